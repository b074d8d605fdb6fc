/*
 * Shows a fund's member details: when its view is created it registers as an observer of the
 * FundManager singleton, turns on the progress view and asks the manager to load branch detail and
 * fund info. Notifications reaching update are sorted by payload type, ContactInfo or
 * InvestmentManagerNameList, and wrapped in tasks run on the UI thread. The static push methods
 * forward such a payload to the matching bind method. The shared binding field is valid from
 * onCreateView to onDestroyView, while the observer registration lasts until onDetach.
 */
package com.rh.fund.sections.fund_members;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.R;
import com.rh.fund.managers.FundManager;
import com.rh.fund.network.model.fund.ContactInfo;
import com.rh.fund.network.model.fund.InvestmentManagerName;
import com.rh.fund.network.model.fund.InvestmentManagerNameList;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.ContactInfoTask;
import unnamed.FundMembersBinding;
import unnamed.ManagerNameListTask;
import unnamed.ProgressViewHelper;

public class FundMemberFragment extends Fragment implements Observer {

    /**
     * Created in onCreateView and unbound in onDestroyView, so any use outside that window touches
     * a binding with no live view.
     */
    public FundMembersBinding binding;


    /**
     * Attaches an empty argument Bundle, so getArguments returns a non-null bundle even though
     * nothing is passed.
     */
    public static FundMemberFragment newInstance(){
        FundMemberFragment fragment = new FundMemberFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public final void showLoading(){
        ProgressViewHelper.getInstance().showProgress(binding.progressView, true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FundMembersBinding.inflate(inflater, container, false);
        binding.setLoading(true);
        // Registering before the load calls below means a notification those loads raise is not
        // missed.
        FundManager.getInstance().addObserver(this);
        showLoading();
        binding.titleText.setText(getActivity().getResources().getString(R.string.fund_members));
        FundManager.getInstance().loadBranchDetail();
        FundManager.getInstance().loadFundInfo();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onDetach(){
        super.onDetach();
        // Paired with the addObserver in onCreateView, so the singleton stops notifying this
        // fragment once it leaves its activity.
        FundManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onStart(){
        super.onStart();
        if (getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(), FundMemberFragment.class.getSimpleName());
        }
    }

    @Override
    public void update(Observable observable, Object o){
        // Without an attached activity there is nowhere to post UI work, so the notification is
        // dropped, as is any payload of another type.
        if(observable instanceof FundManager && getActivity() != null){
            if(o instanceof ContactInfo){
                // Observable calls update on whatever thread called notifyObservers, so view
                // changes are posted to the UI thread.
                getActivity().runOnUiThread(new ContactInfoTask(this, (ContactInfo)o));
            }else if(o instanceof InvestmentManagerNameList){
                getActivity().runOnUiThread(new ManagerNameListTask(this, (InvestmentManagerNameList)o));
            }
        }
    }

    // Entry points for the tasks posted to the UI thread
    public static void pushContactInfo(FundMemberFragment fragment, ContactInfo capacity){
        fragment.bindContactInfo(capacity);
    }

    public static void pushManagerNameList(FundMemberFragment fragment, InvestmentManagerNameList managerNameDataModel){
        fragment.bindManagerNameList(managerNameDataModel);
    }

    public final void bindContactInfo(final ContactInfo contactInfo){
        binding.setContactInfo(contactInfo);
        //با تغيير وضعيت اين متغير ، لود پروگرس تمام شده و کانتنت هاي صفحه نمايش داده ميشود
        binding.setLoading(false);
        // Each null or empty name hides its row; rows are only ever hidden here, so a later
        // ContactInfo that has the name does not bring a hidden row back.
        if (contactInfo.getManagerName() == null || contactInfo.getManagerName().isEmpty()){
            binding.managerLayout.setVisibility(View.GONE);
        }
        if (contactInfo.getAuditorName() != null && !contactInfo.getAuditorName().isEmpty()){
            binding.auditorNameText.setSelected(true);
        }else {
            binding.auditorLayout.setVisibility(View.GONE);
        }
        if (contactInfo.getTrusteeName() == null || contactInfo.getTrusteeName().isEmpty()){
            binding.trusteeLayout.setVisibility(View.GONE);
        }
        if (contactInfo.getExecutionManagerName() == null || contactInfo.getExecutionManagerName().isEmpty()) {
            binding.executionManagerLayout.setVisibility(View.GONE);
            binding.executionManagerDivider.setVisibility(View.GONE);
        }
        if (contactInfo.getRegistrationManagerName() == null || contactInfo.getRegistrationManagerName().isEmpty()) {
            binding.registrationManagerLayout.setVisibility(View.GONE);
        }
        // Besides null or empty, the row is hidden when the value exactly equals the localized
        // not_have string; a value differing only in spacing or case stays visible.
        if (contactInfo.getTrusteeProfitName() == null
                || contactInfo.getTrusteeProfitName().isEmpty()
                || contactInfo.getTrusteeProfitName().equals(binding.getRoot().getContext().getString(R.string.not_have))
        ){
            binding.trusteeProfitLayout.setVisibility(View.GONE);
            binding.trusteeProfitDivider.setVisibility(View.GONE);
        }
        if (contactInfo.getProctorName() != null && !contactInfo.getProctorName().isEmpty()){
            binding.proctorNameText.setSelected(true);
        }else {
            binding.proctorLayout.setVisibility(View.GONE);
        }
    }

    public void showManagerNames(InvestmentManagerNameList managerName) {
        List<InvestmentManagerName> list = managerName.getInvestmentManagerNameList();
        // Each name is followed by two newlines, so names A and B give "A\n\nB\n\n" with a
        // trailing gap, and an empty list clears the text.
        String names = "";
        for (InvestmentManagerName name: list){
            names += (name.getInvestmentManagerName() + "\n\n");
        }
        binding.investmentManagerNamesText.setText(names);
    }

    public final void bindManagerNameList(InvestmentManagerNameList managerNameDataModel){
        showManagerNames(managerNameDataModel);
    }
}
