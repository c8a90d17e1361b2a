/*
 * Validated hour and minute of day, which format2 renders as zero-padded 24-hour HH:mm text.
 */
package app.notif

data class LocalNotifTime(
    val hour: Int,
    val minute: Int
) {
    init {
        require(hour in 0..23) { "Hour must be between 0 and 23" }
        require(minute in 0..59) { "Minute must be between 0 and 59" }
    }

    // 24h format, HH:mm
    fun format2(): String = String.format("%02d:%02d", hour, minute)

}
