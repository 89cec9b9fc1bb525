package app.ui

import app.prayer.CalculationMethod2

/**
 * lat, lon and method feed the ongoing prayer notification.
 */
data class CityPreset(
    val id: String,            // compact identifier
    val name: String,          // displayed city name
    val nameAr: String,        // displayed Arabic name
    val country: String,       // country name
    val lat: Double,
    val lon: Double,
    val method: CalculationMethod2
)
