package com.github.lanvotor.tutorial

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.network.UiUtils
import com.github.lanvotor.R

/**
 * The tutorial kit's screen: its pager shows [getPages] (made once, by [createPages], from the app's
 * [getDesignPages]); Next turns to the next page and on the last one closes the tutorial. The pager's
 * adapter is asked for after the subclass's onCreate, so that one made there is the one shown.
 */
abstract class ByelabBaseTutorialActivity<VB : ViewBinding> : AppCompatActivity() {

    /** The kind of ad the app's tutorial carries in its ad views. */
    enum class AdType { O }

    lateinit var binding: VB
        private set

    private val madePages: List<Tutorial.Page> by lazy { createPages() }

    abstract fun getViewBinding(): VB
    abstract fun getPagerAdapter(context: Context, list: List<Tutorial.Page>): BaseTutorialAdapter
    abstract fun getNativeAd(): View
    abstract fun getBannerLayout(): LinearLayout
    abstract fun getAdType(): AdType
    abstract fun getNativeSlot(): View?
    abstract fun getNativeLargeLayout(): LinearLayout
    abstract fun getBtnNext(): TextView
    abstract fun getViewPager(): ViewPager

    /** The app's own pages, in order. */
    abstract fun getDesignPages(): List<Tutorial.Page>

    @ColorRes
    open fun getThemeColor(): Int = R.color.byelab_tutorial_main_color

    open fun createPages(): MutableList<Tutorial.Page> = getDesignPages().toMutableList()

    fun getPages(): List<Tutorial.Page> = madePages

    open fun onSelectedPageChanged(i: Int) {}

    /** The drawable tinted with the theme colour: filled, or its border only. */
    fun createBorderDrawable(filled: Boolean, @DrawableRes drawableRes: Int): Drawable? =
        UiUtils.tintDrawable(this, drawableRes, getThemeColor(), fillSoild = filled, outlined = !filled)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        getViewPager().addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = onSelectedPageChanged(position)
        })
        getBtnNext().setOnClickListener {
            val pager = getViewPager()
            if (pager.currentItem < (pager.adapter?.count ?: 0) - 1) pager.setCurrentItem(pager.currentItem + 1, true)
            else finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getViewPager().adapter = getPagerAdapter(this, getPages())
        onSelectedPageChanged(getViewPager().currentItem)
    }
}
