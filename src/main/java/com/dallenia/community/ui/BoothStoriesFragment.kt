/*
 * Shows one booth story page: the booth image, the poster's name and time, two avatars, a strip of
 * stickers and a comment box that posts to the community endpoint. The booth feed arrives through
 * the arguments in onAttach. onViewCreated then fills the views, loads stickers from preferences,
 * a local cache or the network, and wires up the send button, the tap area and a layout listener.
 * Touches on the image write positions into a view model shared across the activity. Keyboard
 * visibility is pushed to a PauseListener on every layout pass. Network calls run on the io
 * scheduler and report back on the main thread.
 */
package com.dallenia.community.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.sharing.BaseFragment
import privario.cache.StickerCache
import com.bumptech.glide.Glide
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.community.endpoints.CommunityPrivaRioEndPoint
import com.dallenia.privario.data.dtos.ParentTownStickers
import com.dallenia.privario.data.models.ParentTownStickerList
import com.dallenia.utils.network.Response
import app.resources2.AppPrefs
import app.resources2.SpacingItemDecoration2
import androidx.core.content.res.ResourcesCompat
import app.ui.binding5.StoryCommentBinding
import app.core.coroutines.DeviceInfo
import core.extensions.createCircleBitmapWithBorder
import core.extensions.loadImageWithDominantColor
import app.feed.FeedController
import com.squareup.moshi.Types
import app.crashlytics.Logger
import app.network.MoshiFactory
import app.network.RetrofitFactory
import app.resources12.ColorResources
import app.resources12.CommunityEventTracker
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.MenuRes
import app.resources12.StringRes2
import app.resources12.ViewIds
import app.community.rows.StickerRow
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.community.viewmodel.PositionViewModel
import java.util.HashMap

class BoothStoriesFragment : BaseFragment() {

