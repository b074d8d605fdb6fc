/*
 * Keeps the fund branch catalogue and cached app parameters in step with NetworkManager results
 * and the local SugarRecord Branch table. Request methods pass their arguments to NetworkManager.
 * update stores what arrives (bank lists, banners, parameters) and re-publishes it to this
 * object's observers. Fund lists are first merged into the Branch table by syncFunds and may be
 * narrowed to the allowed funds read from SharedPreferences at construction. Rows that syncFunds
 * hides get ordering -1 and are left out of getSortedBranches. fetchInitialParams requests a fixed
 * parameter set once until resetCache flags it again, and downloadLogos re-requests the logos
 * archive when it is missing or older than 72 hours.
 */
package com.rh.fund.managers;

import com.google.gson.Gson;
import android.content.Context;
import android.content.SharedPreferences;

import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.EPayment.EPaymentBank;
import com.rh.fund.network.model.EPayment.EPaymentBankList;
import com.rh.fund.network.model.account.VerificationResponse;
import com.rh.fund.network.model.banner.BannerList;
import com.rh.fund.network.model.fund.ContactInfo;
import com.rh.fund.network.model.fund.DocumentsList;
import com.rh.fund.network.model.fund.FundBank;
import com.rh.fund.network.model.fund.FundBankAccount;
import com.rh.fund.network.model.fund.FundBankAccountList;
import com.rh.fund.network.model.fund.FundBankAccountType;
import com.rh.fund.network.model.fund.FundBankAccountTypeList;
import com.rh.fund.network.model.fund.FundBankList;
import com.rh.fund.network.model.fund.FundBranch;
import com.rh.fund.network.model.fund.FundInfo;
import com.rh.fund.network.model.fund.FundIssueTypeList;
import com.rh.fund.network.model.fund.FundList;
import com.rh.fund.network.model.fund.InvestmentManagerNameList;
import com.rh.fund.network.model.order.AppParam;
import com.rh.fund.network.model.order.AppParams;
import com.rh.fund.network.model.orm_database.Branch;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.CrashReporter;
import unnamed.FundBranchListTypeToken;
import unnamed.LogoUnzipTask;
import com.orm.SugarRecord;
import com.orm.query.Condition;
import com.orm.query.Select;

public class FundManager extends Observable implements Observer {

    /**
     * Set on the first getInstance call; it is public, so other code can also read or replace it.
     */
    public static FundManager instance = null;
    /**
     * update compares against this by reference, not by equals, so only this exact String object
     * counts as the logos-saved notification.
     */
    public static String logosFileSavedKey = "logos.file.saved";
    /**
     * Holds the latest BannerList from update and is null until one arrives; lastBannerUpdate
     * records when it was stored, in epoch milliseconds.
     */
    public BannerList bannerList;
    public SharedPreferences preferences;
    public long lastBannerUpdate = 0;
    /**
     * Thirty minutes in milliseconds (30 * 60 * 1000 = 1,800,000), added to the current time for
     * expiryTime and for each cached AppParam's expire time.
     */
    public long cacheDuration = 30 * 60 * 1000L;
    /**
     * Starts at 0 and is written only by fetchInitialParams; the constructor compares it with the
     * clock to set needsRefresh.
     */
    public long expiryTime;
    public boolean settingChanged;
    /**
     * Last value computed by countFavorites; 0 until that method runs.
     */
    public int favoriteCount = 0;
    /**
     * Overwritten with their latest query result by getSortedBranches, saveFavorite,
     * increaseOrdering and incrementAttempt.
     */
    public List<Branch> branches = new ArrayList<Branch>();
    /**
     * Last Branch row created by syncFunds for a fund code that did not match exactly one existing
     * row.
     */
    public Branch pendingBranch;
    public List<EPaymentBank> ePaymentBanks = new ArrayList<>();
    public List<FundBank> fundBanks = new ArrayList<>();
    public List<FundBankAccount> fundBankAccounts = new ArrayList<>();
    public List<FundBankAccountType> fundBankAccountTypes = new ArrayList<>();
    /**
     * Keyed by param code and filled through cacheAppParam, so a newer AppParam with the same code
     * replaces the older one.
     */
    public Map<String, AppParam> appParams = new HashMap<>();
    public Gson jsonParser;
    /**
     * True when fetchInitialParams should request the parameter set; resetCache sets it and
     * fetchInitialParams clears it.
     */
    public boolean needsRefresh;
    /**
     * Parsed from preferences at construction; stays null when the stored JSON string is absent or
     * empty.
     */
    public AppParam homePageParam;
    /**
     * Funds the user may see. An empty list means getSortedBranches and update's FundList handling
     * apply no filter.
     */
    public List<FundBranch> allowedFunds;

