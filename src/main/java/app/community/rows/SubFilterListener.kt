package app.community.rows

import app.engine.database.tools.CommunitySubFilterEntity

interface SubFilterListener {
    /**
     * Receives the chosen sub-filter and the position of the fragment it belongs to.
     */
    fun onSubFilterSelected(
        subFilterEntity: CommunitySubFilterEntity,
        fragmentPosition: Int
    )
}
