package com.ch999.lib.tools.function;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_compass_rose = 2131230976;
        public static final int bg_gradient_ff6404_f21c1c_corners_20 = 2131231045;
        public static final int bg_green_gradient = 2131231068;
        public static final int bg_ip_query = 2131231105;
        public static final int bg_net_speed_center = 2131231145;
        public static final int bg_network_diagnosis = 2131231146;
        public static final int bg_red_gradient = 2131231233;
        public static final int bg_stroke_f21c1c_corners_20 = 2131231288;
        public static final int cursor_f21c1c = 2131231551;
        public static final int function_ic_back = 2131231696;
        public static final int ic_compass_arrow = 2131231742;
        public static final int ic_compass_cross = 2131231743;
        public static final int ic_function_search = 2131231752;
        public static final int ic_magnifier_capture = 2131231789;
        public static final int ic_magnifier_close = 2131231790;
        public static final int ic_magnifier_done = 2131231791;
        public static final int ic_magnifier_flash_off = 2131231792;
        public static final int ic_magnifier_flash_on = 2131231793;
        public static final int ic_net_speed_pointer = 2131231799;
        public static final int ic_noise_desc_title = 2131231801;
        public static final int ic_noise_panel_pointer = 2131231802;
        public static final int ic_recorder_detect_microphone = 2131231811;
        public static final int ic_recorder_detect_play_pause = 2131231812;
        public static final int ic_recorder_detect_play_start = 2131231813;
        public static final int ic_recorder_detect_record_start = 2131231814;
        public static final int ic_recorder_detect_record_stop = 2131231815;
        public static final int progress_e9e9e9_f21c1c_corners_3 = 2131232312;
        public static final int progress_ffffff_corners_1 = 2131232313;
        public static final int seekbar_thumb_recorder_detect = 2131232380;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btnRetry = 2131362158;
        public static final int btnStart = 2131362159;
        public static final int cardinal_direction_east_text = 2131362336;
        public static final int cardinal_direction_north_text = 2131362337;
        public static final int cardinal_direction_south_text = 2131362338;
        public static final int cardinal_direction_west_text = 2131362339;
        public static final int compassView = 2131362539;
        public static final int compass_rose_image = 2131362540;
        public static final int degree_0_text = 2131362723;
        public static final int degree_120_text = 2131362724;
        public static final int degree_150_text = 2131362725;
        public static final int degree_180_text = 2131362726;
        public static final int degree_210_text = 2131362727;
        public static final int degree_240_text = 2131362728;
        public static final int degree_270_text = 2131362729;
        public static final int degree_300_text = 2131362730;
        public static final int degree_30_text = 2131362731;
        public static final int degree_330_text = 2131362732;
        public static final int degree_60_text = 2131362733;
        public static final int degree_90_text = 2131362734;
        public static final int device_heading_indicator = 2131362789;
        public static final int etInput = 2131362887;
        public static final int fakeStatusBar = 2131363027;
        public static final int flContainer = 2131363067;
        public static final int groupPlay = 2131363189;
        public static final int groupRecord = 2131363190;
        public static final int guideLineEnd = 2131363202;
        public static final int guideLineTop = 2131363203;
        public static final int ivAction = 2131363528;
        public static final int ivBack = 2131363533;
        public static final int ivBackground = 2131363534;
        public static final int ivIcon = 2131363544;
        public static final int ivPlay = 2131363555;
        public static final int ivRecord = 2131363559;
        public static final int ivSubAction = 2131363568;
        public static final int iv_arrow = 2131363594;
        public static final int iv_cross = 2131363674;
        public static final int llInfo = 2131364221;
        public static final int panelView = 2131364961;
        public static final int previewView = 2131365049;
        public static final int recyclerView = 2131365241;
        public static final int scrollView = 2131365524;
        public static final int seekBar = 2131365555;
        public static final int soundWaveView = 2131365667;
        public static final int speedPanel = 2131365682;
        public static final int status_cardinal_direction_text = 2131365764;
        public static final int status_container = 2131365765;
        public static final int status_degrees_text = 2131365766;
        public static final int toolBar = 2131366065;
        public static final int tvAddress = 2131366135;
        public static final int tvAddressTitle = 2131366136;
        public static final int tvAltitude = 2131366138;
        public static final int tvAvg = 2131366140;
        public static final int tvCurrentTime = 2131366158;
        public static final int tvDate = 2131366159;
        public static final int tvDegree = 2131366161;
        public static final int tvDelay = 2131366163;
        public static final int tvDesc = 2131366165;
        public static final int tvDownload = 2131366166;
        public static final int tvLatitude = 2131366177;
        public static final int tvLongitude = 2131366178;
        public static final int tvMax = 2131366179;
        public static final int tvMessage = 2131366182;
        public static final int tvName = 2131366186;
        public static final int tvPressure = 2131366192;
        public static final int tvRunning = 2131366205;
        public static final int tvSpeed = 2131366213;
        public static final int tvSubmit = 2131366217;
        public static final int tvTime = 2131366220;
        public static final int tvTitle = 2131366222;
        public static final int tvTotalTime = 2131366226;
        public static final int tvType = 2131366229;
        public static final int tvUnit = 2131366230;
        public static final int tvUpload = 2131366231;
        public static final int tvValue = 2131366232;
        public static final int viewDivider = 2131367303;
        public static final int viewIndicatorEnd = 2131367305;
        public static final int viewIndicatorStart = 2131367306;
        public static final int viewTitleBg = 2131367309;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_common_fragment = 2131558466;
        public static final int activity_compass_function = 2131558467;
        public static final int activity_magnifier = 2131558506;
        public static final int activity_net_speed = 2131558523;
        public static final int activity_noise_detect = 2131558534;
        public static final int activity_recorder_detect = 2131558558;
        public static final int fragment_common_search = 2131558802;
        public static final int fragment_ip_query_result = 2131558820;
        public static final int fragment_network_diagnosis_result = 2131558830;
        public static final int function_layout_title = 2131558870;
        public static final int item_ip_query = 2131559138;
        public static final int item_noise_detect_desc = 2131559187;
        public static final int view_compass = 2131559887;

        private layout() {
        }
    }

    public static final class string {
        public static final int cardinal_direction_east = 2131886224;
        public static final int cardinal_direction_east_abbreviation = 2131886225;
        public static final int cardinal_direction_north = 2131886226;
        public static final int cardinal_direction_north_abbreviation = 2131886227;
        public static final int cardinal_direction_northeast = 2131886228;
        public static final int cardinal_direction_northwest = 2131886229;
        public static final int cardinal_direction_south = 2131886230;
        public static final int cardinal_direction_south_abbreviation = 2131886231;
        public static final int cardinal_direction_southeast = 2131886232;
        public static final int cardinal_direction_southwest = 2131886233;
        public static final int cardinal_direction_west = 2131886234;
        public static final int cardinal_direction_west_abbreviation = 2131886235;
        public static final int compass_altitude_format = 2131886289;
        public static final int compass_degrees_and_direction_format = 2131886290;
        public static final int compass_degrees_format = 2131886291;
        public static final int function_search_query = 2131886511;
        public static final int function_search_querying = 2131886512;
        public static final int ip_query_hint = 2131886729;
        public static final int network_diagnosis_hint = 2131886877;
        public static final int network_diagnosis_text = 2131886878;
        public static final int noise_avg_format = 2131886891;
        public static final int noise_max_format = 2131886892;
        public static final int recorder_detect_play_desc = 2131887388;
        public static final int recorder_detect_record_desc = 2131887389;

        private string() {
        }
    }
}
