package app.ui.runtime

import lists.ListFactory
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// logs selects which of the two lambdas runs
class DispatchLambda(
	arity: Int,
	val logs: Int
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
	/**
	 * With logs 0, both arguments are ignored and a new handler is returned. Otherwise, other must
	 * be an ItemsState.
	 */
	override fun invoke(any: Any?, other: Any?): Any? {
		return when (logs) {
			0 -> {
				SelectedChangeHandler(1)
			}
			
			else -> {
				val state = other as ItemsState
				// This saves the index and offset, in that order, as a two-element list.
				ListFactory.of(state.position.index.get(), state.position.offset.get())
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
