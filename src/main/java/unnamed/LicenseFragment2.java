/*
 * Shows a preview of a license as a right-to-left HTML page in a WebView, with actions to close
 * the preview and to print it. onCreateView inflates the data binding, makes the host's bottom bar
 * visible and loads the page through setupWebView. onDestroyView releases the binding. onStart
 * reports the screen name for tracking. newInstance keeps the license in a field instead of the
 * arguments bundle, so it lives only with this object.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.network.model.licences.CustomerLicense;

public class LicenseFragment2 extends Fragment {

    /**
     * Assigned in onCreateView and unbound in onDestroyView, so it is usable only between those
     * two callbacks.
     */
    public FragmentPreviewLicenseBinding binding;
    public CustomerLicense license;

    public static LicenseFragment2 newInstance(CustomerLicense license) {
        Bundle bundle = new Bundle();

        LicenseFragment2 fragment = new LicenseFragment2();
        // The bundle stays empty; the license is handed over only through setLicense on the next
        // line.
        fragment.setArguments(bundle);
        fragment.setLicense(license);
        return fragment;
    }

    public void setLicense(CustomerLicense license) {
        this.license = license;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPreviewLicenseBinding.inflate(inflater, container, false);
        // Hands this fragment to the layout as its view-model variable, so layout bindings can
        // reach its public methods such as onCloseClicked and printLicense.
        binding.setViewModel(this);

        MainActivity mainActivity = (MainActivity) getActivity();
        // The cast requires the host to be MainActivity; onCloseClicked hides the bar again,
        // reversing this step.
        mainActivity.setBottomBarVisible(true);

        // Must run after inflate, because setupWebView reads binding.webView.
        setupWebView();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Tracking needs the activity, so it is skipped while the fragment is detached; the screen
        // is reported under the class's simple name.
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), LicenseFragment2.class.getSimpleName());
    }

    /**
     * Configures the WebView and loads a fixed HTML page into it; the page text is literal and is
     * not built from the license field.
     */
    public final void setupWebView() {


        // Enable Javascript
        binding.webView.getSettings().setJavaScriptEnabled(true);

        // Overview mode together with the wide viewport scales the page so its full width fits the
        // screen.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        // The client is given a reference to this fragment.
        binding.webView.setWebViewClient(new FragmentWebViewClient(this));

        String isoString = "<html>\n\n<head>\n    <style>\n        @font-face {\n            font-family: 'BNazanin';\n            src: url(\"file:///android_asset/fonts/license/BNazanin.ttf\") format('embedded-opentype'), url('file:///android_asset/fonts/license/BNazanin.ttf') format('truetype'), url('file:///android_asset/fonts/license/BNazanin.ttf') format('ttf');\n        }\n\n        * {\n            font-family: BNazanin;\n        }\n    </style>\n</head>\n\n<body>\n"
                + "<div style=\"text-align:right;direction:rtl;font-family:tahoma\">\n    <div style=\"text-align:center\">\n        <h3>\u0634\u0631\u06a9\u062a \u0646\u0645\u0648\u0646\u0647</h3>\n"
                + "        <h4>\u062b\u0628\u062a \u0634\u062f\u0647 \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 12345 \u0646\u0632\u062f \u0633\u0627\u0632\u0645\u0627\u0646 \u0628\u0648\u0631\u0633 \u0648 \u0627\u0648\u0631\u0627\u0642 \u0628\u0647\u0627\u062f\u0627\u0631</h4>\n"
                + "        <h5>\u00ab \u06af\u0648\u0627\u0647\u06cc \u0633\u0631\u0645\u0627\u06cc\u0647 \u06af\u0630\u0627\u0631\u06cc \u0639\u0627\u062f\u06cc \u00bb</h5>\n"
                + "    </div><br> <span style=\"float:left\">\u062a\u0627\u0631\u06cc\u062e \u0635\u062f\u0648\u0631 <b>1398/10/22</b></span> <span style=\"float:Right\">\u0634\u0645\u0627\u0631\u0647 \u06af\u0648\u0627\u0647\u06cc<b>\n                0000000</b></span><br><br>\n"
                + "    <div>\u0628\u062f\u06cc\u0646 \u0648\u0633\u06cc\u0644\u0647 \u06af\u0648\u0627\u0647\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f:</div><br>\n"
                + "    <div>\u062e\u0627\u0646\u0645/\u0622\u0642\u0627\u06cc <b>\u06a9\u0627\u0631\u0628\u0631 \u0646\u0645\u0648\u0646\u0647</b> \u0634\u0645\u0627\u0631\u0647 \u0634\u0646\u0627\u0633\u0646\u0627\u0645\u0647 <b>0000000000</b> \u0645\u062d\u0644 \u0635\u062f\u0648\u0631 <b>\u062a\u0647\u0631\u0627\u0646</b> \u062a\u0627\u0631\u06cc\u062e \u062a\u0648\u0644\u062f\n"
                + "        <b>1300/01/01</b> \u0646\u0627\u0645 \u067e\u062f\u0631 <b>\u0646\u0645\u0648\u0646\u0647</b> \u0645\u0627\u0644\u06a9 (\u0628\u0647 \u0639\u062f\u062f) <b>1</b> (\u0628\u0647 \u062d\u0631\u0648\u0641) <b>\u06cc\u06a9</b> \u0648\u0627\u062d\u062f \u0633\u0631\u0645\u0627\u06cc\u0647 \u06af\u0630\u0627\u0631\u06cc \u0628\u0647 \u0627\u0631\u0632\u0634\n"
                + "        \u0645\u0628\u0646\u0627\u06cc \u0647\u0631 \u0648\u0627\u062d\u062f 1\u060c000\u060c000\u0631\u064a\u0627\u0644 \u0627\u0632 \u0634\u0631\u06a9\u062a \u0646\u0645\u0648\u0646\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f </div><br>\n"
                + "    <div>\u06a9\u0644\u06cc\u0647 \u06af\u0648\u0627\u0647\u06cc\u200c\u0647\u0627\u06cc \u0635\u0627\u062f\u0631 \u0634\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0646\u0648\u0639 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e\u200c\u0647\u0627\u06cc \u06af\u0630\u0634\u062a\u0647 \u0628\u0631\u0627\u06cc \u0634\u062e\u0635 \u0646\u0627\u0645\u0628\u0631\u062f\u0647 \u0627\u0632 \u062f\u0631\u062c\u0647 \u0627\u0639\u062a\u0628\u0627\u0631 \u0633\u0627\u0642\u0637 \u0627\u0633\u062a.<br><br>\u0627\u06cc\u0646\n"
                + "        \u06af\u0648\u0627\u0647\u06cc \u0633\u0631\u0645\u0627\u06cc\u0647 \u06af\u0630\u0627\u0631\u06cc \u063a\u06cc\u0631 \u0642\u0627\u0628\u0644 \u0627\u0646\u062a\u0642\u0627\u0644 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f.</div><br>\n"
                + "    <div>\u0645\u0647\u0631\n"
                + "        \u0635\u0646\u062f\u0648\u0642&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\u0627\u0645\u0636\u0627\u0621\n"
                + "        \u0646\u0645\u0627\u06cc\u0646\u062f\u0647 \u0645\u062f\u06cc\u0631 \u062b\u0628\u062a</div>\n";
        // Closes the outer div, body and html elements opened in the earlier string pieces;
        // dropping this would leave the markup unterminated.
        isoString += "</div>\n</body>\n\n</html>";

        // The base URL is empty, which works because the font references are absolute asset URLs.
        // UTF-8 is declared so the non-ASCII text is decoded correctly.
        binding.webView.loadDataWithBaseURL("", isoString, "text/html", "UTF-8", "");


    }

    public void onCloseClicked(View view) {
        // Navigates to the "license" route and then hides the bottom bar that onCreateView made
        // visible.
        FragmentNavigator.getInstance().go("license");

        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setBottomBarVisible(false);
    }

    public void printLicense(View view) {
        // PrintManager and WebView.createPrintDocumentAdapter need API 19, so on older devices
        // this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PrintManager printManager = (PrintManager) this.getContext().getSystemService(Context.PRINT_SERVICE);

            // The adapter prints whatever the WebView is currently showing, so the page must
            // already have been loaded by setupWebView.
            PrintDocumentAdapter printAdapter = binding.webView.createPrintDocumentAdapter();

            // The job name is the app name followed by " Print Test".
            String jobName = this.getContext().getString(R.string.app_name) + " Print Test";

            // Printing uses default PrintAttributes, leaving page size and margins to the print
            // dialog.
            if (printManager != null)
                printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        }

    }
}
