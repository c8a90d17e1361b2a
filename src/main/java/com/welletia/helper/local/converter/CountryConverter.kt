/*
 * Room type converters that store a Country as a JSON string through Gson, creating a new Gson on
 * each call; a null value maps to null in both directions.
 */
package com.welletia.helper.local.converter

import androidx.room.TypeConverter
import com.welletia.model.Country
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CountryConverter {

    /**
     * Both token subclasses capture the same Country type.
     */
    class CountrySerializeType : TypeToken<Country>()

    class CountryDeserializeType : TypeToken<Country>()

    @TypeConverter
    fun fromJson(value: String?): Country? {
        return  value?.let {
            val g = Gson()
            val type = CountryDeserializeType().type
            g.fromJson(value, type)
        }
    }
    @TypeConverter
    fun toJson(value: Country?) : String? {
        return  value?.let {
            val g1 = Gson()
            val type1 = CountrySerializeType().type
            g1.toJson(value, type1)
        }
    }

}
