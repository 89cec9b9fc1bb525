// Stand-in for CameraX (androidx.camera, not served here): the preview use case, handed to its surface when bound.
package androidx.camera.core

open class UseCase

class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider {
        /**
         * Receives the Preview itself, where CameraX passes a SurfaceRequest.
         */
        fun onSurfaceRequested(preview: Preview)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider) {
        surfaceProvider = provider
    }

    class Builder {
        fun build() = Preview()
    }
}

/** Which camera to open; the stand-in knows the back and front lenses by name only. */
class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(1)
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector(0)
    }
}
