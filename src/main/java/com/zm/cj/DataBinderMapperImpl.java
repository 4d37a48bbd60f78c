/*
 * Maps Android layout resources that use data binding to the binding classes that wrap them, and
 * answers the lookups the data binding library's DataBinderMapper contract asks for. A layout
 * resource id is first turned into a dense local number from 1 to 102 through
 * LAYOUT_ID_TO_TYPE_MAP. getDataBinder then requires a tag on the root view, picks one of three
 * create*GroupBinding methods by splitting those numbers into blocks of 50, and that method checks
 * the exact tag string before it constructs the binding. getLayoutId goes the other way, from a
 * tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * variable id into its name through VariableNames. All tables are static and filled in static
 * initializers, so no setup call is needed, but the constants, both layout tables and the switch
 * cases must be kept in step.
 */
package com.zm.cj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AddAccountBinding;
import app.databinding.ActivityCreateGroupBinding;
import app.databinding.AddUserBindingImpl;
import app.databinding.ShopAllCategoryBinding;
import app.databinding.AppealBindingImpl;
import app.databinding.ActivityBlackGroupListBindingImpl;
import app.databinding.CabinBinding;
import app.databinding.CashBindingImpl;
import app.databinding.CashLogBindingImpl;
import app.databinding.ShopCategoryBinding;
import app.databinding.CommonMessageBinding;
import app.databinding.ConfirmGroupListBinding;
import app.databinding.ConfirmMessageBinding;
import app.databinding.ActivityConversationListBindingImpl;
import app.databinding.CreateKtvFragmentBinding;
import app.databinding.ActivityDealBinding;
import app.databinding.DealDetailBindingImpl;
import app.databinding.DetailGroupBindingImpl;
import app.databinding.UserEditBinding;
import app.databinding.EditGroupBinding;
import app.databinding.EngineBindingImpl;
import app.databinding.EquipmentBindingImpl;
import app.databinding.EstoppelGroupListBindingImpl;
import app.databinding.ExchangeLogBinding;
import app.databinding.FixPhoneBindingImpl;
import app.databinding.FriendInfoBinding;
import app.databinding.FragmentFriendsBinding;
import app.databinding.GameFragmentBinding;
import app.databinding.ActivityShopInfoBinding;
import app.databinding.GpsBindingImpl;
import app.databinding.GroupBinding;
import app.databinding.GuideBinding;
import app.databinding.H5Binding;
import app.databinding.InputViewBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.KtvRoomBinding;
import app.databinding.MapBinding;
import app.databinding.MenuBinding;
import app.databinding.MessageBinding;
import app.databinding.MessageDetailBindingImpl;
import app.databinding.MusicDetailsFragmentBinding;
import app.databinding.MusicSettingsBindingImpl;
import app.databinding.OrderListBindingImpl;
import app.databinding.PackBinding;
import app.databinding.PackGoodBinding;
import app.databinding.ChangePassBinding;
import app.databinding.PersonalDetailsBindingImpl;
import app.databinding.PersonalSettingsBindingImpl;
import app.databinding.PortalSettingsBinding;
import app.databinding.RankBinding;
import app.databinding.ReceiveGiftLogBinding;
import app.databinding.SearchFriendsBinding;
import app.databinding.SearchGroupBindingImpl;
import app.databinding.SellBindingImpl;
import app.databinding.ActivitySellCategoryBindingImpl;
import app.databinding.SellDetailBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.SettingsGroupBinding;
import app.databinding.ShopFragmentBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.TransferGroupBindingImpl;
import app.databinding.TtsSettingsBindingImpl;
import app.databinding.SpeedBinding;
import app.databinding.VoiceSettingsBinding;
import app.databinding.VolumeBinding;
import app.databinding.UserBindingImpl;
import app.databinding.UserGroupBindingImpl;
import app.databinding.VerifyBinding;
import app.databinding.VipBindingImpl;
import app.databinding.WalletBinding;
import app.databinding.WhiteGroupListBinding;
import app.databinding.BagGoodItemBinding;
import app.databinding.BagMenuBindingImpl;
import app.databinding.CashAccountBinding;
import app.databinding.ItemCashLogBindingImpl;
import app.databinding.CommonMessageItemBindingImpl;
import app.databinding.ItemImConfirmBinding;
import app.databinding.ItemDealPropBinding;
import app.databinding.ItemChildrenFriendBinding;
import app.databinding.ItemGroupInfoBinding;
import app.databinding.ItemFriendsBinding;
import app.databinding.GroupSearchItemBinding;
import app.databinding.ImGroupItemBindingImpl;
import app.databinding.ImCommonItemBinding;
import app.databinding.ConfirmGroupItemBinding;
import app.databinding.GroupItemBinding;
import app.databinding.ItemSearchUserBinding;
import app.databinding.KeyMenuItemBinding;
import app.databinding.MenuItemBinding;
import app.databinding.ItemLayoutMenuBindingImpl;
import app.databinding.OrderItemBinding;
import app.databinding.PortalItemBindingImpl;
import app.databinding.RankItemBinding;
import app.databinding.TextItemBindingImpl;
import app.databinding.UserDealPropItemBindingImpl;
import app.databinding.ItemShopCategoryBinding;
import app.databinding.ShopGoodsItemBinding;
import app.databinding.EquipmentItemBindingImpl;
import app.databinding.VipOpenBinding;
import app.databinding.ItemExchangeBinding;
import app.databinding.WalletItemBinding;
import app.databinding.InputMenuBinding;

