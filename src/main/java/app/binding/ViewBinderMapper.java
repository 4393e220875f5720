/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is first turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and the matching binding class is constructed.
 * Unknown layout ids yield null, so the data-binding framework can try the mappers listed by
 * collectDependencies. getLayoutId runs the other way, from a tag string back to a resource id
 * through InnerLayoutIdLookup, and convertBrIdToString names binding-variable ids through
 * InnerBrLookup. All lookup tables are static, filled once in static initializers and only read by
 * the methods shown.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lanrorex.manage.R;

import app.databinding.AnimLayoutBindingImpl;
import app.databinding.AnimNumberBindingImpl;
import app.databinding.BannerListBindingImpl;
import app.databinding.BatterySaverBinding;
import app.databinding.BonusBinding;
import app.databinding.BonusBindingImpl;
import app.databinding.CleanBinding;
import app.databinding.CleanPageBinding;
import app.databinding.CleanPageBindingImpl;
import app.databinding.CleanSuccessBinding;
import app.databinding.CoinDetailItemBindingImpl;
import app.databinding.CommonRecyclerBindingImpl;
import app.databinding.CountDownViewBindingImpl;
import app.databinding.CurrentTopBinding;
import app.databinding.DateItemBindingImpl;
import app.databinding.DialogBindingImpl;
import app.databinding.EmptyListBinding;
import app.databinding.FunButListBindingImpl;
import app.databinding.GarbageScanBindingImpl;
import app.databinding.HomePageBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeWifiBindingImpl;
import app.databinding.ItemBaseBindingImpl;
import app.databinding.ListBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.PageListBindingImpl;
import app.databinding.ProfileBinding;
import app.databinding.ProgressBarItemBindingImpl;
import app.databinding.RecyclerBinding;
import app.databinding.ScrollCleanBindingImpl;
import app.databinding.ScrollCleanAltBindingImpl;
import app.databinding.SignInRecordViewBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.AccelerateBindingImpl;
import app.databinding.TopListPageBindingImpl;
import app.databinding.TitleListBindingImpl;
import app.databinding.WebBinding;
import app.adv.databinding.AdvDataBinderMapper;
import app.share2.ShareDataBinderMapper;
import app.core.databinding.AppCoreBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 43 layouts appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If a layout is added or renamed without touching all four, a valid view
 * either gets null back or causes an exception.
 */
