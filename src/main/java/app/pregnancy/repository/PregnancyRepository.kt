/*
 * Declares the suspend data-access contract for the pregnancy features. It covers pregnancy
 * status, profile creation, weekly reads, avatars, weekly insights, and a weekly checklist whose
 * items can be marked done or not done.
 */
package app.pregnancy.repository

import com.dallenia.pregnancytracker.data.remote.dto.AvatarDto
import com.dallenia.pregnancytracker.data.remote.dto.ChecklistItemStateDto
import com.dallenia.pregnancytracker.data.remote.dto.PregnancyProfileDto
import com.dallenia.pregnancytracker.data.remote.dto.PregnancyStatusDto
import com.dallenia.pregnancytracker.data.remote.dto.WeeklyChecklistDto
import com.dallenia.pregnancytracker.data.remote.dto.WeeklyInsightDto
import com.dallenia.pregnancytracker.data.remote.dto.WeeklyReadsDto

/**
 * Contract for all pregnancy-feature data access.
 *
 * Every function returns a [Result].
 */
interface PregnancyRepository {

    suspend fun getPregnancyStatus(): Result<PregnancyStatusDto>

    /**
     * dueDate is nullable, so a profile can be requested without one, while nickname and avatarId
     * are always required.
     */
    suspend fun createPregnancyProfile(
        nickname: String,
        avatarId: String,
        dueDate: String?
    ): Result<PregnancyProfileDto>

    suspend fun getWeeklyReads(week: Int?): Result<WeeklyReadsDto>

    suspend fun getAvatars(): Result<List<AvatarDto>>

    /**
     * Both week and day may be null here, whereas getWeeklyChecklist below requires a week.
     */
    suspend fun getWeeklyInsight(week: Int?, day: Int?): Result<WeeklyInsightDto>

    suspend fun getWeeklyChecklist(week: Int): Result<WeeklyChecklistDto>

    suspend fun updateChecklistItem(taskId: String, done: Boolean): Result<ChecklistItemStateDto>
}
