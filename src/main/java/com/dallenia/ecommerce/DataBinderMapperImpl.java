/*
 * Maps layout resource ids to data-binding classes and back. A static table turns each LayoutRes
 * id into a local number from 1 to 31. getDataBinder switches on that number, checks that the root
 * view's tag is the expected "layout/<name>_0" string, and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a LayoutRes id through LayoutIds, and
 * convertBrIdToString turns a binding variable id into its name through BrIds. All tables are
 * filled in static initializers when the class loads and are only read after that.
 */
package com.dallenia.ecommerce;

import am.RowCartItemBinding;
import am.RowProductDetailsBinding;
import am.RowCheckoutOrderNoteBinding;
import am.RowRecommendedProductsBinding;
import am.RowCheckoutOrderSummaryBinding;
import am.RowSeperatorBinding;
import am.RowDeliveryFeesBinding;
import am.RowShippingAddressAddBinding;
import am.RowOderSummaryDetailsBinding;
import am.RowShippingAddressOptionBinding;
import am.LayoutEmptyOrderHistoryBinding;
import am.RowOrderBillingInfoBinding;
import am.RowShippingAddressTitleBinding;
import am.LayoutOrderBinding;
import am.RowOrderDetailsBinding;
import am.RowShippingDetailsBinding;
import am.LayoutOrderHistoryHeaderBinding;
import am.RowOrderHeaderBinding;
import am.RowSubTotalBinding;
import am.LayoutOrderProductBinding;
import am.RowOrderNoteBinding;
import am.LayoutProceedCheckoutBinding;
import am.RowOrderPaymentDetailsBinding;
import am.LayoutRecommendedProductBinding;
import am.RowOrderShippingInfoBinding;
import am.LayoutShippingAddressContinueBinding;
import am.RowPlatformBinding;
import am.RowBillingDetailsBinding;
import am.RowProductBinding;
import am.RowCartHeaderBinding;
import am.ShippingState;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import il.LayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Gives the data binding framework the layouts of this module. The lookups in this class cover
 * only the 31 layouts listed here. collectDependencies names five further mappers for layouts
 * outside this table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 31 with no gaps, and no layout is given 0. SparseIntArray.get
   * returns 0 for a missing key, so getDataBinder reads 0 as "not one of this module's layouts".
   * Each value must stay unique and above zero, or two switch cases would clash or a layout would
   * be treated as unknown.
   */
  private static final int LAYOUT_LAYOUTEMPTYCART = 1;

  private static final int LAYOUT_LAYOUTEMPTYORDERHISTORY = 2;

  private static final int LAYOUT_LAYOUTORDER = 3;

  private static final int LAYOUT_LAYOUTORDERHISTORYHEADER = 4;

  private static final int LAYOUT_LAYOUTORDERPRODUCT = 5;

  private static final int LAYOUT_LAYOUTPROCEEDCHECKOUT = 6;

  private static final int LAYOUT_LAYOUTRECOMMENDEDPRODUCT = 7;

  private static final int LAYOUT_LAYOUTSHIPPINGADDRESSCONTINUE = 8;

  private static final int LAYOUT_ROWBILLINGDETAILS = 9;

  private static final int LAYOUT_ROWCARTHEADER = 10;

  private static final int LAYOUT_ROWCARTITEM = 11;

  private static final int LAYOUT_ROWCHECKOUTORDERNOTE = 12;

  private static final int LAYOUT_ROWCHECKOUTORDERSUMMARY = 13;

  private static final int LAYOUT_ROWDELIVERYFEES = 14;

  private static final int LAYOUT_ROWODERSUMMARYDETAILS = 15;

  private static final int LAYOUT_ROWORDERBILLINGINFO = 16;

  private static final int LAYOUT_ROWORDERDETAILS = 17;

  private static final int LAYOUT_ROWORDERHEADER = 18;

  private static final int LAYOUT_ROWORDERNOTE = 19;

  private static final int LAYOUT_ROWORDERPAYMENTDETAILS = 20;

  private static final int LAYOUT_ROWORDERSHIPPINGINFO = 21;

  private static final int LAYOUT_ROWPLATFORM = 22;

  private static final int LAYOUT_ROWPRODUCT = 23;

  private static final int LAYOUT_ROWPRODUCTDETAILS = 24;

  private static final int LAYOUT_ROWRECOMMENDEDPRODUCTS = 25;

  private static final int LAYOUT_ROWSEPERATOR = 26;

  private static final int LAYOUT_ROWSHIPPINGADDRESSADD = 27;

  private static final int LAYOUT_ROWSHIPPINGADDRESSOPTION = 28;

  private static final int LAYOUT_ROWSHIPPINGADDRESSTITLE = 29;

  private static final int LAYOUT_ROWSHIPPINGDETAILS = 30;

  private static final int LAYOUT_ROWSUBTOTAL = 31;

  /**
   * Keyed by LayoutRes id, with the local constant as value. The initial capacity of 31 matches
   * the 31 puts below, so filling it does not need to grow the arrays.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put links one resource id to the switch case that builds its binding. For example,
    // LayoutRes.row_cart_item maps to 11, and case 11 in getDataBinder then checks the tag
    // "layout/row_cart_item_0". A new layout needs an entry here, a constant above, a case below
    // and a tag in LayoutIds, all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_empty_cart, LAYOUT_LAYOUTEMPTYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_empty_order_history, LAYOUT_LAYOUTEMPTYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_order, LAYOUT_LAYOUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_order_history_header, LAYOUT_LAYOUTORDERHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_order_product, LAYOUT_LAYOUTORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_proceed_checkout, LAYOUT_LAYOUTPROCEEDCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_recommended_product, LAYOUT_LAYOUTRECOMMENDEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_shipping_address_continue, LAYOUT_LAYOUTSHIPPINGADDRESSCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_billing_details, LAYOUT_ROWBILLINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_cart_header, LAYOUT_ROWCARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_cart_item, LAYOUT_ROWCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_checkout_order_note, LAYOUT_ROWCHECKOUTORDERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_checkout_order_summary, LAYOUT_ROWCHECKOUTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_delivery_fees, LAYOUT_ROWDELIVERYFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_oder_summary_details, LAYOUT_ROWODERSUMMARYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_order_billing_info, LAYOUT_ROWORDERBILLINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_order_details, LAYOUT_ROWORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_order_header, LAYOUT_ROWORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_order_note, LAYOUT_ROWORDERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_order_payment_details, LAYOUT_ROWORDERPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_order_shipping_info, LAYOUT_ROWORDERSHIPPINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_platform, LAYOUT_ROWPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_product, LAYOUT_ROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_product_details, LAYOUT_ROWPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_recommended_products, LAYOUT_ROWRECOMMENDEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_seperator, LAYOUT_ROWSEPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_shipping_address_add, LAYOUT_ROWSHIPPINGADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_shipping_address_option, LAYOUT_ROWSHIPPINGADDRESSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_shipping_address_title, LAYOUT_ROWSHIPPINGADDRESSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_shipping_details, LAYOUT_ROWSHIPPINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_sub_total, LAYOUT_ROWSUBTOTAL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below. Each new instance is built on every call,
    // and nothing is cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first mapper comes from the androidx base adapters library. The other four are this
    // app's own module mappers. This method only lists them and does not call into them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.dallenia.dynamicform.DataBinderMapperImpl());
    result.add(new com.dallenia.userverification.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table gives 0. An example is a layout owned by one of the
    // dependency mappers. Such an id skips the whole block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view handed in, not from any child.
      final Object tag = view.getTag();
      // A known layout with an untagged root is treated as an error and throws, rather than
      // returning null as an unknown layout does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. The tag must equal the exact string that LayoutIds
      // lists for that layout; on a match a fresh binding is built over the given view and
      // component, and anything else throws IllegalArgumentException quoting the received tag. A
      // tag of the right layout with another suffix, such as "_1", is rejected too.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTEMPTYCART: {
          if ("layout/layout_empty_cart_0".equals(tag)) {
            return new ShippingState(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYORDERHISTORY: {
          if ("layout/layout_empty_order_history_0".equals(tag)) {
            return new LayoutEmptyOrderHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_order_history is invalid. Received: " + tag);
        }
        // Case 3 accepts only "layout/layout_order_0". Any other tag on a view inflated from
        // LayoutRes.layout_order ends in the exception below, never in a different binding.
        case  LAYOUT_LAYOUTORDER: {
          if ("layout/layout_order_0".equals(tag)) {
            return new LayoutOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERHISTORYHEADER: {
          if ("layout/layout_order_history_header_0".equals(tag)) {
            return new LayoutOrderHistoryHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERPRODUCT: {
          if ("layout/layout_order_product_0".equals(tag)) {
            return new LayoutOrderProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROCEEDCHECKOUT: {
          if ("layout/layout_proceed_checkout_0".equals(tag)) {
            return new LayoutProceedCheckoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_proceed_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECOMMENDEDPRODUCT: {
          if ("layout/layout_recommended_product_0".equals(tag)) {
            return new LayoutRecommendedProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recommended_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIPPINGADDRESSCONTINUE: {
          if ("layout/layout_shipping_address_continue_0".equals(tag)) {
            return new LayoutShippingAddressContinueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shipping_address_continue is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBILLINGDETAILS: {
          if ("layout/row_billing_details_0".equals(tag)) {
            return new RowBillingDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_billing_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCARTHEADER: {
          if ("layout/row_cart_header_0".equals(tag)) {
            return new RowCartHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cart_header is invalid. Received: " + tag);
        }
        // Trace for a cart row: layoutId LayoutRes.row_cart_item becomes 11 through the lookup.
        // With tag "layout/row_cart_item_0" a RowCartItemBinding is returned; with tag
        // "layout/row_cart_header_0" the call throws, even though that string is itself a valid
        // tag.
        case  LAYOUT_ROWCARTITEM: {
          if ("layout/row_cart_item_0".equals(tag)) {
            return new RowCartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHECKOUTORDERNOTE: {
          if ("layout/row_checkout_order_note_0".equals(tag)) {
            return new RowCheckoutOrderNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_checkout_order_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHECKOUTORDERSUMMARY: {
          if ("layout/row_checkout_order_summary_0".equals(tag)) {
            return new RowCheckoutOrderSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_checkout_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDELIVERYFEES: {
          if ("layout/row_delivery_fees_0".equals(tag)) {
            return new RowDeliveryFeesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_delivery_fees is invalid. Received: " + tag);
        }
        // The tag string, the resource name and the binding class all use the spelling "oder".
        // They must keep matching each other exactly, or lookups by tag and by id drift apart.
        case  LAYOUT_ROWODERSUMMARYDETAILS: {
          if ("layout/row_oder_summary_details_0".equals(tag)) {
            return new RowOderSummaryDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_oder_summary_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORDERBILLINGINFO: {
          if ("layout/row_order_billing_info_0".equals(tag)) {
            return new RowOrderBillingInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order_billing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORDERDETAILS: {
          if ("layout/row_order_details_0".equals(tag)) {
            return new RowOrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORDERHEADER: {
          if ("layout/row_order_header_0".equals(tag)) {
            return new RowOrderHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORDERNOTE: {
          if ("layout/row_order_note_0".equals(tag)) {
            return new RowOrderNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORDERPAYMENTDETAILS: {
          if ("layout/row_order_payment_details_0".equals(tag)) {
            return new RowOrderPaymentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORDERSHIPPINGINFO: {
          if ("layout/row_order_shipping_info_0".equals(tag)) {
            return new RowOrderShippingInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order_shipping_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPLATFORM: {
          if ("layout/row_platform_0".equals(tag)) {
            return new RowPlatformBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCT: {
          if ("layout/row_product_0".equals(tag)) {
            return new RowProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTDETAILS: {
          if ("layout/row_product_details_0".equals(tag)) {
            return new RowProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECOMMENDEDPRODUCTS: {
          if ("layout/row_recommended_products_0".equals(tag)) {
            return new RowRecommendedProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recommended_products is invalid. Received: " + tag);
        }
        // As with "oder" above, "seperator" is spelled the same in the resource name, tag,
        // constant and class. A rename has to change all of them together.
        case  LAYOUT_ROWSEPERATOR: {
          if ("layout/row_seperator_0".equals(tag)) {
            return new RowSeperatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_seperator is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHIPPINGADDRESSADD: {
          if ("layout/row_shipping_address_add_0".equals(tag)) {
            return new RowShippingAddressAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shipping_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHIPPINGADDRESSOPTION: {
          if ("layout/row_shipping_address_option_0".equals(tag)) {
            return new RowShippingAddressOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shipping_address_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHIPPINGADDRESSTITLE: {
          if ("layout/row_shipping_address_title_0".equals(tag)) {
            return new RowShippingAddressTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shipping_address_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHIPPINGDETAILS: {
          if ("layout/row_shipping_details_0".equals(tag)) {
            return new RowShippingDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shipping_details is invalid. Received: " + tag);
        }
        // Last case. The switch has no default branch. Because every value the lookup can return
        // has a case, a known id always either returns here or throws.
        case  LAYOUT_ROWSUBTOTAL: {
          if ("layout/row_sub_total_0".equals(tag)) {
            return new RowSubTotalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sub_total is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper
    // has no binding for that id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 rather than throwing, so callers can pass any view's tag without checking
    // it first.
    if (tag == null) {
      return 0;
    }
    // An exact string lookup: "layout/row_product_0" gives LayoutRes.row_product, while
    // "layout/row_product_1" or an unrelated string gives null.
    Integer tmpVal = LayoutIds.layoutTagIds.get(tag);
    // The check before unboxing keeps a missing key from becoming a NullPointerException. 0 is
    // returned as the "not found" id instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. A null or empty array returns null at once, before the
    // layout id is even looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unknown id skips the block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws instead
      // of returning null.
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
    // SparseArray.get returns null for ids with no entry. For example, 14 gives "viewModel", while
    // 1 or 4 give null.
    return BrIds.brIdNames.get(localId);
  }

  /**
   * Maps each root-view tag string to its LayoutRes id for getLayoutId. The keys must be character
   * for character the same as the strings compared in getDataBinder. Otherwise a tag could resolve
   * to an id whose case then rejects that same tag.
   */
  public static class LayoutIds {
    /**
     * Capacity 31 matches the 31 entries added in the static block. The map is public and static,
     * so every user of the class reads the same instance.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(31);

    static {
      // The tags follow the pattern "layout/" + resource name + "_0". The values are the same
      // LayoutRes ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag can be turned into an id
      // and then into a binding.
      layoutTagIds.put("layout/layout_empty_cart_0", LayoutRes.layout_empty_cart);
      layoutTagIds.put("layout/layout_empty_order_history_0", LayoutRes.layout_empty_order_history);
      layoutTagIds.put("layout/layout_order_0", LayoutRes.layout_order);
      layoutTagIds.put("layout/layout_order_history_header_0", LayoutRes.layout_order_history_header);
      layoutTagIds.put("layout/layout_order_product_0", LayoutRes.layout_order_product);
      layoutTagIds.put("layout/layout_proceed_checkout_0", LayoutRes.layout_proceed_checkout);
      layoutTagIds.put("layout/layout_recommended_product_0", LayoutRes.layout_recommended_product);
      layoutTagIds.put("layout/layout_shipping_address_continue_0", LayoutRes.layout_shipping_address_continue);
      layoutTagIds.put("layout/row_billing_details_0", LayoutRes.row_billing_details);
      layoutTagIds.put("layout/row_cart_header_0", LayoutRes.row_cart_header);
      layoutTagIds.put("layout/row_cart_item_0", LayoutRes.row_cart_item);
      layoutTagIds.put("layout/row_checkout_order_note_0", LayoutRes.row_checkout_order_note);
      layoutTagIds.put("layout/row_checkout_order_summary_0", LayoutRes.row_checkout_order_summary);
      layoutTagIds.put("layout/row_delivery_fees_0", LayoutRes.row_delivery_fees);
      layoutTagIds.put("layout/row_oder_summary_details_0", LayoutRes.row_oder_summary_details);
      layoutTagIds.put("layout/row_order_billing_info_0", LayoutRes.row_order_billing_info);
      layoutTagIds.put("layout/row_order_details_0", LayoutRes.row_order_details);
      layoutTagIds.put("layout/row_order_header_0", LayoutRes.row_order_header);
      layoutTagIds.put("layout/row_order_note_0", LayoutRes.row_order_note);
      layoutTagIds.put("layout/row_order_payment_details_0", LayoutRes.row_order_payment_details);
      layoutTagIds.put("layout/row_order_shipping_info_0", LayoutRes.row_order_shipping_info);
      layoutTagIds.put("layout/row_platform_0", LayoutRes.row_platform);
      layoutTagIds.put("layout/row_product_0", LayoutRes.row_product);
      layoutTagIds.put("layout/row_product_details_0", LayoutRes.row_product_details);
      layoutTagIds.put("layout/row_recommended_products_0", LayoutRes.row_recommended_products);
      layoutTagIds.put("layout/row_seperator_0", LayoutRes.row_seperator);
      layoutTagIds.put("layout/row_shipping_address_add_0", LayoutRes.row_shipping_address_add);
      layoutTagIds.put("layout/row_shipping_address_option_0", LayoutRes.row_shipping_address_option);
      layoutTagIds.put("layout/row_shipping_address_title_0", LayoutRes.row_shipping_address_title);
      layoutTagIds.put("layout/row_shipping_details_0", LayoutRes.row_shipping_details);
      layoutTagIds.put("layout/row_sub_total_0", LayoutRes.row_sub_total);
    }
  }

  /**
   * Names the binding variable ids that convertBrIdToString can resolve. Only the five ids listed
   * here have names.
   */
  public static class BrIds {
    /**
     * The five keys are sparse: 0, 2, 3, 5 and 14. Using a SparseArray avoids a 15-slot array with
     * gaps, and any id not put here reads back as null.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(5);

    static {
      // Id 0 is stored under "_all", next to the named variables activity, data, group and
      // viewModel.
      brIdNames.put(0, "_all");
      brIdNames.put(2, "activity");
      brIdNames.put(3, "data");
      brIdNames.put(5, "group");
      brIdNames.put(14, "viewModel");
    }
  }
}
