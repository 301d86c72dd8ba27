/*
 * RecyclerView smooth scroller that moves toward a target position at constant speed, in runs of
 * 10000 px, while the target is not laid out. Once the target view is found, it is snapped into
 * the padded visible area with a decelerating scroll, and the edge it lines up with is chosen by
 * the direction of the last run. Scroll times come from 25 ms per inch of screen density, computed
 * on first use.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public class SnapScroller extends RecyclerView.SmoothScroller 
{
    /**
     * Unit vector toward the target from the latest run. It is null before a run and after stop,
     * and onTargetFound then uses no preferred edge.
     */
    public PointF direction;
    /**
     * Milliseconds per pixel, filled from displayMetrics on the first scaleDistance call;
     * scaleCalculated records that it is set.
     */
    public float millisPerPixelScale;
    public final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public boolean scaleCalculated = false;
    /**
     * Pixels still left on each axis in the current 10000 px run, with the run's sign.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    public final DisplayMetrics displayMetrics;
    
    public SnapScroller(Context context)
    {
        displayMetrics = context.getResources().getDisplayMetrics();
    }
    
    /**
     * 25 ms per inch expressed per pixel; for example, at 160 dpi this is 25 / 160 = 0.15625 ms.
     */
    public float calculateMillisPerPixel(DisplayMetrics displayMetrics) 
    {
        return 25.0F / displayMetrics.densityDpi;
    }
    
    /**
     * The sign of dx is dropped. For example, 10000 px at 160 dpi takes ceil(10000 × 0.15625) =
     * 1563 ms.
     */
    public int scaleDistance(int dx) 
    {
        final float dxf = Math.abs(dx);
        if (!scaleCalculated) 
        {
            millisPerPixelScale = calculateMillisPerPixel(displayMetrics);
            scaleCalculated = true;
        } 
        return (int) Math.ceil(dxf * millisPerPixelScale);
    }
    
    @Override
    protected void onStart() 
    {
        // Clears any earlier run, so the first seek step begins a new one.
        direction = null;
        offsetX = 0;
        offsetY = 0;
    }
    
    @Override
    protected void onStop() 
    {
        // The same reset as onStart, so no direction outlives the scroll.
        direction = null;
        offsetX = 0;
        offsetY = 0;
    }
    
    @Override
    protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) 
    {
        // offsetX and offsetY hold what is left of the current run. A step to or past zero ends it.
        int leftX = offsetX - dx, leftY = offsetY - dy;
        // A value is kept only while it keeps its sign. For example, 10000 minus 300 leaves 9700,
        // while 200 minus 300 gives -100, whose product with 200 is negative, so it becomes 0.
        offsetX = leftX * offsetX > 0 ? leftX : 0;
        offsetY = leftY * offsetY > 0 ? leftY : 0;
        if (offsetX != 0 || offsetY != 0) 
            return;
        // The target is still not laid out: run 10000 px toward it at constant speed. Once it shows
        // up, onTargetFound snaps it by the direction noted here.
        PointF vector = computeScrollVectorForPosition(getTargetPosition());
        // Without a vector the position of the target is unknown, so the scroll ends.
        if (vector == null) 
        {
            stop();
            return;
        }
        normalize(vector);
        direction = vector;
        // For example, a vector (0.6, 0.8) gives a run of 6000 px across and 8000 px down.
        offsetX = (int) (10000 * vector.x);
        offsetY = (int) (10000 * vector.y);
        // The duration is that of the full 10000 px, however the run is split between the axes.
        action.update(offsetX, offsetY, scaleDistance(10000), linearInterpolator);
    }
    
    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) 
    {
    	int dx =0;
    	int preferenceX =0;
    	ViewGroup.MarginLayoutParams params;
    	// Snap to the trailing edge when moving forward, to the leading edge when moving back, and
    	// neither (0) when there is no direction.
    	if (direction != null && direction.x != 0.0f)  
            preferenceX = (direction.x > 0) ? 1 : -1;
    	RecyclerView.LayoutManager manager2;
        if ((manager2=getLayoutManager()) != null && manager2.canScrollHorizontally())
        {
        	// The margins widen the view's decorated bounds; the box is the parent's area inside
        	// its padding.
        	params = (RecyclerView.LayoutParams) targetView.getLayoutParams();
            dx = getSnapDistance(manager2.getDecoratedLeft(targetView) - params.leftMargin, manager2.getDecoratedRight(targetView) + params.rightMargin,
            		manager2.getPaddingLeft(), manager2.getWidth() - manager2.getPaddingRight(), preferenceX);
        } 
        int dy = 0, preferenceY = 0;
        if(direction != null && direction.y != 0.0f)
            preferenceY = (direction.y > 0) ? 1 : -1;
        RecyclerView.LayoutManager manager;
        if ((manager = getLayoutManager()) != null && manager.canScrollVertically()) 
        {
        	params = (RecyclerView.LayoutParams) targetView.getLayoutParams();
            dy =  getSnapDistance(manager.getDecoratedTop(targetView) - params.topMargin, manager.getDecoratedBottom(targetView) + params.bottomMargin,
            		manager.getPaddingTop(), manager.getHeight() - manager.getPaddingBottom(), preferenceY);
        }
        // The straight-line length, truncated; for example, dx 300 and dy 400 give 500.
        int distance = (int) Math.sqrt(dx * dx + dy * dy);
        // deceleration time for the scaled scroll distance
        final int time = (int) Math.ceil(scaleDistance(distance) / 0.3356);
        // For example, 300 px at 160 dpi: scaleDistance gives 47, and 47 / 0.3356 ≈ 140.05, so 141
        // ms. A zero distance gives 0 and no update. The negation turns the view's needed move
        // into the scroll that causes it.
        if (time > 0) 
            action.update(-dx, -dy, time, decelerateInterpolator);
    }
    
    /**
     * How far the view must move to fit the box: -1 aligns its start with boxStart, 1 aligns its
     * end with boxEnd, and any other value throws.
     */
    public int getSnapDistance(int start, int end, int boxStart, int boxEnd, int snapPreference) 
    {
        switch (snapPreference) 
        {
        case -1:
            return boxStart - start;
        case 0:
        	int dS = boxStart - start;
            // For example, with start -20 and boxStart 0 the view moves 20. With end 520 and
            // boxEnd 500 it moves -20. If it already fits, it moves 0.
            if (dS > 0) 
                return dS;
            int dE = boxEnd - end;
            if (dE < 0) 
                return dE;
            return 0;
        case 1:
            return boxEnd - end;
        default:
            throw new IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
        }
    }
}
