/*
 * Shows a title bar with a back action, the application label read through the package manager,
 * and the version name from App formatted into the shell_version string.
 */
package com.example.operationshell.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cydevo.caocaoloan.App;
import com.example.operationshell.R;

/**
 * 关于我们：应用名与版本号
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_activity_about);
        ((TextView) findViewById(R.id.shell_title_text)).setText(R.string.shell_about_us);
        // finish returns to whichever screen started this one.
        findViewById(R.id.shell_title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.shell_about_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        ((TextView) findViewById(R.id.shell_about_version)).setText(getString(R.string.shell_version, App.getInstance().getVersionName()));
    }
}
