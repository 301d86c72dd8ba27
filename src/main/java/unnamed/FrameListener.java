/*
 * A callback that FrameNotifier invokes once each time it runs.
 */
package unnamed;

/**
 * Called on the main thread for each frame let through.
 */
public interface FrameListener
{
    void onFrame();
}
