package app.ui

import app.prayer.PrayerCalculationMethod

/**
 * lat, lon and method feed the ongoing prayer notification.
 */
data class CityPreset(
    val id: String,            // compact identifier
    val name: String,          // displayed city name
    val nameAr: String,        // displayed Arabic name
    val country: String,       // country name
    @JvmField val lat: Double,
    @JvmField val lon: Double,
    @JvmField val method: PrayerCalculationMethod
)
