/*
 * One chapter of a creed book, with Arabic and French titles, a summary and its sections.
 */
package app.islam.data

data class AqidaChapter(
    val id: String,
    val bookId: CreedText,
    val titleArabic: String,
    val titleFrench: String,
    val summary: String,
    val sections: List<AqidaSection>
)
