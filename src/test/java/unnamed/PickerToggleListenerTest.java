/*
 * Checks that a click through PickerToggleListener flips a CalendarPicker between YEAR and DAY, in
 * both directions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickerToggleListenerTest{

	@Test
	public void clickTogglesYearAndDay(){
		CalendarPicker picker = new CalendarPicker();
		View view = new View(RuntimeEnvironment.getApplication());
		view.setOnClickListener(new PickerToggleListener(picker));
		// The mode is set explicitly so that the first click starts from a known state.
		picker.setMode(CalendarPicker.PickerMode.YEAR);
		view.performClick();
		assertEquals(CalendarPicker.PickerMode.DAY, picker.mode);
		view.performClick();
		assertEquals(CalendarPicker.PickerMode.YEAR, picker.mode);
	}

}
