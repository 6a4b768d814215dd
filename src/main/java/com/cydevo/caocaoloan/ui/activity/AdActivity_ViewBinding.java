/*
 * Wires AdActivity's views and clicks by id. The skip layout and the ad image are assigned to its
 * fields, and both forward clicks to AdActivity.onClick through a debouncing listener; tv_second
 * is bound as a plain field. unbind reverses this once, nulling the fields and removing both
 * listeners.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydevo.caocaoloan.R;

public class AdActivity_ViewBinding implements Unbinder {
    private AdActivity target;

    private View llSkipView;
    private View ivAdvertisingView;

    @UiThread
    public AdActivity_ViewBinding(AdActivity target) {
        // Uses the window's decor view as the root that is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdActivity_ViewBinding(final AdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.llSkip, "field 'layoutSkip' and method 'onClick'");
        target.layoutSkip = Utils.castView(view, R.id.llSkip, "field 'layoutSkip'", LinearLayout.class);
        llSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_advertising, "field 'ivAdvertising' and method 'onClick'");
        target.ivAdvertising = Utils.castView(view, R.id.iv_advertising, "field 'ivAdvertising'", ImageView.class);
        ivAdvertisingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdActivity target = this.target;
        // A second unbind throws, because the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutSkip = null;
        target.ivAdvertising = null;
        target.tv_second = null;

        llSkipView.setOnClickListener(null);
        llSkipView = null;
        ivAdvertisingView.setOnClickListener(null);
        ivAdvertisingView = null;
    }
}
