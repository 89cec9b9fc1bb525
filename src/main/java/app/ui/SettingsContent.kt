/*
 * Draws the settings screen's sections, and the state-driven body of a scaffold, from one
 * composable class whose instance is called like a function. The sections nest: variant 2 draws a
 * heading and a card holding variant 1, whose two switches sit above a card holding variant 0, the
 * reciter picker. These instances keep no state of their own. The MutableState objects, settings
 * and view model passed at construction carry it, and each nested instance is built anew on every
 * recomposition. Variant 3 instead reads a ScreenState holder and shows one of the top-level
 * screens defined at the end of the file.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Vibration
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import auth.AuthViewModel
import auth.HistoryViewModel
import auth.AqidaViewModel
import auth.NamesViewModel
import app.islam.data.UserPreferences
import state.ContentState
import state.EmptyState
import state.IdleState
import state.LoadingState
import state.ScreenState
import state.WaitingState
import theme.AppColors
import app.islam.screens.SettingsSwitchRow
import app.islam.screens.TabBar

// One content slot class; the variant picks which section is drawn:
// 0 = reciter card, 1 = toggles card, 2 = settings list item, else = scaffold body.
class SettingsContent private constructor(
    private val variant: Int,
    private val settings: UserPreferences?,
    private val viewModel: AuthViewModel,
    private val context: Context?,
    private val pendingState: MutableState<Boolean>?,
    private val previewState: MutableState<*>?,
    private val stateHolder: MutableState<ScreenState>?,
    private val namesViewModel: NamesViewModel?,
    private val aqidaViewModel: AqidaViewModel?,
    private val historyViewModel: HistoryViewModel?
) {

    /**
     * This constructor always builds variant 0 (the reciter card). The explicit-variant
     * constructor exists for the other sections.
     */
    constructor(
        settings: UserPreferences?,
        context: Context,
        pendingState: MutableState<Boolean>,
        previewState: MutableState<*>,
        viewModel: AuthViewModel
    ) : this(0, settings, viewModel, context, pendingState, previewState, null, null, null, null)

    /**
     * Builds any section by number. Unlike the reciter-only constructor, viewModel comes second
     * and the variant comes last. Pass 0, 1 or 2 here: any other value reaches the scaffold
     * branch, which needs the stateHolder that this constructor leaves null.
     */
    constructor(
        settings: UserPreferences?,
        viewModel: AuthViewModel,
        context: Context,
        pendingState: MutableState<Boolean>,
        previewState: MutableState<*>,
        variant: Int
    ) : this(variant, settings, viewModel, context, pendingState, previewState, null, null, null, null)

    /**
     * Variant 3 falls to the else branch. Settings and context stay null, and it is the only
     * constructor that supplies namesViewModel, aqidaViewModel and historyViewModel.
     */
    constructor(
        viewModel: AuthViewModel,
        namesViewModel: NamesViewModel,
        aqidaViewModel: AqidaViewModel,
        historyViewModel: HistoryViewModel,
        stateHolder: MutableState<ScreenState>
    ) : this(3, null, viewModel, null, null, null, stateHolder, namesViewModel, aqidaViewModel, historyViewModel)

    /**
     * Because this is an operator, an instance is drawn with call syntax, as in
     * SettingsContent(...)(this). The scope is typed Any and only the scaffold branch reads it,
     * casting it to PaddingValues. Any other value in that branch throws ClassCastException.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // The variant is fixed at construction. Variant 0 tolerates a null context and preview
        // state, but variants 1 and 2 force both with !!, so only the public constructors (which
        // require them) may build those.
        when (variant) {
            // pendingState is forced here too, so even this variant needs the Boolean state. Both
            // constructors that build variant 0 take it as a non-null parameter.
            0 -> ReciterCard(settings, context, pendingState!!, previewState, viewModel)
            1 -> NotificationsCard(settings, viewModel, context!!, pendingState!!, previewState!!)
            // Variant 2 passes every argument unchanged to variant 1, which passes them on to
            // variant 0. One settings object and one pending state therefore drive all three
            // nested sections.
            2 -> SettingsHeader(settings, viewModel, context!!, pendingState!!, previewState!!)
            else -> SettingsScaffoldBody(
                innerPadding = scope as PaddingValues,
                namesViewModel = namesViewModel,
                aqidaViewModel = aqidaViewModel,
                historyViewModel = historyViewModel,
                viewModel = viewModel,
                stateHolder = stateHolder!!
            )
        }
    }

    /**
     * Shows the current reciter's label, an Appliquer button and one selectable tile per reciter.
     * The label and the tile highlight are both derived from settings.adhanAudioId during
     * composition, so passing in a settings object with a new id is enough to move them.
     */
    @Composable
    private fun ReciterCard(
        settings: UserPreferences?,
        context: Context?,
        pendingState: MutableState<Boolean>,
        previewState: MutableState<*>?,
        viewModel: AuthViewModel
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the label column all remaining width, so the Appliquer button
                // keeps its natural size at the row end.
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                    // contentDescription is null, so accessibility services skip the icon and read
                    // only the two texts beside it.
                    Icon(imageVector = Icons.Filled.VolumeUp, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.accent)
                    Spacer(Modifier.width(10.dp))
                    Column {
                        Text("Récitateur de l'Adhan", color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                        // A null settings object or an unrecognised id both show the Zitouna
                        // label. This matches the "zitouna" default used for tile selection below.
                        val msg = when (settings?.adhanAudioId) {
                            "makkah" -> "Makkah Al-Mukarramah"
                            "maghribi" -> "Casablanca (Hassan II - Malékite)"
                            else -> "Mosquée Zitouna (Tunis - Malékite) ⭐"
                        }
                        Text(msg, color = AppColors.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.Medium)
                    }
                }
                // The container colour reads pendingState.value during composition, so flipping
                // that state recolours the button: true picks the fixed colour given here, false
                // picks AppColors.primary. On click, context and previewState are forced with !!
                // and passed with settings and pendingState to UiAction, which is then invoked.
                Button(
                    onClick = { UiAction(settings, context!!, pendingState, previewState!!).invoke() },
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = if (pendingState.value) Color(0xFF7F1D1D) else AppColors.primary),
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp)
                ) { Text("Appliquer") }
            }
            Spacer(Modifier.height(10.dp))
            // Each of the three tiles takes weight 1f, so they split the row width evenly after
            // the two 6 dp gaps.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Each id must match a branch of the label when above. Otherwise the tile can be
                // selected while the header still shows the Zitouna text.
                val cities = listOf(Triple("zitouna", "🕌 Zitouna", "Tunis"), Triple("makkah", "🕋 Makkah", "Al-Haram"), Triple("maghribi", "🇲🇦 Hassan II", "Casablanca"))
                cities.forEach { (id, label, subtitle) ->
                    val sel = (settings?.adhanAudioId ?: "zitouna") == id
                    // Each click builds an InviteActions from the shared state, this tile's id and
                    // the fixed value 0, then invokes it. The lambda captures the id from the
                    // forEach destructuring, so each tile passes its own.
                    Surface(
                        onClick = { InviteActions(settings, pendingState, previewState, viewModel, id, 0).invoke() },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(10.dp),
                        color = if (sel) AppColors.selectedSurface else AppColors.surface,
                        border = BorderStroke(1.dp, if (sel) AppColors.accent else AppColors.border)
                    ) {
                        Column(modifier = Modifier.padding(10.dp)) {
                            Text(label)
                            Text(subtitle)
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the two preference switches and, below them, the reciter card inside an outlined card.
     * Each switch shows true when settings is null. Its change callback hands the current settings
     * object and the new value to the view model, and nothing here changes settings directly.
     */
    @Composable
    private fun NotificationsCard(
        settings: UserPreferences?,
        viewModel: AuthViewModel,
        context: Context,
        pendingState: MutableState<Boolean>,
        previewState: MutableState<*>
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            SettingsSwitchRow(
                Icons.Filled.Notifications,
                "Notifications de l'Adhan",
                "Alertes exactes lors de chaque prière",
                settings?.notificationsEnabled ?: true,
                { enabled -> viewModel.setNotificationsEnabled(settings, enabled) }
            )
            Spacer(Modifier.height(14.dp))
            SettingsSwitchRow(
                Icons.Filled.Vibration,
                "Retour Haptique",
                "Vibrations tactiles au Tasbih et Athkar",
                settings?.hapticsEnabled ?: true,
                { enabled -> viewModel.setHapticsEnabled(settings, enabled) }
            )
            Spacer(Modifier.height(14.dp))
            // The border keeps the default outlined-card stroke but swaps its brush for a solid
            // AppColors.border.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surfaceVariant),
                border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.border))
            ) {
                // This nests a variant-0 instance inside the toggles card. The card's ColumnScope
                // is passed as scope, and variant 0 never reads it.
                SettingsContent(settings, context, pendingState, previewState, viewModel)(this)
            }
        }
    }

    /**
     * Draws a fixed uppercase heading above one rounded card and delegates the card's content to
     * variant 1, so this section holds no switches itself.
     */
    @Composable
    private fun SettingsHeader(
        settings: UserPreferences?,
        viewModel: AuthViewModel,
        context: Context,
        pendingState: MutableState<Boolean>,
        previewState: MutableState<*>
    ) {
        Text("RÉGLAGES & PRÉFÉRENCES", color = AppColors.textMuted, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 1.sp)
        Spacer(Modifier.height(10.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.border))
        ) {
            // This builds variant 1 for the card body. The scope passed here is ignored, because
            // only the scaffold branch casts scope.
            SettingsContent(settings, viewModel, context, pendingState, previewState, 1)(this)
        }
    }

    /**
     * Maps the current ScreenState to one full-size composable. Only ContentState uses the three
     * extra view models, and it forces them with !!. The variant 3 constructor always supplies
     * them, but an instance built any other way would fail when that state appears. EmptyState's
     * retry calls viewModel.loadQuranIfEmpty.
     */
    @Composable
    private fun SettingsScaffoldBody(
        innerPadding: PaddingValues,
        namesViewModel: NamesViewModel?,
        aqidaViewModel: AqidaViewModel?,
        historyViewModel: HistoryViewModel?,
        viewModel: AuthViewModel,
        stateHolder: MutableState<ScreenState>
    ) {
        // innerPadding is applied before any state screen is drawn, so each screen fills only the
        // area inside that padding.
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // Reading stateHolder.value here makes the body recompose whenever the screen state is
            // replaced.
            when (stateHolder.value) {
                is LoadingState -> LoadingScreen(viewModel)
                is WaitingState -> WaitingScreen()
                is IdleState -> IdleScreen()
                is EmptyState -> EmptyScreen({ viewModel.loadQuranIfEmpty() })
                is ContentState -> ContentScreen(namesViewModel!!, aqidaViewModel!!, historyViewModel!!)
            }
        }
    }
}

