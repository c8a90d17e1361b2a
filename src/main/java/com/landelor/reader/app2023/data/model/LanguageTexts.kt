package com.landelor.reader.app2023.data.model

import android.os.Parcel
import android.os.Parcelable

/** Texts keyed by language code ("en", "de", ...), as the raw words and phrases files hold them. */
open class LanguageTexts : HashMap<String, String>(), Parcelable {
    fun getByLanguageCode(languageCode: String?): String = get(languageCode).orEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeMap(this)

    protected class Creator<T : LanguageTexts>(private val create: () -> T, private val array: (Int) -> Array<T?>) :
        Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T =
            create().apply { parcel.readMap(this, String::class.java.classLoader) }

        override fun newArray(size: Int): Array<T?> = array(size)
    }
}

/** A word's or phrase's text in each language. */
class PhraseMap : LanguageTexts() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhraseMap> = Creator(::PhraseMap) { arrayOfNulls(it) }
    }
}

/** A topic's name in each language. */
class CategoryMap : LanguageTexts() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryMap> = Creator(::CategoryMap) { arrayOfNulls(it) }
    }
}
