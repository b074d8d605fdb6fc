/*
 * Covers the messages tab and the question form against the server's state after a login:
 * management messages marked read and the bottom-bar badge, the seeded answered question, paging
 * of personal messages, sending a question, the form's back arrow, an empty question, and the
 * screen's layout above the bottom bar. openMessages and openSendQuestion navigate by tag and wait
 * until the fragment is ready. myQuestions counts customer 501's questions in the server's list,
 * and touch sends a real down and up through the activity window.
 */
package com.rh.fund.sections.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.MessageManager;

import java.util.Arrays;
import java.util.stream.StreamSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import fundserver.FundState;
import unnamed.AccountFragment;
import unnamed.FragmentNavigator;
import unnamed.MessageAdapter;
import unnamed.MessageListAdapter;

/** The messages tab and the send-question form, from MainActivity after a login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MessagesFragmentTest extends LoggedInAgainstStandIn {
    private MessagesFragment openMessages() {
        FragmentNavigator.getInstance().go("message");
        // Waiting also for the pager adapter means the tab pages are set up before a test reads
        // them.
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof MessagesFragment
                && ((MessagesFragment) FragmentNavigator.getInstance().getCurrentFragment()).pagerAdapter != null);
        return (MessagesFragment) FragmentNavigator.getInstance().getCurrentFragment();
    }

    private SendQuestionFragment openSendQuestion() {
        FragmentNavigator.getInstance().go("send.question");
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof SendQuestionFragment);
        return (SendQuestionFragment) FragmentNavigator.getInstance().getCurrentFragment();
    }

    private long myQuestions() {
        // Counts only rows whose customerId is 501, the number the personal list should reach once
        // every page has loaded.
        return StreamSupport.stream(server.state().list("questions").spliterator(), false)
                .filter(q -> q.getAsJsonObject().get("customerId").getAsInt() == 501).count();
    }

    @Test
    public void openedManagementMessagesAreMarkedReadAndTheBadgeShowsWhileSomeAreUnread() {
        MessagesFragment messages = openMessages();
        assertTrue(messages.askQuestionAllowed);
        waitFor(() -> messages.managementFragment.adapter != null
                && messages.managementFragment.adapter.getItemCount() == 2
                && messages.managementFragment.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        View badge = controller.get().getBottomBar().binding.notificationIcon;
        // Two unread management messages make the badge show.
        assertEquals(View.VISIBLE, badge.getVisibility());

        ((MessageAdapter.MessageViewHolder) messages.managementFragment.binding.recyclerView
                .findViewHolderForAdapterPosition(0)).binding.container.performClick();
        // Opening a message records its id in MessageManager's read list.
        assertEquals(Arrays.asList(1L), MessageManager.getInstance().getReadMessageIds());
        // The badge stays while message 2 is unread.
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Row 1 may be off screen; scrolling first lets it get a view holder.
        messages.managementFragment.binding.recyclerView.scrollToPosition(1);
        waitFor(() -> messages.managementFragment.binding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        ((MessageAdapter.MessageViewHolder) messages.managementFragment.binding.recyclerView
                .findViewHolderForAdapterPosition(1)).binding.container.performClick();
        assertEquals(Arrays.asList(1L, 2L), MessageManager.getInstance().getReadMessageIds());
        // With both messages read the badge hides.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void theSeededAnsweredQuestionOpensToItsAnswer() {
        MessagesFragment messages = openMessages();
        waitFor(() -> messages.personalFragment.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        MessageListAdapter.MessageViewHolder row = (MessageListAdapter.MessageViewHolder)
                messages.personalFragment.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Every working day.", row.binding.result.getAnswerDesc());
        String sent = row.binding.senderText.getText().toString(); // the answer's date and time
        // The sender text holds the answer's date from two days back, a space, then its time.
        assertTrue(sent, sent.contains(FundState.daysAgo(2) + " ") && sent.contains("10:30"));
        row.binding.container.performClick();
        assertTrue(row.binding.expanded);
    }

    @Test
    public void personalMessagesArePagedOnScroll() {
        for (int i = 0; i < 25; i++) {
            // Each copy keeps every field of the first seeded question except the id and text, so
            // 25 more rows join the list.
            JsonObject q = server.state().list("questions").get(0).getAsJsonObject().deepCopy();
            q.addProperty("questionId", server.state().nextId());
            q.addProperty("questionDesc", "Question " + i);
            server.state().list("questions").add(q);
        }
        MessagesFragment messages = openMessages();
        // The first page holds 20 rows.
        waitFor(() -> messages.personalFragment.adapter != null && messages.personalFragment.adapter.getItemCount() == 20);
        idle(500);
        // Reaching the page's last row loads further pages until every question of customer 501 is
        // listed.
        messages.personalFragment.binding.recyclerView.scrollToPosition(19);
        waitFor(() -> messages.personalFragment.adapter.getItemCount() == myQuestions());
    }

    @Test
    public void aSentQuestionGetsATicketAndAppearsInPersonalMessages() {
        int before = server.state().list("questions").size();
        SendQuestionFragment form = openSendQuestion();
        form.binding.questionInput.setText("When is the profit paid?");
        form.binding.submitButton.performClick();
        // The form is locked for 16 seconds after a send.
        assertTrue(form.binding.mSending);
        waitFor(() -> "success.operation".equals(FragmentNavigator.getInstance().getCurrentTag()));
        assertEquals(before + 1, server.state().list("questions").size());
        // The new question is appended, so it sits at the old size as index; its id is the ticket
        // the success screen must show.
        String ticket = server.state().list("questions").get(before).getAsJsonObject().get("questionId").getAsString();
        String shown = ((AccountFragment) FragmentNavigator.getInstance().getCurrentFragment()).source;
        assertTrue(shown, shown.contains(ticket));
        // Once the 16 seconds have passed, the form's sending flag clears.
        idle(16000);
        assertFalse(form.binding.mSending);

        MessagesFragment messages = openMessages();
        waitFor(() -> messages.personalFragment.adapter != null
                && messages.personalFragment.adapter.results.stream()
                        .anyMatch(r -> "When is the profit paid?".equals(r.getQuestionDesc())));
    }

    @Test
    public void theQuestionFormsBackArrowReturnsToTheTabsPagesAndBottomBar() {
        MessagesFragment messages = openMessages();
        messages.binding.sendQuestionButton.performClick();
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof SendQuestionFragment);
        // The bottom bar hides while the form is open.
        assertFalse(controller.get().getBottomBar().isShowing());
        ((SendQuestionFragment) FragmentNavigator.getInstance().getCurrentFragment()).binding.imageBack.performClick();
        waitFor(() -> messages.isResumed() && messages.binding.tabLayout.getTabCount() == 2);
        // Back restores the same pager adapter instance, not a new one, and the management page's
        // view hangs directly off the pager.
        assertSame(messages.pagerAdapter, messages.binding.viewPager.getAdapter());
        waitFor(() -> messages.managementFragment.getView() != null);
        assertSame(messages.binding.viewPager, messages.managementFragment.getView().getParent());
        assertTrue(controller.get().getBottomBar().isShowing());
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

    /** A finger's tap at the middle of a view, through the window as Android delivers it. */
    private void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's centre in window coordinates; dispatching through the activity lets normal
        // hit-testing pick the view, so a view lying on top would take the tap.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a tap.
        controller.get().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        controller.get().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1000);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths
    public void theScreensEndAboveTheBarWhoseChosenMessagesLabelKeepsToOneLine() {
        MainActivity activity = controller.get();
        FragmentNavigator.getInstance().go("home");
        idle(1000);
        activity.setBottomBarVisible(false); // as showHome does after a login
        idle(1000);
        // The tab is tapped through the window, as a finger would.
        touch(activity.getBottomBar().findViewById(R.id.fl_messages));
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof MessagesFragment
                && ((MessagesFragment) FragmentNavigator.getInstance().getCurrentFragment()).pagerAdapter != null);
        idle(1000);
        TextView label = activity.getBottomBar().findViewById(R.id.txt_messages);
        assertEquals(1, label.getLineCount());
        // The label keeps to one line, and the word's measured width fits inside it.
        assertTrue(label.getPaint().measureText("Messages") <= label.getWidth());

        MessagesFragment messages = (MessagesFragment) FragmentNavigator.getInstance().getCurrentFragment();
        messages.binding.viewPager.setCurrentItem(0, false); // the management page offers the question form
        idle(1000);
        View container = activity.findViewById(R.id.container);
        int[] bar = new int[2];
        activity.getBottomBar().getLocationInWindow(bar);
        // The fragment container must end at or above the bar's top edge.
        assertTrue(container.getBottom() <= bar[1]);
        int[] pager = new int[2], send = new int[2];
        messages.binding.viewPager.getLocationInWindow(pager);
        messages.binding.sendQuestionButton.getLocationInWindow(send);
        assertEquals(send[1], pager[1] + messages.binding.viewPager.getHeight()); // the list reaches the send row
        touch(((MessageAdapter.MessageViewHolder) messages.managementFragment.binding.recyclerView
                .findViewHolderForAdapterPosition(0)).binding.container); // through the box that lies over the pager
        assertEquals(Arrays.asList(1L), MessageManager.getInstance().getReadMessageIds());
        touch(messages.binding.sendQuestionButton);
        // The send row took the tap and opened the form.
        assertTrue(FragmentNavigator.getInstance().getCurrentFragment() instanceof SendQuestionFragment);
        assertEquals(((View) container.getParent()).getHeight(), container.getHeight()); // the bar is hidden
    }
}
