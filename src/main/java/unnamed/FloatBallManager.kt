/*
 * Owns every overlay window of the service: the floating ball, the left, right and bottom edge
 * strips, the top status-bar cover, a timed mask and the app-shortcut menu. The show methods
 * inflate a view, build its LayoutParams once, add it through one cached WindowManager and then
 * fill the screen metrics. Those metrics are computed only on the first add and are later read by
 * snapBallToSide and BallTouchListener. Edge strips rest at the edge-slop size, are widened by
 * applyBackViewWidth when a touch starts, and are shrunk again afterwards. The touch listeners and
 * HideHandler coordinate through the shared touchStartX, touchStartY, longPressing and handler
 * fields kept here.
 */
package unnamed

import android.accessibilityservice.AccessibilityService
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import com.dream.floatball.edgeView.DragPullView
import com.dream.floatball.menu.FloatMenu
import com.dream.floatball.view.FloatBallView
import com.dream.floatball.view.HideBlackRoundView
import com.tencent.bugly.crashreport.CrashReport
import threedroid.gesture.control.R
import kotlin.math.abs

@SuppressLint("StaticFieldLeak")
object FloatBallManager: FloatBallView.ActionCallback {

    private var floatMenu: FloatMenu? = null
    private var prefs: SharedPreferences? = null

    /**
     * Package shortcuts kept across menu rebuilds; refreshMenuItems copies them into the menu.
     */
    private var appItems: MutableList<AppItem> = mutableListOf()
    /**
     * Screen height from getMetrics, set once by initScreenMetrics; it stays 0 until a window is
     * added, and BallTouchListener derives its thresholds from it.
     */
    internal var metricsHeight: Int? = 0
    internal var floatBall: FloatBallView? = null
    private var leftPullView: DragPullView? = null
    private var leftBackView: View? = null
    private var rightPullView: DragPullView? = null
    private var rightBackView: View? = null
    internal var bottomBackView: View? = null
    private var topFullscreenView: View? = null
    internal var maskView: View? = null
    internal var windowManager: WindowManager? = null

    /**
     * The ball's window position and size; PositionUpdateListener also writes x here during the
     * snap animation.
     */
    internal var ballParams: WindowManager.LayoutParams? = null
    private var leftBackParams: WindowManager.LayoutParams? = null
    private var rightBackParams: WindowManager.LayoutParams? = null
    private var bottomBackParams: WindowManager.LayoutParams? = null
    private var maskParams: WindowManager.LayoutParams? = null
    private var topFullscreenParams: WindowManager.LayoutParams? = null

    /**
     * Created by initHandler and used for the delayed mask removal and long-press messages.
     */
    internal var handler: Handler? = null
    private var bottomBackHeight: Int = 0
    /**
     * Shared by EdgeTouchListener and BallTouchListener; each touch-down overwrites them, so only
     * one edge gesture is tracked at a time.
     */
    internal var touchStartX: Float = 0f
    internal var touchStartY: Float = 0f
    /**
     * Set by HideHandler when a hold fires, and cleared on each bottom-strip down and release.
     */
    internal var longPressing: Boolean = false

    var xOffset: Int = 0
    var yOffset: Int = 0
    /**
     * Full physical display size from updateScreenSize; used for the mask window size.
     */
    var displayWidth: Int = 0
        private set
    var displayHeight: Int = 0
        private set
    /**
     * 0 means not yet resolved; initStatusBarHeight fills it once and keeps it.
     */
    private var statusBarHeight: Int = 0
    private var displayMetrics: DisplayMetrics? = null

    /**
     * Tension 1.25 lets the snap animation pass the edge slightly before settling.
     */
    private val bounceInterpolator: TimeInterpolator = OvershootInterpolator(1.25f)
    private var animator: ValueAnimator? = null

    /**
     * Unscaled ball size in pixels from item_circle_size; scaleBall multiplies it.
     */
    private var baseBallSize: Int = 0
    private var itemCircleSize: Int = 0

