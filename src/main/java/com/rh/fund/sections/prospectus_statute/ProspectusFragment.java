/*
 * Shows two buttons that each open a PDF document for the current branch, with type ids 1 and 2.
 * onCreateView builds the endpoint from the API base URL, the debug flag and the trimmed branch
 * code, then wires each button to RestErrorParser.openDocument. The fragment observes the
 * FundManager singleton from onCreate until onDetach. Its update callback overwrites the two
 * stored URLs when a DocumentsList arrives.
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
import unnamed.ProspectusBinding;
import unnamed.RestErrorParser;
import unnamed.ThemeManager;

public class ProspectusFragment extends Fragment implements Observer {

    public ProspectusBinding binding;
    public Branch branch;
    public String url;
    /**
     * Preset in onCreateView to the type 1 query URL, and replaced by update when a matching
     * document arrives.
     */
    public String prospectusUrl;
    public String strategyUrl;

    public static ProspectusFragment newInstance() {
        Bundle args = new Bundle();
        ProspectusFragment fragment = new ProspectusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Applies the theme background to the root parentLayout, so binding must already be inflated
     * when this runs.
     */
    public final void showLoader() {
        ThemeManager.getInstance().applyThemeBackground(binding.parentLayout, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists, so update can run while binding is still null; update
        // touches only the URL fields, never views.
        FundManager.getInstance().addObserver(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProspectusBinding.inflate(inflater, container, false);

        // With debug on this is BASE_URL + "customer/test/mobile/pdfs"; with debug off the "test/"
        // segment is dropped.
        url = ApiClient.BASE_URL + "customer/" + (SettingsManager.getInstance().isDebugMode() ? "test/" : "") + "mobile/pdfs";
        branch = AccountManager.getInstance().getCurrentBranch();
        // Needs a non-null current branch with a non-null code; a code of " 12 " yields url +
        // "?dsCode=12&fundMobInfoTypeId=1".
        prospectusUrl = url + "?dsCode=" + branch.getBranchCode().trim() + "&fundMobInfoTypeId=1";
        strategyUrl = url + "?dsCode=" + branch.getBranchCode().trim() + "&fundMobInfoTypeId=2";


        // The stored URL serves only as a null gate; openDocument receives the base url, the
        // trimmed code and the type id "1" as separate arguments.
        binding.first.setOnClickListener(v -> {
            if (prospectusUrl != null)
                RestErrorParser.openDocument(getSafeContext(), url, branch.getBranchCode().trim(), "1");
        });

        binding.final1.setOnClickListener(v -> {
            if (strategyUrl != null)
                RestErrorParser.openDocument(getSafeContext(), url, branch.getBranchCode().trim(), "2");
        });

        showLoader();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the binding from its views when the view hierarchy is torn down; a later
        // onCreateView inflates a fresh binding.
        binding.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Paired with addObserver in onCreate, so updates keep arriving while the fragment is
        // attached but has no view.
        FundManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), ProspectusFragment.class.getSimpleName());
    }

    @Override
    public void update(Observable o, Object arg) {
        // Notifications from other observables, and payloads of other types, are ignored.
        if (o instanceof FundManager && arg instanceof DocumentsList) {
            for (Documents d : ((DocumentsList) arg).getDocumentsList()) {
                // Matches exact name and type strings; if several documents match, the last one in
                // list order wins, and a null name or type throws NullPointerException.
                if (d.getDocumentName().equals("نسخه اولیه") && d.getDocumentTypeName().equals("امیدنامه")) {
                    prospectusUrl = d.getDocumentUrl();
                }
                if (d.getDocumentName().equals("نسخه نهایی") && d.getDocumentTypeName().equals("امیدنامه")) {
                    strategyUrl = d.getDocumentUrl();
                }
            }
        }
    }

    /**
     * Falls back to the context from AppContextHolder when the fragment has no context, so a late
     * click still gets a Context.
     */
    public final Context getSafeContext() {
        Context ctx = getContext();
        if (ctx != null) return ctx;
        return AppContextHolder.getAppContext();
    }
}
