package com.yf.module_bean;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int wheelview_dividerColor = 2130969356;
        public static final int wheelview_gravity = 2130969357;
        public static final int wheelview_lineSpacingMultiplier = 2130969358;
        public static final int wheelview_textColorCenter = 2130969359;
        public static final int wheelview_textColorOut = 2130969360;
        public static final int wheelview_textSize = 2130969361;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int def_height = 2131165282;
        public static final int dp_10 = 2131165333;
        public static final int dp_4 = 2131165632;
        public static final int dp_40 = 2131165633;
        public static final int pickerview_textsize = 2131165856;
        public static final int pickerview_topbar_btn_textsize = 2131165857;
        public static final int pickerview_topbar_height = 2131165858;
        public static final int pickerview_topbar_padding = 2131165859;
        public static final int pickerview_topbar_title_textsize = 2131165860;
        public static final int sp_14 = 2131165877;

        private dimen() {
        }
    }

    public static final class id {
        public static final int BaseQuickAdapter_databinding_support = 2131296257;
        public static final int BaseQuickAdapter_dragging_support = 2131296258;
        public static final int BaseQuickAdapter_swiping_support = 2131296259;
        public static final int BaseQuickAdapter_viewholder_support = 2131296260;
        public static final int btnCancel = 2131296355;
        public static final int btnSubmit = 2131296356;
        public static final int center = 2131296413;
        public static final int content_container = 2131296454;
        public static final int day = 2131296468;
        public static final int hour = 2131296591;
        public static final int left = 2131296725;
        public static final int load_more_load_end_view = 2131296768;
        public static final int load_more_load_fail_view = 2131296769;
        public static final int load_more_loading_view = 2131296770;
        public static final int loading_progress = 2131296771;
        public static final int loading_text = 2131296772;
        public static final int min = 2131297052;
        public static final int month = 2131297054;
        public static final int options1 = 2131297073;
        public static final int options2 = 2131297074;
        public static final int options3 = 2131297075;
        public static final int optionspicker = 2131297076;
        public static final int outmost_container = 2131297079;
        public static final int right = 2131297170;
        public static final int rv_topbar = 2131297213;
        public static final int second = 2131297264;
        public static final int timepicker = 2131297343;
        public static final int tvTitle = 2131297452;
        public static final int tv_prompt = 2131297675;
        public static final int year = 2131297784;

        private id() {
        }
    }

    public static final class anim {
        public static final int pickerview_dialog_scale_in = 2130771987;
        public static final int pickerview_dialog_scale_out = 2130771988;
        public static final int pickerview_slide_in_bottom = 2130771989;
        public static final int pickerview_slide_out_bottom = 2130771990;

        private anim() {
        }
    }

    public static final class styleable {
        public static final int pickerview_wheelview_dividerColor = 0;
        public static final int pickerview_wheelview_gravity = 1;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 2;
        public static final int pickerview_wheelview_textColorCenter = 3;
        public static final int pickerview_wheelview_textColorOut = 4;
        public static final int pickerview_wheelview_textSize = 5;
        public static final int[] pickerview = {R.attr.wheelview_dividerColor, R.attr.wheelview_gravity, R.attr.wheelview_lineSpacingMultiplier, R.attr.wheelview_textColorCenter, R.attr.wheelview_textColorOut, R.attr.wheelview_textSize};

        private styleable() {
        }
    }

    public static final class style {
        public static final int custom_dialog2 = 2131755536;
        public static final int picker_view_scale_anim = 2131755548;
        public static final int picker_view_slide_anim = 2131755549;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689822;
        public static final int brvah_app_name = 2131689860;
        public static final int brvah_load_end = 2131689861;
        public static final int brvah_load_failed = 2131689862;
        public static final int brvah_loading = 2131689863;
        public static final int pickerview_cancel = 2131690210;
        public static final int pickerview_day = 2131690211;
        public static final int pickerview_hours = 2131690212;
        public static final int pickerview_minutes = 2131690213;
        public static final int pickerview_month = 2131690214;
        public static final int pickerview_seconds = 2131690215;
        public static final int pickerview_submit = 2131690216;
        public static final int pickerview_year = 2131690217;

        private string() {
        }
    }

    public static final class integer {
        public static final int animation_default_duration = 2131361794;

        private integer() {
        }
    }

    public static final class drawable {
        public static final int brvah_sample_footer_loading = 2131230888;
        public static final int brvah_sample_footer_loading_progress = 2131230889;
        public static final int selector_pickerview_btn = 2131231133;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int brvah_quick_view_load_more = 2131493048;
        public static final int include_pickerview_topbar = 2131493123;
        public static final int layout_basepickerview = 2131493138;
        public static final int pickerview_options = 2131493172;
        public static final int pickerview_time = 2131493173;

        private layout() {
        }
    }

    public static final class color {
        public static final int pickerview_bgColor_default = 2131099942;
        public static final int pickerview_bgColor_overlay = 2131099943;
        public static final int pickerview_bg_topbar = 2131099944;
        public static final int pickerview_timebtn_nor = 2131099945;
        public static final int pickerview_timebtn_pre = 2131099946;
        public static final int pickerview_topbar_title = 2131099947;
        public static final int pickerview_wheelview_textcolor_center = 2131099948;
        public static final int pickerview_wheelview_textcolor_divider = 2131099949;
        public static final int pickerview_wheelview_textcolor_out = 2131099950;

        private color() {
        }
    }
}
