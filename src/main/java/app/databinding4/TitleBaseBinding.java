package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.productdetails.NoReviewsModel;

/**
 * Base for the title row. It holds the title view and the NoReviewsModel stored by the subclass.
 */
public abstract class TitleBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  public NoReviewsModel mDetailViewModel;

  public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
