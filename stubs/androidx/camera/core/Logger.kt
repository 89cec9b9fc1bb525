// Stand-in for CameraX (androidx.camera, not served here): its log, written to android.util.Log.
package androidx.camera.core

import android.util.Log

object Logger {
    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
