/*
 * Maps drawable names to fixed int identifiers, one public static final field per name, so callers
 * can refer to a drawable by a symbolic name instead of a raw number. The class has no methods or
 * mutable state; its only logic is how the fields get their values. Most fields are initialized
 * where they are declared, while seven are blank finals given their values in the static
 * initializer at the end. Across the whole class, counting both kinds, each value is distinct, and
 * the values rise in declaration order.
 */
package app.drawable;

/**
 * Final with only static members, so nothing here depends on subclassing or on creating an
 * instance; callers read the fields through the class name.
 */
public final class DrawableIds {
  /**
   * Fields initialized inline like this one are compile-time constant variables, so the Java
   * compiler copies the number into each class that reads it. A changed value reaches those
   * callers only after they are recompiled. Reading one of these fields also does not trigger
   * initialization of this class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

  public static final int abc_action_bar_item_background_material = 2131165191;

  public static final int abc_btn_borderless_material = 2131165192;

  public static final int abc_btn_check_material = 2131165193;

  public static final int abc_btn_check_material_anim = 2131165194;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

  public static final int abc_btn_colored_material = 2131165197;

  public static final int abc_btn_default_mtrl_shape = 2131165198;

  public static final int abc_btn_radio_material = 2131165199;

  public static final int abc_btn_radio_material_anim = 2131165200;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

  public static final int abc_cab_background_internal_bg = 2131165205;

  public static final int abc_cab_background_top_material = 2131165206;

  public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

  public static final int abc_control_background_material = 2131165208;

  public static final int abc_dialog_material_background = 2131165209;

  public static final int abc_edit_text_material = 2131165210;

  public static final int abc_ic_ab_back_material = 2131165211;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

  public static final int abc_ic_clear_material = 2131165213;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;

  public static final int abc_ic_go_search_api_material = 2131165215;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;

  public static final int abc_ic_menu_overflow_material = 2131165218;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;

  public static final int abc_ic_search_api_material = 2131165222;

  public static final int abc_ic_voice_search_api_material = 2131165223;

  public static final int abc_item_background_holo_dark = 2131165224;

  public static final int abc_item_background_holo_light = 2131165225;

  public static final int abc_list_divider_material = 2131165226;

  public static final int abc_list_divider_mtrl_alpha = 2131165227;

  public static final int abc_list_focused_holo = 2131165228;

  public static final int abc_list_longpressed_holo = 2131165229;

  public static final int abc_list_pressed_holo_dark = 2131165230;

  public static final int abc_list_pressed_holo_light = 2131165231;

  public static final int abc_list_selector_background_transition_holo_dark = 2131165232;

  public static final int abc_list_selector_background_transition_holo_light = 2131165233;

  public static final int abc_list_selector_disabled_holo_dark = 2131165234;

  public static final int abc_list_selector_disabled_holo_light = 2131165235;

  public static final int abc_list_selector_holo_dark = 2131165236;

  public static final int abc_list_selector_holo_light = 2131165237;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;

  public static final int abc_popup_background_mtrl_mult = 2131165239;

  public static final int abc_ratingbar_indicator_material = 2131165240;

  public static final int abc_ratingbar_material = 2131165241;

  public static final int abc_ratingbar_small_material = 2131165242;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165247;

  public static final int abc_seekbar_thumb_material = 2131165248;

  public static final int abc_seekbar_tick_mark_material = 2131165249;

  public static final int abc_seekbar_track_material = 2131165250;

  public static final int abc_spinner_mtrl_am_alpha = 2131165251;

  public static final int abc_spinner_textfield_background_material = 2131165252;

  /**
   * The numbering is not contiguous: the previous field holds 2131165252 and this one 2131165255,
   * so the two numbers in between belong to no field here. Code that walks a range of ids cannot
   * assume every number in it has a name in this class.
   */
  public static final int abc_switch_thumb_material = 2131165255;

  public static final int abc_switch_track_mtrl_alpha = 2131165256;

  public static final int abc_tab_indicator_material = 2131165257;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165258;

  public static final int abc_text_cursor_material = 2131165259;

  public static final int abc_textfield_activated_mtrl_alpha = 2131165263;

  public static final int abc_textfield_default_mtrl_alpha = 2131165264;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;

  public static final int abc_textfield_search_material = 2131165267;

  public static final int abc_vector_test = 2131165268;

  public static final int avd_hide_password = 2131165271;

  public static final int avd_show_password = 2131165272;

  public static final int btn_checkbox_checked_mtrl = 2131165280;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165281;

  public static final int btn_checkbox_unchecked_mtrl = 2131165282;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165283;

  public static final int btn_radio_off_mtrl = 2131165288;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131165289;

  public static final int btn_radio_on_mtrl = 2131165290;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131165291;

  public static final int design_fab_background = 2131165314;

  public static final int design_ic_visibility = 2131165315;

  public static final int design_ic_visibility_off = 2131165316;

