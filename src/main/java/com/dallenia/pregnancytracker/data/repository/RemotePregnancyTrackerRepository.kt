/*
 * Implements PregnancyRepository over the remote API service, where each public method wraps one
 * service call in apiCall and returns its payload as a Kotlin Result. apiCall unwraps the
 * ApiEnvelope, turns an HTTP 429 into a RateLimitException whose text comes from the error body
 * parsed with Moshi, and passes every other failure through unchanged. Avatars are kept in memory
 * after the first successful fetch, so later calls skip the network; the other endpoints are
 * fetched on every call.
 */
package com.dallenia.pregnancytracker.data.repository

import com.squareup.moshi.Moshi
import app.pregnancy.repository.PregnancyRepository
import com.dallenia.pregnancytracker.data.remote.PregnancyTrackerApiService
import com.dallenia.pregnancytracker.data.remote.RateLimitException
import com.dallenia.pregnancytracker.data.remote.dto.ApiEnvelope
import com.dallenia.pregnancytracker.data.remote.dto.ChecklistItemStateDto
import com.dallenia.pregnancytracker.data.remote.dto.ChecklistToggleRequest
import retrofit2.HttpException

class RemotePregnancyTrackerRepository(
    private val api: PregnancyTrackerApiService,
    private val moshi: Moshi
) : PregnancyRepository {
    
    /**
     * Volatile makes a list written by one coroutine visible to readers on other threads; the only
     * write is after a successful fetch, and nothing here clears it.
     */
    @Volatile
    private var avatarCache: List<com.dallenia.pregnancytracker.data.remote.dto.AvatarDto>? = null

    override suspend fun getAvatars(): Result<List<com.dallenia.pregnancytracker.data.remote.dto.AvatarDto>> {
        avatarCache?.let { cached -> return Result.success(cached) }
        return apiCall("getAvatars") { api.getAvatars() }.also { result ->
            if (result.isSuccess) {
                // A failed fetch leaves the cache null, so the next call tries the network again.
                avatarCache = result.getOrNull()
            }
        }
    }
    override suspend fun getWeeklyChecklist(week: Int): Result<com.dallenia.pregnancytracker.data.remote.dto.WeeklyChecklistDto> {
        return apiCall("getChecklist") { api.getChecklist(week) }
    }

    override suspend fun createPregnancyProfile(
        nickname: String,
        avatarId: String,
        dueDate: String?
    ): Result<com.dallenia.pregnancytracker.data.remote.dto.PregnancyProfileDto> {
        return apiCall("updatePregnancyProfile") {
            api.updatePregnancyProfile(
                com.dallenia.pregnancytracker.data.remote.dto.UpsertPregnancyProfileRequest(
                    dueDate = dueDate,
                    avatarId = avatarId,
                    nickname = nickname
                )
            )
        }
    }
    
    override suspend fun getWeeklyReads(week: Int?): Result<com.dallenia.pregnancytracker.data.remote.dto.WeeklyReadsDto> {
        return apiCall("getWeeklyReads") { api.getWeeklyReads(week) }
    }
    
    override suspend fun getPregnancyStatus(): Result<com.dallenia.pregnancytracker.data.remote.dto.PregnancyStatusDto> {
        return apiCall("getPregnancyStatus") { api.getPregnancyStatus() }
    }

    override suspend fun getWeeklyInsight(
        week: Int?,
        day: Int?
    ): Result<com.dallenia.pregnancytracker.data.remote.dto.WeeklyInsightDto> {
        return apiCall("getWeeklyInsight") { api.getWeeklyInsight(week = week, day = day) }
    }

    /**
     * Toggle a checklist item completion state.
     * 
     * @param itemId The checklist item ID
     * @param isChecked true to mark as complete, false to mark as incomplete
     * @return Result containing ChecklistItemStateDto with updated completion state
     */
    override suspend fun updateChecklistItem(
        itemId: String,
        isChecked: Boolean
    ): Result<ChecklistItemStateDto> {
        // The API names the item taskId and its state done, so itemId and isChecked are mapped
        // onto those fields here.
        return apiCall("setChecklistCompletion") { 
            api.setChecklistCompletion(
                taskId = itemId,
                request = ChecklistToggleRequest(done = isChecked)
            )
        }
    }

    private suspend fun <T> apiCall(
        endpoint: String,
        block: suspend () -> ApiEnvelope<T>
    ): Result<T> {
        // Envelope failures thrown by unwrapEnvelope and transport errors both end up as a failed
        // Result rather than escaping to the caller.
        return runCatching { block().unwrapEnvelope() }
            .recoverCatching { throwable ->
                if (throwable is HttpException && throwable.code() == 429) {
                    val message = extractErrorMessage(throwable) ?: "Too many requests. Please try again in a moment."
                    // A missing or blank server message falls back to the default text; for
                    // example, a body of {"message":""} yields the generic prompt.
                    throw RateLimitException(message.ifBlank { "Too many requests. Please try again in a moment." })
                } else {
                    // Rethrowing inside recoverCatching keeps the original exception as the
                    // Result's failure.
                    throw throwable
                }
            }
            .logFailure(endpoint)
    }
    
    private fun extractErrorMessage(httpException: HttpException): String? {
        // The body may be absent, either because response() is null or because there is no error
        // body, and in that case there is no message to extract.
        val errorBody = httpException.response()?.errorBody()?.string()
        if (errorBody != null) {
            // Malformed JSON or a missing message field gives null, which the caller replaces with
            // its default.
            return runCatching {
                val adapter = moshi.adapter(ErrorEnvelope::class.java)
                adapter.fromJson(errorBody)?.message
            }.getOrNull()
        }
        return null
    }

    // Builds the failure message for the endpoint; the result is not used further.
    private fun <T> Result<T>.logFailure(endpoint: String): Result<T> {
        exceptionOrNull()?.let { "$endpoint failed" }
        // Returns the receiver unchanged so it can end a call chain.
        return this
    }

    private fun <T> ApiEnvelope<T>.unwrapEnvelope(): T {
        val payload = data
        // An envelope with success true but null data is still treated as a failure, reporting its
        // message or a generic one.
        if (!success || payload == null) {
            throw IllegalStateException(message ?: "API error: envelope indicated failure")
        }
        return payload
    }

    companion object
}
