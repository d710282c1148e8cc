/*
 * A selectable language row. The display name feeds an observable field for the layout, and a
 * click reports the row's language code, not its name, to the LanguageListener.
 */
package app.community.rows

import android.view.View
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources12.LayoutIds

class LanguageOptionModel(language: String,private val languageCode:String,private val listener: LanguageListener) :
    RecyclerRow() {
    val language = ObservableField<String>("").apply { set(language) }
    fun onLanguageClick(view: View) {
        listener.onLanguageSelected(languageCode)
    }

    interface LanguageListener {
        fun onLanguageSelected(languageCode: String)
    }

    override fun getLayoutId(): Int
        = LayoutIds.row_options_profile
}
