/*
 * Top-level functions that take the receiver of a package extension as their first parameter and
 * hand the call to that extension, so it can be reached with an ordinary function call. They keep
 * no state and need no call order, and what each does with its view, context or fragment is
 * decided by the extension it calls. Most return the extension's result unchanged, while
 * getDimensionPx adds a zero fallback when the context is null.
 */
package core.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.core.base.CoreApp
import com.airbnb.lottie.LottieAnimationView

/*
 * The extension helpers of this package, for callers that pass the receiver as the first argument.
 * Each one only hands over to the extension of the same name.
 */

fun hideKeyboard(view: View) = view.hideKeyboard()

/**
 * hideKeyboard has three overloads, and Kotlin picks one by the argument's declared type, so the
 * compile-time type, not the run-time type, chooses which extension hides the keyboard.
 */
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

fun showKeyboard(view: View) = view.showKeyboard()

fun show(view: View) = view.show()

fun setGone(view: View) = view.setGone()

fun setInvisible(view: View) = view.setInvisible()

fun showWithTransition(view: View) = view.showWithTransition()

fun hideWithTransition(view: View) = view.hideWithTransition()

fun setLeftMargin(view: View, left: Int) = view.setLeftMargin(left)

fun setBottomMargin(view: View, bottom: Int) = view.setBottomMargin(bottom)

fun setTextColorFromRes(textView: TextView, @ColorRes res: Int) = textView.setTextColorFromRes(res)

/**
 * Declared non-null, unlike NavigatorProvider.getNavigator, which returns null when the
 * application context is not a CoreApp.
 */
fun getCoreApp(context: Context): CoreApp = context.getCoreApp()

fun getCoreAppFromActivity(activity: FragmentActivity): CoreApp = activity.getCoreAppFromActivity()

fun getLayoutInflater(context: Context): LayoutInflater = context.getLayoutInflater()

/**
 * Zero when there is no context.
 */
fun getDimensionPx(context: Context?, @DimenRes res: Int): Int = context?.getDimensionPx(res) ?: 0

/**
 * Scales by density, like [dpToPixelsFloat].
 */
fun dpToPx(context: Context, dp: Float): Float = dpToPixelsFloat(context, dp)

fun showCustomToast(context: Context, message: String) = context.showCustomToast(message)

fun replaceFragmentCommit(activity: AppCompatActivity, @IdRes layoutId: Int, fragment: Fragment) =
    activity.replaceFragmentCommit(layoutId, fragment)

/**
 * The transaction may be null here, while replaceChildFragment is declared non-null, so callers
 * must check for null before using it.
 */
fun replaceActivityFragment(host: Fragment, @IdRes layoutId: Int, fragment: Fragment): FragmentTransaction? =
    host.replaceActivityFragment(layoutId, fragment)

fun replaceChildFragment(host: Fragment, @IdRes layoutId: Int, fragment: Fragment): FragmentTransaction =
    host.replaceChildFragment(layoutId, fragment)

fun setFragmentStatusBarColor(fragment: Fragment, color: Int) = fragment.setFragmentStatusBarColor(color)

fun applyLightStatusBar(activity: Activity, @ColorRes color: Int) = activity.applyLightStatusBar(color)

fun setLottieFailureLogger(view: LottieAnimationView, tag: String, url: String) =
    view.setLottieFailureLogger(tag, url)

fun createCircleBitmapWithBorder(bitmap: Bitmap, borderSize: Float, borderColor: Int): Bitmap =
    bitmap.createCircleBitmapWithBorder(borderSize, borderColor)

fun setFragmentStatusBarDefault(fragment: Fragment) = fragment.setFragmentStatusBarDefault()

/**
 * updateStatusBar and setupStatusBar both call applyLightStatusBarFragment, so the two do the same
 * thing; setFragmentStatusBarDefault is the call that clears the light status bar flag again.
 */
fun updateStatusBar(fragment: Fragment) = fragment.applyLightStatusBarFragment()

fun setupStatusBar(fragment: Fragment) = fragment.applyLightStatusBarFragment()
