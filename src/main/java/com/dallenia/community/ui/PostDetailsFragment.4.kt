package com.dallenia.community.ui

import app.sharing.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.alrato.data.Result
import com.dallenia.community.data.dtos.GenericPreviewCard
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.ParentTownTopic
import com.dallenia.community.data.dtos.feed.PollFeed
import app.community.listeners.ParentTownCallbacks
import app.community.listeners.SearchCallbacks
import app.community.rows.CommunityReplyViewModel2
import app.community.rows.LoadMoreAnswerRow
import app.community.rows.PostStateModel
import app.community.rows.ReplyPreviewCardViewModel
import app.community.rows.ReplySelectionAdapter
import app.community.rows.ReplyTitleRowModel
import app.community.rows.SearchTextListener
import app.ui.binding2.ViewModelBinder
import app.ui.binding5.FeedItemBinding
import app.feed.FeedController
import app.ui.ToastHelper
import app.ui.ImagePathCollector
import app.ui.ShareImageStore
import app.ui.S3Uploader
import app.ui.NetworkUtils
import app.emptystate.ListEmptyStateViewModel
import app.crashlytics.Logger
import app.core.coroutines.DeviceInfo
import analytics.events.CharCounterUtils
import analytics.events.ReportEventMapper
import callbacks2.FailureListener
import community.postdetails.GifSearchController
import community.postdetails.PostDetailViewModel
import core.extensions.getLayoutInflater
import core.extensions.setGone
import core.extensions.show
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.ViewIds
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStreamWriter

