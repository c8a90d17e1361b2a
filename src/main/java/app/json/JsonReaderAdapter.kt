/*
 * Adapts a t_2 source to C_2, forwarding b to source.E and c to x_2.d.
 */
package app.json

import ib.t_2
import ib.x_2
import kotlinx.serialization.json.internal.C_2

class JsonReaderAdapter(private val source: t_2) : C_2() {
    override fun b(): Boolean = source.E()

    override fun c(): Int = x_2.d(source)
}
