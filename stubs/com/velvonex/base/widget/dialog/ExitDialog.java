package com.velvonex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 * The exit dialog: the positive button keeps playing, the negative one exits.
 */
public class ExitDialog extends Dialog {

    public interface OnClickListener {

        void onPositiveClick();

        void onNegativeClick();
    }

    public ExitDialog(Context context, final OnClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setText("确定退出游戏吗？");
        Button positiveButton = new Button(context);
        positiveButton.setText("继续游戏");
        Button negativeButton = new Button(context);
        negativeButton.setText("退出游戏");
        root.addView(message);
        root.addView(positiveButton);
        root.addView(negativeButton);
        setContentView(root);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onPositiveClick();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onNegativeClick();
            }
        });
    }
}
