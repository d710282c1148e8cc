/*
 * An alert with only an OK button, whose message comes from the arguments that create sets.
 * onDismiss runs for OK, back and outside taps alike, so the listener hears every way out and
 * receives the same arguments bundle. The listener is a plain field set through setListener, so it
 * is not restored after recreation and must be set again.
 */
package com.dallenia.duedate.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells the user that the pregnancy details were saved. The listener hears when the dialog goes
 * away, with the dialog's arguments.
 */
class DetailsUpdatedDialogFragment : DialogFragment() {

    interface Listener {
        fun onDetailsDismissed(data: Bundle?)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(KEY_MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDetailsDismissed(arguments)
    }

    companion object {
        private const val KEY_MESSAGE = "message"

        fun create(message: String): DetailsUpdatedDialogFragment =
            DetailsUpdatedDialogFragment().apply {
                arguments = Bundle().apply { putString(KEY_MESSAGE, message) }
            }
    }
}
