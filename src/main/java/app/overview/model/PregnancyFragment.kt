package app.overview.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class PregnancyFragment : HiltBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if detached; onCreateView runs only while attached.
        val context = requireContext()
        return ComposeView(context).apply {
            // Dispose the composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            
            // Dark mode forced off explicitly
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // This View property exists only from API 29, hence the SDK check.
                isForceDarkAllowed = false
            }
            
            // Directly referencing the pre-compiled stable instance
            setContent(PregnancyTrackerFragmentSingletons.lambda2)
        }
    }

    fun clearState() {
        // Intentionally empty
    }

    fun applyRotation(rotation: Float) {
        // Intentionally empty
    }

    companion object {
        /**
         * Builds the fragment with no arguments; the system can recreate it through the no-arg
         * constructor.
         */
        fun newInstance() = PregnancyFragment()
    }
}
