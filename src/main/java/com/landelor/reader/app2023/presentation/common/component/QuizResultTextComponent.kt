/*
 * Custom ConstraintLayout that inflates its own data-bound layout into itself and fills it from
 * XML attributes. It reads a title, a subtitle and a correct/incorrect flag from its styleable
 * set, passes the two strings through localize, and then refreshes the binding.
 */
package com.landelor.reader.app2023.presentation.common.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.QuizResultTextBinding
import extensions.localize
import resources.R

class QuizResultTextComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: QuizResultTextBinding

    init {
        binding = QuizResultTextBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.QuizResultTextComponent,
            defStyleAttr,
            0
        )
        setUI(typedArray)
    }

    private fun setUI(typedArray: TypedArray) {
        // Attributes are read by index, so 0, 1 and 2 must match the positions of the title,
        // correct flag and subtitle attributes in the QuizResultTextComponent styleable array. A
        // missing boolean falls back to false.
        val title = typedArray.getString(0)
            .localize()
        binding.setTitleText(title)

        val subtitle = typedArray.getString(2)
            .localize()
        binding.setSubtitleText(subtitle)

        val isCorrect = typedArray.getBoolean(1, false)
        binding.setIsCorrect(isCorrect)

        typedArray.recycle()

        binding.refresh()
    }

}
