package app.listeners

import com.dallenia.vip.members.data.models.VipPolls

/**
 * Clicks of the poll rows: one poll, or "view all".
 */
interface VipPollSectionListener {
    fun openPollDetail(poll: VipPolls)
    fun openPollList() {}
}
