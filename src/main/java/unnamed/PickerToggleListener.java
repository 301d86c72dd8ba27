/*
 * Click handler that flips a CalendarPicker between YEAR and DAY, reading its current mode on each
 * click; any other mode leaves the picker unchanged.
 */
package unnamed;

import android.view.View;

public class PickerToggleListener implements View.OnClickListener{
	
	public final CalendarPicker picker;
	
	public PickerToggleListener(CalendarPicker picker){
		this.picker = picker;
	}

	@Override
	public void onClick(View view) {
		CalendarPicker.PickerMode mode = this.picker.mode;
		if(mode == CalendarPicker.PickerMode.YEAR)
			this.picker.setMode(CalendarPicker.PickerMode.DAY);
		else if(mode == CalendarPicker.PickerMode.DAY)
			this.picker.setMode(CalendarPicker.PickerMode.YEAR);
	}
	
}
