/*
 * Maps the current theme, read as a string from ThemeManager on every call, to Android colors.
 * Some methods return raw color resource ids and others return ARGB ints already resolved through
 * the Resources of the AppContextHolder context. getInstance hands out one shared ThemeColors
 * lazily, but it holds no state, so each result follows the theme at call time and nothing is
 * cached. Only the exact strings "dark" and "light" pick a palette, and any other theme string
 * makes every method return 0. getThemedColor is the main lookup, two string switches keyed by UI
 * element names, and four other methods cover a few colors directly.
 */
package unnamed;

import com.rh.fund.R;

/**
 * Has no constructor of its own, so Java supplies a public no-argument one and callers can still
 * write new ThemeColors(). Such extra objects behave exactly like the shared one, because no
 * method reads an instance field and every answer comes from ThemeManager and the resource tables.
 */
public class ThemeColors {
    /**
     * Lazily created shared object. The field is public and not final, so any code can read or
     * reassign it. Setting it back to null only makes the next getInstance call build a new,
     * equivalent object.
     */
    public static ThemeColors instance;

    /**
     * Creates the object on the first call, while instance is still null, and returns that same
     * object on later calls until something reassigns the field. No arguments or setup calls are
     * needed before using any of the color methods.
     */
    public static ThemeColors getInstance() {
        if (instance == null) {
            instance = new ThemeColors();
        }
        return instance;
    }

    /**
     * Returns a color resource id, not a usable color: a caller must still resolve it through
     * Resources before painting with it. Under "dark" it yields dark_colorAccent and under "light"
     * colorAccent. getThemedColor("accentColor") resolves that same pair to finished ARGB ints, so
     * the two calls are not interchangeable at one call site.
     */
    public int getAccentColorResId() {
        // Stays 0 when the theme is neither "dark" nor "light". Android uses 0 as its null
        // resource id, so a caller that passes this result to a Resources color lookup gets a
        // not-found failure rather than a color.
        int color = 0;
        // The theme is fetched again for each comparison, so an unrecognised theme costs two
        // ThemeManager calls. equals is case-sensitive, so a theme of "Dark" matches neither
        // branch and leads to 0. If getTheme returned null, this equals call would throw
        // NullPointerException before the fallback could apply.
        if (ThemeManager.getInstance().getTheme().equals("dark")) {
            color = com.rh.fund.R.color.dark_colorAccent;
        } else if (ThemeManager.getInstance().getTheme().equals("light")) {
            color = com.rh.fund.R.color.colorAccent;
        }
        return color;
    }

    /**
     * Unlike the ResId methods, this one resolves the resource at once and returns a packed ARGB
     * int ready for setTextColor-style calls. Its result equals getThemedColor for
     * "newMessageFlagColor", "errorColorTextView", "errorColorImageView" and "redModeImageView"
     * under both themes, since those keys resolve the same redColor and dark_redColor pair.
     */
    public int getRedColor() {
        // For an unrecognised theme the result is 0, which as an ARGB int is 0x00000000, fully
        // transparent black. A view painted with it disappears instead of raising an error.
        int color = 0;
        if (ThemeManager.getInstance().getTheme().equals("dark")) {
            // AppContextHolder.getContext() must return a usable context by the time this runs.
            // The context is touched only after a theme branch has been chosen, so with an
            // unrecognised theme the method returns 0 without reading it.
            color = AppContextHolder.getContext().getResources().getColor(R.color.dark_redColor);
        } else if (ThemeManager.getInstance().getTheme().equals("light")) {
            color = AppContextHolder.getContext().getResources().getColor(R.color.redColor);
        }
        return color;
    }
    /**
     * Returns an unresolved resource id: target_present_color under light and
     * dark_target_present_color under dark. getThemedColor("target_present") picks the same two
     * resources but returns resolved colors, so callers must know which of the two kinds they hold
     * before passing the value on.
     */
    public int getTargetPresentColorResId() {
        // An unrecognised theme leaves this at 0, the null resource id, which is not a valid
        // argument for a later resource lookup.
        int color = 0;
        if (ThemeManager.getInstance().getTheme().equals("dark")) {
            color = com.rh.fund.R.color.dark_target_present_color;
        } else if (ThemeManager.getInstance().getTheme().equals("light")) {
            color = com.rh.fund.R.color.target_present_color;
        }
        return color;
    }

