package com.dallenia.community.ui

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ads.model.TapAdModel
import app.article.base.RecyclerRow
import app.community.listeners.ParentTownCallbacks
import app.community.listeners.SearchCallbacks
import app.community.rows.ActionCallback
import app.community.rows.LoadMoreAnswerRow
import app.community.rows.PostStateModel
import app.community.rows.ReplyTitleRowModel
import app.community.rows.SeparatorViewModel
import app.community.rows.StickerRowModel
import app.core.coroutines.DeviceInfo
import app.crashlytics.Logger
import app.network.MoshiFactory
import app.resources2.AppPrefs
import app.resources12.DrawableIds
import app.resources.StringIds
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.binding2.ViewModelBinder
import app.ui.binding5.FeedItemBinding
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.privario.data.dtos.ParentTownStickers
import com.dallenia.profile.data.dtos.UserSettings
import community.postdetails.GifSearchController
import community.postdetails.PostDetailViewModel
import core.extensions.setGone as gone
import core.extensions.show
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader

class PostDetailsFragment : CommunityBaseFragment(), ParentTownCallbacks, StickerRowModel.StickerSelectListener,
  View.OnClickListener,
  ViewModelBinder, SearchCallbacks, ReplyTitleRowModel.PostReplyListener, ActionCallback {

  companion object {
    const val TAG = "PostDetailsFragmentV2"

    fun newInstance(bundle: Bundle): PostDetailsFragment {
      return PostDetailsFragment().apply {
        arguments = bundle
      }
    }
  }

  var replyPresenter: PostDetailViewModel? = null

  var questionId: Int = 0
  var loadMoreItem: ReplyTitleRowModel? = null
  var draftReply: SeparatorViewModel? = null
  var feedViewModel: LoadMoreAnswerRow? = null
  var selectedReply: ParentTownReply? = null
  var progressDialog: ProgressDialog? = null
  var isEditing = false
  var is2ndLevelReply = false
  var binding: FeedItemBinding? = null
  var actionPresenter: GifSearchController? = null
  var isLoaded: Boolean = false
  var postState: PostStateModel? = null
  var hasSelection = false
  var replyText: String = ""
  var isAnonymous: ObservableBoolean = ObservableBoolean(false)
  var isAnonymousHidden: ObservableBoolean = ObservableBoolean(false)
  var replyText2: ObservableField<String> = ObservableField("")
  var attachmentGifUrl: ObservableField<String> = ObservableField("")
  var imagePaths: ObservableArrayList<String?> = ObservableArrayList()
  var selectedIndex: Int = -1
  var attachmentType: String = ""
  var replies: ArrayList<ParentTownReply> = arrayListOf()
  var replyIds: ArrayList<Int> = arrayListOf()
  var replyId: String = ""
  var attachments: ArrayList<TapAdModel> = arrayListOf()
  var productKey: String = ""

  /**
   * Selecting the post state row closes the screen.
   */
  override fun onViewModelSelected(viewModel: RecyclerRow) {
    when (viewModel) {
      is PostStateModel -> {
        activity?.finish()
      }
    }
  }

  override fun bindViewModel(viewModel: RecyclerRow) {
    this.baseRecyclerViewModel.updateItem(viewModel)
  }

  fun addStickerAttachment(sticker: ParentTownStickers) {
    val count = binding?.footerLayout?.childCount
    // Only one attachment may be present at a time.
    if (count!! < 1) {
      attachmentType = "sticker"
      imagePaths.add(sticker.stickerUrl())
      binding?.footerLayout?.let {
        sticker.stickerUrl()?.let { url ->
          showAttachment(
            "sticker", it,
            imagePath = url
          )
        }
      }

      // Attaching a sticker hides the replies list and divider and clears the share button
      // background.
      if (binding?.repliesRecycler?.visibility == View.VISIBLE) {
        binding?.repliesRecycler?.visibility = View.GONE
        binding?.divider?.visibility = View.GONE
        binding?.shareButton?.background = ContextCompat.getDrawable(requireContext(), DrawableIds.transparent)
      }
    }
  }

  override fun onStickerSelected(sticker: ParentTownStickers) {
    addStickerAttachment(sticker)
  }

  override fun onSearchCleared() {
    actionPresenter?.loadTrendingGifs()
  }

  /**
   * A null sort becomes "". State is reset before fetching so replies from the old order are not
   * mixed in.
   */
  override fun onSortChanged(sortType: String?) {
    replyId = sortType ?: ""
    resetReplyState()
    fetchData()
  }

  fun dismissProgressDialog() {
    if (consumeCallback()) {
      return
    }
    if (progressDialog?.isShowing == true) {
      progressDialog?.dismiss()
    }
  }

  /**
   * Stickers skip the upload step because their URL is sent as is. When editing, a path containing
   * "http" is treated as already uploaded, so it becomes the image key directly. Any other path is
   * uploaded first.
   */
  fun prepareSubmit(isEditReply: Boolean) {
    if (imagePaths.isNotEmpty() && attachmentType != "sticker") {
      if (isEditReply) {
        if (imagePaths[0].toString().contains("http")) {
          replyText = imagePaths[0].toString()
          submitReply()
        } else {
          uploadImage(imagePaths[0].toString())
        }
      } else {
        uploadImage(imagePaths[0].toString())
      }
    } else {

      submitReply()
    }

  }

  /**
   * A missing file is a no-op. Any failure is logged, never thrown.
   */
  fun deleteReplyListFile() {
    try {
      val filesDir = requireContext().filesDir
      val file = File(filesDir, "replyList.txt")
      if (file.exists()) {
        file.delete()
      }
    } catch (e: FileNotFoundException) {
      Logger.e(TAG, "checkAndDeleteFile ", e)
    } catch (e: IOException) {
      Logger.e(TAG, "checkAndDeleteFile ", e)
    } catch (e: Exception) {
      Logger.e(TAG, "checkAndDeleteFile ", e)
    }
  }

  /**
   * Reset reply state
   */
  fun resetState() {
    // Lists and rows are cleared before reloadList() so the list rebuilds from empty.
    postState = null
    draftReply = null
    loadMoreItem = null
    replies.clear()
    replyIds.clear()
    attachments.clear()
    loadMoreItem = null
    this.hasSelection = false
    this.feedViewModel = null
    postState?.replyCount?.set(0)
    postState?.replyCount?.notifyChange()
    isLoaded = true
    this.reloadList()

    this.refreshReplies()
  }

  /**
   * If the draft row is already listed, its position is returned without adding a loading item.
   * Otherwise a loading item is added first.
   */
  fun getSelectedPosition(): Int {
    return if (draftReply != null) {
      if (this.baseRecyclerViewModel.items.contains(draftReply!!))
        return getPosition(draftReply)

      addLoadingItem()
      getPosition(draftReply)
    } else {
      addLoadingItem()
      getPosition(draftReply)
    }
  }

  fun updateReply(replyId: String, message: String, isAnonymous: Boolean) {
    if (consumeCallback()) {
      return
    }
    if (!NetworkUtils.isNetworkAvailable(requireContext())) {
      dismissProgressDialog()
      ToastHelper.showToast(requireContext(), getString(StringIds.recycler_internet_msg), 1)
      return
    }

    showProgressDialog()


    // Unlike submitReply, this map is keyed by replyId and carries device country and version
    // instead of questionId.
    val map: java.util.HashMap<String, Any?> = hashMapOf()
    map["countryCode"] = DeviceInfo.getCountryCode(requireContext())
    map["appVersion"] = DeviceInfo.getVersionCode(requireContext()).toString()
    map["message"] = message
    map["replyId"] = replyId
    map["anonymous"] = if (isAnonymous) "1" else "0"
    map["gifId"] = attachmentGifUrl.get()
    map["productMasterKey"] = productKey
    // Image key rules match submitReply: sticker URL, else replyText when non-empty, else an empty
    // key if a reply is selected.
    if (imagePaths.isNotEmpty()) {

      if (attachmentType == "sticker") {
        map["imageKey"] = imagePaths[0]
      } else {
        if (!TextUtils.isEmpty(replyText)) {
          map["imageKey"] = replyText
        }
      }
    } else if (imagePaths.size == 0 && this.selectedReply != null) {
      map["imageKey"] = ""
    }


    if (attachmentType == "sticker") {
      map["isSticker"] = "1"
    } else {
      map["isSticker"] = ""
    }

    replyPresenter?.updateReply(replyId, map)
  }


  fun getReplyIndex(): Int {
    return selectedIndex
  }

  override fun onRefresh() {

    // When replies are blocked, the info popup is shown and the keyboard is not opened. The
    // composer is cleared only when leaving a nested reply or an edit, so a plain draft is kept.
    if (postState?.replyBlockLevel?.blockLevelData?.allowed == false)
    {
      this.showInfoPopup(postState?.replyBlockLevel?.blockLevelData?.message?.informationText)
    }
    else {
      if (is2ndLevelReply || isEditing) {
        this.resetComposer()
      }
      showKeyboard(binding!!.etReply)
    }
  }

  /**
   * A null or unknown feed type maps to "post".
   */
  fun getPostTypeKey(): String {
    return when (this.postState?.feed?.type) {
      "booth" -> "privario"
      "poll" -> "poll"
      "article" -> "article"
      else -> "post"
    }
  }

  /**
   * Reads in 1024-char chunks until read() returns 0 or -1. A missing file gives "". An error
   * partway returns whatever text was read before it.
   */
  fun readReplyListFile(): String {
    var content = ""
    try {
      val stream: FileInputStream = requireContext().openFileInput("replyList.txt")
      val reader = InputStreamReader(stream)
      val buffer = CharArray(1024)
      while (true) {
        val read = reader.read(buffer)
        if (read <= 0) {
          break
        }
        content += String(buffer, 0, read)
      }
      reader.close()
      return content
    } catch (e: FileNotFoundException) {
      Logger.e(TAG, "readResponse ", e)
    } catch (e: IOException) {
      Logger.e(TAG, "readResponse ", e)
    } catch (e: java.lang.Exception) {
      Logger.e(TAG, "readResponse ", e)
    }
    return content
  }

  /**
   * Shows or hides the anonymous option; type 2 uses the reply setting, type 3 the comment setting.
   */
  fun updateAnonymousVisibility(type: Int) {
    if (consumeCallback()) {
      return
    }
    if (isAnonymousHidden.get()) {
      binding?.rightLayout?.gone()
      return
    }

    // The hidden flag overrides the stored config. With no stored config the option is shown.
    // Types other than 2 and 3 leave the layout as it was.
    val adapter = MoshiFactory.getMoshi().adapter(UserSettings::class.java)
    val settingsJson = AppPrefs.getAnonymousPostConfig(requireContext())
    val model = if (!settingsJson.isNullOrEmpty()) adapter.fromJson(settingsJson) else null

    if (model != null) {
      when (type) {
        2 -> {
          if (model.anonymous?.postReply != null && model.anonymous?.postReply?.enabled == true) {
            binding?.rightLayout?.show()
          } else {
            binding?.rightLayout?.gone()
          }
        }
        3 -> {
          if (model.anonymous?.postComment != null && model.anonymous?.postComment?.enabled == true) {
            binding?.rightLayout?.show()
          } else {
            binding?.rightLayout?.gone()
          }
        }
      }

    } else binding?.rightLayout?.show()
  }

  fun resetAnonymousSwitch(type: Int) {

    updateAnonymousVisibility(type)
    // The switch is always unchecked after a reset, whatever the visibility outcome.
    binding?.saveCheckBox?.isChecked = false
    isAnonymous.set(false)

  }

  fun submitReply() {

    if (consumeCallback()) {
      return
    }

    if (!NetworkUtils.isNetworkAvailable(requireAppContext())) {
      dismissProgressDialog()
      ToastHelper.showToast(requireContext(), getString(StringIds.recycler_internet_msg), 1)
      return
    }
    showProgressDialog()
    val map: HashMap<String, Any?> = hashMapOf(
      "message" to replyText2.get(),
      "questionId" to questionId.toString(),
      "anonymous" to if (isAnonymous.get()) "1" else "0",
      "gifId" to attachmentGifUrl.get(),
      "productMasterKey" to productKey
    )
    // answerId is sent only for a selected reply whose id is not -1, so the post is made as a
    // reply to that answer.
    if (this.selectedReply != null && this.selectedReply?.id != -1) {
      map["answerId"] = this.selectedReply?.id.toString()
    }

    // Stickers send their URL from imagePaths as the image key. Other images send replyText, which
    // holds the uploaded or existing URL, and are left out if it is empty. With no image but a
    // selected reply, an empty key is sent.
    if (imagePaths.isNotEmpty()) {

      if (attachmentType == "sticker") {
        map["imageKey"] = imagePaths[0]
      } else {
        if (!TextUtils.isEmpty(replyText)) {
          map["imageKey"] = replyText
        }
      }
    } else if (imagePaths.size == 0 && this.selectedReply != null) {
      map["imageKey"] = ""
    }


    // The flag is "1" for stickers and an empty string otherwise, never "0".
    if (attachmentType == "sticker") {
      map["isSticker"] = "1"
    } else {
      map["isSticker"] = ""
    }
    replyPresenter?.postReply(isEditing, map)
  }

  /**
   * Returns 5 when replies are blocked, 1 when the current user wrote the post,
   * 3 for anonymous topics or when no post is loaded, and 2 otherwise.
   */
  fun getAnonymousMode(): Int {
    if (this.postState == null) return 3
    return if (this.postState?.replyBlockLevel?.blockLevelData?.allowed == false) 5
    else if (this.postState?.feed?.topic?.anonStatus == 1) 3
    else {
      val user = this.postState?.feed?.topic?.parentTownUser
      // The stored user id must be present and numeric for this comparison.
      val c = user != null && user.id == AppPrefs.getUserId(requireContext())!!.toInt()
      if (c) 1 else 2
    }
  }

  fun resetAnonymousFlag() {
    this.postState?.collapsed?.set(false)
  }
}
