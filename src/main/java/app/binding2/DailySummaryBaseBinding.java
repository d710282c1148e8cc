/*
 * Declares typed references for the daily summary data-binding layout. It covers a scroll view
 * with a summary card, daily, weekly and monthly graph buttons above a graph container, and an
 * empty-state placeholder with its own texts and buttons. The included error layout is held as its
 * own nested binding. A concrete subclass resolves the views and passes them in a fixed argument
 * order. The constructor forwards the first three arguments to ViewDataBinding and stores the rest
 * unchanged, and a public mutable field holds the bound EmptyStateViewModel.
 */
package app.binding2;

import androidx.annotation.NonNull;

public abstract class DailySummaryBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    @NonNull
    
    public final com.google.android.material.button.MaterialButton buttonDaily;
    @NonNull
    
    public final com.google.android.material.button.MaterialButton buttonMonthly;
    @NonNull
    
    public final com.google.android.material.button.MaterialButton buttonOkay;
    @NonNull
    
    public final com.google.android.material.button.MaterialButton buttonPlaceholderStart;
    @NonNull
    
    public final com.google.android.material.button.MaterialButton buttonWeekly;
    @NonNull
    
    public final com.google.android.material.card.MaterialCardView cardDailySummary;
    @NonNull
    
    public final androidx.constraintlayout.widget.ConstraintLayout dailyWidgetContent;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatImageView imageKick;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatImageView imagePlaceholder;
    /**
     * DailySummaryBinding fills this from ViewIds.kick_counter_avg_daily_summary, slot 11.
     */
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView telbeDexAvg;
    /**
     * A nested binding for the included error layout rather than a View; the subclass registers it
     * as contained so its rebinds and lifecycle owner follow this binding.
     */
    @NonNull
    public final app.binding.includes.ErrorLayoutBinding layoutError;
    @NonNull
    
    public final android.widget.LinearLayout graphButtons;
    /**
     * The layout root; the subclass passes bindings slot 0 here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    
    public final android.widget.FrameLayout graphContainer;
    @NonNull
    
    public final androidx.constraintlayout.widget.ConstraintLayout placeholder;
    /**
     * A MaterialCardView bound from ViewIds.rl_placeholder_empty, separate from placeholder, which
     * is a ConstraintLayout bound from ViewIds.placeholder.
     */
    @NonNull
    
    public final com.google.android.material.card.MaterialCardView emptyPlaceholder;
    @NonNull
    
    public final android.widget.ScrollView scrollView;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView textAvgDailyKicks;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView textEffectiveKicks;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView textPlaceholderCounting;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView textPlaceholderText;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView textPlaceholderTracking;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView textTodayKickInfo;
    @NonNull
    public final android.view.View viewHalf;
    
    /**
     * Unlike the view fields this is mutable and stays null until the subclass's setVariable or
     * setViewModel assigns it.
     */
    public app.emptystate.EmptyStateViewModel mViewModel;

    /**
     * The argument order must match the subclass's bindings-array casts one for one; swapping two
     * arguments of the same type, such as the buttons, would still compile but bind the wrong
     * views.
     */
    public DailySummaryBaseBinding(Object bindingComponent,
                        android.view.View root_,
                        int localFieldCount,
                        androidx.appcompat.widget.AppCompatImageView imageIcon,
                        com.google.android.material.button.MaterialButton buttonDaily,
                        com.google.android.material.button.MaterialButton buttonMonthly,
                        com.google.android.material.button.MaterialButton buttonOkay,
                        com.google.android.material.button.MaterialButton buttonPlaceholderStart,
                        com.google.android.material.button.MaterialButton buttonWeekly,
                        com.google.android.material.card.MaterialCardView cardDailySummary,
                        androidx.constraintlayout.widget.ConstraintLayout dailyWidgetContent,
                        androidx.appcompat.widget.AppCompatImageView imageKick,
                        androidx.appcompat.widget.AppCompatImageView imagePlaceholder,
                        androidx.appcompat.widget.AppCompatTextView telbeDexAvg,
                        app.binding.includes.ErrorLayoutBinding layoutError,
                        android.widget.LinearLayout graphButtons,
                        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                        android.widget.FrameLayout graphContainer,
                        androidx.constraintlayout.widget.ConstraintLayout placeholder,
                        com.google.android.material.card.MaterialCardView emptyPlaceholder,
                        android.widget.ScrollView scrollView,
                        androidx.appcompat.widget.AppCompatTextView textAvgDailyKicks,
                        androidx.appcompat.widget.AppCompatTextView textEffectiveKicks,
                        androidx.appcompat.widget.AppCompatTextView textPlaceholderCounting,
                        androidx.appcompat.widget.AppCompatTextView textPlaceholderText,
                        androidx.appcompat.widget.AppCompatTextView textPlaceholderTracking,
                        androidx.appcompat.widget.AppCompatTextView textTodayKickInfo,
                        android.view.View viewHalf
    ) {
        // ViewDataBinding receives the component, root and local field count before any field here
        // is stored.
        super(bindingComponent, root_, localFieldCount);
        this.imageIcon = imageIcon;
        this.buttonDaily = buttonDaily;
        this.buttonMonthly = buttonMonthly;
        this.buttonOkay = buttonOkay;
        this.buttonPlaceholderStart = buttonPlaceholderStart;
        this.buttonWeekly = buttonWeekly;
        this.cardDailySummary = cardDailySummary;
        this.dailyWidgetContent = dailyWidgetContent;
        this.imageKick = imageKick;
        this.imagePlaceholder = imagePlaceholder;
        this.telbeDexAvg = telbeDexAvg;
        this.layoutError = layoutError;
        this.graphButtons = graphButtons;
        this.rootLayout = rootLayout;
        this.graphContainer = graphContainer;
        this.placeholder = placeholder;
        this.emptyPlaceholder = emptyPlaceholder;
        this.scrollView = scrollView;
        this.textAvgDailyKicks = textAvgDailyKicks;
        this.textEffectiveKicks = textEffectiveKicks;
        this.textPlaceholderCounting = textPlaceholderCounting;
        this.textPlaceholderText = textPlaceholderText;
        this.textPlaceholderTracking = textPlaceholderTracking;
        this.textTodayKickInfo = textTodayKickInfo;
        this.viewHalf = viewHalf;
    }
}
