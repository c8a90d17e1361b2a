/*
 * Reads the user row through PrefsManager's LiveData and through UserInfoHelper, which share one
 * table. It checks that a default row appears on first access and that an update made through the
 * helper reaches both readers.
 */
package com.welletia.helper.local

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.core.PrefsManager
import app.helper.UserInfoHelper
import com.welletia.model.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The AI instructor's user row as the app reaches it: PrefsManager's LiveData and UserInfoHelper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserInfoDbTest {
    /**
     * Runs the main looper and re-checks the current value every 10 ms for up to ten seconds; fail
     * throws, so the null return only satisfies the compiler.
     */
    private fun <T> LiveData<T>.await(until: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(value)) return value
            Thread.sleep(10)
        }
        fail("LiveData value never matched; last: $value")
        return null
    }

    @Test
    fun defaultUserIsCreatedAndNameAndImageUpdatesAreReadBack() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val userInfo = PrefsManager(context).userInfo
        // An empty observer keeps the LiveData active; without an observer it would never deliver
        // a value.
        userInfo.observeForever {}

        // Nothing but the database's create callback writes the default row here.
        val created = userInfo.await { it != null }!!
        assertEquals(0, created.id)
        // The default native language is whatever Country.getByCodeOrDefault() gives when called
        // with no arguments.
        assertEquals(Country.getByCodeOrDefault(), created.nativeLanguage)

        val helper = UserInfoHelper.getHelper(context)
        // The update and the read run one after the other on an IO thread, so the read already
        // sees the new name.
        val read = runBlocking(Dispatchers.IO) {
            helper.updateUserInfo("/data/profile_photo.jpg", "Ann")
            helper.getUserInfo()
        }
        assertEquals("Ann", read.name)
        // copy keeps id 0 and the default language, so the whole row must match with only the name
        // and the image path changed.
        assertEquals(created.copy(name = "Ann", profileImage = "/data/profile_photo.jpg"), userInfo.await { it?.name == "Ann" })
    }
}
