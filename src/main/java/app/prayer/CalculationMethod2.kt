package app.prayer

/** The calculation conventions for Fajr and Isha that the cities and the schedule name. */
enum class CalculationMethod2 {
    FRANCE_12,
    TUNISIA,
    MOROCCO,
    ALGERIA,
    MAKKAH,
    MWL,
    EGYPT,
    ISNA,
    TURKEY,
    JAFARI,
    MUSLIM_LEAGUE,
    TEHRAN,
}
