/*
 * Captures the generic type of an Int to String-to-Int map so Gson can rebuild it.
 */
package com.talritra.helpers.converters

import com.google.gson.reflect.TypeToken

class NestedIntMapTypeToken : TypeToken<HashMap<Int, HashMap<String, Int>>>()
