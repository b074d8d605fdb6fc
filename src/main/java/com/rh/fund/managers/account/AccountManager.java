/*
 * Keeps the app's login session and account data, and acts as an Observable that relays
 * NetworkManager replies to its own observers. The constructor registers with NetworkManager and
 * restores the token, login info, branches and credential map from a private SharedPreferences
 * file. The setters write those same keys back as JSON. Requests such as login, registration or
 * password change go out through NetworkManager, and their replies come back through update. There
 * the session state is changed, the carried data is stored where needed, and observers are
 * notified with the same object.
 */
package com.rh.fund.managers.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Pair;

import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.network.model.AuthToken;
import com.rh.fund.network.model.LogoutMessage;
import com.rh.fund.network.model.NewVerificationCodeRequest;
import com.rh.fund.network.model.RegisterOutput;
import com.rh.fund.network.model.SiteLoginInfo;
import com.rh.fund.network.model.SiteUserInfo;
import com.rh.fund.network.model.account.Captcha;
import com.rh.fund.network.model.account.ChangePassResponse;
import com.rh.fund.network.model.account.CustomerInfo;
import com.rh.fund.network.model.account.StatusAccount;
import com.rh.fund.network.model.account.UserCredential;
import com.rh.fund.network.model.account.UserCredentialFinger;
import com.rh.fund.network.model.account.UserPassword;
import com.rh.fund.network.model.account.VerificationRequest;
import com.rh.fund.network.model.account.VerificationResponse;
import com.rh.fund.network.model.account.VerifyRegisterCode;
import com.rh.fund.network.model.loginHistory.LoginHistory;
import com.rh.fund.network.model.order.AppParam;
import com.rh.fund.network.model.orm_database.Account;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.model.orm_database.ProfileInfo;
import com.rh.fund.network.model.sejam.Sejam;
import com.rh.fund.network.model.sejam.register.RegisterSejam;
import com.rh.fund.network.model.sejam.register.SejamResponse;
import com.rh.fund.network.model.supportMessages.CustomerBankAccounts;
import com.rh.fund.network.rest.RestError;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import unnamed.AccountHolder;
import unnamed.AppContextHolder;
import unnamed.LoginTimeoutTimer;
import com.orm.SugarRecord;
import unnamed.Preferences;
import unnamed.UserCredentialMapToken;

public class AccountManager extends Observable implements Observer {
    /**
     * Static, so it survives getInstance replacing the instance. Once applyAccountStatus sets it,
     * update ignores every later StatusAccount reply.
     */
    public static boolean accountChecked = false;
    public ProfileInfo profileInfo;
    public LoginInfo loginInfo;
    public CustomerInfo customerInfo;
    public Branch currentBranch;
    public Branch selectedBranch;
    public Branch defaultBranch;
    /**
     * Stays null until something assigns it, because the constructor only ever sets LoggedIn;
     * comparisons against enum values must allow for null.
     */
    public SessionState state;
    public SharedPreferences preferences;
    /**
     * Persisted under authTokenKey; the empty string stands for no token, which is what a logout
     * reply stores.
     */
    public String authToken;
    public String currentUser;
    public String logoutMessage;
    public boolean validToken;
    public boolean remember;
    public boolean saveUserPass;
    public Gson jsonSerializer;
    public Object lastResult;
    public static AccountManager instance;
    public AccountHolder accountDao = new AccountHolder();
    /**
     * Persisted as JSON under "finger.map.preferences.key" by setCredentialMap and restored in the
     * constructor.
     */
    public Map<String, UserCredential> credentialMap = new HashMap<String, UserCredential>();
    public Map<String, AppParam> appParams = new HashMap<String, AppParam>();

