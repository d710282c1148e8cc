/*
 * Keeps selection state in a ViewModel: a plain index, a count starting at 0 and a result pair,
 * each exposed read-only as LiveData, plus a map of string lists.
 */
package tracker.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SelectionViewModel : ViewModel() {
    var selectedIndex = 0
    val mutableCount = MutableLiveData<Int>(0)
    val count: LiveData<Int>
        get() = mutableCount
    val mutableResult = MutableLiveData<Pair<String?, String?>>()
    val result: LiveData<Pair<String?, String?>>
        get() = mutableResult
    val cache = hashMapOf<String, List<String>>()
    /**
     * Returns the same map as cache, not a copy.
     */
    val cacheEntries: HashMap<String, List<String>> get() = cache

}
