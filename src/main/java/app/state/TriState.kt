/*
 * Three-valued state, where Indeterminate is the value no Boolean maps to.
 */
package app.state

enum class TriState {
    On,
    Off,
    Indeterminate
}
