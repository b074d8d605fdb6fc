/*
 * Shows the fund's contact details. onCreateView inflates the binding in a loading state,
 * registers with FundManager and asks it to load branch details. When the manager notifies with a
 * ContactInfo, update switches to the UI thread and bindContactInfo fills the binding, clears the
 * loading state and wires the social network and branch buttons. The phone text and the dial
 * button share one listener that opens the dialer. The observer is removed in onDetach.
 */
package com.rh.fund.sections.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.R;
import com.rh.fund.managers.FundManager;
import com.rh.fund.network.model.fund.ContactInfo;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.ContactBinding;
import unnamed.RestErrorParser;
import unnamed.ThemeManager;

/**
 * A simple {@link Fragment} subclass.
 */
public class ContactFragment extends Fragment implements Observer {

    /**
     * Shared by the phone text view and the dial button, so both open the same dial intent.
     */
    public View.OnClickListener dialListener;

    public ContactBinding binding;

    public ContactFragment() {
        // Required empty public constructor
    }

    //newInstance
    public static ContactFragment newInstance() {
        ContactFragment fragment = new ContactFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    public final void applyTheme() {
        ThemeManager.getInstance().applyThemeBackground(binding.backgroundLayout, true);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = ContactBinding.inflate(inflater,container,false);

        // The loading state stays on until bindContactInfo receives data and switches it off.
        binding.setLoading(true);

        // Registered before loadBranchDetail is called, so a reply delivered through the observer
        // is not missed.
        FundManager.getInstance().addObserver(this);

        dialListener = v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);

            // Reads the number from the text view at tap time, so it dials whatever text that view
            // shows at that moment.
            intent.setData(Uri.parse("tel:" + binding.phoneTextView.getText().toString()));
            startActivity(intent);


        };



        binding.phoneTextView.setOnClickListener(dialListener);
        binding.dialButton.setOnClickListener(dialListener);

        // Uses getSafeContext so the title still resolves if getContext returns null.
        binding.titleTextView.setText(getSafeContext().getResources().getString(R.string.contact_fund));
        applyTheme();

        //send a request to get branch detail
        FundManager.getInstance().loadBranchDetail();

        Log.e("callContactInfo", "callContactInfo");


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

        // Registration happens on every onCreateView but removal only here. java.util.Observable
        // ignores an observer that is already registered, so a recreated view does not add a
        // second entry.
        FundManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), ContactFragment.class.getSimpleName());
    }

    @Override
    public void update(Observable o, Object arg) {
        // Needs an attached activity to reach the UI thread; a notification that arrives while
        // detached is dropped.
        if (o instanceof FundManager && getActivity() != null && arg instanceof ContactInfo) {
            ContactInfo contactInfo = (ContactInfo) arg;
            getActivity().runOnUiThread(() -> bindContactInfo(contactInfo));
        }
    }

    /**
     * Falls back to the application-wide context from AppContextHolder when the fragment has none,
     * so resource lookups and dialogs in the click listeners still get a context.
     */
    public final Context getSafeContext() {

        Context context = getContext();
        if (context == null) {
            context = AppContextHolder.getContext();
        }
        return context;
    }

    public final void bindContactInfo(ContactInfo contactInfo) {
        binding.setContactInfo(contactInfo);
        binding.setLoading(false);

        binding.socialNetworkLinkView.setLinksClickable(true);
        binding.socialNetworkLinkView.setOnClickListener(v -> {
            String uri = contactInfo.getSocialNetworkAddress().startsWith("http") ? "" : "http://";

            uri  += contactInfo.getSocialNetworkAddress();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        });

        // A null or empty address hides the social network row. The click listener above is still
        // attached to it.
        if (contactInfo.getSocialNetworkAddress() == null || contactInfo.getSocialNetworkAddress().isEmpty()) {
            binding.setSocialNetworkVisible(false);
        }

        binding.socialNetworkButton.setOnClickListener(v -> {
            String socialNetworkAddress = contactInfo.getSocialNetworkAddress();
            // Shows the raw social network address in an info dialog, titled from a string
            // resource.
            RestErrorParser.showInfoDialog(getSafeContext(), getSafeContext().getResources().getString(R.string.contact_info_socialnetwork_address), socialNetworkAddress);
        });

        binding.branchInfoButton.setOnClickListener(v -> {
            String mainAddress = contactInfo.getMainAddress();
            String branchInfoTitle = getSafeContext().getResources().getString(R.string.contact_info_branch_info);
            // Shows the main address in an info dialog under the branch info title.
            RestErrorParser.showInfoDialog(getSafeContext(), branchInfoTitle, mainAddress);
        });
    }

}
