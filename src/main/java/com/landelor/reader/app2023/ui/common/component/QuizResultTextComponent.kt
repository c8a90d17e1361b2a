/*
 * Compound view that inflates its layout into itself and fills the binding from XML attributes.
 * firstText becomes text and secondText becomes description. isBottomBorderVisible becomes
 * isChecked and defaults to false when absent. applyBorder is then called on the binding.
 */
package com.landelor.reader.app2023.ui.common.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.QuizResultTextBinding
import app.util.orDefault
import com.landelor.reader.app2023.QuizResultStyleableIds

class QuizResultTextComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0):
    ConstraintLayout(context, attrs, style) {

    /**
     * attachToRoot is true, so the inflated views become children of this ConstraintLayout. The
     * property is declared above the init block, so it is already set when setUI runs.
     */
    private val binding: QuizResultTextBinding =
        QuizResultTextBinding.inflate(LayoutInflater.from(context),
            this, true)

    init {
        // The style argument is passed as the default style attribute, and no default style
        // resource is given.
        context.obtainStyledAttributes(attrs, QuizResultStyleableIds.QuizResultTextComponent, style, 0)
            .also {
                setUI(it)
            }
    }

    private fun setUI(typedArray: TypedArray) {
        binding.text = typedArray.getString(QuizResultStyleableIds.QuizResultTextComponent_firstText).orDefault()
        binding.description = typedArray.getString(QuizResultStyleableIds.QuizResultTextComponent_secondText).orDefault()
        binding.isChecked = typedArray.getBoolean(QuizResultStyleableIds.QuizResultTextComponent_isBottomBorderVisible, false)
        // Recycled only after all three reads, because a TypedArray must not be read once
        // recycled.
        typedArray.recycle()
        binding.applyBorder()
    }

}
