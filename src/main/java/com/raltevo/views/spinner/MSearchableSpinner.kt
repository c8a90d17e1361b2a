package com.raltevo.views.spinner

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/** The language spinner; its title is the prompt of its list. */
class MSearchableSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSpinner(context, attrs) {
    fun setTitle(title: String) = setPrompt(title)
}
