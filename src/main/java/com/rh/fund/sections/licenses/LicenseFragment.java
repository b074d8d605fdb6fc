/*
 * Shows the signed-in customer's investment licenses as a list and prints one as a certificate.
 * onCreateView asks FundManager to load the ALLOW_LICENSE_REQUEST branch parameter, and the
 * license list and request results arrive later through update() from the observed managers.
 * Tapping a row puts that license in the binding and shows its detail. Printing needs storage
 * permission; once granted, loadLicenseHtml fills the fragment's private WebView with certificate
 * HTML built from the selected license, the current branch and profileInfo, and printLicense then
 * prints that WebView.
 */
package com.rh.fund.sections.licenses;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.licences.CustomerLicense;
import com.rh.fund.network.model.licences.CustomerLicenseList;
import com.rh.fund.network.model.licences.RequestLicense;
import com.rh.fund.network.model.order.AppParam;
import com.rh.fund.network.model.orm_database.ProfileInfo;

import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.LicenseWebViewClient;
import unnamed.LicenseListAdapter;
import unnamed.PermissionHelper;
import unnamed.ThemeManager;
import unnamed.FragmentNavigator;
import unnamed.RestErrorParser;
import unnamed.FragmentLicenseBinding;
import unnamed.ThemeColors;
import unnamed.AppContextHolder;
import unnamed.AppDialog;
import unnamed.NumberToWords;

public class LicenseFragment extends Fragment implements Observer {
    /**
     * Created in onCreateView and released by unbind in onDestroyView, so it is valid only while
     * the view exists.
     */
    public FragmentLicenseBinding binding;
    /**
     * Read in onCreateView from AccountManager.findProfileInfo; loadLicenseHtml dereferences it
     * directly for the certificate's personal fields.
     */
    public ProfileInfo profileInfo;
    /**
     * Off-screen WebView that only renders the certificate for printing. A new one is made on
     * every onCreateView and destroyed in onDestroyView.
     */
    public WebView webView;

    /**
     * Starts false and is set only by update() when the ALLOW_LICENSE_REQUEST parameter arrives;
     * onRetryClick checks it before requesting a license.
     */
    public boolean licenseRequestAllowed = false;

    public LicenseListAdapter adapter;

    /**
     * Holds the server list after Collections.reverse in update(). It is the same list object, so
     * it stays reversed while the adapter and guide dialog use it.
     */
    public List<CustomerLicense> licenses;

    public static LicenseFragment newInstance() {
        // Arguments are an empty Bundle; no state is passed to the fragment.
        final LicenseFragment fragment = new LicenseFragment();
        final Bundle args = new Bundle();
        // Set bundles
        fragment.setArguments(args);
        return fragment;
    }

    // Actions

    public void onPrintButtonClick(View v) {
        // When the helper returns true, the certificate is built and printed at once. Otherwise
        // the outcome arrives in onRequestPermissionsResult, which repeats the same two calls.
        if (PermissionHelper.requestStoragePermission(getSafeContext(), this)) {
            loadLicenseHtml();
            printLicense();
        } else {
            // Flags in the navigator that a permission prompt is in progress.
            FragmentNavigator.getInstance().setPermissionRequested(true);
        }
    }

