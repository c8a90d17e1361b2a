/*
 * Displays one page of a three-page onboarding flow, chosen by the position that newInstance
 * stores in the arguments. onViewCreated picks the image, text and active indicator for that
 * position. The first page also starts a product fetch, and ProductListener hands its result to
 * App. onPause hides the views, and onResume shows them again and plays the entrance animations.
 * Tapping the card plays the exit animations and calls goNextPage, and the view model's button
 * events set the title and whether the card can be tapped.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import app.selnodex.bridge.SelnodexManager
import app.binding2.OnboardingBinding
import com.selnodex.models.SelnodexPaywallProduct
import com.github.lanvotor.onboarding.OnboardingEvent
import com.landelor.reader.app2023.App
import com.landelor.reader.app2023.R
import app.network.Logger

class OnboardingFragment : onboarding.OnboardingFragment<OnboardingBinding>(
    R.layout.fragment_onboarding,
) {


    private fun loadEntranceAnimation(): Animation {
        return AnimationUtils.loadAnimation(requireContext(), R.anim.onboarding_entrance_animation)
    }

    private fun loadEntranceAnimation2(): Animation {
        return AnimationUtils.loadAnimation(requireContext(), R.anim.onboarding_entrance_animation_2)
    }

    private fun loadExitAnimation(): Animation {
        return AnimationUtils.loadAnimation(requireContext(), R.anim.onboarding_exit_animation)
    }

    private fun loadExitAnimation2(): Animation {
        return AnimationUtils.loadAnimation(requireContext(), R.anim.onboarding_exit_animation_2)
    }

    /**
     * Only the first page, or a fragment created without a position, requests products for
     * "placement".
     */
    private fun maybeShowPlacement() {
        if (getPosition() == 0) SelnodexManager.fetchProducts(
            ProductListener(),
            "placement")
    }

    /**
     * Reads the value newInstance stored. With no arguments it returns 0, so the fragment behaves
     * as the first page.
     */
    private fun getPosition(): Int = arguments?.getInt(POSITION) ?: 0

    /**
     * Each call loads a fresh Animation, so no two views share one instance. ivNew uses the second
     * entrance resource.
     */
    private fun startEntranceAnimations() {
        binding.cardView.startAnimation(loadEntranceAnimation())
        binding.tvTitle.startAnimation(loadEntranceAnimation())
        binding.llIndicators.startAnimation(loadEntranceAnimation())
        binding.tvNext.startAnimation(loadEntranceAnimation())
        binding.ivNew.startAnimation(loadEntranceAnimation2())
        binding.cardView.startAnimation(loadEntranceAnimation2())
    }

    private fun startExitAnimations() {
        binding.cardView.startAnimation(loadExitAnimation())
        binding.tvTitle.startAnimation(loadExitAnimation())
        binding.llIndicators.startAnimation(loadExitAnimation())
        binding.tvNext.startAnimation(loadExitAnimation())
        binding.ivNew.startAnimation(loadExitAnimation2())
        binding.cardView.startAnimation(loadExitAnimation2())
    }

    /**
     * Views go fully transparent here, and onResume makes them opaque and replays the entrance
     * animations. As a result, every return to the page animates in, not just the first display.
     */
    override fun onPause() {
        super.onPause()
        binding.ivTopWhite.alpha = 0f
        binding.cardView.alpha = 0f
        binding.tvTitle.alpha = 0f
        binding.llIndicators.alpha = 0f
        binding.tvNext.alpha = 0f
        binding.ivNew.alpha = 0f
    }

    override fun onResume() {
        super.onResume()
        binding.ivTopWhite.alpha = 1f
        binding.cardView.alpha = 1f
        binding.tvTitle.alpha = 1f
        binding.llIndicators.alpha = 1f
        binding.tvNext.alpha = 1f
        binding.ivNew.alpha = 1f
        startEntranceAnimations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        maybeShowPlacement()
        binding.ivTopWhite.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // ivTutContent, ivPage1 and ivPage2 act as three indicators: the one matching the position
        // gets active_tut and the others get passive_tut. Positions other than 0, 1 and 2 skip
        // every branch and keep the layout's own images and text.
        when (getPosition()) {
            0 -> {
                binding.ivNew.setImageResource(R.drawable.tut_course_categories)
                binding.tvNext.setText(R.string.onboarding_title_1)
                binding.ivTutContent.setImageResource(R.drawable.active_tut)

                binding.ivPage1.setImageResource(R.drawable.passive_tut)
                binding.ivPage2.setImageResource(R.drawable.passive_tut)
            }

            1 -> {
                binding.ivNew.setImageResource(R.drawable.tut_have_fun)
                binding.tvNext.setText(R.string.onboarding_title_3)

                binding.ivTutContent.setImageResource(R.drawable.passive_tut)

                binding.ivPage1.setImageResource(R.drawable.active_tut)
                binding.ivPage2.setImageResource(R.drawable.passive_tut)
            }

            2 -> {
                binding.ivNew.setImageResource(R.drawable.onboarding_4_top)
                binding.tvNext.setText(R.string.onboarding_title_4)

                binding.ivTutContent.setImageResource(R.drawable.passive_tut)

                binding.ivPage1.setImageResource(R.drawable.passive_tut)
                binding.ivPage2.setImageResource(R.drawable.active_tut)
            }
        }
        // imgNew shows only on the third page, index 2.
        binding.imgNew.isVisible = getPosition() == 2

        // The exit animations start, and goNextPage is called with 750 at the same time.
        binding.cardView.setOnClickListener {
            startExitAnimations()
            goNextPage(it, 750)
        }

        // Example: a LoadingButton event on position 2 disables the card. The same event on
        // position 0 or 1, or any other event on position 2, leaves it enabled. The title text
        // follows every event.
        getViewModel().buttonEvents().observe(viewLifecycleOwner) { buttonEvent ->
            binding.cardView.isEnabled =
                buttonEvent !is OnboardingEvent.LoadingButton || getPosition() != 2
            binding.tvTitle.text = buttonEvent.text()
        }
    }

    class ProductListener internal constructor() : SelnodexManager.ProductsListener {
        /**
         * A null list logs size 0 and is still stored, replacing whatever App.selnodexProducts held
         * before.
         */
        override fun onProductsLoaded(products: List<SelnodexPaywallProduct>?) {
            // Each product's vendor id is logged before the count. A null list logs no ids, only
            // size 0.
            products?.forEach {
                Logger.log("SELNODEX PRODUCT PACKAGE: " + it.vendorProductId)
            }

            Logger.log(
                "SELNODEX LIST SIZE: " + (products?.size ?: 0)
            )
            App.setSelnodexProducts(products)
        }

        /**
         * On error App.selnodexProducts keeps its earlier value.
         */
        override fun error(message: String?) {
            // Do nothing
        }
    }

    companion object {

        private const val POSITION = "POSITION"

        /**
         * The position goes into the arguments bundle under POSITION, so it survives fragment
         * recreation and is what getPosition reads.
         */
        fun newInstance(position: Int): OnboardingFragment = OnboardingFragment().apply {
            this.arguments = Bundle().apply {
                this.putInt(POSITION, position)
            }
        }
    }
}
