/*
 * Contract for objects that accept a RecyclerRow to bind to.
 */
package app.ui.binding2

import app.article.base.RecyclerRow

interface ViewModelBinder {
    fun bindViewModel(viewModel: RecyclerRow)
}
