/*
 * Picks, for each of this module's 46 data-bound layouts, which ViewDataBinding subclass to build
 * for an inflated root view, and answers the reverse lookups a DataBinderMapper must serve. A
 * layout resource id is first turned into a dense local index from 1 to 46 through layoutIds.
 * getDataBinder then switches on that index and checks the root view's tag against the one string
 * expected for that layout before it constructs the binding. getLayoutId goes the other way, from
 * such a tag back to the resource id through LayoutTagIdMap, and convertBrIdToString names binding
 * variable ids through BrIdNames. The id constants, layoutIds, the switch and the tag map must be
 * kept in step, since each layout appears once in each.
 */
package com.dallenia.products;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources19.LayoutIds;

import app.databinding4.PromoCodeBinding;
import app.databinding4.SpinnerBinding;
import app.databinding4.TitleBinding;
import app.databinding4.IconTextBinding;
import app.databinding4.ReviewVotesBinding;
import app.databinding4.WriteReviewBinding;
import app.databinding4.ToolbarContainerBinding;
import app.databinding4.ActivityProductsBoughtBindingImpl;
import app.databinding4.KeyIngredientsBinding;
import app.databinding4.ReviewButtonBinding;
import app.databinding4.PromiseBinding;
import app.databinding4.ProductTabsBinding;
import app.databinding4.TitleCardBinding;
import app.databinding4.ProductReviewVoteBinding;
import app.databinding4.CustomRecyclerBinding;
import app.databinding4.ProductReviewFormBinding;
import app.databinding4.CouponInfoBinding;
import app.databinding4.CategoryItemBinding;
import app.databinding4.ProductCardBinding;
import app.databinding4.ProductImageBinding;
import app.databinding4.CouponInfoV2Binding;
import app.databinding4.LayoutRowProductSubCategoryV2BindingImpl;
import app.databinding4.LinearContainerBinding;
import app.databinding4.CategoriesBinding;
import app.databinding4.ProductItemBinding;
import app.databinding4.ShopFromButtonBinding;
import app.databinding4.WriteReviewButtonBinding;
import app.databinding4.ReviewFormBinding;
import app.databinding4.ProductInfoBindingImpl;
import app.databinding4.ProductSpecBindingImpl;
import app.databinding4.BuyButtonsBindingImpl;
import app.databinding4.ProductActionsBindingImpl;
import app.databinding4.SubCategoryItemBinding;
import app.databinding4.ActionButtonBinding;
import app.databinding4.ProductDetailsV2Binding;
import app.databinding4.SelectableItemBinding;
import app.databinding4.ItemDividerBinding;
import app.databinding4.IndicatorPagerBinding;
import app.databinding4.LinearBinding;
import app.databinding4.ItemDetailBinding;
import app.databinding4.LayoutProductImageViewPagerBindingImpl;
import app.databinding4.ShareFeedbackBinding;
import app.databinding4.CardBinding;
import app.databinding4.LayoutProductInformationBinding;
import app.databinding4.RowLayoutRelatedProductArticlesBinding;
import app.databinding4.LayoutCouponInfoBinding;

