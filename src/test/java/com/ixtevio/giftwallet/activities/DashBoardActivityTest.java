/*
 * Checks the dashboard screen under Robolectric. Its native ad slot is filled, its start button
 * leads to the balance screen, and destroying it clears a static ad field. Back presses follow a
 * two-second double-press rule, timed by advancing the paused main looper's clock.
 */
package com.ixtevio.giftwallet.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.ixtevio.giftwallet.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    @Test
    public void opensWithNativeAdAndStartsGiftCardScreen() {
        DashBoardActivity activity = Robolectric.setupActivity(DashBoardActivity.class);
        RelativeLayout container = activity.findViewById(R.id.native_ad_container);
        // One child means the ad view was already placed by the end of setup.
        assertEquals(1, container.getChildCount());

        activity.findViewById(R.id.StartFreeGiftCardtxt).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckBalanceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void destroyReleasesTheStaticAd() {
        Robolectric.buildActivity(DashBoardActivity.class).setup().destroy();
        // A static field outlives the activity, so the test requires destroy to null it.
        assertNull(DashBoardActivity.BoardnativeAd);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        DashBoardActivity activity = Robolectric.setupActivity(DashBoardActivity.class);
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // after 2 s the first press is forgotten: toasts again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // The third press comes 1900 ms after the second, inside the two-second window, so it must
        // finish the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
