/*
 * Wraps a layout with a single emoji-capable text view and a public TopicSectionTitleViewModel
 * field; no setter is declared, so assigning item by itself triggers no rebind.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.TopicSectionTitleViewModel;

public abstract class LabelBinding extends ViewDataBinding {

    @NonNull
    public final EmojiAppCompatTextView label;

    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmojiAppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public TopicSectionTitleViewModel item;

}
