/*
 * Runs a draggable floating ball in an overlay window and, through a bound FloatFrameSelector,
 * turns drags into a screen-selection rectangle. A press dragged over 10dp moves the ball, and
 * each move sends the ball's adjusted position as the frame's second corner; pausing mid-drag
 * schedules a FixPointTask after 500 ms, and a press held 500 ms schedules a LongPressTask.
 * Releasing a plain drag snaps the ball back to where the touch began and, if the frame is fixed,
 * posts a capture request with the frame's bounds. Messages 273 and 274 swap the ball's drawables
 * as the frame becomes fixed or the ball enters moving mode.
 */
package cn.obbevan.ocr

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.setPadding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import java.util.Timer
import kotlin.math.abs

class FloatBall : Service() {

    private lateinit var windowManager: WindowManager
    private lateinit var mLayoutParams: WindowManager.LayoutParams

    internal var timer: Timer? = null
    private var fixTimer: Timer? = null

    /**
     * Ball window position at touch down; a release that was not a long press moves the ball back
     * here.
     */
    private var oriX: Float = 0f
    private var oriY: Float = 0f

    /**
     * Pointer position at touch down; moving more than 10dp from it on either axis turns the press
     * into a drag and cancels the long-press timer.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f

    /**
     * Pointer position where the last point was fixed, reset to 0 on release; a pause only
     * schedules a new fix when the pointer is over 10dp from it on both axes.
     */
    internal var lastFixX = 0f
    internal var lastFixY = 0f

    /**
     * True while a FixPointTask is pending, so one long pause schedules only one fix.
     */
    internal var isSchedule = false
    internal var hasLongClick = false

    /**
     * Pointer position of the previous event; the ball moves by each per-event step, not by the
     * total distance from the down point.
     */
    private var lastX = 0f
    private var lastY = 0f

    private val conn: OCRCon = OCRCon()


    private val view by lazy { floatBallView() }

    override fun onCreate() {
        super.onCreate()

        val imageView = view.findViewById<ImageView>(R.id.flashlight)
        val addIcon = view.findViewById<ImageView>(R.id.add)

        imageView.let {
            it.setBackgroundResource(R.drawable.navigation_bg)
            addIcon.setImageResource(R.drawable.add_normal)
            it.setPadding(SizeUtils.dp2px(8f))
            it.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        this.downX = event.rawX
                        this.downY = event.rawY
                        this.oriX = rx.toFloat()
                        this.oriY = ry.toFloat()
                        this.lastX = event.rawX
                        this.lastY = event.rawY

                        /* 注册长按事件 */
                        timer = Timer().also { t -> t.schedule(LongPressTask(this), 500) }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val diffX: Float = event.rawX - this.downX
                        val diffY: Float = event.rawY - this.downY
                        val diffX2: Float = event.rawX - this.lastX
                        val diffY2: Float = event.rawY - this.lastY

                        // After a long press, a move only repositions the ball; it neither
                        // stretches the frame nor schedules fixes, and release keeps the new
                        // position.
                        if (this.hasLongClick) {
                            rx += diffX2.toInt()
                            ry += diffY2.toInt()
                            // addIcon shifts in proportion to the ball's x. At rx equal to half the
                            // app screen width, it moves 50dp across the 100dp window.
                            addIcon.translationX = (rx * 1f) / ScreenUtils.getAppScreenWidth() * SizeUtils.dp2px(100f)
                        } else if (abs(diffX) > SizeUtils.dp2px(10f) || abs(diffY) > SizeUtils.dp2px(10f)) {
                            // The gesture is now a drag, so the pending long-press task is
                            // dropped.
                            timer?.let {
                                it.cancel()
                                it.purge()
                            }
                            timer = null
                            rx += diffX2.toInt()
                            ry += diffY2.toInt()
                            addIcon.translationX = (rx * 1f) / ScreenUtils.getAppScreenWidth() * SizeUtils.dp2px(100f)
                            // The frame's moving corner is the ball position offset 10dp inward,
                            // plus addIcon's horizontal shift.
                            conn.mService?.setAnotherPoint(rx + SizeUtils.dp2px(10f) + addIcon.translationX.toInt(), ry + SizeUtils.dp2px(10f))
                            // A pause: this step is under 4dp on both axes while the pointer is
                            // over 10dp from the last fixed point. At 3px per dp, a 2px step 300px
                            // from lastFix schedules a fix 500 ms later; any larger step cancels
                            // it.
                            if (abs(diffX2) < SizeUtils.dp2px(4f) && abs(diffY2) < SizeUtils.dp2px(4f) &&
                                    abs(this.lastFixX - event.rawX) > SizeUtils.dp2px(10f) &&
                                    abs(this.lastFixY - event.rawY) > SizeUtils.dp2px(10f)) {

                                Log.i("I_LOG", "B_DOWN")
                                if (!isSchedule) {
                                    val newFixTimer = Timer()
                                    fixTimer = newFixTimer
                                    isSchedule = true
                                    newFixTimer.schedule(FixPointTask(this, addIcon, event), 500)
                                }
                            } else {
                                // The pointer moved on or is too near the last fix, so any pending
                                // fix is cancelled and a later pause can schedule afresh.
                                isSchedule = false
                                fixTimer?.cancel()
                                fixTimer?.purge()
                                fixTimer = null
                            }
                        }
                        this.lastX = event.rawX
                        this.lastY = event.rawY
                    }
                    MotionEvent.ACTION_UP -> {
                        if (!hasLongClick) {
                            // A capture is requested only when the frame's start point is fixed;
                            // releasing an unfixed drag just restores the ball.
                            if (conn.mService?.isFixed() == true) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                                    val intent = manager.createScreenCaptureIntent()
                                    // 276: request a screen capture of the selected area
                                    conn.mService?.layoutParams?.let {
                                        UiMessageUtils.getInstance().send(276,
                                                CaptureData(intent, it.x, it.y, it.width, it.height))
                                    } ?: UiMessageUtils.getInstance().send(276,
                                            CaptureData(intent, 0, 0, 0, 0))
                                } else {
                                    Toast.makeText(applicationContext, "该功能需Android系统版本为5.0及以上", Toast.LENGTH_SHORT).show()
                                }
                            }
                            // Taps and drags are temporary: the ball returns to its down position,
                            // so only a long press moves it for good.
                            this.rx = this.oriX.toInt()
                            this.ry = this.oriY.toInt()
                        }

