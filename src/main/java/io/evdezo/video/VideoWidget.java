/*
 * Builds an inline video player from a JSON "props" config. setup reads the URL, source type and
 * loop, mute and autoplay flags into fields. YouTube and Vimeo sources become generated HTML
 * loaded into a web view, and any other known type plays through a MediaPlayerHolder created once
 * the TextureView's surface is available. For both paths, setup calls configureView to size the
 * view and wire optional mute, enlarge, drag and tap-to-pause controls, styling buttons through
 * styleButton. The enlarging flag is shared with the enlarge dialog: while it is set, a destroyed
 * surface keeps the player, and resume moves that player back onto the inline view.
 */
package io.evdezo.video;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.ProgressBar;

import io.evdezo.R;
import io.evdezo.action.ErrorInfo;
import io.evdezo.action.NudgeView;
import io.evdezo.action.ScreenInfo;
import io.evdezo.drag.DragToMove;
import io.evdezo.drag.NudgeDrag;
import io.evdezo.media.JsonColorUtils;
import io.evdezo.webview.ExternalLinkWebViewClient;
import io.evdezo.webview.FullscreenChromeClient;
import io.evdezo.core.json.CoreJSONObject;
import io.evdezo.core.logger.HSLLogger;
import io.evdezo.core.utils.HSLUtils;
import io.evdezo.userjourney.diy.DIYWebView;
import androidx.core.content.ContextCompat;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the TextureView's surface listener for non-web sources, so the MediaPlayer is created
 * and released as the surface comes and goes.
 */
public final class VideoWidget implements TextureView.SurfaceTextureListener {

    public final Activity activity;
    public final NudgeView evdezoContext;

    public View rootView;
    public ProgressBar spinner;
    public ImageView muteButton;
    public ImageView enlargeButton;
    public ImageView playButton;

    /**
     * Null until a surface becomes available for a non-web source, and null again after
     * releasePlayer; the enlarge button hands this same instance to the dialog.
     */
    public MediaPlayerHolder mediaPlayer;

    /**
     * Background colour for styled buttons whose config has no bgColor.
     */
    public int fallbackColor;
    public boolean loop = false;
    /**
     * Configured start state, used for the initial MediaPlayer volume and for the YouTube and
     * Vimeo mute parameters.
     */
    public boolean muted = false;
    /**
     * Current mute state that decides the mute button icon; setup copies it from muted.
     */
    public boolean isMuted = false;
    public boolean autoPlay = true;
    public String videoUrl = "";
    public String videoSourceType = "unknown";
    /**
     * Player height in pixels. configureView overwrites it (200dp when no height is given), and
     * buildYoutubeHtml embeds it, so it must be set before the HTML is built.
     */
    public int heightPx = 200;

    /**
     * Gates both the enlarge button and togglePlayback; both do nothing while it is false.
     */
    public boolean enlargeEnabled = false;
    public boolean tapToPauseEnabled = false;
    /**
     * Set when the enlarge dialog opens and cleared by resume; while it is true,
     * onSurfaceTextureDestroyed keeps the player.
     */
    public boolean enlarging = false;

    /**
     * A bare YouTube id: exactly 11 characters, each a letter, digit, '_' or '-'.
     */
    public final Pattern youtubeIdPattern = Pattern.compile("^[a-zA-Z0-9_-]{11}$");
    public final Pattern vimeoIdPattern = Pattern.compile("(?:vimeo\\.com\\/|player\\.vimeo\\.com\\/video\\/)([0-9]+)");

    public VideoWidget(Activity activity, NudgeView evdezoContext) {
        this.activity = activity;
        this.evdezoContext = evdezoContext;
    }