    /**
     * Set in onCreateView. Every use goes through safe calls, so calls made before the view exists
     * do nothing.
     */
    private var binding: StoryCommentBinding? = null
    private var listener: PauseListener? = null
    /**
     * Read from the arguments in onAttach. It stays null when the fragment was built without them.
     */
    private var boothFeed: PrivaRioFeed? = null
    /**
     * Obtained through the activity's ViewModelProvider, so every fragment of that activity shares
     * one instance and its currentPosition.
     */
    private var viewModel: PositionViewModel? = null
    /**
     * Kept so that onDestroyView can remove the same listener that onViewCreated added.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    companion object Factory {
        /**
         * The key "booth_data" must match the one onAttach reads back.
         */
        fun newInstance(privaRioFeed: PrivaRioFeed): BoothStoriesFragment {
            val fragment = BoothStoriesFragment()
            val bundle = Bundle()
            bundle.putParcelable("booth_data", privaRioFeed)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns the feed read in onAttach, or null before then.
     */
    fun getBoothFeed(): PrivaRioFeed? {
        return boothFeed
    }

    /**
     * Set the listener
     * @param listener notified when the keyboard is shown or hidden
     */
    fun setListener(listener: PauseListener) {
        // The listener is not stored in the arguments, so it must be set on each new instance
        // after creation, as the pager adapter does.
        this.listener = listener
    }

    fun initBackButton() {
        // Hides the keyboard, posts the current text with an empty source, then clears the field.
        // postComment returns without sending when offline.
        binding?.btnSend?.setOnClickListener {
            DeviceInfo.hideSoftKeyboard(requireContext(), binding?.etComment?.windowToken)
            postComment(binding?.etComment?.text.toString(), "")
            binding?.etComment?.setText("")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initTouchListener() {
        // Read once when the listener is installed, so the half-screen split uses the width at
        // that moment.
        val width = resources.displayMetrics.widthPixels
        // Returning true consumes every event, so the container keeps receiving the whole gesture.
        binding?.imgContainer?.setOnTouchListener { _, motionEvent ->
            val x = motionEvent.x.toInt()
            val y = motionEvent.y.toInt()
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // Pressing or dragging writes 1 on each event.
                    viewModel?.currentPosition?.value = 1
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 2 is written first and then replaced by 3 or 4, so observers may see both
                    // values. With a width of 1080, a release at x 600 gives 3, while a release at
                    // x 540 gives 4 because the test is strictly greater.
                    viewModel?.currentPosition?.value = 2
                    // Which half of the screen was released decides the next position
                    if (x > (width / 2)) {
                        viewModel?.currentPosition?.value = 3
                    } else {
                        viewModel?.currentPosition?.value = 4
                    }
                }
                else -> {
                }

            }
            true
        }
    }

    /**
     * Each call builds a new FeedController and attaches it with a horizontal layout. A null list
     * leaves the strip visible but empty.
     */
    fun showStickers(stickerList: List<ParentTownStickers>?) {
        val listener = View.OnClickListener { }
        val controller = FeedController(listener)
        binding?.stickerListView?.setAdapterAndLayoutManager(
            controller,
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        )
        binding?.stickerListView?.visibility = View.VISIBLE
        binding?.stickerListView?.addItemDecoration(
            SpacingItemDecoration2(
                resources.getDimension(Dimens.card_padding).toInt()
            )
        )
        var stickerRow: StickerRow?
        stickerList?.forEach {
            stickerRow = if (null != it) {
                // Selecting a sticker posts its string as a comment with source "sticker". A null
                // string posts nothing.
                StickerRow(Glide.with(this), it, object : StickerRow.StickerSelectCallback {
                    override fun onStickerSelected(string: String?) {
                        string?.let { message -> postComment(message, "sticker") }
                    }
                })
            } else {
                // Null entries make no row.
                null
            }
            stickerRow?.let { controller.appendModel(it) }
        }

    }

    // The keyboard counts as shown when more than 128dp of the window is covered at the bottom
    fun isKeyboardVisible(rootView: View): Boolean {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val dm = rootView.resources.displayMetrics
        // This is the gap between the root view's bottom and the visible frame's bottom. For
        // example, with density 2.75 the threshold is 352px, so an 800px gap counts as shown and a
        // 100px gap does not.
        val heightDiff = rootView.bottom - r.bottom
        return heightDiff > 128 * dm.density
    }

    /**
     * Tries three sources in order. First is the JSON stored in preferences, then StickerCache
     * when offline, then the network. A network success also fills the preference entry, so later
     * calls stop at the first step.
     */
    fun loadStickers() {
        val context = requireAppContext()
        val sharedPreferences: SharedPreferences = AppPrefs.getPreferences(context)
        val type = Types.newParameterizedType(
            MutableList::class.java,
            ParentTownStickers::class.java
        )
        // This adapter reads the stored string and also writes the list the network branch saves,
        // so both sides use the same JSON shape.
        val jsonAdapter: com.squareup.moshi.JsonAdapter<List<ParentTownStickers>> = MoshiFactory.getMoshi().adapter(type)
        // Any non-empty stored string is parsed and shown. Parse exceptions thrown by Moshi are
        // not caught here.
        if (!TextUtils.isEmpty(sharedPreferences.getString("tickled_privario_stickers", ""))) {
            showStickers(jsonAdapter.fromJson(sharedPreferences.getString("tickled_privario_stickers", "") ?: ""))
        } else {
            // When offline, shows the cached list if there is one, shows the no-internet toast
            // either way, and returns without making a request.
            if (!NetworkUtils.isNetworkConnected(context)) {
                val list = StickerCache.getStickers(context)
                if (list != null)
                    showStickers(list)
                ToastHelper.instance.showToast(
                    requireContext(),
                    getString(StringRes2.recycler_internet_msg),
                    1
                )
                return
            }
            val observable = RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java).fetchStickers()
            // The request runs on the io scheduler and callbacks arrive on the main thread, where
            // the views are touched.
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<Response<ParentTownStickerList>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(response: Response<ParentTownStickerList>) {
                        // When consumeCallback() returns true, the response is dropped without
                        // touching any views.
                        if (consumeCallback()) return
                        if (response.isSuccess) {
                            // Only a successful response with a non-null list is shown and saved.
                            // Any other outcome leaves the preference entry empty, so the next
                            // call tries the network again.
                            val list = response.response?.stickerList()
                            if (list != null) {
                                showStickers(list)
                                sharedPreferences.edit()
                                    .putString("tickled_privario_stickers", jsonAdapter.toJson(list))
                                    .apply()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Errors are only logged, and the sticker strip stays as it was.
                        Logger.instance.error("PrivaRioStoriesFrag", "loadStickers Failure - ", e)
                    }
                })
        }
    }

