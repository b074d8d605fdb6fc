/*
 * Fragment showing one order's details. onCreateView binds orderDetails to the layout, requests
 * the customer's bank accounts, and fills the account and license text. Replies from FundManager,
 * AssetManager and AccountManager arrive through update on the UI thread. Arriving bank accounts
 * run updateDetailsView again, so a revoke order can show its account once the list is loaded.
 * Observers are added in onCreate and removed in onDetach.
 */
package com.rh.fund.sections.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.fund.FundIssueType;
import com.rh.fund.network.model.fund.FundIssueTypeList;
import com.rh.fund.network.model.licences.CustomerLicense;
import com.rh.fund.network.model.licences.CustomerLicenseList;
import com.rh.fund.network.model.order.OrderDetails;
import com.rh.fund.network.model.supportMessages.CustomerBankAccount;
import com.rh.fund.network.model.supportMessages.CustomerBankAccounts;
import com.rh.fund.network.rest.RestConnectionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.ThemeManager;
import unnamed.RestErrorParser;
import unnamed.OrderDetailsBinding;

/** This Class Use For Show order details
 *
 */
public class OrderDetailsFragment extends Fragment implements Observer {

    public OrderDetailsBinding binding;
    public List<FundIssueType> fundIssueTypes = new ArrayList<>();
    public OrderDetails orderDetails;
    public List<CustomerBankAccount> bankAccounts = new ArrayList<>();
    public int licenseNumber;

    public static OrderDetailsFragment newInstance(OrderDetails orderDetails) {
        OrderDetailsFragment orderStatusFragment = new OrderDetailsFragment();
        orderStatusFragment.setOrderDetails(orderDetails);
        // orderDetails is kept only in the field, not in this empty bundle. After the system
        // recreates the fragment it is null, and the null checks in updateDetailsView and
        // bindOrderDetails skip the display.
        orderStatusFragment.setArguments(new Bundle());
        return orderStatusFragment;
    }

    /************************************** Life Cycle *************************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FundManager.getInstance().addObserver(this);
        AssetManager.getInstance().addObserver(this);
        AccountManager.getInstance().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = OrderDetailsBinding.inflate(inflater, container, false);

        applyDisplaySettings();

        FundManager.getInstance().loadDocument(RestErrorParser.documentId);
        // The customer's bank accounts come back through NetworkManager to AccountManager.
        RestConnectionManager.getInstance().callCustomerAccounts(AccountManager.getInstance().getCurrentBranch().getBranchCode(), AccountManager.getInstance().getLoginInfo().getNationalCode());

        binding.titleText.setText(getActivity().getResources().getString(R.string.order_details));

        // This first call runs before any accounts have arrived, so a revoke order's account text
        // stays unset until update calls it again.
        updateDetailsView();

        bindOrderDetails();

        binding.backButton.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        FundManager.getInstance().deleteObserver(this);
        AssetManager.getInstance().deleteObserver(this);
        AccountManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), OrderDetailsFragment.class.getSimpleName());
    }

    @Override
    public void update(Observable observable, Object object) {
        // A notification after detach is dropped, because there is no activity to post to.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (observable instanceof FundManager) {
                    if (object instanceof FundIssueTypeList) {
                        fundIssueTypes = ((FundIssueTypeList) object).getFundIssueTypeList();
                    }

                } else if (observable instanceof AssetManager) {
                    // A single license reply overwrites the license number text set from
                    // orderDetails.
                    if (object instanceof CustomerLicense) {
                        licenseNumber = ((CustomerLicense) object).getLicenseNumber();
                        binding.licenseNumberText.setText(String.valueOf(licenseNumber));
                    } else if (object instanceof CustomerLicenseList) {
                        ((CustomerLicenseList) object).getCustomerLicenseList();
                    }
                } else if (observable instanceof AccountManager) {
                    if (object instanceof CustomerBankAccounts) {
                        bankAccounts.clear();
                        bankAccounts.addAll(((CustomerBankAccounts) object).getBankAccounts());
                        // The list is replaced in place and not appended to, so repeated replies
                        // do not duplicate accounts.
                        updateDetailsView();
                    }
                }
            });
        }
    }

    /** Set Order Detail
     * @param orderDetails - Order Details
     */
    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    /************************************* Helper Methods ********************************/

    /** Show the order's bank account and license number
     *
     */
    public final void updateDetailsView() {

        if (orderDetails != null) {
            // A purchase shows the order's own account number, or "" when it is null. A revoke
            // order looks up its account in bankAccounts, and any other type clears the text.
            if (orderDetails.getIsPurchase() == OrderDetails.PURCHASE_ORDER_ID) {
                binding.accountText.setText((orderDetails.getAccountNumber() != null ? orderDetails.getAccountNumber() : ""));
            } else if (orderDetails.getIsPurchase() == OrderDetails.REVOKE_ORDER_ID) {
                int selectedAccount = 0;
                // The first account with a matching id is chosen; for ids [11, 22] and an order
                // account of 22, index 1 is used. If no id matches, index 0 is shown.
                for (int i = 0; i < bankAccounts.size(); i++) {
                    if (bankAccounts.get(i).getBankAccountId() == orderDetails.getBankAccountId()) {
                        selectedAccount = i;
                        break;
                    }
                }
                if (bankAccounts.size() > 0)
                    binding.accountText.setText(bankAccounts.get(selectedAccount).getBankName() + " - " + bankAccounts.get(selectedAccount).getAccountNumber());

            } else {
                binding.accountText.setText("");
            }

            binding.licenseNumberText.setText(orderDetails.getLicenseNumber());
        }

    }

    /** Bind Order Details **/
    public final void bindOrderDetails() {
        // This hands the order to the layout's data-binding variable, which fills the fields bound
        // to it.
        if (orderDetails != null)
            binding.setOrderDetails(orderDetails);
    }

    /** Apply Display Settings **/
    public final void applyDisplaySettings() {
        ThemeManager.getInstance().applyThemeBackground(binding.contentLayout, true);
    }


}
