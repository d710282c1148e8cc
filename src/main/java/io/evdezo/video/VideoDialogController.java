/*
 * Shows a video full screen in a dialog. The constructor listens for the TextureView's surface,
 * which is then given to the player's MediaPlayer and sized to the video's aspect ratio. show()
 * adds optional mute and enlarge buttons styled from JSON config, plus tap-to-pause on the video.
 * When the surface is destroyed, the dialog is dismissed, or the enlarge button is clicked, the
 * player's current position goes to the playback controller's resume.
 */
package io.evdezo.video;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import io.evdezo.ResourceIds;
import io.evdezo.media.JsonColorUtils;
import io.evdezo.core.json.CoreJSONObject;
import io.evdezo.core.logger.HSLLogger;
import io.evdezo.core.utils.HSLUtils;

public final class VideoDialogController implements TextureView.SurfaceTextureListener {

    public final Dialog dialog;
    public final CoreJSONObject config;
    /**
     * Declared as VideoPlayerHolder, but every use casts it to MediaPlayerHolder to reach
     * mediaPlayer; the constructor accepts only a MediaPlayerHolder.
     */
    public final VideoPlayerHolder player;
    /**
     * Supplies the isMuted, tapToPauseEnabled and loop flags, and receives togglePlayback and
     * resume calls.
     */
    public final VideoWidget playbackController;

    public VideoDialogController(final Context context, final CoreJSONObject config, MediaPlayerHolder playerHolder, VideoWidget videoWidget) {
        this.config = config;
        this.player = playerHolder;
        this.playbackController = videoWidget;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(ResourceIds.layout.evdezo_video_dialog);
        // Cancelable, so a back press also ends in onDialogDismissed.
        dialog.setCancelable(true);
        dialog.setOnDismissListener(this::onDialogDismissed);

        TextureView textureView = dialog.findViewById(ResourceIds.id.video1);
        textureView.setSurfaceTextureListener(VideoDialogController.this);
    }

    public final void show() {
        // Repeated calls while showing do nothing, so buttons and listeners are not set up twice.
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
        // The window size is set after show(), so the dialog fills the screen both ways.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        // Needs both the flag and a muteButton object; the starting icon follows the current mute
        // state.
        if (config.optBoolean("addOptionToMute", false) && config.has("muteButton")) {
            try {
                CoreJSONObject muteConfig = config.getJSONObject("muteButton");
                int defaultIcon = playbackController.isMuted ? ResourceIds.drawable.evdezo_mute : ResourceIds.drawable.evdezo_volume;
                View.OnClickListener muteListener = new MuteClickListener(this, muteConfig);
                ImageView btnMute = dialog.findViewById(ResourceIds.id.btnMute);
                styleButton(muteConfig, defaultIcon, btnMute, muteListener);
            } catch (Exception e) {
                HSLLogger.e("Mute button error: " + e.getMessage());
                HSLLogger.printStackTrace(e);
            }
        }

        // Only the flag is checked here: a missing enlargeButton makes getJSONObject throw, which
        // is logged, and the button stays unstyled.
        if (config.optBoolean("addOptionToEnlarge", false)) {
            try {
                CoreJSONObject enlargeConfig = config.getJSONObject("enlargeButton");
                int defaultIcon = ResourceIds.drawable.evdezo_collapse;
                // Clicking the enlarge button closes the dialog through onCloseClicked.
                View.OnClickListener enlargeListener = this::onCloseClicked;
                ImageView btnEnlarge = dialog.findViewById(ResourceIds.id.btnEnlarge);
                styleButton(enlargeConfig, defaultIcon, btnEnlarge, enlargeListener);
            } catch (Exception e) {
                HSLLogger.e("Enlarge button error: " + e.getMessage());
                HSLLogger.printStackTrace(e);
            }
        }

        if (config.optBoolean("pauseOnTap", false)) {
            View videoFrame = dialog.findViewById(ResourceIds.id.video1);
            videoFrame.setOnClickListener(this::onVideoTapped);
        }
    }

    /**
     * Toggles playback, then shows the play button while paused and hides it while playing. With
     * tap-to-pause on and looping off, the button is left as it was.
     */
    public final void onVideoTapped(View view) {
        playbackController.togglePlayback();
        boolean isTapToPauseWithoutLoop = playbackController.tapToPauseEnabled && !playbackController.loop;
        if (isTapToPauseWithoutLoop) {
            return;
        }
        ImageView btnPlay = dialog.findViewById(ResourceIds.id.btnPlay);
        btnPlay.setVisibility(((MediaPlayerHolder) player).mediaPlayer.isPlaying() ? View.GONE : View.VISIBLE);
    }

    /**
     * Attaches the new surface to the MediaPlayer and sizes the view to the video. If the player
     * is paused, it seeks to its current position and shows the play button unless tap-to-pause is
     * enabled. Any Throwable is logged.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            if (player != null) {
                Surface s = new Surface(surface);
                ((MediaPlayerHolder) player).mediaPlayer.setSurface(s);
                // Set proper size after surface is available
                fitVideoToContainer(((MediaPlayerHolder) player).mediaPlayer.getVideoWidth(), ((MediaPlayerHolder) player).mediaPlayer.getVideoHeight());

                if (!((MediaPlayerHolder) player).mediaPlayer.isPlaying()) {
                    int currentPosition = ((MediaPlayerHolder) player).mediaPlayer.getCurrentPosition();
                    ((MediaPlayerHolder) player).seekTo(currentPosition);
                    ImageView btnPlay = dialog.findViewById(ResourceIds.id.btnPlay);
                    if (btnPlay != null && !playbackController.tapToPauseEnabled) {
                        btnPlay.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Throwable e) {
            HSLLogger.printStackTrace(e);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    /**
     * Passes the position, clamped to at least 0, to resume; returning true lets the TextureView
     * release the SurfaceTexture.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (player != null) {
            int currentPosition = Math.max(((MediaPlayerHolder) player).mediaPlayer.getCurrentPosition(), 0);
            playbackController.resume(currentPosition);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Tints the default icon with textColor (grey by default), sizes the box and icon from the
     * first token of bgSize and iconSize, then sets margins, a rounded background, visibility and
     * the click listener. If the drawable cannot be loaded, nothing changes. A non-numeric size
     * makes Integer.parseInt throw, which show() catches.
     */
    public final void styleButton(CoreJSONObject config, int defaultResId, ImageView imageView, View.OnClickListener listener) {
        Drawable drawable = AppCompatResources.getDrawable(
                dialog.getContext(),
                defaultResId
        );
        if (drawable == null)
            return;

        int textColor = JsonColorUtils.getColor(config, "textColor", Color.parseColor("#808080"));
        drawable.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);

