package app.ui

import android.content.Context
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import camera.CameraRunnable

/** The AR view's background: the camera preview, bound to [owner] once the provider is ready. */
fun cameraPreview(context: Context, owner: LifecycleOwner): View {
    val previewView = PreviewView(context)
    previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE)
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
    cameraProviderFuture.addListener(CameraRunnable(cameraProviderFuture, owner, previewView, 9), ContextCompat.getMainExecutor(context))
    return previewView
}
