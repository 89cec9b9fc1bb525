/*
 * One verse's texts; @JvmOverloads lets Java callers omit asbabNuzul, which defaults to empty.
 */
package app.islam.data

data class Ayah @JvmOverloads constructor(
    val numberInSurah: Int,
    val arabicHafs: String,
    val arabicWarsh: String,
    val translationFr: String,
    val phonetic: String,
    val tafsirFr: String,
    val asbabNuzul: String = ""
)
