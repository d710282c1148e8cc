/*
 * Turns a layout resource id plus an inflated root view into the matching data binding object, and
 * answers the reverse and naming lookups the data binding runtime asks a mapper for. getDataBinder
 * converts the resource id to a dense index from 1 to 67 through layoutIndexById, reads the root
 * view's tag, and sends the index to one of two switch methods chosen by which block of fifty it
 * falls in. That method compares the tag with the exact expected string and constructs the binding
 * class for that layout. getLayoutId goes the other way through LayoutTagMap, and
 * convertBrIdToString reads BrIdNames. All three tables are filled once in static initializers and
 * are only read afterwards.
 */
package com.dallenia.trackerx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources18.LayoutIds;

import app.binding10.ActionCardBinding;
import app.binding10.ActionListBinding;
import app.binding10.ActionSheetBinding;
import app.binding10.BabySnippetCardBinding;
import app.binding10.BannerCardBinding;
import app.binding10.BrandCardBinding;
import app.binding10.ButtonCardBinding;
import app.binding10.ButtonCardBindingImpl;
import app.binding10.ButtonCardRecyclerBindingImpl;
import app.binding10.ButtonItemBindingImpl;
import app.binding10.BulletBinding;
import app.binding10.CardItemBinding;
import app.binding10.CardTitleBinding;
import app.binding10.RowTrackerDevelopmentCardBindingImpl;
import app.binding10.RowTrackerShareExperienceBindingImpl;
import app.binding10.CardTitleBindingImpl;
import app.binding10.ItemNewChecklistBindingImpl;
import app.binding10.RowTrackerCardPopularChecklistBindingImpl;
import app.binding10.RowTrackerCardPopularChecklistNewBindingImpl;
import app.binding10.ChecklistCardBindingImpl;
import app.binding10.ChoiceCardBinding;
import app.binding10.ConfirmDialogBindingImpl;
import app.binding10.ConstraintLayoutBinding;
import app.binding10.CounterPanelBinding;
import app.binding10.CustomRecyclerBinding;
import app.binding10.RowRelatedQuestionsBindingImpl;
import app.binding10.DevelopmentSkillCardBinding;
import app.binding10.FoodItemCardBinding;
import app.binding10.HorizontalRecyclerItemBinding;
import app.binding10.ImageCardBinding;
import app.binding10.RowAboveTheFoldBigCardViewModelBindingImpl;
import app.binding10.InfoCardBinding;
import app.binding10.ItemTextBindingImpl;
import app.binding10.TelbeDexBinding;
import app.binding10.LeaveDialogBinding;
import app.binding10.LeaveProfileBinding;
import app.binding10.ListBindingImpl;
import app.binding10.NutritionCardBinding;
import app.binding10.NutritionItemBindingImpl;
import app.binding10.RowTrackerCardChecklistBindingImpl;
import app.binding10.PostAnswerBindingImpl;
import app.binding10.ProductCardBinding;
import app.binding10.QuoteBinding;
import app.binding10.RecoveryCardBinding;
import app.binding10.RecommendedArticleBinding;
import app.binding10.RecommendedPostBinding;
import app.binding10.LayoutRelatedProductParentBindingImpl;
import app.binding10.RecyclerBindingImpl;
import app.binding10.RecyclerCardBinding;
import app.binding10.RecyclerSectionBinding;
import app.binding10.RecyclerViewBinding;
import app.binding10.RowTrackerCardRecommendedToolsItemBinding;
import app.binding10.FragmentShareExperienceBindingImpl;
import app.binding10.ShareViewPagerBinding;
import app.binding10.SimpleCardBinding;
import app.binding10.SizeWeightCardBinding;
import app.binding10.StatsSummaryBindingImpl;
import app.binding10.SymptomCardBinding;
import app.binding10.SymptomItemBinding;
import app.binding10.RowSymptomsItemBindingImpl;
import app.binding10.TitleCardBinding;
import app.binding10.RowHealingSymptomsBindingImpl;
import app.binding10.TitleTextBindingImpl;
import app.binding10.TitledShareCardBinding;
import app.binding10.TrackerArticleBinding;
import app.binding10.TrackerCardBinding;
import app.binding10.TrendingItemBinding;

