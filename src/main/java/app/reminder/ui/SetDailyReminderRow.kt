/*
 * A list row with no state or handlers that only supplies the daily-reminder setup layout.
 */
package app.reminder.ui

import app.article.base.RecyclerRow
import app.res2.LayoutIds

class SetDailyReminderRow : RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_set_daily_reminder
    }
}
