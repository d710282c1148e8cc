/*
 * Declares the pregnancy tracker's Retrofit endpoints as suspend functions, each returning an
 * ApiEnvelope around its payload DTO. The GET calls read status, the weekly checklist, insight and
 * reads, the baby profile and avatars. Two PUT calls write the pregnancy profile and one checklist
 * item's completion.
 */
package com.dallenia.pregnancytracker.data.remote

import com.dallenia.pregnancytracker.data.remote.dto.ApiEnvelope
import com.dallenia.pregnancytracker.data.remote.dto.AvatarDto
import com.dallenia.pregnancytracker.data.remote.dto.BabyProfileDto
import com.dallenia.pregnancytracker.data.remote.dto.ChecklistItemStateDto
import com.dallenia.pregnancytracker.data.remote.dto.ChecklistToggleRequest
import com.dallenia.pregnancytracker.data.remote.dto.PregnancyProfileDto
import com.dallenia.pregnancytracker.data.remote.dto.PregnancyStatusDto
import com.dallenia.pregnancytracker.data.remote.dto.UpsertPregnancyProfileRequest
import com.dallenia.pregnancytracker.data.remote.dto.WeeklyChecklistDto
import com.dallenia.pregnancytracker.data.remote.dto.WeeklyInsightDto
import com.dallenia.pregnancytracker.data.remote.dto.WeeklyReadsDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PregnancyTrackerApiService {
    @GET("pregnancy/status")
    suspend fun getPregnancyStatus(): ApiEnvelope<PregnancyStatusDto>

    @GET("pregnancy/checklist")
    suspend fun getChecklist(@Query("week") week: Int): ApiEnvelope<WeeklyChecklistDto>

    /**
     * Both parameters are nullable, and Retrofit leaves out a query parameter whose value is null,
     * so passing nulls sends neither week nor day.
     */
    @GET("pregnancy/content/weekly-insight")
    suspend fun getWeeklyInsight(
        @Query("week") week: Int?,
        @Query("day") day: Int?
    ): ApiEnvelope<WeeklyInsightDto>

    @GET("pregnancy/content/weekly-reads")
    suspend fun getWeeklyReads(
        @Query("week") week: Int?
    ): ApiEnvelope<WeeklyReadsDto>

    @GET("me/baby-profile")
    suspend fun getBabyProfile(): ApiEnvelope<BabyProfileDto>

    @GET("me/avatars")
    suspend fun getAvatars(): ApiEnvelope<List<AvatarDto>>

    @PUT("me/pregnancy-profile")
    suspend fun updatePregnancyProfile(
        @Body request: UpsertPregnancyProfileRequest
    ): ApiEnvelope<PregnancyProfileDto>

    /**
     * The task ID fills the {task_id} path segment, and the toggle request is serialized as the
     * JSON body; the reply is a ChecklistItemStateDto.
     */
    @PUT("pregnancy/checklist/items/{task_id}")
    suspend fun setChecklistCompletion(
        @Path("task_id") taskId: String,
        @Body request: ChecklistToggleRequest
    ): ApiEnvelope<ChecklistItemStateDto>
}
