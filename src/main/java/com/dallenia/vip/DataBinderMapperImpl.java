/*
 * Resolves Android data binding objects for this module's layouts: given an inflated view and its
 * layout resource id, it picks one ViewDataBinding subclass and constructs it. Two static tables
 * drive that path. INTERNAL_LAYOUT_ID_LOOKUP turns a LayoutRes id into a small local constant that
 * the switch in getDataBinder branches on, and InnerLayoutIdLookup turns a view's tag string back
 * into a LayoutRes id for getLayoutId. InnerBrLookup maps numeric binding-variable ids to names
 * for convertBrIdToString, and collectDependencies returns further mappers that can resolve
 * layouts these tables do not list. All tables are filled in static initializers, so they are
 * complete before any method of their class reads them.
 */
package com.dallenia.vip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.LayoutRes;

import app.binding3.WebViewBinding;
import app.binding3.FirstContainerBinding;
import app.binding3.ItemTitleBinding;
import app.binding3.ProgressBinding;
import app.binding3.JobsCardBinding;
import app.binding3.WebViewContainerBinding;
import app.binding3.WebViewItemBinding;
import app.binding3.CreditBannerBinding;
import app.binding3.ToolbarTitleBinding;
import app.binding3.BannerLayoutBindingImpl;
import app.binding3.CreditItemBindingImpl;
import app.binding3.ProfileHeaderBindingImpl;
import app.binding3.PointsLayoutBindingImpl;
import app.binding3.ErrorMessageBindingImpl;
import app.binding3.CreditsCardBinding;
import app.binding3.ProfileToolbarBinding;
import app.ui.binding.CollapsingHeaderBinding;
import app.binding3.CollapsingToolbarBinding;
import app.binding3.ConfirmDialogBinding;
import app.binding3.ProfileItemBinding;
import app.binding3.WebPageBinding;
import app.binding3.PopupLayoutSubmittedBindingImpl;
import app.binding3.JobHomeBindingImpl;
import app.binding3.EvoucherDetailsBindingImpl;
import app.binding3.VipCreditsBindingImpl;
import app.binding3.JobHomeItemBinding;
import app.binding3.FragmentPanelDetailBindingImpl;
import app.binding3.JobDetailBinding;
import app.binding3.VipPollCardBinding;
import app.binding3.OnBoardingFirstStepBinding;
import app.binding3.OnBoardingCardBinding;
import app.binding3.VipPollsListBinding;
import app.binding3.OnBoardingWebViewBinding;
import app.binding3.JobItemBindingImpl;
import app.binding3.PollItemBindingImpl;
import app.binding3.VipHomeBindingImpl;
import app.binding3.VoucherItemBinding;
import app.binding3.CoachmarkStubBinding;
import app.binding3.TopicHubBinding;
import app.binding3.TextRowBinding;
import app.binding3.NotificationCardBinding;
import app.binding3.JobHomeBinding;
import app.binding3.ItemSubmitBinding;
import app.binding3.TextItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup hooks of the data binding library's DataBinderMapper. It holds no instance
 * fields, so every instance behaves the same and every lookup reads the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants run from 1 to 44 with no gaps and no zero. SparseIntArray.get returns 0
   * for a missing key, so getDataBinder can treat 0 as "not one of this mapper's layouts". Each
   * constant is used by one put in the static block and one case in the switch, and changing one
   * of them means changing both.
   */
  private static final int LAYOUT_ACTIVITYCAMPAIGNDETAILS = 1;

  private static final int LAYOUT_ACTIVITYVIPWEBVIEW = 2;

  private static final int LAYOUT_COLLAPSINGTOOLBARVIPPROFILE = 3;

  private static final int LAYOUT_COLLAPSINGTOOLBARVIPPROFILELEGACY = 4;

  private static final int LAYOUT_COLLAPSINGTOOLBARVIPREDEEM = 5;

  private static final int LAYOUT_FRAGMENTCONTENTCREATORDETAIL = 6;

  private static final int LAYOUT_FRAGMENTEVOUCHERDETAILS = 7;

  private static final int LAYOUT_FRAGMENTPANELDETAIL = 8;

  private static final int LAYOUT_FRAGMENTSCREENINGFORM = 9;

  private static final int LAYOUT_FRAGMENTTERMSCONDITION = 10;

  private static final int LAYOUT_FRAGMENTVIPCAMPAIGNPARENT = 11;

  private static final int LAYOUT_FRAGMENTVIPCREDITHISTORY = 12;

  private static final int LAYOUT_FRAGMENTVIPHOMEINFOBOTTOMSHEET = 13;

  private static final int LAYOUT_FRAGMENTVIPPANELFORM = 14;

  private static final int LAYOUT_FRAGMENTVIPPARENT = 15;

  private static final int LAYOUT_LAYOUTEMPTYCAMPAIGNSWEBVIEW = 16;

  private static final int LAYOUT_LAYOUTVIPPARENTPROMOBANNER = 17;

  private static final int LAYOUT_POPUPFIRSTVISIT = 18;

  private static final int LAYOUT_POPUPLAYOUTAPPLYCONFIRMATION = 19;

  private static final int LAYOUT_POPUPLAYOUTSUBMITTED = 20;

  private static final int LAYOUT_POPUPPANELSUBMISSION = 21;

  private static final int LAYOUT_ROWCAMPAIGNLIST = 22;

  private static final int LAYOUT_ROWCOMPLETEPROFILE = 23;

  private static final int LAYOUT_ROWCONTENTCREATORJOB = 24;

  private static final int LAYOUT_ROWEVOUCHER = 25;

  private static final int LAYOUT_ROWEVOUCHERSECTIONTITLE = 26;

  private static final int LAYOUT_ROWPOLLCOMINGSOON = 27;

  private static final int LAYOUT_ROWUNLOCKJOBCARD = 28;

  private static final int LAYOUT_ROWVIPCREDITDISCOVERY = 29;

  private static final int LAYOUT_ROWVIPCREDITHISTORY = 30;

  private static final int LAYOUT_ROWVIPEDITPROFILECREDIT = 31;

  private static final int LAYOUT_ROWVIPEDITPROFILEJOB = 32;

  private static final int LAYOUT_ROWVIPJOB = 33;

  private static final int LAYOUT_ROWVIPJOBNEWDESIGN = 34;

  private static final int LAYOUT_ROWVIPPOLL = 35;

  private static final int LAYOUT_ROWVIPPOLLSECTION = 36;

  private static final int LAYOUT_ROWVIPPOLLSMALL = 37;

  private static final int LAYOUT_ROWVIPSTATICINFOBANNER = 38;

  private static final int LAYOUT_ROWVIPUPDATES = 39;

  private static final int LAYOUT_SCREENINGDIALOGFRAGMENT = 40;

  private static final int LAYOUT_STICKYHEADERLABEL = 41;

  private static final int LAYOUT_TOOLBARPOLL = 42;

  private static final int LAYOUT_TOOLBARVIP = 43;

  private static final int LAYOUT_TOOLBARVIPJOBBOARD = 44;

  /**
   * Maps a LayoutRes id to one of the local constants above. The initial capacity of 44 equals the
   * number of puts in the static block that follows, so filling it does not outgrow the size
   * requested.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Keys are resource ids and values are local constants. If two LayoutRes fields ever held the
    // same id, the later put would overwrite the earlier one, and one layout would be dispatched
    // to the other layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_campaign_details, LAYOUT_ACTIVITYCAMPAIGNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_vip_webview, LAYOUT_ACTIVITYVIPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.collapsing_toolbar_vip_profile, LAYOUT_COLLAPSINGTOOLBARVIPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.collapsing_toolbar_vip_profile_legacy, LAYOUT_COLLAPSINGTOOLBARVIPPROFILELEGACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.collapsing_toolbar_vip_redeem, LAYOUT_COLLAPSINGTOOLBARVIPREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_content_creator_detail, LAYOUT_FRAGMENTCONTENTCREATORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_e_voucher_details, LAYOUT_FRAGMENTEVOUCHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_panel_detail, LAYOUT_FRAGMENTPANELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_screening_form, LAYOUT_FRAGMENTSCREENINGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_terms_condition, LAYOUT_FRAGMENTTERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_vip_campaign_parent, LAYOUT_FRAGMENTVIPCAMPAIGNPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_vip_credit_history, LAYOUT_FRAGMENTVIPCREDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_vip_home_info_bottom_sheet, LAYOUT_FRAGMENTVIPHOMEINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_vip_panel_form, LAYOUT_FRAGMENTVIPPANELFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_vip_parent, LAYOUT_FRAGMENTVIPPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_empty_campaigns_web_view, LAYOUT_LAYOUTEMPTYCAMPAIGNSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_vip_parent_promo_banner, LAYOUT_LAYOUTVIPPARENTPROMOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.popup_first_visit, LAYOUT_POPUPFIRSTVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.popup_layout_apply_confirmation, LAYOUT_POPUPLAYOUTAPPLYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.popup_layout_submitted, LAYOUT_POPUPLAYOUTSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.popup_panel_submission, LAYOUT_POPUPPANELSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_campaign_list, LAYOUT_ROWCAMPAIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_complete_profile, LAYOUT_ROWCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_content_creator_job, LAYOUT_ROWCONTENTCREATORJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_e_voucher, LAYOUT_ROWEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_e_voucher_section_title, LAYOUT_ROWEVOUCHERSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_poll_coming_soon, LAYOUT_ROWPOLLCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_unlock_job_card, LAYOUT_ROWUNLOCKJOBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_vip_credit_discovery, LAYOUT_ROWVIPCREDITDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_vip_credit_history, LAYOUT_ROWVIPCREDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_vip_edit_profile_credit, LAYOUT_ROWVIPEDITPROFILECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_vip_edit_profile_job, LAYOUT_ROWVIPEDITPROFILEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_vip_job, LAYOUT_ROWVIPJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_vip_job_new_design, LAYOUT_ROWVIPJOBNEWDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_vip_poll, LAYOUT_ROWVIPPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_vip_poll_section, LAYOUT_ROWVIPPOLLSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_vip_poll_small, LAYOUT_ROWVIPPOLLSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_vip_static_info_banner, LAYOUT_ROWVIPSTATICINFOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_vip_updates, LAYOUT_ROWVIPUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.screening_dialog_fragment, LAYOUT_SCREENINGDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.sticky_header_label, LAYOUT_STICKYHEADERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.toolbar_poll, LAYOUT_TOOLBARPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.toolbar_vip, LAYOUT_TOOLBARVIP);
    // This is the last of 44 puts, one per constant, so every value from 1 to 44 appears exactly
    // once as a value in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.toolbar_vip_job_board, LAYOUT_TOOLBARVIPJOBBOARD);
  }

  /**
   * Builds the binding for a layout with a single root view. Control goes from the resource id to
   * the local constant, then to the view's tag. The tag must equal the expected tag string for
   * that layout before the chosen binding class is constructed with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not in the table, for example a layout that
    // belongs to another module. The result is therefore either 0 or a value from 1 to 44.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips the tag check entirely and falls through to return null, so a caller
    // that consults several mappers can move on to the next one.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. A known layout
      // whose root view carries no tag fails with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the layout's name, written with a layout/ prefix and a _0
      // suffix. On a match it constructs the binding class named in that case, so changing the
      // binding for a layout means editing that case alone. Every case either returns or throws,
      // so no case falls through to the next, and the missing break statements do no harm.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMPAIGNDETAILS: {
          // The literal sits on the left of equals, so a tag that is not a String simply fails the
          // comparison instead of throwing. A null tag was already rejected above. For
          // LAYOUT_ACTIVITYCAMPAIGNDETAILS (value 1), the tag must be exactly
          // layout/activity_campaign_details_0, the same string used as a key in
          // InnerLayoutIdLookup.
          if ("layout/activity_campaign_details_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          // Reached only when the layout id matched but the tag did not. For example, a view
          // tagged layout/activity_vip_webview_0 passed together with the id for
          // activity_campaign_details lands here. The message includes the received tag, which
          // shows which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_campaign_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPWEBVIEW: {
          if ("layout/activity_vip_webview_0".equals(tag)) {
            return new WebViewContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAPSINGTOOLBARVIPPROFILE: {
          if ("layout/collapsing_toolbar_vip_profile_0".equals(tag)) {
            return new CollapsingHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for collapsing_toolbar_vip_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAPSINGTOOLBARVIPPROFILELEGACY: {
          if ("layout/collapsing_toolbar_vip_profile_legacy_0".equals(tag)) {
            return new PointsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collapsing_toolbar_vip_profile_legacy is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAPSINGTOOLBARVIPREDEEM: {
          if ("layout/collapsing_toolbar_vip_redeem_0".equals(tag)) {
            return new CollapsingToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for collapsing_toolbar_vip_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTCREATORDETAIL: {
          if ("layout/fragment_content_creator_detail_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_creator_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVOUCHERDETAILS: {
          if ("layout/fragment_e_voucher_details_0".equals(tag)) {
            return new EvoucherDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_voucher_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPANELDETAIL: {
          if ("layout/fragment_panel_detail_0".equals(tag)) {
            return new FragmentPanelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_panel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENINGFORM: {
          if ("layout/fragment_screening_form_0".equals(tag)) {
            return new OnBoardingFirstStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screening_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSCONDITION: {
          if ("layout/fragment_terms_condition_0".equals(tag)) {
            return new OnBoardingWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_condition is invalid. Received: " + tag);
        }
        // Tags are compared as whole strings, so a view tagged layout/fragment_vip_parent_0
        // (constant 15) fails this case for fragment_vip_campaign_parent (constant 11) even though
        // the two names share most of their words.
        case  LAYOUT_FRAGMENTVIPCAMPAIGNPARENT: {
          if ("layout/fragment_vip_campaign_parent_0".equals(tag)) {
            return new VipHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_campaign_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPCREDITHISTORY: {
          if ("layout/fragment_vip_credit_history_0".equals(tag)) {
            return new TopicHubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_credit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPHOMEINFOBOTTOMSHEET: {
          if ("layout/fragment_vip_home_info_bottom_sheet_0".equals(tag)) {
            return new JobHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_home_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPPANELFORM: {
          if ("layout/fragment_vip_panel_form_0".equals(tag)) {
            return new FirstContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_panel_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPPARENT: {
          if ("layout/fragment_vip_parent_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYCAMPAIGNSWEBVIEW: {
          if ("layout/layout_empty_campaigns_web_view_0".equals(tag)) {
            return new WebViewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_campaigns_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIPPARENTPROMOBANNER: {
          if ("layout/layout_vip_parent_promo_banner_0".equals(tag)) {
            return new BannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_parent_promo_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFIRSTVISIT: {
          if ("layout/popup_first_visit_0".equals(tag)) {
            return new ErrorMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_first_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLAYOUTAPPLYCONFIRMATION: {
          if ("layout/popup_layout_apply_confirmation_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_layout_apply_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLAYOUTSUBMITTED: {
          if ("layout/popup_layout_submitted_0".equals(tag)) {
            return new PopupLayoutSubmittedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_layout_submitted is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPANELSUBMISSION: {
          if ("layout/popup_panel_submission_0".equals(tag)) {
            return new VipCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_panel_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCAMPAIGNLIST: {
          if ("layout/row_campaign_list_0".equals(tag)) {
            return new JobDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_campaign_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMPLETEPROFILE: {
          if ("layout/row_complete_profile_0".equals(tag)) {
            return new OnBoardingCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_complete_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTENTCREATORJOB: {
          if ("layout/row_content_creator_job_0".equals(tag)) {
            return new JobItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_creator_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVOUCHER: {
          if ("layout/row_e_voucher_0".equals(tag)) {
            return new VoucherItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_e_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVOUCHERSECTIONTITLE: {
          if ("layout/row_e_voucher_section_title_0".equals(tag)) {
            return new TextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_e_voucher_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOLLCOMINGSOON: {
          if ("layout/row_poll_coming_soon_0".equals(tag)) {
            return new ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_poll_coming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUNLOCKJOBCARD: {
          if ("layout/row_unlock_job_card_0".equals(tag)) {
            return new JobsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_unlock_job_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIPCREDITDISCOVERY: {
          if ("layout/row_vip_credit_discovery_0".equals(tag)) {
            return new CreditBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vip_credit_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIPCREDITHISTORY: {
          if ("layout/row_vip_credit_history_0".equals(tag)) {
            return new CreditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vip_credit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIPEDITPROFILECREDIT: {
          if ("layout/row_vip_edit_profile_credit_0".equals(tag)) {
            return new CreditsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vip_edit_profile_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIPEDITPROFILEJOB: {
          if ("layout/row_vip_edit_profile_job_0".equals(tag)) {
            return new ProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vip_edit_profile_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIPJOB: {
          if ("layout/row_vip_job_0".equals(tag)) {
            return new JobHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vip_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIPJOBNEWDESIGN: {
          if ("layout/row_vip_job_new_design_0".equals(tag)) {
            return new JobHomeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vip_job_new_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIPPOLL: {
          if ("layout/row_vip_poll_0".equals(tag)) {
            return new VipPollCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vip_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIPPOLLSECTION: {
          if ("layout/row_vip_poll_section_0".equals(tag)) {
            return new VipPollsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vip_poll_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIPPOLLSMALL: {
          if ("layout/row_vip_poll_small_0".equals(tag)) {
            return new PollItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vip_poll_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIPSTATICINFOBANNER: {
          if ("layout/row_vip_static_info_banner_0".equals(tag)) {
            return new CoachmarkStubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vip_static_info_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIPUPDATES: {
          if ("layout/row_vip_updates_0".equals(tag)) {
            return new NotificationCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vip_updates is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINGDIALOGFRAGMENT: {
          if ("layout/screening_dialog_fragment_0".equals(tag)) {
            return new ItemSubmitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for screening_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKYHEADERLABEL: {
          if ("layout/sticky_header_label_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sticky_header_label is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPOLL: {
          if ("layout/toolbar_poll_0".equals(tag)) {
            return new ToolbarTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARVIP: {
          if ("layout/toolbar_vip_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_vip is invalid. Received: " + tag);
        }
        // This last case handles 44, the highest constant in the table. Adding a layout takes a
        // new constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a put in InnerLayoutIdLookup and a new
        // case here, all using the same tag string.
        case  LAYOUT_TOOLBARVIPJOBBOARD: {
          if ("layout/toolbar_vip_job_board_0".equals(tag)) {
            return new ProfileToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_vip_job_board is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP. It would also be reached
    // by a table value that had no matching case, because the switch has no default branch.
    return null;
  }

  /**
   * Handles the form that receives several root views for one layout. It applies the same input
   * and tag checks as the single-view form but has no switch, so for every layoutId it ends by
   * either returning null or throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 exists when it is read
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup works the same way as in the single-view form: 0 means the layout is not listed
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout whose first view has no tag throws,
      // which matches the rule of the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks ends here with null, whether the layout is known or
    // not.
    return null;
  }

  /**
   * Converts a view's tag string back into its LayoutRes id through InnerLayoutIdLookup, the
   * reverse of the tag checks made in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. Throughout this method, 0 is the value that
    // means "not found".
    if (tag == null) {
      return 0;
    }
    // For example, layout/toolbar_vip_0 yields LayoutRes.toolbar_vip. Any string outside the 44
    // keys, including a known name with another suffix such as _1, yields null here and therefore
    // 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is not null, so an unknown tag returns 0 instead of
    // causing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in InnerBrLookup for a binding-variable id; for example, 8 gives
   * listener and 0 gives _all. An id without an entry yields null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned exactly as stored, so callers must handle null for unlisted ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that should be consulted alongside this one, creating a new instance
   * of each on every call. The list is built fresh each time, so a caller can change it without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The first entry is the base adapters mapper that ships with the data binding library, and
    // the remaining entries belong to other modules. Each is named by its full package path
    // because every one of them shares this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.dallenia.community.DataBinderMapperImpl());
    result.add(new com.dallenia.dynamicform.DataBinderMapperImpl());
    result.add(new com.dallenia.privario.DataBinderMapperImpl());
    result.add(new com.dallenia.socialconnect.DataBinderMapperImpl());
    result.add(new com.dallenia.tracker.DataBinderMapperImpl());
    result.add(new com.dallenia.trackerx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps the integer variable ids used by the bindings to their variable names. Only
   * convertBrIdToString reads it.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 14 equals the number of puts below: ids 0 through 11 give twelve entries,
     * plus 13 and 14.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 holds _all, and the variable names start at id 1. Lookups are by exact id, so the
      // order of these puts does not matter.
      sKeys.put(0, "_all");
      sKeys.put(1, "VIPeVoucherDetails");
      sKeys.put(2, "activity");
      sKeys.put(3, "data");
      sKeys.put(4, "errorModel");
      sKeys.put(5, "group");
      sKeys.put(6, "group1");
      sKeys.put(7, "ind");
      sKeys.put(8, "listener");
      sKeys.put(9, "previewModel");
      sKeys.put(10, "question");
      sKeys.put(11, "reaction");
      sKeys.put(13, "alrato");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Maps each tag string of the form layout/<name>_0 to its LayoutRes id. Only getLayoutId reads
   * it, and its 44 keys are the same strings the switch in getDataBinder compares tags against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 44 rounds up to a table of 64, and with HashMap's default load
     * factor of 0.75 that allows 48 entries, so the 44 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key must stay identical to the tag literal in the matching switch case. Otherwise
      // getLayoutId would return an id whose binding getDataBinder then rejects with
      // IllegalArgumentException for that same view.
      sKeys.put("layout/activity_campaign_details_0", LayoutRes.activity_campaign_details);
      sKeys.put("layout/activity_vip_webview_0", LayoutRes.activity_vip_webview);
      sKeys.put("layout/collapsing_toolbar_vip_profile_0", LayoutRes.collapsing_toolbar_vip_profile);
      sKeys.put("layout/collapsing_toolbar_vip_profile_legacy_0", LayoutRes.collapsing_toolbar_vip_profile_legacy);
      sKeys.put("layout/collapsing_toolbar_vip_redeem_0", LayoutRes.collapsing_toolbar_vip_redeem);
      sKeys.put("layout/fragment_content_creator_detail_0", LayoutRes.fragment_content_creator_detail);
      sKeys.put("layout/fragment_e_voucher_details_0", LayoutRes.fragment_e_voucher_details);
      sKeys.put("layout/fragment_panel_detail_0", LayoutRes.fragment_panel_detail);
      sKeys.put("layout/fragment_screening_form_0", LayoutRes.fragment_screening_form);
      sKeys.put("layout/fragment_terms_condition_0", LayoutRes.fragment_terms_condition);
      sKeys.put("layout/fragment_vip_campaign_parent_0", LayoutRes.fragment_vip_campaign_parent);
      sKeys.put("layout/fragment_vip_credit_history_0", LayoutRes.fragment_vip_credit_history);
      sKeys.put("layout/fragment_vip_home_info_bottom_sheet_0", LayoutRes.fragment_vip_home_info_bottom_sheet);
      sKeys.put("layout/fragment_vip_panel_form_0", LayoutRes.fragment_vip_panel_form);
      sKeys.put("layout/fragment_vip_parent_0", LayoutRes.fragment_vip_parent);
      sKeys.put("layout/layout_empty_campaigns_web_view_0", LayoutRes.layout_empty_campaigns_web_view);
      sKeys.put("layout/layout_vip_parent_promo_banner_0", LayoutRes.layout_vip_parent_promo_banner);
      sKeys.put("layout/popup_first_visit_0", LayoutRes.popup_first_visit);
      sKeys.put("layout/popup_layout_apply_confirmation_0", LayoutRes.popup_layout_apply_confirmation);
      sKeys.put("layout/popup_layout_submitted_0", LayoutRes.popup_layout_submitted);
      sKeys.put("layout/popup_panel_submission_0", LayoutRes.popup_panel_submission);
      sKeys.put("layout/row_campaign_list_0", LayoutRes.row_campaign_list);
      sKeys.put("layout/row_complete_profile_0", LayoutRes.row_complete_profile);
      sKeys.put("layout/row_content_creator_job_0", LayoutRes.row_content_creator_job);
      sKeys.put("layout/row_e_voucher_0", LayoutRes.row_e_voucher);
      sKeys.put("layout/row_e_voucher_section_title_0", LayoutRes.row_e_voucher_section_title);
      sKeys.put("layout/row_poll_coming_soon_0", LayoutRes.row_poll_coming_soon);
      sKeys.put("layout/row_unlock_job_card_0", LayoutRes.row_unlock_job_card);
      sKeys.put("layout/row_vip_credit_discovery_0", LayoutRes.row_vip_credit_discovery);
      sKeys.put("layout/row_vip_credit_history_0", LayoutRes.row_vip_credit_history);
      sKeys.put("layout/row_vip_edit_profile_credit_0", LayoutRes.row_vip_edit_profile_credit);
      sKeys.put("layout/row_vip_edit_profile_job_0", LayoutRes.row_vip_edit_profile_job);
      sKeys.put("layout/row_vip_job_0", LayoutRes.row_vip_job);
      sKeys.put("layout/row_vip_job_new_design_0", LayoutRes.row_vip_job_new_design);
      sKeys.put("layout/row_vip_poll_0", LayoutRes.row_vip_poll);
      sKeys.put("layout/row_vip_poll_section_0", LayoutRes.row_vip_poll_section);
      sKeys.put("layout/row_vip_poll_small_0", LayoutRes.row_vip_poll_small);
      sKeys.put("layout/row_vip_static_info_banner_0", LayoutRes.row_vip_static_info_banner);
      sKeys.put("layout/row_vip_updates_0", LayoutRes.row_vip_updates);
      sKeys.put("layout/screening_dialog_fragment_0", LayoutRes.screening_dialog_fragment);
      sKeys.put("layout/sticky_header_label_0", LayoutRes.sticky_header_label);
      sKeys.put("layout/toolbar_poll_0", LayoutRes.toolbar_poll);
      sKeys.put("layout/toolbar_vip_0", LayoutRes.toolbar_vip);
      sKeys.put("layout/toolbar_vip_job_board_0", LayoutRes.toolbar_vip_job_board);
    }
  }
}
