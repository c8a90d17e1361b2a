package com.landelor.reader.app2023.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.landelor.reader.app2023.data.db.AppDatabase
import com.landelor.reader.app2023.data.model.LocalWordPhraseItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The likes database as di/AppModule builds it: likes persist across a restart and are found by language pair. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LikesDatabaseTest {
    private fun open() = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "user_database")
        .allowMainThreadQueries().build()

    @Test
    fun likeIsStoredFoundAndDeletedAcrossRestarts() {
        val hallo = LocalWordPhraseItem(wordPhraseNative = "Hello", wordPhraseTarget = "Hallo", languageCodeNative = "en", languageCodeTarget = "de", itemType = "TYPE_WORD")
        val danke = LocalWordPhraseItem(wordPhraseNative = "Thank you very much", wordPhraseTarget = "Vielen Dank", languageCodeNative = "en", languageCodeTarget = "de", itemType = "TYPE_PHRASE")
        open().apply {
            userLikesDao().insertLikedWord(hallo)
            userLikesDao().insert(danke)
            close()
        }

        val db = open()
        val dao = db.userLikesDao()
        assertEquals(listOf("Hallo"), dao.fetchLikedWords().map { it.wordPhraseTarget })
        assertEquals(listOf("Vielen Dank"), dao.fetchLikedPhrases().map { it.wordPhraseTarget })
        assertEquals("Hello", dao.findLikedWords("en", "de", "Hallo").single().wordPhraseNative)
        assertTrue("another language pair is another like", dao.findMatching("tr", "de", "Hallo").isEmpty())

        dao.deleteLikedWord("en", "de", "Hallo")
        assertTrue(dao.findLikes("en", "de", "Hallo").isEmpty())
        assertEquals(1, dao.fetchLikedPhrases().size)
        db.close()
    }
}
