/*
 * Holds the pager screen's tool and filter lists and its paging and selection indexes.
 * fetchToolsAndFiltersForHomeScreen loads both lists on an IO coroutine and posts them as a
 * one-shot Event, while setFilters and addMenuTools copy lists into the locally kept collections.
 */
package app.community.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.engine.database.tools.CommunityFeedFilterEntity
import app.engine.database.tools.MenuToolsEntity
import app.ui.ConsumableEvent as Event
import community.repository.PostRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityPagerViewModel(private val state: SavedStateHandle) : ViewModel() {
    val repository = PostRepository()
    var filters = ArrayList<CommunityFeedFilterEntity>()
        private set
    var menuTools = ArrayList<MenuToolsEntity>()
        private set
    val toolsAndFilters = MutableLiveData<Event<Pair<List<MenuToolsEntity>, List<CommunityFeedFilterEntity>>?>>()
    var pageIndex = 0
    var selectedIndex = 0
    var screenName = ""

    fun fetchToolsAndFiltersForHomeScreen() {
        viewModelScope.launch(Dispatchers.IO) {
            // Null lists from the repository become empty ones, so observers get two non-null
            // lists.
            toolsAndFilters.postValue(Event(repository.getToolsAndFilters().let { (tools, filters) -> Pair(tools.orEmpty(), filters.orEmpty()) }))
        }
    }

    fun setFilters(filterList: List<CommunityFeedFilterEntity>) {
        filters.clear()
        // Clearing first makes setFilters a replace, whereas addMenuTools appends and keeps
        // earlier entries across repeated calls.
        filters.addAll(filterList)
    }

    fun addMenuTools(first: List<MenuToolsEntity>){
        menuTools.addAll(first)
    }
}
