package app.serial

import kotlin.reflect.KClass
import kotlin.reflect.KType

internal interface SerializerFactory<T> {
    /**
     * Creates the entry for [kClass] with the given type arguments.
     */
    fun create(kClass: KClass<Any>, typeArgumentsSerializers: List<KType>): Any?
}
