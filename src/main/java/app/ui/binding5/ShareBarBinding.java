/*
 * Keeps three linear containers, a count label and a send button, with a BabyProfilesRow in the
 * public mModel field. The constructor only assigns the given views to final fields.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.community.rows.BabyProfilesRow;

public abstract class ShareBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat lytFirst;

    @NonNull
    public final LinearLayoutCompat lytSecond;

    @NonNull
    public final LinearLayoutCompat lytThird;

    @NonNull
    public final EmojiAppCompatTextView txtCount;

    @NonNull
    public final MaterialButton btnSend;

    /**
     * No setter is declared and nothing here reads it, so it stays null until code assigns it, and
     * changing it updates no view by itself.
     */
    public BabyProfilesRow mModel;

    public ShareBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat lytFirst, LinearLayoutCompat lytSecond, LinearLayoutCompat lytThird,
            EmojiAppCompatTextView txtCount, MaterialButton btnSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytFirst = lytFirst;
        this.lytSecond = lytSecond;
        this.lytThird = lytThird;
        this.txtCount = txtCount;
        this.btnSend = btnSend;
    }
}
