package cn.obbevan.ocr

import android.content.Intent

/**
 * Payload of message 276: the screen-capture intent and the selected area.
 */
data class CaptureData(val intent: Intent, val x: Int, val y: Int, val width: Int, val height: Int)
