/*
 * Shows a compass summary inside a column slot. The class itself is a composable lambda over
 * ColumnScope, so an instance can be passed wherever such content is expected. The target angle
 * and the aligned flag are fixed when the object is built. The current heading is read from a
 * FloatState during invoke, so Compose recomposes this content whenever that state's value
 * changes. The caller decides whether the device is aligned; this code only picks the message,
 * icon and colors from that flag.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

// Card content: alignment status, then Kaaba angle, current heading and tolerance side by side
class CompassInfoContent(
    val angle: Double,
    val angleState: FloatState,
    val aligned: Boolean,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The padding and centered alignment here apply to both the status row and the three
        // readouts below it.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only the aligned flag chooses the branch; the angle and the heading are never
                // compared in this code.
                if (aligned) {
                    Icon(Icons.Filled.CheckCircle, contentDescription = "Aligned", modifier = Modifier.size(22.dp), tint = AppColors.accent)
                    Spacer(Modifier.width(8.dp))
                    Text("Vous êtes orienté vers la Qibla !", fontSize = 15.sp, color = AppColors.accent, fontWeight = FontWeight.Bold)
                } else {
                    Icon(Icons.Filled.Explore, contentDescription = "Turn", tint = AppColors.warning, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(8.dp))
                    Text("Tournez l'appareil vers l'aiguille Kaaba", fontSize = 14.sp, color = AppColors.warning, fontWeight = FontWeight.SemiBold)
                }
            }
            Spacer(Modifier.height(10.dp))
            // SpaceAround gives each of the three readout columns equal space around it across the
            // full width.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Angle Kaaba", fontSize = 11.sp, color = AppColors.textMuted)
                    // toInt truncates toward zero, so an angle of 123.9 shows as 123° and -0.5
                    // shows as 0°.
                    Text("${angle.toInt()}°", fontSize = 17.sp, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Cap Actuel", fontSize = 11.sp, color = AppColors.textMuted)
                    // Reading floatValue here subscribes this composition to heading changes; the
                    // value is truncated the same way, so 359.7f shows as 359°.
                    Text("${angleState.floatValue.toInt()}°", fontSize = 17.sp, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Tolérance Jihah", fontSize = 11.sp, color = AppColors.textMuted)
                    // The tolerance is fixed text and is not taken from whatever check produced
                    // the aligned flag.
                    Text("±15°", fontSize = 17.sp, color = AppColors.accent, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
