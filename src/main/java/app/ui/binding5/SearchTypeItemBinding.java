/*
 * Binds a SearchResultViewModel to a search result row: a linear layout filled through
 * bindFeatureCards, a title showing the response label and a subtitle that shows the view-more
 * text and takes clicks. The view-more text field is watched in local slot 0 and sets bit 0x1 when
 * it changes; setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears
 * the flags under the lock, refreshes the label and click handler only for 0x6, and refreshes the
 * subtitle text for any bit.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dallenia.community.data.dtos.search.SearchTypeResponse;

import adapters.TextBindingAdapter;
import app.community.rows.SearchResultViewModel;
import app.resources12.BindingVariables;

public class SearchTypeItemBinding extends RowSearchResultBinding {

    /**
     * Created on the first bind with a non-null view model and reused after that, with only its
     * target swapped.
     */
    public ClickHandler clickListener;

    @NonNull
    public final ConstraintLayout constraintLayout;

    public SearchTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot; index 0 is the constraint layout and indices 1 to 3
        // are the title, the linear layout and the subtitle.
        super(bindingComponent, root, 1,
                (LinearLayoutCompat) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.constraintLayout = ((ConstraintLayout) bindings[0]);
        this.constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    public SearchTypeItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, and sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside both masks, 0x6 and 0x7, so a full invalidation rebinds every
            // view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the field from getViewMoreText, as registered in executeBindings.
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> viewMoreText, int fieldId) {
        // Only a change reported as _all dirties the text; other field ids are ignored.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread the response, the click target and the view-more
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are cleared in the same locked step as the read, so an update made during
            // binding stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchResultViewModel viewModel = this.mViewModel;
        String searchTypeResponseGetLabel = null;
        ClickHandler viewModelOnViewMoreClickedAndroidViewViewOnClickListener;
        String category2;

        // 0x7 covers a text change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0L) {
            String responseLabel;
            // The label and the click target depend only on the view model itself, so a text
            // change alone (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0L) {
                SearchTypeResponse viewModelResponse;
                if (viewModel != null) {
                    // read viewModel.response
                    viewModelResponse = viewModel.getResponse();
                    if (clickListener == null) {
                        clickListener = new ClickHandler();
                    }
                    // The view model is non-null here, so setTarget returns the handler rather
                    // than null.
                    viewModelOnViewMoreClickedAndroidViewViewOnClickListener = clickListener.setTarget(viewModel);
                } else {
                    viewModelResponse = null;
                    viewModelOnViewMoreClickedAndroidViewViewOnClickListener = null;
                }
                // read viewModel.response.label
                responseLabel = viewModelResponse != null ? viewModelResponse.getLabel() : null;
            } else {
                responseLabel = null;
                viewModelOnViewMoreClickedAndroidViewViewOnClickListener = null;
            }
            // Unlike the label, the view-more text is reread on every dirty pass because its own
            // changes set bit 0x1.
            ObservableField<String> category;
            if (viewModel != null) {
                // read viewModel.viewMoreText
                category = viewModel.getViewMoreText();
            } else {
                category = null;
            }
            // Moves the slot 0 listener to the current field, or removes it when there is none.
            updateRegistration(0, category);
            if (category != null) {
                // read viewModel.viewMoreText.get()
                category2 = category.get();
            } else {
                category2 = null;
            }
            // When only 0x1 is set the label stays null, but it is not used then, because the 0x6
            // block below is skipped.
            searchTypeResponseGetLabel = responseLabel;
        } else {
            category2 = null;
            viewModelOnViewMoreClickedAndroidViewViewOnClickListener = null;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // Runs only for a new view model or a full invalidation; the listener is null when the
            // view model is null, which removes click handling from the subtitle.
            SearchResultViewModel.bindFeatureCards(this.rootLayout, viewModel);
            TextBindingAdapter.setText(this.titleText, searchTypeResponseGetLabel);
            this.subtitleText.setOnClickListener(viewModelOnViewMoreClickedAndroidViewViewOnClickListener);
            SearchResultViewModel.bindViewMoreText(this.subtitleText, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // Runs after the block above in the same pass, so for 0x6 the observable text is the
            // last value set on the subtitle.
            TextBindingAdapter.setText(this.subtitleText, category2);
        }
    }

    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        /**
         * Set again on each bind with a non-null view model; the handler is only attached to a
         * view while this is non-null.
         */
        public SearchResultViewModel target;

        public ClickHandler setTarget(SearchResultViewModel value) {
            this.target = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls onViewMoreClicked on the view model bound most recently.
            this.target.onViewMoreClicked(arg0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Both are null, so mapBindings gets neither included layouts nor an id-to-index table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
