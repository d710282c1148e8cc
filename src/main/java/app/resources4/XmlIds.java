/*
 * Holds int constants for named xml entries. Unlike AnimationIds and DurationIds, the values skip
 * numbers, for example 2132148225 to 2132148227. Also, provider_paths (2132148235) is declared
 * after remote_config_defaults (2132148236).
 */
package app.resources4;

public final class XmlIds {
  public static final int appsflyer_backup_rules = 2132148224;
  public static final int ga_ad_services_config = 2132148228;
  public static final int gma_ad_services_config = 2132148229;
  public static final int image_share_filepaths = 2132148230;
  public static final int remote_config_defaults = 2132148236;
  public static final int provider_paths = 2132148235;
  public static final int standalone_badge = 2132148237;
  public static final int standalone_badge_gravity_bottom_end = 2132148238;
  public static final int standalone_badge_gravity_bottom_start = 2132148239;
  public static final int standalone_badge_gravity_top_start = 2132148240;
  public static final int standalone_badge_offset = 2132148241;
}
