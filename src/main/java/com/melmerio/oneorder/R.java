package com.melmerio.oneorder;

public final class R {
  public static final class drawable {
    public static int banner_overlay=0x7f08007c;

    public static int banner_placeholder=0x7f08007d;

    public static int baseline_share_24=0x7f08007e;

    public static int bg_background_black=0x7f08007f;

    public static int bg_background_black_left_border=0x7f080080;

    public static int bg_background_black_right_border=0x7f080081;

    public static int bg_background_bleu_dark=0x7f080082;

    public static int bg_background_blue_darker=0x7f080083;

    public static int bg_background_blue_left_border=0x7f080084;

    public static int bg_background_blue_right_border=0x7f080085;

    public static int bg_background_blue_tint=0x7f080086;

    public static int bg_background_green_tint_4=0x7f080087;

    public static int bg_background_grey_backgrounds_12pt=0x7f080088;

    public static int bg_background_grey_border=0x7f080089;

    public static int bg_background_grey_border_bottom_rad=0x7f08008a;

    public static int bg_background_grey_border_light=0x7f08008b;

    public static int bg_background_grey_border_top_rad=0x7f08008c;

    public static int bg_background_grey_interactive=0x7f08008d;

    public static int bg_background_grey_interactive_8_dp=0x7f08008e;

    public static int bg_background_grey_interactive_small=0x7f08008f;

    public static int bg_background_grey_thin_border=0x7f080090;

    public static int bg_background_larg_blue_tint=0x7f080091;

    public static int bg_background_larg_white=0x7f080092;

    public static int bg_background_orange=0x7f080093;

    public static int bg_background_pink=0x7f080094;

    public static int bg_background_pink_tint=0x7f080095;

    public static int bg_background_pink_tint_4=0x7f080096;

    public static int bg_background_red_border=0x7f080097;

    public static int bg_background_red_border_bottom_rad=0x7f080098;

    public static int bg_background_red_border_top_rad=0x7f080099;

    public static int bg_background_red_round=0x7f08009a;

    public static int bg_background_red_with_strok=0x7f08009b;

    public static int bg_background_teal_tint=0x7f08009c;

    public static int bg_background_thin_border_interactive=0x7f08009d;

    public static int bg_background_white=0x7f08009e;

    public static int bg_background_white_backgrounds_12pt=0x7f08009f;

    public static int bg_background_white_left_grey_border=0x7f0800a0;

    public static int bg_background_white_right_grey_border=0x7f0800a1;

    public static int bg_background_white_small=0x7f0800a2;

    public static int bg_backgrounf_black_border=0x7f0800a3;

    public static int bg_backgrounf_black_border_bottom_rad=0x7f0800a4;

    public static int bg_backgrounf_black_border_top_rad=0x7f0800a5;

    public static int bg_blue_circle=0x7f0800a6;

    public static int bg_blue_red_gradient_border=0x7f0800a7;

    public static int bg_blue_tint_circle=0x7f0800a8;

    public static int bg_btn_black=0x7f0800a9;

    public static int bg_btn_black_out_line=0x7f0800aa;

    public static int bg_btn_black_r_20=0x7f0800ab;

    public static int bg_btn_blue=0x7f0800ac;

    public static int bg_btn_cyan=0x7f0800ad;

    public static int bg_btn_grey=0x7f0800ae;

    public static int bg_btn_grey_interactive=0x7f0800af;

    public static int bg_btn_red=0x7f0800b0;

    public static int bg_btn_red_border=0x7f0800b1;

    public static int bg_btn_red_thin_border=0x7f0800b2;

    public static int bg_btn_white=0x7f0800b3;

    public static int bg_btn_white_grey_border=0x7f0800b4;

    public static int bg_circle_black=0x7f0800b5;

    public static int bg_edt_search=0x7f0800b6;

    public static int bg_edt_search_white=0x7f0800b7;

    public static int bg_faq_item_collapsed=0x7f0800b8;

    public static int bg_faq_item_expanded=0x7f0800b9;

    public static int bg_gradient_w_t=0x7f0800ba;

    public static int bg_grey_background=0x7f0800bb;

    public static int bg_grey_background_8=0x7f0800bc;

