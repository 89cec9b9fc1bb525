/*
 * Holds one episode tied to a ProphetEra, with optional quranicVerses text and a list of lesson
 * strings.
 */
package app.islam.data

data class SeerahEpisode(
    val id: String,
    val era: ProphetEra,
    val titleFrench: String,
    val titleArabic: String,
    val yearSummary: String,
    val narrative: String,
    val quranicVerses: String?,
    val keyLessons: List<String>
)
