package ratelistener

/**
 * Hears how the rating dialog ended: the rating (-1 when none was given) and whether the user went
 * to the store.
 */
fun interface RateListener {
    fun onRatingResult(rating: Float, fromStore: Boolean)
}
