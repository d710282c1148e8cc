/*
 * Abstract binding base for a metric card layout. It holds final references to the icon, action
 * button, photo, left and right layouts, label, value and title views, plus the bound
 * BulletCardViewModel. A subclass constructor passes the views in, and ViewDataBinding receives
 * the component, the root and the observable-field count.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.tapassets.CustomTitleTextView;
import tracker.cards.BulletCardViewModel;

public abstract class MetricCardBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView icon;
	@NonNull
	public final MaterialButton actionButton;
	@NonNull
	public final ShapeableImageView photo;
	@NonNull
	public final LinearLayoutCompat leftLayout;
	@NonNull
	public final LinearLayoutCompat rightLayout;
	@NonNull
	public final AppCompatTextView label;
	@NonNull
	public final AppCompatTextView value;
	@NonNull
	public final CustomTitleTextView titleView;
	/**
	 * A plain field: assigning it directly stores the model but requests no rebind.
	 */
	public BulletCardViewModel item;

	public MetricCardBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppCompatImageView icon
		, com.google.android.material.button.MaterialButton actionButton
		, ShapeableImageView photo
		, LinearLayoutCompat leftLayout
		, LinearLayoutCompat rightLayout
		, AppCompatTextView label
		, AppCompatTextView value
		, CustomTitleTextView titleView
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.actionButton = actionButton;
		this.photo = photo;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.label = label;
		this.value = value;
		this.titleView = titleView;
	}
}
