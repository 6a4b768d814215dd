package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Stand-in for the vertical marquee widget of the home header (the "小喇叭" notice line):
 * shows the given texts one at a time, one line each, moving on every few seconds.
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL_MS = 3000;

    public MarqueeView(Context context) {
        this(context, null);
    }

    /**
     * Custom XML attributes are ignored here, unlike the library, which reads interval, text style
     * and direction from them.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    /** Replaces the shown texts and starts flipping through them (a single text just stays). */
    public void startWithList(List<? extends CharSequence> texts) {
        stopFlipping();
        removeAllViews();
        for (CharSequence text : texts) {
            TextView line = new TextView(getContext());
            line.setText(text);
            line.setSingleLine();
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (texts.size() > 1) {
            startFlipping();
        }
    }
}
