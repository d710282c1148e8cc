/*
 * Gives callers a Refreshable whose refresh deletes the user's stored due date through
 * DueDateRepository. It then turns the repository's ApiResult into a Kotlin Result<Unit>. The
 * module function builds the implementation around the Context it is given.
 */
package app.inject

import android.content.Context
import app.duedate.DueDateRepository
import app.kids.Refreshable
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

private class LegacyDueDateRepositoryImpl(
    private val context: Context
) : Refreshable {

    private val dataSource = DueDateRepository()

    override suspend fun refresh(): Result<Unit> {
        val outcome = dataSource.removeUsersDueDate(context = context, trackerProfileChangeListener = null)
        return mapDeleteOutcome(outcome)
    }
}

/**
 * Any Success becomes Result.success(Unit), and its payload is dropped. ApiError carries no
 * exception in this mapping, so an IllegalStateException is created for it. Failure passes its own
 * exception through unchanged.
 */
private fun <T> mapDeleteOutcome(outcome: ApiResult<T>): Result<Unit> = when (outcome) {
    is Success<T> -> Result.success(Unit)
    is ApiError -> Result.failure(
        IllegalStateException("Legacy due-date deletion returned an error outcome")
    )

    is Failure -> Result.failure(outcome.exception)
}

object PregnancyTrackerLegacyDueDateRepositoryModule {

    fun providePregnancyTrackerLegacyDueDateRepository(context: Context): Refreshable {
        return LegacyDueDateRepositoryImpl(context)
    }
}
