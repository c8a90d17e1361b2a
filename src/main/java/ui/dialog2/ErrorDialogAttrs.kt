/*
 * Display values that ErrorDialog passes to its binding.
 */
package ui.dialog2

data class ErrorDialogAttrs(
    val isPositiveButtonVisible: Boolean,
    val positiveButtonText: String,
    val imageIconResId: Int,
    val titleText: String,
    val descriptionText: String
)
