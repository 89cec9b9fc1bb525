/*
 * Builds the whole UI from one composable. IhdinaApp first gates on onboarding, then shows a
 * one-time news sheet, then a scaffold whose bottom bar switches the content by route. The
 * activity doubles as the HostActivity handed down for the notification permission request. Tab
 * choices live in remembered state, while the auth, names, 'Aqidah and history view models are
 * activity-scoped, so their state outlives switching tabs. The tasbih counter writes straight into
 * the auth repository's preferences and state flow.
 */
package com.elnovo.app

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableIntStateOf
import app.islam.data.Authenticated
import app.islam.data.UserStats
import app.ui.ComposeInvoker
import app.ui.TabButtonContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Groups
import app.islam.screens.CompanionsScreen
import app.ui.QiblaScreen
import app.ui.cities
import androidx.compose.material.icons.filled.Person
import app.ui.ComposeNullableInvoker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import activity.HostActivity
import app.islam.screens.CategoryFilterRow
import app.islam.screens.WelcomeScreen
import app.prayer.ui.ContentLambda
import app.telralor.ui.OnboardingCopyAction
import app.telralor.ui.PrefsAndVolumeAction
import app.telralor.ui.TelralorContentLambda
import app.ui.LocationSettings
import app.ui.NavItemData
import androidx.compose.material.icons.automirrored.filled.MenuBook
import auth.AuthViewModel
import auth.HistoryViewModel
import auth.AqidaViewModel
import auth.NamesViewModel
import app.prayer.ui.StringLambda
import androidx.lifecycle.viewmodel.compose.viewModel
import theme.AppColors
import theme.AppTheme

/** The app's single activity: the welcome screen on first run, then the tabs of the bottom bar. */
class MainActivity : ComponentActivity(), HostActivity {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppTheme { IhdinaApp(this) } }
    }

    /** Asks for the notification permission that the adhan and prayer notifications need. */
    override fun requestAction() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that no request is
        // made; request code 1 identifies this request.
        if (Build.VERSION.SDK_INT >= 33) requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
    }
}

/**
 * The route strings here must match the when branches in IhdinaApp; the first item is the tab
 * shown at start.
 */
private val navItems = listOf(
    NavItemData("prieres", "Prières", Icons.Filled.AccessTime),
    NavItemData("qibla", "Qibla", Icons.Filled.Explore),
    NavItemData("coran", "Coran", Icons.AutoMirrored.Filled.MenuBook),
    NavItemData("adhkar", "Adhkâr", Icons.Filled.Favorite),
    NavItemData("savoir", "Savoir", Icons.Filled.School),
    NavItemData("sohba", "Sohba", Icons.Filled.Groups),
    NavItemData("profil", "Profil", Icons.Filled.Person),
)

