package app.serial

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer

/**
 * Holds serializers keyed by the list of type keys they were created for.
 */
internal class SerializerCache<T> {
    /**
     * Keyed by the whole list, so the same type keys in another order form a separate entry.
     */
    val cache = ConcurrentHashMap<List<TypeKey>, Ba.x_2<KSerializer<T>>>()
}
