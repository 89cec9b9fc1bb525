/*
 * Fills a lazy list scope with entries, the mode picking the layout. Mode 0 adds entries for
 * items, one single entry, entries for the view model's battles and another single entry; every
 * other mode adds entries for items followed by one single entry.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import auth.HistoryViewModel
import java.util.ArrayList

class ExplanationListContent(val items: ArrayList<Any?>, val state: HistoryViewModel, val mode: Int) :
    Function1<Any?, Any?> {
    /**
     * The argument is cast to LazyListScope, so any other type throws ClassCastException; every
     * branch returns Unit.
     */
    override fun invoke(argument: Any?): Any? {
        when (this.mode) {
            0 -> {
                val lazyListScope = argument as LazyListScope
                val lazyItems = this.items
                lazyListScope.items(lazyItems) { }
                lazyListScope.item { }
                // battles is read from the view model each time invoke runs.
                val children = this.state.battles
                lazyListScope.items(children) { }
                lazyListScope.item { }
                return Unit
            }

            1 -> {
                val lazyListScope = argument as LazyListScope
                val lazyItems = this.items
                lazyListScope.items(lazyItems) { }
                lazyListScope.item { }
                return Unit
            }

            2 -> {
                val lazyListScope = argument as LazyListScope
                val lazyItems = this.items
                lazyListScope.items(lazyItems) { }
                lazyListScope.item { }
                return Unit
            }

            else -> {
                val lazyListScope = argument as LazyListScope
                val lazyItems = this.items
                lazyListScope.items(lazyItems) { }
                lazyListScope.item { }
                return Unit
            }
        }
    }
}
