/*
 * Emits a privacy card, then a credits card, each followed by a spacer. The emitted items have no
 * wrapping container, so they land directly in the caller's layout, and the height spacers only
 * separate them when the caller stacks children vertically. The privacy card shows a fixed
 * statement and, for a signed-in non-guest user, a full-width button. The button's content and the
 * whole body of the credits card come from TelralorScreenLambda, and each is invoked with the
 * scope of its slot.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import app.islam.data.User
import theme.AppColors

/**
 * Privacy and Support section cards.
 */
@Composable
fun PrivacyCards(
    uiState: User?,
    onBugReportClick:() -> Unit) {
    // The outlined default border is copied with a solid AppColors.outline brush, which keeps its
    // width and replaces only the colour.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.outline))
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null, so accessibility services treat the icon as
                // decorative and skip it.
                Icon(
                    imageVector = Icons.Default.Schedule,
                    contentDescription = null,
                    tint = AppColors.primary
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = "Confidentialité & Vie Privée",
                        color = AppColors.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = "Aucune publicité. Données de localisation 100% locales.",
                        color = AppColors.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                }
            }

            // The button appears only when isGuest is explicitly false: a null user makes the
            // comparison null == false, which is false, and a guest is hidden as well.
            if (uiState?.isGuest == false) {
                Spacer(modifier = Modifier.height(14.dp))
                // A click goes to the caller's onBugReportClick, and the content is drawn by
                // TelralorScreenLambda.SIGN_OUT_CONTENT inside the button's RowScope.
                Button(
                    onClick = onBugReportClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF7F1D1D)
                    )
                ) { TelralorScreenLambda.SIGN_OUT_CONTENT(this) }
            }
        }
    }
    // This 14dp gap sits in the caller's layout between the two cards, not inside either card.
    Spacer(modifier = Modifier.height(14.dp))

    // The border is the secondary colour at half alpha over a secondaryContainer background, and
    // all inner content is supplied by CREDITS_CARD_CONTENT with this card's ColumnScope.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.secondaryContainer),
        border = CardDefaults.outlinedCardBorder()
            .copy(brush = SolidColor(AppColors.secondary.copy(alpha = 0.5f)))
    ) { TelralorScreenLambda.CREDITS_CARD_CONTENT(this) }

    // The trailing 20dp spacer leaves room after the credits card for whatever the caller places
    // next.
    Spacer(modifier = Modifier.height(20.dp))
}
