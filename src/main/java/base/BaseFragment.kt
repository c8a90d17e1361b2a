package base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.welletia.AIInstructorActivity

/** A screen of the AI instructor: its data-binding layout bound once its view exists. */
abstract class BaseFragment<B : ViewDataBinding>(layoutId: Int) : Fragment(layoutId) {
    private var _binding: B? = null
    protected val binding: B get() = _binding!!

    protected val aiActivity: AIInstructorActivity? get() = activity as? AIInstructorActivity
    protected val instructorActivity: AIInstructorActivity? get() = aiActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DataBindingUtil.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Follows [directions] only while this screen ([currentDestinationId]) is the current one. */
    protected fun navigate(currentDestinationId: Int, directions: NavDirections) {
        val navController = findNavController()
        if (navController.currentDestination?.id == currentDestinationId) navController.navigate(directions)
    }
}
