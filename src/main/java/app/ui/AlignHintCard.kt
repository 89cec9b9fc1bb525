/*
 * Renders one centred row that tells the user whether the device faces the Qibla, choosing its
 * content from the single onQibla flag. Both branches share the same layout of icon, an 8 dp gap
 * and a 13 sp label, and differ only in icon, colour, icon size and font weight.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NearMe
import androidx.compose.material.icons.filled.Navigation
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
internal fun AlignHintCard(
    onQibla: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // True gives the bold label in the primary colour, and false gives the instruction in the
        // secondary colour. The caller decides alignment, and this composable only displays it.
        if (onQibla) {
            val cQibla = AppColors.primary
            // A null content description keeps the icon out of accessibility announcements, so the
            // label text alone carries the message. This icon is 20 dp, against 18 dp in the other
            // branch.
            Icon(Icons.Default.NearMe, null, Modifier.size(20.dp), tint = cQibla)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                "VOUÉ VERS LA QIBLA (مكة المكرمة)",
                color = cQibla,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
        } else {
            val cSecondary = AppColors.secondary
            Icon(Icons.Default.Navigation, null, Modifier.size(18.dp), tint = cSecondary)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                "Centrez la Kaaba dans le réticule",
                color = cSecondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
