/*
 * Round-trips SessionCommandGroup2 through a real Parcel under Robolectric to check which element
 * kinds survive: strings, boxed numbers, null, Bundles, Binders and nested groups come back, while
 * a plain Object is refused.
 */
package androidx.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ParcelVersionedParcel;

@RunWith(RobolectricTestRunner.class)
public class SessionCommandGroup2ParcelizerTest {

    private static SessionCommandGroup2 group(List<Object> commands) {
        SessionCommandGroup2 group = new SessionCommandGroup2();
        group.commands = commands;
        return group;
    }

    // Writes the group through writeVersionedParcelable and reads it back from the same Parcel.
    private static SessionCommandGroup2 roundTrip(SessionCommandGroup2 group) {
        Parcel parcel = Parcel.obtain();
        new ParcelVersionedParcel(parcel).writeVersionedParcelable(group);
        // Rewinds to the start so reading sees the class name written first.
        parcel.setDataPosition(0);
        // A second ParcelVersionedParcel on the same Parcel reads from position 0.
        return (SessionCommandGroup2) new ParcelVersionedParcel(parcel).readVersionedParcelable();
    }

    @Test
    public void elementsOfEachKindReadBackEqual() {
        assertEquals(Arrays.asList("play", "pause"), roundTrip(group(Arrays.asList("play", "pause"))).commands);
        // Integer and Long must stay distinct: 7 and 8L have to come back as the same boxed types,
        // since equals compares type.
        assertEquals(Arrays.asList(7, null, 8L), roundTrip(group(Arrays.asList(7, null, 8L))).commands);

        Bundle bundle = new Bundle();
        bundle.putString("command", "seek");
        List<Object> bundles = roundTrip(group(Arrays.asList(bundle))).commands;
        assertEquals("seek", ((Bundle) bundles.get(0)).getString("command"));

        Binder binder = new Binder();
        // assertSame expects the very same Binder instance back, not a copy.
        assertSame(binder, roundTrip(group(Arrays.asList(binder))).commands.get(0));

        // A nested group must come back with its own commands, and the null element beside it as
        // null.
        List<Object> outer = roundTrip(group(Arrays.asList(group(Arrays.asList("stop")), null))).commands;
        assertEquals(Arrays.asList("stop"), ((SessionCommandGroup2) outer.get(0)).commands);
        assertNull(outer.get(1));
    }

    @Test
    public void nullListReadsNullAndUnsupportedElementThrows() {
        assertNull(roundTrip(group(null)).commands);

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> roundTrip(group(Arrays.asList(new Object()))));
        // The exact message text is checked, so changing it breaks this test.
        assertEquals("java.lang.Object cannot be VersionedParcelled", e.getMessage());
    }
}
