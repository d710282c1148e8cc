/*
 * Abstract data binding base that pairs a title text with a custom recycler view and carries a
 * CommunityToolboxModel field. The constructor passes the root and slot count to ViewDataBinding,
 * then stores both final view references.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.community.rows.CommunityToolboxModel;

public abstract class CustomListBinding extends ViewDataBinding {

	@NonNull
	public final CustomRecyclerview recyclerView;
	@NonNull
	public final AppCompatTextView titleText;

	public CommunityToolboxModel mViewModel;

	public CustomListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerview recyclerView, AppCompatTextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.titleText = titleText;
	}
}