    /**
     * Stores the login info in Preferences under "branchCode-username", e.g. "11049-user1". It
     * then adds an active, non-favorite Account whose login-info key is that string, and its
     * password field holds the same string. applyAccountStatus later rebuilds the login info from
     * this key format. The return value is whatever AccountHolder.addAccount reports.
     */
    public boolean saveAccountForBranch(Branch branch, LoginInfo info) {
        boolean result;
        String key = String.format("%s-%s", branch.getBranchCode(), info.getUsername());
        Preferences.store(key, info);

        Account account = new Account();
        account.setUserName(info.getUsername());
        account.setPassword(String.format("%s-%s", branch.getBranchCode(), info.getUsername()));
        account.setFullName(String.format("%s %s", info.getFirstName(), info.getLastName()));
        account.setToken(info.getAuthToken());
        account.setFavorite(false);
        account.setBranch(branch);
        account.setActive(true);
        account.setRemember(isRemember());
        account.setLoginInfo(key);

        result = accountDao.addAccount(account);

        return result;
    }

    /**
     * Registers this instance as a NetworkManager observer, so each instance that getInstance
     * creates receives replies in update.
     */
    public AccountManager() {
        super();
        NetworkManager.getInstance().addObserver(this);

        jsonSerializer = new Gson();
        preferences = AppContextHolder.getContext().getSharedPreferences("account.manager.preferences.key", Context.MODE_PRIVATE);

        remember = preferences.getBoolean("remember", false);
        saveUserPass = preferences.getBoolean("saveUserPass", false);
        // While constructing, getAuthToken returns the still-null field, so the default is "" and
        // a missing key gives an empty token.
        authToken = preferences.getString(authTokenKey, getAuthToken() == null ? "" : getAuthToken());

        String tempPref = preferences.getString("user.info.preferences.key", "");
        if (!"".equals(tempPref)) {
            loginInfo = jsonSerializer.fromJson(tempPref, LoginInfo.class);
        }
        // Only a stored login info plus a non-empty token restore LoggedIn; otherwise state stays
        // null.
        if (!"".equals(tempPref) && !"".equals(authToken)) {
            state = SessionState.LoggedIn;
        }

        tempPref = preferences.getString("current.fund.preferences.key", "");
        if (!"".equals(tempPref)) {
            currentBranch = jsonSerializer.fromJson(tempPref, Branch.class);
        }

        tempPref = preferences.getString("selected.fund.preferences.key", "");
        if (!"".equals(tempPref)) {
            selectedBranch = jsonSerializer.fromJson(tempPref, Branch.class);
        }

        tempPref = preferences.getString("finger.map.preferences.key", "");
        // The type token carries the generic Map type so Gson builds UserCredential values; a
        // plain Map class would lose the value type.
        Type type = new UserCredentialMapToken(this).getType();
        if (!"".equals(tempPref)) {
            // If the key is missing, the initialized empty HashMap is kept. setCredentialMap(null)
            // stores "", which also leads back to an empty map here.
            credentialMap = jsonSerializer.fromJson(tempPref, type);
        }
    }

    public static SessionState stateOf(AccountManager manager) {
        return manager.state;
    }

    // Checks an IBAN: the first four characters are moved to the end and the number must give 1 modulo 97.
    public static boolean isValidIban(String ibanNumber) {
        boolean result = false;
        ibanNumber = ibanNumber.trim();
        // Lengths outside 15 to 34 are rejected before any arithmetic.
        if (ibanNumber.length() < 15 || ibanNumber.length() > 34) {
            return false;
        }
        String newIban = ibanNumber.substring(4) + ibanNumber.substring(0, 4);
        long sum = 0;
        for (int charIndex = 0; charIndex < newIban.length(); charIndex++) {
            // Character.getNumericValue gives 0-9 for digits and 10-35 for the letters A-Z in
            // either case. Other characters give negative values and end the check with false.
            int charValue = (Character.getNumericValue(newIban.charAt(charIndex)));

            if (charValue < 0 || charValue > 35) {
                return false;
            }

            // A letter value takes two decimal places, so the string is read as one long number.
            // For "1A" the sum goes 1, then 1*100+10 = 110.
            sum = sum * (charValue > 9 ? 100 : 10) + charValue;
            // Reducing whenever the sum passes 999999999 keeps it bounded, since the next step
            // multiplies by at most 100 and adds at most 35, well inside a long. Taking the
            // remainder early leaves the final value modulo 97 unchanged.
            if (sum > 999999999) {
                sum %= 97;
            }
        }
        if (sum % 97 == 1) {
            result = true;
        }
        return result;
    }


