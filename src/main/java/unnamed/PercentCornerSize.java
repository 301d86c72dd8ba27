/*
 * Computes corners from the bounds at call time, not when built.
 */
package unnamed;

import android.graphics.RectF;

/**
 * A fraction of the bounds' shorter side, so 0.5 of a 100 x 40 rect is 20.
 */
public final class PercentCornerSize implements CornerSize {

	public final float percent;

	public PercentCornerSize(float percent) {
		this.percent = percent;
	}

	@Override
	public float getCornerSize(RectF bounds) {
		// Inverted bounds have a negative width, giving a negative size.
		return this.percent * Math.min(bounds.width(), bounds.height());
	}
}
