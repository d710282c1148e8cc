/*
 * Holds typed references to the views of the fragment_login layout: an infographic image, a title,
 * a TabLayout and a ViewPager2, all under a ScrollView root. inflate passes the inflated root to
 * bind, which looks up four children by id and throws on the first one missing. The root is cast
 * and stored as both rootView and scrl.
 */
package com.dallenia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dallenia.loginsignup.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imgInfoGraphic;

  @NonNull
  public final AppCompatTextView lblTitle1;

  @NonNull
  public final TabLayout lytTabs;

  /**
   * Same object as rootView; bind casts the root instead of looking this view up.
   */
  @NonNull
  public final ScrollView scrl;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imgInfoGraphic, @NonNull AppCompatTextView lblTitle1,
      @NonNull TabLayout lytTabs, @NonNull ScrollView scrl, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.imgInfoGraphic = imgInfoGraphic;
    this.lblTitle1 = lblTitle1;
    this.lytTabs = lytTabs;
    this.scrl = scrl;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out to the throw below, with id set to the failed lookup's id. If
    // viewpager is missing, for example, the message names R.id.viewpager.
    missingId: {
      id = R.id.imgInfoGraphic;
      AppCompatImageView imgInfoGraphic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInfoGraphic == null) {
        break missingId;
      }

      id = R.id.lblTitle1;
      AppCompatTextView lblTitle1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTitle1 == null) {
        break missingId;
      }

      id = R.id.lytTabs;
      TabLayout lytTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytTabs == null) {
        break missingId;
      }

      // No lookup here, so id is not changed; a wrong root type fails with a ClassCastException
      // instead of the missing-view message.
      ScrollView scrl = (ScrollView) rootView;

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded; rootView and scrl refer to one
      // ScrollView.
      return new FragmentLoginBinding((ScrollView) rootView, imgInfoGraphic, lblTitle1, lytTabs,
          scrl, viewpager);
    }
    // Names the missing view by its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
