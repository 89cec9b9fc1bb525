/*
 * Holds a creed text's identifier, its description and its ordered chapters.
 */
package app.islam.data

data class AqidaBook(
    val id: CreedText,
    val description: String,
    val chapters: List<AqidaChapter>
)
