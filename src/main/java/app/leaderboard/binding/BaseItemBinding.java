/*
 * Abstract data-binding base for a list row that holds four text views, two image views and a
 * title text view, plus the Competitor currently shown. A subclass constructor maps the row's
 * views and passes them in this constructor's parameter order. The subclass stores the item
 * through its setter and reads it back when binding.
 */
package app.leaderboard.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dallenia.leaderboard.Competitor;

@SuppressWarnings("unused")
public abstract class BaseItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;
    /**
     * Written by the subclass setter before it requests a rebind; null means the row shows no
     * item.
     */
    public Competitor item;

    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView primaryText, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView secondaryText, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