    // Checks the control digit of a 10-digit national ID: weighted digit sum modulo 11.
    public static boolean isValidNationalId(String nationalID) {
        int length = nationalID.length();
        if (length != 10 || !nationalID.matches("\\d{10}")) {
            return false;
        }
        // Ten digits fit in a long, and leading zeros are not lost because each position is read
        // back by division.
        long n = Long.parseLong(nationalID);
        byte[] ari = new byte[length];
        // Digits are stored from the right: ari[0] is the last (control) digit and ari[9] the
        // first.
        for (int i = 0; i < length; i++) {
            ari[i] = (byte) (n % 10);
            n /= 10;
        }
        int s = 0;

        // Each digit except the control digit is weighted by its position from the right plus one,
        // so the first digit gets 10 and the ninth gets 2.
        for (int i = length - 1; i > 0; i--) {
            s += (ari[i] * (i + 1));
        }
        // Example: "0000000019" gives s = 1*2 = 2 and r = 2, so the control digit must be 11 - 2 =
        // 9 and the check passes. Remainders 0 and 1 require the control digit to equal r itself.
        int r = s % 11;
        if (r < 2) {
            return (ari[0] == r);
        } else {
            return (ari[0] == (11 - r));
        }
    }

    /**
     * Creates the shared instance lazily. When the instance has no observers left, it is removed
     * from NetworkManager and replaced by a fresh one that reloads from preferences. Fields held
     * only in memory, such as profileInfo, are lost then, while the static accountChecked is kept.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        if (instance.countObservers() == 0) {
            NetworkManager.getInstance().deleteObserver(instance);
            instance = new AccountManager();
        }
        return instance;
    }

    public void notifyBranchChanged(Branch branch) {
        // Observable.notifyObservers does nothing unless setChanged was called first, which is why
        // every notification here and in update is preceded by it.
        this.setChanged();
        this.notifyObservers(branch);
    }

    public void saveAuthToken(String token) {
        authToken = token;
        // The field is set before the asynchronous apply, so getAuthToken returns the new value at
        // once.
        preferences.edit().putString(authTokenKey, authToken).apply();
    }

    public String getAuthToken() {
        return authToken;
    }

    public Map<String, UserCredential> getCredentialMap() {
        return credentialMap;
    }

    public Branch getDefaultBranch() {
        return defaultBranch;
    }

    public String getLastPass() {
        // saveLastUser writes the value as "username,password,challenge". The default "," splits
        // into an empty array because split drops trailing empty strings, so the result is "". A
        // stored "u,p,c" gives "p".
        String tempLastUser = preferences.getString("last.user.pass", ",");
        String[] tmpArray = tempLastUser.split(",");
        return tmpArray.length < 2 ? "" : tmpArray[1];
    }

    public Pair<String, String> getBranchCodePair() {
        String branchCode = getCurrentBranch().getBranchCode();
        // During login, saveLastUser also stores "username,password,challenge" in Preferences
        // under the bare branch code, and this pair is its first two fields. A missing entry falls
        // back to "," and yields two empty strings.
        branchCode = (String) Preferences.loadOrDefault(branchCode, ",");
        String[] codePair = branchCode.split(",");
        if (codePair.length < 2) {
            return new Pair<String, String>("", "");
        }
        return new Pair<>(codePair[0], codePair[1]);
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public String getLastUsername() {
        String tempLastUser = preferences.getString("last.user.pass", ",");
        // Only the exact default "," returns "" here; a stored "u,p,c" returns "u".
        if (tempLastUser.equals(",")) {
            return "";
        } else {
            String[] tmpArray = tempLastUser.split(",");
            return tmpArray[0];
        }
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public ProfileInfo getProfileInfo() {
        return profileInfo;
    }

    public ProfileInfo findProfileInfo() {
        // Looks up the row that saveProfileInfo keeps for the current branch code, returning the
        // first match or null.
        List<ProfileInfo> items = SugarRecord.find(ProfileInfo.class, "fund_code= ? ", getCurrentBranch().getBranchCode());
        if (items.size() > 0) {
            return items.get(0);
        }
        return null;
    }

    public Map<String, AppParam> getAppParams() {
        return appParams;
    }

    public SessionState getState() {
        return state;
    }

    public boolean isLoggedIn() {
        return state == SessionState.LoggedIn;
    }

    public boolean isAccountChecked() {
        return accountChecked;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setOffline() {
        state = SessionState.Offline;
    }


    /**
     * Handles only replies from NetworkManager, one object per call. Each recognized type is
     * passed on to this manager's own observers, some after changing state or storing data.
     * Unrecognized types are dropped without notifying anyone.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof NetworkManager) {
            if (data instanceof LoginInfo) {
                state = SessionState.LoggedIn;
                LoginInfo loginInfo = (LoginInfo) data;


                // The login info and token are stored before observers hear of the login, so they
                // can read them back through getLoginInfo and getAuthToken.
                setLoginInfo(loginInfo);
                saveAuthToken(loginInfo.getAuthToken());

                Branch branch = AccountManager.getInstance().getCurrentBranch();
                // The stored accounts are cleared first, so only this branch's account remains
                // afterwards. An empty branch code skips both steps.
                if (!"".equals(branch.getBranchCode())) {
                    clearAccounts();
                    saveAccountForBranch(branch, loginInfo);
                }
                setChanged();
                notifyObservers(data);
            } else if (data instanceof RestError) {
                RestError error = (RestError) data;
                // An error on request type 1 marks the login as failed
                if (error.getRequestType() == 1) {
                    state = SessionState.LoginFailed;
                }
                // Whether or not the code is in this list, observers receive the RestError itself.
                // The only other effect is the state change for request type 1.
                if (error.getErrorCode() == 10004 || error.getErrorCode() == 10100 || error.getErrorCode() == 10051 || error.getErrorCode() == 10015 || error.getErrorCode() == 10048
                        || error.getErrorCode() == 10049 || error.getErrorCode() == 10016 || error.getErrorCode() == 10025 || error.getErrorCode() == 10024 || error.getErrorCode() == 10026
                        || error.getErrorCode() == 10047 || error.getErrorCode() == 10050 || error.getErrorCode() == 10080 || error.getErrorCode() == 30001) {
                    setChanged();
                    notifyObservers(data);
                } else {
                    setChanged();
                    notifyObservers(data);
                }
            } else if (data instanceof LogoutMessage) {
                // The token is blanked and the stored login info becomes "", so a restart from
                // these preferences does not restore LoggedIn.
                setLogoutMessage(((LogoutMessage) data).getLogoutMessage());
                saveAuthToken("");
                setLoginInfo((LoginInfo) null);
                setChanged();
                notifyObservers(data);
            } else if (data instanceof VerificationResponse) {
                setChanged();
                notifyObservers(data);
            } else if (data instanceof SiteLoginInfo) {
                setChanged();
                notifyObservers(data);
            } else if (data instanceof RegisterOutput) {
                setChanged();
                notifyObservers(data);
            } else if (data instanceof AuthToken) {
                setChanged();
                notifyObservers(data);
            } else if (data instanceof ProfileInfo) {
                // The profile is kept in memory and upserted into the row for the current branch
                // before observers are told.
                profileInfo = (ProfileInfo) data;
                saveProfileInfo(profileInfo);
                setChanged();
                notifyObservers(data);
            } else if (data instanceof ChangePassResponse) {
                setChanged();
                notifyObservers(data);
            } else if (data instanceof CustomerBankAccounts) {
                setChanged();
                notifyObservers(data);
            } else if (data instanceof VerifyRegisterCode) {
                setChanged();
                notifyObservers(data);
            } else if (data instanceof Sejam) {
                setChanged();
                notifyObservers(data);
            } else if (data instanceof SejamResponse) {
                setChanged();
                notifyObservers(data);
            } else if (data instanceof StatusAccount) {
                // Only the first StatusAccount is applied and forwarded. After applyAccountStatus
                // sets accountChecked, later ones are ignored silently.
                if (!isAccountChecked()) {
                    StatusAccount statusAccount = (StatusAccount) data;
                    applyAccountStatus(statusAccount);
                    setChanged();
                    notifyObservers(statusAccount);
                }
            } else if (data instanceof Captcha) {
                setChanged();
                notifyObservers((Captcha) data);
            } else if (data instanceof LoginHistory) {
                setChanged();
                notifyObservers((LoginHistory) data);
            }
        }
    }

    public void setLoggedIn() {
        state = SessionState.LoggedIn;
    }

    public static SessionState assignState(AccountManager manager, SessionState state) {
        manager.state = state;
        return state;
    }

    public void setLogoutMessage(String logoutMessage) {
        this.logoutMessage = logoutMessage;
    }

    /**
     * The server logout and fund cache reset run whenever the state is not LoggedOut, including a
     * null state. Observers receive the message string in either case.
     */
    public void logout(String logoutMessage) {
        if (state != SessionState.LoggedOut) {
            NetworkManager.getInstance().logoutUser(this.getCurrentBranch());
            state = SessionState.LoggedOut;
            FundManager.getInstance().resetCache();
        }
        setChanged();
        notifyObservers(logoutMessage);
    }

