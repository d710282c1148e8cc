/*
 * Declares a ViewModel with no state or behavior of its own.
 */
package app.emptystate

import androidx.lifecycle.ViewModel

class PlainEmptyViewModel : ViewModel()