    /**
     * The first call builds the instance, which reads SharedPreferences and subscribes to
     * NetworkManager in the constructor, so the context from AppContextHolder must already be
     * available.
     */
    public static FundManager getInstance() {
        if (instance == null) {
            instance = new FundManager();
        }
        return instance;
    }

    /**
     * Static helper that only delegates to ensureLogosDir on the given manager; ensureLogosDirFor
     * does exactly the same.
     */
    public static void prepareLogosDir(FundManager manager) {
        manager.ensureLogosDir();
    }

    /**
     * Subscribes before reading preferences. Stored values are JSON strings decoded with Gson, and
     * an empty string stands for no saved value.
     */
    public FundManager() {

        NetworkManager.getInstance().addObserver(this);

        this.jsonParser = new Gson();
        preferences = AppContextHolder.getContext()
                .getSharedPreferences("account.manager.preferences.key", Context.MODE_PRIVATE);
        if (!preferences.getString("fund.home.page.pref.key", "").equals("")) {
            homePageParam = jsonParser
                    .fromJson(preferences.getString("fund.home.page.pref.key", ""), AppParam.class);
        }
        // An empty string gives a fresh empty list; otherwise the JSON array is decoded into a
        // FundBranch list using the type from FundBranchListTypeToken.
        if (preferences.getString("allowed.fund.list.pref.key", "").equals("")) {
            allowedFunds = new ArrayList<>();
        } else {
            Type collectionType = new FundBranchListTypeToken().getType();
            allowedFunds = (List<FundBranch>) jsonParser
                    .fromJson(preferences.getString("allowed.fund.list.pref.key", ""), collectionType);
        }

        // initState does nothing, so expiryTime still holds its default 0 here. Since 0 is never
        // greater than the current time, a new manager always starts with needsRefresh true.
        initState();
        if (expiryTime > System.currentTimeMillis()) {
            this.needsRefresh = false;
        } else {
            this.needsRefresh = true;
        }
    }

    public void setFundBankAccounts(List<FundBankAccount> fundBankAccounts) {
        this.fundBankAccounts = fundBankAccounts;
    }

    public void setFundBanks(List<FundBank> fundBanks) {
        this.fundBanks = fundBanks;
    }

    public void setEPaymentBanks(List<EPaymentBank> ePaymentBanks) {
        this.ePaymentBanks = ePaymentBanks;
    }

    public void setFundBankAccountTypes(List<FundBankAccountType> fundBankAccountTypes) {
        this.fundBankAccountTypes = fundBankAccountTypes;
    }

    public void loadByCode(String params) {
        NetworkManager.getInstance().requestFundInfo(params);
    }

    public void loadDocument(String s) { NetworkManager.getInstance().requestFundIssueTypes(s); }

    /**
     * Requests the parameter named s for the current branch, whose code is read without a null
     * check, so a current branch must be set.
     */
    public void loadForBranch(String s) {
        String branchCode = AccountManager.getInstance().getCurrentBranch().getBranchCode();
        NetworkManager.getInstance().requestParam(s, branchCode);
    }

    /**
     * Returns the cached numeric value for paramCode, or 0 when that code is not in the map, for
     * example before any AppParams result has arrived. ALLOW_ASK_Question yields 0 even when it is
     * cached. The lookup reads the map of the shared getInstance() manager.
     */
    public double getAppParamValue(String paramCode) {
        if ("ALLOW_ASK_Question".equals(paramCode))
            return 0;
        AccountManager.getInstance().getCurrentBranch().getBranchCode();
        if (appParams.containsKey(paramCode))
            return getInstance().getAppParams().get(paramCode).getParamValue();
        else
            return 0;
    }

    /**
     * Counts Branch rows whose favorite column equals 1, keeps the count in favoriteCount and
     * returns it boxed.
     */
    public Integer countFavorites() {
        favoriteCount = (int) SugarRecord.count(Branch.class, "favorite = 1", null);
        return favoriteCount;
    }

