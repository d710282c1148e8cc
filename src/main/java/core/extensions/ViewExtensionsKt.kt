/*
 * Extension functions and helpers that change Android views and windows: margins, visibility with
 * or without transitions, status and navigation bar colours and flags, the soft keyboard, toolbar
 * icons, a custom snackbar and clickable text. Every image helper builds a Glide request chain
 * from a request manager that is passed in or taken from the view, fragment or GlideViewHelper,
 * and some hand the loaded bitmap to Palette to colour a background. Several bar helpers assign
 * the whole systemUiVisibility value instead of adding to it, so whichever runs last decides how
 * the bars look. addAppBarStateListener switches between two of these helpers as the app bar
 * expands and collapses.
 */
package core.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.crashlytics.Logger
import app.dimens.ColorResources
import app.dimens.DrawableResources
import app.dimens.IdRes
import app.dimens.LayoutIds
import app.ui.AppBarStateListener
import app.ui.ClickableLinkMovementMethod
import app.ui.GlideViewHelper
import app.ui.SpannableLinkifier
import app.ui.TextFormatter
import analytics.AnalyticsTracker
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import java.util.Collections
import kotlin.math.min

/**
 * The cast throws ClassCastException when the current layout params are not MarginLayoutParams.
 * Assigning them back through layoutParams makes the view request a new layout, which changing the
 * field alone does not do.
 */
fun View.setTopMargin(top: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = top
    layoutParams = params
}

fun View.setBottomMargin(bottom: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = bottom
    layoutParams = params
}

fun View.setRightMargin(right: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.rightMargin = right
    layoutParams = params
}

fun View.setLeftMargin(left: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.leftMargin = left
    layoutParams = params
}

/**
 * The resource id is resolved against the view's own context, so theme attributes in the drawable
 * follow that context's theme.
 */
fun View.setBackgroundFromRes(@DrawableRes res: Int) {
    this.background = ContextCompat.getDrawable(this.context, res)
}

/**
 * color is a colour resource id, resolved through ContextCompat. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
 * lets the window paint statusBarColor itself. With a null window, nothing happens.
 */
fun Activity.setActivityStatusBarColor(color: Int) {
    window?.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(this@setActivityStatusBarColor, color)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.apply {
                // The or sets the light status bar flag, so repeated calls leave it set.
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }
}

/**
 * Does the same as setActivityStatusBarColor through the host activity. With no attached activity
 * or window, the safe calls skip all of it.
 */
fun Fragment.setFragmentStatusBarColor(color: Int) {
    activity?.window?.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(requireContext(), color)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (activity?.window?.decorView)?.apply {
                // The or here sets the light status bar flag too, whatever it was before this call.
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }
}

fun TextView.setTextColorFromRes(@ColorRes res: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, res))
}

/**
 * beginDelayedTransition must run before visibility changes, because it records the current scene
 * and animates toward the state found on the next layout pass. When the parent is not a ViewGroup,
 * or is null, the view is shown without animation.
 */
fun View.showWithTransition() {
    val rootView = parent
    if (rootView is ViewGroup) TransitionManager.beginDelayedTransition(rootView)
    visibility = View.VISIBLE
    requestLayout()
}

/**
 * Unlike showWithTransition, the parent is cast without a check, so a detached view or a parent
 * that is not a ViewGroup throws instead of skipping the animation.
 */
fun View.hideWithTransition() {
    val rootView = parent as ViewGroup
    TransitionManager.beginDelayedTransition(rootView)
    visibility = View.GONE
    requestLayout()
}

/**
 * placeholder defaults to a circular placeholder drawable. A null transitionName sets the view's
 * transition name to null, replacing any name already set on it.
 */
