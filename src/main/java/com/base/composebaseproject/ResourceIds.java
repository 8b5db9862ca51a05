/*
 * Groups named integer identifiers by kind, with one nested holder class per kind: color,
 * drawable, font, mipmap, raw, string, style and xml. Code reads them as static fields, for
 * example ResourceIds.string.app_name, and passes them where an int resource id is expected.
 */
package com.base.composebaseproject;

/**
 * Not instantiable; its private constructor, and those of every nested class, leave only static
 * access.
 */
public final class ResourceIds {

  private ResourceIds() {
  }

  /**
   * The fields are public static but not final, so they are not compile-time constants. They
   * cannot serve as switch case labels, and any code can reassign them at runtime.
   */
  public static final class color {

    private color() {
    }

    /**
     * Values are plain int literals with nothing checking them against packaged resources. A stale
     * value still compiles, and any mismatch shows up only where the id is used.
     */
    public static int black = 2131099711;

    public static int black_35 = 2131099712;

    public static int crimson = 2131099742;

    public static int fire_opal = 2131099813;

    public static int paradise_pink = 2131100589;

    public static int philippine_silver = 2131100590;

    public static int purple_200 = 2131100600;

    public static int purple_500 = 2131100601;

    public static int purple_700 = 2131100602;

    public static int red = 2131100603;

    public static int teal_200 = 2131100617;

    public static int teal_700 = 2131100618;

    public static int white = 2131100638;

    public static int white_35 = 2131100639;
  }

  public static final class drawable {

    private drawable() {
    }

    public static int abc = 2131230770;

    public static int baseline_arrow_forward_ios_24 = 2131230984;

    public static int baseline_close_24 = 2131230985;

    public static int baseline_file_download_24 = 2131230986;

    public static int baseline_mail_24 = 2131230987;

    public static int download_icon = 2131231185;

    public static int ic_launcher_background = 2131231333;

    public static int ic_launcher_foreground = 2131231334;

    public static int ic_pinterest = 2131231345;

    public static int ic_premium = 2131231346;

    public static int ic_question = 2131231347;

    public static int splash_bg = 2131231691;
  }

  public static final class font {

    private font() {
    }

    public static int inter_black = 2131296256;

    public static int inter_bold = 2131296257;

    public static int inter_extrabold = 2131296258;

    public static int inter_extralight = 2131296259;

    public static int inter_light = 2131296260;

    public static int inter_medium = 2131296261;

    public static int inter_regular = 2131296262;

    public static int inter_semibold = 2131296263;

    public static int inter_thin = 2131296264;
  }

  public static final class mipmap {

    private mipmap() {
    }

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_round = 2131755009;
  }

  public static final class raw {

    private raw() {
    }

    /**
     * raw.how_to_make is a different id from string.how_to_make. The holder class in the reference
     * decides which of the two a name resolves to.
     */
    public static int how_to_make = 2131886089;
  }

  public static final class string {

    private string() {
    }

    /**
     * History and Home differ from history and home further down only in letter case. Java treats
     * them as separate fields with different values, so the case in a reference picks which one is
     * used.
     */
    public static int History = 2131951617;

    public static int Home = 2131951618;

    public static int access_denied = 2131951646;

    public static int app_name = 2131951708;

    public static int can_send_mail = 2131951780;

    public static int cancel = 2131951781;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951788;

    public static int do_not_found_locale = 2131951820;

    public static int download = 2131951822;

    public static int downloaded = 2131951823;

    public static int error = 2131951845;

    public static int find = 2131951911;

    public static int gcm_defaultSenderId = 2131951919;

    public static int gif = 2131951920;

    public static int google_api_key = 2131951921;

    public static int google_app_id = 2131951922;

    public static int google_crash_reporting_api_key = 2131951923;

    public static int google_storage_bucket = 2131951924;

    public static int grant_permission = 2131951925;

    public static int highlights = 2131951929;

    public static int history = 2131951930;

    public static int home = 2131951931;

    public static int how_to_make = 2131951932;

    public static int image = 2131951945;

    public static int load_more = 2131951953;

    public static int notification_permission = 2131952186;

    public static int ok = 2131952200;

    public static int paste = 2131952203;

    public static int pin_saved_gallery = 2131952211;

    public static int pin_saved_history = 2131952212;

    public static int posts = 2131952213;

    public static int premium_features = 2131952215;

    public static int premium_features_desc = 2131952216;

    public static int profile_photo = 2131952217;

    public static int project_id = 2131952218;

    public static int remevo_ads = 2131952222;

    public static int remevo_ads_desc = 2131952223;

    public static int save = 2131952231;

    public static int save_post = 2131952232;

    public static int saved = 2131952233;

    public static int storage_permission = 2131952245;

    public static int storage_permission_message = 2131952246;

    public static int stories = 2131952247;

    public static int subscribe = 2131952248;

    public static int subscribe_desc = 2131952249;

    public static int suggest_user = 2131952250;

    public static int support = 2131952252;

    public static int support_desc = 2131952253;

    public static int try_again = 2131952270;

    public static int update = 2131952384;

    public static int update_desc = 2131952385;

    public static int update_title = 2131952386;

    public static int url_copy_error = 2131952387;

    public static int url_error = 2131952388;

    public static int url_or_username = 2131952389;

    public static int video = 2131952393;
  }

  public static final class style {

    private style() {
    }

    public static int Theme_ComposeBaseProject = 2132017851;

    public static int Theme_Splash = 2132017937;
  }

  public static final class xml {

    private xml() {
    }

    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148226;
  }
}