/** The session being restored. */
@Composable
fun LoadingScreen(viewModel: AuthViewModel) {
    // Shows only an indeterminate spinner in the accent colour, centred in the full area.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        androidx.compose.material3.CircularProgressIndicator(color = AppColors.accent)
    }
}

@Composable
fun WaitingScreen() {
    // Centres a single static message. It takes no parameters and offers no action.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("Veuillez patienter…", color = AppColors.textSecondary) }
}

@Composable
fun IdleScreen() {
    // Draws nothing visible but still takes the full size of its parent.
    Box(Modifier.fillMaxSize())
}

/** No content to show, and the way to load it again. */
@Composable
fun EmptyScreen(onRetry: () -> Unit) {
    // Centres the message and the retry button both vertically and horizontally in the full area.
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Aucun contenu disponible", color = AppColors.textSecondary)
        // The button calls onRetry as given, so the caller decides what a retry does; the scaffold
        // body passes loadQuranIfEmpty.
        Button(onClick = onRetry) { Text("Réessayer") }
    }
}

/** The content: the knowledge hub. */
@Composable
fun ContentScreen(namesViewModel: NamesViewModel, aqidaViewModel: AqidaViewModel, historyViewModel: HistoryViewModel) = TabBar(namesViewModel, aqidaViewModel, historyViewModel)
