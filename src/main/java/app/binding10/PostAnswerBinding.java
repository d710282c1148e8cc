/*
 * Abstract binding for a recommended post card that keeps its answer and title text views, both
 * emoji-capable, and the RecommendedQuestionViewModel being shown; subclasses pass the two views
 * in answer-then-title order.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import tracker.cards.RecommendedQuestionViewModel;

public abstract class PostAnswerBinding extends ViewDataBinding {

    @NonNull
    public final EmojiAppCompatTextView answerText;

    @NonNull
    public final EmojiAppCompatTextView titleText;

    public RecommendedQuestionViewModel mViewModel;

    public PostAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, EmojiAppCompatTextView answerText, EmojiAppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerText = answerText;
        this.titleText = titleText;
    }
}
