/*
 * Resolves this module's data-binding layouts into concrete binding objects for the data binding
 * runtime. A static SparseIntArray turns a layout resource id into a small local case number.
 * getDataBinder switches on that number and checks the root view's tag before it constructs the
 * matching binding. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a property id into its name. collectDependencies lists the mappers of
 * other modules, so the runtime can ask them about layouts this mapper does not know.
 */
package com.dallenia.loginsignup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.loginsignup.databinding.FragmentByLoginOptionsBindingImpl;
import com.dallenia.loginsignup.databinding.FragmentEmailLoginV2BindingImpl;
import com.dallenia.loginsignup.databinding.FragmentLoginOptionsV2BindingImpl;
import com.dallenia.loginsignup.databinding.LayoutEmailValidationInfoBindingImpl;
import com.dallenia.loginsignup.databinding.SignUpButtonBeyeuFacebook1BindingImpl;
import com.dallenia.loginsignup.databinding.SignUpButtonBeyeuGoogleBindingImpl;
import com.dallenia.loginsignup.databinding.SignUpButtonBeyeuPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder the value 0 means "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTBYLOGINOPTIONS = 1;

  private static final int LAYOUT_FRAGMENTEMAILLOGINV2 = 2;

  private static final int LAYOUT_FRAGMENTLOGINOPTIONSV2 = 3;

  private static final int LAYOUT_LAYOUTEMAILVALIDATIONINFO = 4;

  private static final int LAYOUT_SIGNUPBUTTONBEYEUFACEBOOK1 = 5;

  private static final int LAYOUT_SIGNUPBUTTONBEYEUGOOGLE = 6;

  private static final int LAYOUT_SIGNUPBUTTONBEYEUPHONE = 7;

  /**
   * The capacity of 7 matches the seven layouts registered in the static block. The array is
   * filled once there and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_by_login_options, LAYOUT_FRAGMENTBYLOGINOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_login_v2, LAYOUT_FRAGMENTEMAILLOGINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_options_v2, LAYOUT_FRAGMENTLOGINOPTIONSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_email_validation_info, LAYOUT_LAYOUTEMAILVALIDATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_button_beyeu_facebook_1, LAYOUT_SIGNUPBUTTONBEYEUFACEBOOK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_button_beyeu_google, LAYOUT_SIGNUPBUTTONBEYEUGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_button_beyeu_phone, LAYOUT_SIGNUPBUTTONBEYEUPHONE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers of the library's base adapters and of six other modules. The runtime
    // consults them for layout ids that this mapper answers with null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.fenrero.DataBinderMapperImpl());
    result.add(new com.dallenia.flutterutils.DataBinderMapperImpl());
    result.add(new com.dallenia.profile.DataBinderMapperImpl());
    result.add(new com.dallenia.userverification.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_email_login_v2 maps to 2. A layout id from another module
    // maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A data-binding root view carries a tag that names its layout. A view without one fails
      // here with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBYLOGINOPTIONS: {
          // The tag must match exactly. A view from a different layout variant that reaches this
          // case raises IllegalArgumentException rather than being bound to the wrong class.
          if ("layout/fragment_by_login_options_0".equals(tag)) {
            return new FragmentByLoginOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_by_login_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILLOGINV2: {
          if ("layout/fragment_email_login_v2_0".equals(tag)) {
            return new FragmentEmailLoginV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_login_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINOPTIONSV2: {
          if ("layout/fragment_login_options_v2_0".equals(tag)) {
            return new FragmentLoginOptionsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_options_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMAILVALIDATIONINFO: {
          if ("layout/layout_email_validation_info_0".equals(tag)) {
            return new LayoutEmailValidationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_email_validation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPBUTTONBEYEUFACEBOOK1: {
          if ("layout/sign_up_button_beyeu_facebook_1_0".equals(tag)) {
            return new SignUpButtonBeyeuFacebook1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_button_beyeu_facebook_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPBUTTONBEYEUGOOGLE: {
          if ("layout/sign_up_button_beyeu_google_0".equals(tag)) {
            return new SignUpButtonBeyeuGoogleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_button_beyeu_google is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPBUTTONBEYEUPHONE: {
          if ("layout/sign_up_button_beyeu_phone_0".equals(tag)) {
            return new SignUpButtonBeyeuPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_button_beyeu_phone is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller that this mapper did not recognise the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException for an
    // unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // This is the variant for layouts with several root views. A null or empty array returns null
    // before any lookup is made.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. No layout of this module has a case in the switch
      // that follows, so control always ends at return null.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not registered below, such as 1 or 4.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * This table holds only five of BR's fifteen ids (0, 2, 3, 5 and 14). Every other id converts to
   * null.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(3, "data");
      sKeys.put(5, "group");
      sKeys.put(14, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * This is the inverse of the tag strings checked in getDataBinder. When a layout is added, this
   * table and INTERNAL_LAYOUT_ID_LOOKUP must be kept in step.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_by_login_options_0", R.layout.fragment_by_login_options);
      sKeys.put("layout/fragment_email_login_v2_0", R.layout.fragment_email_login_v2);
      sKeys.put("layout/fragment_login_options_v2_0", R.layout.fragment_login_options_v2);
      sKeys.put("layout/layout_email_validation_info_0", R.layout.layout_email_validation_info);
      sKeys.put("layout/sign_up_button_beyeu_facebook_1_0", R.layout.sign_up_button_beyeu_facebook_1);
      sKeys.put("layout/sign_up_button_beyeu_google_0", R.layout.sign_up_button_beyeu_google);
      sKeys.put("layout/sign_up_button_beyeu_phone_0", R.layout.sign_up_button_beyeu_phone);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
