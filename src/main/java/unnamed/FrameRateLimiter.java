package unnamed;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

/**
 * A protection against frame callbacks which come too frequently.
 */
@Marker
@TargetApi(14)
public final class FrameRateLimiter
{
    /**
     * The minimum interval in nanoseconds between frames.
     */
    public final long minIntervalNanos;
    
    /**
     * The timestamp of the last frame on the surface texture.
     */
    public long lastTimestamp;
    
    
    /**
     * True until one frame is posted, so the first frame always passes.
     */
    public boolean firstFrame;
    
    /**
     * Creates a new frame rate limiter.
     */
    public FrameRateLimiter()
    {
        // The interval is read once. Later settings changes do not affect this instance.
        this.minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(Settings.getInstance().get(Flags.frameIntervalMs));
        this.firstFrame = true;
    }
    
    /**
     * Posts a notification for the listener when the shortest frame interval on this surface texture has passed.
     */
    public final void postFrameIfDue(SurfaceTexture surfaceTexture, FrameListener frameListener)
    {
        if (frameListener == null) return;
        long frameTime = surfaceTexture.getTimestamp();
        // abs also skips frames whose timestamp steps back by less than the interval.
        if (!firstFrame && Math.abs(frameTime - lastTimestamp) < this.minIntervalNanos)
        {
            return;
        }
        firstFrame = false;
        lastTimestamp = frameTime;
        // The listener runs via the main handler, not on the caller's thread.
        AppContext.mainHandler.post(new FrameNotifier(frameListener));
    }
}
