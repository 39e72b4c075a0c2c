/*
 * Hosts a settings screen with a help panel stacked in a ClipRevealFrame that opens and closes
 * with a circular reveal. onCreate adds the settings and help fragments, hands the ad container to
 * AdManager, and routes both a touch on the panel and the help menu item to toggleReveal.
 * toggleReveal picks the top-right corner as the circle centre and a radius that reaches the
 * farthest corner, then calls animateShow or animateHide based on the panel's current visibility.
 * Both call createRevealAnimator, which uses the platform circular reveal on API 21+ and otherwise
 * animates the frame's own clip radius.
 */
package com.dream.floatball;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.dream.floatball.view.ClipRevealFrame;

import threedroid.gesture.control.R;

import unnamed.AdManager;
import unnamed.HelpFragment;
import unnamed.SettingsFragment;

public class AppAllSettingsActivity extends AppCompatActivity {
    static {
        // Runs once when the class loads, so vector drawable resources can be used through
        // AppCompat before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public View rootLayout;
    public FrameLayout adContainer;

    private ClipRevealFrame getClipRevealFrame() {
        return clipRevealFrame;
    }

    public ClipRevealFrame clipRevealFrame;
    /**
     * Defaults to 5, the same fallback onCreate uses when the intent has no extra.
     */
    public int launchFunc = 5;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted from onResume to read the interstitial state from AdManager; onDestroy removes any
     * pending post.
     */
    public Runnable adStatusRunnable = new Runnable() {
        @Override
        public void run() {
            String msg = "isInterstitialAdShown = " + AdManager.isInterstitialAdShown();
        }
    };
    /**
     * Lets onResume skip the resume that directly follows onCreate, so the delayed status check
     * only runs when the user comes back to this screen.
     */
    public boolean firstResume = true;

    public int getLaunchFunc() {
        return launchFunc;
    }

    /**
     * Returns the pixel width of the whole default display, not of any view; toggleReveal uses it
     * as the reveal centre x.
     */
    public int getScreenWidth() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_layout);
        // Falls back to 5 when the starting intent carries no EXTRA_JUMP_FUNC, for example when
        // MainActivity's default click branch starts this activity.
        launchFunc = getIntent().getIntExtra(MainActivity.EXTRA_JUMP_FUNC, 5);
        // Fragments are only added on a fresh start; after recreation the fragment manager
        // restores them, and adding them again would replace the restored instances.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.settings_fragment, new SettingsFragment()).commit();
            getFragmentManager().beginTransaction().replace(R.id.clip_revel_frame, new HelpFragment()).commit();
        }

        rootLayout = findViewById(R.id.root_layout);
        clipRevealFrame = findViewById(R.id.clip_revel_frame);
        adContainer = findViewById(R.id.ad_container);
        // The frame only gets touches while it is visible, so ACTION_DOWN always hides the panel
        // and is consumed; all other actions return false and pass on.
        clipRevealFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    toggleReveal();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // The container is set before attach, and both are undone by AdManager.release in
        // onDestroy.
        AdManager.setAdContainer(adContainer);
        AdManager.attach(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending status check before ads are released, so it cannot fire on a destroyed
        // activity.
        handler.removeCallbacks(adStatusRunnable);
        AdManager.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_help) {
            // The help item toggles the panel and still falls through to the superclass.
            toggleReveal();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            // Removing before posting keeps at most one pending check, even after several quick
            // resumes.
            handler.removeCallbacks(adStatusRunnable);
            handler.postDelayed(adStatusRunnable, 3000);
        }
    }

    public final void toggleReveal() {
        // The centre is the top-right corner (x = screen width, y = 0).
        int centerX = getScreenWidth();
        int centerY = 0;

        int width = rootLayout.getWidth();
        int height = rootLayout.getHeight();
        // The radius is the distance from the centre to the farthest corner. For example, with a
        // 1080-wide display and a 1080x1920 root: max(1080, 0) = 1080 and max(0, 1920) = 1920, so
        // hypot gives about 2203.
        final float radius = (float) Math.hypot(Math.max(centerX, width - centerX), Math.max(centerY, height - centerY));
        // Only VISIBLE counts as showing; GONE or INVISIBLE leads to the grow-from-0 path.
        boolean isShowing = clipRevealFrame.getVisibility() == View.VISIBLE;
        if (isShowing) {
            // 如果显示，则隐藏
            animateHide(centerX, centerY, radius, 0);

        } else {
            // 如果隐藏，则显示
            animateShow(centerX, centerY, 0, radius);
        }
    }

    /**
     * Shrinks the circle over 300 ms. The frame is set to GONE only in onAnimationEnd, so the
     * shrink stays visible, and that GONE state makes the next toggle show the panel again.
     */
    public final void animateHide(int centerX, int centerY, float radius, float finalRadius) {
        Animator animator = createRevealAnimator(clipRevealFrame, centerX, centerY, radius, finalRadius);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getClipRevealFrame().setVisibility(View.GONE);
            }
        });
        animator.start();

    }

    public final void animateShow(int centerX, int centerY, float radius, float finalRadius) {
        // The frame is made visible before the animator starts; otherwise the growing circle would
        // reveal a view that isn't drawn.
        clipRevealFrame.setVisibility(View.VISIBLE);
        Animator animator = createRevealAnimator(clipRevealFrame, centerX, centerY, radius, finalRadius);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }


    /**
     * The parameter shadows the clipRevealFrame field. On the pre-21 path, clip-out mode and the
     * centre are set before the radius animation starts.
     */
    public final Animator createRevealAnimator(final ClipRevealFrame clipRevealFrame, int centerX, int centerY, float radius, float finalRadius) {
        Animator animator;
        //判断是否是api 21 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animator = ViewAnimationUtils.createCircularReveal(clipRevealFrame, centerX, centerY, radius, finalRadius);
        } else {
            clipRevealFrame.setClipOutLines(true);
            clipRevealFrame.setClipCenter(centerX, centerY);
            // ObjectAnimator turns the property name "ClipRadius" into calls to
            // setClipRadius(float) on the frame on each frame of the animation.
            animator = ObjectAnimator.ofFloat(clipRevealFrame, "ClipRadius", radius, finalRadius);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clipping is turned off when the animation ends, so a shown panel then draws
                    // in full. On hide, animateHide's listener was added after this one and runs
                    // next, setting the frame to GONE.
                    clipRevealFrame.setClipOutLines(false);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        return animator;
    }
}
