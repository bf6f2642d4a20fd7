package com.melmerio.oneorder;

public final class R {

    public static final class string {
        private string() {}

        public static int shop_all_brands = 2132017995;

        public static int shop_by_brands = 2132017996;

        public static int shop_products = 2132017997;

        public static int show = 2132017998;

        public static int show_all_invoices = 2132017999;

        public static int show_all_orders = 2132018000;

        public static int show_only = 2132018001;

        public static int show_orders_for = 2132018002;

        public static int sign_in_failed = 2132018005;

        public static int sign_up = 2132018006;

        public static int sign_up_finished_message = 2132018007;

        public static int sign_up_now = 2132018008;

        public static int single_units = 2132018009;

        public static int skip = 2132018010;

        public static int some_items_in_your_cart_are_no_longer_available = 2132018011;

        public static int sort = 2132018012;

        public static int sort_by = 2132018013;

        public static int special_price = 2132018014;

        public static int spending_summary = 2132018015;

        public static int spendings = 2132018016;

        public static int spendings_breakdown_by_category = 2132018017;

        public static int spendings_word = 2132018018;

        public static int spent = 2132018019;

        public static int spent_on = 2132018020;

        public static int spent_x_x = 2132018021;

        public static int start_adding_your_branches_to_receive_orders_on_them = 2132018022;

        public static int start_date = 2132018023;

        public static int start_now = 2132018024;

        public static int starting = 2132018025;

        public static int statements = 2132018026;

        public static int storage = 2132018028;

        public static int storage_cool = 2132018029;

        public static int storage_dry = 2132018030;

        public static int storage_freeze = 2132018031;

        public static int storage_instruction = 2132018032;

        public static int storage_permission_denied_message = 2132018033;

        public static int street = 2132018034;

        public static int strong_brand_recognition = 2132018035;

        public static int subcategory_exploration_description = 2132018036;

        public static int subcategory_exploration_title = 2132018037;

        public static int submitted = 2132018038;

        public static int subtotal = 2132018039;

        public static int subtotal_purchases = 2132018040;

        public static int subtotal_x_items = 2132018041;

        public static int sure_to_remove_card = 2132018042;

        public static int take_a_photo = 2132018045;

        public static int tap_add_to_my_list_on_any_item_to_build_your_list_quickly_reorder_your_favorite_items = 2132018046;

        public static int tax = 2132018047;

        public static int tax_card = 2132018048;

        public static int tax_id_number = 2132018049;

        public static int tax_id_number_invalid_eg = 2132018050;

        public static int tax_id_number_invalid_ua = 2132018051;

        public static int terms_and_conditions_agree = 2132018053;

        public static int terms_and_conditions_error_text = 2132018054;

        public static int terms_and_conditions_words = 2132018055;

        public static int test = 2132018056;

        public static int thank_you_signing_up = 2132018057;

        public static int there_are_no_invoices_in_this_statement = 2132018058;

        public static int there_is_not_invoices_in_this_settlement = 2132018059;

        public static int there_is_not_sales_invoices_in_this_settlement = 2132018060;

        public static int this_brand_has_no_branches_added_yet = 2132018061;

        public static int this_email_and_password_match_is_wrong = 2132018062;

        public static int this_month_spendings = 2132018063;

        public static int this_period = 2132018064;

        public static int ticket_body_hint = 2132018065;

        public static int ticket_created_message = 2132018066;

        public static int time_frame_selection_description = 2132018067;

        public static int time_frame_selection_title = 2132018068;

        public static int to_center_the_map_on_your_current_location_update_your_settings_to_always_or_while_using = 2132018069;

        public static int token_expired_message = 2132018070;

        public static int tomorrow_delivery_date_selection = 2132018071;

        public static int top_products = 2132018074;

        public static int top_x_items_purchased = 2132018075;

        public static int top_x_purchasing_variations = 2132018076;

        public static int total = 2132018077;

        public static int total_completed_orders = 2132018078;

        public static int total_due = 2132018079;

        public static int total_due_breakdown = 2132018080;

        public static int total_due_with_new_line = 2132018081;

        public static int total_price = 2132018082;

        public static int total_purchases = 2132018083;

        public static int total_purchases_amount = 2132018084;

        public static int total_spendings = 2132018085;

        public static int total_spent = 2132018086;

