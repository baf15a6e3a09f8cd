package com.velvonex.base.widget.dialog;

import android.content.Context;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 */
public class DialogUtils {

    private static DialogUtils instance;

    public static synchronized DialogUtils getInstance() {
        if (instance == null) {
            instance = new DialogUtils();
        }
        return instance;
    }

    public ExitDialog showExitDialog(Context context, ExitDialog.OnClickListener listener) {
        ExitDialog dialog = new ExitDialog(context, listener);
        dialog.show();
        return dialog;
    }
}
