/*
 * Relays between NetworkManager and the screens that observe it. Each request method passes its
 * arguments straight to one NetworkManager request call. The update callback receives whatever
 * NetworkManager publishes and re-publishes the listed model types, unchanged, to this object's
 * own observers. CustomerLicenseList contents and NavList objects are also kept in fields for
 * later reads. Observers therefore register here rather than on NetworkManager: observe this
 * object, call a request method, then handle objects as update forwards them.
 */
package com.rh.fund.managers;

import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.CancelledGage;
import com.rh.fund.network.model.Customer_Assets.CustomerAssetsList;
import com.rh.fund.network.model.EPayment.EPaymentIpoResponse;
import com.rh.fund.network.model.NAV.NavList;
import com.rh.fund.network.model.account_turnover.AccountTurnoverList;
import com.rh.fund.network.model.fund.FundIssueType;
import com.rh.fund.network.model.ipo.IpoRequest;
import com.rh.fund.network.model.licences.CustomerLicense;
import com.rh.fund.network.model.licences.CustomerLicenseList;
import com.rh.fund.network.model.licences.RequestLicense;
import com.rh.fund.network.model.message.Message;
import com.rh.fund.network.model.order.DeleteOrderResponse;
import com.rh.fund.network.model.order.EditIpoRequest;
import com.rh.fund.network.model.order.EditProfitIssue;
import com.rh.fund.network.model.order.EditRevokeRequest;
import com.rh.fund.network.model.order.EstimatedUnit;
import com.rh.fund.network.model.order.ImageEditOrder;
import com.rh.fund.network.model.order.OrderList;
import com.rh.fund.network.model.order.OrderResponse;
import com.rh.fund.network.model.order.ReceiveMoneyRevokedUnitsResponse;
import com.rh.fund.network.model.order.RevokeRequest;
import com.rh.fund.network.model.order.VerifyRevokeOrder;
import com.rh.fund.network.model.order.VerifyRevokeResponse;
import com.rh.fund.network.model.profit.CustomerProfitIssue;
import com.rh.fund.network.model.profit.CustomerProfitsList;
import com.rh.fund.network.model.rect_chart.RectChartData;
import com.rh.fund.network.model.supportMessages.CustomerBankAccounts;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class AssetManager extends Observable implements Observer {

    /**
     * Lazily created by getInstance; being public and non-final, it can also be read or replaced
     * directly.
     */
    public static AssetManager instance = null;
    /**
     * Starts empty and is filled by FundManager when its update receives a FundIssueTypeList.
     */
    public List<FundIssueType> fundIssueTypes = new ArrayList<>();
    /**
     * Starts empty and is replaced wholesale by the list inside each CustomerLicenseList that
     * update receives.
     */
    public List<CustomerLicense> customerLicenses = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    /**
     * Null until the first NavList reaches update; after that it holds the most recent one.
     */
    public NavList navList;

    /**
     * The first call creates the instance, which subscribes itself to NetworkManager in the
     * constructor; later calls return that same object.
     */
    public static AssetManager getInstance() {
        if (instance == null) {
            instance = new AssetManager();
        }
        return instance;
    }

    /**
     * Every constructed instance registers itself with NetworkManager, so an extra instance made
     * with new would also receive and re-publish network results.
     */
    public AssetManager() {

        NetworkManager.getInstance().addObserver(this);
    }

    public void setCustomerLicenses(List<CustomerLicense> customerLicenses) {
        this.customerLicenses = customerLicenses;
    }

    public void setFundIssueTypes(List<FundIssueType> fundIssueTypes) { this.fundIssueTypes = fundIssueTypes; }

    public List<CustomerLicense> getCustomerLicenses() { return customerLicenses; }

    public List<FundIssueType> getFundIssueTypes() { return fundIssueTypes; }

    public NavList getNavList() {
        return navList;
    }

    /**
     * Notifications from any source other than NetworkManager, and argument types not listed
     * below, are dropped without effect. setChanged must come before each notifyObservers, because
     * java.util.Observable skips notification while its changed flag is clear, and notifyObservers
     * clears the flag again.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof NetworkManager) {
            if (arg instanceof CustomerLicenseList) {
                // The inner list is stored before notifying, so an observer that calls
                // getCustomerLicenses from its callback already sees the new data.
                setCustomerLicenses(((CustomerLicenseList) arg).getCustomerLicenseList());
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof CancelledGage) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof OrderResponse) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof OrderList) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof EPaymentIpoResponse) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof DeleteOrderResponse) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof RectChartData) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof NavList) {
                // Cached before notifying for the same reason, so getNavList returns the object
                // being delivered.
                this.navList = ((NavList) arg);
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof CustomerAssetsList) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof EditProfitIssue) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof CustomerProfitsList) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof AccountTurnoverList) {
                setChanged();
                notifyObservers(arg);
            } else if (arg instanceof CustomerLicense) {
                setChanged();
                notifyObservers(arg);
            } else if (arg instanceof EstimatedUnit) {
                setChanged();
                notifyObservers(arg);
            } else if (arg instanceof Message) {
                setChanged();
                notifyObservers(arg);
            } else if (arg instanceof VerifyRevokeResponse) {
                setChanged();
                notifyObservers(arg);
            } else if (arg instanceof ReceiveMoneyRevokedUnitsResponse) {
                setChanged();
                notifyObservers(arg);
            } else if (arg instanceof CustomerBankAccounts) {
                setChanged();
                notifyObservers(arg);
            } else if (arg instanceof RequestLicense) {
                setChanged();
                notifyObservers(arg);
            } else if (arg instanceof ImageEditOrder) {
                setChanged();
                notifyObservers(arg);
            }
        }
    }

    /**
     * Like each request method below, this only hands its arguments to the NetworkManager call on
     * the same line, whatever the method's name suggests, and returns nothing. Here the flag goes
     * unchanged to the customer fund licence request.
     */
    public void setNetworkFlag(boolean flag) { NetworkManager.getInstance().requestCustomerFundLicence(flag); }

    public void loadWithParams(Map<String, String> params) { NetworkManager.getInstance().requestCustomerRemains(params); }

    public void submitParams(Map<String, String> params) { NetworkManager.getInstance().requestNavInfo(params); }

    public void uploadParams(Map<String, String> params) { NetworkManager.getInstance().requestOrders(params); }

    /**
     * The varargs ids arrive as an Integer array and are passed on as that array; a call with no
     * ids passes an empty array.
     */
    public void loadWithIds(String s, Integer... ints) { NetworkManager.getInstance().requestCancelGages(s, ints); }

    public void updateStatus(String s, String ss) { NetworkManager.getInstance().requestEstimateUnits(s, ss); }

    public void saveSetting(String s, String ss) { NetworkManager.getInstance().requestReceiveMoneyRevokedUnits(s, ss); }

    public void removeSetting(String s, String ss) { NetworkManager.getInstance().requestRevokeBankAccounts(s, ss); }

    public void submitRevoke(RevokeRequest revokeRequest) { NetworkManager.getInstance().requestCancelOrder(revokeRequest); }

    /**
     * The branch code of AccountManager's current branch is read with no null check, so a current
     * branch must be set before this is called.
     */
    public void requestLicense() {
        String branchCode = AccountManager.getInstance().getCurrentBranch().getBranchCode();
        NetworkManager.getInstance().requestSaveLicense(branchCode);
    }

    public void fetchWithQuery(Map<String, String> query) { NetworkManager.getInstance().requestAccountTurnover(query); }

    public void requestOnlinePurchase(IpoRequest ipoRequest) { NetworkManager.getInstance().requestIpo(ipoRequest); }

    /**
     * files is passed on as given, together with the request; submitEditIpoWithFiles takes a map
     * of the same shape for the edit request.
     */
    public void requestReceiptPurchase(IpoRequest ipoRequest, Map<String, File> files) { NetworkManager.getInstance().requestIpoWithFiles(ipoRequest, files); }

    public void submitEditRevoke(EditRevokeRequest editRevokeRequest) { NetworkManager.getInstance().requestEditCancelOrder(editRevokeRequest); }

    public void submitEditIpoWithFiles(EditIpoRequest editIpoRequest, Map<String, File> files) { NetworkManager.getInstance().requestEditIpo(editIpoRequest, files); }

    /**
     * A new HashMap copied from page is passed, so later changes the caller makes to its own map
     * do not reach the map given to requestDeleteOrder; s goes first, unchanged.
     */
    public void fetchPaged(int s, Map<String, String> page) { NetworkManager.getInstance().requestDeleteOrder(s, new HashMap<>(page)); }

    /**
     * Unlike the String maps taken by the other request methods, payload values are Objects and
     * are handed over without conversion.
     */
    public void submitPayload(Map<String, Object> payload) { NetworkManager.getInstance().requestCustomerAssets(payload); }

    public void submitProfitIssue(String s, String ss, CustomerProfitIssue issue) { NetworkManager.getInstance().requestEditProfitIssue(s, ss, issue); }

    public void refreshAll() { NetworkManager.getInstance().requestCustomerProfits(); }

    public void fetchPair(String s, String ss) { NetworkManager.getInstance().requestDepositImageOrder(s, ss); }

    /**
     * The order object goes to the verify-revoke request as is; update forwards a
     * VerifyRevokeResponse like any other listed type.
     */
    public void verifyRevoke(VerifyRevokeOrder order) { NetworkManager.getInstance().requestVerifyRevokeOrder(order); }

    /**
     * The three strings are passed, in the same order, to the remove-order verification request.
     */
    public void requestRevokeVerifyCode(String s, String ss, String sss) { NetworkManager.getInstance().requestVerifyRemoveOrder(s, ss, sss); }
}
