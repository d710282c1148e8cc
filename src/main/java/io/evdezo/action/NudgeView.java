/*
 * Builds, places and tears down one in-app nudge from a JSON trigger description. The nudge is
 * either a native card (labels, inputs, rating, NPS, choices, images and buttons) or an HTML page
 * in a web view, and it can point at a screen anchor with an arrow, beacon or spotlight.
 * setBlueprint must run first, because nearly every step reads blueprint. createView inflates the
 * layout, sizes and places it through initializePrompt and computePromptPosition, fills the
 * elements through the renderer helpers, and returns any ErrorInfo together with the root view.
 * onPromptShown then starts analytics and animation and calls updatePosition, which repeats
 * positioning and runs positionNudge once real heights exist. Answers collect in the shared
 * promptForDismissEvent and trackingData maps, and clicks go through handleAction,
 * dismissWithAction and closeNudge, which report to the nudgeEventListener and release the views.
 */
package io.evdezo.action;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import io.evdezo.R;
import io.evdezo.animation.ViewTransitionAnimator;
import io.evdezo.cache.CacheEntry;
import io.evdezo.cache.CacheFiles;
import io.evdezo.cache.CacheStore;
import io.evdezo.core.json.CoreJSONArray;
import io.evdezo.core.json.CoreJSONException;
import io.evdezo.core.json.CoreJSONObject;
import io.evdezo.core.logger.HSLLogger;
import io.evdezo.core.logger.LogGroup;
import io.evdezo.core.utils.HSLUtils;
import io.evdezo.engine.nudgeConstants;
import io.evdezo.engine.nudgeEventListener;
import io.evdezo.engine.nudgeTrackerConfig;
import io.evdezo.images.imageLoadingTask;
import io.evdezo.media.JsonColorUtils;
import io.evdezo.media.syncUtils;
import io.evdezo.positioning.anchorQuadrantUtils;
import io.evdezo.userjourney.diy.DIYWebView;
import io.evdezo.userjourney.diy.JavaScriptInjector;
import io.evdezo.video.SpacingParser;
import io.evdezo.video.VideoWidget;
import io.evdezo.video.buttonRenderer;
import io.evdezo.video.helpCardRendererImpl;
import io.evdezo.video.imageBackgroundRenderer;
import io.evdezo.video.labelRendererImpl;
import io.evdezo.webview.FullscreenChromeClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Pattern;

public final class NudgeView implements NudgeListener {
    /**
     * Values of the checked checkbox options. The set is static, so it outlives a re-created
     * NudgeView: addChoiceOption reads it to restore checks, createView checks whether it is
     * empty, and validateInputs joins it into the dismiss event on submit.
     */
    public static final HashSet sharedMultiChoices = new HashSet<>();
    /**
     * Static answers stored as strings under prompt_rating, prompt_nps and prompt_multichoice.
     * setupRating, setupNps and addChoiceOption read them back, so a view rebuilt by createView
     * shows the earlier selection.
     */
    public static final HashMap savedAnswers = new HashMap<>();
    /**
     * Negative top overflow that positionNudge records when a placement 1 card would start above
     * the screen. A later placement 2 pass with arrowOnBottom adds its size back to the container
     * height.
     */
    public int verticalShift;
    /**
     * Set by computePromptPosition when it moved the card to the opposite side from its first
     * choice and mirrored anchorY about the anchor's vertical centre; positionNudge reads it on
     * the update pass.
     */
    public boolean arrowOnBottom;
    public ImageBindingBase blueprint;
    public View promptView;
    public RelativeLayout promptContainer;
    public SoftKeyboardListener softKeyboardListener;
    public RelativeLayout.LayoutParams originalLayoutParams;
    public long startTime;
    public long timeSpent;
    /**
     * Holds gradient, image or solid from bgFill.type, or an empty string when bgFill is absent;
     * renderProps switches on it, and an empty value leaves the background untouched.
     */
    public String backgroundFillType;
    public GuidanceItem guidance;
    public int arrowWidth;
    public int spotlightArrowColor;
    public int blurIntensity;
    public boolean showShadow;
    public boolean showSpotlightArrow;
    public boolean showSpotlightAnimation;
    public int spotlightSize;
    public nudgeEventListener analyticsTracker;
    public nudgeTrackerConfig trackingHelper;
    public RippleAnimator rippleAnimator;
    public Context context;
    /**
     * When true, applyBackdropProps hides the backdrop view entirely, and backdrop colors resolve
     * to transparent.
     */
    public boolean allowAppInteraction;
    public String spotlightPointerType;
    public boolean showBackdrop;
    public int backdropColor;
    public boolean blurBackdrop;
    /**
     * Card height cap in px, taken as a percentage of the screen height from props.maxHeight in
     * initializePrompt; positionNudge clips taller cards to it.
     */
    public int maxHeight;
    public boolean shouldDismissOnBackButton;
    /**
     * Card width in px. Side-spotlight layouts in computePromptPosition may shrink it, while
     * nudgeMinWidth keeps the original.
     */
    public int promptWidth;
    public boolean backdropDismiss;
    /**
     * Inner width for element rows (promptWidth minus the side paddings and the border). Rating
     * and NPS rows divide it into equal cells.
     */
    public int contentWidth;
    /**
     * Set by onKey before a back-key dismiss so that dismissWithAction still plays the exit
     * animation for the prompt_screen_nav dismiss type; createView resets it.
     */
    public boolean navigationPending;
    public int backgroundColor;
    public Activity activity;
    public float backgroundOpacity;
    public int accentColor;
    public int cornerRadius;
    /**
     * Failure details recorded by closeNudge for HTML nudges closed early (codes 23 and 24) and by
     * handleError (code 99).
     */
    public ErrorInfo failureInfo;
    public int borderColor;
    /**
     * Entry and exit animator created in onPromptShown when the props carry an animation. While it
     * is null, dismissWithAction closes at once.
     */
    public ViewTransitionAnimator navigationHandler;
    /**
     * True when the configured width is exactly 100% or a FOMO tag fills its reference dimension;
     * type 5 cards then get no side or vertical margins.
     */
    public boolean widthIsFullScreen;
    public labelRendererImpl labelRenderer;
    public imageBackgroundRenderer imageRenderer;
    public helpCardRendererImpl helpCardRenderer;
    public buttonRenderer stepperRenderer;
    public VideoWidget videoRenderer;
    public ObjectAnimator topHotspotAnimator;
    public ObjectAnimator bottomHotspotAnimator;
    public int borderThickness = 0;
    public int bottomButtonMargin = 0;
    /**
     * Resolved width before any side-spotlight shrinking; computePromptPosition compares the space
     * beside the anchor against it.
     */
    public int nudgeMinWidth = 0;
    /**
     * Cleared by initDismissEventProperties when an earlier pass already stored time_spent.
     * createView then does not mark rating, NPS or inputs as required again.
     */
    public boolean firstRun = true;
    public boolean dismissed = false;
    /**
     * Default true; createView sets it to true only when neither the NPS nor the rating row is
     * visible, and only then do the text inputs become required.
     */
    public boolean wasVisible = true;
    /**
     * Event payload passed to onNudgeDismissed: answers, dismiss markers, the shared unique id,
     * time spent, sync time and rules version.
     */
    public HashMap promptForDismissEvent = new HashMap<>();
    /**
     * Sent with extraData to onNudgeShown. In this class both receive only the unique id from
     * onPromptShown.
     */
    public HashMap analyticsData = new HashMap<>();
    /**
     * Tracking counterpart of promptForDismissEvent, with keys such as Rating_Value, NPS_Value,
     * Multichoice_value and Time_spent_nudge.
     */
    public HashMap trackingData = new HashMap<>();
    public HashMap extraData = new HashMap<>();
    /**
     * Views handed to bindButton for each button. updateButtonsEnabled enables them only while
     * pendingPrompts is empty.
     */
    public final ArrayList textInputs = new ArrayList<>();
    /**
     * EditText fields added by setupInputField. createView clears the list, and validateInputs
     * walks it on submit.
     */
    public final ArrayList inputFields = new ArrayList<>();
    /**
     * Close action id from the last dismiss; selfDestructDismiss sets it to cg_click.
     */
    public String dismissAction = null;
    /**
     * Last non-empty signal and link values stored by handleAction; closeNudge copies them into
     * the dismiss event.
     */
    public String signalPrompt = null;
    public String linkPrompt = null;
    /**
     * Result of the last validateInputs run. onButtonClick stops a submit while it is true.
     */
    private boolean inputsInvalid = false;
    /**
     * Keys of required answers still missing. createView replaces the set on each pass, and the
     * element listeners remove a key when its answer arrives.
     */
    public HashSet pendingPrompts = new HashSet<>();
    /**
     * Entries written as dismissKey,trackingKey for answers already recorded, so that
     * clearPendingTrackingData can withdraw them when a non-submit action closes the nudge.
     */
    public final HashSet pendingTrackingKeys = new HashSet<>();
    /**
     * Main-looper handler that runs the self-destruct timer.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until createView sets it to FALSE. closeNudge and selfDestructDismiss set it to TRUE,
     * and once it is TRUE later dismiss calls return immediately.
     */
    public Boolean dismissedFlag = null;
    /**
     * Count of elements whose renderer accepted their JSON. Zero means no native content, which
     * createView turns into an error unless the nudge type allows a bare anchor.
     */
    public int shownElementCount = 0;
    /**
     * Used only for drawArrow, which paints the small top and bottom arrows in positionArrows.
     */
    public final CommunityPageFragment arrowDrawer = new CommunityPageFragment();
    public boolean downloadInProgress = false;
    /**
     * Stays -1 until initializePrompt derives it from the width. It is computed only while it is
     * not positive, so a re-created view keeps the first value.
     */
    public int htmlNudgeHeight = -1;
    /**
     * Card height in px set by positionNudge. computePromptPosition and positionArrows read it for
     * side-spotlight layouts, where 0 means the card has not been measured yet.
     */
    public int containerHeight = 0;
    /**
     * initializePrompt posts it when selfDestructTimeout is set; closeNudge and
     * selfDestructDismiss remove it.
     */
    public final AutoDismissRunnable autoDismissRunnable = new AutoDismissRunnable(this);
    public boolean shownFlag = false;
    /**
     * Makes onPromptShown run once per createView, and closeNudge uses it to recognise HTML nudges
     * closed before they were shown.
     */
    public boolean startedFlag = false;
    /**
     * Attached to the root view tree after native rendering and again when guidance expands;
     * closeNudge detaches it.
     */
    public final LayoutListener layoutListener = new LayoutListener(this);
    /**
     * Parses button and image action JSON into ButtonAction values for the click handlers.
     */
    public final ButtonActionParser styleHelper = new ButtonActionParser();
    /**
     * Construction time in millis, used only to tag log lines.
     */
    public final String creationTimestamp;
    public final String promptId;
    /**
     * The full nudge JSON. prompt.props drives sizing, colors and backdrop, and the other
     * top-level keys name the elements createView renders.
     */
    public final CoreJSONObject triggerJson;
    // 1 = top, 2 = bottom, 3 = center
    public int verticalMarginType;

    /**
     * Stores the id and JSON, then records the start time for the dismiss event. Any exception is
     * routed to handleError, which attempts a dismiss.
     */
    public NudgeView(String promptId, CoreJSONObject promptAsJSON) {
        this.creationTimestamp = Long.toString(System.currentTimeMillis());
        this.promptId = promptId;
        this.triggerJson = promptAsJSON;
        try {
            // With 0, adjustForKeyboard changes no margin until initializePrompt picks a type 5
            // position.
            verticalMarginType = 0;
            firstRun = true;
            //should initialize for dismiss event props
            initDismissEventProperties();
        } catch (Throwable e) {
            handleError(e, "CREATE");
        }
    }

    /**
     * Binds the click handler for an image. The link is resolved once, at bind time, so the click
     * uses the value computed when the view was built. A null action JSON leaves the image without
     * a listener.
     */
    public final void handleImageAction(CoreJSONObject actionJson, View view, String actionType) {
        if (actionJson == null) {
            return;
        }
        ButtonAction action = styleHelper.parse(actionJson);
        String link = ViewBinder.resolveLink(context, action.link, action.linkExtras, trackingHelper);
        view.setOnClickListener(v -> onImageClick(link, action, actionType, v));
    }

