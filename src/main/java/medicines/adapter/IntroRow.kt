/*
 * A list row that holds intro text and is drawn with the intro layout.
 */
package medicines.adapter

import app.article.base.RecyclerRow
import app.resources13.MedicinesLayoutIds

class IntroRow(val intro: String) :
    RecyclerRow() {
    override fun getLayoutId() = MedicinesLayoutIds.row_intro

}
