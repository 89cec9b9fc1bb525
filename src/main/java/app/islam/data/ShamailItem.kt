/*
 * One category entry with Arabic label, description, hadith source and spiritual lesson.
 */
package app.islam.data

data class ShamailItem(
    val category: String,
    val categoryArabic: String,
    val description: String,
    val hadithSource: String,
    val spiritualLesson: String
)
