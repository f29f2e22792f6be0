/*
 * Turns the root view of an inflated layout into its typed binding object, and maps tags and
 * variable ids back to layout ids and names. getDataBinder converts an R.layout id into a local id
 * from 1 to 229 through INTERNAL_LAYOUT_ID_LOOKUP and rejects a null root tag. It then passes
 * control to one of five createBindingGroup methods, chosen by (localId - 1) / 50. Each group
 * method switches on the local id, accepts only that layout's single "layout/NAME_0" tag literal,
 * and either constructs the binding class or throws IllegalArgumentException. getLayoutId works in
 * the other direction, from a tag string through InnerLayoutIdLookup.sKeys to an R.layout id, and
 * convertBrIdToString reads VariableNameLookup; the three tables are filled once in static
 * initializers and the methods here only read them, so adding a layout means touching the
 * constants, both maps and the matching group switch together.
 */
package com.teltelin.swagbucksmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.ActivityAboutUsBinding;
import unnamed.ActivityAccessibilityOnboardingBinding;
import unnamed.ActivityAllCouponsBinding;
import unnamed.CouponDealsBinding;
import unnamed.ActivityAnswerProfileSurveyBinding;
import unnamed.ActivityAnswerSurveySuccessBinding;
import unnamed.AnswerSurveySuccessOfferItemBinding;
import unnamed.ActivityAppUpdateBinding;
import unnamed.ActivityCelebrationBinding;
import unnamed.ActivityCelebration1Binding;
import unnamed.ActivityCongratsPageBinding;
import unnamed.ActivityGdprBinding;
import unnamed.ActivityGeneralBinding;
import unnamed.GrantPermissionBinding;
import unnamed.HomeActivityBinding;
import unnamed.ActivityIntroBinding;
import unnamed.ActivityInviteFriendBinding;
import unnamed.ActivityLandingBinding;
import unnamed.ContainerBinding;
import unnamed.ActivityMerchantDetailsBinding;
import unnamed.ActivityNotificationSettingsBinding;
import unnamed.ActivityOnBoardingBinding;
import unnamed.DailyPollFragmentBinding;
import unnamed.ActivityPhoneVerificationMainBinding;
import unnamed.ActivityReceiptScanBinding;
import unnamed.ActivityReferEarnBinding;
import unnamed.ActivityResponsiveWebviewBinding;
import unnamed.DiscoverDealsBinding;
import unnamed.ActivityScanBinding;
import unnamed.ActivityScanResultsBinding;
import unnamed.ActivityScanreceIntroBinding;
import unnamed.ActivitySearchInputBinding;
import unnamed.LanguageExtractBinding;
import unnamed.ShopNowWebviewBinding;
import unnamed.ActivitySplashBinding;
import unnamed.ActivitySubmitPageBinding;
import unnamed.ActivitySurveyWebScreenBinding;
import unnamed.SwagcodeInputBinding;
import unnamed.ActivitySwagoBinding;
import unnamed.ActivityTrafficeWebviewBinding;
import unnamed.ActivityVideoPlayerNewBinding;
import unnamed.ActivityViewAllBinding;
import unnamed.ActivityViewAllSearchResultsBinding;
import unnamed.ViewAllStoresBinding;
import unnamed.ActivityWebViewBinding;
import unnamed.CameraChildReceiptOverlayBinding;
import unnamed.CameraImageItemBinding;
import unnamed.CameraOverlayBinding;
import unnamed.CategoryListItemBinding;
import unnamed.CouponDealsToolbarBinding;
import unnamed.DialogAppRatingBinding;
import unnamed.DialogIncorrectScanBinding;
import unnamed.DialogMissingInfoBinding;
import unnamed.DialogSuccessfulScanBinding;
import unnamed.DiscoverDealsLayoutBinding;
import unnamed.FloatLayoutBinding;
import unnamed.FragmentAccountNotVerifiedBinding;
import unnamed.FragmentAccountVerifiedSuccessfullyBinding;
import unnamed.FragmentAdsStopperBinding;
import unnamed.FragmentAnswerBinding;
import unnamed.AnswerMainBinding;
import unnamed.FragmentAnswerTabBinding;
import unnamed.FragmentAppusagePermissionBinding;
import unnamed.BrowserCompatibilityBinding;
import unnamed.FragmentCameraPermissionBinding;
import unnamed.FragmentCameraPermissionDialogBinding;
import unnamed.FragmentCheckEmailBinding;
import unnamed.FragmentCouponsBinding;
import unnamed.FragmentDailyGoalBinding;
import unnamed.DailyGoalStreaksBinding;
import unnamed.FragmentDailyPollBinding;
import unnamed.OfferDetailBinding;
import unnamed.FragmentDealsBinding;
import unnamed.FragmentDiscoverBinding;
import unnamed.FragmentDiscoverOfferBinding;
import unnamed.EarnedBinding;
import unnamed.EnableCashbackBinding;
import unnamed.FragmentFeedbackBinding;
import unnamed.FragmentFeedbackThanksBinding;
import unnamed.ForgetPasswordStep1Binding;
import unnamed.FragmentForgetPasswordStep2Binding;
import com.teltelin.swagbucksmobile.databinding.FragmentHomeBinding;
import unnamed.HomeDiscoverBinding;
import unnamed.FragmentHomeMagicReceiptBinding;
import unnamed.FragmentHomeOnboardingBinding;
import unnamed.FragmentHomeShopBinding;
import unnamed.HomeToDoListBinding;
import unnamed.FragmentInStoreBinding;
import unnamed.FragmentLimitReachedBinding;
import unnamed.FragmentLocationPermissionBinding;
import unnamed.FragmentLocationPermissionDialogBinding;
import unnamed.FragmentLoginBinding;
import unnamed.FragmentMoreBinding;
import unnamed.FragmentMyChipsBinding;
import unnamed.FragmentNativeAllShopStoreBinding;
import unnamed.DealsListBinding;
import unnamed.FeedbackThanksBinding;
import unnamed.FragmentOfferBinding;
import unnamed.FragmentOfferNewBinding;
import unnamed.OpenPermissionBinding;
import unnamed.FragmentOtpviewBinding;
import unnamed.ProductsBinding;
import unnamed.FragmentRevuBinding;
import unnamed.FragmentScanBinding;
import unnamed.FragmentScanPermissionBinding;
import unnamed.SelectToScanBinding;
import unnamed.FragmentShopBinding;
import unnamed.FragmentShopAllStoresBinding;
import unnamed.ShopFeaturedStoresBinding;
import unnamed.FragmentShopNewBinding;
import unnamed.FragmentShopRootBinding;
import unnamed.FragmentShopRootNewBinding;
import unnamed.FragmentSignupBinding;
import unnamed.FragmentSplashBinding;
import unnamed.FragmentStoresBinding;
import unnamed.FragmentSupportBrowserBinding;
import unnamed.FragmentSwagbucksAdgemBinding;
import unnamed.FragmentSwagbucksAdjoeBinding;
import unnamed.FragmentSwagbucksDiscoverBinding;
import unnamed.TopDealsBinding;
import unnamed.FragmentVerifyYourAccountMainBinding;
import unnamed.FragmentWatchNovideoBinding;
import unnamed.GoogleSignupAlertDialogLayoutBinding;
import unnamed.InfoPopUpBinding;
import unnamed.ItemAlphabetBinding;
import unnamed.ItemCouponViewpagerBinding;
import unnamed.ItemDealsViewpagerBinding;
import unnamed.ItemLandingScreensBinding;
import unnamed.ItemMerchantsViewpagerBinding;
import unnamed.ItemNativeInstoreBinding;
import unnamed.ItemPermissionBinding;
import unnamed.ItemRequestReviewBinding;
import unnamed.ItemShopNewBinding;
import unnamed.ItemShoppersLikedBinding;
import unnamed.ItemStoresBinding;
import unnamed.ItemSupportedActivityBinding;
import com.teltelin.swagbucksmobile.databinding.ItemSwagoPatternsBinding;
import unnamed.LayoutActivateBonusBottomsheetBinding;
import unnamed.NoVerifiedLayout;
import unnamed.ItemBoardBinding;
import unnamed.SurveyBonusLayout;
import unnamed.BottomSheetBinding;
import unnamed.LayoutCircularProgressBinding;
import unnamed.LayoutCommonRecyclerBinding;
import unnamed.LayoutDealsCouponsBinding;
import unnamed.LayoutDealsCouponsCombineBinding;
import unnamed.LayoutEveryDayReceiptBinding;
import unnamed.LayoutHeaderCommonBinding;
import unnamed.HomeAnswerTaskBinding;
import unnamed.LayoutHomeDefaultAnswerBinding;
import unnamed.LayoutHowToPlayBinding;
import unnamed.LayoutInstoreDealBinding;
import unnamed.LayoutJoinNowBannerBinding;
import unnamed.LayoutMerchantRoundedBinding;
import unnamed.LayoutMerchantSwagcodeBinding;
import unnamed.LayoutMissingInfoBinding;
import unnamed.LayoutNeedsAttentionBinding;
import unnamed.LayoutNoCouponsDealsBinding;
import unnamed.RelativeLayoutViewBinding;
import unnamed.NoSurveyLayoutBinding;
import unnamed.LayoutOnlineSpecialTermsBinding;
import unnamed.LayoutPreRegisterSwagoBinding;
import unnamed.LayoutReceiptScanResultBinding;
import unnamed.LayoutRequestReviewBinding;
import unnamed.LayoutRowThingsToKnowBinding;
import unnamed.SbAmountBinding;
import unnamed.SelectItemBinding;
import unnamed.LayoutSquaresBinding;
import unnamed.SurveyBlockedLayout;
import unnamed.LayoutSwagcodeInfoBinding;
import com.teltelin.swagbucksmobile.databinding.LayoutSwagoBoardBinding;
import unnamed.LayoutTermsBottomsheetBinding;
import unnamed.LayoutTimerWheelBinding;
import unnamed.LayoutTimerWheelSmallBinding;
import unnamed.ReviewItemBinding;
import unnamed.NoQuestionAboutMeBinding;
import unnamed.PopupWindowBinding;
import unnamed.PopupWindowCardBinding;
import unnamed.RateAppDialogPopupBinding;
import unnamed.RowAllShopMerchantListBinding;
import unnamed.RowAllShopMerchantListNewBinding;
import unnamed.RowAnswerSurveysBinding;
import unnamed.RowCouponsBinding;
import unnamed.RowDailyPollAnswerBinding;
import unnamed.RowDealBinding;
import unnamed.RowDealsBinding;
import unnamed.RowDiscoverAdgemOffersBinding;
import unnamed.RowDiscoverOffersBinding;
import unnamed.OfferRowBinding;
import unnamed.RowHomeMagicProductBrandBinding;
import unnamed.RowHomeMagicReceiptsBinding;
import unnamed.RowHomeShopBinding;
import unnamed.LoadMoreProgressBinding;
import unnamed.RowItemStoreBinding;
import unnamed.RowItemStore1Binding;
import unnamed.RowMerchantBinding;
import unnamed.RowOnboardingTaskBinding;
import unnamed.MerchantItemBinding;
import unnamed.RowProfileSurveyBinding;
import unnamed.RowSelectNearbyStoreBinding;
import unnamed.RowSelectToScanBarcodeBinding;
import unnamed.RowSwagcodeItemBinding;
import unnamed.RowTodoBinding;
import unnamed.RowTopDealsBinding;
import unnamed.Sb2LytCoachMark1Binding;
import unnamed.SearchToolbarBinding;
import unnamed.SortRecommendCashbackBottomsheetBinding;
import unnamed.StatusLayout;
import unnamed.ToolbarBinding;
import unnamed.UrbanAlertDialogLayoutBinding;
import unnamed.ViewAlertCoachMarkBinding;
import unnamed.ViewAnswerFirstCoachMarkBinding;
import unnamed.ViewAnswerSecondCoachMarkBinding;
import unnamed.ViewDiscoverCoachMarkBinding;
import unnamed.ViewDrawerListItemBinding;
import unnamed.ViewInvitePageFirstBinding;
import unnamed.ViewInvitePageSecondBinding;
import unnamed.ViewInvitePageThirdBinding;
import unnamed.ViewNavigationDrawerHeaderBinding;
import unnamed.ViewShopFirstCoachMarkBinding;
import unnamed.ViewShopSecondCoachMarkBinding;
import unnamed.ViewShopThirdCoachMarkBinding;
import unnamed.ViewToolbarBinding;
import unnamed.ViewVideoListItemBinding;
import unnamed.ViewWatchFirstCoachMarkBinding;
import unnamed.ViewWatchSecondCoachMarkBinding;
import unnamed.ViewWatchSecondCoachMarkUkBinding;
import unnamed.CashbackLayoutBinding;
import unnamed.PopupLayoutBinding;

