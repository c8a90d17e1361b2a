/*
 * Hands out one device identifier per install, kept in private shared preferences. getDeviceId
 * returns the saved value; when none is saved, createDeviceId takes the 32 hex digits of a random
 * UUID, regroups them 8-4-4-4-12 with dashes, appends a two-digit checksum of that text and saves
 * the result, so later calls get the same string.
 */
package app.helper

import android.annotation.SuppressLint
import android.content.Context
import java.util.Locale
import java.util.UUID

object DeviceIdGenerator {

    private const val SHARED_PREF_NAME = "DEVICE_ID_GENERATOR"
    private const val SHARED_PREF_PARAMETER_NAME = "DEVICE_ID"

    @SuppressLint("DefaultLocale")
    fun getDeviceId(context: Context): String {
        val sharedPref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
        val deviceIdInSharedPref = sharedPref.getString(SHARED_PREF_PARAMETER_NAME, "") ?: ""
        // A missing key and an empty stored string both lead to a new identifier.
        return if (deviceIdInSharedPref.isEmpty()) {
            createDeviceId(context)
        } else {
            deviceIdInSharedPref
        }
    }

    private fun createDeviceId(context: Context): String {
        val plainDeviceId = UUID.randomUUID().toString().replace("-", "")
        val mainPart = formatDeviceId(plainDeviceId)
        val checkSum = computeChecksum(mainPart)
        val deviceId = "$mainPart$checkSum"
        val sharedPref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
        sharedPref.edit().putString(SHARED_PREF_PARAMETER_NAME, deviceId).apply()
        return deviceId
    }

    /**
     * Expects at least 20 characters; the last group takes everything from index 20, which is 12
     * digits for a dashless UUID.
     */
    private fun formatDeviceId(plain: String): String {
        return "${plain.substring(0, 8)}-${plain.substring(8, 12)}-${
            plain.substring(
                12,
                16
            )
        }-${plain.substring(16, 20)}-${plain.substring(20)}"
    }

    // Sum of the hex digit values, digits at odd positions counted twice, as two decimal digits.
    @SuppressLint("DefaultLocale")
    private fun computeChecksum(deviceId: String): String {
        var sum = 0
        for (i in deviceId.indices) {
            val c = deviceId[i]
            val num = c.digitToIntOrNull(16) ?: -1
            if (num == -1) continue
            val factor = if (i % 2 == 0) 1 else 2
            sum += (num * factor)
        }
        // Dashes score nothing but keep their index: in 00000000-0000-0000-0000-00000000000f the f
        // sits at index 35, counts 30, and the checksum is 30.
        val checksum = sum % 100
        return String.format(Locale.ENGLISH, "%02d", checksum)
    }
}
