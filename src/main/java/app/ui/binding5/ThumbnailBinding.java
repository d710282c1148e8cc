/*
 * Holds a single thumbnail image view and a StickerRow model field for a subclass to bind; no
 * setter is declared here.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.StickerRow;

public abstract class ThumbnailBinding extends ViewDataBinding {

	public StickerRow viewModel;

	@NonNull
	public final AppCompatImageView thumbnail;

	public ThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatImageView thumbnail) {
		super(_bindingComponent, _root, _localFieldCount);
		this.thumbnail = thumbnail;
	}

}
