/*
 * Inline null tests for any nullable receiver, returning Booleans.
 */
package app.util

/** Null checks. */
inline fun <T> T?.isNotNull(): Boolean = this != null

inline fun <T> T?.isNull(): Boolean = this == null
