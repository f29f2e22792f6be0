/*
 * Gives typed access to the views of the activity_merchant_details layout and to five included
 * layouts, each wrapped in its own binding. The static factories inflate that layout or bind an
 * existing view through ViewDataBinding, using DataBindingUtil.getDefaultComponent() unless a
 * component is supplied, and cast the result to this type. The two-argument constructor resolves
 * every id under the root once and builds the nested bindings, four of them through private
 * helpers that search only inside their included layout. It then passes everything positionally to
 * the full constructor, which stores several arguments under two field names, so both names reach
 * one object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;
import androidx.databinding.DataBindingComponent;

public class ActivityMerchantDetailsBinding extends ViewDataBinding {
	/**
	 * Found by R.id.app_toolbar, while the toolbar field further down comes from R.id.tool_bar.
	 * Field names here often differ from the id names, so look the id up in the constructor call.
	 */
	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final ImageView backBackground;

	@NonNull
	public final RelativeLayout backButtonLayout;

	@NonNull
	public final ImageView backIcon;

	@NonNull
	public final ImageView bannerImage;

	@NonNull
	public final TextView bonusText;

	@NonNull
	public final LinearLayout centerLogoLayout;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	@NonNull
	public final FrameLayout couponFrame;

	@NonNull
	public final FrameLayout dealFrame;

	@NonNull
	public final FrameLayout topDealsFrame;

	/**
	 * Declared after the three frames, but its favBg argument comes before them in the
	 * constructor. Declaration order does not set the constructor's order.
	 */
	@NonNull
	public final ImageView favoriteBackground;

	@NonNull
	public final LinearLayout activateBannerLayout;

	@NonNull
	public final ImageView hoverImage;

	@NonNull
	public final ImageView nextIcon;

	/**
	 * A nested binding built by LayoutActivateBonusBottomsheetBinding.bind from
	 * R.id.layout_activate_bonus, not a plain view. activateBonusSheet holds the same object.
	 */
	@NonNull
	public final LayoutActivateBonusBottomsheetBinding activateBonusLayout;

	@NonNull
	public final ImageView likeIcon;

	/**
	 * Found by R.id.home_collapse_toolbar.
	 */
	@NonNull
	public final CollapsingToolbarLayout collapsingToolbar;

	/**
	 * Found by R.id.ll_activate_shop_bonus_10.
	 */
	@NonNull
	public final LinearLayout activateShopBonusLayout;

	@NonNull
	public final LinearLayout expiresLayout;

	@NonNull
	public final ImageView merchantCenterImage;

	@NonNull
	public final ImageView merchantImage;

	@NonNull
	public final TextView merchantNameText;

	@NonNull
	public final ImageView merchantToolbarImage;

	@NonNull
	public final TextView merchantToolbarNameText;

	/**
	 * Built by bindNoDealCoupons from R.id.no_deal_coupons_layout. noCouponsLayout holds the same
	 * binding.
	 */
	@NonNull
	public final NoDealCouponsLayoutBinding noDealCouponsLayout;

	@NonNull
	public final LinearLayout onlineSpecial1Layout;

	@NonNull
	public final TextView onlineSpecial1Text;

	@NonNull
	public final LinearLayout onlineSpecial2Layout;

	@NonNull
	public final TextView onlineSpecial2Text;

	@NonNull
	public final LinearLayout parentLayout;

	@NonNull
	public final TextView percentageText;

	@NonNull
	public final TextView saleFormatText;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final TextView shopNowButton;

	@NonNull
	public final TextView specialTermDescription;

	@NonNull
	public final TextView specialTermTitle;

	@NonNull
	public final LinearLayout specialTermsLayout;

	/**
	 * Built by bindSpLayout from R.id.splayout. swagUpTermsSheet holds the same binding.
	 */
	@NonNull
	public final SpLayoutBinding spinnerLayout;

	/**
	 * Built by bindSwagcode. Unlike the other nested bindings, no second field refers to it.
	 */
	@NonNull
	public final SwagcodeLayoutBinding swagCodeLayout;

	/**
	 * Built by bindTermsSheet from R.id.terms_bottomsheet_layout. merchantTermsSheet holds the
	 * same binding.
	 */
	@NonNull
	public final TermsBottomsheetLayoutBinding termsBottomSheetLayout;

	@NonNull
	public final Toolbar toolbar;

	/**
	 * A plain View found by R.id.tool_bar_divider.
	 */
	@NonNull
	public final View toolbarDivider;
	@NonNull
	public final TextView activateBannerText;

	@NonNull
	public final TextView expireText;

	@NonNull
	public final TextView uptoText;

	/**
	 * Found by R.id.view_grey.
	 */
	@NonNull
	public final View greyView;

	/**
	 * Found by R.id.view_td.
	 */
	@NonNull
	public final View tdView;


	/**
	 * The names MerchantDetailActivity reads. Those below name the same views (or included
	 * layouts) as fields above, under the ids' own names.
	 */
	@NonNull
	public final ImageView hover;

	/**
	 * The same ImageView as likeIcon, both taken from R.id.like_iv.
	 */
	@NonNull
	public final ImageView likeIv;

	/**
	 * The same view as backIcon, taken from R.id.back_iv.
	 */
	@NonNull
	public final ImageView backIv;

	/**
	 * The same TextView as merchantNameText. The terms sheet layout also holds a merchant_name_tv,
	 * and the search under root returns the first view with that id in traversal order, while the
	 * nested binding searches only its own layout.
	 */
	@NonNull
	public final TextView merchantNameTv;

	@NonNull
	public final TextView onlineSpecial1Tv;

	@NonNull
	public final TextView onlineSpecial2Tv;

	/**
	 * The same TextView as uptoText, from R.id.upto_tv. Mind the different capitalisation of the
	 * two names.
	 */
	@NonNull
	public final TextView upToTv;

	/**
	 * The same NestedScrollView as scrollView, from R.id.scroll_view.
	 */
	@NonNull
	public final NestedScrollView nestedScrollView;

	/**
	 * The same ImageView as bannerImage.
	 */
	@NonNull
	public final ImageView bannerIv;

	@NonNull
	public final NoDealCouponsLayoutBinding noCouponsLayout;

	/**
	 * The same binding object as termsBottomSheetLayout.
	 */
	@NonNull
	public final TermsBottomsheetLayoutBinding merchantTermsSheet;

	@NonNull
	public final SpLayoutBinding swagUpTermsSheet;

	@NonNull
	public final LayoutActivateBonusBottomsheetBinding activateBonusSheet;

	/** Further views of the screen, each under its id's name. */
	@NonNull
	public final ImageView bonusActionIcon;

	@NonNull
	public final ImageView bonusActivatedIcon;

	@NonNull
	public final TextView bonusExpiresTv;

	@NonNull
	public final ImageView bottomLogoIv;

	@NonNull
	public final TextView bottomMerchantNameTv;

	@NonNull
	public final View bottomOverlay;

	@NonNull
	public final TextView cashbackTv;

	@NonNull
	public final View collapsedDivider;

	@NonNull
	public final LinearLayout collapsedHeader;

	@NonNull
	public final LinearLayout defaultShopLayout;

	@NonNull
	public final TextView descriptionTv;

	@NonNull
	public final LinearLayout detailsContainer;

	/**
	 * Taken from R.id.earn_rate_tv under root, an id that also occurs inside the terms sheet
	 * layout. The search under root covers included layouts too and takes the first match in
	 * traversal order.
	 */
	@NonNull
	public final TextView earnRateTv;

	@NonNull
	public final FrameLayout headerContainer;

	@NonNull
	public final ImageView merchantBgIv;

	@NonNull
	public final ImageView merchantLogoIv;

	/**
	 * Taken from R.id.payout_tv under root, an id that also occurs inside the no-deal-coupons
	 * layout. The search under root covers included layouts too and takes the first match, so the
	 * two fields need not be different views.
	 */
	@NonNull
	public final TextView payoutTv;

	@NonNull
	public final TextView shopBonusTv;

	@NonNull
	public final LinearLayout topDealsContainer;

	@NonNull
	public final LinearLayout topDealsLayout;

	@NonNull
	public final View topOverlay;

	/**
	 * Every id is looked up once under root, and an id absent there yields null. A null included
	 * layout passed to bindNoDealCoupons, bindSpLayout, bindSwagcode or bindTermsSheet makes its
	 * first findViewById throw NullPointerException. The arguments must follow the full
	 * constructor's parameter order exactly, since many neighbours share a type and a shifted
	 * argument would compile yet wire the wrong view.
	 */
	public ActivityMerchantDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, 0,
			root.findViewById(R.id.app_toolbar),
			root.findViewById(R.id.back_bg),
			root.findViewById(R.id.back_btn_layout),
			root.findViewById(R.id.back_iv),
			root.findViewById(R.id.banner_image),
			root.findViewById(R.id.bonus_tv),
			root.findViewById(R.id.center_logo_layout),
			root.findViewById(R.id.coordinator_layout),
			root.findViewById(R.id.fav_bg),
			root.findViewById(R.id.frameLayout_coupon),
			root.findViewById(R.id.frameLayout_deal),
			root.findViewById(R.id.frame_top_deals),
			root.findViewById(R.id.home_collapse_toolbar),
			root.findViewById(R.id.hover),
			root.findViewById(R.id.iv_next_icon),
			LayoutActivateBonusBottomsheetBinding.bind(root.findViewById(R.id.layout_activate_bonus)),
			root.findViewById(R.id.like_iv),
			root.findViewById(R.id.ll_activate_banner),
			root.findViewById(R.id.ll_activate_shop_bonus_10),
			root.findViewById(R.id.ll_expires),
			root.findViewById(R.id.merchant_center_imageview),
			root.findViewById(R.id.merchant_image),
			root.findViewById(R.id.merchant_name_tv),
			root.findViewById(R.id.merchant_toolbar_imageview),
			root.findViewById(R.id.merchant_toolbar_name_tv),
			bindNoDealCoupons(bindingComponent, root.findViewById(R.id.no_deal_coupons_layout)),
			root.findViewById(R.id.online_special_1_ll),
			root.findViewById(R.id.online_special_1_tv),
			root.findViewById(R.id.online_special_2_ll),
			root.findViewById(R.id.online_special_2_tv),
			root.findViewById(R.id.parent_layout),
			root.findViewById(R.id.percentage_tv),
			root.findViewById(R.id.sale_format_tv),
			root.findViewById(R.id.scroll_view),
			root.findViewById(R.id.shop_now_btn),
			root.findViewById(R.id.special_term_description),
			root.findViewById(R.id.special_term_title),
			root.findViewById(R.id.special_terms_layout),
			bindSpLayout(bindingComponent, root.findViewById(R.id.splayout)),
			bindSwagcode(bindingComponent, root.findViewById(R.id.swagcode_layout)),
			bindTermsSheet(bindingComponent, root.findViewById(R.id.terms_bottomsheet_layout)),
			root.findViewById(R.id.tool_bar),
			root.findViewById(R.id.tool_bar_divider),
			root.findViewById(R.id.tv_activate_banner),
			root.findViewById(R.id.tv_expire),
			root.findViewById(R.id.upto_tv),
			root.findViewById(R.id.view_grey),
			root.findViewById(R.id.view_td),
			root.findViewById(R.id.bonus_action_icon),
			root.findViewById(R.id.bonus_activated_icon),
			root.findViewById(R.id.bonus_expires_tv),
			root.findViewById(R.id.bottom_logo_iv),
			root.findViewById(R.id.bottom_merchant_name_tv),
			root.findViewById(R.id.bottom_overlay),
			root.findViewById(R.id.cashback_tv),
			root.findViewById(R.id.collapsed_divider),
			root.findViewById(R.id.collapsed_header),
			root.findViewById(R.id.default_shop_layout),
			root.findViewById(R.id.description_tv),
			root.findViewById(R.id.details_container),
			root.findViewById(R.id.earn_rate_tv),
			root.findViewById(R.id.header_container),
			root.findViewById(R.id.merchant_bg_iv),
			root.findViewById(R.id.merchant_logo_iv),
			root.findViewById(R.id.payout_tv),
			root.findViewById(R.id.shop_bonus_tv),
			root.findViewById(R.id.top_deals_container),
			root.findViewById(R.id.top_deals_layout),
			root.findViewById(R.id.top_overlay));
	}

	// The included layouts that the mapper does not create (their bindings have no bind method of
	// their own), each filled from its own views by id.
	private static NoDealCouponsLayoutBinding bindNoDealCoupons(DataBindingComponent bindingComponent, View layout) {
		// Searches only inside layout, so title_tv, payout_tv and the others resolve within this
		// included layout even where the same id also occurs elsewhere under root. The views go in
		// the order this binding's constructor takes them, with 0 as its local field count, and
		// the empty braces make an anonymous subclass that adds nothing.
		return new NoDealCouponsLayoutBinding(bindingComponent, layout, 0,
			layout.findViewById(R.id.title_tv), layout.findViewById(R.id.desc_tv), layout.findViewById(R.id.payout_tv),
			layout.findViewById(R.id.earn_tv), layout.findViewById(R.id.no_deals_shop_now_btn)) {
		};
	}

	private static SpLayoutBinding bindSpLayout(DataBindingComponent bindingComponent, View layout) {
		// Wraps the included layout around its single terms_tv view, found within that layout
		// only.
		return new SpLayoutBinding(bindingComponent, layout, 0, layout.findViewById(R.id.terms_tv)) {
		};
	}

	private static SwagcodeLayoutBinding bindSwagcode(DataBindingComponent bindingComponent, View layout) {
		// Follows the same pattern with four views: code_tv, message_tv, redeem_btn and
		// redeem_container.
		return new SwagcodeLayoutBinding(bindingComponent, layout, 0,
			layout.findViewById(R.id.code_tv), layout.findViewById(R.id.message_tv),
			layout.findViewById(R.id.redeem_btn), layout.findViewById(R.id.redeem_container)) {
		};
	}

	private static TermsBottomsheetLayoutBinding bindTermsSheet(DataBindingComponent bindingComponent, View layout) {
		// The terms_tv found here belongs to this layout and is kept apart from the one
		// bindSpLayout finds, because each search stays within its own layout argument.
		return new TermsBottomsheetLayoutBinding(bindingComponent, layout, 0,
			layout.findViewById(R.id.logo_iv), layout.findViewById(R.id.merchant_name_tv),
			layout.findViewById(R.id.earn_rate_tv), layout.findViewById(R.id.terms_tv)) {
		};
	}

	/**
	 * Stores every argument without checking it. The parameter list must keep the order used by
	 * the finding constructor: swapping two same-typed neighbours, such as onlineSpecial1Tv and
	 * onlineSpecial2Tv, would compile and quietly exchange the views.
	 */
	public ActivityMerchantDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appToolbar, ImageView backBg, RelativeLayout backBtnLayout, ImageView backIv, ImageView bannerImage, TextView bonusTv, LinearLayout centerLogoLayout, CoordinatorLayout coordinatorLayout, ImageView favBg, FrameLayout frameLayoutCoupon, FrameLayout frameLayoutDeal, FrameLayout frameTopDeals, CollapsingToolbarLayout homeCollapseToolbar, ImageView hover, ImageView ivNextIcon, LayoutActivateBonusBottomsheetBinding layoutActivateBonus, ImageView likeIv, LinearLayout llActivateBanner, LinearLayout llActivateShopBonus10, LinearLayout llExpires, ImageView merchantCenterImageview, ImageView merchantImage, TextView merchantNameTv, ImageView merchantToolbarImageview, TextView merchantToolbarNameTv, NoDealCouponsLayoutBinding noDealCouponsLayout, LinearLayout onlineSpecial1Ll, TextView onlineSpecial1Tv, LinearLayout onlineSpecial2Ll, TextView onlineSpecial2Tv, LinearLayout parentLayout, TextView percentageTv, TextView saleFormatTv, NestedScrollView scrollView, TextView shopNowBtn, TextView specialTermDescription, TextView specialTermTitle, LinearLayout specialTermsLayout, SpLayoutBinding splayout, SwagcodeLayoutBinding swagcodeLayout, TermsBottomsheetLayoutBinding termsBottomsheetLayout, Toolbar toolBar, View toolBarDivider, TextView tvActivateBanner, TextView tvExpire, TextView uptoTv, View viewGrey, View viewTd, ImageView bonusActionIcon, ImageView bonusActivatedIcon, TextView bonusExpiresTv, ImageView bottomLogoIv, TextView bottomMerchantNameTv, View bottomOverlay, TextView cashbackTv, View collapsedDivider, LinearLayout collapsedHeader, LinearLayout defaultShopLayout, TextView descriptionTv, LinearLayout detailsContainer, TextView earnRateTv, FrameLayout headerContainer, ImageView merchantBgIv, ImageView merchantLogoIv, TextView payoutTv, TextView shopBonusTv, LinearLayout topDealsContainer, LinearLayout topDealsLayout, View topOverlay) {
		super(_bindingComponent, _root, _localFieldCount);
		// Parameter names follow the ids but field names do not. For example, appToolbar goes to
		// appBarLayout, favBg to favoriteBackground and homeCollapseToolbar to collapsingToolbar.
		this.appBarLayout = appToolbar;
		this.backBackground = backBg;
		this.backButtonLayout = backBtnLayout;
		this.backIcon = backIv;
		this.bannerImage = bannerImage;
		this.bonusText = bonusTv;
		this.centerLogoLayout = centerLogoLayout;
		this.coordinatorLayout = coordinatorLayout;
		this.favoriteBackground = favBg;
		this.couponFrame = frameLayoutCoupon;
		this.dealFrame = frameLayoutDeal;
		this.topDealsFrame = frameTopDeals;
		this.collapsingToolbar = homeCollapseToolbar;
		this.hoverImage = hover;
		this.nextIcon = ivNextIcon;
		this.activateBonusLayout = layoutActivateBonus;
		this.likeIcon = likeIv;
		this.activateBannerLayout = llActivateBanner;
		this.activateShopBonusLayout = llActivateShopBonus10;
		this.expiresLayout = llExpires;
		this.merchantCenterImage = merchantCenterImageview;
		this.merchantImage = merchantImage;
		this.merchantNameText = merchantNameTv;
		this.merchantToolbarImage = merchantToolbarImageview;
		this.merchantToolbarNameText = merchantToolbarNameTv;
		this.noDealCouponsLayout = noDealCouponsLayout;
		this.onlineSpecial1Layout = onlineSpecial1Ll;
		this.onlineSpecial1Text = onlineSpecial1Tv;
		this.onlineSpecial2Layout = onlineSpecial2Ll;
		this.onlineSpecial2Text = onlineSpecial2Tv;
		this.parentLayout = parentLayout;
		this.percentageText = percentageTv;
		this.saleFormatText = saleFormatTv;
		this.scrollView = scrollView;
		this.shopNowButton = shopNowBtn;
		this.specialTermDescription = specialTermDescription;
		this.specialTermTitle = specialTermTitle;
		this.specialTermsLayout = specialTermsLayout;
		this.spinnerLayout = splayout;
		this.swagCodeLayout = swagcodeLayout;
		this.termsBottomSheetLayout = termsBottomsheetLayout;
		this.toolbar = toolBar;
		this.toolbarDivider = toolBarDivider;
		this.activateBannerText = tvActivateBanner;
		this.expireText = tvExpire;
		this.uptoText = uptoTv;
		this.greyView = viewGrey;
		this.tdView = viewTd;
		// From here several arguments are stored a second time. hover fills both hover and
		// hoverImage, uptoTv fills uptoText and upToTv, and splayout fills spinnerLayout and
		// swagUpTermsSheet, so a change made through either name shows through the other.
		this.hover = hover;
		this.likeIv = likeIv;
		this.backIv = backIv;
		this.merchantNameTv = merchantNameTv;
		this.onlineSpecial1Tv = onlineSpecial1Tv;
		this.onlineSpecial2Tv = onlineSpecial2Tv;
		this.upToTv = uptoTv;
		this.nestedScrollView = scrollView;
		this.bannerIv = bannerImage;
		this.noCouponsLayout = noDealCouponsLayout;
		this.merchantTermsSheet = termsBottomsheetLayout;
		this.swagUpTermsSheet = splayout;
		this.activateBonusSheet = layoutActivateBonus;
		// Each remaining argument fills exactly one field of the same name.
		this.bonusActionIcon = bonusActionIcon;
		this.bonusActivatedIcon = bonusActivatedIcon;
		this.bonusExpiresTv = bonusExpiresTv;
		this.bottomLogoIv = bottomLogoIv;
		this.bottomMerchantNameTv = bottomMerchantNameTv;
		this.bottomOverlay = bottomOverlay;
		this.cashbackTv = cashbackTv;
		this.collapsedDivider = collapsedDivider;
		this.collapsedHeader = collapsedHeader;
		this.defaultShopLayout = defaultShopLayout;
		this.descriptionTv = descriptionTv;
		this.detailsContainer = detailsContainer;
		this.earnRateTv = earnRateTv;
		this.headerContainer = headerContainer;
		this.merchantBgIv = merchantBgIv;
		this.merchantLogoIv = merchantLogoIv;
		this.payoutTv = payoutTv;
		this.shopBonusTv = shopBonusTv;
		this.topDealsContainer = topDealsContainer;
		this.topDealsLayout = topDealsLayout;
		this.topOverlay = topOverlay;
	}

	@NonNull
	public static ActivityMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attach, passing DataBindingUtil.getDefaultComponent() as the component.
		return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Delegates to inflateAttached with the default component, so this overload inflates the same
	 * layout id as inflate.
	 */
	@NonNull
	public static ActivityMerchantDetailsBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityMerchantDetailsBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dbComponent) {
		// The cast throws ClassCastException if the binding built for this layout id is of another
		// class.
		return (ActivityMerchantDetailsBinding) ViewDataBinding.inflateInternal(inflater,  R.layout.activity_merchant_details, root, attachToRoot, dbComponent);
	}

	@NonNull
	@Deprecated
	public static ActivityMerchantDetailsBinding inflateWithoutRoot(@NonNull LayoutInflater inflater, @Nullable Object dbComponent) {
		return (ActivityMerchantDetailsBinding) ViewDataBinding.inflateInternal(inflater,  R.layout.activity_merchant_details, null, false, dbComponent);
	}

	public static ActivityMerchantDetailsBinding bindView(@NonNull View view) {
		// Binds an already inflated view using the default component instead of inflating a new
		// one.
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMerchantDetailsBinding bindViewWithComponent(@NonNull View view, @Nullable Object dbComponent) {
		// Like the inflate casts, this fails with ClassCastException for a view of another layout.
		return (ActivityMerchantDetailsBinding) ViewDataBinding.bind(dbComponent, view,  R.layout.activity_merchant_details);
	}
}
