package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.islam.data.AqidaSection
import app.islam.data.Battle
import app.islam.data.Companion
import app.islam.data.ProphetStory
import app.islam.data.SeerahEpisode
import app.islam.data.ShamailItem

/** Runs composable [content] in the composition of [this] composer, for code that is handed one. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.render(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)

// The screens' composables in the form that the compiled item lambdas call them: with the
// composer and the changed flags.
fun SectionCard(section: AqidaSection, composer: Composer, changed: Int) = composer.render { app.islam.screens.SectionCard(section) }

fun ShamailCard(shamail: ShamailItem, composer: Composer, changed: Int) = composer.render { app.islam.screens.ShamailCard(shamail) }

fun EpisodeCard(episode: SeerahEpisode, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.render { app.islam.screens.EpisodeCard(episode, onClick) }

fun GhazwaCard(ghazwa: Battle, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.render { app.islam.screens.GhazwaCard(ghazwa, onClick) }

fun CompanionCard(companion: Companion, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.render { app.islam.screens.CompanionCard(companion, onClick) }

fun ProphetCard(prophet: ProphetStory, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.render { app.islam.screens.ProphetCard(prophet, onClick) }

/** The composer's skipping flag, in the call form that the compiled lambdas use. */
fun Composer.skipping() = skipping

fun CompanionsScreen(composer: Composer, changed: Int) = composer.render { app.islam.screens.CompanionsScreen() }
