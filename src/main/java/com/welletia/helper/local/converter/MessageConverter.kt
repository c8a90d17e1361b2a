/*
 * Room type converters that store a Message as a JSON string through Gson, creating a new Gson on
 * each call; a null value maps to null in both directions.
 */
package com.welletia.helper.local.converter

import androidx.room.TypeConverter
import com.welletia.model.Message
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MessageConverter {

    /**
     * Both token subclasses capture the same Message type.
     */
    class MessageSerializeType : TypeToken<Message>()

    class MessageDeserializeType : TypeToken<Message>()

    @TypeConverter
    fun fromJson(value: String?): Message? {
        return  value?.let {
            val g = Gson()
            val type = MessageDeserializeType().type
            g.fromJson(value, type)
        }
    }
    @TypeConverter
    fun toJson(value: Message?) : String? {
        return  value?.let {
            val g1 = Gson()
            val type1 = MessageSerializeType().type
            g1.toJson(value, type1)
        }
    }

}
