package app.base

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crashlytics.Logger
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.ui.NetworkUtils
import com.dallenia.utils.network.Response
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Abstract BaseViewModel for managing UI state, progress, events, and network requests.
 *
 * @param context Application context used for the network availability check.
 */
abstract class BaseViewModel<E>(private val context: Application) : ViewModel() {

    /**
     * Represents the current progress state.
     *
     * Non-zero values indicate active progress and zero means idle state.
     * Internally uses [MutableStateFlow] to maintain reactive progress state.
     */
    private val _progress = MutableStateFlow(0)
    /**
     * Each showProgress() adds one and each hideProgress() removes one, so overlapping requests
     * share this counter. With two in flight it reads 2, and it returns to 0 only after both have
     * hidden.
     */
    val showProgress: StateFlow<Int>
        get() = _progress.asStateFlow()

    /**
     * Channel for communicating UI events from ViewModel to consumers.
     * Uses an unlimited buffer so sending never suspends on a full channel.
     */
    private val _uiEvents: Channel<E> = Channel(Channel.UNLIMITED)

    /**
     * A [Flow] for observing events as they occur, ensuring they are emitted exactly once.
     * Consumers should collect this flow to handle one-time events.
     */
    val uiEvents: Flow<E>
        get() = _uiEvents.receiveAsFlow()

    /**
     * Launched in viewModelScope, so nothing is sent once the ViewModel has been cleared and that
     * scope is cancelled.
     */
    fun dispatchEvent(event: E) {
        viewModelScope.launch {
            // receiveAsFlow hands each event to only one collector of uiEvents. With several
            // collectors, the events are split between them rather than copied to each.
            _uiEvents.send(event)
        }
    }

    /**
     * Creates a [CoroutineExceptionHandler] for handling uncaught exceptions in coroutines.
     *
     * @param callBack Optional callback to invoke when an exception occurs.
     * @return A [CoroutineExceptionHandler] instance.
     */
    fun createExceptionHandler(callBack: ((Throwable) -> Unit)?): CoroutineExceptionHandler {
        // Registered under the standard CoroutineExceptionHandler key, so it replaces any other
        // handler in the same context. `this` supplies the subclass name used as the log tag.
        return ExceptionHandler(CoroutineExceptionHandler, this, callBack)
    }

    /**
     * Checks if the network is unavailable.
     *
     * @return `true` if network is unavailable, otherwise `false`.
     */
    fun isNetworkUnavailable() = !NetworkUtils.isNetworkAvailable(context)

    /**
     * Centralized method to handle API requests, including error handling, progress state, and response parsing.
     *
     * @param onNoNetwork Optional callback to handle scenarios where the network is unavailable.
     * @param onException Optional callback invoked in case of exceptions.
     * @param beforeRequest Optional callback invoked before making the request.
     * @param afterRequest Optional callback invoked after the request completes.
     * @param onFailure Callback invoked on failure, with the exception as input.
     * @param onError Callback invoked when an error response is received, with the error message as input.
     * @param onSuccess Callback invoked on successful response, with the response data as input.
     * @param networkCall The suspend function that performs the network request, returning an [ApiResult].
     */
    fun <T> makeApiCall(
        onNoNetwork: (() -> Unit)? = null,
        onException: ((Throwable) -> Unit)? = { hideProgress() },
        beforeRequest: (() -> Unit)? = { showProgress() },
        afterRequest: (() -> Unit)? = { hideProgress() },
        onFailure: (Throwable) -> Unit,
        onError: (String?) -> Unit,
        onSuccess: (T) -> Unit,
        networkCall: suspend () -> ApiResult<Response<T>>
    ) {
        // Handle network unavailability
        if (isNetworkUnavailable()) {
            // Returns before launching and before beforeRequest, so progress is never incremented
            // here and stays balanced.
            onNoNetwork?.invoke()
            return
        }

        // Launch coroutine for API call
        viewModelScope.launch(createExceptionHandler(onException) + Dispatchers.IO) {
            // This and every callback below run on Dispatchers.IO, not the main thread.
            beforeRequest?.invoke()
            // If this throws, afterRequest and the result callbacks are skipped. The handler calls
            // onException instead, and its default hides progress to keep the count balanced.
            val result = networkCall()
            // Runs before the result callbacks, so progress is already hidden when they run.
            afterRequest?.invoke()
            when (result) {
                is Success -> onSuccess.invoke(result.value.response)
                is Failure -> onFailure.invoke(result.exception)
                is ApiError -> onError.invoke(result.value?.message)
            }
        }
    }


    /**
     * Hides the progress state.
     */
    fun hideProgress() {
        // update retries atomically, so concurrent calls from IO threads never lose a decrement.
        _progress.update { it.minus(1) }
    }

    /**
     * Shows the progress state.
     */
    fun showProgress() {
        // update retries atomically, so concurrent calls from IO threads never lose an increment.
        _progress.update { it.plus(1) }
    }

    /**
     * Custom [CoroutineExceptionHandler] for handling uncaught exceptions in coroutines.
     *
     * @param key Key for identifying the exception handler.
     * @param viewModel The [BaseViewModel] whose class name tags the log entry.
     * @param block Optional callback invoked when an exception is caught.
     */
    private class ExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val viewModel: BaseViewModel<*>,
        private val block: ((Throwable) -> Unit)?
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation is not logged, but the callback below still receives it.
            if (exception !is CancellationException) {
                // Log the exception for debugging purposes
                Logger.logError(
                    viewModel::class.java.simpleName,
                    exception.message ?: "Exception occurred while making api request",
                    exception
                )
            }
            // Invoke the callback if provided
            block?.invoke(exception)
        }
    }
}
