/*
 * Forwards app requests to the RestConnectionManager singleton and relays whatever that manager
 * publishes back to its own observers, giving the rest of the app one observable network entry
 * point. None of the request methods returns a value: results reach callers only through the
 * observer chain, where RestConnectionManager notifies this class and update re-broadcasts the
 * same object to its observers. PaymentManager, SettingsManager and UpdateManager subscribe here
 * and pick out the response types they handle by instanceof. Only the two login methods and
 * logoutUser inspect their arguments before delegating; every other method passes its arguments
 * straight through.
 */
package com.rh.fund.managers;

import com.rh.fund.network.model.NewVerificationCodeRequest;
import com.rh.fund.network.model.SiteUserInfo;
import com.rh.fund.network.model.account.CustomerInfo;
import com.rh.fund.network.model.account.UserCredential;
import com.rh.fund.network.model.account.UserCredentialFinger;
import com.rh.fund.network.model.account.UserPassword;
import com.rh.fund.network.model.account.VerificationRequest;
import com.rh.fund.network.model.account.VerifyRegisterCode;
import com.rh.fund.network.model.ipo.IpoRequest;
import com.rh.fund.network.model.order.EditIpoRequest;
import com.rh.fund.network.model.order.EditRevokeRequest;
import com.rh.fund.network.model.order.RevokeRequest;
import com.rh.fund.network.model.order.VerifyRevokeOrder;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.network.model.profit.CustomerProfitIssue;
import com.rh.fund.network.model.sejam.register.RegisterSejam;
import com.rh.fund.network.model.supportMessages.SendQuestion;
import com.rh.fund.network.rest.RestConnectionManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class NetworkManager extends Observable implements Observer
{
	/**
	 * Shared instance created lazily by getInstance; it is public and not final, so code elsewhere
	 * can read or replace it directly.
	 */
	public static NetworkManager instance;
	
	/**
	 * Subscribes to RestConnectionManager at construction, so every NetworkManager object,
	 * including one built with this public constructor outside getInstance, receives and relays
	 * that manager's notifications.
	 */
	public NetworkManager()
	{
		RestConnectionManager.getInstance().addObserver(this);
	}
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards, as long as
	 * nothing reassigns the public field.
	 */
	public static NetworkManager getInstance()
	{
		if (instance == null)
			instance = new NetworkManager();
		
		return instance;
	}

	/**
	 * Like the other request methods, this only triggers the call; a captcha result, if
	 * RestConnectionManager publishes one, arrives later through update.
	 */
	public void requestCaptcha() 
	{
		RestConnectionManager.getInstance().callCaptcha();
	}

	public void requestCustomerProfits()
	{
		RestConnectionManager.getInstance().callCustomerProfits();
		
	}

	public void requestFundList() 
	{
		RestConnectionManager.getInstance().callFundList();
	}

	/**
	 * The map is handed over unchanged, so its keys and values must already be in the form
	 * RestConnectionManager expects for the orders call.
	 */
	public void requestOrders(Map<String, String> map) 
	{
		RestConnectionManager.getInstance().callOrders(map);
		
	}

	public void requestAccountTurnover(Map<String, String> map) 
	{
		RestConnectionManager.getInstance().callAccountTurnover(map);
		
	}

	public void requestFileBranchLogos(String guiId) 
	{
		RestConnectionManager.getInstance().callFileBranchLogos(guiId);
		
	}

	public void requestFundInfo(String fundId) 
	{
		RestConnectionManager.getInstance().callFundInfo(fundId);
		
	}

	public void requestFundIssueTypes(String userId)
	{
		RestConnectionManager.getInstance().callFundIssueTypes(userId);
		
	}

	public void requestInvestmentManagerName(String fundId) 
	{
		RestConnectionManager.getInstance().callInvestmentManagerName(fundId);
		
	}

	public void requestMessages(String userId) 
	{
		RestConnectionManager.getInstance().callMessages(userId);
		
	}

	public void requestSaveLicense(String licenceId) 
	{
		RestConnectionManager.getInstance().callSaveLicenseRequest(licenceId);
		
	}

	/**
	 * Relays the data object untouched; notifications from any Observable other than
	 * RestConnectionManager are ignored.
	 */
	@Override
	public void update(Observable observable, Object data) 
	{
		if (observable instanceof RestConnectionManager)
		{
			//Pass the reference up in the observer tree
			this.setChanged();
			// notifyObservers dispatches only because setChanged ran just before it;
			// notifyObservers clears the flag again, so each relayed notification needs its own
			// setChanged.
			this.notifyObservers(data);
		}
	}
	
	/**
	 * The credential object itself must be non-null because getCode is called on it; when the code
	 * is null the method returns without contacting the server, so no login result is published
	 * for that attempt.
	 */
	public void loginUser(UserCredential userCredential)
	{
		//Check if captcha code is null, then don't send the request
		if (userCredential.getCode() == null)
			return;
		
		//Call the user login with the given credentials
		RestConnectionManager.getInstance().userLogin(userCredential);
	}

	public void requestCustomerRemains(Map<String, String> map)
	{
		RestConnectionManager.getInstance().callCustomerRemains(map);
	}

	public void requestNavInfo(Map<String, String> map)
	{
		RestConnectionManager.getInstance().callNavInfo(map);
	}

	public void requestGetFilter()
	{
		RestConnectionManager.getInstance().callGetFilter();
	}

	public void requestContactInfo(String users_id)
	{
		RestConnectionManager.getInstance().callContactInfo(users_id);
		
	}

	public void requestParam(String userId, String fndId) 
	{
		RestConnectionManager.getInstance().callParam(userId, fndId);
	}

	/**
	 * Takes the fund id before the user id, the reverse of requestParam and requestEstimateUnits,
	 * and forwards them in that order; since both are Strings, swapping them at a call site
	 * compiles without complaint.
	 */
	public void requestReceiveMoneyRevokedUnits(String fundId, String users_id) {

			RestConnectionManager.getInstance().callReceiveMoneyRevokedUnits(fundId, users_id);
		
	}


	public void requestRevokeBankAccounts(String fundId, String userId) 
	{
		RestConnectionManager.getInstance().callRevokeBankAccounts(fundId, userId);
	}


	public void requestBankList(String userId) 
	{
		RestConnectionManager.getInstance().callBankList(userId);
		
	}


	public void requestBankTypeList(String userId) 
	{
		RestConnectionManager.getInstance().callBankTypeList(userId);
		
	}


	public void requestBannerList(String userId) 
	{
		RestConnectionManager.getInstance().callBannerList(userId);
		
	}


	public void requestLastClientVersion()
	{
		RestConnectionManager.getInstance().callLastClientVersion();
	}

    /**
     * Same null-code guard as loginUser, but for the fingerprint credential type and delegating to
     * userFingerLogin instead of userLogin.
     */
    public void loginUserByFinger(UserCredentialFinger userCredential)
    {
        //Check if captcha code is null, then don't send the request
        if (userCredential.getCode() == null)
            return;

        //Call the user finger login with the given credentials
        RestConnectionManager.getInstance().userFingerLogin(userCredential);
    }

	/**
	 * Both this and requestRegisterCustomer take a CustomerInfo plus a file map, but they reach
	 * different RestConnectionManager methods, so the two are not interchangeable.
	 */
	public void sendRegisterData(CustomerInfo customerInfo, Map<String, File> map) {
		RestConnectionManager.getInstance().sendRegisterData(customerInfo, map);
	}


	public void requestEstimateUnits(String users_id, String fndId) 
	{
		RestConnectionManager.getInstance().callEstimateUnits(users_id, fndId);
	}


	public void requestIsSejami(String users_id, String fndId) 
	{
		RestConnectionManager.getInstance().callIsSejami(users_id, fndId);
	}


	/**
	 * Page and size travel as strings, so any number formatting or range check is left to
	 * RestConnectionManager.
	 */
	public void requestLoginHistory(String page, String size) 
	{
		RestConnectionManager.getInstance().callLoginHistory(page, size);
	}


	public void requestEpaymentBankList(String userId) 
	{
		RestConnectionManager.getInstance().callEpaymentBankList(userId);
	}


	public void requestDepositImageOrder(String fundId, String orderId) 
	{
		RestConnectionManager.getInstance().callDepositImageOrder(fundId, orderId);
	}


	public void requestOtpSejam(String users_id, String fndInstitutionsId) 
	{
		RestConnectionManager.getInstance().callOtpSejam(users_id, fndInstitutionsId);
	}


	/**
	 * The branch is only tested for null and is not passed on; userLogout takes no arguments, so
	 * which session ends is decided by RestConnectionManager. A null branch means no logout
	 * request is sent.
	 */
	public void logoutUser(Branch branch)
	{
		//Check if branch is null, then don't send the request
		if (branch == null)
			return;
		
		//Call the user logout
		RestConnectionManager.getInstance().userLogout();
		
	}


	public void requestCustomerFundLicence(boolean isStaged)
	{
		RestConnectionManager.getInstance().callCustomerFundLicence(isStaged);
		
	}


	/**
	 * The varargs array is forwarded as is; a call with no ids passes an empty array rather than
	 * null.
	 */
	public void requestCancelGages(String userId, Integer... gageIds) 
	{
		RestConnectionManager.getInstance().callCancelGages(userId, gageIds);
	}


	public void requestCancelOrder(RevokeRequest revokeRequest)
	{
		RestConnectionManager.getInstance().callCancelOrder(revokeRequest);
    
	}


	public void requestBankAccounts(String userId)
	{
		RestConnectionManager.getInstance().callBankAccounts(userId);
	}
	
	/**
	 * Reaches the one-argument overload of callIpoRequest; requestIpoWithFiles below uses the
	 * overload that also carries a String-to-File map.
	 */
	public void requestIpo(IpoRequest ipoRequest)
	{
		RestConnectionManager.getInstance().callIpoRequest(ipoRequest);
	}

	public void requestIpoWithFiles(IpoRequest ipoRequest,Map<String,File> fileMap)
	{
		RestConnectionManager.getInstance().callIpoRequest(ipoRequest, fileMap);
	}

	public void requestEditCancelOrder(EditRevokeRequest editRevokeRequest)
	{
		RestConnectionManager.getInstance().callEditCancelOrder(editRevokeRequest);
	}

	public void requestEditIpo(EditIpoRequest editIpoRequest, Map<String,File> fileMap)
	{
		RestConnectionManager.getInstance().callEditIpoRequest(editIpoRequest, fileMap);
	}

	/**
	 * Takes a concrete HashMap rather than Map, so callers holding another Map type must copy it
	 * into a HashMap first.
	 */
	public void requestDeleteOrder(int orderId ,HashMap<String,String> params)
	{
		RestConnectionManager.getInstance().callDeleteOrderRequest(orderId,params);
	}


	/**
	 * Unlike requestOrders, this map's values are Objects, so non-string parameters can be passed
	 * through.
	 */
	public void requestCustomerAssets(Map<String, Object> map) {
		RestConnectionManager.getInstance().callCustomerAssets(map);
	}
	
	public void requestVerificationCode(VerificationRequest verificationRequest)
	{
		RestConnectionManager.getInstance().callVerificationCode(verificationRequest);
	}

	public void validateRegisterCode(VerifyRegisterCode verifyRegisterCode)
	{
		//Call for verifying we sent true register code to the server
		RestConnectionManager.getInstance().validateRegisterCode(verifyRegisterCode);
	}

	public void requestCreateSiteUser(SiteUserInfo siteUserInfo)
	{
		RestConnectionManager.getInstance().callCreateSiteUser(siteUserInfo);
	}

	public void requestNewVerificationCode(NewVerificationCodeRequest newVerificationCodeRequest)
	{
		RestConnectionManager.getInstance().callNewVerificationCode(newVerificationCodeRequest);
	}


	public void requestRegisterCustomer(CustomerInfo customerInfo, Map<String, File> map)
	{
		RestConnectionManager.getInstance().callRegisterCustomer(customerInfo, map);
	}

	public void requestCustomerInfo(String usersId, String gId)
	{
		RestConnectionManager.getInstance().callCustomerInfo(usersId, gId);
	}

	public void changePassword(UserPassword userPassword)
	{
		RestConnectionManager.getInstance().changePassword(userPassword);
	}


	/**
	 * The profit-issue body is sent together with the user and fund ids as separate arguments, in
	 * that order.
	 */
	public void requestEditProfitIssue(String usersid, String fundId, CustomerProfitIssue customerProfitIssue)
	{
		RestConnectionManager.getInstance().callEditProfitIssue(usersid, fundId, customerProfitIssue);
	}


	public void requestVerifyRevokeOrder(VerifyRevokeOrder verifyRevokeOrder)
	{
		RestConnectionManager.getInstance().callVerifyRevokeOrder(verifyRevokeOrder);
	}


	public void requestVerifyRemoveOrder(String userId, String fund_id, String order_id)
	{
		RestConnectionManager.getInstance().callVerifyRemoveOrder(userId, fund_id, order_id);
	}


	public void requestRegisterSejam(String userId, RegisterSejam registerSejam) 
	{
		RestConnectionManager.getInstance().callRegisterSejam(userId, registerSejam);
	}


	/**
	 * UpdateManager.fetchReleaseNotes calls this, and the ReleaseNotes that come back are relayed
	 * by update to UpdateManager.
	 */
	public void requestReleaseNotes(int releaseId) 
	{
		RestConnectionManager.getInstance().callReleaseNotes(releaseId);
	}

    public void requestSendSupportQuestion(SendQuestion question,String fundId,String userId)
    {
        RestConnectionManager.getInstance().callSendSupportQuestion(question,fundId,userId);
    }

	/**
	 * All five strings are forwarded positionally; previousMsg, prevMsgId and msgId share a type,
	 * so their order at the call site must match this signature.
	 */
	public void requestSupportQuestion(String fundId,String userId,String previousMsg,String prevMsgId,String msgId)
	{
		RestConnectionManager.getInstance().callSupportQuestion(fundId,userId,previousMsg,prevMsgId,msgId);
	}


}