    /**
     * Passes page and size on as a login history request; the reply comes back to update as
     * LoginHistory.
     */
    public void forwardEditRequest(String page, String size) {
        NetworkManager.getInstance().requestLoginHistory(page, size);
    }

    /**
     * Passes both values unchanged to requestOtpSejam.
     */
    public void forwardDeleteRequest(String code, String s) {
        NetworkManager.getInstance().requestOtpSejam(code, s);
    }

    public Account getAccount() {
        return accountDao.getAccount();
    }

    public void uploadCustomerInfo(CustomerInfo customerInfo, Map<String, File> fileMap) {
        NetworkManager.getInstance().sendRegisterData(customerInfo, fileMap);
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
        // Null is stored as "", which the constructor treats as no login info.
        preferences.edit().putString("user.info.preferences.key", loginInfo != null ? jsonSerializer.toJson(loginInfo) : "").apply();
    }

    /**
     * Passes both values unchanged to requestIsSejami.
     */
    public void forwardUpdateRequest(String branchCode, String s) {
        NetworkManager.getInstance().requestIsSejami(branchCode, s);
    }

    // Switches the stored branch between the codes 11049 and 99898 depending on the settings mode.
    public Branch getCurrentBranch() {
        // The code is changed on the stored Branch object in place and is not written back to
        // preferences. The swap therefore happens again after a restart, following the settings
        // mode at that time.
        if (currentBranch != null) {
            if (SettingsManager.getInstance().isDebugMode()) {
                if (currentBranch.getBranchCode().equals("11049")) {
                    currentBranch.setBranchCode("99898");
                }
            } else {
                if (currentBranch.getBranchCode().equals("99898")) {
                    currentBranch.setBranchCode("11049");
                }
            }
            return currentBranch;
        } else {
            // With no stored branch, callers get a new empty Branch on each call, so changes made
            // to it are not kept.
            return new Branch();
        }
    }

