/*
 * A title-less dialog whose whole content is an indeterminate ProgressBar. Taps outside do not
 * dismiss it, though the back key still can.
 */
package com.example.operationshell.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 加载中的对话框，只显示一个转圈
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
