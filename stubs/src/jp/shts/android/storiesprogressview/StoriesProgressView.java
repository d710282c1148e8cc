// Stand-in for shts StoriesProgressView (jp.shts.android:storiesprogressview), which Maven Central does not serve.
// A row of bars, one per story; the current bar fills over the story's duration, then the next starts,
// and after the last the listener hears onComplete.
package jp.shts.android.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {
    public interface StoriesListener {
        void onNext();

        /**
         * Nothing in this stub ever calls onPrev, whereas the library calls it when reverse()
         * steps back a story.
         */
        void onPrev();

        void onComplete();
    }

    private final List<ProgressBar> bars = new ArrayList<>();
    private long storyDuration = 2000L;
    private StoriesListener listener;
    private int current = -1;
    private ValueAnimator animator;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        removeAllViews();
        bars.clear();
        int gap = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(1000);
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(gap, 0, gap, 0);
            addView(bar, lp);
            bars.add(bar);
        }
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    /** Plays from the first story. */
    public void startStories() {
        for (ProgressBar bar : bars) bar.setProgress(0);
        play(0);
    }

    private void play(int index) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        current = index;
        if (index >= bars.size()) return;
        ProgressBar bar = bars.get(index);
        animator = ValueAnimator.ofInt(0, bar.getMax());
        animator.setDuration(storyDuration);
        animator.addUpdateListener(a -> bar.setProgress((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (current + 1 < bars.size()) {
                    if (listener != null) listener.onNext();
                    play(current + 1);
                } else if (listener != null) {
                    listener.onComplete();
                }
            }
        });
        animator.start();
    }

    public void pause() {
        if (animator != null) animator.pause();
    }

    public void resume() {
        if (animator != null) animator.resume();
    }

    public void destroy() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
}
