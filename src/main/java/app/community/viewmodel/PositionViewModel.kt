/*
 * Holds a shared list position, which starts at RecyclerView.NO_POSITION until some caller sets
 * currentPosition.
 */
package app.community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

class PositionViewModel : ViewModel() {
    val currentPosition = MutableLiveData<Int>(RecyclerView.NO_POSITION)

    /**
     * Returns the same object as read-only; writes still go through currentPosition.
     */
    fun getPosition(): LiveData<Int> = currentPosition
}
