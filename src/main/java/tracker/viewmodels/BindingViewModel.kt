/*
 * Holds observable title and subtitle strings that data-bound views can watch.
 */
package tracker.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class BindingViewModel : ViewModel() {
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
}
