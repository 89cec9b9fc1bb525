/*
 * Binds a back-camera preview to a lifecycle owner: run fetches the camera provider from its
 * future, wires a new Preview into the view's surface, then binds it.
 */
package camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

/** Once the camera provider is ready, shows the back camera's preview in [previewView] for as long as [owner] lives. */
class CameraRunnable(
    private val providerFuture: ListenableFuture<ProcessCameraProvider>,
    private val owner: LifecycleOwner,
    private val previewView: PreviewView,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // get blocks until the future completes and throws if obtaining the provider failed.
        val provider = providerFuture.get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // Clears every earlier binding first, so this preview is the only use case left bound.
        provider.unbindAll()
        provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
    }
}
