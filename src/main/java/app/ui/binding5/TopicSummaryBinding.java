package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.PostStateModel;

/**
 * Binds a topic's author row: a name text and an avatar image.
 */
public abstract class TopicSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView avatarImage;

    public TopicSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
    }

    public PostStateModel topic;

    /**
     * Set the model through this method, not the field; in TopicSummaryBindingImpl only the setter
     * marks the binding dirty and schedules a rebind.
     */
    public abstract void setTopic(PostStateModel model);

}
