/*
 * Holds one hadith with its collection and number, book and chapter labels, texts, explanation and
 * grade, compared by value.
 */
package app.islam.data

data class Hadith(
    val id: String,
    val collection: HadithCollection,
    val number: Int,
    val bookName: String,
    val bookNameAr: String,
    val chapterName: String,
    val narratorSahabi: String,
    val arabicText: String,
    val frenchTranslation: String,
    val explanation: String,
    val grade: String
)
