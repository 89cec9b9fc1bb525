package app.telralor.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.NavItemData
import theme.AppColors

@Composable
fun NavItemIcon(nav: NavItemData) {
    Icon(nav.icon, contentDescription = null)
}

@Composable
fun NavItemLabel(nav: NavItemData, selected: Boolean) {
    Text(nav.label, fontSize = 11.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
}

@Composable
fun BackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour", tint = AppColors.textPrimary)
}

@Composable
fun TelralorAdvanceLabel(juzCompletes: MutableIntState) {
    Text("+1 Juz (${juzCompletes.intValue + 1})", color = AppColors.onPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
}

@Composable
fun TelralorResetLabel() {
    Text("Réinitialiser", color = AppColors.textSecondary, fontSize = 12.sp)
}