fun ImageView.loadImageWithOptionalBlur(
    requestManager: RequestManager,
    url: String?,
    placeholder: Int = DrawableResources.ic_placeholder_circle,
    transitionName: String? = null,
    isBlurred: Boolean = false
) {
    this.transitionName = transitionName
    val multiTransformation = if (isBlurred) {
        // Both branches end with CircleCrop(). The blur flag only adds BlurTransformation(25) ahead of it.
        com.bumptech.glide.load.MultiTransformation(jp.wasabeef.glide.transformations.BlurTransformation(25), com.bumptech.glide.load.resource.bitmap.CircleCrop())
    } else {
        com.bumptech.glide.load.MultiTransformation(com.bumptech.glide.load.resource.bitmap.CircleCrop())
    }
    val requestOptions = com.bumptech.glide.request.RequestOptions().transform(multiTransformation)
    // The cross-fade runs from the placeholder to the circle-cropped image.
    requestManager
        .load(url)
        .placeholder(placeholder)
        .apply(requestOptions)
        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun ImageView.loadImage(
    requestManager: RequestManager,
    url: String?,
    placeholder: Int = 0,
    transitionName: String? = null
) {
    this.transitionName = transitionName
    requestManager
        .load(url)
        .placeholder(placeholder)
        .into(this)
}

/**
 * Loads the bitmap into this view and fills the separate background view with a Palette colour
 * chosen by applySwatchBackground. Both listener callbacks return false, so Glide still delivers
 * the result to this view itself.
 */
fun ImageView.loadImageWithDominantColor(
    background: AppCompatImageView,
    url: String?,
    placeholder: Int = 0,
    transitionName: String? = null
) {
    this.transitionName = transitionName
    // The existing params object is switched to wrap content so the view can take the bitmap's own
    // size. dontTransform below keeps Glide from reshaping the bitmap.
    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    GlideViewHelper.getRequestManager(this)
        .asBitmap()
        .load(url)
        .placeholder(placeholder)
        .dontTransform()
        .listener(object : com.bumptech.glide.request.RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                this@loadImageWithDominantColor.background
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Bitmap>?,
                dataSource: com.bumptech.glide.load.DataSource,
                isFirstResource: Boolean
            ): Boolean {
                resource.let {
                    // Palette.generate with a listener works in the background and calls back
                    // later, so the background colour can change after the image is already on
                    // screen. The palette passed back may be null, and applySwatchBackground
                    // handles that.
                    Palette.from(it).generate { palette ->
                        applySwatchBackground(background, palette)
                    }
                }
                return false
            }
        })
        .into(this)
}

/**
 * Loads the image into this view and paints the view's own background with the image's dominant
 * colour, for the space the image does not cover.
 */
fun ImageView.loadImageWithDominantColor(requestManager: RequestManager, url: String?) {
    requestManager
        .asBitmap()
        .load(url)
        .listener(object : com.bumptech.glide.request.RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean = false

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Bitmap>?,
                dataSource: com.bumptech.glide.load.DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Picks the swatch with the largest population, the opposite choice to
                // applySwatchBackground. A null palette or swatch list, or an empty list, yields
                // null and stops the chain, leaving the background as it was.
                Palette.from(resource).generate { palette ->
                    palette?.swatches?.maxByOrNull { it.population }?.let { setBackgroundColor(it.rgb) }
                }
                return false
            }
        })
        .into(this)
}

// Uses the colour of the least populated swatch
private fun applySwatchBackground(background: AppCompatImageView, palette: Palette?) {
    // Ties in population are resolved by Collections.min, which keeps the first minimal element it
    // meets.
    val swatches = palette?.swatches
    // Collections.min throws NoSuchElementException on an empty collection, so a missing or empty
    // swatch list returns here and leaves the background unchanged.
    if (swatches.isNullOrEmpty()) return
    // For swatches with populations 120, 40 and 300, the comparator selects the 40 swatch, and its
    // rgb becomes the background colour.
    val leastPopulatedSwatch =
        Collections.min(swatches) { o1: Palette.Swatch, o2: Palette.Swatch ->
            o1.population.compareTo(o2.population)
        }
    background.setBackgroundColor(leastPopulatedSwatch.rgb)
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

/**
 * Reads only this view's own flag. INVISIBLE and GONE both give false, and a VISIBLE view inside a
 * hidden parent still gives true.
 */
val View.isVisible: Boolean get() = visibility == View.VISIBLE

fun ImageView.setImageFromRes(@DrawableRes res: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, res))
}

/**
 * The status bar is first set to icon_gray, and that colour stays below API 23. From API 23 it is
 * replaced: with white when the default icon_gray is passed, otherwise with the resolved color.
 */
