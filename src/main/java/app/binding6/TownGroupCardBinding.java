/*
 * Binds a town group card to a TopicSelectRowModel. The model's group name fills the label, its
 * observable icon and background drawables fill the image view and the container, and two click
 * listeners forward taps to the model. Changes arrive as dirty bits from setViewModel,
 * invalidateAll or the two registered observables, and executeBindings rereads and rewrites only
 * what those bits cover. The array constructor maps all five views from binding tags and starts
 * with a full pass.
 */
package app.binding6;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.profile.data.dtos.ParentTownGroup;

import adapters.ImageBindingAdapter;
import adapters.TextBindingAdapter;
import adapters.ViewBindingAdapter;
import app.resources4.OffsetValues;
import app.topic.TopicSelectRowModel;

public class TownGroupCardBinding extends ImageCardBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null id map means every one of the five views is located by its binding tag.
     */
    public static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final RelativeLayout container;
    // listeners
    public TownGroupCardBinding.CardClickListener cardListener;
    /**
     * Both listeners are created on first need in executeBindings and are then reused, each
     * rebound to the current model.
     */
    public TownGroupCardBinding.TitleClickListener titleListener;
    /**
     * Bits: 0x1 background changed, 0x2 icon changed, 0x4 new view model, 0x8 full invalidation.
     */
    public long dirtyFlags = -1;

    public TownGroupCardBinding(androidx.databinding.DataBindingComponent bindings,
                         @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, includes, viewsWithIds));
    }
    /**
     * Handles changes from slot 0, the background field. It sets bit 0x1 only when fieldId equals
     * OffsetValues.offsetZero and otherwise returns false.
     */
    private boolean onBackgroundChanged(androidx.databinding.ObservableField<Drawable> Background, int fieldId) {
        if (fieldId == OffsetValues.offsetZero) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the icon field, setting bit 0x2 under the same rule.
     */
    private boolean onImageChanged(androidx.databinding.ObservableField<Drawable> Icon, int fieldId) {
        if (fieldId == OffsetValues.offsetZero) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model in the inherited viewModel field, sets bit 0x4 under the lock, notifies
     * observers under the id setVariable accepts, and schedules a rebind.
     */
    public void setViewModel(TopicSelectRowModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(OffsetValues.offsetFive);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so updates that arrive mid-pass remain
        // set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getBackground().get()
        android.graphics.drawable.Drawable viewModelBackgroundDrawable = null;
        // viewModel.getBackground()
        androidx.databinding.ObservableField<Drawable> viewModelBackground = null;
        // viewModel.getIcon().get()
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        // viewModel.getGroup()
        ParentTownGroup viewModelGroup = null;
        // viewModel
        TopicSelectRowModel viewModel = this.viewModel;
        // viewModelGroup != null ? viewModelGroup.getName() : null
        java.lang.String viewModelGroupJavaLangObjectNullViewModelGroupGetName = null;
        // viewModel.getIcon()
        androidx.databinding.ObservableField<Drawable> viewModelIcon = null;
        // viewModel.onRowClicked(view)
        TitleClickListener titleOnRowClickedViewModelAndroidViewViewNull = null;
        // viewModel.onRowToggled(view)
        CardClickListener cardOnRowToggledViewModelAndroidViewViewNull = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc covers the group lookup, listener binding and label, so a background-only change
            // (0x1) skips this block. A null model or a null group leaves the label text null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGroup()
                        viewModelGroup = viewModel.getGroup();

                        if (titleListener == null) {
                            titleListener = new TitleClickListener();
                            this.titleListener = titleListener;
                        }
                        titleOnRowClickedViewModelAndroidViewViewNull = titleListener.bind(viewModel);


                        if (cardListener == null) {
                            cardListener = new CardClickListener();
                            this.cardListener = cardListener;
                        }
                        cardOnRowToggledViewModelAndroidViewViewNull = cardListener.bind(viewModel);
                    }

                // read viewModel.getGroup() != null ? viewModel.getGroup().getName() : null
                viewModelGroupJavaLangObjectNullViewModelGroupGetName = (((viewModelGroup) != (null)) ? (viewModelGroup.getName()) : (null));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBackground()
                        viewModelBackground = viewModel.getBackground();
                    }
                // Slot 0 follows whatever getBackground returned. A null field leaves the drawable
                // null, and that null is passed on to the container's background setter.
                updateRegistration(0, viewModelBackground);

                if (viewModelBackground != null) {
                    // read viewModel.getBackground().get()
                    viewModelBackgroundDrawable = viewModelBackground.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIcon()
                        viewModelIcon = viewModel.getIcon();
                    }
                // Slot 1 follows the icon field the same way; its drawable goes to imageView.
                updateRegistration(1, viewModelIcon);

                if (viewModelIcon != null) {
                    // read viewModel.getIcon().get()
                    viewModelIconDrawable = viewModelIcon.get();
                }
            }
        }
        // Taps on imageView reach onRowClicked and taps on cardView reach onRowToggled. With a
        // null model both views receive null listeners, because the listener locals stay null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.imageView.setOnClickListener(titleOnRowClickedViewModelAndroidViewViewNull);
            TopicSelectRowModel.bindImage(this.iconView, viewModel);
            this.cardView.setOnClickListener(cardOnRowToggledViewModelAndroidViewViewNull);
            TopicSelectRowModel.bindHeight(this.container, viewModel);
            TextBindingAdapter.setText(this.labelView, viewModelGroupJavaLangObjectNullViewModelGroupGetName);
        }
        // imageView shows the observable icon drawable, while iconView is filled separately by
        // TopicSelectRowModel.bindImage from the model.
        if ((dirtyFlags & 0xeL) != 0) {

            ImageBindingAdapter.setImageDrawable(this.imageView, viewModelIconDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.container, viewModelBackgroundDrawable);
        }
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

    /**
     * Setting only 0x8 matches the 0xc, 0xd and 0xe masks, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the background field and slot 1 the icon field; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBackgroundChanged(((androidx.databinding.ObservableField<Drawable>) object), fieldId);
            case 1 :
                return onImageChanged(((androidx.databinding.ObservableField<Drawable>) object), fieldId);
        }
        return false;
    }

    /**
     * Accepts only OffsetValues.offsetFive, casting the value to TopicSelectRowModel; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (OffsetValues.offsetFive == variableId) {
            setViewModel((TopicSelectRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Declares 2 observable slots. The parent takes the image, icon and label views at indexes 3,
     * 2 and 4, and this class keeps the card root at 0 and the container at 1.
     */
    public TownGroupCardBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingViews) {
        super(bindings, root, 2, (ImageView) bindingViews[3], (AppCompatImageView) bindingViews[2], (TextView) bindingViews[4]);
        this.imageView.setTag(null);
        this.iconView.setTag(null);
        this.cardView = (MaterialCardView) bindingViews[0];
        this.cardView.setTag(null);
        this.container = (RelativeLayout) bindingViews[1];
        this.container.setTag(null);
        this.labelView.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards clicks to onRowToggled. bind returns null for a null model, so the view gets no
     * click handler.
     */
    public static class CardClickListener implements android.view.View.OnClickListener{
        public TopicSelectRowModel value;
        public CardClickListener bind(TopicSelectRowModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRowToggled(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onRowClicked.
     */
    public static class TitleClickListener implements android.view.View.OnClickListener{
        public TopicSelectRowModel value;
        public TitleClickListener bind(TopicSelectRowModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRowClicked(arg0);
        }
    }
}
