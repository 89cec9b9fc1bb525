// Stand-in for CameraX (androidx.camera, not served here): the camera could not be set up.
package androidx.camera.core

class InitializationException(cause: Throwable) : Exception(cause)
