/*
 * Holds typed references to a summary block: highest, lowest and average values beside their
 * labels, two separators and a title, plus the model they show. StatsSummaryBindingImpl passes
 * these views in and fills the three value texts and the title from viewModel.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tracker.cards.TelbeDexCardModel;

public abstract class BaseStatsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final AppCompatTextView averageValue;

  @NonNull
  public final AppCompatTextView averageLabel;

  @NonNull
  public final AppCompatTextView highestValue;

  @NonNull
  public final AppCompatTextView highestLabel;

  @NonNull
  public final AppCompatTextView lowestValue;

  @NonNull
  public final AppCompatTextView lowestLabel;

  @NonNull
  public final AppCompatTextView summaryTitle;

  public TelbeDexCardModel viewModel;

  public BaseStatsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator1, View separator2, AppCompatTextView averageValue, AppCompatTextView averageLabel,
      AppCompatTextView highestValue, AppCompatTextView highestLabel, AppCompatTextView lowestValue,
      AppCompatTextView lowestLabel, AppCompatTextView summaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.averageValue = averageValue;
    this.averageLabel = averageLabel;
    this.highestValue = highestValue;
    this.highestLabel = highestLabel;
    this.lowestValue = lowestValue;
    this.lowestLabel = lowestLabel;
    this.summaryTitle = summaryTitle;
  }

  /**
   * StatsSummaryBindingImpl implements this by storing the model, marking it dirty and requesting
   * a rebind. A null model hides the summary layout and title.
   */
  public abstract void setViewModel(TelbeDexCardModel viewModel);
}
