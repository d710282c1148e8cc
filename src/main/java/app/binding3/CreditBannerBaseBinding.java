/*
 * Declares the views of a credit banner card and a public CreditBannerRow to bind from. The views
 * are an image and an arrow, an active and an inactive layout, and action, balance, description
 * and title texts. CreditBannerBinding fills these fields from its mapped view array and, in
 * executeBindings, reads viewModel to set the texts, the layout visibility and the click listener.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.vip.ui.CreditBannerRow;

public abstract class CreditBannerBaseBinding extends ViewDataBinding {

	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView image;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageArrow;
	@NonNull
	public final androidx.appcompat.widget.LinearLayoutCompat activeLayout;
	@NonNull
	public final androidx.appcompat.widget.LinearLayoutCompat inactiveLayout;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView actionView;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView balanceLabel;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView descView;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView titleView;

	/**
	 * Not final: CreditBannerBinding.setViewModel sets it, and every executeBindings pass reads
	 * it. When it is null, the texts get null and the card's click listener is cleared.
	 */
	public CreditBannerRow viewModel;

	public CreditBannerBaseBinding(Object _bindingComponent, View _root,
			int _localFieldCount, androidx.appcompat.widget.AppCompatImageView image,
			androidx.appcompat.widget.AppCompatImageView imageArrow,
			androidx.appcompat.widget.LinearLayoutCompat activeLayout,
			androidx.appcompat.widget.LinearLayoutCompat inactiveLayout,
			androidx.appcompat.widget.AppCompatTextView actionView,
			androidx.appcompat.widget.AppCompatTextView balanceLabel,
			androidx.appcompat.widget.AppCompatTextView descView,
			androidx.appcompat.widget.AppCompatTextView titleView) {
		super(_bindingComponent, _root, _localFieldCount
			);
		this.image = image;
		this.imageArrow = imageArrow;
		this.activeLayout = activeLayout;
		this.inactiveLayout = inactiveLayout;
		this.actionView = actionView;
		this.balanceLabel = balanceLabel;
		this.descView = descView;
		this.titleView = titleView;
	}


}
