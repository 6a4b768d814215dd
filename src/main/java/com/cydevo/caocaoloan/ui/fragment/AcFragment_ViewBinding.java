/*
 * Binds AcFragment's title text and back icon by view id when constructed, and clears both fields
 * on unbind. Each view is required, so a layout missing either id fails at bind time.
 */
package com.cydevo.caocaoloan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydevo.caocaoloan.R;

public class AcFragment_ViewBinding implements Unbinder {
    private AcFragment target;

    @UiThread
    public AcFragment_ViewBinding(AcFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
        target.imBack = Utils.findRequiredViewAsType(source, R.id.iv_title_return, "field 'imBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AcFragment target = this.target;
        if (target == null) {
            // A second unbind is rejected, because target was nulled on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.imBack = null;
    }
}