    /**
     * Hides the detail panel and sets the adapter's selection to -1, an index no row has, then
     * redraws every row so no highlight remains. update() also calls this with a null view after a
     * license request succeeds.
     */
    public void onResetClick(View v) {
        binding.setShowDetail(false);
        adapter.setSelectedPosition(-1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends a license request to AssetManager only when the ALLOW_LICENSE_REQUEST parameter was 1.
     * Otherwise it shows the error_get_license message, if the fragment is still attached to an
     * activity.
     */
    public void onRetryClick(View v) {
        if (licenseRequestAllowed) {
            AssetManager.getInstance().requestLicense();
        } else if (getActivity() != null) {
            ((MainActivity) getActivity()).showMessage(getSafeContext().getResources().getString(R.string.error_get_license), false);
        }
    }

    /**
     * Falls back to the application context when the fragment is detached. Observer callbacks and
     * posted runnables can run at such times.
     */
    public final Context getSafeContext() {
        if (getContext() != null) {
            return getContext();
        }
        return AppContextHolder.getAppContext();
    }

    /**
     * Makes a new adapter over licenses on every call, replacing any previous one. The manager
     * uses reverseLayout (the third argument true), so position 0 is drawn at the bottom. Example:
     * the server sends [A,B,C], update() reverses it to [C,B,A], and the screen reads A,B,C from
     * top to bottom.
     */
    public final void setupRecyclerView() {
        adapter = new LicenseListAdapter(licenses);
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getSafeContext(), LinearLayoutManager.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        // A row tap stores the tapped license in the binding. loadLicenseHtml later reads that
        // license when building the certificate.
        adapter.setListener(customerLicense -> {
            binding.setLicense(customerLicense);
            binding.setShowDetail(true);
        });
    }

    public final void setupTitle() {
        ThemeManager.getInstance().applyThemeBackground(binding.headerLayout,true);
        // The last argument is the key under which ThemeManager records this hint.
        ThemeManager.getInstance().showTargetHint(getActivity(), binding.textViewTitle, getSafeContext().getResources().getString(R.string.target_license), "target_license");
    }

    // Override Methods

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with three managers and the activity's theme observable. onDestroy removes the
        // same set, so the two lists must change together or the managers will keep a reference to
        // a dead fragment.
        FundManager.getInstance().addObserver(this);
        AssetManager.getInstance().addObserver(this);
        AccountManager.getInstance().addObserver(this);
        if (getActivity() != null && (((MainActivity) getActivity()).getThemeObservable()) != null)
            ((MainActivity) getActivity()).getThemeObservable().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Data binding
        binding = FragmentLicenseBinding.inflate(inflater, container, false);
        // Created from getSafeContext and never attached to the layout. It exists only to render
        // and print the certificate.
        webView = new WebView(getSafeContext());

        // Assign data
        binding.setFragment(this);
        // Until update() delivers data, the empty state and the request button stay hidden. The
        // blank CustomerLicense keeps binding expressions from reading a null license before any
        // row is tapped.
        binding.setIsEmpty(false);
        binding.setAllowRequest(false);
        binding.setLicense(new CustomerLicense());

        // Title
        setupTitle();
        // Overrides any title text set in setupTitle with the licenses string.
        binding.textViewTitle.setText(getActivity().getResources().getString(R.string.licenses));

        // Set network flag
        AssetManager.getInstance().setNetworkFlag(true);

        // User data
        profileInfo = AccountManager.getInstance().findProfileInfo();

        // The answer comes back asynchronously as an AppParam through update(). That is the only
        // place licenseRequestAllowed gets set.
        FundManager.getInstance().loadForBranch("ALLOW_LICENSE_REQUEST");

        // Return
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind
        binding.unbind();
        // Releases the WebView together with the view. The next onCreateView builds a fresh one.
        webView.destroy();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registrations in onCreate. The theme observable is removed only if the
        // activity is still reachable here.
        FundManager.getInstance().deleteObserver(this);
        AssetManager.getInstance().deleteObserver(this);
        AccountManager.getInstance().deleteObserver(this);
        if (getActivity() != null && (((MainActivity) getActivity()).getThemeObservable()) != null)
            ((MainActivity) getActivity()).getThemeObservable().deleteObserver(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code is handled. Setting the navigator flag marks the prompt as
        // answered whatever the outcome.
        if (requestCode == PermissionHelper.STORAGE_REQUEST_CODE) {
            FragmentNavigator.getInstance().setPermissionRequested(true);
            // An empty grantResults array, as when the prompt is cancelled, falls to the denial
            // branch. Only the first result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadLicenseHtml();
                printLicense();
            } else if (getActivity() != null) {
                ((MainActivity) getActivity()).showMessage(getSafeContext().getResources().getString(R.string.permission_danger_message), false);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // Reports the screen under the simple class name, "LicenseFragment".
            FundApplication.getInstance().trackScreen(getActivity(), LicenseFragment.class.getSimpleName());
        }

    }

    // Observer update

    @Override
    public void update(Observable observable, Object data) {
        // Refresh the list on the main thread
        (new Handler(Looper.getMainLooper())).post(() -> {
            // Posted to the main looper for every notification, whichever observable sent it, so
            // any current adapter is redrawn.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });

        if (observable instanceof AssetManager) {
            // An empty list only flips the empty state; licenses and the adapter keep their
            // previous contents.
            if (data instanceof CustomerLicenseList && getActivity() != null) {
                CustomerLicenseList list = ((CustomerLicenseList) data);
                if (list.getCustomerLicenseList().size() == 0) {
                    binding.setIsEmpty(true);
                } else {
                    binding.setIsEmpty(false);
                    licenses = list.getCustomerLicenseList();
                    // Reverses the list in place, then builds the adapter and guide dialog on the
                    // UI thread.
                    Collections.reverse(licenses);
                    getActivity().runOnUiThread(() -> {
                        setupRecyclerView();
                        showGuideDialog(licenses);
                    });

                }
            } else if (data instanceof RequestLicense) {
                // A successful request first clears the selection and detail panel, then opens the
                // success.operation screen. The message passed there includes the returned license
                // number.
                onResetClick(null);
                String message = String.format("درخواست دریافت اصل گواهی ارسال شد. \n  کد پیگیری شما : %s", ((RequestLicense) data).getLicenseNumber());
                FragmentNavigator.getInstance().navigate("success.operation", message);

            }
        } else if (observable instanceof FundManager && data instanceof AppParam) {
            AppParam param = ((AppParam) data);
            // Only this parameter code is handled. A value of exactly 1 enables requests, and 0 or
            // any other value disables them.
            if (param.getParamCode().equals("ALLOW_LICENSE_REQUEST")) {
                licenseRequestAllowed = param.getParamValue() == 1;
                binding.setAllowRequest(licenseRequestAllowed);
            }
        }
    }

    public void printLicense() {
        // Print framework calls are made only on KITKAT and later. On older versions the method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PrintManager printManager = (PrintManager) getContext().getSystemService(Context.PRINT_SERVICE);
            // The adapter prints whatever the WebView currently holds, so loadLicenseHtml has to
            // run first, as both callers do.
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();
            String jobName = getContext().getString(R.string.app_name) + " Print Test";

            if (printManager != null) {
                // Uses default print attributes; if the print service is unavailable, nothing is
                // printed.
                printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
            }
        }

    }

    public void showGuideDialog(List<CustomerLicense> customerLicenses) {

        CustomerLicense customerLicense = null;

        // Keeps the last license with getIsCancelled() == 0. Because the list arrives reversed,
        // that is the first non-cancelled license in server order. Example: server
        // [A(0),B(1),C(0)] is reversed to [C,B,A], and the loop ends holding A.
        for (CustomerLicense licenses : customerLicenses) {
            if (licenses.getIsCancelled() == 0) {
                customerLicense = licenses;
            }
        }

        // With no uncancelled license, no dialog is built.
        if (customerLicense == null)
            return;

        AppDialog appDialog = new AppDialog(getSafeContext());

        CustomerLicense finalCustomerLicense = customerLicense;
        View dialogView = View.inflate(AppContextHolder.getAppContext(), R.layout.dialog_guide_license, null);
        appDialog.setContentView(dialogView);
        appDialog.setCancelable(true);
        appDialog.setCanceledOnTouchOutside(true);
        appDialog.setBackgroundColor(AppContextHolder.getAppContext().getResources().getColor(ThemeColors.getInstance().getBackgroundColorResId(true)));

        TextView textViewConfirm = dialogView.findViewById(R.id.textView_confirm);
        ImageView imageViewDismiss = dialogView.findViewById(R.id.img_dismiss);
        TextView textViewRemindLater = dialogView.findViewById(R.id.textView_remind_later);
        TextView textViewCount = dialogView.findViewById(R.id.textViewCount);
        TextView textViewLicenseNumber = dialogView.findViewById(R.id.textViewLicenseNumber);

        TextView textViewCreateDate = dialogView.findViewById(R.id.textViewDate);

        textViewCreateDate.setText(finalCustomerLicense.getLicenseDate());
        textViewCount.setText(String.valueOf(finalCustomerLicense.getFundUnit()));
        textViewLicenseNumber.setText(String.valueOf(finalCustomerLicense.getLicenseNumber()));
        // Confirm turns hints off, so later loads won't show this dialog. Remind-later turns them
        // back on, and the dismiss icon leaves the setting unchanged.
        textViewConfirm.setOnClickListener(v -> {
            SettingsManager.getInstance().setShowHints(false);
            appDialog.dismiss();
        });
        imageViewDismiss.setOnClickListener(v -> appDialog.dismiss());
        textViewRemindLater.setOnClickListener(v -> {
            SettingsManager.getInstance().setShowHints(true);
            appDialog.dismiss();
        });

        // The dialog is always built, but it is shown only while SettingsManager's show-hints flag
        // is true.
        if (SettingsManager.getInstance().getShowHints()) {
            appDialog.show();
        } else {
            appDialog.dismiss();
        }

    }

    // Escapes a value for the certificate HTML; null is written as "null"
    private static String escapeHtml(String value) {
        return value == null ? "null" : TextUtils.htmlEncode(value);
    }

    public final void loadLicenseHtml() {
        String htmlDocument = "<html>\n" +
                "\n" +
                "<head>\n" +
                "    <style>\n" +
                "        @font-face {\n" +
                "            font-family: 'BNazanin';\n" +
                "            src: url(\"file:///android_asset/fonts/license/BNazanin.ttf\") format('embedded-opentype'), url('file:///android_asset/fonts/license/BNazanin.ttf') format('truetype'), url('file:///android_asset/fonts/license/BNazanin.ttf') format('ttf');\n" +
                "        }\n" +
                "\n" +
                "        * {\n" +
                "            font-family: BNazanin;\n" +
                "        }\n" +
                "    </style>\n" +
                "</head>\n" +
                "\n" +
                "<body>\n";

        String branchName = escapeHtml(AccountManager.getInstance().getCurrentBranch().getBranchName());
        String branchCode = escapeHtml(AccountManager.getInstance().getCurrentBranch().getBranchCode());
        String licenseNumber = "" + binding.getLicense().getLicenseNumber();
        String navPrice = "";

        if (AssetManager.getInstance().getNavList().getNavInfos().size() != 0)
            navPrice = "" + AssetManager.getInstance().getNavList().getNavInfos().get(0).getPurchaseNav() ;

        // The unit count appears twice on the certificate: as digits and as words from
        // NumberToWords.toWords.
        int count = binding.getLicense().getFundUnit();
        String licenseDate = escapeHtml(binding.getLicense().getLicenseDate());

        String fullname = escapeHtml(profileInfo.getFirstName() + " " + profileInfo.getLastName());
        String birthCertificateNumber = escapeHtml(profileInfo.getBirthCertNumber());
        String birthCertificatePlace = escapeHtml(profileInfo.getBirthPlace());
        String birthDate = escapeHtml(profileInfo.getBirthDate());
        String fatherName = escapeHtml(profileInfo.getFatherName());
        // A getIsLegal value of 1 selects the company template, which shows registrationId. Any
        // other value selects the personal template, with birth certificate number, place, birth
        // date and father name.
        boolean isCompany = profileInfo.getIsLegal() == 1;
        String registrationId = escapeHtml(profileInfo.getRegistrationId());

        String body = null;

        if (!isCompany) {
            // Personal template. Branch name and code head the page, with the issue date and
            // license number beneath them. The ownership paragraph uses a fixed per-unit base
            // value of 1E06, formatted by RestErrorParser.formatNumber.
            body = "<div style=\"text-align:right;direction:rtl;font-family:tahoma\">\n" +
                    "    <div style=\"text-align:center\">\n" +
                    "        <h3>" + branchName + "</h3>\n" +
                    "        <h4>ثبت شده به شماره " + branchCode + " نزد سازمان بورس و اوراق بهادار</h4>\n" +
                    "        <h5>« گواهی سرمایه گذاری عادی »</h5>\n" +
                    "    </div>" +
                    "<br>" +
                    " <span style=\"float:left\">تاریخ صدور <b>" + licenseDate + "</b></span> <span style=\"float:Right\">شماره گواهی<b>\n" +
                    "                " + licenseNumber + "</b></span>" +
                    "<br><br>\n" +
                    "    <div>بدین وسیله گواهی می‌شود:</div>" +
                    "<br>\n" +
                    "    <div>خانم/آقای <b>" + fullname + "</b> شماره شناسنامه <b>" + birthCertificateNumber + "</b> محل صدور <b>" + birthCertificatePlace + "</b> تاریخ تولد\n" +
                    "        <b>" + birthDate + "</b> نام پدر <b>" + fatherName + " </b> مالک (به عدد) <b>" + count + "</b>" +
                    "<br> (به حروف) <b>" + NumberToWords.toWords(count) + "</b> واحد سرمایه گذاری به ارزش\n" +
                    "        مبنای هر واحد " + RestErrorParser.formatNumber(1E06) + "ريال از " + branchName + " می‌باشد " +
                    "</div>" +
                    "<br>\n" +
                    "    <div>کلیه گواهی‌های صادر شده از این نوع در تاریخ‌های گذشته برای شخص نامبرده از درجه اعتبار ساقط است.<br><br>این\n" +
                    "        گواهی سرمایه گذاری غیر قابل انتقال می‌باشد.</div>" +
                    "<br>\n" +
                    "    <div>مهر\n" +
                    "        صندوق&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;امضاء\n" +
                    "        نماینده مدیر ثبت</div>\n" +
                    "</div>\n" +
                    "</body>\n" +
                    "\n" +
                    "</html>";
        } else {

            // Company template. It shares the header, the date and number line and the closing
            // text with the personal one, but names the holder by fullname and registrationId
            // only.
            body = "<div style=\"text-align:right;direction:rtl;font-family:tahoma\">\n" +
                    "    <div style=\"text-align:center\">\n" +
                    "        <h3>" + branchName + "</h3>\n" +
                    "        <h4>ثبت شده به شماره " + branchCode + " نزد سازمان بورس و اوراق بهادار</h4>\n" +
                    "        <h5>« گواهی سرمایه گذاری عادی »</h5>\n" +
                    "    </div>" +
                    "<br>" +
                    " <span style=\"float:left\">تاریخ صدور <b>" + licenseDate + "</b></span> <span style=\"float:Right\">شماره گواهی<b>\n" +
                    "                " + licenseNumber + "</b></span>" +
                    "<br><br>\n" +
                    "    <div>بدین وسیله گواهی می‌شود:</div>" +
                    "<br>\n" +
                    "    <div>شرکت <b>" + fullname + "</b> به شماره ثبت <b> " + registrationId + " </b> مالک (به عدد) <br><b>" + count + "</b> (به حروف) <b>" + NumberToWords.toWords(count) + "</b> واحد سرمایه گذاری به ارزش\n" +
                    "        مبنای هر واحد " + RestErrorParser.formatNumber(1E06) + "ريال از " + branchName + " می‌باشد " +
                    "</div>" +
                    "<br>\n" +
                    "    <div>کلیه گواهی‌های صادر شده از این نوع در تاریخ‌های گذشته برای شخص نامبرده از درجه اعتبار ساقط است.<br><br>این\n" +
                    "        گواهی سرمایه گذاری غیر قابل انتقال می‌باشد.</div>" +
                    "<br>\n" +
                    "    <div>مهر\n" +
                    "        صندوق&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;امضاء\n" +
                    "        نماینده مدیر ثبت</div>\n" +
                    "</div>\n" +
                    "</body>\n" +
                    "\n" +
                    "</html>";

        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // A LicenseWebViewClient is given this fragment and set before loading, so it observes
        // this page load.
        webView.setWebViewClient(new LicenseWebViewClient(this));
        // Loading is asynchronous; the empty base and history URLs leave the page with no origin
        // of its own.
        webView.loadDataWithBaseURL("", htmlDocument + body, "text/html", "UTF-8", "");

    }
}
