package com.microblink.camera.ui;

public final class R {
    private R() {}

    // attr ids take type 0x01, as this build's aapt gives attrs (README, public.xml)
    public static final class attr {
        private attr() {}

        public static int blinkTooltipStyle = 2130772126;
        public static int cancelButtonStyle = 2130772228;
        public static int captureButtonStyle = 2130772229;
        public static int confirmButtonBackground = 2130772380;
        public static int confirmButtonStyle = 2130772381;
        public static int confirmButtonTextColor = 2130772382;
        public static int dynamicViewPortStyle = 2130772536;
        public static int finishButtonStyle = 2130772610;
        public static int guidelineHintViewBackground = 2130772672;
        public static int progressBarColor = 2130773133;
        public static int retakeButtonStyle = 2130773178;
        public static int toolbarBackgroundColor = 2130773504;
        public static int tooltipBoxRadius = 2130773509;
        public static int tooltipColor = 2130773510;
        public static int tooltipDirection = 2130773511;
        public static int tooltipPlacement = 2130773514;
        public static int tooltipPointHeight = 2130773515;
        public static int tooltipTextColor = 2130773518;
        public static int torchButtonStyle = 2130773520;
        public static int viewportBoundsColorBottomSelector = 2130773580;
        public static int viewportBoundsColorEndSelector = 2130773581;
        public static int viewportBoundsColorStartSelector = 2130773582;
        public static int viewportBoundsColorTopSelector = 2130773583;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099692;
        public static int blink_blue = 2131099696;
        public static int blink_blue_tapped = 2131099697;
        public static int chip_background = 2131099756;
        public static int dark_grey = 2131099831;
        public static int light_grey = 2131099922;
        public static int see_through_black = 2131100483;
        public static int see_through_white = 2131100484;
    }

    public static final class dimen {
        private dimen() {}

        public static int camera_scan_bottom_frame_height = 2131165287;
        public static int camera_scan_take_picture_size = 2131165288;
        public static int primary_btn_diameter = 2131166053;
        public static int secondary_btn_diameter = 2131166055;
    }

    public static final class drawable {
        private drawable() {}

        public static int add_button = 2131230948;
        public static int add_button_press = 2131230949;
        public static int add_button_selector = 2131230950;
        public static int black_background_selector = 2131231040;
        public static int blink_blue_selector = 2131231041;
        public static int camera_button = 2131231095;
        public static int camera_button_press = 2131231096;
        public static int camera_button_selector = 2131231097;
        public static int default_primary_button_background = 2131231162;
        public static int default_secondary_button_background = 2131231163;
        public static int flash = 2131231191;
        public static int flash_background_selector = 2131231192;
        public static int ic_add = 2131231217;
        public static int ic_camera_capture = 2131231245;
        public static int ic_camera_captured = 2131231246;
        public static int ic_completed = 2131231273;
        public static int ic_confirm = 2131231274;
        public static int ic_ellipses = 2131231286;
        public static int ic_exit = 2131231289;
        public static int ic_flash = 2131231296;
        public static int ic_flash_off = 2131231297;
        public static int ic_found_item = 2131231299;
        public static int ic_retake = 2131231367;
        public static int ic_torch = 2131231395;
        public static int ic_torch_on = 2131231396;
        public static int ic_torch_selector = 2131231397;
        public static int ic_uncheck = 2131231400;
        public static int primary_secondary_color_selector = 2131231528;
        public static int see_through_rounded_corners_black_background = 2131231564;
        public static int tooltip_secondary_action_button_selector = 2131231607;
        public static int viewport_bounds_bottom_selector = 2131231650;
        public static int viewport_bounds_selector = 2131231651;
        public static int white_see_through_rounded_background = 2131231657;
    }

    public static final class id {
        private id() {}

