package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogHelper {

    public static class Params {
        public CharSequence f; // title
        public CharSequence h; // message
        public CharSequence i; // positive button text
        public DialogInterface.OnClickListener k; // positive button listener
    }

    public static class Builder {
        public final Params params = new Params();
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog show() {
            return new AlertDialog.Builder(context)
                    .setTitle(params.f)
                    .setMessage(params.h)
                    .setPositiveButton(params.i, params.k)
                    .show();
        }
    }
}