    public static int bg_grey_border_12=0x7f0800bd;

    public static int bg_grey_border_circle=0x7f0800be;

    public static int bg_grey_border_field=0x7f0800bf;

    public static int bg_grey_interactive_circle=0x7f0800c0;

    public static int bg_grey_light=0x7f0800c1;

    public static int bg_grey_light_circle=0x7f0800c2;

    public static int bg_label_green_tint_4=0x7f0800c3;

    public static int bg_label_grey=0x7f0800c4;

    public static int bg_label_pink_tint_4=0x7f0800c5;

    public static int bg_label_secondary_green_all_rounded=0x7f0800c6;

    public static int bg_label_secondary_green_end_rounded=0x7f0800c7;

    public static int bg_label_secondry_blue=0x7f0800c8;

    public static int bg_label_teal=0x7f0800c9;

    public static int bg_label_teal_8=0x7f0800ca;

    public static int bg_label_yellow_end_rounded=0x7f0800cb;

    public static int bg_label_yellow_tinnt=0x7f0800cc;

    public static int bg_label_yellow_tint_4=0x7f0800cd;

    public static int bg_light_grey_border_collection_card=0x7f0800ce;

    public static int bg_light_grey_border_field=0x7f0800cf;

    public static int bg_light_grey_border_image=0x7f0800d0;

    public static int bg_light_grey_thin_border_image=0x7f0800d1;

    public static int bg_line_chart_circle=0x7f0800d2;

    public static int bg_progress_bar=0x7f0800d4;

    public static int bg_progressbar_blue=0x7f0800d5;

    public static int bg_r_corners_white=0x7f0800d6;

    public static int bg_red_circle=0x7f0800d7;

    public static int bg_search_field=0x7f0800d8;

    public static int bg_toolbar_red=0x7f0800d9;

    public static int bg_toolbar_white=0x7f0800da;

    public static int bg_top_r_corners_grey=0x7f0800db;

    public static int bg_top_r_corners_white=0x7f0800dc;

    public static int bg_triangl_white=0x7f0800dd;

    public static int bg_txt_grey=0x7f0800de;

    public static int bg_white_circle=0x7f0800df;

    public static int bottom_sheet_top_grey_line=0x7f0800e0;

    public static int bullet_selected=0x7f0800e9;

    public static int bullet_selector=0x7f0800ea;

    public static int bullet_unselected=0x7f0800eb;

    public static int check_box_checked=0x7f0800ec;

    public static int check_box_unchecked=0x7f0800ed;

    public static int check_out_image=0x7f0800ee;

    public static int checkbox_drawable=0x7f0800ef;

    public static int customer_service=0x7f080103;

    public static int dashboard_bg_white_card=0x7f080104;

    public static int dashboard_bg_white_card_bottom_round=0x7f080105;

    public static int dashboard_bg_white_card_top_round=0x7f080106;

    public static int dashboard_ic_ascending=0x7f080107;

    public static int dashboard_ic_descending=0x7f080108;

    public static int dashboard_ic_items=0x7f080109;

    public static int dashboard_ic_money_spent=0x7f08010a;

    public static int dashboard_ic_orders=0x7f08010b;

    public static int dot_default=0x7f080111;

    public static int dot_selected=0x7f080112;

    public static int dot_selector=0x7f080113;

    public static int empty_cart=0x7f080114;

    public static int empty_orders=0x7f080115;

    public static int empty_section=0x7f080116;

    public static int ic_account_blocked_sheet_icon=0x7f080119;

    public static int ic_account_selected=0x7f08011a;

    public static int ic_account_unselected=0x7f08011b;

    public static int ic_action_error=0x7f08011c;

    public static int ic_actions_cancel=0x7f08011d;

    public static int ic_add=0x7f08011e;

    public static int ic_add_12=0x7f08011f;

    public static int ic_add_brand=0x7f080120;

    public static int ic_add_card=0x7f080121;

    public static int ic_add_red=0x7f080122;

    public static int ic_add_white=0x7f080123;

    public static int ic_all_categories=0x7f080124;

    public static int ic_arroe_right_rvp_black=0x7f080125;

