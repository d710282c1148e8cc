package com.dallenia.trackerx.data.models

import androidx.annotation.Keep

/**
 * Tracker above-the-fold card list (card type 40); TrackerResponse decodes it from card_data.
 */
@Keep
class AboveTheFoldCardData : BaseCardData<List<AboveTheFoldCardItem>>()
