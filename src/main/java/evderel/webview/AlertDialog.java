/*
 * Two-button dialog built on a plain Dialog with the webview_alert_dialog layout. builder() must
 * run first, because it inflates the views and creates the Dialog that every setter, show and
 * dismiss use. Calling them earlier throws NullPointerException. Setters return this for chaining.
 */
package evderel.webview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * 两个按钮的提示框: 先builder(), 再设置标题、内容和按钮
 */
public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private Button btnNeg;
    private Button btnPos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.webview_alert_dialog, null);
        txtTitle = view.findViewById(R.id.webview_dialog_title);
        txtMsg = view.findViewById(R.id.webview_dialog_msg);
        btnNeg = view.findViewById(R.id.webview_dialog_negative);
        btnPos = view.findViewById(R.id.webview_dialog_positive);
        dialog = new Dialog(context);
        // Must come before setContentView, since the platform rejects feature requests once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        return this;
    }

    /**
     * The listener replaces the button's click handling. Nothing here dismisses the dialog, so the
     * listener must call dismiss if the dialog should close.
     */
    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        btnPos.setText(text);
        btnPos.setOnClickListener(listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        btnNeg.setText(text);
        btnNeg.setOnClickListener(listener);
        return this;
    }

    /**
     * Passing false keeps the back key from closing the dialog.
     */
    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