/**
 * Extends the data binding library's DataBinderMapper so the library can ask it for bindings,
 * layout ids and variable names. It keeps no instance state and every table it reads is static, so
 * separate instances behave identically and no call order between the public methods matters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because LAYOUT_ID_TO_TYPE_MAP.get returns 0 for a
   * resource id it does not hold, and getDataBinder treats 0 as unknown. A constant of 0 would
   * make its layout indistinguishable from an unmapped one. The numbers then run without gaps up
   * to 102, in the alphabetical order of the layout file names, and their value alone decides
   * which group method must hold the layout's case.
   */
  public static final int LAYOUT_ACTIVITY_ADD_ACCOUNT = 1;

  public static final int LAYOUT_ACTIVITY_ADD_USER = 2;

  public static final int LAYOUT_ACTIVITY_ALL_CATEGORY = 3;

  public static final int LAYOUT_ACTIVITY_APPEAL = 4;

  public static final int LAYOUT_ACTIVITY_BLACK_GROUP_LIST = 5;

  public static final int LAYOUT_ACTIVITY_CABIN = 6;

  public static final int LAYOUT_ACTIVITY_CASH = 7;

  public static final int LAYOUT_ACTIVITY_CASH_LOG = 8;

  /**
   * Not every layout's binding class is named after its file: the case for this number builds a
   * ShopCategoryBinding. When tracing which class a layout produces, search for the tag string or
   * the constant, not for a class named after the file.
   */
  public static final int LAYOUT_ACTIVITY_CATEGORY_DETAILS = 9;

  public static final int LAYOUT_ACTIVITY_COMMON_MESSAGE = 10;

  public static final int LAYOUT_ACTIVITY_CONFIRM_GROUP_LIST = 11;

  public static final int LAYOUT_ACTIVITY_CONFIRM_MESSAGE = 12;

  public static final int LAYOUT_ACTIVITY_CONVERSATION_LIST = 13;

  public static final int LAYOUT_ACTIVITY_CREATE_GROUP = 14;

  public static final int LAYOUT_ACTIVITY_CREATE_KTV = 15;

  public static final int LAYOUT_ACTIVITY_DEAL = 16;

  public static final int LAYOUT_ACTIVITY_DEAL_DETAIL = 17;

  public static final int LAYOUT_ACTIVITY_DETAIL_GROUP = 18;

  public static final int LAYOUT_ACTIVITY_EDIT = 19;

  public static final int LAYOUT_ACTIVITY_EDIT_GROUP = 20;

  public static final int LAYOUT_ACTIVITY_ENGINE = 21;

  public static final int LAYOUT_ACTIVITY_EQUIPMENT = 22;

  public static final int LAYOUT_ACTIVITY_ESTOPPEL_GROUP_LIST = 23;

  public static final int LAYOUT_ACTIVITY_EXCHANGE_LOG = 24;

  public static final int LAYOUT_ACTIVITY_FIX_PHONE = 25;

  public static final int LAYOUT_ACTIVITY_FRIEND_INFO = 26;

  public static final int LAYOUT_ACTIVITY_FRIENDS = 27;

  public static final int LAYOUT_ACTIVITY_GAME = 28;

  public static final int LAYOUT_ACTIVITY_GOOD_INFO = 29;

  public static final int LAYOUT_ACTIVITY_GPS = 30;

  public static final int LAYOUT_ACTIVITY_GROUP = 31;

  public static final int LAYOUT_ACTIVITY_GUIDE = 32;

  public static final int LAYOUT_ACTIVITY_H5 = 33;

  public static final int LAYOUT_ACTIVITY_INPUT = 34;

  public static final int LAYOUT_ACTIVITY_LOGIN = 35;

  /**
   * activity_main is number 36, so getDataBinder sends it to createFirstGroupBinding, since (36 -
   * 1) / 50 is 0. Its case there builds a KtvRoomBinding, not a class named after the layout.
   */
  public static final int LAYOUT_ACTIVITY_MAIN = 36;

  public static final int LAYOUT_ACTIVITY_MAP = 37;

  public static final int LAYOUT_ACTIVITY_MENU = 38;

  public static final int LAYOUT_ACTIVITY_MESSAGE = 39;

  public static final int LAYOUT_ACTIVITY_MESSAGE_DETAIL = 40;

  public static final int LAYOUT_ACTIVITY_MUSIC_DETAILS = 41;

  public static final int LAYOUT_ACTIVITY_MUSIC_SETTINGS = 42;

  public static final int LAYOUT_ACTIVITY_ORDER_LIST = 43;

  public static final int LAYOUT_ACTIVITY_PACK = 44;

  public static final int LAYOUT_ACTIVITY_PACK_GOOD = 45;

  public static final int LAYOUT_ACTIVITY_PASS = 46;

  public static final int LAYOUT_ACTIVITY_PERSONAL_DETAILS = 47;

  public static final int LAYOUT_ACTIVITY_PERSONAL_SETTINGS = 48;

  public static final int LAYOUT_ACTIVITY_PORTAL = 49;

  /**
   * 50 is the last number handled by createFirstGroupBinding, because (50 - 1) / 50 is 0 in
   * integer division. Renumbering a layout to 51 or more moves it to another group method, so its
   * case must move with it, or getDataBinder returns null for that layout.
   */
  public static final int LAYOUT_ACTIVITY_RANK = 50;

  /**
   * 51 is the first number of the second block: (51 - 1) / 50 is 1, so getDataBinder hands this
   * layout to createSecondGroupBinding, which is where its case sits.
   */
  public static final int LAYOUT_ACTIVITY_RECEIVE_GIFT_LOG = 51;

  public static final int LAYOUT_ACTIVITY_SEARCH = 52;

  public static final int LAYOUT_ACTIVITY_SEARCH_GROUP = 53;

  public static final int LAYOUT_ACTIVITY_SELL = 54;

  public static final int LAYOUT_ACTIVITY_SELL_CATEGORY = 55;

  public static final int LAYOUT_ACTIVITY_SELL_DETAIL = 56;

  public static final int LAYOUT_ACTIVITY_SETTINGS = 57;

  public static final int LAYOUT_ACTIVITY_SETTINGS_GROUP = 58;

  public static final int LAYOUT_ACTIVITY_SHOP = 59;

  public static final int LAYOUT_ACTIVITY_SPLASH = 60;

  public static final int LAYOUT_ACTIVITY_TRANSFER_GROUP = 61;

  public static final int LAYOUT_ACTIVITY_TTS_SETTINGS = 62;

  public static final int LAYOUT_ACTIVITY_TTS_SPEED = 63;

  public static final int LAYOUT_ACTIVITY_TTS_VOICE = 64;

  public static final int LAYOUT_ACTIVITY_TTS_VOLUME = 65;

  public static final int LAYOUT_ACTIVITY_USER = 66;

  public static final int LAYOUT_ACTIVITY_USER_GROUP = 67;

  public static final int LAYOUT_ACTIVITY_VERIFY = 68;

  public static final int LAYOUT_ACTIVITY_VIP = 69;

  public static final int LAYOUT_ACTIVITY_WALLET = 70;

  /**
   * 71 closes the activity_ layouts. The numbers after it belong to item_layout_ files, but the
   * split into group methods pays no attention to this boundary, so createSecondGroupBinding
   * handles both kinds.
   */
  public static final int LAYOUT_ACTIVITY_WHITE_GROUP_LIST = 71;

  /**
   * The item numbers continue straight on from the activity numbers with no gap, which keeps every
   * value from 1 to 102 in use. The layout file behind this constant is item_layout_bad_good, and
   * its binding is BagGoodItemBinding.
   */
  public static final int LAYOUT_ITEM_BAD_GOOD = 72;

  public static final int LAYOUT_ITEM_BAG_CATEGORY = 73;

  public static final int LAYOUT_ITEM_CASH = 74;

  public static final int LAYOUT_ITEM_CASH_LOG = 75;

  public static final int LAYOUT_ITEM_COMMON_MESSAGE = 76;

  public static final int LAYOUT_ITEM_CONFIRM_MESSAGE = 77;

  public static final int LAYOUT_ITEM_DEAL_GOOD = 78;

  public static final int LAYOUT_ITEM_FRIENDS_CHILDREN = 79;

  public static final int LAYOUT_ITEM_FRIENDS_PARENT = 80;

  public static final int LAYOUT_ITEM_GROUP_ADD_USER = 81;

  public static final int LAYOUT_ITEM_GROUP_SEARCH = 82;

  public static final int LAYOUT_ITEM_IM_GROUP = 83;

  public static final int LAYOUT_ITEM_IM_GROUP_COMMON = 84;

  public static final int LAYOUT_ITEM_IM_GROUP_CONFIRM_USER = 85;

  public static final int LAYOUT_ITEM_IM_GROUP_USER = 86;

  public static final int LAYOUT_ITEM_IM_SEARCH_FRIENDS = 87;

  public static final int LAYOUT_ITEM_KEY = 88;

  public static final int LAYOUT_ITEM_KTV_MENU = 89;

  public static final int LAYOUT_ITEM_MENU = 90;

  public static final int LAYOUT_ITEM_ORDER_LIST = 91;

  public static final int LAYOUT_ITEM_PORTAL = 92;

  public static final int LAYOUT_ITEM_RANK = 93;

  public static final int LAYOUT_ITEM_RECEIVE_GIFT_LOG = 94;

  public static final int LAYOUT_ITEM_SELL = 95;

  public static final int LAYOUT_ITEM_SHOP_ALL_CATEGORY = 96;

  public static final int LAYOUT_ITEM_SHOP_RECOMMEND = 97;

  public static final int LAYOUT_ITEM_USER_EQUIPMENT = 98;

  public static final int LAYOUT_ITEM_VIP = 99;

  /**
   * 100 is the last number of the second block, since (100 - 1) / 50 is 1. Its case is the final
   * one in createSecondGroupBinding.
   */
  public static final int LAYOUT_ITEM_WALLET_EXCHANGE_LOG = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 is 2, so this layout and the next are the only two
   * that createThirdGroupBinding handles.
   */
  public static final int LAYOUT_ITEM_WALLET_TYPE = 101;

  /**
   * 102 is the highest number and equals the count of mapped layouts, matching the capacities
   * given to LAYOUT_ID_TO_TYPE_MAP and InnerLayoutIdLookup.sKeys. A new layout numbered 103 would
   * still land in the third block, because 102 / 50 is 2. Numbers from 151 up would give a
   * methodIndex of 3, which no case in getDataBinder handles, so their bindings would come back
   * null.
   */
  public static final int LAYOUT_ITEM_WORD = 102;

  /**
   * Translates the app's R.layout resource ids into the dense local numbers above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, and the 102 passed here is only its
   * starting capacity. Reading a resource id that was never put gives 0, which is why no constant
   * uses 0.
   */
  public static final SparseIntArray LAYOUT_ID_TO_TYPE_MAP = new SparseIntArray(102);

  static {
    // Each put pairs one layout resource with its local number. Putting the same resource id twice
    // would keep only the later number, because SparseIntArray replaces the value for an existing
    // key. The entries follow the order of the constants, so a missing or misnumbered line stands
    // out when the two lists are read side by side.
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_add_account, LAYOUT_ACTIVITY_ADD_ACCOUNT);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_add_user, LAYOUT_ACTIVITY_ADD_USER);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_all_category, LAYOUT_ACTIVITY_ALL_CATEGORY);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_appeal, LAYOUT_ACTIVITY_APPEAL);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_black_group_list, LAYOUT_ACTIVITY_BLACK_GROUP_LIST);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_cabin, LAYOUT_ACTIVITY_CABIN);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_cash, LAYOUT_ACTIVITY_CASH);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_cash_log, LAYOUT_ACTIVITY_CASH_LOG);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_category_details, LAYOUT_ACTIVITY_CATEGORY_DETAILS);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_common_message, LAYOUT_ACTIVITY_COMMON_MESSAGE);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_confirm_group_list, LAYOUT_ACTIVITY_CONFIRM_GROUP_LIST);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_confirm_message, LAYOUT_ACTIVITY_CONFIRM_MESSAGE);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_conversation_list, LAYOUT_ACTIVITY_CONVERSATION_LIST);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_create_group, LAYOUT_ACTIVITY_CREATE_GROUP);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_create_ktv, LAYOUT_ACTIVITY_CREATE_KTV);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_deal, LAYOUT_ACTIVITY_DEAL);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_deal_detail, LAYOUT_ACTIVITY_DEAL_DETAIL);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_detail_group, LAYOUT_ACTIVITY_DETAIL_GROUP);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_edit, LAYOUT_ACTIVITY_EDIT);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_edit_group, LAYOUT_ACTIVITY_EDIT_GROUP);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_engine, LAYOUT_ACTIVITY_ENGINE);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_equipment, LAYOUT_ACTIVITY_EQUIPMENT);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_estoppel_group_list, LAYOUT_ACTIVITY_ESTOPPEL_GROUP_LIST);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_exchange_log, LAYOUT_ACTIVITY_EXCHANGE_LOG);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_fix_phone, LAYOUT_ACTIVITY_FIX_PHONE);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_friend_info, LAYOUT_ACTIVITY_FRIEND_INFO);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_friends, LAYOUT_ACTIVITY_FRIENDS);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_game, LAYOUT_ACTIVITY_GAME);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_good_info, LAYOUT_ACTIVITY_GOOD_INFO);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_gps, LAYOUT_ACTIVITY_GPS);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_group, LAYOUT_ACTIVITY_GROUP);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_guide, LAYOUT_ACTIVITY_GUIDE);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_h5, LAYOUT_ACTIVITY_H5);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_input, LAYOUT_ACTIVITY_INPUT);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    // activity_main maps to 36; this is the entry that lets getDataBinder reach the KtvRoomBinding
    // case in createFirstGroupBinding.
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_map, LAYOUT_ACTIVITY_MAP);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_menu, LAYOUT_ACTIVITY_MENU);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_message, LAYOUT_ACTIVITY_MESSAGE);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_message_detail, LAYOUT_ACTIVITY_MESSAGE_DETAIL);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_music_details, LAYOUT_ACTIVITY_MUSIC_DETAILS);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_music_settings, LAYOUT_ACTIVITY_MUSIC_SETTINGS);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_order_list, LAYOUT_ACTIVITY_ORDER_LIST);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_pack, LAYOUT_ACTIVITY_PACK);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_pack_good, LAYOUT_ACTIVITY_PACK_GOOD);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_pass, LAYOUT_ACTIVITY_PASS);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_personal_details, LAYOUT_ACTIVITY_PERSONAL_DETAILS);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_personal_settings, LAYOUT_ACTIVITY_PERSONAL_SETTINGS);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_portal, LAYOUT_ACTIVITY_PORTAL);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_rank, LAYOUT_ACTIVITY_RANK);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_receive_gift_log, LAYOUT_ACTIVITY_RECEIVE_GIFT_LOG);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_search_group, LAYOUT_ACTIVITY_SEARCH_GROUP);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_sell, LAYOUT_ACTIVITY_SELL);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_sell_category, LAYOUT_ACTIVITY_SELL_CATEGORY);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_sell_detail, LAYOUT_ACTIVITY_SELL_DETAIL);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_settings, LAYOUT_ACTIVITY_SETTINGS);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_settings_group, LAYOUT_ACTIVITY_SETTINGS_GROUP);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_shop, LAYOUT_ACTIVITY_SHOP);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_transfer_group, LAYOUT_ACTIVITY_TRANSFER_GROUP);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_tts_settings, LAYOUT_ACTIVITY_TTS_SETTINGS);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_tts_speed, LAYOUT_ACTIVITY_TTS_SPEED);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_tts_voice, LAYOUT_ACTIVITY_TTS_VOICE);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_tts_volume, LAYOUT_ACTIVITY_TTS_VOLUME);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_user, LAYOUT_ACTIVITY_USER);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_user_group, LAYOUT_ACTIVITY_USER_GROUP);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_verify, LAYOUT_ACTIVITY_VERIFY);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_vip, LAYOUT_ACTIVITY_VIP);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_wallet, LAYOUT_ACTIVITY_WALLET);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.activity_white_group_list, LAYOUT_ACTIVITY_WHITE_GROUP_LIST);
    // From here on the item_layout_ files are mapped. Their resource names carry the full
    // item_layout_ prefix while their constants carry only ITEM_, so match the rest of the name
    // when pairing a constant with its file.
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_bad_good, LAYOUT_ITEM_BAD_GOOD);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_bag_category, LAYOUT_ITEM_BAG_CATEGORY);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_cash, LAYOUT_ITEM_CASH);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_cash_log, LAYOUT_ITEM_CASH_LOG);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_common_message, LAYOUT_ITEM_COMMON_MESSAGE);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_confirm_message, LAYOUT_ITEM_CONFIRM_MESSAGE);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_deal_good, LAYOUT_ITEM_DEAL_GOOD);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_friends_children, LAYOUT_ITEM_FRIENDS_CHILDREN);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_friends_parent, LAYOUT_ITEM_FRIENDS_PARENT);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_group_add_user, LAYOUT_ITEM_GROUP_ADD_USER);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_group_search, LAYOUT_ITEM_GROUP_SEARCH);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_im_group, LAYOUT_ITEM_IM_GROUP);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_im_group_common, LAYOUT_ITEM_IM_GROUP_COMMON);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_im_group_confirm_user, LAYOUT_ITEM_IM_GROUP_CONFIRM_USER);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_im_group_user, LAYOUT_ITEM_IM_GROUP_USER);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_im_search_friends, LAYOUT_ITEM_IM_SEARCH_FRIENDS);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_key, LAYOUT_ITEM_KEY);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_ktv_menu, LAYOUT_ITEM_KTV_MENU);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_menu, LAYOUT_ITEM_MENU);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_order_list, LAYOUT_ITEM_ORDER_LIST);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_portal, LAYOUT_ITEM_PORTAL);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_rank, LAYOUT_ITEM_RANK);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_receive_gift_log, LAYOUT_ITEM_RECEIVE_GIFT_LOG);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_sell, LAYOUT_ITEM_SELL);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_shop_all_category, LAYOUT_ITEM_SHOP_ALL_CATEGORY);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_shop_recommend, LAYOUT_ITEM_SHOP_RECOMMEND);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_user_equipment, LAYOUT_ITEM_USER_EQUIPMENT);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_vip, LAYOUT_ITEM_VIP);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_wallet_exchange_log, LAYOUT_ITEM_WALLET_EXCHANGE_LOG);
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_wallet_type, LAYOUT_ITEM_WALLET_TYPE);
    // The last entry. This table and InnerLayoutIdLookup.sKeys must both list the same layouts: a
    // layout present only in sKeys gets an id from getLayoutId but null from getDataBinder, and
    // one present only here is bound by getDataBinder while getLayoutId returns 0 for its tag.
    LAYOUT_ID_TO_TYPE_MAP.put(com.zm.cj.R.layout.item_layout_word, LAYOUT_ITEM_WORD);
  }

  /**
   * Reports the other mappers this one relies on; the list is built afresh on each call and holds
   * exactly one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from the data binding library's baseAdapters module, so the library can
    // consult that module's mapper alongside this one for layouts and variables that are not in
    // the tables here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a variable id into its name by reading VariableNames. Ids 0 to 32 give a name; for
   * example 31 gives "vm". Any other id, negative or above 32, gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int variableId) {
    return VariableNames.variableNames.get(variableId);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The resource id is first
   * narrowed to a local number; an unknown layout returns null without touching the view, while a
   * known one needs a non-null tag on the view and then an exact tag match inside the chosen group
   * method. So a known layout ends in a binding or an exception, never in a silent null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    // A result of 0 means layoutId is not one of the 102 mapped layouts, since SparseIntArray.get
    // returns 0 for a missing key and no local number is 0.
    int localizedLayoutId = LAYOUT_ID_TO_TYPE_MAP.get(layoutId);
    // This test is the only guard against unknown layouts; a negative value cannot come back, as
    // every stored value lies between 1 and 102.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so views from unmapped
      // layouts may have no tag at all without causing an error here.
      final Object tag = view.getTag();
      // A missing tag on a mapped layout is a hard error rather than a null result; the group
      // methods need the tag to confirm which layout the view was actually inflated from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout types are handled in groups of 50 by the create*GroupBinding methods.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: local 36 gives (36 - 1) / 50 = 0, local 51 gives 1, and local 102 gives 2.
      // Subtracting 1 first keeps 50 and 100 in the same block as the numbers below them; without
      // it, 50 would be sent to the second method, which has no case for it, and the binding would
      // come back null.
      switch(methodIndex) {
        case 0: {
          // Numbers 1 to 50, the activity layouts from activity_add_account to activity_rank.
          return createFirstGroupBinding(mBindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 100, from activity_receive_gift_log through
          // item_layout_wallet_exchange_log.
          return createSecondGroupBinding(mBindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Numbers 101 and 102, the last two item layouts.
          return createThirdGroupBinding(mBindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unmapped layout, or when a group method finds no case for the number. With
    // the current constants every number from 1 to 102 has a case in the method its block selects,
    // so a mapped layout never ends here; it either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views, given as an array. It guards against a
   * null or empty array and applies the same tag check as the single-view method to the first
   * view, but it has no construction step: for every layout id, mapped or not, it ends by
   * returning null, so none of the layouts here is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw for a null array or an empty
    // one.
    if(views == null || views.length == 0) {
      // A null or empty array gives null rather than an exception, unlike a missing tag below.
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_TO_TYPE_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a mapped layout whose first view has no tag throws; this is
      // the only outcome of this method other than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the tag check ends here.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the layout resource id, using
   * InnerLayoutIdLookup.sKeys; the first read of sKeys is what runs that class's initializer.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so the lookup below would also yield 0 for a null tag; the early
    // return just skips the map read.
    if (tag == null) {
      return 0;
    }
    // The keys are the same strings the group methods compare tags with; for example
    // "layout/activity_login_0" gives R.layout.activity_login.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, since unboxing null would throw a
    // NullPointerException; an unknown tag therefore gives 0, the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent mBindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // The tag comparison is what ties a view to its layout: a view whose tag names a different
      // layout fails here even though the resource id led to this case.
      case LAYOUT_ACTIVITY_ADD_ACCOUNT: {
        if ("layout/activity_add_account_0".equals(tag)) {
          return new AddAccountBinding(mBindingComponent, view);
        }
        // The message names the layout file and the tag that was found, so a view tagged for
        // another layout shows both values. A null tag cannot arrive from getDataBinder, which
        // rejects it first, but a direct caller passing null would see "Received: null" here.
        throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_ADD_USER: {
        if ("layout/activity_add_user_0".equals(tag)) {
          return new AddUserBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_user is invalid. Received: " + tag);
      }
      // This layout is bound by ShopAllCategoryBinding. Several later cases likewise pair a layout
      // with a differently named class, some with an Impl suffix and some without, so the class
      // name says little about which file it serves.
      case LAYOUT_ACTIVITY_ALL_CATEGORY: {
        if ("layout/activity_all_category_0".equals(tag)) {
          return new ShopAllCategoryBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_category is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_APPEAL: {
        if ("layout/activity_appeal_0".equals(tag)) {
          return new AppealBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_BLACK_GROUP_LIST: {
        if ("layout/activity_black_group_list_0".equals(tag)) {
          return new ActivityBlackGroupListBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_group_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_CABIN: {
        if ("layout/activity_cabin_0".equals(tag)) {
          return new CabinBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cabin is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_CASH: {
        if ("layout/activity_cash_0".equals(tag)) {
          return new CashBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_CASH_LOG: {
        if ("layout/activity_cash_log_0".equals(tag)) {
          return new CashLogBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_log is invalid. Received: " + tag);
      }
      // activity_category_details is bound by ShopCategoryBinding, a different class from the
      // ShopAllCategoryBinding used for activity_all_category.
      case LAYOUT_ACTIVITY_CATEGORY_DETAILS: {
        if ("layout/activity_category_details_0".equals(tag)) {
          return new ShopCategoryBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_COMMON_MESSAGE: {
        if ("layout/activity_common_message_0".equals(tag)) {
          return new CommonMessageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_message is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_CONFIRM_GROUP_LIST: {
        if ("layout/activity_confirm_group_list_0".equals(tag)) {
          return new ConfirmGroupListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_group_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_CONFIRM_MESSAGE: {
        if ("layout/activity_confirm_message_0".equals(tag)) {
          return new ConfirmMessageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_message is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_CONVERSATION_LIST: {
        if ("layout/activity_conversation_list_0".equals(tag)) {
          return new ActivityConversationListBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_CREATE_GROUP: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new ActivityCreateGroupBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      // activity_create_ktv is bound by CreateKtvFragmentBinding; like every case here, its
      // constructor receives only the component and the root view.
      case LAYOUT_ACTIVITY_CREATE_KTV: {
        if ("layout/activity_create_ktv_0".equals(tag)) {
          return new CreateKtvFragmentBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_ktv is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_DEAL: {
        if ("layout/activity_deal_0".equals(tag)) {
          return new ActivityDealBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_DEAL_DETAIL: {
        if ("layout/activity_deal_detail_0".equals(tag)) {
          return new DealDetailBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_DETAIL_GROUP: {
        if ("layout/activity_detail_group_0".equals(tag)) {
          return new DetailGroupBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_group is invalid. Received: " + tag);
      }
      // activity_edit is bound by UserEditBinding, while activity_edit_group, the next case, uses
      // EditGroupBinding.
      case LAYOUT_ACTIVITY_EDIT: {
        if ("layout/activity_edit_0".equals(tag)) {
          return new UserEditBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_EDIT_GROUP: {
        if ("layout/activity_edit_group_0".equals(tag)) {
          return new EditGroupBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_group is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_ENGINE: {
        if ("layout/activity_engine_0".equals(tag)) {
          return new EngineBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_engine is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_EQUIPMENT: {
        if ("layout/activity_equipment_0".equals(tag)) {
          return new EquipmentBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_ESTOPPEL_GROUP_LIST: {
        if ("layout/activity_estoppel_group_list_0".equals(tag)) {
          return new EstoppelGroupListBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_estoppel_group_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_EXCHANGE_LOG: {
        if ("layout/activity_exchange_log_0".equals(tag)) {
          return new ExchangeLogBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_log is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_FIX_PHONE: {
        if ("layout/activity_fix_phone_0".equals(tag)) {
          return new FixPhoneBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fix_phone is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_FRIEND_INFO: {
        if ("layout/activity_friend_info_0".equals(tag)) {
          return new FriendInfoBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_info is invalid. Received: " + tag);
      }
      // activity_friends builds a FragmentFriendsBinding, and activity_game just below builds a
      // GameFragmentBinding; the class named here is the concrete type a caller can cast the
      // returned ViewDataBinding to.
      case LAYOUT_ACTIVITY_FRIENDS: {
        if ("layout/activity_friends_0".equals(tag)) {
          return new FragmentFriendsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_GAME: {
        if ("layout/activity_game_0".equals(tag)) {
          return new GameFragmentBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
      }
      // activity_good_info is bound by ActivityShopInfoBinding.
      case LAYOUT_ACTIVITY_GOOD_INFO: {
        if ("layout/activity_good_info_0".equals(tag)) {
          return new ActivityShopInfoBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_GPS: {
        if ("layout/activity_gps_0".equals(tag)) {
          return new GpsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gps is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_GROUP: {
        if ("layout/activity_group_0".equals(tag)) {
          return new GroupBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_GUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new GuideBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_H5: {
        if ("layout/activity_h5_0".equals(tag)) {
          return new H5Binding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_INPUT: {
        if ("layout/activity_input_0".equals(tag)) {
          return new InputViewBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_LOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main, number 36, is bound by KtvRoomBinding.
      case LAYOUT_ACTIVITY_MAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new KtvRoomBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_MAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new MapBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_MENU: {
        if ("layout/activity_menu_0".equals(tag)) {
          return new MenuBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_MESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new MessageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_MESSAGE_DETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new MessageDetailBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      // activity_music_details is bound by MusicDetailsFragmentBinding.
      case LAYOUT_ACTIVITY_MUSIC_DETAILS: {
        if ("layout/activity_music_details_0".equals(tag)) {
          return new MusicDetailsFragmentBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_MUSIC_SETTINGS: {
        if ("layout/activity_music_settings_0".equals(tag)) {
          return new MusicSettingsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_ORDER_LIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new OrderListBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_PACK: {
        if ("layout/activity_pack_0".equals(tag)) {
          return new PackBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pack is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_PACK_GOOD: {
        if ("layout/activity_pack_good_0".equals(tag)) {
          return new PackGoodBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pack_good is invalid. Received: " + tag);
      }
      // activity_pass is bound by ChangePassBinding.
      case LAYOUT_ACTIVITY_PASS: {
        if ("layout/activity_pass_0".equals(tag)) {
          return new ChangePassBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_PERSONAL_DETAILS: {
        if ("layout/activity_personal_details_0".equals(tag)) {
          return new PersonalDetailsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_PERSONAL_SETTINGS: {
        if ("layout/activity_personal_settings_0".equals(tag)) {
          return new PersonalSettingsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_settings is invalid. Received: " + tag);
      }
      // activity_portal is bound by PortalSettingsBinding, while item_layout_portal later uses
      // PortalItemBindingImpl.
      case LAYOUT_ACTIVITY_PORTAL: {
        if ("layout/activity_portal_0".equals(tag)) {
          return new PortalSettingsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_portal is invalid. Received: " + tag);
      }
      // Last case of this method; 50 is the top of its block, so a layout numbered 51 or higher
      // must get its case in createSecondGroupBinding instead.
      case LAYOUT_ACTIVITY_RANK: {
        if ("layout/activity_rank_0".equals(tag)) {
          return new RankBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
      }
    }
    // Only reached for a number outside 1 to 50, which getDataBinder's block split never passes
    // here; a direct caller with such a number gets null, not an exception.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same pattern as the first group: exact tag match,
   * then construction, otherwise IllegalArgumentException with the layout name and the received
   * tag. This block holds the last activity layouts together with most of the item layouts.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent mBindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // 51 is the first number in this block, as (51 - 1) / 50 is 1.
      case LAYOUT_ACTIVITY_RECEIVE_GIFT_LOG: {
        if ("layout/activity_receive_gift_log_0".equals(tag)) {
          return new ReceiveGiftLogBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_gift_log is invalid. Received: " + tag);
      }
      // activity_search is bound by SearchFriendsBinding, and activity_search_group, next, by
      // SearchGroupBindingImpl.
      case LAYOUT_ACTIVITY_SEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchFriendsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_SEARCH_GROUP: {
        if ("layout/activity_search_group_0".equals(tag)) {
          return new SearchGroupBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_group is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_SELL: {
        if ("layout/activity_sell_0".equals(tag)) {
          return new SellBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_SELL_CATEGORY: {
        if ("layout/activity_sell_category_0".equals(tag)) {
          return new ActivitySellCategoryBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_category is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_SELL_DETAIL: {
        if ("layout/activity_sell_detail_0".equals(tag)) {
          return new SellDetailBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_SETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_SETTINGS_GROUP: {
        if ("layout/activity_settings_group_0".equals(tag)) {
          return new SettingsGroupBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_group is invalid. Received: " + tag);
      }
      // activity_shop is bound by ShopFragmentBinding.
      case LAYOUT_ACTIVITY_SHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ShopFragmentBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_SPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_TRANSFER_GROUP: {
        if ("layout/activity_transfer_group_0".equals(tag)) {
          return new TransferGroupBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_group is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_TTS_SETTINGS: {
        if ("layout/activity_tts_settings_0".equals(tag)) {
          return new TtsSettingsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tts_settings is invalid. Received: " + tag);
      }
      // The three layouts after activity_tts_settings use SpeedBinding, VoiceSettingsBinding and
      // VolumeBinding, none of them named after its file.
      case LAYOUT_ACTIVITY_TTS_SPEED: {
        if ("layout/activity_tts_speed_0".equals(tag)) {
          return new SpeedBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tts_speed is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_TTS_VOICE: {
        if ("layout/activity_tts_voice_0".equals(tag)) {
          return new VoiceSettingsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tts_voice is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_TTS_VOLUME: {
        if ("layout/activity_tts_volume_0".equals(tag)) {
          return new VolumeBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tts_volume is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_USER: {
        if ("layout/activity_user_0".equals(tag)) {
          return new UserBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_USER_GROUP: {
        if ("layout/activity_user_group_0".equals(tag)) {
          return new UserGroupBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_group is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_VERIFY: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new VerifyBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_VIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new VipBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_WALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new WalletBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITY_WHITE_GROUP_LIST: {
        if ("layout/activity_white_group_list_0".equals(tag)) {
          return new WhiteGroupListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_white_group_list is invalid. Received: " + tag);
      }
      // First item layout; the tag compared here uses the full item_layout_ file name even though
      // the constant drops the layout_ part.
      case LAYOUT_ITEM_BAD_GOOD: {
        if ("layout/item_layout_bad_good_0".equals(tag)) {
          return new BagGoodItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_bad_good is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_BAG_CATEGORY: {
        if ("layout/item_layout_bag_category_0".equals(tag)) {
          return new BagMenuBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_bag_category is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_CASH: {
        if ("layout/item_layout_cash_0".equals(tag)) {
          return new CashAccountBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_cash is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_CASH_LOG: {
        if ("layout/item_layout_cash_log_0".equals(tag)) {
          return new ItemCashLogBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_cash_log is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_COMMON_MESSAGE: {
        if ("layout/item_layout_common_message_0".equals(tag)) {
          return new CommonMessageItemBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_common_message is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_CONFIRM_MESSAGE: {
        if ("layout/item_layout_confirm_message_0".equals(tag)) {
          return new ItemImConfirmBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_confirm_message is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_DEAL_GOOD: {
        if ("layout/item_layout_deal_good_0".equals(tag)) {
          return new ItemDealPropBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_deal_good is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_FRIENDS_CHILDREN: {
        if ("layout/item_layout_friends_children_0".equals(tag)) {
          return new ItemChildrenFriendBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_friends_children is invalid. Received: " + tag);
      }
      // item_layout_friends_parent is bound by ItemGroupInfoBinding, while
      // item_layout_group_add_user just below uses ItemFriendsBinding; match by the tag string
      // when tracing which class a list row gets.
      case LAYOUT_ITEM_FRIENDS_PARENT: {
        if ("layout/item_layout_friends_parent_0".equals(tag)) {
          return new ItemGroupInfoBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_friends_parent is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_GROUP_ADD_USER: {
        if ("layout/item_layout_group_add_user_0".equals(tag)) {
          return new ItemFriendsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_group_add_user is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_GROUP_SEARCH: {
        if ("layout/item_layout_group_search_0".equals(tag)) {
          return new GroupSearchItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_group_search is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_IM_GROUP: {
        if ("layout/item_layout_im_group_0".equals(tag)) {
          return new ImGroupItemBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_im_group is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_IM_GROUP_COMMON: {
        if ("layout/item_layout_im_group_common_0".equals(tag)) {
          return new ImCommonItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_im_group_common is invalid. Received: " + tag);
      }
      // item_layout_im_group_confirm_user is bound by ConfirmGroupItemBinding, and
      // item_layout_im_group_user, next, by GroupItemBinding.
      case LAYOUT_ITEM_IM_GROUP_CONFIRM_USER: {
        if ("layout/item_layout_im_group_confirm_user_0".equals(tag)) {
          return new ConfirmGroupItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_im_group_confirm_user is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_IM_GROUP_USER: {
        if ("layout/item_layout_im_group_user_0".equals(tag)) {
          return new GroupItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_im_group_user is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_IM_SEARCH_FRIENDS: {
        if ("layout/item_layout_im_search_friends_0".equals(tag)) {
          return new ItemSearchUserBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_im_search_friends is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_KEY: {
        if ("layout/item_layout_key_0".equals(tag)) {
          return new KeyMenuItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_key is invalid. Received: " + tag);
      }
      // item_layout_ktv_menu is bound by MenuItemBinding, whereas item_layout_menu, the next case,
      // uses ItemLayoutMenuBindingImpl; the two names are easy to swap by mistake.
      case LAYOUT_ITEM_KTV_MENU: {
        if ("layout/item_layout_ktv_menu_0".equals(tag)) {
          return new MenuItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_ktv_menu is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_MENU: {
        if ("layout/item_layout_menu_0".equals(tag)) {
          return new ItemLayoutMenuBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_menu is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_ORDER_LIST: {
        if ("layout/item_layout_order_list_0".equals(tag)) {
          return new OrderItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_order_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_PORTAL: {
        if ("layout/item_layout_portal_0".equals(tag)) {
          return new PortalItemBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_portal is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_RANK: {
        if ("layout/item_layout_rank_0".equals(tag)) {
          return new RankItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_rank is invalid. Received: " + tag);
      }
      // item_layout_receive_gift_log is bound by TextItemBindingImpl.
      case LAYOUT_ITEM_RECEIVE_GIFT_LOG: {
        if ("layout/item_layout_receive_gift_log_0".equals(tag)) {
          return new TextItemBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_receive_gift_log is invalid. Received: " + tag);
      }
      // item_layout_sell is bound by UserDealPropItemBindingImpl.
      case LAYOUT_ITEM_SELL: {
        if ("layout/item_layout_sell_0".equals(tag)) {
          return new UserDealPropItemBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_sell is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_SHOP_ALL_CATEGORY: {
        if ("layout/item_layout_shop_all_category_0".equals(tag)) {
          return new ItemShopCategoryBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_shop_all_category is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_SHOP_RECOMMEND: {
        if ("layout/item_layout_shop_recommend_0".equals(tag)) {
          return new ShopGoodsItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_shop_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_USER_EQUIPMENT: {
        if ("layout/item_layout_user_equipment_0".equals(tag)) {
          return new EquipmentItemBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_user_equipment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEM_VIP: {
        if ("layout/item_layout_vip_0".equals(tag)) {
          return new VipOpenBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_vip is invalid. Received: " + tag);
      }
      // 100 is the top of this block; numbers above it belong to createThirdGroupBinding.
      case LAYOUT_ITEM_WALLET_EXCHANGE_LOG: {
        if ("layout/item_layout_wallet_exchange_log_0".equals(tag)) {
          return new ItemExchangeBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_wallet_exchange_log is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100.
    return null;
  }

  /**
   * Handles local numbers 101 and 102, the only current numbers for which (n - 1) / 50 gives 2. It
   * follows the same tag check and construction rules as the other two groups; any later layout
   * numbered up to 150 would also be routed here.
   */
  public final ViewDataBinding createThirdGroupBinding(DataBindingComponent mBindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // item_layout_wallet_type is bound by WalletItemBinding.
      case LAYOUT_ITEM_WALLET_TYPE: {
        if ("layout/item_layout_wallet_type_0".equals(tag)) {
          return new WalletItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_wallet_type is invalid. Received: " + tag);
      }
      // item_layout_word is bound by InputMenuBinding.
      case LAYOUT_ITEM_WORD: {
        if ("layout/item_layout_word_0".equals(tag)) {
          return new InputMenuBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_word is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers other than 101 and 102.
    return null;
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Being a nested static class, its
   * initializer runs the first time sKeys is read, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // Each key must match, character for character, the literal the group method checks for the
      // same layout, or getLayoutId and getDataBinder would disagree about that tag.
      sKeys.put("layout/activity_add_account_0", com.zm.cj.R.layout.activity_add_account);
      sKeys.put("layout/activity_add_user_0", com.zm.cj.R.layout.activity_add_user);
      sKeys.put("layout/activity_all_category_0", com.zm.cj.R.layout.activity_all_category);
      sKeys.put("layout/activity_appeal_0", com.zm.cj.R.layout.activity_appeal);
      sKeys.put("layout/activity_black_group_list_0", com.zm.cj.R.layout.activity_black_group_list);
      sKeys.put("layout/activity_cabin_0", com.zm.cj.R.layout.activity_cabin);
      sKeys.put("layout/activity_cash_0", com.zm.cj.R.layout.activity_cash);
      sKeys.put("layout/activity_cash_log_0", com.zm.cj.R.layout.activity_cash_log);
      sKeys.put("layout/activity_category_details_0", com.zm.cj.R.layout.activity_category_details);
      sKeys.put("layout/activity_common_message_0", com.zm.cj.R.layout.activity_common_message);
      sKeys.put("layout/activity_confirm_group_list_0", com.zm.cj.R.layout.activity_confirm_group_list);
      sKeys.put("layout/activity_confirm_message_0", com.zm.cj.R.layout.activity_confirm_message);
      sKeys.put("layout/activity_conversation_list_0", com.zm.cj.R.layout.activity_conversation_list);
      sKeys.put("layout/activity_create_group_0", com.zm.cj.R.layout.activity_create_group);
      sKeys.put("layout/activity_create_ktv_0", com.zm.cj.R.layout.activity_create_ktv);
      sKeys.put("layout/activity_deal_0", com.zm.cj.R.layout.activity_deal);
      sKeys.put("layout/activity_deal_detail_0", com.zm.cj.R.layout.activity_deal_detail);
      sKeys.put("layout/activity_detail_group_0", com.zm.cj.R.layout.activity_detail_group);
      sKeys.put("layout/activity_edit_0", com.zm.cj.R.layout.activity_edit);
      sKeys.put("layout/activity_edit_group_0", com.zm.cj.R.layout.activity_edit_group);
      sKeys.put("layout/activity_engine_0", com.zm.cj.R.layout.activity_engine);
      sKeys.put("layout/activity_equipment_0", com.zm.cj.R.layout.activity_equipment);
      sKeys.put("layout/activity_estoppel_group_list_0", com.zm.cj.R.layout.activity_estoppel_group_list);
      sKeys.put("layout/activity_exchange_log_0", com.zm.cj.R.layout.activity_exchange_log);
      sKeys.put("layout/activity_fix_phone_0", com.zm.cj.R.layout.activity_fix_phone);
      sKeys.put("layout/activity_friend_info_0", com.zm.cj.R.layout.activity_friend_info);
      sKeys.put("layout/activity_friends_0", com.zm.cj.R.layout.activity_friends);
      sKeys.put("layout/activity_game_0", com.zm.cj.R.layout.activity_game);
      sKeys.put("layout/activity_good_info_0", com.zm.cj.R.layout.activity_good_info);
      sKeys.put("layout/activity_gps_0", com.zm.cj.R.layout.activity_gps);
      sKeys.put("layout/activity_group_0", com.zm.cj.R.layout.activity_group);
      sKeys.put("layout/activity_guide_0", com.zm.cj.R.layout.activity_guide);
      sKeys.put("layout/activity_h5_0", com.zm.cj.R.layout.activity_h5);
      sKeys.put("layout/activity_input_0", com.zm.cj.R.layout.activity_input);
      sKeys.put("layout/activity_login_0", com.zm.cj.R.layout.activity_login);
      // "layout/activity_main_0" gives R.layout.activity_main, whose binding, reached through
      // local number 36, is KtvRoomBinding.
      sKeys.put("layout/activity_main_0", com.zm.cj.R.layout.activity_main);
      sKeys.put("layout/activity_map_0", com.zm.cj.R.layout.activity_map);
      sKeys.put("layout/activity_menu_0", com.zm.cj.R.layout.activity_menu);
      sKeys.put("layout/activity_message_0", com.zm.cj.R.layout.activity_message);
      sKeys.put("layout/activity_message_detail_0", com.zm.cj.R.layout.activity_message_detail);
      sKeys.put("layout/activity_music_details_0", com.zm.cj.R.layout.activity_music_details);
      sKeys.put("layout/activity_music_settings_0", com.zm.cj.R.layout.activity_music_settings);
      sKeys.put("layout/activity_order_list_0", com.zm.cj.R.layout.activity_order_list);
      sKeys.put("layout/activity_pack_0", com.zm.cj.R.layout.activity_pack);
      sKeys.put("layout/activity_pack_good_0", com.zm.cj.R.layout.activity_pack_good);
      sKeys.put("layout/activity_pass_0", com.zm.cj.R.layout.activity_pass);
      sKeys.put("layout/activity_personal_details_0", com.zm.cj.R.layout.activity_personal_details);
      sKeys.put("layout/activity_personal_settings_0", com.zm.cj.R.layout.activity_personal_settings);
      sKeys.put("layout/activity_portal_0", com.zm.cj.R.layout.activity_portal);
      sKeys.put("layout/activity_rank_0", com.zm.cj.R.layout.activity_rank);
      sKeys.put("layout/activity_receive_gift_log_0", com.zm.cj.R.layout.activity_receive_gift_log);
      sKeys.put("layout/activity_search_0", com.zm.cj.R.layout.activity_search);
      sKeys.put("layout/activity_search_group_0", com.zm.cj.R.layout.activity_search_group);
      sKeys.put("layout/activity_sell_0", com.zm.cj.R.layout.activity_sell);
      sKeys.put("layout/activity_sell_category_0", com.zm.cj.R.layout.activity_sell_category);
      sKeys.put("layout/activity_sell_detail_0", com.zm.cj.R.layout.activity_sell_detail);
      sKeys.put("layout/activity_settings_0", com.zm.cj.R.layout.activity_settings);
      sKeys.put("layout/activity_settings_group_0", com.zm.cj.R.layout.activity_settings_group);
      sKeys.put("layout/activity_shop_0", com.zm.cj.R.layout.activity_shop);
      sKeys.put("layout/activity_splash_0", com.zm.cj.R.layout.activity_splash);
      sKeys.put("layout/activity_transfer_group_0", com.zm.cj.R.layout.activity_transfer_group);
      sKeys.put("layout/activity_tts_settings_0", com.zm.cj.R.layout.activity_tts_settings);
      sKeys.put("layout/activity_tts_speed_0", com.zm.cj.R.layout.activity_tts_speed);
      sKeys.put("layout/activity_tts_voice_0", com.zm.cj.R.layout.activity_tts_voice);
      sKeys.put("layout/activity_tts_volume_0", com.zm.cj.R.layout.activity_tts_volume);
      sKeys.put("layout/activity_user_0", com.zm.cj.R.layout.activity_user);
      sKeys.put("layout/activity_user_group_0", com.zm.cj.R.layout.activity_user_group);
      sKeys.put("layout/activity_verify_0", com.zm.cj.R.layout.activity_verify);
      sKeys.put("layout/activity_vip_0", com.zm.cj.R.layout.activity_vip);
      sKeys.put("layout/activity_wallet_0", com.zm.cj.R.layout.activity_wallet);
      sKeys.put("layout/activity_white_group_list_0", com.zm.cj.R.layout.activity_white_group_list);
      // Item layout tags keep the full item_layout_ file name, as the group methods' literals do.
      sKeys.put("layout/item_layout_bad_good_0", com.zm.cj.R.layout.item_layout_bad_good);
      sKeys.put("layout/item_layout_bag_category_0", com.zm.cj.R.layout.item_layout_bag_category);
      sKeys.put("layout/item_layout_cash_0", com.zm.cj.R.layout.item_layout_cash);
      sKeys.put("layout/item_layout_cash_log_0", com.zm.cj.R.layout.item_layout_cash_log);
      sKeys.put("layout/item_layout_common_message_0", com.zm.cj.R.layout.item_layout_common_message);
      sKeys.put("layout/item_layout_confirm_message_0", com.zm.cj.R.layout.item_layout_confirm_message);
      sKeys.put("layout/item_layout_deal_good_0", com.zm.cj.R.layout.item_layout_deal_good);
      sKeys.put("layout/item_layout_friends_children_0", com.zm.cj.R.layout.item_layout_friends_children);
      sKeys.put("layout/item_layout_friends_parent_0", com.zm.cj.R.layout.item_layout_friends_parent);
      sKeys.put("layout/item_layout_group_add_user_0", com.zm.cj.R.layout.item_layout_group_add_user);
      sKeys.put("layout/item_layout_group_search_0", com.zm.cj.R.layout.item_layout_group_search);
      sKeys.put("layout/item_layout_im_group_0", com.zm.cj.R.layout.item_layout_im_group);
      sKeys.put("layout/item_layout_im_group_common_0", com.zm.cj.R.layout.item_layout_im_group_common);
      sKeys.put("layout/item_layout_im_group_confirm_user_0", com.zm.cj.R.layout.item_layout_im_group_confirm_user);
      sKeys.put("layout/item_layout_im_group_user_0", com.zm.cj.R.layout.item_layout_im_group_user);
      sKeys.put("layout/item_layout_im_search_friends_0", com.zm.cj.R.layout.item_layout_im_search_friends);
      sKeys.put("layout/item_layout_key_0", com.zm.cj.R.layout.item_layout_key);
      sKeys.put("layout/item_layout_ktv_menu_0", com.zm.cj.R.layout.item_layout_ktv_menu);
      sKeys.put("layout/item_layout_menu_0", com.zm.cj.R.layout.item_layout_menu);
      sKeys.put("layout/item_layout_order_list_0", com.zm.cj.R.layout.item_layout_order_list);
      sKeys.put("layout/item_layout_portal_0", com.zm.cj.R.layout.item_layout_portal);
      sKeys.put("layout/item_layout_rank_0", com.zm.cj.R.layout.item_layout_rank);
      sKeys.put("layout/item_layout_receive_gift_log_0", com.zm.cj.R.layout.item_layout_receive_gift_log);
      sKeys.put("layout/item_layout_sell_0", com.zm.cj.R.layout.item_layout_sell);
      sKeys.put("layout/item_layout_shop_all_category_0", com.zm.cj.R.layout.item_layout_shop_all_category);
      sKeys.put("layout/item_layout_shop_recommend_0", com.zm.cj.R.layout.item_layout_shop_recommend);
      sKeys.put("layout/item_layout_user_equipment_0", com.zm.cj.R.layout.item_layout_user_equipment);
      sKeys.put("layout/item_layout_vip_0", com.zm.cj.R.layout.item_layout_vip);
      sKeys.put("layout/item_layout_wallet_exchange_log_0", com.zm.cj.R.layout.item_layout_wallet_exchange_log);
      sKeys.put("layout/item_layout_wallet_type_0", com.zm.cj.R.layout.item_layout_wallet_type);
      // The last entry, for local number 102. Adding a layout means adding a line here, a
      // constant, a put in LAYOUT_ID_TO_TYPE_MAP and a case in the group method its number
      // selects.
      sKeys.put("layout/item_layout_word_0", com.zm.cj.R.layout.item_layout_word);
    }
  }

  /**
   * Holds the names of the binding variables, indexed by their numeric ids, for
   * convertBrIdToString.
   */
  public static class VariableNames {
    /**
     * 33 entries, ids 0 to 32 with no gaps; the capacity passed matches that count.
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(33);

    static {
      // Id 0 is "_all"; the remaining ids follow the variable names in alphabetical order, so a
      // new name inserted in the middle shifts every id after it.
      variableNames.put(0, "_all");
      variableNames.put(1, "allCategory");
      variableNames.put(2, "allFriends");
      variableNames.put(3, "badGoods");
      variableNames.put(4, "bagMenu");
      variableNames.put(5, "cashAccount");
      variableNames.put(6, "cashLogData");
      variableNames.put(7, "children");
      variableNames.put(8, "commonMessage");
      variableNames.put(9, "dealPropData");
      variableNames.put(10, "equipmentData");
      variableNames.put(11, "exchangeData");
      variableNames.put(12, "groupUser");
      variableNames.put(13, "hxGroup");
      variableNames.put(14, "imCommonData");
      variableNames.put(15, "imConfirmGroupData");
      variableNames.put(16, "imConfirmMessage");
      variableNames.put(17, "imGroupSearchData");
      variableNames.put(18, "imSearchData");
      variableNames.put(19, "inputMenu");
      variableNames.put(20, "keyMenu");
      variableNames.put(21, "ktvMenu");
      variableNames.put(22, "menuItem");
      variableNames.put(23, "orderList");
      variableNames.put(24, "parent");
      variableNames.put(25, "portal");
      variableNames.put(26, "rank");
      variableNames.put(27, "receive");
      variableNames.put(28, "shop");
      variableNames.put(29, "userDealPropData");
      variableNames.put(30, "vipData");
      // 31 maps to "vm", so convertBrIdToString(31) returns that name.
      variableNames.put(31, "vm");
      // 32 is the highest id; convertBrIdToString(33), any larger id or any negative id gives
      // null.
      variableNames.put(32, "walletData");
    }
  }
}
