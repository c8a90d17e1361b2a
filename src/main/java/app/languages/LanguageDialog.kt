/*
 * Shows a fixed-size, non-cancelable dialog listing languages through a LanguageAdapter that is
 * built from the context and the which string. onCreate inflates the layout, wires the dismiss
 * button and adds row dividers that follow the list's orientation. onStart then makes the window
 * background transparent and sizes the window to half the screen.
 */
package app.languages

import languagelist.LanguageAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantavel.IdResources
import com.lantavel.LayoutResources

class LanguageDialog(
    private val c: Context,
    private val which: String
) : Dialog(c) {

    private val innerClass = LanguageDialog::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.kb_dialog_languages)
        // Back presses and outside taps do not close the dialog, so btnDismiss is the only way
        // out.
        setCancelable(false)

        val btnDismiss: TextView = findViewById(IdResources.btnDismiss)
        btnDismiss.setOnClickListener(this::dismissOnClick)

        val adapter = LanguageAdapter(c, which)
        val rvLanguage: RecyclerView = findViewById(IdResources.rvLng)
        rvLanguage.adapter = adapter
        // The layout must give rvLng a LinearLayoutManager. Any other manager, or none at all,
        // makes this cast throw.
        val layoutManager: RecyclerView.LayoutManager = rvLanguage.layoutManager as LinearLayoutManager
        val itemDecorator = DividerItemDecoration(rvLanguage.context, (layoutManager as LinearLayoutManager).orientation)
        rvLanguage.addItemDecoration(itemDecorator)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Runs on every start, so the size follows the current display. Example: a 1080×2340
        // screen gives a 540×1170 window.
        val width = (context.resources.displayMetrics.widthPixels * 0.5).toInt()
        val height = (context.resources.displayMetrics.heightPixels * 0.5).toInt()
        window?.setLayout(width, height)
    }

    companion object {
        fun create(c: Context, which: String): LanguageDialog {
            return LanguageDialog(c, which)
        }
    }
}
