/*
 * Abstract data binding base that exposes no views and holds only a LoadMoreBoothCommentsModel
 * field for subclasses to read.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.community.rows.LoadMoreBoothCommentsModel;

public abstract class EmptyBinding extends ViewDataBinding {

    public LoadMoreBoothCommentsModel model;

    public EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