    /**
     * Sends the message with the app version, booth id and country code. The source is not sent;
     * it only reaches the event tracker after a success.
     */
    fun postComment(message: String, source: String) {
        // When offline, returns without a request or any message to the user.
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            return
        }
        val params = HashMap<String, String?>()
        params["appVersion"] = DeviceInfo.getAppVersionCode(requireContext()).toString()
        params["boothId"] = boothFeed?.booth?.id?.toString()
        params["countryCode"] = DeviceInfo.getCountryCode(requireContext())
        params["message"] = message
        val observable = RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java)
            .postPrivaRioComment(params as HashMap<String, String>)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Response<PrivaRioFeed>>() {
                override fun onNext(response: Response<PrivaRioFeed>) {
                    if (consumeCallback()) return
                    if (response.isSuccess) {
                        val comments: List<ParentTownReply>? = response.response?.comments
                        // The id of the first comment in the returned feed is used for tracking.
                        // With no comments nothing is tracked, but the toast still shows.
                        comments?.firstOrNull()?.id?.let { commentId ->
                            CommunityEventTracker.trackPhotoComment(
                                source,
                                boothFeed?.booth?.id!!,
                                commentId
                            )
                        }
                        // The server's message is shown on both success and failure, with a
                        // different third argument passed to showToast.
                        ToastHelper.instance.showToast(
                            requireContext(),
                            response.message,
                            3
                        )
                    } else {
                        ToastHelper.instance.showToast(
                            requireContext(),
                            response.message,
                            2
                        )
                    }

                }

                override fun onComplete() {
                }

                // Transport or parsing errors show a generic string instead of a server message.
                override fun onError(e: Throwable) {
                    Logger.instance.error("PrivaRioStoriesFrag", "postComment Failure - ", e)
                    ToastHelper.instance.showToast(
                        requireContext(),
                        getString(StringRes2.tapcore_err_something_went_wrong),
                        2
                    )
                }
            })
    }

    /**
     * Receives true while the keyboard is judged visible and false otherwise, from the layout
     * listener added in onViewCreated.
     */
    interface PauseListener {
        fun setPaused(isPause: Boolean)
    }

    /**
     * Loads the booth poster's image as a bitmap at the nav icon size and crops it to a circle. It
     * then adds a border of width 3f in the app icon tint and sets the result as the toolbar's
     * navigation icon.
     */
    fun loadUserAvatar() {

        binding?.toolbar?.let { toolbar ->
            val size = toolbar.resources.getDimension(Dimens.nav_img_width_v2).toInt()
            Glide.with(this)
                .asBitmap()
                .load(boothFeed?.user?.image)
                .override(size, size)
                .apply(RequestOptions.circleCropTransform())
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        val avatar: Bitmap = resource.createCircleBitmapWithBorder(3f, ContextCompat.getColor(requireAppContext(), ColorResources.app_icon_tint))
                        toolbar.navigationIcon = BitmapDrawable(toolbar.resources, avatar)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * Inflates the close menu into the toolbar, sets a default navigation drawable, and forwards
     * item clicks to the activity. The click is always reported as handled.
     */
    private fun setupToolbar() {
        // Setup toolbar
        binding?.toolbar?.apply {
            inflateMenu(MenuRes.menu_close)
            this.navigationIcon = ResourcesCompat.getDrawable(resources, DrawableIds.ic_user_image, requireContext().theme)
            setOnMenuItemClickListener { item: MenuItem ->
                activity?.onOptionsItemSelected(item)
                true
            }
        }
    }

    /**
     * load user image
     */
    fun loadUserImage() {

        // Load user image
        val prefs = AppPrefs.getPreferences(requireAppContext())
        // Without a stored image path, the avatar view is left unchanged.
        val userAvatar = prefs.getString("tickled_user_image", null)
        if (null != userAvatar) {
            binding?.imgAvatar?.let { view ->
                val placeholderImageId = DrawableIds.ic_user_image
                // The same drawable serves as both the placeholder and the error image.
                Glide.with(this).load(userAvatar)
                    .apply(
                        RequestOptions.circleCropTransform().error(placeholderImageId)
                            .placeholder(placeholderImageId)
                    ).into(view)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Check arguments
        val data = arguments
        if (null != data) {
            // Only read when arguments exist, so boothFeed stays null otherwise.
            boothFeed = data.getParcelable("booth_data")
        }

        // View model
        viewModel = ViewModelProvider(requireActivity()).get(PositionViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the close item to the options menu. This callback runs because
        // setHasOptionsMenu(true) is called in onCreateView.
        inflater.inflate(MenuRes.menu_close, menu)
    }

    /**
     * Create a view
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate layout file
        binding = DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_booth_stories, container, false
        )
        setHasOptionsMenu(true)

        return binding?.root
    }

    /**
     * Handle an options command
     * @param menuItem
     * @return
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Both the home arrow and the close item hide the keyboard before going back.
            android.R.id.home, ViewIds.action_close -> {
                binding?.root?.let { hideKeyPad(it) }
                activity?.onBackPressed()
                return true
            }

        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content and images are filled first, then the toolbar, stickers and input handlers. The
        // keyboard layout listener is added last.
        loadUserImage()
        binding?.imgBooth?.loadImageWithDominantColor(
            Glide.with(this),
            boothFeed?.booth?.images?.firstOrNull()?.image
        )
        // Name and time come straight from the feed. With no feed, both are set to null text.
        binding?.txtStoryName?.text = boothFeed?.user?.fullName
        binding?.txtStoryTime?.text = boothFeed?.visibleTime
        loadUserAvatar()
        setupToolbar()
        loadStickers()
        initBackButton()
        initTouchListener()
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on every global layout pass, so setPaused is called repeatedly with the current
            // state, not only when that state changes.
            if (isKeyboardVisible(binding?.etComment?.rootView!!)) {
                listener?.setPaused(true)
            } else {
                listener?.setPaused(false)
            }
        }
        // Stored so that the same instance can be removed in onDestroyView.
        layoutListener = globalLayoutListener
        binding?.etComment?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView, so the listener stops reaching this fragment once
        // its view is gone.
        layoutListener?.let { binding?.etComment?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onDestroyView()
    }

}
