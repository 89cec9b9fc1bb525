/*
 * Holds one battle's descriptive strings, including two year fields and several narrative texts,
 * plus a list of lesson strings, with data-class value equality and copy.
 */
package app.islam.data

data class Battle(
    val id: String,
    val nameFrench: String,
    val nameArabic: String,
    val hijriYear: String,
    val gregorianYear: String,
    val location: String,
    val opposingForces: String,
    val contextAndCause: String,
    val strategyAndCourse: String,
    val islamicRulesOfWar: String,
    val quranicReference: String,
    val spiritualLessons: List<String>
)
