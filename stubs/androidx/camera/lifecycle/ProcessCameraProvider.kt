// Stand-in for CameraX (androidx.camera, not served here): the camera provider, binding use cases to a lifecycle with no camera device behind them.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    /** The use cases bound now, with the lifecycle that holds each. */
    val boundUseCases = mutableMapOf<UseCase, LifecycleOwner>()

    /** Binds while the lifecycle lives; a preview is handed to its surface at once. */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) {
        // The selector is never read and no Camera is returned, whereas CameraX picks a camera by
        // it and returns that camera.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        for (useCase in useCases) {
            boundUseCases[useCase] = owner
            if (useCase is Preview) useCase.surfaceProvider?.onSurfaceRequested(useCase)
        }
    }

    fun unbindAll() = boundUseCases.clear()

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().apply { set(instance) }
    }
}
