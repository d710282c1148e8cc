/*
 * Maps this module's data-binding layouts to the binding classes that wrap them, and hands every
 * other layout to the mappers listed by collectDependencies. A layout resource id is first turned
 * into a small index from 1 to 19 through layoutIdToIndex. The switch in getDataBinder then checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId goes the other way, from tag to resource id, through TrackerLayoutIds, and
 * convertBrIdToString resolves variable ids through TrackerBrNames. The index table, the tag table
 * and the switch cover the same 19 layouts and must be changed together.
 */
package com.dallenia.tracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.Layout2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding5.CardItemBinding;
import app.binding5.ChecklistItemBindingImpl;
import app.binding5.ChildStatusBindingImpl;
import app.binding5.ContainerSheetBindingImpl;
import app.binding5.DueDateCardBindingImpl;
import app.binding5.FlowLayoutItemBinding;
import app.binding5.LogoButtonBinding;
import app.binding5.MainScreenBinding;
import app.binding5.PregnancyListBinding;
import app.binding5.ProfileAppBarBinding;
import app.binding5.ProfileEditBinding;
import app.binding5.QuoteCardBindingImpl;
import app.binding5.ReminderButtonBindingImpl;
import app.binding5.ReminderCardsBindingImpl;
import app.binding5.ResultContentBindingImpl;
import app.binding5.RowContentBindingImpl;
import app.binding5.SymptomItemBinding;
import app.binding5.TabsScreenBindingImpl;
import app.binding5.ToolbarErrorBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 19 and must stay distinct and nonzero, because getDataBinder
   * treats 0 as "not a layout of this module" and switches on these values.
   */
  private static final int LAYOUT_ACTIVITYFORM = 1;

  private static final int LAYOUT_FRAGMENTHEALINGFROMLOSSDIALOG = 2;

  private static final int LAYOUT_FRAGMENTHEALINGMODEINTRODIALOG = 3;

  private static final int LAYOUT_FRAGMENTHEALINGONBOARDING = 4;

  private static final int LAYOUT_FRAGMENTSYMPTOMS = 5;

  private static final int LAYOUT_FRAGMENTTRACKER = 6;

  private static final int LAYOUT_FRAGMENTTRACKERCONFIG = 7;

  private static final int LAYOUT_FRAGMENTTRACKERCONTROLLER = 8;

  private static final int LAYOUT_FRAGMENTUPDATEBABYSTATUS = 9;

  private static final int LAYOUT_LAYOUTTRACKERCREATEPROFILE = 10;

  private static final int LAYOUT_LAYOUTTRACKERTOOLBAR = 11;

  private static final int LAYOUT_ROWCONTENTTAG = 12;

  private static final int LAYOUT_ROWGENERICIMAGECARDVIEWMODEL = 13;

  private static final int LAYOUT_ROWHEALINGCHECKLIST = 14;

  private static final int LAYOUT_ROWHEALINGQUOTES = 15;

  private static final int LAYOUT_ROWPREGKIDPROFILE = 16;

  private static final int LAYOUT_ROWPREGNANCYTRIMESTER = 17;

  private static final int LAYOUT_ROWSYMPTOMDETAIL = 18;

  private static final int LAYOUT_ROWTRACKERTAGGINGCARD = 19;

  /**
   * Keyed by layout resource id, with a local index as the value; SparseIntArray.get returns 0 for
   * an absent key, which is how foreign layouts are recognised. The capacity of 19 matches the
   * number of puts below.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(19);

  static {
    // Each layout added here also needs a case in getDataBinder and a tag entry in
    // TrackerLayoutIds, or binding it will return null or fail the reverse lookup.
    layoutIdToIndex.put(Layout2.activity_form, LAYOUT_ACTIVITYFORM);
    layoutIdToIndex.put(Layout2.fragment_healing_from_loss_dialog, LAYOUT_FRAGMENTHEALINGFROMLOSSDIALOG);
    layoutIdToIndex.put(Layout2.fragment_healing_mode_intro_dialog, LAYOUT_FRAGMENTHEALINGMODEINTRODIALOG);
    layoutIdToIndex.put(Layout2.fragment_healing_onboarding, LAYOUT_FRAGMENTHEALINGONBOARDING);
    layoutIdToIndex.put(Layout2.fragment_symptoms, LAYOUT_FRAGMENTSYMPTOMS);
    layoutIdToIndex.put(Layout2.fragment_tracker, LAYOUT_FRAGMENTTRACKER);
    layoutIdToIndex.put(Layout2.fragment_tracker_config, LAYOUT_FRAGMENTTRACKERCONFIG);
    layoutIdToIndex.put(Layout2.fragment_tracker_controller, LAYOUT_FRAGMENTTRACKERCONTROLLER);
    layoutIdToIndex.put(Layout2.fragment_update_baby_status, LAYOUT_FRAGMENTUPDATEBABYSTATUS);
    layoutIdToIndex.put(Layout2.layout_tracker_create_profile, LAYOUT_LAYOUTTRACKERCREATEPROFILE);
    layoutIdToIndex.put(Layout2.layout_tracker_toolbar, LAYOUT_LAYOUTTRACKERTOOLBAR);
    layoutIdToIndex.put(Layout2.row_content_tag, LAYOUT_ROWCONTENTTAG);
    layoutIdToIndex.put(Layout2.row_generic_image_card_view_model, LAYOUT_ROWGENERICIMAGECARDVIEWMODEL);
    layoutIdToIndex.put(Layout2.row_healing_checklist, LAYOUT_ROWHEALINGCHECKLIST);
    layoutIdToIndex.put(Layout2.row_healing_quotes, LAYOUT_ROWHEALINGQUOTES);
    layoutIdToIndex.put(Layout2.row_preg_kid_profile, LAYOUT_ROWPREGKIDPROFILE);
    layoutIdToIndex.put(Layout2.row_pregnancy_trimester, LAYOUT_ROWPREGNANCYTRIMESTER);
    layoutIdToIndex.put(Layout2.row_symptom_detail, LAYOUT_ROWSYMPTOMDETAIL);
    layoutIdToIndex.put(Layout2.row_tracker_tagging_card, LAYOUT_ROWTRACKERTAGGINGCARD);
  }

  /**
   * Returns one new mapper per dependency module (19 in all), so that layouts and variable ids
   * this class does not know about can be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity equals the number of mappers added below, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.fenrero.DataBinderMapperImpl());
    result.add(new com.dallenia.admob.DataBinderMapperImpl());
    result.add(new com.dallenia.articles.DataBinderMapperImpl());
    result.add(new com.dallenia.checklist.DataBinderMapperImpl());
    result.add(new com.dallenia.community.DataBinderMapperImpl());
    result.add(new com.dallenia.contest.DataBinderMapperImpl());
    result.add(new com.dallenia.duedate.DataBinderMapperImpl());
    result.add(new com.dallenia.dynamicform.DataBinderMapperImpl());
    result.add(new com.dallenia.flutterutils.DataBinderMapperImpl());
    result.add(new com.dallenia.food.DataBinderMapperImpl());
    result.add(new com.dallenia.privario.DataBinderMapperImpl());
    result.add(new com.dallenia.products.DataBinderMapperImpl());
    result.add(new com.dallenia.profile.DataBinderMapperImpl());
    result.add(new com.dallenia.recipe.DataBinderMapperImpl());
    result.add(new com.dallenia.trackerx.DataBinderMapperImpl());
    result.add(new com.dallenia.viewpagergallery.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for any layout id that is not in layoutIdToIndex, so that another mapper can
   * handle it. For a known id, the view's tag picks the binding, and a null or non-matching tag
   * throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: Layout2.fragment_tracker maps to 6, and an id this module does not own maps to 0.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag set on the inflated root, such as "layout/fragment_tracker_0", is the only thing
      // used to confirm that the view really belongs to the requested layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts just the single "_0" tag of its layout. With layoutId
      // Layout2.fragment_tracker and tag "layout/fragment_tracker_0", case 6 returns a new
      // PregnancyListBinding, while the tag "layout/fragment_tracker_1" reaches the
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORM: {
          // The string literal is compared first, so a tag that is not a String simply fails the
          // match instead of throwing ClassCastException.
          if ("layout/activity_form_0".equals(tag)) {
            return new ToolbarErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALINGFROMLOSSDIALOG: {
          if ("layout/fragment_healing_from_loss_dialog_0".equals(tag)) {
            return new DueDateCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_healing_from_loss_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALINGMODEINTRODIALOG: {
          if ("layout/fragment_healing_mode_intro_dialog_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_healing_mode_intro_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALINGONBOARDING: {
          if ("layout/fragment_healing_onboarding_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_healing_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYMPTOMS: {
          if ("layout/fragment_symptoms_0".equals(tag)) {
            return new ProfileAppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_symptoms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKER: {
          if ("layout/fragment_tracker_0".equals(tag)) {
            return new PregnancyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKERCONFIG: {
          if ("layout/fragment_tracker_config_0".equals(tag)) {
            return new LogoButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKERCONTROLLER: {
          if ("layout/fragment_tracker_controller_0".equals(tag)) {
            return new ContainerSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEBABYSTATUS: {
          if ("layout/fragment_update_baby_status_0".equals(tag)) {
            return new ReminderCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_baby_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRACKERCREATEPROFILE: {
          if ("layout/layout_tracker_create_profile_0".equals(tag)) {
            return new ChildStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tracker_create_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRACKERTOOLBAR: {
          if ("layout/layout_tracker_toolbar_0".equals(tag)) {
            return new TabsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tracker_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTENTTAG: {
          if ("layout/row_content_tag_0".equals(tag)) {
            return new RowContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGENERICIMAGECARDVIEWMODEL: {
          if ("layout/row_generic_image_card_view_model_0".equals(tag)) {
            return new ReminderButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_generic_image_card_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEALINGCHECKLIST: {
          if ("layout/row_healing_checklist_0".equals(tag)) {
            return new ChecklistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_healing_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEALINGQUOTES: {
          if ("layout/row_healing_quotes_0".equals(tag)) {
            return new QuoteCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_healing_quotes is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREGKIDPROFILE: {
          if ("layout/row_preg_kid_profile_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preg_kid_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREGNANCYTRIMESTER: {
          if ("layout/row_pregnancy_trimester_0".equals(tag)) {
            return new ResultContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pregnancy_trimester is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSYMPTOMDETAIL: {
          if ("layout/row_symptom_detail_0".equals(tag)) {
            return new SymptomItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_symptom_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRACKERTAGGINGCARD: {
          if ("layout/row_tracker_tagging_card_0".equals(tag)) {
            return new FlowLayoutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_tracker_tagging_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in layoutIdToIndex, because every case in the switch either
    // returns or throws.
    return null;
  }

  /**
   * Resolves a layout tag to its resource id through TrackerLayoutIds; both a null tag and an
   * unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap gives null for a missing key, so the result is checked before unboxing to avoid
    // a NullPointerException.
    Integer tmpVal = TrackerLayoutIds.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup. For a known layout,
   * only views[0] is checked, and it must carry a tag; no binding is built here for any layout, so
   * the result is null in every path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Gives null for any id missing from TrackerBrNames, for example 1 or 12, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = TrackerBrNames.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Holds the table of binding variable ids to names that convertBrIdToString reads; it is filled
   * once, when the class loads.
   */
  public static class TrackerBrNames {
    /**
     * Capacity 13 matches the number of entries put below.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(13);

    static {
      // Id 0 is "_all". Ids are not contiguous, so any gap, such as 1 or 12, resolves to null.
      brIdToName.put(0, "_all");
      brIdToName.put(2, "activity");
      brIdToName.put(3, "data");
      brIdToName.put(4, "errorModel");
      brIdToName.put(5, "group");
      brIdToName.put(6, "group1");
      brIdToName.put(7, "ind");
      brIdToName.put(8, "listener");
      brIdToName.put(9, "previewModel");
      brIdToName.put(10, "question");
      brIdToName.put(11, "reaction");
      brIdToName.put(13, "alrato");
      brIdToName.put(14, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, from the root tag string to the layout resource id. Its keys
   * must match the literals tested in getDataBinder.
   */
  public static class TrackerLayoutIds {
    /**
     * Holds 19 entries, one for each layout in layoutIdToIndex.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(19);

    static {
      layoutTagToId.put("layout/activity_form_0", Layout2.activity_form);
      layoutTagToId.put("layout/fragment_healing_from_loss_dialog_0", Layout2.fragment_healing_from_loss_dialog);
      layoutTagToId.put("layout/fragment_healing_mode_intro_dialog_0", Layout2.fragment_healing_mode_intro_dialog);
      layoutTagToId.put("layout/fragment_healing_onboarding_0", Layout2.fragment_healing_onboarding);
      layoutTagToId.put("layout/fragment_symptoms_0", Layout2.fragment_symptoms);
      layoutTagToId.put("layout/fragment_tracker_0", Layout2.fragment_tracker);
      layoutTagToId.put("layout/fragment_tracker_config_0", Layout2.fragment_tracker_config);
      layoutTagToId.put("layout/fragment_tracker_controller_0", Layout2.fragment_tracker_controller);
      layoutTagToId.put("layout/fragment_update_baby_status_0", Layout2.fragment_update_baby_status);
      layoutTagToId.put("layout/layout_tracker_create_profile_0", Layout2.layout_tracker_create_profile);
      layoutTagToId.put("layout/layout_tracker_toolbar_0", Layout2.layout_tracker_toolbar);
      layoutTagToId.put("layout/row_content_tag_0", Layout2.row_content_tag);
      layoutTagToId.put("layout/row_generic_image_card_view_model_0", Layout2.row_generic_image_card_view_model);
      layoutTagToId.put("layout/row_healing_checklist_0", Layout2.row_healing_checklist);
      layoutTagToId.put("layout/row_healing_quotes_0", Layout2.row_healing_quotes);
      layoutTagToId.put("layout/row_preg_kid_profile_0", Layout2.row_preg_kid_profile);
      layoutTagToId.put("layout/row_pregnancy_trimester_0", Layout2.row_pregnancy_trimester);
      layoutTagToId.put("layout/row_symptom_detail_0", Layout2.row_symptom_detail);
      layoutTagToId.put("layout/row_tracker_tagging_card_0", Layout2.row_tracker_tagging_card);
    }
  }
}
