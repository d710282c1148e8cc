package com.dallenia.trackerx.data.models

import androidx.annotation.Keep

/**
 * Tracker healing snippet card (card type 45); TrackerResponse decodes it from card_data.
 */
@Keep
class HealingSnippetCardData : BaseCardData<HealingSnippetCardResponse>()
