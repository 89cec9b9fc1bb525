package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The surah reading list's fixed items: the Basmala after the header, and the spacer at the end. */
object DetailColumnSingletons {
    val afterHeaderItem: @Composable LazyItemScope.() -> Unit = { TelralorScreenLambda.BASMALA_ITEM(this) }
    val footerItem: @Composable LazyItemScope.() -> Unit = { TelralorScreenLambda.BOTTOM_SPACER_ITEM(this) }
}

/** The content type of a list's items: every item of one list shares [kind]. */
class ItemContentType(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}

/** The body of the khatm du'a card. */
object TelralorCardContent {
    val CONTENT: @Composable ColumnScope.() -> Unit = { TelralorScreenLambda.TELRALOR_DUA_CARD_CONTENT(this) }
}

object IconCache {
    fun bookIcon(): ImageVector = Icons.AutoMirrored.Filled.MenuBook
}

object BorderFactory {
    fun copyIcon(): ImageVector = Icons.Filled.ContentCopy
}
