/*
 * Holds the views of a two-card layout. These are three guidelines plus, for both a start side and
 * an end side, a card, an image and a text. All are assigned once in the constructor and marked
 * non-null. A VipCreditRow view model field sits beside them, but this class itself never sets or
 * reads it.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.vip.ui.VipCreditRow;

public abstract class CardsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTop;
  @NonNull
  public final Guideline guidelineMiddle;
  @NonNull
  public final Guideline guidelineBottom;
  @NonNull
  public final AppCompatImageView imgStart;
  @NonNull
  public final AppCompatImageView imgEnd;
  @NonNull
  public final MaterialCardView cardStart;
  @NonNull
  public final MaterialCardView cardEnd;
  @NonNull
  public final AppCompatTextView txtStart;
  @NonNull
  public final AppCompatTextView txtEnd;
  public VipCreditRow mViewModel;

  public CardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop, Guideline guidelineMiddle, Guideline guidelineBottom,
      AppCompatImageView imgStart, AppCompatImageView imgEnd, MaterialCardView cardStart,
      MaterialCardView cardEnd, AppCompatTextView txtStart, AppCompatTextView txtEnd) {
    // Passes the local field count straight to ViewDataBinding, which uses it to size the tracking
    // of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineBottom = guidelineBottom;
    this.imgStart = imgStart;
    this.imgEnd = imgEnd;
    this.cardStart = cardStart;
    this.cardEnd = cardEnd;
    this.txtStart = txtStart;
    this.txtEnd = txtEnd;
  }
}
