package com.github.lanvotor.tutorial

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The tutorial kit's pages. */
object Tutorial {
    /** One page of the tutorial: its kind and, for a DEFAULT page, its image, title and text (0: none). */
    data class Page(
        val type: BaseTutorialAdapter.Type = BaseTutorialAdapter.Type.DEFAULT,
        @DrawableRes val imageRes: Int = 0,
        @StringRes val titleRes: Int = 0,
        @StringRes val descRes: Int = 0,
    )
}
