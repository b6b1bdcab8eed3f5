package tech.quadador.vegapdf;

public final class R {
    private R() {}

    public static final class id {
        private id() {}
        public static int appBar = 2131230804;
        public static int toolbar = 2131231208;
        public static int root = 2131231107;
        public static int emptyView = 2131230901;
        public static int aboutButton = 2131230734;
        public static int setDefaultButton = 2131231133;
        public static int openButton = 2131231054;
        public static int versionText = 2131231229;
        public static int progress = 2131231093;
        public static int recycler = 2131231099;
        public static int pageImage = 2131231076;
        public static int pageIndicator = 2131231077;
        public static int action_print = 2131230788;
        public static int action_share = 2131230789;
        public static int zoomLayout = 2131231248;
        public static int footer = 2131230924;
    }

    public static final class string {
        private string() {}
        public static int open_pdf = 2131755186;
        public static int about_version = 2131755038;
        public static int about_message = 2131755037;
        public static int about_close = 2131755036;
        public static int about_button = 2131755035;
        public static int set_default = 2131755198;
        public static int empty_hint = 2131755065;
        public static int launcher_name = 2131755078;
        public static int default_dialog_title = 2131755064;
        public static int default_dialog_msg = 2131755063;
        public static int default_dialog_cancel = 2131755061;
        public static int default_dialog_continue = 2131755062;
        public static int app_name = 2131755042;
        public static int app_tagline = 2131755043;
        public static int action_share = 2131755040;
        public static int action_print = 2131755039;
        public static int error_open = 2131755069;
        public static int error_share = 2131755071;
        public static int error_print = 2131755070;
        public static int error_default = 2131755067;
        public static int page_indicator = 2131755187;
        public static int sample_pdf_body = 2131755193;
        public static int version_format = 2131755202;
    }

    public static final class layout {
        private layout() {}
        public static int item_pdf_page = 2131427375;
        public static int activity_main = 2131427356;
    }

    public static final class menu {
        private menu() {}
        public static int reader_menu = 2131558400;
    }

    public static final class drawable {
        private drawable() {}
        public static int vega_pdf_logo = 2131165422;
        public static int ic_open_document = 2131165341;
        public static int ic_star = 2131165345;
        public static int bg_page_indicator = 2131165306;
        public static int ic_share = 2131165344;
        public static int ic_print = 2131165342;
        public static int ic_launcher_background = 2131165332;
    }

    public static final class color {
        private color() {}
        public static int vega_blue = 2131035062;
        public static int vega_blue_subtle = 2131035063;
        public static int vega_text = 2131035071;
        public static int vega_gold = 2131035066;
        public static int vega_gray = 2131035067;
        public static int vega_gray_subtle = 2131035068;
        public static int vega_background_2 = 2131035060;
        public static int vega_background_3 = 2131035061;
        public static int chip_background = 2131034159;
        public static int chip_text = 2131034160;
        public static int vega_background_1 = 2131035059;
        public static int vega_border = 2131035065;
        public static int vega_nav_icon = 2131035069;
        public static int vega_red = 2131035070;
        public static int vega_white = 2131035072;
        public static int vega_blue_variation = 2131035064;
        public static int reader_background = 2131035044;
    }

    public static final class dimen {
        private dimen() {}
        public static int vega_margin_min = 2131100683;
        public static int vega_margin_max = 2131100682;
        public static int vega_margin_x_min = 2131100684;
        public static int vega_margin = 2131100681;
        public static int vega_radius = 2131100685;
        public static int vega_size_menu = 2131100686;
        public static int vega_size_sub_title = 2131100689;
        public static int vega_size_title = 2131100690;
        public static int vega_toolbar_height = 2131100691;
        public static int vega_size_min = 2131100687;
        public static int vega_size_page = 2131100688;
        public static int page_spacing = 2131100672;
        public static int page_side_margin = 2131100671;
    }

    public static final class style {
        private style() {}
        public static int Theme_VegaPdf = 2131821240;
        public static int Widget_VegaPdf_Button_Subtle = 2131821776;
        public static int Widget_VegaPdf_Button = 2131821775;
        public static int VegaToolbarTitle = 2131821361;
    }

    public static final class bool {
        private bool() {}
        public static int light_system_bars = 2130968578;
    }

    public static final class xml {
        private xml() {}
        public static int file_paths = 2131951617;
        public static int data_extraction_rules = 2131951616;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623938;
        public static int ic_launcher_foreground = 2131623937;
    }
}
