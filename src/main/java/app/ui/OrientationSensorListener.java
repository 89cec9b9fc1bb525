package app.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

/**
 * Turns sensor readings into a smoothed compass heading in degrees, in the range [0, 360), and
 * writes it to headingState. It uses the rotation vector when present and otherwise falls back to
 * accelerometer plus magnetometer.
 */
public final class OrientationSensorListener implements SensorEventListener {
    public boolean hasAccelerometer;
    public boolean hasMagnetometer;
    public final MutableFloatState headingState;
    public final MutableState accuracyLabel;
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;
    public final float[] orientationAngles;
    public final float[] accelerometerValues;
    public final float[] magnetometerValues;

    public OrientationSensorListener(MutableFloatState mutableFloatState, MutableState mutableState) {
        this.headingState = mutableFloatState;
        this.accuracyLabel = mutableState;
        this.rotationMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.orientationAngles = new float[3];
        this.accelerometerValues = new float[3];
        this.magnetometerValues = new float[3];
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
        // Accuracy 0 (unreliable) and 1 ask the user to calibrate, 2 gives the medium label and 3
        // gives "Optimale". Every other value falls through to the last label.
        this.accuracyLabel.setValue(i > 1 ? i != 2 ? i != 3 ? "Pr\u00e9cise" : "Optimale" : "Moyenne" : "\u00c0 calibrer (faites un 8)");
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent == null) {
            return;
        }
        int type = sensorEvent.sensor.getType();
        float[] fArr = this.magnetometerValues;
        float[] fArr2 = this.accelerometerValues;
        float[] fArr3 = this.orientationAngles;
        float f = 0.0f;
        boolean z = false;
        // Type 11 is the rotation vector, which gives a heading on its own, so the fallback below
        // is skipped for it.
        if (type == 11) {
            SensorManager.getRotationMatrixFromVector(this.rotationMatrix, sensorEvent.values);
            // Remapping X to X and Y to Z measures the heading as if the device were held upright.
            SensorManager.remapCoordinateSystem(this.rotationMatrix, 1, 3, this.remappedMatrix);
            SensorManager.getOrientation(this.remappedMatrix, fArr3);
            f = (float) Math.toDegrees(fArr3[0]);
            z = true;
        } else {
            if (sensorEvent.sensor.getType() == 1) {
                // Only the first three values are kept. Each sensor's latest reading is reused
                // until the other sensor reports.
                System.arraycopy(sensorEvent.values, 0, fArr2, 0, 3);
                this.hasAccelerometer = true;
            } else if (sensorEvent.sensor.getType() == 2) {
                System.arraycopy(sensorEvent.values, 0, fArr, 0, 3);
                this.hasMagnetometer = true;
            }
        }
        // Fall back to accelerometer + magnetometer when no rotation vector reading is available
        if (!z && this.hasAccelerometer && this.hasMagnetometer) {
            float[] fArr4 = new float[9];
            // getRotationMatrix returns false when it cannot produce a matrix, for example in free
            // fall. Such an event then yields no heading.
            if (SensorManager.getRotationMatrix(fArr4, new float[9], fArr2, fArr)) {
                SensorManager.getOrientation(fArr4, fArr3);
                f = (float) Math.toDegrees(fArr3[0]);
                z = true;
            }
        }
        if (z) {
            // The azimuth arrives in -180..180 degrees, and shifting the negatives maps it onto
            // 0..360.
            if (f < 0.0f) {
                f += 360.0f;
            }
            // Each event moves the heading 18% of the way toward the new reading. For example, 350
            // toward 10 gives 353.6. Adding 360 before the modulo keeps the result non-negative.
            MutableFloatState heading = this.headingState;
            // The delta is wrapped into -180..180 so smoothing turns the short way. From 350 to 10
            // the delta is 20, not -340.
            float f2 = (f - heading.getFloatValue()) % 360.0f;
            if (f2 > 180.0f) {
                f2 -= 360.0f;
            } else if (f2 < -180.0f) {
                f2 += 360.0f;
            }
            // Smooth the heading along the shortest angular path
            heading.setFloatValue((((f2 * 0.18f) + heading.getFloatValue()) + 360.0f) % 360.0f);
        }
    }
}