    public static int ic_arrow_back=0x7f080126;

    public static int ic_arrow_back_white=0x7f080128;

    public static int ic_arrow_down_24=0x7f080129;

    public static int ic_arrow_down_red_24=0x7f08012a;

    public static int ic_arrow_down_white=0x7f08012b;

    public static int ic_arrow_download=0x7f08012c;

    public static int ic_arrow_drop_down_24=0x7f08012d;

    public static int ic_arrow_right=0x7f08012e;

    public static int ic_arrow_right_black=0x7f08012f;

    public static int ic_arrow_right_white=0x7f080130;

    public static int ic_arrow_white_top=0x7f080131;

    public static int ic_attachment_24=0x7f080132;

    public static int ic_balance_limit_calendar=0x7f080133;

    public static int ic_ballot=0x7f080134;

    public static int ic_bar_chart_selected=0x7f080135;

    public static int ic_bar_chart_unselected=0x7f080136;

    public static int ic_blocked_account_banner_icon=0x7f080137;

    public static int ic_bookmark_selected=0x7f080138;

    public static int ic_bookmark_unselected=0x7f080139;

    public static int ic_bookmark_unselected_black=0x7f08013a;

    public static int ic_brand=0x7f08013b;

    public static int ic_brand_grey=0x7f08013c;

    public static int ic_brand_place_holder=0x7f08013d;

    public static int ic_calendar=0x7f08013e;

    public static int ic_camera=0x7f080145;

    public static int ic_cancelled=0x7f080146;

    public static int ic_cart_s_black=0x7f080147;

    public static int ic_cart_selected=0x7f080148;

    public static int ic_cart_unselected=0x7f080149;

    public static int ic_cart_white=0x7f08014a;

    public static int ic_case_weight_grey=0x7f08014b;

    public static int ic_cash_on_delivery=0x7f08014c;

    public static int ic_catalog_home=0x7f08014d;

    public static int ic_catalog_selected=0x7f08014e;

    public static int ic_catalog_unselected=0x7f08014f;

    public static int ic_change_lang=0x7f080150;

    public static int ic_change_password=0x7f080151;

    public static int ic_chashback=0x7f080152;

    public static int ic_check_circle=0x7f080153;

    public static int ic_check_grey=0x7f080154;

    public static int ic_check_red=0x7f080155;

    public static int ic_check_yellow=0x7f080156;

    public static int ic_chilled=0x7f080157;

    public static int ic_clock_selected=0x7f08015a;

    public static int ic_clock_unselected=0x7f08015b;

    public static int ic_close_24=0x7f08015c;

    public static int ic_close_black_with_circle=0x7f08015d;

    public static int ic_close_white=0x7f08015e;

    public static int ic_close_white_with_background=0x7f08015f;

    public static int ic_contact_us=0x7f080160;

    public static int ic_contactus=0x7f080161;

    public static int ic_cool_black=0x7f080162;

    public static int ic_country_of_origin_grey=0x7f080163;

    public static int ic_credit_card=0x7f080164;

    public static int ic_credit_card_on_delivery=0x7f080165;

    public static int ic_dashboard_orders_white=0x7f080166;

    public static int ic_dashboard_total_spindgs=0x7f080167;

    public static int ic_deal=0x7f080168;

    public static int ic_deal_white=0x7f080169;

    public static int ic_delete=0x7f08016a;

    public static int ic_delete_24=0x7f08016b;

    public static int ic_delete_black=0x7f08016c;

    public static int ic_dimens=0x7f08016d;

    public static int ic_dimensions_grey=0x7f08016e;

    public static int ic_dry_black=0x7f08016f;

    public static int ic_edit=0x7f080170;

    public static int ic_edit_24=0x7f080171;

    public static int ic_edit_black=0x7f080172;

    public static int ic_egypt_flag=0x7f080173;

    public static int ic_error=0x7f080174;

    public static int ic_error_calendar=0x7f080175;

    public static int ic_error_payment_method=0x7f080176;

    public static int ic_feat_oo_choice=0x7f080177;

    public static int ic_filter=0x7f080178;

    public static int ic_filters_empty_state=0x7f080179;

