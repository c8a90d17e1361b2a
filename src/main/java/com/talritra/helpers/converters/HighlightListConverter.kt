/*
 * Converts highlight lists to and from JSON with Gson; the anonymous TypeToken keeps the element
 * type so items come back as HighlightData.
 */
package com.talritra.helpers.converters

import com.talritra.model.HighlightData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HighlightListConverter {

    fun fromJson2(json: String?): List<HighlightData> {
        val type = object : TypeToken<List<HighlightData>>() {}.type
        return Gson().fromJson(json, type)
    }

    fun toJson2(list: List<HighlightData>?): String? {
        return Gson().toJson(list)
    }

}
