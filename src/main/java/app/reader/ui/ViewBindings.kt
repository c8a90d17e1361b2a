/*
 * Extension helpers for binding views, most marked JvmStatic for Java callers. They cover Glide
 * image loads with an optional placeholder shown until the request ends, and widening a
 * ViewPager2's touch slop through reflection. They also render HTML into a text view across API
 * levels and style a SearchView's inner text field.
 */
package app.reader.ui

import imageloading.ImageOptions
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object ViewBindings {
    @JvmStatic
    fun AppCompatImageView.loadImage(url: String?) {
        // A null url leaves the view's current image untouched and starts no load.
        if (url == null) return

        Glide.with(context)
            .load(url)
            .apply(ImageOptions.defaultOptions())
            .into(this)
    }


    @JvmStatic
    fun AppCompatImageView.loadImageWithPlaceholder(url: String?, placeholder: View?) {
        if (url == null) return

        // The placeholder is shown before the request starts and hidden in both callbacks, so it
        // disappears on success and on failure alike.
        placeholder?.visibility = View.VISIBLE

        Glide.with(context)
            .load(url)
            .apply(ImageOptions.defaultOptions())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    placeholder?.visibility = View.GONE
                    // Returning false leaves Glide to deliver the error to the target as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    placeholder?.visibility = View.GONE
                    // Returning false lets Glide set the loaded drawable on the target itself.
                    return false
                }
            })
            .into(this)
    }

    @JvmStatic
    fun ViewPager2.scaleTouchSlop(scale: Int) {
        try {
            // Reads private fields of ViewPager2 and RecyclerView by name; if either field is
            // missing, the exception is printed and the slop stays unchanged.
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(this) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // The current slop is multiplied in place, so scale 2 on a slop of 8 pixels gives 16,
            // and a second call would compound it to 32.
            touchSlopField.set(recyclerView, touchSlop * scale)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun AppCompatTextView.setHtmlText(html: String?) {
        if (html == null) return

        // On N and later the legacy mode is used, so output stays in line with the deprecated
        // single-argument overload used on older releases.
        val spanned = if (SDK_INT >= N) {
            Html.fromHtml(html, FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }

        this.text = spanned
    }





    /**
     * Not JvmStatic, so Java callers reach it through ViewBindings.INSTANCE.
     */
    fun styleSearchView(searchView: SearchView, @FontRes fontId: Int, @ColorRes textColorId: Int, sizeSp: Float) {
        // Reaches the SearchView's internal EditText through the AppCompat library id; the
        // non-null type assumes that view is present.
        val searchText: EditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text)
        val typeface: Typeface? = ResourcesCompat.getFont(searchView.context, fontId)
        val color: Int = ContextCompat.getColor(searchView.context, textColorId)
        searchText.setTextColor(color)
        // Setting textSize from Kotlin uses sp units, so sizeSp is applied without conversion.
        searchText.textSize = sizeSp
        searchText.typeface = typeface
    }
}
