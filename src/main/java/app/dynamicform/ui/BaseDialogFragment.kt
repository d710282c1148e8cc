package app.dynamicform.ui

import androidx.fragment.app.DialogFragment

/**
 * Base of the dialogs of the dynamic form screens.
 */
abstract class BaseDialogFragment : DialogFragment()
