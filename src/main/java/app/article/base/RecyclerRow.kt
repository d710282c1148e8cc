package app.article.base

// Base RecyclerRow with layoutId
open class RecyclerRow {
    var state = 0
    /**
     * Subclasses override this; the base returns 0 and names no layout.
     */
    open fun getLayoutId(): Int = 0
}
