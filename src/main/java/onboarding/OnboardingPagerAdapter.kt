/*
 * Hands a fixed, prebuilt fragment list to ViewPager2. The count is the list size, and position n
 * returns the existing n-th fragment rather than a new one.
 */
package onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(
   fa: FragmentActivity,
   private val fragments: List<Fragment>
) :
   FragmentStateAdapter(fa.supportFragmentManager, fa.lifecycle) {
   override fun getItemCount(): Int = fragments.size
   override fun createFragment(position: Int): Fragment = fragments[position]
}
