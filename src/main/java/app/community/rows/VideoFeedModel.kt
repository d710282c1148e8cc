/*
 * A feed card for a video post, built on PostStateModel. It tags itself with the "video" source
 * and marks its feed model with the article card type. It loads the video thumbnail, cropped to
 * the feed image size, and a click opens YoutubeVideoActivity with the video's id.
 */
package app.community.rows

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.resources12.CommunityEventTracker
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.dallenia.community.data.dtos.ParentTownVideo
import com.dallenia.community.data.dtos.feed.VideoFeed
import com.dallenia.community.ui.YoutubeVideoActivity
import jp.wasabeef.glide.transformations.CropTransformation

class VideoFeedModel(
    mFragment: Fragment,
    private val parentIdentifier: Int,
    val videoFeed: VideoFeed,
    private val source: String?
) : PostStateModel(mFragment, parentIdentifier, videoFeed, source) {

    init {
        sourceTag = "video"
        feedModel?.cardType = "article"
    }

    companion object {

        @JvmStatic
        fun bindImage(imageView: ImageView, videoModel: VideoFeedModel) {
            val video: ParentTownVideo? = videoModel.videoFeed.video
            if (video != null) {
                // sizes holds width then height. The top crop keeps the upper part of the
                // thumbnail, so any excess is removed from the bottom.
                val sizes = PostStateModel.getFeedImageSize(imageView.context)
                val wt = CropTransformation(sizes[0], sizes[1], CropTransformation.CropType.TOP)

                Glide.with(imageView)
                    .load(video.videoThumbnail)
                    .apply(
                        RequestOptions.bitmapTransform(wt).priority(Priority.HIGH)
                    )
                    .into(imageView)
            }
        }
    }


    fun onVideoClick(view: View) {
        // A post without a video ignores the click. This matches bindImage, which loads nothing in
        // that case.
        val video: ParentTownVideo = videoFeed.video ?: return

        CommunityEventTracker.trackFeedVideoClick(topic)
        val context: Context = view.context
        val intent = Intent(context, YoutubeVideoActivity::class.java)
        // NEW_TASK lets the start succeed even when the view's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("kb", video.videoId())
        context.startActivity(intent)
    }
}
