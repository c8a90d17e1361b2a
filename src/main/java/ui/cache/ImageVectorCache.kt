/*
 * Holds ImageVector entries, keyed by any object, behind weak references. On a configuration
 * change it drops entries that were already collected or whose recorded configuration flags need
 * new resources.
 */
package ui.cache

import android.content.res.Configuration

import androidx.compose.ui.graphics.vector.ImageVector

import java.lang.ref.WeakReference

class ImageVectorCache {
    private val cache = HashMap<Any, WeakReference<ImageVectorEntry>>()

    fun clear() {
        cache.clear()
    }

    fun onConfigurationChanged(configChanges: Int) {
        val iter = cache.entries.iterator()
        while (iter.hasNext()) {
            val entry = iter.next().value.get()
            if (entry == null ||
                Configuration.needNewResources(
                    configChanges,
                    entry.configFlags
                )
            ) {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // map is being walked.
                iter.remove()
            }
        }
    }

    data class ImageVectorEntry(
        val imageVector: ImageVector,
        val configFlags: Int
    )
}
