/*
 * Draws a profile summary in Jetpack Compose: a round avatar, the user's name and email, a status
 * badge picked from the user's flags, and a sign-in button for guests. The class only holds its
 * inputs and is rendered by calling the instance with () inside a composable. The card form builds
 * a second instance with kind 0 for its inner content, so both forms share one layout. Every color
 * comes from AppColors.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.User
import app.islam.screens.getPersonIcon
import theme.AppColors

// kind 0 draws the card's content, any other kind the list item holding the card
class ProfileCardContent(
    private val user: User?,
    private val onClick: () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Content is stacked top to bottom and centered horizontally: avatar, name, email,
            // status badge, then the optional guest button.
            0 -> Column(
                modifier = Modifier.fillMaxWidth().padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Avatar simple
                Box(
                    modifier = Modifier
                        .size(72.dp)
                        .clip(CircleShape)
                        .background(AppColors.primary)
                        .border(2.dp, AppColors.accent, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is tinted with the accent color, which is also the color of the
                    // circle's border, drawn on the primary background.
                    Icon(getPersonIcon(), contentDescription = "Avatar", modifier = Modifier.size(36.dp), tint = AppColors.accent)
                }

                Spacer(modifier = Modifier.height(12.dp))

                // A null user shows the fallback name and email strings instead of empty text.
                Text(user?.name ?: "Musulman", color = AppColors.onSurface, fontSize = 18.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)

                Text(user?.email ?: "guest@app.example", color = AppColors.onSurfaceVariant2, fontSize = 13.sp)

                Spacer(modifier = Modifier.height(10.dp))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Badge precedence is isDev first, then isGuest, then verified. A null user
                    // has neither flag true, so it gets the verified badge.
                    if (user?.isDev == true) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(12.dp))
                                .background(AppColors.primary)
                                .border(1.dp, AppColors.secondary, RoundedCornerShape(12.dp))
                                .padding(horizontal = 12.dp, vertical = 4.dp)
                        ) {
                            Text(
                                "🛡️ Développeur Officiel • Vérifié ✓",
                                color = AppColors.secondary,
                                fontSize = 11.sp,
                                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                            )
                        }
                    } else {
                        // Guests and other users share this badge shape. Only the background,
                        // border, text color and label switch, each on its own isGuest == true
                        // check.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(12.dp))
                                .background(if (user?.isGuest == true) AppColors.guestBackground else AppColors.verifiedBackground)
                                .border(1.dp, if (user?.isGuest == true) AppColors.profileBorder else AppColors.accent, RoundedCornerShape(12.dp))
                                .padding(horizontal = 12.dp, vertical = 4.dp)
                        ) {
                            val statusText = if (user?.isGuest == true) "Mode Invité (Données Locales)" else "Compte Vérifié ✓"
                            Text(
                                statusText,
                                color = if (user?.isGuest == true) AppColors.secondary else AppColors.accent,
                                fontSize = 11.sp,
                                fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                            )
                        }
                    }
                }

                // The button appears only for guests, and this is the only place onClick is used
                // directly. A null or signed-in user gets no button, so onClick never fires for
                // them.
                if (user?.isGuest == true) {
                    Spacer(modifier = Modifier.height(14.dp))
                    Button(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.gold)
                    ) {
                        Text("Se connecter / S'inscrire", fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                    }
                }
            }

            else -> {
                // Any kind other than 0 adds an 8.dp gap and wraps the content in a full-width
                // card with 24.dp rounded corners and a profileBorder outline.
                Spacer(modifier = Modifier.height(8.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(
                        containerColor = AppColors.profileBg
                    ),
                    shape = RoundedCornerShape(24.dp),
                    border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.profileBorder))
                ) {
                    // A new instance with kind 0 draws the inner content with the same user and
                    // onClick, so the branch never recurses into itself.
                    ProfileCardContent(user, onClick, 0)()
                }
            }
        }
    }
}
