/*
 * Backs a screen for composing a question post, with a title, a message with hashtags and links,
 * image or GIF attachments and an optional URL preview. The companion object's binding adapters
 * connect layout views to this state. Text watchers copy typed text into the observable fields and
 * recompute counters and postEnabled. The message watcher also restyles hashtags and links in
 * place and finds the hashtag under the cursor. After a 2500 ms debounce, that hashtag is
 * published through hashTagSearchLiveData, and suggestions chosen from the result are written back
 * with insertHashTag. Drafts are read and saved through PostRepository on the IO dispatcher, and
 * photoList has to stay in the same order as the image container's child views.
 */
package app.community.viewmodel

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.emoji.widget.EmojiAppCompatEditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ConsumableEvent
import app.community.listeners.SearchCallbacks
import app.community.rows.NoGifModel
import app.crashlytics.Logger
import app.engine.database.postDraft.model.PostDraftEntity
import app.feed.FeedController
import app.remoteconfig.CreatePostConfig
import app.resources2.AppPrefs
import app.ui.BitmapHelper
import analytics.events.CharCounterUtils
import com.bumptech.glide.RequestManager
import com.dallenia.community.data.dtos.HashTag
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.models.Topic
import com.dallenia.community.viewholders.PreviewUrlModel
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView
import community.post.PostComposeTracker
import community.repository.PostRepository
import core.extensions.getLayoutInflater
import core.extensions.setGone
import core.extensions.show
import app.ui.binding5.IconPairBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources12.ColorResources
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.ViewIds
import java.util.regex.Pattern

/**
 * A non-null parentFeed switches the screen into edit mode: isEditMode is true, the topic row is
 * hidden and the feed is published through postFeedLiveData instead of loading a draft. Otherwise
 * postType selects the draft slot that init reads. requestManager loads every image these adapters
 * show, and listener receives the GIF search paging calls.
 */
