/*
 * Serves two uses chosen by constructor argument order. (state, context) gives variant 0, which
 * fills a LazyListScope with a ShamailCard for each item in state.value plus a trailing spacer.
 * (context, state) gives variant 1, which loads a raw audio resource into state and returns a
 * MediaPlayerDisposable over that state.
 */
package app.ui

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.islam.data.ShamailItem
import app.islam.screens.ShamailCard
import com.elnovo.app.R

class PlayerLambda private constructor(val context: Context, val state: MutableState<Any?>, val variant: Int) : Function1<Any?, Any?> {

    constructor(context: Context, state: MutableState<Any?>) : this(context, state, 1)

    constructor(state: MutableState<Any?>, context: Context) : this(context, state, 0)

    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val list = input as LazyListScope
                val items = state.value as List<*>
                list.items(items, key = { it.toString() }) { item ->
                    item as ShamailItem
                    app.islam.screens.ShamailCard(item)
                }
                list.item { TelralorScreenLambda.SPACER_ITEM(this) }
                return Unit
            }
            else -> {
                // MediaPlayer.create returns null when it cannot prepare the resource, so state
                // may end up holding null.
                state.value = MediaPlayer.create(context, R.raw.adhan_zitouna)
                return MediaPlayerDisposable(state, 2)
            }
        }
    }
}
