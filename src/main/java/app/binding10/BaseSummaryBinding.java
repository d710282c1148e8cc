package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tracker.cards.EditorArticleCardViewModel;

/**
 * Base binding that holds the image, the icon and five text views of an editor article card. No
 * setter is declared here.
 */
public abstract class BaseSummaryBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView extraText;
    @NonNull
    public final AppCompatTextView footerText;

    // Variable
    public EditorArticleCardViewModel viewModel;

    /**
     * Constructor for the binding class.
     * @param _bindingComponent The data binding component.
     * @param _root The root view.
     * @param _localFieldCount The local field count.
     * @param image The image view.
     * @param icon The icon view.
     * @param titleText The title text view.
     * @param subtitleText The subtitle text view.
     * @param valueText The value text view.
     * @param extraText The extra text view.
     * @param footerText The footer text view.
     */
    public BaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView image, AppCompatImageView icon, AppCompatTextView titleText,
                                 AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView extraText, AppCompatTextView footerText) {
        // Five AppCompatTextView parameters come in a row, so the compiler cannot catch a swapped
        // order. Subclasses must keep title, subtitle, value, extra, footer.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.footerText = footerText;
    }

}
