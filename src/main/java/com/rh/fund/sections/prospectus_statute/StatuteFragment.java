/*
 * Shows two buttons that each open a PDF document for the current branch, with type ids 4 and 5.
 * onCreateView builds the endpoint from the base URL, the debug flag and the trimmed branch code,
 * and hands these to RestErrorParser.openDocument on each click. Between onCreate and onDetach the
 * fragment observes FundManager. Its update callback replaces the two stored URLs from any
 * DocumentsList entries whose type name equals this screen's type literal.
 */
package com.rh.fund.sections.prospectus_statute;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rh.fund.FundApplication;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.fund.Documents;
import com.rh.fund.network.model.fund.DocumentsList;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.network.rest.ApiClient;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.DocumentAdapter;
import unnamed.RestErrorParser;
import unnamed.StatuteBinding;
import unnamed.ThemeManager;

public class StatuteFragment extends Fragment implements Observer {

    public StatuteBinding binding;
    public Branch branch;
    public DocumentAdapter adapter;
    public String url;
    /**
     * Preset to the type 4 query URL and possibly replaced by update; the first button only checks
     * it for null.
     */
    public String prospectusUrl;
    public String strategyUrl;

    public static StatuteFragment newInstance() {
        return new StatuteFragment();
    }


    /**
     * Called right after inflation, before the URLs and listeners are set; only the layout
     * background depends on it.
     */
    public final void showLoader() {
        ThemeManager.getInstance().applyThemeBackground(binding.parentLayout, true);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes for document lists for the whole attached lifetime, not just while a view
        // exists.
        FundManager.getInstance().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StatuteBinding.inflate(inflater, container, false);

        showLoader();
        // With debug off this is BASE_URL + "customer/mobile/pdfs"; with debug on, "test/" is
        // inserted after "customer/".
        url = ApiClient.BASE_URL + "customer/" + (SettingsManager.getInstance().isDebugMode() ? "test/" : "") + "mobile/pdfs";
        // AccountManager must supply a branch with a code here, because the trimmed code feeds
        // both URLs and both click handlers.
        branch = AccountManager.getInstance().getCurrentBranch();
        adapter = new DocumentAdapter();
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        llm.setStackFromEnd(true);

        // A code of "7" gives url + "?dsCode=7&fundMobInfoTypeId=4"; the type 5 URL differs only
        // in the last parameter.
        prospectusUrl = url + "?dsCode=" + branch.getBranchCode().trim() + "&fundMobInfoTypeId=4";
        strategyUrl = url + "?dsCode=" + branch.getBranchCode().trim() + "&fundMobInfoTypeId=5";
        // openDocument gets the base url, the trimmed code and "4" as separate arguments; the
        // stored URL acts only as a null gate.
        binding.first.setOnClickListener(v -> {
            if (prospectusUrl != null)
                RestErrorParser.openDocument(getSafeContext(), url, branch.getBranchCode().trim(), "4");
        });

        binding.final1.setOnClickListener(v -> {
            if (strategyUrl != null)
                RestErrorParser.openDocument(getSafeContext(), url, branch.getBranchCode().trim(), "5");
        });

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding's hold on its views at view teardown, while the observer
        // registration outlives this.
        binding.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Unregisters so the FundManager singleton stops calling update and drops its reference to
        // this fragment.
        FundManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), StatuteFragment.class.getSimpleName());
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only a FundManager notification carrying a DocumentsList is processed.
        if (o instanceof FundManager && arg instanceof DocumentsList) {

            for (Documents d : ((DocumentsList) arg).getDocumentsList()) {
                // A match needs both the version name and the type literal; later matches
                // overwrite earlier ones, and unmatched documents leave both URLs untouched.
                if (d.getDocumentName().equals("نسخه اولیه") && d.getDocumentTypeName().equals("اساسنامه")) {
                    prospectusUrl = d.getDocumentUrl();
                }
                if (d.getDocumentName().equals("نسخه نهایی") && d.getDocumentTypeName().equals("اساسنامه")) {
                    strategyUrl = d.getDocumentUrl();
                }
            }
        }
    }

    /**
     * Returns the fragment's context while attached, otherwise the application context, so a tap
     * after detach still has a Context.
     */
    public final Context getSafeContext() {
        Context ctx = getContext();
        if (ctx != null) return ctx;
        return AppContextHolder.getAppContext();
    }
}
