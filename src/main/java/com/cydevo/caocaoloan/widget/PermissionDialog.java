/*
 * A dialog inflated from its own layout whose only action is a caller-supplied click listener.
 * Clicking never dismisses the dialog unless that listener does.
 */
package com.cydevo.caocaoloan.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cydevo.caocaoloan.R;

/**
 * 首次启动的权限与隐私说明弹窗, 只有一个"同意"按钮
 */
public class PermissionDialog extends Dialog {

    public PermissionDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_permission);
    }

    /**
     * "同意"按钮的点击
     */
    public void setOkButton(View.OnClickListener listener) {
        findViewById(R.id.btn_permission_ok).setOnClickListener(listener);
    }
}