/**
 * Holds no instance state: every instance reads the same static tables, so any two instances
 * answer every lookup the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder relies on that to tell an unknown layout (0) from a known one (1 or more).
     * Each value is also a case label in getDataBinder, so values must stay unique, or the switch
     * will not compile. A new layout should take the next free number, here 47.
     */
    private static final int LAYOUT_ACTIVITYPRODUCTCOMMONLAYOUT = 1;
    private static final int LAYOUT_ACTIVITYPRODUCTSBOUGHT = 2;
    private static final int LAYOUT_ACTIVITYPRODUCTSLANDING = 3;
    private static final int LAYOUT_FRAGMENTADDREVIEW = 4;
    private static final int LAYOUT_FRAGMENTIMGPLACEHOLDER2 = 5;
    private static final int LAYOUT_FRAGMENTPRODUCTAFFILIATES = 6;
    private static final int LAYOUT_FRAGMENTREVIEWSUCCESS = 7;
    private static final int LAYOUT_LAYOUTADDBUY = 8;
    private static final int LAYOUT_LAYOUTBUTTON = 9;
    private static final int LAYOUT_LAYOUTBUYFROMLABELV2 = 10;
    private static final int LAYOUT_LAYOUTCHILDVIEWTITLELABEL = 11;
    private static final int LAYOUT_LAYOUTCOLOR = 12;
    private static final int LAYOUT_LAYOUTCOUPONINFO = 13;
    private static final int LAYOUT_LAYOUTCOUPONINFOV2 = 14;
    private static final int LAYOUT_LAYOUTHEADER = 15;
    private static final int LAYOUT_LAYOUTINGREDIENTS = 16;
    private static final int LAYOUT_LAYOUTPRODUCTAFFILIATE = 17;
    private static final int LAYOUT_LAYOUTPRODUCTAFFILIATES = 18;
    private static final int LAYOUT_LAYOUTPRODUCTAFFILIATESLISTV2 = 19;
    private static final int LAYOUT_LAYOUTPRODUCTBOUGHT = 20;
    private static final int LAYOUT_LAYOUTPRODUCTDETAILINFOV2 = 21;
    private static final int LAYOUT_LAYOUTPRODUCTDETAILSHORTINFO = 22;
    private static final int LAYOUT_LAYOUTPRODUCTDETAILSHORTINFOS = 23;
    private static final int LAYOUT_LAYOUTPRODUCTIMAGESLIDER = 24;
    private static final int LAYOUT_LAYOUTPRODUCTIMAGEVIEWPAGER = 25;
    private static final int LAYOUT_LAYOUTPRODUCTINFORMATION = 26;
    private static final int LAYOUT_LAYOUTPRODUCTREVIEWSORT = 27;
    private static final int LAYOUT_LAYOUTPRODUCTREVIEWS = 28;
    private static final int LAYOUT_LAYOUTPRODUCTREVIEWSLIST = 29;
    private static final int LAYOUT_LAYOUTPRODUCTREVIEWSV2 = 30;
    private static final int LAYOUT_LAYOUTPRODUCTSCATEGORY = 31;
    private static final int LAYOUT_LAYOUTROWPRODUCTSUBCATEGORYV2 = 32;
    private static final int LAYOUT_LAYOUTSHOPFROM = 33;
    private static final int LAYOUT_LAYOUTSPECIFICATIONS = 34;
    private static final int LAYOUT_LAYOUTSUBCATEGORY = 35;
    private static final int LAYOUT_LAYOUTSUBCATEGORYPRODUCTDETAILV2 = 36;
    private static final int LAYOUT_LAYOUTVARIATIONSLIST = 37;
    private static final int LAYOUT_PRODUCTSHELPBOTTOMSHEET = 38;
    private static final int LAYOUT_ROWLAYOUTRELATEDPRODUCTARTICLES = 39;
    private static final int LAYOUT_ROWNOPRODUCTREVIEW = 40;
    private static final int LAYOUT_ROWNOPRODUCTREVIEWS = 41;
    private static final int LAYOUT_ROWOURPROMISE = 42;
    private static final int LAYOUT_ROWOURPROMISESLIST = 43;
    private static final int LAYOUT_ROWPRODUCTADDREVIEWSHORTINFO = 44;
    private static final int LAYOUT_ROWSEP = 45;
    private static final int LAYOUT_ROWWRITEREVIEW = 46;

    // Maps layout resource ids to the local indices switched on in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(46);

    static {
        // Runs once, when the class is initialized, so the table is full before any getDataBinder
        // call can read it. Keys come from LayoutIds; if two of those constants had the same
        // value, the later put would replace the earlier one and both layouts would resolve to the
        // later index.
        layoutIds.put(LayoutIds.activity_product_common_layout, LAYOUT_ACTIVITYPRODUCTCOMMONLAYOUT);
        layoutIds.put(LayoutIds.activity_products_bought, LAYOUT_ACTIVITYPRODUCTSBOUGHT);
        layoutIds.put(LayoutIds.activity_products_landing, LAYOUT_ACTIVITYPRODUCTSLANDING);
        layoutIds.put(LayoutIds.fragment_add_review, LAYOUT_FRAGMENTADDREVIEW);
        layoutIds.put(LayoutIds.fragment_img_placeholder2, LAYOUT_FRAGMENTIMGPLACEHOLDER2);
        layoutIds.put(LayoutIds.fragment_product_affiliates, LAYOUT_FRAGMENTPRODUCTAFFILIATES);
        layoutIds.put(LayoutIds.fragment_review_success, LAYOUT_FRAGMENTREVIEWSUCCESS);
        layoutIds.put(LayoutIds.layout_add_buy, LAYOUT_LAYOUTADDBUY);
        layoutIds.put(LayoutIds.layout_button, LAYOUT_LAYOUTBUTTON);
        layoutIds.put(LayoutIds.layout_buy_from_label_v2, LAYOUT_LAYOUTBUYFROMLABELV2);
        layoutIds.put(LayoutIds.layout_childview_title_label, LAYOUT_LAYOUTCHILDVIEWTITLELABEL);
        layoutIds.put(LayoutIds.layout_color, LAYOUT_LAYOUTCOLOR);
        layoutIds.put(LayoutIds.layout_coupon_info, LAYOUT_LAYOUTCOUPONINFO);
        layoutIds.put(LayoutIds.layout_coupon_info_v2, LAYOUT_LAYOUTCOUPONINFOV2);
        layoutIds.put(LayoutIds.layout_header, LAYOUT_LAYOUTHEADER);
        layoutIds.put(LayoutIds.layout_ingredients, LAYOUT_LAYOUTINGREDIENTS);
        layoutIds.put(LayoutIds.layout_product_affiliate, LAYOUT_LAYOUTPRODUCTAFFILIATE);
        layoutIds.put(LayoutIds.layout_product_affiliates, LAYOUT_LAYOUTPRODUCTAFFILIATES);
        layoutIds.put(LayoutIds.layout_product_affiliates_list_v2, LAYOUT_LAYOUTPRODUCTAFFILIATESLISTV2);
        layoutIds.put(LayoutIds.layout_product_bought, LAYOUT_LAYOUTPRODUCTBOUGHT);
        layoutIds.put(LayoutIds.layout_product_detail_info_v2, LAYOUT_LAYOUTPRODUCTDETAILINFOV2);
        layoutIds.put(LayoutIds.layout_product_detail_short_info, LAYOUT_LAYOUTPRODUCTDETAILSHORTINFO);
        layoutIds.put(LayoutIds.layout_product_detail_short_infos, LAYOUT_LAYOUTPRODUCTDETAILSHORTINFOS);
        layoutIds.put(LayoutIds.layout_product_image_slider, LAYOUT_LAYOUTPRODUCTIMAGESLIDER);
        layoutIds.put(LayoutIds.layout_product_image_view_pager, LAYOUT_LAYOUTPRODUCTIMAGEVIEWPAGER);
        layoutIds.put(LayoutIds.layout_product_information, LAYOUT_LAYOUTPRODUCTINFORMATION);
        layoutIds.put(LayoutIds.layout_product_review_sort, LAYOUT_LAYOUTPRODUCTREVIEWSORT);
        layoutIds.put(LayoutIds.layout_product_reviews, LAYOUT_LAYOUTPRODUCTREVIEWS);
        layoutIds.put(LayoutIds.layout_product_reviews_list, LAYOUT_LAYOUTPRODUCTREVIEWSLIST);
        layoutIds.put(LayoutIds.layout_product_reviews_v2, LAYOUT_LAYOUTPRODUCTREVIEWSV2);
        layoutIds.put(LayoutIds.layout_products_category, LAYOUT_LAYOUTPRODUCTSCATEGORY);
        layoutIds.put(LayoutIds.layout_row_product_sub_category_v2, LAYOUT_LAYOUTROWPRODUCTSUBCATEGORYV2);
        layoutIds.put(LayoutIds.layout_shop_from, LAYOUT_LAYOUTSHOPFROM);
        layoutIds.put(LayoutIds.layout_specifications, LAYOUT_LAYOUTSPECIFICATIONS);
        layoutIds.put(LayoutIds.layout_sub_category, LAYOUT_LAYOUTSUBCATEGORY);
        layoutIds.put(LayoutIds.layout_sub_category_product_detail_v2, LAYOUT_LAYOUTSUBCATEGORYPRODUCTDETAILV2);
        layoutIds.put(LayoutIds.layout_variations_list, LAYOUT_LAYOUTVARIATIONSLIST);
        layoutIds.put(LayoutIds.products_help_bottom_sheet, LAYOUT_PRODUCTSHELPBOTTOMSHEET);
        layoutIds.put(LayoutIds.row_layout_related_product_articles, LAYOUT_ROWLAYOUTRELATEDPRODUCTARTICLES);
        layoutIds.put(LayoutIds.row_no_product_review, LAYOUT_ROWNOPRODUCTREVIEW);
        layoutIds.put(LayoutIds.row_no_product_reviews, LAYOUT_ROWNOPRODUCTREVIEWS);
        layoutIds.put(LayoutIds.row_our_promise, LAYOUT_ROWOURPROMISE);
        layoutIds.put(LayoutIds.row_our_promises_list, LAYOUT_ROWOURPROMISESLIST);
        layoutIds.put(LayoutIds.row_product_add_review_short_info, LAYOUT_ROWPRODUCTADDREVIEWSHORTINFO);
        layoutIds.put(LayoutIds.row_sep, LAYOUT_ROWSEP);
        layoutIds.put(LayoutIds.row_write_review, LAYOUT_ROWWRITEREVIEW);
    }

    /**
     * Returns a new list on each call naming the mappers of other modules and libraries; the
     * androidx merged mapper registers these so that an id or tag this class answers with null or
     * 0 can still be resolved by one of them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 6 equals the six adds below, so the backing array is never grown
        // here; raise it when another dependency is listed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.engine.core.DataBinderMapperImpl());
        result.add(new com.pushan.recycler.DataBinderMapperImpl());
        result.add(new com.fenrero.DataBinderMapperImpl());
        result.add(new com.dallenia.privario.DataBinderMapperImpl());
        result.add(new com.dallenia.viewpagergallery.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single-root layout, in a fixed order: an unknown id returns null
     * before the view is touched, so a view from another module's layout is never required to
     * carry a tag here, and only for a known id is the tag read and compared.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: for LayoutIds.layout_button this yields 9 (LAYOUT_LAYOUTBUTTON); for any id not
        // put in the static block it yields the 0 default.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A 0 means the layout does not belong to this module, and the method falls through to
        // return null so that another mapper can be tried.
        if(localizedLayoutId > 0) {
            // The tag is read as Object because View tags are untyped; a tag that is not a String
            // fails every equals test below and ends in the exception of its case.
            final Object tag = view.getTag();
            // A null tag means the view cannot be matched to any layout variant, so this throws
            // rather than returning null, which the caller would read the same as an unknown
            // layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, of the form layout/<layout name>_0, and
            // builds one binding class from the component and the root view. Any other tag for
            // that layout throws IllegalArgumentException carrying the received tag. All 46
            // indices have a case, so a known layout never falls out of the switch.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPRODUCTCOMMONLAYOUT: {
                    // Calling equals on the literal never throws, even for an odd tag object.
                    // Example: a tag of "layout/activity_product_common_layout_1" fails this test
                    // and reaches the throw below.
                    if ("layout/activity_product_common_layout_0".equals(tag)) {
                        return new ToolbarContainerBinding(component, view);
                    }
                    // Throwing here, rather than returning null, keeps a view whose tag does not
                    // fit its layout id from being reported as if the layout were simply not
                    // found.
                    throw new IllegalArgumentException("The tag for activity_product_common_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRODUCTSBOUGHT: {
                    if ("layout/activity_products_bought_0".equals(tag)) {
                        // Every case constructs with the same two arguments, so any binding class
                        // placed in a case must offer a (DataBindingComponent, View) constructor.
                        return new ActivityProductsBoughtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_products_bought is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRODUCTSLANDING: {
                    if ("layout/activity_products_landing_0".equals(tag)) {
                        return new ProductTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_products_landing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDREVIEW: {
                    if ("layout/fragment_add_review_0".equals(tag)) {
                        return new ProductReviewFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_review is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTIMGPLACEHOLDER2: {
                    if ("layout/fragment_img_placeholder2_0".equals(tag)) {
                        return new ProductImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_img_placeholder2 is invalid. Received: " + tag);
                }
                // fragment_product_affiliates (6), layout_product_affiliate (17),
                // layout_product_affiliates (18) and layout_product_affiliates_list_v2 (19) are
                // four separate layouts, each accepting only its own tag, so passing one layout's
                // view with another's id throws.
                case  LAYOUT_FRAGMENTPRODUCTAFFILIATES: {
                    if ("layout/fragment_product_affiliates_0".equals(tag)) {
                        return new CategoriesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_affiliates is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREVIEWSUCCESS: {
                    if ("layout/fragment_review_success_0".equals(tag)) {
                        return new ReviewFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_review_success is invalid. Received: " + tag);
                }
                // Worked trace: LayoutIds.layout_add_buy maps to 8, the tag must read
                // "layout/layout_add_buy_0", and the result is a BuyButtonsBindingImpl; the same
                // id with any other tag throws.
                case  LAYOUT_LAYOUTADDBUY: {
                    if ("layout/layout_add_buy_0".equals(tag)) {
                        return new BuyButtonsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_add_buy is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBUTTON: {
                    if ("layout/layout_button_0".equals(tag)) {
                        return new ActionButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_button is invalid. Received: " + tag);
                }
                // The binding class for a layout is fixed only by its case, so renaming or
                // replacing a binding class means editing the matching case here.
                case  LAYOUT_LAYOUTBUYFROMLABELV2: {
                    if ("layout/layout_buy_from_label_v2_0".equals(tag)) {
                        return new ItemDividerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_buy_from_label_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCHILDVIEWTITLELABEL: {
                    if ("layout/layout_childview_title_label_0".equals(tag)) {
                        return new ItemDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_childview_title_label is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOLOR: {
                    if ("layout/layout_color_0".equals(tag)) {
                        return new CardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_color is invalid. Received: " + tag);
                }
                // layout_coupon_info (13) and layout_coupon_info_v2 (14) have separate indices and
                // tags; a v2 view passed with the id of the first layout fails this exact
                // comparison and throws.
                case  LAYOUT_LAYOUTCOUPONINFO: {
                    if ("layout/layout_coupon_info_0".equals(tag)) {
                        return new LayoutCouponInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_coupon_info is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOUPONINFOV2: {
                    if ("layout/layout_coupon_info_v2_0".equals(tag)) {
                        return new PromoCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_coupon_info_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHEADER: {
                    if ("layout/layout_header_0".equals(tag)) {
                        return new IconTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINGREDIENTS: {
                    if ("layout/layout_ingredients_0".equals(tag)) {
                        return new KeyIngredientsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_ingredients is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRODUCTAFFILIATE: {
                    if ("layout/layout_product_affiliate_0".equals(tag)) {
                        return new TitleCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_affiliate is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRODUCTAFFILIATES: {
                    if ("layout/layout_product_affiliates_0".equals(tag)) {
                        return new CouponInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_affiliates is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRODUCTAFFILIATESLISTV2: {
                    if ("layout/layout_product_affiliates_list_v2_0".equals(tag)) {
                        return new CouponInfoV2Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_affiliates_list_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRODUCTBOUGHT: {
                    if ("layout/layout_product_bought_0".equals(tag)) {
                        return new ProductItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_bought is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRODUCTDETAILINFOV2: {
                    if ("layout/layout_product_detail_info_v2_0".equals(tag)) {
                        return new ProductInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_detail_info_v2 is invalid. Received: " + tag);
                }
                // layout_product_detail_short_info and layout_product_detail_short_infos differ by
                // one letter; because the comparison is exact, each case accepts only its own tag.
                case  LAYOUT_LAYOUTPRODUCTDETAILSHORTINFO: {
                    if ("layout/layout_product_detail_short_info_0".equals(tag)) {
                        return new ProductActionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_detail_short_info is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRODUCTDETAILSHORTINFOS: {
                    if ("layout/layout_product_detail_short_infos_0".equals(tag)) {
                        return new ProductDetailsV2Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_detail_short_infos is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRODUCTIMAGESLIDER: {
                    if ("layout/layout_product_image_slider_0".equals(tag)) {
                        return new IndicatorPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_image_slider is invalid. Received: " + tag);
                }
                // Index 25 is one of the layouts whose binding class ends in Impl; the case works
                // the same as the others, checking one tag and passing component and view.
                case  LAYOUT_LAYOUTPRODUCTIMAGEVIEWPAGER: {
                    if ("layout/layout_product_image_view_pager_0".equals(tag)) {
                        return new LayoutProductImageViewPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_image_view_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRODUCTINFORMATION: {
                    if ("layout/layout_product_information_0".equals(tag)) {
                        return new LayoutProductInformationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_information is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRODUCTREVIEWSORT: {
                    if ("layout/layout_product_review_sort_0".equals(tag)) {
                        return new SpinnerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_review_sort is invalid. Received: " + tag);
                }
                // Indices 28, 29 and 30 cover three separate review layouts, each returning its
                // own binding class and rejecting the other two tags.
                case  LAYOUT_LAYOUTPRODUCTREVIEWS: {
                    if ("layout/layout_product_reviews_0".equals(tag)) {
                        return new ReviewVotesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_reviews is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRODUCTREVIEWSLIST: {
                    if ("layout/layout_product_reviews_list_0".equals(tag)) {
                        return new ReviewButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_reviews_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRODUCTREVIEWSV2: {
                    if ("layout/layout_product_reviews_v2_0".equals(tag)) {
                        return new ProductReviewVoteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_product_reviews_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPRODUCTSCATEGORY: {
                    if ("layout/layout_products_category_0".equals(tag)) {
                        return new CategoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_products_category is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTROWPRODUCTSUBCATEGORYV2: {
                    if ("layout/layout_row_product_sub_category_v2_0".equals(tag)) {
                        return new LayoutRowProductSubCategoryV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_row_product_sub_category_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSHOPFROM: {
                    if ("layout/layout_shop_from_0".equals(tag)) {
                        return new ShopFromButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_shop_from is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSPECIFICATIONS: {
                    if ("layout/layout_specifications_0".equals(tag)) {
                        return new ProductSpecBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_specifications is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSUBCATEGORY: {
                    if ("layout/layout_sub_category_0".equals(tag)) {
                        return new SubCategoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_sub_category is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSUBCATEGORYPRODUCTDETAILV2: {
                    if ("layout/layout_sub_category_product_detail_v2_0".equals(tag)) {
                        return new SelectableItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_sub_category_product_detail_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTVARIATIONSLIST: {
                    if ("layout/layout_variations_list_0".equals(tag)) {
                        return new LinearBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_variations_list is invalid. Received: " + tag);
                }
                // This layout has no layout_ prefix; the tag follows the layout's own name, giving
                // layout/products_help_bottom_sheet_0, and LayoutTagIdMap holds the same string.
                case  LAYOUT_PRODUCTSHELPBOTTOMSHEET: {
                    if ("layout/products_help_bottom_sheet_0".equals(tag)) {
                        return new ShareFeedbackBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for products_help_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWLAYOUTRELATEDPRODUCTARTICLES: {
                    if ("layout/row_layout_related_product_articles_0".equals(tag)) {
                        return new RowLayoutRelatedProductArticlesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_related_product_articles is invalid. Received: " + tag);
                }
                // row_no_product_review (40) and row_no_product_reviews (41) differ by one letter
                // and are matched separately, so a tag ending in reviews_0 only passes case 41.
                case  LAYOUT_ROWNOPRODUCTREVIEW: {
                    if ("layout/row_no_product_review_0".equals(tag)) {
                        return new TitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_no_product_review is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWNOPRODUCTREVIEWS: {
                    if ("layout/row_no_product_reviews_0".equals(tag)) {
                        return new WriteReviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_no_product_reviews is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWOURPROMISE: {
                    if ("layout/row_our_promise_0".equals(tag)) {
                        return new PromiseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_our_promise is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWOURPROMISESLIST: {
                    if ("layout/row_our_promises_list_0".equals(tag)) {
                        return new CustomRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_our_promises_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPRODUCTADDREVIEWSHORTINFO: {
                    if ("layout/row_product_add_review_short_info_0".equals(tag)) {
                        return new ProductCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_product_add_review_short_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWSEP: {
                    if ("layout/row_sep_0".equals(tag)) {
                        return new LinearContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_sep is invalid. Received: " + tag);
                }
                // Last case, index 46. A layout added after it needs a new constant, a put in
                // layoutIds, a case here and an entry in LayoutTagIdMap, all with the same tag
                // string.
                case  LAYOUT_ROWWRITEREVIEW: {
                    if ("layout/row_write_review_0".equals(tag)) {
                        return new WriteReviewButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_write_review is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for an id missing from layoutIds, because every known index either returns
        // or throws inside the switch.
        return null;
    }

    /**
     * Variant for bindings that span several root views. Every path returns null or throws, so no
     * binding is built from an array here; the only effect for a known layout is the exception
     * when its first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // These checks come first so that reading views[0] below cannot fail on a null or empty
        // array; both cases return null.
        if(views == null || views.length == 0) {
            return null;
        }
        // No multi-view layouts here; only the tag of a known layout is validated.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; tags on the other views are never checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Also reached for a known layout whose first view is tagged, so even a valid call yields
        // null here.
        return null;
    }

    /**
     * The reverse of the tag test in getDataBinder: turns a root view tag into its layout resource
     * id, or 0 when the tag is null or not listed. Example: "layout/row_sep_0" gives
     * LayoutIds.row_sep, while "layout/row_sep_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would accept a null key in get; the early return gives the same answer of 0
        // without touching the map.
        if (tag == null) {
            return 0;
        }
        // Reaching LayoutTagIdMap here is what first loads that nested class and runs its static
        // block, so its 46 entries are built on the first call rather than when this class loads.
        Integer tmpVal = LayoutTagIdMap.idsByTag.get(tag);
        // The null test must come before unboxing; returning the Integer directly for an unlisted
        // tag would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a binding variable id. Example: 14 gives "viewModel". Ids with no entry, such as 1, 4
     * or 7, give null rather than an exception.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdNames.names.get(localId);
        return tmpVal;
    }

    public static class BrIdNames {
        /**
         * Keys are not contiguous, hence a sparse array rather than a plain array; the capacity of
         * 7 equals the number of entries below.
         */
        public static final SparseArray<String> names = new SparseArray<String>(7);
        static {
            // Entries are read only through convertBrIdToString; a new variable id needs a put
            // here before its name can be found.
            names.put(0, "_all");
            names.put(2, "activity");
            names.put(3, "data");
            names.put(5, "group");
            names.put(6, "group1");
            names.put(8, "listener");
            names.put(14, "viewModel");
        }
    }
    /**
     * Kept as its own nested class so its map is built only when getLayoutId first uses it, not
     * when the mapper is loaded.
     */
    public static class LayoutTagIdMap {

        /**
         * With the default load factor of 0.75, an initial capacity of 46 gives a table of 64
         * buckets and a resize threshold of 48, so the 46 puts below never trigger a resize.
         */
        public final static HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(46);
        static {
            // Each key must match, character for character, the string tested in the matching
            // getDataBinder case, and each value must be the id keyed in layoutIds. Otherwise
            // getLayoutId hands back an id whose binder then rejects the same tag.
            idsByTag.put("layout/activity_product_common_layout_0", LayoutIds.activity_product_common_layout);
            idsByTag.put("layout/activity_products_bought_0", LayoutIds.activity_products_bought);
            idsByTag.put("layout/activity_products_landing_0", LayoutIds.activity_products_landing);
            idsByTag.put("layout/fragment_add_review_0", LayoutIds.fragment_add_review);
            idsByTag.put("layout/fragment_img_placeholder2_0", LayoutIds.fragment_img_placeholder2);
            idsByTag.put("layout/fragment_product_affiliates_0", LayoutIds.fragment_product_affiliates);
            idsByTag.put("layout/fragment_review_success_0", LayoutIds.fragment_review_success);
            idsByTag.put("layout/layout_add_buy_0", LayoutIds.layout_add_buy);
            idsByTag.put("layout/layout_button_0", LayoutIds.layout_button);
            idsByTag.put("layout/layout_buy_from_label_v2_0", LayoutIds.layout_buy_from_label_v2);
            idsByTag.put("layout/layout_childview_title_label_0", LayoutIds.layout_childview_title_label);
            idsByTag.put("layout/layout_color_0", LayoutIds.layout_color);
            idsByTag.put("layout/layout_coupon_info_0", LayoutIds.layout_coupon_info);
            idsByTag.put("layout/layout_coupon_info_v2_0", LayoutIds.layout_coupon_info_v2);
            idsByTag.put("layout/layout_header_0", LayoutIds.layout_header);
            idsByTag.put("layout/layout_ingredients_0", LayoutIds.layout_ingredients);
            idsByTag.put("layout/layout_product_affiliate_0", LayoutIds.layout_product_affiliate);
            idsByTag.put("layout/layout_product_affiliates_0", LayoutIds.layout_product_affiliates);
            idsByTag.put("layout/layout_product_affiliates_list_v2_0", LayoutIds.layout_product_affiliates_list_v2);
            idsByTag.put("layout/layout_product_bought_0", LayoutIds.layout_product_bought);
            idsByTag.put("layout/layout_product_detail_info_v2_0", LayoutIds.layout_product_detail_info_v2);
            idsByTag.put("layout/layout_product_detail_short_info_0", LayoutIds.layout_product_detail_short_info);
            idsByTag.put("layout/layout_product_detail_short_infos_0", LayoutIds.layout_product_detail_short_infos);
            idsByTag.put("layout/layout_product_image_slider_0", LayoutIds.layout_product_image_slider);
            idsByTag.put("layout/layout_product_image_view_pager_0", LayoutIds.layout_product_image_view_pager);
            idsByTag.put("layout/layout_product_information_0", LayoutIds.layout_product_information);
            idsByTag.put("layout/layout_product_review_sort_0", LayoutIds.layout_product_review_sort);
            idsByTag.put("layout/layout_product_reviews_0", LayoutIds.layout_product_reviews);
            idsByTag.put("layout/layout_product_reviews_list_0", LayoutIds.layout_product_reviews_list);
            idsByTag.put("layout/layout_product_reviews_v2_0", LayoutIds.layout_product_reviews_v2);
            idsByTag.put("layout/layout_products_category_0", LayoutIds.layout_products_category);
            idsByTag.put("layout/layout_row_product_sub_category_v2_0", LayoutIds.layout_row_product_sub_category_v2);
            idsByTag.put("layout/layout_shop_from_0", LayoutIds.layout_shop_from);
            idsByTag.put("layout/layout_specifications_0", LayoutIds.layout_specifications);
            idsByTag.put("layout/layout_sub_category_0", LayoutIds.layout_sub_category);
            idsByTag.put("layout/layout_sub_category_product_detail_v2_0", LayoutIds.layout_sub_category_product_detail_v2);
            idsByTag.put("layout/layout_variations_list_0", LayoutIds.layout_variations_list);
            idsByTag.put("layout/products_help_bottom_sheet_0", LayoutIds.products_help_bottom_sheet);
            idsByTag.put("layout/row_layout_related_product_articles_0", LayoutIds.row_layout_related_product_articles);
            idsByTag.put("layout/row_no_product_review_0", LayoutIds.row_no_product_review);
            idsByTag.put("layout/row_no_product_reviews_0", LayoutIds.row_no_product_reviews);
            idsByTag.put("layout/row_our_promise_0", LayoutIds.row_our_promise);
            idsByTag.put("layout/row_our_promises_list_0", LayoutIds.row_our_promises_list);
            idsByTag.put("layout/row_product_add_review_short_info_0", LayoutIds.row_product_add_review_short_info);
            idsByTag.put("layout/row_sep_0", LayoutIds.row_sep);
            // The last entry brings the count to 46, matching the puts in layoutIds and the cases
            // in the switch.
            idsByTag.put("layout/row_write_review_0", LayoutIds.row_write_review);
        }
    }
}
