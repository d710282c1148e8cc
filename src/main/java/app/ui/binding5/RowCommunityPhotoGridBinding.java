package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.community.rows.CommunityPhotoGridModel;

/**
 * Single-image binding. viewModel is a bare field, so writing it triggers no rebind by itself.
 */
public abstract class RowCommunityPhotoGridBinding extends ViewDataBinding {

	public CommunityPhotoGridModel viewModel;

	@NonNull
	public final ImageView image;

	public RowCommunityPhotoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView image) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
	}

}
