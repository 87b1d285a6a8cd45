package com.welbelix.mylibrary;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0b0000;
        public static final int AppTheme = 0x7f0b0001;
        public static final int mk_main_dialog_theme = 0x7f0b0011;

        private style() {
        }
    }
    
    public static final class string {
        public static final int action_settings = 0x7f0a0000;
        public static final int app_name = 0x7f0a0001;
        public static final int hello_world = 0x7f0a0003;

        private string() {
        }
    }

    public static final class layout {
        public static final int mk_autologin_layout = 0x7f070008;
        public static final int mk_codelogin_layout = 0x7f070009;
        public static final int mk_exitdialog_layout = 0x7f07000a;
        public static final int mk_float_view = 0x7f07000b;
        public static final int mk_game_sdk_announcement_dialog_layout = 0x7f07000c;
        public static final int mk_game_sdk_real_name_dialog_layout = 0x7f07000d;
        public static final int mk_game_sdk_tip_dialog_layout = 0x7f07000e;
        public static final int mk_game_sdk_update_dialog_layout = 0x7f07000f;
        public static final int mk_game_splash_layout = 0x7f070010;
        public static final int mk_guest_register_tip_layout = 0x7f070011;
        public static final int mk_list_layout = 0x7f070012;
        public static final int mk_loading_layout = 0x7f070013;
        public static final int mk_login_layout = 0x7f070014;
        public static final int mk_main_layout = 0x7f070015;
        public static final int mk_navigationbar_layout = 0x7f070016;
        public static final int mk_p_account_popwin_list_item_layout = 0x7f070017;
        public static final int mk_p_account_popwin_list_layout = 0x7f070018;
        public static final int mk_p_game_sdk_tip_dialog_layout = 0x7f070019;
        public static final int mk_p_user_screen_hot_view_layout = 0x7f07001a;
        public static final int mk_p_wea_view_layout = 0x7f07001b;
        public static final int mk_payfootview_layout = 0x7f07001c;
        public static final int mk_payheadview_layout = 0x7f07001d;
        public static final int mk_paytype_list_item = 0x7f07001e;
        public static final int mk_phonelogin_layout = 0x7f07001f;
        public static final int mk_realname_dialog_layout = 0x7f070020;
        public static final int mk_resetpassword_layout = 0x7f070021;
        public static final int mk_service_layout = 0x7f070022;
        public static final int mk_title_back_layout = 0x7f070023;
        public static final int mk_user_register_layout = 0x7f070024;
        public static final int mk_usercenter_layout = 0x7f070025;
        public static final int mk_userupdate_layout = 0x7f070026;

        private layout() {
        }
    }
    
    public static final class id {
        public static final int announcement_dialog_back_im = 0x7f060003;
        public static final int announcement_dialog_delete_im = 0x7f060004;
        public static final int announcement_dialog_head_rl = 0x7f060005;
        public static final int announcement_dialog_msg_tv = 0x7f060006;
        public static final int announcement_dialog_name_sl = 0x7f060007;
        public static final int announcement_dialog_title_tv = 0x7f060008;
        public static final int announcement_dialog_web_ly = 0x7f060009;
        public static final int announcement_dialog_web_progress_bar = 0x7f06000a;
        public static final int announcement_dialog_wv = 0x7f06000b;
        public static final int bind_phone_fragment_content_ly = 0x7f06000e;
        public static final int float_ib = 0x7f060020;
        public static final int image_view_loading = 0x7f060026;
        public static final int image_view_splash = 0x7f060027;
        public static final int mk_back_btn = 0x7f06005e;
        public static final int mk_base_content = 0x7f06005f;
        public static final int mk_bindphonebutton_rl = 0x7f060060;
        public static final int mk_bottom_line_view = 0x7f060061;
        public static final int mk_button_ll = 0x7f060062;
        public static final int mk_changereg_tv = 0x7f060063;
        public static final int mk_code_et = 0x7f060064;
        public static final int mk_code_ll = 0x7f060065;
        public static final int mk_copypassword_et = 0x7f060066;
        public static final int mk_copypassword_ll = 0x7f060067;
        public static final int mk_exit_btn = 0x7f060068;
        public static final int mk_exit_cancel_btn = 0x7f060069;
        public static final int mk_exit_cancel_img = 0x7f06006a;
        public static final int mk_forgetpassword_tv = 0x7f06006b;
        public static final int mk_getcode_tv = 0x7f06006c;
        public static final int mk_green_btn = 0x7f06006d;
        public static final int mk_guest_register_account_tv = 0x7f06006e;
        public static final int mk_guest_register_password_tv = 0x7f06006f;
        public static final int mk_guest_register_saveinfo_tv = 0x7f060070;
        public static final int mk_guest_register_saveinfo_tv2 = 0x7f060071;
        public static final int mk_guest_register_start_btn = 0x7f060072;
        public static final int mk_guest_register_tip_title_tv = 0x7f060073;
        public static final int mk_head_top_layout = 0x7f060074;
        public static final int mk_head_top_line = 0x7f060075;
        public static final int mk_line1_rl = 0x7f060076;
        public static final int mk_line1_rl2 = 0x7f060077;
        public static final int mk_lineView = 0x7f060078;
        public static final int mk_listview = 0x7f060079;
        public static final int mk_loading_pregressbar = 0x7f06007a;
        public static final int mk_loading_progress_ll = 0x7f06007b;
        public static final int mk_loading_textview = 0x7f06007c;
        public static final int mk_login_popwin_arrow_im = 0x7f06007d;
        public static final int mk_login_popwin_arrow_ly = 0x7f06007e;
        public static final int mk_login_user_name_im = 0x7f06007f;
        public static final int mk_logincancel_btn = 0x7f060080;
        public static final int mk_logininfo_progress = 0x7f060081;
        public static final int mk_logoutbutton_rl = 0x7f060082;
        public static final int mk_mainlogo_iv = 0x7f060083;
        public static final int mk_navigationbar_layout = 0x7f060084;
        public static final int mk_newpassword_et = 0x7f060085;
        public static final int mk_newpassword_ll = 0x7f060086;
        public static final int mk_oldpassword_et = 0x7f060087;
        public static final int mk_oldpassword_ll = 0x7f060088;
        public static final int mk_onekeyregister_button = 0x7f060089;
        public static final int mk_order_layout = 0x7f06008a;
        public static final int mk_order_price_line_layout = 0x7f06008b;
        public static final int mk_order_textview = 0x7f06008c;
        public static final int mk_order_title_line_layout = 0x7f06008d;
        public static final int mk_p_user_screen_name_btn = 0x7f06008e;
        public static final int mk_p_user_screen_password_btn = 0x7f06008f;
        public static final int mk_p_wea_contentview = 0x7f060090;
        public static final int mk_password_et = 0x7f060091;
        public static final int mk_password_ll = 0x7f060092;
        public static final int mk_pay_btn = 0x7f060093;
        public static final int mk_pay_type_layout = 0x7f060094;
        public static final int mk_pay_type_line_layout = 0x7f060095;
        public static final int mk_paytype_list_item_imageview = 0x7f060096;
        public static final int mk_paytype_list_item_text = 0x7f060097;
        public static final int mk_phoneDesc_tv = 0x7f060098;
        public static final int mk_phone_et = 0x7f060099;
        public static final int mk_phone_ll = 0x7f06009a;
        public static final int mk_phone_tv = 0x7f06009b;
        public static final int mk_phonedesc_tv = 0x7f06009c;
        public static final int mk_phoneregister_button = 0x7f06009d;
        public static final int mk_popwin_account_tv = 0x7f06009e;
        public static final int mk_popwin_list_item_content_layout = 0x7f06009f;
        public static final int mk_popwin_list_layout = 0x7f0600a0;
        public static final int mk_price_layout = 0x7f0600a1;
        public static final int mk_price_textview = 0x7f0600a2;
        public static final int mk_product_name_textview = 0x7f0600a3;
        public static final int mk_product_title_layout = 0x7f0600a4;
        public static final int mk_register_tv = 0x7f0600a5;
        public static final int mk_role_layout = 0x7f0600a6;
        public static final int mk_role_line_layout = 0x7f0600a7;
        public static final int mk_role_name_textview = 0x7f0600a8;
        public static final int mk_sdk_bindphone_iv = 0x7f0600a9;
        public static final int mk_sdk_logout_iv = 0x7f0600aa;
        public static final int mk_sdk_palyergroupqq_tv = 0x7f0600ab;
        public static final int mk_sdk_playerqroup_rl = 0x7f0600ac;
        public static final int mk_sdk_service_iv = 0x7f0600ad;
        public static final int mk_sdk_servicephone_rl = 0x7f0600ae;
        public static final int mk_sdk_servicephone_tv = 0x7f0600af;
        public static final int mk_sdk_serviceqq_rl = 0x7f0600b0;
        public static final int mk_sdk_serviceqq_tv = 0x7f0600b1;
        public static final int mk_sdk_sms_iv = 0x7f0600b2;
        public static final int mk_sdk_updatepassword_iv = 0x7f0600b3;
        public static final int mk_selected_chb = 0x7f0600b4;
        public static final int mk_servicebutton_rl = 0x7f0600b5;
        public static final int mk_title_back_ly = 0x7f0600b6;
        public static final int mk_title_ly = 0x7f0600b7;
        public static final int mk_titlebar_back_btn = 0x7f0600b8;
        public static final int mk_titlebar_close_btn = 0x7f0600b9;
        public static final int mk_titlebar_layout = 0x7f0600ba;
        public static final int mk_titlebar_title = 0x7f0600bb;
        public static final int mk_updatepasswordbutton_rl = 0x7f0600bc;
        public static final int mk_userlogin_button = 0x7f0600bd;
        public static final int mk_username_et = 0x7f0600be;
        public static final int mk_username_ll = 0x7f0600bf;
        public static final int mk_username_tv = 0x7f0600c0;
        public static final int mk_version_ll = 0x7f0600c1;
        public static final int mk_version_tv = 0x7f0600c2;
        public static final int mk_wea_progress = 0x7f0600c3;
        public static final int pop_list = 0x7f0600cc;
        public static final int real_name_dialog_cancel_btn = 0x7f0600d5;
        public static final int real_name_dialog_card_et = 0x7f0600d6;
        public static final int real_name_dialog_certified_btn = 0x7f0600d7;
        public static final int real_name_dialog_head_rl = 0x7f0600d8;
        public static final int real_name_dialog_msg_tv = 0x7f0600d9;
        public static final int real_name_dialog_name_et = 0x7f0600da;
        public static final int real_name_dialog_name_ly = 0x7f0600db;
        public static final int real_name_dialog_name_sl = 0x7f0600dc;
        public static final int real_name_dialog_num_et = 0x7f0600dd;
        public static final int real_name_dialog_num_ly = 0x7f0600de;
        public static final int real_name_dialog_rule2_tv = 0x7f0600df;
        public static final int real_name_dialog_rule_tv = 0x7f0600e0;
        public static final int real_name_dialog_title_tv = 0x7f0600e1;
        public static final int uni_splash_layout = 0x7f0600ec;

        private id() {
        }
    }

    public static final class drawable {
        public static final int mk_back_btn = 0x7f05000a;
        public static final int mk_background_stroke = 0x7f05000b;
        public static final int mk_blackbackground_stroke = 0x7f05000c;
        public static final int mk_btn_board = 0x7f05000d;
        public static final int mk_btn_board_disabled = 0x7f05000e;
        public static final int mk_btn_board_highlighted = 0x7f05000f;
        public static final int mk_btn_board_normal = 0x7f050010;
        public static final int mk_btn_green = 0x7f050011;
        public static final int mk_btn_green_disabled = 0x7f050012;
        public static final int mk_btn_green_highlighted = 0x7f050013;
        public static final int mk_btn_green_normal = 0x7f050014;
        public static final int mk_close_btn = 0x7f050015;
        public static final int mk_dr_common_button_border = 0x7f050016;
        public static final int mk_dr_common_button_drak_gray_bg = 0x7f050017;
        public static final int mk_dr_common_button_gray_bg = 0x7f050018;
        public static final int mk_dr_common_button_lack_orange_bg = 0x7f050019;
        public static final int mk_dr_common_button_light_gray_bg = 0x7f05001a;
        public static final int mk_dr_common_button_orange_bg = 0x7f05001b;
        public static final int mk_dr_common_dialog_white_bg = 0x7f05001c;
        public static final int mk_dr_common_edittext_gray_bg = 0x7f05001d;
        public static final int mk_dr_common_edittext_gray_bg2 = 0x7f05001e;
        public static final int mk_dr_common_lack_bottom_white_bg = 0x7f05001f;
        public static final int mk_dr_common_white_bg = 0x7f050020;
        public static final int mk_dr_upadte_dialog_ly_bg = 0x7f050021;
        public static final int mk_dr_update_dialog_btn_bg = 0x7f050022;
        public static final int mk_edittext_background_radius = 0x7f050023;
        public static final int mk_exitdialog_btn_exit_text = 0x7f050024;
        public static final int mk_floatlogo_icon = 0x7f050025;
        public static final int mk_icon = 0x7f050026;
        public static final int mk_loading_bg = 0x7f050027;
        public static final int mk_loading_bg2 = 0x7f050028;
        public static final int mk_p_account_popwin_arrow = 0x7f050029;
        public static final int mk_p_dr_account_popwin_bg = 0x7f05002a;
        public static final int mk_p_dr_common_dialog_white_bg = 0x7f05002b;
        public static final int mk_p_list_item_bg = 0x7f05002c;
        public static final int mk_p_list_item_bg_pressed = 0x7f05002d;
        public static final int mk_p_list_pressed_holo_light = 0x7f05002e;
        public static final int mk_paytype_cell_check = 0x7f05002f;
        public static final int mk_progress_bar_states = 0x7f050030;
        public static final int mk_recharge_uppay = 0x7f050031;
        public static final int mk_recharge_wechatpay = 0x7f050032;
        public static final int mk_recharge_zhifubao = 0x7f050033;
        public static final int mk_sdk_baritem_back_highlighted = 0x7f050034;
        public static final int mk_sdk_baritem_back_normal = 0x7f050035;
        public static final int mk_sdk_baritem_close_highlighted = 0x7f050036;
        public static final int mk_sdk_baritem_close_normal = 0x7f050037;
        public static final int mk_sdk_bindbutton = 0x7f050038;
        public static final int mk_sdk_logoutbutton = 0x7f050039;
        public static final int mk_sdk_mainlogo = 0x7f05003a;
        public static final int mk_sdk_onekeybutton = 0x7f05003b;
        public static final int mk_sdk_password = 0x7f05003c;
        public static final int mk_sdk_phoneregisterbutton = 0x7f05003d;
        public static final int mk_sdk_servicebutton = 0x7f05003e;
        public static final int mk_sdk_sms = 0x7f05003f;
        public static final int mk_sdk_updatebutton = 0x7f050040;
        public static final int mk_sdk_userloginbutton = 0x7f050041;
        public static final int mk_sdk_username = 0x7f050042;
        public static final int mk_strip_bg_with_title = 0x7f050043;
        public static final int mk_title_back_ic = 0x7f050044;
        public static final int mk_title_back_ic2 = 0x7f050045;
        public static final int mk_title_close_im = 0x7f050046;
        public static final int mk_title_delete = 0x7f050047;
        public static final int mk_tv_highlighted = 0x7f050048;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f040000;
        public static final int activity_vertical_margin = 0x7f040001;

        private dimen() {
        }
    }

    public static final class color {
        public static final int mk_bg = 0x7f030003;
        public static final int mk_blackColor = 0x7f030004;
        public static final int mk_btn_green_disabled = 0x7f030005;
        public static final int mk_btn_green_highlighted = 0x7f030006;
        public static final int mk_btn_green_normal = 0x7f030007;
        public static final int mk_colorAccent = 0x7f030008;
        public static final int mk_colorPrimary = 0x7f030009;
        public static final int mk_colorPrimaryDark = 0x7f03000a;
        public static final int mk_ed_foreground = 0x7f03000b;
        public static final int mk_light_black = 0x7f03000c;
        public static final int mk_line = 0x7f03000d;
        public static final int mk_listview_bg_color = 0x7f03000e;
        public static final int mk_mainColor = 0x7f03000f;
        public static final int mk_section = 0x7f030010;
        public static final int mk_whiteColor = 0x7f030011;

        private color() {
        }
    }

    public static final class anim {
        public static final int hg_float_left_anim = 0x7f010000;
        public static final int hg_float_right_anim = 0x7f010001;
        public static final int mk_float_left_anim = 0x7f010002;
        public static final int mk_float_right_anim = 0x7f010003;
        public static final int mk_progress_move = 0x7f010004;
        public static final int mk_slide_left_in = 0x7f010005;
        public static final int mk_slide_left_out = 0x7f010006;
        public static final int mk_slide_right_in = 0x7f010007;
        public static final int mk_slide_right_out = 0x7f010008;

        private anim() {
        }
    }
}
