/*
 * Wires five clickable layouts of the screenshot screen to handler methods of ScreenShotActivity.
 * The constructor resolves views into a 13-slot array, creates five numbered click callbacks and
 * then invalidates everything. The following executeBindings attaches the callbacks, and each
 * click lands in onCallbackClick, which dispatches on the callback number to the activity
 * currently held in mActivity. mDirtyFlags is shared under a lock between the setters,
 * hasPendingBindings and executeBindings.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dimens.BindingIds;
import app.dimens.IdRes;
import app.callback.OnClickCallback;

import com.facebook.login.widget.LoginButton;
import com.dallenia.utils.activity.ScreenShotActivity;

public class ActivityScreenShotBindingImpl extends ActivityScreenShotBinding implements OnClickCallback.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array; slots 1 to 5 have no entry here
     * and are found through view tags instead, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.btnfacebook, 6);
        sViewsWithIds.put(IdRes.constraintLayout, 7);
        sViewsWithIds.put(IdRes.imageView2, 8);
        sViewsWithIds.put(IdRes.imageView, 9);
        sViewsWithIds.put(IdRes.imageView3, 10);
        sViewsWithIds.put(IdRes.appCompatTextView, 11);
        sViewsWithIds.put(IdRes.linearLayout, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public ActivityScreenShotBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one past the highest index, 12, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityScreenShotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a fixed slot, for example lyt3 takes slot 1 and linearLayout slot 4, so
        // these indices must agree with sViewsWithIds and with the tagged views.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[11]
            , (LoginButton) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        // Resets the tags that located the views in slots 0 to 5.
        this.linearLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lyt2.setTag(null);
        this.lyt3.setTag(null);
        this.lyt4.setTag(null);
        this.lytTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickCallback(this, 5);
        mCallback3 = new OnClickCallback(this, 3);
        mCallback4 = new OnClickCallback(this, 4);
        mCallback1 = new OnClickCallback(this, 1);
        mCallback2 = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must be rebound; the assignment replaces any earlier
                // flags, including the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Only BindingIds.activity is accepted; any other id returns false and leaves state
        // unchanged, while a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingIds.activity == variableId) {
            setActivity((ScreenShotActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(ScreenShotActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed; executeBindings does not test it, because
            // clicks read mActivity directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change made during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; a lone 0x1 from setActivity binds
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                this.linearLayout.setOnClickListener(mCallback4);
                this.lyt2.setOnClickListener(mCallback5);
                this.lyt3.setOnClickListener(mCallback1);
                this.lyt4.setOnClickListener(mCallback2);
                this.lytTips.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onCallbackClick(int callbackArg_0, View callbackArg_1) {
        // callbackArg_0 is the number given to the OnClickCallback: 4 comes from linearLayout, 5
        // from lyt2, 1 from lyt3, 2 from lyt4 and 3 from lytTips, and any other number does
        // nothing.
        switch(callbackArg_0) {
            case 1 : {
                // localize variables for thread safety
                ScreenShotActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The local copy keeps a concurrent setActivity(null) between the null check and
                // the call from causing a NullPointerException; a null activity drops the click.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onLyt3Clicked();
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                ScreenShotActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onLyt4Clicked();
                }
                break;
            }
            case 3 : {
                // localize variables for thread safety
                ScreenShotActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTipsClicked();
                }
                break;
            }
            case 4 : {
                // localize variables for thread safety
                ScreenShotActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onLinearLayoutClicked();
                }
                break;
            }
            case 5 : {
                // localize variables for thread safety
                ScreenShotActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onLyt2Clicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