        public static int actions = 2131361902;
        public static int align_next_image_tooltip = 2131361919;
        public static int blurry_tooltip = 2131361997;
        public static int bottom = 2131362001;
        public static int bottom_guideline = 2131362007;
        public static int camera_button = 2131362051;
        public static int camera_capture_hint = 2131362052;
        public static int camera_capture_tip = 2131362053;
        public static int cancel = 2131362055;
        public static int capture_button = 2131362060;
        public static int captured_frame_capturing_view = 2131362061;
        public static int captured_frame_overlay = 2131362062;
        public static int captured_frame_shutter = 2131362063;
        public static int confirm_button = 2131362140;
        public static int control_guideline = 2131362155;
        public static int done = 2131362254;
        public static int dynamic_view_port = 2131362271;
        public static int end = 2131362295;
        public static int end_guideline = 2131362297;
        public static int exit_button = 2131362310;
        public static int finish_scan_button = 2131362342;
        public static int found_receipt_property_container = 2131362360;
        public static int frames_captured = 2131362374;
        public static int guideline_hint_view = 2131362405;
        public static int initial_receipt_tooltip = 2131362524;
        public static int left_receipt_edge = 2131362619;
        public static int long_receipt_tooltip = 2131362663;
        public static int middle = 2131362734;
        public static int missing_data_tooltip = 2131362736;
        public static int move_closer_label = 2131362752;
        public static int move_closer_suggestion = 2131362753;
        public static int move_further_suggestion = 2131362754;
        public static int nav_host_fragment = 2131362787;
        public static int none = 2131362829;
        public static int progress_bar = 2131362925;
        public static int recognizer = 2131362950;
        public static int recognizer_view = 2131362951;
        public static int retake_photo_button = 2131362968;
        public static int right_receipt_edge = 2131362976;
        public static int root = 2131362987;
        public static int start = 2131363197;
        public static int start_guideline = 2131363201;
        public static int top = 2131363363;
        public static int top_guideline = 2131363366;
        public static int torch_button = 2131363370;
        public static int view_port_bottom = 2131363580;
        public static int view_port_left = 2131363582;
        public static int view_port_right = 2131363583;
        public static int view_port_top = 2131363584;
        public static int window = 2131363643;
    }

    public static final class layout {
        private layout() {}

        public static int activity_camera_scan = 2131558436;
        public static int activity_ui_recognizer = 2131558469;
        public static int dynamic_view_port = 2131558539;
        public static int fragment_ui_recognizer = 2131558609;
        public static int overlay_camera_view = 2131558742;
    }

    public static final class string {
        private string() {}

