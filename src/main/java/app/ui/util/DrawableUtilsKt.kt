package app.ui.util

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import app.geometry.IntMath
import app.geometry.PackedSize

fun Drawable.intrinsicSize(): Long {
  return intrinsicSizeOf()
}

// Packed width/height, or the unspecified size when the drawable reports no intrinsic dimensions.
fun Drawable.intrinsicSizeOf(): Long =
  when {
    intrinsicWidth >= 0 && intrinsicHeight >= 0 -> IntMath.packSize(intrinsicWidth, intrinsicHeight)
    else -> PackedSize.Companion.unspecified()
  }

/**
 * NONE mode has no locking, so a first access from several threads at once is unsafe.
 */
private val mainHandlerLazy = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

/**
 * Posted work runs on the main thread.
 */
fun mainHandler() = mainHandlerLazy.value
