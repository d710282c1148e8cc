package com.dallenia.trackerx.data.models

import androidx.annotation.Keep

/**
 * Tracker healing checklist summary card (card type 28); TrackerResponse decodes it from card_data.
 */
@Keep
class HealingCheckListCardData : BaseCardData<ChecklistData>()