/**
 * Mapper for this module's layouts; collectDependencies names the mappers of other modules, so
 * layouts outside layoutIndexById are left to them and this class answers null or 0 for those.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids from LayoutIds and values are the internal indices 1 to 67 used
   * as case labels in createGroupOneBinding and createGroupTwoBinding. SparseIntArray.get returns
   * 0 for a missing key, so 0 doubles as "not a layout of this module", and no real entry may use
   * 0. Adding a layout means adding it here, adding a case with the same index in the right group
   * method, and adding its tag to LayoutTagMap.
   */
  public static final SparseIntArray layoutIndexById;

  static {
    // The initial capacity of 67 equals the number of entries put below. It is only a sizing hint,
    // so a further entry would still be stored.
    layoutIndexById = new SparseIntArray(67);
    // Indices follow the alphabetical order of the layout names. The grouping arithmetic in
    // getDataBinder assumes they stay contiguous from 1, with no gaps.
    layoutIndexById.put(LayoutIds.fragment_checklist_item, 1);
    layoutIndexById.put(LayoutIds.fragment_healing_mode_leave_dialog, 2);
    layoutIndexById.put(LayoutIds.fragment_share_experience, 3);
    layoutIndexById.put(LayoutIds.fragment_tracker_dialog, 4);
    layoutIndexById.put(LayoutIds.fragment_tracker_kid, 5);
    layoutIndexById.put(LayoutIds.fragment_tracker_profile_deep_link, 6);
    layoutIndexById.put(LayoutIds.item_new_checklist, 7);
    layoutIndexById.put(LayoutIds.layout_brand_list, 8);
    layoutIndexById.put(LayoutIds.layout_product_brands, 9);
    layoutIndexById.put(LayoutIds.layout_related_product, 10);
    layoutIndexById.put(LayoutIds.layout_related_product_parent, 11);
    layoutIndexById.put(LayoutIds.layout_related_product_view_all, 12);
    layoutIndexById.put(LayoutIds.row_above_the_fold_big_card_view_model, 13);
    layoutIndexById.put(LayoutIds.row_above_the_fold_card_list, 14);
    layoutIndexById.put(LayoutIds.row_above_the_fold_small_card_view_model, 15);
    layoutIndexById.put(LayoutIds.row_add_pregnancy_baby, 16);
    layoutIndexById.put(LayoutIds.row_baby_nutrition, 17);
    layoutIndexById.put(LayoutIds.row_baby_snippet, 18);
    layoutIndexById.put(LayoutIds.row_generic_todo_child_item, 19);
    layoutIndexById.put(LayoutIds.row_generic_todo_view_model, 20);
    layoutIndexById.put(LayoutIds.row_healing, 21);
    layoutIndexById.put(LayoutIds.row_healing_checklist, 22);
    layoutIndexById.put(LayoutIds.row_healing_recovery_checklist, 23);
    layoutIndexById.put(LayoutIds.row_healing_snippet, 24);
    layoutIndexById.put(LayoutIds.row_healing_symptoms, 25);
    layoutIndexById.put(LayoutIds.row_image_view_model, 26);
    layoutIndexById.put(LayoutIds.row_kick_counter_info, 27);
    layoutIndexById.put(LayoutIds.row_kick_counter_view_model, 28);
    layoutIndexById.put(LayoutIds.row_media_collection, 29);
    layoutIndexById.put(LayoutIds.row_media_collection_list, 30);
    layoutIndexById.put(LayoutIds.row_nutrition_property, 31);
    layoutIndexById.put(LayoutIds.row_pregnancy_snippet_v2, 32);
    layoutIndexById.put(LayoutIds.row_product_editors_choice, 33);
    layoutIndexById.put(LayoutIds.row_recommended_poll, 34);
    layoutIndexById.put(LayoutIds.row_recommended_questions, 35);
    layoutIndexById.put(LayoutIds.row_related_questions, 36);
    layoutIndexById.put(LayoutIds.row_symptom, 37);
    layoutIndexById.put(LayoutIds.row_symptoms_item, 38);
    layoutIndexById.put(LayoutIds.row_tacker_card_video, 39);
    layoutIndexById.put(LayoutIds.row_task_completed, 40);
    layoutIndexById.put(LayoutIds.row_tracker_card_baby, 41);
    layoutIndexById.put(LayoutIds.row_tracker_card_basic, 42);
    layoutIndexById.put(LayoutIds.row_tracker_card_basic_read_more, 43);
    layoutIndexById.put(LayoutIds.row_tracker_card_bulllet, 44);
    layoutIndexById.put(LayoutIds.row_tracker_card_checklist, 45);
    layoutIndexById.put(LayoutIds.row_tracker_card_checklist_new, 46);
    layoutIndexById.put(LayoutIds.row_tracker_card_editor_article, 47);
    layoutIndexById.put(LayoutIds.row_tracker_card_navigation, 48);
    layoutIndexById.put(LayoutIds.row_tracker_card_popular_checklist, 49);
    layoutIndexById.put(LayoutIds.row_tracker_card_popular_checklist_new, 50);
    layoutIndexById.put(LayoutIds.row_tracker_card_recipe, 51);
    layoutIndexById.put(LayoutIds.row_tracker_card_recipe_collection, 52);
    layoutIndexById.put(LayoutIds.row_tracker_card_recipe_v2, 53);
    layoutIndexById.put(LayoutIds.row_tracker_card_recommended_article, 54);
    layoutIndexById.put(LayoutIds.row_tracker_card_recommended_tools, 55);
    layoutIndexById.put(LayoutIds.row_tracker_card_recommended_tools_item, 56);
    layoutIndexById.put(LayoutIds.row_tracker_card_section_description, 57);
    layoutIndexById.put(LayoutIds.row_tracker_card_section_title, 58);
    layoutIndexById.put(LayoutIds.row_tracker_development_card, 59);
    layoutIndexById.put(LayoutIds.row_tracker_development_item, 60);
    layoutIndexById.put(LayoutIds.row_tracker_food_big_item, 61);
    layoutIndexById.put(LayoutIds.row_tracker_share_experience, 62);
    layoutIndexById.put(LayoutIds.row_tracker_share_experience_v2, 63);
    layoutIndexById.put(LayoutIds.row_tracker_skill_card, 64);
    layoutIndexById.put(LayoutIds.row_tracker_skill_item, 65);
    layoutIndexById.put(LayoutIds.row_trimester_duration, 66);
    layoutIndexById.put(LayoutIds.row_txt_bullet, 67);
  }

  /**
   * Builds bindings for internal indices 1 to 50. Every case either returns a new binding built
   * from the given component and view, or throws IllegalArgumentException when the tag differs.
   * Falling out of the switch to the final null only happens for an index outside 1 to 50, which
   * getDataBinder never passes here. The binding class for a layout is fixed by its case and need
   * not share the layout's name, so a maintainer must read the case rather than infer the class.
   */
  private final ViewDataBinding createGroupOneBinding(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // internalId is the value stored in layoutIndexById, not a resource id. Passing a raw
    // LayoutIds value here would match no case and return null.
    switch(internalId) {
      case  1:
        // The literal is the receiver of equals, so a non-String tag or any other string is simply
        // unequal and reaches the throw rather than causing a NullPointerException. The match is
        // exact and case-sensitive. A tag of "layout/fragment_checklist_item_1", for example, is
        // rejected even though the layout name is right.
        if ("layout/fragment_checklist_item_0".equals(tag)) {
          return new TrendingItemBinding(component, view);
        }
        // The message includes the received tag so a mismatched view can be identified from the
        // exception. There is no fallthrough between cases, because each one ends in return or
        // throw.
        throw new IllegalArgumentException("The tag for fragment_checklist_item is invalid. Received: " + tag);
      case  2:
        if ("layout/fragment_healing_mode_leave_dialog_0".equals(tag)) {
          return new LeaveDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healing_mode_leave_dialog is invalid. Received: " + tag);
      case  3:
        if ("layout/fragment_share_experience_0".equals(tag)) {
          return new FragmentShareExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_experience is invalid. Received: " + tag);
      case  4:
        if ("layout/fragment_tracker_dialog_0".equals(tag)) {
          return new InfoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker_dialog is invalid. Received: " + tag);
      case  5:
        if ("layout/fragment_tracker_kid_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker_kid is invalid. Received: " + tag);
      case  6:
        if ("layout/fragment_tracker_profile_deep_link_0".equals(tag)) {
          return new ShareViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker_profile_deep_link is invalid. Received: " + tag);
      case  7:
        if ("layout/item_new_checklist_0".equals(tag)) {
          return new ItemNewChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_checklist is invalid. Received: " + tag);
      case  8:
        if ("layout/layout_brand_list_0".equals(tag)) {
          return new HorizontalRecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brand_list is invalid. Received: " + tag);
      case  9:
        if ("layout/layout_product_brands_0".equals(tag)) {
          return new BrandCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_brands is invalid. Received: " + tag);
      case  10:
        if ("layout/layout_related_product_0".equals(tag)) {
          return new ButtonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_related_product is invalid. Received: " + tag);
      // Index 11 wraps the view in the Impl class named after the layout, as with indices 3, 7,
      // 13, 25 and others. The class actually constructed is whatever the case names, whatever its
      // suffix.
      case  11:
        if ("layout/layout_related_product_parent_0".equals(tag)) {
          return new LayoutRelatedProductParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_related_product_parent is invalid. Received: " + tag);
      case  12:
        if ("layout/layout_related_product_view_all_0".equals(tag)) {
          return new ActionSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_related_product_view_all is invalid. Received: " + tag);
      case  13:
        if ("layout/row_above_the_fold_big_card_view_model_0".equals(tag)) {
          return new RowAboveTheFoldBigCardViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_above_the_fold_big_card_view_model is invalid. Received: " + tag);
      case  14:
        if ("layout/row_above_the_fold_card_list_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_above_the_fold_card_list is invalid. Received: " + tag);
      case  15:
        if ("layout/row_above_the_fold_small_card_view_model_0".equals(tag)) {
          return new ChoiceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_above_the_fold_small_card_view_model is invalid. Received: " + tag);
      case  16:
        if ("layout/row_add_pregnancy_baby_0".equals(tag)) {
          return new ActionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_add_pregnancy_baby is invalid. Received: " + tag);
      case  17:
        if ("layout/row_baby_nutrition_0".equals(tag)) {
          return new NutritionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_baby_nutrition is invalid. Received: " + tag);
      case  18:
        if ("layout/row_baby_snippet_0".equals(tag)) {
          return new BabySnippetCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_baby_snippet is invalid. Received: " + tag);
      case  19:
        if ("layout/row_generic_todo_child_item_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_generic_todo_child_item is invalid. Received: " + tag);
      case  20:
        if ("layout/row_generic_todo_view_model_0".equals(tag)) {
          return new ButtonCardRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_generic_todo_view_model is invalid. Received: " + tag);
      // Index 21 is the first of the row_healing group, indices 21 to 25. Each of them checks its
      // own tag string, so views from neighbouring layouts cannot be exchanged.
      case  21:
        if ("layout/row_healing_0".equals(tag)) {
          return new LeaveProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_healing is invalid. Received: " + tag);
      case  22:
        if ("layout/row_healing_checklist_0".equals(tag)) {
          return new ChecklistCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_healing_checklist is invalid. Received: " + tag);
      case  23:
        if ("layout/row_healing_recovery_checklist_0".equals(tag)) {
          return new RecoveryCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_healing_recovery_checklist is invalid. Received: " + tag);
      case  24:
        if ("layout/row_healing_snippet_0".equals(tag)) {
          return new QuoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_healing_snippet is invalid. Received: " + tag);
      case  25:
        if ("layout/row_healing_symptoms_0".equals(tag)) {
          return new RowHealingSymptomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_healing_symptoms is invalid. Received: " + tag);
      case  26:
        if ("layout/row_image_view_model_0".equals(tag)) {
          return new BannerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_view_model is invalid. Received: " + tag);
      case  27:
        if ("layout/row_kick_counter_info_0".equals(tag)) {
          return new StatsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kick_counter_info is invalid. Received: " + tag);
      case  28:
        if ("layout/row_kick_counter_view_model_0".equals(tag)) {
          return new TelbeDexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kick_counter_view_model is invalid. Received: " + tag);
      case  29:
        if ("layout/row_media_collection_0".equals(tag)) {
          return new ConstraintLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_media_collection is invalid. Received: " + tag);
      case  30:
        if ("layout/row_media_collection_list_0".equals(tag)) {
          return new CustomRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_media_collection_list is invalid. Received: " + tag);
      case  31:
        if ("layout/row_nutrition_property_0".equals(tag)) {
          return new NutritionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nutrition_property is invalid. Received: " + tag);
      case  32:
        if ("layout/row_pregnancy_snippet_v2_0".equals(tag)) {
          return new SizeWeightCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pregnancy_snippet_v2 is invalid. Received: " + tag);
      case  33:
        if ("layout/row_product_editors_choice_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_editors_choice is invalid. Received: " + tag);
      case  34:
        if ("layout/row_recommended_poll_0".equals(tag)) {
          return new RecommendedPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recommended_poll is invalid. Received: " + tag);
      case  35:
        if ("layout/row_recommended_questions_0".equals(tag)) {
          return new PostAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recommended_questions is invalid. Received: " + tag);
      case  36:
        if ("layout/row_related_questions_0".equals(tag)) {
          return new RowRelatedQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_related_questions is invalid. Received: " + tag);
      case  37:
        if ("layout/row_symptom_0".equals(tag)) {
          return new SymptomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_symptom is invalid. Received: " + tag);
      case  38:
        if ("layout/row_symptoms_item_0".equals(tag)) {
          return new RowSymptomsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_symptoms_item is invalid. Received: " + tag);
      case  39:
        if ("layout/row_tacker_card_video_0".equals(tag)) {
          return new SimpleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tacker_card_video is invalid. Received: " + tag);
      case  40:
        if ("layout/row_task_completed_0".equals(tag)) {
          return new ButtonCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_task_completed is invalid. Received: " + tag);
      case  41:
        if ("layout/row_tracker_card_baby_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_baby is invalid. Received: " + tag);
      case  42:
        if ("layout/row_tracker_card_basic_0".equals(tag)) {
          return new TitledShareCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_basic is invalid. Received: " + tag);
      case  43:
        if ("layout/row_tracker_card_basic_read_more_0".equals(tag)) {
          return new TrackerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_basic_read_more is invalid. Received: " + tag);
      case  44:
        if ("layout/row_tracker_card_bulllet_0".equals(tag)) {
          return new CardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_bulllet is invalid. Received: " + tag);
      case  45:
        if ("layout/row_tracker_card_checklist_0".equals(tag)) {
          return new RowTrackerCardChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_checklist is invalid. Received: " + tag);
      case  46:
        if ("layout/row_tracker_card_checklist_new_0".equals(tag)) {
          return new ActionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_checklist_new is invalid. Received: " + tag);
      case  47:
        if ("layout/row_tracker_card_editor_article_0".equals(tag)) {
          return new TrackerArticleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_editor_article is invalid. Received: " + tag);
      case  48:
        if ("layout/row_tracker_card_navigation_0".equals(tag)) {
          return new ButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_navigation is invalid. Received: " + tag);
      // Indices 49 and 50 are the last two handled by this method. Index 50 gives (50 - 1) / 50 =
      // 0 in getDataBinder, so it still lands here and not in createGroupTwoBinding.
      case  49:
        if ("layout/row_tracker_card_popular_checklist_0".equals(tag)) {
          return new RowTrackerCardPopularChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_popular_checklist is invalid. Received: " + tag);
      case  50:
        if ("layout/row_tracker_card_popular_checklist_new_0".equals(tag)) {
          return new RowTrackerCardPopularChecklistNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_popular_checklist_new is invalid. Received: " + tag);
    }
    // Reached only for an index with no case above, meaning anything other than 1 to 50.
    return null;
  }

  /**
   * Builds bindings for internal indices 51 to 67, with the same tag check and exception rule as
   * createGroupOneBinding. A new layout whose index passes 100 would give a group number of 2,
   * which getDataBinder has no branch for, so it would silently get null.
   */
  private final ViewDataBinding createGroupTwoBinding(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Index 51 is the first of this group. (51 - 1) / 50 = 1, so getDataBinder routes it here.
      case  51:
        if ("layout/row_tracker_card_recipe_0".equals(tag)) {
          return new RecyclerSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_recipe is invalid. Received: " + tag);
      case  52:
        if ("layout/row_tracker_card_recipe_collection_0".equals(tag)) {
          return new RecyclerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_recipe_collection is invalid. Received: " + tag);
      case  53:
        if ("layout/row_tracker_card_recipe_v2_0".equals(tag)) {
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_recipe_v2 is invalid. Received: " + tag);
      case  54:
        if ("layout/row_tracker_card_recommended_article_0".equals(tag)) {
          return new RecommendedArticleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_recommended_article is invalid. Received: " + tag);
      case  55:
        if ("layout/row_tracker_card_recommended_tools_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_recommended_tools is invalid. Received: " + tag);
      case  56:
        if ("layout/row_tracker_card_recommended_tools_item_0".equals(tag)) {
          return new RowTrackerCardRecommendedToolsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_recommended_tools_item is invalid. Received: " + tag);
      case  57:
        if ("layout/row_tracker_card_section_description_0".equals(tag)) {
          return new TitleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_section_description is invalid. Received: " + tag);
      case  58:
        if ("layout/row_tracker_card_section_title_0".equals(tag)) {
          return new CardTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_card_section_title is invalid. Received: " + tag);
      case  59:
        if ("layout/row_tracker_development_card_0".equals(tag)) {
          return new RowTrackerDevelopmentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_development_card is invalid. Received: " + tag);
      case  60:
        if ("layout/row_tracker_development_item_0".equals(tag)) {
          return new DevelopmentSkillCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_development_item is invalid. Received: " + tag);
      case  61:
        if ("layout/row_tracker_food_big_item_0".equals(tag)) {
          return new FoodItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_food_big_item is invalid. Received: " + tag);
      case  62:
        if ("layout/row_tracker_share_experience_0".equals(tag)) {
          return new RowTrackerShareExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_share_experience is invalid. Received: " + tag);
      case  63:
        if ("layout/row_tracker_share_experience_v2_0".equals(tag)) {
          return new SymptomCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_share_experience_v2 is invalid. Received: " + tag);
      case  64:
        if ("layout/row_tracker_skill_card_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_skill_card is invalid. Received: " + tag);
      case  65:
        if ("layout/row_tracker_skill_item_0".equals(tag)) {
          return new CounterPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_skill_item is invalid. Received: " + tag);
      case  66:
        if ("layout/row_trimester_duration_0".equals(tag)) {
          return new TitleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_trimester_duration is invalid. Received: " + tag);
      // Index 67 is the highest value in layoutIndexById and the last case. The capacities of 67
      // used for the tables match this count.
      case  67:
        if ("layout/row_txt_bullet_0".equals(tag)) {
          return new BulletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_txt_bullet is invalid. Received: " + tag);
    }
    // Reached only for an index outside 51 to 67.
    return null;
  }

  /**
   * Builds a new list on each call holding one mapper per dependency module. There are 15 mappers,
   * which matches the initial capacity. Layouts and binding ids belonging to those modules are
   * resolved by their own mappers, so this class can return null or 0 for them. Adding or removing
   * a module that uses data binding means updating this list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The base adapters mapper comes from the androidx data binding library. The remaining
    // fourteen entries come from the app's own modules and libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.dallenia.admob.DataBinderMapperImpl());
    result.add(new com.dallenia.articles.DataBinderMapperImpl());
    result.add(new com.dallenia.checklist.DataBinderMapperImpl());
    result.add(new com.dallenia.contest.DataBinderMapperImpl());
    result.add(new com.dallenia.duedate.DataBinderMapperImpl());
    result.add(new com.dallenia.dynamicform.DataBinderMapperImpl());
    result.add(new com.dallenia.food.DataBinderMapperImpl());
    result.add(new com.dallenia.privario.DataBinderMapperImpl());
    result.add(new com.dallenia.products.DataBinderMapperImpl());
    result.add(new com.dallenia.profile.DataBinderMapperImpl());
    result.add(new com.dallenia.recipe.DataBinderMapperImpl());
    result.add(new com.dallenia.viewpagergallery.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts a binding variable id to its name through BrIdNames. SparseArray.get returns null for
   * an id with no entry. An id of 1 or 7, for example, yields null, while 14 yields "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brIdNames.get(localId);
  }

  /**
   * Resolves a single root view. The layout id is first turned into an internal index, and 0 means
   * the layout is not in this module, so the method returns null. A known layout requires a tag on
   * the view. Example: the id for row_tracker_card_recipe gives index 51, then (51 - 1) / 50 = 1,
   * so createGroupTwoBinding receives 51 and returns a RecyclerSectionBinding if the tag equals
   * "layout/row_tracker_card_recipe_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0 here instead of an exception, which is what makes
    // the greater-than-zero test below work.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. Views of other
      // modules' layouts are therefore never required to carry a tag here.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException. A tag that is present but wrong fails
      // later, inside the group method, with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the indices into blocks of fifty. Indices 1 to 50 give 0 and 51 to
      // 67 give 1. The subtraction of 1 keeps index 50 in the first block, since 50 / 50 would be
      // 1. Any larger quotient has no case and falls through to the null below.
      switch((localizedLayoutId - 1) / 50) {
        case 0:  {
          return createGroupOneBinding(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return createGroupTwoBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null covers both an unknown layout id and a group number with no branch.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. Example: "layout/row_txt_bullet_0"
   * returns LayoutIds.row_txt_bullet. A null tag, or one not in LayoutTagMap, returns 0, the same
   * "not ours" value that layoutIndexById uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return for null keeps a null key away from the HashMap lookup and gives callers 0
    // directly.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The result is checked for null before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The multi-view variant returns null for a null or empty array. For a layout known to this
   * mapper it only checks that the first view carries a tag, throwing if it does not. Otherwise it
   * returns null for every input, so no layout in this table is resolved through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // The same index lookup as the single-view overload, where 0 means the layout belongs
    // elsewhere.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is examined. Tags on the other views in the array are not checked.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Its keys are the same strings that
   * createGroupOneBinding and createGroupTwoBinding compare against, so renaming a layout means
   * changing the string here and in the matching case together, or the two directions of lookup
   * disagree.
   */
  public static class LayoutTagMap {
    /**
     * The map is public, static, final and mutable, and it is filled once when the class is first
     * used. There are 67 entries, one per layout in layoutIndexById, in the same order.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(67);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0", and each maps to the
      // LayoutIds constant of that same name.
      tagToLayoutId.put("layout/fragment_checklist_item_0", LayoutIds.fragment_checklist_item);
      tagToLayoutId.put("layout/fragment_healing_mode_leave_dialog_0", LayoutIds.fragment_healing_mode_leave_dialog);
      tagToLayoutId.put("layout/fragment_share_experience_0", LayoutIds.fragment_share_experience);
      tagToLayoutId.put("layout/fragment_tracker_dialog_0", LayoutIds.fragment_tracker_dialog);
      tagToLayoutId.put("layout/fragment_tracker_kid_0", LayoutIds.fragment_tracker_kid);
      tagToLayoutId.put("layout/fragment_tracker_profile_deep_link_0", LayoutIds.fragment_tracker_profile_deep_link);
      tagToLayoutId.put("layout/item_new_checklist_0", LayoutIds.item_new_checklist);
      tagToLayoutId.put("layout/layout_brand_list_0", LayoutIds.layout_brand_list);
      tagToLayoutId.put("layout/layout_product_brands_0", LayoutIds.layout_product_brands);
      tagToLayoutId.put("layout/layout_related_product_0", LayoutIds.layout_related_product);
      tagToLayoutId.put("layout/layout_related_product_parent_0", LayoutIds.layout_related_product_parent);
      tagToLayoutId.put("layout/layout_related_product_view_all_0", LayoutIds.layout_related_product_view_all);
      tagToLayoutId.put("layout/row_above_the_fold_big_card_view_model_0", LayoutIds.row_above_the_fold_big_card_view_model);
      tagToLayoutId.put("layout/row_above_the_fold_card_list_0", LayoutIds.row_above_the_fold_card_list);
      tagToLayoutId.put("layout/row_above_the_fold_small_card_view_model_0", LayoutIds.row_above_the_fold_small_card_view_model);
      tagToLayoutId.put("layout/row_add_pregnancy_baby_0", LayoutIds.row_add_pregnancy_baby);
      tagToLayoutId.put("layout/row_baby_nutrition_0", LayoutIds.row_baby_nutrition);
      tagToLayoutId.put("layout/row_baby_snippet_0", LayoutIds.row_baby_snippet);
      tagToLayoutId.put("layout/row_generic_todo_child_item_0", LayoutIds.row_generic_todo_child_item);
      tagToLayoutId.put("layout/row_generic_todo_view_model_0", LayoutIds.row_generic_todo_view_model);
      tagToLayoutId.put("layout/row_healing_0", LayoutIds.row_healing);
      tagToLayoutId.put("layout/row_healing_checklist_0", LayoutIds.row_healing_checklist);
      tagToLayoutId.put("layout/row_healing_recovery_checklist_0", LayoutIds.row_healing_recovery_checklist);
      tagToLayoutId.put("layout/row_healing_snippet_0", LayoutIds.row_healing_snippet);
      tagToLayoutId.put("layout/row_healing_symptoms_0", LayoutIds.row_healing_symptoms);
      tagToLayoutId.put("layout/row_image_view_model_0", LayoutIds.row_image_view_model);
      tagToLayoutId.put("layout/row_kick_counter_info_0", LayoutIds.row_kick_counter_info);
      tagToLayoutId.put("layout/row_kick_counter_view_model_0", LayoutIds.row_kick_counter_view_model);
      tagToLayoutId.put("layout/row_media_collection_0", LayoutIds.row_media_collection);
      tagToLayoutId.put("layout/row_media_collection_list_0", LayoutIds.row_media_collection_list);
      tagToLayoutId.put("layout/row_nutrition_property_0", LayoutIds.row_nutrition_property);
      tagToLayoutId.put("layout/row_pregnancy_snippet_v2_0", LayoutIds.row_pregnancy_snippet_v2);
      tagToLayoutId.put("layout/row_product_editors_choice_0", LayoutIds.row_product_editors_choice);
      tagToLayoutId.put("layout/row_recommended_poll_0", LayoutIds.row_recommended_poll);
      tagToLayoutId.put("layout/row_recommended_questions_0", LayoutIds.row_recommended_questions);
      tagToLayoutId.put("layout/row_related_questions_0", LayoutIds.row_related_questions);
      tagToLayoutId.put("layout/row_symptom_0", LayoutIds.row_symptom);
      tagToLayoutId.put("layout/row_symptoms_item_0", LayoutIds.row_symptoms_item);
      tagToLayoutId.put("layout/row_tacker_card_video_0", LayoutIds.row_tacker_card_video);
      tagToLayoutId.put("layout/row_task_completed_0", LayoutIds.row_task_completed);
      tagToLayoutId.put("layout/row_tracker_card_baby_0", LayoutIds.row_tracker_card_baby);
      tagToLayoutId.put("layout/row_tracker_card_basic_0", LayoutIds.row_tracker_card_basic);
      tagToLayoutId.put("layout/row_tracker_card_basic_read_more_0", LayoutIds.row_tracker_card_basic_read_more);
      tagToLayoutId.put("layout/row_tracker_card_bulllet_0", LayoutIds.row_tracker_card_bulllet);
      tagToLayoutId.put("layout/row_tracker_card_checklist_0", LayoutIds.row_tracker_card_checklist);
      tagToLayoutId.put("layout/row_tracker_card_checklist_new_0", LayoutIds.row_tracker_card_checklist_new);
      tagToLayoutId.put("layout/row_tracker_card_editor_article_0", LayoutIds.row_tracker_card_editor_article);
      tagToLayoutId.put("layout/row_tracker_card_navigation_0", LayoutIds.row_tracker_card_navigation);
      tagToLayoutId.put("layout/row_tracker_card_popular_checklist_0", LayoutIds.row_tracker_card_popular_checklist);
      tagToLayoutId.put("layout/row_tracker_card_popular_checklist_new_0", LayoutIds.row_tracker_card_popular_checklist_new);
      tagToLayoutId.put("layout/row_tracker_card_recipe_0", LayoutIds.row_tracker_card_recipe);
      tagToLayoutId.put("layout/row_tracker_card_recipe_collection_0", LayoutIds.row_tracker_card_recipe_collection);
      tagToLayoutId.put("layout/row_tracker_card_recipe_v2_0", LayoutIds.row_tracker_card_recipe_v2);
      tagToLayoutId.put("layout/row_tracker_card_recommended_article_0", LayoutIds.row_tracker_card_recommended_article);
      tagToLayoutId.put("layout/row_tracker_card_recommended_tools_0", LayoutIds.row_tracker_card_recommended_tools);
      tagToLayoutId.put("layout/row_tracker_card_recommended_tools_item_0", LayoutIds.row_tracker_card_recommended_tools_item);
      tagToLayoutId.put("layout/row_tracker_card_section_description_0", LayoutIds.row_tracker_card_section_description);
      tagToLayoutId.put("layout/row_tracker_card_section_title_0", LayoutIds.row_tracker_card_section_title);
      tagToLayoutId.put("layout/row_tracker_development_card_0", LayoutIds.row_tracker_development_card);
      tagToLayoutId.put("layout/row_tracker_development_item_0", LayoutIds.row_tracker_development_item);
      tagToLayoutId.put("layout/row_tracker_food_big_item_0", LayoutIds.row_tracker_food_big_item);
      tagToLayoutId.put("layout/row_tracker_share_experience_0", LayoutIds.row_tracker_share_experience);
      tagToLayoutId.put("layout/row_tracker_share_experience_v2_0", LayoutIds.row_tracker_share_experience_v2);
      tagToLayoutId.put("layout/row_tracker_skill_card_0", LayoutIds.row_tracker_skill_card);
      tagToLayoutId.put("layout/row_tracker_skill_item_0", LayoutIds.row_tracker_skill_item);
      tagToLayoutId.put("layout/row_trimester_duration_0", LayoutIds.row_trimester_duration);
      tagToLayoutId.put("layout/row_txt_bullet_0", LayoutIds.row_txt_bullet);
    }
  }

  /**
   * Names for binding variable ids, read by convertBrIdToString. There are 8 entries with gaps in
   * the keys: 1, 7 and 9 to 13 are absent, and such ids come back as null.
   */
  public static class BrIdNames {
    /**
     * The capacity of 8 equals the number of entries put below.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(8);

    static {
      // Id 0 is named "_all", and the other names match variable names such as "data", "listener"
      // and "viewModel". The returned string is exactly the value stored here.
      brIdNames.put(0, "_all");
      brIdNames.put(2, "activity");
      brIdNames.put(3, "data");
      brIdNames.put(4, "errorModel");
      brIdNames.put(5, "group");
      brIdNames.put(6, "group1");
      brIdNames.put(8, "listener");
      // 14 is the largest id in this table. Any id above it returns null from convertBrIdToString.
      brIdNames.put(14, "viewModel");
    }
  }
}
