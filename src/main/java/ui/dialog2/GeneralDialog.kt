/*
 * A general message dialog with a badge image, three text fields, up to two buttons and a home
 * link that is always present. showGeneral maps its nullable arguments into a GeneralButtonAttrs
 * for the binding. It wires each button only when that button's text is non-blank, and it always
 * wires the home link. Every wired path runs its callback and then closes the dialog. The
 * persistent flag, read in onCreate, decides whether back presses and outside taps can close the
 * dialog.
 */
package ui.dialog2

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import app.binding2.GeneralDialogBinding
import app.util.cleaned
import app.util.orDefault
import com.landelor.reader.app2023.DrawableResources

class GeneralDialog(
    private val context: Context,
    private val persistent: Boolean = true,
) : AlertDialog(context) {

    private val binding by lazy { createBinding() }

    private fun createBinding() = GeneralDialogBinding.inflate(LayoutInflater.from(context))

    fun showGeneral(
        title: String? = null,
        description: String? = null,
        detail: String? = null,
        imageBadgeResId: Int? = null,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        onPrimaryClicked: (() -> Unit)? = null,
        onSecondaryClicked: (() -> Unit)? = null,
        navHomeCallback: () -> Unit,
    ) {
        val isPositiveButtonVisible = !positiveButtonText.isNullOrBlank()
        val isNegativeButtonVisible = !negativeButtonText.isNullOrBlank()
        // Every text passes through cleaned; unlike the error dialog, the title has no
        // fallback.
        binding.setState(
            GeneralButtonAttrs(
                isPositiveButtonVisible = isPositiveButtonVisible,
                isNegativeButtonVisible = isNegativeButtonVisible,
                positiveButtonText = positiveButtonText.cleaned(),
                negativeButtonText = negativeButtonText.cleaned(),
                imageBadgeResId = imageBadgeResId.orDefault(DrawableResources.ll_good_job),
                titleText = title.cleaned(),
                descriptionText = description.cleaned(),
                detailText = detail.cleaned()
            )
        )

        // A button with blank text gets no listener; for example, positiveButtonText = null leaves
        // confirmButton unwired while closeButton may still be wired.
        if (isPositiveButtonVisible)
            binding.confirmButton.setOnClickListener {
                onPrimaryClicked?.invoke()
                dismiss()
            }

        if (isNegativeButtonVisible)
            binding.closeButton.setOnClickListener {
                onSecondaryClicked?.invoke()
                dismiss()
            }

        binding.homeText.setOnClickListener {
            navHomeCallback()
            dismiss()
        }

        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (persistent) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setContentView(binding.root)
    }
}