    public static int ic_filters_white=0x7f08017a;

    public static int ic_financials=0x7f08017b;

    public static int ic_flapkap_logo=0x7f08017c;

    public static int ic_freeze_black=0x7f08017d;

    public static int ic_frozen=0x7f08017e;

    public static int ic_gallery=0x7f08017f;

    public static int ic_google_word=0x7f080180;

    public static int ic_help=0x7f080181;

    public static int ic_home_selected=0x7f080182;

    public static int ic_home_unselected=0x7f080183;

    public static int ic_icon_close=0x7f080184;

    public static int ic_icon_share=0x7f080185;

    public static int ic_icons_add_white=0x7f080186;

    public static int ic_icons_language=0x7f080187;

    public static int ic_icons_save_to_list=0x7f080188;

    public static int ic_image_place_holder=0x7f080189;

    public static int ic_invoice=0x7f08018a;

    public static int ic_items_bought_previously=0x7f08018b;

    public static int ic_language=0x7f08018d;

    public static int ic_launcher_foreground=0x7f08018e;

    public static int ic_lead_time=0x7f08018f;

    public static int ic_lead_time_learn_more=0x7f080190;

    public static int ic_location=0x7f080191;

    public static int ic_location_blue=0x7f080192;

    public static int ic_location_outline=0x7f080193;

    public static int ic_location_pin_black=0x7f080194;

    public static int ic_location_pin_black_outline=0x7f080195;

    public static int ic_location_pin_red=0x7f080196;

    public static int ic_mastercard=0x7f08019a;

    public static int ic_meeza=0x7f08019b;

    public static int ic_menu=0x7f08019c;

    public static int ic_more_horiz_selected=0x7f08019d;

    public static int ic_more_horiz_unselected=0x7f08019e;

    public static int ic_my_list=0x7f0801a3;

    public static int ic_my_list_error=0x7f0801a4;

    public static int ic_my_location=0x7f0801a5;

    public static int ic_my_location_black=0x7f0801a6;

    public static int ic_my_warhouse_selected=0x7f0801a7;

    public static int ic_my_warhouse_unselected=0x7f0801a8;

    public static int ic_nav_bar_reports_active=0x7f0801a9;

    public static int ic_nav_bar_reports_inactive=0x7f0801aa;

    public static int ic_next_arrow_24=0x7f0801ab;

    public static int ic_no_branches_map=0x7f0801ac;

    public static int ic_no_brands=0x7f0801ad;

    public static int ic_no_late_settlements=0x7f0801ae;

    public static int ic_no_longer_available=0x7f0801af;

    public static int ic_notify_me=0x7f0801b0;

    public static int ic_oline_payment=0x7f0801b1;

    public static int ic_one_order_credit_line=0x7f0801b2;

    public static int ic_order=0x7f0801b3;

    public static int ic_order_state_cancelled=0x7f0801b4;

    public static int ic_order_state_delivered=0x7f0801b5;

    public static int ic_order_state_placed=0x7f0801b6;

    public static int ic_order_state_preparing=0x7f0801b7;

    public static int ic_order_state_shipped=0x7f0801b8;

    public static int ic_out_of_stock=0x7f0801b9;

    public static int ic_password_check=0x7f0801ba;

    public static int ic_payment=0x7f0801bb;

    public static int ic_payment_bank_transfer=0x7f0801bc;

    public static int ic_payment_cash=0x7f0801bd;

    public static int ic_payment_cash_on_delivery=0x7f0801be;

    public static int ic_payment_cheque=0x7f0801bf;

    public static int ic_payment_master_card=0x7f0801c0;

    public static int ic_payment_oo_wallet=0x7f0801c1;

    public static int ic_payment_post_paid=0x7f0801c2;

    public static int ic_payment_postpaid=0x7f0801c3;

    public static int ic_payment_tadbiir=0x7f0801c4;

    public static int ic_payment_tax=0x7f0801c5;

    public static int ic_payment_visa=0x7f0801c6;

    public static int ic_payment_visa_on_delivery=0x7f0801c7;

    public static int ic_plus_big=0x7f0801c8;

    public static int ic_product_catalog=0x7f0801c9;

