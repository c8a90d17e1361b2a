/*
 * A single stateless instance that is one subtype of SealedBase, fixed to Any.
 */
package base

object NoValue : SealedBase<Any>()
