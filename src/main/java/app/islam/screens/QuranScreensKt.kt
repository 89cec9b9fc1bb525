package app.islam.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.islam.data.UserStats
import theme.AppColors
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.Security
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A size in sp, as the screens write their font sizes. */
fun packInt(value: Int): TextUnit = value.sp

/** A fractional size in sp. */
fun packDouble(value: Double): TextUnit = value.sp

/** The Quran screens' shared pieces, as the other screens call them. */
object QuranScreensKt {
    @JvmStatic
    fun packInt(value: Int): TextUnit = value.sp

    @JvmStatic
    fun notificationsActiveIcon(): ImageVector = Icons.Filled.NotificationsActive

    @JvmStatic
    fun getSecurityIcon(): ImageVector = Icons.Filled.Security

    /** The Sohba circle's header: the user's streak and prayers, and the circle's three actions (QR code, add, invite). */
    @JvmStatic
    @Composable
    fun SurahProfileHeader(stats: UserStats?, onShowQr: () -> Unit, onAddFriend: () -> Unit, onInvite: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text("SOHBA SALIHA • الصحبة الصالحة", color = AppColors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            Text("Série : ${stats?.prayerStreakDays ?: 0} j • Prières suivies : ${stats?.totalPrayersLogged ?: 0}", color = AppColors.textSecondary, fontSize = 12.sp)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = onShowQr) { Text("Mon code QR", color = AppColors.accent) }
                TextButton(onClick = onAddFriend) { Text("Ajouter", color = AppColors.accent) }
                TextButton(onClick = onInvite) { Text("Inviter", color = AppColors.accent) }
            }
        }
    }
}