/** One more tasbih in the user's stats, saved and published. */
private fun countTasbih(viewModel: AuthViewModel) {
    val manager = viewModel.repository
    // Counting applies only in a signed-in state; any other state leaves the stats and preferences
    // untouched.
    val current = manager.stateFlow.value as? Authenticated ?: return
    val stats = current.stats
    // Example: a total of 41 becomes 42, which is stored under stats_tasbih and carried into a new
    // UserStats whose other three counts are copied unchanged.
    val total = stats.totalTasbihCount + 1
    // apply writes asynchronously, and the state flow is set right after, so the UI shows the new
    // count without waiting for the disk.
    manager.prefs.edit().putLong("stats_tasbih", total).apply()
    manager.stateFlow.value = current.copy(stats = UserStats(stats.prayerStreakDays, stats.totalPrayersLogged, stats.athkarSessionsCompleted, total))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IhdinaApp(host: HostActivity) {
    val context = LocalContext.current
    val prefs = context.getSharedPreferences("elnovo_onboarding_prefs", Context.MODE_PRIVATE)
    // Read from preferences once, thanks to remember. It is held as Any? and compared with true,
    // so any value other than true still shows the welcome screen.
    val onboarded = remember { mutableStateOf<Any?>(prefs.getBoolean("has_seen_welcome_onboarding", false)) }
    val started = remember { mutableStateOf<Any?>(false) }
    // Returning early keeps the rest of the app out of composition until onboarding is done. Both
    // actions are handed the onboarded state, and once it reads true the next recomposition falls
    // through to the app.
    if (onboarded.value != true) {
        WelcomeScreen(
            onFinishOnboarding = { PrefsAndVolumeAction(context, onboarded, 0).invoke() },
            onStart = { OnboardingCopyAction(context, onboarded, started, 0).invoke() },
        )
        return
    }
    // "Commencer" asks for the notification permission once the main screen shows.
    LaunchedEffect(started.value) {
        if (started.value == true) {
            // Below API 33 there is no runtime permission, so it counts as granted.
            val granted = Build.VERSION.SDK_INT < 33 ||
                context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            OnboardingCopyAction(host, mutableStateOf<Any?>(granted), mutableStateOf<Any?>(false), 1).invoke()
        }
    }
    // "Nouveautés" once after onboarding, until closed (last_seen_version_code 2).
    val whatsNew = remember { mutableStateOf<Any?>(prefs.getInt("last_seen_version_code", 0) < 2) }
    if (whatsNew.value == true) {
        // The same action serves both the sheet's dismissal and its content's close, and both are
        // handed whatsNew.
        val close = { PrefsAndVolumeAction(context, whatsNew, 1).invoke() }
        ModalBottomSheet(onDismissRequest = close, containerColor = AppColors.surface) {
            ContentLambda(1, close)(null, currentComposer, 0)
        }
    }
    // viewModel() is scoped to the activity here, so every tab shares the same AuthViewModel.
    val authViewModel: AuthViewModel = viewModel()
    val selected = remember { mutableStateOf(navItems[0]) }
    Scaffold(
        containerColor = AppColors.background,
        bottomBar = { NavigationBar(containerColor = AppColors.surface) { TelralorContentLambda(navItems, 0, selected)(this) } },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            when (selected.value.route) {
                "prieres" -> LocationSettings(authViewModel)
                "qibla" -> {
                    val preferences = (authViewModel.state.collectAsState().value as? Authenticated)?.preferences
                    // Falls back to the first city when the user isn't signed in, has no preferred
                    // city, or the preferred id matches no city.
                    QiblaScreen(cities.firstOrNull { it.id == preferences?.preferredCityId } ?: cities[0])
                }
                "adhkar" -> Column {
                    // Remembered inside this branch, so leaving the tab forgets it and coming back
                    // starts again on tab 0.
                    val worshipTab = remember { mutableIntStateOf(0) }
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        // Two buttons, indices 0 and 1: tab 0 shows the category row and tab 1 the
                        // tasbih.
                        for (tab in 0..1) TextButton(onClick = { worshipTab.intValue = tab }) { TabButtonContent(worshipTab, tab)(this) }
                    }
                    // ComposeInvoker shows the tasbih, whose every tap counts into the user's stats.
                    if (worshipTab.intValue == 0) CategoryFilterRow() else ComposeInvoker(0, 1) { countTasbih(authViewModel) }.invoke(currentComposer, 0)
                }
                // ComposeNullableInvoker shows the profile, or the sign-in screen that it opens.
                "profil" -> {
                    // False shows the profile and true the sign-in screen, and each screen gets
                    // the callback that flips it. Because it is remembered in this branch, it goes
                    // back to the profile whenever the tab is left.
                    val signIn = remember { mutableStateOf(false) }
                    if (signIn.value) ComposeNullableInvoker(authViewModel, { signIn.value = false }, 0, 0).invoke(currentComposer, 0)
                    else ComposeNullableInvoker(authViewModel, { signIn.value = true }, 0, 1).invoke(currentComposer, 0)
                }
                "sohba" -> CompanionsScreen()
                "coran" -> app.islam.screens.QuranScreen()
                // StringLambda joins the hub's tab bar to its three view models.
                "savoir" -> StringLambda(viewModel<NamesViewModel>(), viewModel<AqidaViewModel>(), viewModel<HistoryViewModel>(), 0, 2).invoke(currentComposer, 0)
            }
        }
    }
}
