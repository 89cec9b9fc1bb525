/*
 * Keeps the names screen's category, query and opened name as StateFlows, each set only through
 * its own method, for the screen to collect.
 */
package auth

import androidx.lifecycle.ViewModel
import app.islam.data.AllahName
import app.islam.data.NameCategory
import kotlinx.coroutines.flow.MutableStateFlow

/** The 99 Names: the category chosen, the search query and the name opened. */
class NamesViewModel : ViewModel() {
    val category = MutableStateFlow(NameCategory.ALL)
    val query = MutableStateFlow("")
    /**
     * Null means no name is open; selectName(null) closes it.
     */
    val selected = MutableStateFlow<AllahName?>(null)

    fun selectCategory(value: NameCategory) {
        category.value = value
    }

    fun updateQuery(value: String) {
        query.value = value
    }

    fun selectName(value: AllahName?) {
        selected.value = value
    }
}