    public static int ic_profile_inactive=0x7f0801ca;

    public static int ic_profile_selected=0x7f0801cb;

    public static int ic_profile_un_selected=0x7f0801cc;

    public static int ic_profile_unselected=0x7f0801cd;

    public static int ic_profile_wallet=0x7f0801ce;

    public static int ic_rb_step1=0x7f0801cf;

    public static int ic_rb_step2=0x7f0801d0;

    public static int ic_rb_step3=0x7f0801d1;

    public static int ic_rb_step4=0x7f0801d2;

    public static int ic_red_bukk_logo=0x7f0801d3;

    public static int ic_red_bull_logo=0x7f0801d4;

    public static int ic_red_bull_send_request=0x7f0801d5;

    public static int ic_red_bull_small=0x7f0801d6;

    public static int ic_red_logo_send_request=0x7f0801d7;

    public static int ic_refresh_white=0x7f0801d8;

    public static int ic_refused=0x7f0801d9;

    public static int ic_refused_black_s=0x7f0801da;

    public static int ic_remove_24=0x7f0801db;

    public static int ic_reorder=0x7f0801dc;

    public static int ic_reset_password=0x7f0801dd;

    public static int ic_review_invoice=0x7f0801de;

    public static int ic_review_items=0x7f0801df;

    public static int ic_review_items_dark_teal=0x7f0801e0;

    public static int ic_rvp_arrow_right=0x7f0801e1;

    public static int ic_rvp_arrow_right_white=0x7f0801e2;

    public static int ic_rvp_location=0x7f0801e3;

    public static int ic_rvp_total_due=0x7f0801e4;

    public static int ic_save_to_list=0x7f0801e5;

    public static int ic_save_to_list_gray=0x7f0801e6;

    public static int ic_save_to_list_outline=0x7f0801e7;

    public static int ic_save_to_list_red=0x7f0801e8;

    public static int ic_save_to_list_white=0x7f0801e9;

    public static int ic_save_to_my_list_arrow_red=0x7f0801ea;

    public static int ic_saved=0x7f0801eb;

    public static int ic_saved_to_list=0x7f0801ec;

    public static int ic_search=0x7f0801ed;

    public static int ic_search_grey=0x7f0801ef;

    public static int ic_search_recent=0x7f0801f0;

    public static int ic_search_red=0x7f0801f1;

    public static int ic_see_more=0x7f0801f2;

    public static int ic_select_account=0x7f0801f3;

    public static int ic_settkement=0x7f0801f4;

    public static int ic_settlement_not_paid_yet=0x7f0801f5;

    public static int ic_settlements_partially_paid=0x7f0801f6;

    public static int ic_settlemnt_not_paid_late=0x7f0801f7;

    public static int ic_show_password=0x7f0801f8;

    public static int ic_small_close_white=0x7f0801f9;

    public static int ic_sort_arrows=0x7f0801fa;

    public static int ic_spendings_blue=0x7f0801fb;

    public static int ic_statement_paid=0x7f0801fc;

    public static int ic_statement_partially_paid=0x7f0801fd;

    public static int ic_status_fully_paid=0x7f0801fe;

    public static int ic_storage=0x7f0801ff;

    public static int ic_storage_grey=0x7f080200;

    public static int ic_talabat_logo=0x7f080201;

    public static int ic_terms=0x7f080202;

    public static int ic_total_due=0x7f080203;

    public static int ic_trash=0x7f080204;

    public static int ic_units_number=0x7f080205;

    public static int ic_upload=0x7f080206;

    public static int ic_username=0x7f080207;

    public static int ic_verify=0x7f080208;

    public static int ic_visa=0x7f080209;

    public static int ic_visibility=0x7f08020a;

    public static int ic_visibility_off=0x7f08020b;

    public static int ic_wallet_24=0x7f08020c;

    public static int ic_wallet_black=0x7f08020d;

    public static int ic_wallet_teal_tint=0x7f08020e;

    public static int ic_weight=0x7f08020f;

    public static int ic_wrong=0x7f080210;

    public static int ice_empty_invoice=0x7f080211;

    public static int iconsalternative=0x7f080212;

    public static int iconsclear=0x7f080213;

