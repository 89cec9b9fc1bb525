/*
 * Holds one mosque's names, address, coordinates, method label, IqamaDelays and jumuah time
 * strings; mawaqitSlug is optional and defaults to null.
 */
package app.islam.data

data class Mosque(
    val id: String,
    val name: String,
    val nameAr: String,
    val city: String,
    val country: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val method: String,
    val iqamaDelays: IqamaDelays,
    val jumuahTimes: ArrayList<String>,
    val mawaqitSlug: String? = null
)
