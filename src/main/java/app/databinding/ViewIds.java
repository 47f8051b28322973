/*
 * Holds 470 public int constants and nothing else: there are no methods, no instance fields and no
 * logic beyond assigning literals. The values start at 0x7f0a0000 (decimal 2131361792) with ALT
 * and rise by exactly one per declaration to 0x7f0a01d5 with zoom_container, so every value is
 * distinct, and a value minus 0x7f0a0000 equals the constant's position counted from zero. Names
 * appear in character-code order, which puts the all-capitals names first and ranks digits and
 * capitals ahead of underscores and lowercase letters.
 */
package app.databinding;

/**
 * Declared final so it cannot be subclassed, and every member is static, so callers read values as
 * ViewIds.NAME without an instance. Each field is a static final int initialized with a literal,
 * which makes it a constant variable under the Java language rules. Its value is copied into the
 * class files of any code that uses it, so a number changed here reaches callers only after they
 * are recompiled.
 */
public final class ViewIds {
  /**
   * Lowest value in the set, at offset zero. Every value keeps 0x7f as its top byte, so each one
   * is positive as an int and below Integer.MAX_VALUE (0x7fffffff). ALT sorts first because 'A'
   * (65) is smaller than every lowercase letter, so the ten all-capitals names, ALT through
   * TOP_START, take offsets 0 to 9 before any lowercase name.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * BOTTOM_END and BOTTOM_START share the prefix BOTTOM_ and are ordered by their next character,
   * 'E' (69) before 'S' (83), which gives them offsets 1 and 2.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * CTRL, like every field here, is a compile-time constant and can serve as a case label in a
   * switch. Because no two values are equal, any selection of these constants can share one switch
   * without a duplicate-label error.
   */
  public static final int CTRL = 0x7f0a0003;

  public static final int FUNCTION = 0x7f0a0004;

  public static final int META = 0x7f0a0005;

  public static final int SHIFT = 0x7f0a0006;

  public static final int SYM = 0x7f0a0007;

  /**
   * TOP_END at offset 8 and TOP_START at offset 9 are the last all-capitals names. The constant
   * that follows them takes offset 0x0a and is the first lowercase one.
   */
  public static final int TOP_END = 0x7f0a0008;

  public static final int TOP_START = 0x7f0a0009;

  public static final int aboutNotification = 0x7f0a000a;

  /**
   * Precedes the accessibility_custom_action_ family because, after the shared prefix
   * accessibility_, its 'a' is compared with 'c'.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a000b;

  /**
   * The numbered accessibility_custom_action_ names are ordered by character, not by numeric
   * value: _0 is 0x0c, _1 is 0x0d, _10 through _19 are 0x0e to 0x17, and only then _2 at 0x18.
   * Adding n to accessibility_custom_action_0 therefore reaches the constant named with n only for
   * n of 0 or 1; for n = 2 it gives 0x0e, which is _10. Each one has to be referenced by name.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a000c;

  public static final int accessibility_custom_action_1 = 0x7f0a000d;

  public static final int accessibility_custom_action_10 = 0x7f0a000e;

  public static final int accessibility_custom_action_11 = 0x7f0a000f;

  public static final int accessibility_custom_action_12 = 0x7f0a0010;

  public static final int accessibility_custom_action_13 = 0x7f0a0011;

  public static final int accessibility_custom_action_14 = 0x7f0a0012;

  public static final int accessibility_custom_action_15 = 0x7f0a0013;

  public static final int accessibility_custom_action_16 = 0x7f0a0014;

  public static final int accessibility_custom_action_17 = 0x7f0a0015;

  public static final int accessibility_custom_action_18 = 0x7f0a0016;

  public static final int accessibility_custom_action_19 = 0x7f0a0017;

  /**
   * Offset 0x18 (24). _2 follows _19 because '2' (50) is larger than '1' (49), and it precedes _20
   * because a name that is a prefix of a longer one sorts first.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0018;

  public static final int accessibility_custom_action_20 = 0x7f0a0019;

  public static final int accessibility_custom_action_21 = 0x7f0a001a;

  public static final int accessibility_custom_action_22 = 0x7f0a001b;

  public static final int accessibility_custom_action_23 = 0x7f0a001c;

  public static final int accessibility_custom_action_24 = 0x7f0a001d;

  public static final int accessibility_custom_action_25 = 0x7f0a001e;

  public static final int accessibility_custom_action_26 = 0x7f0a001f;

  public static final int accessibility_custom_action_27 = 0x7f0a0020;

  public static final int accessibility_custom_action_28 = 0x7f0a0021;

  public static final int accessibility_custom_action_29 = 0x7f0a0022;

  /**
   * _3 sits at 0x23, after _20 through _29. _30 and _31 follow at 0x24 and 0x25, and _4 through _9
   * then take 0x26 to 0x2b.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0023;

  public static final int accessibility_custom_action_30 = 0x7f0a0024;

  public static final int accessibility_custom_action_31 = 0x7f0a0025;

  public static final int accessibility_custom_action_4 = 0x7f0a0026;

  public static final int accessibility_custom_action_5 = 0x7f0a0027;

  public static final int accessibility_custom_action_6 = 0x7f0a0028;

  public static final int accessibility_custom_action_7 = 0x7f0a0029;

  public static final int accessibility_custom_action_8 = 0x7f0a002a;

  public static final int accessibility_custom_action_9 = 0x7f0a002b;

  /**
   * action0 (0x2c) comes before action_bar because '0' (48) is smaller than '_' (95). It also
   * follows every accessibility name because their third characters compare as 'c' before 't'.
   */
  public static final int action0 = 0x7f0a002c;