    public boolean recordLoginAttempt(Account account) {
        // The count is raised on the passed object, and the whole account is stored again through
        // addAccount.
        account.setAttemptLogin(account.getAttemptLogin() + 1);
        return accountDao.addAccount(account);
    }

    public void setCurrentBranch(Branch currentBranch) {
        this.currentBranch = currentBranch;
        preferences.edit().putString("current.fund.preferences.key", currentBranch != null ? jsonSerializer.toJson(currentBranch) : "").apply();
    }

    public void clearAccounts() {
        accountDao.clear();
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
        preferences.edit().putBoolean("remember", remember).apply();
    }

    /**
     * Only requests a new captcha, whose reply reaches update as Captcha; the session state is
     * left as it is.
     */
    public void closeSession() {
        NetworkManager.getInstance().requestCaptcha();
    }

    public void login(UserCredential credential, Branch branch, final int fundIndex, final boolean saveUsername, final boolean saveSelectedFundIndex) {
        // A login already running or done is only logged; the login goes on anyway
        if (state == SessionState.TryingToLogin || state == SessionState.LoggedIn) {
            Log.e("Login", "Prevent duplicate login call and invalid token error after login");
        }
        Log.e("Login", "trying to login");
        state = SessionState.TryingToLogin;
        // The timer is given this manager and 30 000 ms for both durations, and it starts before
        // the request is sent.
        final LoginTimeoutTimer loginTimeoutTimer = new LoginTimeoutTimer(this, 30 * 1000, 30 * 1000);
        loginTimeoutTimer.start();
        // The branch is stored before the request, so that when the LoginInfo reply reaches
        // update, getCurrentBranch already returns it for saveAccountForBranch.
        AccountManager.this.setCurrentBranch(branch);
        NetworkManager.getInstance().loginUser(credential);

        // When saveSelectedFundIndex is true, nothing about the user, the remember flag or the
        // fund index is written.
        if (!saveSelectedFundIndex) {
            AccountManager.this.setRemember(saveUsername);
            if (saveUsername) {
                // Stored under the bare branch code, which is the entry getBranchCodePair reads
                // back.
                saveLastUser(branch.getBranchCode(), credential.getUsername(), credential.getPassword(), credential.getChallenge());
                saveFundIndex(fundIndex);
            } else {
                // Without saveUsername, the branch entry is blanked to ",," and the fund index is
                // reset to 0.
                saveLastUser(branch.getBranchCode(), "", "", "");
                saveFundIndex(0);
            }

            // Written whatever saveUsername is, so getLastUsername and getLastPass reflect this
            // attempt.
            saveLastUser("last.user.pass", credential.getUsername(), credential.getPassword(), credential.getChallenge());
        }

    }

