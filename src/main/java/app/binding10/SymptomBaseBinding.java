/*
 * Declares the abstract binding base for the baby snippet card layout, holding eighteen view
 * references and the snippet model that subclasses bind. The constructor passes the binding
 * component, root and observable-field count to ViewDataBinding. It then assigns each view, and
 * all view fields are final, so they stay fixed for the binding's life.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dallenia.tapassets.CustomTitleTextView;

import tracker.cards.BabySnippetCardViewModel;

/**
 * Holds the views of the baby snippet card: title, share icon, size and weight rows and the head
 * circumference row. The views are passed in parameter order and set once here.
 */
public abstract class SymptomBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView headIcon;

    @NonNull
    public final AppCompatImageView sizeIcon;

    @NonNull
    public final AppCompatImageView weightIcon;

    @NonNull
    public final LinearLayoutCompat headContainer;

    @NonNull
    public final LinearLayoutCompat sizeContainer;

    @NonNull
    public final LinearLayoutCompat titleLayout;

    @NonNull
    public final LinearLayoutCompat weightContainer;

    /**
     * The separators are typed as plain View, so subclasses can only use View methods on them.
     */
    @NonNull
    public final View separatorOne;

    @NonNull
    public final View separatorTwo;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView headLabel;

    @NonNull
    public final AppCompatTextView headText;

    @NonNull
    public final AppCompatTextView sizeLabel;

    @NonNull
    public final AppCompatTextView heightText;

    /**
     * Unlike the other text fields, this is a CustomTitleTextView, so subclasses can call that
     * class's own setters on it.
     */
    @NonNull
    public final CustomTitleTextView titleString;

    @NonNull
    public final AppCompatTextView weightLabel;

    @NonNull
    public final AppCompatTextView weightText;

    /**
     * Set through the subclass setter, which schedules the rebind.
     */
    public BabySnippetCardViewModel snippet;

    /**
     * Callers must pass the views in exactly this order. Many parameters share a type, for example
     * the four image views, so swapping two of them still compiles and silently binds the wrong
     * view.
     */
    public SymptomBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView shareIcon, AppCompatImageView headIcon, AppCompatImageView sizeIcon
        , AppCompatImageView weightIcon, LinearLayoutCompat headContainer
        , LinearLayoutCompat sizeContainer, LinearLayoutCompat titleLayout
        , LinearLayoutCompat weightContainer, View separatorOne, View separatorTwo
        , AppCompatTextView subtitleText, AppCompatTextView headLabel, AppCompatTextView headText
        , AppCompatTextView sizeLabel, AppCompatTextView heightText, CustomTitleTextView titleString
        , AppCompatTextView weightLabel, AppCompatTextView weightText) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields, so a subclass may
        // only register slots 0 up to that count minus one.
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIcon = shareIcon;
        this.headIcon = headIcon;
        this.sizeIcon = sizeIcon;
        this.weightIcon = weightIcon;
        this.headContainer = headContainer;
        this.sizeContainer = sizeContainer;
        this.titleLayout = titleLayout;
        this.weightContainer = weightContainer;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.subtitleText = subtitleText;
        this.headLabel = headLabel;
        this.headText = headText;
        this.sizeLabel = sizeLabel;
        this.heightText = heightText;
        this.titleString = titleString;
        this.weightLabel = weightLabel;
        this.weightText = weightText;
    }
}
