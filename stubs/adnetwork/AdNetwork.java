/*
 * Stand-in for the ad networks' side of the app's ad account (CSJ/Pangle and GDT/Youlianghui; the
 * networks cannot be had), shared by the two SDK stand-ins (stubs/com/bytedance/sdk/openadsdk,
 * stubs/com/qq/e) and by the server stand-in. Not the vendors' code.
 *
 * The account has one ad unit per position the app shows ads at; the unit's code id is the
 * position's name, at both networks. The server stand-in serves a plan per unit, and the SDK
 * stand-ins fill a load whose code id is such a unit, unless a test's own call has marked it
 * unfilled. Any other code id (a local fallback plan, an unknown position) gets the no-fill error.
 * No Android class here: the server stand-in also runs on a plain JVM.
 */
package adnetwork;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AdNetwork {

    /**
     * The positions the app asks ads for: the names AdConfigDefaults reads from the adv_* strings
     * (strings_code.xml), then the older ids of AdvManager.ADV_* that some screens still pass.
     */
    public static final List<String> POSITIONS = Collections.unmodifiableList(Arrays.asList(
            "splash", "splash_fix_it_now", "fix_it_now",
            "video_select_task", "video_steps_gold", "video_charge_pack", "video_singnin",
            "video_redpack_rain", "video_wechat_clean", "video_hort_video", "video_one_key_save_power",
            "video_exclusive_cleaning", "video_mobile_phone_to_cool",
            "banner_clean_cache", "banner_phone_accelerate_one", "banner_environment",
            "banner_phone_accelerate", "banner_clean_file", "banner_phone_cooling", "banner_virus_kill",
            "banner_battery_protection", "banner_power_saving_one", "banner_guard_wifi", "banner_me",
            "banner_virus_kill_animation", "banner_mobile_phone_animation", "banner_clean_cache_animation",
            "banner_small_banner", "banner_short_video",
            "screen_test", "screen_test_jl", "screen_harass_intercept", "screen_privacy_album",
            "screen_privacy_album_video",
            "y1y2g3j400000001", "y1y2g3j400000002", "y1y2g3j400000003", "y1y2g3j400000004",
            "y1y2g3j400000005", "y1y2g3j400000006", "y1y2g3j400000007", "y1y2g3j400000008",
            "y1y2g3j400000009", "y1y2g3j400000010", "y1y2g3j400000011", "y1y2g3j400000012",
            "y1y2g3j400000013", "y1y2g3j400000015", "y1y2g3j400000016", "y1y2g3j400000017",
            "y1y2g3j400000018", "y1y2g3j400000019", "y1y2g3j400000020", "y1y2g3j400000021",
            "video_default", "banner_default"));

    /** How long a splash ad counts down and a rewarded video plays before it closes. */
    public static final long SPLASH_MS = 3000;
    public static final long VIDEO_MS = 3000;

    private static final Set<String> unfilled = ConcurrentHashMap.newKeySet();

    private AdNetwork() {
    }

    /** Whether a load for this code id gets an ad. */
    public static boolean fills(String codeId) {
        return codeId != null && POSITIONS.contains(codeId) && !unfilled.contains(codeId);
    }

    /** A test's own call: loads for this position answer no-fill until clearUnfilled. */
    public static void markUnfilled(String position) {
        unfilled.add(position);
    }

    public static void clearUnfilled() {
        unfilled.clear();
    }
}
