/*
 * Base for onboarding pages that share one view model with their host activity and move the pager
 * on when the page is tapped. Fragment inflates the layout, onViewCreated attaches the data
 * binding and onDestroyView drops it. Page moves go through the activity and do nothing when the
 * host is not a BaseOnboardingActivity.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import app.network.Logger
import com.github.lanvotor.onboarding.BaseOnboardingActivity
import com.github.lanvotor.onboarding.OnboardingViewModel
import com.github.lanvotor.onboarding.PageState

abstract class OnboardingFragment<T: ViewDataBinding>(contentLayoutId: Int) : Fragment(contentLayoutId) {
   private var _binding: T? = null
   /**
    * Throws a NullPointerException if read before onViewCreated or after onDestroyView.
    */
   protected val binding: T get() = _binding!!
   private var animate = false
      private set
   /**
    * Scoped to the activity's ViewModelStore, so every page in one activity gets the same
    * OnboardingViewModel.
    */
   private val viewModel: Lazy<OnboardingViewModel> =
      createViewModelLazy(OnboardingViewModel::class, { requireActivity().viewModelStore },
         { requireActivity().defaultViewModelCreationExtras },
         factoryProducer = { requireActivity().defaultViewModelProviderFactory })
   private val tag = "OnboardingFragment"

   override fun onDestroyView() {
      super.onDestroyView()
      _binding = null
   }


   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // Fragment(contentLayoutId) inflates the layout plainly, so the binding is made here from
      // the view; the layout must be a data-binding layout, or bind throws.
      _binding = DataBindingUtil.bind<T>(view)!!
      view.setOnClickListener {
         // A tap waits 200 ms before moving on, and shouldAnimate decides whether the move
         // animates.
         goNextPage(it, 200L, shouldAnimate())
      }
   }

   protected fun requireBinding(): T = binding

   protected open fun shouldAnimate(): Boolean = animate

   protected fun getOnboardingActivity(): BaseOnboardingActivity? {
      return (activity as? BaseOnboardingActivity)
   }
   protected fun getViewModel() = viewModel.value

   protected fun goNextPage(button: View, delay: Long = 0, withAnimation: Boolean = true) { getOnboardingActivity()?.goNextPage(button, delay, withAnimation) }
   open fun logPageState(position:Int, state: PageState) {
      Logger.logDebug(
         "state : $state / position : $position",
         tag
      )
   }
}
