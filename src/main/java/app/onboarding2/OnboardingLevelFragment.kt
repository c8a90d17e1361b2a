/*
 * Onboarding page that lists three levels, beginner, intermediate and advanced, in a single-select
 * list without check icons, with beginner selected from the start. The back icon defers to the
 * activity's back handling, and Continue asks the hosting Onboarding2Activity for the next page.
 */
package app.onboarding2

import android.os.Bundle
import android.view.View
import app.binding2.ToolbarListBinding
import com.landelor.reader.app2023.DrawableResources
import com.landelor.reader.app2023.LayoutResources
import com.landelor.reader.app2023.StringResourceIds
import com.landelor.reader.app2023.activities.Onboarding2Activity
import onboarding.OnboardingFragment

class OnboardingLevelFragment :
    OnboardingFragment<ToolbarListBinding>(LayoutResources.fragment_onboarding_level) {
    private val adapter by lazy { createItemAdapter() }

    /**
     * The arguments in order are showChecks false, multiSelect false and the full row layout.
     */
    private fun createItemAdapter() = OnboardingItemAdapter(false, false, OnboardingItemAdapter.ITEM_TYPE_ONB)

    /**
     * activity is null once the fragment is detached, and then the tap does nothing.
     */
    private fun onBackClick(view: View) = (activity)?.onBackPressed()

    private fun onContinueClick(view: View) {
        (activity as? Onboarding2Activity)?.goNextPage(binding.tvContinue)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backIcon.setOnClickListener { onBackClick(it) }
        binding.itemsList.adapter = adapter
        // This is added before setItems so that call's rebind shows it, and it matches the first
        // list entry because Pair compares by value.
        adapter.addSelectedItem(
            Pair(
            DrawableResources.onboarding_ic_beginner,
            StringResourceIds.onboarding_level_beginner
        ))
        adapter.setItems(
            arrayListOf(
                Pair(
                    DrawableResources.onboarding_ic_beginner,
                    StringResourceIds.onboarding_level_beginner
                ),
                Pair(
                    DrawableResources.onboarding_ic_intermediate,
                    StringResourceIds.onboarding_level_intermediate
                ),
                Pair(
                    DrawableResources.onboarding_ic_advanced,
                    StringResourceIds.onboarding_level_advanced
                )
            )
        )
        binding.tvContinue.setOnClickListener { onContinueClick(it) }
    }
}