public class ViewBinderMapper extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not handled here", so no constant may be 0. The values only need to
   * be distinct and positive; they have no relation to the resource ids.
   */
  private static final int LAYOUT_ACTIVITYAUDIOEMIMANAGER = 1;

  private static final int LAYOUT_ACTIVITYBATTERYPROTECTION = 2;

  private static final int LAYOUT_ACTIVITYBATTERYPROTECTIONRESURT = 3;

  private static final int LAYOUT_ACTIVITYCACHE = 4;

  private static final int LAYOUT_ACTIVITYCACHECOMPLETE = 5;

  private static final int LAYOUT_ACTIVITYCALCULATIONWIFI = 6;

  private static final int LAYOUT_ACTIVITYCHARGINGMODE = 7;

  private static final int LAYOUT_ACTIVITYCLEANCACHE = 8;

  private static final int LAYOUT_ACTIVITYCLEANCACHERESURT = 9;

  private static final int LAYOUT_ACTIVITYCLEANVIRUS = 10;

  private static final int LAYOUT_ACTIVITYEMIMAGEMANAGER = 11;

  private static final int LAYOUT_ACTIVITYENVIRONMENTMANAGER = 12;

  private static final int LAYOUT_ACTIVITYGAMEACCELERATION = 13;

  private static final int LAYOUT_ACTIVITYGOCLEANCACHE = 14;

  private static final int LAYOUT_ACTIVITYGREENWIFI = 15;

  private static final int LAYOUT_ACTIVITYMEINFO = 16;

  private static final int LAYOUT_ACTIVITYONECLICKCLEANING = 17;

  private static final int LAYOUT_ACTIVITYONECLICKCLEANINGRESULT = 18;

  private static final int LAYOUT_ACTIVITYPHONEACCELERACOM = 19;

  private static final int LAYOUT_ACTIVITYPHONEACCELERATION = 20;

  private static final int LAYOUT_ACTIVITYPHONECOOLINGRESURT = 21;

  private static final int LAYOUT_ACTIVITYSHOWACCELERDETILE = 22;

  private static final int LAYOUT_ACTIVITYSOFTWAREASSOCIATION = 23;

  private static final int LAYOUT_ACTIVITYWEB = 24;

  private static final int LAYOUT_COINDETAILLISTITEM = 25;

  private static final int LAYOUT_COMMONRECYCLER = 26;

  private static final int LAYOUT_COMMONRECYCLERTITLEBAR = 27;

  private static final int LAYOUT_COUNTDOWNITEM = 28;

  private static final int LAYOUT_COUNTDOWNVIEW = 29;

  private static final int LAYOUT_DIALOGNEWMEMBERBONUS = 30;

  private static final int LAYOUT_FLFUNBUTLIST = 31;

  private static final int LAYOUT_FRAGMENTGOAL = 32;

  private static final int LAYOUT_FRAGMENTME = 33;

  private static final int LAYOUT_FRAGMENTSPLASH = 34;

  private static final int LAYOUT_FRAGMENTTASK = 35;

  private static final int LAYOUT_FRAGMENTWELCOME = 36;

  private static final int LAYOUT_GOALLISTHEADER = 37;

  private static final int LAYOUT_GOALLISTITEM = 38;

  private static final int LAYOUT_ITPBBAR = 39;

  private static final int LAYOUT_ITEMSETTINGVG = 40;

  private static final int LAYOUT_MSGDIALOGNEW = 41;

  private static final int LAYOUT_SIGNINRECORDVIEW = 42;

  /**
   * 43 is the highest local number and matches the entry count and the initial capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those capacities are only sizing
   * hints, so a 44th entry would still work and the tables would grow.
   */
  private static final int LAYOUT_WEATHERVIEW = 43;

  /**
   * Maps a resource layout id to its local LAYOUT_ number. The array is public and mutable but is
   * filled only once, when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put pairs one R.layout id with one constant. A duplicate resource id would overwrite
    // the earlier pair, and a duplicate constant would send two layouts to the same case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_e_m_i_manager, LAYOUT_ACTIVITYAUDIOEMIMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_protection, LAYOUT_ACTIVITYBATTERYPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_protection_resurt, LAYOUT_ACTIVITYBATTERYPROTECTIONRESURT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cache, LAYOUT_ACTIVITYCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cache_complete, LAYOUT_ACTIVITYCACHECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculation_wifi, LAYOUT_ACTIVITYCALCULATIONWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging_mode, LAYOUT_ACTIVITYCHARGINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_cache, LAYOUT_ACTIVITYCLEANCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_cache_resurt, LAYOUT_ACTIVITYCLEANCACHERESURT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_virus, LAYOUT_ACTIVITYCLEANVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_m_image_manager, LAYOUT_ACTIVITYEMIMAGEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_environment_manager, LAYOUT_ACTIVITYENVIRONMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_acceleration, LAYOUT_ACTIVITYGAMEACCELERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_clean_cache, LAYOUT_ACTIVITYGOCLEANCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_green_wifi, LAYOUT_ACTIVITYGREENWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_info, LAYOUT_ACTIVITYMEINFO);
    // Puts follow the order of the constants, but that order has no effect, since a SparseIntArray
    // keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_click_cleaning, LAYOUT_ACTIVITYONECLICKCLEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_click_cleaning_result, LAYOUT_ACTIVITYONECLICKCLEANINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_accelera_com, LAYOUT_ACTIVITYPHONEACCELERACOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_acceleration, LAYOUT_ACTIVITYPHONEACCELERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_cooling_resurt, LAYOUT_ACTIVITYPHONECOOLINGRESURT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_acceler_detile, LAYOUT_ACTIVITYSHOWACCELERDETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_software_association, LAYOUT_ACTIVITYSOFTWAREASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_detail_list_item, LAYOUT_COINDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycler, LAYOUT_COMMONRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycler_title_bar, LAYOUT_COMMONRECYCLERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.count_down_item, LAYOUT_COUNTDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.count_down_view, LAYOUT_COUNTDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_member_bonus, LAYOUT_DIALOGNEWMEMBERBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fl_fun_but_list, LAYOUT_FLFUNBUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal, LAYOUT_FRAGMENTGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_list_header, LAYOUT_GOALLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_list_item, LAYOUT_GOALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_pb_bar, LAYOUT_ITPBBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_vg, LAYOUT_ITEMSETTINGVG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_new, LAYOUT_MSGDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_record_view, LAYOUT_SIGNINRECORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_view, LAYOUT_WEATHERVIEW);
  }

  /**
   * Builds the binding for one inflated root view. Example: layoutId R.layout.activity_web maps to
   * local 24, the tag must then be "layout/activity_web_0", and a WebBinding is returned. Returns
   * null when layoutId is not in the table, throws RuntimeException when the view has no tag, and
   * throws IllegalArgumentException when the tag names another layout or variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 rather than throwing for any layout id never put, including ids that belong to
    // the mappers from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping the whole block for unknown ids sends control to the final null, which tells the
    // caller that this mapper does not bind that layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 43, so tagless views of
      // other layouts never reach the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // Any non-null tag passes this check; its exact text is compared case by case below.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number put into INTERNAL_LAYOUT_ID_LOOKUP has a case here, and each case has
      // the same shape: compare the tag, then construct or throw. No case falls through, because
      // each one ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOEMIMANAGER: {
          // Calling equals on the string constant means a tag that is not a String, or a String
          // with another suffix such as _1, fails the match and reaches the throw instead of
          // causing a ClassCastException.
          if ("layout/activity_audio_e_m_i_manager_0".equals(tag)) {
            return new ListScreenBindingImpl(component, view);
          }
          // String concatenation calls the received tag's toString, so the message shows which
          // layout the view actually came from when the view and layoutId disagree.
          throw new IllegalArgumentException("The tag for activity_audio_e_m_i_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERYPROTECTION: {
          if ("layout/activity_battery_protection_0".equals(tag)) {
            return new BatterySaverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERYPROTECTIONRESURT: {
          if ("layout/activity_battery_protection_resurt_0".equals(tag)) {
            return new CleanPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_protection_resurt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCACHE: {
          if ("layout/activity_cache_0".equals(tag)) {
            // Built under its fully qualified name from app.databinding2 rather than through an
            // import. Any returned binding only needs to extend ViewDataBinding, the declared
            // return type.
            return new app.databinding2.FragmentCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCACHECOMPLETE: {
          if ("layout/activity_cache_complete_0".equals(tag)) {
            return new HomePageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cache_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATIONWIFI: {
          if ("layout/activity_calculation_wifi_0".equals(tag)) {
            return new ScrollCleanAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculation_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGINGMODE: {
          if ("layout/activity_charging_mode_0".equals(tag)) {
            return new app.databinding2.ChargingBinding(component, view);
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
            return new TopListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_cache_resurt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANVIRUS: {
          if ("layout/activity_clean_virus_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_virus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMIMAGEMANAGER: {
          if ("layout/activity_e_m_image_manager_0".equals(tag)) {
            return new EmptyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_m_image_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENVIRONMENTMANAGER: {
          if ("layout/activity_environment_manager_0".equals(tag)) {
            return new BannerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_environment_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEACCELERATION: {
          if ("layout/activity_game_acceleration_0".equals(tag)) {
            return new PageListBindingImpl(component, view);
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
            return new HomeWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_green_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEINFO: {
          if ("layout/activity_me_info_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONECLICKCLEANING: {
          if ("layout/activity_one_click_cleaning_0".equals(tag)) {
            return new CleanSuccessBinding(component, view);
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
            return new ScrollCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_accelera_com is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEACCELERATION: {
          if ("layout/activity_phone_acceleration_0".equals(tag)) {
            return new AccelerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_acceleration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECOOLINGRESURT: {
          if ("layout/activity_phone_cooling_resurt_0".equals(tag)) {
            return new CleanPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_cooling_resurt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWACCELERDETILE: {
          if ("layout/activity_show_acceler_detile_0".equals(tag)) {
            return new CleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_acceler_detile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOFTWAREASSOCIATION: {
          if ("layout/activity_software_association_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_software_association is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new WebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_COINDETAILLISTITEM: {
          if ("layout/coin_detail_list_item_0".equals(tag)) {
            return new CoinDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coin_detail_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLER: {
          if ("layout/common_recycler_0".equals(tag)) {
            return new CommonRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERTITLEBAR: {
          if ("layout/common_recycler_title_bar_0".equals(tag)) {
            return new TitleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recycler_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTDOWNITEM: {
          if ("layout/count_down_item_0".equals(tag)) {
            return new DateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for count_down_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTDOWNVIEW: {
          if ("layout/count_down_view_0".equals(tag)) {
            return new CountDownViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for count_down_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWMEMBERBONUS: {
          if ("layout/dialog_new_member_bonus_0".equals(tag)) {
            return new app.databinding2.DialogNewMemberBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_member_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_FLFUNBUTLIST: {
          if ("layout/fl_fun_but_list_0".equals(tag)) {
            return new FunButListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fl_fun_but_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOAL: {
          if ("layout/fragment_goal_0".equals(tag)) {
            return new GarbageScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new app.databinding2.MineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new app.databinding2.VipAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALLISTHEADER: {
          if ("layout/goal_list_header_0".equals(tag)) {
            return new BonusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALLISTITEM: {
          if ("layout/goal_list_item_0".equals(tag)) {
            return new BonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITPBBAR: {
          if ("layout/it_pb_bar_0".equals(tag)) {
            return new ProgressBarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for it_pb_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGVG: {
          if ("layout/item_setting_vg_0".equals(tag)) {
            return new ItemBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_vg is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDIALOGNEW: {
          if ("layout/msg_dialog_new_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNINRECORDVIEW: {
          if ("layout/sign_in_record_view_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. This is also the only layout that the View[] overload handles.
            return new SignInRecordViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for sign_in_record_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERVIEW: {
          if ("layout/weather_view_0".equals(tag)) {
            // Last case. A local number in the table with no case here would skip the switch and
            // return null even though its layout is known, so every new constant needs a case here
            // too.
            return new app.databinding2.WeatherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any local number that
    // has no case.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. Only sign_in_record_view is handled;
   * every other layout, known or not, returns null. Only views[0] has its tag checked; the tags of
   * the other views are never read here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A single-case switch. For example, R.layout.fragment_me maps to 33, matches no case here
      // and returns null, even though the single-view overload would bind it.
      switch(localizedLayoutId) {
        case  LAYOUT_SIGNINRECORDVIEW: {
          if ("layout/sign_in_record_view_0".equals(tag)) {
            // The whole array, not just views[0], goes to the constructor.
            return new SignInRecordViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sign_in_record_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its resource layout id. Example: "layout/activity_web_0"
   * returns R.layout.activity_web, while "layout/activity_web_1", an unknown name, or null each
   * return 0. That is the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; the map holds no null key, so the lookup would also end in 0.
    if (tag == null) {
      return 0;
    }
    // The result is an Integer because get returns null for absent keys. Unboxing that null would
    // throw NullPointerException, hence the check before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the other mappers for layouts this one does not bind: the base-adapters
   * DataBinderMapperImpl and the mappers from app.core, app.adv and app.share2. Each call builds a
   * fresh list of new mapper instances, and the capacity of 4 matches the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new DataBinderMapperImpl());
    result.add(new AppCoreBinderMapper());
    result.add(new AdvDataBinderMapper());
    result.add(new ShareDataBinderMapper());
    return result;
  }

  /**
   * Only id 0 is known and gives "_all". SparseArray.get returns null for any other id instead of
   * throwing.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Holds the one binding-variable name known to this mapper, filled once when the class loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, keyed by the same "layout/<name>_0" strings that the
   * getDataBinder cases compare against. If a key here differed from its case, getLayoutId would
   * find a layout whose getDataBinder call then throws IllegalArgumentException.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is "layout/" plus the resource name plus "_0", and the entries mirror
      // INTERNAL_LAYOUT_ID_LOOKUP one for one. A repeated key would silently replace the earlier
      // value.
      sKeys.put("layout/activity_audio_e_m_i_manager_0", R.layout.activity_audio_e_m_i_manager);
      sKeys.put("layout/activity_battery_protection_0", R.layout.activity_battery_protection);
      sKeys.put("layout/activity_battery_protection_resurt_0", R.layout.activity_battery_protection_resurt);
      sKeys.put("layout/activity_cache_0", R.layout.activity_cache);
      sKeys.put("layout/activity_cache_complete_0", R.layout.activity_cache_complete);
      sKeys.put("layout/activity_calculation_wifi_0", R.layout.activity_calculation_wifi);
      sKeys.put("layout/activity_charging_mode_0", R.layout.activity_charging_mode);
      sKeys.put("layout/activity_clean_cache_0", R.layout.activity_clean_cache);
      sKeys.put("layout/activity_clean_cache_resurt_0", R.layout.activity_clean_cache_resurt);
      sKeys.put("layout/activity_clean_virus_0", R.layout.activity_clean_virus);
      sKeys.put("layout/activity_e_m_image_manager_0", R.layout.activity_e_m_image_manager);
      sKeys.put("layout/activity_environment_manager_0", R.layout.activity_environment_manager);
      sKeys.put("layout/activity_game_acceleration_0", R.layout.activity_game_acceleration);
      sKeys.put("layout/activity_go_clean_cache_0", R.layout.activity_go_clean_cache);
      sKeys.put("layout/activity_green_wifi_0", R.layout.activity_green_wifi);
      sKeys.put("layout/activity_me_info_0", R.layout.activity_me_info);
      sKeys.put("layout/activity_one_click_cleaning_0", R.layout.activity_one_click_cleaning);
      sKeys.put("layout/activity_one_click_cleaning_result_0", R.layout.activity_one_click_cleaning_result);
      sKeys.put("layout/activity_phone_accelera_com_0", R.layout.activity_phone_accelera_com);
      sKeys.put("layout/activity_phone_acceleration_0", R.layout.activity_phone_acceleration);
      sKeys.put("layout/activity_phone_cooling_resurt_0", R.layout.activity_phone_cooling_resurt);
      sKeys.put("layout/activity_show_acceler_detile_0", R.layout.activity_show_acceler_detile);
      sKeys.put("layout/activity_software_association_0", R.layout.activity_software_association);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/coin_detail_list_item_0", R.layout.coin_detail_list_item);
      sKeys.put("layout/common_recycler_0", R.layout.common_recycler);
      sKeys.put("layout/common_recycler_title_bar_0", R.layout.common_recycler_title_bar);
      sKeys.put("layout/count_down_item_0", R.layout.count_down_item);
      sKeys.put("layout/count_down_view_0", R.layout.count_down_view);
      sKeys.put("layout/dialog_new_member_bonus_0", R.layout.dialog_new_member_bonus);
      sKeys.put("layout/fl_fun_but_list_0", R.layout.fl_fun_but_list);
      sKeys.put("layout/fragment_goal_0", R.layout.fragment_goal);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/goal_list_header_0", R.layout.goal_list_header);
      sKeys.put("layout/goal_list_item_0", R.layout.goal_list_item);
      sKeys.put("layout/it_pb_bar_0", R.layout.it_pb_bar);
      sKeys.put("layout/item_setting_vg_0", R.layout.item_setting_vg);
      sKeys.put("layout/msg_dialog_new_0", R.layout.msg_dialog_new);
      sKeys.put("layout/sign_in_record_view_0", R.layout.sign_in_record_view);
      // Last of 43 entries, the same count as the LAYOUT_ constants and the puts into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/weather_view_0", R.layout.weather_view);
    }
  }
}