    /**
     * Returns a background resource id. Only the dark theme looks at isBackground: true gives
     * dark_backgroundColor and false gives dark_cardColor, which separates page backgrounds from
     * cards. Under light both flag values land on the same resource.
     */
    public int getBackgroundColorResId(boolean isBackground) {
        int color = 0;
        if (ThemeManager.getInstance().getTheme().equals("dark")) {
            // Example: with theme "dark", getBackgroundColorResId(false) takes the else arm and
            // returns the dark_cardColor id. Under dark, getThemedColor("backColor") resolves that
            // same resource.
            if (isBackground)
                color = R.color.dark_backgroundColor;
            else
                color = R.color.dark_cardColor;
        } else if (ThemeManager.getInstance().getTheme().equals("light")) {
            // isBackground is not read on this path, so getBackgroundColorResId(true) and
            // getBackgroundColorResId(false) both return the color_text_white id under light. That
            // is the resource getThemedColor("white") resolves.
            color = R.color.color_text_white;
        }
        return color;
    }

    // Resolves a UI color key to a color for the current theme; 0 for unknown keys or themes.
    public int getThemedColor(String name) {
        // Starts at 0 and changes only inside a matching case. An unknown key and an unrecognised
        // theme therefore give the same transparent 0, and a caller that needs to spot a missing
        // key can only test for 0.
        int color = 0;
        // Read once into a local, so the light test and the dark test see one consistent value
        // even if the theme changes during the call. The first four methods instead re-read the
        // theme for each comparison.
        String theme = ThemeManager.getInstance().getTheme();
        // A null theme would throw NullPointerException here. The name is only switched on inside
        // a recognised theme branch, so a null name throws only when the theme is "light" or
        // "dark"; with any other theme the name is never examined and 0 comes back.
        if (theme.equals("light")) {
            // A string switch matches on exact, case-sensitive equality, so "AccentColor" or
            // "accentColor " reach default. Java rejects duplicate case labels, so each key
            // appears at most once per switch. Every case ends in break, so a call performs at
            // most one Resources lookup.
            switch (name) {
                // Every case fetches the context and its Resources afresh and resolves the color
                // on the spot; nothing is kept between calls. Under dark this key resolves
                // dark_text_color_white instead of colorTextPrimary.
                case "textColorCheckBox":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextPrimary);
                    break;

                // Under light this key, buttonCornerType, registerEditText and the purchase,
                // revoke and register edit-text keys all resolve color_text_white. The dark switch
                // moves each of them to dark_backgroundColor, so they swap from white to the dark
                // background when the theme changes.
                case "textInputLayoutChangePassword":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                // Several light keys resolve colorTextPrimary, including textColorCheckBox,
                // editTextCustomTextColor, contactFragmentText, titleTextViewColor and
                // messageFromColor. Their dark counterparts differ: dark_text_color_white,
                // dark_colorTextWhite, or color_text_white for titleTextViewColor. Keys that share
                // a light color cannot be merged without checking the dark switch too.
                case "editTextCustomTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextPrimary);
                    break;
                // Each of these keys pairs one light resource with a dark_-prefixed twin:
                // link_color becomes dark_link_color and colorText becomes dark_color_text under
                // dark.
                case "linkColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.link_color);
                    break;
                case "colorText":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorText);
                    break;
                // Education video and document colors follow the same pattern:
                // color_education_video and color_education_document under light,
                // dark_color_education_video and dark_color_education_document under dark.
                case "colorEducationVideo":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_education_video);
                    break;
                case "colorEducationDocument":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_education_document);
                    break;
                // colorPresentVideo resolves dark_color_present_video under both themes, so this
                // key returns the same color regardless of theme. A dark_ prefix on a resource
                // does not show which branch uses it; the light switch also uses dark_black,
                // dark_gray, dark_draft_line and dark_colorAccent.
                case "colorPresentVideo":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_present_video);
                    break;
                case "contactFragmentText":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextPrimary);
                    break;
                // accentColor and accentTextView both resolve colorAccent here and
                // dark_colorAccent under dark. That is the same pair whose raw ids
                // getAccentColorResId returns.
                case "accentColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorAccent);
                    break;
                case "accentTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorAccent);
                    break;
                case "titleTextViewColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextPrimary);
                    break;
                // arrowDownMessage is colorTextPrimary under light but dark_color_present_video
                // under dark. The dark switch also handles arrowDownAccentColor, which has no case
                // in this switch, so under light that key reaches default and returns 0.
                case "arrowDownMessage":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextPrimary);
                    break;
                // Resolves redColor here and dark_redColor under dark, so under both themes
                // getThemedColor("newMessageFlagColor") returns exactly what getRedColor()
                // returns.
                case "newMessageFlagColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.redColor);
                    break;
                case "messageFromColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextPrimary);
                    break;
                case "messageTitleColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorAccent);
                    break;
                // buttonBorderType resolves select_bottom_item under both themes. The
                // "select_bottom_item" key switches to dark_select_bottom_item under dark, so the
                // two keys agree only while the theme is light.
                case "buttonBorderType":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.select_bottom_item);
                    break;
                case "buttonCornerType":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "searchBranchListColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "messageBodyColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorPrimaryLight2);
                    break;
                case "branchListBackColorSearchBox":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorAccent);
                    break;
                // buttonTextColor and textSelectedColor invert between themes: color_text_white
                // under light and dark_black under dark.
                case "buttonTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "textSelectedColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                // itemSelectedBranchList uses item_selected_color under light. Under dark it
                // resolves dark_colorAccent, as searchBranchListColor also does there.
                case "itemSelectedBranchList":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.item_selected_color);
                    break;
                case "branchItemListTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorPrimaryDark);
                    break;
                // starColor uses button_color under light and dark_yellowColor under dark.
                // dark_yellowColor is also what the yellow mode keys resolve under dark, so stars
                // and yellow indicators share one color only in the dark theme.
                case "starColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.button_color);
                    break;
                case "attachDocumentPopup":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "valueColorProfileTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextPrimary);
                    break;
                // disableTab crosses over: dark_color_text_disable under light and
                // color_text_white under dark. Under dark, dialogTextDecColor resolves
                // dark_color_text_disable too.
                case "disableTab":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_text_disable);
                    break;
                case "background_card_view":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.background_card_view);
                    break;
                // reportsIcon, red_back_item and green_back_item resolve the same resources under
                // both themes: report_icon_color, red_back_item_ and green_back_item_. Their
                // results do not depend on the theme.
                case "reportsIcon":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.report_icon_color);
                    break;
                // Resolves target_present_color here and dark_target_present_color under dark, the
                // resources whose ids getTargetPresentColorResId returns.
                case "target_present":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.target_present_color);
                    break;
                case "red_back_item":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.red_back_item_);
                    break;
                case "green_back_item":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.green_back_item_);
                    break;
                // Under light, gageTextColor, revolkNumTextColor, licenceNumberTextColor,
                // currentRequestTextColor, remainedTextColor and stockCancelOrderTextColor all
                // resolve color_text_secondary. Under dark the first four become
                // dark_text_color_white and the last two dark_colorAccent.
                case "gageTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_secondary);
                    break;
                // Callers must pass this key exactly as spelt, revolkNumTextColor; the dark switch
                // uses the same spelling. The extra space after case has no effect on matching.
                case  "revolkNumTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_secondary);
                    break;
                case "licenceNumberTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_secondary);
                    break;
                case "currentRequestTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_secondary);
                    break;
                // dialogTextMainColor and dialogTextDecColor share colorTextPrimary here. Under
                // dark they split into dark_text_color_white for the main text and
                // dark_color_text_disable for the other.
                case "dialogTextMainColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextPrimary);
                    break;
                case "dialogTextDecColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextPrimary);
                    break;
                case "remainedTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_secondary);
                    break;
                case "stockCancelOrderTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_secondary);
                    break;

                // tint_icon_color moves from text_disable to dark_tintColor under dark.
                // text_back_boc moves from color_divider to dark_backgroundColor, and
                // normal_text_color from dark_black to dark_text_color_white.
                case "tint_icon_color":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.text_disable);
                    break;
                case "text_back_boc":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_divider);
                    break;
                case "normal_text_color":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_black);
                    break;

            // These three cases are indented differently but are ordinary labels of the same
            // switch; indentation does not affect matching. The dot in draft.line and draft.values
            // is matched literally. draft.line resolves dark_draft_line under both themes, while
            // draft.values switches from color_text_white to dark_backgroundColor.
            case "draft.line":
                color = AppContextHolder.getContext().getResources().getColor(R.color.dark_draft_line);
                break;
            case "draft.values":
                color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                break;
            // Under light, selected_drawer resolves the resource of the same name and
            // un_selected_drawer resolves white. Under dark they resolve the same resources as
            // drawerBackgroundSelectedColor and drawerBackgroundColor.
            case "selected_drawer":
                color = AppContextHolder.getContext().getResources().getColor(R.color.selected_drawer);
                break;
                // color_primary resolves colorPrimary, which drawerSelectedItemColor also uses
                // under light. Under dark the two part: color_primary becomes dark_colorPrimary
                // and drawerSelectedItemColor dark_colorAccent.
                case "color_primary":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorPrimary);
                    break;

                case "un_selected_drawer":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                // title_item_navigation follows its resource name, title_item_navigation or
                // dark_title_item_navigation. navigationTitle uses color_divider under light and
                // dark_colorTextWhite under dark.
                case "title_item_navigation":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.title_item_navigation);
                    break;
                case "navigationTitle":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_divider);
                    break;
                // backParentHeaderColor resolves header_color under light and dark_header_color
                // under dark.
                case "backParentHeaderColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.header_color);
                    break;
                // The bottom bar keys share their resources' names: under light each resolves the
                // same-named resource and under dark its dark_-prefixed twin. For example,
                // "background_bottom_bar" gives background_bottom_bar or
                // dark_background_bottom_bar.
                case "deselect_bottom_item":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.deselect_bottom_item);
                    break;
                case "select_bottom_item":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.select_bottom_item);
                    break;
                case "background_bottom_bar":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.background_bottom_bar);
                    break;
                case "transaction_button_bottom_bar":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.transaction_button_bottom_bar);
                    break;
                // my_cost_color and my_unit_color follow the same naming rule, resolving
                // dark_my_cost_color and dark_my_unit_color under dark.
                case "my_cost_color":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.my_cost_color);
                    break;
                case "my_unit_color":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.my_unit_color);
                    break;
                // titleItemColor resolves text_gray under light and dark_text_gray under dark.
                case "titleItemColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.text_gray);
                    break;
                // "white" resolves color_text_white under both themes, so it is one of the keys
                // whose color does not change with the theme.
                case "white":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                // Order table keys (headerColorBackground, mainColumnOrders, rowAdjective,
                // rowPale, cancelOrderTitles, cancelOrderOne, cancelOrderTow and cancelOrderThree)
                // each pair one resource here with a dark_-prefixed twin in the dark switch. The
                // spelling cancelOrderTow must be matched exactly.
                case "headerColorBackground":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.header_orders_color);
                    break;
                case "mainColumnOrders":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.main_column_order);
                    break;
                case "rowAdjective":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.row_adjective);
                    break;
                case "rowPale":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.row_pale);
                    break;
                case "cancelOrderTitles":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.cancel_order_titles);
                    break;
                // disableText and arrowDownSpinner both resolve text_disable under light and
                // dark_text_disable under dark, so they always agree.
                case "disableText":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.text_disable);
                    break;
                case "cancelOrderOne":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.cancel_order_one);
                    break;
                case "cancelOrderTow":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.cancel_order_tow);
                    break;
                case "cancelOrderThree":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.cancel_order_three);
                    break;
                // dividerColor uses divider_color and dark_divider_color. That resource differs
                // from color_divider, which navigationTitle, text_back_boc and the card header use
                // under light.
                case "dividerColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.divider_color);
                    break;
                // statisticalColor, revokeColor and ipoColor use the blue, red and greenColor
                // resources, each swapped for its dark_ twin under dark. blueModeTextView and
                // greenModeTextView resolve the same blue and green pairs.
                case "statisticalColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.blue);
                    break;
                case "revokeColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.red);
                    break;
                case "ipoColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.greenColor);
                    break;
                // grayColor resolves dark_gray under both themes, so its result does not depend on
                // the theme.
                case "grayColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_gray);
                    break;
                // educationTextColor stays color_text_white under both themes. backColor changes
                // from color_text_white to dark_cardColor under dark, matching
                // getBackgroundColorResId(false) once that id is resolved.
                case "educationTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "backColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                // redModeTextView resolves red_triangle under both themes. redModeImageView
                // instead follows redColor and dark_redColor, so the text and image red indicators
                // match in neither theme.
                case "redModeTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.red_triangle);
                    break;
                // selectBranchTextViewLogin inverts from white to dark_black under dark.
                // toolbarColor stays color_text_white under both themes.
                case "selectBranchTextViewLogin":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "toolbarColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                // cameraIconBack resolves its same-named resource under light but dark_camera
                // under dark, so its dark resource does not follow the usual naming.
                case "cameraIconBack":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.cameraIconBack);
                    break;
                // yellowModeTextView and yellowModeImageView resolve the same pair, yellowColor
                // and dark_yellowColor, so they always agree.
                case "yellowModeTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.yellowColor);
                    break;
                case "redModeImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.redColor);
                    break;
                case "yellowModeImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.yellowColor);
                    break;
                case "blueModeTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.blue);
                    break;
                case "greenModeTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.greenColor);
                    break;
                // NAVModeTextView uses color_text_secondary under light and dark_colorTextWhite
                // under dark. greenModeImageView uses green_triangle and dark_green_triangle, a
                // different pair from greenModeTextView.
                case "NAVModeTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_secondary);
                    break;
                case "greenModeImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.green_triangle);
                    break;
                case "registerEditText":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                // calenderImageViewPurchase uses color_text_secondary here and dark_colorAccent
                // under dark. cameraImageViewPurchase goes from white to dark_black, not to
                // dark_backgroundColor like the purchase edit-text keys around it.
                case "calenderImageViewPurchase":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_secondary);
                    break;
                case "cameraImageViewPurchase":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "descriptionEditTextPurchase":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "PaymentAmountEditTextPurchase":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "depositNumberEditTextPurchase":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "depositDateEditTextPurchase":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "revokeCountEditTextRevoke":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "verifyCodeEditTextRevoke":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                // registerUserTextViewLogin, editNumberTextViewRegister and timerTextViewRegister
                // all resolve the accent pair, colorAccent and dark_colorAccent.
                case "registerUserTextViewLogin":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorAccent);
                    break;
                case "verificationCodeEditTextRegister":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "editNumberTextViewRegister":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorAccent);
                    break;
                case "timerTextViewRegister":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorAccent);
                    break;
                case "arrowDownSpinner":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.text_disable);
                    break;
                // investorInfoInvestor, contactInfoTextView, accountInfoTextViewAccountInfo and
                // documentsImageTextView resolve colorPrimaryDark here and dark_colorAccent under
                // dark. branchItemListTextView shares colorPrimaryDark under light but becomes
                // dark_text_color_white under dark.
                case "investorInfoInvestor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorPrimaryDark);
                    break;
                case "contactInfoTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorPrimaryDark);
                    break;
                case "accountInfoTextViewAccountInfo":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorPrimaryDark);
                    break;
                case "documentsImageTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorPrimaryDark);
                    break;
                // Both error keys resolve redColor here and dark_redColor under dark, which is the
                // same result getRedColor gives.
                case "errorColorImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.redColor);
                    break;
                case "errorColorTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.redColor);
                    break;
                // profileIconColor resolves dark_colorAccent under both themes. It therefore
                // differs from accentColor under light, where accentColor is colorAccent, and
                // equals it under dark.
                case "profileIconColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                // logoColor uses color_text_white here and dark_text_color_white under dark. These
                // are two separate resources, not one shared white.
                case "logoColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                // valueColorOrdersTextView uses colorText under light and color_text_white under
                // dark. The turnover, license and periodic value keys use colorTextPrimary and
                // dark_text_color_white instead.
                case "valueColorOrdersTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorText);
                    break;
                case "valueColorTurnOverTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextPrimary);
                    break;
                case "valueColorLicenseTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextPrimary);
                    break;
                case "valueColorPeriodicTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextPrimary);
                    break;
                // Each fund role key pairs its resource with a dark_ twin. RuntimeManagerColor is
                // the exception to name matching: it resolves invest_manager or
                // dark_invest_manager.
                case "fundManager":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.fund_manager);
                    break;
                case "auditorColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.auditor);
                    break;
                case "trusteeColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.trustee);
                    break;
                case "proctorColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.proctor);
                    break;
                case "trusteeProfitColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.trusteeProfit);
                    break;
                case "registerManagerColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.register_manager);
                    break;
                case "RuntimeManagerColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.invest_manager);
                    break;
                // The expandable fund member list uses dialogBackgroundColor for its background
                // and child_expand_list for its header title, each swapped for the dark_-prefixed
                // twin under dark.
                case "backgroundExpandListFundMemberColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dialogBackgroundColor);
                    break;
                case "titleHeaderExpandListFundMember":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.child_expand_list);
                    break;
                // statusLayoutIconColor uses color_text_secondary under light and dark_colorAccent
                // under dark.
                case "statusLayoutIconColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_secondary);
                    break;
                // prospectusTextViewColor uses color_text_primary, a different resource from the
                // colorTextPrimary that most other primary text keys use here.
                case "prospectusTextViewColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_primary);
                    break;
                // eyeColorImageView and eyeBackColorImageView form a foreground and background
                // pair. Under light the result is white on colorAccent; under dark it is
                // dark_backgroundColor on dark_colorAccent.
                case "eyeColorImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "eyeBackColorImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorAccent);
                    break;
                // downloadBackColorImageView uses color_divider under light and
                // dark_dialogBackgroundColor under dark. phoneIconImageView follows the accent
                // pair, and shareIconImageView goes from color_text_secondary to dark_colorAccent.
                case "downloadBackColorImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_divider);
                    break;
                case "phoneIconImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorAccent);
                    break;
                case "shareIconImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_secondary);
                    break;
                // The card header and body backgrounds use color_divider and color_text_white
                // here, and dark_header_card_view and dark_dialogBackgroundColor under dark.
                // headerColorText pairs colorTextPrimary with dark_text_color_white.
                case "backColorHeaderCardView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_divider);
                    break;
                case "backColorBodyCardView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "headerColorText":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextPrimary);
                    break;
                // drawerItemColor uses colorTextSecondary, a separate resource from
                // color_text_secondary. The drawer background keys use color_drawer_* resources
                // that have dark_color_drawer_* twins in the dark switch.
                case "drawerItemColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextSecondary);
                    break;
                case "drawerSelectedItemColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorPrimary);
                    break;
                case "drawerBackgroundColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_drawer_background);
                    break;
                case "drawerBackgroundSelectedColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_drawer_selected_item);
                    break;
                case "drawerBackgroundChildColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_drawer_child_background);
                    break;

                // customerNameNavigation uses colorTextWhite, which is distinct from
                // color_text_white; under dark it resolves dark_colorTextWhite.
                case "customerNameNavigation":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextWhite);
                    break;
                // backColorMain uses background_color here and dark_background_color under dark.
                case "backColorMain":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.background_color);
                    break;
                // Among the theme switch icons, switchChangeThemeImageView follows the accent
                // pair. switchDarkThemeImageView goes from colorTextSecondary to
                // dark_backgroundColor, and switchLightThemeImageView from color_text_white to
                // dark_color_text.
                case "switchChangeThemeImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorAccent);
                    break;
                case "switchDarkThemeImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.colorTextSecondary);
                    break;
                case "switchLightThemeImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                // Any key without a case here leaves color at 0 under the light theme, including
                // arrowDownAccentColor, which only the dark switch handles.
                default:
                    break;
            }
        } else if (theme.equals("dark")) {
            // Covers the same keys as the light switch plus arrowDownAccentColor. The cases come
            // in a different order, which has no effect because matching is by value. A new key
            // needs a case in both switches, or the theme that lacks it returns 0.
            switch (name) {
                case "textColorCheckBox":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "textInputLayoutChangePassword":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "editTextCustomTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorTextWhite);
                    break;
                case "linkColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_link_color);
                    break;
                case "colorText":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_text);
                    break;
                case "colorEducationVideo":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_education_video);
                    break;
                case "colorEducationDocument":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_education_document);
                    break;
                case "colorPresentVideo":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_present_video);
                    break;
                case "contactFragmentText":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "accentColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "accentTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "titleTextViewColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                // This key has no light counterpart, so getThemedColor("arrowDownAccentColor")
                // gives dark_colorAccent under dark and 0 under light.
                case "arrowDownAccentColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "arrowDownMessage":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_present_video);
                    break;
                case "newMessageFlagColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_redColor);
                    break;
                case "messageFromColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "messageTitleColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "buttonBorderType":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.select_bottom_item);
                    break;
                case "buttonCornerType":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "searchBranchListColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "messageBodyColor":
                    // Under dark, six keys converge on dark_dialogBackgroundColor even though
                    // their light colors differ: messageBodyColor, branchListBackColorSearchBox,
                    // attachDocumentPopup, backgroundExpandListFundMemberColor,
                    // downloadBackColorImageView and backColorBodyCardView. Changing that resource
                    // recolours all six in the dark theme only.
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_dialogBackgroundColor);
                    break;
                case "branchListBackColorSearchBox":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_dialogBackgroundColor);
                    break;
                case "buttonTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_black);
                    break;
                case "textSelectedColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_black);
                    break;
                case "itemSelectedBranchList":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "branchItemListTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "starColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_yellowColor);
                    break;
                case "attachDocumentPopup":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_dialogBackgroundColor);
                    break;
                case "valueColorProfileTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorTextWhite);
                    break;
                case "disableTab":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "background_card_view":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_background_card_view);
                    break;
                case "reportsIcon":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.report_icon_color);
                    break;
                case "target_present":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_target_present_color);
                    break;
                case "red_back_item":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.red_back_item_);
                    break;
                case "green_back_item":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.green_back_item_);
                    break;
                case "gageTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "revolkNumTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "licenceNumberTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "currentRequestTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "remainedTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "stockCancelOrderTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "dialogTextMainColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "dialogTextDecColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_text_disable);
                    break;

                case "tint_icon_color":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_tintColor);
                    break;
                case "normal_text_color":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "text_back_boc":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "title_item_navigation":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_title_item_navigation);
                    break;
                case "navigationTitle":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorTextWhite);
                    break;

                case "color_primary":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorPrimary);
                    break;
                // Resolves dark_color_drawer_selected_item, the same resource as
                // drawerBackgroundSelectedColor below. un_selected_drawer likewise shares
                // dark_color_drawer_background with drawerBackgroundColor, so under dark each pair
                // always matches.
                case "selected_drawer":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_drawer_selected_item);
                    break;
                case "un_selected_drawer":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_drawer_background);
                    break;
                case "draft.line":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_draft_line);
                    break;
                case "draft.values":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "backParentHeaderColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_header_color);
                    break;
                case "deselect_bottom_item":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_deselect_bottom_item);
                    break;
                case "select_bottom_item":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_select_bottom_item);
                    break;
                case "background_bottom_bar":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_background_bottom_bar);
                    break;
                case "transaction_button_bottom_bar":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_transaction_button_bottom_bar);
                    break;
                case "my_cost_color":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_my_cost_color);
                    break;
                case "my_unit_color":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_my_unit_color);
                    break;
                case "titleItemColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_gray);
                    break;
                case "white":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "headerColorBackground":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_header_orders_color);
                    break;
                case "mainColumnOrders":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_main_column_order);
                    break;
                case "rowAdjective":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_row_adjective);
                    break;
                case "rowPale":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_row_pale);
                    break;
                case "cancelOrderTitles":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_cancel_order_titles);
                    break;
                case "disableText":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_disable);
                    break;
                case "cancelOrderOne":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_cancel_order_one);
                    break;
                case "cancelOrderTow":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_cancel_order_tow);
                    break;
                case "cancelOrderThree":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_cancel_order_three);
                    break;
                case "dividerColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_divider_color);
                    break;
                case "statisticalColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_blue);
                    break;
                case "revokeColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_red);
                    break;
                case "ipoColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_greenColor);
                    break;
                case "grayColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_gray);
                    break;
                case "educationTextColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                // Resolves dark_cardColor, the resource whose id getBackgroundColorResId(false)
                // returns under dark.
                case "backColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_cardColor);
                    break;
                case "redModeTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.red_triangle);
                    break;
                case "selectBranchTextViewLogin":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_black);
                    break;
                case "toolbarColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "cameraIconBack":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_camera);
                    break;
                case "yellowModeTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_yellowColor);
                    break;
                case "yellowModeImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_yellowColor);
                    break;
                case "redModeImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_redColor);
                    break;
                case "blueModeTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_blue);
                    break;
                case "greenModeTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_greenColor);
                    break;
                case "NAVModeTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorTextWhite);
                    break;
                case "greenModeImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_green_triangle);
                    break;
                case "registerEditText":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "calenderImageViewPurchase":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "cameraImageViewPurchase":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_black);
                    break;
                case "descriptionEditTextPurchase":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "PaymentAmountEditTextPurchase":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "depositNumberEditTextPurchase":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "depositDateEditTextPurchase":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "revokeCountEditTextRevoke":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "verifyCodeEditTextRevoke":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "registerUserTextViewLogin":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "verificationCodeEditTextRegister":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "editNumberTextViewRegister":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "timerTextViewRegister":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "arrowDownSpinner":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_disable);
                    break;
                case "investorInfoInvestor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "contactInfoTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "accountInfoTextViewAccountInfo":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "documentsImageTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "errorColorImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_redColor);
                    break;
                case "errorColorTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_redColor);
                    break;
                case "profileIconColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "logoColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "valueColorOrdersTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.color_text_white);
                    break;
                case "valueColorTurnOverTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "valueColorLicenseTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "valueColorPeriodicTextView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "fundManager":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_fund_manager);
                    break;
                case "auditorColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_auditor);
                    break;
                case "trusteeColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_trustee);
                    break;
                case "proctorColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_proctor);
                    break;
                case "trusteeProfitColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_trusteeProfit);
                    break;
                case "registerManagerColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_register_manager);
                    break;
                case "RuntimeManagerColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_invest_manager);
                    break;
                case "backgroundExpandListFundMemberColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_dialogBackgroundColor);
                    break;
                case "titleHeaderExpandListFundMember":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_child_expand_list);
                    break;
                case "statusLayoutIconColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "prospectusTextViewColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "eyeColorImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "eyeBackColorImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "downloadBackColorImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_dialogBackgroundColor);
                    break;
                case "phoneIconImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "shareIconImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "backColorHeaderCardView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_header_card_view);
                    break;
                case "backColorBodyCardView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_dialogBackgroundColor);
                    break;
                case "headerColorText":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;

                case "customerNameNavigation":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorTextWhite);
                    break;
                case "backColorMain":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_background_color);
                    break;
                case "switchChangeThemeImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "switchDarkThemeImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_backgroundColor);
                    break;
                case "switchLightThemeImageView":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_text);
                    break;
                case "drawerItemColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_text_color_white);
                    break;
                case "drawerSelectedItemColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_colorAccent);
                    break;
                case "drawerBackgroundColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_drawer_background);
                    break;
                case "drawerBackgroundSelectedColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_drawer_selected_item);
                    break;
                case "drawerBackgroundChildColor":
                    color = AppContextHolder.getContext().getResources().getColor(R.color.dark_color_drawer_child_background);
                    break;
                // Unknown keys leave color at 0 under the dark theme, the same transparent result
                // as under light.
                default:
                    break;
            }
        }
        // Returns a resolved ARGB int or 0. Unlike the ResId methods, the result must not be
        // passed to a Resources lookup again.
        return color;
    }
}
