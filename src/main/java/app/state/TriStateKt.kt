/*
 * Converts a Boolean: true becomes On and false becomes Off, never Indeterminate.
 */
package app.state

public fun Boolean.fromBoolean(): TriState = if (this) TriState.On else TriState.Off