    /**
     * Same flow as login but through loginUserByFinger. There is no challenge here, so the third
     * stored field is empty.
     */
    public void loginWithFinger(UserCredentialFinger credential, Branch branch, final int fundIndex, final boolean saveUsername, final boolean saveSelectedFundIndex) {
        // A login already running or done is only logged; the login goes on anyway
        if (state == SessionState.TryingToLogin || state == SessionState.LoggedIn) {
            Log.e("Login", "Prevent duplicate login call and invalid token error after login");
        }
        Log.e("Login", "trying to login");
        state = SessionState.TryingToLogin;
        final LoginTimeoutTimer loginTimeoutTimer = new LoginTimeoutTimer(this, 30 * 1000, 30 * 1000);
        loginTimeoutTimer.start();
        AccountManager.this.setCurrentBranch(branch);
        NetworkManager.getInstance().loginUserByFinger(credential);

        if (!saveSelectedFundIndex) {
            AccountManager.this.setRemember(saveUsername);
            if (saveUsername) {
                saveLastUser(branch.getBranchCode(), credential.getUsername(), credential.getPassword(), "");
                saveFundIndex(fundIndex);
            } else {
                saveLastUser(branch.getBranchCode(), "", "", "");
                saveFundIndex(0);
            }

            saveLastUser("last.user.pass", credential.getUsername(), credential.getPassword(), "");
        }

    }

    /**
     * Writes the same comma-joined string to both SharedPreferences and Preferences under one key.
     * The readers split on commas and take fields by position, so a field containing a comma
     * shifts the ones after it.
     */
    public final void saveLastUser(String key, String username, String password, String challenge) {
        preferences.edit().putString(key, username + "," + password + "," + challenge).apply();
        Preferences.store(key, username + "," + password + "," + challenge);
    }

