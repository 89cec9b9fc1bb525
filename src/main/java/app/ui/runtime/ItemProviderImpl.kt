package app.ui.runtime

import androidx.compose.runtime.Composable
import keys.KeyMapper
import layout.LayoutUtils
import provider.ItemProvider

class ItemProviderImpl(
	val state: ItemsState,
	val source: ItemSource,
	val keyMapper: KeyMapper
) : ItemProvider {
	/**
	 * The count is read from a fresh snapshot on every access.
	 */
	override val count: Int
		get() = source.snapshot().itemCount
	
	override fun indexOf(key: Any): Int = keyMapper.indexOf(key)
	
	// Explicit key if there is one, else the source's default key
	override fun getKey(index: Int): Any = keyMapper.keyAt(index) ?: source.fallbackKeyAt(index)
	
	override fun getContentType(index: Int): Any? = source.contentTypeAt(index)
	
	@Composable
	override fun RenderItem(index: Int, key: Any?) {
		// Each item renders inside the state's registry under its key.
		LayoutUtils.renderKeyedItem(key, index, state.itemRegistry) {
			ItemContent(this@ItemProviderImpl, index)
		}
	}
	
	// Equality depends on the item source only
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ItemProviderImpl) {
			return false
		}
		return source == other.source
	}
	
	/**
	 * The hash uses source only, matching equals. Providers with different state or keyMapper are
	 * therefore equal.
	 */
	override fun hashCode(): Int = source.hashCode()
}
