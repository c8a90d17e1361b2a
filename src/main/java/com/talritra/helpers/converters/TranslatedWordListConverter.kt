/*
 * Converts translated-word lists to and from JSON with Gson; the anonymous TypeToken keeps the
 * element type so items come back as TranslatedWord.
 */
package com.talritra.helpers.converters

import com.talritra.model.TranslatedWord
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TranslatedWordListConverter {

    fun fromJson3(json: String?): List<TranslatedWord> {
        val type = object : TypeToken<List<TranslatedWord>>() {}.type
        return Gson().fromJson(json, type)
    }

    fun toJson3(wordList: List<TranslatedWord>?): String? {
        return Gson().toJson(wordList)
    }

}