  public static final int action_bar = 0x7f0a002d;

  public static final int action_bar_activity_content = 0x7f0a002e;

  public static final int action_bar_container = 0x7f0a002f;

  public static final int action_bar_root = 0x7f0a0030;

  public static final int action_bar_spinner = 0x7f0a0031;

  public static final int action_bar_subtitle = 0x7f0a0032;

  public static final int action_bar_title = 0x7f0a0033;

  public static final int action_container = 0x7f0a0034;

  public static final int action_context_bar = 0x7f0a0035;

  public static final int action_divider = 0x7f0a0036;

  public static final int action_image = 0x7f0a0037;

  public static final int action_menu_divider = 0x7f0a0038;

  public static final int action_menu_presenter = 0x7f0a0039;

  public static final int action_mode_bar = 0x7f0a003a;

  public static final int action_mode_bar_stub = 0x7f0a003b;

  public static final int action_mode_close_button = 0x7f0a003c;

  /**
   * These two action_my names first differ right after action_myTrack, where 'D' (68) is compared
   * with 's' (115). The DetailFragment name therefore gets 0x3d and the TracksList name gets 0x3e.
   */
  public static final int action_myTrackDetailFragment_to_myTrackTimeLineFragment = 0x7f0a003d;

  public static final int action_myTracksListFragment_to_myTrackDetailFragment = 0x7f0a003e;

  public static final int action_text = 0x7f0a003f;

  public static final int actions = 0x7f0a0040;

  public static final int activity_chooser_view_content = 0x7f0a0041;

  public static final int add = 0x7f0a0042;

  public static final int adjust_height = 0x7f0a0043;

  public static final int adjust_width = 0x7f0a0044;

  public static final int advanced_filters_container = 0x7f0a0045;

  /**
   * alertTitle (0x46) comes before alert_progress_bar (0x47) because capital 'T' (84) is below '_'
   * (95). The same rule places mixed-case names ahead of underscore forms that share their stem
   * throughout this list.
   */
  public static final int alertTitle = 0x7f0a0046;

  public static final int alert_progress_bar = 0x7f0a0047;

  public static final int all = 0x7f0a0048;

  public static final int always = 0x7f0a0049;

  public static final int async = 0x7f0a004a;

  public static final int audio_player = 0x7f0a004b;

  public static final int audio_progress = 0x7f0a004c;

  public static final int audio_progress_label = 0x7f0a004d;

  public static final int auto = 0x7f0a004e;

  public static final int back_button = 0x7f0a004f;

  public static final int baseline = 0x7f0a0050;

  public static final int beginning = 0x7f0a0051;

  public static final int blocking = 0x7f0a0052;

  public static final int body_container = 0x7f0a0053;

  public static final int bottom = 0x7f0a0054;

  public static final int bottom_container = 0x7f0a0055;

  public static final int bottom_menu_container = 0x7f0a0056;

  public static final int bottom_to_top = 0x7f0a0057;

  public static final int box_line = 0x7f0a0058;

  public static final int box_start = 0x7f0a0059;

  /**
   * button (0x5a) precedes buttonPanel (0x5b) because a name that is a prefix of another sorts
   * first. The same rule orders end (0x97) before end_padder (0x98) and icon (0xbd) before
   * icon_group (0xbe).
   */
  public static final int button = 0x7f0a005a;