        public static int total_tax = 2132018087;

        public static int total_x = 2132018088;

        public static int total_x_purchases = 2132018089;

        public static int track_and_analyze_your_buying_trends = 2132018090;

        public static int transactions_history = 2132018091;

        public static int trasation__cheque = 2132018092;

        public static int trasation_bank_transfer = 2132018093;

        public static int trasation_cash_settlement = 2132018094;

        public static int try_it_now = 2132018095;

        public static int tutorial_add_to_favorites = 2132018096;

        public static int tutorial_add_to_favorites_message = 2132018097;

        public static int tutorial_categories = 2132018098;

        public static int tutorial_categories_message = 2132018099;

        public static int tutorial_dashboard = 2132018100;

        public static int tutorial_dashboard_message = 2132018101;

        public static int tutorial_new_order = 2132018102;

        public static int tutorial_new_order_message = 2132018103;

        public static int type_of_business = 2132018104;

        public static int ul_login = 2132018105;

        public static int underlin_forgot_password = 2132018106;

        public static int underlined_edit = 2132018107;

        public static int underlined_learn_more = 2132018108;

        public static int underlined_log_out = 2132018109;

        public static int underlined_no_thanks = 2132018110;

        public static int underlined_skip = 2132018111;

        public static int underlined_use_my_current_location = 2132018112;

        public static int unit_price = 2132018113;

        public static int unit_size = 2132018114;

        public static int unit_size_x = 2132018115;

        public static int unit_size_x_grey = 2132018116;

        public static int unit_title = 2132018117;

        public static int united_arab_emirates = 2132018118;

        public static int unknown_host = 2132018119;

        public static int unlock_discount = 2132018120;

        public static int unlock_red_bull_support = 2132018121;

        public static int unlock_special_pricing = 2132018122;

        public static int unpaid = 2132018123;

        public static int unselect_all = 2132018124;

        public static int upcoming = 2132018125;

        public static int upcoming_orders = 2132018126;

        public static int update = 2132018127;

        public static int update_cart = 2132018128;

        public static int update_my_password = 2132018129;

        public static int update_password = 2132018130;

        public static int update_phone_number = 2132018131;

        public static int update_quantity = 2132018132;

        public static int upload_back_of_id = 2132018133;

        public static int upload_from_gallery = 2132018134;

        public static int upload_front_of_id = 2132018135;

        public static int upload_x = 2132018136;

        public static int use_my_wallet = 2132018137;

        public static int use_wallet = 2132018138;

        public static int username = 2132018139;

        public static int vat = 2132018140;

        public static int vat_state = 2132018141;

        public static int verification_code_is_incorrect = 2132018142;

        public static int verify = 2132018143;

        public static int verify_phone_number = 2132018144;

        public static int verify_your_number = 2132018145;

        public static int version = 2132018146;

        public static int version_outdated = 2132018147;

        public static int view_all_transactions = 2132018148;

        public static int view_alternatives = 2132018149;

        public static int view_details = 2132018150;

        public static int view_history = 2132018151;

        public static int view_invoice = 2132018152;

        public static int view_my_list = 2132018153;

        public static int view_new_items = 2132018154;

        public static int view_payments = 2132018155;

        public static int view_results = 2132018156;

        public static int view_statements = 2132018157;

        public static int wallet = 2132018158;

        public static int wallet_balance_message_x = 2132018159;

        public static int wallet_transactions = 2132018160;

        public static int we_didn_t_find_a_match_in = 2132018161;

        public static int we_ll_email_you_order_confirmation_and_receipts = 2132018162;

        public static int we_ll_send_you_and_sms_to_confirm_your_number = 2132018163;

        public static int we_ll_text_you_a_code_to_verify_it_s_really_you_message_and_data_rates_may_apply = 2132018164;

        public static int we_need_your_location_permission_for_this = 2132018165;

        public static int we_ran_into_trouble = 2132018166;

        public static int we_would_love_to_help = 2132018167;

        public static int welcome = 2132018168;

        public static int welcome_back = 2132018169;

        public static int welcome_to_oneorder = 2132018170;

        public static int what_do_you_want_to_add = 2132018171;

        public static int what_would_you_like_to_do = 2132018172;

        public static int what_would_you_like_to_export = 2132018173;

        public static int wheel_value = 2132018174;

