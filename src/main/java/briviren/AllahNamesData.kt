package briviren

import app.islam.data.AllahName
import app.islam.data.NameCategory

/** The 99 names of SecondaryStoreHolder's store, whole or by category. */
object AllahNamesData {
    @Suppress("UNCHECKED_CAST")
    val names: List<AllahName> by lazy { SecondaryStoreHolder.store.value as List<AllahName> }

    fun getNamesByCategory(category: NameCategory): List<AllahName> = names.filter { it.category == category }
}
