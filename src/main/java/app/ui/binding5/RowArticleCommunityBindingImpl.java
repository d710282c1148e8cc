package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.resources12.BindingVariables;

/**
 * Binds a BookmarkArticleViewModel to a card. Dirty bits: 0x1 means the readTime field changed,
 * 0x2 the view model was replaced and 0x4 a full rebind. Mask 0x6 covers values read straight from
 * the view model. Mask 0x7 adds the observed readTime field.
 */
public class RowArticleCommunityBindingImpl extends CardBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final MaterialCardView card;
    public RowArticleCommunityBindingImpl.ButtonClickHandler buttonClickListener;
    public RowArticleCommunityBindingImpl.CardClickHandler cardClickListener;

    public long dirtyFlags = -1;

    public RowArticleCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No view ids are mapped, so all six views come from tagged positions 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public RowArticleCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is tracked. Slot 0 holds the readTime field registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.image.setTag("0");
        this.shareButton.setTag(null);
        this.clockIcon.setTag(null);
        this.readTimeText.setTag(null);
        this.messageText.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.viewModel == variableId) {
                setViewModel((app.community.rows.BookmarkArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.community.rows.BookmarkArticleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the readTime ObservableField. Any change to it marks bit 0x1, which
        // updates only the clock icon and read-time text.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> Text1, int fieldId) {
        switch (fieldId) {
            // ObservableField reports its value changes with the _all field id, so no other id
            // needs handling.
            case BindingVariables._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change made while binding still triggers another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.text.Spanned ViewModelMessage = null;
        androidx.databinding.ObservableField<java.lang.String> Text = null;
        RowArticleCommunityBindingImpl.CardClickHandler ViewModelOpenArticleAndroidViewViewOnClickListener = null;
        app.community.rows.BookmarkArticleViewModel ViewModel = this.viewModel;
        RowArticleCommunityBindingImpl.ButtonClickHandler ViewModelShareArticleAndroidViewViewOnClickListener = null;
        java.lang.String TextGet = null;
        int Text5Visibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // The message and both click listeners depend only on the view model reference.
                // They are rebuilt on 0x2 or 0x4, not when readTime alone changes.
                if ((dirtyFlags & 0x6L) != 0) {


                        if (ViewModel != null) {
                            // read ViewModel.message
                            ViewModelMessage = ViewModel.getMessage();
                        }
                        // Each handler is created once and reused on later rebinds. setModel
                        // returns null for a null model, so a null view model removes the listener
                        // rather than installing one whose onClick would dereference null.
                        if (ViewModel != null) {
                            // read ViewModel::openArticle
                            ViewModelOpenArticleAndroidViewViewOnClickListener = (((cardClickListener == null) ? (cardClickListener = new RowArticleCommunityBindingImpl.CardClickHandler()) : cardClickListener).setModel(ViewModel));
                        }
                        if (ViewModel != null) {
                            // read ViewModel::shareArticle
                            ViewModelShareArticleAndroidViewViewOnClickListener = (((buttonClickListener == null) ? (buttonClickListener = new RowArticleCommunityBindingImpl.ButtonClickHandler()) : buttonClickListener).setModel(ViewModel));
                        }
                }

                if (ViewModel != null) {
                    // read ViewModel.readTime
                    Text = ViewModel.getReadTime();
                }
            // This runs on every pass, even when the field is null. That lets replacing the view
            // model move the listener off the old readTime field onto the new one.
            updateRegistration(0, Text);


                if (Text != null) {
                    // read Text.get()
                    TextGet = Text.get();
                }


                // read TextGet.isEmpty()
                boolean TextIsEmpty = android.text.TextUtils.isEmpty(TextGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(TextIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Text.isEmpty() ? View.GONE : View.VISIBLE
                Text5Visibility = ((TextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.community.rows.BookmarkArticleViewModel.loadImage(this.image, ViewModel);
            this.shareButton.setOnClickListener(ViewModelShareArticleAndroidViewViewOnClickListener);
            adapters.TextBindingAdapter.setText(this.messageText, ViewModelMessage);
            this.card.setOnClickListener(ViewModelOpenArticleAndroidViewViewOnClickListener);
        }
        // A null or empty read time hides both the clock icon and the text. For example, "" gives
        // GONE and "5 min" gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.clockIcon.setVisibility(Text5Visibility);
            adapters.TextBindingAdapter.setText(this.readTimeText, TextGet);
            this.readTimeText.setVisibility(Text5Visibility);
        }
    }
    /**
     * onClick calls the model directly. It relies on this listener being installed only when
     * setModel returned this, which happens only for a non-null model.
     */
    public static class CardClickHandler implements android.view.View.OnClickListener{
        public app.community.rows.BookmarkArticleViewModel model;
        public CardClickHandler setModel(app.community.rows.BookmarkArticleViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.openArticle(arg0); 
        }
    }
    public static class ButtonClickHandler implements android.view.View.OnClickListener{
        public app.community.rows.BookmarkArticleViewModel model;
        public ButtonClickHandler setModel(app.community.rows.BookmarkArticleViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.shareArticle(arg0); 
        }
    }
}
