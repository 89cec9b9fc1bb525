package auth

import androidx.lifecycle.ViewModel
import app.islam.data.AqidaBook
import app.islam.data.AqidaChapter
import app.islam.data.CreedText
import briviren.AqidaBooksHolder
import kotlinx.coroutines.flow.MutableStateFlow

/** The 'aqidah library: the books, the chosen book and the open chapter. */
class AqidaViewModel : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val books: List<AqidaBook> = AqidaBooksHolder.store.value as List<AqidaBook>
    val selectedBookId = MutableStateFlow(CreedText.IBN_ASHIR)
    val currentChapters = MutableStateFlow(books.first().chapters)
    val selectedChapter = MutableStateFlow<AqidaChapter?>(null)

    /** Opens a book at its chapter list. */
    fun selectBook(id: CreedText) {
        selectedBookId.value = id
        currentChapters.value = books.first { it.id == id }.chapters
        selectedChapter.value = null
    }
}
