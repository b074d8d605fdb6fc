package com.rh.fund.sections.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.rh.fund.MainActivity;
import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.Captcha;
import com.rh.fund.network.model.account.UserCredential;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.rest.ApiClient;
import com.rh.fund.network.rest.ApiInterface;
import com.rh.fund.network.rest.RestConnectionManager;

import java.time.Duration;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fundserver.FundServer;
import unnamed.AccountFragment;
import com.rh.fund.LoggedInAgainstStandIn;

import unnamed.FragmentNavigator;
import unnamed.SplashFragments;

/** The messages tab and the send-question form, from MainActivity after a login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MessagesFragmentTest extends LoggedInAgainstStandIn {
    private MessagesFragment openMessages() {
        FragmentNavigator.getInstance().go("message");
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof MessagesFragment
                && ((MessagesFragment) FragmentNavigator.getInstance().getCurrentFragment()).pagerAdapter != null);
        return (MessagesFragment) FragmentNavigator.getInstance().getCurrentFragment();
    }

    private SendQuestionFragment openSendQuestion() {
        FragmentNavigator.getInstance().go("send.question");
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof SendQuestionFragment);
        return (SendQuestionFragment) FragmentNavigator.getInstance().getCurrentFragment();
    }

    @Test
    public void messagesTabShowsTheFundsManagementMessages() {
        MessagesFragment messages = openMessages();
        assertTrue(messages.askQuestionAllowed);
        waitFor(() -> messages.managementFragment.adapter != null
                && messages.managementFragment.adapter.getItemCount() == 2);
    }

    @Test
    public void aSentQuestionGetsATicketAndAppearsInPersonalMessages() {
        int before = server.state().list("questions").size();
        SendQuestionFragment form = openSendQuestion();
        form.binding.questionInput.setText("When is the profit paid?");
        form.binding.submitButton.performClick();
        waitFor(() -> "success.operation".equals(FragmentNavigator.getInstance().getCurrentTag()));
        assertEquals(before + 1, server.state().list("questions").size());
        String ticket = server.state().list("questions").get(before).getAsJsonObject().get("questionId").getAsString();
        String shown = ((AccountFragment) FragmentNavigator.getInstance().getCurrentFragment()).source;
        assertTrue(shown, shown.contains(ticket));

        MessagesFragment messages = openMessages();
        waitFor(() -> messages.personalFragment.adapter != null
                && messages.personalFragment.adapter.results.stream()
                        .anyMatch(r -> "When is the profit paid?".equals(r.getQuestionDesc())));
    }

    @Test
    public void anEmptyQuestionIsFlaggedAndNotSent() {
        int before = server.state().list("questions").size();
        SendQuestionFragment form = openSendQuestion();
        form.binding.questionInput.setText("");
        form.binding.submitButton.performClick();
        idle(1000);
        assertNotNull(form.binding.questionInput.getError());
        assertEquals(before, server.state().list("questions").size());
        assertTrue(FragmentNavigator.getInstance().getCurrentFragment() instanceof SendQuestionFragment);
    }
}
