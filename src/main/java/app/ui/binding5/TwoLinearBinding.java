/*
 * Abstract data binding base holding left and right LinearLayoutCompat views, left and right text
 * views, and a SideMenuGroupRow model field. The constructor only stores the four views a subclass
 * resolves; with no setModel declared, the model is assigned through the public field.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.community.rows.SideMenuGroupRow;

public abstract class TwoLinearBinding extends ViewDataBinding {

    public SideMenuGroupRow model;

    @NonNull
    public final LinearLayoutCompat leftView;

    @NonNull
    public final LinearLayoutCompat rightView;

    @NonNull
    public final AppCompatTextView txtLeft;

    @NonNull
    public final AppCompatTextView txtRight;

    public TwoLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat leftView, LinearLayoutCompat rightView, AppCompatTextView txtLeft, AppCompatTextView txtRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = leftView;
        this.rightView = rightView;
        this.txtLeft = txtLeft;
        this.txtRight = txtRight;
    }

}
