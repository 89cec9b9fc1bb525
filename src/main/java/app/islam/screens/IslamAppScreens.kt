/*
 * Builds the hub and its sîrah section, together with small drawing and math helpers. TabBar keeps
 * the selected tab in saveable state and shows one of four sections beneath its button row. The
 * third section, BiographyScreen, reads all its state from HistoryViewModel flows and sends every
 * change back through the view model. Its lists are refiltered from one shared search query on
 * each recomposition, and a detail bottom sheet appears whenever a selection flow holds a value
 * and closes by writing null back. AchievementsSheet turns user stats into badge progress for
 * PrayerTrackerSheet, and the last functions pack floats, interpolate, adjust alpha and check
 * camera capabilities.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.islam.screens

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.Battle
import app.islam.data.Companion
import app.islam.data.CompanionGroup
import app.islam.data.ProphetStory
import app.islam.data.SeerahEpisode
import app.islam.data.ShamailItem
import app.islam.data.UserStats
import app.prayer.ui.SpiritualReward
import theme.AppColors
import auth.HistoryViewModel
import auth.AqidaViewModel
import auth.NamesViewModel
import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.camera.core.InitializationException
import androidx.compose.ui.graphics.vector.ImageVector
import app.prayer.ui.PrayerTrackerSheet
import app.ui.TabButtonContent

@JvmField
var firstIconCache: ImageVector? = null

/**
 * This is a static field of the same kind as firstIconCache, and it also starts null.
 */
@JvmField
var secondIconCache: ImageVector? = null

/**
 * This is a static field of the same kind as firstIconCache, and it also starts null.
 */
@JvmField
var thirdIconCache: ImageVector? = null

/**
 * This is a static field of the same kind as firstIconCache, and it also starts null.
 */
@JvmField
var fourthIconCache: ImageVector? = null

/**
 * A tappable summary row for one companion, with the bold French name over the Arabic name. The
 * whole card is the click target, and BiographyScreen passes a callback that stores the companion
 * as the selection.
 */
@Composable
fun CompanionCard(
    companion: Companion,
    onClick: () -> Unit,
) {
    // Copying the default outlined border keeps its width and replaces only the brush with solid
    // AppColors.border.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.card),
        border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.border)),
    ) {
        // The padding is 16dp inside the card, and the two lines stack with no gap between them.
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = companion.nameFrench,
                color = AppColors.onSurface,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = companion.nameArabic,
                color = AppColors.subtitle
            )
        }
    }
}

/**
 * Body of the companion detail sheet: the French name, then the biography. Each is its own lazy
 * item, so a long biography scrolls inside the sheet.
 */
@Composable
fun CompanionSection(companion: Companion) {
    // The two padding calls add up, leaving 20dp on three sides and 44dp at the bottom.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        item {
            Text(
                text = companion.nameFrench,
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall,
                lineHeight = 21.sp
            )
        }
        // Both texts share one style: 70% white and bodySmall, with a 21sp line height that
        // overrides the style's own.
        item {
            Text(
                text = companion.biography,
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall,
                lineHeight = 21.sp
            )
        }
    }
}

/** Packs two floats into one Long, the first in the high 32 bits. */
fun packFloatPair(first: Float, second: Float): Long {
    // No mask is needed here, because shl 32 pushes any sign-extended bits out of the Long.
    val high = first.toRawBits().toLong()
    // The low half is masked because Float.toRawBits of a negative number is a negative Int, and
    // toLong sign-extends it. For example, -1f gives 0xBF800000, which widens to
    // 0xFFFFFFFFBF800000; without the mask it would overwrite the high half.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/** Packs two floats into one Long, the first in the high 32 bits. */
fun packOffsetFloats(x: Float, y: Float): Long {
    // This has the same layout as packFloatPair: x is in the high 32 bits and y in the low 32
    // bits, with y masked against sign extension.
    val high = x.toRawBits().toLong()
    // Example: x = 1f and y = -1f pack to 0x3F800000_BF800000, with y's top half cleared by the
    // mask.
    return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Body of the episode detail sheet: the French title followed by the full narrative.
 */
@Composable
fun EpisodeSection(episode: SeerahEpisode) {
    // This uses the same padding as CompanionSection: 44dp at the bottom, 20dp elsewhere.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        item {
            Text(
                text = episode.titleFrench,
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall,
                lineHeight = 21.sp
            )
        }
        // The narrative is the longest field, which is why the column scrolls.
        item {
            Text(
                text = episode.narrative,
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall,
                lineHeight = 21.sp
            )
        }
    }
}

