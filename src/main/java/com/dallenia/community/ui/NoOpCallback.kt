/*
 * A search-result callback that does nothing; NO_OP is one shared instance.
 */
package com.dallenia.community.ui

import search.SearchTerm
import result.ApiResult

class NoOpCallback : (ApiResult<List<SearchTerm>>) -> Unit {
    override fun invoke(response: ApiResult<List<SearchTerm>>) {
    }

    companion object {
        val NO_OP = NoOpCallback()
    }
}
