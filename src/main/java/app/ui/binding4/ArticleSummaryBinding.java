/*
 * Binds one article view model to a summary card with an icon and two texts, reusing the icon,
 * text and view model fields inherited from NextArticleBinding. Setting the view model marks 0x2,
 * a change in its category label field marks 0x1, and invalidateAll marks 0x4. executeBindings
 * loads the icon, sets the title text and sets the click listener only for 0x2 or 0x4. It shows or
 * hides the category label for any of the three bits.
 */
package app.ui.binding4;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.TextBindingAdapter;
import app.article.ui.ArticleItemViewModel;
import resources.AppBR;

public class ArticleSummaryBinding extends NextArticleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public SummaryClickListener clickHandler;
    @NonNull
    public final MaterialCardView cardView;

    public ArticleSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are found by binding tags: 0 is the card, 1 the secondary text, 2 the
        // primary text and 3 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ArticleSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Mapping is finished, so the icon receives a fixed string tag and the other views lose
        // their binding tags.
        this.icon.setTag("0");
        this.primaryText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Other ids return false and leave the binding unchanged.
        if (AppBR.viewModel == variableId) {
            setViewModel((ArticleItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ArticleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AppBR.viewModel);
        // The flags are set before the rebind request, so the scheduled pass sees bit 0x2.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the _all id, which ObservableField uses when its value is set, marks bit 0x1; other ids
     * return false.
     */
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == AppBR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets changes that arrive mid-pass schedule
        // a further rebind rather than be wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleItemViewModel viewModel = mViewModel;
        int secondaryTextVisibility = 0;
        String viewModelTitleGet = null;
        Spanned viewModelTitleText = null;
        SummaryClickListener listener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Worked case: after setViewModel the flags are 0x2, so this block reads the title
                // text and builds the listener. After a label change alone (0x1), this block is
                // skipped, and so is the 0x6 section below.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                    SummaryClickListener handler = this.clickHandler;
                    // The listener is made once and reused; withViewModel only swaps the view
                    // model it forwards to.
                    if (handler == null) {
                        handler = new SummaryClickListener();
                        this.clickHandler = handler;
                    }
                    listener = handler.withViewModel(viewModel);
                }

                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getCategoryLabel();
                }
                // Registers the label field in slot 0 so later sets reach onFieldChange; passing
                // null removes any earlier registration.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }

                boolean viewModelTitleTextIsEmpty = TextUtils.isEmpty(viewModelTitleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTitleTextIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // An empty or null label hides the secondary text; otherwise visibility stays 0,
                // which is View.VISIBLE.
                if (viewModelTitleTextIsEmpty) {
                    secondaryTextVisibility = View.GONE;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                ArticleItemViewModel.loadImage(this.icon, viewModel);
                TextBindingAdapter.setText(this.primaryText, viewModelTitleText);
                // A null view model leaves the listener null, which removes any earlier click
                // handler from the card.
                this.cardView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextBindingAdapter.setText(this.secondaryText, viewModelTitleGet);
                this.secondaryText.setVisibility(secondaryTextVisibility);
        }
    }

    public static class SummaryClickListener implements View.OnClickListener{
        public ArticleItemViewModel value;
        public SummaryClickListener withViewModel(ArticleItemViewModel value) {
            this.value = value;
            // Returning null when the value is null keeps a listener with nothing to forward to
            // from being installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onItemClick(arg0);
        }
    }
    // dirty flags: 0x1 title field changed, 0x2 view model set, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
