/*
 * Maps Android layout resource ids to typed view-binding objects for 184 data-bound layouts, and
 * maps tag strings and binding-variable ids back to names. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 184. getDataBinder then picks one of
 * four internalGetViewDataBinding methods by blocks of 50, and the matching case checks the root
 * view's tag against the one string that layout must carry before it constructs the binding.
 * getLayoutId runs the other way, from a tag through InnerLayoutIdLookup to a resource id, and
 * convertBrIdToString reads InnerBrLookup. Unknown ids give null or 0, so a caller can try the
 * mappers that collectDependencies returns.
 */
package com.dallenia.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources12.LayoutIds;

import app.ui.binding5.CommentActionBinding;
import app.ui.binding5.ProgressContainerBinding;
import app.ui.binding5.ReportBlockBinding;
import app.ui.binding5.ImageButtonBinding;
import app.ui.binding5.UrlInputDialogBinding;
import app.ui.binding5.FaqBinding;
import app.ui.binding5.PostMediaBindingImpl;
import app.ui.binding5.PageHeaderBinding;
import app.ui.binding5.SimilarQuestionsBinding;
import app.ui.binding5.CommunityStickerModelBindingImpl;
import app.ui.binding5.TownGroupCardBinding;
import app.ui.binding5.LikeListBinding;
import app.ui.binding5.FormInputBinding;
import app.ui.binding5.CommentSectionBinding;
import app.ui.binding5.CoordinatorTabsBindingImpl;
import app.ui.binding5.StoryCommentBindingImpl;
import app.ui.binding5.HomeScreenBinding;
import app.ui.binding5.GroupProfileBinding;
import app.ui.binding5.ProgressScrollBinding;
import app.ui.binding5.ToolbarPagerBindingImpl;
import app.ui.binding5.StoriesPagerBinding;
import app.ui.binding5.CreatePostBinding;
import app.ui.binding5.HomeActivityBindingImpl;
import app.ui.binding5.ProfileFragmentBinding;
import app.ui.binding5.RecyclerErrorIncludeBinding;
import app.ui.binding5.ArticleBinding;
import app.ui.binding5.LinearItemBinding;
import app.ui.binding5.ReplyInputBinding;
import app.ui.binding5.TownTopicItemBinding;
import app.ui.binding5.CheckBoxItemBinding;
import app.ui.binding5.TopicItemBinding;
import app.ui.binding5.ImageGalleryItemBinding;
import app.ui.binding5.TopicSummaryBindingImpl;
import app.ui.binding5.CommentFormBinding;
import app.ui.binding5.SearchHeaderBinding;
import app.ui.binding5.BannerPagerBindingImpl;
import app.ui.binding5.CommentInputBinding;
import app.ui.binding5.LayoutPostBindingImpl;
import app.ui.binding5.TitleBinding;
import app.ui.binding5.ClickableImageTextBinding;
import app.ui.binding5.LogoDescriptionBinding;
import app.ui.binding5.LayoutTitleBindingImpl;
import app.ui.binding5.RelativeItemBinding;
import app.ui.binding5.ListItemBinding;
import app.ui.binding5.TermHistoryBinding;
import app.ui.binding5.PostPhotoQuestionBindingImpl;
import app.ui.binding5.ClickableTitleBinding;
import app.ui.binding5.GifItemBinding;
import app.ui.binding5.PostActionsBinding;
import app.ui.binding5.ClickableItemBinding;
import app.ui.binding5.RowArticleCommunityBindingImpl;
import app.ui.binding5.IconBinding;
import app.ui.binding5.MaterialButtonBinding;
import app.ui.binding5.ProgressTitleBinding;
import app.ui.binding5.CardViewBinding;
import app.ui.binding5.ParentTownNewActionsBinding;
import app.ui.binding5.ParentTownReplyItemBinding;
import app.ui.binding5.RowCommunityArticleBindingImpl;
import app.ui.binding5.RowCommunityArticleV2BindingImpl;
import app.ui.binding5.BannerCardBinding;
import app.ui.binding5.ReplyItemBinding;
import app.ui.binding5.RowCommunityCommentPrivarioListBindingImpl;
import app.ui.binding5.ClickableRowBinding;
import app.ui.binding5.RowCommunityCommentV2BindingImpl;
import app.ui.binding5.RowCommunityFeedBannerBindingImpl;
import app.ui.binding5.RowCommunityFeedQuestionBindingImpl;
import app.ui.binding5.CommunityCardBinding;
import app.ui.binding5.CommunityFilterChipBinding;
import app.ui.binding5.ParentTownActionsItemBinding;
import app.ui.binding5.ProgressItemBinding;
import app.ui.binding5.RowCommunityOpinionPollBindingImpl;
import app.ui.binding5.CommunityPollBinding;
import app.ui.binding5.RowCommunityOpinions10PollDetailsV2BindingImpl;
import bindings.CommunityOpinions10PollV2LatestBinding;
import app.ui.binding5.RowCommunityOpinions1PollDetailsV2BindingImpl;
import app.ui.binding5.RowCommunityOpinions1PollV2LatestBindingImpl;
import app.ui.binding5.RowCommunityOpinions2PollDetailsV2BindingImpl;
import app.ui.binding5.RowCommunityOpinions2PollV2LatestBindingImpl;
import app.ui.binding5.RowCommunityOpinions3PollDetailsV2BindingImpl;
import app.ui.binding5.CommunityCardPollBinding;
import app.ui.binding5.RowCommunityOpinions4PollDetailsV2BindingImpl;
import app.ui.binding5.CommunityPollCardBinding;
import app.ui.binding5.PollCardBinding;
import app.ui.binding5.RowCommunityOpinions5PollV2LatestBindingImpl;
import app.ui.binding5.RowCommunityOpinions6PollDetailsV2BindingImpl;
import app.ui.binding5.RowCommunityOpinions6PollV2LatestBindingImpl;
import app.ui.binding5.RowCommunityOpinions7PollDetailsV2BindingImpl;
import app.ui.binding5.RowCommunityOpinions7PollV2LatestBindingImpl;
import app.ui.binding5.RowCommunityOpinions8PollDetailsV2BindingImpl;
import app.ui.binding5.RowCommunityOpinions8PollV2LatestBindingImpl;
import app.ui.binding5.RowCommunityOpinions9PollDetailsV2BindingImpl;
import app.ui.binding5.RowCommunityOpinions9PollV2LatestBindingImpl;
import app.ui.binding5.PrivaRioFeedBinding;
import app.ui.binding5.PrivaRioFeedItemBinding;
import app.ui.binding5.PrivaRioItemBinding;
import app.ui.binding5.FeedActionsBinding;
import app.ui.binding5.HorizontalRecyclerBinding;
import app.ui.binding5.PollChoiceBinding;
import app.ui.binding5.PollRatingBinding;
import app.ui.binding5.ParentTownReplyBinding;
import app.ui.binding5.AnswerRowBinding;
import app.ui.binding5.BannerImageBinding;
import app.ui.binding5.SpinnerLayoutBinding;
import app.ui.binding5.CommunityCountBinding;
import app.ui.binding5.RowCommunityStarOpinionPollBindingImpl;
import app.ui.binding5.TopicCardBinding;
import app.ui.binding5.UserLikesBinding;
import app.ui.binding5.PostDetailBinding;
import app.ui.binding5.SimpleTitleBinding;
import app.ui.binding5.CardTitleRecyclerBinding;
import app.ui.binding5.RowCommunityTopicFeedQuestionV2BindingImpl;
import app.ui.binding5.RowCommunityVideoBindingImpl;
import app.ui.binding5.RowCommunityVideoV2BindingImpl;
import app.ui.binding5.RecyclerViewBinding;
import app.ui.binding5.CardHeaderBinding;
import app.ui.binding5.ClickableCardBinding;
import app.ui.binding5.RowExpertBrandingCardBindingImpl;
import app.ui.binding5.RowFeedRecommendedPollBindingImpl;
import app.ui.binding5.RecommendedPostBinding;
import app.ui.binding5.GroupSelectBinding;
import app.ui.binding5.TownItemBinding;
import app.ui.binding5.FollowUserBinding;
import app.ui.binding5.ToolTitleBinding;
import app.ui.binding5.ImageOverlayBinding;
import app.ui.binding5.UserInfoBinding;
import app.ui.binding5.CommunityAnswersBinding;
import app.ui.binding5.AnswersButtonBinding;
import app.ui.binding5.SectionToolsBinding;
import app.ui.binding5.ProgressButtonBinding;
import app.ui.binding5.RowMultipleChoiceOptionImageBindingImpl;
import app.ui.binding5.NoGifBinding;
import app.ui.binding5.SimpleTextBinding;
import app.ui.binding5.RowOptionsProfileBindingImpl;
import app.ui.binding5.PostStatsBinding;
import app.ui.binding5.FeedTopicItemBinding;
import app.ui.binding5.SectionBinding;
import app.ui.binding5.SearchWidgetContainerBinding;
import app.ui.binding5.AnswerBinding;
import app.ui.binding5.CountryCardBinding;
import app.ui.binding5.CampaignsBinding;
import app.ui.binding5.ArrowCardBinding;
import app.ui.binding5.ProfileStatsBinding;
import app.ui.binding5.ProfileMeterBinding;
import app.ui.binding5.LeaderboardRewardsBinding;
import app.ui.binding5.RecyclerCardBinding;
import app.ui.binding5.ArticleCardBinding;
import app.ui.binding5.FoodItemBinding;
import app.ui.binding5.EmojiTextBinding;
import app.ui.binding5.RecommendedPostBindingImpl;
import app.ui.binding5.RecyclerLayoutBinding;
import app.ui.binding5.SimpleCardBinding;
import app.ui.binding5.RowSearchFoodResultBindingImpl;
import app.ui.binding5.SearchTypeItemBinding;
import app.ui.binding5.ActivityPermissionsBinding;
import app.ui.binding5.RecommendedArticleBinding;
import app.ui.binding5.SingleLayoutBinding;
import app.ui.binding5.TabItemBinding;
import app.ui.binding5.RowSearchResultPostBindingImpl;
import app.ui.binding5.SectionCardBinding;
import app.ui.binding5.RecommendedUserItemBinding;
import app.ui.binding5.ImageBinding;
import app.ui.binding5.SingleViewBindingImpl;
import app.ui.binding5.CardButtonBinding;
import app.ui.binding5.InviteGangBinding;
import app.ui.binding5.WordSpreadCardBinding;
import app.ui.binding5.SimilarQuestionBinding;
import app.ui.binding5.RowSingleOptionImageBindingImpl;
import app.ui.binding5.CommunityFilterItemBinding;
import app.ui.binding5.ParentTownGroupBinding;
import app.ui.binding5.RecyclerSectionBinding;
import app.ui.binding5.CardClickBinding;
import app.ui.binding5.LabelCardBinding;
import app.ui.binding5.ToolItemBinding;
import app.ui.binding5.RowToolboxWidgetBindingImpl;
import app.ui.binding5.TextItemBindingImpl;
import app.ui.binding5.BannerPagerBinding;
import app.ui.binding5.RowTrackerSummaryBindingImpl;
import app.ui.binding5.TextStatusBinding;
import app.ui.binding5.UserReactionBinding;
import app.ui.binding5.RowUserRoleBindingImpl;
import app.ui.binding5.RowWidgetPostBindingImpl;
import app.ui.binding5.CollapsingToolbarBinding;
import app.ui.binding5.BlockUserHeaderBindingImpl;
import app.ui.binding5.UrlPreviewLayoutV2BindingImpl;