  public static final int buttonPanel = 0x7f0a005b;

  public static final int camera_image_view = 0x7f0a005c;

  public static final int cancel_action = 0x7f0a005d;

  public static final int cancel_button = 0x7f0a005e;

  public static final int card_background_image = 0x7f0a005f;

  public static final int center = 0x7f0a0060;

  public static final int center_horizontal = 0x7f0a0061;

  public static final int center_vertical = 0x7f0a0062;

  /**
   * checkbox and checked first differ at their sixth character, 'b' before 'e', which gives them
   * 0x63 and 0x64.
   */
  public static final int checkbox = 0x7f0a0063;

  public static final int checked = 0x7f0a0064;

  public static final int chevron_left = 0x7f0a0065;

  public static final int chevron_right = 0x7f0a0066;

  public static final int chip = 0x7f0a0067;

  public static final int chip_group = 0x7f0a0068;

  public static final int chronometer = 0x7f0a0069;

  public static final int circleIndicator = 0x7f0a006a;

  public static final int clear_button = 0x7f0a006b;

  public static final int clear_icon = 0x7f0a006c;

  public static final int clear_text = 0x7f0a006d;

  public static final int clip_horizontal = 0x7f0a006e;

  public static final int clip_vertical = 0x7f0a006f;

  public static final int close_button = 0x7f0a0070;

  public static final int close_container = 0x7f0a0071;

  public static final int collapseActionView = 0x7f0a0072;

  public static final int column = 0x7f0a0073;

  public static final int column_reverse = 0x7f0a0074;

  public static final int confirm_button = 0x7f0a0075;

  public static final int container = 0x7f0a0076;

  public static final int content = 0x7f0a0077;

  public static final int contentPanel = 0x7f0a0078;

  public static final int content_container = 0x7f0a0079;

  public static final int coordinator = 0x7f0a007a;

  public static final int custom = 0x7f0a007b;

  public static final int customPanel = 0x7f0a007c;

  public static final int cut = 0x7f0a007d;

  public static final int dark = 0x7f0a007e;

  /**
   * dataBinding (offset 0x7f, decimal 127) and date_picker_actions (0x80) are separated by 'a'
   * against 'e' at the fourth character. Their full values are 2131361919 and 2131361920.
   */
  public static final int dataBinding = 0x7f0a007f;

  public static final int date_picker_actions = 0x7f0a0080;

  public static final int decor_content_parent = 0x7f0a0081;

  public static final int default_activity_button = 0x7f0a0082;

  public static final int delete = 0x7f0a0083;

  public static final int design_bottom_sheet = 0x7f0a0084;

  public static final int design_menu_item_action_area = 0x7f0a0085;

  public static final int design_menu_item_action_area_stub = 0x7f0a0086;

  public static final int design_menu_item_text = 0x7f0a0087;

  public static final int design_navigation_view = 0x7f0a0088;

  public static final int development_button = 0x7f0a0089;

  public static final int dialog_button = 0x7f0a008a;

  public static final int dialog_container = 0x7f0a008b;

  public static final int disableHome = 0x7f0a008c;

  /**
   * The four distance_ names take 0x8d to 0x90 in the order image_view, layout, text_view,
   * value_text_view, sorted by the first character after the prefix: 'i', 'l', 't', 'v'. The
   * elevation_ names at 0x93 to 0x96 follow the same order.
   */
  public static final int distance_image_view = 0x7f0a008d;

  public static final int distance_layout = 0x7f0a008e;

  public static final int distance_text_view = 0x7f0a008f;

  public static final int distance_value_text_view = 0x7f0a0090;

  public static final int dropdown_menu = 0x7f0a0091;

  public static final int edit_query = 0x7f0a0092;

  public static final int elevation_image_view = 0x7f0a0093;

  public static final int elevation_layout = 0x7f0a0094;

  public static final int elevation_text_view = 0x7f0a0095;

  public static final int elevation_value_text_view = 0x7f0a0096;

  public static final int end = 0x7f0a0097;

  public static final int end_padder = 0x7f0a0098;

  public static final int enterAlways = 0x7f0a0099;

  public static final int enterAlwaysCollapsed = 0x7f0a009a;

  public static final int error_message = 0x7f0a009b;

  public static final int exitUntilCollapsed = 0x7f0a009c;

