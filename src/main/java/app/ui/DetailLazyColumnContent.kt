/*
 * Fills a lazy list for a surah detail screen in a fixed order: a header item, an optional item
 * after the header, one item per entry of sections, then a footer. The expanded and sheet-visible
 * states go to both the header block and the per-section content. The section content also gets
 * the sheet map and the loading state, so these pieces read and change shared state.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.islam.data.SeerahEpisode
import app.islam.data.Surah
import app.telralor.ui.TajweedReadingLambda

internal class DetailLazyColumnContent(
    private val header: Surah,
    private val sections: List<*>,
    private val expandedState: MutableState<*>,
    private val sheetVisibleState: MutableState<*>,
    private val sheetState: MutableMap<*, *>,
    private val loadingState: MutableState<*>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val headerBlock = TajweedReadingLambda(header, expandedState, sheetVisibleState, 3)
        scope.item { headerBlock.invoke(this, currentComposer, 0) }
        // Surah number 9 gets no after-header item; every other surah number gets it.
        if (header.number != 9) {
            scope.item(content = DetailColumnSingletons.afterHeaderItem)
        }
        // A single MosqueListContent is built per invoke and shared by every section row; only the
        // index changes between rows.
        val itemContent = MosqueListContent(
            this.sections,
            this.sheetState,
            this.loadingState,
            this.expandedState,
            this.sheetVisibleState,
            2,
        )
        // A null key leaves rows keyed by their position, so reordering sections changes which
        // state follows which row.
        scope.items(
            count = this.sections.size,
            key = null,
            contentType = ItemContentType(10, this.sections),
        ) { index -> itemContent.run { Item(index) } }
        scope.item(content = DetailColumnSingletons.footerItem)
    }
}
