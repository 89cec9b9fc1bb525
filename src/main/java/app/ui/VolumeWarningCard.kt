/*
 * Draws a warning card about low alarm volume: a percentage taken from volumeState, an ignore
 * button and an adjust button. An instance with any kind other than 0 draws the bordered card,
 * then builds a kind 0 instance with the same arguments to draw the body, so both share
 * volumeState and toggle. The ignore action is built from toggle, and the adjust action from
 * context and volumeState. The card shows whatever number it is given and makes no threshold check
 * itself.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telralor.ui.PrefsAndVolumeAction
import app.telralor.ui.StateAction

// kind 0 draws the card body; any other kind wraps it in the outlined card.
class VolumeWarningCard(
    val volumeState: MutableState<Any?>,
    val context: Context,
    val toggle: MutableState<Any?>,
    val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // volumeState may hold any Number. toInt truncates, so 42.9 is shown as 42%.
                val vol = (volumeState.value as Number).toInt()
                Column(
                    modifier = Modifier.padding(14.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A 36dp circle centers the 20dp icon, leaving an 8dp ring on each side:
                        // (36 − 20) / 2.
                        Box(
                            modifier =
                                Modifier.size(36.dp)
                                    .background(Color(0xFF5A2A08), CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = Icons.Filled.NotificationsActive,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = Color(0xFFF59E0B),
                            )
                        }
                        Spacer(Modifier.width(10.dp))
                        // weight(1f) gives the text column the width the Row has left after the
                        // badge and the spacer, so long lines wrap inside the card.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = "Volume d'alarme faible ($vol%)",
                                color = Color(0xFFFDE68A),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            // This message is fixed text and does not use vol.
                            Text(
                                text = "Le volume d'alarme est inférieur à 50%. L'Adhan risque de ne pas être entendu !",
                                color = Color(0xFFFCD34D).copy(alpha = 0.85f),
                                fontSize = 11.sp,
                                lineHeight = 15.sp,
                            )
                        }
                    }

                    Spacer(Modifier.height(10.dp))

                    // Arrangement.End pushes both buttons to the right edge, with ignore first and
                    // then adjust.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // remember without a key keeps the first StateAction, bound to the toggle
                        // instance seen on the first composition.
                        TextButton(
                            onClick = remember { StateAction(toggle, 18) },
                            content = ContentLambda.IGNORE_BUTTON,
                        )
                        Spacer(Modifier.width(8.dp))
                        Button(
                            onClick =
                                remember(context) {
                                    PrefsAndVolumeAction(context, volumeState, 2)
                                },
                            shape = RoundedCornerShape(10.dp),
                            colors =
                                ButtonDefaults.buttonColors(containerColor = Color(0xFFF59E0B)),
                            content = ContentLambda.ADJUST_BUTTON,
                        )
                    }
                }
            }
            else -> {
                // The border's 0.6 alpha softens the amber outline against the dark container.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFF2A1608)),
                    border = BorderStroke(1.dp, Color(0xFFF59E0B).copy(alpha = 0.6f)),
                ) {
                    // A fresh kind 0 instance is invoked inside the Card's content lambda, so the
                    // body draws within the card's shape, border and colors.
                    VolumeWarningCard(volumeState, context, toggle, 0)()
                }
            }
        }
    }
}