  public static final int expand_activities_button = 0x7f0a009d;

  public static final int expanded_menu = 0x7f0a009e;

  public static final int explore_toolbar = 0x7f0a009f;

  public static final int fade = 0x7f0a00a0;

  public static final int favourite = 0x7f0a00a1;

  public static final int feedback_form_input = 0x7f0a00a2;

  public static final int feedback_type_spinner = 0x7f0a00a3;

  public static final int feedback_type_title = 0x7f0a00a4;

  /**
   * fill, fill_horizontal, fill_vertical and filled take 0xa5 to 0xa8. The bare stem comes first,
   * then the underscore forms, then filled, because '_' (95) is smaller than 'e' (101).
   */
  public static final int fill = 0x7f0a00a5;

  public static final int fill_horizontal = 0x7f0a00a6;

  public static final int fill_vertical = 0x7f0a00a7;

  public static final int filled = 0x7f0a00a8;

  public static final int filter_chip = 0x7f0a00a9;

  public static final int filter_text = 0x7f0a00aa;

  public static final int fitToContents = 0x7f0a00ab;

  public static final int fixed = 0x7f0a00ac;

  public static final int flex_end = 0x7f0a00ad;

  public static final int flex_start = 0x7f0a00ae;

  public static final int footer_layout = 0x7f0a00af;

  public static final int forever = 0x7f0a00b0;

  public static final int fragment_container_view_tag = 0x7f0a00b1;

  public static final int ghost_view = 0x7f0a00b2;

  public static final int ghost_view_holder = 0x7f0a00b3;

  public static final int glide_custom_view_target_tag = 0x7f0a00b4;

  /**
   * 'N' (78) is below '_', which places groupName (0xb5) ahead of group_divider (0xb6).
   */
  public static final int groupName = 0x7f0a00b5;

  public static final int group_divider = 0x7f0a00b6;

  public static final int header_container = 0x7f0a00b7;

  public static final int hero_image = 0x7f0a00b8;

  public static final int hideable = 0x7f0a00b9;

  public static final int home = 0x7f0a00ba;

  public static final int homeAsUp = 0x7f0a00bb;

  public static final int horizontal = 0x7f0a00bc;

  public static final int icon = 0x7f0a00bd;

  public static final int icon_group = 0x7f0a00be;

  public static final int icon_only = 0x7f0a00bf;

  public static final int ifRoom = 0x7f0a00c0;

  public static final int image = 0x7f0a00c1;

  public static final int image_container = 0x7f0a00c2;

  public static final int image_selection_sheet_content = 0x7f0a00c3;

  public static final int info = 0x7f0a00c4;

  public static final int infowindow_description = 0x7f0a00c5;

  public static final int infowindow_title = 0x7f0a00c6;

  public static final int italic = 0x7f0a00c7;

  public static final int item_touch_helper_previous_elevation = 0x7f0a00c8;

  public static final int labeled = 0x7f0a00c9;

  public static final int largeLabel = 0x7f0a00ca;

  public static final int left = 0x7f0a00cb;

  public static final int left_to_right = 0x7f0a00cc;

  public static final int light = 0x7f0a00cd;

  /**
   * line1 (0xce) and line3 (0xcf) hold adjacent values, and both precede linear because digits (48
   * to 57) sort below lowercase letters.
   */
  public static final int line1 = 0x7f0a00ce;

  public static final int line3 = 0x7f0a00cf;

  public static final int linear = 0x7f0a00d0;

  public static final int listChangedListener = 0x7f0a00d1;

  public static final int listMode = 0x7f0a00d2;

  public static final int list_item = 0x7f0a00d3;

  public static final int list_separator = 0x7f0a00d4;

  public static final int list_view_container = 0x7f0a00d5;

  public static final int list_view_reference_view = 0x7f0a00d6;

  public static final int loading_progress = 0x7f0a00d7;

  /**
   * Capital 'N' places locationsNotificationsFragment (0xd8) before locations_topics_rv and
   * locations_view_layout (0xd9 and 0xda).
   */
  public static final int locationsNotificationsFragment = 0x7f0a00d8;

  public static final int locations_topics_rv = 0x7f0a00d9;

  public static final int locations_view_layout = 0x7f0a00da;

  public static final int mapView = 0x7f0a00db;

  public static final int masked = 0x7f0a00dc;

  public static final int media_actions = 0x7f0a00dd;

  public static final int media_controls = 0x7f0a00de;

