/*
 * Shows an error message with an icon and an optional action button. showError turns its nullable
 * inputs into an ErrorDialogAttrs, with a default title from string resources and a warning icon
 * as fallbacks, and hands it to the binding. It wires the button only when the button has text. It
 * never calls setCancelable(false), so back or an outside tap can close it without running the
 * action.
 */
package ui.dialog2

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import app.binding2.ErrorDialogBinding
import app.util.cleaned
import app.util.orDefault
import com.landelor.reader.app2023.DrawableResources
import com.landelor.reader.app2023.StringResourceIds

class ErrorDialog(context: Context) : AlertDialog(context) {

    private val binding by lazy { createBinding(context) }

    private fun createBinding(context: Context) = ErrorDialogBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setContentView(binding.root)
    }

    fun showError(
        title: String? = null,
        description: String? = null,
        imageIconResId: Int? = null,
        positiveButtonText: String? = null,
        onPositiveButtonClicked: (() -> Unit)? = null
    ) {
        // Null or blank text hides the button.
        val isPositiveButtonVisible = !positiveButtonText.isNullOrBlank()
        val defaultTitle = context.getString(StringResourceIds.error_oops)
        // The title is used as given, while button text and description pass through cleaned.
        binding.setItem(
            ErrorDialogAttrs(
                isPositiveButtonVisible = isPositiveButtonVisible,
                positiveButtonText = positiveButtonText.cleaned(),
                imageIconResId = imageIconResId.orDefault(DrawableResources.ll_warning_ic),
                titleText = title.orDefault(defaultTitle),
                descriptionText = description.cleaned()
            )
        )

        // Same test as isPositiveButtonVisible, so a hidden button gets no listener.
        if (!positiveButtonText.isNullOrBlank())
            binding.actionButton.setOnClickListener {
                onPositiveButtonClicked?.invoke()
                dismiss()
            }
        show()
    }

}
