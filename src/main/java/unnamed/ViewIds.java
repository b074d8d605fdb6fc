/*
 * Declares named int id constants, one value per name, with no methods. Values rise strictly in
 * declaration order, and declaration order is the ASCII order of the names, so uppercase letters
 * sort before the underscore and the underscore before lowercase letters. The values are not
 * contiguous, so no id should be computed from another by adding an offset. Each is a static final
 * int with a literal value, so the compiler copies it into every class that reads it, and a
 * changed value takes effect only after those classes are recompiled.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed. The constants are compile-time constants and may be used as
 * switch case labels.
 */
public final class ViewIds {
    /**
     * The first 20 constants, action_bar through add, take the consecutive values 2131296305 to
     * 2131296324.
     */
    public static final int action_bar = 2131296305;

    public static final int action_bar_activity_content = 2131296306;

    public static final int action_bar_container = 2131296307;

    public static final int action_bar_root = 2131296308;

    public static final int action_bar_spinner = 2131296309;

    public static final int action_bar_subtitle = 2131296310;

    public static final int action_bar_title = 2131296311;

    public static final int action_container = 2131296312;

    public static final int action_context_bar = 2131296313;

    public static final int action_divider = 2131296314;

    public static final int action_image = 2131296315;

    public static final int action_menu_divider = 2131296316;

    public static final int action_menu_presenter = 2131296317;

    public static final int action_mode_bar = 2131296318;

    public static final int action_mode_bar_stub = 2131296319;

    public static final int action_mode_close_button = 2131296320;

    public static final int action_text = 2131296321;

    public static final int actions = 2131296322;

    public static final int activity_chooser_view_content = 2131296323;

    public static final int add = 2131296324;

    /**
     * The run breaks here: add is 2131296324 and alertTitle is 2131296329, a gap of 5.
     */
    public static final int alertTitle = 2131296329;

    public static final int async = 2131296335;

    public static final int auto = 2131296336;

    public static final int blocking = 2131296354;

    public static final int bottom = 2131296357;

    public static final int buttonContainer = 2131296370;

    public static final int buttonNegative = 2131296371;

    public static final int buttonNeutral = 2131296372;

    public static final int buttonPanel = 2131296373;

    public static final int buttonPositive = 2131296374;

    /**
     * From buttonPositive at 2131296374 the values jump by 29 to center at 2131296403.
     */
    public static final int center = 2131296403;

    public static final int checkbox = 2131296410;

    public static final int chronometer = 2131296415;

    /**
     * container is 2131296422, and content, contentPanel and coordinator follow at 2131296423 to
     * 2131296425. custom then skips to 2131296427.
     */
    public static final int container = 2131296422;

    public static final int content = 2131296423;

    public static final int contentPanel = 2131296424;

    public static final int coordinator = 2131296425;

    public static final int custom = 2131296427;

    public static final int customPanel = 2131296428;

    /**
     * decor_content_parent through dialogTitle take the ten consecutive values 2131296434 to
     * 2131296443.
     */
    public static final int decor_content_parent = 2131296434;

    public static final int default_activity_button = 2131296435;

    public static final int design_bottom_sheet = 2131296436;

    public static final int design_menu_item_action_area = 2131296437;

    public static final int design_menu_item_action_area_stub = 2131296438;

    public static final int design_menu_item_text = 2131296439;

    public static final int design_navigation_view = 2131296440;

    public static final int dialogIcon = 2131296441;

    public static final int dialogMessage = 2131296442;

    public static final int dialogTitle = 2131296443;

    /**
     * edit_query jumps to 2131296513 from dialogTitle at 2131296443, a gap of 70.
     */
    public static final int edit_query = 2131296513;

    public static final int end = 2131296519;

    public static final int expand_activities_button = 2131296527;

    public static final int expanded_menu = 2131296528;

    public static final int fill = 2131296535;

    public static final int filled = 2131296538;

    public static final int fixed = 2131296539;

    public static final int forever = 2131296545;

    public static final int ghost_view = 2131296558;

    public static final int group_divider = 2131296561;

    public static final int home = 2131296566;

    public static final int icon = 2131296569;

    public static final int icon_group = 2131296570;

    public static final int image = 2131296577;

    /**
     * image is 2131296577 and info is 2131296703, a gap of 126.
     */
    public static final int info = 2131296703;

    public static final int italic = 2131296706;

    public static final int item_touch_helper_previous_elevation = 2131296707;

    public static final int labeled = 2131296719;

    public static final int largeLabel = 2131296720;

    /**
     * left at 2131296781 follows largeLabel at 2131296720, a gap of 61.
     */
    public static final int left = 2131296781;

    public static final int line1 = 2131296784;

    public static final int line3 = 2131296785;

    public static final int listMode = 2131296810;

    /**
     * listMode precedes list_item because M sorts before the underscore in ASCII, and the values
     * follow: 2131296810, then 2131296811.
     */
    public static final int list_item = 2131296811;

    public static final int mainDialogContainer = 2131296852;

    public static final int masked = 2131296857;

    public static final int message = 2131296860;

