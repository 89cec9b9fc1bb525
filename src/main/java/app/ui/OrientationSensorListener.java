/*
 * Turns sensor events into a smoothed compass heading in degrees, kept in headingState, and turns
 * accuracy changes into a French label. A rotation-vector event gives a heading directly.
 * Accelerometer and magnetometer readings are cached and give a heading once both have arrived.
 * Each new heading moves the stored value 18 percent of the way toward it along the shorter arc.
 */
package app.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class OrientationSensorListener implements SensorEventListener {
    /**
     * Set when the first reading of the matching sensor is cached and never cleared. Later events
     * therefore reuse the last cached value of the other sensor.
     */
    public boolean hasAccelerometer;
    public boolean hasMagnetometer;
    public final MutableFloatState headingState;
    public final MutableState accuracyLabel;
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;
    public final float[] orientationAngles;
    public final float[] accelerometerValues;
    public final float[] magnetometerValues;

    public OrientationSensorListener(MutableFloatState headingState, MutableState accuracyLabel) {
        this.headingState = headingState;
        this.accuracyLabel = accuracyLabel;
        this.rotationMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.orientationAngles = new float[3];
        this.accelerometerValues = new float[3];
        this.magnetometerValues = new float[3];
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Accuracy 0 (unreliable) and 1 ask the user to calibrate, 2 gives the medium label and 3
        // gives "Optimale". Every other value falls through to the last label.
        this.accuracyLabel.setValue(accuracy > SensorManager.SENSOR_STATUS_ACCURACY_LOW ? accuracy != SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM ? accuracy != SensorManager.SENSOR_STATUS_ACCURACY_HIGH ? "Pr\u00e9cise" : "Optimale" : "Moyenne" : "\u00c0 calibrer (faites un 8)");
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent == null) {
            return;
        }
        int type = sensorEvent.sensor.getType();
        float[] magnetometer = this.magnetometerValues;
        float[] accelerometer = this.accelerometerValues;
        float[] angles = this.orientationAngles;
        float azimuth = 0.0f;
        boolean hasHeading = false;
        if (type == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(this.rotationMatrix, sensorEvent.values);
            // The axes are remapped so the device Z axis stands in for Y before the angles are
            // taken, which measures the azimuth with the device held upright.
            SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, this.remappedMatrix);
            SensorManager.getOrientation(this.remappedMatrix, angles);
            // getOrientation puts the azimuth in radians in the first slot, so the degrees fall
            // between -180 and 180 before the wrap below.
            azimuth = (float) Math.toDegrees(angles[0]);
            hasHeading = true;
        } else {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                System.arraycopy(sensorEvent.values, 0, accelerometer, 0, 3);
                this.hasAccelerometer = true;
            } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                System.arraycopy(sensorEvent.values, 0, magnetometer, 0, 3);
                this.hasMagnetometer = true;
            }
        }
        // Fall back to accelerometer + magnetometer when no rotation vector reading is available
        if (!hasHeading && this.hasAccelerometer && this.hasMagnetometer) {
            float[] fallbackMatrix = new float[9];
            // getRotationMatrix returns false when it cannot build a matrix from the readings, and
            // then no heading is stored for this event.
            if (SensorManager.getRotationMatrix(fallbackMatrix, new float[9], accelerometer, magnetometer)) {
                SensorManager.getOrientation(fallbackMatrix, angles);
                azimuth = (float) Math.toDegrees(angles[0]);
                hasHeading = true;
            }
        }
        if (hasHeading) {
            // For example, an azimuth of -30 becomes 330, so every heading lies in 0 to 360.
            if (azimuth < 0.0f) {
                azimuth += 360.0f;
            }
            MutableFloatState heading = this.headingState;
            // Java's % keeps the sign, so delta starts between -360 and 360, and the two checks
            // fold it into -180 to 180. With a stored 350 and a new 10, delta is -340, then 20.
            // The stored value becomes (3.6 + 350 + 360) % 360 = 353.6. Adding 360 first keeps the
            // result non-negative when a step crosses 0.
            float delta = (azimuth - heading.getFloatValue()) % 360.0f;
            if (delta > 180.0f) {
                delta -= 360.0f;
            } else if (delta < -180.0f) {
                delta += 360.0f;
            }
            // Smooth the heading along the shortest angular path
            heading.setFloatValue((((delta * 0.18f) + heading.getFloatValue()) + 360.0f) % 360.0f);
        }
    }
}