/**
 * Battle summary card: the bold French name over the Arabic name, with the whole card calling
 * onClick.
 */
@Composable
fun GhazwaCard(
    ghazwa: Battle,
    onClick: () -> Unit,
) {
    // The border and shape match the other summary cards, so every list looks alike.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.card),
        border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.border)),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = ghazwa.nameFrench,
                color = AppColors.onSurface,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = ghazwa.nameArabic,
                color = AppColors.subtitle
            )
        }
    }
}

/**
 * Battle detail body that shows only nameFrench and contextAndCause. Fields such as
 * strategyAndCourse or spiritualLessons are not read here.
 */
@Composable
fun GhazwaSection(ghazwa: Battle) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        item {
            Text(
                text = ghazwa.nameFrench,
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall,
                lineHeight = 21.sp
            )
        }
        item {
            Text(
                text = ghazwa.contextAndCause,
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall,
                lineHeight = 21.sp
            )
        }
    }
}

/**
 * The sîrah screen shows a heading, tab chips, a search field and the list for the current tab,
 * then one detail sheet for each non-null selection. Apart from the sheet state and the shamâ'il
 * holder it keeps no state of its own, so everything it shows follows HistoryViewModel.
 */
@Composable
fun BiographyScreen(viewModel: HistoryViewModel) {
    // collectAsState subscribes to each StateFlow, starting from its current value, and recomposes
    // the screen whenever any of these seven values changes.
    val tabIndex by viewModel.tabIndex.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    val groupFilter by viewModel.companionGroupFilter.collectAsState()
    val selectedEpisode by viewModel.selectedEpisode.collectAsState()
    val selectedBattle by viewModel.selectedBattle.collectAsState()
    val selectedCompanion by viewModel.selectedCompanion.collectAsState()
    val selectedProphet by viewModel.selectedProphet.collectAsState()
    // The state holding the shamâ'il content is remembered across recompositions, while the
    // PlayerLambda that wraps it with the current context is built anew on each one. Tab 0 runs it
    // inside its LazyColumn.
    val shamail = app.ui.PlayerLambda(androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(briviren.SeerahContent.shamail) }, androidx.compose.ui.platform.LocalContext.current)
    // One sheet state is shared by all four detail sheets below. skipPartiallyExpanded makes each
    // sheet open at full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Each title's position is its tab index. That index is what selectTab receives, what the when
    // below matches, and what SearchPlaceholder maps to a hint.
    val tabs = listOf(
        "Vie du Prophète ﷺ",
        "Batailles & Éthique",
        "Les Compagnons",
        "Histoires des Prophètes"
    )

    // Everything except the detail sheets sits in this column, with 16dp side margins.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                // A small, letter-spaced label sits above the larger Arabic heading.
                Text(
                    text = "HISTOIRE & LUMIÈRES DE L'ISLAM",
                    color = AppColors.label,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp
                )

                Text(
                    text = "السيرة النبوية والتاريخ الإسلامي",
                    color = AppColors.subtitle,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        // The chip row scrolls sideways when the four titles do not fit the width.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A chip is selected when its index equals tabIndex. Clicking only calls selectTab,
            // and the highlight moves once tabIndex emits the new index.
            itemsIndexed(tabs) { index, title ->
                FilterChip(
                    selected = tabIndex == index,
                    onClick = { viewModel.selectTab(index) },
                    label = { Text(title) }
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        // The field is controlled by the view model: each edit goes to updateSearchQuery, and the
        // field shows the new text only after searchQuery emits it. The same query filters
        // whichever tab is showing.
        OutlinedTextField(
            value = query,
            onValueChange = { viewModel.updateSearchQuery(it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { SearchPlaceholder(tabIndex) },
            leadingIcon = {
                Icon(Icons.Default.Search, contentDescription = null, tint = AppColors.label)
            },
            trailingIcon = {
                if (query.isNotEmpty()) {
                    // Clearing goes through the view model, so the list filter and the field stay
                    // in step with searchQuery.
                    IconButton(onClick = { viewModel.updateSearchQuery("") }) {
                        Icon(Icons.Default.Close, contentDescription = null, tint = AppColors.label)
                    }
                }
            },
            singleLine = true,
            shape = RoundedCornerShape(16.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.onSurface,
                unfocusedTextColor = AppColors.onSurface,
                focusedContainerColor = AppColors.surface,
                unfocusedContainerColor = AppColors.surface,
                focusedBorderColor = AppColors.highlight,
                unfocusedBorderColor = AppColors.border,
            ),
        )

        Spacer(modifier = Modifier.height(12.dp))

        // These indices must follow the order of tabs above. An index outside 0..3 shows an empty
        // area under the search field.
        when (tabIndex) {
            0 -> {
                // The list is refiltered on every recomposition. An empty query matches
                // everything, because contains("") is always true.
                val filteredEpisodes = viewModel.episodes.filter {
                    // Example: the query "badr" keeps an episode titled "Bataille de Badr",
                    // because each field is tested with ignoreCase. A match in any one of the
                    // three fields is enough.
                    it.titleFrench.contains(query, ignoreCase = true) ||
                        it.titleArabic.contains(query, ignoreCase = true) ||
                        it.narrative.contains(query, ignoreCase = true)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The items have no key, so rows are tracked by position in the filtered list.
                    // Tapping a card stores that episode as the selection, which opens its sheet
                    // below. Once any text is typed, the shamâ'il block is left out and only
                    // matching episodes remain.
                    items(filteredEpisodes) { episode ->
                        EpisodeCard(episode = episode, onClick = { viewModel.selectEpisode(episode) })
                    }
                    // The Prophet's shamâ'il follow his life's episodes.
                    if (query.isEmpty()) shamail.invoke(this)
                }
            }
            1 -> {
                // The filter works like the episode filter, over the French name, the Arabic name
                // and the context text.
                val filteredBattles = viewModel.battles.filter {
                    it.nameFrench.contains(query, ignoreCase = true) ||
                        it.nameArabic.contains(query, ignoreCase = true) ||
                        it.contextAndCause.contains(query, ignoreCase = true)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Each battle row is drawn by IslamEthicsScreenContent, which receives the
                    // battle and a full-width modifier.
                    items(filteredBattles) { battle ->
                        app.ui.IslamEthicsScreenContent(battle, Modifier.fillMaxWidth())
                    }
                }
            }
            2 -> {
                // Tab 2 needs its own column because it stacks a group chip row above the list.
                Column(modifier = Modifier.fillMaxSize()) {
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // CompanionGroup.entries lists every group in declaration order, ALL
                        // included, so each group gets one chip. The selected chip is the group
                        // equal to groupFilter.
                        items(CompanionGroup.entries) { group ->
                            FilterChip(
                                selected = groupFilter == group,
                                onClick = { viewModel.selectCompanionGroup(group) },
                                label = { Text(group.label) }
                            )
                        }
                    }
                    // ALL skips the group test; any other group must match exactly. The query is
                    // then matched against the name, title or biography.
                    val filteredCompanions = viewModel.companions.filter {
                        (groupFilter == CompanionGroup.ALL || it.role == groupFilter) &&
                            (it.nameFrench.contains(query, ignoreCase = true) ||
                                it.nameArabic.contains(query, ignoreCase = true) ||
                                it.epithet.contains(query, ignoreCase = true) ||
                                it.biography.contains(query, ignoreCase = true))
                    }
                    // Example: with a group other than ALL and an empty query, the list holds
                    // exactly the companions whose role is that group.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Tapping a card stores the companion as the selection, which opens
                        // CompanionSection in a sheet.
                        items(filteredCompanions) { companion ->
                            CompanionCard(companion = companion, onClick = { viewModel.selectCompanion(companion) })
                        }
                    }
                }
            }
            3 -> {
                // Prophets match on the French name, the Arabic name or the narrative summary.
                val filteredProphets = viewModel.prophets.filter {
                    it.nameFrench.contains(query, ignoreCase = true) ||
                        it.nameArabic.contains(query, ignoreCase = true) ||
                        it.narrativeSummary.contains(query, ignoreCase = true)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    items(filteredProphets) { prophet ->
                        ProphetCard(prophet = prophet, onClick = { viewModel.selectProphet(prophet) })
                    }
                }
            }
            else -> Unit
        }
    }

    // The four sheets are composed after the column, so they appear over the screen. Each exists
    // only while its selection is non-null. Dismissing it calls the matching select function with
    // null, which removes the sheet when the flow emits.
    selectedEpisode?.let { episode ->
        ModalBottomSheet(
            onDismissRequest = { viewModel.selectEpisode(null) },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = AppColors.surface
        ) {
            EpisodeSection(episode)
        }
    }

    // This sheet's body comes from app.ui.BattleDetailsList rather than GhazwaSection.
    selectedBattle?.let { battle ->
        ModalBottomSheet(
            onDismissRequest = { viewModel.selectBattle(null) },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = AppColors.surface
        ) {
            app.ui.BattleDetailsList(battle)
        }
    }

    // The companion sheet follows the same show-while-selected and clear-on-dismiss pattern.
    selectedCompanion?.let { companion ->
        ModalBottomSheet(
            onDismissRequest = { viewModel.selectCompanion(null) },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = AppColors.surface
        ) {
            CompanionSection(companion)
        }
    }

    // The prophet sheet follows the same pattern, with ProphetSection as its body.
    selectedProphet?.let { prophet ->
        ModalBottomSheet(
            onDismissRequest = { viewModel.selectProphet(null) },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = AppColors.surface
        ) {
            ProphetSection(prophet)
        }
    }
}

/**
 * Body of the prophet detail sheet: the French name, then the narrative summary, with the padding
 * and spacing of the other detail sections.
 */
@Composable
fun ProphetSection(prophet: ProphetStory) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        item {
            Text(
                text = prophet.nameFrench,
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall,
                lineHeight = 21.sp
            )
        }
        item {
            Text(
                text = prophet.narrativeSummary,
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall,
                lineHeight = 21.sp
            )
        }
    }
}

