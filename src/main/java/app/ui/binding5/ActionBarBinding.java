/*
 * Holds typed references to one layout's views and nested bindings, so callers reach them without
 * lookups, plus a public state field for the bound TopicQuestionModel. The constructor passes the
 * binding component, root and observed-field count up to ViewDataBinding and then stores each
 * child reference that a concrete subclass supplies.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.TopicQuestionModel;

public abstract class ActionBarBinding extends ViewDataBinding {

    @NonNull
    public final TextPairBinding toolbar;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ProfileImageBinding titleBar;
    @NonNull
    public final FlowTagsBinding actions;
    @NonNull
    public final TopicSummaryBinding summary;

    public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextPairBinding toolbar, AppCompatImageButton backButton, MaterialCardView card,
        ProfileImageBinding titleBar, FlowTagsBinding actions, TopicSummaryBinding summary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.card = card;
        this.titleBar = titleBar;
        this.actions = actions;
        this.summary = summary;
    }

    /**
     * Bound model; it stays null until assigned, and this class declares no setter, so assigning
     * it schedules no rebind.
     */
    public TopicQuestionModel state;

}
