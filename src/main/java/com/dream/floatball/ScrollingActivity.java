package com.dream.floatball;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import threedroid.gesture.control.R;

/**
 * Explains the permission that a home screen banner asks for, and opens the system page that
 * grants it: the accessibility settings when isAccessPermission is true, else this package's
 * overlay permission page.
 */
public class ScrollingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
        final boolean isAccessPermission = getIntent().getBooleanExtra("isAccessPermission", false);
        TextView text = findViewById(R.id.permission_text);
        text.setText(isAccessPermission ? R.string.accessibility_permission_guide : R.string.float_window_permission_guide);
        findViewById(R.id.open_settings_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAccessPermission) {
                    startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                } else {
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                }
            }
        });
    }
}