/**
 * Extends the data binding library's DataBinderMapper so a layout id plus an inflated view can be
 * turned into a binding object. It holds no instance state: every table is static and filled once
 * in a static initializer, so all instances behave the same and can be created freely, just as
 * collectDependencies creates the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get answers 0 for a missing
   * key, and getDataBinder treats only values above 0 as found. For this id the block index is (1
   * - 1) / 50 = 0, so internalGetViewDataBinding0 serves it.
   */
  private final static int LAYOUT_ACTIVITYPROFILEEDIT = 1;

  /**
   * Each internal id appears in three places in this class: this constant, one put in the static
   * block that links it to a LayoutIds field, and one case label in the internalGetViewDataBinding
   * method whose block contains it. If one of the three is renumbered and the others are not, a
   * layout is routed to the wrong case, and its tag check then throws.
   */
  private final static int LAYOUT_BLOCKUSERBOTTOMSHEET = 2;

  private final static int LAYOUT_BOOTHSTORYSTICKERMODEL = 3;

  private final static int LAYOUT_BOTTOMSHEETEMBEDURL = 4;

  private final static int LAYOUT_BOTTOMSHEETEXPERTFAQ = 5;

  private final static int LAYOUT_BOTTOMSHEETOPTIONALDETAILS = 6;

  private final static int LAYOUT_BOTTOMSHEETQUESTIONTIP = 7;

  private final static int LAYOUT_BOTTOMSHEETSIMILARQUESTION = 8;

  private final static int LAYOUT_COMMUNITYSTICKERMODEL = 9;

  private final static int LAYOUT_COMMUNITYTOPICSELECT = 10;

  /**
   * Id 11 sits in block (11 - 1) / 50 = 0. The case labels compare against these constants, not
   * against resource ids, so the values only have to be unique and lie in the range the dispatch
   * covers. They need not match anything in LayoutIds.
   */
  private final static int LAYOUT_DIALOGLIST = 11;

  private final static int LAYOUT_FRAGMENTADDKIDDIALOG = 12;

  private final static int LAYOUT_FRAGMENTBASEFEEDRECYCLERX = 13;

  private final static int LAYOUT_FRAGMENTBOOKMARKS = 14;

  private final static int LAYOUT_FRAGMENTBOOTHSTORIES = 15;

  private final static int LAYOUT_FRAGMENTCOMMUNITYPAGER = 16;

  private final static int LAYOUT_FRAGMENTCOMMUNITYTOPIC = 17;

  private final static int LAYOUT_FRAGMENTEDITUSERPROFILEDYNAMIC = 18;

  private final static int LAYOUT_FRAGMENTLIKELISTPAGER = 19;

  private final static int LAYOUT_FRAGMENTPHOTOBOOTHSTORIESPAGER = 20;

  private final static int LAYOUT_FRAGMENTPOSTQUESTION = 21;

  private final static int LAYOUT_FRAGMENTSEARCHFRAGMENT = 22;

  private final static int LAYOUT_FRAGMENTUSERDETAILPROFILE = 23;

  /**
   * Id 24 is the last of the fragment_ layouts. For most entries the ids follow the alphabetical
   * order of the layout file names. No lookup depends on that order, because the sparse array
   * sorts its own keys and the switches match labels exactly.
   */
  private final static int LAYOUT_FRAGMENTUSERROLELIST = 24;

  private final static int LAYOUT_LAYOUTARTICLE = 25;

  private final static int LAYOUT_LAYOUTBANNER = 26;

  private final static int LAYOUT_LAYOUTBOTTOMREPLYCARD = 27;

  private final static int LAYOUT_LAYOUTCOMMUNITYCARDBODY = 28;

  private final static int LAYOUT_LAYOUTCOMMUNITYCARDCOMMENTBOX = 29;

  private final static int LAYOUT_LAYOUTCOMMUNITYCARDHEADER = 30;

  private final static int LAYOUT_LAYOUTCOMMUNITYCARDIMAGE = 31;

  private final static int LAYOUT_LAYOUTCOMMUNITYCARDUSERINFO = 32;

  private final static int LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET = 33;

  private final static int LAYOUT_LAYOUTHORIZONTALSCROLLTOOLBOX = 34;

  private final static int LAYOUT_LAYOUTPARENTPROMOBANNER = 35;

  /**
   * The wording in this constant's name differs from the file name of the layout it is paired with
   * in the static block. Searching for the layout's file name will not find this constant, so
   * trace the put call and the case label instead.
   */
  private final static int LAYOUT_LAYOUTPHOTOBOOTHPOSTVIEW = 36;

  private final static int LAYOUT_LAYOUTPOST = 37;

  private final static int LAYOUT_LAYOUTSEARCHCATEGORY = 38;

  private final static int LAYOUT_LAYOUTSEARCHHISTORY = 39;

  private final static int LAYOUT_LAYOUTSEARCHNORESULTVIEW = 40;

  private final static int LAYOUT_LAYOUTTITLE = 41;

  private final static int LAYOUT_LAYOUTTITLEWITHDELETE = 42;

  private final static int LAYOUT_LAYOUTTOPICSTOFOLLOW = 43;

  private final static int LAYOUT_LAYOUTTRENDING = 44;

  private final static int LAYOUT_POSTBOTTOMSHEET = 45;

  private final static int LAYOUT_REPLYPREVIEWCARDBIG = 46;

  private final static int LAYOUT_REPLYPREVIEWCARDSMALL = 47;

  private final static int LAYOUT_ROWADDKIDWIDGETVIEWMODEL = 48;

  private final static int LAYOUT_ROWAPPVERSION = 49;

  /**
   * Id 50 is the last one in block 0, since (50 - 1) / 50 = 0, so it is the last case in
   * internalGetViewDataBinding0. A layout given id 51 would belong to the next method.
   */
  private final static int LAYOUT_ROWARTICLECOMMUNITY = 50;

  /**
   * Id 51 opens block 1, since (51 - 1) / 50 = 1. Ids 51 to 100 are all handled by
   * internalGetViewDataBinding1.
   */
  private final static int LAYOUT_ROWATTACHPHOTO = 51;

  private final static int LAYOUT_ROWBETHEFIRSTREPLY = 52;

  private final static int LAYOUT_ROWBOOTHSTORIES = 53;

  private final static int LAYOUT_ROWBOOTHSTORY = 54;

  private final static int LAYOUT_ROWCOMMUNITYACTION = 55;

  private final static int LAYOUT_ROWCOMMUNITYANSWERWITHQUESTION = 56;

  private final static int LAYOUT_ROWCOMMUNITYARTICLE = 57;

  private final static int LAYOUT_ROWCOMMUNITYARTICLEV2 = 58;

  private final static int LAYOUT_ROWCOMMUNITYBANNER = 59;

  private final static int LAYOUT_ROWCOMMUNITYCOMMENT = 60;

  /**
   * Id 61 is another constant whose name uses PHOTOBOOTH where its layout file uses a different
   * word. Its case checks a tag built from the file name, not from this constant.
   */
  private final static int LAYOUT_ROWCOMMUNITYCOMMENTPHOTOBOOTHLIST = 61;

  private final static int LAYOUT_ROWCOMMUNITYCOMMENTREPLY = 62;

  private final static int LAYOUT_ROWCOMMUNITYCOMMENTV2 = 63;

  private final static int LAYOUT_ROWCOMMUNITYFEEDBANNER = 64;

  private final static int LAYOUT_ROWCOMMUNITYFEEDQUESTION = 65;

  private final static int LAYOUT_ROWCOMMUNITYFEEDQUESTIONV2 = 66;

  private final static int LAYOUT_ROWCOMMUNITYFILTER = 67;

  private final static int LAYOUT_ROWCOMMUNITYHEADER = 68;

  private final static int LAYOUT_ROWCOMMUNITYLOADMORECOMMENT = 69;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONPOLL = 70;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONPOLLOLD = 71;

  /**
   * The two-digit poll layouts come before the one-digit ones because the ids follow the character
   * order of the file names. Comparing row_community_opinions_10 with row_community_opinions_1_,
   * the character after the 1 is '0' (0x30) in the first and '_' (0x5F) in the second, and 0x30 is
   * smaller. So id 72 is the 10 variant and id 74 is the 1 variant.
   */
  private final static int LAYOUT_ROWCOMMUNITYOPINIONS10POLLDETAILSV2 = 72;

  /**
   * Each poll count from 1 to 10 has two ids, a details_v2 one and a v2_latest one, placed side by
   * side. The 10 pair takes 72 and 73, the 1 pair 74 and 75, and so on up to the 9 pair at 90 and
   * 91. All twenty fall in block 1.
   */
  private final static int LAYOUT_ROWCOMMUNITYOPINIONS10POLLV2LATEST = 73;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS1POLLDETAILSV2 = 74;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS1POLLV2LATEST = 75;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS2POLLDETAILSV2 = 76;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS2POLLV2LATEST = 77;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS3POLLDETAILSV2 = 78;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS3POLLV2LATEST = 79;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS4POLLDETAILSV2 = 80;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS4POLLV2LATEST = 81;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS5POLLDETAILSV2 = 82;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS5POLLV2LATEST = 83;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS6POLLDETAILSV2 = 84;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS6POLLV2LATEST = 85;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS7POLLDETAILSV2 = 86;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS7POLLV2LATEST = 87;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS8POLLDETAILSV2 = 88;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS8POLLV2LATEST = 89;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS9POLLDETAILSV2 = 90;

  private final static int LAYOUT_ROWCOMMUNITYOPINIONS9POLLV2LATEST = 91;

  private final static int LAYOUT_ROWCOMMUNITYPHOTOBOOTHITEM = 92;

  /**
   * Ids 92 and 93 both give (id - 1) / 50 = 1, so internalGetViewDataBinding1 matches them just
   * before the photo grid case at 94.
   */
  private final static int LAYOUT_ROWCOMMUNITYPHOTOBOOTHITEMV2 = 93;

  /**
   * photo_grid (94) sorts before privario_stats_v2 (95) because '_' (0x5F) sorts before 'b'
   * (0x62). It is still after photo_booth_item_v2 (93), since "photo_b" sorts before "photo_g".
   */
  private final static int LAYOUT_ROWCOMMUNITYPHOTOGRID = 94;

  /**
   * Id 95 is paired with a layout whose file name uses a different word than PHOTOBOOTH, as with
   * ids 36, 61 and 133. Its case in internalGetViewDataBinding1 checks a tag built from that file
   * name, not from this constant's name.
   */
  private final static int LAYOUT_ROWCOMMUNITYPHOTOBOOTHSTATSV2 = 95;

  private final static int LAYOUT_ROWCOMMUNITYPOLLIMAGESLIST = 96;

  private final static int LAYOUT_ROWCOMMUNITYPOLLLATEST = 97;

  private final static int LAYOUT_ROWCOMMUNITYPOLLSTAROPTION = 98;

  private final static int LAYOUT_ROWCOMMUNITYPOSTREPLY = 99;

  /**
   * Id 100 closes block 1: (100 - 1) / 50 = 1, whereas 101 gives 2.
   */
  private final static int LAYOUT_ROWCOMMUNITYPOSTREPLYSTICKER = 100;

  /**
   * Id 101 opens block 2. internalGetViewDataBinding2 handles it together with every id up to 150.
   */
  private final static int LAYOUT_ROWCOMMUNITYPROMOBANNER = 101;

  private final static int LAYOUT_ROWCOMMUNITYREPLIESTITLE = 102;

  private final static int LAYOUT_ROWCOMMUNITYSIMILARTITLE = 103;

  private final static int LAYOUT_ROWCOMMUNITYSTAROPINIONPOLL = 104;

  private final static int LAYOUT_ROWCOMMUNITYSTAROPINIONPOLLDETAILS = 105;

  private final static int LAYOUT_ROWCOMMUNITYSTATS = 106;

  private final static int LAYOUT_ROWCOMMUNITYSTATSV2 = 107;

  private final static int LAYOUT_ROWCOMMUNITYSTICKYHEADER = 108;

  private final static int LAYOUT_ROWCOMMUNITYTOOLBOX = 109;

  private final static int LAYOUT_ROWCOMMUNITYTOPICFEEDQUESTIONV2 = 110;

  private final static int LAYOUT_ROWCOMMUNITYVIDEO = 111;

  private final static int LAYOUT_ROWCOMMUNITYVIDEOV2 = 112;

  private final static int LAYOUT_ROWCOMMUNITYWIDGETVIEWMODEL = 113;

  private final static int LAYOUT_ROWEDITLANGUAGEHEADER = 114;

  private final static int LAYOUT_ROWEXPERTASKQUESTION = 115;

  private final static int LAYOUT_ROWEXPERTBRANDINGCARD = 116;

  private final static int LAYOUT_ROWFEEDRECOMMENDEDPOLL = 117;

  private final static int LAYOUT_ROWFEEDRECOMMENDEDPOST = 118;

  private final static int LAYOUT_ROWGROUPGRID = 119;

  private final static int LAYOUT_ROWGROUPQUESTION = 120;

  private final static int LAYOUT_ROWGROUPQUESTIONV2 = 121;

  private final static int LAYOUT_ROWHORIZONTALSCROLLTOOLELEMENT = 122;

  private final static int LAYOUT_ROWIMAGEV2 = 123;

  private final static int LAYOUT_ROWLIKELIST = 124;

  private final static int LAYOUT_ROWLOADMOREANSWER = 125;

  private final static int LAYOUT_ROWLOADMOREBOOTHCOMMENTS = 126;

  private final static int LAYOUT_ROWMORETOOLSSECTION = 127;

  private final static int LAYOUT_ROWMULTICHOICESUBMIT = 128;

  private final static int LAYOUT_ROWMULTIPLECHOICEOPTIONIMAGE = 129;

  private final static int LAYOUT_ROWNOGIF = 130;

  private final static int LAYOUT_ROWOPTIONS = 131;

  private final static int LAYOUT_ROWOPTIONSPROFILE = 132;

  /**
   * Id 133 is one more constant named with PHOTOBOOTH whose layout file uses a different word. It
   * lies in block (133 - 1) / 50 = 2.
   */
  private final static int LAYOUT_ROWPHOTOBOOTHSTATS = 133;

  private final static int LAYOUT_ROWPOLLUSERSTATS = 134;

  private final static int LAYOUT_ROWPOSTSELECTEDREACTION = 135;

  private final static int LAYOUT_ROWPRODUCTTAGSEARCH = 136;

  private final static int LAYOUT_ROWPROFILEBABYVIEW = 137;

  private final static int LAYOUT_ROWPROFILECHANGELANGUAGE = 138;

  private final static int LAYOUT_ROWPROFILECONTESTLIST = 139;

  private final static int LAYOUT_ROWPROFILEFEEDBACK = 140;

  private final static int LAYOUT_ROWPROFILENAVIGATION = 141;

  private final static int LAYOUT_ROWPROFILEPROGRESS = 142;

  private final static int LAYOUT_ROWPROFILERANK = 143;

  private final static int LAYOUT_ROWPROFILETOOLBOXWIDGET = 144;

  private final static int LAYOUT_ROWPROFILESBABIES = 145;

  private final static int LAYOUT_ROWRECOMMENDEDARTICLES = 146;

  private final static int LAYOUT_ROWRECOMMENDEDFOODITEM = 147;

  private final static int LAYOUT_ROWRECOMMENDEDHEADER = 148;

  private final static int LAYOUT_ROWRECOMMENDEDPOST = 149;

  /**
   * Id 150 closes block 2 because (150 - 1) / 50 = 2. The next id, 151, moves to
   * internalGetViewDataBinding3.
   */
  private final static int LAYOUT_ROWRECOMMENDEDPOSTS = 150;

  /**
   * Id 151 opens block 3, the last one. That block runs to 184, so it holds 34 ids instead of 50.
   */
  private final static int LAYOUT_ROWREPLYBLOCKUSEROVERLAY = 151;

  private final static int LAYOUT_ROWSEARCHFOODRESULT = 152;

  private final static int LAYOUT_ROWSEARCHRESULT = 153;

  private final static int LAYOUT_ROWSEARCHRESULTACTIVITY = 154;

  private final static int LAYOUT_ROWSEARCHRESULTARTICLE = 155;

  private final static int LAYOUT_ROWSEARCHRESULTMEDIA = 156;

  private final static int LAYOUT_ROWSEARCHRESULTMEDICINE = 157;

  private final static int LAYOUT_ROWSEARCHRESULTPOST = 158;

  private final static int LAYOUT_ROWSEARCHRESULTPRODUCT = 159;

  private final static int LAYOUT_ROWSEARCHRESULTUSER = 160;

  private final static int LAYOUT_ROWSELECTEDREACTION = 161;

  private final static int LAYOUT_ROWSEPDIV = 162;

  private final static int LAYOUT_ROWSETTINGSBLOCKEDUSERS = 163;

  private final static int LAYOUT_ROWSIDEMENU = 164;

  /**
   * The constant keeps the spelling GENRAL from the layout file row_side_menu_genral_settings. The
   * LayoutIds field, the tag string in its case and the key in InnerLayoutIdLookup use the same
   * spelling, so all four must keep it together or the tag comparisons stop matching.
   */
  private final static int LAYOUT_ROWSIDEMENUGENRALSETTINGS = 165;

  private final static int LAYOUT_ROWSIMILARQUESTION = 166;

  private final static int LAYOUT_ROWSINGLEOPTIONIMAGE = 167;

  private final static int LAYOUT_ROWSUBFILTEROPTIONS = 168;

  private final static int LAYOUT_ROWSUGGESTEDTOPICVIEWMODEL = 169;

  private final static int LAYOUT_ROWSUGGESTEDTOPICS = 170;

  private final static int LAYOUT_ROWTENORGIF = 171;

  private final static int LAYOUT_ROWTOOLBOXDRAWABLEGRIDELEMENT = 172;

  private final static int LAYOUT_ROWTOOLBOXGRIDELEMENT = 173;

  private final static int LAYOUT_ROWTOOLBOXWIDGET = 174;

  private final static int LAYOUT_ROWTOPICSECTIONTITLE = 175;

  private final static int LAYOUT_ROWTOPICSHOPBANNER = 176;

  private final static int LAYOUT_ROWTRACKERSUMMARY = 177;

  private final static int LAYOUT_ROWTRANSSEP = 178;

  private final static int LAYOUT_ROWUSERREACTEDLIST = 179;

  private final static int LAYOUT_ROWUSERROLE = 180;

  private final static int LAYOUT_ROWWIDGETPOST = 181;

  private final static int LAYOUT_SIDEMENUTOOLBARLAYOUT = 182;

  private final static int LAYOUT_TOOLBARBLOCKUSERSETTINGS = 183;

  /**
   * Id 184 is the highest internal id, and (184 - 1) / 50 = 3. The two table capacities of 184
   * below equal this count. A new layout could take any id up to 200 and still fall in block 3. Id
   * 201 would give index 4, which the switch in getDataBinder has no case for, so that layout
   * would silently get null.
   */
  private final static int LAYOUT_URLPREVIEWLAYOUTV2 = 184;

  /**
   * Maps a LayoutIds resource id to one of the internal ids above. The capacity of 184 equals the
   * number of put calls in the static block, so the array holds every entry without growing.
   * Unknown keys read as 0, which is why no internal id may be 0. The field is public and static
   * and is filled when this class is initialized.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(184);

  static {
    // SparseIntArray keeps its keys sorted and searches them by binary search, so lookups work
    // whatever order these put calls run in. The order here follows the constants only to make the
    // tables easy to compare.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    // If two LayoutIds fields ever held the same value, the later put would replace the earlier
    // one. The first layout would then be routed to the second layout's case, and its tag would
    // fail that case's comparison with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.block_user_bottom_sheet, LAYOUT_BLOCKUSERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.booth_story_sticker_model, LAYOUT_BOOTHSTORYSTICKERMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_embed_url, LAYOUT_BOTTOMSHEETEMBEDURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_expert_faq, LAYOUT_BOTTOMSHEETEXPERTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_optional_details, LAYOUT_BOTTOMSHEETOPTIONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_question_tip, LAYOUT_BOTTOMSHEETQUESTIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_similar_question, LAYOUT_BOTTOMSHEETSIMILARQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_sticker_model, LAYOUT_COMMUNITYSTICKERMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.community_topic_select, LAYOUT_COMMUNITYTOPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_add_kid_dialog, LAYOUT_FRAGMENTADDKIDDIALOG);
    // The resource name ends in recyclerx. The tag string in its case and the key in
    // InnerLayoutIdLookup use the same spelling, and all three have to match exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_base_feed_recyclerx, LAYOUT_FRAGMENTBASEFEEDRECYCLERX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_booth_stories, LAYOUT_FRAGMENTBOOTHSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_community_pager, LAYOUT_FRAGMENTCOMMUNITYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_community_topic, LAYOUT_FRAGMENTCOMMUNITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_edit_user_profile_dynamic, LAYOUT_FRAGMENTEDITUSERPROFILEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_like_list_pager, LAYOUT_FRAGMENTLIKELISTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_photo_booth_stories_pager, LAYOUT_FRAGMENTPHOTOBOOTHSTORIESPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_post_question, LAYOUT_FRAGMENTPOSTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search_fragment, LAYOUT_FRAGMENTSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_user_detail_profile, LAYOUT_FRAGMENTUSERDETAILPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_user_role_list, LAYOUT_FRAGMENTUSERROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_article, LAYOUT_LAYOUTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_bottom_reply_card, LAYOUT_LAYOUTBOTTOMREPLYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_community_card_body, LAYOUT_LAYOUTCOMMUNITYCARDBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_community_card_comment_box, LAYOUT_LAYOUTCOMMUNITYCARDCOMMENTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_community_card_header, LAYOUT_LAYOUTCOMMUNITYCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_community_card_image, LAYOUT_LAYOUTCOMMUNITYCARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_community_card_user_info, LAYOUT_LAYOUTCOMMUNITYCARDUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_feedback_bottom_sheet, LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_horizontal_scroll_tool_box, LAYOUT_LAYOUTHORIZONTALSCROLLTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_parent_promo_banner, LAYOUT_LAYOUTPARENTPROMOBANNER);
    // A layout_ resource whose file name uses a different word than the constant is linked here to
    // LAYOUT_LAYOUTPHOTOBOOTHPOSTVIEW (36). Only this put call connects them, not any shared
    // spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_privario_post_view, LAYOUT_LAYOUTPHOTOBOOTHPOSTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_post, LAYOUT_LAYOUTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_search_category, LAYOUT_LAYOUTSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_search_history, LAYOUT_LAYOUTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_search_no_result_view, LAYOUT_LAYOUTSEARCHNORESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_title_with_delete, LAYOUT_LAYOUTTITLEWITHDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_topics_to_follow, LAYOUT_LAYOUTTOPICSTOFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_trending, LAYOUT_LAYOUTTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.post_bottom_sheet, LAYOUT_POSTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.reply_preview_card_big, LAYOUT_REPLYPREVIEWCARDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.reply_preview_card_small, LAYOUT_REPLYPREVIEWCARDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_add_kid_widget_view_model, LAYOUT_ROWADDKIDWIDGETVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_app_version, LAYOUT_ROWAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_article_community, LAYOUT_ROWARTICLECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_attach_photo, LAYOUT_ROWATTACHPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_be_the_first_reply, LAYOUT_ROWBETHEFIRSTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_booth_stories, LAYOUT_ROWBOOTHSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_booth_story, LAYOUT_ROWBOOTHSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_action, LAYOUT_ROWCOMMUNITYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_answer_with_question, LAYOUT_ROWCOMMUNITYANSWERWITHQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_article, LAYOUT_ROWCOMMUNITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_article_v2, LAYOUT_ROWCOMMUNITYARTICLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_banner, LAYOUT_ROWCOMMUNITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_comment, LAYOUT_ROWCOMMUNITYCOMMENT);
    // The same kind of link for internal id 61: the constant says PHOTOBOOTH, while the LayoutIds
    // field and the tag in its case use the layout's own file name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_comment_privario_list, LAYOUT_ROWCOMMUNITYCOMMENTPHOTOBOOTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_comment_reply, LAYOUT_ROWCOMMUNITYCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_comment_v2, LAYOUT_ROWCOMMUNITYCOMMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_feed_banner, LAYOUT_ROWCOMMUNITYFEEDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_feed_question, LAYOUT_ROWCOMMUNITYFEEDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_feed_question_v2, LAYOUT_ROWCOMMUNITYFEEDQUESTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_filter, LAYOUT_ROWCOMMUNITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_header, LAYOUT_ROWCOMMUNITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_load_more_comment, LAYOUT_ROWCOMMUNITYLOADMORECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinion_poll, LAYOUT_ROWCOMMUNITYOPINIONPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinion_poll_old, LAYOUT_ROWCOMMUNITYOPINIONPOLLOLD);
    // Here too the 10 entries come before the 1 entries, as in the constants. The order of puts
    // has no effect on the sparse array. Keeping it aligned lets these three tables be compared
    // line by line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_10_poll_details_v2, LAYOUT_ROWCOMMUNITYOPINIONS10POLLDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_10_poll_v2_latest, LAYOUT_ROWCOMMUNITYOPINIONS10POLLV2LATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_1_poll_details_v2, LAYOUT_ROWCOMMUNITYOPINIONS1POLLDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_1_poll_v2_latest, LAYOUT_ROWCOMMUNITYOPINIONS1POLLV2LATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_2_poll_details_v2, LAYOUT_ROWCOMMUNITYOPINIONS2POLLDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_2_poll_v2_latest, LAYOUT_ROWCOMMUNITYOPINIONS2POLLV2LATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_3_poll_details_v2, LAYOUT_ROWCOMMUNITYOPINIONS3POLLDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_3_poll_v2_latest, LAYOUT_ROWCOMMUNITYOPINIONS3POLLV2LATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_4_poll_details_v2, LAYOUT_ROWCOMMUNITYOPINIONS4POLLDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_4_poll_v2_latest, LAYOUT_ROWCOMMUNITYOPINIONS4POLLV2LATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_5_poll_details_v2, LAYOUT_ROWCOMMUNITYOPINIONS5POLLDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_5_poll_v2_latest, LAYOUT_ROWCOMMUNITYOPINIONS5POLLV2LATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_6_poll_details_v2, LAYOUT_ROWCOMMUNITYOPINIONS6POLLDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_6_poll_v2_latest, LAYOUT_ROWCOMMUNITYOPINIONS6POLLV2LATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_7_poll_details_v2, LAYOUT_ROWCOMMUNITYOPINIONS7POLLDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_7_poll_v2_latest, LAYOUT_ROWCOMMUNITYOPINIONS7POLLV2LATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_8_poll_details_v2, LAYOUT_ROWCOMMUNITYOPINIONS8POLLDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_8_poll_v2_latest, LAYOUT_ROWCOMMUNITYOPINIONS8POLLV2LATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_9_poll_details_v2, LAYOUT_ROWCOMMUNITYOPINIONS9POLLDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_opinions_9_poll_v2_latest, LAYOUT_ROWCOMMUNITYOPINIONS9POLLV2LATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_photo_booth_item, LAYOUT_ROWCOMMUNITYPHOTOBOOTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_photo_booth_item_v2, LAYOUT_ROWCOMMUNITYPHOTOBOOTHITEMV2);
    // Photo grid maps to 94 and the stats_v2 entry below maps to 95, matching the constants. Both
    // land in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_photo_grid, LAYOUT_ROWCOMMUNITYPHOTOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_privario_stats_v2, LAYOUT_ROWCOMMUNITYPHOTOBOOTHSTATSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_poll_images_list, LAYOUT_ROWCOMMUNITYPOLLIMAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_poll_latest, LAYOUT_ROWCOMMUNITYPOLLLATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_poll_star_option, LAYOUT_ROWCOMMUNITYPOLLSTAROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_post_reply, LAYOUT_ROWCOMMUNITYPOSTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_post_reply_sticker, LAYOUT_ROWCOMMUNITYPOSTREPLYSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_promo_banner, LAYOUT_ROWCOMMUNITYPROMOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_replies_title, LAYOUT_ROWCOMMUNITYREPLIESTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_similar_title, LAYOUT_ROWCOMMUNITYSIMILARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_star_opinion_poll, LAYOUT_ROWCOMMUNITYSTAROPINIONPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_star_opinion_poll_details, LAYOUT_ROWCOMMUNITYSTAROPINIONPOLLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_stats, LAYOUT_ROWCOMMUNITYSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_stats_v2, LAYOUT_ROWCOMMUNITYSTATSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_sticky_header, LAYOUT_ROWCOMMUNITYSTICKYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_toolbox, LAYOUT_ROWCOMMUNITYTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_topic_feed_question_v2, LAYOUT_ROWCOMMUNITYTOPICFEEDQUESTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_video, LAYOUT_ROWCOMMUNITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_video_v2, LAYOUT_ROWCOMMUNITYVIDEOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_community_widget_view_model, LAYOUT_ROWCOMMUNITYWIDGETVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_edit_language_header, LAYOUT_ROWEDITLANGUAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_expert_ask_question, LAYOUT_ROWEXPERTASKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_expert_branding_card, LAYOUT_ROWEXPERTBRANDINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_feed_recommended_poll, LAYOUT_ROWFEEDRECOMMENDEDPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_feed_recommended_post, LAYOUT_ROWFEEDRECOMMENDEDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_group_grid, LAYOUT_ROWGROUPGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_group_question, LAYOUT_ROWGROUPQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_group_question_v2, LAYOUT_ROWGROUPQUESTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_horizontal_scroll_tool_element, LAYOUT_ROWHORIZONTALSCROLLTOOLELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_image_v2, LAYOUT_ROWIMAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_like_list, LAYOUT_ROWLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_load_more_answer, LAYOUT_ROWLOADMOREANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_load_more_booth_comments, LAYOUT_ROWLOADMOREBOOTHCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_more_tools_section, LAYOUT_ROWMORETOOLSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_multi_choice_submit, LAYOUT_ROWMULTICHOICESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_multiple_choice_option_image, LAYOUT_ROWMULTIPLECHOICEOPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_no_gif, LAYOUT_ROWNOGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_options, LAYOUT_ROWOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_options_profile, LAYOUT_ROWOPTIONSPROFILE);
    // Another layout named with a different word than its PHOTOBOOTH constant, linked to internal
    // id 133 in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_privario_stats, LAYOUT_ROWPHOTOBOOTHSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_poll_user_stats, LAYOUT_ROWPOLLUSERSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_post_selected_reaction, LAYOUT_ROWPOSTSELECTEDREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_product_tag_search, LAYOUT_ROWPRODUCTTAGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_baby_view, LAYOUT_ROWPROFILEBABYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_change_language, LAYOUT_ROWPROFILECHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_contest_list, LAYOUT_ROWPROFILECONTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_feedback, LAYOUT_ROWPROFILEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_navigation, LAYOUT_ROWPROFILENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_progress, LAYOUT_ROWPROFILEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_rank, LAYOUT_ROWPROFILERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profile_toolbox_widget, LAYOUT_ROWPROFILETOOLBOXWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_profiles_babies, LAYOUT_ROWPROFILESBABIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recommended_articles, LAYOUT_ROWRECOMMENDEDARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recommended_food_item, LAYOUT_ROWRECOMMENDEDFOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recommended_header, LAYOUT_ROWRECOMMENDEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recommended_post, LAYOUT_ROWRECOMMENDEDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recommended_posts, LAYOUT_ROWRECOMMENDEDPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_reply_block_user_overlay, LAYOUT_ROWREPLYBLOCKUSEROVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_search_food_result, LAYOUT_ROWSEARCHFOODRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_search_result, LAYOUT_ROWSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_search_result_activity, LAYOUT_ROWSEARCHRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_search_result_article, LAYOUT_ROWSEARCHRESULTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_search_result_media, LAYOUT_ROWSEARCHRESULTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_search_result_medicine, LAYOUT_ROWSEARCHRESULTMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_search_result_post, LAYOUT_ROWSEARCHRESULTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_search_result_product, LAYOUT_ROWSEARCHRESULTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_search_result_user, LAYOUT_ROWSEARCHRESULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_selected_reaction, LAYOUT_ROWSELECTEDREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_sep_div, LAYOUT_ROWSEPDIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_settings_blocked_users, LAYOUT_ROWSETTINGSBLOCKEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_side_menu, LAYOUT_ROWSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_side_menu_genral_settings, LAYOUT_ROWSIDEMENUGENRALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_similar_question, LAYOUT_ROWSIMILARQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_single_option_image, LAYOUT_ROWSINGLEOPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_sub_filter_options, LAYOUT_ROWSUBFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_suggested_topic_view_model, LAYOUT_ROWSUGGESTEDTOPICVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_suggested_topics, LAYOUT_ROWSUGGESTEDTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_tenor_gif, LAYOUT_ROWTENORGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_toolbox_drawable_grid_element, LAYOUT_ROWTOOLBOXDRAWABLEGRIDELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_toolbox_grid_element, LAYOUT_ROWTOOLBOXGRIDELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_toolbox_widget, LAYOUT_ROWTOOLBOXWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_topic_section_title, LAYOUT_ROWTOPICSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_topic_shop_banner, LAYOUT_ROWTOPICSHOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_tracker_summary, LAYOUT_ROWTRACKERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_trans_sep, LAYOUT_ROWTRANSSEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_user_reacted_list, LAYOUT_ROWUSERREACTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_user_role, LAYOUT_ROWUSERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_widget_post, LAYOUT_ROWWIDGETPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sidemenu_toolbar_layout, LAYOUT_SIDEMENUTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.toolbar_block_user_settings, LAYOUT_TOOLBARBLOCKUSERSETTINGS);
    // This is the last of the 184 puts. A layout missing from this block is unknown to
    // getDataBinder even if it has a case label and a tag entry, because the lookup would return 0
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.url_preview_layout_v2, LAYOUT_URLPREVIEWLAYOUTV2);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The result is null when the
   * layout id is not in this class's table. It is an exception when the view's tag is missing or
   * belongs to a different layout. Otherwise each call creates a new binding object around the
   * given view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Translates the platform resource id into the internal id. SparseIntArray.get returns 0 for a
    // key it does not hold, for example a layout whose binding comes from one of the mappers in
    // collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive internal id is handled here. A 0 skips everything, including the tag check,
    // and falls through to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the selected method, so every comparison in the chosen
      // case sees the same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is rejected with RuntimeException before any dispatch. This check runs
        // only for layouts known to this class: an unknown layout with no tag still gets null, not
        // an exception.
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method covers a block of 50 internal ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: internal id 1 gives (1 - 1) / 50 = 0, id 50 gives 0, id 51 gives 1, id 100
      // gives 1, id 101 gives 2, id 150 gives 2, id 151 gives 3, and id 184 gives 3. Splitting the
      // cases this way keeps each method's switch to at most 50 labels.
      switch(methodIndex) {
        case 0: {
          // Block 0 covers internal ids 1 to 50. The method returns either a binding or an
          // exception for every id in that range, because each one has a case.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers internal ids 51 to 100, all of which have a case in
          // internalGetViewDataBinding1.
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2 covers internal ids 101 to 150, all matched in internalGetViewDataBinding2.
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3 covers internal ids 151 to 184. Ids 185 to 200 would also arrive here, but
          // they only get a binding once a matching case label exists in
          // internalGetViewDataBinding3. Until then that method returns null for them.
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts (internal id 0) and for any positive internal id whose block
    // index has no case, such as 201, where (201 - 1) / 50 = 4. A null result tells the caller
    // that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts exactly one tag string, the layout file name
   * framed by layout/ and _0, and builds one binding class from the view. Any other tag, including
   * the tag of a different layout, throws IllegalArgumentException naming the expected layout and
   * the tag received. Called with an id outside 1 to 50, the method returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The case labels are this class's own LAYOUT_ constants, so the switch does not depend on the
    // numeric values in LayoutIds. Those values appear only through the static block.
    switch(internalId) {
      case  LAYOUT_ACTIVITYPROFILEEDIT: {
        // The tag must equal this exact string; a variant with another suffix than _0 is refused.
        // Calling equals on the literal means a null or non-String tag just fails the comparison
        // instead of throwing, and then reaches the IllegalArgumentException below.
        if ("layout/activity_profile_edit_0".equals(tag)) {
          // The binding class names do not follow the layout names: activity_profile_edit builds
          // ProgressContainerBinding. The case itself is the only reliable record of which class a
          // layout gets.
          return new ProgressContainerBinding(bindingComponent, view);
        }
        // The message ends with the received tag through string concatenation, so a tag of another
        // type shows as its toString value. This puts a mismatch between layout and view directly
        // into the exception message.
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKUSERBOTTOMSHEET: {
        if ("layout/block_user_bottom_sheet_0".equals(tag)) {
          // Every case follows the same pattern: check the tag, construct on a match, otherwise
          // throw. Because each case either returns or throws, none can fall through into the next
          // label.
          return new ReportBlockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for block_user_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOTHSTORYSTICKERMODEL: {
        if ("layout/booth_story_sticker_model_0".equals(tag)) {
          return new ImageButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for booth_story_sticker_model is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEMBEDURL: {
        if ("layout/bottom_sheet_embed_url_0".equals(tag)) {
          return new UrlInputDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_embed_url is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEXPERTFAQ: {
        if ("layout/bottom_sheet_expert_faq_0".equals(tag)) {
          return new FaqBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_expert_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETOPTIONALDETAILS: {
        if ("layout/bottom_sheet_optional_details_0".equals(tag)) {
          // Some cases construct a class ending in Impl and others a class without that ending.
          // Whichever class is named is instantiated directly with the component and the view, so
          // each must offer a constructor taking exactly those two arguments.
          return new PostMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_optional_details is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETQUESTIONTIP: {
        if ("layout/bottom_sheet_question_tip_0".equals(tag)) {
          return new PageHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_question_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSIMILARQUESTION: {
        if ("layout/bottom_sheet_similar_question_0".equals(tag)) {
          return new SimilarQuestionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_similar_question is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYSTICKERMODEL: {
        if ("layout/community_sticker_model_0".equals(tag)) {
          // community_sticker_model builds CommunityStickerModelBindingImpl, while
          // booth_story_sticker_model (id 3) builds ImageButtonBinding, although the two file
          // names look alike. The choice of class is fixed per case, not derived from the name.
          return new CommunityStickerModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for community_sticker_model is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYTOPICSELECT: {
        if ("layout/community_topic_select_0".equals(tag)) {
          return new TownGroupCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for community_topic_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIST: {
        if ("layout/dialog_list_0".equals(tag)) {
          return new LikeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDKIDDIALOG: {
        if ("layout/fragment_add_kid_dialog_0".equals(tag)) {
          return new FormInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_kid_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEFEEDRECYCLERX: {
        if ("layout/fragment_base_feed_recyclerx_0".equals(tag)) {
          return new CommentSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_feed_recyclerx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMARKS: {
        if ("layout/fragment_bookmarks_0".equals(tag)) {
          // Id 14, fragment_bookmarks, builds CoordinatorTabsBindingImpl. (14 - 1) / 50 = 0
          // confirms that it belongs in this method.
          return new CoordinatorTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOTHSTORIES: {
        if ("layout/fragment_booth_stories_0".equals(tag)) {
          return new StoryCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booth_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYPAGER: {
        if ("layout/fragment_community_pager_0".equals(tag)) {
          return new HomeScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYTOPIC: {
        if ("layout/fragment_community_topic_0".equals(tag)) {
          return new GroupProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITUSERPROFILEDYNAMIC: {
        if ("layout/fragment_edit_user_profile_dynamic_0".equals(tag)) {
          return new ProgressScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_profile_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKELISTPAGER: {
        if ("layout/fragment_like_list_pager_0".equals(tag)) {
          return new ToolbarPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like_list_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOBOOTHSTORIESPAGER: {
        if ("layout/fragment_photo_booth_stories_pager_0".equals(tag)) {
          return new StoriesPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_booth_stories_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTQUESTION: {
        if ("layout/fragment_post_question_0".equals(tag)) {
          return new CreatePostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFRAGMENT: {
        if ("layout/fragment_search_fragment_0".equals(tag)) {
          // fragment_search_fragment builds HomeActivityBindingImpl. When tracing which class
          // backs a screen, follow this case rather than the names.
          return new HomeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDETAILPROFILE: {
        if ("layout/fragment_user_detail_profile_0".equals(tag)) {
          return new ProfileFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERROLELIST: {
        if ("layout/fragment_user_role_list_0".equals(tag)) {
          return new RecyclerErrorIncludeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_role_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTICLE: {
        if ("layout/layout_article_0".equals(tag)) {
          return new ArticleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_article is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBANNER: {
        if ("layout/layout_banner_0".equals(tag)) {
          return new LinearItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMREPLYCARD: {
        if ("layout/layout_bottom_reply_card_0".equals(tag)) {
          return new ReplyInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_reply_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYCARDBODY: {
        if ("layout/layout_community_card_body_0".equals(tag)) {
          return new TownTopicItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_card_body is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYCARDCOMMENTBOX: {
        if ("layout/layout_community_card_comment_box_0".equals(tag)) {
          return new CheckBoxItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_card_comment_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYCARDHEADER: {
        if ("layout/layout_community_card_header_0".equals(tag)) {
          return new TopicItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_card_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYCARDIMAGE: {
        if ("layout/layout_community_card_image_0".equals(tag)) {
          return new ImageGalleryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_card_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYCARDUSERINFO: {
        if ("layout/layout_community_card_user_info_0".equals(tag)) {
          return new TopicSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_card_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET: {
        if ("layout/layout_feedback_bottom_sheet_0".equals(tag)) {
          return new CommentFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_feedback_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHORIZONTALSCROLLTOOLBOX: {
        if ("layout/layout_horizontal_scroll_tool_box_0".equals(tag)) {
          return new SearchHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_horizontal_scroll_tool_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARENTPROMOBANNER: {
        if ("layout/layout_parent_promo_banner_0".equals(tag)) {
          return new BannerPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_parent_promo_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHOTOBOOTHPOSTVIEW: {
        if ("layout/layout_privario_post_view_0".equals(tag)) {
          // The tag checked here is built from the layout's file name, not from the PHOTOBOOTH
          // wording of the constant. A view inflated from that layout carries this string, and it
          // matches the key in InnerLayoutIdLookup.
          return new CommentInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_privario_post_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOST: {
        if ("layout/layout_post_0".equals(tag)) {
          // Here the layout name and the class name agree, LayoutPostBindingImpl for layout_post.
          // Still, the case remains the authority, as for the mismatched pairs.
          return new LayoutPostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_post is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHCATEGORY: {
        if ("layout/layout_search_category_0".equals(tag)) {
          return new TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHHISTORY: {
        if ("layout/layout_search_history_0".equals(tag)) {
          return new ClickableImageTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHNORESULTVIEW: {
        if ("layout/layout_search_no_result_view_0".equals(tag)) {
          return new LogoDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_no_result_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          // layout_title builds LayoutTitleBindingImpl, while layout_title_with_delete (id 42)
          // builds RelativeItemBinding. Similar layout names can map to unrelated classes.
          return new LayoutTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEWITHDELETE: {
        if ("layout/layout_title_with_delete_0".equals(tag)) {
          return new RelativeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_with_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPICSTOFOLLOW: {
        if ("layout/layout_topics_to_follow_0".equals(tag)) {
          return new ListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_topics_to_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRENDING: {
        if ("layout/layout_trending_0".equals(tag)) {
          return new TermHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_trending is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTBOTTOMSHEET: {
        if ("layout/post_bottom_sheet_0".equals(tag)) {
          // post_bottom_sheet, id 45, builds PostPhotoQuestionBindingImpl. Its tag string and the
          // InnerLayoutIdLookup key are the same literal.
          return new PostPhotoQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYPREVIEWCARDBIG: {
        if ("layout/reply_preview_card_big_0".equals(tag)) {
          return new ClickableTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reply_preview_card_big is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYPREVIEWCARDSMALL: {
        if ("layout/reply_preview_card_small_0".equals(tag)) {
          return new GifItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reply_preview_card_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDKIDWIDGETVIEWMODEL: {
        if ("layout/row_add_kid_widget_view_model_0".equals(tag)) {
          return new PostActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_add_kid_widget_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAPPVERSION: {
        if ("layout/row_app_version_0".equals(tag)) {
          return new ClickableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_app_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLECOMMUNITY: {
        if ("layout/row_article_community_0".equals(tag)) {
          // Id 50, the last case of block 0. A layout inserted before it in the numbering would
          // push it to 51 and into internalGetViewDataBinding1, so the case would have to move
          // with it.
          return new RowArticleCommunityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_article_community is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no label, which getDataBinder never causes for ids 1 to
    // 50. A direct call with another id, such as 51, ends here.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, in the same check, construct or throw pattern as block 0. Ids
   * outside that range fall to the final null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Labels run from LAYOUT_ROWATTACHPHOTO (51) to LAYOUT_ROWCOMMUNITYPOSTREPLYSTICKER (100),
    // with no gaps.
    switch(internalId) {
      case  LAYOUT_ROWATTACHPHOTO: {
        if ("layout/row_attach_photo_0".equals(tag)) {
          // Id 51 gives (51 - 1) / 50 = 1, the first id routed here. row_attach_photo builds
          // IconBinding.
          return new IconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_attach_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBETHEFIRSTREPLY: {
        if ("layout/row_be_the_first_reply_0".equals(tag)) {
          return new MaterialButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_be_the_first_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBOOTHSTORIES: {
        if ("layout/row_booth_stories_0".equals(tag)) {
          return new ProgressTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_booth_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBOOTHSTORY: {
        if ("layout/row_booth_story_0".equals(tag)) {
          return new CardViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_booth_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYACTION: {
        if ("layout/row_community_action_0".equals(tag)) {
          return new ParentTownNewActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYANSWERWITHQUESTION: {
        if ("layout/row_community_answer_with_question_0".equals(tag)) {
          return new ParentTownReplyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_answer_with_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYARTICLE: {
        if ("layout/row_community_article_0".equals(tag)) {
          return new RowCommunityArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYARTICLEV2: {
        if ("layout/row_community_article_v2_0".equals(tag)) {
          return new RowCommunityArticleV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_article_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYBANNER: {
        if ("layout/row_community_banner_0".equals(tag)) {
          return new BannerCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYCOMMENT: {
        if ("layout/row_community_comment_0".equals(tag)) {
          return new ReplyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYCOMMENTPHOTOBOOTHLIST: {
        if ("layout/row_community_comment_privario_list_0".equals(tag)) {
          // The class name here keeps the word used by the layout file, while the constant uses
          // PHOTOBOOTH. Both the tag check and the class follow the file name.
          return new RowCommunityCommentPrivarioListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_comment_privario_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYCOMMENTREPLY: {
        if ("layout/row_community_comment_reply_0".equals(tag)) {
          return new ClickableRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYCOMMENTV2: {
        if ("layout/row_community_comment_v2_0".equals(tag)) {
          return new RowCommunityCommentV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_comment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYFEEDBANNER: {
        if ("layout/row_community_feed_banner_0".equals(tag)) {
          return new RowCommunityFeedBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_feed_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYFEEDQUESTION: {
        if ("layout/row_community_feed_question_0".equals(tag)) {
          return new RowCommunityFeedQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_feed_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYFEEDQUESTIONV2: {
        if ("layout/row_community_feed_question_v2_0".equals(tag)) {
          // row_community_feed_question_v2 builds CommunityCardBinding, while
          // row_community_feed_question (id 65) builds RowCommunityFeedQuestionBindingImpl. The v2
          // layout is a separate class, not a subclass chosen by version.
          return new CommunityCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_feed_question_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYFILTER: {
        if ("layout/row_community_filter_0".equals(tag)) {
          return new CommunityFilterChipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYHEADER: {
        if ("layout/row_community_header_0".equals(tag)) {
          return new ParentTownActionsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYLOADMORECOMMENT: {
        if ("layout/row_community_load_more_comment_0".equals(tag)) {
          return new ProgressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_load_more_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONPOLL: {
        if ("layout/row_community_opinion_poll_0".equals(tag)) {
          return new RowCommunityOpinionPollBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinion_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONPOLLOLD: {
        if ("layout/row_community_opinion_poll_old_0".equals(tag)) {
          // The _old poll layout builds CommunityPollBinding, while the current one (id 70) builds
          // RowCommunityOpinionPollBindingImpl. Each has its own tag, so a view from one cannot be
          // bound as the other.
          return new CommunityPollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinion_poll_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS10POLLDETAILSV2: {
        if ("layout/row_community_opinions_10_poll_details_v2_0".equals(tag)) {
          return new RowCommunityOpinions10PollDetailsV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_10_poll_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS10POLLV2LATEST: {
        if ("layout/row_community_opinions_10_poll_v2_latest_0".equals(tag)) {
          // This is the one binding class imported from the package bindings instead of
          // app.ui.binding5. Moving or renaming it means changing that import as well as this
          // line.
          return new CommunityOpinions10PollV2LatestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_10_poll_v2_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS1POLLDETAILSV2: {
        if ("layout/row_community_opinions_1_poll_details_v2_0".equals(tag)) {
          return new RowCommunityOpinions1PollDetailsV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_1_poll_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS1POLLV2LATEST: {
        if ("layout/row_community_opinions_1_poll_v2_latest_0".equals(tag)) {
          // For the 1-option poll, both variants construct Impl classes named after the layout.
          // Several other poll counts do not, so check each case separately.
          return new RowCommunityOpinions1PollV2LatestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_1_poll_v2_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS2POLLDETAILSV2: {
        if ("layout/row_community_opinions_2_poll_details_v2_0".equals(tag)) {
          return new RowCommunityOpinions2PollDetailsV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_2_poll_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS2POLLV2LATEST: {
        if ("layout/row_community_opinions_2_poll_v2_latest_0".equals(tag)) {
          return new RowCommunityOpinions2PollV2LatestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_2_poll_v2_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS3POLLDETAILSV2: {
        if ("layout/row_community_opinions_3_poll_details_v2_0".equals(tag)) {
          return new RowCommunityOpinions3PollDetailsV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_3_poll_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS3POLLV2LATEST: {
        if ("layout/row_community_opinions_3_poll_v2_latest_0".equals(tag)) {
          // The 3-option v2_latest layout builds CommunityCardPollBinding, while its details_v2
          // partner (id 78) builds an Impl class named after the layout. The naming is per layout,
          // not per poll count.
          return new CommunityCardPollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_3_poll_v2_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS4POLLDETAILSV2: {
        if ("layout/row_community_opinions_4_poll_details_v2_0".equals(tag)) {
          return new RowCommunityOpinions4PollDetailsV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_4_poll_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS4POLLV2LATEST: {
        if ("layout/row_community_opinions_4_poll_v2_latest_0".equals(tag)) {
          return new CommunityPollCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_4_poll_v2_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS5POLLDETAILSV2: {
        if ("layout/row_community_opinions_5_poll_details_v2_0".equals(tag)) {
          // The 5-option details_v2 layout builds PollCardBinding, and its v2_latest partner (id
          // 83) builds an Impl class. The mixing runs the other way from the 3 and 4 pairs.
          return new PollCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_5_poll_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS5POLLV2LATEST: {
        if ("layout/row_community_opinions_5_poll_v2_latest_0".equals(tag)) {
          return new RowCommunityOpinions5PollV2LatestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_5_poll_v2_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS6POLLDETAILSV2: {
        if ("layout/row_community_opinions_6_poll_details_v2_0".equals(tag)) {
          return new RowCommunityOpinions6PollDetailsV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_6_poll_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS6POLLV2LATEST: {
        if ("layout/row_community_opinions_6_poll_v2_latest_0".equals(tag)) {
          return new RowCommunityOpinions6PollV2LatestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_6_poll_v2_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS7POLLDETAILSV2: {
        if ("layout/row_community_opinions_7_poll_details_v2_0".equals(tag)) {
          return new RowCommunityOpinions7PollDetailsV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_7_poll_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS7POLLV2LATEST: {
        if ("layout/row_community_opinions_7_poll_v2_latest_0".equals(tag)) {
          return new RowCommunityOpinions7PollV2LatestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_7_poll_v2_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS8POLLDETAILSV2: {
        if ("layout/row_community_opinions_8_poll_details_v2_0".equals(tag)) {
          return new RowCommunityOpinions8PollDetailsV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_8_poll_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS8POLLV2LATEST: {
        if ("layout/row_community_opinions_8_poll_v2_latest_0".equals(tag)) {
          return new RowCommunityOpinions8PollV2LatestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_8_poll_v2_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS9POLLDETAILSV2: {
        if ("layout/row_community_opinions_9_poll_details_v2_0".equals(tag)) {
          return new RowCommunityOpinions9PollDetailsV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_9_poll_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYOPINIONS9POLLV2LATEST: {
        if ("layout/row_community_opinions_9_poll_v2_latest_0".equals(tag)) {
          return new RowCommunityOpinions9PollV2LatestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_opinions_9_poll_v2_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYPHOTOBOOTHITEM: {
        if ("layout/row_community_photo_booth_item_0".equals(tag)) {
          return new PrivaRioFeedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_photo_booth_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYPHOTOBOOTHITEMV2: {
        if ("layout/row_community_photo_booth_item_v2_0".equals(tag)) {
          return new PrivaRioFeedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_photo_booth_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYPHOTOGRID: {
        if ("layout/row_community_photo_grid_0".equals(tag)) {
          // Id 94, the photo grid, builds PrivaRioItemBinding. It sits between the two photo booth
          // item cases and the stats_v2 case, as its internal id does.
          return new PrivaRioItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_photo_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYPHOTOBOOTHSTATSV2: {
        // Id 95 checks a tag built from the layout file name and builds FeedActionsBinding. The
        // constant name LAYOUT_ROWCOMMUNITYPHOTOBOOTHSTATSV2 does not appear in the tag.
        if ("layout/row_community_privario_stats_v2_0".equals(tag)) {
          return new FeedActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_privario_stats_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYPOLLIMAGESLIST: {
        if ("layout/row_community_poll_images_list_0".equals(tag)) {
          return new HorizontalRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_poll_images_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYPOLLLATEST: {
        if ("layout/row_community_poll_latest_0".equals(tag)) {
          return new PollChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_poll_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYPOLLSTAROPTION: {
        if ("layout/row_community_poll_star_option_0".equals(tag)) {
          return new PollRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_poll_star_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYPOSTREPLY: {
        if ("layout/row_community_post_reply_0".equals(tag)) {
          return new ParentTownReplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_post_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYPOSTREPLYSTICKER: {
        if ("layout/row_community_post_reply_sticker_0".equals(tag)) {
          // Id 100, the last of block 1: (100 - 1) / 50 = 1. row_community_post_reply_sticker
          // builds AnswerRowBinding.
          return new AnswerRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_post_reply_sticker is invalid. Received: " + tag);
      }
    }
    // Reached only for ids this block has no label for, which getDataBinder does not send here.
    return null;
  }

  /**
   * Handles internal ids 101 to 150. Like the other blocks, it relies on getDataBinder having
   * already rejected a null tag.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Labels run from LAYOUT_ROWCOMMUNITYPROMOBANNER (101) to LAYOUT_ROWRECOMMENDEDPOSTS (150).
    switch(internalId) {
      case  LAYOUT_ROWCOMMUNITYPROMOBANNER: {
        // Id 101 gives (101 - 1) / 50 = 2, the first id routed to this method.
        // row_community_promo_banner builds BannerImageBinding.
        if ("layout/row_community_promo_banner_0".equals(tag)) {
          return new BannerImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_promo_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYREPLIESTITLE: {
        if ("layout/row_community_replies_title_0".equals(tag)) {
          return new SpinnerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_replies_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYSIMILARTITLE: {
        if ("layout/row_community_similar_title_0".equals(tag)) {
          return new CommunityCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_similar_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYSTAROPINIONPOLL: {
        if ("layout/row_community_star_opinion_poll_0".equals(tag)) {
          return new RowCommunityStarOpinionPollBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_star_opinion_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYSTAROPINIONPOLLDETAILS: {
        if ("layout/row_community_star_opinion_poll_details_0".equals(tag)) {
          // The star poll details layout builds TopicCardBinding, while the star poll layout just
          // above builds RowCommunityStarOpinionPollBindingImpl.
          return new TopicCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_star_opinion_poll_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYSTATS: {
        if ("layout/row_community_stats_0".equals(tag)) {
          return new UserLikesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYSTATSV2: {
        if ("layout/row_community_stats_v2_0".equals(tag)) {
          // row_community_stats_v2 builds PostDetailBinding, and row_community_stats (id 106)
          // builds UserLikesBinding. The two versions have unrelated classes.
          return new PostDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_stats_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYSTICKYHEADER: {
        if ("layout/row_community_sticky_header_0".equals(tag)) {
          return new SimpleTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_sticky_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYTOOLBOX: {
        if ("layout/row_community_toolbox_0".equals(tag)) {
          return new CardTitleRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_toolbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYTOPICFEEDQUESTIONV2: {
        if ("layout/row_community_topic_feed_question_v2_0".equals(tag)) {
          return new RowCommunityTopicFeedQuestionV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_topic_feed_question_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYVIDEO: {
        if ("layout/row_community_video_0".equals(tag)) {
          return new RowCommunityVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYVIDEOV2: {
        if ("layout/row_community_video_v2_0".equals(tag)) {
          return new RowCommunityVideoV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_video_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMUNITYWIDGETVIEWMODEL: {
        if ("layout/row_community_widget_view_model_0".equals(tag)) {
          // row_community_widget_view_model builds RecyclerViewBinding. The class is chosen by the
          // internal id alone, so the layout name says nothing about which fields the binding
          // exposes.
          return new RecyclerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_widget_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEDITLANGUAGEHEADER: {
        if ("layout/row_edit_language_header_0".equals(tag)) {
          return new CardHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_edit_language_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXPERTASKQUESTION: {
        if ("layout/row_expert_ask_question_0".equals(tag)) {
          return new ClickableCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_expert_ask_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXPERTBRANDINGCARD: {
        if ("layout/row_expert_branding_card_0".equals(tag)) {
          return new RowExpertBrandingCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_expert_branding_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFEEDRECOMMENDEDPOLL: {
        if ("layout/row_feed_recommended_poll_0".equals(tag)) {
          return new RowFeedRecommendedPollBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_feed_recommended_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFEEDRECOMMENDEDPOST: {
        if ("layout/row_feed_recommended_post_0".equals(tag)) {
          // row_feed_recommended_post builds RecommendedPostBinding, while row_recommended_post
          // (id 149) builds RecommendedPostBindingImpl. These are two distinct classes for two
          // layouts, so a change meant for one should not be made to the other.
          return new RecommendedPostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_feed_recommended_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGROUPGRID: {
        if ("layout/row_group_grid_0".equals(tag)) {
          return new GroupSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_group_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGROUPQUESTION: {
        if ("layout/row_group_question_0".equals(tag)) {
          return new TownItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_group_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGROUPQUESTIONV2: {
        if ("layout/row_group_question_v2_0".equals(tag)) {
          return new FollowUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_group_question_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHORIZONTALSCROLLTOOLELEMENT: {
        if ("layout/row_horizontal_scroll_tool_element_0".equals(tag)) {
          return new ToolTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_horizontal_scroll_tool_element is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGEV2: {
        if ("layout/row_image_v2_0".equals(tag)) {
          return new ImageOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_image_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLIKELIST: {
        if ("layout/row_like_list_0".equals(tag)) {
          return new UserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOADMOREANSWER: {
        if ("layout/row_load_more_answer_0".equals(tag)) {
          return new CommunityAnswersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_load_more_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOADMOREBOOTHCOMMENTS: {
        if ("layout/row_load_more_booth_comments_0".equals(tag)) {
          // row_load_more_booth_comments builds AnswersButtonBinding, while row_load_more_answer
          // (id 125) builds CommunityAnswersBinding.
          return new AnswersButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_load_more_booth_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMORETOOLSSECTION: {
        if ("layout/row_more_tools_section_0".equals(tag)) {
          return new SectionToolsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_more_tools_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMULTICHOICESUBMIT: {
        if ("layout/row_multi_choice_submit_0".equals(tag)) {
          return new ProgressButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_multi_choice_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMULTIPLECHOICEOPTIONIMAGE: {
        if ("layout/row_multiple_choice_option_image_0".equals(tag)) {
          return new RowMultipleChoiceOptionImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_multiple_choice_option_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOGIF: {
        if ("layout/row_no_gif_0".equals(tag)) {
          return new NoGifBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_no_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOPTIONS: {
        if ("layout/row_options_0".equals(tag)) {
          return new SimpleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOPTIONSPROFILE: {
        if ("layout/row_options_profile_0".equals(tag)) {
          return new RowOptionsProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_options_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPHOTOBOOTHSTATS: {
        // Id 133's tag uses the layout file's own word, not the constant's PHOTOBOOTH. It builds
        // PostStatsBinding.
        if ("layout/row_privario_stats_0".equals(tag)) {
          return new PostStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_privario_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOLLUSERSTATS: {
        if ("layout/row_poll_user_stats_0".equals(tag)) {
          return new FeedTopicItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_poll_user_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOSTSELECTEDREACTION: {
        if ("layout/row_post_selected_reaction_0".equals(tag)) {
          return new SectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_post_selected_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTTAGSEARCH: {
        if ("layout/row_product_tag_search_0".equals(tag)) {
          return new SearchWidgetContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_product_tag_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILEBABYVIEW: {
        if ("layout/row_profile_baby_view_0".equals(tag)) {
          return new AnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_baby_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILECHANGELANGUAGE: {
        if ("layout/row_profile_change_language_0".equals(tag)) {
          return new CountryCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILECONTESTLIST: {
        if ("layout/row_profile_contest_list_0".equals(tag)) {
          return new CampaignsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_contest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILEFEEDBACK: {
        if ("layout/row_profile_feedback_0".equals(tag)) {
          return new ArrowCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILENAVIGATION: {
        if ("layout/row_profile_navigation_0".equals(tag)) {
          return new ProfileStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILEPROGRESS: {
        if ("layout/row_profile_progress_0".equals(tag)) {
          return new ProfileMeterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILERANK: {
        if ("layout/row_profile_rank_0".equals(tag)) {
          return new LeaderboardRewardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILETOOLBOXWIDGET: {
        if ("layout/row_profile_toolbox_widget_0".equals(tag)) {
          return new RecyclerCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_toolbox_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILESBABIES: {
        if ("layout/row_profiles_babies_0".equals(tag)) {
          // row_profiles_babies builds CommentActionBinding, while row_profile_baby_view (id 137)
          // builds AnswerBinding. Neither class name follows its layout.
          return new CommentActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_profiles_babies is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECOMMENDEDARTICLES: {
        if ("layout/row_recommended_articles_0".equals(tag)) {
          return new ArticleCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_recommended_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECOMMENDEDFOODITEM: {
        if ("layout/row_recommended_food_item_0".equals(tag)) {
          return new FoodItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_recommended_food_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECOMMENDEDHEADER: {
        if ("layout/row_recommended_header_0".equals(tag)) {
          return new EmojiTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_recommended_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECOMMENDEDPOST: {
        if ("layout/row_recommended_post_0".equals(tag)) {
          // This is the Impl class whose name resembles the RecommendedPostBinding used for id
          // 118. Each is bound to its own layout tag.
          return new RecommendedPostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_recommended_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECOMMENDEDPOSTS: {
        if ("layout/row_recommended_posts_0".equals(tag)) {
          // Id 150, the last of block 2: (150 - 1) / 50 = 2. row_recommended_posts builds
          // RecyclerLayoutBinding.
          return new RecyclerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_recommended_posts is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150.
    return null;
  }

  /**
   * Handles internal ids 151 to 184, the last and shortest block. Any id from 185 to 200 reaching
   * this method returns null until it has a case.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Labels run from LAYOUT_ROWREPLYBLOCKUSEROVERLAY (151) to LAYOUT_URLPREVIEWLAYOUTV2 (184).
    switch(internalId) {
      case  LAYOUT_ROWREPLYBLOCKUSEROVERLAY: {
        // Id 151 gives (151 - 1) / 50 = 3, the first id routed here. row_reply_block_user_overlay
        // builds SimpleCardBinding.
        if ("layout/row_reply_block_user_overlay_0".equals(tag)) {
          return new SimpleCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_reply_block_user_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHFOODRESULT: {
        if ("layout/row_search_food_result_0".equals(tag)) {
          return new RowSearchFoodResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_search_food_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHRESULT: {
        if ("layout/row_search_result_0".equals(tag)) {
          // row_search_result builds SearchTypeItemBinding. Each of the search result variants
          // that follow has its own tag and its own, differently named, class.
          return new SearchTypeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHRESULTACTIVITY: {
        if ("layout/row_search_result_activity_0".equals(tag)) {
          return new ActivityPermissionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_search_result_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHRESULTARTICLE: {
        if ("layout/row_search_result_article_0".equals(tag)) {
          return new RecommendedArticleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_search_result_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHRESULTMEDIA: {
        if ("layout/row_search_result_media_0".equals(tag)) {
          return new SingleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_search_result_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHRESULTMEDICINE: {
        if ("layout/row_search_result_medicine_0".equals(tag)) {
          return new TabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_search_result_medicine is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHRESULTPOST: {
        if ("layout/row_search_result_post_0".equals(tag)) {
          return new RowSearchResultPostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_search_result_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHRESULTPRODUCT: {
        if ("layout/row_search_result_product_0".equals(tag)) {
          return new SectionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_search_result_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHRESULTUSER: {
        if ("layout/row_search_result_user_0".equals(tag)) {
          return new RecommendedUserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_search_result_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTEDREACTION: {
        if ("layout/row_selected_reaction_0".equals(tag)) {
          return new ImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_selected_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEPDIV: {
        if ("layout/row_sep_div_0".equals(tag)) {
          // row_sep_div builds SingleViewBindingImpl, one of the Impl classes in this block.
          return new SingleViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_sep_div is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSETTINGSBLOCKEDUSERS: {
        if ("layout/row_settings_blocked_users_0".equals(tag)) {
          return new CardButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_settings_blocked_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSIDEMENU: {
        if ("layout/row_side_menu_0".equals(tag)) {
          return new InviteGangBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSIDEMENUGENRALSETTINGS: {
        // The tag keeps the GENRAL spelling of the layout file. It must match the
        // InnerLayoutIdLookup key letter for letter.
        if ("layout/row_side_menu_genral_settings_0".equals(tag)) {
          return new WordSpreadCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_side_menu_genral_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSIMILARQUESTION: {
        if ("layout/row_similar_question_0".equals(tag)) {
          return new SimilarQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_similar_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSINGLEOPTIONIMAGE: {
        if ("layout/row_single_option_image_0".equals(tag)) {
          return new RowSingleOptionImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_single_option_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBFILTEROPTIONS: {
        if ("layout/row_sub_filter_options_0".equals(tag)) {
          return new CommunityFilterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_sub_filter_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUGGESTEDTOPICVIEWMODEL: {
        if ("layout/row_suggested_topic_view_model_0".equals(tag)) {
          return new ParentTownGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_suggested_topic_view_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUGGESTEDTOPICS: {
        if ("layout/row_suggested_topics_0".equals(tag)) {
          return new RecyclerSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_suggested_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTENORGIF: {
        if ("layout/row_tenor_gif_0".equals(tag)) {
          // row_tenor_gif builds CardClickBinding, while row_no_gif (id 130) builds NoGifBinding
          // in block 2.
          return new CardClickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_tenor_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTOOLBOXDRAWABLEGRIDELEMENT: {
        if ("layout/row_toolbox_drawable_grid_element_0".equals(tag)) {
          return new LabelCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_toolbox_drawable_grid_element is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTOOLBOXGRIDELEMENT: {
        if ("layout/row_toolbox_grid_element_0".equals(tag)) {
          return new ToolItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_toolbox_grid_element is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTOOLBOXWIDGET: {
        if ("layout/row_toolbox_widget_0".equals(tag)) {
          return new RowToolboxWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_toolbox_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTOPICSECTIONTITLE: {
        if ("layout/row_topic_section_title_0".equals(tag)) {
          return new TextItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_topic_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTOPICSHOPBANNER: {
        if ("layout/row_topic_shop_banner_0".equals(tag)) {
          // row_topic_shop_banner builds BannerPagerBinding, while layout_parent_promo_banner (id
          // 35) builds BannerPagerBindingImpl. These are two different classes with nearly the
          // same name.
          return new BannerPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_topic_shop_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRACKERSUMMARY: {
        if ("layout/row_tracker_summary_0".equals(tag)) {
          return new RowTrackerSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_tracker_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRANSSEP: {
        if ("layout/row_trans_sep_0".equals(tag)) {
          return new TextStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_trans_sep is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUSERREACTEDLIST: {
        if ("layout/row_user_reacted_list_0".equals(tag)) {
          return new UserReactionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_user_reacted_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUSERROLE: {
        if ("layout/row_user_role_0".equals(tag)) {
          return new RowUserRoleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_user_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWIDGETPOST: {
        if ("layout/row_widget_post_0".equals(tag)) {
          return new RowWidgetPostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_widget_post is invalid. Received: " + tag);
      }
      case  LAYOUT_SIDEMENUTOOLBARLAYOUT: {
        if ("layout/sidemenu_toolbar_layout_0".equals(tag)) {
          return new CollapsingToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sidemenu_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBLOCKUSERSETTINGS: {
        if ("layout/toolbar_block_user_settings_0".equals(tag)) {
          return new BlockUserHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_block_user_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_URLPREVIEWLAYOUTV2: {
        if ("layout/url_preview_layout_v2_0".equals(tag)) {
          // Id 184, the last case of all: (184 - 1) / 50 = 3. url_preview_layout_v2 builds
          // UrlPreviewLayoutV2BindingImpl.
          return new UrlPreviewLayoutV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for url_preview_layout_v2 is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no label in block 3, such as 185 to 200 if they were routed here
    // without a case.
    return null;
  }

  /**
   * Handles a layout inflated as several root views. It constructs no binding for any layout, so
   * every path either returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same sparse lookup as the single-view method: 0 means the layout is not one of this
    // class's 184.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a missing tag on the first view throws RuntimeException, the same
        // message as the single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the tag was present, the result is null. A caller therefore gets no binding
    // from this mapper through the array form.
    return null;
  }

  /**
   * Turns a view tag back into the layout's resource id, the reverse of the tag checks in
   * getDataBinder. Returns 0 for a null tag and for any string not in the table, such as a tag
   * with a suffix other than _0 or a layout owned by another mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read. No null key is stored, so the answer would be 0
    // either way, but this also avoids touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null on a miss. Holding the result as an Integer and testing it avoids
    // the NullPointerException that assigning the value straight to an int would raise.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id in InnerBrLookup, or null when the id has no
   * entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. So ids 1 and 12, the gaps in InnerBrLookup,
    // give null, as does any id above 14.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult alongside this one, 23 in all. Every call creates new
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 23 equals the number of add calls below, so the list never grows while it is
    // filled. A module added with its own data-bound layouts needs one more add here and a
    // matching capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The entries are in package-name order, with androidx first and the com.dallenia modules
    // in alphabetical order after com.alrato.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry is the mapper class of another package. None of them is defined here, so a layout
    // missing from this class's tables can only be bound if one of these knows it.
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.fenrero.DataBinderMapperImpl());
    result.add(new com.alrato.DataBinderMapperImpl());
    result.add(new com.dallenia.activities.DataBinderMapperImpl());
    result.add(new com.dallenia.admob.DataBinderMapperImpl());
    result.add(new com.dallenia.articles.DataBinderMapperImpl());
    result.add(new com.dallenia.checklist.DataBinderMapperImpl());
    result.add(new com.dallenia.contest.DataBinderMapperImpl());
    result.add(new com.dallenia.duedate.DataBinderMapperImpl());
    result.add(new com.dallenia.dynamicform.DataBinderMapperImpl());
    result.add(new com.dallenia.feedback.DataBinderMapperImpl());
    result.add(new com.dallenia.flutterutils.DataBinderMapperImpl());
    result.add(new com.dallenia.food.DataBinderMapperImpl());
    result.add(new com.dallenia.medicines.DataBinderMapperImpl());
    result.add(new com.dallenia.privario.DataBinderMapperImpl());
    result.add(new com.dallenia.products.DataBinderMapperImpl());
    result.add(new com.dallenia.profile.DataBinderMapperImpl());
    result.add(new com.dallenia.recipe.DataBinderMapperImpl());
    result.add(new com.dallenia.report.DataBinderMapperImpl());
    result.add(new com.dallenia.trackerx.DataBinderMapperImpl());
    // This is the last of the 23 entries, after the alphabetical run noted above.
    result.add(new com.dallenia.viewpagergallery.DataBinderMapperImpl());
    // A new ArrayList is returned on every call, so a caller may change it without affecting later
    // calls.
    return result;
  }

  /**
   * Maps binding-variable ids to their names for convertBrIdToString. As a nested static class, it
   * is initialized the first time its sKeys field is read, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 13 equals the 13 puts below. The keys are 0, 2 to 11, 13 and 14, so keys 1 and 12
     * are absent.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is paired with the name _all. Names are returned exactly as stored, so any comparison
      // must use this spelling, including the leading underscore.
      sKeys.put(0, "_all");
      // There is no put for id 1, so the keys jump from 0 to 2.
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
      // Id 12 has no put, so the keys jump from 11 to 13.
      sKeys.put(13, "alrato");
      // Id 14 is the highest key; convertBrIdToString returns null for every larger id.
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Maps each tag string to its LayoutIds resource id for getLayoutId. Its 184 keys are the same
   * literals that the cases in the four internalGetViewDataBinding methods compare against, so a
   * tag accepted there is also found here. As a nested static class, it is initialized the first
   * time sKeys is read.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 184 gets a table of 256 slots and, at the default 0.75 load
     * factor, a resize threshold of 192. The 184 puts below therefore never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(184);

    static {
      // Each key is the layout file name framed by layout/ and _0, and each value is the platform
      // resource id, not an internal id. getLayoutId therefore returns LayoutIds values, which is
      // what INTERNAL_LAYOUT_ID_LOOKUP takes as keys.
      sKeys.put("layout/activity_profile_edit_0", LayoutIds.activity_profile_edit);
      sKeys.put("layout/block_user_bottom_sheet_0", LayoutIds.block_user_bottom_sheet);
      sKeys.put("layout/booth_story_sticker_model_0", LayoutIds.booth_story_sticker_model);
      sKeys.put("layout/bottom_sheet_embed_url_0", LayoutIds.bottom_sheet_embed_url);
      sKeys.put("layout/bottom_sheet_expert_faq_0", LayoutIds.bottom_sheet_expert_faq);
      sKeys.put("layout/bottom_sheet_optional_details_0", LayoutIds.bottom_sheet_optional_details);
      sKeys.put("layout/bottom_sheet_question_tip_0", LayoutIds.bottom_sheet_question_tip);
      sKeys.put("layout/bottom_sheet_similar_question_0", LayoutIds.bottom_sheet_similar_question);
      sKeys.put("layout/community_sticker_model_0", LayoutIds.community_sticker_model);
      sKeys.put("layout/community_topic_select_0", LayoutIds.community_topic_select);
      sKeys.put("layout/dialog_list_0", LayoutIds.dialog_list);
      sKeys.put("layout/fragment_add_kid_dialog_0", LayoutIds.fragment_add_kid_dialog);
      sKeys.put("layout/fragment_base_feed_recyclerx_0", LayoutIds.fragment_base_feed_recyclerx);
      sKeys.put("layout/fragment_bookmarks_0", LayoutIds.fragment_bookmarks);
      sKeys.put("layout/fragment_booth_stories_0", LayoutIds.fragment_booth_stories);
      sKeys.put("layout/fragment_community_pager_0", LayoutIds.fragment_community_pager);
      sKeys.put("layout/fragment_community_topic_0", LayoutIds.fragment_community_topic);
      sKeys.put("layout/fragment_edit_user_profile_dynamic_0", LayoutIds.fragment_edit_user_profile_dynamic);
      sKeys.put("layout/fragment_like_list_pager_0", LayoutIds.fragment_like_list_pager);
      sKeys.put("layout/fragment_photo_booth_stories_pager_0", LayoutIds.fragment_photo_booth_stories_pager);
      sKeys.put("layout/fragment_post_question_0", LayoutIds.fragment_post_question);
      sKeys.put("layout/fragment_search_fragment_0", LayoutIds.fragment_search_fragment);
      sKeys.put("layout/fragment_user_detail_profile_0", LayoutIds.fragment_user_detail_profile);
      sKeys.put("layout/fragment_user_role_list_0", LayoutIds.fragment_user_role_list);
      sKeys.put("layout/layout_article_0", LayoutIds.layout_article);
      // If a key here differed by one character from the tag checked in its case, getLayoutId
      // would return 0 for a tag that getDataBinder accepts, or return an id for a tag that
      // getDataBinder rejects.
      sKeys.put("layout/layout_banner_0", LayoutIds.layout_banner);
      sKeys.put("layout/layout_bottom_reply_card_0", LayoutIds.layout_bottom_reply_card);
      sKeys.put("layout/layout_community_card_body_0", LayoutIds.layout_community_card_body);
      sKeys.put("layout/layout_community_card_comment_box_0", LayoutIds.layout_community_card_comment_box);
      sKeys.put("layout/layout_community_card_header_0", LayoutIds.layout_community_card_header);
      sKeys.put("layout/layout_community_card_image_0", LayoutIds.layout_community_card_image);
      sKeys.put("layout/layout_community_card_user_info_0", LayoutIds.layout_community_card_user_info);
      sKeys.put("layout/layout_feedback_bottom_sheet_0", LayoutIds.layout_feedback_bottom_sheet);
      sKeys.put("layout/layout_horizontal_scroll_tool_box_0", LayoutIds.layout_horizontal_scroll_tool_box);
      sKeys.put("layout/layout_parent_promo_banner_0", LayoutIds.layout_parent_promo_banner);
      // This key follows the layout's file name, not the constant name
      // LAYOUT_LAYOUTPHOTOBOOTHPOSTVIEW, matching the tag checked for internal id 36.
      sKeys.put("layout/layout_privario_post_view_0", LayoutIds.layout_privario_post_view);
      sKeys.put("layout/layout_post_0", LayoutIds.layout_post);
      sKeys.put("layout/layout_search_category_0", LayoutIds.layout_search_category);
      sKeys.put("layout/layout_search_history_0", LayoutIds.layout_search_history);
      sKeys.put("layout/layout_search_no_result_view_0", LayoutIds.layout_search_no_result_view);
      sKeys.put("layout/layout_title_0", LayoutIds.layout_title);
      sKeys.put("layout/layout_title_with_delete_0", LayoutIds.layout_title_with_delete);
      sKeys.put("layout/layout_topics_to_follow_0", LayoutIds.layout_topics_to_follow);
      sKeys.put("layout/layout_trending_0", LayoutIds.layout_trending);
      sKeys.put("layout/post_bottom_sheet_0", LayoutIds.post_bottom_sheet);
      sKeys.put("layout/reply_preview_card_big_0", LayoutIds.reply_preview_card_big);
      sKeys.put("layout/reply_preview_card_small_0", LayoutIds.reply_preview_card_small);
      sKeys.put("layout/row_add_kid_widget_view_model_0", LayoutIds.row_add_kid_widget_view_model);
      sKeys.put("layout/row_app_version_0", LayoutIds.row_app_version);
      sKeys.put("layout/row_article_community_0", LayoutIds.row_article_community);
      sKeys.put("layout/row_attach_photo_0", LayoutIds.row_attach_photo);
      sKeys.put("layout/row_be_the_first_reply_0", LayoutIds.row_be_the_first_reply);
      sKeys.put("layout/row_booth_stories_0", LayoutIds.row_booth_stories);
      sKeys.put("layout/row_booth_story_0", LayoutIds.row_booth_story);
      sKeys.put("layout/row_community_action_0", LayoutIds.row_community_action);
      sKeys.put("layout/row_community_answer_with_question_0", LayoutIds.row_community_answer_with_question);
      sKeys.put("layout/row_community_article_0", LayoutIds.row_community_article);
      sKeys.put("layout/row_community_article_v2_0", LayoutIds.row_community_article_v2);
      sKeys.put("layout/row_community_banner_0", LayoutIds.row_community_banner);
      sKeys.put("layout/row_community_comment_0", LayoutIds.row_community_comment);
      sKeys.put("layout/row_community_comment_privario_list_0", LayoutIds.row_community_comment_privario_list);
      sKeys.put("layout/row_community_comment_reply_0", LayoutIds.row_community_comment_reply);
      sKeys.put("layout/row_community_comment_v2_0", LayoutIds.row_community_comment_v2);
      sKeys.put("layout/row_community_feed_banner_0", LayoutIds.row_community_feed_banner);
      sKeys.put("layout/row_community_feed_question_0", LayoutIds.row_community_feed_question);
      sKeys.put("layout/row_community_feed_question_v2_0", LayoutIds.row_community_feed_question_v2);
      sKeys.put("layout/row_community_filter_0", LayoutIds.row_community_filter);
      sKeys.put("layout/row_community_header_0", LayoutIds.row_community_header);
      sKeys.put("layout/row_community_load_more_comment_0", LayoutIds.row_community_load_more_comment);
      sKeys.put("layout/row_community_opinion_poll_0", LayoutIds.row_community_opinion_poll);
      sKeys.put("layout/row_community_opinion_poll_old_0", LayoutIds.row_community_opinion_poll_old);
      // The 10-option entries sit before the 1-option ones here too. A HashMap ignores put order,
      // so this alignment only eases comparison with the other tables.
      sKeys.put("layout/row_community_opinions_10_poll_details_v2_0", LayoutIds.row_community_opinions_10_poll_details_v2);
      sKeys.put("layout/row_community_opinions_10_poll_v2_latest_0", LayoutIds.row_community_opinions_10_poll_v2_latest);
      sKeys.put("layout/row_community_opinions_1_poll_details_v2_0", LayoutIds.row_community_opinions_1_poll_details_v2);
      sKeys.put("layout/row_community_opinions_1_poll_v2_latest_0", LayoutIds.row_community_opinions_1_poll_v2_latest);
      sKeys.put("layout/row_community_opinions_2_poll_details_v2_0", LayoutIds.row_community_opinions_2_poll_details_v2);
      sKeys.put("layout/row_community_opinions_2_poll_v2_latest_0", LayoutIds.row_community_opinions_2_poll_v2_latest);
      sKeys.put("layout/row_community_opinions_3_poll_details_v2_0", LayoutIds.row_community_opinions_3_poll_details_v2);
      sKeys.put("layout/row_community_opinions_3_poll_v2_latest_0", LayoutIds.row_community_opinions_3_poll_v2_latest);
      sKeys.put("layout/row_community_opinions_4_poll_details_v2_0", LayoutIds.row_community_opinions_4_poll_details_v2);
      sKeys.put("layout/row_community_opinions_4_poll_v2_latest_0", LayoutIds.row_community_opinions_4_poll_v2_latest);
      sKeys.put("layout/row_community_opinions_5_poll_details_v2_0", LayoutIds.row_community_opinions_5_poll_details_v2);
      sKeys.put("layout/row_community_opinions_5_poll_v2_latest_0", LayoutIds.row_community_opinions_5_poll_v2_latest);
      sKeys.put("layout/row_community_opinions_6_poll_details_v2_0", LayoutIds.row_community_opinions_6_poll_details_v2);
      sKeys.put("layout/row_community_opinions_6_poll_v2_latest_0", LayoutIds.row_community_opinions_6_poll_v2_latest);
      sKeys.put("layout/row_community_opinions_7_poll_details_v2_0", LayoutIds.row_community_opinions_7_poll_details_v2);
      sKeys.put("layout/row_community_opinions_7_poll_v2_latest_0", LayoutIds.row_community_opinions_7_poll_v2_latest);
      sKeys.put("layout/row_community_opinions_8_poll_details_v2_0", LayoutIds.row_community_opinions_8_poll_details_v2);
      sKeys.put("layout/row_community_opinions_8_poll_v2_latest_0", LayoutIds.row_community_opinions_8_poll_v2_latest);
      sKeys.put("layout/row_community_opinions_9_poll_details_v2_0", LayoutIds.row_community_opinions_9_poll_details_v2);
      sKeys.put("layout/row_community_opinions_9_poll_v2_latest_0", LayoutIds.row_community_opinions_9_poll_v2_latest);
      sKeys.put("layout/row_community_photo_booth_item_0", LayoutIds.row_community_photo_booth_item);
      sKeys.put("layout/row_community_photo_booth_item_v2_0", LayoutIds.row_community_photo_booth_item_v2);
      // This is the key for internal id 94. The order of these puts does not affect lookups, so
      // the sorting note above that constant has no effect on this table.
      sKeys.put("layout/row_community_photo_grid_0", LayoutIds.row_community_photo_grid);
      sKeys.put("layout/row_community_privario_stats_v2_0", LayoutIds.row_community_privario_stats_v2);
      sKeys.put("layout/row_community_poll_images_list_0", LayoutIds.row_community_poll_images_list);
      sKeys.put("layout/row_community_poll_latest_0", LayoutIds.row_community_poll_latest);
      sKeys.put("layout/row_community_poll_star_option_0", LayoutIds.row_community_poll_star_option);
      sKeys.put("layout/row_community_post_reply_0", LayoutIds.row_community_post_reply);
      sKeys.put("layout/row_community_post_reply_sticker_0", LayoutIds.row_community_post_reply_sticker);
      sKeys.put("layout/row_community_promo_banner_0", LayoutIds.row_community_promo_banner);
      sKeys.put("layout/row_community_replies_title_0", LayoutIds.row_community_replies_title);
      sKeys.put("layout/row_community_similar_title_0", LayoutIds.row_community_similar_title);
      sKeys.put("layout/row_community_star_opinion_poll_0", LayoutIds.row_community_star_opinion_poll);
      sKeys.put("layout/row_community_star_opinion_poll_details_0", LayoutIds.row_community_star_opinion_poll_details);
      sKeys.put("layout/row_community_stats_0", LayoutIds.row_community_stats);
      sKeys.put("layout/row_community_stats_v2_0", LayoutIds.row_community_stats_v2);
      sKeys.put("layout/row_community_sticky_header_0", LayoutIds.row_community_sticky_header);
      sKeys.put("layout/row_community_toolbox_0", LayoutIds.row_community_toolbox);
      sKeys.put("layout/row_community_topic_feed_question_v2_0", LayoutIds.row_community_topic_feed_question_v2);
      sKeys.put("layout/row_community_video_0", LayoutIds.row_community_video);
      sKeys.put("layout/row_community_video_v2_0", LayoutIds.row_community_video_v2);
      sKeys.put("layout/row_community_widget_view_model_0", LayoutIds.row_community_widget_view_model);
      sKeys.put("layout/row_edit_language_header_0", LayoutIds.row_edit_language_header);
      sKeys.put("layout/row_expert_ask_question_0", LayoutIds.row_expert_ask_question);
      sKeys.put("layout/row_expert_branding_card_0", LayoutIds.row_expert_branding_card);
      sKeys.put("layout/row_feed_recommended_poll_0", LayoutIds.row_feed_recommended_poll);
      sKeys.put("layout/row_feed_recommended_post_0", LayoutIds.row_feed_recommended_post);
      sKeys.put("layout/row_group_grid_0", LayoutIds.row_group_grid);
      sKeys.put("layout/row_group_question_0", LayoutIds.row_group_question);
      sKeys.put("layout/row_group_question_v2_0", LayoutIds.row_group_question_v2);
      sKeys.put("layout/row_horizontal_scroll_tool_element_0", LayoutIds.row_horizontal_scroll_tool_element);
      sKeys.put("layout/row_image_v2_0", LayoutIds.row_image_v2);
      sKeys.put("layout/row_like_list_0", LayoutIds.row_like_list);
      sKeys.put("layout/row_load_more_answer_0", LayoutIds.row_load_more_answer);
      sKeys.put("layout/row_load_more_booth_comments_0", LayoutIds.row_load_more_booth_comments);
      sKeys.put("layout/row_more_tools_section_0", LayoutIds.row_more_tools_section);
      sKeys.put("layout/row_multi_choice_submit_0", LayoutIds.row_multi_choice_submit);
      sKeys.put("layout/row_multiple_choice_option_image_0", LayoutIds.row_multiple_choice_option_image);
      sKeys.put("layout/row_no_gif_0", LayoutIds.row_no_gif);
      sKeys.put("layout/row_options_0", LayoutIds.row_options);
      sKeys.put("layout/row_options_profile_0", LayoutIds.row_options_profile);
      sKeys.put("layout/row_privario_stats_0", LayoutIds.row_privario_stats);
      sKeys.put("layout/row_poll_user_stats_0", LayoutIds.row_poll_user_stats);
      sKeys.put("layout/row_post_selected_reaction_0", LayoutIds.row_post_selected_reaction);
      sKeys.put("layout/row_product_tag_search_0", LayoutIds.row_product_tag_search);
      sKeys.put("layout/row_profile_baby_view_0", LayoutIds.row_profile_baby_view);
      sKeys.put("layout/row_profile_change_language_0", LayoutIds.row_profile_change_language);
      sKeys.put("layout/row_profile_contest_list_0", LayoutIds.row_profile_contest_list);
      sKeys.put("layout/row_profile_feedback_0", LayoutIds.row_profile_feedback);
      sKeys.put("layout/row_profile_navigation_0", LayoutIds.row_profile_navigation);
      sKeys.put("layout/row_profile_progress_0", LayoutIds.row_profile_progress);
      sKeys.put("layout/row_profile_rank_0", LayoutIds.row_profile_rank);
      sKeys.put("layout/row_profile_toolbox_widget_0", LayoutIds.row_profile_toolbox_widget);
      sKeys.put("layout/row_profiles_babies_0", LayoutIds.row_profiles_babies);
      sKeys.put("layout/row_recommended_articles_0", LayoutIds.row_recommended_articles);
      sKeys.put("layout/row_recommended_food_item_0", LayoutIds.row_recommended_food_item);
      sKeys.put("layout/row_recommended_header_0", LayoutIds.row_recommended_header);
      sKeys.put("layout/row_recommended_post_0", LayoutIds.row_recommended_post);
      sKeys.put("layout/row_recommended_posts_0", LayoutIds.row_recommended_posts);
      sKeys.put("layout/row_reply_block_user_overlay_0", LayoutIds.row_reply_block_user_overlay);
      sKeys.put("layout/row_search_food_result_0", LayoutIds.row_search_food_result);
      sKeys.put("layout/row_search_result_0", LayoutIds.row_search_result);
      sKeys.put("layout/row_search_result_activity_0", LayoutIds.row_search_result_activity);
      sKeys.put("layout/row_search_result_article_0", LayoutIds.row_search_result_article);
      sKeys.put("layout/row_search_result_media_0", LayoutIds.row_search_result_media);
      sKeys.put("layout/row_search_result_medicine_0", LayoutIds.row_search_result_medicine);
      sKeys.put("layout/row_search_result_post_0", LayoutIds.row_search_result_post);
      sKeys.put("layout/row_search_result_product_0", LayoutIds.row_search_result_product);
      sKeys.put("layout/row_search_result_user_0", LayoutIds.row_search_result_user);
      sKeys.put("layout/row_selected_reaction_0", LayoutIds.row_selected_reaction);
      sKeys.put("layout/row_sep_div_0", LayoutIds.row_sep_div);
      sKeys.put("layout/row_settings_blocked_users_0", LayoutIds.row_settings_blocked_users);
      sKeys.put("layout/row_side_menu_0", LayoutIds.row_side_menu);
      // The key keeps the GENRAL spelling, the same as the constant, the LayoutIds field and the
      // tag in its case.
      sKeys.put("layout/row_side_menu_genral_settings_0", LayoutIds.row_side_menu_genral_settings);
      sKeys.put("layout/row_similar_question_0", LayoutIds.row_similar_question);
      sKeys.put("layout/row_single_option_image_0", LayoutIds.row_single_option_image);
      sKeys.put("layout/row_sub_filter_options_0", LayoutIds.row_sub_filter_options);
      sKeys.put("layout/row_suggested_topic_view_model_0", LayoutIds.row_suggested_topic_view_model);
      sKeys.put("layout/row_suggested_topics_0", LayoutIds.row_suggested_topics);
      sKeys.put("layout/row_tenor_gif_0", LayoutIds.row_tenor_gif);
      sKeys.put("layout/row_toolbox_drawable_grid_element_0", LayoutIds.row_toolbox_drawable_grid_element);
      sKeys.put("layout/row_toolbox_grid_element_0", LayoutIds.row_toolbox_grid_element);
      sKeys.put("layout/row_toolbox_widget_0", LayoutIds.row_toolbox_widget);
      sKeys.put("layout/row_topic_section_title_0", LayoutIds.row_topic_section_title);
      sKeys.put("layout/row_topic_shop_banner_0", LayoutIds.row_topic_shop_banner);
      sKeys.put("layout/row_tracker_summary_0", LayoutIds.row_tracker_summary);
      sKeys.put("layout/row_trans_sep_0", LayoutIds.row_trans_sep);
      sKeys.put("layout/row_user_reacted_list_0", LayoutIds.row_user_reacted_list);
      sKeys.put("layout/row_user_role_0", LayoutIds.row_user_role);
      sKeys.put("layout/row_widget_post_0", LayoutIds.row_widget_post);
      sKeys.put("layout/sidemenu_toolbar_layout_0", LayoutIds.sidemenu_toolbar_layout);
      sKeys.put("layout/toolbar_block_user_settings_0", LayoutIds.toolbar_block_user_settings);
      // This is the last of the 184 keys. A layout added to this class needs an entry here as well
      // as a constant, a put in INTERNAL_LAYOUT_ID_LOOKUP and a case label, or getLayoutId and
      // getDataBinder will disagree about it.
      sKeys.put("layout/url_preview_layout_v2_0", LayoutIds.url_preview_layout_v2);
    }
  }
}
