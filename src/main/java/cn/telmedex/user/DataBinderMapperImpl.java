/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views, and
 * maps numeric binding-variable ids back to their names. A layout resource id is first turned into
 * a dense local index from 1 to 146 through LAYOUT_IDS. getDataBinder then uses that index to pick
 * one of three range methods, and the chosen method checks the root view's tag string before
 * constructing the matching binding object. getLayoutId works the other way, from a tag string to
 * the resource id, so its result can be passed straight back into getDataBinder. Two nested holder
 * classes keep the variable-name table and the tag table, and collectDependencies returns the
 * library's own base-adapters mapper as the only dependency.
 */
package cn.telmedex.user;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import cn.telmedex.user.R.layout;
import cn.telmedex.user.binding.AboutBindingImpl;
import cn.telmedex.user.binding.ActivityAddressBindingImpl;
import cn.telmedex.user.binding.AddressEditBindingImpl;
import cn.telmedex.user.binding.WebBindingImpl;
import cn.telmedex.user.binding.BillDetailBindingImpl;
import cn.telmedex.user.binding.BillFlowActivityBindingImpl;
import cn.telmedex.user.binding.EditLoginPasswordBindingImpl;
import cn.telmedex.user.binding.ActivityEditNicknameBindingImpl;
import cn.telmedex.user.binding.ActivityEditPayPasswordBindingImpl;
import cn.telmedex.user.binding.EditUserInfoBinding;
import cn.telmedex.user.binding.EvaluateBindingImpl;
import cn.telmedex.user.binding.EvaluateListBindingImpl;
import cn.telmedex.user.binding.WebViewBinding;
import cn.telmedex.user.binding.FeedbackBinding;
import cn.telmedex.user.binding.ActivityFirmOrderBindingImpl;
import cn.telmedex.user.binding.ActivityForgetPasswordBindingImpl;
import cn.telmedex.user.binding.ActivityFreeProductBindingImpl;
import cn.telmedex.user.binding.ActivityFrozenMoneyBindingImpl;
import cn.telmedex.user.binding.ActivityGuideBindingImpl;
import cn.telmedex.user.binding.ActivityHelpBindingImpl;
import cn.telmedex.user.binding.ActivityTabPagerBindingImpl;
import cn.telmedex.user.binding.ActivityLoginBindingImpl;
import cn.telmedex.user.binding.ActivityMainBindingImpl;
import cn.telmedex.user.binding.ActivityNewsDetailBindingImpl;
import cn.telmedex.user.binding.OrderDetailBindingImpl;
import cn.telmedex.user.binding.PasswordEditSuccessBindingImpl;
import cn.telmedex.user.binding.PaySuccessBindingImpl;
import cn.telmedex.user.binding.PaymentTypeBindingImpl;
import cn.telmedex.user.binding.ProblemBindingImpl;
import cn.telmedex.user.binding.ProfitActivityBindingImpl;
import cn.telmedex.user.binding.RankingDetailBindingImpl;
import cn.telmedex.user.binding.RankingRewardBindingImpl;
import cn.telmedex.user.binding.ActivityRefundBindingImpl;
import cn.telmedex.user.binding.ActivityRefundOrderDetailBindingImpl;
import cn.telmedex.user.binding.RegisterActivityBindingImpl;
import cn.telmedex.user.binding.RepresentContentActivityBindingImpl;
import cn.telmedex.user.binding.RepresentDetailBindingImpl;
import cn.telmedex.user.binding.ActivitySafetyBindingImpl;
import cn.telmedex.user.binding.ActivitySearchHistoryBindingImpl;
import cn.telmedex.user.binding.SettingActivityBindingImpl;
import cn.telmedex.user.binding.ShopAssembleActivityBindingImpl;
import cn.telmedex.user.binding.ActivityShopCartBindingImpl;
import cn.telmedex.user.binding.ActivityShopClassifyBindingImpl;
import cn.telmedex.user.binding.ActivityShopProductBindingImpl;
import cn.telmedex.user.binding.ShopProductDetailBinding;
import cn.telmedex.user.binding.ActivityShopSearchBindingImpl;
import cn.telmedex.user.binding.ActivityShopSimpleProductBindingImpl;
import cn.telmedex.user.binding.ActivityShopSpikeBindingImpl;
import cn.telmedex.user.binding.ActivityShowPhoneBindingImpl;
import cn.telmedex.user.binding.ActivitySplashBindingImpl;
import cn.telmedex.user.binding.ActivitySpreadBindingImpl;
import cn.telmedex.user.binding.ActivitySupremeVipBindingImpl;
import cn.telmedex.user.binding.ToolbarBinding;
import cn.telmedex.user.binding.TaskFailBindingImpl;
import cn.telmedex.user.binding.TaskFinishBindingImpl;
import cn.telmedex.user.binding.TaskSubmitBindingImpl;
import cn.telmedex.user.binding.TeamActivityBinding;
import cn.telmedex.user.binding.UpdatePhoneFormBinding;
import cn.telmedex.user.binding.IncludeToolbarBinding;
import cn.telmedex.user.binding.VipPaymentActivityBindingImpl;
import cn.telmedex.user.binding.WalletActivityBindingImpl;
import cn.telmedex.user.binding.ActivityWithdrawBindingImpl;
import cn.telmedex.user.binding.ActivityWithdrawSuccessBindingImpl;
import cn.telmedex.user.binding.DialogAddressSelectBindingImpl;
import cn.telmedex.user.binding.BottomMenuBinding;
import cn.telmedex.user.binding.ProductParameterContentBinding;
import cn.telmedex.user.binding.ShareDialogContentBinding;
import cn.telmedex.user.binding.ProductDetailBindingImpl;
import cn.telmedex.user.binding.UpdateVersionDialogBindingImpl;
import cn.telmedex.user.binding.FragmentCollectionBindingImpl;
import cn.telmedex.user.binding.HomeFragmentBindingImpl;
import cn.telmedex.user.binding.FragmentMemberBindingImpl;
import cn.telmedex.user.binding.FragmentMineBindingImpl;
import cn.telmedex.user.binding.FragmentNewsBindingImpl;
import cn.telmedex.user.binding.FragmentOrderBindingImpl;
import cn.telmedex.user.binding.FragmentRankingBindingImpl;
import cn.telmedex.user.binding.FragmentRankingTopBindingImpl;
import cn.telmedex.user.binding.FragmentRepresentBindingImpl;
import cn.telmedex.user.binding.FragmentRepresentChildBindingImpl;
import cn.telmedex.user.binding.FragmentShopAssembleBindingImpl;
import cn.telmedex.user.binding.ShopHomeBindingImpl;
import cn.telmedex.user.binding.FragmentShopSimpleProductBindingImpl;
import cn.telmedex.user.binding.FragmentShopSpecialBindingImpl;
import cn.telmedex.user.binding.FragmentTaskBindingImpl;
import cn.telmedex.user.binding.AddressItemBindingImpl;
import cn.telmedex.user.binding.BillFlowItemBindingImpl;
import cn.telmedex.user.binding.ItemSelectBinding;
import cn.telmedex.user.binding.ItemCollectionGoodsBindingImpl;
import cn.telmedex.user.binding.ItemCollectionRepresentBindingImpl;
import cn.telmedex.user.binding.ActivityEvaluateBindingImpl;
import cn.telmedex.user.binding.ItemEvaluateImageBindingImpl;
import cn.telmedex.user.binding.ItemEvaluateTypeBindingImpl;
import cn.telmedex.user.binding.ItemExperienceBindingImpl;
import cn.telmedex.user.binding.FirmOrderItemBindingImpl;
import cn.telmedex.user.binding.FreeProductItemBindingImpl;
import cn.telmedex.user.binding.FrozenMoneyItemBindingImpl;
import cn.telmedex.user.binding.HotRepresentBindingImpl;
import cn.telmedex.user.binding.MoreMenuBindingImpl;
import cn.telmedex.user.binding.NewsItemBindingImpl;
import cn.telmedex.user.binding.OrderListItemBinding;
import cn.telmedex.user.binding.OrderDetailGoodsBinding;
import cn.telmedex.user.binding.OrderProductItemBinding;
import cn.telmedex.user.binding.PrefectrueProductItemBinding;
import cn.telmedex.user.binding.ItemProblemBindingImpl;
import cn.telmedex.user.binding.ItemProblemTypeBindingImpl;
import cn.telmedex.user.binding.ItemRankingBottomBindingImpl;
import cn.telmedex.user.binding.RankingItemBinding;
import cn.telmedex.user.binding.RepresentItemBindingImpl;
import cn.telmedex.user.binding.ShopActivityItemBindingImpl;
import cn.telmedex.user.binding.ShopCartItemBinding;
import cn.telmedex.user.binding.ClassifyContentItemBindingImpl;
import cn.telmedex.user.binding.ClassifyMenuItemBindingImpl;
import cn.telmedex.user.binding.ClassifyContentBindingImpl;
import cn.telmedex.user.binding.ShopPrefectureSpecialAreaBindingImpl;
import cn.telmedex.user.binding.ShopProductAssembleBindingImpl;
import cn.telmedex.user.binding.ShopProductDetailImageBindingImpl;
import cn.telmedex.user.binding.ShopEvaluateItemBinding;
import cn.telmedex.user.binding.ProductGridItemBindingImpl;
import cn.telmedex.user.binding.ProductListItemBindingImpl;
import cn.telmedex.user.binding.ItemShopProductParameterBindingImpl;
import cn.telmedex.user.binding.ItemShopProductSpecificationsBindingImpl;
import cn.telmedex.user.binding.ItemShopProductSpecificationsValueBindingImpl;
import cn.telmedex.user.binding.ItemShopRecommendSellWellBindingImpl;
import cn.telmedex.user.binding.ItemShopSearchFindBindingImpl;
import cn.telmedex.user.binding.ItemShopTitleBinding;
import cn.telmedex.user.binding.ItemShopSpecialGridBindingImpl;
import cn.telmedex.user.binding.ItemShopSpecialListBindingImpl;
import cn.telmedex.user.binding.ItemShopSpikeMenuBindingImpl;
import cn.telmedex.user.binding.ItemShopSpikeProductBindingImpl;
import cn.telmedex.user.binding.ItemTaskContentImageBindingImpl;
import cn.telmedex.user.binding.MemberInfoBinding;
import cn.telmedex.user.binding.TeamProfitItemBinding;
import cn.telmedex.user.binding.EmptyCartBindingImpl;
import cn.telmedex.user.binding.EmptyViewBindingImpl;
import cn.telmedex.user.binding.RankingBottomBindingImpl;
import cn.telmedex.user.binding.RankingMiddleBindingImpl;
import cn.telmedex.user.binding.RankingShowBindingImpl;
import cn.telmedex.user.binding.RankingTopBindingImpl;
import cn.telmedex.user.binding.LoadErrorBindingImpl;
import cn.telmedex.user.binding.LinearLayoutBindingImpl;
import cn.telmedex.user.binding.NoOrderBindingImpl;
import cn.telmedex.user.binding.SearchToolbarBindingImpl;
import cn.telmedex.user.binding.ToolbarBindingImpl;
import cn.telmedex.user.binding.InputPasswordPopupBindingImpl;
import cn.telmedex.user.binding.RankingMoreMenuBinding;
import cn.telmedex.user.binding.RankingScoreUnscrambleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper, so these overrides are what the library
 * calls to turn a root view plus a layout id into a ViewDataBinding. The class holds no instance
 * fields. Every lookup table is static and filled once when its class is initialized, so any
 * number of instances share the same tables. No call depends on another call having been made
 * first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by R.layout resource id, with the local index constants below as values.
     * SparseIntArray.get returns 0 for a missing key, and no index here is 0, so a result of 0
     * means the layout is not handled by this mapper. getDataBinder and the View[] overload both
     * rely on that 0 test.
     */
    private static final SparseIntArray LAYOUT_IDS;

    /**
     * Local indexes run from 1 to 146 with no gaps, although they are declared out of numeric
     * order; only the values matter. The value also decides which bind method owns the layout: 1
     * to 50 go to bindFirstRange, 51 to 100 to bindSecondRange, and 101 to 146 to bindThirdRange.
     * Renumbering a constant therefore means moving its case to the method for the new range.
     */
    private static final int LAYOUT_ITEM_PROBLEM = 104;
    private static final int LAYOUT_ITEM_PROBLEM_TYPE = 105;
    private static final int LAYOUT_ITEM_RANKING_BOTTOM = 106;
    /**
     * Index 107 belongs to item_ranking_top. Its case in bindThirdRange builds RankingItemBinding,
     * while item_ranking_bottom at 106 uses ItemRankingBottomBindingImpl, so the two ranking items
     * do not share a naming pattern.
     */
    private static final int LAYOUT_ITEM_RANKING_TOP = 107;
    private static final int LAYOUT_ITEM_REPRESENT = 108;
    private static final int LAYOUT_ITEM_SHOP_ACTIVITY = 109;
    /**
     * Index 110, item_shop_cart_product, is bound by ShopCartItemBinding, a class without the Impl
     * suffix. (110 - 1) / 50 = 2 places it in bindThirdRange.
     */
    private static final int LAYOUT_ITEM_SHOP_CART_PRODUCT = 110;
    private static final int LAYOUT_ITEM_SHOP_CLASSIFY_CONTENT = 111;
    private static final int LAYOUT_ITEM_SHOP_CLASSIFY_MENU = 112;
    /**
     * Index 113, item_shop_classify_product, is built with ClassifyContentBindingImpl. Index 111,
     * item_shop_classify_content, uses the similar ClassifyContentItemBindingImpl, so check the
     * tag before editing either case.
     */
    private static final int LAYOUT_ITEM_SHOP_CLASSIFY_PRODUCT = 113;
    private static final int LAYOUT_ITEM_SHOP_PREFECTURE_SPECIAL_AREA = 114;
    private static final int LAYOUT_ITEM_SHOP_PRODUCT_ASSEMBLE = 115;
    private static final int LAYOUT_ITEM_SHOP_PRODUCT_DETAIL_IMAGE = 116;
    private static final int LAYOUT_ITEM_SHOP_PRODUCT_EVALUATE = 117;
    private static final int LAYOUT_ITEM_SHOP_PRODUCT_GRID = 118;
    private static final int LAYOUT_ITEM_SHOP_PRODUCT_LIST = 119;
    private static final int LAYOUT_ITEM_SHOP_PRODUCT_PARAMETER = 120;
    private static final int LAYOUT_ITEM_SHOP_PRODUCT_SPECIFICATIONS = 121;
    private static final int LAYOUT_ITEM_SHOP_PRODUCT_SPECIFICATIONS_VALUE = 122;
    private static final int LAYOUT_ITEM_SHOP_RECOMMEND_SELL_WELL = 123;
    private static final int LAYOUT_ITEM_SHOP_SEARCH_FIND = 124;
    /**
     * Index 125 is item_shop_search_history, whose binding class is ItemShopTitleBinding. Class
     * names in this mapper often differ from layout names, so find a layout's binding by its tag
     * string rather than by the class name.
     */
    private static final int LAYOUT_ITEM_SHOP_SEARCH_HISTORY = 125;
    private static final int LAYOUT_ITEM_SHOP_SPECIAL_GRID = 126;
    private static final int LAYOUT_ITEM_SHOP_SPECIAL_LIST = 127;
    private static final int LAYOUT_ITEM_SHOP_SPIKE_MENU = 128;
    private static final int LAYOUT_ITEM_SHOP_SPIKE_PRODUCT = 129;
    private static final int LAYOUT_ITEM_TASK_CONTENT_IMAGE = 130;
    /**
     * 131 is the last ITEM_ constant in this group. item_team_profit takes 132 and is declared
     * further down, after some LAYOUT_ constants, but its value still sits between 131 and 133.
     */
    private static final int LAYOUT_ITEM_TEAM_MEMBER = 131;

    /**
     * Index 4 falls in the first range because (4 - 1) / 50 = 0. The activity_agreement layout is
     * bound by WebBindingImpl.
     */
    private static final int LAYOUT_ACTIVITY_AGREEMENT = 4;

    /**
     * Index 9, activity_edit_pay_password, is matched in bindFirstRange through this named
     * constant, not a bare number.
     */
    private static final int LAYOUT_ACTIVITY_EDIT_PAY_PASSWORD = 9;

    /**
     * The value 11 also appears as the bare case label 11 in bindFirstRange. The switch matches
     * the number, not this name, so the constant and that label must change together.
     */
    private static final int LAYOUT_ACTIVITY_EVALUATE = 11;

    /**
     * The value 17 is also written as the bare case label 17 in bindFirstRange, as is 16 for
     * LAYOUT_ACTIVITY_FORGET_PASSWORD, so renumbering either constant means editing those labels
     * by hand.
     */
    private static final int LAYOUT_ACTIVITY_FREE_PRODUCT = 17;
    /**
     * Index 19, activity_guide, gives (19 - 1) / 50 = 0 and is handled in bindFirstRange by
     * ActivityGuideBindingImpl.
     */
    private static final int LAYOUT_ACTIVITY_GUIDE = 19;
    /**
     * Index 21, activity_list_fragment, is bound by ActivityTabPagerBindingImpl, a class name
     * unrelated to the layout name.
     */
    private static final int LAYOUT_ACTIVITY_LIST_FRAGMENT = 21;
    private static final int LAYOUT_ACTIVITY_PASSWORD_EDIT_SUCCESS = 26;
    private static final int LAYOUT_ACTIVITY_PAY_SUCCESS = 27;
    private static final int LAYOUT_ACTIVITY_PAYMENT_TYPE = 28;
    private static final int LAYOUT_ACTIVITY_PROBLEM = 29;
    /**
     * Index 30, activity_profit, is constructed as ProfitActivityBindingImpl. The word order is
     * swapped relative to the layout name.
     */
    private static final int LAYOUT_ACTIVITY_PROFIT = 30;
    private static final int LAYOUT_ACTIVITY_RANKING_DETAIL = 31;
    private static final int LAYOUT_ACTIVITY_RANKING_REWARD = 32;
    private static final int LAYOUT_ACTIVITY_REFUND = 33;
    private static final int LAYOUT_ACTIVITY_REFUND_ORDER_DETAIL = 34;
    private static final int LAYOUT_ACTIVITY_REGISTER = 35;
    private static final int LAYOUT_ACTIVITY_REPRESENT_CONTENT = 36;
    private static final int LAYOUT_ACTIVITY_REPRESENT_DETAIL = 37;
    private static final int LAYOUT_ACTIVITY_SAFETY = 38;
    private static final int LAYOUT_ACTIVITY_SEARCH_HISTORY = 39;
    private static final int LAYOUT_ACTIVITY_SETTING = 40;
    private static final int LAYOUT_ACTIVITY_SHOP_ASSEMBLE = 41;
    private static final int LAYOUT_ACTIVITY_SHOP_CART = 42;
    private static final int LAYOUT_ACTIVITY_SHOP_CLASSIFY = 43;
    private static final int LAYOUT_ACTIVITY_SHOP_PRODUCT = 44;
    private static final int LAYOUT_ACTIVITY_SHOP_PRODUCT_DETAIL = 45;
    private static final int LAYOUT_ACTIVITY_SHOP_SEARCH = 46;
    private static final int LAYOUT_ACTIVITY_SHOP_SIMPLE_PRODUCT = 47;
    private static final int LAYOUT_ACTIVITY_SHOP_SPIKE = 48;
    private static final int LAYOUT_ACTIVITY_SHOW_PHONE = 49;
    /**
     * 50 is the last index of the first range: (50 - 1) / 50 = 0. The next value, 51, gives 1 and
     * moves to bindSecondRange.
     */
    private static final int LAYOUT_ACTIVITY_SPLASH = 50;
    /**
     * 51 opens the second range because (51 - 1) / 50 = 1. activity_spread is therefore the first
     * case in bindSecondRange.
     */
    private static final int LAYOUT_ACTIVITY_SPREAD = 51;
    private static final int LAYOUT_ACTIVITY_SUPREME_VIP = 52;

    /**
     * Fragment layouts take 70 to 84. These indexes give quotients of 69 / 50 = 1 and 83 / 50 = 1,
     * so all of them are handled by bindSecondRange.
     */
    private static final int LAYOUT_FRAGMENT_COLLECTION = 70;
    private static final int LAYOUT_FRAGMENT_HOME = 71;
    private static final int LAYOUT_FRAGMENT_MEMBER = 72;
    private static final int LAYOUT_FRAGMENT_MINE = 73;
    private static final int LAYOUT_FRAGMENT_NEWS = 74;
    private static final int LAYOUT_FRAGMENT_ORDER = 75;
    private static final int LAYOUT_FRAGMENT_RANKING = 76;
    private static final int LAYOUT_FRAGMENT_RANKING_TOP = 77;
    private static final int LAYOUT_FRAGMENT_REPRESENT = 78;
    private static final int LAYOUT_FRAGMENT_REPRESENT_CHILD = 79;
    /**
     * Index 80, fragment_shop, is built with ShopHomeBindingImpl rather than a class named after
     * the fragment.
     */
    private static final int LAYOUT_FRAGMENT_SHOP = 80;
    private static final int LAYOUT_FRAGMENT_SHOP_ASSEMBLE = 81;
    private static final int LAYOUT_FRAGMENT_SHOP_SIMPLE_PRODUCT = 82;
    private static final int LAYOUT_FRAGMENT_SHOP_SPECIAL = 83;
    private static final int LAYOUT_FRAGMENT_TASK = 84;

    /**
     * Item layouts start at 85. Indexes up to 100 stay in bindSecondRange, and from 101 onward
     * they move to bindThirdRange.
     */
    private static final int LAYOUT_ITEM_ADDRESS = 85;
    private static final int LAYOUT_ITEM_BILL_FLOW = 86;
    /**
     * Index 87, item_bottom_menu, uses ItemSelectBinding. The similarly named dialog_bottom_menu
     * at 65 uses BottomMenuBinding instead.
     */
    private static final int LAYOUT_ITEM_BOTTOM_MENU = 87;
    private static final int LAYOUT_ITEM_COLLECTION_GOODS = 88;
    private static final int LAYOUT_ITEM_COLLECTION_REPRESENT = 89;
    /**
     * Index 90, item_evaluate, is constructed as ActivityEvaluateBindingImpl. activity_evaluate at
     * 11 uses EvaluateBindingImpl, so the names cross over between the two layouts.
     */
    private static final int LAYOUT_ITEM_EVALUATE = 90;
    private static final int LAYOUT_ITEM_EVALUATE_IMAGE = 91;
    private static final int LAYOUT_ITEM_EVALUATE_TYPE = 92;
    private static final int LAYOUT_ITEM_EXPERIENCE = 93;
    private static final int LAYOUT_ITEM_FIRM_ORDER_PRODUCT = 94;
    private static final int LAYOUT_ITEM_FREE_PRODUCT = 95;
    private static final int LAYOUT_ITEM_FROZEN_MONEY = 96;
    private static final int LAYOUT_ITEM_HOME_HOT_REPRESENT = 97;
    private static final int LAYOUT_ITEM_MORE_MENU = 98;
    private static final int LAYOUT_ITEM_NEWS = 99;
    /**
     * 100 is the top of the second range: (100 - 1) / 50 = 1, whereas 101 gives 2.
     */
    private static final int LAYOUT_ITEM_ORDER = 100;
    private static final int LAYOUT_ITEM_ORDER_DETAIL_PRODUCT = 101;
    /**
     * Indexes 142 to 146 close the numbering. 146 is the largest, and (146 - 1) / 50 = 2, so no
     * index ever produces a fourth range in getDataBinder's switch.
     */
    private static final int LAYOUT_LAYOUT_SEARCH_TOOLBAR = 142;
    private static final int LAYOUT_LAYOUT_TOOLBAR = 143;
    private static final int LAYOUT_POPU_INPUT_PASSWORD = 144;
    private static final int LAYOUT_POPU_MORE_MENU_BOTTOM = 145;
    private static final int LAYOUT_VIEW_RANKING_SCORE_UNSCRAMBLE = 146;
    /**
     * 1 is the lowest index, giving (1 - 1) / 50 = 0. An index of 0 would mean a missing key in
     * LAYOUT_IDS, so the numbering starts here.
     */
    private static final int LAYOUT_ACTIVITY_ABOUT = 1;
    private static final int LAYOUT_ACTIVITY_ADDRESS = 2;
    private static final int LAYOUT_ACTIVITY_ADDRESS_MANAGE = 3;
    private static final int LAYOUT_ACTIVITY_BILL_DETAIL = 5;
    private static final int LAYOUT_ACTIVITY_BILL_FLOW = 6;
    private static final int LAYOUT_ACTIVITY_EDIT_LOGIN_PASSWORD = 7;
    private static final int LAYOUT_ACTIVITY_EDIT_NICKNAME = 8;
    /**
     * 10 also appears as a bare case label in bindFirstRange. If this constant is renumbered, that
     * label has to be edited as well, because the switch matches the literal number.
     */
    private static final int LAYOUT_ACTIVITY_EDIT_USER_INFO = 10;
    private static final int LAYOUT_ACTIVITY_EVALUATE_LIST = 12;
    private static final int LAYOUT_ACTIVITY_EXPERIENCE_CONTENT = 13;
    private static final int LAYOUT_ACTIVITY_FEEDBACK = 14;
    private static final int LAYOUT_ACTIVITY_FIRM_ORDER = 15;
    /**
     * 16 is written as a bare case label in bindFirstRange, so it must stay equal to this
     * constant.
     */
    private static final int LAYOUT_ACTIVITY_FORGET_PASSWORD = 16;
    private static final int LAYOUT_ACTIVITY_FROZEN_MONEY = 18;

    private static final int LAYOUT_ACTIVITY_HELP = 20;

    private static final int LAYOUT_ACTIVITY_LOGIN = 22;
    private static final int LAYOUT_ACTIVITY_MAIN = 23;
    private static final int LAYOUT_ACTIVITY_NEWS_DETAIL = 24;
    private static final int LAYOUT_ACTIVITY_ORDER_DETAIL = 25;
    /**
     * Index 53 gives (53 - 1) / 50 = 1, so activity_task_audit is resolved in bindSecondRange.
     */
    private static final int LAYOUT_ACTIVITY_TASK_AUDIT = 53;
    private static final int LAYOUT_ACTIVITY_TASK_FAIL = 54;
    private static final int LAYOUT_ACTIVITY_TASK_FINISH = 55;
    private static final int LAYOUT_ACTIVITY_TASK_SUBMIT = 56;
    private static final int LAYOUT_ACTIVITY_TEAM = 57;
    private static final int LAYOUT_ACTIVITY_UPDATE_PHONE = 58;
    /**
     * Index 59, activity_vip_introduce, is bound by IncludeToolbarBinding. Its class name says
     * nothing about the layout it serves.
     */
    private static final int LAYOUT_ACTIVITY_VIP_INTRODUCE = 59;
    private static final int LAYOUT_ACTIVITY_VIP_PAYMENT = 60;
    private static final int LAYOUT_ACTIVITY_WALLET = 61;
    private static final int LAYOUT_ACTIVITY_WITHDRAW = 62;
    private static final int LAYOUT_ACTIVITY_WITHDRAW_SUCCESS = 63;
    /**
     * Dialog layouts take 64 to 69, all in the second range; for example (64 - 1) / 50 = 1.
     */
    private static final int LAYOUT_DIALOG_ADDRESS_SELECT = 64;
    private static final int LAYOUT_DIALOG_BOTTOM_MENU = 65;
    private static final int LAYOUT_DIALOG_PRODUCT_PARAMETER = 66;
    private static final int LAYOUT_DIALOG_SHARE = 67;
    /**
     * Index 68, dialog_shop_product_specifications, is constructed as ProductDetailBindingImpl.
     * The class name is not derived from the dialog layout's name.
     */
    private static final int LAYOUT_DIALOG_SHOP_PRODUCT_SPECIFICATIONS = 68;
    private static final int LAYOUT_DIALOG_UPDATE_VERSION = 69;
    /**
     * 102 is in the third range: (102 - 1) / 50 = 2. OrderProductItemBinding is built there.
     */
    private static final int LAYOUT_ITEM_ORDER_PRODUCT = 102;
    private static final int LAYOUT_ITEM_PREFECTRUE_PRODUCT = 103;
    /**
     * 133 is declared before 132, but LAYOUT_IDS registers item_team_profit before
     * layout_cart_no_data. Declaration order plays no part in the lookup.
     */
    private static final int LAYOUT_LAYOUT_CART_NO_DATA = 133;
    private static final int LAYOUT_ITEM_TEAM_PROFIT = 132;
    private static final int LAYOUT_LAYOUT_EMPTY_VIEW = 134;
    private static final int LAYOUT_LAYOUT_HOME_RANKING_BOTTOM = 135;
    private static final int LAYOUT_LAYOUT_HOME_RANKING_MIDDLE = 136;
    private static final int LAYOUT_LAYOUT_HOME_RANKING_SHOW = 137;
    private static final int LAYOUT_LAYOUT_HOME_RANKING_TOP = 138;
    private static final int LAYOUT_LAYOUT_LOAD_ERROR = 139;
    /**
     * Index 140, layout_loading, is bound by LinearLayoutBindingImpl.
     */
    private static final int LAYOUT_LAYOUT_LOADING = 140;
    private static final int LAYOUT_LAYOUT_NO_ORDER = 141;

    static {
        // Sized for exactly the 146 registrations that follow. SparseIntArray keeps its keys
        // sorted and looks them up by binary search, so the insertion order here does not affect
        // results. Putting the same resource id twice would replace the earlier index, not add a
        // second entry.
        SparseIntArray sparseIntArray = new SparseIntArray(146);
        LAYOUT_IDS = sparseIntArray;
        // The first put goes through the local variable, which refers to the same object as
        // LAYOUT_IDS. Every later put therefore fills the one shared table.
        sparseIntArray.put(layout.activity_about, LAYOUT_ACTIVITY_ABOUT);
        LAYOUT_IDS.put(layout.activity_address, LAYOUT_ACTIVITY_ADDRESS);
        LAYOUT_IDS.put(layout.activity_address_manage, LAYOUT_ACTIVITY_ADDRESS_MANAGE);
        LAYOUT_IDS.put(layout.activity_agreement, LAYOUT_ACTIVITY_AGREEMENT);
        LAYOUT_IDS.put(layout.activity_bill_detail, LAYOUT_ACTIVITY_BILL_DETAIL);
        LAYOUT_IDS.put(layout.activity_bill_flow, LAYOUT_ACTIVITY_BILL_FLOW);
        LAYOUT_IDS.put(layout.activity_edit_login_password, LAYOUT_ACTIVITY_EDIT_LOGIN_PASSWORD);
        LAYOUT_IDS.put(layout.activity_edit_nickname, LAYOUT_ACTIVITY_EDIT_NICKNAME);
        LAYOUT_IDS.put(layout.activity_edit_pay_password, LAYOUT_ACTIVITY_EDIT_PAY_PASSWORD);
        LAYOUT_IDS.put(layout.activity_edit_user_info, LAYOUT_ACTIVITY_EDIT_USER_INFO);
        LAYOUT_IDS.put(layout.activity_evaluate, LAYOUT_ACTIVITY_EVALUATE);
        LAYOUT_IDS.put(layout.activity_evaluate_list, LAYOUT_ACTIVITY_EVALUATE_LIST);
        LAYOUT_IDS.put(layout.activity_experience_content, LAYOUT_ACTIVITY_EXPERIENCE_CONTENT);
        LAYOUT_IDS.put(layout.activity_feedback, LAYOUT_ACTIVITY_FEEDBACK);
        LAYOUT_IDS.put(layout.activity_firm_order, LAYOUT_ACTIVITY_FIRM_ORDER);
        LAYOUT_IDS.put(layout.activity_forget_password, LAYOUT_ACTIVITY_FORGET_PASSWORD);
        LAYOUT_IDS.put(layout.activity_free_product, LAYOUT_ACTIVITY_FREE_PRODUCT);
        LAYOUT_IDS.put(layout.activity_frozen_money, LAYOUT_ACTIVITY_FROZEN_MONEY);
        LAYOUT_IDS.put(layout.activity_guide, LAYOUT_ACTIVITY_GUIDE);
        LAYOUT_IDS.put(layout.activity_help, LAYOUT_ACTIVITY_HELP);
        // activity_list_fragment maps to 21. The 146 layouts registered here are the same ones
        // whose tags InnerLayoutIdLookup lists, so a resource id from getLayoutId has a nonzero
        // index in this table.
        LAYOUT_IDS.put(layout.activity_list_fragment, LAYOUT_ACTIVITY_LIST_FRAGMENT);
        LAYOUT_IDS.put(layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
        LAYOUT_IDS.put(layout.activity_main, LAYOUT_ACTIVITY_MAIN);
        LAYOUT_IDS.put(layout.activity_news_detail, LAYOUT_ACTIVITY_NEWS_DETAIL);
        LAYOUT_IDS.put(layout.activity_order_detail, LAYOUT_ACTIVITY_ORDER_DETAIL);
        LAYOUT_IDS.put(layout.activity_password_edit_success, LAYOUT_ACTIVITY_PASSWORD_EDIT_SUCCESS);
        LAYOUT_IDS.put(layout.activity_pay_success, LAYOUT_ACTIVITY_PAY_SUCCESS);
        LAYOUT_IDS.put(layout.activity_payment_type, LAYOUT_ACTIVITY_PAYMENT_TYPE);
        LAYOUT_IDS.put(layout.activity_problem, LAYOUT_ACTIVITY_PROBLEM);
        LAYOUT_IDS.put(layout.activity_profit, LAYOUT_ACTIVITY_PROFIT);
        LAYOUT_IDS.put(layout.activity_ranking_detail, LAYOUT_ACTIVITY_RANKING_DETAIL);
        LAYOUT_IDS.put(layout.activity_ranking_reward, LAYOUT_ACTIVITY_RANKING_REWARD);
        LAYOUT_IDS.put(layout.activity_refund, LAYOUT_ACTIVITY_REFUND);
        LAYOUT_IDS.put(layout.activity_refund_order_detail, LAYOUT_ACTIVITY_REFUND_ORDER_DETAIL);
        LAYOUT_IDS.put(layout.activity_register, LAYOUT_ACTIVITY_REGISTER);
        LAYOUT_IDS.put(layout.activity_represent_content, LAYOUT_ACTIVITY_REPRESENT_CONTENT);
        LAYOUT_IDS.put(layout.activity_represent_detail, LAYOUT_ACTIVITY_REPRESENT_DETAIL);
        LAYOUT_IDS.put(layout.activity_safety, LAYOUT_ACTIVITY_SAFETY);
        LAYOUT_IDS.put(layout.activity_search_history, LAYOUT_ACTIVITY_SEARCH_HISTORY);
        LAYOUT_IDS.put(layout.activity_setting, LAYOUT_ACTIVITY_SETTING);
        LAYOUT_IDS.put(layout.activity_shop_assemble, LAYOUT_ACTIVITY_SHOP_ASSEMBLE);
        LAYOUT_IDS.put(layout.activity_shop_cart, LAYOUT_ACTIVITY_SHOP_CART);
        LAYOUT_IDS.put(layout.activity_shop_classify, LAYOUT_ACTIVITY_SHOP_CLASSIFY);
        LAYOUT_IDS.put(layout.activity_shop_product, LAYOUT_ACTIVITY_SHOP_PRODUCT);
        LAYOUT_IDS.put(layout.activity_shop_product_detail, LAYOUT_ACTIVITY_SHOP_PRODUCT_DETAIL);
        LAYOUT_IDS.put(layout.activity_shop_search, LAYOUT_ACTIVITY_SHOP_SEARCH);
        LAYOUT_IDS.put(layout.activity_shop_simple_product, LAYOUT_ACTIVITY_SHOP_SIMPLE_PRODUCT);
        LAYOUT_IDS.put(layout.activity_shop_spike, LAYOUT_ACTIVITY_SHOP_SPIKE);
        LAYOUT_IDS.put(layout.activity_show_phone, LAYOUT_ACTIVITY_SHOW_PHONE);
        // activity_splash maps to 50, the last index that bindFirstRange handles.
        LAYOUT_IDS.put(layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
        // activity_spread maps to 51, the first index that the range switch sends to
        // bindSecondRange.
        LAYOUT_IDS.put(layout.activity_spread, LAYOUT_ACTIVITY_SPREAD);
        LAYOUT_IDS.put(layout.activity_supreme_vip, LAYOUT_ACTIVITY_SUPREME_VIP);
        LAYOUT_IDS.put(layout.activity_task_audit, LAYOUT_ACTIVITY_TASK_AUDIT);
        LAYOUT_IDS.put(layout.activity_task_fail, LAYOUT_ACTIVITY_TASK_FAIL);
        LAYOUT_IDS.put(layout.activity_task_finish, LAYOUT_ACTIVITY_TASK_FINISH);
        LAYOUT_IDS.put(layout.activity_task_submit, LAYOUT_ACTIVITY_TASK_SUBMIT);
        LAYOUT_IDS.put(layout.activity_team, LAYOUT_ACTIVITY_TEAM);
        LAYOUT_IDS.put(layout.activity_update_phone, LAYOUT_ACTIVITY_UPDATE_PHONE);
        LAYOUT_IDS.put(layout.activity_vip_introduce, LAYOUT_ACTIVITY_VIP_INTRODUCE);
        LAYOUT_IDS.put(layout.activity_vip_payment, LAYOUT_ACTIVITY_VIP_PAYMENT);
        LAYOUT_IDS.put(layout.activity_wallet, LAYOUT_ACTIVITY_WALLET);
        LAYOUT_IDS.put(layout.activity_withdraw, LAYOUT_ACTIVITY_WITHDRAW);
        LAYOUT_IDS.put(layout.activity_withdraw_success, LAYOUT_ACTIVITY_WITHDRAW_SUCCESS);
        LAYOUT_IDS.put(layout.dialog_address_select, LAYOUT_DIALOG_ADDRESS_SELECT);
        LAYOUT_IDS.put(layout.dialog_bottom_menu, LAYOUT_DIALOG_BOTTOM_MENU);
        LAYOUT_IDS.put(layout.dialog_product_parameter, LAYOUT_DIALOG_PRODUCT_PARAMETER);
        LAYOUT_IDS.put(layout.dialog_share, LAYOUT_DIALOG_SHARE);
        LAYOUT_IDS.put(layout.dialog_shop_product_specifications, LAYOUT_DIALOG_SHOP_PRODUCT_SPECIFICATIONS);
        LAYOUT_IDS.put(layout.dialog_update_version, LAYOUT_DIALOG_UPDATE_VERSION);
        LAYOUT_IDS.put(layout.fragment_collection, LAYOUT_FRAGMENT_COLLECTION);
        LAYOUT_IDS.put(layout.fragment_home, LAYOUT_FRAGMENT_HOME);
        LAYOUT_IDS.put(layout.fragment_member, LAYOUT_FRAGMENT_MEMBER);
        LAYOUT_IDS.put(layout.fragment_mine, LAYOUT_FRAGMENT_MINE);
        LAYOUT_IDS.put(layout.fragment_news, LAYOUT_FRAGMENT_NEWS);
        LAYOUT_IDS.put(layout.fragment_order, LAYOUT_FRAGMENT_ORDER);
        LAYOUT_IDS.put(layout.fragment_ranking, LAYOUT_FRAGMENT_RANKING);
        LAYOUT_IDS.put(layout.fragment_ranking_top, LAYOUT_FRAGMENT_RANKING_TOP);
        LAYOUT_IDS.put(layout.fragment_represent, LAYOUT_FRAGMENT_REPRESENT);
        LAYOUT_IDS.put(layout.fragment_represent_child, LAYOUT_FRAGMENT_REPRESENT_CHILD);
        LAYOUT_IDS.put(layout.fragment_shop, LAYOUT_FRAGMENT_SHOP);
        LAYOUT_IDS.put(layout.fragment_shop_assemble, LAYOUT_FRAGMENT_SHOP_ASSEMBLE);
        LAYOUT_IDS.put(layout.fragment_shop_simple_product, LAYOUT_FRAGMENT_SHOP_SIMPLE_PRODUCT);
        LAYOUT_IDS.put(layout.fragment_shop_special, LAYOUT_FRAGMENT_SHOP_SPECIAL);
        LAYOUT_IDS.put(layout.fragment_task, LAYOUT_FRAGMENT_TASK);
        LAYOUT_IDS.put(layout.item_address, LAYOUT_ITEM_ADDRESS);
        LAYOUT_IDS.put(layout.item_bill_flow, LAYOUT_ITEM_BILL_FLOW);
        LAYOUT_IDS.put(layout.item_bottom_menu, LAYOUT_ITEM_BOTTOM_MENU);
        LAYOUT_IDS.put(layout.item_collection_goods, LAYOUT_ITEM_COLLECTION_GOODS);
        LAYOUT_IDS.put(layout.item_collection_represent, LAYOUT_ITEM_COLLECTION_REPRESENT);
        LAYOUT_IDS.put(layout.item_evaluate, LAYOUT_ITEM_EVALUATE);
        LAYOUT_IDS.put(layout.item_evaluate_image, LAYOUT_ITEM_EVALUATE_IMAGE);
        LAYOUT_IDS.put(layout.item_evaluate_type, LAYOUT_ITEM_EVALUATE_TYPE);
        LAYOUT_IDS.put(layout.item_experience, LAYOUT_ITEM_EXPERIENCE);
        LAYOUT_IDS.put(layout.item_firm_order_product, LAYOUT_ITEM_FIRM_ORDER_PRODUCT);
        LAYOUT_IDS.put(layout.item_free_product, LAYOUT_ITEM_FREE_PRODUCT);
        LAYOUT_IDS.put(layout.item_frozen_money, LAYOUT_ITEM_FROZEN_MONEY);
        LAYOUT_IDS.put(layout.item_home_hot_represent, LAYOUT_ITEM_HOME_HOT_REPRESENT);
        LAYOUT_IDS.put(layout.item_more_menu, LAYOUT_ITEM_MORE_MENU);
        LAYOUT_IDS.put(layout.item_news, LAYOUT_ITEM_NEWS);
        // item_order maps to 100, the highest index in the second range.
        LAYOUT_IDS.put(layout.item_order, LAYOUT_ITEM_ORDER);
        // item_order_detail_product maps to 101, where the third range begins.
        LAYOUT_IDS.put(layout.item_order_detail_product, LAYOUT_ITEM_ORDER_DETAIL_PRODUCT);
        LAYOUT_IDS.put(layout.item_order_product, LAYOUT_ITEM_ORDER_PRODUCT);
        LAYOUT_IDS.put(layout.item_prefectrue_product, LAYOUT_ITEM_PREFECTRUE_PRODUCT);
        LAYOUT_IDS.put(layout.item_problem, LAYOUT_ITEM_PROBLEM);
        LAYOUT_IDS.put(layout.item_problem_type, LAYOUT_ITEM_PROBLEM_TYPE);
        LAYOUT_IDS.put(layout.item_ranking_bottom, LAYOUT_ITEM_RANKING_BOTTOM);
        LAYOUT_IDS.put(layout.item_ranking_top, LAYOUT_ITEM_RANKING_TOP);
        LAYOUT_IDS.put(layout.item_represent, LAYOUT_ITEM_REPRESENT);
        LAYOUT_IDS.put(layout.item_shop_activity, LAYOUT_ITEM_SHOP_ACTIVITY);
        LAYOUT_IDS.put(layout.item_shop_cart_product, LAYOUT_ITEM_SHOP_CART_PRODUCT);
        LAYOUT_IDS.put(layout.item_shop_classify_content, LAYOUT_ITEM_SHOP_CLASSIFY_CONTENT);
        LAYOUT_IDS.put(layout.item_shop_classify_menu, LAYOUT_ITEM_SHOP_CLASSIFY_MENU);
        LAYOUT_IDS.put(layout.item_shop_classify_product, LAYOUT_ITEM_SHOP_CLASSIFY_PRODUCT);
        LAYOUT_IDS.put(layout.item_shop_prefecture_special_area, LAYOUT_ITEM_SHOP_PREFECTURE_SPECIAL_AREA);
        LAYOUT_IDS.put(layout.item_shop_product_assemble, LAYOUT_ITEM_SHOP_PRODUCT_ASSEMBLE);
        LAYOUT_IDS.put(layout.item_shop_product_detail_image, LAYOUT_ITEM_SHOP_PRODUCT_DETAIL_IMAGE);
        LAYOUT_IDS.put(layout.item_shop_product_evaluate, LAYOUT_ITEM_SHOP_PRODUCT_EVALUATE);
        LAYOUT_IDS.put(layout.item_shop_product_grid, LAYOUT_ITEM_SHOP_PRODUCT_GRID);
        LAYOUT_IDS.put(layout.item_shop_product_list, LAYOUT_ITEM_SHOP_PRODUCT_LIST);
        LAYOUT_IDS.put(layout.item_shop_product_parameter, LAYOUT_ITEM_SHOP_PRODUCT_PARAMETER);
        LAYOUT_IDS.put(layout.item_shop_product_specifications, LAYOUT_ITEM_SHOP_PRODUCT_SPECIFICATIONS);
        LAYOUT_IDS.put(layout.item_shop_product_specifications_value, LAYOUT_ITEM_SHOP_PRODUCT_SPECIFICATIONS_VALUE);
        LAYOUT_IDS.put(layout.item_shop_recommend_sell_well, LAYOUT_ITEM_SHOP_RECOMMEND_SELL_WELL);
        LAYOUT_IDS.put(layout.item_shop_search_find, LAYOUT_ITEM_SHOP_SEARCH_FIND);
        LAYOUT_IDS.put(layout.item_shop_search_history, LAYOUT_ITEM_SHOP_SEARCH_HISTORY);
        LAYOUT_IDS.put(layout.item_shop_special_grid, LAYOUT_ITEM_SHOP_SPECIAL_GRID);
        LAYOUT_IDS.put(layout.item_shop_special_list, LAYOUT_ITEM_SHOP_SPECIAL_LIST);
        LAYOUT_IDS.put(layout.item_shop_spike_menu, LAYOUT_ITEM_SHOP_SPIKE_MENU);
        LAYOUT_IDS.put(layout.item_shop_spike_product, LAYOUT_ITEM_SHOP_SPIKE_PRODUCT);
        LAYOUT_IDS.put(layout.item_task_content_image, LAYOUT_ITEM_TASK_CONTENT_IMAGE);
        LAYOUT_IDS.put(layout.item_team_member, LAYOUT_ITEM_TEAM_MEMBER);
        // item_team_profit is registered with 132, which keeps the numeric sequence unbroken even
        // though its constant is declared further down.
        LAYOUT_IDS.put(layout.item_team_profit, LAYOUT_ITEM_TEAM_PROFIT);
        LAYOUT_IDS.put(layout.layout_cart_no_data, LAYOUT_LAYOUT_CART_NO_DATA);
        LAYOUT_IDS.put(layout.layout_empty_view, LAYOUT_LAYOUT_EMPTY_VIEW);
        LAYOUT_IDS.put(layout.layout_home_ranking_bottom, LAYOUT_LAYOUT_HOME_RANKING_BOTTOM);
        LAYOUT_IDS.put(layout.layout_home_ranking_middle, LAYOUT_LAYOUT_HOME_RANKING_MIDDLE);
        LAYOUT_IDS.put(layout.layout_home_ranking_show, LAYOUT_LAYOUT_HOME_RANKING_SHOW);
        LAYOUT_IDS.put(layout.layout_home_ranking_top, LAYOUT_LAYOUT_HOME_RANKING_TOP);
        LAYOUT_IDS.put(layout.layout_load_error, LAYOUT_LAYOUT_LOAD_ERROR);
        LAYOUT_IDS.put(layout.layout_loading, LAYOUT_LAYOUT_LOADING);
        LAYOUT_IDS.put(layout.layout_no_order, LAYOUT_LAYOUT_NO_ORDER);
        LAYOUT_IDS.put(layout.layout_search_toolbar, LAYOUT_LAYOUT_SEARCH_TOOLBAR);
        LAYOUT_IDS.put(layout.layout_toolbar, LAYOUT_LAYOUT_TOOLBAR);
        LAYOUT_IDS.put(layout.popu_input_password, LAYOUT_POPU_INPUT_PASSWORD);
        LAYOUT_IDS.put(layout.popu_more_menu_bottom, LAYOUT_POPU_MORE_MENU_BOTTOM);
        // view_ranking_score_unscramble maps to 146, the largest index and the last case of
        // bindThirdRange.
        LAYOUT_IDS.put(layout.view_ranking_score_unscramble, LAYOUT_VIEW_RANKING_SCORE_UNSCRAMBLE);
    }

    /**
     * Builds the binding for a single root view. The layout's resource id is converted to its
     * local index, and the root view's tag is checked. The work is then delegated to the range
     * method that holds that index.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        View v = view;
        // SparseIntArray.get returns 0 for a layout this table lacks, so a layout not registered
        // above yields 0 here.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Only positive indexes are handled. An unregistered layout skips the tag check entirely
        // and ends at return null, even when its view has no tag.
        if (localizedLayoutId > 0) {
            // The root view's tag carries the layout's marker string, which the range methods
            // compare against their literals.
            Object tag = v.getTag();
            // A registered layout whose root view has no tag cannot be matched to a case. The
            // method throws RuntimeException rather than returning null, so the missing tag is
            // reported at once.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Layouts are handled in ranges of 50 per binding method
                switch ((localizedLayoutId - 1) / 50) {
                    // Covers indexes 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. For example,
                    // activity_main at 23 gives 22 / 50 = 0.
                    case 0:
                        return bindFirstRange(component, v, localizedLayoutId, tag);
                    // Covers indexes 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. For
                    // example, fragment_home at 71 gives 70 / 50 = 1.
                    case 1:
                        return bindSecondRange(component, v, localizedLayoutId, tag);
                    // Covers indexes 101 to 146: (101 - 1) / 50 = 2 and (146 - 1) / 50 = 2. No
                    // registered index exceeds 146, so no other quotient arises.
                    case 2:
                        return bindThirdRange(component, v, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unregistered layout. It is also where a quotient outside 0 to 2 would
        // end, which the 1 to 146 numbering prevents.
        return null;
    }

    /**
     * Overload that receives several root views for one layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checks only views[0]. If the array is non-empty, the layout is registered and the first
        // view has no tag, the method throws. A null or empty array, an unregistered layout, or a
        // tagged first view all pass the check.
        if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // No layout is bound through this path. Once the check passes, the result is null whatever
        // the input.
        return null;
    }

    /**
     * Builds bindings for local indexes 1 to 50. Each case compares the tag with equals called on
     * a string literal, so a non-String tag simply compares false. A mismatch throws
     * IllegalArgumentException naming the expected layout and echoing the received tag.
     */
    private ViewDataBinding bindFirstRange(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Switches on the dense local index from LAYOUT_IDS, not on the resource id. Each label is
        // therefore one of the constants above or the same bare number.
        switch (localizedLayoutId) {
            // Index 1. Trace: getLayoutId("layout/activity_about_0") returns
            // layout.activity_about, LAYOUT_IDS maps that to 1, (1 - 1) / 50 = 0 picks this
            // method, and the equal tag yields AboutBindingImpl.
            case LAYOUT_ACTIVITY_ABOUT /*1*/:
                if ("layout/activity_about_0".equals(tag)) {
                    return new AboutBindingImpl(component, view);
                }
                // Reached when the tag is some other string, such as another layout's marker, or
                // is not a String. String concatenation uses the tag's toString, so the message
                // shows what the view actually carried.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_ADDRESS /*2*/:
                if ("layout/activity_address_0".equals(tag)) {
                    return new ActivityAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_ADDRESS_MANAGE /*3*/:
                if ("layout/activity_address_manage_0".equals(tag)) {
                    // activity_address_manage is built with AddressEditBindingImpl, while
                    // activity_address just above uses ActivityAddressBindingImpl.
                    return new AddressEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_AGREEMENT /*4*/:
                if ("layout/activity_agreement_0".equals(tag)) {
                    // activity_agreement's binding is WebBindingImpl. The class name reflects
                    // neither the layout name nor the index.
                    return new WebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_BILL_DETAIL /*5*/:
                if ("layout/activity_bill_detail_0".equals(tag)) {
                    // BillDetailBindingImpl receives the same component and root view as every
                    // other case here. The component comes unchanged from getDataBinder.
                    return new BillDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_BILL_FLOW /*6*/:
                if ("layout/activity_bill_flow_0".equals(tag)) {
                    // activity_bill_flow uses BillFlowActivityBindingImpl. The concrete class is
                    // constructed here directly, so renaming it means changing this line.
                    return new BillFlowActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bill_flow is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_EDIT_LOGIN_PASSWORD /*7*/:
                if ("layout/activity_edit_login_password_0".equals(tag)) {
                    // activity_edit_login_password is built as EditLoginPasswordBindingImpl. The
                    // pay-password layout at 9 uses the Activity-prefixed
                    // ActivityEditPayPasswordBindingImpl, so the two do not follow one naming
                    // scheme.
                    return new EditLoginPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_login_password is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_EDIT_NICKNAME /*8*/:
                if ("layout/activity_edit_nickname_0".equals(tag)) {
                    return new ActivityEditNicknameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_EDIT_PAY_PASSWORD /*9*/:
                if ("layout/activity_edit_pay_password_0".equals(tag)) {
                    return new ActivityEditPayPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_pay_password is invalid. Received: " + tag);
            // Bare label 10 must equal LAYOUT_ACTIVITY_EDIT_USER_INFO. The switch matches the
            // number, so renumbering the constant without editing this label would break the
            // match.
            case 10:
                if ("layout/activity_edit_user_info_0".equals(tag)) {
                    // EditUserInfoBinding has no Impl suffix, unlike its neighbours here. It is
                    // still constructed directly with the component and root view.
                    return new EditUserInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
            // Bare label 11 must stay equal to LAYOUT_ACTIVITY_EVALUATE for the same reason.
            case 11:
                if ("layout/activity_evaluate_0".equals(tag)) {
                    // activity_evaluate gets EvaluateBindingImpl. item_evaluate at 90 gets
                    // ActivityEvaluateBindingImpl, so the two names cross over.
                    return new EvaluateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_EVALUATE_LIST /*12*/:
                if ("layout/activity_evaluate_list_0".equals(tag)) {
                    return new EvaluateListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_evaluate_list is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_EXPERIENCE_CONTENT /*13*/:
                if ("layout/activity_experience_content_0".equals(tag)) {
                    // activity_experience_content is bound by WebViewBinding. activity_agreement
                    // uses the different class WebBindingImpl.
                    return new WebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_experience_content is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_FEEDBACK /*14*/:
                if ("layout/activity_feedback_0".equals(tag)) {
                    // FeedbackBinding, another class without the Impl suffix, wraps
                    // activity_feedback.
                    return new FeedbackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_FIRM_ORDER /*15*/:
                if ("layout/activity_firm_order_0".equals(tag)) {
                    return new ActivityFirmOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_firm_order is invalid. Received: " + tag);
            // Bare label 16 stands for LAYOUT_ACTIVITY_FORGET_PASSWORD and must be kept equal to
            // it.
            case 16:
                if ("layout/activity_forget_password_0".equals(tag)) {
                    return new ActivityForgetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
            // Bare label 17 stands for LAYOUT_ACTIVITY_FREE_PRODUCT and must be kept equal to it.
            case 17:
                if ("layout/activity_free_product_0".equals(tag)) {
                    return new ActivityFreeProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_free_product is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_FROZEN_MONEY /*18*/:
                if ("layout/activity_frozen_money_0".equals(tag)) {
                    return new ActivityFrozenMoneyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_frozen_money is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_GUIDE /*19*/:
                if ("layout/activity_guide_0".equals(tag)) {
                    return new ActivityGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_HELP /*20*/:
                if ("layout/activity_help_0".equals(tag)) {
                    return new ActivityHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_LIST_FRAGMENT /*21*/:
                if ("layout/activity_list_fragment_0".equals(tag)) {
                    // activity_list_fragment is wrapped by ActivityTabPagerBindingImpl.
                    return new ActivityTabPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list_fragment is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_LOGIN /*22*/:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            // Index 23. Trace: the tag "layout/activity_main_0" gives layout.activity_main through
            // getLayoutId, that maps to 23, 22 / 50 = 0 routes here, and ActivityMainBindingImpl
            // is returned.
            case LAYOUT_ACTIVITY_MAIN /*23*/:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_NEWS_DETAIL /*24*/:
                if ("layout/activity_news_detail_0".equals(tag)) {
                    return new ActivityNewsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_ORDER_DETAIL /*25*/:
                if ("layout/activity_order_detail_0".equals(tag)) {
                    // activity_order_detail is built as OrderDetailBindingImpl. The refund variant
                    // at 34 keeps the Activity prefix instead.
                    return new OrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_PASSWORD_EDIT_SUCCESS /*26*/:
                if ("layout/activity_password_edit_success_0".equals(tag)) {
                    return new PasswordEditSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_password_edit_success is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_PAY_SUCCESS /*27*/:
                if ("layout/activity_pay_success_0".equals(tag)) {
                    return new PaySuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_PAYMENT_TYPE /*28*/:
                if ("layout/activity_payment_type_0".equals(tag)) {
                    return new PaymentTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_type is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_PROBLEM /*29*/:
                if ("layout/activity_problem_0".equals(tag)) {
                    return new ProblemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_problem is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_PROFIT /*30*/:
                if ("layout/activity_profit_0".equals(tag)) {
                    // activity_profit uses ProfitActivityBindingImpl, with the word order swapped
                    // relative to the layout name.
                    return new ProfitActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profit is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_RANKING_DETAIL /*31*/:
                if ("layout/activity_ranking_detail_0".equals(tag)) {
                    return new RankingDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ranking_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_RANKING_REWARD /*32*/:
                if ("layout/activity_ranking_reward_0".equals(tag)) {
                    return new RankingRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ranking_reward is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_REFUND /*33*/:
                if ("layout/activity_refund_0".equals(tag)) {
                    return new ActivityRefundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_REFUND_ORDER_DETAIL /*34*/:
                if ("layout/activity_refund_order_detail_0".equals(tag)) {
                    return new ActivityRefundOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refund_order_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_REGISTER /*35*/:
                if ("layout/activity_register_0".equals(tag)) {
                    // activity_register is wrapped by RegisterActivityBindingImpl, another swapped
                    // name.
                    return new RegisterActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_REPRESENT_CONTENT /*36*/:
                if ("layout/activity_represent_content_0".equals(tag)) {
                    return new RepresentContentActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_represent_content is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_REPRESENT_DETAIL /*37*/:
                if ("layout/activity_represent_detail_0".equals(tag)) {
                    return new RepresentDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_represent_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SAFETY /*38*/:
                if ("layout/activity_safety_0".equals(tag)) {
                    return new ActivitySafetyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_safety is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SEARCH_HISTORY /*39*/:
                if ("layout/activity_search_history_0".equals(tag)) {
                    return new ActivitySearchHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SETTING /*40*/:
                if ("layout/activity_setting_0".equals(tag)) {
                    // activity_setting is wrapped by SettingActivityBindingImpl.
                    return new SettingActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SHOP_ASSEMBLE /*41*/:
                if ("layout/activity_shop_assemble_0".equals(tag)) {
                    // activity_shop_assemble is wrapped by ShopAssembleActivityBindingImpl.
                    // fragment_shop_assemble at 81 uses FragmentShopAssembleBindingImpl instead.
                    return new ShopAssembleActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_assemble is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SHOP_CART /*42*/:
                if ("layout/activity_shop_cart_0".equals(tag)) {
                    return new ActivityShopCartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_cart is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SHOP_CLASSIFY /*43*/:
                if ("layout/activity_shop_classify_0".equals(tag)) {
                    return new ActivityShopClassifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_classify is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SHOP_PRODUCT /*44*/:
                if ("layout/activity_shop_product_0".equals(tag)) {
                    return new ActivityShopProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_product is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SHOP_PRODUCT_DETAIL /*45*/:
                if ("layout/activity_shop_product_detail_0".equals(tag)) {
                    // activity_shop_product_detail is bound by ShopProductDetailBinding, which has
                    // no Impl suffix.
                    return new ShopProductDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_product_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SHOP_SEARCH /*46*/:
                if ("layout/activity_shop_search_0".equals(tag)) {
                    return new ActivityShopSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_search is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SHOP_SIMPLE_PRODUCT /*47*/:
                if ("layout/activity_shop_simple_product_0".equals(tag)) {
                    return new ActivityShopSimpleProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_simple_product is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SHOP_SPIKE /*48*/:
                if ("layout/activity_shop_spike_0".equals(tag)) {
                    return new ActivityShopSpikeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_spike is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SHOW_PHONE /*49*/:
                if ("layout/activity_show_phone_0".equals(tag)) {
                    return new ActivityShowPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_show_phone is invalid. Received: " + tag);
            // 50 is the last case here. (50 - 1) / 50 = 0, whereas 51 gives 1, so activity_spread
            // belongs to bindSecondRange instead.
            case LAYOUT_ACTIVITY_SPLASH /*50*/:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            // Taken for an index outside 1 to 50, since these cases cover every value in that
            // span. getDataBinder does not pass such an index here.
            default:
                return null;
        }
    }

    /**
     * Same pattern as bindFirstRange for local indexes 51 to 100. This span holds the later
     * activity layouts, the dialog layouts, the fragment layouts and the first item layouts.
     */
    private ViewDataBinding bindSecondRange(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 51 is the first case of this range: (51 - 1) / 50 = 1.
            case LAYOUT_ACTIVITY_SPREAD /*51*/:
                if ("layout/activity_spread_0".equals(tag)) {
                    return new ActivitySpreadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_spread is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_SUPREME_VIP /*52*/:
                if ("layout/activity_supreme_vip_0".equals(tag)) {
                    return new ActivitySupremeVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_supreme_vip is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_TASK_AUDIT /*53*/:
                if ("layout/activity_task_audit_0".equals(tag)) {
                    // activity_task_audit is bound by ToolbarBinding, the concrete class of
                    // ActivityTaskAuditBinding.
                    return new ToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_audit is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_TASK_FAIL /*54*/:
                if ("layout/activity_task_fail_0".equals(tag)) {
                    return new TaskFailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_fail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_TASK_FINISH /*55*/:
                if ("layout/activity_task_finish_0".equals(tag)) {
                    return new TaskFinishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_finish is invalid. Received: " + tag);
            // activity_task_submit uses TaskSubmitBindingImpl. The sibling task layouts at 54 and
            // 55 follow the same Task…BindingImpl pattern.
            case LAYOUT_ACTIVITY_TASK_SUBMIT /*56*/:
                if ("layout/activity_task_submit_0".equals(tag)) {
                    return new TaskSubmitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_submit is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_TEAM /*57*/:
                if ("layout/activity_team_0".equals(tag)) {
                    // activity_team is bound by TeamActivityBinding, which has no Impl suffix.
                    return new TeamActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_UPDATE_PHONE /*58*/:
                if ("layout/activity_update_phone_0".equals(tag)) {
                    // activity_update_phone is wrapped by UpdatePhoneFormBinding.
                    return new UpdatePhoneFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_VIP_INTRODUCE /*59*/:
                if ("layout/activity_vip_introduce_0".equals(tag)) {
                    // activity_vip_introduce is wrapped by IncludeToolbarBinding.
                    return new IncludeToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_introduce is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_VIP_PAYMENT /*60*/:
                if ("layout/activity_vip_payment_0".equals(tag)) {
                    return new VipPaymentActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_payment is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_WALLET /*61*/:
                if ("layout/activity_wallet_0".equals(tag)) {
                    // activity_wallet gets WalletActivityBindingImpl.
                    return new WalletActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_WITHDRAW /*62*/:
                if ("layout/activity_withdraw_0".equals(tag)) {
                    return new ActivityWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_WITHDRAW_SUCCESS /*63*/:
                if ("layout/activity_withdraw_success_0".equals(tag)) {
                    return new ActivityWithdrawSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_success is invalid. Received: " + tag);
            case LAYOUT_DIALOG_ADDRESS_SELECT /*64*/:
                if ("layout/dialog_address_select_0".equals(tag)) {
                    return new DialogAddressSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_address_select is invalid. Received: " + tag);
            case LAYOUT_DIALOG_BOTTOM_MENU /*65*/:
                if ("layout/dialog_bottom_menu_0".equals(tag)) {
                    // dialog_bottom_menu uses BottomMenuBinding. Do not confuse it with
                    // item_bottom_menu at 87, which uses ItemSelectBinding.
                    return new BottomMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_menu is invalid. Received: " + tag);
            case LAYOUT_DIALOG_PRODUCT_PARAMETER /*66*/:
                if ("layout/dialog_product_parameter_0".equals(tag)) {
                    // dialog_product_parameter is wrapped by ProductParameterContentBinding.
                    return new ProductParameterContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_product_parameter is invalid. Received: " + tag);
            case LAYOUT_DIALOG_SHARE /*67*/:
                if ("layout/dialog_share_0".equals(tag)) {
                    // dialog_share is wrapped by ShareDialogContentBinding.
                    return new ShareDialogContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
            case LAYOUT_DIALOG_SHOP_PRODUCT_SPECIFICATIONS /*68*/:
                if ("layout/dialog_shop_product_specifications_0".equals(tag)) {
                    // dialog_shop_product_specifications is constructed as
                    // ProductDetailBindingImpl, not a class named after the dialog.
                    return new ProductDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shop_product_specifications is invalid. Received: " + tag);
            case LAYOUT_DIALOG_UPDATE_VERSION /*69*/:
                if ("layout/dialog_update_version_0".equals(tag)) {
                    // dialog_update_version is wrapped by UpdateVersionDialogBindingImpl.
                    return new UpdateVersionDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
            // Index 70 gives (70 - 1) / 50 = 1, so fragment_collection is the first fragment case
            // in this range.
            case LAYOUT_FRAGMENT_COLLECTION /*70*/:
                if ("layout/fragment_collection_0".equals(tag)) {
                    return new FragmentCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_HOME /*71*/:
                if ("layout/fragment_home_0".equals(tag)) {
                    // fragment_home is wrapped by HomeFragmentBindingImpl. The other fragments
                    // here use the Fragment… prefix instead.
                    return new HomeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_MEMBER /*72*/:
                if ("layout/fragment_member_0".equals(tag)) {
                    return new FragmentMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_MINE /*73*/:
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_NEWS /*74*/:
                if ("layout/fragment_news_0".equals(tag)) {
                    return new FragmentNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_ORDER /*75*/:
                if ("layout/fragment_order_0".equals(tag)) {
                    return new FragmentOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_RANKING /*76*/:
                if ("layout/fragment_ranking_0".equals(tag)) {
                    return new FragmentRankingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_RANKING_TOP /*77*/:
                if ("layout/fragment_ranking_top_0".equals(tag)) {
                    return new FragmentRankingTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking_top is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_REPRESENT /*78*/:
                if ("layout/fragment_represent_0".equals(tag)) {
                    return new FragmentRepresentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_represent is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_REPRESENT_CHILD /*79*/:
                if ("layout/fragment_represent_child_0".equals(tag)) {
                    return new FragmentRepresentChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_represent_child is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_SHOP /*80*/:
                if ("layout/fragment_shop_0".equals(tag)) {
                    // fragment_shop is wrapped by ShopHomeBindingImpl.
                    return new ShopHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_SHOP_ASSEMBLE /*81*/:
                if ("layout/fragment_shop_assemble_0".equals(tag)) {
                    return new FragmentShopAssembleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_assemble is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_SHOP_SIMPLE_PRODUCT /*82*/:
                if ("layout/fragment_shop_simple_product_0".equals(tag)) {
                    return new FragmentShopSimpleProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_simple_product is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_SHOP_SPECIAL /*83*/:
                if ("layout/fragment_shop_special_0".equals(tag)) {
                    return new FragmentShopSpecialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_special is invalid. Received: " + tag);
            // Index 84, fragment_task, is the last fragment. Item layouts continue from 85.
            case LAYOUT_FRAGMENT_TASK /*84*/:
                if ("layout/fragment_task_0".equals(tag)) {
                    return new FragmentTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
            case LAYOUT_ITEM_ADDRESS /*85*/:
                if ("layout/item_address_0".equals(tag)) {
                    return new AddressItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
            case LAYOUT_ITEM_BILL_FLOW /*86*/:
                if ("layout/item_bill_flow_0".equals(tag)) {
                    return new BillFlowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_flow is invalid. Received: " + tag);
            case LAYOUT_ITEM_BOTTOM_MENU /*87*/:
                if ("layout/item_bottom_menu_0".equals(tag)) {
                    // item_bottom_menu uses ItemSelectBinding.
                    return new ItemSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_menu is invalid. Received: " + tag);
            case LAYOUT_ITEM_COLLECTION_GOODS /*88*/:
                if ("layout/item_collection_goods_0".equals(tag)) {
                    return new ItemCollectionGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collection_goods is invalid. Received: " + tag);
            case LAYOUT_ITEM_COLLECTION_REPRESENT /*89*/:
                if ("layout/item_collection_represent_0".equals(tag)) {
                    return new ItemCollectionRepresentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collection_represent is invalid. Received: " + tag);
            case LAYOUT_ITEM_EVALUATE /*90*/:
                if ("layout/item_evaluate_0".equals(tag)) {
                    // item_evaluate is constructed as ActivityEvaluateBindingImpl, despite being
                    // an item layout.
                    return new ActivityEvaluateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
            case LAYOUT_ITEM_EVALUATE_IMAGE /*91*/:
                if ("layout/item_evaluate_image_0".equals(tag)) {
                    return new ItemEvaluateImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_evaluate_image is invalid. Received: " + tag);
            case LAYOUT_ITEM_EVALUATE_TYPE /*92*/:
                if ("layout/item_evaluate_type_0".equals(tag)) {
                    return new ItemEvaluateTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_evaluate_type is invalid. Received: " + tag);
            case LAYOUT_ITEM_EXPERIENCE /*93*/:
                if ("layout/item_experience_0".equals(tag)) {
                    return new ItemExperienceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_experience is invalid. Received: " + tag);
            case LAYOUT_ITEM_FIRM_ORDER_PRODUCT /*94*/:
                if ("layout/item_firm_order_product_0".equals(tag)) {
                    // item_firm_order_product uses FirmOrderItemBindingImpl.
                    return new FirmOrderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_firm_order_product is invalid. Received: " + tag);
            case LAYOUT_ITEM_FREE_PRODUCT /*95*/:
                if ("layout/item_free_product_0".equals(tag)) {
                    return new FreeProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_free_product is invalid. Received: " + tag);
            case LAYOUT_ITEM_FROZEN_MONEY /*96*/:
                if ("layout/item_frozen_money_0".equals(tag)) {
                    return new FrozenMoneyItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_frozen_money is invalid. Received: " + tag);
            case LAYOUT_ITEM_HOME_HOT_REPRESENT /*97*/:
                if ("layout/item_home_hot_represent_0".equals(tag)) {
                    // item_home_hot_represent is wrapped by HotRepresentBindingImpl.
                    return new HotRepresentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_hot_represent is invalid. Received: " + tag);
            case LAYOUT_ITEM_MORE_MENU /*98*/:
                if ("layout/item_more_menu_0".equals(tag)) {
                    return new MoreMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_more_menu is invalid. Received: " + tag);
            case LAYOUT_ITEM_NEWS /*99*/:
                if ("layout/item_news_0".equals(tag)) {
                    return new NewsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
            // Index 100 is the top of this range: (100 - 1) / 50 = 1. item_order_detail_product at
            // 101 goes to bindThirdRange.
            case LAYOUT_ITEM_ORDER /*100*/:
                if ("layout/item_order_0".equals(tag)) {
                    // item_order gets OrderListItemBinding, which has no Impl suffix.
                    return new OrderListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
            // Taken for an index outside 51 to 100, which getDataBinder never routes here.
            default:
                return null;
        }
    }

    /**
     * Same pattern for local indexes 101 to 146. This span holds the remaining item layouts, the
     * shared layout_ views, the popu_ layouts and the ranking score view.
     */
    private ViewDataBinding bindThirdRange(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 101 opens the third range: (101 - 1) / 50 = 2.
            case LAYOUT_ITEM_ORDER_DETAIL_PRODUCT /*101*/:
                if ("layout/item_order_detail_product_0".equals(tag)) {
                    // item_order_detail_product is wrapped by OrderDetailGoodsBinding.
                    return new OrderDetailGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_detail_product is invalid. Received: " + tag);
            case LAYOUT_ITEM_ORDER_PRODUCT /*102*/:
                if ("layout/item_order_product_0".equals(tag)) {
                    return new OrderProductItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
            case LAYOUT_ITEM_PREFECTRUE_PRODUCT /*103*/:
                if ("layout/item_prefectrue_product_0".equals(tag)) {
                    // The spelling prefectrue appears in the layout name, the tag and the class
                    // name alike, so a rename has to touch all three together.
                    return new PrefectrueProductItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_prefectrue_product is invalid. Received: " + tag);
            case LAYOUT_ITEM_PROBLEM /*104*/:
                if ("layout/item_problem_0".equals(tag)) {
                    return new ItemProblemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_problem is invalid. Received: " + tag);
            case LAYOUT_ITEM_PROBLEM_TYPE /*105*/:
                if ("layout/item_problem_type_0".equals(tag)) {
                    return new ItemProblemTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_problem_type is invalid. Received: " + tag);
            case LAYOUT_ITEM_RANKING_BOTTOM /*106*/:
                if ("layout/item_ranking_bottom_0".equals(tag)) {
                    return new ItemRankingBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ranking_bottom is invalid. Received: " + tag);
            case LAYOUT_ITEM_RANKING_TOP /*107*/:
                if ("layout/item_ranking_top_0".equals(tag)) {
                    // item_ranking_top is bound by RankingItemBinding.
                    return new RankingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ranking_top is invalid. Received: " + tag);
            case LAYOUT_ITEM_REPRESENT /*108*/:
                if ("layout/item_represent_0".equals(tag)) {
                    return new RepresentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_represent is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_ACTIVITY /*109*/:
                if ("layout/item_shop_activity_0".equals(tag)) {
                    return new ShopActivityItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_activity is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_CART_PRODUCT /*110*/:
                if ("layout/item_shop_cart_product_0".equals(tag)) {
                    // item_shop_cart_product is wrapped by ShopCartItemBinding.
                    return new ShopCartItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_cart_product is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_CLASSIFY_CONTENT /*111*/:
                if ("layout/item_shop_classify_content_0".equals(tag)) {
                    return new ClassifyContentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_classify_content is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_CLASSIFY_MENU /*112*/:
                if ("layout/item_shop_classify_menu_0".equals(tag)) {
                    return new ClassifyMenuItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_classify_menu is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_CLASSIFY_PRODUCT /*113*/:
                if ("layout/item_shop_classify_product_0".equals(tag)) {
                    // item_shop_classify_product uses ClassifyContentBindingImpl.
                    // item_shop_classify_content at 111 uses ClassifyContentItemBindingImpl.
                    return new ClassifyContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_classify_product is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_PREFECTURE_SPECIAL_AREA /*114*/:
                if ("layout/item_shop_prefecture_special_area_0".equals(tag)) {
                    return new ShopPrefectureSpecialAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_prefecture_special_area is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_PRODUCT_ASSEMBLE /*115*/:
                if ("layout/item_shop_product_assemble_0".equals(tag)) {
                    return new ShopProductAssembleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_product_assemble is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_PRODUCT_DETAIL_IMAGE /*116*/:
                if ("layout/item_shop_product_detail_image_0".equals(tag)) {
                    return new ShopProductDetailImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_product_detail_image is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_PRODUCT_EVALUATE /*117*/:
                if ("layout/item_shop_product_evaluate_0".equals(tag)) {
                    // item_shop_product_evaluate is wrapped by ShopEvaluateItemBinding.
                    return new ShopEvaluateItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_product_evaluate is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_PRODUCT_GRID /*118*/:
                if ("layout/item_shop_product_grid_0".equals(tag)) {
                    // item_shop_product_grid gets ProductGridItemBindingImpl, and the list variant
                    // at 119 gets ProductListItemBindingImpl.
                    return new ProductGridItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_product_grid is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_PRODUCT_LIST /*119*/:
                if ("layout/item_shop_product_list_0".equals(tag)) {
                    return new ProductListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_product_list is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_PRODUCT_PARAMETER /*120*/:
                if ("layout/item_shop_product_parameter_0".equals(tag)) {
                    return new ItemShopProductParameterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_product_parameter is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_PRODUCT_SPECIFICATIONS /*121*/:
                if ("layout/item_shop_product_specifications_0".equals(tag)) {
                    return new ItemShopProductSpecificationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_product_specifications is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_PRODUCT_SPECIFICATIONS_VALUE /*122*/:
                if ("layout/item_shop_product_specifications_value_0".equals(tag)) {
                    return new ItemShopProductSpecificationsValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_product_specifications_value is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_RECOMMEND_SELL_WELL /*123*/:
                if ("layout/item_shop_recommend_sell_well_0".equals(tag)) {
                    return new ItemShopRecommendSellWellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_recommend_sell_well is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_SEARCH_FIND /*124*/:
                if ("layout/item_shop_search_find_0".equals(tag)) {
                    return new ItemShopSearchFindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_search_find is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_SEARCH_HISTORY /*125*/:
                if ("layout/item_shop_search_history_0".equals(tag)) {
                    // item_shop_search_history is wrapped by ItemShopTitleBinding.
                    return new ItemShopTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_search_history is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_SPECIAL_GRID /*126*/:
                if ("layout/item_shop_special_grid_0".equals(tag)) {
                    return new ItemShopSpecialGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_special_grid is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_SPECIAL_LIST /*127*/:
                if ("layout/item_shop_special_list_0".equals(tag)) {
                    return new ItemShopSpecialListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_special_list is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_SPIKE_MENU /*128*/:
                if ("layout/item_shop_spike_menu_0".equals(tag)) {
                    return new ItemShopSpikeMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_spike_menu is invalid. Received: " + tag);
            case LAYOUT_ITEM_SHOP_SPIKE_PRODUCT /*129*/:
                if ("layout/item_shop_spike_product_0".equals(tag)) {
                    return new ItemShopSpikeProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_spike_product is invalid. Received: " + tag);
            case LAYOUT_ITEM_TASK_CONTENT_IMAGE /*130*/:
                if ("layout/item_task_content_image_0".equals(tag)) {
                    return new ItemTaskContentImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task_content_image is invalid. Received: " + tag);
            case LAYOUT_ITEM_TEAM_MEMBER /*131*/:
                if ("layout/item_team_member_0".equals(tag)) {
                    // item_team_member is wrapped by MemberInfoBinding.
                    return new MemberInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_member is invalid. Received: " + tag);
            // Index 132 sits between 131 and 133 here, even though its constant is declared later
            // among the LAYOUT_ ones.
            case LAYOUT_ITEM_TEAM_PROFIT /*132*/:
                if ("layout/item_team_profit_0".equals(tag)) {
                    return new TeamProfitItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_profit is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_CART_NO_DATA /*133*/:
                if ("layout/layout_cart_no_data_0".equals(tag)) {
                    // layout_cart_no_data is wrapped by EmptyCartBindingImpl.
                    return new EmptyCartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_cart_no_data is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_EMPTY_VIEW /*134*/:
                if ("layout/layout_empty_view_0".equals(tag)) {
                    return new EmptyViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_HOME_RANKING_BOTTOM /*135*/:
                if ("layout/layout_home_ranking_bottom_0".equals(tag)) {
                    // The four layout_home_ranking_ layouts, 135 to 138, map to RankingBottom,
                    // RankingMiddle, RankingShow and RankingTop binding classes.
                    return new RankingBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_ranking_bottom is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_HOME_RANKING_MIDDLE /*136*/:
                if ("layout/layout_home_ranking_middle_0".equals(tag)) {
                    return new RankingMiddleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_ranking_middle is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_HOME_RANKING_SHOW /*137*/:
                if ("layout/layout_home_ranking_show_0".equals(tag)) {
                    return new RankingShowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_ranking_show is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_HOME_RANKING_TOP /*138*/:
                if ("layout/layout_home_ranking_top_0".equals(tag)) {
                    return new RankingTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_ranking_top is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_LOAD_ERROR /*139*/:
                if ("layout/layout_load_error_0".equals(tag)) {
                    return new LoadErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_load_error is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_LOADING /*140*/:
                if ("layout/layout_loading_0".equals(tag)) {
                    // layout_loading is wrapped by LinearLayoutBindingImpl.
                    return new LinearLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_NO_ORDER /*141*/:
                if ("layout/layout_no_order_0".equals(tag)) {
                    return new NoOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_order is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_SEARCH_TOOLBAR /*142*/:
                if ("layout/layout_search_toolbar_0".equals(tag)) {
                    return new SearchToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_toolbar is invalid. Received: " + tag);
            case LAYOUT_LAYOUT_TOOLBAR /*143*/:
                if ("layout/layout_toolbar_0".equals(tag)) {
                    // layout_toolbar uses ToolbarBindingImpl. ToolbarBinding, without Impl, is the
                    // class built for activity_task_audit, so the two are easy to mix up.
                    return new ToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            case LAYOUT_POPU_INPUT_PASSWORD /*144*/:
                if ("layout/popu_input_password_0".equals(tag)) {
                    return new InputPasswordPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popu_input_password is invalid. Received: " + tag);
            case LAYOUT_POPU_MORE_MENU_BOTTOM /*145*/:
                if ("layout/popu_more_menu_bottom_0".equals(tag)) {
                    // popu_more_menu_bottom is wrapped by RankingMoreMenuBinding.
                    return new RankingMoreMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popu_more_menu_bottom is invalid. Received: " + tag);
            // 146 is the largest index: (146 - 1) / 50 = 2, so this method is the last range.
            case LAYOUT_VIEW_RANKING_SCORE_UNSCRAMBLE /*146*/:
                if ("layout/view_ranking_score_unscramble_0".equals(tag)) {
                    return new RankingScoreUnscrambleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_ranking_score_unscramble is invalid. Received: " + tag);
            // Taken for an index outside 101 to 146, which getDataBinder never routes here.
            default:
                return null;
        }
    }

    /**
     * Turns a root view's tag string into its R.layout resource id, the reverse of the tag checks
     * in the bind methods. The result can go straight into getDataBinder as layoutId.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // A null tag short-circuits before the map is touched. An unknown tag makes HashMap.get
        // return null. Both cases end in 0.
        if (tag == null || (num = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            // 0 is returned for no match, the same value LAYOUT_IDS uses for a missing key. A
            // caller that passes this 0 to getDataBinder gets null back.
            return 0;
        }
        // Unboxes the resource id. For example, "layout/fragment_home_0" gives
        // layout.fragment_home, which LAYOUT_IDS then turns into 71.
        return num.intValue();
    }

    /**
     * Translates a numeric binding-variable id into its name through InnerBrLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside the 0 to 218 registered here, so an
        // unknown id yields null rather than an exception.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Reports the other mappers this one relies on. Here that is just the data-binding library's
     * base-adapters mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The name is fully qualified because this class is also called DataBinderMapperImpl, and
        // the simple name would refer to itself. A new instance is created on each call.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class for the id-to-name table. Java initializes a nested class on first use, so this
     * table is filled the first time convertBrIdToString runs and not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Holds 219 entries, ids 0 to 218, in a SparseArray created with capacity 220.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(220);

        static {
            // Id 0 is named _all. Ids 1 to 218 follow with names in no alphabetical order, so
            // lookups go by number, never by position.
            sKeys.put(0, "_all");
            sKeys.put(1, "goodsImg");
            sKeys.put(2, "teamEntity");
            sKeys.put(3, "billFlowAdapter");
            sKeys.put(4, "rankingFragment");
            sKeys.put(5, "taskSubmitActivity");
            sKeys.put(6, "classifyMenuAdapter");
            sKeys.put(7, "safetyActivity");
            sKeys.put(8, "editPayPasswordActivity");
            sKeys.put(9, "score");
            sKeys.put(10, "password");
            sKeys.put(11, "province");
            sKeys.put(12, "collectionGoodsAdapter");
            sKeys.put(13, "goodsName");
            sKeys.put(14, "frozenMoneyActivity");
            sKeys.put(15, "withdrawRate");
            // Names mix snake_case, such as shop_vip and is_vip, with camelCase.
            // convertBrIdToString returns them exactly as stored.
            sKeys.put(16, "shop_vip");
            sKeys.put(17, "is_vip");
            sKeys.put(18, "collectionRepresentEntity");
            sKeys.put(19, "withdrawMoney");
            sKeys.put(20, "stateTextSize");
            sKeys.put(21, "supremeVipActivity");
            sKeys.put(22, "shopCartAdapter");
            sKeys.put(23, "shopSpikeEntity");
            sKeys.put(24, "profitTotal");
            sKeys.put(25, "editSuccessActivity");
            sKeys.put(26, "lineVisibility");
            sKeys.put(27, "productEntity");
            sKeys.put(28, "orderDetailEntity");
            sKeys.put(29, "experienceAdapter");
            sKeys.put(30, "editNicknameActivity");
            sKeys.put(31, "collectionGoodsEntity");
            sKeys.put(32, "orderAdapter");
            sKeys.put(33, "nickname");
            sKeys.put(34, "teamActivity");
            sKeys.put(35, "unscramble");
            sKeys.put(36, "bottomMenuDialog");
            sKeys.put(37, "representContentActivity");
            sKeys.put(38, "imageAdapter");
            sKeys.put(39, "address");
            sKeys.put(40, "orderProductAdapter");
            sKeys.put(41, "walletActivity");
            sKeys.put(42, "productCartVisibility");
            sKeys.put(43, "loginActivity");
            sKeys.put(44, "sex");
            sKeys.put(45, "right");
            sKeys.put(46, "productAttribute");
            sKeys.put(47, "editLoginPasswordActivity");
            sKeys.put(48, "shopSpikeMenuAdapter");
            sKeys.put(49, "paySuccessActivity");
            sKeys.put(50, "endTime");
            sKeys.put(51, "taskTime");
            sKeys.put(52, "settingActivity");
            sKeys.put(53, "prefectureProductAdapter");
            sKeys.put(54, "hotRepresentAdapter");
            sKeys.put(55, "shopSpikeProductAdapter");
            sKeys.put(56, "menuName");
            sKeys.put(57, "contentVisibility");
            sKeys.put(58, "productDetailEntity");
            sKeys.put(59, "firmOrderAdapter");
            sKeys.put(60, "topOne");
            sKeys.put(61, "leave");
            sKeys.put(62, "hotRepresentEntity");
            sKeys.put(63, "orderPayTimeStamp");
            sKeys.put(64, "forgetPasswordActivity");
            sKeys.put(65, "area");
            sKeys.put(66, "spikeTimeMills");
            sKeys.put(67, "oldPassword");
            sKeys.put(68, "buyName");
            sKeys.put(69, "productVisibility");
            sKeys.put(70, "productNumber");
            sKeys.put(71, "rankingEntity");
            sKeys.put(72, "skillVisibility");
            sKeys.put(73, "rankingDescEntityTop");
            sKeys.put(74, "name");
            sKeys.put(75, "userLevelIcon");
            sKeys.put(76, "levelBg");
            sKeys.put(77, "saveBtnTitle");
            sKeys.put(78, "content");
            sKeys.put(79, "shopSpecialAdapter");
            sKeys.put(80, "orderDetailProductAdapter");
            sKeys.put(81, "imageUrl");
            sKeys.put(82, "notice");
            sKeys.put(83, "pay_pass");
            sKeys.put(84, "moreMenuAdapter");
            sKeys.put(85, "shopSearchFindEntity");
            sKeys.put(86, "commentContent");
            sKeys.put(87, "productSpecificationsEntity");
            sKeys.put(88, "postage");
            sKeys.put(89, "money");
            sKeys.put(90, "shopActivityAdapter");
            sKeys.put(91, "noData");
            sKeys.put(92, "myRanking");
            sKeys.put(93, "shopPrefectureEntity");
            sKeys.put(94, "isHaveAddress");
            sKeys.put(95, "shopSearchHistoryActivity");
            sKeys.put(96, "itemBg");
            sKeys.put(97, "helpActivity");
            sKeys.put(98, "shopSearchFindAdapter");
            sKeys.put(99, "shopCartEntity");
            // Id 100 is stored with the spelling inputPassWordPopu, capital W included. A name
            // lookup must use it unchanged.
            sKeys.put(100, "inputPassWordPopu");
            sKeys.put(101, "addressActivity");
            sKeys.put(102, "shopSpikeTitleEntity");
            sKeys.put(103, "is_collect");
            sKeys.put(104, "payType");
            sKeys.put(105, "price");
            sKeys.put(106, "problemEntity");
            sKeys.put(107, "rankingDescEntity");
            sKeys.put(108, "applyTime");
            sKeys.put(109, "userEntity");
            sKeys.put(110, "shopAssembleAdapter");
            sKeys.put(111, "smallTitle");
            sKeys.put(112, "newsAdapter");
            sKeys.put(113, "reg_users");
            sKeys.put(114, "goodsSpec");
            sKeys.put(115, "orderDetailActivity");
            sKeys.put(116, "phone");
            sKeys.put(117, "contents");
            sKeys.put(118, "aboutActivity");
            sKeys.put(119, "classifyContentAdapter");
            sKeys.put(120, "updateVersionDialog");
            sKeys.put(121, "invite_code");
            sKeys.put(122, "addressAdapter");
            sKeys.put(123, "classifyContentEntity");
            sKeys.put(124, "city");
            sKeys.put(125, "totalPrice");
            sKeys.put(126, "productSpecificationsDialog");
            sKeys.put(127, "shopCartActivity");
            sKeys.put(128, "customerPhone");
            sKeys.put(129, "representDetailActivity");
            sKeys.put(130, "registerActivity");
            sKeys.put(131, "taskFailContent");
            sKeys.put(132, "homeFragment");
            sKeys.put(133, "confirmPassword");
            sKeys.put(134, "addressEntity");
            sKeys.put(135, "editUserInfoActivity");
            sKeys.put(136, "question");
            sKeys.put(137, "max");
            sKeys.put(138, "addressSelectDialog");
            sKeys.put(139, "head_img");
            sKeys.put(140, "showPhoneActivity");
            sKeys.put(141, "refundOrderDetailEntity");
            sKeys.put(142, "orderGoods");
            sKeys.put(143, "levelName");
            sKeys.put(144, "shopEvaluateEntity");
            sKeys.put(145, "updatePhoneActivity");
            sKeys.put(146, "firmOrderEntity");
            sKeys.put(147, "addressManageActivity");
            sKeys.put(148, "freeProductAdapter");
            sKeys.put(149, "taskFailActivity");
            sKeys.put(150, "site");
            sKeys.put(151, "shopProductAdapter");
            sKeys.put(152, "imagePaths");
            sKeys.put(153, "selectMap");
            sKeys.put(154, "walletEntity");
            sKeys.put(155, "date");
            sKeys.put(156, "parameterEntity");
            sKeys.put(157, "vipPaymentActivity");
            sKeys.put(158, "representDetailEntity");
            sKeys.put(159, "data");
            sKeys.put(160, "rankingDescEntityMiddle");
            sKeys.put(161, "imagePath");
            sKeys.put(162, "rankingDescEntityBottom");
            sKeys.put(163, "num");
            sKeys.put(164, "contentNum");
            sKeys.put(165, "shopProductDetailActivity");
            sKeys.put(166, "current_exp");
            sKeys.put(167, "image1Visibility");
            sKeys.put(168, "sales");
            sKeys.put(169, "moreMenuBottomPopu");
            sKeys.put(170, "paymentTypeActivity");
            sKeys.put(171, "userVisibility");
            sKeys.put(172, "refundActivity");
            sKeys.put(173, "titleTextSize");
            sKeys.put(174, "feedbackActivity");
            sKeys.put(175, "goodsImage");
            sKeys.put(176, "shopFragment");
            sKeys.put(177, "shareDialog");
            sKeys.put(178, "evaluateImageAdapter");
            sKeys.put(179, "guideActivity");
            sKeys.put(180, "confirmPayPassword");
            sKeys.put(181, "productParameterDialog");
            sKeys.put(182, "is_default");
            sKeys.put(183, "allMoney");
            sKeys.put(184, "shopActivityEntity");
            sKeys.put(185, "shopBannerEntity");
            sKeys.put(186, "withdrawActivity");
            sKeys.put(187, "collectionRepresentAdapter");
            sKeys.put(188, "position");
            sKeys.put(189, "profitActivity");
            sKeys.put(190, "qrImageVisibility");
            sKeys.put(191, "shopSpecialEntity");
            sKeys.put(192, "mineFragment");
            sKeys.put(193, "taskStart");
            sKeys.put(194, "code");
            sKeys.put(195, "problemAdapter");
            sKeys.put(196, "frozenMoney");
            sKeys.put(197, "radarEntity");
            sKeys.put(198, "shopSpikeProductEntity");
            sKeys.put(199, "representAdapter");
            sKeys.put(200, "wechat_name");
            sKeys.put(201, "refundOrderDetailActivity");
            sKeys.put(202, "itemRankingIcon");
            sKeys.put(203, "image2Visibility");
            sKeys.put(204, "spokesman");
            sKeys.put(205, "spreadEntity");
            sKeys.put(206, "shopPrefectureAdapter");
            sKeys.put(207, "profitAdapter");
            sKeys.put(208, "taskMoney");
            sKeys.put(209, "userVisible");
            sKeys.put(210, "isEdit");
            sKeys.put(211, "billDetailEntity");
            sKeys.put(212, "taskRequire");
            sKeys.put(213, "classifyMenuEntity");
            sKeys.put(214, "cartVisibility");
            sKeys.put(215, "payPassword");
            sKeys.put(216, "remarks");
            sKeys.put(217, "firmOrderActivity");
            // Id 218 is the highest key. Anything above it returns null from convertBrIdToString.
            sKeys.put(218, "wechat_img");
        }
    }

    /**
     * Holder class for the tag-to-resource table used by getLayoutId. It is initialized on the
     * first non-null tag lookup, because a null tag returns before the table is touched.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 146 entries, one tag string per layout registered in LAYOUT_IDS.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(146);

        static {
            // Each key has the form layout/<name>_0, the same literal the bind methods compare
            // against. Each value is the R.layout id, boxed with Integer.valueOf, that LAYOUT_IDS
            // maps to a local index.
            sKeys.put("layout/activity_about_0", Integer.valueOf(layout.activity_about));
            sKeys.put("layout/activity_address_0", Integer.valueOf(layout.activity_address));
            sKeys.put("layout/activity_address_manage_0", Integer.valueOf(layout.activity_address_manage));
            sKeys.put("layout/activity_agreement_0", Integer.valueOf(layout.activity_agreement));
            sKeys.put("layout/activity_bill_detail_0", Integer.valueOf(layout.activity_bill_detail));
            sKeys.put("layout/activity_bill_flow_0", Integer.valueOf(layout.activity_bill_flow));
            sKeys.put("layout/activity_edit_login_password_0", Integer.valueOf(layout.activity_edit_login_password));
            sKeys.put("layout/activity_edit_nickname_0", Integer.valueOf(layout.activity_edit_nickname));
            sKeys.put("layout/activity_edit_pay_password_0", Integer.valueOf(layout.activity_edit_pay_password));
            sKeys.put("layout/activity_edit_user_info_0", Integer.valueOf(layout.activity_edit_user_info));
            sKeys.put("layout/activity_evaluate_0", Integer.valueOf(layout.activity_evaluate));
            sKeys.put("layout/activity_evaluate_list_0", Integer.valueOf(layout.activity_evaluate_list));
            sKeys.put("layout/activity_experience_content_0", Integer.valueOf(layout.activity_experience_content));
            sKeys.put("layout/activity_feedback_0", Integer.valueOf(layout.activity_feedback));
            sKeys.put("layout/activity_firm_order_0", Integer.valueOf(layout.activity_firm_order));
            sKeys.put("layout/activity_forget_password_0", Integer.valueOf(layout.activity_forget_password));
            sKeys.put("layout/activity_free_product_0", Integer.valueOf(layout.activity_free_product));
            sKeys.put("layout/activity_frozen_money_0", Integer.valueOf(layout.activity_frozen_money));
            sKeys.put("layout/activity_guide_0", Integer.valueOf(layout.activity_guide));
            sKeys.put("layout/activity_help_0", Integer.valueOf(layout.activity_help));
            sKeys.put("layout/activity_list_fragment_0", Integer.valueOf(layout.activity_list_fragment));
            sKeys.put("layout/activity_login_0", Integer.valueOf(layout.activity_login));
            sKeys.put("layout/activity_main_0", Integer.valueOf(layout.activity_main));
            sKeys.put("layout/activity_news_detail_0", Integer.valueOf(layout.activity_news_detail));
            sKeys.put("layout/activity_order_detail_0", Integer.valueOf(layout.activity_order_detail));
            sKeys.put("layout/activity_password_edit_success_0", Integer.valueOf(layout.activity_password_edit_success));
            sKeys.put("layout/activity_pay_success_0", Integer.valueOf(layout.activity_pay_success));
            sKeys.put("layout/activity_payment_type_0", Integer.valueOf(layout.activity_payment_type));
            sKeys.put("layout/activity_problem_0", Integer.valueOf(layout.activity_problem));
            sKeys.put("layout/activity_profit_0", Integer.valueOf(layout.activity_profit));
            sKeys.put("layout/activity_ranking_detail_0", Integer.valueOf(layout.activity_ranking_detail));
            sKeys.put("layout/activity_ranking_reward_0", Integer.valueOf(layout.activity_ranking_reward));
            sKeys.put("layout/activity_refund_0", Integer.valueOf(layout.activity_refund));
            sKeys.put("layout/activity_refund_order_detail_0", Integer.valueOf(layout.activity_refund_order_detail));
            sKeys.put("layout/activity_register_0", Integer.valueOf(layout.activity_register));
            sKeys.put("layout/activity_represent_content_0", Integer.valueOf(layout.activity_represent_content));
            sKeys.put("layout/activity_represent_detail_0", Integer.valueOf(layout.activity_represent_detail));
            sKeys.put("layout/activity_safety_0", Integer.valueOf(layout.activity_safety));
            sKeys.put("layout/activity_search_history_0", Integer.valueOf(layout.activity_search_history));
            sKeys.put("layout/activity_setting_0", Integer.valueOf(layout.activity_setting));
            sKeys.put("layout/activity_shop_assemble_0", Integer.valueOf(layout.activity_shop_assemble));
            sKeys.put("layout/activity_shop_cart_0", Integer.valueOf(layout.activity_shop_cart));
            sKeys.put("layout/activity_shop_classify_0", Integer.valueOf(layout.activity_shop_classify));
            sKeys.put("layout/activity_shop_product_0", Integer.valueOf(layout.activity_shop_product));
            sKeys.put("layout/activity_shop_product_detail_0", Integer.valueOf(layout.activity_shop_product_detail));
            sKeys.put("layout/activity_shop_search_0", Integer.valueOf(layout.activity_shop_search));
            sKeys.put("layout/activity_shop_simple_product_0", Integer.valueOf(layout.activity_shop_simple_product));
            sKeys.put("layout/activity_shop_spike_0", Integer.valueOf(layout.activity_shop_spike));
            sKeys.put("layout/activity_show_phone_0", Integer.valueOf(layout.activity_show_phone));
            sKeys.put("layout/activity_splash_0", Integer.valueOf(layout.activity_splash));
            sKeys.put("layout/activity_spread_0", Integer.valueOf(layout.activity_spread));
            sKeys.put("layout/activity_supreme_vip_0", Integer.valueOf(layout.activity_supreme_vip));
            // This tag leads to index 53, where bindSecondRange builds ToolbarBinding.
            sKeys.put("layout/activity_task_audit_0", Integer.valueOf(layout.activity_task_audit));
            sKeys.put("layout/activity_task_fail_0", Integer.valueOf(layout.activity_task_fail));
            sKeys.put("layout/activity_task_finish_0", Integer.valueOf(layout.activity_task_finish));
            sKeys.put("layout/activity_task_submit_0", Integer.valueOf(layout.activity_task_submit));
            sKeys.put("layout/activity_team_0", Integer.valueOf(layout.activity_team));
            sKeys.put("layout/activity_update_phone_0", Integer.valueOf(layout.activity_update_phone));
            sKeys.put("layout/activity_vip_introduce_0", Integer.valueOf(layout.activity_vip_introduce));
            sKeys.put("layout/activity_vip_payment_0", Integer.valueOf(layout.activity_vip_payment));
            sKeys.put("layout/activity_wallet_0", Integer.valueOf(layout.activity_wallet));
            sKeys.put("layout/activity_withdraw_0", Integer.valueOf(layout.activity_withdraw));
            sKeys.put("layout/activity_withdraw_success_0", Integer.valueOf(layout.activity_withdraw_success));
            sKeys.put("layout/dialog_address_select_0", Integer.valueOf(layout.dialog_address_select));
            sKeys.put("layout/dialog_bottom_menu_0", Integer.valueOf(layout.dialog_bottom_menu));
            sKeys.put("layout/dialog_product_parameter_0", Integer.valueOf(layout.dialog_product_parameter));
            sKeys.put("layout/dialog_share_0", Integer.valueOf(layout.dialog_share));
            sKeys.put("layout/dialog_shop_product_specifications_0", Integer.valueOf(layout.dialog_shop_product_specifications));
            sKeys.put("layout/dialog_update_version_0", Integer.valueOf(layout.dialog_update_version));
            sKeys.put("layout/fragment_collection_0", Integer.valueOf(layout.fragment_collection));
            sKeys.put("layout/fragment_home_0", Integer.valueOf(layout.fragment_home));
            sKeys.put("layout/fragment_member_0", Integer.valueOf(layout.fragment_member));
            sKeys.put("layout/fragment_mine_0", Integer.valueOf(layout.fragment_mine));
            sKeys.put("layout/fragment_news_0", Integer.valueOf(layout.fragment_news));
            sKeys.put("layout/fragment_order_0", Integer.valueOf(layout.fragment_order));
            sKeys.put("layout/fragment_ranking_0", Integer.valueOf(layout.fragment_ranking));
            sKeys.put("layout/fragment_ranking_top_0", Integer.valueOf(layout.fragment_ranking_top));
            sKeys.put("layout/fragment_represent_0", Integer.valueOf(layout.fragment_represent));
            sKeys.put("layout/fragment_represent_child_0", Integer.valueOf(layout.fragment_represent_child));
            sKeys.put("layout/fragment_shop_0", Integer.valueOf(layout.fragment_shop));
            sKeys.put("layout/fragment_shop_assemble_0", Integer.valueOf(layout.fragment_shop_assemble));
            sKeys.put("layout/fragment_shop_simple_product_0", Integer.valueOf(layout.fragment_shop_simple_product));
            sKeys.put("layout/fragment_shop_special_0", Integer.valueOf(layout.fragment_shop_special));
            sKeys.put("layout/fragment_task_0", Integer.valueOf(layout.fragment_task));
            sKeys.put("layout/item_address_0", Integer.valueOf(layout.item_address));
            sKeys.put("layout/item_bill_flow_0", Integer.valueOf(layout.item_bill_flow));
            sKeys.put("layout/item_bottom_menu_0", Integer.valueOf(layout.item_bottom_menu));
            sKeys.put("layout/item_collection_goods_0", Integer.valueOf(layout.item_collection_goods));
            sKeys.put("layout/item_collection_represent_0", Integer.valueOf(layout.item_collection_represent));
            sKeys.put("layout/item_evaluate_0", Integer.valueOf(layout.item_evaluate));
            sKeys.put("layout/item_evaluate_image_0", Integer.valueOf(layout.item_evaluate_image));
            sKeys.put("layout/item_evaluate_type_0", Integer.valueOf(layout.item_evaluate_type));
            sKeys.put("layout/item_experience_0", Integer.valueOf(layout.item_experience));
            sKeys.put("layout/item_firm_order_product_0", Integer.valueOf(layout.item_firm_order_product));
            sKeys.put("layout/item_free_product_0", Integer.valueOf(layout.item_free_product));
            sKeys.put("layout/item_frozen_money_0", Integer.valueOf(layout.item_frozen_money));
            sKeys.put("layout/item_home_hot_represent_0", Integer.valueOf(layout.item_home_hot_represent));
            sKeys.put("layout/item_more_menu_0", Integer.valueOf(layout.item_more_menu));
            sKeys.put("layout/item_news_0", Integer.valueOf(layout.item_news));
            sKeys.put("layout/item_order_0", Integer.valueOf(layout.item_order));
            sKeys.put("layout/item_order_detail_product_0", Integer.valueOf(layout.item_order_detail_product));
            sKeys.put("layout/item_order_product_0", Integer.valueOf(layout.item_order_product));
            sKeys.put("layout/item_prefectrue_product_0", Integer.valueOf(layout.item_prefectrue_product));
            sKeys.put("layout/item_problem_0", Integer.valueOf(layout.item_problem));
            sKeys.put("layout/item_problem_type_0", Integer.valueOf(layout.item_problem_type));
            sKeys.put("layout/item_ranking_bottom_0", Integer.valueOf(layout.item_ranking_bottom));
            sKeys.put("layout/item_ranking_top_0", Integer.valueOf(layout.item_ranking_top));
            sKeys.put("layout/item_represent_0", Integer.valueOf(layout.item_represent));
            sKeys.put("layout/item_shop_activity_0", Integer.valueOf(layout.item_shop_activity));
            sKeys.put("layout/item_shop_cart_product_0", Integer.valueOf(layout.item_shop_cart_product));
            sKeys.put("layout/item_shop_classify_content_0", Integer.valueOf(layout.item_shop_classify_content));
            sKeys.put("layout/item_shop_classify_menu_0", Integer.valueOf(layout.item_shop_classify_menu));
            sKeys.put("layout/item_shop_classify_product_0", Integer.valueOf(layout.item_shop_classify_product));
            sKeys.put("layout/item_shop_prefecture_special_area_0", Integer.valueOf(layout.item_shop_prefecture_special_area));
            sKeys.put("layout/item_shop_product_assemble_0", Integer.valueOf(layout.item_shop_product_assemble));
            sKeys.put("layout/item_shop_product_detail_image_0", Integer.valueOf(layout.item_shop_product_detail_image));
            sKeys.put("layout/item_shop_product_evaluate_0", Integer.valueOf(layout.item_shop_product_evaluate));
            sKeys.put("layout/item_shop_product_grid_0", Integer.valueOf(layout.item_shop_product_grid));
            sKeys.put("layout/item_shop_product_list_0", Integer.valueOf(layout.item_shop_product_list));
            sKeys.put("layout/item_shop_product_parameter_0", Integer.valueOf(layout.item_shop_product_parameter));
            sKeys.put("layout/item_shop_product_specifications_0", Integer.valueOf(layout.item_shop_product_specifications));
            sKeys.put("layout/item_shop_product_specifications_value_0", Integer.valueOf(layout.item_shop_product_specifications_value));
            sKeys.put("layout/item_shop_recommend_sell_well_0", Integer.valueOf(layout.item_shop_recommend_sell_well));
            sKeys.put("layout/item_shop_search_find_0", Integer.valueOf(layout.item_shop_search_find));
            // This tag resolves to item_shop_search_history, bound at index 125 by
            // ItemShopTitleBinding.
            sKeys.put("layout/item_shop_search_history_0", Integer.valueOf(layout.item_shop_search_history));
            sKeys.put("layout/item_shop_special_grid_0", Integer.valueOf(layout.item_shop_special_grid));
            sKeys.put("layout/item_shop_special_list_0", Integer.valueOf(layout.item_shop_special_list));
            sKeys.put("layout/item_shop_spike_menu_0", Integer.valueOf(layout.item_shop_spike_menu));
            sKeys.put("layout/item_shop_spike_product_0", Integer.valueOf(layout.item_shop_spike_product));
            sKeys.put("layout/item_task_content_image_0", Integer.valueOf(layout.item_task_content_image));
            sKeys.put("layout/item_team_member_0", Integer.valueOf(layout.item_team_member));
            sKeys.put("layout/item_team_profit_0", Integer.valueOf(layout.item_team_profit));
            sKeys.put("layout/layout_cart_no_data_0", Integer.valueOf(layout.layout_cart_no_data));
            sKeys.put("layout/layout_empty_view_0", Integer.valueOf(layout.layout_empty_view));
            sKeys.put("layout/layout_home_ranking_bottom_0", Integer.valueOf(layout.layout_home_ranking_bottom));
            sKeys.put("layout/layout_home_ranking_middle_0", Integer.valueOf(layout.layout_home_ranking_middle));
            sKeys.put("layout/layout_home_ranking_show_0", Integer.valueOf(layout.layout_home_ranking_show));
            sKeys.put("layout/layout_home_ranking_top_0", Integer.valueOf(layout.layout_home_ranking_top));
            sKeys.put("layout/layout_load_error_0", Integer.valueOf(layout.layout_load_error));
            sKeys.put("layout/layout_loading_0", Integer.valueOf(layout.layout_loading));
            sKeys.put("layout/layout_no_order_0", Integer.valueOf(layout.layout_no_order));
            sKeys.put("layout/layout_search_toolbar_0", Integer.valueOf(layout.layout_search_toolbar));
            sKeys.put("layout/layout_toolbar_0", Integer.valueOf(layout.layout_toolbar));
            sKeys.put("layout/popu_input_password_0", Integer.valueOf(layout.popu_input_password));
            sKeys.put("layout/popu_more_menu_bottom_0", Integer.valueOf(layout.popu_more_menu_bottom));
            // The last tag entry. It resolves to view_ranking_score_unscramble, whose index 146 is
            // the top of the third range.
            sKeys.put("layout/view_ranking_score_unscramble_0", Integer.valueOf(layout.view_ranking_score_unscramble));
        }
    }
}
