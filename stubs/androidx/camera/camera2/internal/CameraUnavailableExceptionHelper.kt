// Stand-in for CameraX (androidx.camera, not served here): a camera access failure as the
// "camera unavailable" error that camera set-up reports.
package androidx.camera.camera2.internal

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat

class CameraUnavailableException(cause: Throwable) : Exception(cause)

object CameraUnavailableExceptionHelper {
    @JvmStatic
    fun createFrom(e: CameraAccessExceptionCompat): CameraUnavailableException = CameraUnavailableException(e)
}