fun Fragment.applyLightStatusBarFragment(@ColorRes color: Int = ColorResources.icon_gray) {
    activity?.window?.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.statusBarColor =
            ContextCompat.getColor(requireContext(), ColorResources.icon_gray)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireActivity().window.decorView.apply {
                // systemUiVisibility is assigned, not or-ed, so every flag set earlier is cleared.
                // Above API 26, the light navigation bar flag is set alongside the light status
                // bar flag.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
            this.statusBarColor =
                if (color == ColorResources.icon_gray) {
                    ContextCompat.getColor(requireContext(), ColorResources.white)
                } else ContextCompat.getColor(requireContext(), color)
        }
    }
}

/**
 * Activity counterpart of applyLightStatusBarFragment, with the same API level checks and the same
 * white colour when the default is passed.
 */
fun Activity.applyLightStatusBar(@ColorRes color: Int = ColorResources.icon_gray) {
    window?.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.statusBarColor =
            ContextCompat.getColor(this@applyLightStatusBar, ColorResources.icon_gray)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this@applyLightStatusBar.window.decorView.apply {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
            this.statusBarColor =
                if (color == ColorResources.icon_gray) {
                    ContextCompat.getColor(this@applyLightStatusBar, ColorResources.white)
                } else color
        }
    }
}

fun View.showKeyboard() {
    // The input method opens only for the view that has focus. SHOW_IMPLICIT marks the request as
    // one the user did not ask for directly.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so any view in the same window can close the keyboard.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Collapsed-state setup: the up indicator becomes the back arrow, and applyLightStatusBar runs
 * with its default colour. That call rewrites systemUiVisibility and so drops the fullscreen
 * layout flags set by setupTransparentBackArrowBar.
 */
fun setupBackArrowActionBar(activity: AppCompatActivity) {
    activity.supportActionBar?.setHomeAsUpIndicator(DrawableResources.ic_back_arrow)
    activity.applyLightStatusBar()
}

/**
 * Expanded-state setup: a transparent status bar plus LAYOUT_STABLE and LAYOUT_FULLSCREEN let
 * content draw under the status bar. The flags are assigned, so the light status bar flag from
 * applyLightStatusBar is cleared. Above API 26, the light navigation bar flag is part of the new
 * set.
 */
fun setupTransparentBackArrowBar(activity: AppCompatActivity) {
    activity.supportActionBar?.setHomeAsUpIndicator(DrawableResources.ic_arrow_background)
    activity.window?.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = Color.TRANSPARENT
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
        activity.window?.decorView?.apply {
            systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    } else {
        activity.window?.decorView?.apply {
            systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}

/**
 * navigationBarColor is first set to black_800 and is replaced by color only above API 26.
 */
fun Fragment.setFragmentNavigationBarColor(
    @ColorRes color: Int = ColorResources.black_800
) {
    activity?.window?.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        navigationBarColor =
            ContextCompat.getColor(requireContext(), ColorResources.black_800)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            // xor toggles the light navigation bar flag: if it was off it turns on, and if it was
            // on it turns off, so two calls in a row restore the starting state.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            this.navigationBarColor = ContextCompat.getColor(requireContext(), color)
        }
    }
}

/**
 * Builds a long-duration snackbar with empty text and puts an inflated custom row in front of its
 * stock content.
 */
fun View.showNicerSnackBar(
    @DrawableRes iconId: Int,
    title: String,
    subtitle: String,
    callback: (View) -> Unit
) {
    val snackbar = Snackbar.make(this, "", Snackbar.LENGTH_LONG)
    val snackbarView = snackbar.view as Snackbar.SnackbarLayout

    // The layout's own background colour and padding are removed so that only the custom row's
    // look shows.
    snackbarView.setBackgroundColor(Color.TRANSPARENT)
    // With a null parent, the layout attributes on the XML root are not applied, and the row gets
    // default params when addView inserts it.
    val customView = LayoutInflater.from(this.context).inflate(LayoutIds.row_custom_toast, null)
    val txtTitle: TextView = customView.findViewById(IdRes.title)
    val txtSubTitle: TextView = customView.findViewById(IdRes.txtSubTitle)
    val img: AppCompatImageView = customView.findViewById(IdRes.img)
    txtTitle.text = title
    txtSubTitle.text = subtitle
    snackbarView.setPadding(0, 0, 0, 0)
    // Index 0 puts the row before the snackbar's built-in content.
    snackbarView.addView(customView, 0)
    // The callback receives the view the snackbar was made from, not the tapped row. Tapping does
    // not dismiss the snackbar here.
    customView.setOnClickListener {
        callback(this@showNicerSnackBar)
    }
    img.setImageDrawable(ContextCompat.getDrawable(context, iconId))
    snackbar.show()
}

/**
 * Only states equal to expandedState() or collapsedState() cause a change. Any other state leaves
 * the bars as they were, so their look switches once per full expand or collapse.
 */
fun AppBarLayout.addAppBarStateListener(activity: AppCompatActivity) {
    this.addOnOffsetChangedListener(object : AppBarStateListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
            if (state == expandedState()) {
                setupTransparentBackArrowBar(activity)
            } else if (state == collapsedState()) {
                setupBackArrowActionBar(activity)
            }
        }
    })
}

