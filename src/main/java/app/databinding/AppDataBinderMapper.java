/*
 * Builds data-binding objects for a fixed set of layouts and leaves other layouts to further
 * mappers. Each layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to an internal
 * number from 1 to 97. getDataBinder then checks the root view's tag against that layout's
 * "layout/<name>_0" string, and one of two switch methods, chosen by the number, constructs the
 * matching ViewDataBinding subclass. getLayoutId works in the other direction, turning such a tag
 * string back into a layout id through InnerLayoutIdLookup. All tables are static and filled once,
 * so the tables and the switch cases must list the same layouts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.AddressEditBinding;
import app.databinding2.ActivityAddFriendBinding;
import app.databinding2.H5TitleWebBinding;
import app.databinding2.TitleBarBindingImpl;
import app.databinding2.BatteryStatusBinding;
import app.databinding2.TopCountdownBinding;
import app.databinding2.FragmentCleanBinding;
import app.databinding2.TopPageBindingImpl;
import app.databinding2.RecordListBinding2;
import app.databinding2.ChargingBinding;
import app.databinding2.CoinHomeBinding;
import app.databinding2.CountDownHomeBinding;
import app.databinding2.CloseImageBinding;
import app.databinding2.NumLockPasswordBindingImpl;
import app.databinding2.DatePickerBinding;
import app.databinding2.FragmentRecyclerBinding;
import app.databinding2.WifiStatusBindingImpl;
import app.databinding2.SettingsBinding2;
import app.databinding2.MapBinding;
import app.databinding2.ActivityInAndOutReminderBinding;
import app.databinding2.CleanBinding;
import app.databinding2.ActivityMapSelectLocationBinding;
import app.databinding2.SettingsBinding;
import app.databinding2.RecyclerPageBindingImpl;
import app.databinding2.ErrorPageBinding2;
import app.databinding2.FragmentHomeBinding;
import app.databinding2.BannerAccelerBindingImpl;
import app.databinding2.TopBannerPageBindingImpl;
import app.databinding2.VideoDetailBinding;
import app.databinding2.BannerListLayoutBinding;
import app.databinding2.ActivityReadUserTaskBinding;
import app.databinding2.TitleBarBinding;
import app.databinding2.ActivityScreenTestBinding;
import app.databinding2.AboutVersionBinding;
import app.databinding2.BannerListBindingImpl;
import app.databinding2.UuBannerBinding;
import app.databinding2.TitleBottomButtonBinding;
import app.databinding2.FragmentListBinding;
import app.databinding2.AdvListBindingImpl;
import app.databinding2.VipBannerTipBinding;
import app.databinding2.CleanLayoutBinding;
import app.databinding2.AppResidualHintDialogBinding2;
import app.databinding2.TitleDateSumItemBinding;
import app.databinding2.CommonRecyclerBinding2;
import app.databinding2.RefreshListBinding;
import app.databinding2.NumDateBindingImpl;
import app.databinding2.SplashBinding2;
import app.databinding2.WechatButtonBinding;
import app.databinding2.ItemImgBinding;
import app.databinding2.DialogNewMemberBonusBindingImpl;
import app.databinding2.VipPayHeaderBindingImpl;
import app.databinding2.ImageTitleBinding;
import app.databinding2.BannerTabLayoutBinding;
import app.databinding2.EmptyMessageBinding;
import app.databinding2.TopBannerListBinding;
import app.databinding2.FlFunButListMBinding;
import app.databinding2.H5WebBinding;
import app.databinding2.ManageHomeBinding;
import app.databinding2.MineBinding;
import app.databinding2.VipAdBinding;
import app.databinding2.FragmentTraceMapBinding;
import app.databinding2.GoalWeatherBinding;
import app.databinding2.BonusBinding;
import app.databinding2.BottomButtonsLayoutBinding;
import app.databinding2.VipPrivilegeBinding;
import app.databinding2.ItemPayNeedKnowBinding;
import app.databinding2.ItemContentBinding;
import app.databinding2.SettingItemBinding;
import app.databinding2.AdvItemBinding;
import app.databinding2.ImageBgBinding;
import app.databinding2.VipPayBinding;
import app.databinding2.ItemVipPrivilegeDetailBinding;
import app.databinding2.ItemVipTitleBindingImpl;
import app.databinding2.DialogMessageBinding;
import app.databinding2.ResetBinding;
import app.databinding2.PermReadUserDialogBinding;
import app.databinding2.RvItemUuBannerBinding;
import app.databinding2.LoadingProgressBinding;
import app.databinding2.ViewInviteFriendBinding;
import app.databinding2.BannerTabBinding;
import app.databinding2.TitleBarBinding2;
import app.databinding2.WeatherBinding;
import app.databinding2.HeadHintBinding;

/**
 * Extends the androidx DataBinderMapper, so the getDataBinder, getLayoutId, convertBrIdToString
 * and collectDependencies overrides below can be called through that base type. The class has no
 * instance fields. Every method reads only the static tables declared here or in the nested
 * classes, so any instance gives the same answers.
 */