    /**
     * Builds a row of tappable images tinted with selectedColor, restores any saved rating, and
     * records taps into savedAnswers, the dismiss event and tracking data. Returns false without
     * adding any view when ratingImg is empty or selectedColor is missing or 0.
     */
    public final boolean setupRating(CoreJSONObject ratingJson, View promptContainerView) {
        CoreJSONObject props = ratingJson.optJSONObject("props");
        String ratingImg = props.optString("ratingImg");
        if (!HSLUtils.isValueSet(ratingImg)) {
            return false;
        }

        int ratingCnt = props.optInt("maxCount");
        // Clamps the count to 3..7: maxCount 2 becomes 3, 10 becomes 7, and a missing value (0)
        // becomes 3.
        if (ratingCnt < 3) {
            ratingCnt = 3;
        }
        if (ratingCnt > 7) {
            ratingCnt = 7;
        }
        // A color that resolves to 0 counts as not configured, so fully transparent black cannot
        // be chosen.
        int selectedColor = JsonColorUtils.getColorOrDefault(props, "selectedColor", 0);
        if (selectedColor == 0) {
            return false;
        }

        // Set margins on the rating image container
        LinearLayout ratingLayout = (LinearLayout) promptContainerView.findViewById(R.id.rating_layout);
        // The loop below fills this array before any click can happen, so every listener can reach
        // every star.
        final ImageView[] stars = new ImageView[ratingCnt];
        LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(contentWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llparams.gravity = Gravity.CENTER;
        ratingLayout.setLayoutParams(llparams);

        // The numeric part of gap (4 when gap is absent) goes through dpToPx and becomes the left
        // and right padding of every star.
        final int gapValInPx = HSLUtils.dpToPx(Integer.parseInt(HSLUtils.getNumericValue(props.optString("gap", "4px"))));
        // Room per star after the gaps. For example, contentWidth 600, 5 stars and a gap of 8 px
        // give 600/5 − 8·2 = 104. A larger configured width is cut to this, and the star is made
        // square.
        int widthLimit = contentWidth / ratingCnt - gapValInPx * 2;
        // Fallback size used when dimension does not split into exactly two parts; in that case
        // the height equals this width.
        int width = HSLUtils.dpToPx(32);

        // set the dimension of the images
        String[] parts = props.optString("dimension", "32px 32px").split(" ");
        int height;
        if (parts.length == 2) {
            width = SpacingParser.parseSpacing(parts[0]);
            height = SpacingParser.parseSpacing(parts[1]);
        } else {
            height = width;
        }
        if (width > widthLimit) {
            width = widthLimit;
            height = widthLimit;
        }

        // Same size for all
        final LinearLayout.LayoutParams starParams = new LinearLayout.LayoutParams(width, height);
        starParams.gravity = Gravity.CENTER;

        // A saved rating of 3 selects stars 0, 1 and 2, because each star is selected when
        // ratingNo > i; with nothing saved, ratingNo is -1 and no star is selected.
        String saved = (String) savedAnswers.get("prompt_rating");
        int ratingNo = saved == null ? -1 : Integer.parseInt(saved);

        final int cnt = ratingCnt;
        for (int i = 0; i < cnt; i++) {
            ImageView img = new ImageView(context);
            StateListDrawable drawable = new StateListDrawable();
            // The selected state uses the drawable named ratingImg plus _f, and every other state
            // falls to the empty state set with ratingImg itself. Both are tinted with
            // selectedColor.
            drawable.addState(new int[]{android.R.attr.state_selected}, JsonColorUtils.getTintedDrawable(context.getResources(),
                    DrawableIds.resolve(ratingImg + "_f"), selectedColor));
            drawable.addState(new int[0], JsonColorUtils.getTintedDrawable(context.getResources(),
                    DrawableIds.resolve(ratingImg), selectedColor));
            img.setImageDrawable(drawable);
            // The tag holds the star index that the click listener reads back.
            img.setTag(Integer.valueOf(i));
            img.setPadding(gapValInPx, 0, gapValInPx, 0);
            img.setLayoutParams(starParams);
            if (ratingNo > i) {
                img.setSelected(true);
            }
            img.setOnClickListener(view -> {
                try {
                    // Answering removes the pending key, so the views gated by
                    // updateButtonsEnabled can enable.
                    pendingPrompts.remove("prompt_rating");
                    updateButtonsEnabled();

                    // Tapping the third star (tag 2) selects stars 0..2 and stores rating 3 in all
                    // three maps.
                    int idx = (Integer) view.getTag();
                    for (int j = 0; j < cnt; j++) {
                        stars[j].setSelected(j <= idx);
                    }
                    int rating = idx + 1;
                    savedAnswers.put("prompt_rating", "" + rating);
                    promptForDismissEvent.put("prompt_rating", "" + rating);
                    trackingData.put("Rating_Value", "" + rating);
                    // The pair lets clearPendingTrackingData remove both the dismiss and the
                    // tracking entry if the nudge closes without submit.
                    pendingTrackingKeys.add("prompt_rating,Rating_Value");
                } catch (Throwable e) {
                    handleError(e, "Rating");
                }
            });
            ratingLayout.addView(img);
            stars[i] = img;
        }
        MarginHelper.getInstance().applyMargins(props, ratingLayout, HSLUtils.dpToPx(24), 0);
        return true;
    }

    /**
     * Returns the system navigation bar height in dp, read from the platform dimen
     * navigation_bar_height and divided by density. It is 0 when the resource id is absent or the
     * lookup throws. For 126 px at density 3.0 it returns 42, which callers convert back with
     * dpToPx.
     */
    public final float getNavigationBarHeight() {
        int navigationBarHeight;
        try {
            float density = context.getResources().getDisplayMetrics().density;
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            navigationBarHeight = Math.round(resourceId > 0
                    ? context.getResources().getDimensionPixelSize(resourceId) / density : 0.0F);
        } catch (Throwable t) {
            HSLLogger.w("Error in fetching navigation_bar_height: " + t.getMessage(), LogGroup.PT);
            return 0.0F;
        }
        return navigationBarHeight;
    }

    public final void setupBackKeyListener() {
        // HTML nudges on Android P and above handle the back key themselves
        if (blueprint.isHtmlNudge && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }
        // Only backButtonMode 2 installs onKey. It depends on the focus that positionNudge
        // requests just before calling here.
        if (blueprint.backButtonMode == 2) {
            promptView.setOnKeyListener(this::onKey);
        }
    }

    /**
     * Withdraws answers recorded by listeners from both event maps, for closes that are not
     * submits. Each stored entry a,b removes a from promptForDismissEvent and b from trackingData,
     * and entries without exactly one comma are skipped. The pending set and savedAnswers keep
     * their entries, so later passes still restore the selections.
     */
    public final void clearPendingTrackingData() {
        ArrayList keys = new ArrayList<>(pendingTrackingKeys);
        for (Object key : keys) {
            String[] trackingKeys = ((String) key).split(",");
            if (trackingKeys.length == 2) {
                promptForDismissEvent.remove(trackingKeys[0]);
                trackingData.remove(trackingKeys[1]);
            }
        }
    }

    /**
     * Checks every email-type field on submit, shows the error label for the first bad address,
     * and stores the outcome in inputsInvalid, which onButtonClick reads. When all fields pass,
     * the checked multi-choice values are joined with commas into the dismiss event and tracking
     * data.
     */
    public final void validateInputs() {
        int size = inputFields.size();
        boolean hasError = false;
        for (int i = 0; i < size; i++) {
            EditText et = (EditText) inputFields.get(i);
            String tag = et.getTag().toString();
            TextView err;
            // Field tags such as prompt_input1,Input_text1 end in the field number, which selects
            // the matching error label; any other ending gets no label.
            if (tag.endsWith("1")) {
                err = (TextView) promptView.findViewById(R.id.input_err1);
            } else if (tag.endsWith("2")) {
                err = (TextView) promptView.findViewById(R.id.input_err2);
            } else {
                err = null;
            }
            // 33 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_EMAIL_ADDRESS (32), which
            // setupInputField sets for email fields. Other field types are not validated.
            if (et.getInputType() == 33) {
                String text = et.getText().toString();
                if (!HSLUtils.isValueSet(text)
                        || !Pattern.compile("^[_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{2,4})$")
                        .matcher(text).matches()) {
                    if (err != null) {
                        err.setText(context.getResources().getString(R.string.err_hsl_email));
                        err.setVisibility(View.VISIBLE);
                    }
                    hasError = true;
                    // Stops at the first invalid field, so its error stays visible and the fields
                    // after it are neither checked nor cleared.
                    break;
                }
            }
            // Reached for valid emails and for non-email fields, and hides any error left from an
            // earlier attempt.
            if (err != null) {
                err.setVisibility(View.GONE);
            }
        }
        inputsInvalid = hasError;
        if (!hasError) {
            HashSet choices = sharedMultiChoices;
            if (!choices.isEmpty()) {
                // HashSet iteration order is unspecified, so the order of the joined values can
                // vary between runs.
                String joined = String.join(",", choices);
                promptForDismissEvent.put("prompt_multichoice", joined);
                trackingData.put("Multichoice_value", joined);
            }
        }
    }

    /**
     * Switches the card to HTML mode: hides the native content and the close button, enables
     * scripts, DOM storage and local file loading on the DIYWebView, exposes a NudgeBridge to page
     * scripts, then calls loadHtmlNudge. Returns early, with only a log, when context or
     * promptView is missing.
     */
    public final void initHtmlNudge() {
        if (context == null || promptView == null) {
            HSLLogger.d("initHTMLNudge: Cannot load HTML nudge -> context or view is null", LogGroup.PT);
            return;
        }

        promptView.findViewById(R.id.prompt_content_view).setVisibility(View.GONE);
        promptView.findViewById(R.id.container_btnX).setVisibility(View.GONE);

        // Set up DIYWebView
        DIYWebView webView = (DIYWebView) promptView.findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // File access lets the unpacked index.html load from the cache folder. The two
        // FromFileURLs settings stay false, so scripts on file pages cannot read other files or
        // other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Media can start without a tap, so the page may autoplay.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new FullscreenChromeClient(activity));
        // A transparent web view lets the background and rounded corners from renderProps show
        // through.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Page scripts reach this nudge through the bridge object under a fixed interface name.
        webView.addJavascriptInterface(new JavaScriptInjector(new NudgeBridge(this)), "SmartechSDK");

        loadHtmlNudge();
    }

    public final void initDismissEventProperties() {
        // initialize the prompt props with the current time
        timeSpent = 0L;
        // Resets timeSpent. Unless a time_spent value already exists, it records the current
        // millis under time_spent and Time_spent_nudge. An existing value means an earlier pass
        // filled the maps, so firstRun becomes false. closeNudge later replaces time_spent with
        // the elapsed duration.
        HSLLogger.d("initializeDismissEventProperties for " + promptId + " with timestamp " + creationTimestamp
                + " promptForDismissEvent is " + promptForDismissEvent, LogGroup.PT);
        // Keeping the existing value lets a re-created view continue the original record.
        if (promptForDismissEvent.containsKey("time_spent")) {
            firstRun = false;
            return;
        }
        promptForDismissEvent.put("time_spent", "" + System.currentTimeMillis());
        trackingData.put("Time_spent_nudge", "" + System.currentTimeMillis());
    }

    /**
     * Loads the cached HTML bundle for blueprint.zipId according to its cache status. success
     * loads index.html from the unpacked folder, in_progress sets downloadInProgress so that
     * onZipUpdated can retry, and retry or any other status only logs. A missing entry or a
     * missing index.html loads nothing and does not dismiss.
     */
    public final void loadHtmlNudge() {
        if (context == null || promptView == null) {
            HSLLogger.d("loadHTMLNudge: Cannot load HTML nudge -> context or view is null", LogGroup.PT);
            return;
        }

        DIYWebView webview = (DIYWebView) promptView.findViewById(R.id.web_view);
        CacheEntry zip = CacheStore.get(context, blueprint.zipId);
        if (zip == null) {
            HSLLogger.e("Zip file is not available for prompt id " + promptId);
            return;
        }

        switch (zip.status) {
            case "success": {
                downloadInProgress = false;
                File zipPath = CacheFiles.resolveDir(context, zip.folderName);
                File nudgeIndex = new File(zipPath, "index.html");
                if (nudgeIndex.exists()) {
                    // The tag records, in millis, when loading started.
                    webview.setTag(Long.valueOf(System.currentTimeMillis()));
                    HSLLogger.d("Loading HTML nudge from local file: " + zip.folderName, LogGroup.PT);
                    webview.loadUrl(nudgeIndex.toURI().toString());
                    // Back presses inside the page reach this nudge through BackButtonListener.
                    webview.setBackButtonListener(new BackButtonListener(this));
                    return;
                }
                HSLLogger.e("Nudge '" + nudgeIndex + "' NOT found");
                return;
            }

            case "in_progress":
                downloadInProgress = true;
                HSLLogger.d("Waiting for zip to download: " + zip.url, LogGroup.PT);
                return;

            case "retry":
                HSLLogger.e("Retry required for zip: " + zip.url);
                return;

            default:
                HSLLogger.e("Zip download failed: " + zip);
                return;
        }
    }

    /**
     * Re-places the card once it has been laid out: computePromptPosition runs with call flag 2,
     * the updated params are applied, the backdrop is refreshed, and positionNudge(2) settles the
     * heights. A missing prompt or props object, or an anchor outside the allowed margins,
     * dismisses the nudge.
     */
    public final void updatePosition() {
        CoreJSONObject obj = triggerJson.optJSONObject("prompt");
        if (obj != null) {
            CoreJSONObject props = obj.optJSONObject("props");
            if (props != null) {
                FrameLayout shadowContainer = (FrameLayout) promptView.findViewById(R.id.p_shadow_container);
                FrameLayout.LayoutParams promptContainerLP = (FrameLayout.LayoutParams) promptContainer.getLayoutParams();

                if (computePromptPosition(promptContainerLP, props, shadowContainer, 2)) {
                    promptContainer.setLayoutParams(promptContainerLP);
                    HSLLogger.d("Nudge moved.", LogGroup.PT);
                    applyBackdropProps();
                    positionNudge(2);
                    return;
                }
            }
        }
        dismissWithMessage("onPromptDismiss-> Failed on update for promptid " + promptId);
    }

    /**
     * Paints the card: an optional blurred screenshot backdrop, the border, the background fill
     * (gradient, image or solid) and a drop shadow. Corner rounding follows blueprint.arrowCorner
     * from computePromptPosition. Value 1 clips the content to an OutlineProvider instead of
     * rounding its background, while 2, 3, 5 and 4 square the top-left, top-right, bottom-right
     * and bottom-left corner where the arrow meets the card.
     */
    public final void renderProps() {
        if (blurBackdrop) {
            try {
                ImageView backDropLayout = (ImageView) promptView.findViewById(R.id.view_opaque);
                backDropLayout.setBackgroundColor(Color.TRANSPARENT);
                View rootView = JsonColorUtils.getWindow(activity).getDecorView().getRootView();
                // A full-window snapshot: the root view is drawn into it, the bitmap is blurred,
                // then drawSpotlight paints on the same canvas using the anchor geometry, and the
                // result fills view_opaque.
                Bitmap rootImage = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(rootImage);
                rootView.draw(canvas);
                JsonColorUtils.applyBlur(rootImage, blurIntensity);
                ImageBindingBase bp = blueprint;
                JsonColorUtils.drawSpotlight(canvas, bp.shapeType, bp.anchorWidth, bp.anchorHeight, spotlightSize,
                        bp.anchorLeft, bp.anchorTop, bp);
                backDropLayout.setImageBitmap(rootImage);
            } catch (Exception e) {
                HSLLogger.e(e.getMessage());
            }
        }
        View shadowPromptContainer = (FrameLayout) promptView.findViewById(R.id.prompt);
        View promptContent;
        if (blueprint.isHtmlNudge) {
            promptContent = (ViewGroup) promptView.findViewById(R.id.web_view);
        } else {
            promptContent = (ViewGroup) promptView.findViewById(R.id.prompt_content_view);
        }
        boolean useOutline;
        if (1 == blueprint.arrowCorner) {
            promptContent.setOutlineProvider(new OutlineProvider(this));
            promptContent.setClipToOutline(true);
            useOutline = true;
        } else {
            useOutline = false;
        }
        int corner = blueprint.arrowCorner;
        // GradientDrawable radii come in x,y pairs for top-left, top-right, bottom-right and
        // bottom-left. The border and shadow use the radius plus borderThickness, because the
        // content sits inset by the border padding set in initializePrompt.
        float[] insetCorners = new float[]{
                corner == 2 ? 0.0F : cornerRadius + borderThickness,
                corner == 2 ? 0.0F : cornerRadius + borderThickness,
                corner == 3 ? 0.0F : cornerRadius + borderThickness,
                corner == 3 ? 0.0F : cornerRadius + borderThickness,
                corner == 5 ? 0.0F : cornerRadius + borderThickness,
                corner == 5 ? 0.0F : cornerRadius + borderThickness,
                corner == 4 ? 0.0F : cornerRadius + borderThickness,
                corner == 4 ? 0.0F : cornerRadius + borderThickness
        };
        float[] corners = new float[]{
                corner == 2 ? 0.0F : cornerRadius,
                corner == 2 ? 0.0F : cornerRadius,
                corner == 3 ? 0.0F : cornerRadius,
                corner == 3 ? 0.0F : cornerRadius,
                corner == 5 ? 0.0F : cornerRadius,
                corner == 5 ? 0.0F : cornerRadius,
                corner == 4 ? 0.0F : cornerRadius,
                corner == 4 ? 0.0F : cornerRadius
        };
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.RECTANGLE);
        border.setStroke(borderThickness, borderColor);
        border.setColor(Color.TRANSPARENT);
        // With cornerRadius 0 the drawable keeps square corners.
        if (cornerRadius > 0) {
            border.setCornerRadii(insetCorners);
        }
        shadowPromptContainer.setBackground(border);

        CoreJSONObject bgFillObj = triggerJson.optJSONObject("prompt").optJSONObject("props").optJSONObject("bgFill");
        String spacingStr = triggerJson.optJSONObject("prompt").optJSONObject("props").optString("spacing");

        // create the drawable
        GradientDrawable gd = new GradientDrawable();
        // prompt.props was already read in initializePrompt, whose success is required before
        // createView calls this method.
        switch (backgroundFillType) {
            case "gradient":
                String gradientType = bgFillObj.optString("gradientType");
                int gradientColor1 = JsonColorUtils.getGradientColor(bgFillObj, "gradientColor1", backgroundColor);
                int gradientColor2 = JsonColorUtils.getGradientColor(bgFillObj, "gradientColor2", backgroundColor);
                // Only linear gradients set a background; any other gradientType leaves the
                // content view's existing background.
                if (gradientType.equals("linear")) {
                    gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    gd.setColors(new int[]{gradientColor1, gradientColor2});

                    // Stored angles are rotated by 270 degrees. 0 becomes 270 (BOTTOM_TOP), 90
                    // becomes 0 and falls to the LEFT_RIGHT default, and 180 becomes 90
                    // (TOP_BOTTOM). An angle not on a 45-degree step also gets LEFT_RIGHT.
                    int angle = (bgFillObj.optInt("gradientAngle") + 270) % 360;
                    GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;

                    switch (angle) {
                        case 45:
                            orientation = GradientDrawable.Orientation.TL_BR;
                            break;
                        case 90:
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                            break;
                        case 135:
                            orientation = GradientDrawable.Orientation.TR_BL;
                            break;
                        case 180:
                            orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                            break;
                        case 225:
                            orientation = GradientDrawable.Orientation.BR_TL;
                            break;
                        case 270:
                            orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                            break;
                        case 315:
                            orientation = GradientDrawable.Orientation.BL_TR;
                            break;
                        default:
                            break;
                    }
                    gd.setOrientation(orientation);
                    if (!useOutline) {
                        gd.setCornerRadii(corners);
                    }
                    promptContent.setBackground(gd);
                }
                break;
            case "image":
                // When the image renderer declines, a solid rectangle in backgroundColor takes its
                // place.
                if (!imageRenderer.renderBackground(promptView, bgFillObj, promptWidth, 5, spacingStr, blueprint.isHtmlNudge)) {
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(backgroundColor);
                    if (!useOutline) {
                        gd.setCornerRadii(corners);
                    }
                    promptContent.setBackground(gd);
                }
                break;
            case "solid":
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setColor(backgroundColor);
                if (!useOutline) {
                    gd.setCornerRadii(corners);
                }
                promptContent.setBackground(gd);
                break;
            // An empty or unknown fill type, including a missing bgFill, leaves the background
            // untouched.
            default:
                break;
        }

        // Prompt shadow
        View promptShadow = promptView.findViewById(R.id.prompt_shadow);
        // The shadow needs both showShadow and a non-zero background opacity; otherwise its view
        // is hidden.
        if (showShadow && backgroundOpacity > 0.0F) {
            int shadowOffset = HSLUtils.dpToPx(2);
            Rect padding = new Rect();
            padding.left = shadowOffset;
            padding.right = shadowOffset;
            padding.top = shadowOffset;
            padding.bottom = shadowOffset;
            GradientDrawable shadow = new GradientDrawable();
            shadow.setColor(Color.parseColor("#10333333"));
            shadow.getPadding(padding);
            if (cornerRadius > 0) {
                shadow.setCornerRadii(insetCorners);
            }
            promptShadow.setBackground(shadow);
        } else {
            promptShadow.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the backdrop and interaction flags from prompt.props (every flag defaults to true,
     * blurIntensity to 8) and prepares the view_opaque layer with BackdropTouchListener. The layer
     * is hidden when the app stays interactive. It is visible but transparent when interaction is
     * blocked without a backdrop, so touches still reach its listener. createView and
     * updatePosition both call it.
     */
    public final void applyBackdropProps() {
        CoreJSONObject obj = triggerJson.optJSONObject("prompt");
        if (obj == null) {
            return;
        }
        CoreJSONObject props = obj.optJSONObject("props");
        if (props == null) {
            return;
        }

        allowAppInteraction = props.optBoolean("allowAppInteraction", true);
        shouldDismissOnBackButton = props.optBoolean("shouldDismissOnBackButton", true);
        showBackdrop = props.optBoolean("showBackdrop", true);
        blurBackdrop = props.optBoolean("blurBackdrop", true);
        blurIntensity = props.optInt("blurIntensity", 8);
        backdropDismiss = props.optBoolean("backdropDismiss", true);
        View backDropLayout = promptView.findViewById(R.id.view_opaque);
        backDropLayout.setOnTouchListener(new BackdropTouchListener(this));
        ImageBindingBase bp = blueprint;
        int nudgeType = bp.nudgeType;
        // Type 1 with beacon props gets a backdrop with the anchor cut out and an optional ripple,
        // and type 5 gets a flat color. Type 3 spotlights are drawn later, in positionNudge, once
        // the card position is final.
        if (nudgeType == 1 && bp.beaconProps != null && showBackdrop && !blurBackdrop) {
            int beaconWidth = bp.anchorWidth;
            int beaconHeight = bp.anchorHeight;
            int beaconX = bp.anchorLeft;
            int beaconY = bp.anchorTop;
            ImageView spotlightBackdrop = (ImageView) promptView.findViewById(R.id.view_opaque);
            JsonColorUtils.applyBackdropBlur(context.getResources(), spotlightBackdrop, bp.shapeType, bp.spotlightShadow,
                    bp.spotlightShape, beaconWidth, beaconHeight, spotlightSize, beaconX, beaconY,
                    !allowAppInteraction && showBackdrop ? backdropColor : Color.TRANSPARENT, blueprint);
            if (showSpotlightAnimation) {
                setupSpotlightRipple(beaconX, beaconY, beaconWidth, beaconHeight);
            }
        } else if (nudgeType == 5 && showBackdrop && !blurBackdrop) {
            ((ImageView) promptView.findViewById(R.id.view_opaque))
                    .setBackgroundColor(!allowAppInteraction && showBackdrop ? backdropColor : Color.TRANSPARENT);
        }

        if (allowAppInteraction) {
            backDropLayout.setVisibility(View.GONE);
            return;
        }
        backDropLayout.setVisibility(View.VISIBLE);
        if (!showBackdrop) {
            backDropLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Stores the blueprint and, when nudge_props is present, the spotlight arrow and ripple
     * options. Without nudge_props the earlier spotlight values stay. Must precede createView,
     * which reads blueprint throughout.
     */
    public final void setBlueprint(CoreJSONObject nudgeJson, ImageBindingBase nudgeBlueprint) {
        if (nudgeJson.has("nudge_props")) {
            CoreJSONObject nudgeProps = nudgeJson.optJSONObject("nudge_props");
            String arrowColor = nudgeProps.optString("spotlightArrowColor", null);
            if (arrowColor != null) {
                // Color.parseColor throws IllegalArgumentException for text it cannot parse. -1 is
                // opaque white as an ARGB int.
                spotlightArrowColor = Color.parseColor(arrowColor);
            } else {
                spotlightArrowColor = -1;
            }
            showSpotlightArrow = nudgeProps.optBoolean("showSpotlightArrow", false);
            showSpotlightAnimation = nudgeProps.optBoolean("showSpotlightAnimation", false);
            spotlightPointerType = nudgeProps.optString("spotlightPointerType", "arrow");
            spotlightSize = nudgeProps.optInt("spotlightSize", 10);
        }
        blueprint = nudgeBlueprint;
    }

    /**
     * Enables every view in textInputs only when no required answer is pending. For example, while
     * prompt_rating is still in pendingPrompts they all stay disabled until a star is tapped.
     */
    public final void updateButtonsEnabled() {
        boolean enabled = pendingPrompts.isEmpty();
        int size = textInputs.size();
        for (int i = 0; i < size; i++) {
            ((TextView) textInputs.get(i)).setEnabled(enabled);
        }
    }

    /**
     * Runs once per createView, guarded by startedFlag. It starts the time-spent clock, writes one
     * unique id into all four event maps so shown and dismissed events can be matched, notifies
     * the tracker, starts the entry animation and positions the card. The method is static and
     * takes the view as an argument.
     */
    public static void onPromptShown(NudgeView view) {
        if (view.startedFlag) {
            return;
        }
        view.startTime = System.currentTimeMillis();
        view.startedFlag = true;
        String uniqueID = Long.toString(System.currentTimeMillis());
        view.analyticsData.put("prompt_unique_id_key", uniqueID);
        view.promptForDismissEvent.put("prompt_unique_id_key", uniqueID);
        view.extraData.put("prompt_unique_id_key", uniqueID);
        view.trackingData.put("prompt_unique_id_key", uniqueID);
        view.analyticsTracker.onNudgeShown(view.analyticsData, view.extraData, view);

        CoreJSONObject animationJson = view.triggerJson
                .optJSONObject("prompt").optJSONObject("props")
                .optJSONObject("animation");

        // The entry animation is skipped when the spotlight ripple animation is on.
        if (animationJson != null && !view.showSpotlightAnimation) {
            // The flag passed to the animator is true for every placement except 2.
            boolean skipFadeOpen = view.blueprint.placement != 2;
            view.navigationHandler = new ViewTransitionAnimator(view.promptWidth, view, skipFadeOpen);
            view.navigationHandler.applyAnimation(animationJson, view.promptContainer);
        }
        // Anchor mode 3 needs no repositioning, so the container is simply shown. Other modes
        // recompute the position now that real heights exist.
        if (view.blueprint.anchorMode == 3) {
            view.promptContainer.setVisibility(View.VISIBLE);
        } else {
            if (!view.blueprint.isHtmlNudge) {
                // For native cards an InitialLayoutListener also watches the first layout pass.
                view.promptContainer.getViewTreeObserver().addOnGlobalLayoutListener(new InitialLayoutListener(view));
            }
            view.updatePosition();
        }
        HSLLogger.timed(nudgeConstants.RENDER_TIMER, "Nudge " + view.promptId + " is finally on screen ");
        HSLLogger.d(view.promptForDismissEvent == null ? "Prompt not shown: "
                : "Prompt shown:   " + view.promptForDismissEvent.get("hsl_data"), LogGroup.PT);
    }

    /**
     * Builds an NPS scale of maxNumber cells labelled 0 to max−1, either as selectable boxes
     * (click) or as a seek bar above disabled labels (slide). Restores a saved score, records
     * selections in savedAnswers and the event maps, and clears the pending prompt_nps key. Any
     * other npsType returns false after only the labels and layout params were set.
     */
    public final boolean setupNps(CoreJSONObject npsJson, View promptContainerView) {
        CoreJSONObject props = npsJson.optJSONObject("props");
        String type = props.optString("npsType", "");
        boolean click = "click".equals(type);

        int max = props.optInt("maxNumber");
        String leftText = props.optString("leftText", "");
        String rightText = props.optString("rightText", "");
        int defaultSelectedNumberColor = Color.parseColor("#757575");
        int defaultGrey = Color.parseColor("#757575");
        int defaultBlueColor = Color.parseColor("#038BC8");
        int defaultGreyColor = Color.parseColor("#B3757575");
        int defaultBlueColorWithAlpha = Color.parseColor("#B3038BC8");
        int helpTextColor = JsonColorUtils.getColorOrDefault(props, "helpTextColor", defaultGrey);

        int[] colors = new int[]{JsonColorUtils.getColorOrDefault(props, "selectedNumberColor", defaultSelectedNumberColor),
                JsonColorUtils.getColorOrDefault(props, "unselectedNumberColor", defaultGrey)};
        // Checked buttons take selectedNumberColor; all others take unselectedNumberColor.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[0]};
        final ColorStateList csl = new ColorStateList(states, colors);

        RadioGroup rg = (RadioGroup) promptContainerView.findViewById(R.id.nps_click);
        SeekBar customSeekBar = (SeekBar) promptContainerView.findViewById(R.id.nps_seek_bar);
        TextView leftTv = (TextView) promptContainerView.findViewById(R.id.nps_left);
        TextView rightTv = (TextView) promptContainerView.findViewById(R.id.nps_right);

        // Out-of-range values, including a missing maxNumber (0), fall back to 11 cells numbered 0
        // through 10.
        if (max < 3 || max > 11) {
            max = 11;
        }

        ViewBinder.applyTextStyle(context, leftTv, props, leftText, 12, "fontSizeLabel");
        ViewBinder.applyTextStyle(context, rightTv, props, rightText, 12, "fontSizeLabel");
        leftTv.setTextColor(helpTextColor);
        rightTv.setTextColor(helpTextColor);

        final int cnt = max;
        // Each cell gets an equal share of the row. contentWidth 880 over 11 cells gives 80 px:
        // the cell width is 80 minus 2 × dpToPx(0.5), and its height is 80 plus dpToPx(10).
        final int width = contentWidth / cnt;

        // Set margins on the nps container
        LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(contentWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llparams.gravity = Gravity.CENTER;
        RelativeLayout npsLayout = (RelativeLayout) promptContainerView.findViewById(R.id.layout_nps);
        npsLayout.setLayoutParams(llparams);

        LinearLayout.LayoutParams rgParams = new LinearLayout.LayoutParams(contentWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        rgParams.gravity = Gravity.CENTER;
        rg.setLayoutParams(rgParams);

        final int oneNumberDim = width - HSLUtils.dpToPx(0.5F) * 2;
        final LinearLayout.LayoutParams numberParams = new LinearLayout.LayoutParams(oneNumberDim, HSLUtils.dpToPx(10) + width);
        numberParams.gravity = Gravity.CENTER;

        // Init with the saved preference
        String saved = (String) savedAnswers.get("prompt_nps");
        int selectedClickNo;
        if (saved == null) {
            selectedClickNo = -1;
        } else {
            selectedClickNo = Integer.parseInt(saved);
        }

        if (click) {
            int selectedBoxColor = JsonColorUtils.getColorOrDefault(props, "selectedBoxColor", defaultBlueColor);
            int borderBoxColor = JsonColorUtils.getColorOrDefault(props, "borderBoxColor", defaultGrey);

            // Every button shares these two drawables and swaps between them when its checked
            // state changes.
            final GradientDrawable gdClickSelected = new GradientDrawable();
            final GradientDrawable gdClickDeSelected = new GradientDrawable();

            gdClickSelected.setShape(GradientDrawable.RECTANGLE);
            gdClickSelected.setColor(selectedBoxColor);
            gdClickSelected.setStroke(0, 0);

            gdClickDeSelected.setShape(GradientDrawable.RECTANGLE);
            gdClickDeSelected.setColor(ContextCompat.getColor(context, R.color.evdezo_transparent));
            gdClickDeSelected.setStroke(HSLUtils.dpToPx(0.5F), borderBoxColor);

            customSeekBar.setVisibility(View.GONE);

            for (int i = 0; i < cnt; i++) {
                RadioButton rbtn = new RadioButton(context);
                rbtn.setTextColor(csl);
                ViewBinder.applyTextStyle(context, rbtn, props, "" + i, 14, null);
                rbtn.setButtonDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.evdezo_transparent)));
                rbtn.setLayoutParams(numberParams);
                rbtn.setBackground(gdClickDeSelected);
                rbtn.setGravity(Gravity.CENTER);
                rbtn.setTag("" + i);
                rg.addView(rbtn);
                // The saved choice is restored before the listener is attached, so restoring does
                // not record the answer again.
                if (selectedClickNo == i) {
                    rbtn.setChecked(true);
                }

                rbtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    try {
                        if (isChecked) {
                            savedAnswers.put("prompt_nps", buttonView.getTag().toString());
                            // The tag is the cell number as text, such as 7, and is stored as the
                            // score.
                            promptForDismissEvent.put("prompt_nps", buttonView.getTag());
                            trackingData.put("NPS_Value", buttonView.getTag());
                            pendingTrackingKeys.add("prompt_nps,NPS_Value");

                            pendingPrompts.remove("prompt_nps");
                            updateButtonsEnabled();

                            buttonView.setBackground(gdClickSelected);
                            return;
                        }
                        buttonView.setBackground(gdClickDeSelected);
                    } catch (Throwable e) {
                        handleError(e, "NpsClick");
                    }
                });
            }
        } else {
            if (!"slide".equals(type)) {
                return false;
            }

            // 1. Handle slide thumb icon
            int circleColor = JsonColorUtils.getColorOrDefault(props, "sliderCircleColor", defaultBlueColor);
            // The thumb is a circle whose diameter is the numeric part of height (20 when height
            // is absent) passed through dpToPx.
            final int heightValInPx = HSLUtils.dpToPx(Integer.parseInt(HSLUtils.getNumericValue(props.optString("height", "20px"))));

            final GradientDrawable thumb = new GradientDrawable();
            thumb.setColor(circleColor);
            thumb.setSize(heightValInPx, heightValInPx);
            thumb.setShape(GradientDrawable.OVAL);

            customSeekBar.setThumb(thumb);

            // 2. Handle progress and selected color
            final float opacity = JsonColorUtils.getFloatOrDefault(props, "sliderOpacity", 0.7F);
            // Both bar colors use sliderOpacity, which defaults to 0.7.
            final int colorUnselected = JsonColorUtils.getColorWithAlpha(props, "unselectedSliderColor", opacity, defaultGreyColor);
            final int colorSelected = JsonColorUtils.getColorWithAlpha(props, "selectedSliderColor", opacity, defaultBlueColorWithAlpha);

            final LayerDrawable layerDrawable = (LayerDrawable) context.getResources().getDrawable(R.drawable.evdezo_custom_seekbar);
            final GradientDrawable backgroundLayer = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.item_bg);
            backgroundLayer.setColor(colorUnselected);
            layerDrawable.setDrawableByLayerId(R.id.item_bg, backgroundLayer);

            Drawable progressDrawable = (ScaleDrawable) layerDrawable.findDrawableByLayerId(R.id.item_prog);
            // SRC mode replaces the progress layer's pixels with colorSelected.
            progressDrawable.setColorFilter(colorSelected, PorterDuff.Mode.SRC);
            layerDrawable.setDrawableByLayerId(R.id.item_prog, progressDrawable);

            customSeekBar.setProgressDrawable(layerDrawable);

            Object npsScore = promptForDismissEvent.get("prompt_nps");
            // Slide mode restores the score from the current dismiss event, not from savedAnswers;
            // with no score the bar starts at 0.
            customSeekBar.setProgress(npsScore == null ? 0 : Integer.parseInt(npsScore.toString()));

            RadioButton[] npsButtons = new RadioButton[cnt];
            for (int i = 0; i < cnt; i++) {
                RadioButton rbtn = new RadioButton(context);
                rbtn.setTextColor(csl);
                ViewBinder.applyTextStyle(context, rbtn, props, "" + i, 14, null);
                rbtn.setButtonDrawable(R.color.evdezo_transparent);
                rbtn.setLayoutParams(numberParams);
                rbtn.setBackgroundColor(ContextCompat.getColor(context, R.color.evdezo_transparent));
                rbtn.setGravity(Gravity.CENTER);
                // The labels are disabled, and SeekBarListener receives them to reflect the chosen
                // score.
                rbtn.setEnabled(false);
                npsButtons[i] = rbtn;
                rg.addView(rbtn);

                if (selectedClickNo == i) {
                    rbtn.setChecked(true);
                }
            }

            // 3. Seekbar change listener
            customSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, npsButtons));
        }
        MarginHelper.getInstance().applyMargins(props, npsLayout, HSLUtils.dpToPx(24), 0);

        // The hint row sits 4 dp below the scale and has no other margins.
        View instructionsLayout = promptContainerView.findViewById(R.id.layout_nps_hint);
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) instructionsLayout.getLayoutParams();
        rp.topMargin = HSLUtils.dpToPx(4);
        rp.bottomMargin = 0;
        rp.leftMargin = 0;
        rp.rightMargin = 0;
        instructionsLayout.setLayoutParams(rp);
        return true;
    }

    // image 1 is the only element, i.e. a tombstone
    public final boolean isTombstone() {
        // True when the JSON names img1 but no element, img1 included, was counted as shown.
        // createView then returns the image renderer's errorInfo.
        return triggerJson.has("img1") && shownElementCount == 0;
    }

    /**
     * Inflates and fills the nudge layout. Returns the ErrorInfo (null on success) paired with the
     * root view, which stays INVISIBLE until positionNudge shows it. Every element follows the
     * same pattern: when its key exists and its renderer accepts it, shownElementCount grows;
     * otherwise its view is hidden. Exceptions become a CreateView error and a dismiss through
     * handleError.
     */
    public final Pair createView(LayoutInflater inflater, ViewGroup container) {
        // Resets per-display state so that a re-created view can show, report and dismiss again;
        // dismissedFlag FALSE re-arms closeNudge.
        startedFlag = false;
        shownFlag = false;
        dismissedFlag = Boolean.FALSE;
        navigationPending = false;
        inputFields.clear();
        HSLLogger.d("OnCreateView method invoked for prompt " + promptId + " with timestamp " + creationTimestamp, LogGroup.PT);

        if (context == null) {
            context = container.getContext();
        }

        ErrorInfo err = null;

        if (triggerJson == null || context == null) {
            err = new ErrorInfo();
            err.code = NudgeErrorCode.of(23);
            err.title = "Nudge Rendering Failed";
            err.reason = "No trigger json";
            dismissWithMessage("onPromptDismiss-> No trigger json");
            return Pair.create(err, promptView);
        }

        promptView = inflater.inflate(R.layout.evdezo_trigger_dialog, container, false);
        promptView.setTag(R.id.evdezo_nudge_view, Boolean.TRUE);

        promptContainer = (RelativeLayout) promptView.findViewById(R.id.prompt_pnc);

        // We make the outermost container invisible.
        // It will be shown when we finished rendering
        // the Prompt Popup and push it to correct position
        promptView.setVisibility(View.INVISIBLE);
        // The inner content stays hidden as well until positioning finishes.
        promptView.findViewById(R.id.prompt_main).setVisibility(View.INVISIBLE);

        // color used for many things in the prompt
        accentColor = context.getResources().getColor(R.color.evdezo_blue_default);

        try {
            CoreJSONObject promptJson = triggerJson;
            // initializePrompt sizes and places the container and must succeed before anything is
            // rendered; otherwise the Invalid prompt error below is returned.
            if (promptJson.has("prompt") && initializePrompt(1, promptJson)) {
                applyBackdropProps();

                HSLLogger.d("Creating Nudge View.", LogGroup.PT);

                // A fresh set on each pass; the keys added below decide which answers gate the
                // buttons.
                pendingPrompts = new HashSet<>();

                if (promptJson.has("bgFill")) {
                    imageRenderer.renderBackground(promptView, promptJson.getJSONObject("bgFill"), promptWidth, 5,
                            promptJson.optString("spacing"), blueprint.isHtmlNudge);
                }
                // LABELS
                if (promptJson.has("label0") && labelRenderer.render(promptView, promptJson.getJSONObject("label0"), 1)) {
                    shownElementCount++;
                    // When label0 shows, prompt_inner loses the top margin that initializePrompt
                    // gave it.
                    LinearLayout layoutPromptInner = (LinearLayout) promptView.findViewById(R.id.prompt_inner);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutPromptInner.getLayoutParams();
                    layoutParams.topMargin = 0;
                    layoutPromptInner.setLayoutParams(layoutParams);
                } else {
                    promptView.findViewById(R.id.label0).setVisibility(View.GONE);
                }

                if (promptJson.has("video1") && videoRenderer.setup(promptView, promptJson.getJSONObject("video1"), backgroundColor)) {
                    shownElementCount++;
                    promptView.findViewById(R.id.video1).setVisibility(View.VISIBLE);
                } else if (promptView != null) {
                    promptView.findViewById(R.id.video1).setVisibility(View.GONE);
                }
                if (promptJson.has("label1") && labelRenderer.render(promptView, promptJson.getJSONObject("label1"), 2)) {
                    shownElementCount++;
                } else {
                    promptView.findViewById(R.id.label1).setVisibility(View.GONE);
                }
                if (promptJson.has("label2") && labelRenderer.render(promptView, promptJson.getJSONObject("label2"), 3)) {
                    shownElementCount++;
                } else {
                    promptView.findViewById(R.id.label2).setVisibility(View.GONE);
                }
                if (promptJson.has("label3") && labelRenderer.render(promptView, promptJson.getJSONObject("label3"), 4)) {
                    shownElementCount++;
                } else {
                    promptView.findViewById(R.id.label3).setVisibility(View.GONE);
                }
                if (promptJson.has("npsInputLabel") && labelRenderer.render(promptView, promptJson.getJSONObject("npsInputLabel"), 5)) {
                    shownElementCount++;
                } else {
                    promptView.findViewById(R.id.npsInputLabel).setVisibility(View.GONE);
                }
                if (promptJson.has("ratingInputLabel") && labelRenderer.render(promptView, promptJson.getJSONObject("ratingInputLabel"), 7)) {
                    shownElementCount++;
                } else {
                    promptView.findViewById(R.id.label5).setVisibility(View.GONE);
                }

                // MULTICHOICE
                if (promptJson.has("multiChoice") && setupMultiChoice(promptJson.getJSONObject("multiChoice"), promptView)) {
                    shownElementCount++;
                    // Multi-choice is required only while no checkbox value survives from an
                    // earlier pass.
                    if (sharedMultiChoices.isEmpty()) {
                        pendingPrompts.add("prompt_multichoice");
                    }
                } else {
                    promptView.findViewById(R.id.multichoice).setVisibility(View.GONE);
                }

                // Rating
                View ratingContainer = promptView.findViewById(R.id.rating_layout);
                if (promptJson.has("rating") && setupRating(promptJson.getJSONObject("rating"), promptView)) {
                    shownElementCount++;
                    // Rating and NPS become required only on the first pass; a re-created view
                    // keeps the earlier answer and does not gate the buttons again.
                    if (firstRun) {
                        pendingPrompts.add("prompt_rating");
                    }
                } else {
                    ratingContainer.setVisibility(View.GONE);
                }

                // Nps
                View npsContainer = promptView.findViewById(R.id.layout_nps);
                if (promptJson.has("nps") && setupNps(promptJson.getJSONObject("nps"), promptView)) {
                    shownElementCount++;
                    if (firstRun) {
                        pendingPrompts.add("prompt_nps");
                    }
                } else {
                    npsContainer.setVisibility(View.GONE);
                }

                // True only when neither rating nor NPS is visible; the text inputs below are
                // required on the first pass only in that case.
                wasVisible = npsContainer.getVisibility() != View.VISIBLE && ratingContainer.getVisibility() != View.VISIBLE;

                // INPUT1
                if (promptJson.has("input1") && setupInputField(promptView, promptJson.getJSONObject("input1"), 1)) {
                    shownElementCount++;
                    if (wasVisible && firstRun) {
                        // The pending key is the same string that setupInputField sets as the
                        // field's tag.
                        pendingPrompts.add("prompt_input1,Input_text1");
                    }
                } else {
                    promptView.findViewById(R.id.input1).setVisibility(View.GONE);
                    promptView.findViewById(R.id.input_err1).setVisibility(View.GONE);
                }

                // INPUT2
                if (promptJson.has("input2") && setupInputField(promptView, promptJson.getJSONObject("input2"), 2)) {
                    shownElementCount++;
                    if (wasVisible && firstRun) {
                        pendingPrompts.add("prompt_input2,Input_text2");
                    }
                } else {
                    promptView.findViewById(R.id.input2).setVisibility(View.GONE);
                    promptView.findViewById(R.id.input_err2).setVisibility(View.GONE);
                }

                // HELP CARD
                if (promptJson.has("h_card") && helpCardRenderer.render(promptView, promptJson.getJSONObject("h_card"), promptWidth, blueprint)) {
                    // The help card's clickable image is props.img2. It is bound to the left or
                    // right image view chosen by image_position, and its actionType defaults to
                    // cancel.
                    handleImageAction(promptJson.getJSONObject("h_card")
                                    .getJSONObject("props")
                                    .getJSONObject("img2"), getHelpCardImageView(promptJson.getJSONObject("h_card")),
                            promptJson.getJSONObject("h_card")
                                    .getJSONObject("props")
                                    .getJSONObject("img2")
                                    .optJSONObject("props")
                                    .optString("actionType", "cancel"));
                    shownElementCount++;
                } else {
                    promptView.findViewById(R.id.card_ha).setVisibility(View.GONE);
                }

                //Stepper
                if (promptJson.has("stepper")) {
                    // The stepper counts as shown whenever its key exists; its render result is
                    // not checked.
                    stepperRenderer.renderStepper(promptView, promptJson.getJSONObject("stepper"), promptWidth);
                    shownElementCount++;
                    stepperRenderer.refresh();
                } else {
                    promptView.findViewById(R.id.stepper).setVisibility(View.GONE);
                }

                // BUTTON 1
                if (promptJson.has("btn1") && stepperRenderer.buttonHelper.bindButton(promptView, promptJson.getJSONObject("btn1"),
                        1, trackingHelper, borderThickness, promptWidth, backgroundColor, textInputs, pendingPrompts, trackingData)) {
                    // The stepper's button helper binds each button and also receives textInputs,
                    // pendingPrompts and trackingData. handleButtonAction then attaches the click,
                    // with actionType defaulting to cancel.
                    handleButtonAction(promptJson.getJSONObject("btn1"), promptView.findViewById(R.id.btn1),
                            promptJson.getJSONObject("btn1")
                                    .optJSONObject("props")
                                    .optString("actionType", "cancel"));
                    shownElementCount++;
                    stepperRenderer.buttonHelper.visibleButtons++;
                } else {
                    // A missing btn1 or btn2 hides line_btn1, and a missing btn3 hides line_btn2.
                    // These are the spacers sized by btnGap in initializePrompt.
                    promptView.findViewById(R.id.btn1).setVisibility(View.GONE);
                    promptView.findViewById(R.id.line_btn1).setVisibility(View.GONE);
                }
                // BUTTON 2
                if (promptJson.has("btn2") && stepperRenderer.buttonHelper.bindButton(promptView, promptJson.getJSONObject("btn2"),
                        2, trackingHelper, borderThickness, promptWidth, backgroundColor, textInputs, pendingPrompts, trackingData)) {
                    handleButtonAction(promptJson.getJSONObject("btn2"), promptView.findViewById(R.id.btn2),
                            promptJson.getJSONObject("btn2")
                                    .optJSONObject("props")
                                    .optString("actionType", "cancel"));
                    shownElementCount++;
                    stepperRenderer.buttonHelper.visibleButtons++;
                } else {
                    promptView.findViewById(R.id.btn2).setVisibility(View.GONE);
                    promptView.findViewById(R.id.line_btn1).setVisibility(View.GONE);
                }
                // BUTTON 3
                if (promptJson.has("btn3") && stepperRenderer.buttonHelper.bindButton(promptView, promptJson.getJSONObject("btn3"),
                        3, trackingHelper, borderThickness, promptWidth, backgroundColor, textInputs, pendingPrompts, trackingData)) {
                    handleButtonAction(promptJson.getJSONObject("btn3"), promptView.findViewById(R.id.btn3),
                            promptJson.getJSONObject("btn3")
                                    .optJSONObject("props")
                                    .optString("actionType", "cancel"));
                    shownElementCount++;
                    stepperRenderer.buttonHelper.visibleButtons++;
                } else {
                    promptView.findViewById(R.id.btn3).setVisibility(View.GONE);
                    promptView.findViewById(R.id.line_btn2).setVisibility(View.GONE);
                }

                // BUTTON X (close btn)
                if (promptJson.has("btnX-new") || promptJson.has("btnX")) {
                    // btnX-new wins over btnX when both exist, and -1 is passed as its button
                    // number.
                    CoreJSONObject btnJson = promptJson.has("btnX-new") ? promptJson.getJSONObject("btnX-new")
                            : promptJson.getJSONObject("btnX");
                    if (stepperRenderer.buttonHelper.bindButton(promptView, btnJson,
                            -1, trackingHelper, borderThickness,
                            promptWidth, backgroundColor, textInputs, pendingPrompts, trackingData)) {
                        handleButtonAction(btnJson, promptView.findViewById(R.id.btnX),
                                btnJson.optJSONObject("props")
                                        .optString("actionType", "cancel"));
                        shownElementCount++;
                    } else {
                        promptView.findViewById(R.id.container_btnX).setVisibility(View.GONE);
                    }
                } else {
                    promptView.findViewById(R.id.container_btnX).setVisibility(View.GONE);
                }
                // IMG 1 (top or full screen)
                if (promptJson.has("img1") && imageRenderer.renderBackground(promptView,
                        promptJson.getJSONObject("img1"), promptWidth, 1,
                        triggerJson.getJSONObject("prompt").getJSONObject("props").optString("spacing"),
                        blueprint.isHtmlNudge)) {
                    // img1 is rendered in mode 1 and img3 in mode 2, both with
                    // prompt.props.spacing. Image clicks default to noAction, which handleAction
                    // ignores.
                    handleImageAction(promptJson.getJSONObject("img1"), promptView.findViewById(R.id.img1),
                            promptJson.getJSONObject("img1")
                                    .optJSONObject("props")
                                    .optString("actionType", "noAction"));
                    shownElementCount++;
                } else {
                    promptView.findViewById(R.id.img1).setVisibility(View.GONE);
                }

                //IMG 3 (bottom)
                if (promptJson.has("img3") && imageRenderer.renderBackground(promptView,
                        promptJson.getJSONObject("img3"), promptWidth, 2,
                        triggerJson.getJSONObject("prompt").getJSONObject("props").optString("spacing"),
                        blueprint.isHtmlNudge)) {
                    handleImageAction(promptJson.getJSONObject("img3"), promptView.findViewById(R.id.frame_image_container_bottom),
                            promptJson.getJSONObject("img3")
                                    .optJSONObject("props")
                                    .optString("actionType", "noAction"));
                    shownElementCount++;
                } else {
                    promptView.findViewById(R.id.frame_image_container_bottom).setVisibility(View.GONE);
                }

                //check for TOMBSTONE - image 1 with no other visible elements
                if (isTombstone()) {
                    // A tombstone reports the image renderer's errorInfo as the result; otherwise
                    // the error is cleared.
                    err = imageRenderer.errorInfo;
                } else {
                    err = null;
                }
                // With no visible button the bottom bar and its margin are dropped, so
                // positionNudge reserves no space for them.
                if (stepperRenderer.getVisibleCount() == 0) {
                    promptView.findViewById(R.id.layout_bottom_btn).setVisibility(View.GONE);
                    bottomButtonMargin = 0;
                }
                // RENDER PROPS
                if ((blueprint.isHtmlNudge || shownElementCount != 0)
                        && !(blueprint.nudgeType == 2 && guidance != null && !guidance.isReady())) {
                    // The card is painted when there is content or an HTML page, unless it is a
                    // type 2 guidance whose item is not ready yet.
                    renderProps();
                } else {
                    HSLLogger.d("OnCreateView method reached where callout is not visible.", LogGroup.PT);
                    int nudgeType = blueprint.nudgeType;
                    // Types 2 and 3 keep running with the card and both arrows hidden. Other types
                    // fail with No elements unless a tombstone error is already set.
                    if (nudgeType == 2 || nudgeType == 3) {
                        promptView.findViewById(R.id.p_shadow_container).setVisibility(View.GONE);
                        promptView.findViewById(R.id.iv_arrow_top).setVisibility(View.GONE);
                        promptView.findViewById(R.id.iv_arrow_bottom).setVisibility(View.GONE);
                        if (blueprint.getAnchorSource() == 1 && blueprint.nudgeType == 2) {
                            // Anchor source 1 with type 2 pushes the container down by the anchor
                            // offset plus 12 dp and stores the new offset back.
                            int anchorOffset = blueprint.getAnchorOffset() + HSLUtils.dpToPx(12);
                            blueprint.setAnchorOffset(anchorOffset);

                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) promptContainer.getLayoutParams();
                            layoutParams.topMargin = anchorOffset;
                            promptContainer.setLayoutParams(layoutParams);
                        }
                    } else if (err == null) {
                        err = new ErrorInfo();
                        err.code = NudgeErrorCode.of(23);
                        err.title = "Nudge Rendering Failed";
                        err.reason = "No elements";
                        dismissWithMessage("onPromptDismiss->No elements to dismiss");
                    }
                }
            } else {
                err = new ErrorInfo();
                err.code = NudgeErrorCode.of(23);
                err.title = "Nudge Rendering Failed";
                err.reason = "Invalid prompt";
                dismissWithMessage("onPromptDismiss-> Invalid prompt");
            }

            // The HTML page or the layout listener is set up even after an error; the error is
            // still returned to the caller.
            if (blueprint.isHtmlNudge) {
                initHtmlNudge();
            } else {
                promptView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        } catch (Throwable e) {
            err = new ErrorInfo();
            err.code = NudgeErrorCode.of(23);
            err.title = "Nudge Rendering Failed";
            err.reason = "CreateView";
            handleError(e, "CreateView");
        }

        return Pair.create(err, promptView);
    }

    /**
     * Space an HTML nudge reserves between anchor and card: the beacon size for type 2, arrowWidth
     * for type 3 with a visible spotlight arrow, 12 dp for type 1, and 0 otherwise. Native nudges
     * get 0. computePromptPosition adds this to the card height when choosing above or below.
     */
    public final int getBeaconOffset() {
        ImageBindingBase bp = blueprint;
        if (bp.isHtmlNudge) {
            int nudgeType = bp.nudgeType;
            if (nudgeType == 2) {
                return HSLUtils.dpToPx(bp.beaconProps.optInt("beaconScale", 16));
            }
            if (nudgeType == 3 && showSpotlightArrow) {
                return arrowWidth;
            }
            if (nudgeType == 1) {
                return HSLUtils.dpToPx(12);
            }
        }
        return 0;
    }

    /**
     * Finishes the nudge: fills the dismiss event, then, for any dismiss type except rotate, tears
     * down listeners, animations, the web view, image loading and references, and reports to the
     * tracker. The call that completes sets dismissedFlag to TRUE, and later calls return at the
     * guard.
     */
    public final void closeNudge(String dismissType, String closeAction, boolean showNext) {
        try {
            // The self-destruct timer is cancelled even when the nudge is already dismissed.
            uiHandler.removeCallbacks(autoDismissRunnable);
            Boolean flag = dismissedFlag;
            if (flag != null && flag) {
                return;
            }
            HSLLogger.d("onPromptDismiss: promptId is " + promptId + " , timestamp " + creationTimestamp
                    + " , showNextNudge is " + showNext + " , dismissType is " + dismissType, LogGroup.PT);
            ImageBindingBase bp = blueprint;
            // An HTML nudge closed while its bundle is still downloading and before onPromptShown
            // records code 23 with the dismiss type.
            if (bp != null && bp.isHtmlNudge && !startedFlag && downloadInProgress) {
                failureInfo = new ErrorInfo();
                HSLLogger.w("Nudge Not Shown Reason:-> Diy Nudge Dismiss while downloading.\nDismiss type: " + dismissType,
                        LogGroup.PT);
                ErrorInfo info = failureInfo;
                info.dismissType = dismissType;
                info.code = 23;
            }
            bp = blueprint;
            // An HTML nudge closed before it was shown, while not downloading, records code 24.
            if (bp != null && bp.isHtmlNudge && !shownFlag && !startedFlag && !downloadInProgress) {
                HSLLogger.w("Nudge Not Shown Reason:-> Diy Nudge Dismiss before shown.\nDismiss type: " + dismissType,
                        LogGroup.PT);
                ErrorInfo info = new ErrorInfo();
                failureInfo = info;
                info.dismissType = dismissType;
                info.code = 24;
            }
            dismissAction = closeAction;
            if (dismissType != null && promptForDismissEvent != null) {
                // A dismiss type a,b marks a as true in the dismiss event and b as true in
                // tracking data. For prompt_img the second part becomes a's value instead, so
                // prompt_img,banner stores banner.
                String[] parts = dismissType.split(",");
                promptForDismissEvent.remove("rotate");
                promptForDismissEvent.put(parts[0], "true");
                if (parts[0].equals("prompt_img")) {
                    promptForDismissEvent.put(parts[0], parts[1]);
                }
                if (parts.length > 1) {
                    trackingData.put(parts[1], "true");
                }
                if (closeAction != null) {
                    promptForDismissEvent.put("type", closeAction);
                    promptForDismissEvent.put("action", "click");
                }
                if (signalPrompt != null) {
                    promptForDismissEvent.put("signal_prompt", signalPrompt);
                }
                if (linkPrompt != null) {
                    promptForDismissEvent.put("link_prompt", linkPrompt);
                }
                // Elapsed time adds to any earlier timeSpent: startTime 10000 and a current time
                // of 14500 add 4500 ms.
                timeSpent = timeSpent + System.currentTimeMillis() - startTime;
                promptForDismissEvent.put("time_spent", "" + timeSpent);
                long lastSync = syncUtils.getLastSyncTime(context);
                String rulesVersion = syncUtils.getRulesVersion(context);
                promptForDismissEvent.put("last_sync", String.valueOf(lastSync));
                // The sync time and rules version come from syncUtils, and hslV is a fixed version
                // string.
                promptForDismissEvent.put("rv", rulesVersion);
                promptForDismissEvent.put("hslV", "10.3.1");
                trackingData.put("Time_spent_nudge", "" + timeSpent);
            }
            // A rotate dismiss only updates the maps. The views stay attached and no tracker
            // callback fires, but dismissedFlag still becomes TRUE below.
            if (!"rotate".equals(dismissType)) {
                if (softKeyboardListener != null) {
                    promptView.getViewTreeObserver().removeOnGlobalLayoutListener(softKeyboardListener);
                    softKeyboardListener = null;
                }
                RippleAnimator ripple = rippleAnimator;
                if (ripple != null && ripple.running) {
                    ripple.animator.end();
                    ripple.running = false;
                }
                if (promptView != null) {
                    // The root view is removed from its parent before the web view inside it is
                    // destroyed.
                    ViewParent parent = promptView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(promptView);
                    }
                    if (blueprint.isHtmlNudge) {
                        DIYWebView webview = (DIYWebView) promptView.findViewById(R.id.web_view);
                        webview.removeAllViews();
                        webview.destroy();
                    }
                }
                if (promptView != null) {
                    // The pulse animators started by setupBeacon repeat forever, so they are
                    // cancelled here along with the layout listener.
                    promptView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    if (topHotspotAnimator != null) {
                        promptView.findViewById(R.id.iv_hotspot_top).clearAnimation();
                        topHotspotAnimator.cancel();
                        topHotspotAnimator = null;
                    }
                    if (bottomHotspotAnimator != null) {
                        promptView.findViewById(R.id.iv_hotspot_bottom).clearAnimation();
                        bottomHotspotAnimator.cancel();
                        bottomHotspotAnimator = null;
                    }
                    promptView = null;
                }
                if (promptContainer != null) {
                    promptContainer = null;
                }
                imageBackgroundRenderer renderer = imageRenderer;
                if (renderer != null) {
                    imageLoadingTask task = renderer.loadingTask;
                    if (task != null) {
                        // stop the pending image download
                        task.callback = null;
                        task.running = false;
                        task.cancelled = true;
                        task.loading = false;
                        // The worker thread is interrupted and dropped, then the task's
                        // finishRunnable is posted to its handler.
                        Thread worker = task.workerThread;
                        if (worker != null) {
                            worker.interrupt();
                            task.workerThread = null;
                        }
                        task.handler.post(task.finishRunnable);
                        renderer.loadingTask = null;
                    }
                    imageRenderer = null;
                }
                // context and activity are dropped together; onZipUpdated does nothing once
                // context is null.
                if (context != null) {
                    context = null;
                    activity = null;
                }

                if (analyticsTracker != null) {
                    // The guard at the top already returned when the flag was TRUE, so a non-null
                    // dismissType reaches onNudgeDismissed here. A null one, as from handleError
                    // or dismissWithMessage, reports onNudgeFailed.
                    if (dismissType != null) {
                        Boolean shown = dismissedFlag;
                        if (shown == null || !shown) {
                            HSLLogger.d("onPromptDismiss: invoking onDialogResult for " + promptId, LogGroup.PT);
                            analyticsTracker.onNudgeDismissed(promptForDismissEvent, trackingData, showNext, this);
                            dismissedFlag = Boolean.TRUE;
                            return;
                        }
                    }
                    HSLLogger.d("onPromptDismiss: invoking onDialogError for " + promptId, LogGroup.PT);
                    analyticsTracker.onNudgeFailed(this, showNext);
                }
            }
            dismissedFlag = Boolean.TRUE;
        } catch (Throwable t) {
            HSLLogger.printStackTrace(t);
        }
    }

    /**
     * Second layout step, after computePromptPosition. It reserves space for the button bar, caps
     * the card height, turns promptTop into the container's top margin for each placement,
     * realigns FOMO tags, sizes the shadow and shine, draws the type 3 spotlight backdrop, then
     * shows a native card and installs the back-key listener. direction is 2 when called from
     * updatePosition.
     */
    public final void positionNudge(int direction) {
        View btn1 = (TextView) promptView.findViewById(R.id.btn1);
        View btn2 = (TextView) promptView.findViewById(R.id.btn2);
        View btn3 = (TextView) promptView.findViewById(R.id.btn3);
        View contentScroll = (ScrollView) promptView.findViewById(R.id.content_scroll);

        // Zero-sized gap, kept as a value used by the type 4 offsets.
        int edgeGap = HSLUtils.dpToPx(0.0F);

        // Space reserved below the content: the helper's bottom spacing plus the top and bottom
        // btnContainerSpacing.
        int bottomBtnLayoutHeight = stepperRenderer.buttonHelper.bottomSpacing + bottomButtonMargin;
        HSLLogger.d("shadow issue bottomBtnLayoutMargin in positionNudge is " + bottomButtonMargin);

        // With no visible button nothing is reserved and the scroll view keeps its margins.
        if (btn1.getVisibility() != View.VISIBLE && btn2.getVisibility() != View.VISIBLE
                && btn3.getVisibility() != View.VISIBLE) {
            bottomButtonMargin = 0;
            bottomBtnLayoutHeight = 0;
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) contentScroll.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, bottomBtnLayoutHeight);
            contentScroll.setLayoutParams(layoutParams);
        }

        View shadowContainer = (FrameLayout) promptView.findViewById(R.id.p_shadow_container);

        if (shadowContainer.getVisibility() == View.VISIBLE) {
            if (direction != 2 || !arrowOnBottom) {
                contentScroll.getMeasuredHeight();
            }

            View btnXContainer = promptView.findViewById(R.id.container_btnX);
            ViewGroup.LayoutParams btnXLayoutParams = btnXContainer.getLayoutParams();
            // The close-button container is capped at 200 px high.
            if (btnXLayoutParams.height > 200) {
                btnXLayoutParams.height = 200;
            }
            btnXContainer.setLayoutParams(btnXLayoutParams);

            // The container height is the button bar plus a fixed 200, so a 150 px bar gives 350.
            // A bottom-placed spotlight (type 3, placement 2) adds bottomButtonMargin once more,
            // and with no bar the height is 200.
            if (bottomBtnLayoutHeight > 0) {
                int height = containerHeight = bottomBtnLayoutHeight + 200;
                if (blueprint.nudgeType == 3 && blueprint.placement == 2) {
                    containerHeight = height + bottomButtonMargin;
                }
            } else {
                containerHeight = 200;
            }

            HSLLogger.d("shadow issue containerHeight is " + containerHeight + ", scrollHeight is 200, bottomBtnLayoutHeight "
                    + bottomBtnLayoutHeight);

            // In the update pass a card placed above the anchor (placement 1) is also capped at
            // anchorY, the space above the anchor.
            int maxAllowedHeight = maxHeight;
            if (blueprint.placement == 1) {
                int anchorY = blueprint.anchorY;
                if (maxAllowedHeight > anchorY && direction == 2) {
                    maxAllowedHeight = anchorY;
                }
            }
            // Cards that are too tall, FOMO tags excepted, are clipped by fixing the shadow
            // container's height.
            if (containerHeight > maxAllowedHeight && !blueprint.isFomoTag()) {
                ViewGroup.LayoutParams params = shadowContainer.getLayoutParams();
                params.height = maxAllowedHeight;
                shadowContainer.setLayoutParams(params);
                containerHeight = maxAllowedHeight;
            }
        }

        int anchorGap = HSLUtils.dpToPx(2);
        int placement = blueprint.placement;
        // Placement 1 puts the card above the anchor, with top = promptTop minus the card height.
        // Type 4 uses anchorDirection instead: 1 starts at promptTop, 3 centres on it, and any
        // other value ends at the anchor top.
        if (placement == 1) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) promptContainer.getLayoutParams();
            ImageBindingBase bp = blueprint;
            int anchorTop = bp.anchorTop;
            int nudgeType = bp.nudgeType;
            int anchorOffset;
            if (nudgeType == 4) {
                int anchorDirection = bp.anchorDirection;
                if (anchorDirection == 1) {
                    anchorOffset = bp.promptTop + edgeGap;
                } else if (anchorDirection != 3) {
                    anchorOffset = anchorTop - containerHeight - edgeGap;
                } else {
                    anchorOffset = bp.promptTop - containerHeight / 2;
                }
            } else {
                anchorOffset = bp.promptTop - containerHeight;
                // Without its arrow, a spotlight card moves down by arrowWidth less the 20 dp of
                // arrow paddings.
                if (!showSpotlightArrow && nudgeType == 3) {
                    anchorOffset = anchorOffset + arrowWidth - HSLUtils.dpToPx(10) * 2;
                }
            }
            // A native card that runs off the top is pinned at 0 and shortened by the overflow.
            // promptTop 300 and height 400 give −100, so the height becomes 300 plus 12 dp and
            // verticalShift keeps −100. A spotlight card is instead capped at half the screen.
            if (!blueprint.isHtmlNudge && anchorOffset < 0) {
                verticalShift = anchorOffset;
                if (!blueprint.isFomoTag()) {
                    if (blueprint.nudgeType == 3) {
                        int maxAllowed = blueprint.screen.height / 2;
                        if (containerHeight > maxAllowed) {
                            containerHeight = maxAllowed;
                        }
                    } else {
                        containerHeight = anchorGap * 6 + anchorOffset + containerHeight;
                    }
                    ViewGroup.LayoutParams params = shadowContainer.getLayoutParams();
                    params.height = containerHeight;
                    shadowContainer.setLayoutParams(params);
                    anchorOffset = 0;
                }
            }
            layoutParams.topMargin = anchorOffset;
            blueprint.promptTop = anchorOffset;
            promptContainer.setLayoutParams(layoutParams);
        } else if (placement == 3) {
            // Placement 3 centres the card on promptTop and applies the same top-overflow
            // handling.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) promptContainer.getLayoutParams();
            ImageBindingBase bp = blueprint;
            int height = containerHeight;
            int anchorOffset = bp.promptTop - height / 2;
            if (anchorOffset < 0) {
                if (bp.nudgeType == 3) {
                    int maxAllowed = bp.screen.height / 2;
                    if (height > maxAllowed) {
                        containerHeight = maxAllowed;
                    }
                } else {
                    containerHeight = anchorGap * 6 + anchorOffset + height;
                }
                ViewGroup.LayoutParams params = shadowContainer.getLayoutParams();
                params.height = containerHeight;
                shadowContainer.setLayoutParams(params);
                anchorOffset = 0;
            }
            layoutParams.topMargin = anchorOffset;
            blueprint.promptTop = anchorOffset;
            promptContainer.setLayoutParams(layoutParams);
        } else if (placement == 2) {
            int nudgeType = blueprint.nudgeType;
            // A spotlight card below the anchor that would pass the screen bottom is capped at
            // half the screen and pinned to the bottom edge. A 2000 px screen and a height of 1200
            // give height 1000 and top 1000.
            if (nudgeType == 3) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) promptContainer.getLayoutParams();
                ImageBindingBase bp = blueprint;
                int anchorOffset = bp.promptTop;
                int screenHeight = bp.screen.height;
                int height = containerHeight;
                if (anchorOffset + height > screenHeight) {
                    int maxAllowed = screenHeight / 2;
                    if (height > maxAllowed) {
                        containerHeight = maxAllowed;
                    }
                    ViewGroup.LayoutParams params = shadowContainer.getLayoutParams();
                    params.height = containerHeight;
                    shadowContainer.setLayoutParams(params);
                    anchorOffset = screenHeight - containerHeight;
                    layoutParams.topMargin = anchorOffset;
                }
                blueprint.promptTop = anchorOffset;
                promptContainer.setLayoutParams(layoutParams);
            } else if (nudgeType == 4) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) promptContainer.getLayoutParams();
                ImageBindingBase bp = blueprint;
                int anchorBottom = bp.anchorTop + bp.anchorHeight;
                int anchorDirection = bp.anchorDirection;
                int anchorOffset;
                if (anchorDirection == 1) {
                    anchorBottom -= containerHeight;
                    anchorOffset = anchorBottom - edgeGap;
                } else if (anchorDirection != 3) {
                    anchorOffset = anchorBottom + edgeGap;
                } else {
                    anchorOffset = anchorBottom - containerHeight / 2;
                }
                layoutParams.topMargin = anchorOffset;
                bp.promptTop = anchorOffset;
                promptContainer.setLayoutParams(layoutParams);
            } else if (verticalShift < 0 && arrowOnBottom && !blueprint.isHtmlNudge) {
                // An earlier placement 1 pass shortened the card by verticalShift. After flipping
                // below the anchor, subtracting the negative shift restores that height.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) promptContainer.getLayoutParams();
                ViewGroup.LayoutParams params = shadowContainer.getLayoutParams();
                params.height = containerHeight -= verticalShift;
                layoutParams.topMargin = blueprint.promptTop;
                shadowContainer.setLayoutParams(params);
                promptContainer.setLayoutParams(layoutParams);
            }
        } else {
            // Any other placement simply copies promptTop into the margin for anchor modes 4 and
            // 5.
            int anchorMode = blueprint.anchorMode;
            if (anchorMode == 4) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) promptContainer.getLayoutParams();
                layoutParams.topMargin = blueprint.promptTop;
                promptContainer.setLayoutParams(layoutParams);
            } else if (anchorMode == 5) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) promptContainer.getLayoutParams();
                layoutParams.topMargin = blueprint.promptTop;
                promptContainer.setLayoutParams(layoutParams);
            }
        }

        if (blueprint.isFomoTag()) {
            int promptLeft = blueprint.promptLeft;
            promptContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int promptW = promptContainer.getMeasuredWidth();
            int screenWidth = blueprint.screen.width;
            // If fomo tag is going out of view, realign it
            if (promptLeft + promptW > screenWidth) {
                // A 1080 px screen, left 900 and width 300 move the tag to 780.
                int newLeft = blueprint.promptLeft = screenWidth - promptW;
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) promptContainer.getLayoutParams();
                lp.leftMargin = newLeft;
                promptContainer.setLayoutParams(lp);
            }
        }

        // Set the height of the prompt shadow
        View promptShadow = promptView.findViewById(R.id.prompt_shadow);
        FrameLayout.LayoutParams shadowLayoutParams = (FrameLayout.LayoutParams) promptShadow.getLayoutParams();
        // The shadow extends 3 × anchorGap (6 dp) beyond the card height.
        shadowLayoutParams.height = anchorGap * 3 + containerHeight;
        promptShadow.setLayoutParams(shadowLayoutParams);

        int nudgeHeight = containerHeight;
        if (blueprint.nudgeType == 4) {
            View shine = promptView.findViewById(R.id.shine);
            FrameLayout.LayoutParams shineLayoutParams = (FrameLayout.LayoutParams) shine.getLayoutParams();
            shineLayoutParams.height = nudgeHeight;
            shine.setLayoutParams(shineLayoutParams);
        }

        ImageBindingBase bp = blueprint;
        // The spotlight backdrop needs the final card position, so it is drawn here rather than in
        // applyBackdropProps.
        if (bp.nudgeType == 3 && bp.beaconProps != null && !blurBackdrop) {
            int beaconWidth = bp.anchorWidth;
            int beaconHeight = bp.anchorHeight;
            int beaconX = bp.anchorLeft;
            int beaconY = bp.anchorTop;
            ImageView backdropImage = (ImageView) promptView.findViewById(R.id.view_opaque);
            JsonColorUtils.applyBackdropBlur(context.getResources(), backdropImage, bp.shapeType, bp.spotlightShadow,
                    bp.spotlightShape, beaconWidth, beaconHeight, spotlightSize, beaconX, beaconY,
                    !allowAppInteraction && showBackdrop ? backdropColor : Color.TRANSPARENT, blueprint);
            if (showSpotlightAnimation) {
                setupSpotlightRipple(beaconX, beaconY, beaconWidth, beaconHeight);
            }
        }

        // Saved as the baseline that adjustForKeyboard copies and later restores.
        originalLayoutParams = (RelativeLayout.LayoutParams) ((FrameLayout) promptView.findViewById(R.id.p_shadow_container))
                .getLayoutParams();

        // HTML cards are not made visible by this method.
        if (!blueprint.isHtmlNudge) {
            // Make the container visible
            promptView.setVisibility(View.VISIBLE);
            promptView.findViewById(R.id.prompt_main).setVisibility(View.VISIBLE);
            promptView.findViewById(R.id.prompt_shadow).setVisibility(View.VISIBLE);
        }
        // query for focus - for input fields and back key intercept
        promptView.setFocusableInTouchMode(true);
        promptView.requestFocus();
        setupBackKeyListener();
    }

    /**
     * Returns the right-hand help-card image view when image_position is right, ignoring case, and
     * the left one otherwise, including when the value is absent.
     */
    public final View getHelpCardImageView(CoreJSONObject helpCardObj) {
        if (helpCardObj.optJSONObject("props").optString("image_position", "left")
                .equalsIgnoreCase("right")) {
            return promptView.findViewById(R.id.img_h_right);
        }
        return promptView.findViewById(R.id.img_h_left);
    }

    // get width and height based on properties
    public final boolean initializePrompt(int nudgeType, CoreJSONObject promptJson) {
        // Reads prompt.props into colors, border, radius, maximum height and width, positions the
        // container through computePromptPosition, then sets paddings, margins, button gaps and an
        // optional self-destruct timer. Returns false when prompt is missing, maxHeight is absent
        // or 0%, the width resolves to 0, or positioning fails. nudgeType is the call flag handed
        // on to computePromptPosition.
        CoreJSONObject prompt = promptJson.optJSONObject("prompt");
        boolean fullScreen = false;

        if (prompt == null) {
            HSLLogger.d("could not retrieve prompt object");
            return false;
        }

        CoreJSONObject props = prompt.optJSONObject("props");

        backgroundOpacity = JsonColorUtils.getFloatOrDefault(props, "bgOpacity", 1.0F);
        float borderOpacity = JsonColorUtils.getFloatOrDefault(props, "borderOpacity", 1.0F);
        // Without backDropColor a fallback color is used; the opacity defaults to 0.8.
        backdropColor = JsonColorUtils.getColorWithAlpha(props, "backDropColor",
                JsonColorUtils.getFloatOrDefault(props, "backDropOpacity", 0.8F), 0x66000000);
        backgroundColor = JsonColorUtils.getColorWithAlpha(props, "bgColor", backgroundOpacity, Color.parseColor("#FFFFFF"));
        CoreJSONObject bgFillObj = props.optJSONObject("bgFill");
        backgroundFillType = bgFillObj != null ? bgFillObj.optString("type") : "";
        // A border without its own color takes backgroundColor.
        borderColor = JsonColorUtils.getColorWithAlpha(props, "borderColor", borderOpacity, backgroundColor);
        borderThickness = HSLUtils.dpToPx(props.optInt("borderThickness", 0));
        showShadow = props.optBoolean("showShadow", true);
        cornerRadius = HSLUtils.dpToPx(props.optInt("cornerRadius", 0));
        // -1 disables self-destruct; any other value is the delay in ms for autoDismissRunnable.
        int selfDestructTimeout = props.optInt("selfDestructTimeout", -1);
        String mheightString = props.optString("maxHeight", "0%");
        int maxHeightInPercentage;
        // Only a value ending in % is read: 60% of a 2000 px screen gives 1200. A missing value
        // (0%) or one without % fails the whole prompt.
        if (mheightString == null || '%' != mheightString.charAt(mheightString.length() - 1)) {
            maxHeightInPercentage = 0;
        } else {
            maxHeightInPercentage = Integer.parseInt(mheightString.substring(0, mheightString.length() - 1));
        }

        if (maxHeightInPercentage == 0) {
            HSLLogger.w("onPromptInitialize-> height issue", LogGroup.PT);
            return false;
        }
        maxHeight = maxHeightInPercentage == 100 ? blueprint.screen.height : maxHeightInPercentage * blueprint.screen.height / 100;

        HSLLogger.d("Nudge max height = " + mheightString + " = " + maxHeight);

        CoreJSONObject labelJson;
        int labelType;
        // FOMO tags size to their text. The label is label4 inside h_card when a help card exists,
        // otherwise label1; only the label1 case is measured below.
        if (blueprint.isFomoTag()) {
            if (promptJson.has("h_card")) {
                labelJson = promptJson.optJSONObject("h_card").optJSONObject("props").optJSONObject("label4");
            } else {
                labelJson = promptJson.optJSONObject("label1");
            }
            if (promptJson.has("h_card")) {
                labelType = 6;
            } else {
                labelType = 2;
            }
        } else {
            labelJson = promptJson.optJSONObject("label1");
            labelType = 2;
        }

        ImageBindingBase nudgeInfo = blueprint;
        int width;
        if (nudgeInfo.isFomoTag() && labelType == 2) {
            if (labelJson != null) {
                int borderWidth = HSLUtils.dpToPx(props.optInt("borderThickness", 0));
                TextView fomoTagView = new TextView(context);
                fomoTagView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
                labelRenderer.render(fomoTagView, labelJson, labelType);
                fomoTagView.measure(0, 0);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fomoTagView.getLayoutParams();
                // includes border width
                int measuredWidth = borderWidth * 2 + (fomoTagView.getMeasuredWidth() + params.leftMargin + params.rightMargin);

                ScreenInfo window = nudgeInfo.screen;
                int referenceDim;
                // The reference dimension is the screen width in landscape and the screen height
                // otherwise.
                if (window.landscape) {
                    referenceDim = window.width;
                } else {
                    referenceDim = window.height;
                }
                // The width is the measured text plus its margins and both borders, capped at the
                // reference dimension. Reaching the cap counts as full screen.
                width = Math.min(measuredWidth, referenceDim);
                HSLLogger.d("Calculating Prompt Width: Measured width of FOMO tag is: " + width);
                if (width == referenceDim) {
                    fullScreen = true;
                }
            } else {
                HSLLogger.d("Calculating Prompt Width: labelJson is null");
                width = 0;
            }
        } else {
            CoreJSONObject widthObject = props.optJSONObject("width");
            double widthValue = widthObject.optDouble("value", 0.0);
            if (widthValue == 0.0) {
                HSLLogger.w("Calculating Prompt Width: 0 width", LogGroup.PT);
            }
            // Exactly 100 counts as full screen and is replaced below by the screen width.
            fullScreen = widthValue == 100.0;
            String widthUnit = widthObject.optString("unit", "");
            if (widthUnit.equals("%")) {
                ScreenInfo window = nudgeInfo.screen;
                // Percent widths use the same landscape/portrait reference: 90% of 2000 is
                // ceil(1800.0) = 1800. Any other unit gives 0, which fails the prompt further
                // down.
                width = (int) Math.ceil((window.landscape ? window.width : window.height) * widthValue / 100.0);
            } else {
                width = 0;
            }
            HSLLogger.d("Nudge max width = " + widthValue + widthUnit + " = " + width);
        }
        Pair widthAndFullScreenFlag = Pair.create(width, fullScreen);
        int resolvedWidth = (Integer) widthAndFullScreenFlag.first;
        widthIsFullScreen = (Boolean) widthAndFullScreenFlag.second;
        if (widthIsFullScreen) {
            resolvedWidth = blueprint.screen.width; // fullscreen
        }
        promptWidth = resolvedWidth;

        // Actual width for rendering purpose is stored to be 'nudgeMinWidth'
        nudgeMinWidth = resolvedWidth;

        if (blueprint.isHtmlNudge && htmlNudgeHeight <= 0) {
            // The HTML height is a percentage of the resolved width, computed once: width 900 at
            // 50% gives 450.
            htmlNudgeHeight = resolvedWidth * blueprint.htmlHeightPercent / 100;
            HSLLogger.d("HTML nudge height = " + blueprint.htmlHeightPercent + "% = " + htmlNudgeHeight);
        }

        // get handles to view components
        FrameLayout shadowContainer = (FrameLayout) promptView.findViewById(R.id.p_shadow_container);
        View promptFrame = (FrameLayout) promptView.findViewById(R.id.prompt);
        FrameLayout.LayoutParams promptContainerLP = (FrameLayout.LayoutParams) promptContainer.getLayoutParams();
        FrameLayout.LayoutParams promptFrameLP = (FrameLayout.LayoutParams) promptFrame.getLayoutParams();

        // Positioning fails when the anchor is too close to a screen edge, and the prompt is then
        // rejected.
        if (!computePromptPosition(promptContainerLP, props, shadowContainer, nudgeType)) {
            return false;
        }

        String spacingString = props.optString("spacing");
        String btnSpacingString = props.optString("btnContainerSpacing");
        String promptTemplate = props.optString("prompt_template", "");
        int defaultPadding = HSLUtils.dpToPx(24);
        // These three templates use a 36 dp default padding instead of 24 dp.
        if ("important_information".equals(promptTemplate)
                || "important_information_2".equals(promptTemplate)
                || "important_information_3".equals(promptTemplate)) {
            defaultPadding = HSLUtils.dpToPx(36);
        }

        int paddingLeft = defaultPadding;
        int paddingRight = defaultPadding;
        int paddingBottom = defaultPadding;
        int paddingTop = 0;
        // spacing lists top, right, bottom and left, as in 16px 24px 16px 24px. Any other count
        // keeps the defaults with a top of 0, and a parse error keeps whatever values were set
        // before it.
        String[] spacingArray = spacingString.split(" ");
        if (spacingArray.length == 4) {
            try {
                paddingTop = HSLUtils.dpToPx(Integer.parseInt(HSLUtils.getNumericValue(spacingArray[0])));
                paddingRight = HSLUtils.dpToPx(Integer.parseInt(HSLUtils.getNumericValue(spacingArray[1])));
                paddingBottom = HSLUtils.dpToPx(Integer.parseInt(HSLUtils.getNumericValue(spacingArray[2])));
                paddingLeft = HSLUtils.dpToPx(Integer.parseInt(HSLUtils.getNumericValue(spacingArray[3])));
            } catch (Throwable e) {
                HSLLogger.e("Some issue with spacing: ".concat(spacingString));
            }
        }

        int btnPaddingLeft = defaultPadding;
        int btnPaddingRight = defaultPadding;
        int btnPaddingBottom = defaultPadding;
        int btnPaddingTop = 0;
        String[] btnSpacingArray = btnSpacingString.split(" ");
        if (btnSpacingArray.length == 4) {
            try {
                btnPaddingTop = HSLUtils.dpToPx(Integer.parseInt(HSLUtils.getNumericValue(btnSpacingArray[0])));
                btnPaddingRight = HSLUtils.dpToPx(Integer.parseInt(HSLUtils.getNumericValue(btnSpacingArray[1])));
                btnPaddingBottom = HSLUtils.dpToPx(Integer.parseInt(HSLUtils.getNumericValue(btnSpacingArray[2])));
                btnPaddingLeft = HSLUtils.dpToPx(Integer.parseInt(HSLUtils.getNumericValue(btnSpacingArray[3])));
            } catch (Throwable e) {
                HSLLogger.e("Some issue with btnSpacing: ".concat(btnSpacingString));
            }
        }

        // Width & Padding (of prompt)
        if (promptContainerLP != null) {
            promptContainerLP.width = promptWidth;
            shadowContainer.setPadding(0, 0, 0, 0);
            promptFrameLP.width = promptWidth;
            promptFrameLP.leftMargin = 0;
            promptFrameLP.rightMargin = 0;
            promptFrameLP.height = blueprint.isHtmlNudge ? htmlNudgeHeight : FrameLayout.LayoutParams.WRAP_CONTENT;
        }

        // Usable content width: a card 1000 px wide with side paddings of 72 px each and a 3 px
        // border gives 1000 − 144 − 3 = 853.
        contentWidth = promptWidth - (paddingLeft + paddingRight) - borderThickness;

        // width of the inner frame of the nudge minus the border
        promptFrame.setPadding(borderThickness, borderThickness, borderThickness, borderThickness);

        if (promptWidth == 0 || maxHeight == 0) {
            HSLLogger.w("onPromptInitialize-> nudge height or width issue", LogGroup.PT);
            return false;
        }

        // Type 5 ignores anchors and is placed by a code: B, M or T chooses bottom, middle or top
        // gravity, and C, L or R chooses the side. showAsBottomSheet forces MC.
        if (blueprint.nudgeType == 5 && promptContainerLP != null) {
            String position = props.optString("position", "");
            // shown as bottom sheet means the position is MC
            if (props.optBoolean("showAsBottomSheet", false)) {
                position = "MC";
            }

            int sideMargins;
            if (!widthIsFullScreen) {
                sideMargins = HSLUtils.dpToPx(8);
                int horizontalSpaceLeft = blueprint.screen.width - promptWidth;
                // If the margins don't fit, only give as much margin as we can
                if (horizontalSpaceLeft < sideMargins * 2) {
                    // A 1080 px screen and a 1070 px card leave 10 px, so each side gets 5.
                    sideMargins = horizontalSpaceLeft / 2;
                }
            } else {
                sideMargins = 0;
            }

            int verticalMargins = widthIsFullScreen ? 0 : HSLUtils.dpToPx(8);

            switch (position) {
                case "BC":
                    promptContainerLP.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    // Bottom positions add the navigation bar height when the visible frame does
                    // not reach the bottom of the real display.
                    promptContainerLP.bottomMargin = verticalMargins
                            + (isKeyboardOrNavVisible(activity) ? HSLUtils.dpToPx(getNavigationBarHeight()) : 0);
                    promptFrameLP.bottomMargin = 0;
                    verticalMarginType = 2;
                    break;
                case "BL":
                    promptContainerLP.gravity = Gravity.BOTTOM;
                    promptContainerLP.leftMargin = sideMargins;
                    promptContainerLP.bottomMargin = verticalMargins
                            + (isKeyboardOrNavVisible(activity) ? HSLUtils.dpToPx(getNavigationBarHeight()) : 0);
                    promptFrameLP.bottomMargin = 0;
                    verticalMarginType = 2;
                    break;
                case "BR":
                    promptContainerLP.gravity = Gravity.BOTTOM | Gravity.END;
                    promptContainerLP.rightMargin = sideMargins;
                    promptContainerLP.bottomMargin = verticalMargins
                            + (isKeyboardOrNavVisible(activity) ? HSLUtils.dpToPx(getNavigationBarHeight()) : 0);
                    promptFrameLP.bottomMargin = 0;
                    verticalMarginType = 2;
                    break;
                case "MC":
                    promptContainerLP.gravity = Gravity.CENTER;
                    verticalMarginType = 3;
                    break;
                case "ML":
                    promptContainerLP.gravity = Gravity.CENTER_VERTICAL;
                    promptContainerLP.leftMargin = sideMargins;
                    verticalMarginType = 3;
                    break;
                case "MR":
                    promptContainerLP.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
                    promptContainerLP.rightMargin = sideMargins;
                    verticalMarginType = 3;
                    break;
                case "TC":
                    promptContainerLP.gravity = Gravity.CENTER_HORIZONTAL;
                    promptContainerLP.topMargin = verticalMargins;
                    promptFrameLP.topMargin = 0;
                    verticalMarginType = 1;
                    break;
                case "TL":
                    promptContainerLP.leftMargin = sideMargins;
                    promptContainerLP.topMargin = verticalMargins;
                    promptFrameLP.topMargin = 0;
                    verticalMarginType = 1;
                    break;
                case "TR":
                    promptContainerLP.gravity = Gravity.END;
                    promptContainerLP.rightMargin = sideMargins;
                    promptContainerLP.topMargin = verticalMargins;
                    promptFrameLP.topMargin = 0;
                    verticalMarginType = 1;
                    break;
                default:
                    promptContainerLP = null;
                    break;
            }
        }

        // add properties to view components
        promptContainer.setLayoutParams(promptContainerLP);
        promptFrame.setLayoutParams(promptFrameLP);

        // label 0 - padding
        ((TextView) promptView.findViewById(R.id.label0)).setPadding(paddingLeft, paddingTop, paddingRight, 0);

        // Set inner margins
        LinearLayout layoutPromptInner = (LinearLayout) promptView.findViewById(R.id.prompt_inner);
        LinearLayout.LayoutParams innerLP = (LinearLayout.LayoutParams) layoutPromptInner.getLayoutParams();
        innerLP.leftMargin = paddingLeft;
        innerLP.topMargin = paddingTop;
        innerLP.rightMargin = paddingRight;
        innerLP.bottomMargin = paddingBottom;
        layoutPromptInner.setLayoutParams(innerLP);

        LinearLayout layoutBottomBtn = (LinearLayout) promptView.findViewById(R.id.layout_bottom_btn);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutBottomBtn.getLayoutParams();
        lp.leftMargin = btnPaddingLeft;
        lp.topMargin = btnPaddingTop;
        lp.rightMargin = btnPaddingRight;
        lp.bottomMargin = btnPaddingBottom;
        layoutBottomBtn.setLayoutParams(lp);

        // Stored for positionNudge, which reserves it below the content.
        bottomButtonMargin = btnPaddingTop + btnPaddingBottom;
        HSLLogger.d("bottom button layout margin ->" + bottomButtonMargin);

        // Handle button gap
        int btnGap = HSLUtils.dpToPx(Integer.parseInt(HSLUtils.getNumericValue(props.optString("btnGap", "16px"))));

        // btnGap (16 when absent) becomes the width of both spacer views between the buttons.
        View lineBtn1 = promptView.findViewById(R.id.line_btn1);
        ViewGroup.LayoutParams lp1 = lineBtn1.getLayoutParams();
        lp1.width = btnGap;
        lineBtn1.setLayoutParams(lp1);

        View lineBtn2 = promptView.findViewById(R.id.line_btn2);
        ViewGroup.LayoutParams lp2 = lineBtn2.getLayoutParams();
        lp2.width = btnGap;
        lineBtn2.setLayoutParams(lp2);

        // Self destruct prompt
        if (selfDestructTimeout != -1) {
            // Runs on the main-looper handler; closeNudge and selfDestructDismiss remove it.
            uiHandler.postDelayed(autoDismissRunnable, selfDestructTimeout);
        }

        return true;
    }

    /**
     * Decides where the card goes relative to the anchor and writes the result into blueprint:
     * placement (1 above, 2 below, 3 centred for type 4, others from the anchor mode), promptLeft,
     * promptTop, arrow and beacon offsets and arrowCorner. positionArrows then lays out arrows and
     * beacons. Type 5 returns true at once. It returns false before writing any blueprint field
     * when blueprint is null or anchorX is too near a screen edge.
     */
    public final boolean computePromptPosition(FrameLayout.LayoutParams promptContainerLP, CoreJSONObject props,
                                               FrameLayout shadowContainer, int nudgeType) {
        if (blueprint == null) {
            dismissWithMessage("onPromptInitialize-> nudge blue print null");
            return false;
        }

        // bottom sheet never needs any of these calculations
        if (blueprint.nudgeType == 5) {
            return true;
        }

        int width = promptWidth;
        int anchorCategory;
        int anchorDirection;
        if (blueprint.nudgeType == 4) {
            anchorCategory = blueprint.anchorCategory;
            anchorDirection = blueprint.anchorDirection;
        } else {
            anchorDirection = 3;
            anchorCategory = 2;
        }
        int nudgeOffset = HSLUtils.dpToPx(12);
        int dialogPadding = HSLUtils.dpToPx(12);
        int anchorGap = HSLUtils.dpToPx(2);
        int screenMargin = HSLUtils.dpToPx(8);

        int beaconX = blueprint.anchorLeft;
        int beaconY = blueprint.anchorTop;
        int beaconWidth = blueprint.anchorWidth;
        int beaconHeight = blueprint.anchorHeight;
        int anchorX = blueprint.anchorX;
        int anchorY = blueprint.anchorY;
        if (blueprint.nudgeType == 3) {
            // total length of the spotlight arrow including paddings
            if (blueprint.shapeType == 4) {
                // The spotlight arrow length is its paddings, tip and body: 10+10+30+10 = 60 dp
                // for shape 4 and 10+10+40+15 = 75 dp otherwise, matching the sizes in
                // positionArrows.
                arrowWidth = HSLUtils.dpToPx(10) + HSLUtils.dpToPx(10) + HSLUtils.dpToPx(30) + HSLUtils.dpToPx(10);
            } else {
                arrowWidth = HSLUtils.dpToPx(10) + HSLUtils.dpToPx(10) + HSLUtils.dpToPx(40) + HSLUtils.dpToPx(15);
            }
        }

        int quadrant = blueprint.quadrant;
        HSLLogger.d("The anchor point position quadrant is ".concat(AnchorQuadrantPosition.describe(quadrant)));

        int placement;
        if (blueprint.nudgeType == 4) {
            // Type 4 maps anchor categories 7–9 to placement 2, 4–6 to placement 3, and the rest
            // to 1.
            if (anchorCategory == 8 || anchorCategory == 7 || anchorCategory == 9) {
                placement = 2;
            } else if (anchorCategory == 5 || anchorCategory == 4 || anchorCategory == 6) {
                placement = 3;
            } else {
                placement = 1;
            }
        } else {
            // The container's current layout height, which is 0 on a pass before layout.
            int dialogHeight = blueprint.isHtmlNudge ? htmlNudgeHeight
                    : promptView.findViewById(R.id.prompt_pnc).getHeight();
            int anchorHeight = blueprint.anchorHeight;
            int anchorTop = blueprint.anchorTop;
            arrowOnBottom = false;
            int anchorMode = anchorQuadrantUtils.classify(blueprint.anchorMode);
            if (anchorMode == 0) {
                // Mode 0 prefers above: the card goes above when anchorY exceeds the card height
                // plus the beacon offset, and below otherwise.
                placement = anchorY > getBeaconOffset() + dialogHeight ? 1 : 2;
                if (placement == 2) {
                    // Flipping sides reflects anchorY about the anchor's vertical centre.
                    // anchorTop 100 with height 50 gives centre (50 + 200) / 2 = 125, so anchorY
                    // 100 becomes 150. Both branches compute 2 × centre − anchorY.
                    int centreY = (anchorHeight + anchorTop + anchorTop) / 2;
                    if (anchorY > centreY) {
                        anchorY -= (anchorY - centreY) * 2;
                    } else {
                        anchorY = (centreY - anchorY) * 2 + anchorY;
                    }
                    arrowOnBottom = true;
                }
            } else if (anchorMode == 1) {
                int maxY = blueprint.screen.height;
                // Mode 1 prefers below and falls back to above when the card would pass the screen
                // bottom.
                placement = getBeaconOffset() + dialogHeight + anchorY < maxY ? 2 : 1;
                if (placement == 1) {
                    int centreY = (anchorHeight + anchorTop + anchorTop) / 2;
                    if (anchorY > centreY) {
                        anchorY -= (anchorY - centreY) * 2;
                    } else {
                        anchorY = (centreY - anchorY) * 2 + anchorY;
                    }
                    arrowOnBottom = true;
                }
            } else if (anchorMode == 2) {
                // Mode 2 follows the quadrant: 1 or 2 place the card below, any other quadrant
                // above.
                placement = quadrant == 1 || quadrant == 2 ? 2 : 1;
            } else if (anchorMode == 3) {
                placement = 4;
            } else if (anchorMode == 4) {
                placement = 5;
            } else {
                placement = 0;
            }
        }

        int yOffset;
        if (blueprint.nudgeType == 3) {
            int size = spotlightSize;
            if (blueprint.shapeType == 4) {
                beaconHeight = Math.max(blueprint.anchorWidth, beaconHeight);
            }
            // The spotlight offset clears half the anchor, the spotlight margin and the arrow,
            // plus 2 dp when the card is above. Shape 4 uses the larger of the anchor's width and
            // height.
            if (placement == 1) {
                yOffset = beaconHeight / 2 + size + arrowWidth + HSLUtils.dpToPx(2);
            } else {
                yOffset = beaconHeight / 2 + arrowWidth + size;
            }
        } else if (blueprint.nudgeType == 2) {
            // Beacon nudges clear half the beacon size plus 12 dp.
            yOffset = HSLUtils.dpToPx(blueprint.beaconProps.optInt("beaconScale", 16)) / 2 + dialogPadding;
        } else if (blueprint.nudgeType == 1) {
            yOffset = dialogPadding;
        } else {
            yOffset = 0;
        }

        HSLLogger.d("yOffset is " + yOffset);

        int dialogY;
        if (placement == 2) {
            dialogY = anchorY + yOffset;
        } else {
            dialogY = anchorY - yOffset;
        }
        // blueprint.placement still holds the previous pass's value here. A collapsed, clickable
        // guidance card that was above the anchor moves 12 dp further down.
        if (blueprint.placement == 1 && blueprint.nudgeType == 2) {
            GuidanceItem item = guidance;
            if (item.expandOnClick && !item.expanded && item.beaconClickable) {
                dialogY += dialogPadding;
            }
        }

        int halfWidth = width / 2;
        int screenWidth = blueprint.screen.width;
        int freeSpace = screenWidth - width;
        int promptX;
        // The default left is 8 dp, or half the free space when the screen is too narrow for both
        // margins.
        if (freeSpace >= screenMargin * 2) {
            promptX = screenMargin;
        } else {
            promptX = freeSpace / 2;
        }
        int beaconCenterX = beaconWidth / 2 + beaconX;
        if (blueprint.nudgeType == 4) {
            int edgeGap = HSLUtils.dpToPx(0.0F);
            int rightBound = blueprint.screen.width;
            double relativeXOfAnchor = rightBound - beaconCenterX;
            // Left categories 1, 4 and 7 reach the final else: direction 1 starts at the anchor's
            // left edge, 3 centres on it, and other directions end there, never going below 0.
            if (anchorCategory != 1 && anchorCategory != 4 && anchorCategory != 7) {
                // Right categories 3, 6 and 9 take the else below. The remaining categories centre
                // over the anchor when both sides have half the card width, and otherwise
                // right-align with the default margin.
                if (anchorCategory != 3 && anchorCategory != 9 && anchorCategory != 6) {
                    if (beaconCenterX >= halfWidth && relativeXOfAnchor >= halfWidth) {
                        promptX = beaconCenterX - halfWidth;
                    } else if (beaconCenterX >= halfWidth) {
                        promptX = rightBound - width - promptX;
                    }
                } else if (anchorDirection == 1) {
                    promptX = beaconX + beaconWidth - width - edgeGap;
                } else {
                    int anchorRight = beaconX + beaconWidth;
                    if (anchorDirection == 2) {
                        if (anchorRight + width + edgeGap <= rightBound) {
                            promptX = anchorRight + edgeGap;
                        } else {
                            promptX = rightBound - width;
                        }
                    } else if (anchorRight + halfWidth <= rightBound) {
                        promptX = anchorRight - halfWidth;
                    } else {
                        promptX = rightBound - width;
                    }
                }
            } else if (anchorDirection == 1) {
                promptX = edgeGap + beaconX;
            } else {
                promptX = anchorDirection == 3 ? Math.max(beaconX - halfWidth, 0) : Math.max(beaconX - width - edgeGap, 0);
            }
        } else if (anchorX >= halfWidth && (double) (screenWidth - anchorX) >= halfWidth) {
            promptX = anchorX - halfWidth;
        } else if (anchorX >= halfWidth) {
            promptX = freeSpace - promptX;
        }

        int maxDialogY = blueprint.screen.height - screenMargin;
        // The top is kept between 8 dp from the top and 8 dp from the bottom of the screen.
        if (dialogY < screenMargin) {
            dialogY = screenMargin;
        } else if (dialogY > maxDialogY) {
            dialogY = maxDialogY;
        }

        int beaconScale = blueprint.beaconProps != null ? blueprint.beaconProps.optInt("beaconScale", 16) : 16;
        // Centres the beacon on the 12 dp arrow: beaconScale 16 gives (12 − 16) / 2 = −2 dp,
        // shifting the beacon 2 dp left.
        int beaconOffset = (nudgeOffset - HSLUtils.dpToPx(beaconScale)) / 2;
        int halfNudgeOffset = nudgeOffset / 2;
        // Anchors closer than 2 + 8 + 6 = 16 dp to either edge cannot carry an arrow, so
        // positioning fails. For type 4 the check only requires anchorX to lie on the screen.
        int minArrowX = anchorGap + screenMargin + halfNudgeOffset;
        int currentType = blueprint.nudgeType;
        if (currentType == 4) {
            minArrowX = 0;
        }
        int maxArrowX = blueprint.screen.width - minArrowX;

        if (anchorX < minArrowX) {
            HSLLogger.d("Failed in getPromptPosition method because anchorPointX is less then extra Margin.");
            return false;
        }
        if (anchorX > maxArrowX) {
            HSLLogger.d("Failed in getPromptPosition method because anchorPointX is greater then max arrow X.");
            return false;
        }

        int promptY = 0;
        // The arrow's left edge relative to the card, so that the 12 dp arrow is centred on
        // anchorX. Spotlight arrows are centred on the card instead.
        int arrowX = anchorX - halfNudgeOffset - promptX;
        if (currentType == 3) {
            if (blueprint.shapeType == 4) {
                arrowX = promptWidth / 2 - HSLUtils.dpToPx(12) / 2;
            } else {
                arrowX = promptWidth / 2 - HSLUtils.dpToPx(12) / 2;
            }
        }

        blueprint.placement = placement;
        if (blueprint.nudgeType == 3) {
            int side = anchorQuadrantUtils.classify(blueprint.anchorMode);
            // Side 3 puts a spotlight card left of the anchor. With an arrow, the space before the
            // arrow (beaconX − arrowWidth) either shrinks the card to fit at x 0 or keeps it 10 dp
            // clear. Without an arrow, a gap of 30 dp plus the border is kept, and the card
            // narrows to start at 0 when that gap does not fit.
            if (side == 3) {
                // prompt on the left of the spotlight
                if (showSpotlightArrow) {
                    int available = beaconX - arrowWidth;
                    int minWidth = nudgeMinWidth;
                    if (available < minWidth) {
                        promptWidth = available;
                        promptX = 0;
                    } else if (available >= minWidth) {
                        if (available - promptWidth - HSLUtils.dpToPx(10) > 0) {
                            promptX = beaconX - arrowWidth - promptWidth - HSLUtils.dpToPx(10);
                        } else {
                            promptX = 0;
                        }
                    }
                } else {
                    int minWidth = nudgeMinWidth;
                    if (beaconX >= minWidth) {
                        if (beaconX - promptWidth - HSLUtils.dpToPx(10) * 3 - borderThickness > 0) {
                            promptX = beaconX - promptWidth - HSLUtils.dpToPx(10) * 3 - borderThickness;
                        } else {
                            promptX = 0;
                        }
                        if (promptX == 0) {
                            promptWidth = beaconX - HSLUtils.dpToPx(10) * 3 - borderThickness;
                        }
                    } else {
                        promptWidth = beaconX - HSLUtils.dpToPx(10) * 3 - borderThickness;
                        promptX = 0;
                    }
                }
                // Vertical centring on the anchor needs the measured containerHeight, and at 0
                // dialogY is kept. For beaconY 1800, anchor height 100, card 600 and a 2000 px
                // screen, the bottom would be at 2150, so the top becomes 1800 − 250 − 150 − 10
                // dp. A centred top at or above 0 leaves promptY at 0.
                int height = containerHeight;
                if (height <= 0) {
                    promptY = dialogY;
                } else {
                    int anchorH = blueprint.anchorHeight;
                    int lowest = anchorH / 2 + (height / 2 + beaconY);
                    int screenHeight = blueprint.screen.height;
                    if (lowest > screenHeight) {
                        promptY = beaconY - (height - anchorH) / 2 - (lowest - screenHeight) - HSLUtils.dpToPx(10);
                    } else {
                        int top = beaconY - (height - anchorH) / 2;
                        if (top > 0) {
                            promptY = top;
                        }
                    }
                }
            } else if (side == 4) {
                // prompt on the right of the spotlight
                int rightBound = blueprint.screen.width;
                // Side 4 puts the card right of the anchor, starting after the arrow or after a 30
                // dp plus border gap. It narrows to end at the screen's right edge when
                // nudgeMinWidth does not fit.
                if (showSpotlightArrow) {
                    int start = beaconX + beaconWidth + arrowWidth;
                    int available = rightBound - start;
                    int minWidth = nudgeMinWidth;
                    if (available < minWidth) {
                        promptWidth = available;
                        promptX = start;
                    } else if (available >= minWidth) {
                        promptX = start;
                    }
                } else {
                    int start = beaconX + beaconWidth;
                    int available = rightBound - start;
                    int minWidth = nudgeMinWidth;
                    if (available < minWidth) {
                        promptX = HSLUtils.dpToPx(10) * 3 + start + borderThickness;
                        promptWidth = rightBound - promptX;
                    } else if (available >= minWidth) {
                        promptX = HSLUtils.dpToPx(10) * 3 + start + borderThickness;
                    }
                }
                int height = containerHeight;
                if (height <= 0) {
                    promptY = dialogY;
                } else {
                    int anchorH = blueprint.anchorHeight;
                    int lowest = anchorH / 2 + (height / 2 + beaconY);
                    int screenHeight = blueprint.screen.height;
                    if (lowest > screenHeight) {
                        promptY = beaconY - (height - anchorH) / 2 - (lowest - screenHeight) - HSLUtils.dpToPx(10);
                    } else {
                        int top = beaconY - (height - anchorH) / 2;
                        if (top > 0) {
                            promptY = top;
                        }
                    }
                }
            } else {
                promptY = dialogY;
            }
        } else {
            promptY = dialogY;
        }

        // These results are what positionNudge and positionArrows read.
        blueprint.arrowLeft = arrowX;
        blueprint.beaconLeft = arrowX + beaconOffset;
        blueprint.promptLeft = promptX;
        blueprint.promptTop = promptY;

        // which corner of the prompt the arrow touches
        int arrowCorner;
        int positionedType = blueprint.nudgeType;
        // Arrow types 1 and 3 choose which card corner loses its rounding. An anchor within half
        // the arrow plus cornerRadius of an edge squares the top-left (2) or top-right (3) corner
        // when the card is below, and the bottom-left (4) or bottom-right (5) when it is above.
        // Otherwise 1 is used and no corner is squared.
        if (positionedType == 1 || positionedType == 3) {
            arrowCorner = 3;
            int distanceFromLeft = anchorX - promptX;
            int distanceFromRight = promptWidth + promptX - anchorX;
            if (Math.min(distanceFromLeft, distanceFromRight) < halfNudgeOffset + cornerRadius) {
                if (distanceFromLeft < distanceFromRight) {
                    arrowCorner = placement == 1 ? 4 : 2;
                } else if (placement == 1) {
                    arrowCorner = 5;
                }
            } else {
                arrowCorner = 1;
            }
        } else {
            arrowCorner = 1;
        }
        blueprint.arrowCorner = arrowCorner;

        int promptLeft = blueprint.promptLeft;
        // A left position of 0 or less leaves the container's leftMargin unchanged.
        if (promptLeft > 0) {
            promptContainerLP.leftMargin = promptLeft;
        }

        // Handle arrows at the end
        positionArrows(promptContainerLP, borderThickness, borderColor, props, shadowContainer, nudgeType);
        return true;
    }

    /**
     * Applies a downloaded image to the view waiting for it. imageInfo[0] is the file name and
     * imageInfo[1] its path. The first of img1, img_h_left and img_h_right that has a tag is used,
     * falling back to the web or content container. Tags read like _hsl_width: 800::::__hsl_img:
     * banner, giving the target width and the name.
     */
    public final void setBackgroundImage(String[] imageInfo) {
        // Check if the image info matches the current prompt
        ImageView promptImage = (ImageView) promptView.findViewById(R.id.img1);
        Object tag = promptImage.getTag();
        View spinner;

        if (tag == null) {
            promptImage = (ImageView) promptView.findViewById(R.id.img_h_left);
            tag = promptImage.getTag();
            if (tag == null) {
                promptImage = (ImageView) promptView.findViewById(R.id.img_h_right);
                tag = promptImage.getTag();
                if (tag == null) {
                    try {
                        ViewGroup htmlContainer;
                        if (blueprint.isHtmlNudge) {
                            htmlContainer = (ViewGroup) promptView.findViewById(R.id.web_view);
                        } else {
                            htmlContainer = (ViewGroup) promptView.findViewById(R.id.prompt_content_view);
                        }
                        Object valueT = htmlContainer.getTag();
                        if (valueT != null) {
                            String name = valueT.toString().split("::::_")[1].replace("_hsl_img: ", "");
                            // Names are compared without the extension: banner.png matches a tag
                            // naming banner.
                            if (imageInfo[0].split("\\.")[0].equals(name)) {
                                imageRenderer.setImage(htmlContainer, imageInfo[1]);
                            }
                        }
                        return;
                    } catch (Throwable t) {
                        HSLLogger.e("Error in setBackgroundImage: " + t.getMessage());
                        return;
                    }
                }
                spinner = (ProgressBar) promptView.findViewById(R.id.img_h_spinner_right);
            } else {
                spinner = (ProgressBar) promptView.findViewById(R.id.img_h_spinner_left);
            }
        } else {
            spinner = (ProgressBar) promptView.findViewById(R.id.img1_spinner);
        }
        String[] labelImg = tag.toString().split("::::_");
        String tagName = labelImg[1].replace("_hsl_img: ", "");
        if (imageInfo[0].split("\\.")[0].equals(tagName)) {
            String file = imageInfo[1];
            int newWidth = Integer.parseInt(labelImg[0].replace("_hsl_width: ", ""));
            Bitmap btm = BitmapFactory.decodeFile(file);
            int imgWidth = btm.getWidth();
            // Scaling keeps the aspect ratio: a 1000 × 500 file at width 800 becomes 800 × 400.
            Bitmap scaled = Bitmap.createScaledBitmap(btm, newWidth, btm.getHeight() * newWidth / imgWidth, true);

            if (scaled != null) {
                promptImage.setBackgroundColor(Color.TRANSPARENT);
                promptImage.setImageBitmap(scaled);
            }
        }
        // The spinner is hidden whether or not the name matched.
        spinner.setVisibility(View.GONE);
    }

    /**
     * Stores the updated cache entry and, if this nudge was waiting for exactly that folder, loads
     * the page now. Does nothing after closeNudge has cleared context.
     */
    public final void onZipUpdated(CacheEntry zip) {
        try {
            Context ctx = context;
            if (ctx != null) {
                CacheStore.update(ctx, zip);
                if (downloadInProgress && blueprint.zipId.equals(zip.folderName)) {
                    loadHtmlNudge();
                }
            }
        } catch (Throwable t) {
            HSLLogger.e("Error in loading HTML nudge: " + t.getMessage());
        }
    }

    /**
     * Image clicks never submit, so recorded answers are withdrawn first. Link and signal are
     * stored before the tag-driven action dismisses, so closeNudge can copy them into the event.
     */
    public final void onImageClick(String link, ButtonAction action, String actionType, View view) {
        clearPendingTrackingData();
        handleAction(link, "link");
        handleAction(action.signal, "signal");
        handleAction((String) view.getTag(), actionType);
    }

    /**
     * Same binding as handleImageAction, except that the action JSON is not null-checked and
     * submit buttons validate inputs on click.
     */
    public final void handleButtonAction(CoreJSONObject actionJson, View view, String actionType) {
        boolean submit = "submit".equals(actionType);
        ButtonAction action = styleHelper.parse(actionJson);
        String link = ViewBinder.resolveLink(context, action.link, action.linkExtras, trackingHelper);
        view.setOnClickListener(v -> onButtonClick(submit, link, action, actionType, v));
    }

    /**
     * Submit validates first and stops on a bad email while keeping the recorded answers; other
     * actions withdraw them. The view tag then becomes the dismiss type, with submit as the action
     * kind for submit buttons.
     */
    public final void onButtonClick(boolean submit, String link, ButtonAction action, String actionType, View view) {
        try {
            if (submit) {
                validateInputs();
                if (inputsInvalid) {
                    return;
                }
            } else {
                clearPendingTrackingData();
            }
            HSLLogger.d("triggerAction");
            handleAction(link, "link");
            handleAction(action.signal, "signal");
            handleAction((String) view.getTag(), submit ? "submit" : actionType);
        } catch (Exception e) {
            handleError(e, "BtnClick");
        }
    }

    // input field
    public final boolean setupInputField(View mView, CoreJSONObject inputJson, int inputNo) {
        // Configures input field 1 or 2; any other number returns false. The tag
        // prompt_inputN,Input_textN serves both as the pending key added by createView and as the
        // suffix validateInputs uses to find the error label.
        CoreJSONObject props = inputJson.optJSONObject("props");
        EditText et;
        TextView err;
        int marginSpacing;
        if (inputNo == 1) {
            et = (EditText) mView.findViewById(R.id.input1);
            err = (TextView) mView.findViewById(R.id.input_err1);
            et.setTag("prompt_input1,Input_text1");
            marginSpacing = HSLUtils.dpToPx(24);
        } else {
            if (inputNo != 2) {
                return false;
            }
            et = (EditText) mView.findViewById(R.id.input2);
            err = (TextView) mView.findViewById(R.id.input_err2);
            et.setTag("prompt_input2,Input_text2");
            marginSpacing = HSLUtils.dpToPx(8);
        }

        // Only one SoftKeyboardListener exists at a time. Setting up field 2 replaces the one for
        // field 1, and closeNudge removes the one left.
        if (softKeyboardListener != null) {
            mView.getViewTreeObserver().removeOnGlobalLayoutListener(softKeyboardListener);
        }
        softKeyboardListener = new SoftKeyboardListener(activity, this, et);
        mView.getViewTreeObserver().addOnGlobalLayoutListener(softKeyboardListener);

        err.setTextSize(12.0F);

        inputFields.add(et);
        int defaultColor = Color.parseColor("#808080");
        String placeholder = props.optString("hint");
        int hintColor = JsonColorUtils.getColorOrDefault(props, "hintColor", defaultColor);
        // A false result from applyInputStyle makes createView hide the field and its error label.
        if (!ViewBinder.applyInputStyle(context, et, props, false, 5, null, trackingHelper)) {
            return false;
        }
        // Set type properties
        String type = props.optString("type", "text");
        int charCnt = props.optInt("charCount", 100);
        int numLines = props.optInt("numLines", 1);
        et.setHint(placeholder);
        et.setHintTextColor(hintColor);

        // Input type codes: 3 is TYPE_CLASS_PHONE (number and tel), 33 is text with the email
        // variation, and 129 is text with the password variation. Text keeps its type, uses
        // numLines, and has a default charCount of 300 when multi-line.
        switch (type) {
            case "number":
                et.setInputType(3);
                et.setMaxLines(1);
                break;
            case "tel":
                et.setInputType(3);
                et.setMaxLines(1);
                break;
            case "text":
                et.setMaxLines(numLines);
                if (numLines > 1) {
                    charCnt = props.optInt("charCount", 300);
                }
                break;
            case "email":
                et.setInputType(33);
                et.setMaxLines(1);
                break;
            case "password":
                et.setInputType(129);
                et.setMaxLines(1);
                break;
            default:
                break;
        }
        et.setMaxEms(charCnt);
        JsonColorUtils.applyHintColor(et, defaultColor);
        et.addTextChangedListener(new InputTextWatcher(this, et, err));
        int innerMargin = HSLUtils.dpToPx(4);
        et.setPadding(innerMargin, 0, innerMargin, HSLUtils.dpToPx(16));
        err.setPadding(innerMargin, 0, innerMargin, 0);
        err.setVisibility(View.GONE);
        MarginHelper.getInstance().applyMargins(props, et, marginSpacing, 0);
        // Returning true for Done and Next consumes the editor action.
        et.setOnEditorActionListener((v, actionId, event) ->
                actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT);
        return true;
    }

    // multi choice
    public final boolean setupMultiChoice(CoreJSONObject multichoiceJson, View mView) throws CoreJSONException {
        // Builds checkbox or radio options from the JSON string in props.options. optionSpacing
        // margins are given as top, right, bottom and left; the first option gets no top margin
        // and the last no bottom margin. Returns false for other selection types or when no option
        // counts as displayed.
        CoreJSONObject props = multichoiceJson.optJSONObject("props");
        final String selectType = props.optString("selectionType");

        if (!"checkbox".equals(selectType) && !"radio".equals(selectType)) {
            return false;
        }

        final boolean isCheckbox = "checkbox".equals(selectType);
        final CoreJSONArray options = new CoreJSONArray(props.getString("options"));
        final int numOptions = options.length();

        final String[] parts = props.optString("optionSpacing").split(" ");
        // Without exactly four optionSpacing parts, options get 8 dp above and below and no side
        // margins.
        int bottom = HSLUtils.dpToPx(8);
        int marginTop;
        int right;
        int left;

        // Checking margins else setting default
        if (parts.length == 4) {
            marginTop = SpacingParser.parseSpacing(parts[0]);
            right = SpacingParser.parseSpacing(parts[1]);
            bottom = SpacingParser.parseSpacing(parts[2]);
            left = SpacingParser.parseSpacing(parts[3]);
        } else {
            marginTop = bottom;
            left = 0;
            right = 0;
        }

        // Margins for first, middle and last
        final LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        firstParams.leftMargin = left;
        firstParams.topMargin = 0;
        firstParams.rightMargin = right;
        firstParams.bottomMargin = bottom;

        final LinearLayout.LayoutParams middleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        middleParams.leftMargin = left;
        middleParams.topMargin = marginTop;
        middleParams.rightMargin = right;
        middleParams.bottomMargin = bottom;

        final LinearLayout.LayoutParams lastParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lastParams.leftMargin = left;
        lastParams.topMargin = marginTop;
        lastParams.rightMargin = right;
        lastParams.bottomMargin = 0;

        int defaultGray = Color.parseColor("#808080");
        int labelGapInPx = HSLUtils.dpToPx(Integer.parseInt(HSLUtils.getNumericValue(props.optString("labelGap", "16px"))));

        RadioGroup mcContainer = (RadioGroup) mView.findViewById(R.id.multichoice);
        boolean multichoiceDisplayed = false;
        // A single option takes firstParams because i == 0 is tested first.
        for (int i = 0; i < numOptions; i++) {
            boolean result = addChoiceOption(mcContainer, props, options, i, defaultGray, isCheckbox, labelGapInPx,
                    i == 0 ? firstParams : i == numOptions - 1 ? lastParams : middleParams);

            // If the current option was displayed, even overall multichoice will be considered displayed
            multichoiceDisplayed = multichoiceDisplayed || result;
        }

        // If not a single multichoice option was displayed, multichoice should not be displayed
        if (!multichoiceDisplayed) {
            return false;
        }

        MarginHelper.getInstance().applyMargins(props, mcContainer, HSLUtils.dpToPx(24), 0);
        return true;
    }

    // Add choice to multi choice
    public final boolean addChoiceOption(RadioGroup mcContainer, CoreJSONObject props, CoreJSONArray options, int i,
                                         int defaultGray, boolean isCheckbox, int labelGapInPx,
                                         LinearLayout.LayoutParams lp) throws CoreJSONException {
        // Adds one option from options[i], restores its checked state and wires a listener. An
        // option with an empty value adds nothing yet returns true, so it still counts as
        // displayed in setupMultiChoice; false comes only from a styling failure.
        CoreJSONObject choice = new CoreJSONObject(options.optString(i));
        String value = choice.optString("value");
        String savedValue = (String) savedAnswers.get("prompt_multichoice");
        if (!HSLUtils.isValueSet(value)) {
            return true;
        }
        if (isCheckbox) {
            final CheckBox checkBox = new CheckBox(context);

            int[] colors = new int[]{defaultGray, accentColor};
            // Unchecked options are tinted defaultGray and checked ones accentColor.
            int[][] states = new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};
            final ColorStateList colorStateList = new ColorStateList(states, colors);
            Drawable unwrappedDrawable = ContextCompat.getDrawable(checkBox.getContext(), R.drawable.evdezo_check);
            if (unwrappedDrawable != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
                DrawableCompat.setTintList(wrappedDrawable, colorStateList);
                checkBox.setButtonDrawable(wrappedDrawable);
            }

            // apply styles to the checkbox
            if (!ViewBinder.applyInputStyle(context, checkBox, props, false, 4, choice, trackingHelper)) {
                return false;
            }

            checkBox.setTag(value);

            // The check is restored before the listener is attached, so restoring leaves
            // pendingPrompts unchanged.
            if (sharedMultiChoices.contains(value)) {
                checkBox.setChecked(true);
            }

            checkBox.setLayoutParams(lp);
            checkBox.setPadding(labelGapInPx, 0, 0, 0);
            mcContainer.addView(checkBox);

            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    String v = (String) buttonView.getTag();
                    if (isChecked) {
                        sharedMultiChoices.add(v);
                    } else {
                        sharedMultiChoices.remove(v);
                    }

                    // Multi-choice stays required while no box is checked; unchecking the last box
                    // makes it pending again.
                    if (sharedMultiChoices.isEmpty()) {
                        pendingPrompts.add("prompt_multichoice");
                    } else {
                        pendingPrompts.remove("prompt_multichoice");
                    }
                    updateButtonsEnabled();
                } catch (Throwable e) {
                    handleError(e, "Check");
                }
            });
        } else {
            final RadioButton radioButton = new RadioButton(context);
            int[] colors = new int[]{defaultGray, accentColor};
            int[][] states = new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};
            final ColorStateList colorStateList = new ColorStateList(states, colors);
            Drawable unwrappedDrawable = ContextCompat.getDrawable(radioButton.getContext(), R.drawable.evdezo_radio);
            if (unwrappedDrawable != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
                DrawableCompat.setTintList(wrappedDrawable, colorStateList);
                radioButton.setButtonDrawable(wrappedDrawable);
            }

            // apply styles to the radio button
            if (!ViewBinder.applyInputStyle(context, radioButton, props, false, 4, choice, trackingHelper)) {
                return false;
            }

            radioButton.setTag(value);
            mcContainer.addView(radioButton);

            // Restores the radio choice from savedAnswers before its listener exists.
            if (value.equals(savedValue)) {
                radioButton.setChecked(true);
            }

            radioButton.setLayoutParams(lp);
            radioButton.setPadding(labelGapInPx, 0, 0, 0);
            // Only the newly checked radio reports, since the RadioGroup unchecks the previous
            // one.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    try {
                        pendingPrompts.remove("prompt_multichoice");
                        updateButtonsEnabled();

                        savedAnswers.put("prompt_multichoice", buttonView.getTag().toString());
                        promptForDismissEvent.put("prompt_multichoice", buttonView.getTag());
                        trackingData.put("Multichoice_value", buttonView.getTag());
                        pendingTrackingKeys.add("prompt_multichoice,Multichoice_value");
                    } catch (Throwable e) {
                        handleError(e, "Radio");
                    }
                }
            });
        }
        return true;
    }

    /**
     * Lays out the pointers between card and anchor from the blueprint values
     * computePromptPosition just wrote. Type 2 gets beacon hotspots, and type 3 gets drawn
     * spotlight arrows rotated toward the anchor; other types use the small drawn arrows. Views on
     * the far side are hidden. nudgeType is the call flag: 1 on the createView path and 2 from
     * updatePosition.
     */
    public final void positionArrows(FrameLayout.LayoutParams promptContainerLP, int mBorderThickness, int mBorderColor,
                                     CoreJSONObject props, FrameLayout shadowContainer, int nudgeType) {
        ImageView ivArrowTop = (ImageView) promptView.findViewById(R.id.iv_arrow_top);
        ImageView ivArrowBottom = (ImageView) promptView.findViewById(R.id.iv_arrow_bottom);

        // spotlight left and right arrows
        ImageView ivArrowLeft = (ImageView) promptView.findViewById(R.id.iv_arrow_left);
        ImageView ivArrowRight = (ImageView) promptView.findViewById(R.id.iv_arrow_right);

        ImageView hotspotTop = (ImageView) promptView.findViewById(R.id.iv_hotspot_top);
        ImageView hotspotBottom = (ImageView) promptView.findViewById(R.id.iv_hotspot_bottom);

        // The GuidanceItem is built once, from props, on the first positioning pass.
        if (guidance == null) {
            guidance = new GuidanceItem(props);
        }
        View.OnClickListener hotspotClickListener = v -> showArrowsOnClick(shadowContainer, ivArrowTop, ivArrowBottom, v);

        CoreJSONObject beaconProps;
        Drawable beaconDrawable;
        if (blueprint.nudgeType == 2 && (beaconProps = blueprint.beaconProps) != null) {
            int beaconDefaultColor = JsonColorUtils.getColorOrDefault(beaconProps, "color", backgroundColor);
            String beaconStyle = blueprint.beaconProps.optString("style");
            // Shape type 2 uses the hotspot_star drawable; other shapes use the drawable named by
            // the beacon style.
            String drawableName = blueprint.shapeType == 2 ? "hotspot_star" : beaconStyle;
            beaconDrawable = context.getResources().getDrawable(DrawableIds.resolve(drawableName));
            // mutate() gives this drawable its own state, so the color filter does not tint other
            // users of the same resource.
            beaconDrawable.mutate().setColorFilter(beaconDefaultColor, PorterDuff.Mode.SRC_IN);
            setupBeacon(hotspotTop, beaconDrawable, blueprint, nudgeType);
            setupBeacon(hotspotBottom, beaconDrawable, blueprint, nudgeType);
        } else {
            beaconDrawable = null;
        }

        int dp2 = HSLUtils.dpToPx(2);
        // shift the contentview down
        RelativeLayout.LayoutParams arrowTopLP = (RelativeLayout.LayoutParams) ivArrowTop.getLayoutParams();
        arrowTopLP.leftMargin = blueprint.arrowLeft;
        int negativeBorder = -mBorderThickness;
        // The top arrow overlaps the card by the border plus 2 dp, and the bottom arrow by the
        // border plus 4 dp.
        arrowTopLP.bottomMargin = negativeBorder - dp2;
        ivArrowTop.setLayoutParams(arrowTopLP);

        //shift the contentview up
        RelativeLayout.LayoutParams arrowBottomLP = (RelativeLayout.LayoutParams) ivArrowBottom.getLayoutParams();
        arrowBottomLP.leftMargin = blueprint.arrowLeft;
        arrowBottomLP.topMargin = negativeBorder - dp2 * 2;
        ivArrowBottom.setLayoutParams(arrowBottomLP);

        HashMap sizeOverrides = new HashMap<>();
        HashMap colorOverrides = new HashMap<>();

        // A collapsed guidance card shows its body only when contentVisible is set.
        if (blueprint.nudgeType == 2) {
            GuidanceItem item = guidance;
            if (!item.expanded) {
                if (item.contentVisible) {
                    shadowContainer.setVisibility(View.VISIBLE);
                } else {
                    shadowContainer.setVisibility(View.GONE);
                }
            }
        }
        // arrow positioned on the top of the prompt
        if (blueprint.placement == 2) {
            int type = blueprint.nudgeType;
            if (type == 2) {
                int beaconScale = blueprint.beaconProps.optInt("beaconScale", 16);
                // Cards below the anchor move up to make room for the pointer: 12 dp plus the
                // beacon for type 2, and 12 dp for type 1. A spotlight card moves by arrowWidth
                // less 10 dp, or less 20 dp when there is no arrow.
                promptContainerLP.topMargin = blueprint.promptTop - HSLUtils.dpToPx(12) - HSLUtils.dpToPx(beaconScale);
            } else if (type == 1) {
                promptContainerLP.topMargin = blueprint.promptTop - HSLUtils.dpToPx(12);
            } else if (type == 3) {
                int arrowPadding = HSLUtils.dpToPx(10);
                int top = blueprint.promptTop - arrowWidth + arrowPadding;
                promptContainerLP.topMargin = !showSpotlightArrow ? top + arrowPadding : top;
            }
            if (beaconDrawable == null) {
                hotspotTop.setVisibility(View.GONE);
            } else {
                hotspotTop.setVisibility(View.VISIBLE);
                if (!guidance.expanded && guidance.beaconClickable) {
                    hotspotTop.setOnClickListener(hotspotClickListener);
                }
            }
            // Arrows appear only with content, an HTML page or call flag 1; type 2 also needs
            // expanded or visible content.
            if (blueprint.isHtmlNudge || shownElementCount > 0 || nudgeType == 1) {
                int currentType = blueprint.nudgeType;
                if (currentType == 2) {
                    if (guidance.contentVisible || guidance.expanded) {
                        ivArrowTop.setVisibility(View.VISIBLE);
                    }
                } else if (currentType == 3 || currentType == 1) {
                    ivArrowTop.setVisibility(View.VISIBLE);
                }
            }
            ivArrowBottom.setVisibility(View.GONE);
            hotspotBottom.setVisibility(View.GONE);
        } else {
            if (beaconDrawable == null) {
                hotspotBottom.setVisibility(View.GONE);
            } else {
                hotspotBottom.setVisibility(View.VISIBLE);
                if (!guidance.expanded && guidance.beaconClickable) {
                    hotspotBottom.setOnClickListener(hotspotClickListener);
                }
            }
            if (blueprint.isHtmlNudge || shownElementCount > 0 || nudgeType == 1) {
                int currentType = blueprint.nudgeType;
                if (currentType == 2) {
                    if (guidance.contentVisible || guidance.expanded) {
                        ivArrowBottom.setVisibility(View.VISIBLE);
                    }
                } else if (currentType == 3 || currentType == 1) {
                    ivArrowBottom.setVisibility(View.VISIBLE);
                }
            }
            ivArrowTop.setVisibility(View.GONE);
            hotspotTop.setVisibility(View.GONE);
        }

        if (blueprint.nudgeType == 3) {
            // Without a spotlight arrow every arrow view is hidden and nothing is drawn.
            if (!showSpotlightArrow) {
                ivArrowLeft.setVisibility(View.GONE);
                ivArrowRight.setVisibility(View.GONE);
                ivArrowTop.setVisibility(View.GONE);
                ivArrowBottom.setVisibility(View.GONE);
                return;
            }

            colorOverrides.put("SPOTLIGHT_ARROW_COLOR", spotlightArrowColor);
            colorOverrides.put("SPOTLIGHT_POINTER_TYPE", spotlightPointerType);
            // These sizes match the arrowWidth totals in computePromptPosition.
            colorOverrides.put("SPOTLIGHT_ARROW_CIRCLE_SCALE", 12);

            if (blueprint.shapeType == 4) {
                sizeOverrides.put("ARROW_BASE_WIDTH", HSLUtils.dpToPx(12));
                sizeOverrides.put("ARROW_TIP_HEIGHT", HSLUtils.dpToPx(10));
                sizeOverrides.put("ARROW_BODY_HEIGHT", HSLUtils.dpToPx(30));
                sizeOverrides.put("ARROW_BODY_WIDTH", HSLUtils.dpToPx(3));
                sizeOverrides.put("ARROW_TOP_PADDING", HSLUtils.dpToPx(10));
                sizeOverrides.put("ARROW_BOTTOM_PADDING", HSLUtils.dpToPx(10));
                sizeOverrides.put("ARROW_LEFT_PADDING", HSLUtils.dpToPx(10));
                sizeOverrides.put("ARROW_RIGHT_PADDING", HSLUtils.dpToPx(10));
            } else {
                sizeOverrides.put("ARROW_BASE_WIDTH", HSLUtils.dpToPx(12));
                sizeOverrides.put("ARROW_TIP_HEIGHT", HSLUtils.dpToPx(15));
                sizeOverrides.put("ARROW_BODY_HEIGHT", HSLUtils.dpToPx(40));
                sizeOverrides.put("ARROW_BODY_WIDTH", HSLUtils.dpToPx(3));
                sizeOverrides.put("ARROW_TOP_PADDING", HSLUtils.dpToPx(10));
                sizeOverrides.put("ARROW_BOTTOM_PADDING", HSLUtils.dpToPx(10));
                sizeOverrides.put("ARROW_LEFT_PADDING", HSLUtils.dpToPx(10));
                sizeOverrides.put("ARROW_RIGHT_PADDING", HSLUtils.dpToPx(10));
            }
            Resources resources = context.getResources();
            SpotlightArrowStyle config = new SpotlightArrowStyle(resources, sizeOverrides, colorOverrides);
            ImageView spotlightArrowTop = (ImageView) promptView.findViewById(R.id.iv_arrow_top);
            ImageView spotlightArrowBottom = (ImageView) promptView.findViewById(R.id.iv_arrow_bottom);
            ImageView spotlightArrowLeft = (ImageView) promptView.findViewById(R.id.iv_arrow_left);
            ImageView spotlightArrowRight = (ImageView) promptView.findViewById(R.id.iv_arrow_right);
            ImageView spotlightImage = (ImageView) promptView.findViewById(R.id.img1);
            spotlightArrowTop.setVisibility(View.GONE);
            spotlightArrowBottom.setVisibility(View.GONE);
            spotlightArrowLeft.setVisibility(View.GONE);
            spotlightArrowRight.setVisibility(View.GONE);

            int height = containerHeight;
            float angle;
            // The arrow angle needs the card height; before the card is measured the arrow stays
            // unrotated.
            if (height > 0) {
                ImageBindingBase bp = blueprint;
                int width = promptWidth;
                int size = spotlightSize;
                int promptCenterX = width / 2 + bp.promptLeft;
                int anchorLeft = bp.anchorLeft;
                int anchorWidth = bp.anchorWidth;
                int anchorCenterX = anchorWidth / 2 + anchorLeft;
                int spotlightDim = JsonColorUtils.computeSpotlightSize(anchorWidth, bp.anchorHeight, size, bp.shapeType == 4);
                int dx = anchorCenterX - promptCenterX;
                double angleFinal = 0.0;
                // dx of 0 means the anchor is centred under the card, so the angle stays 0.
                if (dx != 0) {
                    int side = anchorQuadrantUtils.classify(bp.placement);
                    // Side 0 draws the bottom arrow. Its angle is atan of the horizontal offset
                    // over the distance from promptTop to the spotlight top, negative when the
                    // anchor is to the right: an offset of 100 and a gap of 200 give about −26.6°.
                    if (side == 0) {
                        int promptTop = bp.promptTop;
                        int spotlightTop = bp.anchorHeight / 2 + bp.anchorTop - spotlightDim / 2;
                        if (anchorCenterX <= promptCenterX) {
                            angleFinal = Math.toDegrees(Math.atan((float) (promptCenterX - anchorCenterX) / (spotlightTop - promptTop)));
                        } else {
                            angleFinal = Math.toDegrees(Math.atan((float) dx / (spotlightTop - promptTop))) * -1.0;
                        }
                    } else if (side == 1) {
                        // Side 1 draws the top arrow. For an anchor to the right, 90 minus
                        // atan(gap/dx) equals atan(dx/gap), which is positive; an anchor to the
                        // left gives the negative value.
                        int promptTop = bp.promptTop;
                        int anchorMidY = bp.anchorHeight / 2 + bp.anchorTop;
                        int spotlightBottom = spotlightDim / 2 + anchorMidY;
                        if (dx > 0) {
                            angleFinal = 90.0 - Math.toDegrees(Math.atan((float) (promptTop - spotlightBottom) / dx));
                        } else {
                            angleFinal = Math.toDegrees(Math.atan((float) (promptCenterX - anchorCenterX) / (promptTop - spotlightBottom))) * -1.0;
                        }
                    } else if (side == 3) {
                        // Side 3, card left of the anchor: arrowLength is the straight distance
                        // from the card's right-middle to the spotlight's left edge, so 30 across
                        // and 40 down give 50. The angle is the slope of that line.
                        int promptMidY = height / 2 + bp.promptTop;
                        int anchorMidY = bp.anchorHeight / 2 + bp.anchorTop;
                        int promptRight = bp.promptLeft + width;
                        int arrowEndX = bp.anchorLeft - spotlightDim / 2 - size;
                        int diffY;
                        if (anchorMidY > promptMidY) {
                            diffY = anchorMidY - promptMidY;
                        } else {
                            diffY = promptMidY - anchorMidY;
                        }
                        int diffX;
                        if (arrowEndX > promptRight) {
                            diffX = arrowEndX - promptRight;
                        } else {
                            diffX = promptRight - arrowEndX;
                        }
                        bp.arrowLength = (int) Math.sqrt(diffY * diffY + diffX * diffX);
                        angleFinal = Math.toDegrees(Math.atan((float) (promptMidY - anchorMidY) / (promptRight - arrowEndX))) * -1.0;
                    } else if (side == 4) {
                        // Side 4 mirrors side 3, measuring from the spotlight's right edge to the
                        // card's left-middle.
                        int promptMidY = height / 2 + bp.promptTop;
                        int anchorMidY = bp.anchorHeight / 2 + bp.anchorTop;
                        int promptLeft = bp.promptLeft;
                        int arrowStartX = spotlightDim / 2 + (bp.anchorLeft + bp.anchorWidth) + size;
                        int diffY;
                        if (anchorMidY > promptMidY) {
                            diffY = anchorMidY - promptMidY;
                        } else {
                            diffY = promptMidY - anchorMidY;
                        }
                        int diffX;
                        if (arrowStartX > promptLeft) {
                            diffX = arrowStartX - promptLeft;
                        } else {
                            diffX = promptLeft - arrowStartX;
                        }
                        bp.arrowLength = (int) Math.sqrt(diffY * diffY + diffX * diffX);
                        angleFinal = Math.toDegrees(Math.atan((float) (promptMidY - anchorMidY) / (promptLeft - arrowStartX)));
                    }
                }
                angle = (float) angleFinal;
            } else {
                angle = 0.0F;
            }

            // Drawn arrows are bitmaps sized by SpotlightArrowStyle and rotated by the angle about
            // a pivot on the end nearest the card.
            int arrowSide = anchorQuadrantUtils.classify(blueprint.placement);
            if (arrowSide == 0) {
                spotlightArrowBottom.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams arrowLP = (RelativeLayout.LayoutParams) spotlightArrowBottom.getLayoutParams();
                arrowLP.width = config.width;
                arrowLP.height = config.height;
                spotlightArrowBottom.setLayoutParams(arrowLP);
                Paint paint = new Paint();
                paint.setColor(config.color);
                paint.setAntiAlias(true);

                Bitmap drawableBitmap = Bitmap.createBitmap(config.width, config.height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(drawableBitmap);

                Path path = new Path();
                int baseCenterX = config.baseWidth / 2;
                int halfBody = config.bodyWidth / 2;
                float baseLeftX = baseCenterX - halfBody;
                float baseRightX = halfBody + baseCenterX;
                int edgeOffset = config.edgeOffset;
                // A body rectangle runs from edgeOffset down to topPadding + edgeOffset. Below it
                // comes a circle (circle), a triangle to the tip (arrow), or nothing for any other
                // pointer type.
                int minArrowHeight = config.topPadding + edgeOffset;
                float bodyEndY = minArrowHeight;
                float tipLeftX = 0;
                float tipRightX = baseCenterX + baseCenterX;
                float tipY = minArrowHeight + config.tipHeight;
                float centerX = baseCenterX;
                float baseY = edgeOffset;
                if (config.shape.equalsIgnoreCase("circle")) {
                    path.moveTo(baseRightX, baseY);
                    path.lineTo(baseRightX, bodyEndY);
                    path.lineTo(baseLeftX, bodyEndY);
                    path.lineTo(baseLeftX, baseY);
                    path.lineTo(baseRightX, baseY);
                    float radius = config.radius;
                    path.addCircle(centerX, bodyEndY + radius, radius, Path.Direction.CW);
                } else if (config.shape.equalsIgnoreCase("arrow")) {
                    path.moveTo(baseRightX, baseY);
                    path.lineTo(baseRightX, bodyEndY);
                    path.lineTo(tipRightX, bodyEndY);
                    path.lineTo(centerX, tipY);
                    path.lineTo(tipLeftX, bodyEndY);
                    path.lineTo(baseLeftX, bodyEndY);
                    path.lineTo(baseLeftX, baseY);
                    path.lineTo(baseRightX, baseY);
                } else {
                    path.moveTo(baseRightX, baseY);
                    path.lineTo(baseRightX, bodyEndY);
                    path.lineTo(baseLeftX, bodyEndY);
                    path.lineTo(baseLeftX, baseY);
                    path.lineTo(baseRightX, baseY);
                }
                path.close();
                canvas.drawPath(path, paint);

                spotlightArrowBottom.setPivotX(centerX);
                spotlightArrowBottom.setPivotY(config.edgeOffset);
                spotlightArrowBottom.setImageDrawable(new BitmapDrawable(resources, drawableBitmap));
                spotlightArrowBottom.setRotation(angle);
                return;
            }
            if (arrowSide == 1) {
                spotlightArrowTop.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams arrowLP = (RelativeLayout.LayoutParams) spotlightArrowTop.getLayoutParams();
                arrowLP.width = config.width;
                arrowLP.height = config.height;
                spotlightArrowTop.setLayoutParams(arrowLP);
                Paint paint = new Paint();
                paint.setColor(config.color);
                paint.setAntiAlias(true);
                Bitmap drawableBitmap = Bitmap.createBitmap(config.width, config.height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(drawableBitmap);

                Path path = new Path();
                int baseCenterX = config.baseWidth / 2;
                int halfBody = config.bodyWidth / 2;
                float baseLeftX = baseCenterX - halfBody;
                float baseRightX = halfBody + baseCenterX;
                // The top arrow mirrors the bottom one: the body runs from startOffset + endOffset
                // down to baseY near the card, and an arrow tip points up to endOffset.
                int startOffset = config.startOffset;
                int endOffset = config.endOffset;
                float tipStartY = startOffset + endOffset;
                float tipLeftX = 0;
                float tipRightX = baseCenterX + baseCenterX;
                float baseY = config.height - config.topPadding - config.edgeOffset;
                float centerX = baseCenterX;
                float tipY = endOffset;
                if (config.shape.equalsIgnoreCase("circle")) {
                    path.moveTo(baseLeftX, tipStartY);
                    path.lineTo(baseLeftX, baseY);
                    path.lineTo(baseRightX, baseY);
                    path.lineTo(baseRightX, tipStartY);
                    path.lineTo(baseLeftX, tipStartY);
                    float radius = config.radius;
                    path.addCircle(centerX, baseY - radius, radius, Path.Direction.CW);
                } else if (config.shape.equalsIgnoreCase("arrow")) {
                    path.moveTo(baseLeftX, tipStartY);
                    path.lineTo(baseLeftX, baseY);
                    path.lineTo(tipLeftX, baseY);
                    path.lineTo(centerX, tipY);
                    path.lineTo(tipRightX, baseY);
                    path.lineTo(baseRightX, baseY);
                    path.lineTo(baseRightX, tipStartY);
                    path.lineTo(baseLeftX, tipStartY);
                } else {
                    path.moveTo(baseLeftX, tipStartY);
                    path.lineTo(baseLeftX, baseY);
                    path.lineTo(baseRightX, baseY);
                    path.lineTo(baseRightX, tipStartY);
                    path.lineTo(baseLeftX, tipStartY);
                }
                path.close();
                canvas.drawPath(path, paint);

                spotlightArrowTop.setPivotX(centerX);
                spotlightArrowTop.setPivotY(config.startOffset + config.endOffset);
                spotlightArrowTop.setImageDrawable(new BitmapDrawable(resources, drawableBitmap));
                spotlightArrowTop.setRotation(angle);
                return;
            }
            if (arrowSide == 3) {
                spotlightArrowLeft.setVisibility(View.VISIBLE);
                // SpotlightArrowStyle.applyTo draws the side arrow with the computed length. The
                // left arrow sits at the card's right edge, 10 dp above its vertical middle, and
                // is turned by 270 − angle.
                config.applyTo(spotlightArrowLeft, blueprint.arrowLength, angle);
                int width = promptWidth;
                int heightNow = containerHeight;
                int border = borderThickness;
                FrameLayout.LayoutParams arrowLeftLP = (FrameLayout.LayoutParams) spotlightArrowLeft.getLayoutParams();
                int topMargin;
                if (heightNow > 0) {
                    topMargin = heightNow / 2 + blueprint.promptTop - HSLUtils.dpToPx(10);
                } else {
                    topMargin = 0;
                }
                int promptLeft = blueprint.promptLeft;
                int leftMargin = promptLeft > 0 ? promptLeft : 0;
                arrowLeftLP.topMargin = topMargin;
                arrowLeftLP.leftMargin = leftMargin + width + border;
                spotlightArrowLeft.setLayoutParams(arrowLeftLP);
                spotlightArrowLeft.setPivotX(config.baseWidth / 2);
                spotlightArrowLeft.setPivotY(config.edgeOffset);
                spotlightArrowLeft.setRotation(270.0F - angle);
                return;
            }
            if (arrowSide == 4) {
                spotlightArrowRight.setVisibility(View.VISIBLE);
                config.applyTo(spotlightArrowRight, blueprint.arrowLength, angle);
                int heightNow = containerHeight;
                int border = borderThickness;
                FrameLayout.LayoutParams arrowRightLP = (FrameLayout.LayoutParams) spotlightArrowRight.getLayoutParams();
                int topMargin;
                if (heightNow > 0) {
                    topMargin = heightNow / 2 + blueprint.promptTop - HSLUtils.dpToPx(10);
                } else {
                    topMargin = 0;
                }
                int promptLeft = blueprint.promptLeft;
                int leftMargin = promptLeft > 0 ? promptLeft : 0;
                int shadowGap = HSLUtils.dpToPx(2);
                // The right arrow sits left of the card by 10 dp plus twice the 2 dp shadow gap
                // and the border, and is turned by angle + 90.
                arrowRightLP.leftMargin = leftMargin - HSLUtils.dpToPx(10) - (shadowGap * 2 + border);
                arrowRightLP.topMargin = topMargin;
                spotlightArrowRight.setLayoutParams(arrowRightLP);
                spotlightArrowRight.setPivotX(config.baseWidth / 2);
                spotlightArrowRight.setPivotY(config.edgeOffset);
                spotlightArrowRight.setRotation(angle + 90.0F);
            }
        } else {
            // Arrow sizes
            int arrowW = HSLUtils.dpToPx(12);
            int arrowH = HSLUtils.dpToPx(12);

            // Other types draw 12 dp arrows filled with backgroundColor and outlined in the border
            // color; the boolean is true for the top arrow.
            if (ivArrowTop.getVisibility() == View.VISIBLE) {
                Bitmap topBitmap = Bitmap.createBitmap(arrowW, arrowH, Bitmap.Config.ARGB_8888);
                arrowDrawer.drawArrow(context.getResources(), ivArrowTop, backgroundColor,
                        true, mBorderThickness, mBorderColor, topBitmap);
            }

            if (ivArrowBottom.getVisibility() == View.VISIBLE) {
                Bitmap bottomBitmap = Bitmap.createBitmap(arrowW, arrowH, Bitmap.Config.ARGB_8888);
                arrowDrawer.drawArrow(context.getResources(), ivArrowBottom, backgroundColor,
                        false, mBorderThickness, mBorderColor, bottomBitmap);
            }
        }
    }

    /**
     * Expands a collapsed guidance card the first time its hotspot is tapped: shows the body and
     * the arrow on the anchor side, repaints, and re-runs positioning through the layout listener
     * (native) or updatePosition (HTML).
     */
    public final void showArrowsOnClick(FrameLayout shadowContainer, ImageView ivArrowTop,
                                        ImageView ivArrowBottom, View v) {
        GuidanceItem item = guidance;
        if (!item.expanded && item.expandOnClick) {
            if (blueprint.isHtmlNudge || shownElementCount > 0) {
                shadowContainer.setVisibility(View.VISIBLE);
                int placement = blueprint.placement;
                if (placement == 2) {
                    ivArrowTop.setVisibility(View.VISIBLE);
                } else if (placement == 1) {
                    ivArrowBottom.setVisibility(View.VISIBLE);
                }
            }
            guidance.expanded = true;
            renderProps();
            if (!blueprint.isHtmlNudge) {
                promptView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                promptView.requestLayout();
                return;
            }
            updatePosition();
        }
    }

    /**
     * Places a hotspot icon at beaconLeft. Only with call flag 1 is it sized to beaconScale dp,
     * given beaconOpacity clamped to 0..1, given the beacon drawable and, for shape types other
     * than 1 and 2, set pulsing.
     */
    public final void setupBeacon(ImageView hotspotIcon, Drawable beacon, ImageBindingBase nudgeBlueprint, int nudgeType) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) hotspotIcon.getLayoutParams();
        params.leftMargin = nudgeBlueprint.beaconLeft;
        hotspotIcon.setLayoutParams(params);

        if (nudgeType == 1) {
            int scale = nudgeBlueprint.beaconProps.optInt("beaconScale", 16);
            float opacity = (float) nudgeBlueprint.beaconProps.optDouble("beaconOpacity", 1.0);

            int size = HSLUtils.dpToPx(scale);
            ViewGroup.LayoutParams beaconLP = hotspotIcon.getLayoutParams();
            beaconLP.width = size;
            hotspotIcon.setLayoutParams(beaconLP);

            size = HSLUtils.dpToPx(scale);
            beaconLP = hotspotIcon.getLayoutParams();
            beaconLP.height = size;
            hotspotIcon.setLayoutParams(beaconLP);

            hotspotIcon.setAlpha((float) Math.min(1.0, (float) Math.max(0.0, opacity)));

            hotspotIcon.setImageDrawable(beacon);

            int shapeType = nudgeBlueprint.shapeType;
            if (shapeType != 1 && shapeType != 2) {
                // Fades alpha to 0 and back, 625 ms each way, forever. The animator is kept per
                // view so that closeNudge can cancel it.
                ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(hotspotIcon, "alpha", 0.0F);
                fadeAnimation.setRepeatCount(ObjectAnimator.INFINITE);
                fadeAnimation.setRepeatMode(ObjectAnimator.REVERSE);
                fadeAnimation.setDuration(625);
                fadeAnimation.start();
                if (hotspotIcon.getId() == R.id.iv_hotspot_top) {
                    topHotspotAnimator = fadeAnimation;
                    return;
                }
                if (hotspotIcon.getId() == R.id.iv_hotspot_bottom) {
                    bottomHotspotAnimator = fadeAnimation;
                }
            }
        }
    }

    /**
     * Maps an action kind to an effect. link and signal only remember non-empty values for
     * closeNudge, noAction does nothing, submit and cancel dismiss with that close action, and
     * generic or any unrecognised kind dismisses with the kind itself. value becomes the dismiss
     * type.
     */
    public final void handleAction(String value, String actionKind) {
        int action;
        switch (actionKind) {
            case "cancel":
                action = 3;
                break;
            case "signal":
                action = 1;
                break;
            case "submit":
                action = 2;
                break;
            case "generic":
                action = 5;
                break;
            case "link":
                action = 0;
                break;
            case "noAction":
                action = 4;
                break;
            default:
                action = -1;
                break;
        }
        if (action == 0) {
            if (HSLUtils.isValueSet(value)) {
                linkPrompt = value;
            }
        } else if (action == 1) {
            if (HSLUtils.isValueSet(value)) {
                signalPrompt = value;
            }
        } else if (action == 2) {
            dismissWithAction(value, "submit", true);
        } else if (action == 3) {
            dismissWithAction(value, "cancel", true);
        } else if (action != 4) {
            dismissWithAction(value, actionKind, true);
        }
    }

    /**
     * Plays the exit animation through navigationHandler when one exists, its transition is not
     * none and the blueprint does not skip it; otherwise it closes at once. A back-navigation
     * dismiss animates only when navigationPending is set, as onKey does before calling here.
     */
    public final void dismissWithAction(String dismissType, String closeActionId, boolean superShow) {
        HSLLogger.d("onPromptDismiss called: " + dismissType);
        try {
            // play the exit animation if there is one
            ViewTransitionAnimator animator = navigationHandler;
            if (animator != null && !animator.transition.equals("none")
                    && (!"prompt_screen_nav,Nudge_screen_nav".equals(dismissType) || navigationPending)) {
                ImageBindingBase bp = blueprint;
                if (!bp.skipDismissAnimation) {
                    navigationHandler.dismissWithAnimation(promptContainer, bp.exitAnimation, dismissType, closeActionId);
                    return;
                }
            }
            closeNudge(dismissType, closeActionId, superShow);
        } catch (Throwable t) {
            HSLLogger.printStackTrace(t);
        }
    }

    /**
     * Dismiss path for the self-destruct timer. It returns if already dismissed; otherwise it
     * marks prompt_selfDestruct false with action cg_click and an empty type, and notifies the
     * tracker.
     */
    public final void selfDestructDismiss(boolean showNext) {
        try {
            uiHandler.removeCallbacks(autoDismissRunnable);
            Boolean flag = dismissedFlag;
            if (flag != null && flag) {
                return;
            }
            HSLLogger.d("onPromptDismiss method invoked. " + promptId + " with timestamp " + creationTimestamp, LogGroup.PT);
            HSLLogger.d("onPromptDismiss method: show next nudge is " + showNext + " for promptId " + promptId
                    + " with timestamp " + creationTimestamp, LogGroup.PT);
            HSLLogger.d("onPromptDismiss method: dismissType is prompt_selfDestruct for prompt" + promptId
                    + " with timestamp " + creationTimestamp, LogGroup.PT);

            dismissAction = "cg_click";
            HashMap event = promptForDismissEvent;
            if (event != null) {
                event.put("prompt_selfDestruct", "false");
                promptForDismissEvent.put("action", "cg_click");
                promptForDismissEvent.put("type", "");
                // time_spent is stored as the integer 0 here, while Time_spent_nudge keeps the
                // accumulated timeSpent as a string.
                promptForDismissEvent.put("time_spent", 0);
                trackingData.put("Time_spent_nudge", "" + timeSpent);
            }

            if (analyticsTracker != null) {
                // The guard above returned when the flag was TRUE, so this call reports through
                // onNudgeDismissed.
                Boolean shown = dismissedFlag;
                if (shown != null && shown) {
                    HSLLogger.d("onPromptDismiss method: invoking onDialogError" + promptId + " with timestamp "
                            + creationTimestamp, LogGroup.PT);
                    analyticsTracker.onNudgeFailed(this, showNext);
                } else {
                    HSLLogger.d("onPromptDismiss method: invoking onDialogResult" + promptId + " with timestamp "
                            + creationTimestamp, LogGroup.PT);
                    analyticsTracker.onNudgeDismissed(promptForDismissEvent, trackingData, showNext, this);
                }
            }
            dismissedFlag = Boolean.TRUE;
        } catch (Throwable t) {
            HSLLogger.printStackTrace(t);
        }
    }

    /**
     * Logs the message and dismisses with a null dismiss type, which closeNudge reports as
     * onNudgeFailed.
     */
    public final void dismissWithMessage(String message) {
        HSLLogger.w(message, LogGroup.PT);
        dismissWithAction(null, null, true);
    }

    /**
     * Records a code 99 failure titled with the tag and holding the formatted throwable, then
     * dismisses with a null dismiss type so the tracker receives onNudgeFailed.
     */
    public final void handleError(Throwable t, String tag) {
        HSLLogger.printStackTrace(t);
        HSLLogger.w("onPromptError-> " + tag + "  " + t.getMessage(), LogGroup.PT);
        ErrorInfo info = new ErrorInfo();
        failureInfo = info;
        info.dismissType = "onPromptError";
        info.code = 99;
        info.reason = ErrorFormatter.format(t);
        failureInfo.title = tag;
        dismissWithAction(null, null, true);
    }

    /**
     * Moves the card clear of the keyboard by editing a copy of originalLayoutParams according to
     * verticalMarginType; a size of 0 or less restores the original. Requires originalLayoutParams
     * from positionNudge.
     */
    public final void adjustForKeyboard(int keyboardSize) {
        View shadowPromptContainer = (FrameLayout) promptView.findViewById(R.id.p_shadow_container);
        if (keyboardSize > 0) {
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(originalLayoutParams);
            if (verticalMarginType == 1) {
                HSLLogger.d("SoftKeyboardListener: Vertical margin type is TOP");
                int windowHeight = blueprint.screen.height;

                HSLLogger.d("SoftKeyboardListener: Window height is " + windowHeight + " and topMargin is "
                        + layoutParams.topMargin + " and Height is " + layoutParams.height);

                // Space left below the card: a 2000 px window, top 1200, height 600 and a 400 px
                // keyboard give −200, so the top moves up to 1000.
                int keyboardScreenDifference = windowHeight - layoutParams.topMargin - layoutParams.height - keyboardSize;

                HSLLogger.d("SoftKeyboardListener: Keyboard height is " + keyboardSize + " difference is "
                        + keyboardScreenDifference);
                // move the modal up only when the keyboard overlaps it
                if (keyboardScreenDifference < 0) {
                    layoutParams.topMargin += keyboardScreenDifference;
                }

                HSLLogger.d("SoftKeyboardListener: Final topMargin is " + layoutParams.topMargin);
            } else if (verticalMarginType == 3) {
                HSLLogger.d("SoftKeyboardListener: Vertical margin type is CENTER and bottomMargin is "
                        + layoutParams.bottomMargin);
                // Centred and bottom cards increase their bottom margin by the keyboard height.
                layoutParams.bottomMargin += keyboardSize;

                HSLLogger.d("SoftKeyboardListener: Final bottom margin is " + layoutParams.bottomMargin);
            } else if (verticalMarginType == 2) {
                HSLLogger.d("SoftKeyboardListener: Vertical margin type is BOTTOM");
                HSLLogger.d("SoftKeyboardListener: layoutParams.bottomMargin is " + layoutParams.bottomMargin
                        + " keyboard height is " + keyboardSize);
                layoutParams.bottomMargin += keyboardSize;
                HSLLogger.d("SoftKeyboardListener: Final bottom margin is " + layoutParams.bottomMargin);
            }
            shadowPromptContainer.setLayoutParams(layoutParams);
            return;
        }
        shadowPromptContainer.setLayoutParams(originalLayoutParams);
    }

    /**
     * True when the visible frame's bottom (top + height) differs from the real display height, as
     * when a navigation bar or keyboard covers part of the screen. A real height of 2400 with top
     * 80 and height 2200 ends at 2280, so the result is true.
     */
    public static boolean isKeyboardOrNavVisible(Activity activity) {
        Rect r = new Rect();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int windowHeight = dm.heightPixels;
        int top = r.top;
        return windowHeight != r.height() + top;
    }

    /**
     * Consumes every back key-down, dismissing with prompt_screen_nav only when
     * shouldDismissOnBackButton is set; otherwise back does nothing while the nudge has focus.
     * Other keys and the back key-up return false.
     */
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                HSLLogger.d("Prompt props onBackPressed Detected:     ");
                if (shouldDismissOnBackButton) {
                    HSLLogger.d("onBackPressed method invoked.");
                    navigationPending = true;
                    dismissWithAction("prompt_screen_nav,Nudge_screen_nav", null, true);
                }
                return true;
            }
        } catch (Throwable throwable) {
            handleError(throwable, "KeyList");
        }
        return false;
    }

    /**
     * Sizes the ripple container, centres it on the anchor and starts it. Shape class 3 uses a
     * square of the circular spotlight size, and class 4 a rectangle as wide as the anchor plus
     * spotlightSize on each side. ringPadding is added on every side, so a 200 px circle with
     * padding 20 gives a 240 px container whose top is centreY − 120.
     */
    public final void setupSpotlightRipple(int spotLightX, int spotLightY, int spotlightW, int spotlightH) {
        int centerX = spotlightW / 2 + spotLightX;
        int centerY = spotlightH / 2 + spotLightY;
        int shape = anchorQuadrantUtils.classify(blueprint.shapeType);
        if (shape == 3) {
            int circleSize = JsonColorUtils.computeSpotlightSize(spotlightW, spotlightH, spotlightSize, true);
            rippleAnimator = new RippleAnimator(context, 1,
                    (RelativeLayout) promptView.findViewById(R.id.rippleContainer), circleSize, circleSize);
            View rippleContainer = (RelativeLayout) promptView.findViewById(R.id.rippleContainer);
            double size = circleSize;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    (int) Math.floor(RippleAnimator.ringPadding * 2.0F + size),
                    (int) Math.floor(size + RippleAnimator.ringPadding * 2.0F));
            float half = circleSize / 2.0F;
            params.topMargin = (int) Math.floor(centerY - half - RippleAnimator.ringPadding);
            params.leftMargin = (int) Math.floor(centerX - half - RippleAnimator.ringPadding);
            rippleContainer.setLayoutParams(params);
        } else if (shape == 4) {
            int rippleHeight = JsonColorUtils.computeSpotlightSize(spotlightW, spotlightH, spotlightSize, false);
            int rippleWidth = spotlightSize * 2 + spotlightW;
            rippleAnimator = new RippleAnimator(context, 2,
                    (RelativeLayout) promptView.findViewById(R.id.rippleContainer), rippleWidth, rippleHeight);
            View rippleContainer = (RelativeLayout) promptView.findViewById(R.id.rippleContainer);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    (int) Math.floor((double) rippleWidth + RippleAnimator.ringPadding * 2.0F),
                    (int) Math.floor((double) rippleHeight + RippleAnimator.ringPadding * 2.0F));
            params.topMargin = (int) Math.floor(centerY - rippleHeight / 2.0F - RippleAnimator.ringPadding);
            params.leftMargin = (int) Math.floor(centerX - rippleWidth / 2.0F - RippleAnimator.ringPadding);
            rippleContainer.setLayoutParams(params);
        }
        rippleAnimator.start();
    }
}
