/*
 * Binds a ProfileNavigationRow to a profile header: role tags, profile icon, level title, four
 * stat counts, two labels taken from observable string fields, and seven click targets that each
 * forward to a different method of the row. The dirty bits are 1 for the countryLanguage field, 2
 * for the firstStat field, 4 for a new row and 8 for a full rebind. A change to an observable
 * field arrives through onFieldChange and sets only that field's bit. executeBindings snapshots
 * and clears the bits, then recomputes only the groups whose mask they meet: 12 for everything
 * read straight off the row, 13 for labelOne and 14 for labelSix.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;
import com.dallenia.profile.data.dtos.ParentTownUser;
import com.dallenia.utils.network.Rewards;

import app.community.rows.ProfileNavigationRow;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class ProfileStatsBinding extends RowProfileNavigationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed at slots 16 to 21 of the bindings
     * array, so the constructor can pass them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.card, 16);
        sViewsWithIds.put(ViewIds.lyt_container, 17);
        sViewsWithIds.put(ViewIds.txt_post_label, 18);
        sViewsWithIds.put(ViewIds.txt_photo_label, 19);
        sViewsWithIds.put(ViewIds.txt_following_label, 20);
        sViewsWithIds.put(ViewIds.txt_follower_label, 21);
    }

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout postsLayout;
    @NonNull
    public final LinearLayout photosLayout;
    @NonNull
    public final LinearLayout followingLayout;
    @NonNull
    public final LinearLayout followersLayout;
    @NonNull
    public final MaterialButton rewardsButton;
    public PostsClickListener postsClickListener;
    public OpenProfileClickListener openProfileClickListener;
    public EditProfileClickListener editProfileClickListener;
    public PointsClickListener pointsClickListener;
    public PhotosClickListener photosClickListener;
    public FollowersClickListener followersClickListener;
    public FollowingClickListener followingClickListener;

    public long mDirtyFlags = -1L;

    public ProfileStatsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 0 to 15 hold views with expressions, and 16 to 21 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ProfileStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding registers, matching local ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (MaterialCardView) bindings[16]
            , (FlowLayout) bindings[10]
            , (AppCompatImageView) bindings[15]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[17]
            , (FrameLayout) bindings[14]
            , (EmojiAppCompatTextView) bindings[11]
            , (EmojiAppCompatTextView) bindings[8]
            , (EmojiAppCompatTextView) bindings[21]
            , (EmojiAppCompatTextView) bindings[6]
            , (EmojiAppCompatTextView) bindings[20]
            , (EmojiAppCompatTextView) bindings[12]
            , (EmojiAppCompatTextView) bindings[4]
            , (EmojiAppCompatTextView) bindings[19]
            , (EmojiAppCompatTextView) bindings[2]
            , (EmojiAppCompatTextView) bindings[18]
            );
        // Clears the tags by which mapBindings located these views.
        this.tagsLayout.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        // The field root shadows the constructor parameter of the same name. setRootTag below
        // receives the parameter.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.postsLayout = (LinearLayout) bindings[1];
        this.postsLayout.setTag(null);
        this.photosLayout = (LinearLayout) bindings[3];
        this.photosLayout.setTag(null);
        this.followingLayout = (LinearLayout) bindings[5];
        this.followingLayout.setTag(null);
        this.followersLayout = (LinearLayout) bindings[7];
        this.followersLayout.setTag(null);
        this.rewardsButton = (MaterialButton) bindings[9];
        this.rewardsButton.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelFour.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelNine.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first pass finds all
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 falls inside all three masks, 12, 13 and 14, so a full rebind rewrites every
            // view and re-registers both observables.
            mDirtyFlags = 8L;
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
        // Any other variable id is ignored and reported as unset with false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ProfileNavigationRow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProfileNavigationRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 also falls inside masks 12, 13 and 14, so a new row refreshes every view and
            // moves both registrations to the new row's fields.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the field registered from getCountryLanguage, and id 1 is the one from
        // getFirstStat. Any other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Only the whole-object change id counts, which is the id ObservableField.set reports. Any
        // other property id returns false and schedules nothing.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // Bit 1 meets only mask 13. For example, a countryLanguage change rewrites
                    // labelOne and leaves labelSix, the counts and the listeners untouched.
                    mDirtyFlags |= 1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // Bit 2 meets only mask 14, so a firstStat change rewrites labelSix alone.
                    mDirtyFlags |= 2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A change that arrives while views are
        // being written sets new bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLabelGet = null;
        String viewModelNameGet = null;
        String viewModelLevelName = null;
        String boothCountText = null;
        String followingCountText = null;
        String questionsAskedText = null;
        String followCountText = null;
        View.OnClickListener viewModelPhotosClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelPointsClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelPostsClickAndroidViewViewOnClickListener = null;
        ProfileNavigationRow viewModel = this.viewModel;
        View.OnClickListener viewModelEditProfileClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelFollowersClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOpenProfileClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelFollowingClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 15) != 0) {
            // Mask 12 means a new row or a full rebind. A pass that only has field bits (1 or 2)
            // skips this block, and the matching view block below is skipped too.
            if ((dirtyFlags & 12) != 0) {
                ParentTownUser viewModelUserInfo = null;
                Rewards viewModelLevel = null;

                // Each listener object is created once, cached in its field and repointed at the
                // current row. With a null row all seven listeners stay null, and every click
                // handler below is cleared.
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                    // read viewModel::onPostsClick
                    viewModelPostsClickAndroidViewViewOnClickListener = (((postsClickListener == null) ? (postsClickListener = new PostsClickListener()) : postsClickListener).setViewModel(viewModel));
                    // read viewModel::onOpenProfileClick
                    viewModelOpenProfileClickAndroidViewViewOnClickListener = (((openProfileClickListener == null) ? (openProfileClickListener = new OpenProfileClickListener()) : openProfileClickListener).setViewModel(viewModel));
                    // read viewModel::onEditProfileClick
                    viewModelEditProfileClickAndroidViewViewOnClickListener = (((editProfileClickListener == null) ? (editProfileClickListener = new EditProfileClickListener()) : editProfileClickListener).setViewModel(viewModel));
                    // read viewModel.level
                    viewModelLevel = viewModel.getRewards();
                    // read viewModel::onPointsClick
                    viewModelPointsClickAndroidViewViewOnClickListener = (((pointsClickListener == null) ? (pointsClickListener = new PointsClickListener()) : pointsClickListener).setViewModel(viewModel));
                    // read viewModel::onPhotosClick
                    viewModelPhotosClickAndroidViewViewOnClickListener = (((photosClickListener == null) ? (photosClickListener = new PhotosClickListener()) : photosClickListener).setViewModel(viewModel));
                    // read viewModel::onFollowersClick
                    viewModelFollowersClickAndroidViewViewOnClickListener = (((followersClickListener == null) ? (followersClickListener = new FollowersClickListener()) : followersClickListener).setViewModel(viewModel));
                    // read viewModel::onFollowingClick
                    viewModelFollowingClickAndroidViewViewOnClickListener = (((followingClickListener == null) ? (followingClickListener = new FollowingClickListener()) : followingClickListener).setViewModel(viewModel));
                }

                Integer viewModelUserInfoBoothCount = null;
                Integer viewModelUserInfoFollowingCount = null;
                Integer viewModelUserInfoQuestionsAsked = null;
                Integer viewModelUserInfoFollowCount = null;
                // A null row or null userInfo leaves all four counts null.
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.boothCount
                    viewModelUserInfoBoothCount = viewModelUserInfo.getBoothCount();
                    // read viewModel.userInfo.followingCount
                    viewModelUserInfoFollowingCount = viewModelUserInfo.getFollowingCount();
                    // read viewModel.userInfo.questionsAsked
                    viewModelUserInfoQuestionsAsked = viewModelUserInfo.getQuestionsAsked();
                    // read viewModel.userInfo.followCount
                    viewModelUserInfoFollowCount = viewModelUserInfo.getFollowCount();
                }

                // A null level leaves the title text null.
                if (viewModelLevel != null) {
                    // read viewModel.level.levelName
                    viewModelLevelName = viewModelLevel.getLevelName();
                }

                // safeUnbox turns a missing count into 0, so the text reads "0" rather than
                // "null". For example, a boothCount of 12 becomes "12" and a null count becomes
                // "0".
                boothCountText = String.valueOf(ViewDataBinding.safeUnbox(viewModelUserInfoBoothCount));
                followingCountText = String.valueOf(ViewDataBinding.safeUnbox(viewModelUserInfoFollowingCount));
                questionsAskedText = String.valueOf(ViewDataBinding.safeUnbox(viewModelUserInfoQuestionsAsked));
                followCountText = String.valueOf(ViewDataBinding.safeUnbox(viewModelUserInfoFollowCount));
            }
            // Mask 13: a countryLanguage change, a new row or a full rebind.
            if ((dirtyFlags & 13) != 0) {
                    ObservableField<String> viewModelCountryLanguage = null;
                    if (viewModel != null) {
                        // read viewModel.countryLanguage
                        viewModelCountryLanguage = viewModel.getCountryLanguage();
                    }
                    // Registering under local id 0 replaces any field registered there before, so
                    // an old row's field no longer reaches onFieldChange. A null field simply
                    // leaves nothing registered.
                    updateRegistration(0, viewModelCountryLanguage);
                    // A null field leaves labelOne's text null.
                    if (viewModelCountryLanguage != null) {
                        viewModelLabelGet = viewModelCountryLanguage.get();
                    }
            }
            // Mask 14: a firstStat change, a new row or a full rebind.
            if ((dirtyFlags & 14) != 0) {
                    ObservableField<String> viewModelFirstStat = null;
                    if (viewModel != null) {
                        // read viewModel.firstStat
                        viewModelFirstStat = viewModel.getFirstStat();
                    }
                    // The same replacement applies to local id 1 and the firstStat field.
                    updateRegistration(1, viewModelFirstStat);
                    if (viewModelFirstStat != null) {
                        viewModelNameGet = viewModelFirstStat.get();
                    }
            }
        }
        // This uses the same mask as the block that computed these values. Views are written only
        // when fresh values exist; otherwise the still-null locals would blank them.
        if ((dirtyFlags & 12) != 0) {
            ProfileNavigationRow.bindRoles(this.tagsLayout, viewModel);
            ProfileNavigationRow.bindProfileDetails(this.icon, viewModel);
            // titleText gets the points listener and the level name first. bindDesignation runs
            // last, so whatever it writes to the view is applied after that text.
            this.titleText.setOnClickListener(viewModelPointsClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.titleText, viewModelLevelName);
            ProfileNavigationRow.bindDesignation(this.titleText, viewModel);
            // container opens the profile. rewardsButton, further down, forwards to
            // onEditProfileClick.
            this.container.setOnClickListener(viewModelOpenProfileClickAndroidViewViewOnClickListener);
            this.postsLayout.setOnClickListener(viewModelPostsClickAndroidViewViewOnClickListener);
            this.photosLayout.setOnClickListener(viewModelPhotosClickAndroidViewViewOnClickListener);
            this.followingLayout.setOnClickListener(viewModelFollowingClickAndroidViewViewOnClickListener);
            this.followersLayout.setOnClickListener(viewModelFollowersClickAndroidViewViewOnClickListener);
            this.rewardsButton.setOnClickListener(viewModelEditProfileClickAndroidViewViewOnClickListener);
            // labelTwo shows followCount, labelFour followingCount, labelSeven boothCount and
            // labelNine questionsAsked.
            TextViewBindingAdapter.setText(this.labelTwo, followCountText);
            TextViewBindingAdapter.setText(this.labelFour, followingCountText);
            TextViewBindingAdapter.setText(this.labelSeven, boothCountText);
            TextViewBindingAdapter.setText(this.labelNine, questionsAskedText);
        }
        // labelOne depends only on the countryLanguage field, so it can refresh without touching
        // anything else.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, viewModelLabelGet);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.labelSix, viewModelNameGet);
        }
    }
    /**
     * Each of the seven listener classes holds the row and forwards onClick to one method of it.
     * setViewModel returns null for a null row, so the caller clears the handler instead of
     * installing one with no row.
     */
    public static class PostsClickListener implements View.OnClickListener{
        public ProfileNavigationRow value;
        public PostsClickListener setViewModel(ProfileNavigationRow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onPostsClick(view);
        }
    }
    public static class OpenProfileClickListener implements View.OnClickListener{
        public ProfileNavigationRow value;
        public OpenProfileClickListener setViewModel(ProfileNavigationRow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onOpenProfileClick(view);
        }
    }
    public static class EditProfileClickListener implements View.OnClickListener{
        public ProfileNavigationRow value;
        public EditProfileClickListener setViewModel(ProfileNavigationRow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onEditProfileClick(view);
        }
    }
    public static class PointsClickListener implements View.OnClickListener{
        public ProfileNavigationRow value;
        public PointsClickListener setViewModel(ProfileNavigationRow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onPointsClick(view);
        }
    }
    public static class PhotosClickListener implements View.OnClickListener{
        public ProfileNavigationRow value;
        public PhotosClickListener setViewModel(ProfileNavigationRow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onPhotosClick(view);
        }
    }
    public static class FollowersClickListener implements View.OnClickListener{
        public ProfileNavigationRow value;
        public FollowersClickListener setViewModel(ProfileNavigationRow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onFollowersClick(view);
        }
    }
    public static class FollowingClickListener implements View.OnClickListener{
        public ProfileNavigationRow value;
        public FollowingClickListener setViewModel(ProfileNavigationRow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onFollowingClick(view);
        }
    }
}
