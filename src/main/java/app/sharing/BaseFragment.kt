package app.sharing

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Base of the app's screens: guards late callbacks and reaches the host activity's action bar.
 */
abstract class BaseFragment : Fragment() {

    /**
     * True once the fragment is detached, being removed or has no context: a callback that
     * arrives then must stop, since requireContext() and the view are not usable.
     */
    fun consumeCallback(): Boolean {
        return isDetached || isRemoving || context == null
    }

    fun requireAppContext(): Context = requireContext().applicationContext

    /**
     * Makes [toolbar] the host activity's action bar; does nothing outside an AppCompatActivity.
     */
    fun setSupportActionBar(toolbar: Toolbar?) {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
    }

    /**
     * The host activity's action bar, or null when it has none.
     */
    fun getActionBar(): ActionBar? = (activity as? AppCompatActivity)?.supportActionBar

    @get:JvmName("actionBar")
    val actionBar: ActionBar?
        get() = getActionBar()

    fun hideKeyPad(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
