/*
 * Maps this module's data-bound layouts to binding objects and back. getDataBinder turns an
 * R.layout id into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that
 * number, checks that the root view's tag is the expected "layout/<name>_0" string and constructs
 * the matching binding class. getLayoutId goes the other way, from such a tag string to an
 * R.layout id via InnerLayoutIdLookup, and convertBrIdToString names variable ids via
 * InnerBrLookup. Every table is static, filled once in a static initializer and only read
 * afterward by the code here. collectDependencies returns mappers from three other packages.
 */
package com.braranor.elder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutFragmentBindingImpl;
import app.databinding.AccountBindingImpl;
import app.databinding.AccountCancellationPointBindingImpl;
import app.databinding.CashOutDetailBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityStartBindingImpl;
import app.databinding.AdapterItemSearchRecordBindingImpl;
import app.databinding.VideoNativeItemBindingImpl;
import app.databinding.AdapterVideoNativeVerticalItemBindingImpl;
import app.databinding.AgreementDialogBindingImpl;
import app.databinding.FragmentBindWechatBindingImpl;
import app.databinding.CashOutAccountBindingImpl;
import app.databinding.FragmentCashOutBindingImpl;
import app.databinding.AdapterCashOutDetailBindingImpl;
import app.databinding.ChannelItemBindingImpl;
import app.databinding.DialogCollectionBindingImpl;
import app.databinding.VideoFragmentBindingImpl;
import app.databinding.NewsItemFullscreenAdContainerBindingImpl;
import app.databinding.NewsItemAdContainerBindingImpl;
import app.databinding.FragmentVideoCsjSdkBindingImpl;
import app.databinding.DialogChannelEditBindingImpl;
import app.databinding.DialogClearFileBindingImpl;
import app.databinding.DialogDownLoadBindingImpl;
import app.databinding.KnowDialogBindingImpl;
import app.databinding.DialogWifiLayoutBindingImpl;
import app.databinding.AdapterDownLoadBindingImpl;
import app.databinding.WatchVideoFragmentBindingImpl;
import app.databinding.ExchangeDialogLayoutBindingImpl;
import app.databinding.FontSizeSettingBindingImpl;
import app.databinding.FragmentDownLoadBindingImpl;
import app.databinding.FragmentHotListBindingImpl;
import app.databinding.FragmentMainBindingImpl;
import app.databinding.FragmentMakeMoneyBindingImpl;
import app.databinding.NewsFragmentBindingImpl;
import app.databinding.FragmentSearchDetailBindingImpl;
import app.databinding.FragmentStartBindingImpl;
import app.databinding.FragmentVideoNativeBindingImpl;
import app.databinding.AdapterRenveMexLayoutBindingImpl;
import app.databinding.RenveMexBindingImpl;
import app.databinding.HearBroadcastFragmentBindingImpl;
import app.databinding.AdapterHotListItemBindingImpl;
import app.databinding.ImageBindingImpl;
import app.databinding.LookNovelFragmentBindingImpl;
import app.databinding.FragmentLoginLayoutBindingImpl;
import app.databinding.PhoneLoginBindingImpl;
import app.databinding.TaskItemBindingImpl;
import app.databinding.MusicFloatLayoutBindingImpl;
import app.databinding.FragmentNewsDetailBindingImpl;
import app.databinding.NewsItemHorizontalVideoBindingImpl;
import app.databinding.NewsItemImageGroupBindingImpl;
import app.databinding.NewsListItemCommonBindingImpl;
import app.databinding.NewsItemImageSmallBindingImpl;
import app.databinding.NewsItemTextBindingImpl;
import app.databinding.FragmentVideoNativeItemBindingImpl;
import app.databinding.NewsItemImageLargeBindingImpl;
import app.databinding.DialogNormalLayoutBindingImpl;
import app.databinding.FragmentNovelCsjBindingImpl;
import app.databinding.FragmentPrivacyInformationLayoutBindingImpl;
import app.databinding.FragmentVideoNativeVerticalItemBindingImpl;
import app.databinding.RefreshFloatBindingImpl;
import app.databinding.NewsItemFragmentBindingImpl;
import app.databinding.RuleFragmentBindingImpl;
import app.databinding.FragmentSearchLayoutBindingImpl;
import app.databinding.SearchItemBindingImpl;
import app.databinding.SearchRecordHeadBindingImpl;
import app.databinding.SettingActivityBindingImpl;
import app.databinding.SettingPrivacyFragmentBindingImpl;
import app.databinding.SignInDialogBindingImpl;
import app.databinding.FragmentNovelBindingImpl;
import app.databinding.ActivitySplashDetailWebBindingImpl;
import app.databinding.ItemEditChannelTitleBindingImpl;
import app.databinding.VoiceFloatBindingImpl;
import app.databinding.WarmPromptDialogBindingImpl;
import app.databinding.DialogWatchVideoSuccessLayoutBindingImpl;
import app.databinding.FragmentVideoH5BindingImpl;
import app.databinding.WxShareDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout this mapper can bind appears in three places that must agree: a LAYOUT_ constant,
 * an entry in INTERNAL_LAYOUT_ID_LOOKUP, and a case in one of the two switches in getDataBinder.
 * InnerLayoutIdLookup must also hold the tag string that the case compares against. Adding or
 * removing a layout means touching all of these. If any one is left out, that layout's lookups
 * return null or 0 instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 76 without gaps, in sorted order of the layout resource
   * names. Zero is never used, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as "not a layout of this module". Numbers only need to be unique and
   * above zero; the code refers to them by name only, so renumbering on insert is harmless.
   */
  private static final int LAYOUT_ACTIVITY_MAIN = 1;

  private static final int LAYOUT_ACTIVITY_SETTING = 2;

  private static final int LAYOUT_ACTIVITY_SPLASH_DETAIL_WEB = 3;

  private static final int LAYOUT_ACTIVITY_START = 4;

  private static final int LAYOUT_ADAPTER_CASH_OUT_DETAIL = 5;

  private static final int LAYOUT_ADAPTER_DOWN_LOAD = 6;

  /**
   * Named after adapter_gold_detail_layout, yet its case constructs
   * AdapterRenveMexLayoutBindingImpl. When tracing a layout to its binding, search for the
   * constant rather than for a binding class with a similar name.
   */
  private static final int LAYOUT_ADAPTER_GOLD_DETAIL = 7;

  private static final int LAYOUT_ADAPTER_HOT_LIST_ITEM = 8;

  private static final int LAYOUT_ADAPTER_ITEM_SEARCH_RECORD = 9;

  private static final int LAYOUT_ADAPTER_ITEM_SEARCH_RECORD_HEAD = 10;

  private static final int LAYOUT_ADAPTER_SEARCH_ITEM = 11;

  private static final int LAYOUT_ADAPTER_TASK_ITEM = 12;

  private static final int LAYOUT_ADAPTER_VIDEO_NATIVE_ITEM = 13;

  private static final int LAYOUT_ADAPTER_VIDEO_NATIVE_VERTICAL_ITEM = 14;

  private static final int LAYOUT_DIALOG_AGREEMENT = 15;

  private static final int LAYOUT_DIALOG_CHANNEL_EDIT = 16;

  private static final int LAYOUT_DIALOG_CLEAR_FILE = 17;

  private static final int LAYOUT_DIALOG_COLLECTION = 18;

  private static final int LAYOUT_DIALOG_DOWN_LOAD = 19;

  private static final int LAYOUT_DIALOG_KNOW = 20;

  private static final int LAYOUT_DIALOG_NORMAL = 21;

  private static final int LAYOUT_DIALOG_SIGN_IN = 22;

  private static final int LAYOUT_DIALOG_WARM_PROMPT = 23;

  private static final int LAYOUT_DIALOG_WATCH_VIDEO_SUCCESS = 24;

  private static final int LAYOUT_DIALOG_WIFI = 25;

  private static final int LAYOUT_DIALOG_WX_SHARE = 26;

  private static final int LAYOUT_EXCHANGE_DIALOG = 27;

  private static final int LAYOUT_FRAGMENT_ABOUT = 28;

  private static final int LAYOUT_FRAGMENT_ACCOUNT_CANCELLATION = 29;

  private static final int LAYOUT_FRAGMENT_ACCOUNT_CANCELLATION_POINT = 30;

  private static final int LAYOUT_FRAGMENT_BIND_WECHAT = 31;

  private static final int LAYOUT_FRAGMENT_CASH_OUT_ACCOUNT = 32;

  private static final int LAYOUT_FRAGMENT_CASH_OUT_DETAIL = 33;

  private static final int LAYOUT_FRAGMENT_CASH_OUT = 34;

  private static final int LAYOUT_FRAGMENT_DOWN_LOAD = 35;

  private static final int LAYOUT_FRAGMENT_FONT_SET = 36;

  /**
   * Pairs fragment_gold_detail_layout with RenveMexBindingImpl in getDataBinder, another case
   * where the layout and class names don't line up.
   */
  private static final int LAYOUT_FRAGMENT_GOLD_DETAIL = 37;

  private static final int LAYOUT_FRAGMENT_HEAR_BROADCAST = 38;

  private static final int LAYOUT_FRAGMENT_HOT_LIST = 39;

  private static final int LAYOUT_FRAGMENT_LOGIN = 40;

  private static final int LAYOUT_FRAGMENT_LOOK_NOVEL = 41;

  private static final int LAYOUT_FRAGMENT_MAIN = 42;

  private static final int LAYOUT_FRAGMENT_MAKE_MONEY = 43;

  private static final int LAYOUT_FRAGMENT_NEWS_DETAIL = 44;

  private static final int LAYOUT_FRAGMENT_NEWS_ITEM = 45;

  private static final int LAYOUT_FRAGMENT_NEWS = 46;

  private static final int LAYOUT_FRAGMENT_NOVEL = 47;

  private static final int LAYOUT_FRAGMENT_NOVEL_CSJ = 48;

  private static final int LAYOUT_FRAGMENT_PHONE_LOGIN = 49;

  private static final int LAYOUT_FRAGMENT_PRIVACY_INFORMATION = 50;

  private static final int LAYOUT_FRAGMENT_RULE = 51;

  private static final int LAYOUT_FRAGMENT_SEARCH_DETAIL = 52;

  private static final int LAYOUT_FRAGMENT_SEARCH = 53;

  private static final int LAYOUT_FRAGMENT_SETTING_PRIVACY = 54;

  private static final int LAYOUT_FRAGMENT_START = 55;

  private static final int LAYOUT_FRAGMENT_VIDEO_CSJ_SDK = 56;

  private static final int LAYOUT_FRAGMENT_VIDEO_H5 = 57;

  private static final int LAYOUT_FRAGMENT_VIDEO = 58;

  private static final int LAYOUT_FRAGMENT_VIDEO_NATIVE = 59;

  private static final int LAYOUT_FRAGMENT_VIDEO_NATIVE_ITEM = 60;

  /**
   * Numbers 51 to 76, from LAYOUT_FRAGMENT_RULE onward, are handled in the second switch of
   * getDataBinder. Numbers 1 to 50 are handled in the first.
   */
  private static final int LAYOUT_FRAGMENT_VIDEO_NATIVE_VERTICAL_ITEM = 61;

  private static final int LAYOUT_FRAGMENT_WATCH_VIDEO = 62;

  private static final int LAYOUT_ITEM_EDIT_CHANNEL = 63;

  private static final int LAYOUT_ITEM_EDIT_CHANNEL_TITLE = 64;

  private static final int LAYOUT_MUSIC_FLOAT = 65;

  /**
   * Pairs music_float_total_layout with VoiceFloatBindingImpl, while LAYOUT_MUSIC_FLOAT just above
   * maps to MusicFloatLayoutBindingImpl.
   */
  private static final int LAYOUT_MUSIC_FLOAT_TOTAL = 66;

  private static final int LAYOUT_NEWS_IMAGE_GROUP_ITEM = 67;

  private static final int LAYOUT_NEWS_ITEM_AD_CONTAINER = 68;

  private static final int LAYOUT_NEWS_ITEM_FULLSCREEN_AD_CONTAINER = 69;

  private static final int LAYOUT_NEWS_ITEM_HORIZONTAL_VIDEO = 70;

  private static final int LAYOUT_NEWS_ITEM_IMAGE_GROUP = 71;

  private static final int LAYOUT_NEWS_ITEM_IMAGE_LARGE = 72;

  private static final int LAYOUT_NEWS_ITEM_IMAGE_SMALL = 73;

  private static final int LAYOUT_NEWS_ITEM_TEXT = 74;

  private static final int LAYOUT_NEWS_LIST_ITEM_COMMON = 75;

  /**
   * The highest local number. The SparseIntArray and HashMap capacities of 76 below match this
   * count, so both tables hold every entry without growing.
   */
  private static final int LAYOUT_REFRESH_FLOAT = 76;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. A SparseIntArray
   * keeps int keys unboxed and sorted, and looks them up by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // One put for each LAYOUT_ constant, in the same order as the constants. A layout missing here
    // makes getDataBinder return null for it, even when a matching case exists in a switch. A
    // duplicate key would overwrite the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITY_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_detail_web_layout, LAYOUT_ACTIVITY_SPLASH_DETAIL_WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITY_START);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cash_out_detail_layout, LAYOUT_ADAPTER_CASH_OUT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_down_load_layout, LAYOUT_ADAPTER_DOWN_LOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gold_detail_layout, LAYOUT_ADAPTER_GOLD_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hot_list_item, LAYOUT_ADAPTER_HOT_LIST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_search_record, LAYOUT_ADAPTER_ITEM_SEARCH_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_search_record_head, LAYOUT_ADAPTER_ITEM_SEARCH_RECORD_HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_item, LAYOUT_ADAPTER_SEARCH_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_task_item_layout, LAYOUT_ADAPTER_TASK_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_native_item, LAYOUT_ADAPTER_VIDEO_NATIVE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_native_vertical_item, LAYOUT_ADAPTER_VIDEO_NATIVE_VERTICAL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOG_AGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_channel_edit, LAYOUT_DIALOG_CHANNEL_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clear_file_layout, LAYOUT_DIALOG_CLEAR_FILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collection_layout, LAYOUT_DIALOG_COLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_down_load_layout, LAYOUT_DIALOG_DOWN_LOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_know_layout, LAYOUT_DIALOG_KNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal_layout, LAYOUT_DIALOG_NORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_layout, LAYOUT_DIALOG_SIGN_IN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warm_prompt, LAYOUT_DIALOG_WARM_PROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_video_success_layout, LAYOUT_DIALOG_WATCH_VIDEO_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_layout, LAYOUT_DIALOG_WIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx_share, LAYOUT_DIALOG_WX_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_dialog_layout, LAYOUT_EXCHANGE_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENT_ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_cancellation_layout, LAYOUT_FRAGMENT_ACCOUNT_CANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_cancellation_point_layout, LAYOUT_FRAGMENT_ACCOUNT_CANCELLATION_POINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_wechat_layout, LAYOUT_FRAGMENT_BIND_WECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_out_account_layout, LAYOUT_FRAGMENT_CASH_OUT_ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_out_detail_layout, LAYOUT_FRAGMENT_CASH_OUT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_out_layout, LAYOUT_FRAGMENT_CASH_OUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_down_load_layout, LAYOUT_FRAGMENT_DOWN_LOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_set_layout, LAYOUT_FRAGMENT_FONT_SET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_detail_layout, LAYOUT_FRAGMENT_GOLD_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hear_broadcast_layout, LAYOUT_FRAGMENT_HEAR_BROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_list, LAYOUT_FRAGMENT_HOT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_layout, LAYOUT_FRAGMENT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_novel_layout, LAYOUT_FRAGMENT_LOOK_NOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_money_layout, LAYOUT_FRAGMENT_MAKE_MONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENT_NEWS_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_item, LAYOUT_FRAGMENT_NEWS_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_layout, LAYOUT_FRAGMENT_NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novel, LAYOUT_FRAGMENT_NOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novel_csj, LAYOUT_FRAGMENT_NOVEL_CSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_login_layout, LAYOUT_FRAGMENT_PHONE_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_information_layout, LAYOUT_FRAGMENT_PRIVACY_INFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rule_layout, LAYOUT_FRAGMENT_RULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_detail, LAYOUT_FRAGMENT_SEARCH_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_layout, LAYOUT_FRAGMENT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_privacy_layout, LAYOUT_FRAGMENT_SETTING_PRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENT_START);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_csj_sdk, LAYOUT_FRAGMENT_VIDEO_CSJ_SDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_h5, LAYOUT_FRAGMENT_VIDEO_H5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_layout, LAYOUT_FRAGMENT_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_native, LAYOUT_FRAGMENT_VIDEO_NATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_native_item, LAYOUT_FRAGMENT_VIDEO_NATIVE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_native_vertical_item, LAYOUT_FRAGMENT_VIDEO_NATIVE_VERTICAL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_video_layout, LAYOUT_FRAGMENT_WATCH_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_channel, LAYOUT_ITEM_EDIT_CHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_channel_title, LAYOUT_ITEM_EDIT_CHANNEL_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_float_layout, LAYOUT_MUSIC_FLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_float_total_layout, LAYOUT_MUSIC_FLOAT_TOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_image_group_item, LAYOUT_NEWS_IMAGE_GROUP_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_ad_container, LAYOUT_NEWS_ITEM_AD_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_fullscreen_ad_container, LAYOUT_NEWS_ITEM_FULLSCREEN_AD_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_horizontal_video, LAYOUT_NEWS_ITEM_HORIZONTAL_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_image_group, LAYOUT_NEWS_ITEM_IMAGE_GROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_image_large, LAYOUT_NEWS_ITEM_IMAGE_LARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_image_small, LAYOUT_NEWS_ITEM_IMAGE_SMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_text, LAYOUT_NEWS_ITEM_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item_common, LAYOUT_NEWS_LIST_ITEM_COMMON);
    // The 76th entry, which matches LAYOUT_REFRESH_FLOAT and the initial capacity of the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_float_layout, LAYOUT_REFRESH_FLOAT);
  }

  /**
   * Builds the binding for a single-root layout. Unknown layout ids give null, and view is not
   * touched for them. Known ids need view to carry a tag equal to "layout/<name>_0". A null tag
   * throws RuntimeException, and any other tag throws IllegalArgumentException. The component is
   * passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0. For example, a layout without data binding, or
    // one belonging to another module, skips both blocks below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards the first switch, which covers local numbers 1 to 50. A number from 51 to 76 also
    // enters here, reads the tag, finds no case, and drops through to the second block.
    if(localizedLayoutId > 0) {
      // The tag is read and checked for null once, before the switch, so a missing tag fails the
      // same way whichever layout was asked for.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through into the next
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_MAIN: {
          // The constant goes first in the comparison, so a tag that is not a String, such as an
          // Integer, just compares false and leads to the IllegalArgumentException below rather
          // than a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message embeds the tag through string concatenation, which uses its toString. For
          // example, a view tagged "layout/fragment_start_0" that is passed with
          // R.layout.activity_main yields "The tag for activity_main is invalid. Received:
          // layout/fragment_start_0".
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The layout activity_setting constructs SettingActivityBindingImpl, with the words in the
        // opposite order from the layout name.
        case  LAYOUT_ACTIVITY_SETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SPLASH_DETAIL_WEB: {
          if ("layout/activity_splash_detail_web_layout_0".equals(tag)) {
            return new ActivitySplashDetailWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_detail_web_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_START: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_CASH_OUT_DETAIL: {
          if ("layout/adapter_cash_out_detail_layout_0".equals(tag)) {
            return new AdapterCashOutDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cash_out_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_DOWN_LOAD: {
          if ("layout/adapter_down_load_layout_0".equals(tag)) {
            return new AdapterDownLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_down_load_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_GOLD_DETAIL: {
          if ("layout/adapter_gold_detail_layout_0".equals(tag)) {
            return new AdapterRenveMexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gold_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_HOT_LIST_ITEM: {
          if ("layout/adapter_hot_list_item_0".equals(tag)) {
            return new AdapterHotListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hot_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_ITEM_SEARCH_RECORD: {
          if ("layout/adapter_item_search_record_0".equals(tag)) {
            return new AdapterItemSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_search_record is invalid. Received: " + tag);
        }
        // The layout adapter_item_search_record_head constructs SearchRecordHeadBindingImpl, while
        // the record layout just above constructs AdapterItemSearchRecordBindingImpl.
        case  LAYOUT_ADAPTER_ITEM_SEARCH_RECORD_HEAD: {
          if ("layout/adapter_item_search_record_head_0".equals(tag)) {
            return new SearchRecordHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_search_record_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_SEARCH_ITEM: {
          if ("layout/adapter_search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_TASK_ITEM: {
          if ("layout/adapter_task_item_layout_0".equals(tag)) {
            return new TaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_task_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_VIDEO_NATIVE_ITEM: {
          if ("layout/adapter_video_native_item_0".equals(tag)) {
            return new VideoNativeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video_native_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER_VIDEO_NATIVE_VERTICAL_ITEM: {
          if ("layout/adapter_video_native_vertical_item_0".equals(tag)) {
            return new AdapterVideoNativeVerticalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video_native_vertical_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_AGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new AgreementDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CHANNEL_EDIT: {
          if ("layout/dialog_channel_edit_0".equals(tag)) {
            return new DialogChannelEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_channel_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CLEAR_FILE: {
          if ("layout/dialog_clear_file_layout_0".equals(tag)) {
            return new DialogClearFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clear_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_COLLECTION: {
          if ("layout/dialog_collection_layout_0".equals(tag)) {
            return new DialogCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_collection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_DOWN_LOAD: {
          if ("layout/dialog_down_load_layout_0".equals(tag)) {
            return new DialogDownLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_down_load_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_KNOW: {
          if ("layout/dialog_know_layout_0".equals(tag)) {
            return new KnowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_know_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_NORMAL: {
          if ("layout/dialog_normal_layout_0".equals(tag)) {
            return new DialogNormalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_normal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SIGN_IN: {
          if ("layout/dialog_sign_in_layout_0".equals(tag)) {
            return new SignInDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_WARM_PROMPT: {
          if ("layout/dialog_warm_prompt_0".equals(tag)) {
            return new WarmPromptDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warm_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_WATCH_VIDEO_SUCCESS: {
          if ("layout/dialog_watch_video_success_layout_0".equals(tag)) {
            return new DialogWatchVideoSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_video_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_WIFI: {
          if ("layout/dialog_wifi_layout_0".equals(tag)) {
            return new DialogWifiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wifi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_WX_SHARE: {
          if ("layout/dialog_wx_share_0".equals(tag)) {
            return new WxShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wx_share is invalid. Received: " + tag);
        }
        case  LAYOUT_EXCHANGE_DIALOG: {
          if ("layout/exchange_dialog_layout_0".equals(tag)) {
            return new ExchangeDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exchange_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        // The layout fragment_account_cancellation_layout constructs AccountBindingImpl, while the
        // cancellation point layout below constructs AccountCancellationPointBindingImpl.
        case  LAYOUT_FRAGMENT_ACCOUNT_CANCELLATION: {
          if ("layout/fragment_account_cancellation_layout_0".equals(tag)) {
            return new AccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_cancellation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ACCOUNT_CANCELLATION_POINT: {
          if ("layout/fragment_account_cancellation_point_layout_0".equals(tag)) {
            return new AccountCancellationPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_cancellation_point_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_BIND_WECHAT: {
          if ("layout/fragment_bind_wechat_layout_0".equals(tag)) {
            return new FragmentBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_wechat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CASH_OUT_ACCOUNT: {
          if ("layout/fragment_cash_out_account_layout_0".equals(tag)) {
            return new CashOutAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_out_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CASH_OUT_DETAIL: {
          if ("layout/fragment_cash_out_detail_layout_0".equals(tag)) {
            return new CashOutDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_out_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CASH_OUT: {
          if ("layout/fragment_cash_out_layout_0".equals(tag)) {
            return new FragmentCashOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_DOWN_LOAD: {
          if ("layout/fragment_down_load_layout_0".equals(tag)) {
            return new FragmentDownLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_down_load_layout is invalid. Received: " + tag);
        }
        // The layout fragment_font_set_layout constructs FontSizeSettingBindingImpl.
        case  LAYOUT_FRAGMENT_FONT_SET: {
          if ("layout/fragment_font_set_layout_0".equals(tag)) {
            return new FontSizeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_set_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GOLD_DETAIL: {
          if ("layout/fragment_gold_detail_layout_0".equals(tag)) {
            return new RenveMexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HEAR_BROADCAST: {
          if ("layout/fragment_hear_broadcast_layout_0".equals(tag)) {
            return new HearBroadcastFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hear_broadcast_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOT_LIST: {
          if ("layout/fragment_hot_list_0".equals(tag)) {
            return new FragmentHotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LOGIN: {
          if ("layout/fragment_login_layout_0".equals(tag)) {
            return new FragmentLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LOOK_NOVEL: {
          if ("layout/fragment_look_novel_layout_0".equals(tag)) {
            return new LookNovelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_novel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MAKE_MONEY: {
          if ("layout/fragment_make_money_layout_0".equals(tag)) {
            return new FragmentMakeMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_money_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEWS_DETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new FragmentNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEWS_ITEM: {
          if ("layout/fragment_news_item_0".equals(tag)) {
            return new NewsItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEWS: {
          if ("layout/fragment_news_layout_0".equals(tag)) {
            return new NewsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NOVEL: {
          if ("layout/fragment_novel_0".equals(tag)) {
            return new FragmentNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_novel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NOVEL_CSJ: {
          if ("layout/fragment_novel_csj_0".equals(tag)) {
            return new FragmentNovelCsjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_novel_csj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PHONE_LOGIN: {
          if ("layout/fragment_phone_login_layout_0".equals(tag)) {
            return new PhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_login_layout is invalid. Received: " + tag);
        }
        // Last case of the first switch, number 50. Number 51 and above are handled in the second
        // block.
        case  LAYOUT_FRAGMENT_PRIVACY_INFORMATION: {
          if ("layout/fragment_privacy_information_layout_0".equals(tag)) {
            return new FragmentPrivacyInformationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_information_layout is invalid. Received: " + tag);
        }
      }
    }
    // Handles local numbers 51 to 76. Any number above zero that reaches this point lies in that
    // range, because every number from 1 to 50 has already returned or thrown in the first switch.
    if(localizedLayoutId > 0) {
      // Reads the tag again for the second switch. It repeats the null check with the same message
      // as the first block.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Trace for R.layout.fragment_rule_layout: the table gives 51. The first switch has no
        // case 51, so control reaches here, compares the tag with "layout/fragment_rule_layout_0"
        // and, on a match, returns a new RuleFragmentBindingImpl.
        case  LAYOUT_FRAGMENT_RULE: {
          if ("layout/fragment_rule_layout_0".equals(tag)) {
            return new RuleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SEARCH_DETAIL: {
          if ("layout/fragment_search_detail_0".equals(tag)) {
            return new FragmentSearchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SEARCH: {
          if ("layout/fragment_search_layout_0".equals(tag)) {
            return new FragmentSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SETTING_PRIVACY: {
          if ("layout/fragment_setting_privacy_layout_0".equals(tag)) {
            return new SettingPrivacyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_privacy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_START: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new FragmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VIDEO_CSJ_SDK: {
          if ("layout/fragment_video_csj_sdk_0".equals(tag)) {
            return new FragmentVideoCsjSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_csj_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VIDEO_H5: {
          if ("layout/fragment_video_h5_0".equals(tag)) {
            return new FragmentVideoH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VIDEO: {
          if ("layout/fragment_video_layout_0".equals(tag)) {
            return new VideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VIDEO_NATIVE: {
          if ("layout/fragment_video_native_0".equals(tag)) {
            return new FragmentVideoNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_native is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VIDEO_NATIVE_ITEM: {
          if ("layout/fragment_video_native_item_0".equals(tag)) {
            return new FragmentVideoNativeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_native_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VIDEO_NATIVE_VERTICAL_ITEM: {
          if ("layout/fragment_video_native_vertical_item_0".equals(tag)) {
            return new FragmentVideoNativeVerticalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_native_vertical_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_WATCH_VIDEO: {
          if ("layout/fragment_watch_video_layout_0".equals(tag)) {
            return new WatchVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_video_layout is invalid. Received: " + tag);
        }
        // The layout item_edit_channel constructs ChannelItemBindingImpl, while
        // item_edit_channel_title below constructs ItemEditChannelTitleBindingImpl.
        case  LAYOUT_ITEM_EDIT_CHANNEL: {
          if ("layout/item_edit_channel_0".equals(tag)) {
            return new ChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_EDIT_CHANNEL_TITLE: {
          if ("layout/item_edit_channel_title_0".equals(tag)) {
            return new ItemEditChannelTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_channel_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSIC_FLOAT: {
          if ("layout/music_float_layout_0".equals(tag)) {
            return new MusicFloatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_float_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSIC_FLOAT_TOTAL: {
          if ("layout/music_float_total_layout_0".equals(tag)) {
            return new VoiceFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_float_total_layout is invalid. Received: " + tag);
        }
        // The layout news_image_group_item constructs ImageBindingImpl. It is a different layout
        // from news_item_image_group, which is case 71 further down.
        case  LAYOUT_NEWS_IMAGE_GROUP_ITEM: {
          if ("layout/news_image_group_item_0".equals(tag)) {
            return new ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_image_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_ITEM_AD_CONTAINER: {
          if ("layout/news_item_ad_container_0".equals(tag)) {
            return new NewsItemAdContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_ITEM_FULLSCREEN_AD_CONTAINER: {
          if ("layout/news_item_fullscreen_ad_container_0".equals(tag)) {
            return new NewsItemFullscreenAdContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_fullscreen_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_ITEM_HORIZONTAL_VIDEO: {
          if ("layout/news_item_horizontal_video_0".equals(tag)) {
            return new NewsItemHorizontalVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_horizontal_video is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_ITEM_IMAGE_GROUP: {
          if ("layout/news_item_image_group_0".equals(tag)) {
            return new NewsItemImageGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_image_group is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_ITEM_IMAGE_LARGE: {
          if ("layout/news_item_image_large_0".equals(tag)) {
            return new NewsItemImageLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_image_large is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_ITEM_IMAGE_SMALL: {
          if ("layout/news_item_image_small_0".equals(tag)) {
            return new NewsItemImageSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_image_small is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_ITEM_TEXT: {
          if ("layout/news_item_text_0".equals(tag)) {
            return new NewsItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWS_LIST_ITEM_COMMON: {
          if ("layout/news_list_item_common_0".equals(tag)) {
            return new NewsListItemCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_common is invalid. Received: " + tag);
        }
        // Last case, number 76. A new layout numbered above 76 needs its own case here, or
        // getDataBinder returns null for it.
        case  LAYOUT_REFRESH_FLOAT: {
          if ("layout/refresh_float_layout_0".equals(tag)) {
            return new RefreshFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_float_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local number
    // from 1 to 76 has a case that returns or throws.
    return null;
  }

  /**
   * Overload for layouts with several root views. It has no switch of cases, so every call that
   * doesn't throw returns null, whether or not the layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method. Unknown ids skip the tag check and go straight to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. A null element in views[0] would throw a
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Fails the same way as the single-view method when a known layout's first root has no
        // tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also the result for a known layout whose first view does carry a tag.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. It turns a tag string such as
   * "layout/fragment_main_0" into R.layout.fragment_main, and returns 0 for null or unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early on null, so the HashMap lookup below only ever sees a real string.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive. "layout/fragment_main_0" finds an entry, but
    // "layout/fragment_main_1" or "layout/Fragment_main_0" return 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing. Without it, a missing tag would unbox a null
    // Integer and throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Ids outside 0 to 47 return null, because
   * SparseArray.get returns null for a missing key. Callers must handle that.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 42 gives "viewModel" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules, in a new list on every call, each holding a new
   * instance. The order is base adapters first, then the two library packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // A fully qualified name is used because each of these classes is also called
    // DataBinderMapperImpl, which clashes with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.braranor.umelibrary.DataBinderMapperImpl());
    result.add(new com.braranor.umewebview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for binding variable ids, read by convertBrIdToString. Keys run from 0 to 47
   * without gaps, which is why the capacity is 48.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Id 0 is "_all", the data binding name that stands for every variable at once. Ids 1 to
      // 45 follow the variable names in sorted order; 46 on come after them, as in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "broadcastH5");
      sKeys.put(2, "channel");
      sKeys.put(3, "contactKey");
      sKeys.put(4, "content");
      sKeys.put(5, "countDownNum");
      sKeys.put(6, "data");
      sKeys.put(7, "dataBean");
      sKeys.put(8, "dialogClick");
      sKeys.put(9, "dialogTitle");
      sKeys.put(10, "dialogValue");
      sKeys.put(11, "disAgree");
      sKeys.put(12, "downFileBean");
      sKeys.put(13, "fileTitle");
      sKeys.put(14, "forwardStatus");
      sKeys.put(15, "imageUrl");
      sKeys.put(16, "isEmptyList");
      sKeys.put(17, "isShow");
      sKeys.put(18, "isSuccessFlag");
      sKeys.put(19, "itemBean");
      sKeys.put(20, "localValue");
      sKeys.put(21, "mobileNumber");
      sKeys.put(22, "money");
      sKeys.put(23, "myClick");
      sKeys.put(24, "netState");
      sKeys.put(25, "newsBeanResponse");
      sKeys.put(26, "newsData");
      sKeys.put(27, "newsDetailVM");
      sKeys.put(28, "newsItemBean");
      sKeys.put(29, "newsNum");
      sKeys.put(30, "newsShowBean");
      sKeys.put(31, "novelH5");
      sKeys.put(32, "progressState");
      sKeys.put(33, "rightConfirm");
      sKeys.put(34, "searchVM");
      sKeys.put(35, "size");
      sKeys.put(36, "status_name");
      sKeys.put(37, "suggestWord");
      sKeys.put(38, "title");
      sKeys.put(39, "tvTitle");
      sKeys.put(40, "value");
      sKeys.put(41, "viewClick");
      sKeys.put(42, "viewModel");
      sKeys.put(43, "visibility");
      sKeys.put(44, "visibleTab");
      sKeys.put(45, "word");
      sKeys.put(46, "click");
      sKeys.put(47, "goldText");
    }

    /**
     * The private constructor keeps this holder from being instantiated. It is only used through
     * its static sKeys table, which is filled the first time the class is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. As a nested static class, its
   * initializer runs only on first access, so the map is built the first time getLayoutId looks up
   * a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 76 rounds up to 128 buckets, with a resize threshold of 96
     * at the default load factor. That is why all 76 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each key is exactly the tag string that getDataBinder compares against for the same
      // layout, and each value is that layout's R.layout id. A key that differs by a single
      // character breaks the round trip from tag to layout id to binding.
      sKeys.put("layout/activity_main_0", com.braranor.elder.R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", com.braranor.elder.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_detail_web_layout_0", com.braranor.elder.R.layout.activity_splash_detail_web_layout);
      sKeys.put("layout/activity_start_0", com.braranor.elder.R.layout.activity_start);
      sKeys.put("layout/adapter_cash_out_detail_layout_0", com.braranor.elder.R.layout.adapter_cash_out_detail_layout);
      sKeys.put("layout/adapter_down_load_layout_0", com.braranor.elder.R.layout.adapter_down_load_layout);
      sKeys.put("layout/adapter_gold_detail_layout_0", com.braranor.elder.R.layout.adapter_gold_detail_layout);
      sKeys.put("layout/adapter_hot_list_item_0", com.braranor.elder.R.layout.adapter_hot_list_item);
      sKeys.put("layout/adapter_item_search_record_0", com.braranor.elder.R.layout.adapter_item_search_record);
      sKeys.put("layout/adapter_item_search_record_head_0", com.braranor.elder.R.layout.adapter_item_search_record_head);
      sKeys.put("layout/adapter_search_item_0", com.braranor.elder.R.layout.adapter_search_item);
      sKeys.put("layout/adapter_task_item_layout_0", com.braranor.elder.R.layout.adapter_task_item_layout);
      sKeys.put("layout/adapter_video_native_item_0", com.braranor.elder.R.layout.adapter_video_native_item);
      sKeys.put("layout/adapter_video_native_vertical_item_0", com.braranor.elder.R.layout.adapter_video_native_vertical_item);
      sKeys.put("layout/dialog_agreement_0", com.braranor.elder.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_channel_edit_0", com.braranor.elder.R.layout.dialog_channel_edit);
      sKeys.put("layout/dialog_clear_file_layout_0", com.braranor.elder.R.layout.dialog_clear_file_layout);
      sKeys.put("layout/dialog_collection_layout_0", com.braranor.elder.R.layout.dialog_collection_layout);
      sKeys.put("layout/dialog_down_load_layout_0", com.braranor.elder.R.layout.dialog_down_load_layout);
      sKeys.put("layout/dialog_know_layout_0", com.braranor.elder.R.layout.dialog_know_layout);
      sKeys.put("layout/dialog_normal_layout_0", com.braranor.elder.R.layout.dialog_normal_layout);
      sKeys.put("layout/dialog_sign_in_layout_0", com.braranor.elder.R.layout.dialog_sign_in_layout);
      sKeys.put("layout/dialog_warm_prompt_0", com.braranor.elder.R.layout.dialog_warm_prompt);
      sKeys.put("layout/dialog_watch_video_success_layout_0", com.braranor.elder.R.layout.dialog_watch_video_success_layout);
      sKeys.put("layout/dialog_wifi_layout_0", com.braranor.elder.R.layout.dialog_wifi_layout);
      sKeys.put("layout/dialog_wx_share_0", com.braranor.elder.R.layout.dialog_wx_share);
      sKeys.put("layout/exchange_dialog_layout_0", com.braranor.elder.R.layout.exchange_dialog_layout);
      sKeys.put("layout/fragment_about_0", com.braranor.elder.R.layout.fragment_about);
      sKeys.put("layout/fragment_account_cancellation_layout_0", com.braranor.elder.R.layout.fragment_account_cancellation_layout);
      sKeys.put("layout/fragment_account_cancellation_point_layout_0", com.braranor.elder.R.layout.fragment_account_cancellation_point_layout);
      sKeys.put("layout/fragment_bind_wechat_layout_0", com.braranor.elder.R.layout.fragment_bind_wechat_layout);
      sKeys.put("layout/fragment_cash_out_account_layout_0", com.braranor.elder.R.layout.fragment_cash_out_account_layout);
      sKeys.put("layout/fragment_cash_out_detail_layout_0", com.braranor.elder.R.layout.fragment_cash_out_detail_layout);
      sKeys.put("layout/fragment_cash_out_layout_0", com.braranor.elder.R.layout.fragment_cash_out_layout);
      sKeys.put("layout/fragment_down_load_layout_0", com.braranor.elder.R.layout.fragment_down_load_layout);
      sKeys.put("layout/fragment_font_set_layout_0", com.braranor.elder.R.layout.fragment_font_set_layout);
      sKeys.put("layout/fragment_gold_detail_layout_0", com.braranor.elder.R.layout.fragment_gold_detail_layout);
      sKeys.put("layout/fragment_hear_broadcast_layout_0", com.braranor.elder.R.layout.fragment_hear_broadcast_layout);
      sKeys.put("layout/fragment_hot_list_0", com.braranor.elder.R.layout.fragment_hot_list);
      sKeys.put("layout/fragment_login_layout_0", com.braranor.elder.R.layout.fragment_login_layout);
      sKeys.put("layout/fragment_look_novel_layout_0", com.braranor.elder.R.layout.fragment_look_novel_layout);
      sKeys.put("layout/fragment_main_0", com.braranor.elder.R.layout.fragment_main);
      sKeys.put("layout/fragment_make_money_layout_0", com.braranor.elder.R.layout.fragment_make_money_layout);
      sKeys.put("layout/fragment_news_detail_0", com.braranor.elder.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_item_0", com.braranor.elder.R.layout.fragment_news_item);
      sKeys.put("layout/fragment_news_layout_0", com.braranor.elder.R.layout.fragment_news_layout);
      sKeys.put("layout/fragment_novel_0", com.braranor.elder.R.layout.fragment_novel);
      sKeys.put("layout/fragment_novel_csj_0", com.braranor.elder.R.layout.fragment_novel_csj);
      sKeys.put("layout/fragment_phone_login_layout_0", com.braranor.elder.R.layout.fragment_phone_login_layout);
      sKeys.put("layout/fragment_privacy_information_layout_0", com.braranor.elder.R.layout.fragment_privacy_information_layout);
      sKeys.put("layout/fragment_rule_layout_0", com.braranor.elder.R.layout.fragment_rule_layout);
      sKeys.put("layout/fragment_search_detail_0", com.braranor.elder.R.layout.fragment_search_detail);
      sKeys.put("layout/fragment_search_layout_0", com.braranor.elder.R.layout.fragment_search_layout);
      sKeys.put("layout/fragment_setting_privacy_layout_0", com.braranor.elder.R.layout.fragment_setting_privacy_layout);
      sKeys.put("layout/fragment_start_0", com.braranor.elder.R.layout.fragment_start);
      sKeys.put("layout/fragment_video_csj_sdk_0", com.braranor.elder.R.layout.fragment_video_csj_sdk);
      sKeys.put("layout/fragment_video_h5_0", com.braranor.elder.R.layout.fragment_video_h5);
      sKeys.put("layout/fragment_video_layout_0", com.braranor.elder.R.layout.fragment_video_layout);
      sKeys.put("layout/fragment_video_native_0", com.braranor.elder.R.layout.fragment_video_native);
      sKeys.put("layout/fragment_video_native_item_0", com.braranor.elder.R.layout.fragment_video_native_item);
      sKeys.put("layout/fragment_video_native_vertical_item_0", com.braranor.elder.R.layout.fragment_video_native_vertical_item);
      sKeys.put("layout/fragment_watch_video_layout_0", com.braranor.elder.R.layout.fragment_watch_video_layout);
      sKeys.put("layout/item_edit_channel_0", com.braranor.elder.R.layout.item_edit_channel);
      sKeys.put("layout/item_edit_channel_title_0", com.braranor.elder.R.layout.item_edit_channel_title);
      sKeys.put("layout/music_float_layout_0", com.braranor.elder.R.layout.music_float_layout);
      sKeys.put("layout/music_float_total_layout_0", com.braranor.elder.R.layout.music_float_total_layout);
      sKeys.put("layout/news_image_group_item_0", com.braranor.elder.R.layout.news_image_group_item);
      sKeys.put("layout/news_item_ad_container_0", com.braranor.elder.R.layout.news_item_ad_container);
      sKeys.put("layout/news_item_fullscreen_ad_container_0", com.braranor.elder.R.layout.news_item_fullscreen_ad_container);
      sKeys.put("layout/news_item_horizontal_video_0", com.braranor.elder.R.layout.news_item_horizontal_video);
      sKeys.put("layout/news_item_image_group_0", com.braranor.elder.R.layout.news_item_image_group);
      sKeys.put("layout/news_item_image_large_0", com.braranor.elder.R.layout.news_item_image_large);
      sKeys.put("layout/news_item_image_small_0", com.braranor.elder.R.layout.news_item_image_small);
      sKeys.put("layout/news_item_text_0", com.braranor.elder.R.layout.news_item_text);
      sKeys.put("layout/news_list_item_common_0", com.braranor.elder.R.layout.news_list_item_common);
      // The 76th entry. It must stay in step with INTERNAL_LAYOUT_ID_LOOKUP and the switches,
      // which hold the same 76 layouts.
      sKeys.put("layout/refresh_float_layout_0", com.braranor.elder.R.layout.refresh_float_layout);
    }

    /**
     * As in InnerBrLookup, the private constructor leaves sKeys as the only way to use this class.
     */
    private InnerLayoutIdLookup() {}
  }
}
