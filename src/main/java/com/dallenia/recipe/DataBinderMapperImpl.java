/*
 * Resolves the recipe module's 24 layouts to their data-binding classes for the androidx
 * data-binding runtime, using the same two-step scheme as the other mapper. A resource id is
 * turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag must then
 * equal the single "_0" tag for that number before the binding is constructed. getLayoutId and
 * convertBrIdToString answer the reverse questions from static tables. collectDependencies lists
 * four further mappers for layouts this module does not own.
 */
package com.dallenia.recipe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import reciperesources.LayoutIds;

import app.ui.binding3.CollapsingToolbarBinding;
import app.ui.binding3.BannerBindingImpl;
import app.ui.binding3.RecipeDetailBindingImpl;
import app.ui.binding3.RecipeFloatingHeaderBindingImpl;
import app.ui.binding3.PropertyItemBinding;
import app.ui.binding3.CuisineCardBinding;
import app.ui.binding3.RowCuisinesBindingImpl;
import app.ui.binding3.FilterDialogBinding;
import app.ui.binding3.RecipeFilterItemBinding;
import app.ui.binding3.FilterItemBinding;
import app.ui.binding3.RangeSeekBarBinding;
import app.ui.binding3.SectionHeaderBinding;
import recipebinding.IngredientsBulletBinding;
import app.ui.binding3.IngredientCardBinding;
import app.ui.binding3.LandingRecipeBinding;
import app.ui.binding3.RecipeCardBindingImpl;
import app.ui.binding3.SearchItemBindingImpl;
import app.ui.binding3.LandingRecipeCardBinding;
import app.ui.binding3.LandingRecipeTagBinding;
import app.ui.binding3.RecipeCheckCardBinding;
import app.ui.binding3.RowRecommendedRecipeBindingImpl;
import app.ui.binding3.RecipeItemBinding;
import app.ui.binding3.LandingSectionLabelBinding;
import app.ui.binding3.StepItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run 1 to 24 in alphabetical order of the layout names. Zero is never used,
   * because INTERNAL_LAYOUT_ID_LOOKUP returns 0 for an unknown key and getDataBinder reads 0 as
   * "not mine"; a new layout needs a fresh unique number and a matching case.
   */
  private static final int LAYOUT_CUISINERECIPELAYOUT = 1;

  private static final int LAYOUT_FRAGMENTIMGPLACEHOLDER = 2;

  private static final int LAYOUT_FRAGMENTRECIPEDETAILS = 3;

  private static final int LAYOUT_RECIPEFLOATINGHEADER = 4;

  private static final int LAYOUT_RECIPEPROPERTIES = 5;

  private static final int LAYOUT_ROWCUISINELIST = 6;

  private static final int LAYOUT_ROWCUISINES = 7;

  private static final int LAYOUT_ROWFILTERBOTTOMSHEET = 8;

  private static final int LAYOUT_ROWFILTERLABELROW = 9;

  private static final int LAYOUT_ROWFILTERSCHECKBOX = 10;

  private static final int LAYOUT_ROWFILTERSPROGRESSBAR = 11;

  private static final int LAYOUT_ROWHEADERRECIPE = 12;

  private static final int LAYOUT_ROWINGREDIENTSBULLET = 13;

  private static final int LAYOUT_ROWINGRIDIENTS = 14;

  private static final int LAYOUT_ROWRECIPERECOMMENDEDBIG = 15;

  private static final int LAYOUT_ROWRECIPERECOMMENDEDSMALL = 16;

  private static final int LAYOUT_ROWRECIPESEARCH = 17;

  private static final int LAYOUT_ROWRECIPETYPEONE = 18;

  private static final int LAYOUT_ROWRECIPETYPETHREE = 19;

  private static final int LAYOUT_ROWRECIPETYPETWO = 20;

  private static final int LAYOUT_ROWRECOMMENDEDRECIPE = 21;

  private static final int LAYOUT_ROWRECOMMENDEDRECIPEOFTHEDAY = 22;

  private static final int LAYOUT_ROWSECTIONHEADER = 23;

  private static final int LAYOUT_ROWSTEP = 24;

  /**
   * Keyed by LayoutIds resource id and valued by the local numbers above; the capacity of 24
   * equals the entries put below. A layout left out of this table is never bound by getDataBinder,
   * even if it has a case in the switch.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each line here must have a matching line in InnerLayoutIdLookup and a case in getDataBinder;
    // the three lists are kept in the same order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cuisine_recipe_layout, LAYOUT_CUISINERECIPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_img_placeholder, LAYOUT_FRAGMENTIMGPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_recipe_details, LAYOUT_FRAGMENTRECIPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recipe_floating_header, LAYOUT_RECIPEFLOATINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recipe_properties, LAYOUT_RECIPEPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_cuisine_list, LAYOUT_ROWCUISINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_cuisines, LAYOUT_ROWCUISINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_filter_bottomsheet, LAYOUT_ROWFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_filter_label_row, LAYOUT_ROWFILTERLABELROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_filters_checkbox, LAYOUT_ROWFILTERSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_filters_progressbar, LAYOUT_ROWFILTERSPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_header_recipe, LAYOUT_ROWHEADERRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_ingredients_bullet, LAYOUT_ROWINGREDIENTSBULLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_ingridients, LAYOUT_ROWINGRIDIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recipe_recommended_big, LAYOUT_ROWRECIPERECOMMENDEDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recipe_recommended_small, LAYOUT_ROWRECIPERECOMMENDEDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recipe_search, LAYOUT_ROWRECIPESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recipe_type_one, LAYOUT_ROWRECIPETYPEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recipe_type_three, LAYOUT_ROWRECIPETYPETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recipe_type_two, LAYOUT_ROWRECIPETYPETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recommended_recipe, LAYOUT_ROWRECOMMENDEDRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recommended_recipe_of_the_day, LAYOUT_ROWRECOMMENDEDRECIPEOFTHEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_section_header, LAYOUT_ROWSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_step, LAYOUT_ROWSTEP);
  }

  /**
   * Builds the binding for a single-root layout of this module. For example, LayoutIds.row_step
   * gives 24, and the tag "layout/row_step_0" yields a StepItemBinding, while "layout/row_step_1"
   * gets an IllegalArgumentException. A resource id outside the table gives null, so the caller
   * can try another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key reads as 0 from the SparseIntArray, which the next check filters out without a
    // separate containment test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws a RuntimeException before the switch, so the per-case checks only
      // ever see a non-null tag and String.equals on it cannot meet null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so the switch never falls through; the null
      // at the end is reached only for unknown layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_CUISINERECIPELAYOUT: {
          if ("layout/cuisine_recipe_layout_0".equals(tag)) {
            // cuisine_recipe_layout is bound by CollapsingToolbarBinding; as elsewhere in this
            // switch, the class name does not follow the layout name.
            return new CollapsingToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cuisine_recipe_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMGPLACEHOLDER: {
          if ("layout/fragment_img_placeholder_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_img_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPEDETAILS: {
          if ("layout/fragment_recipe_details_0".equals(tag)) {
            return new RecipeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_details is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEFLOATINGHEADER: {
          if ("layout/recipe_floating_header_0".equals(tag)) {
            return new RecipeFloatingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_floating_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEPROPERTIES: {
          if ("layout/recipe_properties_0".equals(tag)) {
            return new PropertyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_properties is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUISINELIST: {
          if ("layout/row_cuisine_list_0".equals(tag)) {
            return new CuisineCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cuisine_list is invalid. Received: " + tag);
        }
        // row_cuisine_list and row_cuisines are separate layouts with separate classes,
        // CuisineCardBinding and RowCuisinesBindingImpl, so their cases must not be swapped.
        case  LAYOUT_ROWCUISINES: {
          if ("layout/row_cuisines_0".equals(tag)) {
            return new RowCuisinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cuisines is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTERBOTTOMSHEET: {
          if ("layout/row_filter_bottomsheet_0".equals(tag)) {
            return new FilterDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTERLABELROW: {
          if ("layout/row_filter_label_row_0".equals(tag)) {
            return new RecipeFilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_label_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTERSCHECKBOX: {
          if ("layout/row_filters_checkbox_0".equals(tag)) {
            return new FilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filters_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTERSPROGRESSBAR: {
          if ("layout/row_filters_progressbar_0".equals(tag)) {
            return new RangeSeekBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filters_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEADERRECIPE: {
          if ("layout/row_header_recipe_0".equals(tag)) {
            return new SectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINGREDIENTSBULLET: {
          if ("layout/row_ingredients_bullet_0".equals(tag)) {
            // IngredientsBulletBinding is the only class here imported from the recipebinding
            // package; the others come from app.ui.binding3, so moving or renaming it means
            // changing that import.
            return new IngredientsBulletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ingredients_bullet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINGRIDIENTS: {
          if ("layout/row_ingridients_0".equals(tag)) {
            // The layout name is spelled row_ingridients, and this tag string must keep that
            // spelling to match the tag on the view; row_ingredients_bullet, spelled differently,
            // is the case above.
            return new IngredientCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ingridients is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECIPERECOMMENDEDBIG: {
          if ("layout/row_recipe_recommended_big_0".equals(tag)) {
            return new LandingRecipeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recipe_recommended_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECIPERECOMMENDEDSMALL: {
          if ("layout/row_recipe_recommended_small_0".equals(tag)) {
            return new RecipeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recipe_recommended_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECIPESEARCH: {
          if ("layout/row_recipe_search_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recipe_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECIPETYPEONE: {
          if ("layout/row_recipe_type_one_0".equals(tag)) {
            // The three recipe-type rows map to unrelated classes: type_one to
            // LandingRecipeCardBinding, type_two to RecipeCheckCardBinding and type_three to
            // LandingRecipeTagBinding. Because the numbering is alphabetical, type_three has local
            // number 19 and type_two has 20.
            return new LandingRecipeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recipe_type_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECIPETYPETHREE: {
          if ("layout/row_recipe_type_three_0".equals(tag)) {
            return new LandingRecipeTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recipe_type_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECIPETYPETWO: {
          if ("layout/row_recipe_type_two_0".equals(tag)) {
            return new RecipeCheckCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recipe_type_two is invalid. Received: " + tag);
        }
        // row_recommended_recipe builds RowRecommendedRecipeBindingImpl, while row_recipe_recommended_big
        // builds LandingRecipeBinding. The names are close enough to mix up.
        case  LAYOUT_ROWRECOMMENDEDRECIPE: {
          if ("layout/row_recommended_recipe_0".equals(tag)) {
            return new RowRecommendedRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recommended_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECOMMENDEDRECIPEOFTHEDAY: {
          if ("layout/row_recommended_recipe_of_the_day_0".equals(tag)) {
            // row_recommended_recipe_of_the_day is bound by RecipeItemBinding, a different class
            // from the RowRecommendedRecipeBindingImpl used for row_recommended_recipe just above.
            return new RecipeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recommended_recipe_of_the_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSECTIONHEADER: {
          if ("layout/row_section_header_0".equals(tag)) {
            return new LandingSectionLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTEP: {
          if ("layout/row_step_0".equals(tag)) {
            return new StepItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_step is invalid. Received: " + tag);
        }
      }
    }
    // Null here means that layoutId is not one of this module's 24 layouts.
    return null;
  }

  /**
   * Multi-root overload: a null or empty array returns null, and a known layout only has its first
   * view checked for a tag. It returns null on every path, so none of these 24 layouts is bound
   * from a View array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read; if views[0] were null, getTag would throw
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Gives 0 for a null tag or any string not in InnerLayoutIdLookup, and otherwise the resource
   * id. For example, "layout/row_step_0" gives LayoutIds.row_step, and "row_step" without the
   * prefix and suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids the NullPointerException that unboxing a missing key would raise.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Property id to name, or null when the id has no entry. For example, 6 gives "group1" and 4
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns four fresh dependency mappers per call, beginning with the androidx base adapters
   * mapper; the list capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.dallenia.admob.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property ids of this module, numbered as in app.resources12.BindingVariables, the one
   * numbering of every mapper: "viewModel" is 14 here as in the profile module's table.
   */
  public static class InnerBrLookup {
    /**
     * Six keys, one more than the profile module's table, because id 6 is named "group1" here.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(3, "data");
      sKeys.put(5, "group");
      // Ids 4 and 7 to 13 are absent, so convertBrIdToString returns null for them.
      sKeys.put(6, "group1");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Reverse table read by getLayoutId, sized for its 24 entries. Each key must be identical to the
   * tag string tested in the matching getDataBinder case, or the two lookups disagree about which
   * tags belong to this module.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0", the same string the
      // corresponding case compares the view's tag against.
      sKeys.put("layout/cuisine_recipe_layout_0", LayoutIds.cuisine_recipe_layout);
      sKeys.put("layout/fragment_img_placeholder_0", LayoutIds.fragment_img_placeholder);
      sKeys.put("layout/fragment_recipe_details_0", LayoutIds.fragment_recipe_details);
      sKeys.put("layout/recipe_floating_header_0", LayoutIds.recipe_floating_header);
      sKeys.put("layout/recipe_properties_0", LayoutIds.recipe_properties);
      sKeys.put("layout/row_cuisine_list_0", LayoutIds.row_cuisine_list);
      sKeys.put("layout/row_cuisines_0", LayoutIds.row_cuisines);
      sKeys.put("layout/row_filter_bottomsheet_0", LayoutIds.row_filter_bottomsheet);
      sKeys.put("layout/row_filter_label_row_0", LayoutIds.row_filter_label_row);
      sKeys.put("layout/row_filters_checkbox_0", LayoutIds.row_filters_checkbox);
      sKeys.put("layout/row_filters_progressbar_0", LayoutIds.row_filters_progressbar);
      sKeys.put("layout/row_header_recipe_0", LayoutIds.row_header_recipe);
      sKeys.put("layout/row_ingredients_bullet_0", LayoutIds.row_ingredients_bullet);
      sKeys.put("layout/row_ingridients_0", LayoutIds.row_ingridients);
      sKeys.put("layout/row_recipe_recommended_big_0", LayoutIds.row_recipe_recommended_big);
      sKeys.put("layout/row_recipe_recommended_small_0", LayoutIds.row_recipe_recommended_small);
      sKeys.put("layout/row_recipe_search_0", LayoutIds.row_recipe_search);
      sKeys.put("layout/row_recipe_type_one_0", LayoutIds.row_recipe_type_one);
      sKeys.put("layout/row_recipe_type_three_0", LayoutIds.row_recipe_type_three);
      sKeys.put("layout/row_recipe_type_two_0", LayoutIds.row_recipe_type_two);
      sKeys.put("layout/row_recommended_recipe_0", LayoutIds.row_recommended_recipe);
      sKeys.put("layout/row_recommended_recipe_of_the_day_0", LayoutIds.row_recommended_recipe_of_the_day);
      sKeys.put("layout/row_section_header_0", LayoutIds.row_section_header);
      sKeys.put("layout/row_step_0", LayoutIds.row_step);
    }
  }
}
