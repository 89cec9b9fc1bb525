/*
 * Draws one of three icon styles, chosen by an integer kind, with the checked flag switching the
 * image and tint. Kind 0 is the weekly day marker placed inside the tracker sheet's day circles,
 * kind 1 is a prayer check toggle, and any other kind is an auto-scroll play/pause toggle.
 */
package app.prayer.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

// kind 0: weekly day marker, 1: prayer check toggle, otherwise: auto-scroll toggle
@Composable
internal fun PrayerIconContent(
    kind: Int,
    checked: Boolean,
) {
    // Any value other than 0 or 1, including negatives, falls through to the auto-scroll icon.
    when (kind) {
        // The box centres the icon, which shrinks from 18dp to 14dp and fades to half-alpha
        // outline when unchecked. The null content description leaves the marker unlabelled for
        // accessibility.
        0 -> Box(contentAlignment = Alignment.Center) {
            Icon(
                if (checked) Icons.Filled.Check else Icons.Filled.Close,
                null,
                Modifier.size(if (checked) 18.dp else 14.dp),
                tint = if (checked) AppColors.primary else AppColors.outline.copy(alpha = 0.5f),
            )
        }
        // Size is left at the Icon default here, unlike the other two branches.
        1 -> Icon(
            if (checked) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
            "Check prayer",
            tint = if (checked) AppColors.primary else AppColors.onSurfaceVariant,
        )
        else -> Icon(
            if (checked) Icons.Filled.Pause else Icons.Filled.PlayArrow,
            "Défilement Automatique",
            Modifier.size(20.dp),
            tint = if (checked) AppColors.tertiary else AppColors.primary,
        )
    }
}
