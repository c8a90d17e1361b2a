// Stand-in for the SimpleRatingBar library (com.willy.ratingbar; no registry serves it): a row of
// five star buttons. A tap on star n sets the rating to n and tells the listener it came from the user.
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

open class BaseRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean)
    }

    private var listener: OnRatingChangeListener? = null

    var rating = 0f
        private set

    init {
        repeat(5) { index ->
            addView(ImageView(context).apply {
                setImageResource(android.R.drawable.btn_star_big_off)
                setOnClickListener { setRating(index + 1f, true) }
            })
        }
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        this.listener = listener
    }

    fun setRating(rating: Float) = setRating(rating, false)

    private fun setRating(rating: Float, fromUser: Boolean) {
        this.rating = rating
        for (index in 0 until childCount) {
            (getChildAt(index) as ImageView).setImageResource(
                if (index < rating) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
            )
        }
        listener?.onRatingChange(this, rating, fromUser)
    }
}

/** The library's rating bar that scales its stars when they change; here the same row of stars. */
class ScaleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseRatingBar(context, attrs)
