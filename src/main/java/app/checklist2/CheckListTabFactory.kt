/*
 * Builds lists of CheckListTabModel entries for one checklist category and item. It makes either
 * one tab per snippet card, tagged "baby", or a fixed run of numbered week tabs, tagged
 * "pregnant".
 */
package app.checklist2

import android.content.Context
import com.dallenia.checklist.data.models.CheckListTabModel
import com.dallenia.checklist.data.models.SnippetCard
import tracker.R

object CheckListTabFactory {
    fun createTabsFromSnippets(
        categoryId: String, itemId: String, snippetCardList: ArrayList<SnippetCard>?
    ): ArrayList<CheckListTabModel> {

        val checklistTabModel = ArrayList<CheckListTabModel>()

        // A null card list gives an empty result. A card with a null visibleWeek, durationType or
        // durationValue throws at the !! assertions.
        snippetCardList?.forEach {
            checklistTabModel.add(
                CheckListTabModel(
                    it.visibleWeek!!,
                    it.durationType!!,
                    it.durationValue!!,
                    "baby",
                    categoryId,
                    itemId,
                )
            )
        }

        return checklistTabModel
    }

    fun createPregnancyWeekTabs(
        context: Context?, categoryId: String, itemId: String
    ): ArrayList<CheckListTabModel> {

        val checklistTabModel = ArrayList<CheckListTabModel>()

        context?.let {
            // Makes 42 tabs, each labelled with the localized week string plus its number; for
            // example, i = 3 gives the label suffix " 3" and the value 3. A null context leaves
            // the list empty.
            for (i in 1..42) {
                checklistTabModel.add(
                    CheckListTabModel(
                        it.getString(R.string.tracker_kick_counter_week) + " $i",
                        "week",
                        i,
                        "pregnant",
                        categoryId,
                        itemId,
                    )
                )
            }
        }

        return checklistTabModel
    }
}
