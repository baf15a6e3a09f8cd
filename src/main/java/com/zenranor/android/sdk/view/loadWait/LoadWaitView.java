/*
 * A dialog with no title bar whose only content is a spinning ProgressBar, shown while a page
 * loads.
 */
package com.zenranor.android.sdk.view.loadWait;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 页面加载时的等待框
 */
public class LoadWaitView extends Dialog {

    public LoadWaitView(Context context) {
        super(context);
        // This must precede setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
    }
}
