// Stand-in for CameraX (androidx.camera, not served here): the preview view, a plain view with no camera image behind it.
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {
    enum class ImplementationMode { PERFORMANCE, COMPATIBLE }

    private var mode = ImplementationMode.PERFORMANCE

    /**
     * The mode is only stored, whereas CameraX picks a SurfaceView or TextureView by it.
     */
    fun setImplementationMode(mode: ImplementationMode) {
        this.mode = mode
    }

    /** Receives the preview's frames; with no camera, it keeps the preview it was given and shows nothing. */
    val surfaceProvider = Preview.SurfaceProvider { preview -> tag = preview }
}
