/*
 * Adapts a FrameListener to Runnable so it can be posted, for example to AppContext.mainHandler.
 */
package unnamed;

/**
 * Calls the listener for one frame when run.
 */
public final class FrameNotifier implements Runnable
{
    public final FrameListener listener;
    
    public FrameNotifier(FrameListener listener)
    {
        this.listener = listener;
    }
    
    @Override
    public void run()
    {
        listener.onFrame();
    }
}