    public static int img_s_beverages_9=0x7f080214;

    public static int img_s_canned_8=0x7f080215;

    public static int img_s_dairy_7=0x7f080216;

    public static int img_s_janitorial_10=0x7f080217;

    public static int img_s_janitorial_5=0x7f080218;

    public static int img_s_meat=0x7f080219;

    public static int img_s_pastries_4=0x7f08021a;

    public static int img_s_poultry_2=0x7f08021b;

    public static int img_s_seafood_6=0x7f08021c;

    public static int img_s_vegetables_3=0x7f08021d;

    public static int img_sign_up_finished=0x7f08021e;

    public static int logo_notification_white=0x7f080220;

    public static int logo_oo_word_red=0x7f080221;

    public static int logo_white=0x7f080222;

    public static int logo_word_red=0x7f080223;

    public static int logo_word_white=0x7f080224;

    public static int no_prev_orders=0x7f080260;

    public static int no_upcoming_orders=0x7f080261;

    public static int placeholder_brands=0x7f08026f;

    public static int radio_button_checked=0x7f080271;

    public static int radio_button_checked_black=0x7f080272;

    public static int radio_button_drawable=0x7f080273;

    public static int radio_button_unchecked=0x7f080274;

    public static int recyler_view_divider=0x7f080275;

    public static int rvp_bg_grey_border=0x7f080276;

    public static int rvp_bg_grey_border_10_cr=0x7f080277;

    public static int rvp_bg_grey_border_thin=0x7f080278;

    public static int rvp_bg_light_grey_border_field=0x7f080279;

    public static int rvp_bg_light_grey_border_field_big_border=0x7f08027a;

    public static int rvp_bg_light_grey_border_white_bg=0x7f08027b;

    public static int rvp_bg_tint_blue_10_cr=0x7f08027c;

    public static int selector_black_horizontal=0x7f08027d;

    public static int selector_black_vertical=0x7f08027e;

    public static int shimmer_bg=0x7f08027f;

    public static int shimmer_bg_large=0x7f080280;

    public static int tab_reports_selected=0x7f080281;

    public static int tab_reports_unselected=0x7f080282;

    private drawable() {
    }
  }

  public static final class font {
    public static int f_sf_pro_text_reg_bold=0x7f090000;

    public static int f_sf_reg_med=0x7f090001;

    public static int f_sf_reg_semibold=0x7f090002;

    public static int sf_bull_bold=0x7f090003;

    public static int sf_bull_medium=0x7f090004;

    public static int sf_bull_regular=0x7f090005;

    public static int sf_pro_display_bold=0x7f090006;

    public static int sf_pro_text_bold=0x7f090007;

    public static int sf_pro_text_italic=0x7f090008;

    public static int sf_pro_text_medium=0x7f090009;

    public static int sf_pro_text_regular=0x7f09000a;

    public static int sf_pro_text_semibold=0x7f09000b;

    private font() {
    }
  }

  public static final class id {
    public static int a_m_layout_fragment_holder=0x7f0a000e;

    public static int a_m_layout_loading=0x7f0a000f;

    public static int a_m_nav_host_fragment=0x7f0a0010;

    public static int accountManagementFragment=0x7f0a0033;

    public static int action_branchesListFragment_to_uploadIdCardFragment=0x7f0a003f;

    public static int action_businessInfoFragment_to_uploadIdCardFragment=0x7f0a0040;

    public static int action_cartFragment_to_selectDateFragment=0x7f0a0041;

    public static int action_customerInfoFragment_to_rvpBranchesListFragment=0x7f0a0044;

    public static int action_customerInfoFragment_to_rvpMapFragment=0x7f0a0045;

    public static int action_orderStatusFragment_to_cartFragment=0x7f0a004d;

    public static int action_rvpEditBranchFragment_to_rvpBranchesListFragment=0x7f0a004e;

    public static int action_rvpMapFragment_to_rvpEditBranchFragment=0x7f0a004f;

    public static int action_selectDateFragment_to_orderStatusFragment=0x7f0a0050;

    public static int action_uploadIdCardFragment_to_branchesListFragment=0x7f0a0052;
  }

}
