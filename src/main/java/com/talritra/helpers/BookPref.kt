/*
 * Keeps the reader's font size, font family and a horizontal-scroll tutorial flag in a Preferences
 * DataStore and exposes each one as LiveData. Each LiveData wraps a small Flow that turns every
 * Preferences snapshot into one value, using a default when the key is missing. Writes go through
 * suspend edit calls, and the DataStore then sends the new snapshot to all three flows. The
 * companion getInstance returns the same instance after its first call.
 */
package com.talritra.helpers

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.asLiveData
import com.talritra.Fonts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookPref(private val appContext: Context) {

    private val preferencesName = "br_book_preferences"

    /**
     * The delegate creates the DataStore on first access and keeps it for this BookPref instance;
     * the library does not allow two active DataStores on one file name.
     */
    private val Context.dataStore by preferencesDataStore(
        name = preferencesName
    )

    private val fontSizeKey = intPreferencesKey("br_font_size")
    private val fontFamilyKey = intPreferencesKey("br_font_family")
    private val scrollTutorialKey = booleanPreferencesKey("br_scroll_horizontal_tutorial_key")

    val fontSizeLiveData = appContext.dataStore.data.fontSize.asLiveData()
    val fontFamilyLiveData = appContext.dataStore.data.fontFamily.asLiveData()
    val scrollTutorialLiveData = appContext.dataStore.data.scrollTutorial.asLiveData()

    suspend fun disableScrollTutorial() {
        appContext.dataStore.edit {
            it[scrollTutorialKey] = false
        }
    }

    /**
     * Both keys change in one edit, so the next snapshot holds the new size and family together.
     */
    suspend fun updateFontSettings(fontSize: Int, fontFamily: Int) {
        appContext.dataStore.edit {
            it[fontFamilyKey] = fontFamily
            it[fontSizeKey] = fontSize
        }
    }

    private class FontSizeFlow(private val flow: Flow<Preferences>, private val bookPref: BookPref) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            flow.collect(FontSizeCollector(collector, bookPref))
        }

        private class FontSizeCollector(
            private val collector: FlowCollector<Int>,
            private val bookPref: BookPref
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // With no stored size, readers get 16.
                collector.emit(value[bookPref.fontSizeKey] ?: 16)
            }
        }
    }

    private class FontFamilyFlow(private val flow: Flow<Preferences>, private val bookPref: BookPref) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            flow.collect(FontFamilyCollector(collector, bookPref))
        }

        private class FontFamilyCollector(
            private val collector: FlowCollector<Int>,
            private val bookPref: BookPref
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                collector.emit(value[bookPref.fontFamilyKey] ?: Fonts.font_regular)
            }
        }
    }

    private class ScrollTutorialFlow(private val flow: Flow<Preferences>, private val bookPref: BookPref) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(ScrollTutorialCollector(collector, bookPref))
        }

        private class ScrollTutorialCollector(
            private val collector: FlowCollector<Boolean>,
            private val bookPref: BookPref
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A missing key means the tutorial was never dismissed, so this reads true until
                // disableScrollTutorial stores false.
                collector.emit(value[bookPref.scrollTutorialKey] ?: true)
            }
        }
    }

    /**
     * Each access builds a new cold wrapper; it collects the DataStore only while its LiveData is
     * active.
     */
    private val Flow<Preferences>.fontSize: Flow<Int>
        get() = FontSizeFlow(this, this@BookPref)

    private val Flow<Preferences>.fontFamily: Flow<Int>
        get() = FontFamilyFlow(this, this@BookPref)

    private val Flow<Preferences>.scrollTutorial: Flow<Boolean>
        get() = ScrollTutorialFlow(this, this@BookPref)

    companion object {
        private var pref: BookPref? = null

        // Synchronized so that first calls made at the same time create one instance; the first
        // context is kept and later context arguments are ignored.
        @Synchronized
        fun getInstance(context: Context): BookPref {
            if (pref == null)
                pref = BookPref(context)
            return pref!!
        }
    }
}
