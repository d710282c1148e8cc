package app.articles

/** Told by a pager when new models have been added to its list. */
interface PageChangeObserver {
    fun onModelsAdded()
}
