package app.ui.runtime

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// kind selects which of the two lambdas runs
class DispatchLambda(
	arity: Int,
	val kind: Int
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
	/**
	 * With kind 0, both arguments are ignored and a new list state is returned. Otherwise, other must
	 * be a LazyListState.
	 */
	override fun invoke(any: Any?, other: Any?): Any? {
		return when (kind) {
			0 -> {
				LazyListState()
			}
			
			else -> {
				val state = other as LazyListState
				// This saves the index and offset, in that order, as a two-element list.
				listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
			}
		}
	}
	
	companion object {
		@JvmField
		val CREATE_DEFAULT = DispatchLambda(2, 0)
		
		@JvmField
		val SAVE_POSITION = DispatchLambda(2, 1)
	}
}
