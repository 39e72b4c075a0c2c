/*
 * Main screen. Its tiles start AppAllSettingsActivity with an EXTRA_JUMP_FUNC code, open this
 * app's store page, or open ScrollingActivity for a missing permission. Each resume shows or hides
 * two permission banners, depending on whether the accessibility service is enabled and the float
 * window permission is granted. The back key goes to BackKeyHandler, and the ad container is
 * registered with AdManager in onCreate and released in onDestroy.
 */
package com.dream.floatball;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import threedroid.gesture.control.R;

import unnamed.AccessibilityHelper;
import unnamed.AdManager;
import unnamed.BackKeyHandler;
import unnamed.FloatWindowPermission;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key read by AppAllSettingsActivity; onClick puts 1, 2, 3 or 5 under it.
     */
    public static String EXTRA_JUMP_FUNC = "key_jump_which_func";
    public BackKeyHandler keyHandler;
    public FrameLayout adContainer;

    /*
    设置通知栏半透明 API 19开始支持
     */
    public void applyTranslucentStatusBar() {
        // On API 21+ the content is laid out under the status bar and the bar is drawn
        // transparent. On API 19–20 only the translucent flag is set, and below 19 nothing
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        /*
        透明状态栏
         */
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public View accessibilityPermissionCheck;
    public View floatWindowPermissionCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the window flags are in place before the layout is
        // inflated.
        applyTranslucentStatusBar();
        setContentView(R.layout.activity_main);
        adContainer = findViewById(R.id.ad_container);
        keyHandler = new BackKeyHandler(this);
        findViewById(R.id.box_app).setOnClickListener(this);
        findViewById(R.id.box_note).setOnClickListener(this);
        findViewById(R.id.box_photo).setOnClickListener(this);
        findViewById(R.id.box_video).setOnClickListener(this);
        findViewById(R.id.setting).setOnClickListener(this);

        accessibilityPermissionCheck = findViewById(R.id.accessibility_permission_check);
        floatWindowPermissionCheck = findViewById(R.id.float_window_permission_check);
        // Both permission banners share the same onClick as the tiles.
        accessibilityPermissionCheck.setOnClickListener(this);
        floatWindowPermissionCheck.setOnClickListener(this);

        AdManager.setAdContainer(adContainer);
        AdManager.attach(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.release();
        // The lock_tips toast is shown after ads are released, whenever this activity is
        // destroyed.
        Toast.makeText(this, R.string.lock_tips, Toast.LENGTH_LONG).show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is handled entirely by BackKeyHandler, and its return value decides
            // whether the event counts as consumed.
            return keyHandler.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the banners update after the user returns from granting a
        // permission.
        if (!AccessibilityHelper.INSTANCE.isServiceEnabled(this)) {
            accessibilityPermissionCheck.setVisibility(View.VISIBLE);
        } else {
            accessibilityPermissionCheck.setVisibility(View.GONE);
        }

        if (!FloatWindowPermission.isGranted(this)) {
            floatWindowPermissionCheck.setVisibility(View.VISIBLE);
        } else {
            floatWindowPermissionCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Both permission banners open ScrollingActivity; the isAccessPermission boolean tells it
     * which permission to explain.
     */
    public final void openAccessibilitySettings() {
        Intent intent = new Intent(this, ScrollingActivity.class);
        intent.putExtra("isAccessPermission", true);
        startActivity(intent);
    }

    public final void openFloatWindowSettings() {
        Intent intent = new Intent(this, ScrollingActivity.class);
        intent.putExtra("isAccessPermission", false);
        startActivity(intent);
    }

    /**
     * Tries a market: URI first and falls back to the Play Store web page only if no app can
     * handle it. If neither resolves, nothing happens, and an ActivityNotFoundException at start
     * is caught and ignored.
     */
    public void openMarketPage(Context context) {
        try {
            Intent appMarketIntent = new Intent(Intent.ACTION_VIEW);
            appMarketIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
            if (appMarketIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(appMarketIntent);
            } else {
                Intent openURL = new Intent(Intent.ACTION_VIEW);
                openURL.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                if (openURL.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(openURL);
                }
            }
        } catch (ActivityNotFoundException anfe) {
        }
    }

    @Override
    public void onClick(View v) {
        // The intent is always built but only started when a branch sets shouldJump. The store
        // tile and the permission banners leave it false, and the default branch starts it with no
        // extra, so the settings screen falls back to 5.
        boolean shouldJump = false;
        Intent intent = new Intent(this, AppAllSettingsActivity.class);
        switch (v.getId()) {
            case R.id.box_app:
            openMarketPage(this);
                break;
            case R.id.box_note:
                intent.putExtra(EXTRA_JUMP_FUNC, 1);
                shouldJump = true;
                break;
            case R.id.box_photo:
                intent.putExtra(EXTRA_JUMP_FUNC, 2);
                shouldJump = true;
                break;
            case R.id.box_video:
                intent.putExtra(EXTRA_JUMP_FUNC, 3);
                shouldJump = true;
                break;
            case R.id.setting:
                intent.putExtra(EXTRA_JUMP_FUNC, 5);
                shouldJump = true;
                break;
            case R.id.accessibility_permission_check:
                openAccessibilitySettings();
                break;
            case R.id.float_window_permission_check:
                openFloatWindowSettings();
                break;
            default:
                shouldJump = true;
                break;
        }
        if (shouldJump) {
            startActivity(intent);
        }

    }

}
