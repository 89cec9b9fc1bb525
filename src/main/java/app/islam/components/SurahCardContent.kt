/*
 * Renders one surah row by calling the ContentLambda composable object directly.
 */
package app.islam.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.islam.data.Surah
import app.prayer.ui.ContentLambda

/** A surah's row in the surah list: ContentLambda's surah body. */
@Composable
fun SurahCardContent(surah: Surah) {
    // ContentLambda is built from -1 and the surah, then called with a null first argument, the
    // current composer and 0.
    ContentLambda(-1, surah)(null, currentComposer, 0)
}
