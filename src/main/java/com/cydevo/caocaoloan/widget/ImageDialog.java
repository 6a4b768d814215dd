/*
 * Shows one remote image, loaded by Glide, in a dialog. The caller supplies click handlers for the
 * image and for a close label.
 */
package com.cydevo.caocaoloan.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cydevo.caocaoloan.R;

/**
 * 首页活动弹窗: 点图片为前往 (ok), "关闭"为取消
 */
public class ImageDialog extends Dialog {

    /**
     * Found once in the constructor, after the layout is set, so loadImage and setOkButton can be
     * called any time after construction.
     */
    private ImageView imageView;

    public ImageDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_image);
        imageView = findViewById(R.id.iv_dialog_image);
    }

    public void loadImage(String url) {
        Glide.with(getContext()).load(url).into(imageView);
    }

    public void setOkButton(View.OnClickListener listener) {
        imageView.setOnClickListener(listener);
    }

    public void setCancelButton(View.OnClickListener listener) {
        // Neither listener closes the dialog by itself; the caller's handler has to dismiss it.
        findViewById(R.id.tv_dialog_close).setOnClickListener(listener);
    }
}