    public final void saveFundIndex(final int fundIndex) {
        preferences.edit().putInt("fundIndex", fundIndex).apply();
    }

    public void setCredentialMap(Map<String, UserCredential> credentialMap) {
        this.credentialMap = credentialMap;
        // Null is stored as "", and the constructor then keeps an empty map.
        preferences.edit().putString("finger.map.preferences.key", credentialMap != null ? jsonSerializer.toJson(credentialMap) : "").apply();
    }

    public void sendVerificationRequest(VerificationRequest verificationRequest) {
        NetworkManager.getInstance().requestVerificationCode(verificationRequest);
    }

    public void sendSiteUserInfo(SiteUserInfo loginInfo) {
        NetworkManager.getInstance().requestCreateSiteUser(loginInfo);
    }

    public void sendNewVerificationCode(NewVerificationCodeRequest verificationCodeRequest) {
        NetworkManager.getInstance().requestNewVerificationCode(verificationCodeRequest);
    }

    public void sendVerifyRegisterCode(VerifyRegisterCode verifyRegisterCode) {
        NetworkManager.getInstance().validateRegisterCode(verifyRegisterCode);
    }

    public void sendCustomerInfo(CustomerInfo customerInfo, Map<String, File> fileMap) {
        NetworkManager.getInstance().requestRegisterCustomer(customerInfo, fileMap);
    }

    public void forwardFetchRequest(String code, String s) {
        NetworkManager.getInstance().requestCustomerInfo(code, s);
    }

    public void sendUserPassword(UserPassword userPassword) {
        NetworkManager.getInstance().changePassword(userPassword);
    }

    public void sendSejamRegister(String code, RegisterSejam registerSejam) {
        NetworkManager.getInstance().requestRegisterSejam(code, registerSejam);
    }

    /**
     * The fund code is set on the passed object first. An existing row for the branch is
     * overwritten through updateForm; otherwise a new row is filled the same way and saved.
     */
    public final void saveProfileInfo(ProfileInfo profileInfo) {
        profileInfo.setFundCode(getCurrentBranch().getBranchCode());
        List<ProfileInfo> items = SugarRecord.find(ProfileInfo.class, "fund_code= ? ", getCurrentBranch().getBranchCode());
        if (items.size() > 0) {
            items.get(0).updateForm(profileInfo);
            items.get(0).save();
        } else {
            ProfileInfo profile = new ProfileInfo();
            profile.updateForm(profileInfo);
            profile.save();
        }
    }

    public boolean storeAccount(Account account) {
        return accountDao.addAccount(account);
    }

    public final void applyAccountStatus(StatusAccount statusAccount) {
        // Set before the token check, so a status with an invalid token also stops further
        // StatusAccount handling.
        accountChecked = true;
        validToken = statusAccount.isValidToken();
        Account account = statusAccount.getAccount();

        // The session is restored only for a valid token on an account with a non-empty branch
        // code; otherwise only the flag and validToken change.
        if (validToken && !"".equals(account.getBranch().getBranchCode())) {
            clearAccounts();
            account.setActive(true);
            // storeAccount and then recordLoginAttempt both call addAccount, the second time with
            // the attempt count raised by one.
            storeAccount(account);
            recordLoginAttempt(account);
            setCurrentBranch(account.getBranch());
            saveAuthToken(account.getToken());
            // Reads the login info that saveAccountForBranch stored under "branchCode-username",
            // falling back to a new empty LoginInfo.
            setLoginInfo(Preferences.loadOrDefault(String.format("%s-%s", account.getBranch().getBranchCode(), account.getUserName()), new LoginInfo()));
            // FundManager's app parameters are replaced with an empty map.
            FundManager.getInstance().setAppParams(new HashMap<String, AppParam>());
        }
    }

    public enum SessionState {
        LoggedIn, LoggedOut, TryingToLogin, LoginFailed, WrongPassword, Offline
    }

    /**
     * As a static field it is set at class initialization, before any constructor reads the token
     * with it.
     */
    public static String authTokenKey = "auth.token";
}
