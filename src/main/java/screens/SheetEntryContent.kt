/*
 * Draws one sheet entry in two states that share the caller's onAction. The closed state is a
 * tappable title, and the opened state adds the description and an OK button. Switching between
 * the two is left to the caller.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import model.SheetEntry
import theme.AppColors

/** A closed sheet entry: its title; a tap opens it. */
@Composable
fun DefaultSheetContent(entry: SheetEntry, onAction: () -> Unit) {
    // clickable comes before padding, so the padding around the title also takes the tap.
    Text(entry.title, Modifier.fillMaxWidth().clickable(onClick = onAction).padding(12.dp), color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
}

/** An opened sheet entry: its title and text, and OK to close it. */
@Composable
fun ToggledSheetContent(entry: SheetEntry, onAction: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        Text(entry.title, color = AppColors.accent, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text(entry.description, color = AppColors.textSecondary, fontSize = 13.sp)
        // OK receives the caller's onAction in the same way as the closed title's tap.
        TextButton(onClick = onAction) { Text("OK", color = AppColors.accent) }
    }
}
