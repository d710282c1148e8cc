/*
 * Binds a daily reward row to its layout. mapBindings collects six views; the constructor passes
 * five of them to CardBinding, keeps the root, and schedules a first pass through invalidateAll.
 * executeBindings takes a copy of the 64-bit dirty mask and clears it, reads only the
 * DailyRewardRow values whose bits are set, and registers listeners on three observables. It then
 * pushes visibility, colors, backgrounds and text into the views. Changes come back through
 * onFieldChange, which sets one bit per observable, and through setViewModel, which sets the
 * view-model bit; both lead to a later executeBindings call.
 */
package app.rewards.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import adapters.ViewBindingAdapter;
import app.resources16.ColorResources;
import app.resources16.DrawableIds;
import app.resources16.IndexConstants;
import app.resources16.ViewIds;
import app.rewards2.DailyRewardRow;
import com.velvovan.rewards.data.dtos.CheckingPoints;
import androidx.appcompat.content.res.AppCompatResources;

public class DailyRewardBinding extends CardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array: the view in slot 5 is found by this id,
     * while slots 0 to 4 are found by the tags the constructor later clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {sViewsWithIds.put(ViewIds.img_line_left, 5);}

    @NonNull
    public final ConstraintLayout rootLayout;

    public DailyRewardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5, which the other constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DailyRewardBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // 3 is the number of observable slots, matching indexes 0, 1 and 2 that executeBindings
        // later passes to updateRegistration.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clears the tags that mapBindings matched on to find these views.
        this.iconStart.setTag(null);
        this.iconExtra.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // starting mask with 0x10 and requests the first rebind, so every group in executeBindings
        // runs once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Bit layout: 0x1 todayVisibility, 0x2 lastVisibility, 0x4 isPast, 0x8 new view model,
        // 0x10 full invalidation. Each group below tests its own bit together with 0x8 and 0x10,
        // so a new view model or invalidateAll refreshes everything.
        long dirtyFlags;
        // The mask is copied and reset under the lock so that a change flagged while the views are
        // being updated stays in the mask for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyRewardRow viewModel = mViewModel;
        ObservableInt todayVisibility = null;
        String checkingPointsLabel = null;
        int viewModelLastVisibilityGet = 0;
        String viewModelCheckingPointsPoints = null;
        int viewModelTodayVisibilityGet = 0;
        ObservableInt lastVisibility = null;
        boolean viewModelIsPastGet = false;
        ObservableBoolean isPast = null;
        CheckingPoints viewModelCheckingPoints = null;
        int viewModelIsPastViewModelColorColorStartViewModelColorColor = 0;
        Drawable viewModelIsPastViewModelDrawableDrawableTitleTextContextTitleTextContextDrawableIcExtraContextIconExtraContextDrawable = null;
        Drawable viewModelIsPastViewModelDrawableDrawable = null;
        int viewModelIsPastViewModelColorColorSubtitleTextColor = 0;

        // 0x1f is the union of every group mask. If none of these bits is set, nothing is read,
        // and the setters below are skipped too, since each of their masks lies inside it.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: only todayVisibility changed, so dirtyFlags is 0x1. Then 0x1 & 0x19 is
            // nonzero, while 0x1a, 0x1c and 0x18 all give zero, so only iconStart's visibility is
            // reapplied.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {

                    todayVisibility = viewModel.getTodayVisibility();
                }
                // Registration runs even when the observable is null, so slot 0 stops listening to
                // an earlier row's observable. With a null row the visibility stays 0, which is
                // View.VISIBLE.
                updateRegistration(0, todayVisibility);

                if (todayVisibility != null) {

                    viewModelTodayVisibilityGet = todayVisibility.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {

                    lastVisibility = viewModel.getLastVisibility();
                }
                updateRegistration(1, lastVisibility);

                if (lastVisibility != null) {

                    viewModelLastVisibilityGet = lastVisibility.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {

                    // Slot 2 tracks the past flag. A null row or a null observable leaves it
                    // false, which selects the unselected colors and drawables below.
                    isPast = viewModel.getPast();
                }
                updateRegistration(2, isPast);

                if (isPast != null) {

                    viewModelIsPastGet = isPast.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {

                    if(viewModelIsPastGet) {
                            dirtyFlags |= 0x1540L;
                    }
                    else {
                            dirtyFlags |= 0xaa0L;
                    }
                }

                // Colors resolve through each view's own context: subtitleText gets
                // daily_reward_text_selected when past and daily_reward_text_unselected otherwise.
                if (viewModelIsPastGet) {
                        viewModelIsPastViewModelColorColorStartViewModelColorColor = getColorFromResource(subtitleText,ColorResources.daily_reward_text_selected);
                }
                else {
                        viewModelIsPastViewModelColorColorStartViewModelColorColor = getColorFromResource(subtitleText,ColorResources.daily_reward_text_unselected);
                }

                if (viewModelIsPastGet) {
                        viewModelIsPastViewModelDrawableDrawableTitleTextContextTitleTextContextDrawableIcExtraContextIconExtraContextDrawable = AppCompatResources.getDrawable(titleText.getContext(),DrawableIds.bg_inner_daily_reward_selected);
                }
                else {
                        viewModelIsPastViewModelDrawableDrawableTitleTextContextTitleTextContextDrawableIcExtraContextIconExtraContextDrawable = AppCompatResources.getDrawable(titleText.getContext(),DrawableIds.bg_inner_daily_reward_unselected);
                }

                // This color is later set on titleText, not on subtitleText.
                if (viewModelIsPastGet) {
                        viewModelIsPastViewModelColorColorSubtitleTextColor = getColorFromResource(titleText,ColorResources.daily_reward_selected);
                }
                else {
                        viewModelIsPastViewModelColorColorSubtitleTextColor = getColorFromResource(titleText,ColorResources.daily_reward_unselected);
                }

                // The dotted-line drawable becomes iconExtra's background: completed_dotted_line
                // when past, incomplete_dotted_line otherwise.
                if (viewModelIsPastGet) {
                        viewModelIsPastViewModelDrawableDrawable = AppCompatResources.getDrawable(iconExtra.getContext(),DrawableIds.completed_dotted_line);
                }
                else {
                        viewModelIsPastViewModelDrawableDrawable = AppCompatResources.getDrawable(iconExtra.getContext(),DrawableIds.incomplete_dotted_line);
                }
            }

            // No listener is registered for the checking points, so a change inside an existing
            // CheckingPoints is picked up only after a new view model or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {

                    viewModelCheckingPoints = viewModel.getCheckingPoints();
                }

                if (viewModelCheckingPoints != null) {

                    checkingPointsLabel = viewModelCheckingPoints.getLabel();
                    viewModelCheckingPointsPoints = viewModelCheckingPoints.getPoints();
                }
            }
        }
        // Setters run after all reads. A missing row leaves the defaults in place: 0 for
        // visibility and color, null for drawables and text.
        if ((dirtyFlags & 0x19L) != 0) {

            this.iconStart.setVisibility(viewModelTodayVisibilityGet);
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setBackground(this.iconExtra, viewModelIsPastViewModelDrawableDrawable);
            ViewBindingAdapter.setBackground(this.titleText, viewModelIsPastViewModelDrawableDrawableTitleTextContextTitleTextContextDrawableIcExtraContextIconExtraContextDrawable);
            this.titleText.setTextColor(viewModelIsPastViewModelColorColorSubtitleTextColor);
            this.subtitleText.setTextColor(viewModelIsPastViewModelColorColorStartViewModelColorColor);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            this.iconExtra.setVisibility(viewModelLastVisibilityGet);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The points string goes to titleText and the label to subtitleText; both are null
            // when the row or its CheckingPoints is null.
            TextBindingAdapter.setText(this.titleText, viewModelCheckingPointsPoints);
            TextBindingAdapter.setText(this.subtitleText, checkingPointsLabel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x10, which every
                // group mask contains.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits added by listeners after the last
            // executeBindings snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only IndexConstants.MIDDLE is accepted; any other id returns false and leaves the
            // binding unchanged. A value that is not a DailyRewardRow fails the cast with
            // ClassCastException.
            if (IndexConstants.MIDDLE == variableId) {
                setViewModel((DailyRewardRow) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(DailyRewardRow ViewModel) {
        // The row is stored before bit 0x8 is set, so the pass triggered by the flag reads the new
        // row. notifyPropertyChanged then tells observers of this binding that the MIDDLE variable
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(IndexConstants.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 todayVisibility, 1
        // lastVisibility, 2 isPast. Returning true asks the binding to rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDailyPoints((ObservableInt) object, fieldId);
            case 1 :
                return onChangeDailyCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A change is marked only when it is reported with IndexConstants.START, setting bit 0x1; any
     * other fieldId is ignored and returns false. The two handlers below follow the same rule for
     * 0x2 and 0x4.
     */
    public final boolean onChangeDailyPoints(ObservableInt Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDailyCount(ObservableInt Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsSelected(ObservableBoolean Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts with all 64 bits set; the constructor's invalidateAll then overwrites it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
