/*
 * Shows a form with two fields, an email (prefilled from AppPrefs) and a message, and checks them
 * when the button is tapped. Valid input goes to FeedbackViewModel.submitFeedback, along with a
 * section and type read once from the intent extras. The view model's LiveData state is copied
 * into uiState, a Compose state, so the form redraws on each change. While the state is Loading, a
 * spinner replaces the button. Success shows a thank-you toast and closes the screen. Error shows
 * the server message, or a generic text when that message is empty.
 */
package com.dallenia.feedback.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.coroutines.ResourceText
import app.feedback.theme.RateUsTheme
import app.resources11.FeedbackTracker
import app.resources2.AppPrefs
import app.resources5.EmailValidator
import app.tordalin.InjectableFeedbackActivity
import app.ui.ToastHelper
import com.dallenia.feedback.viewmodels.FeedbackUiState
import com.dallenia.feedback.viewmodels.FeedbackViewModel
import vn.com.lana.beyeu.R

/**
 * Feedback form: an email and a message, sent through [FeedbackViewModel]. The section and type
 * come from the extras when a caller names them, else the general app feedback is meant. A sent
 * feedback closes the screen.
 */
class FeedbackActivity : InjectableFeedbackActivity() {

    /**
     * The extra keys are public so callers can fill them in. The private defaults apply only when
     * an extra is absent.
     */
    companion object {
        const val EXTRA_FEEDBACK_SECTION = "feedback_section"
        const val EXTRA_FEEDBACK_TYPE = "feedback_type"
        private const val DEFAULT_SECTION = "app"
        private const val DEFAULT_TYPE = "feedback"
    }

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * while the activity is recreated.
     */
    private val viewModel: FeedbackViewModel by viewModels()

    /** The view model's last state, read by the form. */
    private var uiState by mutableStateOf<FeedbackUiState>(FeedbackUiState.Idle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so a recreated activity (for example after rotation)
        // records the opening again.
        FeedbackTracker.trackFeedbackOpened()
        // The elvis operator only replaces null. An extra that was put as an empty string is kept
        // and sent as it is, and the same holds for type below.
        val section = intent.getStringExtra(EXTRA_FEEDBACK_SECTION) ?: DEFAULT_SECTION
        val type = intent.getStringExtra(EXTRA_FEEDBACK_TYPE) ?: DEFAULT_TYPE

        // uiState is assigned before the when, so the form also redraws for Idle and Loading,
        // which need no other action.
        viewModel.state.observe(this) { state ->
            uiState = state
            when (state) {
                is FeedbackUiState.Success -> {
                    ToastHelper.showToast(this, getString(R.string.feedback_search_valueble_feedback), 1)
                    finish()
                }
                is FeedbackUiState.Error -> ToastHelper.showToast(
                    this,
                    state.message.ifEmpty { getString(R.string.recycler_something_went_wrong) },
                    2
                )
                else -> Unit
            }
        }

        setContent {
            RateUsTheme {
                // remember keeps these values across recompositions but not across activity
                // recreation. After a rotation, the email is read from AppPrefs again and the
                // message starts empty.
                var email by remember { mutableStateOf(AppPrefs.getUserEmail(this)) }
                var message by remember { mutableStateOf("") }
                // The email error holds a string resource id, or null for no error. Any non-null
                // id both marks the field red and is shown as its supporting text.
                var emailError by remember { mutableStateOf<Int?>(null) }
                var messageError by remember { mutableStateOf(false) }

                Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    OutlinedTextField(
                        value = email,
                        onValueChange = { email = it; emailError = null },
                        placeholder = { Text(stringResource(R.string.feedback_enter_email)) },
                        isError = emailError != null,
                        supportingText = { emailError?.let { Text(stringResource(it)) } },
                        modifier = Modifier.fillMaxWidth()
                    )
                    OutlinedTextField(
                        value = message,
                        onValueChange = { message = it; messageError = false },
                        placeholder = { Text(stringResource(R.string.feedback_enter_feedback)) },
                        isError = messageError,
                        minLines = 4,
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                    )
                    // While a submit is pending, the button is not composed at all, so a second
                    // tap cannot send the same feedback twice.
                    if (uiState is FeedbackUiState.Loading) {
                        CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
                    } else {
                        // Validation order: the validator's own ResourceText id wins; otherwise an
                        // invalid email gets the generic valid-email text. A blank message is
                        // flagged independently, so both errors can show at once. For example, a
                        // valid email with the message "  hi " sends "hi", while a message of "
                        // " sets messageError and sends nothing. The email itself is passed on
                        // untrimmed.
                        Button(
                            onClick = {
                                val result = EmailValidator.validate(email)
                                emailError = (result.message as? ResourceText)?.resId
                                    ?: if (result.isValid) null else R.string.feedback_enter_valid_email
                                messageError = message.isBlank()
                                if (result.isValid && !messageError) {
                                    // section and type are the values resolved in onCreate,
                                    // captured by this lambda.
                                    viewModel.submitFeedback(email, section, type, message.trim())
                                }
                            },
                            modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                        ) {
                            Text(stringResource(R.string.preg_tracker_feedback_send))
                        }
                    }
                }
            }
        }
    }
}