  public static final int message = 0x7f0a00df;

  public static final int middle = 0x7f0a00e0;

  public static final int mini = 0x7f0a00e1;

  public static final int mock_button = 0x7f0a00e2;

  public static final int month_grid = 0x7f0a00e3;

  public static final int month_navigation_bar = 0x7f0a00e4;

  public static final int month_navigation_fragment_toggle = 0x7f0a00e5;

  public static final int month_navigation_next = 0x7f0a00e6;

  public static final int month_navigation_previous = 0x7f0a00e7;

  public static final int month_title = 0x7f0a00e8;

  /**
   * Precedes mtrl_calendar_days_of_week (0xea) because, after mtrl_calendar_day, '_' (95) is
   * smaller than 's' (115).
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a00e9;

  public static final int mtrl_calendar_days_of_week = 0x7f0a00ea;

  public static final int mtrl_calendar_frame = 0x7f0a00eb;

  public static final int mtrl_calendar_main_pane = 0x7f0a00ec;

  public static final int mtrl_calendar_months = 0x7f0a00ed;

  public static final int mtrl_calendar_selection_frame = 0x7f0a00ee;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a00ef;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a00f0;

  public static final int mtrl_card_checked_layer_id = 0x7f0a00f1;

  public static final int mtrl_child_content_container = 0x7f0a00f2;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a00f3;

  public static final int mtrl_picker_fullscreen = 0x7f0a00f4;

  public static final int mtrl_picker_header = 0x7f0a00f5;

  public static final int mtrl_picker_header_selection_text = 0x7f0a00f6;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a00f7;

  public static final int mtrl_picker_header_toggle = 0x7f0a00f8;

  public static final int mtrl_picker_text_input_date = 0x7f0a00f9;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a00fa;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a00fb;

  public static final int mtrl_picker_title_text = 0x7f0a00fc;

  public static final int multiply = 0x7f0a00fd;

  /**
   * myTrackDetailFragment (0xfe) and myTrackTimeLineFragment (0xff) close the first 256 values.
   * myTracksListFragment at 0x7f0a0100 is the 257th constant, and from there on the offsets need
   * three hex digits.
   */
  public static final int myTrackDetailFragment = 0x7f0a00fe;

  public static final int myTrackTimeLineFragment = 0x7f0a00ff;

  public static final int myTracksListFragment = 0x7f0a0100;

  /**
   * Every my_tracks_ name (0x101 to 0x107) follows the three myTrack names because 'T' (84) sorts
   * below '_' (95) at the third character.
   */
  public static final int my_tracks_card_date_text_view = 0x7f0a0101;

  public static final int my_tracks_card_title_text_view = 0x7f0a0102;

  public static final int my_tracks_card_view = 0x7f0a0103;

  public static final int my_tracks_card_view_header_layout = 0x7f0a0104;

  public static final int my_tracks_content_layout = 0x7f0a0105;

  public static final int my_tracks_navigation = 0x7f0a0106;

  public static final int my_tracks_recycler_view = 0x7f0a0107;

  /**
   * The nav_ names (0x108 to 0x10c) precede navigation_header_container (0x10d) because '_' comes
   * before 'i' after the shared nav.
   */
  public static final int nav_controller_view_tag = 0x7f0a0108;

  public static final int nav_host_fragment_container = 0x7f0a0109;

  public static final int nav_module_locations_fragment = 0x7f0a010a;

  public static final int nav_module_topics_fragment = 0x7f0a010b;

  public static final int nav_my_tracks_fragment = 0x7f0a010c;

  public static final int navigation_header_container = 0x7f0a010d;

  public static final int never = 0x7f0a010e;

  /**
   * newsDetailScroll and newsWebView (0x10f and 0x110) come before the six news_ names (0x111 to
   * 0x116) because capitals rank below '_'. Within that group, news_image precedes news_important
   * because 'a' is smaller than 'p'.
   */
  public static final int newsDetailScroll = 0x7f0a010f;

  public static final int newsWebView = 0x7f0a0110;

  public static final int news_blurb = 0x7f0a0111;

  public static final int news_detail_image_view = 0x7f0a0112;

  public static final int news_image = 0x7f0a0113;

  public static final int news_important_text_view = 0x7f0a0114;

  public static final int news_published = 0x7f0a0115;

  public static final int news_title = 0x7f0a0116;

