package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.ContestListRow;

import com.google.android.material.button.MaterialButton;
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

/**
 * Base binding for a contest row: a horizontal list, a start button and one text view. The model
 * field is public and has no setter at this level.
 */
public abstract class RowProfileContestListBinding extends ViewDataBinding {

    public ContestListRow model;

    @NonNull
    public final HorizontalCustomRecyclerView articlesList;

    @NonNull
    public final MaterialButton startContestBtn;

    @NonNull
    public final AppCompatTextView textView17;

    public RowProfileContestListBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalCustomRecyclerView articlesList, MaterialButton startContestBtn, AppCompatTextView textView17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articlesList = articlesList;
        this.startContestBtn = startContestBtn;
        this.textView17 = textView17;
    }

}
