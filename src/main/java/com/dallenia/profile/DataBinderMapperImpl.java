/*
 * Maps the profile module's layout resource ids and view tags to data-binding classes for the
 * androidx data-binding runtime. A layout id is first turned into a local number from 1 to 19
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the one
 * tag string accepted for that number and constructs the matching binding class. getLayoutId goes
 * the other way, from a tag string to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString names a property id through InnerBrLookup. All tables are static and filled
 * once, and collectDependencies gives the runtime other modules' mappers so layouts not listed
 * here can be resolved by them.
 */
package com.dallenia.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import profileresources.LayoutIds;

import app.binding7.ProfileMeterBindingImpl;
import app.binding7.ProfileProgressBindingImpl;
import app.binding7.ProfileImageBindingImpl;
import app.binding7.ProfileIncompleteItemBinding;
import app.binding7.ProfileIncompleteWidgetBinding;
import app.binding7.DetailItemBinding;
import app.binding7.ProfileDetailsBindingImpl;
import app.binding7.ProfileSaveNextBindingImpl;
import app.binding7.ScrollSaveBindingImpl;
import app.binding7.ProfileSaveBinding;
import app.binding7.ProfileEditBinding;
import app.binding7.VerificationBinding;
import app.binding7.ScrollFormBinding;
import app.binding7.TextBinding;
import app.binding7.LabelBinding;
import app.binding7.IncompleteRewardsBinding;
import app.binding7.HorizontalRecyclerLayoutBinding;
import app.binding7.CustomRecyclerCardBinding;
import app.binding7.InviteGangCardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because a key missing from INTERNAL_LAYOUT_ID_LOOKUP reads
   * back as 0, and getDataBinder treats 0 as "not a layout of this module". The numbers follow the
   * alphabetical order of the layout names, but the switch only needs each one to be unique and
   * nonzero.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 1;

  private static final int LAYOUT_FRAGMENTEDITPROFILEBASICDETAILS = 2;

  private static final int LAYOUT_FRAGMENTEDITPROFILECONTACTSDETAILS = 3;

  private static final int LAYOUT_FRAGMENTEDITPROFILEOTHERDETAILS = 4;

  private static final int LAYOUT_FRAGMENTPHONELOGIN = 5;

  private static final int LAYOUT_FRAGMENTPHONELOGINVERIFY = 6;

  private static final int LAYOUT_FRAGMENTPROFILEDYNAMICFORM = 7;

  private static final int LAYOUT_ROWDROPDOWNOPTION = 8;

  private static final int LAYOUT_ROWPHONEOPTIONVIEW = 9;

  private static final int LAYOUT_ROWPROFILEINCOMPLETEREWARDWIDGET = 10;

  private static final int LAYOUT_ROWPROFILEINCOMPLETEREWARDWIDGETLIST = 11;

  private static final int LAYOUT_ROWPROFILEINCOMPLETEWIDGET = 12;

  private static final int LAYOUT_ROWPROFILEINVITEMYGANG = 13;

  private static final int LAYOUT_ROWPROFILEPROGRESS = 14;

  private static final int LAYOUT_ROWPROFILEPROGRESSWIDGET = 15;

  private static final int LAYOUT_ROWPROFILERATEUS = 16;

  private static final int LAYOUT_ROWPROGRESSOBJECT = 17;

  private static final int LAYOUT_ROWPROGRESSWIDGET = 18;

  private static final int LAYOUT_ROWUSERROLETYPES = 19;

  /**
   * Keyed by resource id from LayoutIds and valued by the local numbers above; the capacity of 19
   * equals the 19 entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs a resource id with its local number; if two LayoutIds constants shared a
    // value, the later put would overwrite the earlier one and that layout would no longer reach
    // its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_edit_profile_basic_details, LAYOUT_FRAGMENTEDITPROFILEBASICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_edit_profile_contacts_details, LAYOUT_FRAGMENTEDITPROFILECONTACTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_edit_profile_other_details, LAYOUT_FRAGMENTEDITPROFILEOTHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_phone_login, LAYOUT_FRAGMENTPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_phone_login_verify, LAYOUT_FRAGMENTPHONELOGINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_profile_dynamic_form, LAYOUT_FRAGMENTPROFILEDYNAMICFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_drop_down_option, LAYOUT_ROWDROPDOWNOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_phone_option_view, LAYOUT_ROWPHONEOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_incomplete_reward_widget, LAYOUT_ROWPROFILEINCOMPLETEREWARDWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_incomplete_reward_widget_list, LAYOUT_ROWPROFILEINCOMPLETEREWARDWIDGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_incomplete_widget, LAYOUT_ROWPROFILEINCOMPLETEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_invite_my_gang, LAYOUT_ROWPROFILEINVITEMYGANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_progress, LAYOUT_ROWPROFILEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_progress_widget, LAYOUT_ROWPROFILEPROGRESSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_rateus, LAYOUT_ROWPROFILERATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_progress_object, LAYOUT_ROWPROGRESSOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_progress_widget, LAYOUT_ROWPROGRESSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_user_role_types, LAYOUT_ROWUSERROLETYPES);
  }

  /**
   * Returns a new binding for a single-root layout of this module, or null when layoutId is not in
   * the table. For example, LayoutIds.row_user_role_types gives local number 19, the tag must then
   * be "layout/row_user_role_types_0", and a DetailItemBinding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, which is why the next check is "> 0" rather
    // than a separate containment test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant that was inflated. A view with no tag cannot
      // be matched to any case, so the method fails at once with a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the "_0" variant. Any other tag, even one for the right
      // layout, gets an IllegalArgumentException that includes the received tag. No case falls
      // through, because every branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            // activity_edit_profile is bound by ProfileDetailsBindingImpl. Binding class names in
            // this switch do not follow the layout names, so read the case instead of inferring a
            // class from a layout name.
            return new ProfileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILEBASICDETAILS: {
          if ("layout/fragment_edit_profile_basic_details_0".equals(tag)) {
            return new ProfileSaveNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_basic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILECONTACTSDETAILS: {
          if ("layout/fragment_edit_profile_contacts_details_0".equals(tag)) {
            return new ScrollSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_contacts_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILEOTHERDETAILS: {
          if ("layout/fragment_edit_profile_other_details_0".equals(tag)) {
            return new ProfileSaveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_other_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONELOGIN: {
          if ("layout/fragment_phone_login_0".equals(tag)) {
            // fragment_phone_login is bound by ProfileEditBinding and fragment_phone_login_verify
            // by VerificationBinding. Both constructors take (component, view), so swapping the
            // two would still compile.
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONELOGINVERIFY: {
          if ("layout/fragment_phone_login_verify_0".equals(tag)) {
            return new VerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_login_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDYNAMICFORM: {
          if ("layout/fragment_profile_dynamic_form_0".equals(tag)) {
            return new ScrollFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_dynamic_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDROPDOWNOPTION: {
          if ("layout/row_drop_down_option_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drop_down_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPHONEOPTIONVIEW: {
          if ("layout/row_phone_option_view_0".equals(tag)) {
            return new LabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_phone_option_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILEINCOMPLETEREWARDWIDGET: {
          if ("layout/row_profile_incomplete_reward_widget_0".equals(tag)) {
            return new IncompleteRewardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_incomplete_reward_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILEINCOMPLETEREWARDWIDGETLIST: {
          if ("layout/row_profile_incomplete_reward_widget_list_0".equals(tag)) {
            return new HorizontalRecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_incomplete_reward_widget_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILEINCOMPLETEWIDGET: {
          if ("layout/row_profile_incomplete_widget_0".equals(tag)) {
            return new CustomRecyclerCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_incomplete_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILEINVITEMYGANG: {
          if ("layout/row_profile_invite_my_gang_0".equals(tag)) {
            return new InviteGangCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_invite_my_gang is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILEPROGRESS: {
          if ("layout/row_profile_progress_0".equals(tag)) {
            // row_profile_progress and row_profile_progress_widget build different classes,
            // ProfileMeterBindingImpl and ProfileProgressBindingImpl. The same holds for
            // row_progress_object and row_progress_widget further down.
            return new ProfileMeterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILEPROGRESSWIDGET: {
          if ("layout/row_profile_progress_widget_0".equals(tag)) {
            return new ProfileProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_progress_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILERATEUS: {
          if ("layout/row_profile_rateus_0".equals(tag)) {
            return new ProfileImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_rateus is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROGRESSOBJECT: {
          if ("layout/row_progress_object_0".equals(tag)) {
            return new ProfileIncompleteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_progress_object is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROGRESSWIDGET: {
          if ("layout/row_progress_widget_0".equals(tag)) {
            return new ProfileIncompleteWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_progress_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUSERROLETYPES: {
          if ("layout/row_user_role_types_0".equals(tag)) {
            return new DetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user_role_types is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no local number, because each of the 19 local numbers has a
    // case that returns or throws. Null tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Overload for a layout with several root views. It returns null for a null or empty array and
   * otherwise only requires the first view to carry a tag. It returns null on every path, so no
   * layout of this module is bound from a View array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; a null element at index 0 would throw NullPointerException
      // from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag string to resource id, returning 0 for a null tag or a tag not in
   * InnerLayoutIdLookup. For example, "layout/row_profile_rateus_0" gives
   * LayoutIds.row_profile_rateus, while "layout/row_profile_rateus_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing of the Integer, which would throw NullPointerException
    // for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a property id, or null for an id not in InnerBrLookup. For
   * example, 14 gives "viewModel", while 1 or 4 give null because those keys are absent.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, starting with the androidx base adapters
   * mapper. The initial capacity of 9 equals the nine adds, and each call builds fresh mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.fenrero.DataBinderMapperImpl());
    result.add(new com.dallenia.contest.DataBinderMapperImpl());
    result.add(new com.dallenia.dynamicform.DataBinderMapperImpl());
    result.add(new com.dallenia.flutterutils.DataBinderMapperImpl());
    result.add(new com.dallenia.privario.DataBinderMapperImpl());
    result.add(new com.dallenia.userverification.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-id table with gaps: only ids 0, 2, 3, 5 and 14 are named, so the SparseArray holds
   * five keys.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // In androidx data binding, id 0 is "_all", the id that stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(3, "data");
      sKeys.put(5, "group");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Its keys must be the same strings the switch in
   * getDataBinder compares against, or a tag that getLayoutId accepts would be rejected there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the exact string a root view's tag
      // must hold for getDataBinder to succeed.
      sKeys.put("layout/activity_edit_profile_0", LayoutIds.activity_edit_profile);
      sKeys.put("layout/fragment_edit_profile_basic_details_0", LayoutIds.fragment_edit_profile_basic_details);
      sKeys.put("layout/fragment_edit_profile_contacts_details_0", LayoutIds.fragment_edit_profile_contacts_details);
      sKeys.put("layout/fragment_edit_profile_other_details_0", LayoutIds.fragment_edit_profile_other_details);
      sKeys.put("layout/fragment_phone_login_0", LayoutIds.fragment_phone_login);
      sKeys.put("layout/fragment_phone_login_verify_0", LayoutIds.fragment_phone_login_verify);
      sKeys.put("layout/fragment_profile_dynamic_form_0", LayoutIds.fragment_profile_dynamic_form);
      sKeys.put("layout/row_drop_down_option_0", LayoutIds.row_drop_down_option);
      sKeys.put("layout/row_phone_option_view_0", LayoutIds.row_phone_option_view);
      sKeys.put("layout/row_profile_incomplete_reward_widget_0", LayoutIds.row_profile_incomplete_reward_widget);
      sKeys.put("layout/row_profile_incomplete_reward_widget_list_0", LayoutIds.row_profile_incomplete_reward_widget_list);
      sKeys.put("layout/row_profile_incomplete_widget_0", LayoutIds.row_profile_incomplete_widget);
      sKeys.put("layout/row_profile_invite_my_gang_0", LayoutIds.row_profile_invite_my_gang);
      sKeys.put("layout/row_profile_progress_0", LayoutIds.row_profile_progress);
      sKeys.put("layout/row_profile_progress_widget_0", LayoutIds.row_profile_progress_widget);
      sKeys.put("layout/row_profile_rateus_0", LayoutIds.row_profile_rateus);
      sKeys.put("layout/row_progress_object_0", LayoutIds.row_progress_object);
      sKeys.put("layout/row_progress_widget_0", LayoutIds.row_progress_widget);
      sKeys.put("layout/row_user_role_types_0", LayoutIds.row_user_role_types);
    }
  }
}
