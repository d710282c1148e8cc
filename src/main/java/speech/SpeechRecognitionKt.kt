package speech

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.fragment.app.Fragment
import app.crashlytics.Logger
import java.util.Locale

/**
 * Opens the system speech recognizer for [fragment]. The spoken text comes back to its
 * onActivityResult under [requestCode], in RecognizerIntent.EXTRA_RESULTS. A device without a
 * recognizer does nothing.
 */
fun startSpeechRecognition(fragment: Fragment, requestCode: Int) {
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
    try {
        fragment.startActivityForResult(intent, requestCode)
    } catch (e: ActivityNotFoundException) {
        Logger.logException("SpeechRecognition", "No speech recognizer", e)
    }
}
