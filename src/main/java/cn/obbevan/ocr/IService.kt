package cn.obbevan.ocr

import android.view.WindowManager

/**
 * What FloatBall asks of the bound FloatFrameSelector: the frame window's params, whether an
 * anchor is fixed, and the calls that fix the anchor, move the corner and clear the frame.
 */
interface IService {
    val layoutParams: WindowManager.LayoutParams

    fun isFixed(): Boolean

    fun clear()

    fun fixPoint(x: Int, y: Int)

    fun setAnotherPoint(x: Int, y: Int)
}
