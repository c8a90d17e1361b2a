/*
 * Display values that GeneralDialog passes to its binding, covering two buttons, a badge and three
 * texts.
 */
package ui.dialog2

data class GeneralButtonAttrs(
    val isPositiveButtonVisible: Boolean,
    val isNegativeButtonVisible: Boolean,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val imageBadgeResId: Int,
    val titleText: String,
    val descriptionText: String,
    val detailText: String
)