                        // Every release clears the frame, any pending fix and the long-press timer,
                        // whatever the gesture was.
                        conn.mService?.clear()
                        timer?.cancel()
                        timer = null
                        isSchedule = false
                        fixTimer?.cancel()
                        fixTimer?.purge()
                        fixTimer = null
                        hasLongClick = false
                        this.lastFixX = 0f
                        this.lastFixY = 0f
                        imageView.setBackgroundResource(R.drawable.navigation_bg)
                        addIcon.setImageResource(R.drawable.add_normal)
                        addIcon.translationX = (rx * 1f) / ScreenUtils.getAppScreenWidth() * SizeUtils.dp2px(100f)
                    }
                }
                // Consuming every event keeps the rest of the gesture coming to this listener.
                true
            }
        }

        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mLayoutParams = WindowManager.LayoutParams()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE

        mLayoutParams.format = PixelFormat.RGBA_8888

        mLayoutParams.gravity = Gravity.START or Gravity.TOP
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        mLayoutParams.height = SizeUtils.dp2px(100f)
        mLayoutParams.width = SizeUtils.dp2px(100f)
        // Starts flush with the right edge: a 1080px screen and a 300px window give x = 780; y
        // sits 60% down the screen.
        mLayoutParams.x = ScreenUtils.getScreenWidth() - mLayoutParams.width
        mLayoutParams.y = (ScreenUtils.getScreenHeight() * 0.6f).toInt()

        // The window must be added before rx or ry are written, since their setters call
        // updateViewLayout on it.
        addView(view, this.mLayoutParams)
        addIcon.translationX = (rx * 1f) / ScreenUtils.getAppScreenWidth() * SizeUtils.dp2px(100f)

        // Binding creates the frame selector; while conn.mService is null, the safe calls on it do
        // nothing.
        bindService(Intent(this, FloatFrameSelector::class.java), conn, Context.BIND_AUTO_CREATE)

        // 273: a point was fixed
        UiMessageUtils.getInstance().addListener(273) {
            // Expects an IntArray holding x then y; the selector may fix, unfix or ignore the
            // point, so the drawables follow its resulting state.
            val point: IntArray = it.getObject() as IntArray
            conn.mService?.fixPoint(point[0], point[1])
            if (conn.mService?.isFixed() == true) {
                imageView.setBackgroundResource(R.drawable.navigation_bg_fixed)
                addIcon.setImageResource(R.drawable.add_active)
            } else {
                imageView.setBackgroundResource(R.drawable.navigation_bg)
                addIcon.setImageResource(R.drawable.add_normal)
            }

        }
        // 274: the ball was long-pressed
        UiMessageUtils.getInstance().addListener(274) {
            imageView.setBackgroundResource(R.drawable.navigation_bg_moving)
            addIcon.setImageResource(R.drawable.add_move)
        }
    }

    /**
     * Undoes onCreate: unbinds the selector, drops both message listeners and removes the ball
     * only if it is still attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        unbindService(conn)
        UiMessageUtils.getInstance().removeListeners(273)
        UiMessageUtils.getInstance().removeListeners(274)
        if (view.parent != null)
            windowManager.removeView(view)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Removing first lets this be called with a view that is already attached, which
     * WindowManager.addView would reject.
     */
    private fun addView(v: View, lp: WindowManager.LayoutParams) {
        if (v.parent != null)
            windowManager.removeView(v)
        windowManager.addView(v, lp)
    }

    /**
     * Ball window coordinates kept in mLayoutParams; each write relays out the overlay at once,
     * and only this class can write them.
     */
    internal var rx: Int
        get() = mLayoutParams.x
        private set(x) {
            mLayoutParams.x = x
            windowManager.updateViewLayout(view, mLayoutParams)
        }

    internal var ry: Int
        get() = mLayoutParams.y
        private set(y) {
            mLayoutParams.y = y
            windowManager.updateViewLayout(view, mLayoutParams)
        }
}