        String[] bgSizeArr = config.optString("bgSize", "20px 20px").split(" ");
        int bgSize = 20;
        if (bgSizeArr.length > 0) {
            // The number read from the first token, plus 8, goes through dpToPx; a value of 20
            // gives dpToPx(28) for both width and height.
            int bgWidth = Integer.parseInt(HSLUtils.getNumericValue(bgSizeArr[0]));
            bgSize = HSLUtils.dpToPx(bgWidth + 8);
        }

        String[] iconSizeArr = config.optString("iconSize", "10px 10px").split(" ");
        if (iconSizeArr.length > 0) {
            // The icon side is the value plus 4, so 10 gives dpToPx(14), applied as square bounds.
            int iconSize = Integer.parseInt(HSLUtils.getNumericValue(iconSizeArr[0]));
            iconSize = HSLUtils.dpToPx(iconSize + 4);
            drawable.setBounds(0, 0, iconSize, iconSize);
        }

        int defSpacing = HSLUtils.dpToPx(10);
        // Default margins are dpToPx(10) on top and right and none on bottom and left.
        int top = defSpacing, right = defSpacing, bot = 0, left = 0;
        String[] space = config.optString("spacing").split(" ");
        // Only exactly four space-separated values are used, in top, right, bottom, left order;
        // any other count keeps the defaults.
        if (space.length == 4) {
            top = SpacingParser.parse(space[0]);
            right = SpacingParser.parse(space[1]);
            bot = SpacingParser.parse(space[2]);
            left = SpacingParser.parse(space[3]);
        }
        // The cast needs the button's parent to supply margin layout params; otherwise the
        // ClassCastException reaches the catch in show().
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        params.leftMargin = left;
        params.topMargin = top;
        params.rightMargin = right;
        params.bottomMargin = bot;
        params.width = bgSize;
        params.height = bgSize;
        imageView.setLayoutParams(params);

        int bgColor = JsonColorUtils.getColor(config, "bgColor", Color.BLACK);
        // cornerRadius is in dp and defaults to 0, which gives square corners.
        int cornerRadius = HSLUtils.dpToPx(config.optInt("cornerRadius", 0));

        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(cornerRadius);
        bg.setColor(bgColor);

        imageView.setBackground(bg);
        imageView.setImageDrawable(drawable);
        int padding = HSLUtils.dpToPx(4);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(listener);
    }

    /**
     * Runs on every dismiss, including a back press and the dismiss() in onCloseClicked.
     */
    public final void onDialogDismissed(DialogInterface dialogInterface) {
        if (player != null) {
            int currentPosition = Math.max(((MediaPlayerHolder) player).mediaPlayer.getCurrentPosition(), 0);
            playbackController.resume(currentPosition);
        }
    }

    /**
     * Resumes with the current position, then dismisses; that dismiss triggers onDialogDismissed,
     * which calls resume again.
     */
    public final void onCloseClicked(View view) {
        if (player != null) {
            int currentPosition = Math.max(((MediaPlayerHolder) player).mediaPlayer.getCurrentPosition(), 0);
            playbackController.resume(currentPosition);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Fits the TextureView inside its container while keeping the video's aspect ratio; returns
     * early for a non-positive video size or a missing view. The sizing runs later via
     * container.post.
     */
    public final void fitVideoToContainer(int videoWidth, int videoHeight) {
        if (videoWidth <= 0 || videoHeight <= 0) return;

        TextureView textureView = dialog.findViewById(ResourceIds.id.video1);
        View container = dialog.findViewById(ResourceIds.id.frame_video_container);

        if (textureView == null || container == null) return;

        container.post(() -> {
            int containerWidth = container.getWidth();
            int containerHeight = container.getHeight();

            if (containerWidth == 0 || containerHeight == 0) {
                // Use screen dimensions if container not measured yet
                containerWidth = container.getResources().getDisplayMetrics().widthPixels;
                containerHeight = container.getResources().getDisplayMetrics().heightPixels;
            }

            float videoAspectRatio = (float) videoWidth / videoHeight;
            float containerAspectRatio = (float) containerWidth / containerHeight;

            ViewGroup.LayoutParams params = textureView.getLayoutParams();

            // Example: a 1920x1080 video (1.78) in a 1080x1920 container (0.56) is wider and gets
            // 1080 by 607; a 720x1280 video in a 1080x1080 container gets 607 wide by 1080 tall.
            if (videoAspectRatio > containerAspectRatio) {
                // Video is wider - fit to width (may have vertical letterboxing)
                params.width = containerWidth;
                params.height = (int) (containerWidth / videoAspectRatio);
            } else {
                // Video is taller - fit to height (may have horizontal letterboxing)
                params.height = containerHeight;
                params.width = (int) (containerHeight * videoAspectRatio);
            }

            textureView.setLayoutParams(params);
        });
    }
}
