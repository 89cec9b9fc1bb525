package app.telralor.ui

import androidx.compose.runtime.MutableState

/**
 * The screens' one-state actions, by kind: 29 turns the tajweed colouring on or off; 8, 10, 15
 * and 27 clear a search field; every other kind raises its flag (opens its sheet or card).
 */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            29 -> (state as MutableState<Boolean>).value = !state.value
            8, 10, 15, 27 -> (state as MutableState<String>).value = ""
            else -> (state as MutableState<Boolean>).value = true
        }
    }
}

/** Closes the entry that [first] shows and records it in [second]. */
class StatePairAction(private val first: MutableState<*>, private val second: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (first as MutableState<Boolean>).value = false
        (second as MutableState<Boolean>).value = true
    }
}