fun Toolbar.setBackArrowIcon() {
    navigationIcon =
        ResourcesCompat.getDrawable(resources, DrawableResources.ic_back_arrow, context.theme)
}

/**
 * Suppresses the deprecation warning for the setColorFilter(int, PorterDuff.Mode) overload.
 * SRC_ATOP paints white over the icon's opaque pixels and keeps its transparent ones.
 */
@Suppress("DEPRECATION")
fun Toolbar.setTintedBackArrowIcon() {
    navigationIcon =
        ResourcesCompat.getDrawable(resources, DrawableResources.ic_back_arrow, context.theme)
    navigationIcon?.setColorFilter(
        ContextCompat.getColor(
            context,
            ColorResources.white
        ), PorterDuff.Mode.SRC_ATOP
    )
}

/**
 * Removing index 0 each time shifts the rest down, so the loop runs once per decoration until
 * itemDecorationCount reaches 0. With no decorations, it does nothing.
 */
fun <T> T.clearItemDecorations() where T : RecyclerView {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

/*
 *           |------------ ROUNDED IMAGE AND SHARED EL TRANSITION ----------------|
 */

fun ImageView.loadRoundedImage(
    requestManager: RequestManager,
    url: String?,
    radius: Int,
    placeholder: Int,
    transitionName: String?
) {
    // radius goes to Glide's RoundedCorners, which reads it in pixels. The cross-fade runs from
    // the placeholder to the rounded image.
    this.transitionName = transitionName
    val requestOptions =
        com.bumptech.glide.request.RequestOptions()
            .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius))
    requestManager
        .load(url)
        .placeholder(placeholder)
        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        .apply(requestOptions)
        .into(this)
}

fun ImageView.loadSharedElementImage(
    fragment: Fragment,
    thumbUrl: String?,
    placeholder: Int,
    transitionName: String?
) {
    this.transitionName = transitionName

    // The fragment's enter transition waits until the image is ready, so the shared element
    // animates to the loaded picture. Both listener callbacks start it again.
    fragment.postponeEnterTransition()

    // The thumbnail request loads the same url through the fragment's request manager. dontAnimate
    // keeps Glide from cross-fading while the transition plays.
    Glide.with(this@loadSharedElementImage)
        .load(thumbUrl)
        .thumbnail(Glide.with(fragment).load(thumbUrl))
        .placeholder(placeholder)
        .centerCrop()
        .dontAnimate()
        .dontTransform()
        .listener(object : com.bumptech.glide.request.RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: com.bumptech.glide.load.DataSource,
                isFirstResource: Boolean
            ): Boolean {
                fragment.startPostponedEnterTransition()
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // A failed load also resumes the transition, so a missing image does not leave the
                // fragment postponed.
                fragment.startPostponedEnterTransition()
                return false
            }
        })
        .into(this)
}

/**
 * Loads [imageUrl] as a compound drawable sized [imageSize].
 *
 * @param drawablePosition 1 left, 2 top, 3 right, 4 bottom
 */
