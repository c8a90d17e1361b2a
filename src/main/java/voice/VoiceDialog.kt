/*
 * Title-less, non-cancelable dialog shown while speech recognition runs, showing the latest
 * partial recognized text. VoiceManager creates it, shows it and pushes text through showText.
 * Either button stops the manager, closes the dialog and, when the host is a TranslateActivity
 * with a config, calls showAd. Views are bound only in onCreate, so showText before then does
 * nothing.
 */
package voice

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import ads.showAd
import app.translate.databinding.PartialResultBinding
import com.alvolor.LayoutIds.tr_dialog_voice
import com.alvolor.TranslateActivity
import com.alvolor.TranslateIds.dialog_root
import com.alvolor.TranslateStyles.TR_Translate_DialogAnimation

class VoiceDialog(context: Context, private val voiceManager: VoiceManager) : Dialog(context), View.OnClickListener {
    private val tag: String = "VoiceDialog_"

    private var _binding: PartialResultBinding? = null
    /**
     * Throws if read before onCreate has bound the layout.
     */
    private val binding get() = _binding!!

    private var _manager: VoiceManager? = null
    /**
     * Throws until onCreate copies the constructor's manager into the backing field.
     */
    private val manager get() = _manager!!


    fun showText(value: String) {
        // Goes through the nullable backing field, so text arriving before onCreate is dropped
        // rather than throwing.
        _binding?.txtPartialResult?.text = value
    }

    override fun onClick(v: View) {
        // Stopping first clears the recognizer's listener, so late recognition callbacks no longer
        // reach this dialog.
        manager.stop()
        dismiss()
        (context as? TranslateActivity)?.config?.let { it.showAd() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(tr_dialog_voice)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        // Back presses and outside taps cannot close it; only the buttons or the manager's stop
        // do.
        setCancelable(false)
        _binding = PartialResultBinding.bind(findViewById(dialog_root))
        _manager = voiceManager
        binding.btnDismiss.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
        window?.attributes?.windowAnimations = TR_Translate_DialogAnimation
    }

}
