/*
 * Binds CreditActivity's list, refresh layout, title text and back button from a view tree, then
 * undoes those bindings on request. The one-argument constructor uses the window's decor view as
 * the root. unbind clears every field the constructor set, removes the click listener, and can
 * succeed only once.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydevo.caocaoloan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CreditActivity_ViewBinding implements Unbinder {
    private CreditActivity target;

    /**
     * Kept so unbind can remove the listener from the back button after the target fields are
     * cleared.
     */
    private View ivBackView;

    @UiThread
    public CreditActivity_ViewBinding(CreditActivity target) {
        // Views are searched under the decor view, so the activity's layout must already be set,
        // or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditActivity_ViewBinding(final CreditActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field if the id is missing or the
        // view has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mRefreshLayout = null;
        target.tv_title_text = null;

        // Removing the listener drops its reference to the activity held through the anonymous
        // class.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
