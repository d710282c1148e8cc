/*
 * Concrete binding for the share layout. mapBindings fills a 16-slot array whose slot 0 is the
 * root ScrollView and whose slots 1 to 15 come from the id table, and the constructor casts each
 * slot into the parent's parameter order. No variables or observable fields are bound.
 * invalidateAll only marks one pending bind, executeBindings clears it, and nothing here writes to
 * the views.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public class ShareBindingImpl extends ShareBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.color.ViewIds.baseContainer, 1);
    sViewsWithIds.put(app.color.ViewIds.toolbar, 2);
    sViewsWithIds.put(app.color.ViewIds.scaffolding, 3);
    sViewsWithIds.put(app.color.ViewIds.card_image, 4);
    sViewsWithIds.put(app.color.ViewIds.image, 5);
    sViewsWithIds.put(app.color.ViewIds.input_caption, 6);
    // The btnfacebook id fills slot 7, which the constructor casts to LoginButton for btnFacebook.
    sViewsWithIds.put(app.color.ViewIds.btnfacebook, 7);
    sViewsWithIds.put(app.color.ViewIds.btnShare, 8);
    sViewsWithIds.put(app.color.ViewIds.text_after_publish, 9);
    // The ll_social_icons id fills slot 10, which is passed as socialIconsLayout.
    sViewsWithIds.put(app.color.ViewIds.ll_social_icons, 10);
    sViewsWithIds.put(app.color.ViewIds.share_to_facebook, 11);
    sViewsWithIds.put(app.color.ViewIds.share_to_instagram, 12);
    sViewsWithIds.put(app.color.ViewIds.share_to_whatsapp, 13);
    sViewsWithIds.put(app.color.ViewIds.divider, 14);
    sViewsWithIds.put(app.color.ViewIds.btnSkip, 15);
  }

  /**
   * The root ScrollView exists only on this subclass, and its tag is cleared in the constructor.
   */
  @NonNull
  public final ScrollView scrollView;

  public long mDirtyFlags = -1L;

  public ShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public ShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
   ) {
    // Parameter order differs from slot order. For example, btnSkip is the third argument but
    // reads slot 15, and toolbar, the last argument, reads slot 2. Changing either side alone
    // would cast the wrong view, failing with ClassCastException where the types differ.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (MaterialButton) bindings[8]
        , (MaterialButton) bindings[15]
        , (LoginButton) bindings[7]
        , (MaterialCardView) bindings[4]
        , (View) bindings[14]
        , (AppCompatImageView) bindings[5]
        , (TextInputEditText) bindings[6]
        , (LinearLayout) bindings[10]
        , (View) bindings[3]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[13]
        , (AppCompatTextView) bindings[9]
        , (Toolbar) bindings[2]
        );
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Any variable id is reported as handled while the value is dropped.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
