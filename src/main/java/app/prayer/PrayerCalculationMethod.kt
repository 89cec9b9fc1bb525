package app.prayer

/** The calculation conventions for Fajr and Isha that the cities and the schedule name. */
enum class PrayerCalculationMethod(val label: String) {
    FRANCE_12("France • Angle 12°"),
    TUNISIA("Tunisie • Angle 18°"),
    MOROCCO("Maroc • Angles 19° / 17°"),
    ALGERIA("Algérie • Angles 18° / 17°"),
    MAKKAH("Umm al-Qura • La Mecque"),
    MWL("Ligue Islamique Mondiale"),
    EGYPT("Autorité égyptienne"),
    ISNA("ISNA • Amérique du Nord"),
    TURKEY("Turquie (Diyanet)"),
    JAFARI("Ja'fari"),
    MUSLIM_LEAGUE("Ligue Islamique Mondiale"),
    TEHRAN("Téhéran"),
}
