/*
 * Declares the ten views of a profile header (an avatar, a shaped cover image and eight text views
 * named for name, bio, followers, following, posts, location, website and join date) plus a
 * ProductRow model field. Callers provide the model through the abstract setViewModel, which a
 * subclass implements along with the binding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.ProductRow;

public abstract class ProfileBinding extends ViewDataBinding {

	public ProductRow viewModel;

	@NonNull
	public final AppCompatImageView avatar;

	@NonNull
	public final ShapeableImageView coverImage;

	@NonNull
	public final AppCompatTextView nameText;

	@NonNull
	public final AppCompatTextView bioText;

	@NonNull
	public final AppCompatTextView followersText;

	@NonNull
	public final AppCompatTextView followingText;

	@NonNull
	public final AppCompatTextView postsText;

	@NonNull
	public final AppCompatTextView locationText;

	@NonNull
	public final AppCompatTextView websiteText;

	@NonNull
	public final AppCompatTextView joinedText;

	public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatImageView avatar,
                          ShapeableImageView coverImage,
                          AppCompatTextView nameText,
                          AppCompatTextView bioText,
                          AppCompatTextView followersText,
                          AppCompatTextView followingText,
                          AppCompatTextView postsText,
                          AppCompatTextView locationText,
                          AppCompatTextView websiteText,
                          AppCompatTextView joinedText) {
		// Passes the root and observable count up to ViewDataBinding, then keeps each
		// already-located view in its final field.
		super(_bindingComponent, _root, _localFieldCount);
		this.avatar = avatar;
		this.coverImage = coverImage;
		this.nameText = nameText;
		this.bioText = bioText;
		this.followersText = followersText;
		this.followingText = followingText;
		this.postsText = postsText;
		this.locationText = locationText;
		this.websiteText = websiteText;
		this.joinedText = joinedText;
	}

	/**
	 * Abstract, so each subclass decides how the model is stored and which views it updates.
	 */
	public abstract void setViewModel(ProductRow viewModel);

}
