/*
 * Binds a coordinator-layout screen that accepts no variables of its own and holds one included
 * error layout binding. A change reported for local field 0, the error layout binding, sets bit
 * 0x1 through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included binding, which keeps the two in step.
 * executeBindings only clears the flags and runs the include's bindings, because no expression
 * here updates the outer views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources12.BindingVariables;

public class ProfileFragmentBinding extends MainLayoutBinding  {

    /**
     * Both are built in the static block below, which is why they are declared without
     * initializers.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    public ProfileFragmentBinding(DataBindingComponent apt_bindingComponent, @NonNull View api_root) {
        // 32 is the bindings array size; sIncludes and sViewsWithIds tell mapBindings where the
        // include and the id-located views go.
        this(apt_bindingComponent, api_root, mapBindings(apt_bindingComponent, api_root, 32, sIncludes, sViewsWithIds));
    }
    public ProfileFragmentBinding(DataBindingComponent apt_bindingComponent, View api_root, Object[] apt_bindings) {
        // The 1 reserves a single observable local field, which onFieldChange treats as the
        // included error layout.
        super(apt_bindingComponent, api_root, 1
            , (com.google.android.material.appbar.AppBarLayout) apt_bindings[2]
            , (android.view.View) apt_bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) apt_bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) apt_bindings[20]
            , (com.google.android.material.button.MaterialButton) apt_bindings[15]
            , (android.widget.ProgressBar) apt_bindings[16]
            , (android.widget.ProgressBar) apt_bindings[23]
            , (com.google.android.material.button.MaterialButton) apt_bindings[22]
            , (com.nex3z.flowlayout.FlowLayout) apt_bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) apt_bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) apt_bindings[7]
            , (app.binding.includes.ErrorLayoutBinding) apt_bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) apt_bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) apt_bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) apt_bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) apt_bindings[5]
            , (androidx.emoji.widget.EmojiAppCompatTextView) apt_bindings[14]
            , (android.view.View) apt_bindings[17]
            , (com.google.android.material.tabs.TabLayout) apt_bindings[30]
            , (androidx.appcompat.widget.Toolbar) apt_bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) apt_bindings[3]
            , (android.view.View) apt_bindings[29]
            , (android.widget.TextView) apt_bindings[8]
            , (androidx.emoji.widget.EmojiAppCompatTextView) apt_bindings[9]
            , (androidx.emoji.widget.EmojiAppCompatTextView) apt_bindings[10]
            , (androidx.emoji.widget.EmojiAppCompatTextView) apt_bindings[11]
            , (androidx.emoji.widget.EmojiAppCompatTextView) apt_bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) apt_bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) apt_bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) apt_bindings[6]
            , (androidx.viewpager.widget.ViewPager) apt_bindings[31]
        );
        // Links the included error layout binding to this binding as its container.
        setContainedBinding(this.contentIncludeBinding);
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) apt_bindings[0];
        // The root's tag was only needed to find it during mapping, so it is cleared.
        this.root.setTag(null);
        setRootTag(api_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include together with this binding, so the next pass also rebinds the
        // error layout's views.
        contentIncludeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so the screen reports clean only
        // when both are clean.
        if (contentIncludeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner apt_lifecycleOwner) {
        super.setLifecycleOwner(apt_lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observation it does follows this
        // screen's lifecycle.
        contentIncludeBinding.setLifecycleOwner(apt_lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, matching the single field reserved in the constructor;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return markErrorModelDirty((app.binding.includes.ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean markErrorModelDirty(app.binding.includes.ErrorLayoutBinding apt_ErrorModel_, int fieldId) {
        // Only a change under the _all id sets bit 0x1 and returns true; other field ids leave the
        // flags unchanged.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // The flags are cleared without being read, because no binding expression here
                // depends on them; the include keeps its own dirty state.
                mDirtyFlags = 0;
        }
        // Runs the include's bindings within this pass, so a rebind of the screen also refreshes
        // the error layout.
        executeBindingsOn(contentIncludeBinding);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): error layout include
        flag 1 (0x2L): null
    flag mapping end*/

    static {
        // Sized to the 32 binding slots. setIncludes(0, ...) states that the view at slot 0, the
        // root, contains one layout_error include whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0
            , new String[] {"layout_error"}
            , new int[] {1}
            , new int[] {app.resources7.ErrorLayoutIds.layout_error});
        // Slots 2 to 31 are found by view id; slots 0 and 1 are the tagged root and the include.
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a layout view id to the slot that the constructor casts; for example,
        // view_pager lands in slot 31.
        sViewsWithIds.put(app.resources12.ViewIds.app_bar, 2);
        sViewsWithIds.put(app.resources12.ViewIds.toolbar_layout, 3);
        sViewsWithIds.put(app.resources12.ViewIds.linear_scroll_enter, 4);
        sViewsWithIds.put(app.resources12.ViewIds.lyt_normal_user, 5);
        sViewsWithIds.put(app.resources12.ViewIds.user_info_container, 6);
        sViewsWithIds.put(app.resources12.ViewIds.iv_profile, 7);
        sViewsWithIds.put(app.resources12.ViewIds.tv_badge, 8);
        sViewsWithIds.put(app.resources12.ViewIds.tv_follower_cnt, 9);
        sViewsWithIds.put(app.resources12.ViewIds.tv_follower_cnt_label, 10);
        sViewsWithIds.put(app.resources12.ViewIds.tv_following_cnt, 11);
        sViewsWithIds.put(app.resources12.ViewIds.tv_following_cnt_label, 12);
        sViewsWithIds.put(app.resources12.ViewIds.flow_layout, 13);
        sViewsWithIds.put(app.resources12.ViewIds.profile_tagline, 14);
        sViewsWithIds.put(app.resources12.ViewIds.btn_follow_unfollow, 15);
        sViewsWithIds.put(app.resources12.ViewIds.btn_progress, 16);
        sViewsWithIds.put(app.resources12.ViewIds.separator, 17);
        sViewsWithIds.put(app.resources12.ViewIds.lyt_blocked_user, 18);
        sViewsWithIds.put(app.resources12.ViewIds.blocked_user_info_container, 19);
        sViewsWithIds.put(app.resources12.ViewIds.blocked_user_profile, 20);
        sViewsWithIds.put(app.resources12.ViewIds.txt_blocked_user, 21);
        sViewsWithIds.put(app.resources12.ViewIds.btn_unblock_user, 22);
        sViewsWithIds.put(app.resources12.ViewIds.btn_unblock_progress, 23);
        sViewsWithIds.put(app.resources12.ViewIds.block_separator, 24);
        sViewsWithIds.put(app.resources12.ViewIds.toolbar, 25);
        sViewsWithIds.put(app.resources12.ViewIds.tv_user_name, 26);
        sViewsWithIds.put(app.resources12.ViewIds.img_more, 27);
        sViewsWithIds.put(app.resources12.ViewIds.layout_tab, 28);
        sViewsWithIds.put(app.resources12.ViewIds.toolbar_sep, 29);
        sViewsWithIds.put(app.resources12.ViewIds.tab_layout, 30);
        sViewsWithIds.put(app.resources12.ViewIds.view_pager, 31);
    }
}
