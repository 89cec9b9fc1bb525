/*
 * Tests the Qibla compass, its bearing helpers and the AR camera view. Fake accelerometer and
 * magnetometer sensors are added to the shadow SensorManager before launch. face() then feeds
 * readings for a chosen heading, and the tests read the guidance text and the vibrator. The pure
 * functions qiblaBearing, headingOffset and isAligned are checked with fixed numbers. The AR test
 * answers the camera permission request by hand and then checks the bound CameraX use case.
 */
package app.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.elnovo.app.launchMain
import kotlin.math.cos
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import android.Manifest
import android.content.pm.PackageManager
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowVibrator
import android.os.Vibrator

@RunWith(RobolectricTestRunner::class)
class QiblaTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @org.junit.After
    fun closeTheActivity() = com.elnovo.app.closeMain()
    private val sensors = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Both sensors must be added before launchMain, in openTheCompass, so the screen finds them
     * when it registers.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    private fun openTheCompass() {
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetometer)
        launchMain()
        compose.onNodeWithText("Qibla").performClick()
        compose.waitForIdle()
    }

    /** The phone lies flat, its top turned to [heading]: north is then behind its left. */
    private fun face(heading: Double) {
        val theta = Math.toRadians(heading)
        repeat(80) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.81f)).build())
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(floatArrayOf((-30 * sin(theta)).toFloat(), (30 * cos(theta)).toFloat(), -40f)).build()
            )
        }
        compose.waitForIdle()
    }

    @Test
    fun theCompassTurnsWithTheSensorsAndTellsWhenAligned() {
        openTheCompass()
        val bearing = qiblaBearing(48.8566, 2.3522)
        // The bearing is shown cut down to whole degrees.
        compose.onNodeWithText("${bearing.toInt()}°").assertExists()
        compose.onNodeWithText("Tournez l'appareil vers l'aiguille Kaaba").assertExists()
        face(bearing)
        compose.onNodeWithText("Vous êtes orienté vers la Qibla !").assertExists()
        // Marking the magnetometer unreliable must switch the accuracy line to the calibration
        // hint.
        shadowOf(sensors).getListeners().forEach { it.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_UNRELIABLE) }
        compose.onNodeWithText("Précision du capteur : À calibrer (faites un 8)").assertExists()
    }

    @Test
    fun comingIntoLineWithTheKaabaGivesOnePulse() {
        openTheCompass()
        val bearing = qiblaBearing(48.8566, 2.3522)
        val vibrator = shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(Vibrator::class.java))
        face(bearing)
        // Coming into line gives a single pulse of 45 ms.
        assertEquals(45L, vibrator.milliseconds)
        ShadowVibrator.reset()
        face(bearing + 10)
        // Bearing + 10 is still within 15°, so no new pulse is given while the phone stays in
        // line.
        assertEquals(0L, vibrator.milliseconds)
        face(bearing + 90)
        face(bearing - 10)
        // Turning 90° away ends the alignment. Coming back to within 10° pulses again.
        assertEquals(45L, vibrator.milliseconds)
    }

    @Test
    fun bearingOffsetAndTheAlignedThreshold() {
        // From Paris the qibla is about 119°, from Makkah's antipode side the far way round.
        assertEquals(119.0, qiblaBearing(48.8566, 2.3522), 1.0)
        // New York gives about 58°, and Sydney between 277° and 279°.
        assertEquals(58.0, qiblaBearing(40.7128, -74.0060), 1.0)
        assertTrue(qiblaBearing(-33.8688, 151.2093) in 277.0..279.0)
        // The turn wraps at 360: from 350° to 10° is 20° to the right.
        assertEquals(20f, headingOffset(10.0, 350f), 1e-4f)
        assertEquals(-20f, headingOffset(350.0, 10f), 1e-4f)
        // The threshold is 15° either way, with 15° itself counting and 15.5° not.
        assertTrue(isAligned(15f))
        assertTrue(isAligned(-15f))
        assertFalse(isAligned(15.5f))
    }

    @Test
    fun theArViewAsksForTheCameraThenShowsItsPreviewUnderTheCards() {
        val scenario = launchMain()
        compose.onNodeWithText("Qibla").performClick()
        compose.onNodeWithText("Activer la Caméra AR").performClick()
        compose.onNodeWithText("Autorisation Caméra Requise").assertExists()
        compose.onNodeWithText("Autoriser").performClick()
        scenario.onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
            shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
            // Robolectric does not show the permission dialog, so the grant and the result
            // callback are sent by hand.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        // With the device facing north, the qibla from Paris is to the right.
        val bearing = qiblaBearing(48.8566, 2.3522).toInt()
        // No sensors are added in this test, so the heading reads 0.
        compose.onNodeWithText("Cap: 0° (Cible: ${bearing}°)").assertExists()
        compose.onNodeWithText("Droite ${bearing}°").assertExists()
        compose.onNodeWithText("Centrez la Kaaba dans le réticule").assertExists()
        val camera = ProcessCameraProvider.getInstance(ApplicationProvider.getApplicationContext()).get()
        // Exactly one use case must be bound, and it must be a Preview.
        assertTrue(camera.boundUseCases.keys.single() is Preview)
    }
}
