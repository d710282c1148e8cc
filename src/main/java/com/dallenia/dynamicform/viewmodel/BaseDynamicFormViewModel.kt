/*
 * ViewModel built on a FormNetworkFacade that keeps one private LiveData stream, where each entry
 * wraps an ApiResult of a FieldChangeResponse response paired with a View.
 */
package com.dallenia.dynamicform.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.dallenia.dynamicform.data.models.FieldChangeResponse
import com.dallenia.utils.network.Response
import app.dynamicform2.FormNetworkFacade
import result.ApiResult
import app.ui.ConsumableEvent as Event

class BaseDynamicFormViewModel(private val repository: FormNetworkFacade) : ViewModel() {
    /**
     * Each value pairs a field-change call result with a View, so one stream can carry results for
     * several views.
     */
    private val fieldChangeResults =
        MutableLiveData<Event<Pair<ApiResult<Response<FieldChangeResponse>>, View>>>()

    companion object
}
