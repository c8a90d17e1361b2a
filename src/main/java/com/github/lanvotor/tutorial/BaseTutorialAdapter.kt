package com.github.lanvotor.tutorial

import android.content.Context
import androidx.viewpager.widget.PagerAdapter

/** The tutorial pager's adapter: one page for each [Tutorial.Page]; a subclass makes each page's view by its type. */
abstract class BaseTutorialAdapter(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val pages: List<Tutorial.Page>,
) : PagerAdapter() {

    /** The kinds of tutorial page: the app's own (image, title, text), today in history, the user's profile. */
    enum class Type { DEFAULT, EVENTS, PROFILE }

    override fun getCount(): Int = pages.size
}