/**
 * Every table this class reads is static and the class has no instance fields, so all instances
 * give the same answers. Each table is filled by its own class's static initializer. Java runs
 * that initializer to completion before the class's fields are first read, so a lookup never sees
 * a partly filled table. InnerLayoutIdLookup and VariableNameLookup are filled only when first
 * touched, by getLayoutId and convertBrIdToString respectively.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps to 229, one per layout, in the order listed here. No
   * constant is 0, because INTERNAL_LAYOUT_ID_LOOKUP.get answers 0 for a resource id it does not
   * hold and getDataBinder treats anything not above 0 as unknown; a layout given 0 could never be
   * built. Ids 1 to 50 are served by createBindingGroup1.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  public static final int LAYOUT_ACTIVITYACCESSIBILITYONBOARDING = 2;

  public static final int LAYOUT_ACTIVITYALLCOUPONS = 3;

  public static final int LAYOUT_ACTIVITYALLDEALS = 4;

  public static final int LAYOUT_ACTIVITYANSWERPROFILESURVEY = 5;

  public static final int LAYOUT_ACTIVITYANSWERSURVEYSUCCESS = 6;

  public static final int LAYOUT_ACTIVITYANSWERSURVEYSUCCESSOFFERITEM = 7;

  public static final int LAYOUT_ACTIVITYAPPUPDATE = 8;

  public static final int LAYOUT_ACTIVITYCELEBRATION = 9;

  /**
   * This constant keeps the digit in its name, while LAYOUT_ROWITEMSTOREONE and
   * LAYOUT_SB2LYTCOACHMARKONE spell theirs out. A constant is tied to its layout only by its put
   * in INTERNAL_LAYOUT_ID_LOOKUP and by its case label, never by its spelling, so search by layout
   * name when tracing an entry through the tables.
   */
  public static final int LAYOUT_ACTIVITYCELEBRATION1 = 10;

  public static final int LAYOUT_ACTIVITYCONGRATSPAGE = 11;

  public static final int LAYOUT_ACTIVITYGDPR = 12;

  public static final int LAYOUT_ACTIVITYGENERAL = 13;

  public static final int LAYOUT_ACTIVITYGRANTPERMISSIONNEWW = 14;

  public static final int LAYOUT_ACTIVITYHOME = 15;

  public static final int LAYOUT_ACTIVITYINTRO = 16;

  public static final int LAYOUT_ACTIVITYINVITEFRIEND = 17;

  public static final int LAYOUT_ACTIVITYLANDING = 18;

  public static final int LAYOUT_ACTIVITYLOGIN = 19;

  public static final int LAYOUT_ACTIVITYMERCHANTDETAILS = 20;

  public static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 21;

  public static final int LAYOUT_ACTIVITYONBOARDING = 22;

  public static final int LAYOUT_ACTIVITYONBOARDINGTASK = 23;

  public static final int LAYOUT_ACTIVITYPHONEVERIFICATIONMAIN = 24;

  public static final int LAYOUT_ACTIVITYRECEIPTSCAN = 25;

  public static final int LAYOUT_ACTIVITYREFERSEARN = 26;

  public static final int LAYOUT_ACTIVITYRESPONSIVEWEBVIEW = 27;

  public static final int LAYOUT_ACTIVITYSBOFFERDETAIL = 28;

  public static final int LAYOUT_ACTIVITYSCAN = 29;

  public static final int LAYOUT_ACTIVITYSCANRESULTS = 30;

  public static final int LAYOUT_ACTIVITYSCANRECEINTRO = 31;

  public static final int LAYOUT_ACTIVITYSEARCHINPUT = 32;

  public static final int LAYOUT_ACTIVITYSETTINGS = 33;

  public static final int LAYOUT_ACTIVITYSHOPNOWWEBVIEW = 34;

  public static final int LAYOUT_ACTIVITYSPLASH = 35;

  public static final int LAYOUT_ACTIVITYSUBMITPAGE = 36;

  public static final int LAYOUT_ACTIVITYSURVEYWEBSCREEN = 37;

  public static final int LAYOUT_ACTIVITYSWAGCODEINPUT = 38;

  public static final int LAYOUT_ACTIVITYSWAGO = 39;

  public static final int LAYOUT_ACTIVITYTRAFFICEWEBVIEW = 40;

  public static final int LAYOUT_ACTIVITYVIDEOPLAYERNEW = 41;

  public static final int LAYOUT_ACTIVITYVIEWALL = 42;

  public static final int LAYOUT_ACTIVITYVIEWALLSEARCHRESULTS = 43;

  public static final int LAYOUT_ACTIVITYVIEWALLSTORES = 44;

  public static final int LAYOUT_ACTIVITYWEBVIEW = 45;

  public static final int LAYOUT_CAMERACHILDRECEIPTOVERLAY = 46;

  public static final int LAYOUT_CAMERAIMAGEITEM = 47;

  public static final int LAYOUT_CAMERAOVERLAY = 48;

  public static final int LAYOUT_CATEGORYLISTITEM = 49;

  public static final int LAYOUT_COUPONDEALSTOOLBAR = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so getDataBinder routes ids 51 to 100 to
   * createBindingGroup2. A case for one of these ids placed in any other group method would never
   * be reached, because getDataBinder would never hand the id to that method.
   */
  public static final int LAYOUT_DIALOGAPPRATING = 51;

  public static final int LAYOUT_DIALOGINCORRECTSCAN = 52;

  public static final int LAYOUT_DIALOGMISSINGINFO = 53;

  public static final int LAYOUT_DIALOGSUCCESSFULSCAN = 54;

  public static final int LAYOUT_DISCOVERDEALSLAYOUT = 55;

  public static final int LAYOUT_FLOATLAYOUT = 56;

  public static final int LAYOUT_FRAGMENTACCOUNTNOTVERIFIED = 57;

  public static final int LAYOUT_FRAGMENTACCOUNTVERIFIEDSUCCESSFULLY = 58;

  public static final int LAYOUT_FRAGMENTADSSTOPPER = 59;

  public static final int LAYOUT_FRAGMENTANSWER = 60;

  public static final int LAYOUT_FRAGMENTANSWERMAIN = 61;

  public static final int LAYOUT_FRAGMENTANSWERTAB = 62;

  public static final int LAYOUT_FRAGMENTAPPUSAGEPERMISSION = 63;

  public static final int LAYOUT_FRAGMENTBROWSERCOMPATIBILITY = 64;

  public static final int LAYOUT_FRAGMENTCAMERAPERMISSION = 65;

  public static final int LAYOUT_FRAGMENTCAMERAPERMISSIONDIALOG = 66;

  public static final int LAYOUT_FRAGMENTCHECKEMAIL = 67;

  public static final int LAYOUT_FRAGMENTCOUPONS = 68;

  public static final int LAYOUT_FRAGMENTDAILYGOAL = 69;

  public static final int LAYOUT_FRAGMENTDAILYGOALSTREAKS = 70;

  public static final int LAYOUT_FRAGMENTDAILYPOLL = 71;

  public static final int LAYOUT_FRAGMENTDEALDETAIL = 72;

  public static final int LAYOUT_FRAGMENTDEALS = 73;

  public static final int LAYOUT_FRAGMENTDISCOVER = 74;

  public static final int LAYOUT_FRAGMENTDISCOVEROFFER = 75;

  public static final int LAYOUT_FRAGMENTEARNEDSB = 76;

  public static final int LAYOUT_FRAGMENTENABLECASHBACK = 77;

  public static final int LAYOUT_FRAGMENTFEEDBACK = 78;

  public static final int LAYOUT_FRAGMENTFEEDBACKTHANKS = 79;

  public static final int LAYOUT_FRAGMENTFORGETPASSWORDSTEP1 = 80;

  public static final int LAYOUT_FRAGMENTFORGETPASSWORDSTEP2 = 81;

  public static final int LAYOUT_FRAGMENTHOME = 82;

  public static final int LAYOUT_FRAGMENTHOMEDISCOVER = 83;

  public static final int LAYOUT_FRAGMENTHOMEMAGICRECEIPT = 84;

  public static final int LAYOUT_FRAGMENTHOMEONBOARDING = 85;

  public static final int LAYOUT_FRAGMENTHOMESHOP = 86;

  public static final int LAYOUT_FRAGMENTHOMETODOLIST = 87;

  public static final int LAYOUT_FRAGMENTINSTORE = 88;

  public static final int LAYOUT_FRAGMENTLIMITREACHED = 89;

  public static final int LAYOUT_FRAGMENTLOCATIONPERMISSION = 90;

  public static final int LAYOUT_FRAGMENTLOCATIONPERMISSIONDIALOG = 91;

  public static final int LAYOUT_FRAGMENTLOGIN = 92;

  public static final int LAYOUT_FRAGMENTMORE = 93;

  public static final int LAYOUT_FRAGMENTMYCHIPS = 94;

  public static final int LAYOUT_FRAGMENTNATIVEALLSHOPSTORE = 95;

  public static final int LAYOUT_FRAGMENTNATIVEINSTORE = 96;

  public static final int LAYOUT_FRAGMENTNOADS = 97;

  public static final int LAYOUT_FRAGMENTOFFER = 98;

  public static final int LAYOUT_FRAGMENTOFFERNEW = 99;

  /**
   * (100 - 1) / 50 = 1, so this is the highest id built by createBindingGroup2; id 101 already
   * gives index 2.
   */
  public static final int LAYOUT_FRAGMENTOPENPERMISSIONNEW = 100;

  /**
   * (101 - 1) / 50 = 2 starts the third block, ids 101 to 150, which are all handled in
   * createBindingGroup3.
   */
  public static final int LAYOUT_FRAGMENTOTPVIEW = 101;

  public static final int LAYOUT_FRAGMENTPRODUCTS = 102;

  public static final int LAYOUT_FRAGMENTREVU = 103;

  public static final int LAYOUT_FRAGMENTSCAN = 104;

  public static final int LAYOUT_FRAGMENTSCANPERMISSION = 105;

  public static final int LAYOUT_FRAGMENTSELECTTOSCAN = 106;

  public static final int LAYOUT_FRAGMENTSHOP = 107;

  public static final int LAYOUT_FRAGMENTSHOPALLSTORES = 108;

  public static final int LAYOUT_FRAGMENTSHOPFEATUREDSTORES = 109;

  public static final int LAYOUT_FRAGMENTSHOPNEW = 110;

  public static final int LAYOUT_FRAGMENTSHOPROOT = 111;

  public static final int LAYOUT_FRAGMENTSHOPROOTNEW = 112;

  public static final int LAYOUT_FRAGMENTSIGNUP = 113;

  public static final int LAYOUT_FRAGMENTSPLASH = 114;

  public static final int LAYOUT_FRAGMENTSTORES = 115;

  public static final int LAYOUT_FRAGMENTSUPPORTBROWSER = 116;

  public static final int LAYOUT_FRAGMENTSWAGBUCKSADGEM = 117;

  public static final int LAYOUT_FRAGMENTSWAGBUCKSADJOE = 118;

  public static final int LAYOUT_FRAGMENTSWAGBUCKSDISCOVER = 119;

  public static final int LAYOUT_FRAGMENTTOPDEALS = 120;

  public static final int LAYOUT_FRAGMENTVERIFYYOURACCOUNTMAIN = 121;

  public static final int LAYOUT_FRAGMENTWATCHNOVIDEO = 122;

  public static final int LAYOUT_GOOGLESIGNUPALERTDIALOGLAYOUT = 123;

  public static final int LAYOUT_INFOPOPUP = 124;

  public static final int LAYOUT_ITEMALPHABET = 125;

  public static final int LAYOUT_ITEMCOUPONVIEWPAGER = 126;

  public static final int LAYOUT_ITEMDEALSVIEWPAGER = 127;

  public static final int LAYOUT_ITEMLANDINGSCREENS = 128;

  public static final int LAYOUT_ITEMMERCHANTSVIEWPAGER = 129;

  public static final int LAYOUT_ITEMNATIVEINSTORE = 130;

  public static final int LAYOUT_ITEMPERMISSION = 131;

  public static final int LAYOUT_ITEMREQUESTREVIEW = 132;

  public static final int LAYOUT_ITEMSHOPNEW = 133;

  public static final int LAYOUT_ITEMSHOPPERSLIKED = 134;

  public static final int LAYOUT_ITEMSTORES = 135;

  public static final int LAYOUT_ITEMSUPPORTEDACTIVITY = 136;

  public static final int LAYOUT_ITEMSWAGOPATTERNS = 137;

  public static final int LAYOUT_LAYOUTACTIVATEBONUSBOTTOMSHEET = 138;

  public static final int LAYOUT_LAYOUTANSWERNOTVERIFIED = 139;

  public static final int LAYOUT_LAYOUTBOARDITEM = 140;

  public static final int LAYOUT_LAYOUTBONUSTIMER = 141;

  public static final int LAYOUT_LAYOUTBOTTOMSHEET = 142;

  public static final int LAYOUT_LAYOUTCIRCULARPROGRESS = 143;

  public static final int LAYOUT_LAYOUTCOMMONRECYCLER = 144;

  public static final int LAYOUT_LAYOUTDEALSCOUPONS = 145;

  public static final int LAYOUT_LAYOUTDEALSCOUPONSCOMBINE = 146;

  public static final int LAYOUT_LAYOUTEVERYDAYRECEIPT = 147;

  public static final int LAYOUT_LAYOUTHEADERCOMMON = 148;

  public static final int LAYOUT_LAYOUTHOMEANSWERTASK = 149;

  /**
   * Highest id of the third block: (150 - 1) / 50 = 2 keeps it in createBindingGroup3, while 151
   * gives 3.
   */
  public static final int LAYOUT_LAYOUTHOMEDEFAULTANSWER = 150;

  /**
   * (151 - 1) / 50 = 3 starts the fourth block, ids 151 to 200, which are handled in
   * createBindingGroup4.
   */
  public static final int LAYOUT_LAYOUTHOWTOPLAY = 151;

  public static final int LAYOUT_LAYOUTINSTOREDEAL = 152;

  public static final int LAYOUT_LAYOUTJOINNOWBANNER = 153;

  public static final int LAYOUT_LAYOUTMERCHANTROUNDED = 154;

  public static final int LAYOUT_LAYOUTMERCHANTSWAGCODE = 155;

  public static final int LAYOUT_LAYOUTMISSINGINFO = 156;

  public static final int LAYOUT_LAYOUTNEEDSATTENTION = 157;

  public static final int LAYOUT_LAYOUTNOCOUPONSDEALS = 158;

  public static final int LAYOUT_LAYOUTNOOFFERS = 159;

  public static final int LAYOUT_LAYOUTNOSURVEY = 160;

  public static final int LAYOUT_LAYOUTONLINESPECIALTERMS = 161;

  public static final int LAYOUT_LAYOUTPREREGISTERSWAGO = 162;

  public static final int LAYOUT_LAYOUTRECEIPTSCANRESULT = 163;

  public static final int LAYOUT_LAYOUTREQUESTREVIEW = 164;

  public static final int LAYOUT_LAYOUTROWTHINGSTOKNOW = 165;

  public static final int LAYOUT_LAYOUTSB = 166;

  public static final int LAYOUT_LAYOUTSCANSELECTHEADER = 167;

  public static final int LAYOUT_LAYOUTSQUARES = 168;

  public static final int LAYOUT_LAYOUTSURVEYBLOCKED = 169;

  public static final int LAYOUT_LAYOUTSWAGCODEINFO = 170;

  public static final int LAYOUT_LAYOUTSWAGOBOARD = 171;

  public static final int LAYOUT_LAYOUTTERMSBOTTOMSHEET = 172;

  public static final int LAYOUT_LAYOUTTIMERWHEEL = 173;

  public static final int LAYOUT_LAYOUTTIMERWHEELSMALL = 174;

  public static final int LAYOUT_LAYOUTUHOHREQUESTREVIEW = 175;

  public static final int LAYOUT_NOQUESTIONABOUTME = 176;

  public static final int LAYOUT_POPUPWINDOW = 177;

  public static final int LAYOUT_POPUPWINDOWCARD = 178;

  public static final int LAYOUT_RATEAPPDIALOGPOPUP = 179;

  public static final int LAYOUT_ROWALLSHOPMERCHANTLIST = 180;

  public static final int LAYOUT_ROWALLSHOPMERCHANTLISTNEW = 181;

  public static final int LAYOUT_ROWANSWERSURVEYS = 182;

  public static final int LAYOUT_ROWCOUPONS = 183;

  public static final int LAYOUT_ROWDAILYPOLLANSWER = 184;

  public static final int LAYOUT_ROWDEAL = 185;

  public static final int LAYOUT_ROWDEALS = 186;

  public static final int LAYOUT_ROWDISCOVERADGEMOFFERS = 187;

  public static final int LAYOUT_ROWDISCOVEROFFERS = 188;

  public static final int LAYOUT_ROWHOMEDISCOVER = 189;

  public static final int LAYOUT_ROWHOMEMAGICPRODUCTBRAND = 190;

  public static final int LAYOUT_ROWHOMEMAGICRECEIPTS = 191;

  public static final int LAYOUT_ROWHOMESHOP = 192;

  public static final int LAYOUT_ROWITEMLOADING = 193;

  public static final int LAYOUT_ROWITEMSTORE = 194;

  /**
   * Local id for the layout row_item_store_1. The constant spells the digit as ONE, while the
   * R.layout name and the tag literal keep it. Its neighbour LAYOUT_ROWITEMSTORE (194) is a
   * separate layout with its own tag and its own class.
   */
  public static final int LAYOUT_ROWITEMSTOREONE = 195;

  public static final int LAYOUT_ROWMERCHANT = 196;

  public static final int LAYOUT_ROWONBOARDINGTASK = 197;

  public static final int LAYOUT_ROWPOPULARMERCHANTLIST = 198;

  public static final int LAYOUT_ROWPROFILESURVEY = 199;

  /**
   * (200 - 1) / 50 = 3, the last id that getDataBinder sends to createBindingGroup4.
   */
  public static final int LAYOUT_ROWSELECTNEARBYSTORE = 200;

  /**
   * (201 - 1) / 50 = 4 starts the fifth and last block, ids 201 to 229, which are handled in
   * createBindingGroup5.
   */
  public static final int LAYOUT_ROWSELECTTOSCANBARCODE = 201;

  public static final int LAYOUT_ROWSWAGCODEITEM = 202;

  public static final int LAYOUT_ROWTODOLISTTASK = 203;

  public static final int LAYOUT_ROWTOPDEALS = 204;

  /**
   * Local id for the layout sb2_lyt_coach_mark_1. As with LAYOUT_ROWITEMSTOREONE, the trailing
   * digit is spelled ONE here but kept as 1 in the R.layout name and in the tag literal
   * "layout/sb2_lyt_coach_mark_1_0".
   */
  public static final int LAYOUT_SB2LYTCOACHMARKONE = 205;

  public static final int LAYOUT_SEARCHTOOLBAR = 206;

  public static final int LAYOUT_SORTRECOMMENDCASHBACKBOTTOMSHEET = 207;

  public static final int LAYOUT_SURVEYSTATUS = 208;

  public static final int LAYOUT_TOOLBAR = 209;

  public static final int LAYOUT_URBANALERTDIALOGLAYOUT = 210;

  public static final int LAYOUT_VIEWALERTCOACHMARK = 211;

  public static final int LAYOUT_VIEWANSWERFIRSTCOACHMARK = 212;

  public static final int LAYOUT_VIEWANSWERSECONDCOACHMARK = 213;

  public static final int LAYOUT_VIEWDISCOVERCOACHMARK = 214;

  public static final int LAYOUT_VIEWDRAWERLISTITEM = 215;

  public static final int LAYOUT_VIEWINVITEPAGEFIRST = 216;

  public static final int LAYOUT_VIEWINVITEPAGESECOND = 217;

  public static final int LAYOUT_VIEWINVITEPAGETHIRD = 218;

  public static final int LAYOUT_VIEWNAVIGATIONDRAWERHEADER = 219;

  public static final int LAYOUT_VIEWSHOPFIRSTCOACHMARK = 220;

  public static final int LAYOUT_VIEWSHOPSECONDCOACHMARK = 221;

  public static final int LAYOUT_VIEWSHOPTHIRDCOACHMARK = 222;

  public static final int LAYOUT_VIEWTOOLBAR = 223;

  public static final int LAYOUT_VIEWVIDEOLISTITEM = 224;

  public static final int LAYOUT_VIEWWATCHFIRSTCOACHMARK = 225;

  public static final int LAYOUT_VIEWWATCHSECONDCOACHMARK = 226;

  public static final int LAYOUT_VIEWWATCHSECONDCOACHMARKUK = 227;

  public static final int LAYOUT_WINDOWCASHBACKLAYOUT = 228;

  /**
   * Highest local id. (229 - 1) / 50 = 4 is the last index getDataBinder branches on. New ids up
   * to 250 would still reach createBindingGroup5, provided that switch gets their case. From 251
   * on, the index is 5, no branch matches, and getDataBinder returns null.
   */
  public static final int LAYOUT_WINDOWPOPUPLAYOUT = 229;

  /**
   * Maps R.layout ids to the local ids above. 229 is only an initial size: a SparseIntArray grows
   * if more entries are put. Every LAYOUT_ constant needs exactly one put here, or getDataBinder returns null
   * for that layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(229);

  static {
    // Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so the order of these puts does not matter. A
    // second put for the same resource id would replace the first value and leave the earlier
    // local id with no way in from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accessibility_onboarding, LAYOUT_ACTIVITYACCESSIBILITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_coupons, LAYOUT_ACTIVITYALLCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_deals, LAYOUT_ACTIVITYALLDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_profile_survey, LAYOUT_ACTIVITYANSWERPROFILESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_survey_success, LAYOUT_ACTIVITYANSWERSURVEYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_survey_success_offeritem, LAYOUT_ACTIVITYANSWERSURVEYSUCCESSOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update, LAYOUT_ACTIVITYAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_celebration, LAYOUT_ACTIVITYCELEBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_celebration1, LAYOUT_ACTIVITYCELEBRATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_congrats_page, LAYOUT_ACTIVITYCONGRATSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gdpr, LAYOUT_ACTIVITYGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general, LAYOUT_ACTIVITYGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grant_permission_neww, LAYOUT_ACTIVITYGRANTPERMISSIONNEWW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_details, LAYOUT_ACTIVITYMERCHANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_task, LAYOUT_ACTIVITYONBOARDINGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verification_main, LAYOUT_ACTIVITYPHONEVERIFICATIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_scan, LAYOUT_ACTIVITYRECEIPTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refers_earn, LAYOUT_ACTIVITYREFERSEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_responsive_webview, LAYOUT_ACTIVITYRESPONSIVEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sboffer_detail, LAYOUT_ACTIVITYSBOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_results, LAYOUT_ACTIVITYSCANRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanrece_intro, LAYOUT_ACTIVITYSCANRECEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_input, LAYOUT_ACTIVITYSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_now_webview, LAYOUT_ACTIVITYSHOPNOWWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_page, LAYOUT_ACTIVITYSUBMITPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_web_screen, LAYOUT_ACTIVITYSURVEYWEBSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swagcode_input, LAYOUT_ACTIVITYSWAGCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swago, LAYOUT_ACTIVITYSWAGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffice_webview, LAYOUT_ACTIVITYTRAFFICEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player_new, LAYOUT_ACTIVITYVIDEOPLAYERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all, LAYOUT_ACTIVITYVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_search_results, LAYOUT_ACTIVITYVIEWALLSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_stores, LAYOUT_ACTIVITYVIEWALLSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_child_receipt_overlay, LAYOUT_CAMERACHILDRECEIPTOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_image_item, LAYOUT_CAMERAIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_overlay, LAYOUT_CAMERAOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_deals_toolbar, LAYOUT_COUPONDEALSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_rating, LAYOUT_DIALOGAPPRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_incorrect_scan, LAYOUT_DIALOGINCORRECTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_missing_info, LAYOUT_DIALOGMISSINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_successful_scan, LAYOUT_DIALOGSUCCESSFULSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_deals_layout, LAYOUT_DISCOVERDEALSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_layout, LAYOUT_FLOATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_not_verified, LAYOUT_FRAGMENTACCOUNTNOTVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_verified_successfully, LAYOUT_FRAGMENTACCOUNTVERIFIEDSUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ads_stopper, LAYOUT_FRAGMENTADSSTOPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_main, LAYOUT_FRAGMENTANSWERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_tab, LAYOUT_FRAGMENTANSWERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appusage_permission, LAYOUT_FRAGMENTAPPUSAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser_compatibility, LAYOUT_FRAGMENTBROWSERCOMPATIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_permission, LAYOUT_FRAGMENTCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_permission_dialog, LAYOUT_FRAGMENTCAMERAPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_email, LAYOUT_FRAGMENTCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_goal, LAYOUT_FRAGMENTDAILYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_goal_streaks, LAYOUT_FRAGMENTDAILYGOALSTREAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_poll, LAYOUT_FRAGMENTDAILYPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deal_detail, LAYOUT_FRAGMENTDEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deals, LAYOUT_FRAGMENTDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_offer, LAYOUT_FRAGMENTDISCOVEROFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earned_sb, LAYOUT_FRAGMENTEARNEDSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enable_cashback, LAYOUT_FRAGMENTENABLECASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_thanks, LAYOUT_FRAGMENTFEEDBACKTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password_step1, LAYOUT_FRAGMENTFORGETPASSWORDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password_step2, LAYOUT_FRAGMENTFORGETPASSWORDSTEP2);
    // fragment_home maps to local id 82, and getDataBinder sends it to createBindingGroup2 because
    // (82 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_discover, LAYOUT_FRAGMENTHOMEDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_magic_receipt, LAYOUT_FRAGMENTHOMEMAGICRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_onboarding, LAYOUT_FRAGMENTHOMEONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_shop, LAYOUT_FRAGMENTHOMESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_todolist, LAYOUT_FRAGMENTHOMETODOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_store, LAYOUT_FRAGMENTINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_limit_reached, LAYOUT_FRAGMENTLIMITREACHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_permission, LAYOUT_FRAGMENTLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_permission_dialog, LAYOUT_FRAGMENTLOCATIONPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_chips, LAYOUT_FRAGMENTMYCHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_native_all_shop_store, LAYOUT_FRAGMENTNATIVEALLSHOPSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_native_in_store, LAYOUT_FRAGMENTNATIVEINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_ads, LAYOUT_FRAGMENTNOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_new, LAYOUT_FRAGMENTOFFERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_permission_new, LAYOUT_FRAGMENTOPENPERMISSIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otpview, LAYOUT_FRAGMENTOTPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revu, LAYOUT_FRAGMENTREVU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_permission, LAYOUT_FRAGMENTSCANPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_to_scan, LAYOUT_FRAGMENTSELECTTOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_all_stores, LAYOUT_FRAGMENTSHOPALLSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_featured_stores, LAYOUT_FRAGMENTSHOPFEATUREDSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_new, LAYOUT_FRAGMENTSHOPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_root, LAYOUT_FRAGMENTSHOPROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_root_new, LAYOUT_FRAGMENTSHOPROOTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stores, LAYOUT_FRAGMENTSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_browser, LAYOUT_FRAGMENTSUPPORTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swagbucks_adgem, LAYOUT_FRAGMENTSWAGBUCKSADGEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swagbucks_adjoe, LAYOUT_FRAGMENTSWAGBUCKSADJOE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swagbucks_discover, LAYOUT_FRAGMENTSWAGBUCKSDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_deals, LAYOUT_FRAGMENTTOPDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_your_account_main, LAYOUT_FRAGMENTVERIFYYOURACCOUNTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_novideo, LAYOUT_FRAGMENTWATCHNOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_signup_alert_dialog_layout, LAYOUT_GOOGLESIGNUPALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_pop_up, LAYOUT_INFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alphabet, LAYOUT_ITEMALPHABET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_viewpager, LAYOUT_ITEMCOUPONVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deals_viewpager, LAYOUT_ITEMDEALSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_landing_screens, LAYOUT_ITEMLANDINGSCREENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchants_viewpager, LAYOUT_ITEMMERCHANTSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_instore, LAYOUT_ITEMNATIVEINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission, LAYOUT_ITEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_review, LAYOUT_ITEMREQUESTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_new, LAYOUT_ITEMSHOPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoppers_liked, LAYOUT_ITEMSHOPPERSLIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stores, LAYOUT_ITEMSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supported_activity, LAYOUT_ITEMSUPPORTEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swago_patterns, LAYOUT_ITEMSWAGOPATTERNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activate_bonus_bottomsheet, LAYOUT_LAYOUTACTIVATEBONUSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_not_verified, LAYOUT_LAYOUTANSWERNOTVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_board_item, LAYOUT_LAYOUTBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bonus_timer, LAYOUT_LAYOUTBONUSTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet, LAYOUT_LAYOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circular_progress, LAYOUT_LAYOUTCIRCULARPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_recycler, LAYOUT_LAYOUTCOMMONRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deals_coupons, LAYOUT_LAYOUTDEALSCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deals_coupons_combine, LAYOUT_LAYOUTDEALSCOUPONSCOMBINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_every_day_receipt, LAYOUT_LAYOUTEVERYDAYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_common, LAYOUT_LAYOUTHEADERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_answer_task, LAYOUT_LAYOUTHOMEANSWERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_default_answer, LAYOUT_LAYOUTHOMEDEFAULTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_how_to_play, LAYOUT_LAYOUTHOWTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_instore_deal, LAYOUT_LAYOUTINSTOREDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_join_now_banner, LAYOUT_LAYOUTJOINNOWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_rounded, LAYOUT_LAYOUTMERCHANTROUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_swagcode, LAYOUT_LAYOUTMERCHANTSWAGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_missing_info, LAYOUT_LAYOUTMISSINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_needs_attention, LAYOUT_LAYOUTNEEDSATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_coupons_deals, LAYOUT_LAYOUTNOCOUPONSDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_offers, LAYOUT_LAYOUTNOOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_survey, LAYOUT_LAYOUTNOSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_online_special_terms, LAYOUT_LAYOUTONLINESPECIALTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pre_register_swago, LAYOUT_LAYOUTPREREGISTERSWAGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receipt_scan_result, LAYOUT_LAYOUTRECEIPTSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_request_review, LAYOUT_LAYOUTREQUESTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_things_to_know, LAYOUT_LAYOUTROWTHINGSTOKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sb, LAYOUT_LAYOUTSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scan_select_header, LAYOUT_LAYOUTSCANSELECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_squares, LAYOUT_LAYOUTSQUARES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_survey_blocked, LAYOUT_LAYOUTSURVEYBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swagcode_info, LAYOUT_LAYOUTSWAGCODEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swago_board, LAYOUT_LAYOUTSWAGOBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terms_bottomsheet, LAYOUT_LAYOUTTERMSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timer_wheel, LAYOUT_LAYOUTTIMERWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timer_wheel_small, LAYOUT_LAYOUTTIMERWHEELSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_uhoh_request_review, LAYOUT_LAYOUTUHOHREQUESTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_question_about_me, LAYOUT_NOQUESTIONABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window, LAYOUT_POPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_card, LAYOUT_POPUPWINDOWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_app_dialog_popup, LAYOUT_RATEAPPDIALOGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_all_shop_merchant_list, LAYOUT_ROWALLSHOPMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_all_shop_merchant_list_new, LAYOUT_ROWALLSHOPMERCHANTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_answer_surveys, LAYOUT_ROWANSWERSURVEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_coupons, LAYOUT_ROWCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_daily_poll_answer, LAYOUT_ROWDAILYPOLLANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_deal, LAYOUT_ROWDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_deals, LAYOUT_ROWDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_discover_adgem_offers, LAYOUT_ROWDISCOVERADGEMOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_discover_offers, LAYOUT_ROWDISCOVEROFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_discover, LAYOUT_ROWHOMEDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_magic_product_brand, LAYOUT_ROWHOMEMAGICPRODUCTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_magic_receipts, LAYOUT_ROWHOMEMAGICRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_shop, LAYOUT_ROWHOMESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_loading, LAYOUT_ROWITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_store, LAYOUT_ROWITEMSTORE);
    // The resource row_item_store_1 pairs with LAYOUT_ROWITEMSTOREONE (195). It is a different key
    // from row_item_store on the line above, so each of the two layouts gets its own local id and
    // its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_store_1, LAYOUT_ROWITEMSTOREONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_merchant, LAYOUT_ROWMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_onboarding_task, LAYOUT_ROWONBOARDINGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_popular_merchant_list, LAYOUT_ROWPOPULARMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_profile_survey, LAYOUT_ROWPROFILESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_nearby_store, LAYOUT_ROWSELECTNEARBYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_to_scan_barcode, LAYOUT_ROWSELECTTOSCANBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_swagcode_item, LAYOUT_ROWSWAGCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_todolist_task, LAYOUT_ROWTODOLISTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_top_deals, LAYOUT_ROWTOPDEALS);
    // sb2_lyt_coach_mark_1 pairs with LAYOUT_SB2LYTCOACHMARKONE (205) and lands in
    // createBindingGroup5, since (205 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb2_lyt_coach_mark_1, LAYOUT_SB2LYTCOACHMARKONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_toolbar, LAYOUT_SEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_recommend_cashback_bottomsheet, LAYOUT_SORTRECOMMENDCASHBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_status, LAYOUT_SURVEYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.urban_alert_dialog_layout, LAYOUT_URBANALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_coach_mark, LAYOUT_VIEWALERTCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_answer_first_coach_mark, LAYOUT_VIEWANSWERFIRSTCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_answer_second_coach_mark, LAYOUT_VIEWANSWERSECONDCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_discover_coach_mark, LAYOUT_VIEWDISCOVERCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drawer_list_item, LAYOUT_VIEWDRAWERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_invite_page_first, LAYOUT_VIEWINVITEPAGEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_invite_page_second, LAYOUT_VIEWINVITEPAGESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_invite_page_third, LAYOUT_VIEWINVITEPAGETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_drawer_header, LAYOUT_VIEWNAVIGATIONDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_first_coach_mark, LAYOUT_VIEWSHOPFIRSTCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_second_coach_mark, LAYOUT_VIEWSHOPSECONDCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_third_coach_mark, LAYOUT_VIEWSHOPTHIRDCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_list_item, LAYOUT_VIEWVIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_first_coach_mark, LAYOUT_VIEWWATCHFIRSTCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_second_coach_mark, LAYOUT_VIEWWATCHSECONDCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_second_coach_mark_uk, LAYOUT_VIEWWATCHSECONDCOACHMARKUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_cashback_layout, LAYOUT_WINDOWCASHBACKLAYOUT);
    // Last of 229 puts, one for each LAYOUT_ constant. After this block the array is only read, by
    // both getDataBinder overloads, and never written again by the code here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_popup_layout, LAYOUT_WINDOWPOPUPLAYOUT);
  }

  /**
   * Returns a new one-element list on each call, so a caller may keep or change it without
   * affecting later calls. The only dependency named is the androidx.databinding baseAdapters
   * mapper, and a fresh instance of it is created each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as the class declared here. An import of it would clash with this
    // class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a variable id into its name through VariableNameLookup. SparseArray.get returns
   * null for an absent key, so ids 0 to 6 give a name and any other id, negatives included, gives
   * null that callers must handle. For example, localId 4 returns "merchantData".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return VariableNameLookup.VARIABLE_NAMES.get(localId);
  }

  /**
   * Builds the binding for a single root view. The result is null when the layout is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout, a null tag throws RuntimeException here, a tag
   * other than the layout's own literal throws IllegalArgumentException from the group method, and
   * a matching tag returns a new binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key never put. Any layout absent from the static block
    // therefore gives 0 here, including one whose views carry no binding tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. A view inflated from an unlisted layout is never
    // asked for its tag and simply gets null back.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so the group method compares exactly the object
      // checked here.
      final Object tag = view.getTag();
      // A null tag stops here with RuntimeException before a group is picked, so the group methods
      // never receive null from this path. A non-null but wrong tag passes this check and is
      // rejected later with IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each group method handles 50 internal ids; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Indices 0 to 4 each select one group method. For example, fragment_home has local id 82,
      // (82 - 1) / 50 = 1, so createBindingGroup2 builds FragmentHomeBinding. window_popup_layout,
      // id 229, gives 228 / 50 = 4 and goes to createBindingGroup5.
      if (methodIndex == 0) {
        return createBindingGroup1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return createBindingGroup2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        return createBindingGroup3(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        return createBindingGroup4(component, view, localizedLayoutId, tag);
      }
      // Index 4 is the highest branch. It covers ids 201 to 250, though only 201 to 229 are
      // assigned.
      if (methodIndex == 4) {
        return createBindingGroup5(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the lookup gave 0, or when the index matched none of the five branches. Both
    // cases return null rather than throwing.
    return null;
  }

  /**
   * Overload that takes several views, of which only the first is inspected. For a known layout it
   * throws when views[0] has a null tag and otherwise returns null, just as for an unknown layout.
   * None of the group methods is called from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array. Both cases
    // return null without touching the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not one of the 229 listed
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] and later are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag. A caller of
    // this overload therefore gets null in every case that does not throw.
    return null;
  }

  /**
   * Maps a root-view tag such as "layout/toolbar_0" back to its R.layout id, or returns 0 for a
   * null or unlisted tag. The result is a resource id, not a local id. Feeding it to
   * INTERNAL_LAYOUT_ID_LOOKUP gives the local id, which is 209 in this example.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 without a map lookup. This is the same "unknown" value that both lookups in this
    // class use.
    if (tag == null) {
      return 0;
    }
    // The lookup uses exact string equality. "layout/toolbar_0" and "layout/view_toolbar_0"
    // therefore map to different layouts, and a tag with any extra or missing character yields
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from the map becomes 0. Returning tmpVal directly would auto-unbox null and throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds bindings for local ids 1..50 (activity_about_us through coupon_deals_toolbar).
   * component and view go to the binding constructor unchanged. tag must be the root view's tag,
   * which getDataBinder has already checked is non-null. Each case either returns a new binding or throws
   * IllegalArgumentException.
   */
  public final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case ends in a return or a throw, so no case falls through into the next one. Ids 1 to
    // 50 each have exactly one case here, in the order of their constants.
    switch (internalId) {
      // Id 1, the lowest. getDataBinder reaches this case because (1 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYABOUTUS : {
        // The literal is on the left of equals, so a null or non-String tag is simply unequal and
        // reaches the throw below instead of raising NullPointerException or ClassCastException.
        // Only the exact string "layout/activity_about_us_0" builds this binding; the same pattern
        // holds for every case in all five groups.
        if ("layout/activity_about_us_0".equals(tag)) {
          // component and view go unchanged into the constructor. The new binding is returned
          // without being stored anywhere in this mapper, so each call yields a fresh object.
          return new ActivityAboutUsBinding(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever was on the
        // view, for example another layout's tag. The exception propagates out of getDataBinder
        // unchanged.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCESSIBILITYONBOARDING : {
        if ("layout/activity_accessibility_onboarding_0".equals(tag)) {
          return new ActivityAccessibilityOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accessibility_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCOUPONS : {
        if ("layout/activity_all_coupons_0".equals(tag)) {
          return new ActivityAllCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLDEALS : {
        if ("layout/activity_all_deals_0".equals(tag)) {
          // activity_all_deals is bound by CouponDealsBinding. Code that casts the result for this
          // layout must cast to that class, because nothing here derives the class from the layout
          // name.
          return new CouponDealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERPROFILESURVEY : {
        if ("layout/activity_answer_profile_survey_0".equals(tag)) {
          return new ActivityAnswerProfileSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_profile_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERSURVEYSUCCESS : {
        if ("layout/activity_answer_survey_success_0".equals(tag)) {
          return new ActivityAnswerSurveySuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_survey_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERSURVEYSUCCESSOFFERITEM : {
        if ("layout/activity_answer_survey_success_offeritem_0".equals(tag)) {
          // activity_answer_survey_success_offeritem is bound by AnswerSurveySuccessOfferItemBinding.
          // ActivityAnswerSurveySuccessBinding belongs to the separate activity_answer_survey_success
          // layout.
          return new AnswerSurveySuccessOfferItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_survey_success_offeritem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPUPDATE : {
        if ("layout/activity_app_update_0".equals(tag)) {
          return new ActivityAppUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCELEBRATION : {
        if ("layout/activity_celebration_0".equals(tag)) {
          // activity_celebration and activity_celebration1 have separate tags. equals compares the
          // whole string, so "layout/activity_celebration1_0" never matches here; it reaches the
          // next case through its own id, 10.
          return new ActivityCelebrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_celebration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCELEBRATION1 : {
        if ("layout/activity_celebration1_0".equals(tag)) {
          return new ActivityCelebration1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_celebration1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONGRATSPAGE : {
        if ("layout/activity_congrats_page_0".equals(tag)) {
          return new ActivityCongratsPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_congrats_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGDPR : {
        if ("layout/activity_gdpr_0".equals(tag)) {
          return new ActivityGdprBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gdpr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERAL : {
        if ("layout/activity_general_0".equals(tag)) {
          return new ActivityGeneralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRANTPERMISSIONNEWW : {
        if ("layout/activity_grant_permission_neww_0".equals(tag)) {
          // activity_grant_permission_neww is bound by GrantPermissionBinding. The layout name
          // appears in the tag and the resource id, and the class name appears only on this line.
          return new GrantPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grant_permission_neww is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME : {
        if ("layout/activity_home_0".equals(tag)) {
          // activity_home is bound by HomeActivityBinding, whose name does not start with
          // Activity. A caller casting to a binding type named after the layout would get
          // ClassCastException.
          return new HomeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO : {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIEND : {
        if ("layout/activity_invite_friend_0".equals(tag)) {
          return new ActivityInviteFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDING : {
        if ("layout/activity_landing_0".equals(tag)) {
          return new ActivityLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN : {
        if ("layout/activity_login_0".equals(tag)) {
          // activity_login is bound by ContainerBinding. fragment_login, id 92, is a separate
          // layout that createBindingGroup2 builds as FragmentLoginBinding.
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTDETAILS : {
        if ("layout/activity_merchant_details_0".equals(tag)) {
          return new ActivityMerchantDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS : {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING : {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGTASK : {
        if ("layout/activity_onboarding_task_0".equals(tag)) {
          // activity_onboarding_task is bound by DailyPollFragmentBinding. The layout
          // fragment_daily_poll (id 71) uses a different class, FragmentDailyPollBinding, so the
          // two are not interchangeable despite their similar names.
          return new DailyPollFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEVERIFICATIONMAIN : {
        if ("layout/activity_phone_verification_main_0".equals(tag)) {
          return new ActivityPhoneVerificationMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verification_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIPTSCAN : {
        if ("layout/activity_receipt_scan_0".equals(tag)) {
          return new ActivityReceiptScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERSEARN : {
        if ("layout/activity_refers_earn_0".equals(tag)) {
          // The layout name reads refers_earn while the class reads ReferEarn. The tag literal
          // must follow the layout name, not the class name.
          return new ActivityReferEarnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refers_earn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESPONSIVEWEBVIEW : {
        if ("layout/activity_responsive_webview_0".equals(tag)) {
          return new ActivityResponsiveWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_responsive_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSBOFFERDETAIL : {
        if ("layout/activity_sboffer_detail_0".equals(tag)) {
          // activity_sboffer_detail is bound by DiscoverDealsBinding. discover_deals_layout (id
          // 55) is bound by a different class, DiscoverDealsLayoutBinding.
          return new DiscoverDealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sboffer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN : {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANRESULTS : {
        if ("layout/activity_scan_results_0".equals(tag)) {
          return new ActivityScanResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANRECEINTRO : {
        if ("layout/activity_scanrece_intro_0".equals(tag)) {
          return new ActivityScanreceIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanrece_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHINPUT : {
        if ("layout/activity_search_input_0".equals(tag)) {
          return new ActivitySearchInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS : {
        if ("layout/activity_settings_0".equals(tag)) {
          // activity_settings is bound by LanguageExtractBinding, so callers casting this layout's
          // binding must use that class.
          return new LanguageExtractBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPNOWWEBVIEW : {
        if ("layout/activity_shop_now_webview_0".equals(tag)) {
          // activity_shop_now_webview is bound by ShopNowWebviewBinding, which lacks the Activity
          // prefix that the layout name carries.
          return new ShopNowWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_now_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH : {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITPAGE : {
        if ("layout/activity_submit_page_0".equals(tag)) {
          return new ActivitySubmitPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVEYWEBSCREEN : {
        if ("layout/activity_survey_web_screen_0".equals(tag)) {
          return new ActivitySurveyWebScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_web_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWAGCODEINPUT : {
        if ("layout/activity_swagcode_input_0".equals(tag)) {
          // activity_swagcode_input is bound by SwagcodeInputBinding. row_swagcode_item (id 202)
          // and layout_swagcode_info (id 170) each have their own class.
          return new SwagcodeInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swagcode_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWAGO : {
        if ("layout/activity_swago_0".equals(tag)) {
          return new ActivitySwagoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swago is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFICEWEBVIEW : {
        if ("layout/activity_traffice_webview_0".equals(tag)) {
          return new ActivityTrafficeWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffice_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYERNEW : {
        if ("layout/activity_video_player_new_0".equals(tag)) {
          return new ActivityVideoPlayerNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALL : {
        if ("layout/activity_view_all_0".equals(tag)) {
          return new ActivityViewAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALLSEARCHRESULTS : {
        if ("layout/activity_view_all_search_results_0".equals(tag)) {
          return new ActivityViewAllSearchResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALLSTORES : {
        if ("layout/activity_view_all_stores_0".equals(tag)) {
          // activity_view_all_stores is bound by ViewAllStoresBinding. Its neighbours
          // activity_view_all and activity_view_all_search_results keep the Activity prefix in
          // their class names.
          return new ViewAllStoresBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW : {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERACHILDRECEIPTOVERLAY : {
        if ("layout/camera_child_receipt_overlay_0".equals(tag)) {
          return new CameraChildReceiptOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_child_receipt_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAIMAGEITEM : {
        if ("layout/camera_image_item_0".equals(tag)) {
          return new CameraImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAOVERLAY : {
        if ("layout/camera_overlay_0".equals(tag)) {
          return new CameraOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYLISTITEM : {
        if ("layout/category_list_item_0".equals(tag)) {
          return new CategoryListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
      }
      // Id 50, the last case here: (50 - 1) / 50 = 0. The next id, 51, lives in
      // createBindingGroup2.
      case  LAYOUT_COUPONDEALSTOOLBAR : {
        if ("layout/coupon_deals_toolbar_0".equals(tag)) {
          return new CouponDealsToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_deals_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder never passes such an id, because its
    // index formula selects this method only for those ids, so this null matters to direct callers
    // alone.
    return null;
  }

  /**
   * Builds bindings for local ids 51 (dialog_app_rating) through 100
   * (fragment_open_permission_new), the ids for which (id - 1) / 50 is 1. Arguments and outcomes
   * match createBindingGroup1. The one accepted tag literal gives a new binding, any other tag
   * throws IllegalArgumentException, and an id outside the range returns null.
   */
  public final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch (internalId) {
      // Id 51, first case here: (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGAPPRATING : {
        if ("layout/dialog_app_rating_0".equals(tag)) {
          return new DialogAppRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCORRECTSCAN : {
        if ("layout/dialog_incorrect_scan_0".equals(tag)) {
          return new DialogIncorrectScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_incorrect_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMISSINGINFO : {
        if ("layout/dialog_missing_info_0".equals(tag)) {
          return new DialogMissingInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_missing_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUCCESSFULSCAN : {
        if ("layout/dialog_successful_scan_0".equals(tag)) {
          return new DialogSuccessfulScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_successful_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERDEALSLAYOUT : {
        if ("layout/discover_deals_layout_0".equals(tag)) {
          // discover_deals_layout gets DiscoverDealsLayoutBinding. DiscoverDealsBinding belongs to
          // activity_sboffer_detail in createBindingGroup1.
          return new DiscoverDealsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_deals_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATLAYOUT : {
        if ("layout/float_layout_0".equals(tag)) {
          return new FloatLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for float_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTNOTVERIFIED : {
        if ("layout/fragment_account_not_verified_0".equals(tag)) {
          return new FragmentAccountNotVerifiedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_not_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTVERIFIEDSUCCESSFULLY : {
        if ("layout/fragment_account_verified_successfully_0".equals(tag)) {
          return new FragmentAccountVerifiedSuccessfullyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_verified_successfully is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADSSTOPPER : {
        if ("layout/fragment_ads_stopper_0".equals(tag)) {
          return new FragmentAdsStopperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ads_stopper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWER : {
        if ("layout/fragment_answer_0".equals(tag)) {
          return new FragmentAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERMAIN : {
        if ("layout/fragment_answer_main_0".equals(tag)) {
          // fragment_answer_main is bound by AnswerMainBinding. fragment_answer and
          // fragment_answer_tab, just above and below, keep the Fragment prefix in their class
          // names.
          return new AnswerMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERTAB : {
        if ("layout/fragment_answer_tab_0".equals(tag)) {
          return new FragmentAnswerTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPUSAGEPERMISSION : {
        if ("layout/fragment_appusage_permission_0".equals(tag)) {
          return new FragmentAppusagePermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appusage_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSERCOMPATIBILITY : {
        if ("layout/fragment_browser_compatibility_0".equals(tag)) {
          // fragment_browser_compatibility is bound by BrowserCompatibilityBinding.
          // fragment_support_browser (id 116) uses its own class in createBindingGroup3.
          return new BrowserCompatibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser_compatibility is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERAPERMISSION : {
        if ("layout/fragment_camera_permission_0".equals(tag)) {
          return new FragmentCameraPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERAPERMISSIONDIALOG : {
        if ("layout/fragment_camera_permission_dialog_0".equals(tag)) {
          return new FragmentCameraPermissionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKEMAIL : {
        if ("layout/fragment_check_email_0".equals(tag)) {
          return new FragmentCheckEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONS : {
        if ("layout/fragment_coupons_0".equals(tag)) {
          return new FragmentCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYGOAL : {
        if ("layout/fragment_daily_goal_0".equals(tag)) {
          return new FragmentDailyGoalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYGOALSTREAKS : {
        if ("layout/fragment_daily_goal_streaks_0".equals(tag)) {
          // fragment_daily_goal_streaks is bound by DailyGoalStreaksBinding, while
          // fragment_daily_goal uses FragmentDailyGoalBinding. The two tags differ only by
          // _streaks, and equals keeps them apart.
          return new DailyGoalStreaksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_goal_streaks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYPOLL : {
        if ("layout/fragment_daily_poll_0".equals(tag)) {
          // FragmentDailyPollBinding serves only fragment_daily_poll. activity_onboarding_task
          // uses the similarly named DailyPollFragmentBinding.
          return new FragmentDailyPollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALDETAIL : {
        if ("layout/fragment_deal_detail_0".equals(tag)) {
          // fragment_deal_detail is bound by OfferDetailBinding. Nothing in either name links the
          // two, so this line is the only place that shows which class the layout gets.
          return new OfferDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALS : {
        if ("layout/fragment_deals_0".equals(tag)) {
          return new FragmentDealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER : {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVEROFFER : {
        if ("layout/fragment_discover_offer_0".equals(tag)) {
          return new FragmentDiscoverOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNEDSB : {
        if ("layout/fragment_earned_sb_0".equals(tag)) {
          // fragment_earned_sb is bound by EarnedBinding, and the trailing _sb of the layout name
          // has no counterpart in the class name. Callers casting for this layout use
          // EarnedBinding.
          return new EarnedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earned_sb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENABLECASHBACK : {
        if ("layout/fragment_enable_cashback_0".equals(tag)) {
          // fragment_enable_cashback is bound by EnableCashbackBinding. window_cashback_layout (id
          // 228) has a different class, CashbackLayoutBinding.
          return new EnableCashbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enable_cashback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK : {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKTHANKS : {
        if ("layout/fragment_feedback_thanks_0".equals(tag)) {
          // fragment_feedback_thanks is bound by FragmentFeedbackThanksBinding. The shorter
          // FeedbackThanksBinding belongs to fragment_no_ads (id 97), so the two classes must not
          // be swapped.
          return new FragmentFeedbackThanksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_thanks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGETPASSWORDSTEP1 : {
        if ("layout/fragment_forget_password_step1_0".equals(tag)) {
          // Step 1 uses ForgetPasswordStep1Binding, while step 2 below uses
          // FragmentForgetPasswordStep2Binding. The two steps are separate layouts with separate
          // tags.
          return new ForgetPasswordStep1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGETPASSWORDSTEP2 : {
        if ("layout/fragment_forget_password_step2_0".equals(tag)) {
          return new FragmentForgetPasswordStep2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME : {
        if ("layout/fragment_home_0".equals(tag)) {
          // FragmentHomeBinding comes from the com.teltelin.swagbucksmobile.databinding package,
          // as do ItemSwagoPatternsBinding and LayoutSwagoBoardBinding. Every other binding class
          // built here comes from the unnamed package, so moving a class means changing its
          // import.
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDISCOVER : {
        if ("layout/fragment_home_discover_0".equals(tag)) {
          // fragment_home_discover is bound by HomeDiscoverBinding. row_home_discover (id 189) is
          // bound by OfferRowBinding.
          return new HomeDiscoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMAGICRECEIPT : {
        if ("layout/fragment_home_magic_receipt_0".equals(tag)) {
          return new FragmentHomeMagicReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_magic_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEONBOARDING : {
        if ("layout/fragment_home_onboarding_0".equals(tag)) {
          return new FragmentHomeOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESHOP : {
        if ("layout/fragment_home_shop_0".equals(tag)) {
          return new FragmentHomeShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETODOLIST : {
        if ("layout/fragment_home_todolist_0".equals(tag)) {
          // fragment_home_todolist is bound by HomeToDoListBinding, and row_todolist_task (id 203)
          // by RowTodoBinding.
          return new HomeToDoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_todolist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTORE : {
        if ("layout/fragment_in_store_0".equals(tag)) {
          return new FragmentInStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIMITREACHED : {
        if ("layout/fragment_limit_reached_0".equals(tag)) {
          return new FragmentLimitReachedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_limit_reached is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONPERMISSION : {
        if ("layout/fragment_location_permission_0".equals(tag)) {
          return new FragmentLocationPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONPERMISSIONDIALOG : {
        if ("layout/fragment_location_permission_dialog_0".equals(tag)) {
          return new FragmentLocationPermissionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN : {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE : {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCHIPS : {
        if ("layout/fragment_my_chips_0".equals(tag)) {
          return new FragmentMyChipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_chips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNATIVEALLSHOPSTORE : {
        if ("layout/fragment_native_all_shop_store_0".equals(tag)) {
          return new FragmentNativeAllShopStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_native_all_shop_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNATIVEINSTORE : {
        if ("layout/fragment_native_in_store_0".equals(tag)) {
          // fragment_native_in_store is bound by DealsListBinding. item_native_instore (id 130)
          // and layout_instore_deal (id 152) use their own classes.
          return new DealsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_native_in_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOADS : {
        if ("layout/fragment_no_ads_0".equals(tag)) {
          // fragment_no_ads is bound by FeedbackThanksBinding, not by the
          // FragmentFeedbackThanksBinding used for fragment_feedback_thanks. A cast to the latter
          // would fail for this layout.
          return new FeedbackThanksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFER : {
        if ("layout/fragment_offer_0".equals(tag)) {
          // fragment_offer and fragment_offer_new below are separate layouts.
          // "layout/fragment_offer_0" cannot match the _new tag, because equals compares the whole
          // string.
          return new FragmentOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERNEW : {
        if ("layout/fragment_offer_new_0".equals(tag)) {
          return new FragmentOfferNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENPERMISSIONNEW : {
        if ("layout/fragment_open_permission_new_0".equals(tag)) {
          // fragment_open_permission_new is bound by OpenPermissionBinding. Id 100 is the last
          // case here, since (100 - 1) / 50 = 1 while 101 gives 2.
          return new OpenPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_permission_new is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

  /**
   * Builds bindings for local ids 101 (fragment_otpview) through 150 (layout_home_default_answer),
   * where (id - 1) / 50 is 2. The contract matches the other group methods: the accepted tag gives
   * a new binding, other tags throw IllegalArgumentException, and out-of-range ids return null.
   */
  public final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch (internalId) {
      // Id 101, first case here: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTOTPVIEW : {
        if ("layout/fragment_otpview_0".equals(tag)) {
          return new FragmentOtpviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otpview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTS : {
        if ("layout/fragment_products_0".equals(tag)) {
          // fragment_products is bound by ProductsBinding, so callers casting for this layout use
          // that class.
          return new ProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVU : {
        if ("layout/fragment_revu_0".equals(tag)) {
          return new FragmentRevuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_revu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCAN : {
        if ("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANPERMISSION : {
        if ("layout/fragment_scan_permission_0".equals(tag)) {
          return new FragmentScanPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTOSCAN : {
        if ("layout/fragment_select_to_scan_0".equals(tag)) {
          // fragment_select_to_scan is bound by SelectToScanBinding. row_select_to_scan_barcode
          // (id 201) uses RowSelectToScanBarcodeBinding in createBindingGroup5.
          return new SelectToScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_to_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP : {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPALLSTORES : {
        if ("layout/fragment_shop_all_stores_0".equals(tag)) {
          return new FragmentShopAllStoresBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_all_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPFEATUREDSTORES : {
        if ("layout/fragment_shop_featured_stores_0".equals(tag)) {
          // fragment_shop_featured_stores is bound by ShopFeaturedStoresBinding. Its neighbours
          // fragment_shop_all_stores and fragment_shop_new keep the Fragment prefix in their class
          // names.
          return new ShopFeaturedStoresBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_featured_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPNEW : {
        if ("layout/fragment_shop_new_0".equals(tag)) {
          return new FragmentShopNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPROOT : {
        if ("layout/fragment_shop_root_0".equals(tag)) {
          // fragment_shop_root (111) and fragment_shop_root_new (112) each have their own tag and
          // class. equals on the full literal keeps the shorter tag from matching the longer one.
          return new FragmentShopRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPROOTNEW : {
        if ("layout/fragment_shop_root_new_0".equals(tag)) {
          return new FragmentShopRootNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_root_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP : {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH : {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORES : {
        if ("layout/fragment_stores_0".equals(tag)) {
          return new FragmentStoresBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTBROWSER : {
        if ("layout/fragment_support_browser_0".equals(tag)) {
          return new FragmentSupportBrowserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAGBUCKSADGEM : {
        if ("layout/fragment_swagbucks_adgem_0".equals(tag)) {
          return new FragmentSwagbucksAdgemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swagbucks_adgem is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAGBUCKSADJOE : {
        if ("layout/fragment_swagbucks_adjoe_0".equals(tag)) {
          return new FragmentSwagbucksAdjoeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swagbucks_adjoe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAGBUCKSDISCOVER : {
        if ("layout/fragment_swagbucks_discover_0".equals(tag)) {
          return new FragmentSwagbucksDiscoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swagbucks_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPDEALS : {
        if ("layout/fragment_top_deals_0".equals(tag)) {
          // fragment_top_deals is bound by TopDealsBinding, and row_top_deals (id 204) by
          // RowTopDealsBinding; they are distinct classes.
          return new TopDealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYYOURACCOUNTMAIN : {
        if ("layout/fragment_verify_your_account_main_0".equals(tag)) {
          return new FragmentVerifyYourAccountMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_your_account_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHNOVIDEO : {
        if ("layout/fragment_watch_novideo_0".equals(tag)) {
          return new FragmentWatchNovideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_novideo is invalid. Received: " + tag);
      }
      case  LAYOUT_GOOGLESIGNUPALERTDIALOGLAYOUT : {
        if ("layout/google_signup_alert_dialog_layout_0".equals(tag)) {
          return new GoogleSignupAlertDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for google_signup_alert_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOPOPUP : {
        if ("layout/info_pop_up_0".equals(tag)) {
          return new InfoPopUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for info_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALPHABET : {
        if ("layout/item_alphabet_0".equals(tag)) {
          return new ItemAlphabetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alphabet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONVIEWPAGER : {
        if ("layout/item_coupon_viewpager_0".equals(tag)) {
          return new ItemCouponViewpagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEALSVIEWPAGER : {
        if ("layout/item_deals_viewpager_0".equals(tag)) {
          return new ItemDealsViewpagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deals_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANDINGSCREENS : {
        if ("layout/item_landing_screens_0".equals(tag)) {
          return new ItemLandingScreensBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_landing_screens is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHANTSVIEWPAGER : {
        if ("layout/item_merchants_viewpager_0".equals(tag)) {
          return new ItemMerchantsViewpagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchants_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIVEINSTORE : {
        if ("layout/item_native_instore_0".equals(tag)) {
          return new ItemNativeInstoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_instore is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERMISSION : {
        if ("layout/item_permission_0".equals(tag)) {
          return new ItemPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQUESTREVIEW : {
        if ("layout/item_request_review_0".equals(tag)) {
          // item_request_review is one of three review layouts. layout_request_review (id 164)
          // gets LayoutRequestReviewBinding, and layout_uhoh_request_review (id 175) gets
          // ReviewItemBinding.
          return new ItemRequestReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPNEW : {
        if ("layout/item_shop_new_0".equals(tag)) {
          return new ItemShopNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPERSLIKED : {
        if ("layout/item_shoppers_liked_0".equals(tag)) {
          return new ItemShoppersLikedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shoppers_liked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORES : {
        if ("layout/item_stores_0".equals(tag)) {
          return new ItemStoresBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPORTEDACTIVITY : {
        if ("layout/item_supported_activity_0".equals(tag)) {
          return new ItemSupportedActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supported_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWAGOPATTERNS : {
        if ("layout/item_swago_patterns_0".equals(tag)) {
          // ItemSwagoPatternsBinding is imported from com.teltelin.swagbucksmobile.databinding
          // rather than from the unnamed package. layout_swago_board (id 171) follows the same
          // pattern.
          return new ItemSwagoPatternsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swago_patterns is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVATEBONUSBOTTOMSHEET : {
        if ("layout/layout_activate_bonus_bottomsheet_0".equals(tag)) {
          return new LayoutActivateBonusBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activate_bonus_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANSWERNOTVERIFIED : {
        if ("layout/layout_answer_not_verified_0".equals(tag)) {
          // layout_answer_not_verified is bound by NoVerifiedLayout, a class whose name ends in
          // Layout rather than Binding. It is still returned as a ViewDataBinding, so callers cast
          // to NoVerifiedLayout.
          return new NoVerifiedLayout(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_not_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOARDITEM : {
        if ("layout/layout_board_item_0".equals(tag)) {
          // layout_board_item is bound by ItemBoardBinding, which uses the same words in another
          // order. layout_swago_board (id 171) is a different layout bound by
          // LayoutSwagoBoardBinding.
          return new ItemBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_board_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBONUSTIMER : {
        if ("layout/layout_bonus_timer_0".equals(tag)) {
          // layout_bonus_timer is bound by SurveyBonusLayout, another class ending in Layout that
          // is still returned through the ViewDataBinding return type.
          return new SurveyBonusLayout(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bonus_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEET : {
        if ("layout/layout_bottom_sheet_0".equals(tag)) {
          // layout_bottom_sheet is bound by BottomSheetBinding. layout_activate_bonus_bottomsheet,
          // layout_terms_bottomsheet and sort_recommend_cashback_bottomsheet each have their own
          // class.
          return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCIRCULARPROGRESS : {
        if ("layout/layout_circular_progress_0".equals(tag)) {
          return new LayoutCircularProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circular_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONRECYCLER : {
        if ("layout/layout_common_recycler_0".equals(tag)) {
          return new LayoutCommonRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEALSCOUPONS : {
        if ("layout/layout_deals_coupons_0".equals(tag)) {
          return new LayoutDealsCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deals_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEALSCOUPONSCOMBINE : {
        if ("layout/layout_deals_coupons_combine_0".equals(tag)) {
          return new LayoutDealsCouponsCombineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deals_coupons_combine is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVERYDAYRECEIPT : {
        if ("layout/layout_every_day_receipt_0".equals(tag)) {
          return new LayoutEveryDayReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_every_day_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERCOMMON : {
        if ("layout/layout_header_common_0".equals(tag)) {
          return new LayoutHeaderCommonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_common is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEANSWERTASK : {
        if ("layout/layout_home_answer_task_0".equals(tag)) {
          // layout_home_answer_task is bound by HomeAnswerTaskBinding. The next layout,
          // layout_home_default_answer, keeps the Layout prefix in LayoutHomeDefaultAnswerBinding.
          return new HomeAnswerTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_answer_task is invalid. Received: " + tag);
      }
      // Id 150, last case here: (150 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTHOMEDEFAULTANSWER : {
        if ("layout/layout_home_default_answer_0".equals(tag)) {
          return new LayoutHomeDefaultAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_default_answer is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder never routes here.
    return null;
  }

  /**
   * Builds bindings for local ids 151 (layout_how_to_play) through 200 (row_select_nearby_store),
   * where (id - 1) / 50 is 3. The tag check, the throw and the null return work as in the other
   * group methods.
   */
  public final ViewDataBinding createBindingGroup4(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch (internalId) {
      // Id 151, first case here: (151 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTHOWTOPLAY : {
        if ("layout/layout_how_to_play_0".equals(tag)) {
          return new LayoutHowToPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_how_to_play is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSTOREDEAL : {
        if ("layout/layout_instore_deal_0".equals(tag)) {
          return new LayoutInstoreDealBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_instore_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJOINNOWBANNER : {
        if ("layout/layout_join_now_banner_0".equals(tag)) {
          return new LayoutJoinNowBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_join_now_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMERCHANTROUNDED : {
        if ("layout/layout_merchant_rounded_0".equals(tag)) {
          return new LayoutMerchantRoundedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_merchant_rounded is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMERCHANTSWAGCODE : {
        if ("layout/layout_merchant_swagcode_0".equals(tag)) {
          return new LayoutMerchantSwagcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_merchant_swagcode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMISSINGINFO : {
        if ("layout/layout_missing_info_0".equals(tag)) {
          return new LayoutMissingInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_missing_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEEDSATTENTION : {
        if ("layout/layout_needs_attention_0".equals(tag)) {
          return new LayoutNeedsAttentionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_needs_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOCOUPONSDEALS : {
        if ("layout/layout_no_coupons_deals_0".equals(tag)) {
          return new LayoutNoCouponsDealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_coupons_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOOFFERS : {
        if ("layout/layout_no_offers_0".equals(tag)) {
          // layout_no_offers is bound by RelativeLayoutViewBinding; neither word of the layout
          // name appears in the class name.
          return new RelativeLayoutViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOSURVEY : {
        if ("layout/layout_no_survey_0".equals(tag)) {
          // layout_no_survey is bound by NoSurveyLayoutBinding. layout_survey_blocked (id 169)
          // uses SurveyBlockedLayout, and survey_status (id 208) uses StatusLayout.
          return new NoSurveyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONLINESPECIALTERMS : {
        if ("layout/layout_online_special_terms_0".equals(tag)) {
          return new LayoutOnlineSpecialTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_online_special_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPREREGISTERSWAGO : {
        if ("layout/layout_pre_register_swago_0".equals(tag)) {
          return new LayoutPreRegisterSwagoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pre_register_swago is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECEIPTSCANRESULT : {
        if ("layout/layout_receipt_scan_result_0".equals(tag)) {
          return new LayoutReceiptScanResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_receipt_scan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREQUESTREVIEW : {
        if ("layout/layout_request_review_0".equals(tag)) {
          return new LayoutRequestReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_request_review is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWTHINGSTOKNOW : {
        if ("layout/layout_row_things_to_know_0".equals(tag)) {
          return new LayoutRowThingsToKnowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_things_to_know is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSB : {
        if ("layout/layout_sb_0".equals(tag)) {
          // layout_sb is bound by SbAmountBinding. Its tag "layout/layout_sb_0" is short, but
          // equals still requires every character, so no longer tag that begins the same way can
          // match it.
          return new SbAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sb is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCANSELECTHEADER : {
        if ("layout/layout_scan_select_header_0".equals(tag)) {
          // layout_scan_select_header is bound by SelectItemBinding, so callers casting for this
          // layout use that class.
          return new SelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scan_select_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSQUARES : {
        if ("layout/layout_squares_0".equals(tag)) {
          return new LayoutSquaresBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_squares is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSURVEYBLOCKED : {
        if ("layout/layout_survey_blocked_0".equals(tag)) {
          // layout_survey_blocked is bound by SurveyBlockedLayout, a class ending in Layout that
          // is returned through the ViewDataBinding type.
          return new SurveyBlockedLayout(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_survey_blocked is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAGCODEINFO : {
        if ("layout/layout_swagcode_info_0".equals(tag)) {
          return new LayoutSwagcodeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swagcode_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWAGOBOARD : {
        if ("layout/layout_swago_board_0".equals(tag)) {
          // LayoutSwagoBoardBinding is imported from com.teltelin.swagbucksmobile.databinding,
          // like ItemSwagoPatternsBinding and FragmentHomeBinding.
          return new LayoutSwagoBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swago_board is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTERMSBOTTOMSHEET : {
        if ("layout/layout_terms_bottomsheet_0".equals(tag)) {
          return new LayoutTermsBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terms_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMERWHEEL : {
        if ("layout/layout_timer_wheel_0".equals(tag)) {
          // layout_timer_wheel (173) and layout_timer_wheel_small (174) are separate layouts with
          // separate classes. equals on the full tag keeps them apart.
          return new LayoutTimerWheelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_timer_wheel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMERWHEELSMALL : {
        if ("layout/layout_timer_wheel_small_0".equals(tag)) {
          return new LayoutTimerWheelSmallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_timer_wheel_small is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUHOHREQUESTREVIEW : {
        if ("layout/layout_uhoh_request_review_0".equals(tag)) {
          // layout_uhoh_request_review is bound by ReviewItemBinding, not by the
          // LayoutRequestReviewBinding used for layout_request_review at id 164.
          return new ReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_uhoh_request_review is invalid. Received: " + tag);
      }
      case  LAYOUT_NOQUESTIONABOUTME : {
        if ("layout/no_question_about_me_0".equals(tag)) {
          return new NoQuestionAboutMeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_question_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOW : {
        if ("layout/popup_window_0".equals(tag)) {
          return new PopupWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCARD : {
        if ("layout/popup_window_card_0".equals(tag)) {
          return new PopupWindowCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEAPPDIALOGPOPUP : {
        if ("layout/rate_app_dialog_popup_0".equals(tag)) {
          return new RateAppDialogPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_app_dialog_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWALLSHOPMERCHANTLIST : {
        if ("layout/row_all_shop_merchant_list_0".equals(tag)) {
          // row_all_shop_merchant_list (180) and its _new variant (181) each have their own class.
          // row_popular_merchant_list (198) uses MerchantItemBinding.
          return new RowAllShopMerchantListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_all_shop_merchant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWALLSHOPMERCHANTLISTNEW : {
        if ("layout/row_all_shop_merchant_list_new_0".equals(tag)) {
          return new RowAllShopMerchantListNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_all_shop_merchant_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWANSWERSURVEYS : {
        if ("layout/row_answer_surveys_0".equals(tag)) {
          return new RowAnswerSurveysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_answer_surveys is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOUPONS : {
        if ("layout/row_coupons_0".equals(tag)) {
          return new RowCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDAILYPOLLANSWER : {
        if ("layout/row_daily_poll_answer_0".equals(tag)) {
          return new RowDailyPollAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_daily_poll_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEAL : {
        if ("layout/row_deal_0".equals(tag)) {
          // row_deal (185) and row_deals (186) differ by one letter in both tag and class. Exact
          // equals keeps "layout/row_deal_0" from accepting "layout/row_deals_0".
          return new RowDealBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEALS : {
        if ("layout/row_deals_0".equals(tag)) {
          return new RowDealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDISCOVERADGEMOFFERS : {
        if ("layout/row_discover_adgem_offers_0".equals(tag)) {
          return new RowDiscoverAdgemOffersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discover_adgem_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDISCOVEROFFERS : {
        if ("layout/row_discover_offers_0".equals(tag)) {
          return new RowDiscoverOffersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discover_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMEDISCOVER : {
        if ("layout/row_home_discover_0".equals(tag)) {
          // row_home_discover is bound by OfferRowBinding, while fragment_home_discover uses
          // HomeDiscoverBinding.
          return new OfferRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMEMAGICPRODUCTBRAND : {
        if ("layout/row_home_magic_product_brand_0".equals(tag)) {
          return new RowHomeMagicProductBrandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_magic_product_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMEMAGICRECEIPTS : {
        if ("layout/row_home_magic_receipts_0".equals(tag)) {
          return new RowHomeMagicReceiptsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_magic_receipts is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMESHOP : {
        if ("layout/row_home_shop_0".equals(tag)) {
          return new RowHomeShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMLOADING : {
        if ("layout/row_item_loading_0".equals(tag)) {
          // row_item_loading is bound by LoadMoreProgressBinding. layout_circular_progress (id
          // 143) uses LayoutCircularProgressBinding.
          return new LoadMoreProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMSTORE : {
        if ("layout/row_item_store_0".equals(tag)) {
          // row_item_store and row_item_store_1 below have the tags "layout/row_item_store_0" and
          // "layout/row_item_store_1_0". Under equals, neither tag matches the other.
          return new RowItemStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMSTOREONE : {
        if ("layout/row_item_store_1_0".equals(tag)) {
          // RowItemStore1Binding keeps the digit from row_item_store_1, though the constant
          // LAYOUT_ROWITEMSTOREONE spells it out.
          return new RowItemStore1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_store_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMERCHANT : {
        if ("layout/row_merchant_0".equals(tag)) {
          return new RowMerchantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWONBOARDINGTASK : {
        if ("layout/row_onboarding_task_0".equals(tag)) {
          return new RowOnboardingTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_onboarding_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOPULARMERCHANTLIST : {
        if ("layout/row_popular_merchant_list_0".equals(tag)) {
          // row_popular_merchant_list is bound by MerchantItemBinding, while row_merchant just
          // above uses RowMerchantBinding.
          return new MerchantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_popular_merchant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILESURVEY : {
        if ("layout/row_profile_survey_0".equals(tag)) {
          return new RowProfileSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_survey is invalid. Received: " + tag);
      }
      // Id 200, last case here: (200 - 1) / 50 = 3, and 201 moves to createBindingGroup5.
      case  LAYOUT_ROWSELECTNEARBYSTORE : {
        if ("layout/row_select_nearby_store_0".equals(tag)) {
          return new RowSelectNearbyStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_select_nearby_store is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, which getDataBinder never routes here.
    return null;
  }

  /**
   * Builds bindings for local ids 201 (row_select_to_scan_barcode) through 229
   * (window_popup_layout), where (id - 1) / 50 is 4. This switch has 29 cases, fewer than the 50
   * the index allows. An id from 230 to 250 added later would also be routed here and return null
   * until it gets a case.
   */
  public final ViewDataBinding createBindingGroup5(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch (internalId) {
      // Id 201, first case here: (201 - 1) / 50 = 4.
      case  LAYOUT_ROWSELECTTOSCANBARCODE : {
        if ("layout/row_select_to_scan_barcode_0".equals(tag)) {
          return new RowSelectToScanBarcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_select_to_scan_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSWAGCODEITEM : {
        if ("layout/row_swagcode_item_0".equals(tag)) {
          return new RowSwagcodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_swagcode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTODOLISTTASK : {
        if ("layout/row_todolist_task_0".equals(tag)) {
          // row_todolist_task is bound by RowTodoBinding, while fragment_home_todolist uses
          // HomeToDoListBinding.
          return new RowTodoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_todolist_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTOPDEALS : {
        if ("layout/row_top_deals_0".equals(tag)) {
          return new RowTopDealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_top_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_SB2LYTCOACHMARKONE : {
        if ("layout/sb2_lyt_coach_mark_1_0".equals(tag)) {
          // The tag literal keeps the digit from sb2_lyt_coach_mark_1, so
          // "layout/sb2_lyt_coach_mark_1_0" ends in _1_0, while the constant for this case spells
          // the digit as ONE.
          return new Sb2LytCoachMark1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb2_lyt_coach_mark_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHTOOLBAR : {
        if ("layout/search_toolbar_0".equals(tag)) {
          return new SearchToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SORTRECOMMENDCASHBACKBOTTOMSHEET : {
        if ("layout/sort_recommend_cashback_bottomsheet_0".equals(tag)) {
          return new SortRecommendCashbackBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_recommend_cashback_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYSTATUS : {
        if ("layout/survey_status_0".equals(tag)) {
          // survey_status is bound by StatusLayout, a class ending in Layout that is returned
          // through the ViewDataBinding type.
          return new StatusLayout(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_status is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR : {
        if ("layout/toolbar_0".equals(tag)) {
          // toolbar, view_toolbar (id 223) and search_toolbar (id 206) are three layouts with
          // three classes. The short tag "layout/toolbar_0" matches only its own layout, because
          // equals compares the whole string.
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_URBANALERTDIALOGLAYOUT : {
        if ("layout/urban_alert_dialog_layout_0".equals(tag)) {
          return new UrbanAlertDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for urban_alert_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALERTCOACHMARK : {
        if ("layout/view_alert_coach_mark_0".equals(tag)) {
          return new ViewAlertCoachMarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_alert_coach_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANSWERFIRSTCOACHMARK : {
        if ("layout/view_answer_first_coach_mark_0".equals(tag)) {
          return new ViewAnswerFirstCoachMarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_answer_first_coach_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANSWERSECONDCOACHMARK : {
        if ("layout/view_answer_second_coach_mark_0".equals(tag)) {
          return new ViewAnswerSecondCoachMarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_answer_second_coach_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDISCOVERCOACHMARK : {
        if ("layout/view_discover_coach_mark_0".equals(tag)) {
          return new ViewDiscoverCoachMarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_discover_coach_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERLISTITEM : {
        if ("layout/view_drawer_list_item_0".equals(tag)) {
          return new ViewDrawerListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_drawer_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINVITEPAGEFIRST : {
        if ("layout/view_invite_page_first_0".equals(tag)) {
          return new ViewInvitePageFirstBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_invite_page_first is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINVITEPAGESECOND : {
        if ("layout/view_invite_page_second_0".equals(tag)) {
          return new ViewInvitePageSecondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_invite_page_second is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINVITEPAGETHIRD : {
        if ("layout/view_invite_page_third_0".equals(tag)) {
          return new ViewInvitePageThirdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_invite_page_third is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNAVIGATIONDRAWERHEADER : {
        if ("layout/view_navigation_drawer_header_0".equals(tag)) {
          return new ViewNavigationDrawerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_navigation_drawer_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPFIRSTCOACHMARK : {
        if ("layout/view_shop_first_coach_mark_0".equals(tag)) {
          return new ViewShopFirstCoachMarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shop_first_coach_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPSECONDCOACHMARK : {
        if ("layout/view_shop_second_coach_mark_0".equals(tag)) {
          return new ViewShopSecondCoachMarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shop_second_coach_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPTHIRDCOACHMARK : {
        if ("layout/view_shop_third_coach_mark_0".equals(tag)) {
          return new ViewShopThirdCoachMarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shop_third_coach_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBAR : {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOLISTITEM : {
        if ("layout/view_video_list_item_0".equals(tag)) {
          return new ViewVideoListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWATCHFIRSTCOACHMARK : {
        if ("layout/view_watch_first_coach_mark_0".equals(tag)) {
          return new ViewWatchFirstCoachMarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_watch_first_coach_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWATCHSECONDCOACHMARK : {
        if ("layout/view_watch_second_coach_mark_0".equals(tag)) {
          return new ViewWatchSecondCoachMarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_watch_second_coach_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWATCHSECONDCOACHMARKUK : {
        if ("layout/view_watch_second_coach_mark_uk_0".equals(tag)) {
          // view_watch_second_coach_mark_uk is a separate layout from view_watch_second_coach_mark
          // just above, with its own tag and its own class.
          return new ViewWatchSecondCoachMarkUkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_watch_second_coach_mark_uk is invalid. Received: " + tag);
      }
      case  LAYOUT_WINDOWCASHBACKLAYOUT : {
        if ("layout/window_cashback_layout_0".equals(tag)) {
          // window_cashback_layout is bound by CashbackLayoutBinding, while
          // fragment_enable_cashback uses EnableCashbackBinding.
          return new CashbackLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for window_cashback_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WINDOWPOPUPLAYOUT : {
        if ("layout/window_popup_layout_0".equals(tag)) {
          // window_popup_layout is bound by PopupLayoutBinding, while popup_window (177) and
          // popup_window_card (178) use PopupWindowBinding and PopupWindowCardBinding. Id 229 is
          // the last case any group holds.
          return new PopupLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for window_popup_layout is invalid. Received: " + tag);
      }
    }
    // Reached for ids outside 201 to 229. getDataBinder never sends one here, since the lookup
    // yields no value above 229.
    return null;
  }

  /**
   * Reverse index from tag strings to R.layout ids, read by e. Its keys must be the same literals
   * the group methods compare against. A key spelled differently makes getLayoutId return 0 for a tag that getDataBinder
   * would accept.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 229 is the initial capacity, matching the number of puts below. HashMap grows past it as
     * needed, so the number is a sizing hint, not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(229);

    static {
      // Values are R.layout ids, not local ids. Tracing the full path: "layout/activity_login_0"
      // gives R.layout.activity_login here. INTERNAL_LAYOUT_ID_LOOKUP turns that into 19, (19 - 1)
      // / 50 = 0 picks createBindingGroup1, and that method builds ContainerBinding.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_accessibility_onboarding_0", R.layout.activity_accessibility_onboarding);
      sKeys.put("layout/activity_all_coupons_0", R.layout.activity_all_coupons);
      sKeys.put("layout/activity_all_deals_0", R.layout.activity_all_deals);
      sKeys.put("layout/activity_answer_profile_survey_0", R.layout.activity_answer_profile_survey);
      sKeys.put("layout/activity_answer_survey_success_0", R.layout.activity_answer_survey_success);
      sKeys.put("layout/activity_answer_survey_success_offeritem_0", R.layout.activity_answer_survey_success_offeritem);
      sKeys.put("layout/activity_app_update_0", R.layout.activity_app_update);
      sKeys.put("layout/activity_celebration_0", R.layout.activity_celebration);
      sKeys.put("layout/activity_celebration1_0", R.layout.activity_celebration1);
      sKeys.put("layout/activity_congrats_page_0", R.layout.activity_congrats_page);
      sKeys.put("layout/activity_gdpr_0", R.layout.activity_gdpr);
      sKeys.put("layout/activity_general_0", R.layout.activity_general);
      sKeys.put("layout/activity_grant_permission_neww_0", R.layout.activity_grant_permission_neww);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_invite_friend_0", R.layout.activity_invite_friend);
      sKeys.put("layout/activity_landing_0", R.layout.activity_landing);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_merchant_details_0", R.layout.activity_merchant_details);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/activity_onboarding_task_0", R.layout.activity_onboarding_task);
      sKeys.put("layout/activity_phone_verification_main_0", R.layout.activity_phone_verification_main);
      sKeys.put("layout/activity_receipt_scan_0", R.layout.activity_receipt_scan);
      sKeys.put("layout/activity_refers_earn_0", R.layout.activity_refers_earn);
      sKeys.put("layout/activity_responsive_webview_0", R.layout.activity_responsive_webview);
      sKeys.put("layout/activity_sboffer_detail_0", R.layout.activity_sboffer_detail);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_scan_results_0", R.layout.activity_scan_results);
      sKeys.put("layout/activity_scanrece_intro_0", R.layout.activity_scanrece_intro);
      sKeys.put("layout/activity_search_input_0", R.layout.activity_search_input);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_shop_now_webview_0", R.layout.activity_shop_now_webview);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_submit_page_0", R.layout.activity_submit_page);
      sKeys.put("layout/activity_survey_web_screen_0", R.layout.activity_survey_web_screen);
      sKeys.put("layout/activity_swagcode_input_0", R.layout.activity_swagcode_input);
      sKeys.put("layout/activity_swago_0", R.layout.activity_swago);
      sKeys.put("layout/activity_traffice_webview_0", R.layout.activity_traffice_webview);
      sKeys.put("layout/activity_video_player_new_0", R.layout.activity_video_player_new);
      sKeys.put("layout/activity_view_all_0", R.layout.activity_view_all);
      sKeys.put("layout/activity_view_all_search_results_0", R.layout.activity_view_all_search_results);
      sKeys.put("layout/activity_view_all_stores_0", R.layout.activity_view_all_stores);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/camera_child_receipt_overlay_0", R.layout.camera_child_receipt_overlay);
      sKeys.put("layout/camera_image_item_0", R.layout.camera_image_item);
      sKeys.put("layout/camera_overlay_0", R.layout.camera_overlay);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
      sKeys.put("layout/coupon_deals_toolbar_0", R.layout.coupon_deals_toolbar);
      sKeys.put("layout/dialog_app_rating_0", R.layout.dialog_app_rating);
      sKeys.put("layout/dialog_incorrect_scan_0", R.layout.dialog_incorrect_scan);
      sKeys.put("layout/dialog_missing_info_0", R.layout.dialog_missing_info);
      sKeys.put("layout/dialog_successful_scan_0", R.layout.dialog_successful_scan);
      sKeys.put("layout/discover_deals_layout_0", R.layout.discover_deals_layout);
      sKeys.put("layout/float_layout_0", R.layout.float_layout);
      sKeys.put("layout/fragment_account_not_verified_0", R.layout.fragment_account_not_verified);
      sKeys.put("layout/fragment_account_verified_successfully_0", R.layout.fragment_account_verified_successfully);
      sKeys.put("layout/fragment_ads_stopper_0", R.layout.fragment_ads_stopper);
      sKeys.put("layout/fragment_answer_0", R.layout.fragment_answer);
      sKeys.put("layout/fragment_answer_main_0", R.layout.fragment_answer_main);
      sKeys.put("layout/fragment_answer_tab_0", R.layout.fragment_answer_tab);
      sKeys.put("layout/fragment_appusage_permission_0", R.layout.fragment_appusage_permission);
      sKeys.put("layout/fragment_browser_compatibility_0", R.layout.fragment_browser_compatibility);
      sKeys.put("layout/fragment_camera_permission_0", R.layout.fragment_camera_permission);
      sKeys.put("layout/fragment_camera_permission_dialog_0", R.layout.fragment_camera_permission_dialog);
      sKeys.put("layout/fragment_check_email_0", R.layout.fragment_check_email);
      sKeys.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
      sKeys.put("layout/fragment_daily_goal_0", R.layout.fragment_daily_goal);
      sKeys.put("layout/fragment_daily_goal_streaks_0", R.layout.fragment_daily_goal_streaks);
      sKeys.put("layout/fragment_daily_poll_0", R.layout.fragment_daily_poll);
      sKeys.put("layout/fragment_deal_detail_0", R.layout.fragment_deal_detail);
      sKeys.put("layout/fragment_deals_0", R.layout.fragment_deals);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover_offer_0", R.layout.fragment_discover_offer);
      sKeys.put("layout/fragment_earned_sb_0", R.layout.fragment_earned_sb);
      sKeys.put("layout/fragment_enable_cashback_0", R.layout.fragment_enable_cashback);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_thanks_0", R.layout.fragment_feedback_thanks);
      sKeys.put("layout/fragment_forget_password_step1_0", R.layout.fragment_forget_password_step1);
      sKeys.put("layout/fragment_forget_password_step2_0", R.layout.fragment_forget_password_step2);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_discover_0", R.layout.fragment_home_discover);
      sKeys.put("layout/fragment_home_magic_receipt_0", R.layout.fragment_home_magic_receipt);
      sKeys.put("layout/fragment_home_onboarding_0", R.layout.fragment_home_onboarding);
      sKeys.put("layout/fragment_home_shop_0", R.layout.fragment_home_shop);
      sKeys.put("layout/fragment_home_todolist_0", R.layout.fragment_home_todolist);
      sKeys.put("layout/fragment_in_store_0", R.layout.fragment_in_store);
      sKeys.put("layout/fragment_limit_reached_0", R.layout.fragment_limit_reached);
      sKeys.put("layout/fragment_location_permission_0", R.layout.fragment_location_permission);
      sKeys.put("layout/fragment_location_permission_dialog_0", R.layout.fragment_location_permission_dialog);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_my_chips_0", R.layout.fragment_my_chips);
      sKeys.put("layout/fragment_native_all_shop_store_0", R.layout.fragment_native_all_shop_store);
      sKeys.put("layout/fragment_native_in_store_0", R.layout.fragment_native_in_store);
      sKeys.put("layout/fragment_no_ads_0", R.layout.fragment_no_ads);
      sKeys.put("layout/fragment_offer_0", R.layout.fragment_offer);
      sKeys.put("layout/fragment_offer_new_0", R.layout.fragment_offer_new);
      sKeys.put("layout/fragment_open_permission_new_0", R.layout.fragment_open_permission_new);
      sKeys.put("layout/fragment_otpview_0", R.layout.fragment_otpview);
      sKeys.put("layout/fragment_products_0", R.layout.fragment_products);
      sKeys.put("layout/fragment_revu_0", R.layout.fragment_revu);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/fragment_scan_permission_0", R.layout.fragment_scan_permission);
      sKeys.put("layout/fragment_select_to_scan_0", R.layout.fragment_select_to_scan);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_all_stores_0", R.layout.fragment_shop_all_stores);
      sKeys.put("layout/fragment_shop_featured_stores_0", R.layout.fragment_shop_featured_stores);
      sKeys.put("layout/fragment_shop_new_0", R.layout.fragment_shop_new);
      sKeys.put("layout/fragment_shop_root_0", R.layout.fragment_shop_root);
      sKeys.put("layout/fragment_shop_root_new_0", R.layout.fragment_shop_root_new);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_stores_0", R.layout.fragment_stores);
      sKeys.put("layout/fragment_support_browser_0", R.layout.fragment_support_browser);
      sKeys.put("layout/fragment_swagbucks_adgem_0", R.layout.fragment_swagbucks_adgem);
      sKeys.put("layout/fragment_swagbucks_adjoe_0", R.layout.fragment_swagbucks_adjoe);
      sKeys.put("layout/fragment_swagbucks_discover_0", R.layout.fragment_swagbucks_discover);
      sKeys.put("layout/fragment_top_deals_0", R.layout.fragment_top_deals);
      sKeys.put("layout/fragment_verify_your_account_main_0", R.layout.fragment_verify_your_account_main);
      sKeys.put("layout/fragment_watch_novideo_0", R.layout.fragment_watch_novideo);
      sKeys.put("layout/google_signup_alert_dialog_layout_0", R.layout.google_signup_alert_dialog_layout);
      sKeys.put("layout/info_pop_up_0", R.layout.info_pop_up);
      sKeys.put("layout/item_alphabet_0", R.layout.item_alphabet);
      sKeys.put("layout/item_coupon_viewpager_0", R.layout.item_coupon_viewpager);
      sKeys.put("layout/item_deals_viewpager_0", R.layout.item_deals_viewpager);
      sKeys.put("layout/item_landing_screens_0", R.layout.item_landing_screens);
      sKeys.put("layout/item_merchants_viewpager_0", R.layout.item_merchants_viewpager);
      sKeys.put("layout/item_native_instore_0", R.layout.item_native_instore);
      sKeys.put("layout/item_permission_0", R.layout.item_permission);
      sKeys.put("layout/item_request_review_0", R.layout.item_request_review);
      sKeys.put("layout/item_shop_new_0", R.layout.item_shop_new);
      sKeys.put("layout/item_shoppers_liked_0", R.layout.item_shoppers_liked);
      sKeys.put("layout/item_stores_0", R.layout.item_stores);
      sKeys.put("layout/item_supported_activity_0", R.layout.item_supported_activity);
      sKeys.put("layout/item_swago_patterns_0", R.layout.item_swago_patterns);
      sKeys.put("layout/layout_activate_bonus_bottomsheet_0", R.layout.layout_activate_bonus_bottomsheet);
      sKeys.put("layout/layout_answer_not_verified_0", R.layout.layout_answer_not_verified);
      sKeys.put("layout/layout_board_item_0", R.layout.layout_board_item);
      sKeys.put("layout/layout_bonus_timer_0", R.layout.layout_bonus_timer);
      sKeys.put("layout/layout_bottom_sheet_0", R.layout.layout_bottom_sheet);
      sKeys.put("layout/layout_circular_progress_0", R.layout.layout_circular_progress);
      sKeys.put("layout/layout_common_recycler_0", R.layout.layout_common_recycler);
      sKeys.put("layout/layout_deals_coupons_0", R.layout.layout_deals_coupons);
      sKeys.put("layout/layout_deals_coupons_combine_0", R.layout.layout_deals_coupons_combine);
      sKeys.put("layout/layout_every_day_receipt_0", R.layout.layout_every_day_receipt);
      sKeys.put("layout/layout_header_common_0", R.layout.layout_header_common);
      sKeys.put("layout/layout_home_answer_task_0", R.layout.layout_home_answer_task);
      sKeys.put("layout/layout_home_default_answer_0", R.layout.layout_home_default_answer);
      sKeys.put("layout/layout_how_to_play_0", R.layout.layout_how_to_play);
      sKeys.put("layout/layout_instore_deal_0", R.layout.layout_instore_deal);
      sKeys.put("layout/layout_join_now_banner_0", R.layout.layout_join_now_banner);
      sKeys.put("layout/layout_merchant_rounded_0", R.layout.layout_merchant_rounded);
      sKeys.put("layout/layout_merchant_swagcode_0", R.layout.layout_merchant_swagcode);
      sKeys.put("layout/layout_missing_info_0", R.layout.layout_missing_info);
      sKeys.put("layout/layout_needs_attention_0", R.layout.layout_needs_attention);
      sKeys.put("layout/layout_no_coupons_deals_0", R.layout.layout_no_coupons_deals);
      sKeys.put("layout/layout_no_offers_0", R.layout.layout_no_offers);
      sKeys.put("layout/layout_no_survey_0", R.layout.layout_no_survey);
      sKeys.put("layout/layout_online_special_terms_0", R.layout.layout_online_special_terms);
      sKeys.put("layout/layout_pre_register_swago_0", R.layout.layout_pre_register_swago);
      sKeys.put("layout/layout_receipt_scan_result_0", R.layout.layout_receipt_scan_result);
      sKeys.put("layout/layout_request_review_0", R.layout.layout_request_review);
      sKeys.put("layout/layout_row_things_to_know_0", R.layout.layout_row_things_to_know);
      // Example of a short key: "layout/layout_sb_0" gives R.layout.layout_sb, local id 166, and
      // (166 - 1) / 50 = 3 routes it to createBindingGroup4.
      sKeys.put("layout/layout_sb_0", R.layout.layout_sb);
      sKeys.put("layout/layout_scan_select_header_0", R.layout.layout_scan_select_header);
      sKeys.put("layout/layout_squares_0", R.layout.layout_squares);
      sKeys.put("layout/layout_survey_blocked_0", R.layout.layout_survey_blocked);
      sKeys.put("layout/layout_swagcode_info_0", R.layout.layout_swagcode_info);
      sKeys.put("layout/layout_swago_board_0", R.layout.layout_swago_board);
      sKeys.put("layout/layout_terms_bottomsheet_0", R.layout.layout_terms_bottomsheet);
      sKeys.put("layout/layout_timer_wheel_0", R.layout.layout_timer_wheel);
      sKeys.put("layout/layout_timer_wheel_small_0", R.layout.layout_timer_wheel_small);
      sKeys.put("layout/layout_uhoh_request_review_0", R.layout.layout_uhoh_request_review);
      sKeys.put("layout/no_question_about_me_0", R.layout.no_question_about_me);
      sKeys.put("layout/popup_window_0", R.layout.popup_window);
      sKeys.put("layout/popup_window_card_0", R.layout.popup_window_card);
      sKeys.put("layout/rate_app_dialog_popup_0", R.layout.rate_app_dialog_popup);
      sKeys.put("layout/row_all_shop_merchant_list_0", R.layout.row_all_shop_merchant_list);
      sKeys.put("layout/row_all_shop_merchant_list_new_0", R.layout.row_all_shop_merchant_list_new);
      sKeys.put("layout/row_answer_surveys_0", R.layout.row_answer_surveys);
      sKeys.put("layout/row_coupons_0", R.layout.row_coupons);
      sKeys.put("layout/row_daily_poll_answer_0", R.layout.row_daily_poll_answer);
      sKeys.put("layout/row_deal_0", R.layout.row_deal);
      sKeys.put("layout/row_deals_0", R.layout.row_deals);
      sKeys.put("layout/row_discover_adgem_offers_0", R.layout.row_discover_adgem_offers);
      sKeys.put("layout/row_discover_offers_0", R.layout.row_discover_offers);
      sKeys.put("layout/row_home_discover_0", R.layout.row_home_discover);
      sKeys.put("layout/row_home_magic_product_brand_0", R.layout.row_home_magic_product_brand);
      sKeys.put("layout/row_home_magic_receipts_0", R.layout.row_home_magic_receipts);
      sKeys.put("layout/row_home_shop_0", R.layout.row_home_shop);
      sKeys.put("layout/row_item_loading_0", R.layout.row_item_loading);
      sKeys.put("layout/row_item_store_0", R.layout.row_item_store);
      sKeys.put("layout/row_item_store_1_0", R.layout.row_item_store_1);
      sKeys.put("layout/row_merchant_0", R.layout.row_merchant);
      sKeys.put("layout/row_onboarding_task_0", R.layout.row_onboarding_task);
      sKeys.put("layout/row_popular_merchant_list_0", R.layout.row_popular_merchant_list);
      sKeys.put("layout/row_profile_survey_0", R.layout.row_profile_survey);
      sKeys.put("layout/row_select_nearby_store_0", R.layout.row_select_nearby_store);
      sKeys.put("layout/row_select_to_scan_barcode_0", R.layout.row_select_to_scan_barcode);
      sKeys.put("layout/row_swagcode_item_0", R.layout.row_swagcode_item);
      sKeys.put("layout/row_todolist_task_0", R.layout.row_todolist_task);
      sKeys.put("layout/row_top_deals_0", R.layout.row_top_deals);
      sKeys.put("layout/sb2_lyt_coach_mark_1_0", R.layout.sb2_lyt_coach_mark_1);
      sKeys.put("layout/search_toolbar_0", R.layout.search_toolbar);
      sKeys.put("layout/sort_recommend_cashback_bottomsheet_0", R.layout.sort_recommend_cashback_bottomsheet);
      sKeys.put("layout/survey_status_0", R.layout.survey_status);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/urban_alert_dialog_layout_0", R.layout.urban_alert_dialog_layout);
      sKeys.put("layout/view_alert_coach_mark_0", R.layout.view_alert_coach_mark);
      sKeys.put("layout/view_answer_first_coach_mark_0", R.layout.view_answer_first_coach_mark);
      sKeys.put("layout/view_answer_second_coach_mark_0", R.layout.view_answer_second_coach_mark);
      sKeys.put("layout/view_discover_coach_mark_0", R.layout.view_discover_coach_mark);
      sKeys.put("layout/view_drawer_list_item_0", R.layout.view_drawer_list_item);
      sKeys.put("layout/view_invite_page_first_0", R.layout.view_invite_page_first);
      sKeys.put("layout/view_invite_page_second_0", R.layout.view_invite_page_second);
      sKeys.put("layout/view_invite_page_third_0", R.layout.view_invite_page_third);
      sKeys.put("layout/view_navigation_drawer_header_0", R.layout.view_navigation_drawer_header);
      sKeys.put("layout/view_shop_first_coach_mark_0", R.layout.view_shop_first_coach_mark);
      sKeys.put("layout/view_shop_second_coach_mark_0", R.layout.view_shop_second_coach_mark);
      sKeys.put("layout/view_shop_third_coach_mark_0", R.layout.view_shop_third_coach_mark);
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
      sKeys.put("layout/view_video_list_item_0", R.layout.view_video_list_item);
      sKeys.put("layout/view_watch_first_coach_mark_0", R.layout.view_watch_first_coach_mark);
      sKeys.put("layout/view_watch_second_coach_mark_0", R.layout.view_watch_second_coach_mark);
      sKeys.put("layout/view_watch_second_coach_mark_uk_0", R.layout.view_watch_second_coach_mark_uk);
      sKeys.put("layout/window_cashback_layout_0", R.layout.window_cashback_layout);
      // Last of 229 puts. HashMap.put on an existing key replaces its value, so a repeated literal
      // would leave one layout that getLayoutId can never return.
      sKeys.put("layout/window_popup_layout_0", R.layout.window_popup_layout);
    }
  }

  /**
   * Names for variable ids, a numbering separate from the layout ids: 1 means "channel" here but
   * LAYOUT_ACTIVITYABOUTUS among the layout constants. This table is read only through
   * convertBrIdToString.
   */
  public static class VariableNameLookup {
    /**
     * Capacity 7 fits the seven ids 0 to 6 put below.
     */
    public static final SparseArray<String> VARIABLE_NAMES = new SparseArray<String>(7);

    static {
      // Id 0 is "_all". Ids 1 to 6 follow with no gaps, their names in sorted order, so the
      // highest valid id is 6.
      VARIABLE_NAMES.put(0, "_all");
      VARIABLE_NAMES.put(1, "channel");
      VARIABLE_NAMES.put(2, "image");
      VARIABLE_NAMES.put(3, "mComplete");
      VARIABLE_NAMES.put(4, "merchantData");
      VARIABLE_NAMES.put(5, "question");
      // Any id above 6 reaches convertBrIdToString as null, because SparseArray.get returns null
      // for absent keys.
      VARIABLE_NAMES.put(6, "video");
    }
  }
}
