/*
 * Fills a LazyListScope with one card per item, AzkarCard for variant 0 and DhikrCard otherwise,
 * each passed the shared model as its progress rate, then appends one trailing item and returns
 * Unit.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LazyColumnLambda(val items: List<*>, val model: Any?, val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        val list = input as LazyListScope
        when (variant) {
            0 -> {
                // Keys come from toString, so two items with equal text would give duplicate keys,
                // which a lazy list rejects.
                list.items(items, key = { it.toString() }) { item ->
                    AzkarCard(item = item, progressRate = model)
                }
                list.item(content = ButtonTokens.buttonSecondary)
                return Unit
            }
            else -> {
                list.items(items, key = { it.toString() }) { item ->
                    DhikrCard(item = item, progressRate = model)
                }
                list.item(content = IconTokens.iconDisabled)
                return Unit
            }
        }
    }
}
