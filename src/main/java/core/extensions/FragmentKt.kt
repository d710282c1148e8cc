/*
 * Fragment helpers that build child or activity FragmentTransactions and hide the soft keyboard.
 * The transaction builders only create and configure a transaction. The caller must commit it,
 * which is why the lint warning about uncommitted transactions is suppressed. hideKeyboard does
 * nothing when the fragment has no activity or no view holds focus.
 */
package core.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/**
 * Adds fragment in a FragmentTransaction.
 */
fun Fragment.addChildFragment(
        @IdRes layoutId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = false,
        tag: String? = null,
): FragmentTransaction {
    // When addToBackStack is true, the back stack entry gets a null name, so it cannot be popped
    // by name later.
    return if (addToBackStack) {
        childFragmentManager.beginTransaction().add(layoutId, fragment, tag).addToBackStack(null)
    } else {
        childFragmentManager.beginTransaction().add(layoutId, fragment, tag)
    }
}

/**
 * Finds fragment with tag.
 *
 * @param tag fragment tag.
 * @return fragment with tag.
 */
fun Fragment.findChildFragmentByTag(tag: String): Fragment? {
    return childFragmentManager.findFragmentByTag(tag)
}

/**
 * Hides keyboard in fragment
 */
fun Fragment.hideKeyboard() {
    this.activity?.let { activity ->
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token comes from the focused view, so without a focused view there is no
        // window to hide the keyboard from.
        if (imm.isActive && activity.currentFocus != null) {
            activity.currentFocus?.let {
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }
}

/**
 * Replaces fragment in a FragmentTransaction.
 */
@SuppressLint("CommitTransaction")
fun Fragment.replaceActivityFragment(@IdRes layoutId: Int, fragment: Fragment): FragmentTransaction? {
    // Returns null when the fragment is not attached to an activity.
    return activity?.supportFragmentManager?.beginTransaction()?.replace(layoutId, fragment)
}

/**
 * Replaces fragment in a FragmentTransaction.
 */
@SuppressLint("CommitTransaction")
fun Fragment.replaceChildFragment(@IdRes layoutId: Int, fragment: Fragment): FragmentTransaction {
    return childFragmentManager.beginTransaction().replace(layoutId, fragment)
}
