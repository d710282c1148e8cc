/*
 * Activity helpers that build add and replace transactions on the support fragment manager, plus a
 * helper that hides the keyboard. addFragment and replaceFragment return the transaction without
 * committing it, so the caller must commit. replaceFragmentCommit commits right away.
 */
package core.extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/**
 * Adds fragment in a FragmentTransaction.
 */
fun AppCompatActivity.addFragment(
        @IdRes layoutId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = false,
): FragmentTransaction {
    return if (addToBackStack) {
        beginTransaction().add(layoutId, fragment).addToBackStack(null)
    } else {
        beginTransaction().add(layoutId, fragment)
    }
}

/**
 * Returns a FragmentTransaction.
 */
fun AppCompatActivity.beginTransaction(): FragmentTransaction {
    return supportFragmentManager.beginTransaction()
}

/**
 * Hides keyboard in activity
 */
fun Activity.hideKeyboard() {
    val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // If no view has focus, no window token is available and the call does nothing.
    if (imm.isActive && currentFocus != null) {
        currentFocus?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}

/**
 * Replaces fragment in a FragmentTransaction.
 */
fun AppCompatActivity.replaceFragment(
        @IdRes layoutId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = false,
): FragmentTransaction {
    return if (addToBackStack) {
        // The back stack entry is named after the fragment's tag, which stays null unless the
        // fragment was added with a tag before.
        beginTransaction().replace(layoutId, fragment).addToBackStack(fragment.tag)
    } else {
        beginTransaction().replace(layoutId, fragment)
    }
}

/**
 * Replaces fragment in a FragmentTransaction.
 */
fun AppCompatActivity.replaceFragmentCommit(
        @IdRes layoutId: Int,
        fragment: Fragment,
) {
    // commit() schedules the replace to run later on the main thread, so it has not happened yet
    // when this method returns.
    this.supportFragmentManager.beginTransaction()
            .replace(layoutId, fragment).commit()
}
