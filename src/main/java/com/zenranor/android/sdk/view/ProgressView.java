/*
 * A View that fills a bar from its left edge in proportion to a progress value from 0 to 100. It
 * redraws whenever the value or the colour changes.
 */
package com.zenranor.android.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 网页加载进度条：按进度百分比从左画满
 */
public class ProgressView extends View {

    private final Paint paint = new Paint();
    private int progress;

    public ProgressView(Context context) {
        super(context);
        // A fixed default colour, used until setColor receives a non-zero resource id.
        paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
    }

    /**
     * @param resId 颜色资源，0 表示保持默认颜色
     */
    public void setColor(int resId) {
        if (resId != 0) {
            // The two-argument getColor resolves the colour without a theme.
            paint.setColor(getResources().getColor(resId, null));
            invalidate();
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // invalidate schedules onDraw, so the new width appears on the next frame.
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width scales linearly: progress 40 on a 300-pixel view draws 120 pixels. Dividing by
        // 100f keeps the fraction, so progress 1 on 50 pixels draws 0.5 rather than 0. The value
        // is not clamped, so callers keep it within 0 to 100.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
