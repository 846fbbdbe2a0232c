package cn.obbevan.ocr

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * The ball's view: the ImageViews flashlight (the ball) and add (the anchor mark).
 */
fun Context.floatBallView(): View = LayoutInflater.from(this).inflate(R.layout.float_ball, null)
