/*
 * Room type converters that store an Instructor as a JSON string through Gson, creating a new Gson
 * on each call; a null value maps to null in both directions.
 */
package com.welletia.helper.local.converter

import androidx.room.TypeConverter
import com.welletia.model.Instructor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class InstructorConverter {

    /**
     * Both token subclasses capture the same Instructor type.
     */
    class InstructorSerializeType : TypeToken<Instructor>()

    class InstructorDeserializeType : TypeToken<Instructor>()

    @TypeConverter
    fun fromJson(value: String?): Instructor? {
        return  value?.let {
            val g = Gson()
            val type = InstructorDeserializeType().type
            g.fromJson(value, type)
        }
    }
    @TypeConverter
    fun toJson(value: Instructor?) : String? {
        return  value?.let {
            val g1 = Gson()
            val type1 = InstructorSerializeType().type
            g1.toJson(value, type1)
        }
    }

}