/**
 * Prophet summary card: the bold French name over the Arabic name, with taps forwarded to onClick.
 */
@Composable
fun ProphetCard(
    prophet: ProphetStory,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.card),
        border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.border)),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = prophet.nameFrench,
                color = AppColors.onSurface,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = prophet.nameArabic,
                color = AppColors.subtitle
            )
        }
    }
}

/**
 * Draws one badge's tile, with isCompleted choosing both colours. Completed badges get the plain
 * surface and a subtitle border at 60% alpha; the others get the card colour at 60% alpha and the
 * standard border. Only titleFr is drawn.
 */
@Composable
fun BadgeCard(badge: SpiritualReward) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (badge.isCompleted()) AppColors.surface else AppColors.card.copy(alpha = 0.6f)
        ),
        border = BorderStroke(
            1.dp,
            if (badge.isCompleted()) AppColors.subtitle.copy(alpha = 0.6f) else AppColors.border
        )
    ) {
        Text(
            text = badge.titleFr,
            color = Color.White.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodySmall,
            lineHeight = 21.sp
        )
    }
}

/**
 * A top bar of four tab buttons above the section for the selected tab. The weights 1.0, 1.1, 1.0
 * and 1.2 split the width left after the spacers in proportion, so the last button gets 1.2 / 4.3,
 * about 28%. The three view models are only passed down to the sections that use them.
 */
