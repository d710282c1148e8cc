package app.kids

import items.ItemSource

interface SourceProvider {
    /**
     * May return null, so callers must handle having no source.
     */
    fun getSource(): ItemSource?
}
