/*
 * Holds the list of fragment classes a Builder collects. build() makes the config and also stores
 * it in the companion's current, which only build can set, so the most recently built config is
 * the one current returns; it is null until the first build.
 */
package core

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The app's main screens, as App names them on start.
 */
class FragmentConfig private constructor(val fragments: List<Class<out Fragment>>) {

    class Builder(private val context: Context) {
        private var fragments: List<Class<out Fragment>> = emptyList()

        fun setFragments(vararg fragments: Class<out Fragment>): Builder {
            this.fragments = fragments.toList()
            return this
        }

        fun build(): FragmentConfig = FragmentConfig(fragments).also { current = it }
    }

    companion object {
        var current: FragmentConfig? = null
            private set
    }
}