@Composable
fun TabBar(
    namesViewModel: NamesViewModel,
    aqidaViewModel: AqidaViewModel,
    historyViewModel: HistoryViewModel,
) {
    // rememberSaveable keeps the chosen tab across configuration changes.
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        // Modifier order matters here. The first padding is a margin outside the rounded surface,
        // the background and border draw on the same rounded shape, and the final 3dp padding
        // keeps the buttons inside the border line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 8.dp)
                .background(AppColors.surface, RoundedCornerShape(14.dp))
                .border(1.dp, AppColors.border, RoundedCornerShape(14.dp))
                .padding(3.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each button writes its own index, and the button whose index equals selectedTab gets
            // the accent colour.
            Button(
                onClick = { selectedTab.intValue = 0 },
                modifier = Modifier.weight(1.0f),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (selectedTab.intValue == 0) AppColors.accent else AppColors.surface
                )
            ) {
                // TabButtonContent is built from the shared tab state and the value 3, then run
                // with the Button's RowScope as receiver.
                TabButtonContent(selectedTab, 3)(this)
            }
            // Horizontal padding of 1dp on an empty Spacer leaves a 2dp gap.
            Spacer(modifier = Modifier.padding(horizontal = 1.dp))
            Button(
                onClick = { selectedTab.intValue = 1 },
                modifier = Modifier.weight(1.1f),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (selectedTab.intValue == 1) AppColors.accent else AppColors.surface
                )
            ) {
                // The content is built the same way as the first button's, with the value 4.
                TabButtonContent(selectedTab, 4)(this)
            }
            Spacer(modifier = Modifier.padding(horizontal = 1.dp))
            Button(
                onClick = { selectedTab.intValue = 2 },
                modifier = Modifier.weight(1.0f),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (selectedTab.intValue == 2) AppColors.accent else AppColors.surface
                )
            ) {
                // The content is built the same way, with the value 5.
                TabButtonContent(selectedTab, 5)(this)
            }
            Spacer(modifier = Modifier.padding(horizontal = 1.dp))
            Button(
                onClick = { selectedTab.intValue = 3 },
                modifier = Modifier.weight(1.2f),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (selectedTab.intValue == 3) AppColors.accent else AppColors.surface
                )
            ) {
                // The content is built the same way, with the value 6.
                TabButtonContent(selectedTab, 6)(this)
            }
        }

        // fillMaxSize on the Box gives the section all the height left under the button row.
        Box(modifier = Modifier.fillMaxSize()) {
            // These indices must match the onClick values of the four buttons above.
            when (selectedTab.intValue) {
                0 -> WorshipSection(namesViewModel)
                1 -> KnowledgeSection(aqidaViewModel)
                // The history view model goes only to BiographyScreen, while MoreSection takes no
                // view model.
                2 -> BiographyScreen(historyViewModel)
                3 -> MoreSection()
                else -> Unit
            }
        }
    }
}

