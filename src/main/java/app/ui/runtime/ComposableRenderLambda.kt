package app.ui.runtime

import app.cache.Composer
import app.cache.ComposerUpdater
import components.ButtonRenderer
import functions.ActionLambda
import layout.LayoutUtils
import modifier.ModifierChain
import shape.ShapeSpec
import style.ColorSpec
import style.ScaffoldPadding
import style.TextStyleSpec
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// flags selects which of the two renderers is invoked
class ComposableRenderLambda private constructor(
	val flags: Int,
	val data: ModifierChain,
	val owner: ItemsState,
	val itemsState: Any,
	val slots: ScaffoldPadding,
	val flag: Boolean,
	val content: ShapeSpec,
	val extra: Boolean,
	val slot: TextStyleSpec,
	val slotSpec: ColorSpec,
	val saveState: ActionLambda,
	val restoreState: Int,
	val extraFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
	/**
	 * Button variant: flags is 1, and itemsState must be a ButtonTarget for the cast in invoke.
	 */
	constructor(
		data: ModifierChain,
		owner: ItemsState,
		itemsState: ButtonTarget,
		slots: ScaffoldPadding,
		flag: Boolean,
		content: ShapeSpec,
		extra: Boolean,
		slot: TextStyleSpec,
		slotSpec: ColorSpec,
		saveState: ActionLambda,
		restoreState: Int,
		extraFlags: Int
	) : this(1, data, owner, itemsState, slots, flag, content, extra, slot, slotSpec, saveState, restoreState, extraFlags)
	
	/**
	 * Chip variant: flags is 0. The parameter order differs; where is stored as content and state
	 * as saveState.
	 */
	constructor(
		itemsState: ChipTarget,
		data: ModifierChain,
		owner: ItemsState,
		slots: ScaffoldPadding,
		flag: Boolean,
		slot: TextStyleSpec,
		slotSpec: ColorSpec,
		where: ShapeSpec,
		extra: Boolean,
		state: ActionLambda,
		restoreState: Int,
		extraFlags: Int
	) : this(0, data, owner, itemsState, slots, flag, where, extra, slot, slotSpec, state, restoreState, extraFlags)
	
	/**
	 * The int argument is ignored. Both renderers receive the fields captured at construction.
	 */
	override fun invoke(composer: Composer, int: Int) {
		when (this.flags) {
			// The low bit of restoreState is always set before the update. The chip path passes
			// extraFlags unchanged, while the button path also runs it through updateChangedFlags.
			0 -> LayoutUtils.renderChip(itemsState as ChipTarget, data, owner, slots, flag, slot, slotSpec, content, extra, saveState, composer, ComposerUpdater.updateChangedFlags(restoreState or 1), extraFlags)
			
			else -> ButtonRenderer.invoke(data, owner, itemsState as ButtonTarget, slots, flag, content, extra, slot, slotSpec, saveState, composer, ComposerUpdater.updateChangedFlags(restoreState or 1), ComposerUpdater.updateChangedFlags(extraFlags))
		}
	}
}
