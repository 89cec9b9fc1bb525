/*
 * Builds the app's dark and light Material3 color schemes from AppColors. A root theme function
 * provides the matching scheme to composable content. After composition it also sets the
 * status-bar icon appearance on the host window.
 */
package theme

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** Mapping des couleurs sémantiques en schémas Material3 Dark & Light. */
val DarkColorScheme = darkColorScheme(
    primary = AppColors.primaryDark,
    onPrimary = AppColors.background,
    primaryContainer = AppColors.primaryContainerDark,
    onPrimaryContainer = AppColors.primaryContainer,
    secondary = AppColors.secondaryDark,
    onSecondary = AppColors.background,
    background = AppColors.background,
    onBackground = AppColors.onColor,
    surface = AppColors.surface,
    onSurface = AppColors.onColor,
    surfaceVariant = AppColors.surfaceVariantDark,
    onSurfaceVariant = AppColors.onSurfaceVariantDark,
    outline = AppColors.outlineDark
)

/**
 * Roles not named here, such as surfaceVariant and outline, keep lightColorScheme's default
 * values.
 */
val LightColorScheme = lightColorScheme(
    primary = AppColors.primaryLight,
    onPrimary = AppColors.onColor,
    primaryContainer = AppColors.primaryContainer,
    onPrimaryContainer = AppColors.onPrimaryContainer,
    secondary = AppColors.secondaryLight,
    onSecondary = AppColors.onColor,
    background = AppColors.background,
    onBackground = AppColors.onColor,
    surface = AppColors.surface,
    onSurface = AppColors.onColor
)

/**
 * Composant racine du thème Material3 pour l'application.
 * Gère la synchronisation de la barre d'état système.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit
) {
    // darkTheme defaults to the system night mode: uiMode masked with UI_MODE_NIGHT_MASK equals
    // UI_MODE_NIGHT_YES only when night mode is on.
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme
    val view = LocalView.current
    // Layout previews run in edit mode and skip this, and the as? cast leaves the window alone
    // when the context is not an Activity. isAppearanceLightStatusBars is always set to false, so
    // status-bar icons are drawn light under both schemes.
    if (!view.isInEditMode) {
        // Mise à jour de l'apparence de la barre d'état système.
        SideEffect {
            (view.context as? Activity)?.window?.let { window ->
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
            }
        }
    }
    // Only the color scheme is overridden; typography and shapes keep MaterialTheme's defaults.
    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}
