// Stand-in for CameraX (androidx.camera, not served here): reads a camera's characteristics.
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCharacteristics

class CameraCharacteristicsCompat(private val characteristics: CameraCharacteristics) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
