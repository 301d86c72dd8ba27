package unnamed;

import android.view.View;

import butterknife.internal.Utils;

public class ViewBindingUtils {

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
