/*
 * One section: Arabic verses, French translation, explanation and theme label.
 */
package app.islam.data

data class AqidaSection(
    val id: String,
    val arabicVerses: String,
    val frenchTranslation: String,
    val explanation: String,
    val theme: String
)
