package com.dallenia.trackerx.data.models

import androidx.annotation.Keep

/**
 * Tracker recovery checklist card (card type 27); TrackerResponse decodes it from card_data.
 */
@Keep
class HealingRecoveryCardData : BaseCardData<RecoveryCardData>()
