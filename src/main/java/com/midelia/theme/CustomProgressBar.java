/*
 * A horizontal ProgressBar driven by a self-reposting step. While running, progress advances every
 * 16 ms and the handler is sent message 0 after each change.
 */
package com.midelia.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A loading bar that runs back and forth: progress counts up to max, jumps to -max and counts up
 * again, and ProgressHandler shows its absolute value.
 */
public class CustomProgressBar extends FrameLayout {
    /**
     * The range is -max to max. Values above max jump to -max on the next step.
     */
    int progress;
    int max = 100;
    final ProgressBar progressView;
    private final ProgressHandler handler = new ProgressHandler(this);
    private boolean running;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // With max 100, the values go 0…100, then -100, -99 … 100 again. One sweep is 201
                // steps, about 3.2 s at 16 ms a step.
                progress = progress >= max ? -max : progress + 1;
                handler.sendEmptyMessage(0);
                handler.postDelayed(this, 16);
            }
        }
    };

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressView.setMax(max);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRunning(boolean running) {
        this.running = running;
        // Removing any pending step before posting keeps a single chain running. Without this, two
        // calls of setRunning(true) would double the speed.
        handler.removeCallbacks(step);
        if (running) {
            handler.post(step);
        }
    }

    /**
     * Progress is set directly; a running step continues counting from the new value.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        handler.sendEmptyMessage(0);
    }
}
