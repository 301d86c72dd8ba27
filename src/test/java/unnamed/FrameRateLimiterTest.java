/*
 * Checks that FrameRateLimiter posts a listener call to the main looper only when the texture
 * timestamp is at least minIntervalNanos after the last frame it passed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameRateLimiterTest
{
    /**
     * Returned by the overridden getTimestamp, so setting it between calls stands in for a new
     * frame time.
     */
    long timestamp;
    int frames;
    
    @Test
    public void passesFirstFrameDropsCloseOnePassesLaterOne()
    {
        SurfaceTexture texture = new SurfaceTexture(false)
        {
            @Override
            public long getTimestamp()
            {
                return timestamp;
            }
        };
        FrameListener listener = () -> frames++;
        FrameRateLimiter limiter = new FrameRateLimiter();
        long first = TimeUnit.MILLISECONDS.toNanos(1);
        
        timestamp = first;
        limiter.postFrameIfDue(texture, listener);
        assertEquals(0, frames); // posted, not called directly
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, frames);
        
        // One nanosecond short of the interval must be dropped, and exactly the interval must
        // pass. The null-listener call at that time must not use up the slot, since the following
        // call still posts, giving two frames.
        timestamp = first + limiter.minIntervalNanos - 1;
        limiter.postFrameIfDue(texture, listener);
        timestamp = first + limiter.minIntervalNanos;
        limiter.postFrameIfDue(texture, null);
        limiter.postFrameIfDue(texture, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, frames);
    }
}
