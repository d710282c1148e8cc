package com.dallenia.trackerx.data.models

import androidx.annotation.Keep

/**
 * Tracker symptom list card (card type 29); TrackerResponse decodes it from card_data.
 */
@Keep
class SymptomListCardData : BaseCardData<List<Symptom>>()
