/*
 * Exposes the names read from AllahNamesHolder's lazy store, and filters them by exact category.
 */
package briviren

import app.islam.data.AllahName
import app.islam.data.NameCategory

/** The 99 names of AllahNamesHolder's store, whole or by category. */
object AllahNamesData {
    /**
     * Computed on first access; the cast checks only that the store holds a List.
     */
    @Suppress("UNCHECKED_CAST")
    val names: List<AllahName> by lazy { AllahNamesHolder.store.value as List<AllahName> }

    fun getNamesByCategory(category: NameCategory): List<AllahName> = names.filter { it.category == category }
}
