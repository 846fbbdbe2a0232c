/*
 * Draws the selection rectangle as an untouchable, unfocusable overlay and exposes it to other
 * components through MBinder. Fixing sets a start point and adds the window; after that, each
 * second point resizes the window to the rectangle between the two. Fixing again within 10dp of
 * the start unfixes and removes the window, and a second point sent while unfixed is ignored.
 * Clearing simply unfixes.
 */
package cn.obbevan.ocr

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.abs


class FloatFrameSelector : Service() {
    private lateinit var layoutParams: WindowManager.LayoutParams
    private lateinit var windowManager: WindowManager

    /**
     * Fixed start point; -1 on either axis means unfixed, so a start at -1 cannot be fixed.
     */
    private var stX = -1
    private var stY = -1

    private val view: LinearLayout by lazy {
        LinearLayout(applicationContext).also {
            it.setBackgroundResource(R.drawable.frame_selector)
            it.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return MBinder()
    }

    override fun onCreate() {
        super.onCreate()

        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE

        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // Stays 1x1 until a second point arrives, so a freshly fixed frame shows as a single
        // pixel.
        layoutParams.height = 1
        layoutParams.width = 1
    }

    fun iFixPoint(x: Int, y: Int) {
        stX = x
        stY = y
        layoutParams.x = x
        layoutParams.y = y
        if (view.parent != null) {
            windowManager.removeView(view)
        }
        windowManager.addView(view, layoutParams)
    }

    fun iUnfixPoint() {
        stX = -1
        stY = -1
        layoutParams.height = 1
        layoutParams.width = 1
        if (view.parent != null)
            windowManager.removeView(view)
    }

    fun iSetAnotherPoint(x: Int, y: Int) {
        if (iIsFixed()) {
            // The window spans the two corners whichever way the pointer lies: start (100,200) and
            // point (40,260) give a 60x60 window at (40,200).
            val w = abs(x - stX)
            val h = abs(y - stY)
            layoutParams.width = w
            layoutParams.height = h
            layoutParams.x = if (x > stX) stX else x
            layoutParams.y = if (y > stY) stY else y
            if (view.parent == null)
                windowManager.addView(view, layoutParams)
            else
                windowManager.updateViewLayout(view, layoutParams)
        }
    }

    fun judgeFixPoint(x: Int, y: Int) {
        if (!iIsFixed()) {
            iFixPoint(x, y)
            Log.i("I_LOG", "--Bind--")
        } else if (abs(x - stX) < SizeUtils.dp2px(10f) && abs(y - stY) < SizeUtils.dp2px(10f)) {
            Log.i("I_LOG", "--unbind--")
            iUnfixPoint()
        }
        Log.i("I_LOG", "--no Bind--")
    }


    private fun iIsFixed(): Boolean {
        return stX != -1 && stY != -1
    }

    private fun iClear() {
        iUnfixPoint()
    }

    inner class MBinder : Binder(), IService {
        /**
         * Returns the selector's own params object, whose x, y, width and height FloatBall reads
         * as the capture area.
         */
        override val layoutParams: WindowManager.LayoutParams
            get() = this@FloatFrameSelector.layoutParams

        override fun isFixed(): Boolean {
            return this@FloatFrameSelector.iIsFixed()
        }

        override fun clear() {
            this@FloatFrameSelector.iClear()
        }

        override fun fixPoint(x: Int, y: Int) {
            this@FloatFrameSelector.judgeFixPoint(x, y)
        }

        override fun setAnotherPoint(x: Int, y: Int) {
            this@FloatFrameSelector.iSetAnotherPoint(x, y)
        }
    }
}
