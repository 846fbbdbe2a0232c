package cn.obbevan.ocr

import android.view.MotionEvent
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import java.util.TimerTask

/**
 * Fires after a dwell of 500ms: records where the finger was, lets the next dwell schedule again
 * and sends 273 with the frame corner, computed as in FloatBall's ACTION_MOVE branch.
 */
class FixPointTask(private val ball: FloatBall, private val addIcon: ImageView, event: MotionEvent) : TimerTask() {
    // Read now: the framework recycles the event once it has been dispatched.
    private val rawX = event.rawX
    private val rawY = event.rawY

    override fun run() {
        ball.lastFixX = rawX
        ball.lastFixY = rawY
        ball.isSchedule = false
        val point = intArrayOf(ball.rx + SizeUtils.dp2px(10f) + addIcon.translationX.toInt(), ball.ry + SizeUtils.dp2px(10f))
        UiMessageUtils.getInstance().send(273, point)
    }
}
