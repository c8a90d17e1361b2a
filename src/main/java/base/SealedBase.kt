/*
 * Sealed generic root with no members, so its subtypes are restricted to this package and module.
 */
package base

sealed class SealedBase<T>