    /**
     * The first context's WindowManager is cached and reused for every later window, including by
     * HideHandler.
     */
    internal fun initWindowManager(context: Context): WindowManager {
        if (windowManager == null) {
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        return windowManager!!
    }

    /**
     * The menu and its items are built only on the first call; later calls just show it again, so
     * a changed shortcut list takes effect only after clearMenu. Shortcuts are a comma-separated
     * package list, e.g. "a,b," becomes a and b; a package listed twice gets two items.
     */
    fun showFloatMenu(context: Context) {
        if (floatMenu == null) {
            val itemSize = ItemSize(
                DisplayUtil.dpToPx(context, 180f),
                DisplayUtil.dpToPx(context, 45f)
            )
            floatMenu = FloatMenu(context, this, itemSize)

            val pm = context.packageManager
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
            val shortcuts = sharedPrefs.getString("key_app_shortcut", "")
            if (!TextUtils.isEmpty(shortcuts)) {
                val apps = shortcuts!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (packageName in apps) {
                    // A shortcut whose app has since been uninstalled is left out.
                    try {
                        val applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
                        addAppItem(AppLaunchItem(pm, applicationInfo, context, packageName, pm.getApplicationIcon(packageName)))
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                }
            }
            refreshMenuItems()
        }
        floatMenu?.show(windowManager)
    }

    fun closeMenu() {
        floatMenu?.dismiss()
    }

    /**
     * Drops the menu reference and the retained items without dismissing the menu, so the next
     * showFloatMenu rebuilds both from the preferences.
     */
    fun clearMenu() {
        floatMenu = null
        appItems.clear()
    }

    /**
     * Makes the ball visible again and hides the menu, leaving both objects in place for reuse.
     */
    fun restoreFloatViews() {
        floatBall?.setVisibility(View.VISIBLE)
        floatMenu?.hide(windowManager)
    }

    /**
     * Adds a full-screen, non-focusable mask that removes itself: HideHandler takes it down 1500
     * ms later. A second call while a mask is up does nothing.
     */
    fun showMaskView(context: Context) {
        if (maskView != null) {
            return
        }

        val wm = initWindowManager(context)
        val inflater = LayoutInflater.from(context)

        maskView = inflater.inflate(R.layout.kill_app_mask, null)

        maskView?.systemUiVisibility = 8

        // Params are built once; height keeps the displayHeight of that moment, so
        // initScreenMetrics must already have run from an earlier window, while width is refreshed
        // on every call.
        if (maskParams == null) {
            maskParams = WindowManager.LayoutParams().apply {
                x = 0
                y = 0
                width = displayWidth
                height = displayHeight
                gravity = Gravity.LEFT or Gravity.TOP
                type = getWindowType(context)
                format = PixelFormat.TRANSLUCENT
                flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            }
        }
        maskParams!!.width = wm.defaultDisplay.width
        maskView!!.layoutParams = maskParams
        wm.addView(maskView, maskParams)
        initScreenMetrics(wm)
        initHandler(context)
        handler?.sendEmptyMessageDelayed(HideHandler.MSG_WHAT_REMOVE_MASK_VIEW, 1500)
    }

    fun getBallWidth() = ballParams!!.width

    fun getFloatBallSize(): Int = floatBall?.bgBallSize ?: 0

    /**
     * Creates the ball once; a second call returns early, even if the first addView failed, until
     * removeFloatBall clears it.
     */
    fun showFloatBall(context: Context) {
        if (floatBall != null) {
            return
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val windowManager = initWindowManager(context)
        val width = windowManager.defaultDisplay?.width
        val height = windowManager.defaultDisplay?.height
        floatBall = FloatBallView(context)
        ballParams = WindowManager.LayoutParams()

        // Size and transparency preferences are percentages, e.g. size 80 on a 120 px base circle
        // gives a 96 px window, and transparency 80 gives alpha 0.8.
        val ballSize = prefs!!.getInt("key_float_view_size", 100) / 100f

        floatBall!!.setScale(ballSize)
        floatBall!!.setActionCallback(this)

        itemCircleSize = context.resources.getDimensionPixelOffset(R.dimen.item_circle_size)

        baseBallSize = itemCircleSize

        val ballViewSize = Math.round(baseBallSize * ballSize)
        // The ball starts against the right edge, halfway down the screen.
        ballParams!!.x = width!! - ballViewSize
        ballParams!!.y = height!! / 2
        ballParams!!.width = ballViewSize
        ballParams!!.height = ballViewSize

        val alpha = prefs!!.getInt("key_float_view_tran", 80) / 100f
        ballParams!!.alpha = alpha
        ballParams!!.gravity = Gravity.LEFT or Gravity.TOP
        ballParams!!.type = getWindowType(context)
        ballParams!!.format = PixelFormat.RGBA_8888
        val smartHide = prefs!!.getBoolean("key_switch_float_view_smart_hide", false)
        // Smart hide only adds FLAG_ALT_FOCUSABLE_IM to the same base flags; setSmartHide switches
        // it later.
        ballParams?.flags = if (smartHide) {
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        } else {
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        floatBall!!.layoutParams = ballParams
        try {
            windowManager.addView(floatBall, ballParams)
        }catch (e: Exception) {
            val accessibilityEnabled = AccessibilityHelper.isServiceEnabled(context)
            val throwable = Throwable(accessibilityEnabled.toString())
            CrashReport.postCatchedException(throwable)
        }
        initScreenMetrics(windowManager)

    }

    /**
     * Adds a full-height strip on the left edge, one edge slop wide, whose touches drive the pull
     * view through EdgeTouchListener with side 0. The height is taken on the first call only,
     * since the params are reused.
     */
    fun showLeftBackView(context: Context) {
        if (leftPullView != null) {
            return
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val windowManager = initWindowManager(context)
        val height = windowManager.defaultDisplay?.height

        this.leftBackView = LayoutInflater.from(context).inflate(R.layout.left_back_layout, null)
        this.leftPullView = leftBackView?.findViewById(R.id.pullView)

        if (leftBackParams == null) {
            leftBackParams = WindowManager.LayoutParams().apply {
                x = 0
                y = 0
                this.height = height!!
                gravity = Gravity.LEFT or Gravity.TOP
                this.type = getWindowType(context)
                this.format = PixelFormat.RGBA_8888
                this.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            }
        }
        leftBackParams!!.width = ViewConfiguration.get(context).scaledEdgeSlop
        leftBackView!!.layoutParams = leftBackParams
        windowManager.addView(leftBackView, leftBackParams)
        initScreenMetrics(windowManager)

        leftPullView?.setViewOri(0)
        val parentView = leftPullView?.parent as ViewGroup
        // The listener goes on the pull view's parent, so the whole strip takes the touches.
        parentView.setOnTouchListener(EdgeTouchListener(context, leftBackView!!, leftPullView!!, 0))
    }

    /**
     * An Activity context gets an in-app window; otherwise the type follows the API level, e.g.
     * API 23 gets TYPE_SYSTEM_ALERT, API 25 gets TYPE_PHONE, and API 26 and later must use
     * TYPE_APPLICATION_OVERLAY.
     */
    fun getWindowType(context: Context): Int {
        if (context is Activity) {
            return WindowManager.LayoutParams.TYPE_APPLICATION
        }
        val version = Build.VERSION.SDK_INT
        return when {
            version < Build.VERSION_CODES.KITKAT -> { WindowManager.LayoutParams.TYPE_PHONE }
            version <= Build.VERSION_CODES.M -> { WindowManager.LayoutParams.TYPE_SYSTEM_ALERT }
            version < Build.VERSION_CODES.N_MR1 -> { WindowManager.LayoutParams.TYPE_PHONE }
            version < Build.VERSION_CODES.O -> { WindowManager.LayoutParams.TYPE_PHONE }
            else -> { WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
        }
    }

    /**
     * Mirror of showLeftBackView anchored with RIGHT gravity, so widening the strip grows it
     * towards the screen centre; EdgeTouchListener gets side 1 to account for that.
     */
    fun showRightBackView(context: Context) {
        if (rightPullView != null) {
            return
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val windowManager = initWindowManager(context)
        val height = windowManager.defaultDisplay?.height
        this.rightBackView = LayoutInflater.from(context).inflate(R.layout.right_back_layout, null)
        this.rightPullView = rightBackView?.findViewById(R.id.pullViewRight)

        if (rightBackParams == null) {
            rightBackParams = WindowManager.LayoutParams().apply {
                x = 0
                y = 0
                this.height = height!!
                this.gravity = Gravity.RIGHT or Gravity.TOP
                this.type = getWindowType(context)
                this.format = PixelFormat.RGBA_8888
                this.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            }
        }
        rightBackParams!!.width = ViewConfiguration.get(context).scaledEdgeSlop
        rightBackView!!.layoutParams = rightBackParams
        windowManager.addView(rightBackView, rightBackParams)
        initScreenMetrics(windowManager)
        rightPullView?.setViewOri(1)
        val parentView = rightPullView?.parent as ViewGroup
        parentView.setOnTouchListener(EdgeTouchListener(context, rightBackView!!, rightPullView!!, 1))
    }

    private fun addAppItem(item: AppItem) {
        appItems.add(item)
    }

    /**
     * Rebuilds the menu contents from appItems in their stored order.
     */
    private fun refreshMenuItems() {
        floatMenu?.clearItems()
        for (item in appItems) {
            floatMenu?.addItem(item)
        }
    }

    /**
     * The handler is created first because BallTouchListener posts long-press messages to it. The
     * strip is a full-width window one edge slop high at the bottom, and its listener is replaced
     * on every call, even when the view already exists.
     */
    fun showBottomBackView(context: Context) {
        initHandler(context)
        if (bottomBackView == null) {
            val windowManager = initWindowManager(context)
            val inflater = LayoutInflater.from(context)
            bottomBackView = inflater.inflate(R.layout.bottom_back_layout, null)

            if (bottomBackParams == null) {
                bottomBackHeight = ViewUtil.dpToPx(bottomBackView!!, 2f)
                bottomBackParams = WindowManager.LayoutParams().apply {
                    x = 0
                    y = 0
                    gravity = Gravity.BOTTOM
                    type = getWindowType(context)
                    format = PixelFormat.RGBA_8888
                    flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                }
            }
            bottomBackParams!!.height = ViewConfiguration.get(context).scaledEdgeSlop
            bottomBackView!!.layoutParams = bottomBackParams
            windowManager.addView(bottomBackView, bottomBackParams)
            initScreenMetrics(windowManager)
        }
        bottomBackView?.setOnTouchListener(BallTouchListener(context))
    }

    /**
     * Params are kept, so a later showBottomBackView reuses their gravity and flags.
     */
    fun hideBottomBackView(context: Context) {
        bottomBackView?.also {
            val windowManager = initWindowManager(context)
            windowManager.removeView(it)
            bottomBackView = null
        }
    }

    /**
     * Errors from removeView, such as when the earlier add had failed, are printed and ignored;
     * the reference is cleared regardless, so showFloatBall can create a new ball.
     */
    fun removeFloatBall(context: Context) {
        if (floatBall != null) {
            val windowManager = initWindowManager(context)
            try {
                windowManager.removeView(floatBall)
            }catch (e: Exception) {
                e.printStackTrace()
            }
            floatBall = null
        }
    }

    fun removeLeftBackView(context: Context) {
        if (leftBackView != null) {
            val windowManager = initWindowManager(context)
            windowManager.removeView(leftBackView)
            leftBackView = null
            leftPullView = null
        }
    }

    fun removeRightBackView(context: Context) {
        if (rightBackView != null) {
            val windowManager = initWindowManager(context)
            windowManager.removeView(rightBackView)
            rightBackView = null
            rightPullView = null
        }
    }

    /**
     * Removes the ball and the three edge strips; the top cover and the mask are left as they are.
     */
    fun removeAllViews(context: Context) {
        removeFloatBall(context)
        removeLeftBackView(context)
        removeRightBackView(context)
        hideBottomBackView(context)
    }

    /**
     * Adds a touch-through cover at the top whose band spans the status bar plus a
     * preference-driven extra, followed by a 30 px strip that holds the two rounded corner views.
     */
    fun showTopFullscreenView(context: Context) {
        initHandler(context)
        if (topFullscreenView != null) {
            return
        }

        val windowManager = initWindowManager(context)
        val inflater = LayoutInflater.from(context)
        topFullscreenView = inflater.inflate(R.layout.top_improve_fullscreen_layout, null)

        val topView = topFullscreenView!!.findViewById<View>(R.id.top_view)!!
        val leftRoundView = topFullscreenView!!.findViewById<HideBlackRoundView>(R.id.round_view)!!
        val rightRoundView = topFullscreenView!!.findViewById<HideBlackRoundView>(R.id.round_right_view)!!

        topFullscreenView?.systemUiVisibility = 8

        if (topFullscreenParams == null) {
            topFullscreenParams = WindowManager.LayoutParams().apply {
                x = 0
                y = 0
                gravity = Gravity.TOP
                type = getWindowType(context)
                format = PixelFormat.TRANSLUCENT
                flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            }
        }
        initStatusBarHeight(context)
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val progressInt = prefs!!.getInt("key_fullscreen_height", 0)
        val progress = progressInt / 100f

        // statusBarHeight / 2 is integer division before scaling, e.g. status bar 63 and
        // preference 50 give 31 * 0.5 = 15, so the window is 63 + 15 + 30 = 108 px.
        val extraHeight = (statusBarHeight / 2 * progress).toInt()
        val roundCornerHeight = 30
        val windowHeight = statusBarHeight + extraHeight + roundCornerHeight

        topView.layoutParams.height = statusBarHeight + extraHeight
        // Corner radius is 200 px at 100%, scaled by the round-size preference percentage; the
        // left view rounds one side and the right view the other.
        val roundScale = prefs!!.getInt("key_round_size", 100) / 100f
        leftRoundView.setRadii((200 * roundScale).toInt(), 0)
        leftRoundView.layoutParams.height = roundCornerHeight

        rightRoundView.setRadii(0, (200 * roundScale).toInt())
        rightRoundView.layoutParams.height = roundCornerHeight

        topFullscreenParams!!.height = windowHeight
        topFullscreenView!!.layoutParams = topFullscreenParams
        windowManager.addView(topFullscreenView, topFullscreenParams)
        initScreenMetrics(windowManager)
    }

    fun removeTopFullscreenView(context: Context) {
        if (topFullscreenView != null) {
            val windowManager = initWindowManager(context)
            windowManager.removeView(topFullscreenView)

            topFullscreenView = null
        }
    }

    /**
     * Recomputes the cover height for a new percentage without saving it; statusBarHeight is
     * already set because the view exists only after showTopFullscreenView resolved it.
     */
    fun updateFullscreenHeight(progressInt: Int, context: Context) {
        if (topFullscreenParams == null || topFullscreenView == null) {
            return
        }
        val progress = progressInt / 100f
        val extraHeight = (statusBarHeight / 2 * progress).toInt()
        initStatusBarHeight(context)
        val roundCornerHeight = 30
        val windowHeight = statusBarHeight + extraHeight + roundCornerHeight
        val view = topFullscreenView?.findViewById<View>(R.id.top_view)!!
        view.layoutParams.height = statusBarHeight + extraHeight
        view.invalidate()

        topFullscreenParams!!.height = windowHeight
        topFullscreenView!!.layoutParams = topFullscreenParams
        windowManager!!.updateViewLayout(topFullscreenView, topFullscreenParams)
    }

    /**
     * The context is not used; docking is done by snapBallToSide.
     */
    fun setSideDocked(context: Context, animate: Boolean) {
        snapBallToSide(animate)
    }

    /**
     * Tries the platform status_bar_height dimension by name, then the same field through
     * reflection on the internal R class, and falls back to 20 dp, e.g. 60 px at density 3.
     */
    private fun initStatusBarHeight(context: Context) {
        if (statusBarHeight == 0) {
            val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resId > 0) {
                statusBarHeight = context.resources.getDimensionPixelSize(resId)
            } else {
                try {
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    val obj = dimenClass.newInstance()
                    val field = dimenClass.getField("status_bar_height")
                    val fieldId = Integer.parseInt(field.get(obj).toString())
                    statusBarHeight = context.resources.getDimensionPixelSize(fieldId)
                } catch (e1: Exception) {
                    statusBarHeight = (context.resources.displayMetrics.density * 20).toInt()
                }
            }
        }
    }

    /**
     * Progress maps linearly to a radius of 0 to 200 px, e.g. 50 gives 100, matching
     * showTopFullscreenView at the same percentage; the value is not stored.
     */
    fun updateRoundCornerSize(progress: Int, context: Context) {
        if (topFullscreenParams == null || topFullscreenView == null) {
            return
        }
        initStatusBarHeight(context)
        val radius = progress * 200 / 100f
        val leftRoundView = topFullscreenView?.findViewById<HideBlackRoundView>(R.id.round_view)!!
        leftRoundView.setRadii(radius.toInt(), 0)
        leftRoundView.invalidate()

        val rightRoundView = topFullscreenView?.findViewById<HideBlackRoundView>(R.id.round_right_view)!!
        rightRoundView.setRadii(0, radius.toInt())
        rightRoundView.invalidate()

        topFullscreenView!!.layoutParams = topFullscreenParams!!
        windowManager!!.updateViewLayout(topFullscreenView, topFullscreenParams)
    }

    /**
     * For the bottom strip, newWidth sets the height, since that strip grows upwards. An unchanged
     * size returns before updateViewLayout, so repeated down events cause no relayout; a view that
     * matches no strip is ignored.
     */
    internal fun applyBackViewWidth(backView: View?, newWidth: Int) {
        if (backView == null) {
            return
        }
        if (backView == leftBackView) {
            if (leftBackParams?.width == newWidth) {
                return
            }
            leftBackParams!!.width = newWidth
            windowManager!!.updateViewLayout(backView, leftBackParams)
        } else if (backView == rightBackView) {
            if (rightBackParams?.width == newWidth) {
                return
            }
            rightBackParams!!.width = newWidth
            windowManager!!.updateViewLayout(backView, rightBackParams)
        } else if (backView == bottomBackView) {
            if (bottomBackParams?.height == newWidth) {
                return
            }
            bottomBackParams!!.height = newWidth
            windowManager!!.updateViewLayout(backView, bottomBackParams)
        }
    }

    /**
     * Does nothing until the ball has been shown.
     */
    fun setBallAlpha(alpha: Float) {
        if (ballParams == null) {
            return
        }
        if (floatBall != null) {
            ballParams!!.alpha = alpha
            windowManager!!.updateViewLayout(floatBall, ballParams)
        }
    }

    fun setThemeColor(themeColor: String) {
        floatBall?.setThemeColor(themeColor)
    }

    /**
     * Called by FloatBallView after a drag; prefs was set by showFloatBall, and docking happens
     * only with the auto-side preference on.
     */
    override fun onDragEnd() {
        if (prefs!!.getBoolean("key_switch_float_view_auto_side_model", false)) {
            snapBallToSide(true)
        }
    }

    /**
     * progress is a scale factor of the base size, not a percentage, e.g. 1.5 on 120 px gives 180
     * px.
     */
    fun scaleBall(progress: Float) {
        if (ballParams == null) {
            return
        }
        if (floatBall != null) {
            val viewSize = (baseBallSize * progress).toInt()
            ballParams!!.width = viewSize
            ballParams!!.height = viewSize
            windowManager!!.updateViewLayout(floatBall, ballParams)
            floatBall!!.setScale(progress)
        }
    }

    /**
     * The ball is removed immediately and added again with the new flags and the same params, so
     * its position and size are kept.
     */
    fun setSmartHide(context: Context, smartHide: Boolean) {
        if (ballParams == null || floatBall == null) {
            return
        }
        ballParams?.flags = if (smartHide) {
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        } else {
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        windowManager?.removeViewImmediate(floatBall)
        windowManager?.addView(floatBall, ballParams)
    }

    /**
     * Picks the nearer side by comparing x with the midpoint of the free width, e.g. width 1080
     * and a 120 px ball give 480, so x 500 moves to 1080 - 120 = 960. y is clamped to keep the
     * whole ball on screen. displayMetrics must be set, which showFloatBall ensures.
     */
    private fun snapBallToSide(animate: Boolean) {
        if (ballParams == null || floatBall == null) {
            return
        }
        val x = ballParams!!.x
        val y = ballParams!!.y
        val toX: Int = if (x > (displayMetrics!!.widthPixels - floatBall!!.width) / 2) {
            displayMetrics!!.widthPixels - ballParams!!.width
        } else {
            0
        }
        var finalY = Math.max(0, y)
        finalY = Math.min(finalY,displayMetrics!!.heightPixels - ballParams!!.height)
        // When animating, the clamped y is written now and applied with the first animated x,
        // which PositionUpdateListener writes over 450 ms with a slight overshoot.
        if (animate) {
            ballParams!!.y = finalY
            animator = ValueAnimator.ofInt(x, toX)
            animator!!.addUpdateListener(PositionUpdateListener)
            animator!!.duration = 450
            animator!!.interpolator = bounceInterpolator
            animator!!.start()
        } else {
            // Skips the relayout when the ball already rests at the target.
            if (ballParams!!.x == toX && ballParams!!.y == finalY) {
                return
            }
            ballParams!!.x = toX
            ballParams!!.y = finalY
            windowManager!!.updateViewLayout(floatBall, ballParams)
        }
    }

    /**
     * Handler() binds to the calling thread's looper, so the first caller fixes the thread that
     * runs HideHandler's messages.
     */
    private fun initHandler(context: Context) {
        if (handler == null) {
            handler = HideHandler(context)
        }
    }

    /**
     * Metrics are taken once, from the first window added, and kept afterwards; metricsHeight
     * comes from getMetrics, while displayWidth and displayHeight come from updateScreenSize.
     */
    private fun initScreenMetrics(windowManager: WindowManager) {
        if (displayMetrics == null) {
            displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay?.getMetrics(displayMetrics)
            metricsHeight = displayMetrics?.heightPixels
            updateScreenSize()
        }
    }

    /**
     * API 17 and later read the real size including system bars; API 14 to 16 call the hidden
     * getRawWidth and getRawHeight through reflection; otherwise, or if reflection fails, the
     * plain display size is used.
     */
    private fun updateScreenSize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val realSize = DisplayMetrics()
            val display = windowManager?.defaultDisplay
            display?.getRealMetrics(realSize)
            displayWidth = realSize.widthPixels
            displayHeight = realSize.heightPixels
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            try {
                val displayClass = Display::class.java
                val methodGetRawH = displayClass.getMethod("getRawHeight")
                val methodGetRawW = displayClass.getMethod("getRawWidth")
                displayWidth = methodGetRawW.invoke(windowManager?.defaultDisplay) as Int
                displayHeight = methodGetRawH.invoke(windowManager?.defaultDisplay) as Int
            } catch (e: Exception) {
                displayWidth = windowManager?.defaultDisplay!!.width
                displayHeight = windowManager?.defaultDisplay!!.height
            }
        } else {
            displayWidth = windowManager?.defaultDisplay!!.width
            displayHeight = windowManager?.defaultDisplay!!.height
        }
    }

    /**
     * Drives a side pull view from touches on its edge strip: down widens the strip and records
     * the start, each move maps horizontal travel to a progress, and up triggers Back if the pull
     * was long enough, then shrinks the strip after the pull view animates back.
     */
    class EdgeTouchListener(private val context: Context, private val viewContainer: View, private val backView: DragPullView, private val side: Int): View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // On down, the strip grows from the edge-slop width to the drag width. The
                    // left strip keeps its left edge, so x stays; the right strip keeps its right
                    // edge, so later move events, measured in the wider window, are offset by the
                    // growth. For example, slop 24 widened to 75 maps x 12 on the right to 63.
                    val targetWidth = backView.getDragWidth(25f)
                    touchStartY = event.y
                    touchStartX = if (side == 1) event.x + targetWidth - viewContainer.width else event.x
                    applyBackViewWidth(viewContainer, targetWidth)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Travel is halved and capped at 300, e.g. a 400 px pull gives 200 / 300 =
                    // 0.67; touchStartX is not moved, so progress always measures from the down
                    // point, and moves back past it are ignored.
                    var movedProgress = 1.0f
                    val touchX = event.x
                    // side 1 is the right edge, which is pulled towards the left
                    if (side == 1) {
                        if (touchX >= touchStartX) {
                            return true
                        }
                        var movedX = (touchStartX - touchX) * 0.5f
                        if (movedX >= 300f) {
                            movedX = 300f
                        }
                        movedProgress = movedX / 300f
                        backView.updateProgress(movedProgress, touchStartY)
                    } else {
                        if (touchX <= touchStartX) {
                            return true
                        }
                        var movedX = (touchX - touchStartX) * 0.5f
                        if (movedX >= 300f) {
                            movedX = 300f
                        }
                        movedProgress = movedX / 300f
                        backView.updateProgress(movedProgress, touchStartY)
                    }

                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The back action fires only when the horizontal travel exceeds the touch
                    // slop, so a tap on the strip or a cancelled pull does nothing. The pull view
                    // always animates back either way.
                    val dis = abs(touchStartX - event.x)
                    if (event.actionMasked == MotionEvent.ACTION_UP && dis > ViewConfiguration.get(context).scaledTouchSlop) {
                        AccessibilityHelper.performBack(context as AccessibilityService)
                    }
                    backView.animateBack(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The strip returns to edge-slop width only when the return animation
                            // ends.
                            applyBackViewWidth(viewContainer, ViewConfiguration.get(context).scaledEdgeSlop)
                            super.onAnimationEnd(animation)
                        }
                    })
                }
            }

            return true
        }

    }

}