    public List<FundBankAccountType> getFundBankAccountTypes() {
        return fundBankAccountTypes;
    }

    public List<FundBankAccount> getFundBankAccounts() {
        return fundBankAccounts;
    }

    public List<FundBank> getFundBanks() {
        return fundBanks;
    }

    public Map<String, AppParam> getAppParams() {
        return appParams;
    }

    public List<EPaymentBank> getEPaymentBanks() {
        return ePaymentBanks;
    }

    /**
     * Loads every Branch row except hidden ones (ordering -1), favorites first and then by
     * ordering, highest first. When allowedFunds is non-empty, only branches matching it are kept.
     * Any exception, including a failed query, yields an empty list instead of propagating.
     */
    public List<Branch> getSortedBranches() {
        try {
            branches = SugarRecord.findWithQuery(Branch.class, "select * from branch where ordering != -1 order by favorite DESC ,ordering DESC");
            if (allowedFunds.size() == 0)
                return branches;
            else {
                return filterBranchesByFunds(branches, allowedFunds);
            }
        } catch (Exception ex) {
            return new ArrayList<>();
        }
    }

    /**
     * Handles only NetworkManager notifications. The logos check is a separate if, so the
     * instanceof chain still runs after it, and a String matches none of those types. Argument
     * types that are not listed are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof NetworkManager) {
            // The logos notification is the shared constant instance itself
            if (arg == logosFileSavedKey) {
                try {
                    // Unzipping runs on a new thread; an exception while starting it is logged
                    // rather than thrown back to the notifier.
                    loadInBackground();
                } catch (Exception e) {
                    CrashReporter.logException(e);
                }
            }

            if (arg instanceof FundInfo) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof FundList) {
                FundList fundList = (FundList) arg;
                // The Branch table is updated before observers are told, so a listener that calls
                // getSortedBranches already sees the merged rows.
                syncFunds(fundList);
                if (allowedFunds.size() == 0) {
                    setChanged();
                    notifyObservers(arg);
                } else {
                    // With allowed funds set, observers receive a new FundList wrapping what
                    // intersectFunds returns, not the object that arrived.
                    List<FundBranch> fundBranches = fundList.intersectFunds(allowedFunds);
                    setChanged();
                    notifyObservers(new FundList(fundBranches));
                }


            } else if (arg instanceof BannerList) {
                lastBannerUpdate = System.currentTimeMillis();
                bannerList = (BannerList) arg;
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof FundBankList) {
                FundBankList fundBankList = (FundBankList) arg;
                setFundBanks(fundBankList.getFundBankList());
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof FundBankAccountTypeList) {
                FundBankAccountTypeList fundBankAccountTypeList = (FundBankAccountTypeList) arg;
                setFundBankAccountTypes(fundBankAccountTypeList.getFundBankAccountTypeList());
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof FundBankAccountList) {
                FundBankAccountList fundBankAccountList = (FundBankAccountList) arg;
                setFundBankAccounts(fundBankAccountList.getFundBankAccountList());
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof EPaymentBankList) {
                EPaymentBankList ePaymentBankList = (EPaymentBankList) arg;
                setEPaymentBanks(ePaymentBankList.getePaymentBankList());
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof DocumentsList) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof InvestmentManagerNameList) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof AppParams) {
                AppParams contents = (AppParams) arg;
                // Each parameter is cached and then published on its own, so observers get one
                // AppParam per notification and never the AppParams wrapper.
                for (AppParam appParam : contents.getParams()) {
                    cacheAppParam(appParam);
                    setChanged();
                    notifyObservers(appParam);
                }

            } else if (arg instanceof ContactInfo) {
                setChanged();
                notifyObservers(arg);

            } else if (arg instanceof FundIssueTypeList) {
                FundIssueTypeList fundIssueTypeList = (FundIssueTypeList) arg;
                // Issue types are stored on AssetManager, not in this class, before the list is
                // re-published here.
                AssetManager.getInstance().setFundIssueTypes(fundIssueTypeList.getFundIssueTypeList());
                setChanged();
                notifyObservers(arg);
            } else if (arg instanceof VerificationResponse) {
                setChanged();
                notifyObservers(arg);
            }
        }
    }

    public void setAppParams(Map<String, AppParam> appParams) {
        this.appParams = appParams;
    }

    public void fetchAppParam(String s) { NetworkManager.getInstance().requestBankList(s); }

    /**
     * Requests logos.zip when the archive is missing from the app's external files directory, or
     * when the last request is more than 72 hours old (72 * 60 * 60 * 1000 = 259,200,000 ms). The
     * timestamp is saved when the request is made, not when a file arrives. With no saved
     * timestamp, the default 0 makes any existing file count as stale. Any exception ends the
     * method silently.
     */
    public void downloadLogos() {
        long millis = preferences.getLong("last.get.logos", 0);

        try {
            File file =
                    new File(AppContextHolder.getContext().getExternalFilesDir(null) + "/logos.zip");
            if (!file.exists()) {
                String fileName = "logos.zip";
                NetworkManager.getInstance().requestFileBranchLogos(fileName);
                preferences.edit().putLong("last.get.logos", System.currentTimeMillis()).apply();
            } else if (System.currentTimeMillis() - millis > 72 * 60 * 60 * 1000L) {
                String fileName = "logos.zip";
                NetworkManager.getInstance().requestFileBranchLogos(fileName);
                preferences.edit().putLong("last.get.logos", System.currentTimeMillis()).apply();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Requests contact info for the current branch's code, so a current branch must be set.
     */
    public void loadBranchDetail() {
        String branchCode = AccountManager.getInstance().getCurrentBranch().getBranchCode();
        NetworkManager.getInstance().requestContactInfo(branchCode);
    }

    public void fetchWithKey(String s) { NetworkManager.getInstance().requestBannerList(s); }

    public void refreshFundList() { NetworkManager.getInstance().requestFundList(); }

    /**
     * Requests investment manager names for the current branch's code; as in loadBranchDetail, a
     * current branch must be set.
     */
    public void loadFundInfo() {
        String branchCode = AccountManager.getInstance().getCurrentBranch().getBranchCode();
        NetworkManager.getInstance().requestInvestmentManagerName(branchCode);
    }

    public static void ensureLogosDirFor(FundManager fundManager) {
        fundManager.ensureLogosDir();
    }

    /**
     * Creates the logos folder under the external files directory, including any missing parents,
     * when no directory exists at that path.
     */
    public final void ensureLogosDir() {
        File directory = new File(AppContextHolder.getContext()
                .getExternalFilesDir(null) + "/logos");
        if (!directory.isDirectory()) {
            directory.mkdirs();
        }
    }

    /**
     * Starts a new thread running LogoUnzipTask with this manager on every call; the call itself
     * returns at once.
     */
    public final void loadInBackground() {
        Thread t = new Thread(new LogoUnzipTask(this));
        t.start();
    }

    /**
     * Drops every cached parameter by swapping in a new map, and flags the next fetchInitialParams
     * to request the set again.
     */
    public void resetCache() {
        this.appParams = new HashMap<>();
        this.needsRefresh = true;
    }

    /**
     * Does nothing unless needsRefresh is set. Otherwise it requests twelve parameter codes for
     * the current branch, sleeping 300 ms before each, so it blocks the calling thread for about
     * 3.6 seconds. If a sleep is interrupted, that code's request is skipped, the trace is
     * printed, and the loop goes on. Afterwards the flag is cleared and expiryTime is set 30
     * minutes ahead, whether or not any values have come back.
     */
    public void fetchInitialParams() {
        if (this.needsRefresh) {
            String[] paramsCode = {"ABILITY_TO_CHOOSE_CUSTOMER_BANK_ACCOUNT_REVOKE_ORDER", "ABOUT_US", "CHARTS_SHOWS_IN_FIRST",
                    "MOBF_ABILITY_TO_APPLY_ISSUANCE_WITH_ONLINE_PAYMENT", "MOBF_ABILITY_TO_APPLY_ISSUANCE_WITH_RECEIPT",
                    "MOBF_ABILITY_TO_APPLY_REVOCATION", "MOBF_CUST_SET_IS_PROFIT_ISSUE", "MOBF_REGISTER_NEW_INVESTOR",
                    "MOBF_SEND_VALIDATION_CODE", "LEARNING_MOVIE_MOBIL_LINK", "ALLOW_ASK_Question", "ALLOW_LICENSE_REQUEST"};
            for (String s : paramsCode) {
                try {
                    Thread.sleep(300);
                    loadForBranch(s);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            this.needsRefresh = false;
            this.expiryTime = System.currentTimeMillis() + this.cacheDuration;
        }
    }

    /**
     * Merges a fund list into the Branch table in three steps: the debug-mode code swap, an upsert
     * for each fund with a non-empty code, then visibility through ordering. A code matched by
     * exactly one row updates that row; zero or several matches add a new row with favorite,
     * attempt and ordering 0. Rows whose code is not in the list then get ordering -1, and listed
     * rows at -1 go back to 1. For example, funds A and B give placeholders "?,?", so row C is
     * hidden. An empty list, or one with only empty codes, leaves ordering untouched.
     */
    public final void syncFunds(FundList fundList) {
        // Switch branch code between "11049" and "99898" depending on the settings flag
        if (SettingsManager.getInstance().isDebugMode()) {
            for (FundBranch fundBranch : fundList.getFunds()) {
                if (fundBranch.getBranchCode().equals("11049")) {
                    fundBranch.setBranchCode("99898");
                    List<Branch> temp0 = SugarRecord.find(Branch.class, "branch_code = ?", "11049");
                    if (temp0.size() > 0) {
                        temp0.get(0).setBranchCode("99898");
                        temp0.get(0).save();
                    }
                }
            }
            if (AccountManager.getInstance().getCurrentBranch() != null &&
                    AccountManager.getInstance().getCurrentBranch().getBranchCode().equals("11049")) {
                Branch currentBranch = AccountManager.getInstance().getCurrentBranch();
                currentBranch.setBranchCode("99898");
                AccountManager.getInstance().setCurrentBranch(currentBranch);
            }
        } else {
            // Outside debug mode, each row still coded 99898 causes the first such row to be saved
            // back as 11049; the loop variable itself is changed only in memory.
            for (Branch branch : SugarRecord.listAll(Branch.class)) {
                if (branch.getBranchCode().equals("99898")) {
                    branch.setBranchCode("11049");
                    List<Branch> temp0 = SugarRecord.find(Branch.class, "branch_code = ?", "99898");
                    if (temp0.size() > 0) {
                        temp0.get(0).setBranchCode("11049");
                        temp0.get(0).save();
                    }
                }
            }
        }
        for (FundBranch fundBranch : fundList.getFunds()) {
            if (fundBranch.getBranchCode() != null && !fundBranch.getBranchCode().equals("")) {
                if (SugarRecord.count(Branch.class, "branch_code = ?", new String[]{fundBranch.getBranchCode()}) == 1) {
                    List<Branch> temp = SugarRecord.find(Branch.class, "branch_code = ?", fundBranch.getBranchCode());
                    temp.get(0).updateDataFrom(fundBranch);
                    temp.get(0).save();
                } else {
                    pendingBranch = new Branch();
                    pendingBranch.setBranchId(fundBranch.getBranchId());
                    pendingBranch.setBranchCode(fundBranch.getBranchCode());
                    pendingBranch.setBranchName(fundBranch.getBranchName());
                    pendingBranch.setBranchPic(fundBranch.getBranchPic());
                    pendingBranch.setFavorite(0);
                    pendingBranch.setAttempt(0);
                    // The stored picture ends up empty, because this call replaces the value set
                    // from the fund two lines above.
                    pendingBranch.setBranchPic("");
                    pendingBranch.setOrdering(0);
                    pendingBranch.save();
                }
            }
        }

        List<String> codes = new ArrayList<>();
        StringBuilder placeholders = new StringBuilder();
        for (FundBranch fundBranch : fundList.getFunds()) {
            if (fundBranch.getBranchCode() != null && !fundBranch.getBranchCode().equals("")) {
                // The upsert loop has just saved every non-empty code, so this count is above 0
                // for each of them. Duplicate codes in the list add repeated placeholders, which
                // an IN list tolerates.
                if (SugarRecord.count(Branch.class, "branch_code = ?", new String[]{fundBranch.getBranchCode()}) > 0) {
                    if (placeholders.length() > 0)
                        placeholders.append(",");
                    placeholders.append("?");
                    codes.add(fundBranch.getBranchCode());
                }
            }
        }

        if (!codes.isEmpty()) {
            String[] args = codes.toArray(new String[0]);
            // The placeholders keep the codes as bound arguments rather than pasting them into the
            // SQL text.
            for (Branch branch : SugarRecord.find(Branch.class, "branch_code not in (" + placeholders + ")", args)) {
                branch.setOrdering(-1);
                branch.save();
            }
            for (Branch branch : SugarRecord.find(Branch.class, "branch_code in (" + placeholders + ") and ordering = -1", args)) {
                branch.setOrdering(1);
                branch.save();
            }
        }
    }

    public void fetchFundInfo(String s) { NetworkManager.getInstance().requestBankAccounts(s); }

    /**
     * Copies the favorite flag of the given Branch onto the stored row with the same code,
     * updating only the first match. A row must exist, or get(0) throws.
     */
    public void saveFavorite(Branch branch) {
        String code = branch.getBranchCode();
        int value = branch.getFavorite();
        branches = SugarRecord.findWithQuery(Branch.class, "select * FROM branch where branch_code = ?", code);

        branches.get(0).setFavorite(value);
        branches.get(0).save();
    }

    public void loadByKey(String bankCode) { NetworkManager.getInstance().requestEpaymentBankList(bankCode); }

    public void fetchFundDetail(String bankCode) { NetworkManager.getInstance().requestBankTypeList(bankCode); }

    /**
     * Empty, so construction changes nothing through it.
     */
    public final void initState() {

    }

    /**
     * Adds 1 to the stored row's ordering, read through getOrderig; for example, 0 becomes 1. A
     * hidden row at -1 would become 0 and reappear in getSortedBranches. The row must exist, or
     * get(0) throws.
     */
    public void increaseOrdering(Branch branch) {
        String branchCode = branch.getBranchCode();
        branches = SugarRecord.findWithQuery(Branch.class, "select * FROM branch where branch_code = ?", branchCode);

        branches.get(0).setOrdering(branches.get(0).getOrderig() + 1);
        branches.get(0).save();
    }

    /**
     * Builds a one-condition Select (branch_code equals the argument) and increments attempt on
     * the first match; when no row matches, nothing is saved.
     */
    public void incrementAttempt(String branchCode) {
        Select<Branch> select = Select.from(Branch.class);
        Condition[] conditions = new Condition[1];
        Condition condition = Condition.prop("branch_code");
        condition.eq((Object) branchCode);
        conditions[0] = condition;
        select.where(conditions);
        branches = select.list();
        if (branches.size() > 0) {
            branches.get(0).setAttempt(branches.get(0).getAttempt() + 1);
            branches.get(0).save();
        }
    }

    /**
     * The branch is made current before the request so the request uses its code; it stays current
     * afterwards.
     */
    public void registerBranch(Branch branch) {
        AccountManager.getInstance().setCurrentBranch(branch);
        String branchCode = AccountManager.getInstance().getCurrentBranch().getBranchCode();
        NetworkManager.getInstance().requestParam("MOBF_REGISTER_NEW_INVESTOR", branchCode);
    }

    /**
     * Unlike loadForBranch, this uses the given branch's code and leaves the current branch alone.
     */
    public void sendBranchRequest(Branch branch, String s) {
        String branchCode = branch.getBranchCode();
        NetworkManager.getInstance().requestParam(s, branchCode);
    }

    /**
     * Runs the same merge as a received FundList, but publishes nothing to observers.
     */
    public void syncFundBranches(List<FundBranch> customerFundAllowedBanks) {
        FundList fundList = new FundList(customerFundAllowedBanks);
        syncFunds(fundList);
    }

    /**
     * Returns a new list, in the branches' own order, of those whose code equals some allowed
     * fund's code; an empty allowedFunds gives an empty result.
     */
    public final List<Branch> filterBranchesByFunds(List<Branch> branches, List<FundBranch> allowedFunds) {
        List<Branch> filteredList = new ArrayList<>();
        for (Branch branch : branches) {
            boolean isIncluded = false;
            for (FundBranch fundBranch : allowedFunds) {
                if (branch.getBranchCode().equals(fundBranch.getBranchCode())) {
                    isIncluded = true;
                    break;
                }
            }
            if (isIncluded) {
                filteredList.add(branch);
            }
        }
        return filteredList;
    }

    /**
     * Stamps the param to expire 30 minutes from now, then stores it under its code, replacing any
     * earlier entry.
     */
    public final void cacheAppParam(AppParam appParam) {
        appParam.setExpireTime(System.currentTimeMillis() + cacheDuration);
        appParams.put(appParam.getParamCode(), appParam);
    }
}
