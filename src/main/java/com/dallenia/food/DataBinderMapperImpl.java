/*
 * Maps the root views of five food layouts to new binding instances and answers reverse lookups
 * from tag to layout id and from variable id to name. A layout resource id goes through
 * layoutIdMap to a case number from 1 to 5. The switch then accepts the view only if its tag
 * equals that layout's "layout/<name>_0" literal. Unregistered ids give null, a missing tag throws
 * RuntimeException, and a wrong tag throws IllegalArgumentException. Its name table adds group1,
 * id 6, to the names the other modules register.
 */
package com.dallenia.food;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.food.tracking.FoodLayoutResources;

import app.feedback.databinding.FeedbackBindingImpl;
import app.feedback.databinding.FragmentFoodDetailBinding;
import app.feedback.databinding.RowFoodCategoryBinding;
import app.feedback.databinding.RowFoodIntroBinding;
import app.feedback.databinding.FoodItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Numbering starts at 1 so that 0, which SparseIntArray.get returns for unknown ids, can mean
     * that the layout is not handled here.
     */
    private static final int LAYOUT_FOODBOTTOMSHEET = 1;

    private static final int LAYOUT_FRAGMENTFOODDETAIL = 2;

    private static final int LAYOUT_ROWFOODCATEGORY = 3;

    private static final int LAYOUT_ROWFOODINTRO = 4;

    private static final int LAYOUT_ROWFOODITEM = 5;

    /**
     * Entries must match the switch cases and FoodLayoutIds one for one; a layout added to only
     * one of them can be inflated here but is never bound, or the reverse.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

    static {
        layoutIdMap.put(FoodLayoutResources.food_bottomsheet, LAYOUT_FOODBOTTOMSHEET);
        layoutIdMap.put(FoodLayoutResources.fragment_food_detail, LAYOUT_FRAGMENTFOODDETAIL);
        layoutIdMap.put(FoodLayoutResources.row_food_category, LAYOUT_ROWFOODCATEGORY);
        layoutIdMap.put(FoodLayoutResources.row_food_intro, LAYOUT_ROWFOODINTRO);
        layoutIdMap.put(FoodLayoutResources.row_food_item, LAYOUT_ROWFOODITEM);
    }

    /**
     * Two-step check: layoutIdMap picks the case, then the tag must equal its literal. For
     * example, row_food_item gives 5, and a view tagged "layout/row_food_item_0" yields a
     * FoodItemBinding, while a tag such as "layout/row_food_item_1" throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to be registered, so views of other
            // modules' layouts are never required to carry one.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FOODBOTTOMSHEET: {
                    if ("layout/food_bottomsheet_0".equals(tag)) {
                        // food_bottomsheet is bound by FeedbackBindingImpl, whose name differs
                        // from the layout's, so the pairing lives only in this case.
                        return new FeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for food_bottomsheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFOODDETAIL: {
                    if ("layout/fragment_food_detail_0".equals(tag)) {
                        return new FragmentFoodDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_food_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWFOODCATEGORY: {
                    if ("layout/row_food_category_0".equals(tag)) {
                        return new RowFoodCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_food_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWFOODINTRO: {
                    if ("layout/row_food_intro_0".equals(tag)) {
                        return new RowFoodIntroBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_food_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWFOODITEM: {
                    if ("layout/row_food_item_0".equals(tag)) {
                        return new FoodItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_food_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * The first view's tag is checked only for registered ids. Because no case constructs a
     * binding, the result is null unless that check throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Null and unknown tags both give 0, the same value layoutIdMap uses for an unregistered
     * layout.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = FoodLayoutIds.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only ids 0, 2, 3, 5, 6 and 14 have names here; any other id, for example 7, gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = FoodBrNames.brIdToName.get(localId);
        return tmpVal;
    }

    /**
     * A new list of new mapper instances is built on each call; it includes the four used by the
     * feedback module plus the recipe mapper, and its capacity of 5 matches the adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.engine.core.DataBinderMapperImpl());
        result.add(new com.pushan.recycler.DataBinderMapperImpl());
        result.add(new com.fenrero.DataBinderMapperImpl());
        result.add(new com.dallenia.recipe.DataBinderMapperImpl());
        return result;
    }

    public static class FoodBrNames {
        public static final SparseArray<String> brIdToName = new SparseArray<String>(6);

        static {
            brIdToName.put(0, "_all");
            brIdToName.put(2, "activity");
            brIdToName.put(3, "data");
            brIdToName.put(5, "group");
            brIdToName.put(6, "group1");
            brIdToName.put(14, "viewModel");
        }
    }

    /**
     * Keys repeat the literals tested in getDataBinder, so a renamed layout must be changed in
     * both places.
     */
    public static class FoodLayoutIds {

        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(5);

        static {
            tagToLayoutId.put("layout/food_bottomsheet_0", FoodLayoutResources.food_bottomsheet);
            tagToLayoutId.put("layout/fragment_food_detail_0", FoodLayoutResources.fragment_food_detail);
            tagToLayoutId.put("layout/row_food_category_0", FoodLayoutResources.row_food_category);
            tagToLayoutId.put("layout/row_food_intro_0", FoodLayoutResources.row_food_intro);
            tagToLayoutId.put("layout/row_food_item_0", FoodLayoutResources.row_food_item);
        }
    }
}