        public static int camera_ui_app_version_code = 2132017367;
        public static int camera_ui_app_version_name = 2132017368;
        public static int confirm = 2132017489;
        public static int corrections_input_date = 2132017512;
        public static int corrections_input_merchant = 2132017513;
        public static int corrections_input_total = 2132017514;
        public static int recognizer_align_image_hint = 2132018311;
        public static int recognizer_blurry_image_btn = 2132018314;
        public static int recognizer_blurry_image_tooltip = 2132018315;
        public static int recognizer_camera_bottom_scanned_hint = 2132018316;
        public static int recognizer_camera_bottom_scanning_hint = 2132018317;
        public static int recognizer_camera_button_add_another_content_desc = 2132018318;
        public static int recognizer_camera_button_content_desc = 2132018319;
        public static int recognizer_camera_flash_content_desc = 2132018320;
        public static int recognizer_camera_frame_error = 2132018321;
        public static int recognizer_camera_initial_instruction = 2132018322;
        public static int recognizer_camera_long_receipt_add_photos_hint = 2132018323;
        public static int recognizer_camera_scanned_cancel = 2132018324;
        public static int recognizer_camera_scanned_finish = 2132018325;
        public static int recognizer_camera_scanning_cancel = 2132018326;
        public static int recognizer_camera_scanning_move_closer = 2132018327;
        public static int recognizer_camera_top_scanned_hint = 2132018328;
        public static int recognizer_camera_top_scanning_hint = 2132018329;
        public static int recognizer_cashier_id = 2132018330;
        public static int recognizer_date_result = 2132018331;
        public static int recognizer_found_bottom_edge = 2132018332;
        public static int recognizer_found_top_edge = 2132018333;
        public static int recognizer_include_date_total_hint = 2132018334;
        public static int recognizer_invalid_scan_region = 2132018335;
        public static int recognizer_invalid_scan_region_message = 2132018336;
        public static int recognizer_last_4_digits_cc = 2132018337;
        public static int recognizer_long_transaction = 2132018338;
        public static int recognizer_merchant_name = 2132018339;
        public static int recognizer_merchant_source = 2132018340;
        public static int recognizer_missing_data_tooltip = 2132018341;
        public static int recognizer_move_closer_suggestion = 2132018342;
        public static int recognizer_move_further_suggestion = 2132018343;
        public static int recognizer_phone_result = 2132018344;
        public static int recognizer_pmt_method_result = 2132018345;
        public static int recognizer_price_confidence_result = 2132018346;
        public static int recognizer_price_full_result = 2132018347;
        public static int recognizer_price_result = 2132018348;
        public static int recognizer_price_total_result = 2132018349;
        public static int recognizer_qty_confidence_result = 2132018350;
        public static int recognizer_qty_result = 2132018351;
        public static int recognizer_receipt_edge = 2132018352;
        public static int recognizer_receipt_edge_horizontal = 2132018353;
        public static int recognizer_register_id_result = 2132018354;
        public static int recognizer_results_fraud = 2132018355;
        public static int recognizer_sku_result = 2132018356;
        public static int recognizer_sku_result_confidence = 2132018357;
        public static int recognizer_store_address_result = 2132018358;
        public static int recognizer_store_name_confidence = 2132018359;
        public static int recognizer_store_name_result = 2132018360;
        public static int recognizer_store_number_result = 2132018361;
        public static int recognizer_subtotal_matches = 2132018362;
        public static int recognizer_subtotal_result = 2132018363;
        public static int recognizer_tax_id = 2132018364;
        public static int recognizer_tax_result = 2132018365;
        public static int recognizer_time_result = 2132018366;
        public static int recognizer_total_result = 2132018367;
        public static int recognizer_transaction_id_result = 2132018368;
        public static int results_purchase_type = 2132018388;
        public static int sdk_not_initialized_error = 2132018442;
    }

    public static final class style {
        private style() {}

        public static int BlinkCorrectionsStyle = 2132082995;
        public static int BlinkDynamicViewPortStyle = 2132082996;
        public static int BlinkRecognizerStyle = 2132082997;
        public static int Tooltip = 2132083530;
        public static int Widget_AppCompat_ImageButton_CancelButtonStyle = 2132083642;
        public static int Widget_AppCompat_ImageButton_CaptureButtonStyle = 2132083643;
        public static int Widget_AppCompat_ImageButton_ConfirmButtonStyle = 2132083644;
        public static int Widget_AppCompat_ImageButton_FinishButtonStyle = 2132083645;
        public static int Widget_AppCompat_ImageButton_RetakeButtonStyle = 2132083646;
        public static int Widget_AppCompat_ImageButton_TorchButtonStyle = 2132083647;
    }

    public static final class styleable {
        private styleable() {}

        public static int BlinkTooltip_tooltipBoxRadius = 0;
        public static int BlinkTooltip_tooltipColor = 1;
        public static int BlinkTooltip_tooltipDirection = 2;
        public static int BlinkTooltip_tooltipPlacement = 3;
        public static int BlinkTooltip_tooltipPointHeight = 4;
        public static int BlinkTooltip_tooltipTextColor = 5;
        public static int DynamicViewPort_viewportBoundsColorBottomSelector = 0;
        public static int DynamicViewPort_viewportBoundsColorEndSelector = 1;
        public static int DynamicViewPort_viewportBoundsColorStartSelector = 2;
        public static int DynamicViewPort_viewportBoundsColorTopSelector = 3;
        public static int[] BlinkTooltip = new int[]{2130773509, 2130773510, 2130773511, 2130773514, 2130773515, 2130773518};
        public static int[] DynamicViewPort = new int[]{2130773580, 2130773581, 2130773582, 2130773583};
    }
}