    /**
     * Returns true once the view is configured and, for web sources, the page is loaded. It logs
     * and returns false when the URL is empty or the type unknown, when configureView fails, when
     * no id can be extracted, or when anything throws. For MediaPlayer sources, true only means
     * the surface listener is registered; playback begins later in onSurfaceTextureAvailable.
     */
    public final boolean setup(View view, CoreJSONObject json, int fallbackColor) {
        boolean success = false;
        try {
            this.fallbackColor = fallbackColor;
            this.rootView = view;

            spinner = view.findViewById(R.id.video1_spinner);
            muteButton = view.findViewById(R.id.btnMute);
            enlargeButton = view.findViewById(R.id.btnEnlarge);
            playButton = view.findViewById(R.id.btnPlay);
            CoreJSONObject configObject = json.getJSONObject("props");
            videoUrl = configObject.optString("url", "");
            videoSourceType = configObject.optString("videoSourceType", "unknown");
            loop = configObject.optBoolean("loop", false);
            muted = configObject.optBoolean("muted", false);
            autoPlay = configObject.optBoolean("autoPlay", true);
            // The live mute state starts from the configured one, so the first mute icon matches
            // the initial volume.
            isMuted = muted;
            HSLLogger.d("Video URL: " + videoUrl);

            // Any type other than "youtube" or "vimeo" that is not "unknown" takes the MediaPlayer
            // path below.
            if (HSLUtils.isValueSet(videoUrl) && !videoSourceType.equals("unknown")) {
                if (videoSourceType.equals("youtube") || videoSourceType.equals("vimeo")) {
                    DIYWebView webView = view.findViewById(R.id.video_view);
                    WebSettings webSettings = webView.getSettings();
                    // JavaScript and DOM storage let the generated page run its player scripts,
                    // and file and content access stay off. No user gesture is required, so
                    // autoplay can start playback.
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setAllowFileAccess(false);
                    webSettings.setAllowContentAccess(false);
                    webSettings.setAllowFileAccessFromFileURLs(false);
                    webSettings.setAllowUniversalAccessFromFileURLs(false);
                    webSettings.setMediaPlaybackRequiresUserGesture(false);

                    webView.setWebViewClient(new ExternalLinkWebViewClient());
                    webView.setWebChromeClient(new FullscreenChromeClient(activity));
                    webView.setBackgroundColor(Color.BLACK);

                    // Sizing and controls are applied before the web view is made visible; on
                    // failure the method returns without showing it.
                    success = configureView(configObject, webView);
                    if (!success) return false;

                    webView.setVisibility(View.VISIBLE);

                    String html = "";
                    if (videoSourceType.equals("youtube")) {
                        String videoId = extractYoutubeId(videoUrl);
                        // A YouTube URL with no usable id records error 27 "video_id_missing",
                        // with the URL as its value, on evdezoContext. It then dismisses
                        // evdezoContext and returns false.
                        if (!HSLUtils.isValueSet(videoId)) {
                            ErrorInfo errorInfo = new ErrorInfo();
                            evdezoContext.errorInfo = errorInfo;
                            errorInfo.reason = "video_id_missing";
                            errorInfo.code = 27;
                            errorInfo.value = videoUrl;
                            evdezoContext.dismissWithAction(null, null, true);
                            return false;
                        }
                        html = buildYoutubeHtml(videoId);
                    } else if (videoSourceType.equals("vimeo")) {
                        String videoId;
                        Matcher matcher;
                        // Same failure handling as YouTube applies when the URL is blank or the
                        // pattern finds no numeric id.
                        if (videoUrl != null && !videoUrl.trim().isEmpty()
                                && (matcher = vimeoIdPattern.matcher(videoUrl)).find()) {
                            videoId = matcher.group(1);
                        } else {
                            videoId = null;
                        }
                        if (!HSLUtils.isValueSet(videoId)) {
                            ErrorInfo errorInfo = new ErrorInfo();
                            evdezoContext.errorInfo = errorInfo;
                            errorInfo.reason = "video_id_missing";
                            errorInfo.code = 27;
                            errorInfo.value = videoUrl;
                            evdezoContext.dismissWithAction(null, null, true);
                            return false;
                        }
                        html = buildVimeoHtml(videoId);
                    }

                    // The base URL becomes the page's origin, so the embedded player loads inside
                    // an https page rather than a data URL.
                    webView.loadDataWithBaseURL("https://www.video-host.example/", html, "text/html", "UTF-8", null);
                    webView.setBackButtonListener(new BackButtonListener(this));
                    return true;
                } else {
                    // Shown while the MediaPlayer is created and loaded from the surface callback.
                    spinner.setVisibility(View.VISIBLE);
                    TextureView videoView = view.findViewById(R.id.video1);
                    // Registering this widget as the listener makes onSurfaceTextureAvailable
                    // create and load the player once the surface exists; the fields it reads are
                    // already filled above.
                    videoView.setSurfaceTextureListener(this);

                    success = configureView(configObject, videoView);
                    if (!success) return false;
                }
            } else {
                HSLLogger.e("Empty video url or unknown type");
                return false;
            }
        } catch (Exception e) {
            HSLLogger.e(e.getMessage());
            HSLLogger.printStackTrace(e);
            return false;
        }
        return true;
    }

