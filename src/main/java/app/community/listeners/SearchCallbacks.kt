/*
 * Callbacks for search results, which may be null, for text edits and for clearing.
 */
package app.community.listeners

import com.alrato.data.Result

interface SearchCallbacks {
    fun onSearchResult(result: Result?)
    fun onSearchTextChanged(searchText: String)
    fun onSearchCleared()
}
