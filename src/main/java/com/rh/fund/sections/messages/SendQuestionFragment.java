/*
 * Shows the form that sends a support question. A guest types a phone number and needs a selected
 * branch, while a logged-in user's national code and mobile number come from the stored profile. A
 * valid submit hides the keyboard, starts a countdown that marks the form as sending, and hands a
 * SendQuestion to MessageManager. The ticket observer lives from onCreate to onDestroy and opens
 * the success screen with the returned ticket number. A separate FundManager observer, tied to the
 * view, enables the form from the ALLOW_ASK_Question parameter, and the bottom bar stays hidden
 * while the view exists.
 */
package com.rh.fund.sections.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.MessageManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.order.AppParam;
import com.rh.fund.network.model.orm_database.ProfileInfo;
import com.rh.fund.network.model.supportMessages.SendQuestion;
import com.rh.fund.network.model.supportMessages.TicketNumber;

import java.util.Observable;
import java.util.Observer;

import unnamed.BackPressable;
import unnamed.ContextProvider;
import unnamed.FragmentNavigator;
import unnamed.FragmentSendQuestionBinding;
import unnamed.QuestionCountDownTimer;
import unnamed.RestErrorParser;
import unnamed.ThemeColors;

public class SendQuestionFragment extends Fragment implements BackPressable, Observer {

    /**
     * Inflated in onCreateView and unbound in onDestroyView; update writes to it, so its observer
     * must be removed with the view.
     */
    public FragmentSendQuestionBinding binding;
    /**
     * Holds the one running timer, so a new submit can cancel the old one.
     */
    public CountDownTimer countDownTimer;
    /**
     * Kept in a field so that onDestroy passes the same instance to deleteObserver; a new lambda
     * would not match and would stay registered.
     */
    private Observer ticketObserver;

    public static FragmentSendQuestionBinding getBinding(SendQuestionFragment fragment) {
        return fragment.binding;
    }

    public static SendQuestionFragment newInstance() {
        Bundle args = new Bundle();
        SendQuestionFragment fragment = new SendQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void onSubmitClick(View view) {

            // Clears any earlier error so that each attempt shows only its own message.
            binding.errorView.clearError();

        // Both values start empty: a guest sends no national code, and a logged-in user without a
        // stored profile sends an empty cell number.
        String cellNumber = "";
        String nationalCode = "";

        if (!AccountManager.getInstance().isLoggedIn()) {

            // A guest with an empty branch code gets an error and nothing is sent.
            if (AccountManager.getInstance().getCurrentBranch().getBranchCode().equals("")) {
                binding.errorView.showError(getSafeContext().getResources().getString(R.string.error_fund_not_selected));
                return;
            }
            // Returns without any message of its own; whatever the input shows is up to the input.
            if (binding.phoneInput.isInvalid()) {
               return;
            }

            cellNumber = binding.phoneInput.getText().toString();

        }else {

            // Looked up once. The national code prefers getProfileInfo and falls back to this
            // result, but the mobile number comes only from this result.
            ProfileInfo profileInfo = AccountManager.getInstance().findProfileInfo();

            if (AccountManager.getInstance().getProfileInfo() != null) {
                nationalCode = AccountManager.getInstance().getProfileInfo().getNationalCode();
            } else if (profileInfo != null){
                nationalCode = profileInfo.getNationalCode();
            }

            if (profileInfo != null){
                cellNumber = profileInfo.getMobileNumber();
            }
        }

        // The question is checked after the identity checks, so a guest whose phone number is
        // invalid never reaches this check.
        if (binding.questionInput.isInvalid()) {
            return;
        }

        String branchCode = AccountManager.getInstance().getCurrentBranch().getBranchCode();
        SendQuestion sendQuestion = new SendQuestion(cellNumber, binding.questionInput.getText().toString());

        RestErrorParser.hideKeyboard(getActivity());
        // The countdown and its sending flag start before the send call, whatever the reply turns
        // out to be.
        startCountdown();
        MessageManager.getInstance().sendQuestion(sendQuestion, branchCode, nationalCode);

    }

    /**
     * Start the countdown to be able to send question again
     */
    public final void startCountdown() {
        // Cancelling first means two timers never run at once when submit is pressed again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        binding.setSending(true);
        // start() returns the timer itself, which is kept so the next call can cancel it.
        countDownTimer = new QuestionCountDownTimer(this, 16000, 1000).start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered for the whole life of the fragment rather than its view, so a ticket that
        // arrives while the view is gone still opens the success screen.
        ticketObserver = (o, arg) -> {
            if (o instanceof MessageManager) {
                if (arg instanceof TicketNumber) {
                    String message = "ارسال با موفقیت انجام شد \n  کد پیگیری شما : %s";
                    TicketNumber ticketNumber = (TicketNumber) arg;
                    // The template's %s is filled with the ticket number, and its newline puts
                    // that number on a second line.
                    String result = String.format(message, ticketNumber.getTicketNumber());
                    FragmentNavigator.getInstance().navigateSync("success.operation", result, false);

                }
            }
        };
        MessageManager.getInstance().addObserver(ticketObserver);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSendQuestionBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // The guest flag follows login state, sending starts off, and the form is allowed until
        // FundManager reports otherwise.
        binding.setGuest(!AccountManager.getInstance().isLoggedIn());
        binding.setSending(false);
        binding.setAllowed(true);

        // Registered before the request, as in MessagesFragment, so a notification sent during
        // loadForBranch still reaches update.
        FundManager.getInstance().addObserver(this);
        FundManager.getInstance().loadForBranch("ALLOW_ASK_Question");

        Drawable drawable = AppCompatResources.getDrawable(getSafeContext(),
                R.drawable.background_rounded_message);
        // DrawableCompat.wrap lets setTint work on older platform versions before the tinted
        // drawable becomes the background.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable,
                ThemeColors.getInstance().getThemedColor("text_back_boc"));

        binding.questionBackground.setBackground(drawable);


        ((MainActivity) getActivity()).getBottomBar().hide();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
        // Pairs with the addObserver call on FundManager in onCreateView.
        FundManager.getInstance().deleteObserver(this);
        // Pairs with the bottom bar's hide in onCreateView.
        ((MainActivity) getActivity()).getBottomBar().show();
    }

    /**
     * Pairs with the MessageManager registration in onCreate, ending ticket handling when the
     * fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        MessageManager.getInstance().deleteObserver(ticketObserver);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(getActivity() != null) {
            FundApplication.getInstance().trackScreen(getActivity(), SendQuestionFragment.class.getSimpleName());
        }
    }

    /**
     * Any value above 0 enables the form. For example, 0.5 enables it here, while MessagesFragment
     * treats only exactly 1.0 as allowed.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof FundManager) {
            if (arg instanceof AppParam) {
                AppParam param = (AppParam) arg;
                if ("ALLOW_ASK_Question".equals(param.getParamCode())) {
                    if (param.getParamValue() > 0) {
                        binding.setAllowed(true);
                    } else {
                        binding.setAllowed(false);
                    }
                }
            }
        }
    }

    /**
     * Clears the navigator tag before the activity handles back, so the tag no longer names this
     * screen.
     */
    @MainThread
    public void onBackClick(View view) {
        if(getActivity() != null) {
            FragmentNavigator.getInstance().setCurrentTag("");
            getActivity().onBackPressed();
        }
    }

    /**
     * Only clears the current tag.
     */
    @Override
    public void onBackPressed() {
        FragmentNavigator.getInstance().setCurrentTag("");
    }

    public final Context getSafeContext() {
        Context context = getContext();
        if (context != null) {
            return context;
        }
        return ContextProvider.getAppContext();
    }
}
