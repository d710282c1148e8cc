/*
 * Holds snippet screen state: the current and pending snippet, a kid, and the snippet and tag
 * lists.
 */
package tracker.viewmodels

import androidx.lifecycle.ViewModel
import app.ads.model.TapAdModel
import app.engine.database.tracker.KidsEntity
import app.engine.database.tracker.SnippetEntity

class SnippetSelectionViewModel : ViewModel(){
    var currentSnippet: SnippetEntity? = null
    var pendingSnippet: SnippetEntity? =null
    var kid: KidsEntity? = null
    val snippets: ArrayList<SnippetEntity> = ArrayList()
    /**
     * Callers can change the list's contents, but only this class can replace the list.
     */
    var tags : ArrayList<TapAdModel> = ArrayList()
        private set
}
