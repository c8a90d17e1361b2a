package app.serial

import kotlin.reflect.KClass

internal interface SerializerFactory<T> {
    /**
     * Creates the entry for [kClass] with the given type arguments.
     */
    fun create(kClass: KClass<Any>, typeArgumentsSerializers: List<Va.o>): Any?
}
