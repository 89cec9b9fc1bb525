/*
 * Holds one companion's descriptive text fields, a CompanionGroup role and a list of virtue
 * strings, compared by value as a data class.
 */
package app.islam.data

data class Companion(
    val id: String,
    val nameFrench: String,
    val nameArabic: String,
    val epithet: String,
    val epithetArabic: String,
    val role: CompanionGroup,
    val birthDeathInfo: String,
    val conversionOrder: String,
    val biography: String,
    val majorVirtues: List<String>,
    val famousQuote: String,
    val hadithVirtue: String
)
