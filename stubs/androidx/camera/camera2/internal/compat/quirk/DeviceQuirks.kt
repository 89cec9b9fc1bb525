// Stand-in for CameraX (androidx.camera, not served here): the device-specific quirks that apply
// to this device; the host knows of none.
package androidx.camera.camera2.internal.compat.quirk

/** A device behaviour that camera code works around. */
interface Quirk

/** The device throws BufferUnderflowException when asked whether it has a flash. */
class FlashAvailabilityBufferUnderflowQuirk : Quirk

object DeviceQuirks {
    /**
     * Always empty, so get gives null, whereas CameraX lists the quirks this device has.
     */
    private val quirks: List<Quirk> = emptyList()

    @JvmStatic
    fun <T : Quirk> get(quirkClass: Class<T>): T? = quirks.firstOrNull { quirkClass.isInstance(it) }?.let(quirkClass::cast)
}
