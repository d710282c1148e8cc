/*
 * Chooses the binding class for each of the photo booth's nine layouts, from a layout resource id
 * and the tag on the inflated root view. It also maps tags back to resource ids and binding
 * variable ids to names. getDataBinder translates the id through INTERNAL_LAYOUT_ID_LOOKUP,
 * demands a tag, and builds the binding only when the tag is that layout's variant-0 name. A known
 * layout with a wrong tag throws, and an unknown layout returns null. collectDependencies names
 * three more mappers.
 */
package com.dallenia.privario;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding9.ActionItemBinding;
import app.binding9.ImageClickBinding;
import app.binding9.ImageViewItemBinding;
import app.binding9.LabelBinding;
import app.binding9.PrivarioDialogBindingImpl;
import app.binding9.RecyclerBindingImpl;
import app.binding9.RedeemBindingImpl;
import app.binding9.ShareBindingImpl;
import app.binding9.StickerItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of this module. Each of its layouts gets a private index from 1 up, and 0
 * from the table means the layout belongs to another module. Binding variable ids follow the one
 * numbering in app.resources12.BindingVariables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These numbers run from 1 to 9 in the order of the table below. Each must stay unique and above
   * 0, and each needs its own switch case and a matching tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYPOSTPHOTO2 = 1;
  private static final int LAYOUT_DIALOGPRIVARIO = 2;
  private static final int LAYOUT_FRAGMENTPRIVARIOSTICKERS = 3;
  private static final int LAYOUT_FRAMENTPBUNLOCKSTICKERCATEGORYDIALOG = 4;
  private static final int LAYOUT_ROWFRAME = 5;
  private static final int LAYOUT_ROWMOREFRAMES = 6;
  private static final int LAYOUT_ROWSTICKER = 7;
  private static final int LAYOUT_ROWSTICKERCATEGORY = 8;
  private static final int LAYOUT_STICKERITEM = 9;

  /**
   * Sized for the nine entries put into it just below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.activity_post_photo_2, LAYOUT_ACTIVITYPOSTPHOTO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.dialog_privario, LAYOUT_DIALOGPRIVARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.fragment_privario_stickers, LAYOUT_FRAGMENTPRIVARIOSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.frament_pb_unlock_sticker_category_dialog, LAYOUT_FRAMENTPBUNLOCKSTICKERCATEGORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.row_frame, LAYOUT_ROWFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.row_more_frames, LAYOUT_ROWMOREFRAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.row_sticker, LAYOUT_ROWSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.row_sticker_category, LAYOUT_ROWSTICKERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.sticker_item, LAYOUT_STICKERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_sticker gives 7, whose case creates ImageClickBinding. An id from
    // another module gives 0 and skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what selects the binding class, so a root without one fails here instead of
      // being bound wrongly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, so an index in the table without a case would reach the final
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOSTPHOTO2: {
          // Each case accepts one tag, the layout path plus _0, and throws on any other value so
          // that a wrongly tagged root is caught at once.
          if ("layout/activity_post_photo_2_0".equals(tag)) {
            return new ShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_photo_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVARIO: {
          if ("layout/dialog_privario_0".equals(tag)) {
            return new PrivarioDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privario is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVARIOSTICKERS: {
          if ("layout/fragment_privario_stickers_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privario_stickers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMENTPBUNLOCKSTICKERCATEGORYDIALOG: {
          // The tag keeps the layout's resource name exactly as it stands, so the two must change
          // together.
          if ("layout/frament_pb_unlock_sticker_category_dialog_0".equals(tag)) {
            return new RedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frament_pb_unlock_sticker_category_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFRAME: {
          if ("layout/row_frame_0".equals(tag)) {
            return new ActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMOREFRAMES: {
          if ("layout/row_more_frames_0".equals(tag)) {
            return new LabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_more_frames is invalid. Received: " + tag);
        }
        // Row layouts such as this one are bound the same way as the screens and dialogs. Only the
        // tag string and the binding class differ.
        case  LAYOUT_ROWSTICKER: {
          if ("layout/row_sticker_0".equals(tag)) {
            return new ImageClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTICKERCATEGORY: {
          if ("layout/row_sticker_category_0".equals(tag)) {
            return new StickerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sticker_category is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERITEM: {
          if ("layout/sticker_item_0".equals(tag)) {
            return new ImageViewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once. For a known layout only the first root's tag is
    // checked, and none of these layouts is bound from several roots, so the result is null here
    // too.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The reverse of the tag check in getDataBinder. A null tag or an unlisted tag gives 0, the
    // same "not ours" value the sparse table uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 26 have names, and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for its two entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // Example: 26 gives "model", while 0 gives "_all".
      sKeys.put(26, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same nine layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_post_photo_2_0", vn.com.lana.beyeu.R.layout.activity_post_photo_2);
      sKeys.put("layout/dialog_privario_0", vn.com.lana.beyeu.R.layout.dialog_privario);
      sKeys.put("layout/fragment_privario_stickers_0", vn.com.lana.beyeu.R.layout.fragment_privario_stickers);
      sKeys.put("layout/frament_pb_unlock_sticker_category_dialog_0", vn.com.lana.beyeu.R.layout.frament_pb_unlock_sticker_category_dialog);
      sKeys.put("layout/row_frame_0", vn.com.lana.beyeu.R.layout.row_frame);
      sKeys.put("layout/row_more_frames_0", vn.com.lana.beyeu.R.layout.row_more_frames);
      sKeys.put("layout/row_sticker_0", vn.com.lana.beyeu.R.layout.row_sticker);
      sKeys.put("layout/row_sticker_category_0", vn.com.lana.beyeu.R.layout.row_sticker_category);
      sKeys.put("layout/sticker_item_0", vn.com.lana.beyeu.R.layout.sticker_item);
    }
  }
}