/**
 * Episode summary card: the bold French title over the Arabic title, with taps forwarded to
 * onClick.
 */
@Composable
fun EpisodeCard(
    episode: SeerahEpisode,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.card),
        border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.border)),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = episode.titleFrench,
                color = AppColors.onSurface,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = episode.titleArabic,
                color = AppColors.subtitle
            )
        }
    }
}

/**
 * A plain card for one shamâ'il item. It shows only the description and has no click action.
 */
@Composable
fun ShamailCard(shamail: ShamailItem) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(AppColors.border))
    ) {
        Text(
            text = shamail.description,
            color = Color.White.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodySmall,
            lineHeight = 21.sp
        )
    }
}

@Composable
@JvmName("InfoSurface")
fun InfoSurface(
    modifier: Modifier,
    title: String,
    subtitle: String,
    color: Color,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = AppColors.surface,
        border = BorderStroke(1.dp, AppColors.border)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(
                text = title,
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                text = subtitle,
                color = color,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

/**
 * The achievements bottom sheet. The caller owns sheetState and closes the sheet through
 * onDismiss; this function only builds badges from the stats and the streak and hands them to
 * PrayerTrackerSheet.
 */
@Composable
fun AchievementsSheet(
    stats: UserStats?,
    streakDays: Int,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // The Android context is only passed on to PrayerTrackerSheet.
    val context = LocalContext.current
    // Without stats, the sheet shows a prayer streak of 1 and a tasbih count of 132.
    val prayerStreak = stats?.prayerStreakDays ?: 1
    // Worked example with null stats and streakDays 0: the prayer badges get 1 of 1, 1 of 7 and 1
    // of 40. Fajr gets 1 × 3 = 3 of 10, because a streak below 1 counts as 1, and dhikr gets 132
    // of 500. With streakDays 5, Fajr gets 15, capped to 10. The Quran and Telralor badges always
    // hold progress 1.
    val tasbihCount = stats?.totalTasbihCount ?: 132L

    // Each badge's progress is capped at its target by coerceAtMost, so progress never exceeds the
    // goal.
    val badges = listOf(
        SpiritualReward("mubtadi", "🌟", "المبتدئ الصالح", "Al-Mubtadi' (Le Débutant Assidu)", "Premier pas vers l'assiduité dans la prière.", prayerStreak.coerceAtMost(1), 1),
        SpiritualReward("muhafidh", "🛡️", "مُحَافِظُ الصَّلَوَاتِ", "Muhafidh as-Salat (Le Gardien)", "7 jours consécutifs d'assiduité aux prières.", prayerStreak.coerceAtMost(7), 7),
        SpiritualReward("fajr", "🌅", "نُورُ الْفَجْرِ", "Champion du Fajr", "Accomplir 10 prières de l'Aube (Fajr) sans faillir.", ((if (streakDays < 1) 1 else streakDays) * 3).coerceAtMost(10), 10),
        SpiritualReward("quran", "📖", "صَاحِبُ الْقُرْآنِ", "Ami du Coran", "Lire et méditer au moins 5 Juz du Noble Coran.", 1.coerceAtMost(5), 5),
        SpiritualReward("dhikr", "📿", "الذَّاكِرِينَ اللَّهَ كَثِيرًا", "Dhakir Allah (Le Constant Invocateur)", "500 invocations enregistrées au chapelet (Tasbih).", tasbihCount.toInt().coerceAtMost(500), 500),
        SpiritualReward("telralor", "🏆", "خَتْمَةُ الْقُرْآنِ", "Telralor al-Quran (La Clôture Sainte)", "Parachever les 30 Juz du Coran avec le Du'a du Telralor.", 1.coerceAtMost(30), 30),
        SpiritualReward("istiqama", "💎", "الِاسْتِقَامَةُ الْكُبْرَى", "Al-Istiqama (40 Jours de Rectitude)", "40 jours consécutifs sans manquer une seule prière.", prayerStreak.coerceAtMost(40), 40)
    )

    // The drag handle uses the theme's border colour, and the container uses the screen
    // background.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppColors.background,
        dragHandle = { BottomSheetDefaults.DragHandle(color = AppColors.border) }
    ) {
        // PrayerTrackerSheet receives the seven badges in the order listed, with the resolved
        // prayer streak, the raw streakDays argument, the tasbih count and the context.
        PrayerTrackerSheet(badges, prayerStreak, streakDays, tasbihCount, context)
    }
}

/** Packs two floats into one Long, the first in the high 32 bits. */
fun packSizeFloats(width: Float, height: Float): Long {
    // This has the same layout as packFloatPair: width is high and height is low, with height
    // masked against sign extension.
    val high = width.toRawBits().toLong()
    // Example: width 2f and height 1f pack to 0x40000000_3F800000.
    return (height.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/** Cube root from a bit-level first estimate refined by two Newton steps. */
fun fastCbrt(value: Float): Float {
    // The raw bits are masked to a non-negative Long and divided by 3, and the constant is added
    // back to give a first guess. That guess is only rough, so two refining steps follow.
    val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    // This is one Newton step for x³ = value: x − (x − value/x²)/3. The factor 0.33333334f is the
    // Float nearest to 1/3.
    val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
    // A second identical step sharpens the first; each step roughly doubles the number of correct
    // digits.
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

/**
 * Tells whether the camera lists the backward-compatible capability among its request
 * capabilities. It returns true on the first match and false when the array is absent or lacks
 * that value.
 */
@Throws(InitializationException::class)
fun isBackwardCompatibleCamera(cameraId: String, cameraManager: CameraManagerCompat): Boolean {
    // Under Robolectric the fingerprint is "robolectric"; every camera then counts as compatible
    // without querying characteristics.
    if ("robolectric" == Build.FINGERPRINT) {
        return true
    }
    // A failed characteristics lookup is rethrown wrapped in InitializationException, which is the exception the
    // @Throws annotation declares.
    val capabilities: IntArray? = try {
        // The lookup can return null when the key is absent, which is why capabilities is
        // nullable.
        cameraManager.getCameraCharacteristicsCompat(cameraId).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
    } catch (e: CameraAccessExceptionCompat) {
        throw InitializationException(CameraUnavailableExceptionHelper.createFrom(e))
    }
    // A device that reports no capability array counts as not backward compatible.
    if (capabilities != null) {
        for (capability in capabilities) {
            // The scan compares every entry, so the capability's position in the array does not
            // matter.
            if (capability == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                return true
            }
        }
    }
    return false
}

/**
 * This form returns stop exactly at fraction 1 and start exactly at fraction 0. The fraction is
 * not clamped, so values outside 0..1 extrapolate. For example, lerpFloat(10f, 20f, 0.25f) = 5 +
 * 7.5 = 12.5.
 */
fun lerpFloat(start: Float, stop: Float, fraction: Float): Float =
    fraction * stop + (1 - fraction) * start

/**
 * The difference is computed in Int, so it wraps when start and stop are more than Int range
 * apart. Math.round rounds halves upward: lerpInt(0, 5, 0.5f) = 3, and lerpInt(5, 0, 0.5f) = 5 +
 * round(-2.5) = 3.
 */
fun lerpInt(start: Int, stop: Int, fraction: Float): Int =
    start + Math.round((stop - start).toDouble() * fraction).toInt()

/** Multiplies the color's alpha by [alpha] when it is a number below 1. */
fun modulateAlpha(alpha: Float, color: Color): Color =
    if (!alpha.isNaN() && alpha < 1.0f) color.copy(alpha = color.alpha * alpha) else color