  /**
   * noScroll, none, normal and the notification_ names run from 0x117 to 0x11e, ordered by the
   * third character as 'S', 'n', 'r', 't'. nowrap (0x11f) closes the group because 'w' is the
   * largest of these.
   */
  public static final int noScroll = 0x7f0a0117;

  public static final int none = 0x7f0a0118;

  public static final int normal = 0x7f0a0119;

  public static final int notification_background = 0x7f0a011a;

  public static final int notification_main_column = 0x7f0a011b;

  public static final int notification_main_column_container = 0x7f0a011c;

  public static final int notification_page = 0x7f0a011d;

  public static final int notification_page_toolbar = 0x7f0a011e;

  public static final int nowrap = 0x7f0a011f;

  public static final int off = 0x7f0a0120;

  public static final int offline_indicator = 0x7f0a0121;

  public static final int offline_status = 0x7f0a0122;

  public static final int on = 0x7f0a0123;

  public static final int onAttachStateChangeListener = 0x7f0a0124;

  public static final int onDateChanged = 0x7f0a0125;

  public static final int option_switch = 0x7f0a0126;

  public static final int outline = 0x7f0a0127;

  public static final int page_content = 0x7f0a0128;

  public static final int parallax = 0x7f0a0129;

  public static final int parentPanel = 0x7f0a012a;

  public static final int parent_matrix = 0x7f0a012b;

  public static final int password_toggle = 0x7f0a012c;

  public static final int peekHeight = 0x7f0a012d;

  public static final int photoPageViewPager = 0x7f0a012e;

  public static final int pin = 0x7f0a012f;

  public static final int play_pause_image_view = 0x7f0a0130;

  public static final int playback_begin = 0x7f0a0131;

  public static final int playback_pause = 0x7f0a0132;

  public static final int preview_panel_full = 0x7f0a0133;

  public static final int preview_panel_hunting = 0x7f0a0134;

  public static final int preview_panel_lite = 0x7f0a0135;

  public static final int production_button = 0x7f0a0136;

  /**
   * progressTextView (0x137) sorts before progress_circular and progress_horizontal for the same
   * capital-before-underscore reason.
   */
  public static final int progressTextView = 0x7f0a0137;

  public static final int progress_circular = 0x7f0a0138;

  public static final int progress_horizontal = 0x7f0a0139;

  public static final int qfb_scroll = 0x7f0a013a;

  public static final int radial = 0x7f0a013b;

  public static final int radio = 0x7f0a013c;

  public static final int record_track_button = 0x7f0a013d;

  public static final int refresh = 0x7f0a013e;

  public static final int restart = 0x7f0a013f;

  public static final int reverse = 0x7f0a0140;

  public static final int right = 0x7f0a0141;

  public static final int right_icon = 0x7f0a0142;

  public static final int right_side = 0x7f0a0143;

  public static final int right_to_left = 0x7f0a0144;

  public static final int root_view = 0x7f0a0145;

  public static final int rounded = 0x7f0a0146;

  public static final int row = 0x7f0a0147;

  public static final int row_reverse = 0x7f0a0148;

  public static final int save_non_transition_alpha = 0x7f0a0149;

  public static final int save_overlay_view = 0x7f0a014a;

  public static final int scale = 0x7f0a014b;

  public static final int schema_content_heading = 0x7f0a014c;

  public static final int screen = 0x7f0a014d;

  /**
   * scroll, scrollIndicatorDown, scrollIndicatorUp and scrollView (0x14e to 0x151) all precede
   * scrollable (0x152) and scrollbar_reference_view (0x153), because the capitals 'I' and 'V' are
   * smaller than lowercase 'a' and 'b'.
   */
  public static final int scroll = 0x7f0a014e;

  public static final int scrollIndicatorDown = 0x7f0a014f;

  public static final int scrollIndicatorUp = 0x7f0a0150;

  public static final int scrollView = 0x7f0a0151;

  public static final int scrollable = 0x7f0a0152;

  public static final int scrollbar_reference_view = 0x7f0a0153;

  public static final int search_badge = 0x7f0a0154;

  public static final int search_bar = 0x7f0a0155;

  /**
   * search_button (0x156) and search_button_id (0x157) are separate constants with distinct
   * values, so a comparison against one never matches the other.
   */
  public static final int search_button = 0x7f0a0156;

  public static final int search_button_id = 0x7f0a0157;

  public static final int search_close_btn = 0x7f0a0158;

  public static final int search_edit_frame = 0x7f0a0159;