    public static final int messageContainer = 2131296861;

    public static final int mini = 2131296864;

    public static final int mtrl_child_content_container = 2131296866;

    public static final int mtrl_internal_children_alpha_tag = 2131296867;

    public static final int multiply = 2131296868;

    public static final int navigation_header_container = 2131296874;

    public static final int none = 2131296876;

    public static final int normal = 2131296877;

    public static final int notification_background = 2131296882;

    public static final int notification_main_column = 2131296883;

    public static final int notification_main_column_container = 2131296884;

    public static final int outline = 2131296890;

    public static final int parallax = 2131296893;

    public static final int parentPanel = 2131296895;

    /**
     * parentPanel at 2131296895 precedes parent_matrix at 2131296896 by the same rule, P before
     * the underscore.
     */
    public static final int parent_matrix = 2131296896;

    public static final int pin = 2131296904;

    public static final int progress_circular = 2131296911;

    public static final int progress_horizontal = 2131296912;

    public static final int radio = 2131296915;

    public static final int right = 2131296941;

    public static final int right_icon = 2131296942;

    public static final int right_side = 2131296943;

    public static final int save_image_matrix = 2131296998;

    public static final int save_non_transition_alpha = 2131296999;

    /**
     * save_scale_type at 2131297000 follows save_non_transition_alpha at 2131296999, so the values
     * keep rising by one across that boundary.
     */
    public static final int save_scale_type = 2131297000;

    public static final int screen = 2131297006;

    public static final int scrollIndicatorDown = 2131297008;

    public static final int scrollIndicatorUp = 2131297009;

    public static final int scrollMessage = 2131297010;

    public static final int scrollView = 2131297011;

    /**
     * scrollView at 2131297011 sorts before scrollable at 2131297015 because V precedes a in
     * ASCII.
     */
    public static final int scrollable = 2131297015;

    /**
     * search_badge through search_voice_btn take ten consecutive values, 2131297017 to 2131297026.
     */
    public static final int search_badge = 2131297017;

    public static final int search_bar = 2131297018;

    public static final int search_button = 2131297019;

    public static final int search_close_btn = 2131297020;

    public static final int search_edit_frame = 2131297021;

    public static final int search_go_btn = 2131297022;

    public static final int search_mag_icon = 2131297023;

    public static final int search_plate = 2131297024;

    public static final int search_src_text = 2131297025;

    public static final int search_voice_btn = 2131297026;

    public static final int select_dialog_listview = 2131297031;

    public static final int selected = 2131297032;

    public static final int shortcut = 2131297037;

    public static final int smallLabel = 2131297041;

    public static final int snackbar_action = 2131297042;

    public static final int snackbar_text = 2131297043;

    public static final int spacer = 2131297048;

    public static final int split_action_bar = 2131297058;

    public static final int src_atop = 2131297061;

    public static final int src_in = 2131297062;

    public static final int src_over = 2131297063;

    public static final int start = 2131297065;

    public static final int stretch = 2131297068;

    public static final int submenuarrow = 2131297070;

    public static final int submit_area = 2131297071;

    public static final int tabMode = 2131297077;

    public static final int tag_transition_group = 2131297083;

    public static final int tag_unhandled_key_event_manager = 2131297084;

    public static final int tag_unhandled_key_listeners = 2131297085;

    public static final int text = 2131297086;

    /**
     * text2 at 2131297087 comes before textContainer at 2131297088, since the digit 2 sorts before
     * C.
     */
    public static final int text2 = 2131297087;

    public static final int textContainer = 2131297088;

    public static final int textSpacerNoButtons = 2131297109;

    public static final int textSpacerNoTitle = 2131297110;

    /**
     * The largest gap in the table: textSpacerNoTitle is 2131297110 and text_input_password_toggle
     * is 2131297264, 154 apart.
     */
    public static final int text_input_password_toggle = 2131297264;

    public static final int textinput_counter = 2131297268;

    public static final int textinput_error = 2131297269;

    public static final int textinput_helper_text = 2131297270;

    public static final int time = 2131297274;

    public static final int title = 2131297275;

    public static final int titleDividerNoCustom = 2131297276;

    public static final int title_template = 2131297277;

    /**
     * top through transition_transform take the eight consecutive values 2131297280 to 2131297287.
     */
    public static final int top = 2131297280;

    public static final int topPanel = 2131297281;

    public static final int touch_outside = 2131297282;

    public static final int transition_current_scene = 2131297283;

    public static final int transition_layout_save = 2131297284;

    public static final int transition_position = 2131297285;

    public static final int transition_scene_layoutid_cache = 2131297286;

    public static final int transition_transform = 2131297287;

    /**
     * uniform at 2131297351 follows transition_transform at 2131297287, a gap of 64.
     */
    public static final int uniform = 2131297351;

    public static final int unlabeled = 2131297352;

    public static final int up = 2131297353;

    public static final int view_offset_helper = 2131297374;

    public static final int visible = 2131297378;

    /**
     * wrap_content holds the highest value, 2131297384, as the last name in ASCII order.
     */
    public static final int wrap_content = 2131297384;
}
