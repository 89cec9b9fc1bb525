/*
 * Construction moves the default time zone at once, and restore puts back the zone saved before
 * that, so every SolarClock needs a restore call.
 */
package com.elnovo.app

import java.util.TimeZone

/**
 * Test helper: the real clock can't be moved, so the place moves instead. Picks the longitude whose
 * local solar time is [solarHour] now, and sets the default time zone to that place's offset, so
 * that "today" and the prayer times fall on the same solar day.
 */
class SolarClock(solarHour: Double) {
    val longitude: Double
    /**
     * This is read before init changes the zone, because it is declared first.
     */
    private val saved = TimeZone.getDefault()

    init {
        val utcHour = (System.currentTimeMillis() % 86_400_000L) / 3_600_000.0
        var offset = solarHour - utcHour
        // The offset wraps into [-12, 12). For example, solarHour 22.5 at 02:00 UTC gives 20.5,
        // then -3.5, so the longitude is -52.5 and the zone is GMT-03:30.
        while (offset >= 12) offset -= 24
        while (offset < -12) offset += 24
        longitude = offset * 15
        val minutes = Math.round(offset * 60).toInt()
        val sign = if (minutes < 0) "-" else "+"
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", sign, Math.abs(minutes) / 60, Math.abs(minutes) % 60)))
    }

    fun restore() = TimeZone.setDefault(saved)

    companion object {
        /** Makkah's latitude: every prayer of the day falls well apart. */
        const val LATITUDE = 21.4225
    }
}
