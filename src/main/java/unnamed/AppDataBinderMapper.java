/*
 * Resolves the app's data-binding layouts for the AndroidX data binding runtime in two directions:
 * from a layout resource id and its root view to a binding object, and from a root view's tag back
 * to the resource id. getDataBinder turns the resource id into a local number from 1 to 62 through
 * layoutIds and requires a view tag. It then passes 1–50 to createFirstGroupBinding and 51–62 to
 * createSecondGroupBinding, which check the tag against one exact string before building the
 * binding. getLayoutId, convertBrIdToString and collectDependencies answer the runtime's other
 * lookups from static tables that are filled once and only read here.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.rh.fund.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three static tables that must agree. LayoutIdMap keys each tag string to a layout
 * resource, layoutIds gives that resource a local number, and the switch cases in the two group
 * methods turn the number and the same tag string back into a binding. Adding or removing a layout
 * means changing all three together. Otherwise lookups for that layout return 0 or null, or throw
 * on a tag mismatch.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Keeps no per-instance state; every method reads the static tables, so any number of instances
   * behave alike.
   */
  public AppDataBinderMapper() {
  }

  /**
   * Java initializes this nested class only on its first use, which here is the map read in
   * getLayoutId, so the 62 string keys are built only when a tag lookup is first made.
   */
  private static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByTag;

    static {
      // Each key is the exact string that the matching case in createFirstGroupBinding or
      // createSecondGroupBinding compares the view tag against, so a key and its case must be
      // edited together.
      layoutIdsByTag = new HashMap<String, Integer>(62);
      layoutIdsByTag.put("layout/custom_bottom_bar_0", R.layout.custom_bottom_bar);
      layoutIdsByTag.put("layout/custom_branch_list_0", R.layout.custom_branch_list);
      layoutIdsByTag.put("layout/custom_get_code_0", R.layout.custom_get_code);
      layoutIdsByTag.put("layout/custom_purchase_pics_0", R.layout.custom_purchase_pics);
      layoutIdsByTag.put("layout/dialog_accounts_0", R.layout.dialog_accounts);
      layoutIdsByTag.put("layout/dialog_login_0", R.layout.dialog_login);
      layoutIdsByTag.put("layout/dialog_update_change_0", R.layout.dialog_update_change);
      layoutIdsByTag.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      layoutIdsByTag.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      layoutIdsByTag.put("layout/fragment_account_turn_over_0", R.layout.fragment_account_turn_over);
      layoutIdsByTag.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      layoutIdsByTag.put("layout/fragment_contact_0", R.layout.fragment_contact);
      layoutIdsByTag.put("layout/fragment_contact_info_0", R.layout.fragment_contact_info);
      layoutIdsByTag.put("layout/fragment_duplicate_login_0", R.layout.fragment_duplicate_login);
      layoutIdsByTag.put("layout/fragment_edit_purchase_order_0", R.layout.fragment_edit_purchase_order);
      layoutIdsByTag.put("layout/fragment_edit_revoke_order_0", R.layout.fragment_edit_revoke_order);
      layoutIdsByTag.put("layout/fragment_education_0", R.layout.fragment_education);
      layoutIdsByTag.put("layout/fragment_first_0", R.layout.fragment_first);
      layoutIdsByTag.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      layoutIdsByTag.put("layout/fragment_fund_member_0", R.layout.fragment_fund_member);
      layoutIdsByTag.put("layout/fragment_history_login_0", R.layout.fragment_history_login);
      layoutIdsByTag.put("layout/fragment_investor_info_0", R.layout.fragment_investor_info);
      layoutIdsByTag.put("layout/fragment_license_0", R.layout.fragment_license);
      layoutIdsByTag.put("layout/fragment_log_in_0", R.layout.fragment_log_in);
      layoutIdsByTag.put("layout/fragment_management_message_0", R.layout.fragment_management_message);
      layoutIdsByTag.put("layout/fragment_messages_0", R.layout.fragment_messages);
      layoutIdsByTag.put("layout/fragment_more_0", R.layout.fragment_more);
      layoutIdsByTag.put("layout/fragment_national_code_0", R.layout.fragment_national_code);
      layoutIdsByTag.put("layout/fragment_new_password_0", R.layout.fragment_new_password);
      layoutIdsByTag.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      layoutIdsByTag.put("layout/fragment_orders_0", R.layout.fragment_orders);
      layoutIdsByTag.put("layout/fragment_periodic_profit_0", R.layout.fragment_periodic_profit);
      layoutIdsByTag.put("layout/fragment_perodic_details_details_0", R.layout.fragment_perodic_details_details);
      layoutIdsByTag.put("layout/fragment_personal_message_0", R.layout.fragment_personal_message);
      layoutIdsByTag.put("layout/fragment_preview_license_0", R.layout.fragment_preview_license);
      layoutIdsByTag.put("layout/fragment_profile_0", R.layout.fragment_profile);
      layoutIdsByTag.put("layout/fragment_prospectus_statute_0", R.layout.fragment_prospectus_statute);
      layoutIdsByTag.put("layout/fragment_purchase_order_0", R.layout.fragment_purchase_order);
      layoutIdsByTag.put("layout/fragment_reports_0", R.layout.fragment_reports);
      layoutIdsByTag.put("layout/fragment_save_order_0", R.layout.fragment_save_order);
      layoutIdsByTag.put("layout/fragment_send_question_0", R.layout.fragment_send_question);
      layoutIdsByTag.put("layout/fragment_setting_0", R.layout.fragment_setting);
      layoutIdsByTag.put("layout/fragment_splash_0", R.layout.fragment_splash);
      layoutIdsByTag.put("layout/fragment_success_operation_0", R.layout.fragment_success_operation);
      layoutIdsByTag.put("layout/fragment_turnover_details_0", R.layout.fragment_turnover_details);
      layoutIdsByTag.put("layout/fragment_user_document_0", R.layout.fragment_user_document);
      layoutIdsByTag.put("layout/fragment_user_register_0", R.layout.fragment_user_register);
      layoutIdsByTag.put("layout/fragmnet_cancel_order_0", R.layout.fragmnet_cancel_order);
      layoutIdsByTag.put("layout/layout_custom_branch_list_0", R.layout.layout_custom_branch_list);
      layoutIdsByTag.put("layout/layout_license_item_0", R.layout.layout_license_item);
      layoutIdsByTag.put("layout/layout_login_item_0", R.layout.layout_login_item);
      layoutIdsByTag.put("layout/layout_login_story_item_0", R.layout.layout_login_story_item);
      layoutIdsByTag.put("layout/layout_messages_item_0", R.layout.layout_messages_item);
      layoutIdsByTag.put("layout/layout_multi_account_item_0", R.layout.layout_multi_account_item);
      layoutIdsByTag.put("layout/layout_order_item_0", R.layout.layout_order_item);
      layoutIdsByTag.put("layout/layout_personal_messages_item_0", R.layout.layout_personal_messages_item);
      layoutIdsByTag.put("layout/layout_prospectus_0", R.layout.layout_prospectus);
      layoutIdsByTag.put("layout/layout_prospectus_item_0", R.layout.layout_prospectus_item);
      layoutIdsByTag.put("layout/layout_release_note_item_0", R.layout.layout_release_note_item);
      layoutIdsByTag.put("layout/layout_statute_0", R.layout.layout_statute);
      layoutIdsByTag.put("layout/layout_statute_item_0", R.layout.layout_statute_item);
      // Every key ends in "_0"; a tag with any other suffix, for example
      // "layout/layout_turnover_item_1", finds no entry and getLayoutId returns 0 for it.
      layoutIdsByTag.put("layout/layout_turnover_item_0", R.layout.layout_turnover_item);
    }
  }

  /**
   * Maps each layout resource id to a dense local number from 1 to 62 that selects both the group
   * method and the case inside it. SparseIntArray.get answers 0 for a resource id not in the
   * table, and getDataBinder treats any value not above 0 as unknown, so 0 must never be used as a
   * local number.
   */
  public static final SparseIntArray layoutIds;

  static {
    // The numbers follow the same order as the LayoutIdMap entries and the switch cases. Each
    // number must match its case: a layout given the wrong number reaches a case whose tag check
    // fails and throws.
    layoutIds = new SparseIntArray(62);
    // Local number 1 is the lowest used; (1 - 1) / 50 = 0 sends it to createFirstGroupBinding.
    layoutIds.put(R.layout.custom_bottom_bar, 1);
    layoutIds.put(R.layout.custom_branch_list, 2);
    layoutIds.put(R.layout.custom_get_code, 3);
    layoutIds.put(R.layout.custom_purchase_pics, 4);
    layoutIds.put(R.layout.dialog_accounts, 5);
    layoutIds.put(R.layout.dialog_login, 6);
    layoutIds.put(R.layout.dialog_update_change, 7);
    layoutIds.put(R.layout.fragment_about_us, 8);
    layoutIds.put(R.layout.fragment_account_info, 9);
    layoutIds.put(R.layout.fragment_account_turn_over, 10);
    layoutIds.put(R.layout.fragment_change_password, 11);
    layoutIds.put(R.layout.fragment_contact, 12);
    layoutIds.put(R.layout.fragment_contact_info, 13);
    layoutIds.put(R.layout.fragment_duplicate_login, 14);
    layoutIds.put(R.layout.fragment_edit_purchase_order, 15);
    layoutIds.put(R.layout.fragment_edit_revoke_order, 16);
    layoutIds.put(R.layout.fragment_education, 17);
    layoutIds.put(R.layout.fragment_first, 18);
    layoutIds.put(R.layout.fragment_forget_password, 19);
    layoutIds.put(R.layout.fragment_fund_member, 20);
    layoutIds.put(R.layout.fragment_history_login, 21);
    layoutIds.put(R.layout.fragment_investor_info, 22);
    layoutIds.put(R.layout.fragment_license, 23);
    layoutIds.put(R.layout.fragment_log_in, 24);
    layoutIds.put(R.layout.fragment_management_message, 25);
    layoutIds.put(R.layout.fragment_messages, 26);
    layoutIds.put(R.layout.fragment_more, 27);
    layoutIds.put(R.layout.fragment_national_code, 28);
    layoutIds.put(R.layout.fragment_new_password, 29);
    layoutIds.put(R.layout.fragment_order_details, 30);
    layoutIds.put(R.layout.fragment_orders, 31);
    layoutIds.put(R.layout.fragment_periodic_profit, 32);
    layoutIds.put(R.layout.fragment_perodic_details_details, 33);
    layoutIds.put(R.layout.fragment_personal_message, 34);
    layoutIds.put(R.layout.fragment_preview_license, 35);
    layoutIds.put(R.layout.fragment_profile, 36);
    layoutIds.put(R.layout.fragment_prospectus_statute, 37);
    layoutIds.put(R.layout.fragment_purchase_order, 38);
    layoutIds.put(R.layout.fragment_reports, 39);
    layoutIds.put(R.layout.fragment_save_order, 40);
    layoutIds.put(R.layout.fragment_send_question, 41);
    layoutIds.put(R.layout.fragment_setting, 42);
    layoutIds.put(R.layout.fragment_splash, 43);
    layoutIds.put(R.layout.fragment_success_operation, 44);
    layoutIds.put(R.layout.fragment_turnover_details, 45);
    layoutIds.put(R.layout.fragment_user_document, 46);
    layoutIds.put(R.layout.fragment_user_register, 47);
    layoutIds.put(R.layout.fragmnet_cancel_order, 48);
    layoutIds.put(R.layout.layout_custom_branch_list, 49);
    // 50 is the last number of the first group: (50 - 1) / 50 = 0, while 51 on the next line gives
    // (51 - 1) / 50 = 1 and moves to createSecondGroupBinding.
    layoutIds.put(R.layout.layout_license_item, 50);
    layoutIds.put(R.layout.layout_login_item, 51);
    layoutIds.put(R.layout.layout_login_story_item, 52);
    layoutIds.put(R.layout.layout_messages_item, 53);
    layoutIds.put(R.layout.layout_multi_account_item, 54);
    layoutIds.put(R.layout.layout_order_item, 55);
    layoutIds.put(R.layout.layout_personal_messages_item, 56);
    layoutIds.put(R.layout.layout_prospectus, 57);
    layoutIds.put(R.layout.layout_prospectus_item, 58);
    layoutIds.put(R.layout.layout_release_note_item, 59);
    layoutIds.put(R.layout.layout_statute, 60);
    layoutIds.put(R.layout.layout_statute_item, 61);
    // 62 is the highest number. A number from 101 upward would give group 2, which getDataBinder
    // doesn't dispatch, so its layout would bind to null.
    layoutIds.put(R.layout.layout_turnover_item, 62);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts only its one tag string and
   * otherwise throws IllegalArgumentException naming the layout and the tag received. A number
   * without a case falls past the switch and returns null.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 1: {
        // The literal is the receiver of equals, so a tag that isn't an equal String takes the
        // throw path below rather than failing with a different exception.
        if ("layout/custom_bottom_bar_0".equals(tag)) {
          return new BottomBarBinding(component, view);
        }
        // The message carries the received tag, so a wrong tag on the root view can be read
        // straight from the exception.
        throw new IllegalArgumentException("The tag for custom_bottom_bar is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/custom_branch_list_0".equals(tag)) {
          // The binding class built here is not named after its layout, so a layout's binding
          // class has to be found through its case here rather than by name.
          return new BottomSheetBranchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_branch_list is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/custom_get_code_0".equals(tag)) {
          return new CustomGetCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_get_code is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/custom_purchase_pics_0".equals(tag)) {
          return new CustomPurchasePicsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_purchase_pics is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/dialog_accounts_0".equals(tag)) {
          return new AccountsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accounts is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/dialog_login_0".equals(tag)) {
          // Layout dialog_login binds to FragmentLoginBinding, while fragment_log_in in case 24
          // binds to LoginFragmentBindingImpl; the two cases must not be swapped.
          return new FragmentLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/dialog_update_change_0".equals(tag)) {
          return new UpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_change is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/fragment_account_info_0".equals(tag)) {
          return new AccountInfoFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/fragment_account_turn_over_0".equals(tag)) {
          return new AccountTurnOverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_turn_over is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/fragment_contact_info_0".equals(tag)) {
          return new FragmentContactInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_info is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/fragment_duplicate_login_0".equals(tag)) {
          return new FragmentDuplicateLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_duplicate_login is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_edit_purchase_order_0".equals(tag)) {
          return new EditPurchaseOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_purchase_order is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_edit_revoke_order_0".equals(tag)) {
          return new FragmentEditRevokeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_revoke_order is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_education_0".equals(tag)) {
          return new FragmentEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_first_0".equals(tag)) {
          return new BranchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new FragmentForgetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_fund_member_0".equals(tag)) {
          return new FragmentFundMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_member is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_history_login_0".equals(tag)) {
          return new FragmentHistoryLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_login is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_investor_info_0".equals(tag)) {
          // Layout fragment_investor_info binds to RegisterLegalFormBindingImpl, and
          // fragment_success_operation in case 44 binds to RegisterBinding. The names of these
          // classes don't point back to their layouts.
          return new RegisterLegalFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investor_info is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_license_0".equals(tag)) {
          return new LicenseFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_log_in_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_in is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_management_message_0".equals(tag)) {
          return new FragmentManagementMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management_message is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new MoreFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_national_code_0".equals(tag)) {
          return new NationalCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_national_code is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_new_password_0".equals(tag)) {
          return new NewPasswordFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_orders_0".equals(tag)) {
          return new OrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_periodic_profit_0".equals(tag)) {
          return new PeriodicProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_periodic_profit is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_perodic_details_details_0".equals(tag)) {
          return new FragmentPerodicDetailsDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_perodic_details_details is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_personal_message_0".equals(tag)) {
          return new FragmentPersonalMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_message is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_preview_license_0".equals(tag)) {
          return new FragmentPreviewLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_license is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_prospectus_statute_0".equals(tag)) {
          return new FragmentProspectusStatuteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prospectus_statute is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_purchase_order_0".equals(tag)) {
          return new FragmentPurchaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_order is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_reports_0".equals(tag)) {
          return new FragmentReportsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_save_order_0".equals(tag)) {
          return new FragmentSaveOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_order is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_send_question_0".equals(tag)) {
          return new FragmentSendQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_question is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_success_operation_0".equals(tag)) {
          return new RegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_operation is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_turnover_details_0".equals(tag)) {
          return new FragmentTurnoverDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_turnover_details is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_user_document_0".equals(tag)) {
          return new FragmentUserDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_document is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_user_register_0".equals(tag)) {
          return new FragmentUserRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_register is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragmnet_cancel_order_0".equals(tag)) {
          return new CancelOrderFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmnet_cancel_order is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/layout_custom_branch_list_0".equals(tag)) {
          return new BranchInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_branch_list is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/layout_license_item_0".equals(tag)) {
          return new LayoutLicenseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_license_item is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case in this switch. getDataBinder sends only 1 to 50 here,
    // and all of them have a case, so a null from this line means a direct call with another
    // number.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 62 in the same way as createFirstGroupBinding: an
   * exact tag check, IllegalArgumentException on a mismatch, and null for a number with no case.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 51: {
        if ("layout/layout_login_item_0".equals(tag)) {
          // Layout layout_login_item binds to ItemManagementMessageBinding, whose name does not
          // follow the layout's name; this case is the only link between them.
          return new ItemManagementMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_item is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/layout_login_story_item_0".equals(tag)) {
          return new LayoutLoginStoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_story_item is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/layout_messages_item_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_messages_item is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/layout_multi_account_item_0".equals(tag)) {
          return new AccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multi_account_item is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/layout_order_item_0".equals(tag)) {
          return new LayoutOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_item is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/layout_personal_messages_item_0".equals(tag)) {
          return new SupportMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_messages_item is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/layout_prospectus_0".equals(tag)) {
          return new LayoutProspectusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prospectus is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/layout_prospectus_item_0".equals(tag)) {
          return new LayoutProspectusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prospectus_item is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/layout_release_note_item_0".equals(tag)) {
          return new ReleaseNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_release_note_item is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/layout_statute_0".equals(tag)) {
          // Layout layout_statute binds to CalendarLayoutBinding, and case 62 binds
          // layout_turnover_item to AccountTurnoverDetailsBinding; these pairings exist only in
          // this switch.
          return new CalendarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_statute is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/layout_statute_item_0".equals(tag)) {
          return new LayoutStatuteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_statute_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/layout_turnover_item_0".equals(tag)) {
          return new AccountTurnoverDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_turnover_item is invalid. Received: " + tag);
      }
    }
    // Returned for any number outside 51 to 62. getDataBinder passes every number from 51 to 100
    // here, so a number from 63 to 100 added to layoutIds without a case would end at this line.
    return null;
  }

  /**
   * Entry point the runtime calls with an inflated root view. The lookup, the tag check and the
   * group choice all run before any binding is built. An unknown layout therefore returns null
   * without reading the view, while a known layout with an untagged view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a resource id missing from layoutIds
    // skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the group method, which uses it both for the equality
      // check and for the exception message.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root view fails here with a plain RuntimeException, before the group methods
        // could report the more specific IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are handled in groups of 50 per factory method.
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: local number 43 gives (43 - 1) / 50 = 0, the first group, and 57 gives (57
      // - 1) / 50 = 1, the second group. Integer division keeps 50 in group 0 and 51 in group 1.
      if (group == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts and for any group other than 0 or 1.
    return null;
  }

  /**
   * Overload for a layout with several root views. It returns null for a missing or empty array
   * and throws when a known layout's first view has no tag. Every other path ends at null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking null and length first keeps the views[0] read below from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. For example,
   * "layout/fragment_splash_0" gives R.layout.fragment_splash, while a null tag, or
   * "fragment_splash" without the prefix and suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would also return null for a null key here, so this early return gives the same 0
    // without the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    // The null check before unboxing is needed, since returning the Integer directly would throw
    // NullPointerException for any tag not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id; for example, 43 gives "title". SparseArray.get
   * returns null for ids outside 0 to 71, and that null is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call holding a fresh DataBinderMapperImpl from the
   * androidx baseAdapters library. Nothing is cached, so each call allocates both the list and the
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder like LayoutIdMap: its table is built on the first call to convertBrIdToString,
   * not when the outer class loads.
   */
  private static class BrIdNames {
    /**
     * Keyed by binding property id. The keys run densely from 0 to 71, so every int in that range
     * has a name.
     */
    public static final SparseArray<String> brNames;

    static {
      brNames= new SparseArray<String>(73);
      // Id 0 maps to "_all", the name data binding uses for a change notice that covers every
      // property; the remaining names run from 1 upward.
      brNames.put(0, "_all");
      brNames.put(1, "forceSejam");
      brNames.put(2, "contactInfo");
      brNames.put(3, "selectableBranch");
      brNames.put(4, "isSejami");
      brNames.put(5, "updateVersion");
      brNames.put(6, "loadingForm");
      brNames.put(7, "customerInfo");
      brNames.put(8, "turnOver");
      brNames.put(9, "branch");
      brNames.put(10, "firstIsLegal");
      brNames.put(11, "isPasswordVisibility");
      brNames.put(12, "customerType");
      brNames.put(13, "isSelectBranch");
      brNames.put(14, "enable");
      brNames.put(15, "action");
      brNames.put(16, "secureLevel");
      brNames.put(17, "details");
      brNames.put(18, "model");
      brNames.put(19, "registerNonAccess");
      brNames.put(20, "selected");
      brNames.put(21, "showErrorIsLegalSpinnerPayment");
      brNames.put(22, "isEditMode");
      brNames.put(23, "newPassword");
      brNames.put(24, "loading");
      brNames.put(25, "estimatedUnits");
      brNames.put(26, "releaseNote");
      brNames.put(27, "click");
      brNames.put(28, "separator");
      brNames.put(29, "customerName");
      brNames.put(30, "market");
      brNames.put(31, "branchCode");
      brNames.put(32, "socialNetworkVisibility");
      brNames.put(33, "license");
      brNames.put(34, "isExpand");
      brNames.put(35, "showBigMsg");
      brNames.put(36, "editMode");
      brNames.put(37, "legalCustomer");
      brNames.put(38, "firstIsIranian");
      brNames.put(39, "favorite");
      brNames.put(40, "isSuccessLogin");
      brNames.put(41, "showNewMessage");
      brNames.put(42, "showErrorIsLegalDeposit");
      brNames.put(43, "title");
      brNames.put(44, "result");
      brNames.put(45, "isLogin");
      brNames.put(46, "hintNationalCode");
      brNames.put(47, "isShowError");
      brNames.put(48, "profit");
      brNames.put(49, "showTab");
      brNames.put(50, "controller");
      brNames.put(51, "question");
      brNames.put(52, "isShownChart");
      brNames.put(53, "profileInfo");
      brNames.put(54, "nature");
      brNames.put(55, "isEditMod");
      brNames.put(56, "showErrorIsLegalAccunt");
      brNames.put(57, "isFingerPrintOn");
      brNames.put(58, "loaderColor");
      brNames.put(59, "branchName");
      brNames.put(60, "message");
      brNames.put(61, "isAccessRequest");
      brNames.put(62, "currentPassword");
      brNames.put(63, "loadingTutorialVideo");
      brNames.put(64, "orderDetails");
      brNames.put(65, "showErrorCustomerType");
      brNames.put(66, "isMessageShow");
      brNames.put(67, "isOnlineAmount");
      brNames.put(68, "comment");
      brNames.put(69, "noData");
      brNames.put(70, "showErrorIsLegal");
      // 71 is the highest id, so convertBrIdToString returns null from 72 upward.
      brNames.put(71, "isModify");
    }
  }
}
