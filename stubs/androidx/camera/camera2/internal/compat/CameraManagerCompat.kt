// Stand-in for CameraX (androidx.camera, not served here): the system camera manager.
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

/** A camera could not be reached. */
class CameraAccessExceptionCompat(cause: CameraAccessException) : Exception(cause)

class CameraManagerCompat(private val manager: CameraManager) {
    /**
     * Reads the characteristics again on each call, where CameraX keeps them per camera id.
     */
    fun getCameraCharacteristicsCompat(cameraId: String): CameraCharacteristicsCompat = try {
        CameraCharacteristicsCompat(manager.getCameraCharacteristics(cameraId))
    } catch (e: CameraAccessException) {
        throw CameraAccessExceptionCompat(e)
    }
}
