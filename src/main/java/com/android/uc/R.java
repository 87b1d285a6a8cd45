package com.android.uc;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 2130771968;
        public static final int activity_vertical_margin = 2130771969;
    }
    public static final class drawable {
        private drawable() {}

        public static final int bg_loading_view = 2130837504;
        public static final int gridview_layoutborder = 2130837505;
        public static final int mk_dr_common_button_border = 2130837506;
        public static final int mk_dr_common_button_drak_gray_bg = 2130837507;
        public static final int mk_dr_common_button_gray_bg = 2130837508;
        public static final int mk_dr_common_button_lack_orange_bg = 2130837509;
        public static final int mk_dr_common_button_light_gray_bg = 2130837510;
        public static final int mk_dr_common_button_orange_bg = 2130837511;
        public static final int mk_dr_common_dialog_white_bg = 2130837512;
        public static final int mk_dr_common_edittext_gray_bg = 2130837513;
        public static final int mk_dr_common_lack_bottom_white_bg = 2130837514;
        public static final int mk_dr_common_white_bg = 2130837515;
        public static final int mk_dr_upadte_dialog_ly_bg = 2130837516;
        public static final int mk_dr_update_dialog_btn_bg = 2130837517;
        public static final int mk_icon = 2130837518;
        public static final int mk_title_back_ic = 2130837519;
        public static final int mk_title_back_ic2 = 2130837520;
        public static final int mk_title_close_im = 2130837521;
        public static final int mk_title_delete = 2130837522;
        public static final int sdk_init_loading = 2130837523;
    }
    public static final class id {
        private id() {}

        public static final int announcement_dialog_back_im = 2130903040;
        public static final int announcement_dialog_delete_im = 2130903041;
        public static final int announcement_dialog_head_rl = 2130903042;
        public static final int announcement_dialog_msg_tv = 2130903043;
        public static final int announcement_dialog_name_sl = 2130903044;
        public static final int announcement_dialog_title_tv = 2130903045;
        public static final int announcement_dialog_web_ly = 2130903046;
        public static final int announcement_dialog_web_progress_bar = 2130903047;
        public static final int announcement_dialog_wv = 2130903048;
        public static final int bind_phone_fragment_content_ly = 2130903049;
        public static final int exit_btn = 2130903050;
        public static final int ext_coinnum_et = 2130903051;
        public static final int ext_datatype_spr = 2130903052;
        public static final int ext_extname_et = 2130903053;
        public static final int ext_familyname_et = 2130903054;
        public static final int ext_name_et = 2130903055;
        public static final int ext_rolecategory_et = 2130903056;
        public static final int ext_roleid_et = 2130903057;
        public static final int ext_rolelevel_et = 2130903058;
        public static final int ext_rolename_et = 2130903059;
        public static final int ext_serverid_et = 2130903060;
        public static final int ext_servername_et = 2130903061;
        public static final int ext_viplevel_et = 2130903062;
        public static final int getchannel_btn = 2130903063;
        public static final int goods_desc = 2130903064;
        public static final int goods_id = 2130903065;
        public static final int goods_name = 2130903066;
        public static final int image_view_loading = 2130903067;
        public static final int image_view_splash = 2130903068;
        public static final int init_btn = 2130903069;
        public static final int iv_icon = 2130903070;
        public static final int ll_content = 2130903071;
        public static final int login_btn = 2130903072;
        public static final int logout_btn = 2130903073;
        public static final int ordeid_et = 2130903074;
        public static final int pay_sdk_btn = 2130903075;
        public static final int paygoldrate_et = 2130903076;
        public static final int paymoney_et = 2130903077;
        public static final int paytest_btn = 2130903078;
        public static final int paytype_et = 2130903079;
        public static final int real_name_dialog_cancel_btn = 2130903080;
        public static final int real_name_dialog_certified_btn = 2130903081;
        public static final int real_name_dialog_head_rl = 2130903082;
        public static final int real_name_dialog_msg_tv = 2130903083;
        public static final int real_name_dialog_name_et = 2130903084;
        public static final int real_name_dialog_name_ly = 2130903085;
        public static final int real_name_dialog_name_sl = 2130903086;
        public static final int real_name_dialog_num_et = 2130903087;
        public static final int real_name_dialog_num_ly = 2130903088;
        public static final int show_floatview_btn = 2130903089;
        public static final int submit_game_info_btn = 2130903090;
        public static final int sumbit_gameinfo_btn = 2130903091;
        public static final int tvSdkName = 2130903092;
        public static final int tv_text = 2130903093;
        public static final int uni_splash_layout = 2130903094;
    }
    public static final class layout {
        private layout() {}

        public static final int activity_sdkdemo_layout = 2130968576;
        public static final int activity_submitgameinfo_layout = 2130968577;
        public static final int activity_testpay_layout = 2130968578;
        public static final int loading_view = 2130968579;
        public static final int mk_game_sdk_announcement_dialog_layout = 2130968580;
        public static final int mk_game_sdk_real_name_dialog_layout = 2130968581;
        public static final int mk_game_sdk_tip_agreement_dialog_layout = 2130968582;
        public static final int mk_game_sdk_tip_dialog_layout = 2130968583;
        public static final int mk_game_sdk_update_dialog_layout = 2130968584;
        public static final int mk_game_splash_layout = 2130968585;
    }
    public static final class string {
        private string() {}

        public static final int action_settings = 2131034112;
        public static final int app_name = 2131034113;
        public static final int hello_world = 2131034114;
    }
    public static final class style {
        private style() {}

        public static final int MkAppBaseTheme = 2131099648;
        public static final int MkAppTheme = 2131099649;
    }
    public static final class xml {
        private xml() {}

        public static final int sdk_file_paths = 2131165184;
    }
}
