/*
 * Fills a topic summary row from a PostStateModel. The full name of the topic's ParentTownUser
 * goes into titleText, that user's image goes to avatarImage through AppBindings.loadImage, and
 * the root container gets a click listener that calls onUserClicked. setTopic sets dirty bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * rewrites the three views when either bit is set. One TopicClickListener is created lazily and
 * reused, rebound to each new topic.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.profile.data.dtos.ParentTownUser;

import analytics.events.AppBindings;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class TopicSummaryBindingImpl extends TopicSummaryBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout container;
    public long mDirtyFlags = -1;

    public TopicSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the casts in the next constructor: container at 0, avatarImage at
        // 1, titleText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TopicSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.container = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views before setRootTag stores this
        // binding on the root.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        if (BindingVariables.topic == variableId) {
            setTopic((PostStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(PostStateModel Topic) {
        this.topic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.topic);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setTopic that arrives during the view updates
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPicture = null;
        java.lang.String userFullName = null;
        PostStateModel topic = this.topic;
        TopicClickListener topicTopicClickListenerOnClickJavaViewView = null;
        ParentTownTopic topicTopic = null;
        ParentTownUser topicTopicUser = null;
        boolean isAnonymous = false;
        int topicAnonStatus = 0;

        // Either bit leads to the same full refresh; for example, dirtyFlags 2 right after
        // construction still rebinds all three views.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each read runs only when the previous value is non-null. With a null topic, the
                // listener, name and picture stay null and anonStatus stays 0.
                if (topic != null) {
                    // read topic::onUserClicked
                    topicTopicClickListenerOnClickJavaViewView = (((mTopicTopicClickListener == null) ? (mTopicTopicClickListener = new TopicClickListener()) : mTopicTopicClickListener).bindTopic(topic));
                    // read topic.topic
                    topicTopic = topic.getTopic();
                }

                if (topicTopic != null) {
                    // read topic.topic.parentTownUser
                    topicTopicUser = topicTopic.getParentTownUser();
                    // read topic.topic.anonStatus
                    topicAnonStatus = topicTopic.getAnonStatus();
                }

                if (topicTopicUser != null) {
                    // read topic.topic.parentTownUser.image
                    userPicture = topicTopicUser.getImage();
                    // read topic.topic.parentTownUser.fullName
                    userFullName = topicTopicUser.getFullName();
                }

                // read topic.topic.anonStatus == 1
                isAnonymous = (topicAnonStatus) == (1);

                // the user row is clickable only for non-anonymous topics
                isAnonymous = !isAnonymous;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setOnClick attaches the listener and sets clickability from the flag. anonStatus 1
            // gives false, so the row ignores taps. anonStatus 0, also the value for a null topic,
            // gives true, though a null topic leaves the listener null.
            ViewBindingAdapter.setOnClick(this.container, topicTopicClickListenerOnClickJavaViewView, isAnonymous);
            TextViewBindingAdapter.setText(this.titleText, userFullName);
            AppBindings.loadImage(this.avatarImage, userPicture);
        }
    }
    /**
     * Adapts a PostStateModel to View.OnClickListener by forwarding the clicked view to
     * onUserClicked.
     */
    public static class TopicClickListener implements android.view.View.OnClickListener{
        public PostStateModel value;
        /**
         * Returns null for a null model, so setOnClick installs no listener; otherwise it returns
         * itself for direct use in setOnClick.
         */
        public TopicClickListener bindTopic(PostStateModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUserClicked(arg0); 
        }
    }
    /**
     * Created on the first bind with a non-null topic and reused afterwards; each later bind
     * overwrites its value.
     */
    public TopicClickListener mTopicTopicClickListener;
}
