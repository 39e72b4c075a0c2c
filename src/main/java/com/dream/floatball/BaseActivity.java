package com.dream.floatball;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompat base of the app's own screens.
 */
public class BaseActivity extends AppCompatActivity {
}