    /**
     * Returns false only when an exception escapes the sizing, drag or tap steps; errors while
     * styling the mute or enlarge button are logged and leave the result true.
     */
    public final boolean configureView(CoreJSONObject configObject, View view) {
        try {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            CoreJSONObject coreJSONObject = configObject.optJSONObject("width");
            if (coreJSONObject != null) {
                String unit = coreJSONObject.optString("unit", "");
                double value = coreJSONObject.optDouble("value", 0);

                // Width is applied only for the "%" unit, as a share of the screen's width in
                // portrait or its height in landscape, rounded up. For example, 33% of 1080 gives
                // ceil(356.4) = 357 px. A value of 100 or more fills the parent, and other units
                // keep the layout's width.
                if (unit.equals("%")) {
                    if (value >= 100) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        ScreenInfo sInfo = evdezoContext.blueprint.screenInfo;
                        int mainWidth = sInfo.portrait ? sInfo.width : sInfo.height;
                        layoutParams.width = (int) Math.ceil(value * mainWidth / 100);
                    }
                }
            }

            coreJSONObject = configObject.optJSONObject("height");
            if (coreJSONObject != null) {
                String unit = coreJSONObject.optString("unit", "");
                double value = coreJSONObject.optDouble("value", 0);

                // A "px" height goes through dpToPx, so the value is treated as dp. Other units
                // leave both heightPx and the layout height unchanged, and a missing height object
                // gives 200dp.
                if (unit.equals("px")) {
                    heightPx = HSLUtils.dpToPx((float) value);
                    layoutParams.height = heightPx;
                }
            } else {
                heightPx = HSLUtils.dpToPx(200);
                layoutParams.height = heightPx;
            }

            view.setLayoutParams(layoutParams);

            boolean muteOption = configObject.optBoolean("addOptionToMute", false);
            // The mute button needs both the flag and a "muteButton" object; a styling error is
            // logged without failing configuration.
            if (muteOption && configObject.has("muteButton")) {
                try {
                    CoreJSONObject muteConfig = configObject.getJSONObject("muteButton");
                    // The icon follows isMuted, so a muted start shows the mute icon.
                    styleButton(muteConfig, isMuted ? R.drawable.evdezo_mute : R.drawable.evdezo_volume, muteButton, new GuidanceItem(this, muteConfig));
                } catch (Exception ex) {
                    HSLLogger.e("Mute button error: " + ex.getMessage());
                    HSLLogger.printStackTrace(ex);
                }
            }

            boolean enlargeOption = configObject.optBoolean("addOptionToEnlarge", false);
            if (enlargeOption) {
                try {
                    // Any exception while reading this object or styling the button is caught
                    // below, leaving the enlarge button unstyled.
                    CoreJSONObject enlargeConfig = configObject.getJSONObject("enlargeButton");
                    styleButton(enlargeConfig, R.drawable.evdezo_expand, enlargeButton, (v) -> {
                        if (activity == null || !enlargeEnabled) return;
                        // enlarging is set before the dialog shows, so if the inline surface is
                        // destroyed while the dialog is open, the player passed to the dialog is
                        // not released.
                        enlarging = true;
                        VideoDialogController vdc = new VideoDialogController(activity, configObject, mediaPlayer, this);
                        vdc.show();
                    });
                } catch (Exception ex) {
                    HSLLogger.e("Enlarge button error: " + ex.getMessage());
                    HSLLogger.printStackTrace(ex);
                }
            }

            boolean moveEnabled = configObject.optBoolean("letUserMovePlayer", false);
            if (moveEnabled) {
                // Web sources are dragged through NudgeDrag on the web view, and MediaPlayer
                // sources through DragToMove on the TextureView.
                if (videoSourceType.equals("youtube") || videoSourceType.equals("vimeo")) {
                    NudgeDrag.attachNudge(rootView.findViewById(R.id.prompt_pnc), rootView.findViewById(R.id.video_view), rootView.findViewById(R.id.prompt_main));
                } else {
                    DragToMove.attachDrag(rootView.findViewById(R.id.video1), rootView.findViewById(R.id.prompt_pnc), rootView.findViewById(R.id.prompt_main));
                }
            }

            boolean pauseOnTap = configObject.optBoolean("pauseOnTap", false);
            if (pauseOnTap) {
                // The listener goes on the TextureView; togglePlayback still does nothing until a
                // player exists and enlargeEnabled is true.
                rootView.findViewById(R.id.video1).setOnClickListener(v -> {
                    // Taps are ignored while tap-to-pause is locked, unless the video loops
                    if (!tapToPauseEnabled || loop) {
                        togglePlayback();
                    }
                });
            }
        } catch (Exception e) {
            HSLLogger.e(e.getMessage());
            HSLLogger.printStackTrace(e);
            return false;
        }
        return true;
    }

    /**
     * Simulates a tap on the inline mute button, running whatever listener styleButton attached to
     * it.
     */
    public final void triggerMuteClick() {
        muteButton.callOnClick();
    }

    /**
     * Styles an icon button from config: tinted icon, size from fontSize, margins from spacing and
     * a rounded background, then attaches the listener and makes the button visible. If the
     * drawable can't be loaded, it returns without touching the button.
     */
    public final void styleButton(CoreJSONObject config, int iconRes, ImageView button, View.OnClickListener clickListener) {
        Drawable icon = ContextCompat.getDrawable(activity, iconRes);
        if (icon == null) return;

        // The icon tint comes from "textColor" and is gray by default.
        int color = JsonColorUtils.optColor(config, "textColor", Color.parseColor("#808080"));
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // Without a fontSize the button is 20 px square. With one, e.g. 16, the icon bounds are
        // spToPx(16) square and the button is spToPx(16) + spToPx(4) on each side. parseInt throws
        // on a non-integer numeric part, which reaches the caller's catch.
        int iconSize = 20;
        String fontSize = config.optString("fontSize");

        if (!fontSize.isEmpty()) {
            fontSize = HSLUtils.getNumericValue(fontSize);
            int sizeSP = Integer.parseInt(fontSize);
            iconSize = HSLUtils.spToPx(sizeSP);

            int buttonSize = iconSize + HSLUtils.spToPx(4);
            icon.setBounds(0, 0, iconSize, iconSize);
            iconSize = buttonSize;
        }

        int defaultMargin = HSLUtils.dpToPx(10);

        // Spacing must be exactly four space-separated values in top, right, bottom, left order,
        // e.g. "4 8 4 8". Any other count keeps 10dp top and right margins and zero bottom and
        // left.
        String spacing = config.optString("spacing");
        String[] marginValueArray = spacing.split(" ");

        int marginTop = defaultMargin, marginRight = defaultMargin;
        int marginBottom = 0, marginLeft = 0;

        if (marginValueArray.length == 4) {
            marginTop = SpacingParser.toPx(marginValueArray[0]);
            marginRight = SpacingParser.toPx(marginValueArray[1]);
            marginBottom = SpacingParser.toPx(marginValueArray[2]);
            marginLeft = SpacingParser.toPx(marginValueArray[3]);
        }

        // The cast requires the button's parent layout to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
        layoutParams.leftMargin = marginLeft;
        layoutParams.topMargin = marginTop;
        layoutParams.rightMargin = marginRight;
        layoutParams.bottomMargin = marginBottom;
        layoutParams.width = iconSize;
        layoutParams.height = iconSize;

        button.setLayoutParams(layoutParams);

        // The background defaults to fallbackColor, and cornerRadius is read as dp.
        int bgColor = JsonColorUtils.optColor(config, "bgColor", fallbackColor);
        int radius = HSLUtils.dpToPx(config.optInt("cornerRadius", 0));

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(bgColor);

        button.setBackground(gradientDrawable);
        button.setImageDrawable(icon);

        int p = HSLUtils.dpToPx(2);
        button.setPadding(p, p, p, p);
        button.setVisibility(View.VISIBLE);

        // Replaces any listener the button had before.
        button.setOnClickListener(clickListener);
    }

    /**
     * The page inserts the YouTube IFrame API script, which calls onYouTubeIframeAPIReady to build
     * a player in the #player div. That player uses heightPx, the id, and playerVars taken from
     * autoPlay, muted and loop. onReady calls playVideo only when autoPlay is set, and player
     * errors are only logged to the page console.
     */
    public final String buildYoutubeHtml(String videoId) {
        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "  <meta name=\"viewport\" content=\"width=device-width, height=device-height, initial-scale=1.0, user-scalable=no\">\n" +
                "  <style>\n" +
                "    html,\n" +
                "    body {\n" +
                "      margin: 0;\n" +
                "      padding: 0;\n" +
                "      width: 100%;\n" +
                "      height: 100%;\n" +
                "      overflow: hidden;\n" +
                "      background: black;\n" +
                "    }\n" +
                "    #player {\n" +
                "      position: absolute;\n" +
                "      top: 0;\n" +
                "      left: 0;\n" +
                "      width: 100%;\n" +
                "      height: 100%;\n" +
                "    }\n" +
                "  </style>\n" +
                "</head>" +
                "<body>\n" +
                "  <div id=\"player\"></div>\n" +
                "  <script>\n" +
                "    var tag = document.createElement('script');\n" +
                "    tag.src = \"https://www.youtube.com/iframe_api\";\n" +
                "    var firstScriptTag = document.getElementsByTagName('script')[0];\n" +
                "    firstScriptTag.parentNode.insertBefore(tag, firstScriptTag);\n" +
                "    var player;\n" +
                "    function onYouTubeIframeAPIReady() {\n" +
                "      player = new YT.Player('player', {\n" +
                "        height: '" + heightPx + "',\n" +
                "        width: '100%',\n" +
                "        videoId: '" + videoId + "',\n" +
                "        playerVars: {\n" +
                "          'playsinline': 1," +
                "          'modestbranding': 1," +
                "          'autoplay': " + (autoPlay ? 1 : 0) + "," +
                "          'mute': " + (muted ? 1 : 0) + "," +
                "          'loop': " + (loop ? 1 : 0) +
                "        },\n" +
                "        events: {\n" +
                "          'onReady': onPlayerReady,\n" +
                "          'onError': onPlayerError\n" +
                "        }\n" +
                "      });\n" +
                "    }\n" +
                "    function onPlayerReady(event) {\n" + (autoPlay ? "event.target.playVideo();" : "") + "    }\n" +
                "    function onPlayerError(event) {\n" +
                "console.log('YouTube error: ' + event.data)    }\n" +
                "  </script>\n" +
                "</body>\n" +
                "</html>";
    }

    public final String extractYoutubeId(String url) {
        if (url == null || url.trim().isEmpty()) return null;
        try {
            URI uri = new URI(url.trim());
            String host = uri.getHost();
            if (host == null) return null;

            if (host.contains("youtu.be")) {
                String id = uri.getPath();

                if (id == null) return null;
                if (id.startsWith("/")) {
                    id = id.substring(1);
                }

                if (youtubeIdPattern.matcher(id).matches()) return id;

                return "";
            }

            if (host.contains("youtube.com")) {
                String path = uri.getPath();

                if (path != null && path.startsWith("/embed/")) {
                    String id = path.substring("/embed/".length());
                    if (id == null) return null;

                    if (youtubeIdPattern.matcher(id).matches()) return id;

                    return "";
                }

                if (path != null && path.startsWith("/shorts/")) {
                    String id = path.substring("/shorts/".length());
                    if (id == null) return null;

                    if (youtubeIdPattern.matcher(id).matches()) return id;

                    return "";
                }

                // Only the first v= parameter is examined; a bad value returns "" without checking
                // later ones.
                String query = uri.getQuery();
                if (query != null) {
                    String[] params = query.split("&");
                    for (String param : params) {
                        if (param.startsWith("v=")) {
                            String id = param.substring("v=".length());
                            if (id == null) return null;

                            if (youtubeIdPattern.matcher(id).matches()) return id;

                            return "";
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Malformed URLs make the URI constructor throw; they are logged at debug level and
            // yield null.
            HSLLogger.d("Invalid youtube url: " + e.getMessage());
        }

        return null;
    }

    /**
     * Builds the player URL with one query parameter per enabled flag, then trims the single
     * trailing "&" or "?". With autoPlay and muted set, ".../video/123?autoplay=1&muted=1&"
     * becomes ".../video/123?autoplay=1&muted=1"; with no flags, ".../video/123?" becomes
     * ".../video/123". The iframe's allow list grants autoplay only when autoPlay is set.
     */
    public final String buildVimeoHtml(String vimeoId) {
        StringBuilder vimeoUrlBuilder = new StringBuilder("https://player.vimeo.com/video/").append(vimeoId).append("?");
        if (autoPlay) vimeoUrlBuilder.append("autoplay=1&");
        if (muted) vimeoUrlBuilder.append("muted=1&");
        if (loop) vimeoUrlBuilder.append("loop=1&");

        String vimeoUrl = vimeoUrlBuilder.toString();
        if (vimeoUrl.endsWith("&") || vimeoUrl.endsWith("?"))
            vimeoUrl = vimeoUrl.substring(0, vimeoUrl.length() - 1);

        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "  <meta name=\"viewport\" content=\"width=device-width, height=device-height, initial-scale=1.0, user-scalable=no\">\n" +
                "  <style>\n" +
                "    html,\n" +
                "    body {\n" +
                "      margin: 0;\n" +
                "      padding: 0;\n" +
                "      width: 100%;\n" +
                "      height: 100%;\n" +
                "      overflow: hidden;\n" +
                "      background: black;\n" +
                "    }\n" +
                "    #player {\n" +
                "      position: absolute;\n" +
                "      top: 0;\n" +
                "      left: 0;\n" +
                "      width: 100%;\n" +
                "      height: 100%;\n" +
                "    }\n" +
                "  </style>\n" +
                "</head>" +
                "<body>\n" +
                "  <iframe id=\"player\" title=\"vimeo-player\" src=\"" + vimeoUrl + "\" width=\"auto\" height=\"auto\" \n" +
                "    frameborder=\"0\" referrerpolicy=\"strict-origin-when-cross-origin\"\n" +
                "    allow=\"" + (autoPlay ? "autoplay; " : "") + "fullscreen; picture-in-picture; clipboard-write; encrypted-media; web-share\"\n" +
                "    allowfullscreen></iframe>\n" +
                "</body>\n" +
                "</html>";
    }

    /**
     * Stops and releases the MediaPlayer and clears the field, so the next available surface
     * creates a new player; exceptions are logged rather than thrown.
     */
    public final void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.player.stop();
                mediaPlayer.player.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            HSLLogger.e(e.getMessage());
            HSLLogger.printStackTrace(e);
        }
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A player kept from before, such as one returned from the enlarge dialog, just gets the
        // new surface. Otherwise a new player is created and given the surface, looping and the
        // configured volume (0 when muted, else 1) before it loads the URL.
        if (mediaPlayer != null) {
            Surface surface = new Surface(surfaceTexture);
            mediaPlayer.player.setSurface(surface);
        } else {
            String videoUrl = this.videoUrl;
            Surface surface = new Surface(surfaceTexture);
            try {
                mediaPlayer = new MediaPlayerHolder();
                mediaPlayer.player.setSurface(surface);
                if (loop) mediaPlayer.player.setLooping(true);

                float volumeLevel = muted ? 0 : 1;
                mediaPlayer.player.setVolume(volumeLevel, volumeLevel);

                mediaPlayer.load(videoUrl, new PlayerStateListener(this));
            } catch (Exception e) {
                HSLLogger.printStackTrace(e);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The player is kept while it is shown in the enlarged dialog
        if (!enlarging) {
            releasePlayer();
        }
        // Returning true lets TextureView release the SurfaceTexture itself; it is kept while enlarging.
        return !enlarging;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Pauses a playing player and shows the play button, or starts a paused one and hides the
     * button. It acts only when a player exists and enlargeEnabled is true, and any Throwable is
     * logged instead of propagating.
     */
    public final void togglePlayback() {
        try {
            if (mediaPlayer != null && enlargeEnabled) {
                if (mediaPlayer.player.isPlaying()) {
                    mediaPlayer.player.pause();

                    playButton.setVisibility(View.VISIBLE);
                } else {
                    mediaPlayer.player.start();

                    playButton.setVisibility(View.GONE);
                }
            }
        } catch (Throwable th) {
            HSLLogger.printStackTrace(th);
        }
    }

    /**
     * Acts only while enlarging is set and a player exists. It clears enlarging so a later surface
     * destruction releases the player, then moves the player back onto the inline TextureView and,
     * if it isn't playing, starts it at pos.
     */
    public final void resume(int pos) {
        try {
            if (mediaPlayer != null && enlarging) {
                enlarging = false;

                TextureView videoView = rootView.findViewById(R.id.video1);

                // If the inline surface isn't ready yet, onSurfaceTextureAvailable attaches the
                // kept player once the surface arrives.
                if (videoView == null || !videoView.isAvailable()) {
                    return;
                }

                Surface surface = new Surface(videoView.getSurfaceTexture());
                mediaPlayer.player.setSurface(surface);

                // A player that is already playing keeps its current position.
                if (!mediaPlayer.player.isPlaying()) {
                    mediaPlayer.startAt(pos);
                }
            }
        } catch (Throwable th) {
            HSLLogger.printStackTrace(th);
        }
    }
}