        public static int where_s_your_branch_located = 2132018175;

        public static int width = 2132018176;

        public static int will_check_later = 2132018177;

        public static int withholding_tax = 2132018178;

        public static int x_branches = 2132018179;

        public static int x_items = 2132018180;

        public static int x_lead_time = 2132018181;

        public static int x_new = 2132018182;

        public static int x_order_ammount = 2132018183;

        public static int x_orders = 2132018184;

        public static int x_percentage_growth = 2132018185;

        public static int x_percentage_shrinkage = 2132018186;

        public static int x_products = 2132018187;

        public static int x_repeated = 2132018188;

        public static int year_to_date = 2132018189;

        public static int yes = 2132018190;

        public static int yes_delete = 2132018191;

        public static int you_are_customer_now = 2132018192;

        public static int you_are_late_on_payment = 2132018193;

        public static int you_have_no_late_settlements_see_you_next_month = 2132018194;

        public static int you_might_also_like = 2132018195;

        public static int you_only_received = 2132018196;

        public static int you_previously_ordered = 2132018197;

        public static int you_re_all_set = 2132018198;

        public static int you_saved_this_item = 2132018199;

        public static int you_submit_your_request = 2132018200;

        public static int you_ve_entered_a_wrong_password = 2132018201;

        public static int your_cart_has_been_deleted = 2132018202;

        public static int your_cart_is_empty = 2132018203;

        public static int your_email_address_has_been_changed_successfully = 2132018204;

        public static int your_location = 2132018205;

        public static int your_name_has_been_changed_successfully = 2132018206;
    }

    public static final class style {
        private style() {}

        public static int BottomSheetTopGreyLine = 2132082975;

        public static int BullText_Bold = 2132082976;

        public static int BullText_Bold_12pt = 2132082977;

        public static int BullText_Bold_18pt = 2132082978;

        public static int BullText_Bold_24pt = 2132082979;

        public static int BullText_Bold_24pt_White = 2132082980;

        public static int BullText_Medium = 2132082981;

        public static int BullText_Medium_12pt = 2132082982;

        public static int BullText_Medium_15pt = 2132082983;

        public static int BullText_Medium_16pt = 2132082984;

        public static int BullText_Medium_16pt_White = 2132082985;

        public static int BullText_Medium_24 = 2132082986;

        public static int BullText_Medium_24_White = 2132082987;

        public static int BullText_Regular = 2132082988;

        public static int BullText_Regular_13pt = 2132082989;

        public static int BullText_Regular_16pt = 2132082990;

        public static int BullText_Regular_16pt_White = 2132082991;

        public static int ButtonLgGreyWithShadow = 2132082992;

        public static int ButtonRedBorderStyle = 2132082993;

        public static int ChangePasswordInputStyle = 2132082997;

        public static int CustomAlertDialog = 2132082998;

        public static int DetailsIconStyle = 2132082999;

        public static int FilterButtonStyle = 2132083002;

        public static int FilterButtonStyle_small = 2132083003;

        public static int FilterButtonStyle_small_grey = 2132083004;

        public static int HomeTabImageStyle = 2132083007;

        public static int HomeTabLayoutStyle = 2132083008;

        public static int HomeTabTextStyle = 2132083009;

        public static int InputLayoutDefaultStyle = 2132083010;

        public static int InputLayoutDefaultStyle_SignUp = 2132083011;

        public static int InputLayoutDefaultStyle_SignUp_DropDown = 2132083012;

        public static int InputOtpStyle = 2132083013;

        public static int InputTextStyle = 2132083014;

        public static int InputTextStyle_NoInput = 2132083015;

        public static int InvoiceFieldNameStyle = 2132083016;

        public static int InvoiceFieldValueStyle = 2132083017;

        public static int InvoiceHLayoutStyle = 2132083018;

        public static int MaterialTextFieldStyle = 2132083039;

        public static int MaterialTextFieldTextInputLayout = 2132083040;

        public static int MyAnimation_Window = 2132083041;

        public static int MyListFloatingButtonStyle = 2132083042;

        public static int NoBackgroundDialogTheme = 2132083043;

        public static int OOCollapsingToolbarImageStyle = 2132083052;

        public static int OOCollapsingToolbarStyle = 2132083053;

        public static int OOCollapsingToolbarToolbarStyle = 2132083054;

