/*
 * Builds a settings group as a vertical stack of inflated menu rows. Both bindTitles and
 * bindLabels walk their array and inflate one row_side_menu view per entry. Each row gets the
 * entry's text and the icon at the same index, and the last row hides its separator. Each binder
 * reads icons by index, so icons must hold at least as many entries as the array being bound. The
 * arrays are lateinit and must be assigned before binding. Rows are appended without removing
 * existing children, so binding twice into one container adds a second set.
 */
package app.community.rows

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.article.base.RecyclerRow
import app.resources12.LayoutIds
import app.resources12.ViewIds

class SideMenuGroupRow : RecyclerRow() {

    lateinit var titles: Array<String>
    lateinit var icons: Array<Int>
    lateinit var labels: Array<String>

    override fun getLayoutId(): Int {
        return LayoutIds.row_side_menu_genral_settings
    }

    companion object {

        @JvmStatic
        fun bindTitles(view: LinearLayoutCompat, model: SideMenuGroupRow) {
            val context = view.context
            for (i in 0 until model.titles.size) {
                // With a null parent, the layout_ attributes on the inflated root are not applied,
                // so addView gives the row default LinearLayout parameters.
                val rowView: View = LayoutInflater.from(context).inflate(LayoutIds.row_side_menu, null)
                val title: AppCompatTextView = rowView.findViewById(ViewIds.txt_invite_gang)
                val icon: AppCompatImageView = rowView.findViewById(ViewIds.img_badge)
                title.text = model.titles[i]
                icon.setImageResource(model.icons[i])
                // The last-row check uses titles.size, so the last title row hides its separator.
                // With 4 titles, the separator on index 3 is hidden.
                if (i == model.titles.size - 1) {
                    rowView.findViewById<View>(ViewIds.sep).visibility = View.GONE
                }
                view.addView(rowView)
            }
        }

        @JvmStatic
        fun bindLabels(view: LinearLayoutCompat, model: SideMenuGroupRow) {
            val context = view.context
            for (i in 0 until model.labels.size) {
                val rowView: View = LayoutInflater.from(context).inflate(LayoutIds.row_side_menu, null)
                val title: AppCompatTextView = rowView.findViewById(ViewIds.txt_invite_gang)
                val icon: AppCompatImageView = rowView.findViewById(ViewIds.img_badge)
                title.text = model.labels[i]
                // With 3 labels and only 2 icons, index 2 throws an index-out-of-bounds exception.
                icon.setImageResource(model.icons[i])
                // Empty labels skip the loop entirely and add no rows.
                if (i == model.labels.size - 1) {
                    rowView.findViewById<View>(ViewIds.sep).visibility = View.GONE
                }
                view.addView(rowView)
            }
        }

    }
}
