/*
 * Turns shape bounds into a corner size in pixels.
 */
package unnamed;

import android.graphics.RectF;

public interface CornerSize {

	/**
	 * Returns the corner size in pixels for the given bounds.
	 */
	float getCornerSize(RectF bounds);
}
