/*
 * Supplies ViewModelProvider with a ListEmptyStateViewModel built around the given click listener,
 * cast to the requested type.
 */
package app.emptystate

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EmptyStateViewModelFactory(private val clickListener: View.OnClickListener) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ListEmptyStateViewModel(clickListener) as T
    }
}
