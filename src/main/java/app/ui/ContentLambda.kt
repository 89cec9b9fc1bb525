package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The prayer screen's button labels, as the token holders name them. */
object ContentLambda {
    /** The alarm-volume card's "ignore" button. */
    @JvmField
    val IGNORE_BUTTON: @Composable RowScope.() -> Unit = { Text("Ignorer", color = Color(0xFFFCD34D), fontSize = 12.sp) }

    /** The alarm-volume card's button that sets the alarm volume to half. */
    @JvmField
    val ADJUST_BUTTON: @Composable RowScope.() -> Unit = { Text("Régler à 50 %", color = Color(0xFF2A1608), fontSize = 12.sp, fontWeight = FontWeight.Bold) }
}
