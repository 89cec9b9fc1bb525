/*
 * A surah's names, revelation place, ayah count, juz number and list of verses.
 */
package app.islam.data

data class Surah(
    val number: Int,
    val frenchName: String,
    val arabicName: String,
    val translationName: String,
    val revelationType: RevelationPlace,
    val ayahsCount: Int,
    val juzNumber: Int,
    val verses: List<Ayah>
)