        public static int OOCollapsingToolbarToolbarStyle_CenteredTitle = 2132083055;

        public static int OOLightGreyFieldStyle = 2132083056;

        public static int OOMaterialToolbarStyle = 2132083057;

        public static int OOMaterialToolbarStyle_NavigationBack = 2132083058;

        public static int PinWidget_PinView_OtpStyle = 2132083061;

        public static int ProfileRowLayoutStyle = 2132083076;

        public static int RVPAction = 2132083077;

        public static int RVPAction_Black = 2132083078;

        public static int RVPCheckBox = 2132083079;

        public static int RVPLabel = 2132083080;

        public static int RVPLabel_Green = 2132083081;

        public static int RVPLabel_Green_rounded = 2132083082;

        public static int RVPLabel_Grey = 2132083083;

        public static int RVPLabel_Teal = 2132083084;

        public static int RVPRadioButtonStyle = 2132083085;

        public static int RVPSearchFieldStyle = 2132083086;

        public static int RVPSeparatorGreyStyle = 2132083087;

        public static int RVPTabStyle = 2132083088;

        public static int RVPTextBold = 2132083089;

        public static int RVPTextBold_S11 = 2132083090;

        public static int RVPTextBold_S14 = 2132083091;

        public static int RVPTextBold_S16 = 2132083092;

        public static int RVPTextBold_S18 = 2132083093;

        public static int RVPTextBold_S20 = 2132083094;

        public static int RVPTextDisplayBold = 2132083095;

        public static int RVPTextDisplayBold_S14 = 2132083096;

        public static int RVPTextDisplayBold_S16 = 2132083097;

        public static int RVPTextDisplayBold_S18 = 2132083098;

        public static int RVPTextDisplayBold_ToolbarTitle = 2132083099;

        public static int RVPTextMedium = 2132083100;

        public static int RVPTextRegular = 2132083101;

        public static int RVPTextRegular_Grey = 2132083102;

        public static int RVPTextRegular_S11 = 2132083103;

        public static int RVPTextRegular_S13 = 2132083104;

        public static int RVPTextRegular_S14 = 2132083105;

        public static int RVPTextSemiBold = 2132083106;

        public static int RVPTextSemiBold_S12 = 2132083107;

        public static int RVPTextSemiBold_S13 = 2132083108;

        public static int RVPTextSemiBold_S14 = 2132083109;

        public static int RVPTextSemiBold_S15 = 2132083110;

        public static int RVPTextSemiBold_S16 = 2132083111;

        public static int RVPText_Bold = 2132083112;

        public static int RVPText_Bold_headingSm17pt = 2132083113;

        public static int RVPText_Bold_headingXs15pt = 2132083114;

        public static int RVPText_DisplayBold = 2132083115;

        public static int RVPText_DisplayBold_heading2xl32 = 2132083116;

        public static int RVPText_DisplayBold_headingLg24 = 2132083117;

        public static int RVPText_DisplayBold_headingMd21pt = 2132083118;

        public static int RVPText_DisplayBold_headingXl28 = 2132083119;

        public static int RVPText_Medium = 2132083120;

        public static int RVPText_Medium_BodyLg15pt = 2132083121;

        public static int RVPText_Regular = 2132083122;

        public static int RVPText_Regular_12pt = 2132083123;

        public static int RVPText_Regular_BodyMd15pt = 2132083124;

        public static int RVPText_Regular_BodyMd15pt_Grey = 2132083125;

        public static int RVPText_Regular_BodyMd15pt_white = 2132083126;

        public static int RVPText_Regular_BodyXs13pt = 2132083127;

        public static int RVPText_Regular_BodyXs13pt_Grey = 2132083128;

        public static int RVPText_Regular_BodyXs13pt_Yellow_tint = 2132083129;

        public static int RVPText_Regular_Inter14pt = 2132083130;

        public static int RVPText_Regular_Inter14pt_Grey = 2132083131;

        public static int RVPText_Regular_Label = 2132083132;

        public static int RVPText_Regular_body2xl17pt = 2132083133;

        public static int RVPText_Semibold = 2132083134;

        public static int RVPText_Semibold_BodySm13pt = 2132083135;

        public static int RVPText_Semibold_BodySm13pt_Grey = 2132083136;

