/*
 * Holds a picker's display mode, year or day, settable at any time.
 */
package unnamed;

public class CalendarPicker{

	public enum PickerMode { YEAR, DAY }

	/**
	 * The current mode; the picker starts on days.
	 */
	public PickerMode mode = PickerMode.DAY;

	public void setMode(PickerMode mode){
		this.mode = mode;
	}

}
