/*
 * Captures the HashMap<String, Int> type so Gson can rebuild it with its generics.
 */
package com.talritra.helpers.converters

import com.google.gson.reflect.TypeToken

class StringIntMapTypeToken : TypeToken<HashMap<String, Int>>()