fun TextView.loadCompoundDrawable(
    imageUrl: String,
    imageSize: Int,
    drawablePosition: Int,
    requestManager: RequestManager
) {
    // The CustomTarget asks Glide for an imageSize by imageSize drawable instead of sizing it to a
    // view.
    val adjacentView = this
    val textTarget =
        object : CustomTarget<Drawable>(imageSize, imageSize) {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // setCompoundDrawablesWithIntrinsicBounds sets all four sides, so the other three
                // are cleared. For example, 2 puts the image above the text. A drawablePosition
                // outside 1 to 4 matches no branch and leaves the text view unchanged.
                when (drawablePosition) {
                    1 -> adjacentView.setCompoundDrawablesWithIntrinsicBounds(
                        resource,
                        null,
                        null,
                        null
                    )
                    2 -> adjacentView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        resource,
                        null,
                        null
                    )
                    3 -> adjacentView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resource,
                        null
                    )
                    4 -> adjacentView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        resource
                    )
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
    requestManager
        .asDrawable()
        .load(imageUrl)
        .into(textTarget)
}

/*
 *           |------------ READ MORE TEXT ----------------|
 */

fun TextView.setTextWithSeeMore(
    message: String,
    seeMoreLabel: String,
    maxLength: Int,
    listener: View.OnClickListener? = null,
    trackClick: Boolean = false,
    targetSource: String = ""
) {
    // smallerText is the cut point. With a 120-character message and maxLength 100, it is 100: the
    // text becomes the first 100 characters plus seeMoreLabel, and the span covers 100 to 100 plus
    // the label length. With an 80-character message it is 80, the check fails, and the whole
    // message is shown plain.
    val smallerText = min(message.length, maxLength)
    var spannable: SpannableString? = null
    // A message exactly maxLength long also passes, because the minimum then equals maxLength, so
    // it is shown whole with the label after it. With maxLength 0, a non-empty message shows only
    // the label.
    if (message.isNotEmpty() && smallerText >= maxLength) {
        val text = (message.substring(0, smallerText) + seeMoreLabel)
        spannable = SpannableString(text)
        // LinkMovementMethod routes taps to the ClickableSpan. Without it, the label would be
        // drawn as a link but would not respond.
        movementMethod = LinkMovementMethod.getInstance()
        linksClickable = true
        isClickable = true

        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A supplied listener takes over the whole click, so neither analytics
                    // tracking nor expansion happens in that case.
                    if (listener != null) {
                        listener.onClick(widget)
                    } else {
                        if (trackClick) {
                            AnalyticsTracker.trackPtClick(targetSource)
                        }
                        // Expansion replaces the text with the full message, which carries no
                        // span, so the label and its link disappear.
                        spannable?.removeSpan(this)
                        setText(message)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // linkColor is set before super.updateDrawState, which reads it to colour the
                    // label.
                    ds.linkColor = ContextCompat.getColor(context, ColorResources.blue_main)
                    super.updateDrawState(ds)
                }
            },
            /* start = */ smallerText,
            /* end = */ smallerText + seeMoreLabel.length,
            /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // When no label is needed, spannable stays null and the plain message is set. movementMethod
    // and clickability are then left as they were.
    text = spannable ?: message
}

/**
 * Null or empty input returns without touching the view, so the old text stays. The result of
 * TextFormatter is copied into a SpannableString so SpannableLinkifier can add spans to it, and
 * the custom movement method makes those spans respond to taps.
 */
fun AppCompatTextView.setHtmlText(descriptionText: String?) {
    if (!descriptionText.isNullOrEmpty()) {
        val text = TextFormatter.toSpanned(descriptionText)
        val spannable = SpannableString(text)
        SpannableLinkifier.linkifyUrls(
            context,
            spannable,
            isFromTitle = false
        )
        setText(spannable)
        linksClickable = true
        movementMethod = ClickableLinkMovementMethod.getInstance()
    }
}

/**
 * Each failure writes two error entries under tag: one with the url and one with the throwable.
 */
fun LottieAnimationView.setLottieFailureLogger(tag: String, url: String) {
    setFailureListener { error ->
        logLottieFailure(tag, url, error)
    }
}

private fun logLottieFailure(tag: String, url: String, error: Throwable?) {
    Logger.error(tag, "Lottie animation failed for this url: $url")
    Logger.error(tag, "Lottie animation onFailure: ", error)
}