  public static final int search_go_btn = 0x7f0a015a;

  public static final int search_input_field = 0x7f0a015b;

  public static final int search_mag_icon = 0x7f0a015c;

  public static final int search_plate = 0x7f0a015d;

  public static final int search_src_text = 0x7f0a015e;

  public static final int search_voice_btn = 0x7f0a015f;

  /**
   * select_all and select_dialog_listview (0x161 and 0x162) fall between select and selected
   * because '_' is smaller than 'e'.
   */
  public static final int select = 0x7f0a0160;

  public static final int select_all = 0x7f0a0161;

  public static final int select_dialog_listview = 0x7f0a0162;

  public static final int selected = 0x7f0a0163;

  public static final int share = 0x7f0a0164;

  public static final int shortcut = 0x7f0a0165;

  public static final int showCustom = 0x7f0a0166;

  public static final int showHome = 0x7f0a0167;

  public static final int showTitle = 0x7f0a0168;

  public static final int skipCollapsed = 0x7f0a0169;

  public static final int slide = 0x7f0a016a;

  public static final int slideImage = 0x7f0a016b;

  public static final int slideLabel = 0x7f0a016c;

  public static final int smallLabel = 0x7f0a016d;

  public static final int snackbar_action = 0x7f0a016e;

  public static final int snackbar_text = 0x7f0a016f;

  public static final int snap = 0x7f0a0170;

  public static final int snapMargins = 0x7f0a0171;

  public static final int space_around = 0x7f0a0172;

  public static final int space_between = 0x7f0a0173;

  public static final int space_evenly = 0x7f0a0174;

  public static final int spacer = 0x7f0a0175;

  public static final int split_action_bar = 0x7f0a0176;

  public static final int src_atop = 0x7f0a0177;

  public static final int src_in = 0x7f0a0178;

  public static final int src_over = 0x7f0a0179;

  public static final int stable_button = 0x7f0a017a;

  public static final int standard = 0x7f0a017b;

  public static final int start = 0x7f0a017c;

  public static final int state_button = 0x7f0a017d;

  public static final int state_description_text_view = 0x7f0a017e;

  public static final int state_image_view = 0x7f0a017f;

  public static final int state_title_text_view = 0x7f0a0180;

  public static final int status_bar_latest_event_content = 0x7f0a0181;

  public static final int status_bar_view = 0x7f0a0182;

  /**
   * statusbar (0x183) comes after both status_bar_ names (0x181 and 0x182) because at the seventh
   * character 'b' (98) is larger than '_' (95).
   */
  public static final int statusbar = 0x7f0a0183;

  public static final int stop_image_view = 0x7f0a0184;

  public static final int stretch = 0x7f0a0185;

  /**
   * subTitle (0x186) precedes subfilters, submenuarrow and submit_area because capital 'T' ranks
   * below every lowercase letter. submenuarrow comes before submit_area because 'e' precedes 'i'.
   */
  public static final int subTitle = 0x7f0a0186;

  public static final int subfilters = 0x7f0a0187;

  public static final int submenuarrow = 0x7f0a0188;

  public static final int submit_area = 0x7f0a0189;

  public static final int subscription_switch = 0x7f0a018a;

  public static final int tabMode = 0x7f0a018b;

  public static final int tab_container = 0x7f0a018c;

  public static final int tag_accessibility_actions = 0x7f0a018d;

  public static final int tag_accessibility_clickable_spans = 0x7f0a018e;

  public static final int tag_accessibility_heading = 0x7f0a018f;

  public static final int tag_accessibility_pane_title = 0x7f0a0190;

  public static final int tag_screen_reader_focusable = 0x7f0a0191;

  public static final int tag_transition_group = 0x7f0a0192;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0193;

  public static final int tag_unhandled_key_listeners = 0x7f0a0194;

  public static final int test_checkbox_android_button_tint = 0x7f0a0195;

  public static final int test_checkbox_app_button_tint = 0x7f0a0196;

  /**
   * text (0x197) heads thirteen names sharing that stem, ending at 0x1a3. text2 comes first (a
   * digit), then the capitalized forms from textEnd to textWatcher, then the text_ forms, then the
   * textinput_ forms. textSpacerNoTitle precedes textStart because 'p' is smaller than 't'.
   */
  public static final int text = 0x7f0a0197;

  public static final int text2 = 0x7f0a0198;

  public static final int textEnd = 0x7f0a0199;