  /**
   * A blank final with no initializer here; Java requires it to be assigned exactly once in the
   * static initializer below, and the class fails to compile if that assignment is missing or
   * repeated. Unlike the inline fields, this one is not a compile-time constant, so it cannot be
   * used as a switch case label or an annotation value.
   */
  public static final int design_password_eye;

  public static final int design_snackbar_background = 2131165318;

  public static final int ic_clock_black_24dp = 2131165324;

  public static final int ic_keyboard_black_24dp = 2131165330;

  public static final int ic_m3_chip_check = 2131165335;

  public static final int ic_m3_chip_checked_circle = 2131165336;

  public static final int ic_m3_chip_close = 2131165337;

  public static final int ic_mtrl_checked_circle = 2131165339;

  public static final int ic_mtrl_chip_checked_black = 2131165340;

  public static final int ic_mtrl_chip_checked_circle = 2131165341;

  public static final int ic_mtrl_chip_close_circle = 2131165342;

  public static final int m3_appbar_background = 2131165351;

  public static final int m3_popupmenu_background_overlay = 2131165352;

  public static final int m3_radiobutton_ripple = 2131165353;

  public static final int m3_selection_control_ripple = 2131165354;

  public static final int m3_tabs_background = 2131165355;

  public static final int m3_tabs_line_indicator = 2131165356;

  public static final int m3_tabs_rounded_line_indicator = 2131165357;

  public static final int m3_tabs_transparent_background = 2131165358;

  public static final int material_cursor_drawable = 2131165359;

  /**
   * Another blank final, given its value in the static initializer; that value, 2131165360, falls
   * between the two inline neighbours 2131165359 and 2131165361, so the rising order is kept.
   */
  public static final int material_ic_calendar_black_24dp;

  public static final int material_ic_clear_black_24dp = 2131165361;

  /**
   * Blank final set to 2131165362 in the static initializer, which fits between its inline
   * neighbours 2131165361 and 2131165363.
   */
  public static final int material_ic_edit_black_24dp;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165363;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165364;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165365;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165366;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131165367;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131165368;

  public static final int mtrl_dialog_background = 2131165369;

  /**
   * First of two adjacent blank finals; the static initializer gives them 2131165370 and
   * 2131165371, continuing from 2131165369 just above and leading into 2131165372 below.
   */
  public static final int mtrl_dropdown_arrow;

  public static final int mtrl_ic_arrow_drop_down;

  public static final int mtrl_ic_arrow_drop_up = 2131165372;

  /**
   * Blank final set to 2131165373 in the static initializer, between 2131165372 above and
   * 2131165374 below.
   */
  public static final int mtrl_ic_cancel;

  public static final int mtrl_ic_error = 2131165374;

  public static final int mtrl_navigation_bar_item_background = 2131165375;

  public static final int mtrl_popupmenu_background = 2131165376;

  public static final int mtrl_popupmenu_background_overlay = 2131165377;

  public static final int mtrl_tabs_default_indicator = 2131165378;

  /**
   * Last blank final in declaration order; the static initializer assigns it 2131165379, one below
   * the 2131165380 that follows.
   */
  public static final int navigation_empty_icon;

  public static final int notification_action_background = 2131165380;

  public static final int notification_bg = 2131165381;

  public static final int notification_bg_low = 2131165382;

  public static final int notification_bg_low_normal = 2131165383;

  public static final int notification_bg_low_pressed = 2131165384;

  public static final int notification_bg_normal = 2131165385;

  public static final int notification_bg_normal_pressed = 2131165386;

  public static final int notification_icon_background = 2131165387;

  public static final int notification_template_icon_bg = 2131165388;

  public static final int notification_template_icon_low_bg = 2131165389;

  public static final int notification_tile_bg = 2131165390;

  public static final int notify_panel_notification_icon_bg = 2131165391;

  public static final int test_custom_background = 2131165397;

  public static final int tooltip_frame_dark = 2131165401;

  /**
   * Holds the largest value in the class, 2131165402; the fields between 2131165391 and here skip
   * numbers as well, so neighbouring fields are not always consecutive.
   */
  public static final int tooltip_frame_light = 2131165402;

  static {
    // Runs once, when the class is initialized, for example the first time another class reads one
    // of these seven non-constant fields. The assignments must stay here because the fields are
    // final: a second assignment anywhere else is rejected by the compiler.
    design_password_eye = 2131165317;
    material_ic_calendar_black_24dp = 2131165360;
    material_ic_edit_black_24dp = 2131165362;
    mtrl_dropdown_arrow = 2131165370;
    mtrl_ic_arrow_drop_down = 2131165371;
    mtrl_ic_cancel = 2131165373;
    // Each of the seven blank finals is assigned exactly once in this block, in the same order as
    // their declarations, so every non-constant field has its value by the time initialization
    // completes.
    navigation_empty_icon = 2131165379;
  }
}
