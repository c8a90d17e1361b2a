/*
 * Binds the rating layout to BaseRateDialog. The star bar enables the rate button and swaps texts
 * according to MIN_RATE_STORE. The rate button goes to openStore and the later button to
 * cancelRating. When openStore finds a rating below the threshold, onRatingComplete shows a
 * thank-you toast and reports the rating without opening the store.
 */
package com.cyrilix

import app.ui.binding.RateDialogBinding
import com.valsaria.OceanStrings
import com.willy.ratingbar.BaseRatingBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

class RateDialogFragment : BaseRateDialog() {
    private var _binding: RateDialogBinding? = null

    private fun onRatingChanged(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
        // Any non-zero rating enables the button at full opacity, and zero dims it to half
        // opacity, matching the initial state set in onCreateView.
        binding.rateNowButton.isEnabled = rating != 0f
        binding.rateNowButton.alpha = if (rating == 0f) 0.5f else 1.0f
        if (fromUser) {
            setRating(rating);
            // Only user changes store the rating and swap texts. For example 4 stars selects the
            // "2" strings and shows the title, while 3 stars selects the base strings and hides
            // it.
            binding.maybeLaterButton.text =
                getString(if (rating >= MIN_RATE_STORE) R.string.r_maybe_later2 else R.string.r_maybe_later);
            binding.rateNowButton.text = getString(if (rating >= MIN_RATE_STORE) R.string.r_rate_now2 else R.string.r_rate_now);
            binding.titleText.text = getString(if (rating >= MIN_RATE_STORE) R.string.r_enjoying_the_app2 else R.string.r_enjoying_the_app);
            binding.titleText.visibility = if (rating >= MIN_RATE_STORE) View.VISIBLE else View.GONE
        }

    }

    private fun onRateNowClick(v: View?) {
            openStore();
    }

    private fun onLaterClick(v: View?) {
        cancelRating()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Valid only between onCreateView and onDestroyView; after onDestroyView clears _binding,
     * reading it throws.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RateDialogBinding.inflate(inflater, container, false)
        binding.rateNowButton.isEnabled = false;
        binding.rateNowButton.alpha = 0.5f;

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.isSelected = true;
        binding.ratingBar.setOnRatingChangeListener { s: BaseRatingBar?, nu: Float, b: Boolean ->
            onRatingChanged(s, nu, b)
        }
        binding.rateNowButton.setOnClickListener { v: View -> this.onRateNowClick(v) }
        binding.maybeLaterButton.setOnClickListener { v: View -> this.onLaterClick(v) }
    }

    override fun onRatingComplete() {
        // After the toast, closeWithRating reports the chosen rating with false and dismisses the
        // dialog.
        Toast.makeText(context, OceanStrings.thanks_for_your_evaluation, Toast.LENGTH_SHORT)
            .show()
        super.closeWithRating()
    }
}