  public static final int textSpacerNoButtons = 0x7f0a019a;

  public static final int textSpacerNoTitle = 0x7f0a019b;

  public static final int textStart = 0x7f0a019c;

  public static final int textWatcher = 0x7f0a019d;

  public static final int text_container = 0x7f0a019e;

  public static final int text_input_end_icon = 0x7f0a019f;

  public static final int text_input_start_icon = 0x7f0a01a0;

  public static final int textinput_counter = 0x7f0a01a1;

  public static final int textinput_error = 0x7f0a01a2;

  public static final int textinput_helper_text = 0x7f0a01a3;

  public static final int time = 0x7f0a01a4;

  public static final int time_image_view = 0x7f0a01a5;

  public static final int time_layout = 0x7f0a01a6;

  /**
   * time_stamp (0x1a7) sits between time_layout and time_text_view because 's' falls between 'l'
   * and 't'. The time_ names therefore do not follow the four-step layout of the distance_ and
   * elevation_ names.
   */
  public static final int time_stamp = 0x7f0a01a7;

  public static final int time_text_view = 0x7f0a01a8;

  public static final int time_value_text_view = 0x7f0a01a9;

  public static final int title = 0x7f0a01aa;

  public static final int titleDividerNoCustom = 0x7f0a01ab;

  public static final int title_template = 0x7f0a01ac;

  public static final int toolbar = 0x7f0a01ad;

  public static final int toolbar_action_label = 0x7f0a01ae;

  public static final int toolbar_separator = 0x7f0a01af;

  public static final int top = 0x7f0a01b0;

  public static final int topPanel = 0x7f0a01b1;

  public static final int top_tab_bar = 0x7f0a01b2;

  public static final int top_to_bottom = 0x7f0a01b3;

  /**
   * Follows top_to_bottom (0x1b3) because at the fourth character '_' (95) is smaller than 'i'
   * (105).
   */
  public static final int topicsNotificationsFragment = 0x7f0a01b4;

  public static final int topics_nav_graph = 0x7f0a01b5;

  public static final int topics_view_layout = 0x7f0a01b6;

  public static final int touch_outside = 0x7f0a01b7;

  public static final int track_delete = 0x7f0a01b8;

  public static final int track_detail_button = 0x7f0a01b9;

  public static final int transition_current_scene = 0x7f0a01ba;

  public static final int transition_layout_save = 0x7f0a01bb;

  public static final int transition_position = 0x7f0a01bc;

  public static final int transition_scene_layoutid_cache = 0x7f0a01bd;

  public static final int transition_transform = 0x7f0a01be;

  public static final int transition_view = 0x7f0a01bf;

  /**
   * type_1 through type_4 take 0x1c0 to 0x1c3 in numeric order only because each carries a single
   * digit. type_container follows at 0x1c4 because digits sort below letters.
   */
  public static final int type_1 = 0x7f0a01c0;

  public static final int type_2 = 0x7f0a01c1;

  public static final int type_3 = 0x7f0a01c2;

  public static final int type_4 = 0x7f0a01c3;

  public static final int type_container = 0x7f0a01c4;

  public static final int unchecked = 0x7f0a01c5;

  public static final int undo = 0x7f0a01c6;

  public static final int uniform = 0x7f0a01c7;

  public static final int unlabeled = 0x7f0a01c8;

  public static final int up = 0x7f0a01c9;

  public static final int useLogo = 0x7f0a01ca;

  public static final int vertical = 0x7f0a01cb;

  /**
   * viewPager (0x1cc) comes before view_offset_helper (0x1cd), and visible (0x1ce) comes after
   * both because 'e' precedes 's' at the third character.
   */
  public static final int viewPager = 0x7f0a01cc;

  public static final int view_offset_helper = 0x7f0a01cd;

  public static final int visible = 0x7f0a01ce;

  public static final int visible_removing_fragment_view_tag = 0x7f0a01cf;

  public static final int wide = 0x7f0a01d0;

  public static final int withText = 0x7f0a01d1;

  public static final int wrap = 0x7f0a01d2;

  public static final int wrap_content = 0x7f0a01d3;

  public static final int wrap_reverse = 0x7f0a01d4;

  /**
   * Highest value, 0x7f0a01d5 (decimal 2131362261), at offset 469. That makes it the 470th
   * constant, which agrees with ALT at offset 0 and a step of one between neighbours.
   */
  public static final int zoom_container = 0x7f0a01d5;
}