class PostQuestionV2ViewModel(
    val parentFeed: ParentFeed?, val context: Context,
    val postType: String?, val requestManager: RequestManager,
    val listener: SearchCallbacks?
) : ViewModel() {
    /**
     * Matches a scheme (http, https, ftp, gopher, telnet or file), a colon, one or more slash
     * pairs or backslash pairs, and then a run of URL characters. detectUrl checks each match
     * again against Patterns.WEB_URL, but highlightHashTagSpans colours every match without that
     * check.
     */
    private val urlRegex = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)"
    /**
     * Matches '#' followed by at least one word character. For example, "#a #bc ##d" gives three
     * matches, because the first '#' of "##d" is followed by '#' and does not match on its own.
     */
    private val hashTagPattern = Pattern.compile("#(\\w+)+?")
    private val urlPattern = Pattern.compile(urlRegex, Pattern.CASE_INSENSITIVE)
    /**
     * Holds the characters left in the title, as text. init starts it at maxDescriptionLength, and
     * the title watcher recomputes it on every change.
     */
    val charCount = ObservableField<String>("")
    var mediaType = ""
    val panelVisibility = ObservableInt(View.GONE)
    val postEnabled = ObservableBoolean(false)
    var anonymousAvatar = ObservableBoolean(false)
    /**
     * Attachment kind shown by the layout: 0 means none, 1 means images and 2 means a GIF. It is
     * set by setMediaFromPath, by addImageToContainer, and by bindPhotoList when the list is
     * empty.
     */
    val mediaTypeState = ObservableInt(0)
    val descriptionOverLimit = ObservableBoolean(false)
    val titleOverLimit = ObservableBoolean(false)
    val clearGifVisibility = ObservableInt(View.VISIBLE)
    val gifSearchText = ObservableField<String>("")
    val urlPreviewVisible = ObservableBoolean(false)
    val gifSearchClearVisibility = ObservableInt(View.GONE)
    val attachmentVisibility = ObservableInt(View.VISIBLE)
    val gifSearchPlaceholderVisibility = ObservableInt(View.GONE)
    val photoList = ObservableArrayList<String>()
    val selectedHashTag = ObservableField<String>("")
    var maxImageCount = 3
    val imagePaths = ArrayList<String>()
    val suggestionsAvailable = ObservableBoolean(false)
    val suggestionPanelVisible = ObservableBoolean(false)
    val suggestedHashTags = ObservableArrayList<HashTag>()
    val currentHashTag = ObservableField<String>("")
    val hashTagSelected = ObservableBoolean(false)
    val urlDetected = ObservableBoolean(false)
    val hashTagCount = ObservableInt()
    val titleInput = ObservableField<String>("")
    val messageText = ObservableField<String>("")
    val messageCountText = ObservableField<String>("")
    /**
     * Holds a colour resource id, not a resolved colour. bindTextColor resolves it against the
     * view's context.
     */
    val messageCountColor = ObservableInt(ColorResources.community_char_counter_normal)
    val messageLimitReached = ObservableBoolean(false)
    /**
     * The no-argument Handler uses the Looper of the thread that constructs the view model, so
     * hashTagRunnable runs on that thread.
     */
    private val handler = Handler()
    /**
     * A single instance is kept so that removeCallbacks can cancel a pending search before a new
     * one is posted. This is what debounces the hashtag search.
     */
    private val hashTagRunnable = Runnable { searchHashTags() }
    val gifSearchOpen = ObservableBoolean(false)
    val toggled = ObservableBoolean(false)
    val titleFocused = ObservableBoolean(false)

    var spannableText: Spannable? = null
    val gifId = ObservableField<String>("")
    val gifUrlText = ObservableField<String>("")
    val draftLiveData: MutableLiveData<ConsumableEvent<PostDraftEntity?>> =
        MutableLiveData<ConsumableEvent<PostDraftEntity?>>()
    val postFeedLiveData: MutableLiveData<ConsumableEvent<ParentFeed?>> =
        MutableLiveData<ConsumableEvent<ParentFeed?>>()
    /**
     * Logs any exception thrown in the coroutines launched below instead of letting it reach the
     * default handler. A failed draft load therefore posts nothing to draftLiveData.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, exception ->
        Logger.error("PostQuestionV2ViewModel", "Exception in PostQuestionV2ViewModel", exception)
    }

    /**
     * Sets urlDetected to true at the first pattern match that Patterns.WEB_URL also accepts. A
     * message with no such URL leaves the flag as it was, because this method never sets it to
     * false.
     */
    fun detectUrl() {
        val message = messageText.get().toString()
        val matcher = urlPattern.matcher(message)
        var urlString: String
        while (matcher.find()) {
            urlString = message.substring(matcher.start(0), matcher.end(0))
            if (Patterns.WEB_URL.matcher(urlString).matches()) {
                urlDetected.set(true)
                break
            }
        }
    }

    /**
     * Counts non-overlapping hashtag matches in the current message and stores the count. For
     * example, "Tips #food #travel" gives 2.
     */
    fun updateHashTagCount() {
        val text = messageText.get().toString()
        var count = 0
        val matcher = hashTagPattern.matcher(text)
        while (matcher.find()) {
            count++
        }
        hashTagCount.set(count)
    }

    /**
     * Assigned by bindUrlPreviewView. Reading it before that binding has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var urlPreviewView: View
    /**
     * Created by bindAttachmentRecycler. The nullable calls in dismissAttachmentMenu and
     * addImageAttachment do nothing until that adapter has run.
     */
    var attachmentAdapter: FeedController? = null
    var urlPreview: PreviewUrlModel? = null
    var hashTagQueryText = ""

    fun dismissAttachmentMenu() {
        attachmentAdapter?.reset()
    }

    var previewState = 0

    /**
     * Classifies an attachment by its path. A GIF sets mediaTypeState to 2 and stores the GIF id,
     * and any other path counts as an image with state 1.
     */
    fun setMediaFromPath(imagePath: String, gifId: String?) {
        if (BitmapHelper.isGifUrl(imagePath)) {
            mediaType = "gif"
            mediaTypeState.set(2)
            // The explicit receiver is needed because the parameter gifId shadows the observable
            // field of the same name.
            this@PostQuestionV2ViewModel.gifId.set(gifId)
        } else {
            mediaType = "image"
            mediaTypeState.set(1)
        }
    }


    /**
     * These three have no initializer. init assigns them from CreatePostConfig, and nothing may
     * read them before it does.
     */
    var maxDescriptionLength: Int
    var minTitleLength: Int
    var minMessageLength: Int

    /**
     * Shows URL preview tools when the stored admin role is non-null or the stored account type
     * equals 3. bindAttachmentVisibility uses this result for views tagged "embedUrl".
     */
    fun isUrlPreviewEnabled(): Boolean {
        return AppPrefs.getAdminRole(context) != null || AppPrefs.getAccountType(context) == 3
    }

    val gifUrl = ObservableField<String>("")
    val summaryText = ObservableField<String>("")
    val detailText = ObservableField<String>("")
    val imageMode = ObservableBoolean(false)
    var draftDescription = ""
    val topicNameText = ObservableField<String>("")
    val topicImageText = ObservableField<String>("")
    var selectedTopic: Topic? = null
    val topicVisibility = ObservableInt(View.VISIBLE)

    /**
     * Copies the chosen topic's name and image into the bound fields. With no topic selected, both
     * fields keep their previous values.
     */
    fun applyTopicToFields() {
        selectedTopic?.let {
            topicNameText.set(it.name)
            topicImageText.set(it.image)
        }
    }

    fun addImageAttachment() {
        attachmentAdapter?.appendModel(NoGifModel())
    }

    /**
     * Each call to these three draft methods creates a new PostRepository and runs on the IO
     * dispatcher. type names the draft slot, which is the same key used by fetchPostDraft.
     */
    fun clearDraft(type: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            PostRepository().clearDraft(type)
        }
    }

    /**
     * Uses postValue because the coroutine runs off the main thread. The draft, which may be null,
     * is wrapped in a ConsumableEvent for the observer.
     */
    fun fetchPostDraft(type: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val postDraft = PostRepository().getDraft(type)
            draftLiveData.postValue(ConsumableEvent(postDraft))
        }
    }

    /**
     * Despite its name, this method only calls saveDraft with the entity and its type. Any
     * replacement of an older draft depends on that repository call.
     */
    fun insertAndDeleteOldPost(entity: PostDraftEntity, type: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            PostRepository().saveDraft(entity, type)
        }
    }

    /**
     * Both streams start with an empty-string event. The GIF search watcher writes
     * searchQueryLive, and searchHashTags writes hashTagSearchLiveData.
     */
    var searchQueryLive: MutableLiveData<ConsumableEvent<String?>> =
        MutableLiveData(ConsumableEvent(""))
    var hashTagSearchLiveData: MutableLiveData<ConsumableEvent<String?>>? =
        MutableLiveData(ConsumableEvent(""))

    /**
     * Runs after the message watcher's 2500 ms debounce. It decides whether to request suggestions
     * for the hashtag under the cursor.
     */
    fun searchHashTags() {
        // An empty partial tag means there is nothing to look up, so any old suggestions are
        // removed.
        if (TextUtils.isEmpty(currentHashTag.get() ?: "")) {
            suggestedHashTags.clear()
            return
        }
        // A tag was just picked from the suggestion list. This run consumes that flag and clears
        // state instead of searching again for the completed word.
        if (hashTagSelected.get()) {
            hashTagSelected.set(false)
            currentHashTag.set("")
            suggestedHashTags.clear()
            return
        }
        // The first check guarantees currentHashTag is non-empty here, so the non-null assertion
        // holds.
        hashTagSearchLiveData?.value = ConsumableEvent(currentHashTag.get()!!)
    }

    /**
     * Restyles the message in place. spannableText is the EditText's own Editable, so adding or
     * removing spans here changes what the field displays.
     */
    private fun highlightHashTagSpans(context: Context, text: CharSequence) {
        // Old spans are removed first. Otherwise edited text would keep spans at stale positions
        // and stack new ones on top of them.
        spannableText?.let { s ->
            for (span in s.getSpans(0, s.length, ClickableSpan::class.java)) s.removeSpan(span)
            for (span in s.getSpans(0, s.length, ForegroundColorSpan::class.java)) s.removeSpan(span)
        }
        // Text that is blank after trimming keeps no styling at all.
        if (text.toString().trim().length == 0) return
        // Both matchers run over the Editable, not over the text parameter. The parameter is used
        // only for the blank check above.
        val hashTagMatcher = hashTagPattern.matcher(spannableText)
        val linkMatcher = urlPattern.matcher(spannableText)
        // Each hashtag span draws bold text with no underline, in the primary text colour on the
        // hashtag background. Its onClick does nothing, so the span only changes appearance.
        while (hashTagMatcher.find()) {
            val hashTagText = object : ClickableSpan() {
                override fun onClick(widget: View) {}
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = true
                    ds.color =
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            ColorResources.primary_text
                        )

                    ds.bgColor =
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            ColorResources.hashtag_bg
                        )
                }
            }
            spannableText?.setSpan(
                hashTagText,
                hashTagMatcher.start(),
                hashTagMatcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Links get only a foreground accent colour. A link that contains '#' can also hold a
        // hashtag span over the same characters.
        while (linkMatcher.find()) {
            val linkText = ForegroundColorSpan(
                androidx.core.content.ContextCompat.getColor(
                    context,
                    ColorResources.accent
                )
            )
            spannableText?.setSpan(
                linkText,
                linkMatcher.start(),
                linkMatcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object {
        /**
         * Copies the message field's focus state into both gifSearchOpen and titleFocused.
         * Focusing the message opens the GIF search state, and leaving it closes that state.
         */
        @BindingAdapter("messageWatcher")
        @JvmStatic
        fun bindFocusListener(
            txtMessage: EmojiAppCompatEditText,
            model: PostQuestionV2ViewModel?
        ) {
            txtMessage.setOnFocusChangeListener { view, hasFocus ->
                model?.gifSearchOpen?.set(hasFocus)
                model?.titleFocused?.set(hasFocus)
            }
        }

        @BindingAdapter("messageWatcher")
        @JvmStatic
        fun bindTextWatcher(
            txtMessage: EmojiAppCompatEditText,
            model: PostQuestionV2ViewModel?
        ) {
            txtMessage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {// no-op
                }

                override fun onTextChanged(
                    charList: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The Editable is stored before any early return, so highlightHashTagSpans and
                    // later reads always act on the live text.
                    model?.spannableText = txtMessage.text

                    // When the cursor is at position 0 or the text is empty, no tag can be under
                    // the cursor. Suggestions are hidden and highlighting is skipped.
                    if (txtMessage.selectionStart == 0 || charList.toString().length == 0) {
                        model?.suggestionPanelVisible?.set(false)
                        return
                    }

                    model?.run {
                        highlightHashTagSpans(
                            txtMessage.context,
                            charList
                        )
                    }

                    //To check last word boundary end
                    val word = txtMessage.text.toString()
                    // The scan starts at the character just before the cursor. For example, in
                    // "ask #foo bar" with the cursor after "foo" (selectionEnd 8), start is 7.
                    var start = if (txtMessage.selectionEnd > 0) txtMessage.selectionEnd - 1 else 0
                    var end = word.length
                    // Looks forward for the end of the current word. In the example, index 8 is a
                    // space, so end becomes 8 and any pending search is cancelled, until the
                    // backward scan below decides otherwise.
                    for (i in start until word.length) {
                        if (word[i] == ' ' || word[i] == '\n') {
                            end = i
                            model?.currentHashTag?.set("")
                            model?.suggestionPanelVisible?.set(false)
                            model?.run {
                                handler.removeCallbacks(hashTagRunnable)
                            }
                            break
                        }
                    }

                    // Walks back to index 0 and stops at the first space, unless that space is at
                    // index 0, or at the first '#'. In the example it reaches '#' at 4, so
                    // currentHashTag becomes "foo" (indices 5 to 8).
                    for (i in start downTo -1 + 1) {
                        if (word[i] == ' ' && i != 0) {
                            model?.currentHashTag?.set("")
                            model?.suggestionPanelVisible?.set(false)
                            model?.run {
                                handler.removeCallbacks(hashTagRunnable)
                            }
                            break
                        } else if (word[i] == '#') {
                            start = i + 1
                            model?.currentHashTag?.set(
                                charList.subSequence(start, end)
                                    .toString()
                            )
                            model?.run {
                                handler.removeCallbacks(hashTagRunnable)
                                // Any earlier pending search is cancelled and a new one is posted.
                                // Only the last keystroke within 2500 ms triggers searchHashTags.
                                handler.postDelayed(
                                    hashTagRunnable,
                                    (2500).toLong()
                                )
                            }
                            break
                        }
                    }
                }

                override fun afterTextChanged(text: Editable) {
                    // The model is used with a non-null assertion on the next line. This watcher
                    // therefore requires a bound view model once text changes.
                    model?.messageText?.set(text.toString())

                    // titleOverLimit is true once the untrimmed message length reaches
                    // minMessageLength. For example, with a minimum of 10, "   hello  " sets it to
                    // true even though updateValidationState sees only 5 trimmed characters.
                    if (text.length >= model!!.minMessageLength) model.titleOverLimit.set(true)
                    else model.titleOverLimit.set(false)
                    val length = text.length
                    // The counter text, its colour and the limit flag are all computed against a
                    // fixed 7000-character limit, independent of the remote config values.
                    model.messageCountText.set(
                        CharCounterUtils.formatCounter(
                            length,
                            7000
                        )
                    )
                    model.messageCountColor.set(
                        CharCounterUtils.getCounterStyle(
                            length,
                            7000
                        )
                    )
                    model.messageLimitReached.set(
                        CharCounterUtils.isOverLimit(
                            length,
                            7000
                        )
                    )

                    // Run last, after messageText has been updated, so that the validation reads
                    // the new message.
                    updateValidationState(model)

                }
            })
        }

        @BindingAdapter("app:urlPreviewView")
        @JvmStatic
        fun bindUrlPreviewView(view: View, model: PostQuestionV2ViewModel) {
            // Gives the view model a reference to the preview container view. It is stored in
            // urlPreviewView, which is declared lateinit.
            model.urlPreviewView = view
        }

        @BindingAdapter("messageMaxLines")
        @JvmStatic
        fun bindMessageMaxLines(view: EmojiAppCompatEditText, isScroll: Boolean) {
            // Get the current number of lines in the EditText
            val lineCount = view.lineCount

            // Set the maximum number of lines for scrolling if the condition is true
            if (isScroll) {
                // In scroll mode the limit is applied only once the field already shows more than
                // 2 lines. A field with 2 or fewer lines keeps whatever maxLines it had.
                if (lineCount > 2) {
                    view.setMaxLines(2)  // Set the maximum number of lines
                }
            } else {
                view.maxLines = Integer.MAX_VALUE  // No limit for scrolling
            }
        }

        @BindingAdapter(
            "titleLengthViewModel",
            "messageLengthViewModel",
            "viewModelOverLimit",
            requireAll = false
        )
        @JvmStatic
        fun bindSubmitButtonState(
            view: AppCompatButton,
            isTitleLength: Boolean,
            isMessageLengthIsGreater: Boolean,
            isOverLimit: Boolean
        ) {
            // The button is activated only when both length flags are true and the over-limit flag
            // is false. An attribute that is not set binds as false, which leaves the button
            // inactive.
            if (isTitleLength && isMessageLengthIsGreater && !isOverLimit) view.isActivated = true
            else view.isActivated = false
        }

        /**
         * The tip text shows while the field has focus, unless the hashtag suggestions are shown.
         */
        @JvmStatic
        fun bindLabelState(view: AppCompatTextView, isFocused: Boolean, isSuggestionShown: Boolean) {
            if (isFocused && !isSuggestionShown) show(view) else setGone(view)
        }

        /**
         * The bound value is a colour resource id, for example messageCountColor. It is resolved
         * against the view's context on every binding.
         */
        @BindingAdapter(value = ["app:colorRes"])
        @JvmStatic
        fun bindTextColor(view: AppCompatTextView, colorResId: Int) {
            view.setTextColor(
                androidx.core.content.ContextCompat.getColor(
                    view.context,
                    colorResId
                )
            )
        }

        @BindingAdapter("app:viewModel")
        @JvmStatic
        fun bindAttachmentRecycler(
            recyclerView: HorizontalCustomRecyclerView,
            viewModel: PostQuestionV2ViewModel?
        ) {
            // Builds a new FeedController each time it binds and stores it on the view model. This
            // is what makes dismissAttachmentMenu and addImageAttachment take effect.
            viewModel?.let {
                viewModel.attachmentAdapter =
                    FeedController {
                        //No operation
                    }
                recyclerView.setAdapter(viewModel.attachmentAdapter)

                // When a page is scrolled and the adapter is not loading, an empty GIF query asks
                // the listener for the cleared (trending) list, and any other query asks it to
                // search that text. While the adapter is loading, scrolls are ignored.
                recyclerView.setPageScrolledListener {
                    if (TextUtils.isEmpty(viewModel.gifSearchText.get())) {
                        if (viewModel.attachmentAdapter?.isLoading() == false) {
                            viewModel.listener?.onSearchCleared()
                        }
                    } else {
                        if (viewModel.attachmentAdapter?.isLoading() == false) {
                            viewModel.listener?.onSearchTextChanged(viewModel.gifSearchText.get()!!)
                        }
                    }
                }

                // Every change to urlPreviewVisible, in either direction, also calls
                // onSearchCleared on the listener.
                viewModel.urlPreviewVisible.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        viewModel.listener?.onSearchCleared()
                    }

                })
            }
        }

        @BindingAdapter("app:visible")
        @JvmStatic
        fun bindLayoutVisibility(view: ConstraintLayout, visibility: ObservableInt?) {
            if (visibility != null) {
                view.visibility = visibility.get()
            }
        }

        @BindingAdapter("app:photoList", "app:viewModel", "app:isNsfwEnable", requireAll = false)
        @JvmStatic
        fun bindPhotoList(
            imgContainer: LinearLayoutCompat,
            group: PostQuestionV2ViewModel,
            photoList: ObservableArrayList<String?>,
            isNsfwEnable: Boolean
        ) {
            // The container is rebuilt from scratch on each binding, so its children always follow
            // photoList order. The remove handler relies on that order.
            imgContainer.removeAllViews()
            // An empty list resets the attachment kind to 0, so the layout shows no media.
            if (photoList.size == 0) {
                group.mediaTypeState.set(0)
                return
            }
            for (path in photoList) {
                // The non-null assertion means a null entry in photoList throws here.
                addImageToContainer(imgContainer.context, path!!, imgContainer, group)
            }
        }

        @BindingAdapter("app:visible")
        @JvmStatic
        fun bindImageClearVisibility(
            view: AppCompatImageView,
            imgClearGifTextVisibility: ObservableInt?
        ) {
            if (imgClearGifTextVisibility != null) {
                view.visibility = imgClearGifTextVisibility.get()
            }
        }

        @BindingAdapter("app:imgListVisibility")
        @JvmStatic
        fun bindImageContainerVisibility(
            view: LinearLayoutCompat,
            imgListVisibility: Int
        ) {
            if (imgListVisibility == View.VISIBLE) show(view)
            else setGone(view)
        }

        @BindingAdapter("app:viewModel")
        @JvmStatic
        fun bindGifSearchWatcher(
            etGifSearch: EmojiAppCompatEditText,
            viewModel: PostQuestionV2ViewModel?
        ) {
            viewModel?.let {
                etGifSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(text: Editable) {
                        if (text.length > 0) {
                            viewModel.gifSearchClearVisibility.set(View.VISIBLE)
                            viewModel.gifSearchText.set(text.toString())
                            // the fragment's debounced search (searchQueryLive) runs on the typed words
                            viewModel.searchQueryLive.value = ConsumableEvent(text.toString())
                        } else {
                            viewModel.gifSearchClearVisibility.set(View.GONE)
                            viewModel.gifSearchText.set("")
                        }
                    }
                })
            }
        }

        @JvmStatic
        @BindingAdapter("app:viewModel", "app:image")
        fun bindCircleImage(
            view: AppCompatImageView,
            group: PostQuestionV2ViewModel,
            observerField: ObservableField<String?>
        ) {
            // Loads the image URL held in the field with a circular crop, and uses ic_circle both
            // while loading and on error.
            group.requestManager.load(observerField.get())
                .apply(
                    com.bumptech.glide.request.RequestOptions.circleCropTransform()
                        .error(DrawableIds.ic_circle)
                        .placeholder(DrawableIds.ic_circle)
                )
                .into(view)
        }

        @JvmStatic
        @BindingAdapter("anonymousAvatar")
        fun bindAnonymousAvatar(view: AppCompatImageView, group: PostQuestionV2ViewModel) {
            // Anonymous mode shows the fixed anonymous icon. Otherwise the user image from
            // AppPrefs is loaded as a circle, with the anonymous icon as placeholder and fallback.
            if (group.anonymousAvatar.get()) view.setImageResource(
                DrawableIds.ic_community_user_anonymous
            )
            else group.requestManager.load(
                AppPrefs.getTickledUserImage(
                    view.context
                )
            )
                .apply(
                    com.bumptech.glide.request.RequestOptions.circleCropTransform()
                        .error(DrawableIds.ic_community_user_anonymous)
                        .placeholder(DrawableIds.ic_community_user_anonymous)
                )
                .into(view)
        }

        @BindingAdapter(value = ["app:suggestedHashTags", "app:viewModel"], requireAll = false)
        @JvmStatic
        fun bindSuggestedHashTags(
            containerView: LinearLayoutCompat, suggestedList: ArrayList<HashTag>,
            group: PostQuestionV2ViewModel
        ) {
            // Both flags follow the list: a non-empty list shows the suggestion panel, and an
            // empty list hides it.
            containerView.removeAllViews()
            if (suggestedList.size > 0) {
                group.suggestionsAvailable.set(true)
                group.suggestionPanelVisible.set(true)
            } else {
                group.suggestionsAvailable.set(false)
                group.suggestionPanelVisible.set(false)
            }
            for (hashTag in suggestedList) {
                val view = getLayoutInflater(containerView.context)
                    .inflate(LayoutIds.row_suggested_text_view, null)
                val hashTextView = view.findViewById<TextView>(ViewIds.txt_hash) as AppCompatTextView
                var hashOnly: String? = null
                val label = hashTag.label
                if (label != null) {
                    // The shown text is the part after the first '#'. For example, "#travel"
                    // splits into "" and "travel", and "#a#b" shows "a". Index 1 must exist, so
                    // the label needs a '#' followed by text.
                    val words = label.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    hashOnly = words[1]
                }
                hashTextView.text = hashOnly
                val finalHashOnly = hashOnly
                // Choosing a suggestion records the tag and sets hashTagSelected, which makes the
                // next searchHashTags call clear state instead of searching. It also hides the
                // panel and removes the rows.
                view.setOnClickListener { View ->
                    group.selectedHashTag.set(
                        finalHashOnly.toString()
                    )
                    group.hashTagSelected.set(true)
                    group.suggestionsAvailable.set(false)
                    group.suggestionPanelVisible.set(false)
                    group.currentHashTag.set("")
                    containerView.removeAllViews()
                }
                containerView.addView(view)
            }
        }

        @BindingAdapter(value = ["titleWatcher"])
        @JvmStatic
        fun bindTitleWatcher(txtTitle: AppCompatEditText, model: PostQuestionV2ViewModel?) {
            txtTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Shows the characters left in the title. For example, with a maximum of 150
                    // and 40 typed characters it shows "110". Typing past the maximum gives a
                    // negative number.
                    model?.charCount?.set(
                        txtTitle.text?.let { (model.maxDescriptionLength - it.length).toString() }
                    )
                }

                override fun afterTextChanged(text: Editable) {
                    model?.titleInput?.set(text.toString())
                    // descriptionOverLimit is true once the title reaches minTitleLength. A
                    // shorter title also counts if it has more than 3 whitespace-separated words.
                    if (text.length >= model!!.minTitleLength) model.descriptionOverLimit.set(true)
                    else {
                        val arr = text.trim().split("\\s+".toRegex())
                        if (arr.size <= 3) model.descriptionOverLimit.set(false)
                        else model.descriptionOverLimit.set(true)
                    }
                    // Runs after titleInput has been updated, so the validation reads the new
                    // title.
                    updateValidationState(model)
                }
            })
        }

        @BindingAdapter(value = ["titleTouchListener"])
        @JvmStatic
        fun bindTitleTouchListener(
            edtTxtTitle: AppCompatEditText,
            model: PostQuestionV2ViewModel?
        ) {
            // On each touch-down the title tap is logged and an open GIF search state is closed.
            // The event is then passed to the view's own handling, whose result is returned.
            edtTxtTitle.setOnTouchListener { view, event ->
                val action = event?.action

                if (action == MotionEvent.ACTION_DOWN) {
                    PostComposeTracker.logTitleTap()
                    // The non-null assertion requires a bound model when the title is touched.
                    if (model?.gifSearchOpen?.get()!!) {
                        model?.gifSearchOpen?.set(false)
                    }
                }
                view?.onTouchEvent(event) ?: true
            }
        }

        @BindingAdapter("app:tag", "app:attachment")
        @JvmStatic
        fun bindAttachmentVisibility(
            view: View,
            group: PostQuestionV2ViewModel,
            attachment: Int
        ) {
            // attachment selects which tagged views may show. Values other than 0 to 3 leave
            // visibility unchanged.
            when (attachment) {
                // State 0 shows every view, except that "embedUrl" is hidden when
                // isUrlPreviewEnabled is false.
                0 -> view.visibility =
                    if (view.tag == "embedUrl" && !group.isUrlPreviewEnabled()) View.GONE
                    else View.VISIBLE

                // State 1 shows only the "image" view, using clearGifVisibility so that the
                // add-image button disappears at the image limit.
                1 -> view.visibility =
                    if (view.tag == "image") group.clearGifVisibility.get()
                    else View.GONE

                // State 2 shows the "gif" view only while no photos are attached.
                2 -> view.visibility =
                    if (view.tag == "gif" && group.photoList.isNullOrEmpty()) View.VISIBLE
                    else View.GONE

                // State 3 shows "embedUrl" only when there is no preview model and no photos.
                3 -> view.visibility =
                    if (view.tag == "embedUrl" && group.urlPreview == null && group.photoList.isNullOrEmpty()) View.VISIBLE
                    else View.GONE
            }
        }

        @BindingAdapter(
            value = ["app:similarQuestionVisible", "app:suggestedTagVisible"],
            requireAll = false
        )
        @JvmStatic
        fun bindSuggestionsVisibility(
            view: AppCompatTextView, isSimilarQuestionVisible: Boolean,
            isSuggestedTagAvailable: Boolean
        ) {
            // A visible list of suggested tags takes precedence and hides this label, even when
            // similar questions are available.
            if (isSuggestedTagAvailable) setGone(view)
            else if (isSimilarQuestionVisible) show(view)
            else setGone(view)
        }

        @BindingAdapter(value = ["descriptionTouchListener"])
        @JvmStatic
        fun bindDescriptionTouchListener(
            edtTxtDescription: AppCompatEditText,
            model: PostQuestionV2ViewModel?
        ) = edtTxtDescription.setOnTouchListener { view, event ->
            // Handle the touch event
            if (event?.action == MotionEvent.ACTION_DOWN) {

                // Only the touch-down is logged. Every event still reaches the view's normal
                // handling below.
                PostComposeTracker.logDescriptionTap()
            }

            view?.onTouchEvent(event) ?: true
        }

        @JvmStatic
        fun insertHashTag(view: EmojiAppCompatEditText, newHashTag: String) {
            val fullInput = view.text.toString()
            if (newHashTag.length > 0 && fullInput.length > 0) {
                // The search starts at the character before the cursor. If no '#' is found walking
                // back, the replacement starts there.
                var startingPoint = if (view.selectionEnd > 0) view.selectionEnd - 1 else 0
                var endingPoint = fullInput.length
                // The position just after the nearest '#' becomes the start of the replacement, so
                // the '#' itself is kept.
                for (i in startingPoint downTo 0) {
                    if (fullInput[i] == '#') {
                        startingPoint = i + 1
                        break
                    }
                }
                // The end stops at the next space or newline. Otherwise it stays at the text end.
                // The last character is checked too, so a trailing space or newline is kept.
                for (i in startingPoint until fullInput.length) {
                    if (fullInput[i] == ' ' || fullInput[i] == '\n') {
                        endingPoint = i
                        break
                    }
                }
                // The caret is placed right after the inserted tag, so typing continues from the
                // end of the tag.
                view.text?.replace(startingPoint, endingPoint, newHashTag)
                view.setSelection(startingPoint + newHashTag.length)
                CommunityEventTracker.trackSuggestedHashtagClick(newHashTag)
            }
        }

        fun addImageToContainer(
            context: Context, imagePath: String, imgContainer: LinearLayoutCompat,
            model: PostQuestionV2ViewModel?
        ) {
            // A null model adds nothing. The container's parent must be a LinearLayoutCompat,
            // because its tag records the media kind for updateClearVisibilityFor and
            // bindAttachmentVisibility.
            model?.let {
                if (BitmapHelper.isGifUrl(imagePath)) {
                    (imgContainer.parent as LinearLayoutCompat).tag = "gif"
                    model.mediaTypeState.set(2)
                    model.mediaType = "gif"
                } else {
                    (imgContainer.parent as LinearLayoutCompat).tag = "image"
                    model.mediaTypeState.set(1)
                    model.mediaType = "image"
                }
                val binding = DataBindingUtil.inflate<IconPairBinding>(
                    getLayoutInflater(context), LayoutIds.row_image_v2, imgContainer, false
                )
                // Blur radius 25 followed by a centre crop. These are applied only when imageMode
                // is set.
                val multiTransformation = com.bumptech.glide.load.MultiTransformation(
                    jp.wasabeef.glide.transformations.BlurTransformation(25),
                    com.bumptech.glide.load.resource.bitmap.CenterCrop()
                )
                // In image mode the preview is blurred and has no placeholder or error image.
                // Otherwise it is centre-cropped with a square placeholder.
                if (model.imageMode.get()) {
                    model.requestManager.load(imagePath)
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(multiTransformation))
                        .into(binding.rightIcon)
                } else {
                    model.requestManager.load(imagePath)
                        .apply(
                            com.bumptech.glide.request.RequestOptions.centerCropTransform()
                                .error(DrawableIds.placeholder_square)
                                .placeholder(DrawableIds.placeholder_square)
                        )
                        .into(binding.rightIcon)
                }
                imgContainer.addView(binding.root)
                // The remove button uses the row's current index, so photoList must hold entries
                // in the same order as the container's children. Otherwise the wrong path is
                // removed.
                binding.leftIcon.setOnClickListener { View ->
                    val positionOfView = imgContainer.indexOfChild(binding.root)
                    // Removing from photoList may trigger the list-changed binding, which rebuilds
                    // the container. The view removal and visibility updates follow in this
                    // handler.
                    model.photoList.removeAt(positionOfView)
                    imgContainer.removeView(binding.root)
                    model.updateImageListVisibility(imgContainer.childCount)
                    model.updateClearVisibilityFor(imgContainer)
                    if (model.mediaType == "gif") {
                        model.gifId.set("")
                        model.gifUrlText.set("")
                    }
                }
                // After adding a row, the image list and the add button visibility are recomputed
                // from the new child count.
                model.updateImageListVisibility(imgContainer.childCount)
                model.updateClearVisibilityFor(imgContainer)
            }
        }

        fun updateValidationState(model: PostQuestionV2ViewModel?) {
            // Posting is enabled when either the trimmed title reaches minTitleLength or the
            // trimmed message reaches minMessageLength. One field alone is enough.
            model?.let { viewModel ->
                val isTitleLengthGreater = viewModel.titleInput.get()
                    ?.trim()?.length ?: 0 >= viewModel.minTitleLength

                val isMessageLengthGreater = viewModel.messageText.get()
                    ?.trim()?.length ?: 0 >= viewModel.minMessageLength

                // For example, with a title minimum of 10 and a message minimum of 20, the title "
                // hello  " (5 after trimming) and an empty message leave posting disabled.
                viewModel.postEnabled.set(isTitleLengthGreater || isMessageLengthGreater)
            }
        }
    }

    private fun updateClearVisibilityFor(imgContainer: LinearLayoutCompat) {
        // A GIF hides the add button at once. Images hide it once the container holds
        // maxImageCount rows: with a limit of 3, 2 rows keep it visible and 3 hide it. Any other
        // tag changes nothing.
        when ((imgContainer.parent as LinearLayoutCompat).tag.toString()) {
            "gif" -> clearGifVisibility.set(View.GONE)
            "image" -> if (imgContainer.childCount >= maxImageCount) clearGifVisibility.set(View.GONE)
            else clearGifVisibility.set(View.VISIBLE)
        }
    }

    var imageCount = 0
    val imageListVisibility = ObservableInt(View.GONE)

    /**
     * The URL whose preview the screen fetches. An empty string stands for no URL.
     */
    val embedUrlLiveData: MutableLiveData<ConsumableEvent<String>> = MutableLiveData()
    /**
     * Fixed at construction: true exactly when a parentFeed was passed in.
     */
    val isEditMode = ObservableBoolean(parentFeed != null)
    val isNotFirstEntry = ObservableBoolean(false)
    val descriptionText = ObservableField<String>("")
    val linkType = ObservableField<String>("")
    val previewUrls = ArrayList<String>()
    // GIF paging: gifMode 0 is trending and 1 is search, each with its own next-page cursor.
    var gifMode = 0
    var trendingPosition = ""
    var searchPosition = ""

    fun clearDraftState() {
        draftDescription = ""
    }

    fun resetState() {
        previewState = 0
    }

    /**
     * maxDescriptionLength has to be read from config before charCount can show it. The message
     * counter starts at 0 of the fixed 7000 limit.
     */
    init {
        maxImageCount = CreatePostConfig.getCreatePostImageMaxCount()
        maxDescriptionLength = CreatePostConfig.getCreatePostTitleLength()
        charCount.set(maxDescriptionLength.toString())
        minTitleLength = CreatePostConfig.getCreatePostTitleMinCharCount()
        minMessageLength = CreatePostConfig.getCreatePostDescMinCharCount()
        messageCountText.set(
            CharCounterUtils.formatCounter(
                0,
                7000
            )
        )
        // Edit mode hides the topic row and posts the existing feed on the IO dispatcher. A new
        // post instead loads the draft for postType, using an empty key when postType is null.
        if (parentFeed != null) {
            topicVisibility.set(View.GONE)
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                postFeedLiveData.postValue(ConsumableEvent(parentFeed))
            }
        } else fetchPostDraft(postType ?: "")
    }

    /**
     * The image list shows only for image attachments. Zero rows, or a GIF, keep it gone.
     */
    fun updateImageListVisibility(childCount: Int) {
        if (childCount > 0 && mediaType != "gif") imageListVisibility.set(View.VISIBLE)
        else imageListVisibility.set(View.GONE)
    }
}