        public static int RVPText_Semibold_BodySm13pt_OutOfStock = 2132083137;

        public static int RVPText_Semibold_BodySm13pt_Teal = 2132083138;

        public static int RVPText_Semibold_BodySm13pt_white = 2132083139;

        public static int RVPText_Semibold_BodyXl15pt = 2132083140;

        public static int RVPText_Semibold_BodyXl15pt_Grey = 2132083141;

        public static int RVPText_Semibold_ButtonMd15pt = 2132083142;

        public static int RVPText_Semibold_ButtonSm13pt = 2132083143;

        public static int RVPText_Semibold_buttonLg17pt = 2132083144;

        public static int RVP_ButtonBlueStyle = 2132083145;

        public static int RVP_ButtonBorderless_OneOrder = 2132083146;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonBlackStyle = 2132083147;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonBlackStyle_ButtonLg = 2132083148;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonBlackStyle_ButtonMd = 2132083149;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonGreyStyle = 2132083150;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonGreyStyle_ButtonLg = 2132083151;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonGreyStyle_ButtonLg_has_icon = 2132083152;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonGreyStyle_ButtonMd = 2132083153;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonGreyStyle_ButtonMd_has_icon = 2132083154;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonGreyStyle_ButtonSm = 2132083155;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonGreyStyle_ButtonSm_has_icon = 2132083156;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonPinkStyle = 2132083157;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonPinkStyle_Md15pt = 2132083158;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonRedStyle = 2132083159;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonRedStyle_ButtonLg = 2132083160;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonRedStyle_ButtonLg_OutLine = 2132083161;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonRedStyle_ButtonLg_has_icon = 2132083162;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonRedStyle_ButtonMd = 2132083163;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonRedStyle_ButtonMd_has_icon = 2132083164;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonRedStyle_ButtonSm = 2132083165;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonRedStyle_ButtonSm_has_icon = 2132083166;

        public static int RVP_ButtonBorderless_OneOrder_RVP_ButtonWhiteStyle = 2132083167;

        public static int ReportFieldLayoutStyle = 2132083168;

        public static int RvpGreyBackgroundCloseImage = 2132083186;

        public static int RvpInputTextStyle = 2132083187;

        public static int RvpInputTextStyle_NoInput = 2132083188;

        public static int RvpInputTextStyle_SignUp = 2132083189;

        public static int RvpInputTextStyle_SignUp_NoInput = 2132083190;

        public static int RvpInputTextStyle_black = 2132083191;

        public static int RvpLineStyle = 2132083192;

        public static int RvpOtpStyle = 2132083193;

        public static int RvpSearchFieldStyle = 2132083194;

        public static int SearchFieldStyle = 2132083195;

        public static int SelectDateLayoutStyle = 2132083196;

        public static int SeparatorGreyStyle = 2132083197;

        public static int SnackBarActionText = 2132083260;

        public static int SnackBarText = 2132083261;

        public static int TextRegularBlackStyle = 2132083387;

        public static int TextTabStyle = 2132083388;

        public static int Theme_OneOrder = 2132083494;

        public static int Theme_OneOrder_WhiteBG = 2132083495;

        public static int VAnimatedDialogTheme = 2132083611;

        public static int simpletooltip_default = 2132083996;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] LabeledTextInput = new int[] {
            android.R.attr.label,
            android.R.attr.background,
            android.R.attr.text,
            android.R.attr.maxLines
        };

        public static int LabeledTextInput_android_background = 1;

        public static int LabeledTextInput_android_label = 0;

        public static int LabeledTextInput_android_maxLines = 3;

        public static int LabeledTextInput_android_text = 2;

        public static int[] LoadingButtonView = new int[] {
            android.R.attr.text
        };

        public static int LoadingButtonView_android_text = 0;

        public static int[] SwipeRevealLayout = new int[] {
            2130969007,
            2130969096,
            2130969449,
            2130969461
        };

        public static int SwipeRevealLayout_dragEdge = 0;

        public static int SwipeRevealLayout_flingVelocity = 1;

        public static int SwipeRevealLayout_minDistRequestDisallowParent = 2;

        public static int SwipeRevealLayout_mode = 3;
    }

    public static final class xml {
        private xml() {}

        public static int file_paths = 2132213760;

        public static int network_security_config = 2132213761;
    }
}
