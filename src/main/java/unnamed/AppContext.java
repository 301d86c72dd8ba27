package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * App-wide handles.
 */
public final class AppContext
{
    /**
     * A handler on the main looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