public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads that 0 as "not one of these layouts". These constants are
   * private static final ints with literal values, which makes them constant expressions. The
   * switch statements need that for their case labels, so giving any of them a computed value
   * would stop the switches from compiling.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  /**
   * The numbers run without gaps in the order the layouts are registered in the static block.
   * getDataBinder splits on this numbering by dividing by 50. Renumbering a layout can therefore
   * move it between internalGetViewDataBinding0 and internalGetViewDataBinding1, and its case must
   * then sit in the method that its new number selects.
   */
  private static final int LAYOUT_ACTIVITYADDFRIEND = 2;

  private static final int LAYOUT_ACTIVITYADVWEB = 3;

  private static final int LAYOUT_ACTIVITYALETWINDOW = 4;

  private static final int LAYOUT_ACTIVITYAUDIOEMIMANAGER = 5;

  private static final int LAYOUT_ACTIVITYBATTERYPROTECTION = 6;

  private static final int LAYOUT_ACTIVITYBATTERYPROTECTIONRESURT = 7;

  private static final int LAYOUT_ACTIVITYCACHE = 8;

  private static final int LAYOUT_ACTIVITYCACHECOMPLETE = 9;

  private static final int LAYOUT_ACTIVITYCALCULATIONWIFI = 10;

  private static final int LAYOUT_ACTIVITYCAMAUDIORECORD = 11;

  private static final int LAYOUT_ACTIVITYCHARGINGMODE = 12;

  private static final int LAYOUT_ACTIVITYCLEANCACHE = 13;

  private static final int LAYOUT_ACTIVITYCLEANCACHERESURT = 14;

  private static final int LAYOUT_ACTIVITYCLEANVIRUS = 15;

  private static final int LAYOUT_ACTIVITYCOLORBARTEST = 16;

  private static final int LAYOUT_ACTIVITYDIGITALPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYDIGITALSECRETGUARD = 18;

  private static final int LAYOUT_ACTIVITYEMIMAGEMANAGER = 19;

  private static final int LAYOUT_ACTIVITYENVIRONMENTMANAGER = 20;

  private static final int LAYOUT_ACTIVITYGAMEACCELERATION = 21;

  private static final int LAYOUT_ACTIVITYGOCLEANCACHE = 22;

  private static final int LAYOUT_ACTIVITYGREENWIFI = 23;

  private static final int LAYOUT_ACTIVITYHARASSINTERCEPTPROMIS = 24;

  private static final int LAYOUT_ACTIVITYHISTORICALTRACK = 25;

  private static final int LAYOUT_ACTIVITYINANDOUTREMINDER = 26;

  private static final int LAYOUT_ACTIVITYMAINPERMISSION = 27;

  private static final int LAYOUT_ACTIVITYMAPSELECTLOCATION = 28;

  private static final int LAYOUT_ACTIVITYMEINFO = 29;

  private static final int LAYOUT_ACTIVITYMSG = 30;

  private static final int LAYOUT_ACTIVITYMYVIP = 31;

  private static final int LAYOUT_ACTIVITYONECLICKCLEANING = 32;

  private static final int LAYOUT_ACTIVITYONECLICKCLEANINGRESULT = 33;

  private static final int LAYOUT_ACTIVITYPHONEACCELERACOM = 34;

  private static final int LAYOUT_ACTIVITYPHONEACCELERATION = 35;

  private static final int LAYOUT_ACTIVITYPHONECOOLINGRESURT = 36;

  private static final int LAYOUT_ACTIVITYPRIVACYALBUMDETAILS = 37;

  private static final int LAYOUT_ACTIVITYPRIVACYALBUMHOME = 38;

  private static final int LAYOUT_ACTIVITYREADUSERTASK = 39;

  private static final int LAYOUT_ACTIVITYSAMPLETRACK = 40;

  private static final int LAYOUT_ACTIVITYSCREENTEST = 41;

  private static final int LAYOUT_ACTIVITYSETTING = 42;

  private static final int LAYOUT_ACTIVITYSHORTVIDEO = 43;

  private static final int LAYOUT_ACTIVITYSHOWACCELERDETILE = 44;

  private static final int LAYOUT_ACTIVITYSKINPEELER = 45;

  private static final int LAYOUT_ACTIVITYSKINPREVIEW = 46;

  private static final int LAYOUT_ACTIVITYSOFTWAREASSOCIATION = 47;

  private static final int LAYOUT_ACTIVITYWEB = 48;

  private static final int LAYOUT_ACTIVITYWECHATCLEAN = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 under
   * integer division. That is why ad_vip_banner_tip is the final case in that method.
   */
  private static final int LAYOUT_ADVIPBANNERTIP = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * app_residual_file_dialog therefore opens that method's switch.
   */
  private static final int LAYOUT_APPRESIDUALFILEDIALOG = 51;

  private static final int LAYOUT_APPRESIDUALHINTDIALOG = 52;

  private static final int LAYOUT_COINDETAILLISTITEM = 53;

  private static final int LAYOUT_COMMONRECYCLER = 54;

  private static final int LAYOUT_COMMONRECYCLERTITLEBAR = 55;

  private static final int LAYOUT_COUNTDOWNITEM = 56;

  private static final int LAYOUT_COUNTDOWNVIEW = 57;

  private static final int LAYOUT_DIALOGADAPTIVEPICTURE = 58;

  private static final int LAYOUT_DIALOGINVITEREGISTERWX = 59;

  private static final int LAYOUT_DIALOGITEMPRIVILE = 60;

  private static final int LAYOUT_DIALOGNEWMEMBERBONUS = 61;

  private static final int LAYOUT_DIALOGPAY = 62;

  private static final int LAYOUT_DIALOGPAYRESULT = 63;

  private static final int LAYOUT_DIALOGVIPPRIVILEGE = 64;

  private static final int LAYOUT_EMPTYMESSAGE = 65;

  private static final int LAYOUT_FLFUNBUTLIST = 66;

  private static final int LAYOUT_FLFUNBUTLISTM = 67;

  private static final int LAYOUT_FRAGMENTCONSULTING = 68;

  private static final int LAYOUT_FRAGMENTGOAL = 69;

  private static final int LAYOUT_FRAGMENTME = 70;

  private static final int LAYOUT_FRAGMENTSPLASH = 71;

  private static final int LAYOUT_FRAGMENTTASK = 72;

  private static final int LAYOUT_FRAGMENTTRACE = 73;

  private static final int LAYOUT_FRAGMENTWELCOME = 74;

  private static final int LAYOUT_GOALLISTHEADER = 75;

  private static final int LAYOUT_GOALLISTITEM = 76;

  private static final int LAYOUT_HARASSINTERCEPTDIALOG = 77;

  private static final int LAYOUT_ITPBBAR = 78;

  private static final int LAYOUT_ITEMOPENVIPTITLE = 79;

  private static final int LAYOUT_ITEMPAYNEEDKNOW = 80;

  private static final int LAYOUT_ITEMSCREENTEST = 81;

  private static final int LAYOUT_ITEMSETTINGVG = 82;

  private static final int LAYOUT_ITEMVIPAD = 83;

  private static final int LAYOUT_ITEMVIPBOTTONBG = 84;

  private static final int LAYOUT_ITEMVIPPAY = 85;

  private static final int LAYOUT_ITEMVIPPRIVILEGE = 86;

  private static final int LAYOUT_ITEMVIPTITLE = 87;

  private static final int LAYOUT_MSGDIALOGNEW = 88;

  private static final int LAYOUT_PAGEERRORVIEW = 89;

  private static final int LAYOUT_PERMREADUSERDIALOG = 90;

  private static final int LAYOUT_RVITEMUUBANNER = 91;

  /**
   * sign_in_record_view, number 92, is the only layout here that the View[] overload of
   * getDataBinder also handles. Its binding class is built from an array of views on both paths.
   */
  private static final int LAYOUT_SIGNINRECORDVIEW = 92;

  private static final int LAYOUT_VIEWINVITEFRIEND = 93;

  private static final int LAYOUT_VIEWUUBANNERBNT = 94;

  private static final int LAYOUT_VIPSHOWDIALOG = 95;

  private static final int LAYOUT_WEATHERVIEW = 96;

  /**
   * 97 is the highest number and equals the initial capacity of both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. (97 - 1) / 50 = 1, so it still lands in the second method. A number
   * from 101 up would give 2, for which getDataBinder's switch has no case, so such a layout would
   * come back as null.
   */
  private static final int LAYOUT_WINDOWPHONENUMBERHINT = 97;

  /**
   * Translates the layoutId passed to either getDataBinder overload into its internal LAYOUT_
   * number. The initial size of 97 gives one slot per constant above. A layout that is not in this
   * table yields 0, and both overloads then return null without reading the view.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(97);

  static {
    // This block runs once, at class initialization and after the field initializer above, so the
    // table is full before any getDataBinder call. Each put pairs a layout id with its LAYOUT_
    // number. The same layout must also have a tag entry in InnerLayoutIdLookup.sKeys and a case
    // in the switch method its number selects, or getLayoutId and getDataBinder disagree about it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_adv_web, LAYOUT_ACTIVITYADVWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_alet_window, LAYOUT_ACTIVITYALETWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_audio_e_m_i_manager, LAYOUT_ACTIVITYAUDIOEMIMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_battery_protection, LAYOUT_ACTIVITYBATTERYPROTECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_battery_protection_resurt, LAYOUT_ACTIVITYBATTERYPROTECTIONRESURT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_cache, LAYOUT_ACTIVITYCACHE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_cache_complete, LAYOUT_ACTIVITYCACHECOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_calculation_wifi, LAYOUT_ACTIVITYCALCULATIONWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_cam_audio_record, LAYOUT_ACTIVITYCAMAUDIORECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_charging_mode, LAYOUT_ACTIVITYCHARGINGMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_clean_cache, LAYOUT_ACTIVITYCLEANCACHE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_clean_cache_resurt, LAYOUT_ACTIVITYCLEANCACHERESURT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_clean_virus, LAYOUT_ACTIVITYCLEANVIRUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_color_bar_test, LAYOUT_ACTIVITYCOLORBARTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_digital_password, LAYOUT_ACTIVITYDIGITALPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_digital_secret_guard, LAYOUT_ACTIVITYDIGITALSECRETGUARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_e_m_image_manager, LAYOUT_ACTIVITYEMIMAGEMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_environment_manager, LAYOUT_ACTIVITYENVIRONMENTMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_game_acceleration, LAYOUT_ACTIVITYGAMEACCELERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_go_clean_cache, LAYOUT_ACTIVITYGOCLEANCACHE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_green_wifi, LAYOUT_ACTIVITYGREENWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_harass_intercept_promis, LAYOUT_ACTIVITYHARASSINTERCEPTPROMIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_historical_track, LAYOUT_ACTIVITYHISTORICALTRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_in_and_out_reminder, LAYOUT_ACTIVITYINANDOUTREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_main_permission, LAYOUT_ACTIVITYMAINPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_map_select_location, LAYOUT_ACTIVITYMAPSELECTLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_me_info, LAYOUT_ACTIVITYMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_my_vip, LAYOUT_ACTIVITYMYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_one_click_cleaning, LAYOUT_ACTIVITYONECLICKCLEANING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_one_click_cleaning_result, LAYOUT_ACTIVITYONECLICKCLEANINGRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_phone_accelera_com, LAYOUT_ACTIVITYPHONEACCELERACOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_phone_acceleration, LAYOUT_ACTIVITYPHONEACCELERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_phone_cooling_resurt, LAYOUT_ACTIVITYPHONECOOLINGRESURT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_privacy_album_details, LAYOUT_ACTIVITYPRIVACYALBUMDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_privacy_album_home, LAYOUT_ACTIVITYPRIVACYALBUMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_read_user_task, LAYOUT_ACTIVITYREADUSERTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_sample_track, LAYOUT_ACTIVITYSAMPLETRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_screen_test, LAYOUT_ACTIVITYSCREENTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_short_video, LAYOUT_ACTIVITYSHORTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_show_acceler_detile, LAYOUT_ACTIVITYSHOWACCELERDETILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_skin_peeler, LAYOUT_ACTIVITYSKINPEELER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_skin_preview, LAYOUT_ACTIVITYSKINPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_software_association, LAYOUT_ACTIVITYSOFTWAREASSOCIATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.activity_wechat_clean, LAYOUT_ACTIVITYWECHATCLEAN);
        // Last entry of the first group. It maps to 50, so ad_vip_banner_tip is bound by
        // internalGetViewDataBinding0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.ad_vip_banner_tip, LAYOUT_ADVIPBANNERTIP);
        // From here on the numbers are 51 and above, and internalGetViewDataBinding1 serves them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.app_residual_file_dialog, LAYOUT_APPRESIDUALFILEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.app_residual_hint_dialog, LAYOUT_APPRESIDUALHINTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.coin_detail_list_item, LAYOUT_COINDETAILLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.common_recycler, LAYOUT_COMMONRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.common_recycler_title_bar, LAYOUT_COMMONRECYCLERTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.count_down_item, LAYOUT_COUNTDOWNITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.count_down_view, LAYOUT_COUNTDOWNVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.dialog_adaptive_picture, LAYOUT_DIALOGADAPTIVEPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.dialog_invite_register_wx, LAYOUT_DIALOGINVITEREGISTERWX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.dialog_item_privile, LAYOUT_DIALOGITEMPRIVILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.dialog_new_member_bonus, LAYOUT_DIALOGNEWMEMBERBONUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.dialog_pay, LAYOUT_DIALOGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.dialog_pay_result, LAYOUT_DIALOGPAYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.dialog_vip_privilege, LAYOUT_DIALOGVIPPRIVILEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.empty_message, LAYOUT_EMPTYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.fl_fun_but_list, LAYOUT_FLFUNBUTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.fl_fun_but_list_m, LAYOUT_FLFUNBUTLISTM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.fragment_consulting, LAYOUT_FRAGMENTCONSULTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.fragment_goal, LAYOUT_FRAGMENTGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.fragment_me, LAYOUT_FRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.fragment_trace, LAYOUT_FRAGMENTTRACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.goal_list_header, LAYOUT_GOALLISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.goal_list_item, LAYOUT_GOALLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.harass_intercept_dialog, LAYOUT_HARASSINTERCEPTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.it_pb_bar, LAYOUT_ITPBBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.item_open_vip_title, LAYOUT_ITEMOPENVIPTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.item_pay_need_know, LAYOUT_ITEMPAYNEEDKNOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.item_screen_test, LAYOUT_ITEMSCREENTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.item_setting_vg, LAYOUT_ITEMSETTINGVG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.item_vip_ad, LAYOUT_ITEMVIPAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.item_vip_botton_bg, LAYOUT_ITEMVIPBOTTONBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.item_vip_pay, LAYOUT_ITEMVIPPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.item_vip_privilege, LAYOUT_ITEMVIPPRIVILEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.item_vip_title, LAYOUT_ITEMVIPTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.msg_dialog_new, LAYOUT_MSGDIALOGNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.page_error_view, LAYOUT_PAGEERRORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.perm_read_user_dialog, LAYOUT_PERMREADUSERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.rv_item_uu_banner, LAYOUT_RVITEMUUBANNER);
        // sign_in_record_view maps to 92, the one number that the View[] overload of getDataBinder
        // also switches on.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.sign_in_record_view, LAYOUT_SIGNINRECORDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.view_invite_friend, LAYOUT_VIEWINVITEFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.view_uu_banner_bnt, LAYOUT_VIEWUUBANNERBNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.vip_show_dialog, LAYOUT_VIPSHOWDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.weather_view, LAYOUT_WEATHERVIEW);
        // Final registration, number 97. At this point the table holds one entry per LAYOUT_
        // constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.manage.R.layout.window_phone_number_hint, LAYOUT_WINDOWPHONENUMBERHINT);
      }

  /**
   * Builds the binding for internal numbers 1 to 50. For each number, the view's tag must equal
   * that layout's exact string "layout/<layout name>_0". A match constructs the listed binding
   * class from the component and the root view. Any other tag throws IllegalArgumentException
   * naming the layout and the tag received. The method is public and accepts any number, but
   * getDataBinder passes only numbers taken from INTERNAL_LAYOUT_ID_LOOKUP, together with a
   * non-null tag.
   */
  public final ViewDataBinding internalGetViewDataBinding0(
      DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case either returns or throws. Control reaches the return null at the end only when
    // internalId matches none of the numbers 1 to 50.
    switch(internalId) {
            // Example: getDataBinder receives the layout id of activity_add_address and
            // INTERNAL_LAYOUT_ID_LOOKUP gives 1. Then (1 - 1) / 50 = 0 routes the call here, and
            // with tag "layout/activity_add_address_0" the result is a new AddressEditBinding.
            case  LAYOUT_ACTIVITYADDADDRESS: {
              // equals is called on the string literal rather than on tag, so a null tag cannot
              // raise a NullPointerException here; it simply fails the match and falls to the
              // throw. A tag of another type, such as an Integer, also fails equals.
              if ("layout/activity_add_address_0".equals(tag)) {
                return new AddressEditBinding(component, view);
              }
              // The message includes the received tag, so a wrong tag shows up in the exception
              // text. A view inflated from one layout but passed with another layout's id fails
              // here instead of being bound to the wrong class.
              throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDFRIEND: {
              if ("layout/activity_add_friend_0".equals(tag)) {
                return new ActivityAddFriendBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADVWEB: {
              if ("layout/activity_adv_web_0".equals(tag)) {
                // activity_adv_web is number 3 and is bound by H5TitleWebBinding. The class
                // constructed is fixed per case and does not follow from the layout's name, so the
                // pairing is read from the case itself.
                return new H5TitleWebBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_adv_web is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYALETWINDOW: {
              if ("layout/activity_alet_window_0".equals(tag)) {
                // activity_alet_window, number 4, is bound by the imported TitleBarBindingImpl.
                // activity_sample_track, number 40, uses the separate imported TitleBarBinding
                // class.
                return new TitleBarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_alet_window is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAUDIOEMIMANAGER: {
              if ("layout/activity_audio_e_m_i_manager_0".equals(tag)) {
                // No import names ListScreenBindingImpl, so Java resolves the simple name in this
                // class's own package, app.databinding. The same applies to HomePageBinding,
                // AnimNumberBindingImpl, EmptyListBinding, AnimLayoutBindingImpl,
                // CurrentTopBinding, WebBinding, CountDownViewBindingImpl, RecyclerBinding and
                // ProgressBarItemBindingImpl further down.
                return new ListScreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_audio_e_m_i_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBATTERYPROTECTION: {
              if ("layout/activity_battery_protection_0".equals(tag)) {
                return new BatteryStatusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_battery_protection is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBATTERYPROTECTIONRESURT: {
              if ("layout/activity_battery_protection_resurt_0".equals(tag)) {
                return new TopCountdownBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_battery_protection_resurt is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCACHE: {
              if ("layout/activity_cache_0".equals(tag)) {
                return new FragmentCleanBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cache is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCACHECOMPLETE: {
              if ("layout/activity_cache_complete_0".equals(tag)) {
                // HomePageBinding, like ListScreenBindingImpl above, resolves in app.databinding
                // because no import names it.
                return new HomePageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cache_complete is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCALCULATIONWIFI: {
              if ("layout/activity_calculation_wifi_0".equals(tag)) {
                return new TopPageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_calculation_wifi is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCAMAUDIORECORD: {
              if ("layout/activity_cam_audio_record_0".equals(tag)) {
                // activity_cam_audio_record is number 11. (11 - 1) / 50 = 0 sends it here, and its
                // tag yields a RecordListBinding2.
                return new RecordListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cam_audio_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHARGINGMODE: {
              if ("layout/activity_charging_mode_0".equals(tag)) {
                return new ChargingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_charging_mode is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCLEANCACHE: {
              if ("layout/activity_clean_cache_0".equals(tag)) {
                return new AnimNumberBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_clean_cache is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCLEANCACHERESURT: {
              if ("layout/activity_clean_cache_resurt_0".equals(tag)) {
                return new CoinHomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_clean_cache_resurt is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCLEANVIRUS: {
              if ("layout/activity_clean_virus_0".equals(tag)) {
                return new CountDownHomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_clean_virus is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOLORBARTEST: {
              if ("layout/activity_color_bar_test_0".equals(tag)) {
                return new CloseImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_color_bar_test is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDIGITALPASSWORD: {
              if ("layout/activity_digital_password_0".equals(tag)) {
                return new NumLockPasswordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_digital_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDIGITALSECRETGUARD: {
              if ("layout/activity_digital_secret_guard_0".equals(tag)) {
                return new DatePickerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_digital_secret_guard is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEMIMAGEMANAGER: {
              if ("layout/activity_e_m_image_manager_0".equals(tag)) {
                return new EmptyListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_e_m_image_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYENVIRONMENTMANAGER: {
              if ("layout/activity_environment_manager_0".equals(tag)) {
                // The fully qualified name picks app.databinding.BannerListBindingImpl. The plain
                // name BannerListBindingImpl used for activity_short_video refers instead to the
                // imported app.databinding2 class, because a single-type import shadows a
                // same-package class with the same simple name. The two cases therefore construct
                // different types.
                return new app.databinding.BannerListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_environment_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGAMEACCELERATION: {
              if ("layout/activity_game_acceleration_0".equals(tag)) {
                return new FragmentRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_game_acceleration is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGOCLEANCACHE: {
              if ("layout/activity_go_clean_cache_0".equals(tag)) {
                return new AnimLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_go_clean_cache is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGREENWIFI: {
              if ("layout/activity_green_wifi_0".equals(tag)) {
                return new WifiStatusBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_green_wifi is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHARASSINTERCEPTPROMIS: {
              if ("layout/activity_harass_intercept_promis_0".equals(tag)) {
                return new SettingsBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_harass_intercept_promis is invalid. Received: " + tag);
            }
            // activity_historical_track is number 25. (25 - 1) / 50 = 0 selects this method, and
            // the tag "layout/activity_historical_track_0" yields a MapBinding.
            case  LAYOUT_ACTIVITYHISTORICALTRACK: {
              if ("layout/activity_historical_track_0".equals(tag)) {
                return new MapBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_historical_track is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINANDOUTREMINDER: {
              if ("layout/activity_in_and_out_reminder_0".equals(tag)) {
                return new ActivityInAndOutReminderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_in_and_out_reminder is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAINPERMISSION: {
              if ("layout/activity_main_permission_0".equals(tag)) {
                // The plain name CleanBinding resolves to the imported
                // app.databinding2.CleanBinding. activity_show_acceler_detile further down writes
                // app.databinding.CleanBinding in full and so gets the same-package class.
                return new CleanBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAPSELECTLOCATION: {
              if ("layout/activity_map_select_location_0".equals(tag)) {
                return new ActivityMapSelectLocationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_map_select_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEINFO: {
              if ("layout/activity_me_info_0".equals(tag)) {
                return new SettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_me_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMSG: {
              if ("layout/activity_msg_0".equals(tag)) {
                return new RecyclerPageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYVIP: {
              if ("layout/activity_my_vip_0".equals(tag)) {
                return new ErrorPageBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_vip is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYONECLICKCLEANING: {
              if ("layout/activity_one_click_cleaning_0".equals(tag)) {
                // Written fully qualified. Together with the CleanBinding and
                // BannerListBindingImpl cases, this keeps the package of each constructed class
                // explicit wherever both packages are in play.
                return new app.databinding.CleanSuccessBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_one_click_cleaning is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYONECLICKCLEANINGRESULT: {
              if ("layout/activity_one_click_cleaning_result_0".equals(tag)) {
                return new CurrentTopBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_one_click_cleaning_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPHONEACCELERACOM: {
              if ("layout/activity_phone_accelera_com_0".equals(tag)) {
                return new FragmentHomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_phone_accelera_com is invalid. Received: " + tag);
            }
            // activity_phone_acceleration, number 35, is bound by BannerAccelerBindingImpl from
            // app.databinding2.
            case  LAYOUT_ACTIVITYPHONEACCELERATION: {
              if ("layout/activity_phone_acceleration_0".equals(tag)) {
                return new BannerAccelerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_phone_acceleration is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPHONECOOLINGRESURT: {
              if ("layout/activity_phone_cooling_resurt_0".equals(tag)) {
                return new TopBannerPageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_phone_cooling_resurt is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRIVACYALBUMDETAILS: {
              if ("layout/activity_privacy_album_details_0".equals(tag)) {
                return new VideoDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_privacy_album_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRIVACYALBUMHOME: {
              if ("layout/activity_privacy_album_home_0".equals(tag)) {
                return new BannerListLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_privacy_album_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREADUSERTASK: {
              if ("layout/activity_read_user_task_0".equals(tag)) {
                return new ActivityReadUserTaskBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_read_user_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSAMPLETRACK: {
              if ("layout/activity_sample_track_0".equals(tag)) {
                return new TitleBarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_sample_track is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSCREENTEST: {
              if ("layout/activity_screen_test_0".equals(tag)) {
                return new ActivityScreenTestBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_screen_test is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTING: {
              if ("layout/activity_setting_0".equals(tag)) {
                return new AboutVersionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHORTVIDEO: {
              if ("layout/activity_short_video_0".equals(tag)) {
                // Here the simple name means the imported app.databinding2.BannerListBindingImpl,
                // not the app.databinding class used for activity_environment_manager.
                return new BannerListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_short_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOWACCELERDETILE: {
              if ("layout/activity_show_acceler_detile_0".equals(tag)) {
                // Fully qualified, so this case gets app.databinding.CleanBinding rather than the
                // imported app.databinding2.CleanBinding used for activity_main_permission.
                return new app.databinding.CleanBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_show_acceler_detile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSKINPEELER: {
              if ("layout/activity_skin_peeler_0".equals(tag)) {
                return new UuBannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_skin_peeler is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSKINPREVIEW: {
              if ("layout/activity_skin_preview_0".equals(tag)) {
                return new TitleBottomButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_skin_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSOFTWAREASSOCIATION: {
              if ("layout/activity_software_association_0".equals(tag)) {
                return new FragmentListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_software_association is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEB: {
              if ("layout/activity_web_0".equals(tag)) {
                // WebBinding is not imported and resolves in app.databinding. activity_web is
                // number 48, two below the 50 boundary, so it stays in this method.
                return new WebBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWECHATCLEAN: {
              if ("layout/activity_wechat_clean_0".equals(tag)) {
                return new AdvListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wechat_clean is invalid. Received: " + tag);
            }
            case  LAYOUT_ADVIPBANNERTIP: {
              if ("layout/ad_vip_banner_tip_0".equals(tag)) {
                return new VipBannerTipBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for ad_vip_banner_tip is invalid. Received: " + tag);
            }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder never passes such a number here, but
    // a direct caller with, say, 51 gets null.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 97 by the same rule as
   * internalGetViewDataBinding0. An exact tag match constructs the binding; any other tag throws
   * IllegalArgumentException. It holds 47 cases, from app_residual_file_dialog to
   * window_phone_number_hint.
   */
  public final ViewDataBinding internalGetViewDataBinding1(
      DataBindingComponent component, View view, int internalId,
      Object tag) {
    // There is no default branch. Numbers from 1 to 50, or numbers not assigned to any layout,
    // fall through the switch to the return null at the end.
    switch(internalId) {
            // Example: the app_residual_file_dialog layout id maps to 51, (51 - 1) / 50 = 1
            // selects this method, and the tag "layout/app_residual_file_dialog_0" yields a
            // CleanLayoutBinding.
            case  LAYOUT_APPRESIDUALFILEDIALOG: {
              if ("layout/app_residual_file_dialog_0".equals(tag)) {
                return new CleanLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for app_residual_file_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_APPRESIDUALHINTDIALOG: {
              if ("layout/app_residual_hint_dialog_0".equals(tag)) {
                return new AppResidualHintDialogBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for app_residual_hint_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_COINDETAILLISTITEM: {
              if ("layout/coin_detail_list_item_0".equals(tag)) {
                return new TitleDateSumItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for coin_detail_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMONRECYCLER: {
              if ("layout/common_recycler_0".equals(tag)) {
                return new CommonRecyclerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for common_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMONRECYCLERTITLEBAR: {
              if ("layout/common_recycler_title_bar_0".equals(tag)) {
                return new RefreshListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for common_recycler_title_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_COUNTDOWNITEM: {
              if ("layout/count_down_item_0".equals(tag)) {
                return new NumDateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for count_down_item is invalid. Received: " + tag);
            }
            case  LAYOUT_COUNTDOWNVIEW: {
              if ("layout/count_down_view_0".equals(tag)) {
                // CountDownViewBindingImpl is not imported, so Java looks it up in
                // app.databinding.
                return new CountDownViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for count_down_view is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGADAPTIVEPICTURE: {
              if ("layout/dialog_adaptive_picture_0".equals(tag)) {
                // SplashBinding2 comes from app.databinding2 through its import. fragment_welcome
                // below uses the differently named app.databinding.SplashBinding.
                return new SplashBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_adaptive_picture is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINVITEREGISTERWX: {
              if ("layout/dialog_invite_register_wx_0".equals(tag)) {
                return new WechatButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_invite_register_wx is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGITEMPRIVILE: {
              if ("layout/dialog_item_privile_0".equals(tag)) {
                return new ItemImgBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_item_privile is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNEWMEMBERBONUS: {
              if ("layout/dialog_new_member_bonus_0".equals(tag)) {
                return new DialogNewMemberBonusBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_new_member_bonus is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPAY: {
              if ("layout/dialog_pay_0".equals(tag)) {
                return new VipPayHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPAYRESULT: {
              if ("layout/dialog_pay_result_0".equals(tag)) {
                return new ImageTitleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_pay_result is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGVIPPRIVILEGE: {
              if ("layout/dialog_vip_privilege_0".equals(tag)) {
                return new BannerTabLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_vip_privilege is invalid. Received: " + tag);
            }
            case  LAYOUT_EMPTYMESSAGE: {
              if ("layout/empty_message_0".equals(tag)) {
                return new EmptyMessageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for empty_message is invalid. Received: " + tag);
            }
            case  LAYOUT_FLFUNBUTLIST: {
              if ("layout/fl_fun_but_list_0".equals(tag)) {
                return new TopBannerListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fl_fun_but_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FLFUNBUTLISTM: {
              if ("layout/fl_fun_but_list_m_0".equals(tag)) {
                return new FlFunButListMBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fl_fun_but_list_m is invalid. Received: " + tag);
            }
            // fragment_consulting is number 68, and (68 - 1) / 50 = 1 places it in this method.
            // Its tag yields an H5WebBinding.
            case  LAYOUT_FRAGMENTCONSULTING: {
              if ("layout/fragment_consulting_0".equals(tag)) {
                return new H5WebBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_consulting is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGOAL: {
              if ("layout/fragment_goal_0".equals(tag)) {
                return new ManageHomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_goal is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTME: {
              if ("layout/fragment_me_0".equals(tag)) {
                return new MineBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPLASH: {
              if ("layout/fragment_splash_0".equals(tag)) {
                return new VipAdBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTASK: {
              if ("layout/fragment_task_0".equals(tag)) {
                // RecyclerBinding has no import and resolves in app.databinding. It is a different
                // class from the imported FragmentRecyclerBinding used for
                // activity_game_acceleration.
                return new RecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRACE: {
              if ("layout/fragment_trace_0".equals(tag)) {
                return new FragmentTraceMapBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trace is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWELCOME: {
              if ("layout/fragment_welcome_0".equals(tag)) {
                // The qualified name selects the app.databinding.SplashBinding class; nothing is
                // imported under that simple name.
                return new app.databinding.SplashBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
            }
            case  LAYOUT_GOALLISTHEADER: {
              if ("layout/goal_list_header_0".equals(tag)) {
                return new GoalWeatherBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for goal_list_header is invalid. Received: " + tag);
            }
            case  LAYOUT_GOALLISTITEM: {
              if ("layout/goal_list_item_0".equals(tag)) {
                return new BonusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for goal_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_HARASSINTERCEPTDIALOG: {
              if ("layout/harass_intercept_dialog_0".equals(tag)) {
                return new BottomButtonsLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for harass_intercept_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ITPBBAR: {
              if ("layout/it_pb_bar_0".equals(tag)) {
                // ProgressBarItemBindingImpl is resolved in app.databinding, the same way as the
                // other binding classes that have no import.
                return new ProgressBarItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for it_pb_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMOPENVIPTITLE: {
              if ("layout/item_open_vip_title_0".equals(tag)) {
                return new VipPrivilegeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_open_vip_title is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPAYNEEDKNOW: {
              if ("layout/item_pay_need_know_0".equals(tag)) {
                return new ItemPayNeedKnowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_pay_need_know is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSCREENTEST: {
              if ("layout/item_screen_test_0".equals(tag)) {
                return new ItemContentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_screen_test is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSETTINGVG: {
              if ("layout/item_setting_vg_0".equals(tag)) {
                return new SettingItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_setting_vg is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIPAD: {
              if ("layout/item_vip_ad_0".equals(tag)) {
                return new AdvItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vip_ad is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIPBOTTONBG: {
              if ("layout/item_vip_botton_bg_0".equals(tag)) {
                return new ImageBgBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vip_botton_bg is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIPPAY: {
              if ("layout/item_vip_pay_0".equals(tag)) {
                return new VipPayBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vip_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIPPRIVILEGE: {
              if ("layout/item_vip_privilege_0".equals(tag)) {
                return new ItemVipPrivilegeDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vip_privilege is invalid. Received: " + tag);
            }
            // item_vip_title, number 87, is bound by ItemVipTitleBindingImpl. item_open_vip_title,
            // number 79, is a separate layout bound by VipPrivilegeBinding.
            case  LAYOUT_ITEMVIPTITLE: {
              if ("layout/item_vip_title_0".equals(tag)) {
                return new ItemVipTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vip_title is invalid. Received: " + tag);
            }
            case  LAYOUT_MSGDIALOGNEW: {
              if ("layout/msg_dialog_new_0".equals(tag)) {
                return new DialogMessageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for msg_dialog_new is invalid. Received: " + tag);
            }
            case  LAYOUT_PAGEERRORVIEW: {
              if ("layout/page_error_view_0".equals(tag)) {
                return new ResetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for page_error_view is invalid. Received: " + tag);
            }
            case  LAYOUT_PERMREADUSERDIALOG: {
              if ("layout/perm_read_user_dialog_0".equals(tag)) {
                return new PermReadUserDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for perm_read_user_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_RVITEMUUBANNER: {
              if ("layout/rv_item_uu_banner_0".equals(tag)) {
                return new RvItemUuBannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_item_uu_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_SIGNINRECORDVIEW: {
              if ("layout/sign_in_record_view_0".equals(tag)) {
                // Unlike every other case, this constructor takes a View array, so the single root
                // view is wrapped in a one-element array. The View[] overload of getDataBinder
                // passes its whole array to the same constructor, so both entry points build this
                // binding the same way.
                return new LoadingProgressBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for sign_in_record_view is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWINVITEFRIEND: {
              if ("layout/view_invite_friend_0".equals(tag)) {
                return new ViewInviteFriendBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_invite_friend is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWUUBANNERBNT: {
              if ("layout/view_uu_banner_bnt_0".equals(tag)) {
                return new BannerTabBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_uu_banner_bnt is invalid. Received: " + tag);
            }
            case  LAYOUT_VIPSHOWDIALOG: {
              if ("layout/vip_show_dialog_0".equals(tag)) {
                return new TitleBarBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for vip_show_dialog is invalid. Received: " + tag);
            }
            // weather_view is number 96. (96 - 1) / 50 = 1 routes it here, and its tag yields a
            // WeatherBinding.
            case  LAYOUT_WEATHERVIEW: {
              if ("layout/weather_view_0".equals(tag)) {
                return new WeatherBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for weather_view is invalid. Received: " + tag);
            }
            case  LAYOUT_WINDOWPHONENUMBERHINT: {
              if ("layout/window_phone_number_hint_0".equals(tag)) {
                return new HeadHintBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for window_phone_number_hint is invalid. Received: " + tag);
            }
    }
    // Null here means internalId is not one of 51 to 97. getDataBinder only sends numbers whose (n
    // - 1) / 50 equals 1, so from this table it never passes a number outside that range.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The layout id is mapped to an internal
   * number. A positive number requires a non-null view tag and is dispatched to one of the two
   * switch methods, which returns a binding or throws. Layout ids that this mapper does not list
   * produce null.
   */
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the id of a layout this class does not
    // list comes back as 0. That is why no LAYOUT_ constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers go on to the tag check. 0, the missing-key result, skips straight to
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view and compared as a string in the switch methods.
      // getLayoutId accepts the same strings, so one tag format serves both directions.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch with a plain RuntimeException. This separates an
      // untagged view from a wrongly tagged one, which the switch methods report as
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into two lookup methods of 50 entries each
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 land here. For example, 1 gives 0 / 50 = 0, and 50 gives 49 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 land here. For example, 51 gives 50 / 50 = 1, and 97 gives 96 / 50 =
        // 1. Both branches return the method's result directly, so a binding, an exception or null
        // passes straight back to the caller.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the bucket number
    // has no case. The caller receives null for a layout this mapper cannot bind.
    return null;
  }

  /**
   * Overload for a layout bound to several root views. Only sign_in_record_view is handled. Any
   * other layout id, whether listed in INTERNAL_LAYOUT_ID_LOOKUP or not, gives null here, even
   * when the single-view overload would have bound it.
   */
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below exists whenever it
    // is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view overload; 0 again means the layout is not one of this
    // mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not examined here
      // and are handed to the binding as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same null-tag rule and exception type as the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal number, with no split by 50, because number 92 is the
      // only case. Any other positive number falls out of the switch to return null; for example,
      // activity_web maps to 48 and gets null here.
      switch(localizedLayoutId) {
        case  LAYOUT_SIGNINRECORDVIEW: {
          if ("layout/sign_in_record_view_0".equals(tag)) {
            // The whole array goes to the binding. This is the same constructor the single-view
            // path calls with a one-element array.
            return new LoadingProgressBinding(component, views);
          }
          // Uses the same tag string and message as the single-view case for this layout, so a
          // wrong tag is reported the same way on both paths.
          throw new IllegalArgumentException("The tag for sign_in_record_view is invalid. Received: " + tag);
        }
      }
    }
    // Null for a layout id this class does not list, or for a listed layout other than
    // sign_in_record_view.
    return null;
  }

  /**
   * Reverse lookup. It turns a tag string such as "layout/weather_view_0" into the layout id of
   * weather_view, the same id that INTERNAL_LAYOUT_ID_LOOKUP maps to 96. It returns 0 for a null
   * tag or for a string not in InnerLayoutIdLookup.sKeys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, so the map is only queried with a real string.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integer values, and HashMap.get returns null for a key it does not
    // hold, so the result is kept as an Integer until it has been checked.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only after the null check avoids the NullPointerException that unboxing a null
    // Integer would throw. 0 is the not-found result, matching the missing-key value of
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its name through InnerBrLookup. Only id 0 is known. Any other id returns
   * null, which is what SparseArray.get gives for a missing key, and that null is passed to the
   * caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that cover layouts and BR ids outside this class's tables. A new
   * list holding new mapper instances is built on every call, so changes a caller makes to the
   * returned list stay in that caller's copy.
   */
  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five add calls below, so the list does not need to grow while being
    // filled.
    java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(5);
    // The returned list keeps the order of these add calls, starting with the androidx base
    // adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new ads.banner.BannerDataBinderMapper());
    result.add(new app.binding.second.ScreenDataBinderMapper());
    // Fifth and last entry, which fills the capacity given above.
    result.add(new app.binding.third.ShareDataBinderMapper());
    return result;
  }

  /**
   * Static table from BR ids to names, read by convertBrIdToString. Because it lives in a nested
   * class, Java initializes it on the first access to sKeys rather than when AppDataBinderMapper
   * itself is initialized.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // Id 0 is named "_all". convertBrIdToString(0) returns this string, and every other id
      // returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from tag strings to layout ids, read by getLayoutId. Like InnerBrLookup it is a nested
   * class, so its 97 entries are built on the first access to sKeys, which in this class happens
   * inside getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings that the switch methods compare against, so each key must
     * equal the literal in its layout's case, character for character. The initial capacity of 97
     * matches the number of puts below.
     */
    public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(97);

    static {
      // Each key is "layout/" + layout name + "_0". The same literal appears in the layout's case
      // in internalGetViewDataBinding0 or internalGetViewDataBinding1, and the value is the same
      // layout id registered in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_add_address_0", com.lanrorex.manage.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_friend_0", com.lanrorex.manage.R.layout.activity_add_friend);
      sKeys.put("layout/activity_adv_web_0", com.lanrorex.manage.R.layout.activity_adv_web);
      sKeys.put("layout/activity_alet_window_0", com.lanrorex.manage.R.layout.activity_alet_window);
      sKeys.put("layout/activity_audio_e_m_i_manager_0", com.lanrorex.manage.R.layout.activity_audio_e_m_i_manager);
      sKeys.put("layout/activity_battery_protection_0", com.lanrorex.manage.R.layout.activity_battery_protection);
      sKeys.put("layout/activity_battery_protection_resurt_0", com.lanrorex.manage.R.layout.activity_battery_protection_resurt);
      sKeys.put("layout/activity_cache_0", com.lanrorex.manage.R.layout.activity_cache);
      sKeys.put("layout/activity_cache_complete_0", com.lanrorex.manage.R.layout.activity_cache_complete);
      sKeys.put("layout/activity_calculation_wifi_0", com.lanrorex.manage.R.layout.activity_calculation_wifi);
      sKeys.put("layout/activity_cam_audio_record_0", com.lanrorex.manage.R.layout.activity_cam_audio_record);
      sKeys.put("layout/activity_charging_mode_0", com.lanrorex.manage.R.layout.activity_charging_mode);
      sKeys.put("layout/activity_clean_cache_0", com.lanrorex.manage.R.layout.activity_clean_cache);
      sKeys.put("layout/activity_clean_cache_resurt_0", com.lanrorex.manage.R.layout.activity_clean_cache_resurt);
      sKeys.put("layout/activity_clean_virus_0", com.lanrorex.manage.R.layout.activity_clean_virus);
      sKeys.put("layout/activity_color_bar_test_0", com.lanrorex.manage.R.layout.activity_color_bar_test);
      sKeys.put("layout/activity_digital_password_0", com.lanrorex.manage.R.layout.activity_digital_password);
      sKeys.put("layout/activity_digital_secret_guard_0", com.lanrorex.manage.R.layout.activity_digital_secret_guard);
      sKeys.put("layout/activity_e_m_image_manager_0", com.lanrorex.manage.R.layout.activity_e_m_image_manager);
      sKeys.put("layout/activity_environment_manager_0", com.lanrorex.manage.R.layout.activity_environment_manager);
      sKeys.put("layout/activity_game_acceleration_0", com.lanrorex.manage.R.layout.activity_game_acceleration);
      sKeys.put("layout/activity_go_clean_cache_0", com.lanrorex.manage.R.layout.activity_go_clean_cache);
      sKeys.put("layout/activity_green_wifi_0", com.lanrorex.manage.R.layout.activity_green_wifi);
      sKeys.put("layout/activity_harass_intercept_promis_0", com.lanrorex.manage.R.layout.activity_harass_intercept_promis);
      sKeys.put("layout/activity_historical_track_0", com.lanrorex.manage.R.layout.activity_historical_track);
      sKeys.put("layout/activity_in_and_out_reminder_0", com.lanrorex.manage.R.layout.activity_in_and_out_reminder);
      sKeys.put("layout/activity_main_permission_0", com.lanrorex.manage.R.layout.activity_main_permission);
      sKeys.put("layout/activity_map_select_location_0", com.lanrorex.manage.R.layout.activity_map_select_location);
      sKeys.put("layout/activity_me_info_0", com.lanrorex.manage.R.layout.activity_me_info);
      sKeys.put("layout/activity_msg_0", com.lanrorex.manage.R.layout.activity_msg);
      sKeys.put("layout/activity_my_vip_0", com.lanrorex.manage.R.layout.activity_my_vip);
      sKeys.put("layout/activity_one_click_cleaning_0", com.lanrorex.manage.R.layout.activity_one_click_cleaning);
      sKeys.put("layout/activity_one_click_cleaning_result_0", com.lanrorex.manage.R.layout.activity_one_click_cleaning_result);
      sKeys.put("layout/activity_phone_accelera_com_0", com.lanrorex.manage.R.layout.activity_phone_accelera_com);
      sKeys.put("layout/activity_phone_acceleration_0", com.lanrorex.manage.R.layout.activity_phone_acceleration);
      sKeys.put("layout/activity_phone_cooling_resurt_0", com.lanrorex.manage.R.layout.activity_phone_cooling_resurt);
      sKeys.put("layout/activity_privacy_album_details_0", com.lanrorex.manage.R.layout.activity_privacy_album_details);
      sKeys.put("layout/activity_privacy_album_home_0", com.lanrorex.manage.R.layout.activity_privacy_album_home);
      sKeys.put("layout/activity_read_user_task_0", com.lanrorex.manage.R.layout.activity_read_user_task);
      sKeys.put("layout/activity_sample_track_0", com.lanrorex.manage.R.layout.activity_sample_track);
      sKeys.put("layout/activity_screen_test_0", com.lanrorex.manage.R.layout.activity_screen_test);
      sKeys.put("layout/activity_setting_0", com.lanrorex.manage.R.layout.activity_setting);
      sKeys.put("layout/activity_short_video_0", com.lanrorex.manage.R.layout.activity_short_video);
      sKeys.put("layout/activity_show_acceler_detile_0", com.lanrorex.manage.R.layout.activity_show_acceler_detile);
      sKeys.put("layout/activity_skin_peeler_0", com.lanrorex.manage.R.layout.activity_skin_peeler);
      sKeys.put("layout/activity_skin_preview_0", com.lanrorex.manage.R.layout.activity_skin_preview);
      sKeys.put("layout/activity_software_association_0", com.lanrorex.manage.R.layout.activity_software_association);
      sKeys.put("layout/activity_web_0", com.lanrorex.manage.R.layout.activity_web);
      sKeys.put("layout/activity_wechat_clean_0", com.lanrorex.manage.R.layout.activity_wechat_clean);
      // Entry order in a HashMap does not affect lookup. The entries follow the order of
      // INTERNAL_LAYOUT_ID_LOOKUP, so ad_vip_banner_tip here corresponds to number 50 there, which
      // makes it easy to check that both tables hold the same layouts.
      sKeys.put("layout/ad_vip_banner_tip_0", com.lanrorex.manage.R.layout.ad_vip_banner_tip);
      // Corresponds to number 51, the first layout served by internalGetViewDataBinding1.
      sKeys.put("layout/app_residual_file_dialog_0", com.lanrorex.manage.R.layout.app_residual_file_dialog);
      sKeys.put("layout/app_residual_hint_dialog_0", com.lanrorex.manage.R.layout.app_residual_hint_dialog);
      sKeys.put("layout/coin_detail_list_item_0", com.lanrorex.manage.R.layout.coin_detail_list_item);
      sKeys.put("layout/common_recycler_0", com.lanrorex.manage.R.layout.common_recycler);
      sKeys.put("layout/common_recycler_title_bar_0", com.lanrorex.manage.R.layout.common_recycler_title_bar);
      sKeys.put("layout/count_down_item_0", com.lanrorex.manage.R.layout.count_down_item);
      sKeys.put("layout/count_down_view_0", com.lanrorex.manage.R.layout.count_down_view);
      sKeys.put("layout/dialog_adaptive_picture_0", com.lanrorex.manage.R.layout.dialog_adaptive_picture);
      sKeys.put("layout/dialog_invite_register_wx_0", com.lanrorex.manage.R.layout.dialog_invite_register_wx);
      sKeys.put("layout/dialog_item_privile_0", com.lanrorex.manage.R.layout.dialog_item_privile);
      sKeys.put("layout/dialog_new_member_bonus_0", com.lanrorex.manage.R.layout.dialog_new_member_bonus);
      sKeys.put("layout/dialog_pay_0", com.lanrorex.manage.R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay_result_0", com.lanrorex.manage.R.layout.dialog_pay_result);
      sKeys.put("layout/dialog_vip_privilege_0", com.lanrorex.manage.R.layout.dialog_vip_privilege);
      sKeys.put("layout/empty_message_0", com.lanrorex.manage.R.layout.empty_message);
      sKeys.put("layout/fl_fun_but_list_0", com.lanrorex.manage.R.layout.fl_fun_but_list);
      sKeys.put("layout/fl_fun_but_list_m_0", com.lanrorex.manage.R.layout.fl_fun_but_list_m);
      sKeys.put("layout/fragment_consulting_0", com.lanrorex.manage.R.layout.fragment_consulting);
      sKeys.put("layout/fragment_goal_0", com.lanrorex.manage.R.layout.fragment_goal);
      sKeys.put("layout/fragment_me_0", com.lanrorex.manage.R.layout.fragment_me);
      sKeys.put("layout/fragment_splash_0", com.lanrorex.manage.R.layout.fragment_splash);
      sKeys.put("layout/fragment_task_0", com.lanrorex.manage.R.layout.fragment_task);
      sKeys.put("layout/fragment_trace_0", com.lanrorex.manage.R.layout.fragment_trace);
      sKeys.put("layout/fragment_welcome_0", com.lanrorex.manage.R.layout.fragment_welcome);
      sKeys.put("layout/goal_list_header_0", com.lanrorex.manage.R.layout.goal_list_header);
      sKeys.put("layout/goal_list_item_0", com.lanrorex.manage.R.layout.goal_list_item);
      sKeys.put("layout/harass_intercept_dialog_0", com.lanrorex.manage.R.layout.harass_intercept_dialog);
      sKeys.put("layout/it_pb_bar_0", com.lanrorex.manage.R.layout.it_pb_bar);
      sKeys.put("layout/item_open_vip_title_0", com.lanrorex.manage.R.layout.item_open_vip_title);
      sKeys.put("layout/item_pay_need_know_0", com.lanrorex.manage.R.layout.item_pay_need_know);
      sKeys.put("layout/item_screen_test_0", com.lanrorex.manage.R.layout.item_screen_test);
      sKeys.put("layout/item_setting_vg_0", com.lanrorex.manage.R.layout.item_setting_vg);
      sKeys.put("layout/item_vip_ad_0", com.lanrorex.manage.R.layout.item_vip_ad);
      sKeys.put("layout/item_vip_botton_bg_0", com.lanrorex.manage.R.layout.item_vip_botton_bg);
      sKeys.put("layout/item_vip_pay_0", com.lanrorex.manage.R.layout.item_vip_pay);
      sKeys.put("layout/item_vip_privilege_0", com.lanrorex.manage.R.layout.item_vip_privilege);
      sKeys.put("layout/item_vip_title_0", com.lanrorex.manage.R.layout.item_vip_title);
      sKeys.put("layout/msg_dialog_new_0", com.lanrorex.manage.R.layout.msg_dialog_new);
      sKeys.put("layout/page_error_view_0", com.lanrorex.manage.R.layout.page_error_view);
      sKeys.put("layout/perm_read_user_dialog_0", com.lanrorex.manage.R.layout.perm_read_user_dialog);
      sKeys.put("layout/rv_item_uu_banner_0", com.lanrorex.manage.R.layout.rv_item_uu_banner);
      // The sign_in_record_view tag maps back to its layout id. This is the one layout that both
      // getDataBinder overloads can bind.
      sKeys.put("layout/sign_in_record_view_0", com.lanrorex.manage.R.layout.sign_in_record_view);
      sKeys.put("layout/view_invite_friend_0", com.lanrorex.manage.R.layout.view_invite_friend);
      sKeys.put("layout/view_uu_banner_bnt_0", com.lanrorex.manage.R.layout.view_uu_banner_bnt);
      sKeys.put("layout/vip_show_dialog_0", com.lanrorex.manage.R.layout.vip_show_dialog);
      sKeys.put("layout/weather_view_0", com.lanrorex.manage.R.layout.weather_view);
      // Last of the 97 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs a matching
      // line here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/window_phone_number_hint_0", com.lanrorex.manage.R.layout.window_phone_number_hint);
    }
  }
}