class PostDetailsFragment : BaseFragment(),
    ParentTownCallbacks,
    ReplySelectionAdapter.ReplySelectionListener,
    View.OnClickListener,
    ViewModelBinder,
    SearchCallbacks,
    ReplyTitleRowModel.PostReplyListener,
    SearchTextListener {

    private var replyPresenter: PostDetailViewModel? = null
    var questionId: Int = 0
    var answersId: Int = 0
    var feedViewModel: LoadMoreAnswerRow? = null
    var selectedReply: ParentTownReply?=null
    private var isEditing = false
    var is2ndLevelReply: Boolean = false
    var binding: FeedItemBinding?=null
    private var actionPresenter: GifSearchController?=null
    private var imageLoader: FeedController?=null
    var postState: PostStateModel?=null
    var imageView: ImageView? = null
    var currentPosition: Int = 0
    var isLoading: Boolean = false
    private var modelIdentifier: Int = -1
    var replyText = ""
    var isAnonymous: ObservableBoolean =
        ObservableBoolean(false)
    var replyText2: ObservableField<String> =
        ObservableField("")
    var attachmentGifUrl: ObservableField<String> =
        ObservableField("")
    var attachmentImageUrl: ObservableField<String> =
        ObservableField("")
    var imagePaths: ObservableArrayList<String> = ObservableArrayList()
    var selectedIndex = -1;
    var attachmentType = "";
    var productKey: String = ""
    var replyId: String = ""

    companion object {
        fun newInstance(bundle: Bundle): PostDetailsFragment {
            val fragment = PostDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onTopicAction(
        topic: ParentTownTopic,
        model: CommunityReplyViewModel2,
        modelIdentifier: Int
    ) {
        isEditing = true
        this.is2ndLevelReply = false
        this.selectedIndex = -1
        updateCharCounter()
        // The mode flags and the counter are reset before this check, so tapping the reply that is
        // already selected still resets them but does not reload its text or attachments.
        if(selectedReply!=null && selectedReply!!.id == model.getReply()?.id!!){
            return
        }
        binding?.timeText?.visibility =View.GONE
        binding?.rightLayout?.visibility =View.GONE
        this.modelIdentifier = modelIdentifier
        selectedReply = model.getReply()
        binding?.replyEditText?.requestFocus()
        binding?.replyEditText?.let { DeviceInfo.showKeyboard(it) }
        binding?.replyEditText?.setText(model.getReplyData().message)
        // isAnonymous and the checkbox are true only when anonStatus equals 1; a missing status
        // counts as not anonymous.
        isAnonymous.set(selectedReply?.anonStatus?.equals(1)?:false)
        binding?.saveCheckBox?.isChecked = selectedReply?.anonStatus?.equals(1)?:false
        // Earlier attachments are cleared first so that only the edited reply's own preview card
        // and image are shown.
        clearAttachments()
        updateDividers(false)
        val card = model.getReplyData().genericPreviewCard
        card?.let {
            setupPreviewCard(it)
            productKey = it.previewCardId?:""
        }
        val postImage =
            model.getImageUrl().get()
        // A null or empty image URL adds no attachment.
        if (postImage != null && postImage.length > 0) {
            imagePaths.add(postImage)
            binding?.footerLayout?.let { addAttachmentView("image", it, postImage) }
        }
        if (isEditing) {
            CommunityEventTracker.instance.trackEditSubmit(ReportEventMapper.toEventMap(model.buildCardEventData()))
        }
    }

    override fun onSearchResult(result: Result?) {
        // attachmentGifUrl stores the result id, while attachmentImageUrl stores the tiny GIF URL
        // of the first media entry.
        attachmentType = "gif"
        result?.medias?.get(0)?.tinygif?.url?.also{
            binding?.footerLayout?.let { it1 -> addAttachmentView("gif", it1, it) }
        }
        attachmentGifUrl.set(result?.id)
        attachmentImageUrl.set(result?.medias?.get(0)?.tinygif?.url)
        actionPresenter?.hideSearchPanel()
    }

    private fun bindAnonymousToggle() {
        binding?.rightLayout?.setOnClickListener(::toggleAnonymous)
    }

    fun updateLoadMoreRow() {
        // Nothing changes when there is no post state or no reply count.
        val replies = postState?.getReplyCount()?.get() ?: return

        if (replies > 0) {
            if (feedViewModel == null) {
                feedViewModel = LoadMoreAnswerRow(replies, this)
                // An existing row is removed and inserted again at selectedPosition, so the same
                // row object moves to the current position.
                insertViewHolder(feedViewModel!!, selectedPosition)
            } else {
                feedViewModel?.replyCount?.set(replies)
                baseRecyclerViewModel.removeItem(feedViewModel)
                insertViewHolder(feedViewModel!!, selectedPosition)
            }
        } else {
            // The row is removed but feedViewModel is kept, so a later positive count inserts the
            // same row again.
            baseRecyclerViewModel.removeItem(feedViewModel)
        }
    }

    fun updateReplyCount(replies: List<ParentTownReply>) {
        val replyCount = postState?.getReplyCount()
        if (replyCount != null) {
            // Subtracts the replies just shown, for example 12 - 5 = 7 remaining. The result is
            // not clamped. Zero or below makes updateLoadMoreRow remove the row.
            replyCount.set(postState?.getReplyCount()?.get()?.minus(replies.size)!!)
        }
    }

    override fun onSearchTextChanged(searchText: String) {
        actionPresenter?.searchGifs(searchText)
    }

    private fun updateCharCounter() {
        // With hasPermission set, the counter and the over-limit text are never updated.
        if(hasPermission){
            return
        }
        val currentLength = replyText2.get()?.length ?: 0
        // Second-level replies have a lower character limit
        val maxLength = if(is2ndLevelReply) 1000 else 2000
        binding?.viewCountText?.text = CharCounterUtils.formatCounter(currentLength, maxLength)
        binding?.viewCountText?.setTextColor( ContextCompat.getColor(requireContext(),
            CharCounterUtils.getCounterStyle(currentLength, maxLength)))

        // dateText is visible only when the text is over the limit, for example 1001 characters on
        // a second-level reply.
        val isPosted = CharCounterUtils.isOverLimit(currentLength, maxLength)
        binding?.dateText?.visibility = if (!isPosted) View.GONE else View.VISIBLE
    }

    fun isPollValid(pollFeed: PollFeed): Boolean {
        // Only these poll types are accepted. Type 3 and any other value make the poll invalid.
        val optionLimit = when (pollFeed.pollType) {
            1,
            2,
            4,
            5,
            6,
            7 -> true
            else -> false
        }
        val optionsCount = pollFeed.pollVotes?.size
        // Both ends are included, so 2 and 10 options pass. Null votes give a null count, which is
        // not in the range.
        val validOptions = optionsCount in 2..10
        return optionLimit && validOptions
    }

    private fun uploadAttachment(filePath: String?){
        // A true result from consumeCallback stops the upload before any network check or dialog.
        if (consumeCallback()) return

        if (!NetworkUtils.isOnline(requireContext())) {
            dismissProgressDialog()
            ToastHelper.instance.showToast(requireContext(), getString(StringRes2.recycler_internet_msg), Toast.LENGTH_LONG)
            return
        }

        showProgressDialog()

        val imageStore: ShareImageStore = ImagePathCollector.collectImages(requireContext(), arrayListOf(filePath))

        // Only one path is collected, so the first file name is the uploaded image's name.
        replyText = imageStore.getFileNames()[0];

        S3Uploader.uploadPaths(
            requireContext(),
            imageStore.getImagePaths(),
            imageStore.getFileNames(),
            object : FailureListener{
                // The reply is submitted from onStart after the dialog is dismissed. Second-level
                // replies also pass the reply index and the anonymity flag.
                override fun onStart() {
                    dismissProgressDialog()
                    if(isSecondLevelReply()) {
                        submitSecondLevelReply(getReplyIndex().toString(),replyText2.get()?:"", isAnonymous.get())
                    }else{
                        submitReply()
                    }
                }
                // On failure the dialog is dismissed and nothing is submitted.
                override fun onFailure(exception: Exception) {
                    dismissProgressDialog()
                }
            }

        )
    }

    private var hasPermission = false
    private fun isSecondLevelReply(): Boolean {
        return is2ndLevelReply
    }

    private fun writeReplyList(stringList: String?) {
        try {
            // The old file is deleted first, so the new list fully replaces it. Any error is
            // logged and swallowed.
            deleteReplyListFile()
            val outputStreamWriter = OutputStreamWriter(
                requireContext().openFileOutput(
                    "replyList.txt",
                    Context.MODE_PRIVATE
                )
            )
            outputStreamWriter.write(stringList)
            outputStreamWriter.flush()
            outputStreamWriter.close()

        } catch (e: FileNotFoundException) {
            Logger.logException("PostDetailsFragmentV2", "writeResponse ", e)
        } catch (e: IOException) {
            Logger.logException("PostDetailsFragmentV2", "writeResponse ", e)
        } catch (e: java.lang.Exception) {
            Logger.logException("PostDetailsFragmentV2", "writeResponse ", e)
        }
    }

    fun hasReplyText(): Boolean {
        // Needs at least one non-whitespace character. Null or "   " returns false.
        return replyText2.get()?.isEmpty() == false && replyText2.get()?.trim()?.isEmpty() == false
    }
    private fun hasReplyTextValue(): Boolean {
        return replyText2.get()?.isEmpty() == false && replyText2.get()?.trim()?.isEmpty() == false
    }

    override fun onSearchReset() {
        // productKey is cleared together with the preview card, so no feature tag stays attached.
        productKey= ""
        imageLoader?.reset()
        binding?.commentsRecycler?.setGone()
        binding?.statsLayout?.show()
        CommunityEventTracker.instance.trackFeatureTagRemove()
    }

    private fun addAttachmentView(
        attachmentType: String,
        imgContainer: LinearLayoutCompat,
        imagePath: String
    ) {
        val addView: View
        // Clear views because only one attachment can be added
        imgContainer.removeAllViews()

        // Types other than "image" and "sticker", such as "gif", use the image row layout.
        if(attachmentType == "image"){
            addView = getLayoutInflater(requireContext()).inflate(LayoutIds.row_image_v2, null)
        }else if(attachmentType == "sticker"){
            addView = getLayoutInflater(requireContext()).inflate(LayoutIds.row_sticker_image, null)
        }else{
            addView = getLayoutInflater(requireContext()).inflate(LayoutIds.row_image_v2, null)
        }
        val img = addView.findViewById<AppCompatImageView>(ViewIds.img_image)
        val imgClose = addView.findViewById<AppCompatImageView>(ViewIds.img_close)
        Glide.with(this)
            .load(imagePath)
            .apply(
                RequestOptions()
                    .placeholder(DrawableIds.placeholder_square)
                    .error(DrawableIds.placeholder_square)
            )
            .into(img)

        if(imgContainer.childCount < 1)
            imgContainer.addView(addView)

        if(imgContainer?.childCount ?: 0 > 0){
            binding?.scrollView?.visibility = View.VISIBLE
            binding?.statsLayout?.visibility = View.GONE
        }
        imgClose.setOnClickListener {
            // The attachment type is passed so the removal knows which kind was attached.
            removeAttachment(imgContainer,attachmentType,it)
        }
    }

    private fun fetchAnswerReplies() {
        // When offline, the empty state is shown, the cards are hidden and no request is made.
        if (!NetworkUtils.isOnline(context)) {
            onLoadEmpty()
            hideCards()
            return
        }
        showLoadingState()

        getCommunityViewModel()?.getAnswerReplies(
            questionId,
            answersId,
            getTotalCount(),
            replyId
        )?.observe(this.viewLifecycleOwner, ::handleDetailsResult)

    }

    private fun bindPrivaRioClick() {
        binding?.backButton?.setOnClickListener(::openPrivaRio)
    }

    fun fetchFirstLevelReplies() {
        if (!NetworkUtils.isOnline(requireContext())) {
            onLoadEmpty()
            return
        }
        // Items from selectedPosition on are cleared before the new replies are requested.
        clearListState(this.selectedPosition)
        replyPresenter?.returnOnFetchFirstLevelReplies(
            requireContext(),
            questionId,
            getTotalCount(),
            replyId
        )
    }

    private fun setupPreviewCard(previewCardData: GenericPreviewCard) {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is created on each call, so any previous preview card is dropped.
        imageLoader = FeedController(::onEmptyClick)
        binding?.commentsRecycler?.adapter= imageLoader
        binding?.commentsRecycler?.show()
        binding?.statsLayout?.setGone()
        binding?.commentsRecycler?.layoutManager = layoutManager

        imageLoader?.appendModel(ReplyPreviewCardViewModel(previewCardData, "small_preview_card", this))
    }

    override fun createNoResultsOptions(): ListEmptyStateViewModel.ListPlaceHolder {
        return ListEmptyStateViewModel.ListPlaceHolder.ListPlaceHolderBuilder()
            .setTitleRes(StringRes2.community_blocked_user)
            .setMessageRes(StringRes2.community_blocked_user_content)
            .setDrawableRes(DrawableIds.ic_community_block)
            .setButtonLabelRes(StringRes2.community_unblock)
            .build()
    }
}
