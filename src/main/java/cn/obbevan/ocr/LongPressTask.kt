package cn.obbevan.ocr

import com.blankj.utilcode.util.UiMessageUtils
import java.util.TimerTask

/**
 * Fires when the finger stays down 500ms without dragging: from then on the ball follows the
 * finger, and 274 switches its icons to the moving state.
 */
class LongPressTask(private val ball: FloatBall) : TimerTask() {
    override fun run() {
        ball.hasLongClick = true
        UiMessageUtils.getInstance().send(274)
    }
}
