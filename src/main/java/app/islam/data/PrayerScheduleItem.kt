/*
 * Holds one prayer's time, optional end-time labels and the millisecond bounds used to test for
 * its qadha window, with a helper that rebuilds an item changing only isNext.
 */
package app.islam.data

data class PrayerScheduleItem(
    val type: PrayerName,
    val timeMillis: Long,
    val formattedTime: String,
    val ikhtiyariEndTime: String?,
    val daruriEndTime: String?,
    val qadhaLimitTime: String?,
    val qadhaLimitDescription: String?,
    val qadhaLimitMillis: Long,
    val ikhtiyariEndMillis: Long,
    val isNext: Boolean = false,
    val isCurrent: Boolean = false
) {
    /**
     * True only if both bounds are positive and currentTime lies in [ikhtiyariEndMillis,
     * qadhaLimitMillis); with bounds 1000 and 2000 it is true at 1000 and false at 2000, and a
     * zero bound makes it false.
     */
    fun isInQadhaPeriod(currentTime: Long): Boolean {
        return ikhtiyariEndMillis > 0 && qadhaLimitMillis > 0 && currentTime >= ikhtiyariEndMillis && currentTime < qadhaLimitMillis
    }

    companion object {
        /**
         * Arguments follow constructor order, so any added or reordered property must be mirrored
         * here.
         */
        fun withIsNext(item: PrayerScheduleItem, value: Boolean): PrayerScheduleItem {
            return PrayerScheduleItem(
                item.type, item.timeMillis, item.formattedTime,
                item.ikhtiyariEndTime, item.daruriEndTime,
                item.qadhaLimitTime, item.qadhaLimitDescription,
                item.qadhaLimitMillis, item.ikhtiyariEndMillis,
                value, item.isCurrent
            )
        }
    }
}
