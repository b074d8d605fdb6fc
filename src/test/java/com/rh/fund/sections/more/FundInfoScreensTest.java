/*
 * Checks the more tab's fund information screens in a logged-in activity: what each screen shows
 * from the server's data, and which intents its buttons start. Each test routes the shared
 * navigator singleton to a screen with open, which waits until that fragment sits in the container
 * with a view. The test then reads the fragment's binding and pairs each click with clickAndCatch
 * to take the activity that click started. Document links are fetched over HTTP to check that they
 * return PDFs. The After hook resets the navigator's active flag.
 */
package com.rh.fund.sections.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.R;
import com.rh.fund.sections.about_us.AboutUsFragment;
import com.rh.fund.sections.contact.ContactFragment;
import com.rh.fund.network.model.fund.ContactInfo;
import com.rh.fund.sections.fund_members.FundMemberFragment;
import com.rh.fund.sections.prospectus_statute.ProspectusFragment;
import com.rh.fund.sections.prospectus_statute.StatuteFragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ContactInfoTask;
import unnamed.EducationFragment;
import unnamed.FragmentNavigator;
import unnamed.ProspectusFragments;

/** The fund's information screens of the more tab, against the stand-in server's params and data. */
public class FundInfoScreensTest extends LoggedInAgainstStandIn {
    /**
     * Navigation can finish later, so the wait needs two things: the navigator's tag must match
     * the route, and the container fragment must have a view. Returning earlier could hand back
     * the previous screen, or a fragment whose binding is not yet set.
     */
    private Fragment open(String route) {
        FragmentNavigator.getInstance().go(route);
        waitFor(() -> route.equals(FragmentNavigator.getInstance().getCurrentTag()) && shown() != null && shown().getView() != null);
        return shown();
    }

    @After
    public void leaveTheNavigatorIdle() {
        // The education screen marks the navigator active for the apps it opens; the next resume clears it.
        FragmentNavigator.getInstance().setActive(false);
    }

    private Fragment shown() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Robolectric's getNextStartedActivity takes the oldest intent the activity started and
     * removes it from the queue, so each click is matched to its own intent. It gives null when
     * nothing was started, and the caller then fails on that null.
     */
    private Intent clickAndCatch(View view) {
        view.performClick();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void aboutUsShowsTheFundsAboutUsParam() {
        AboutUsFragment about = (AboutUsFragment) open("about.us");
        waitFor(() -> "Sample Equity Fund invests in listed shares.".equals(about.binding.paramText.getText().toString()));
    }

    @Test
    public void contactDialsOpensTheSocialLinkAndShowsTheAddress() {
        ContactFragment contact = (ContactFragment) open("contact");
        // The phone number arrives asynchronously, so the test waits before clicking dial. The
        // dial intent carries the same number with a tel: prefix.
        waitFor(() -> "021-00000000".equals(contact.binding.phoneTextView.getText().toString()));
        Intent dial = clickAndCatch(contact.binding.dialButton);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-00000000", dial.getDataString());
        Intent social = clickAndCatch(contact.binding.socialNetworkLinkView);
        assertEquals(Intent.ACTION_VIEW, social.getAction());
        assertEquals("http://t.me/samplefund", social.getDataString());
        // The branch button shows the address in an alert dialog and starts no activity, so the
        // address is read from Robolectric's latest alert dialog.
        contact.binding.branchInfoButton.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("1 Sample Street", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void fundMembersShowTheFundsPeopleAndInvestmentManagers() {
        FundMemberFragment members = (FundMemberFragment) open("fund.member");
        // Each manager name is followed by a blank line, the last one included, so two names give
        // exactly this string.
        waitFor(() -> "A. Manager\n\nB. Analyst\n\n".equals(members.binding.investmentManagerNamesText.getText().toString()));
        waitFor(() -> members.binding.proctorLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, members.binding.auditorLayout.getVisibility());

        // contact info posted to the UI thread that runs only after the user has left the screen
        ContactInfo late = new ContactInfo();
        late.setTrusteeProfitName("C. Trustee");
        FragmentNavigator.getInstance().go("home");
        waitFor(() -> !members.isAdded());
        // The task runs on a fragment that is no longer added, and the test passes only if this
        // call does not throw.
        new ContactInfoTask(members, late).run();
    }

    /** The document the intent opens, fetched as the phone's viewer would: an HTTP 200 PDF. */
    private static String pdf(Intent view, String query) throws IOException {
        // The intent must point at the expected query. The same URL is then opened for real, and
        // any response other than a 200 with content type application/pdf fails.
        assertTrue(view.getDataString().endsWith(query));
        HttpURLConnection connection = (HttpURLConnection) new URL(view.getDataString()).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertEquals("application/pdf", connection.getContentType());
        try (InputStream in = connection.getInputStream()) {
            // ISO-8859-1 maps every byte to one character, so binary PDF bytes become a string
            // without decoding errors and the header and title can be searched as text.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void prospectusAndStatuteOpenTheFundsDocuments() throws IOException {
        ProspectusFragments tabs = (ProspectusFragments) open("prospectus.statute");
        // Gives the tab pages time to settle before they are taken from the pager adapter by
        // position: 0 is the prospectus and 1 is the statute.
        idle(500);
        ProspectusFragment prospectus = (ProspectusFragment) tabs.pagerAdapter.getItem(0);
        StatuteFragment statute = (StatuteFragment) tabs.pagerAdapter.getItem(1);
        String first = pdf(clickAndCatch(prospectus.binding.first), "customer/mobile/pdfs?dsCode=11049&fundMobInfoTypeId=1");
        assertTrue(first.startsWith("%PDF-") && first.contains("/Title (Prospectus, first version)"));
        String last = pdf(clickAndCatch(statute.binding.final1), "customer/mobile/pdfs?dsCode=11049&fundMobInfoTypeId=5");
        assertTrue(last.startsWith("%PDF-") && last.contains("/Title (Statute, final version)"));
    }

    @Test
    public void educationOpensAndSharesTheTutorialVideoAndPdf() {
        EducationFragment education = (EducationFragment) open("education");
        waitFor(() -> "https://fund.example.org/learning.mp4".equals(education.videoLink));
        // As the assertions show, the view bound as shareImage opens the video and closeImage
        // shares its link. backImage and logoImage do the same for the PDF link.
        Intent video = clickAndCatch(education.binding.shareImage);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(education.videoLink, video.getDataString());
        Intent share = clickAndCatch(education.binding.closeImage);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(education.videoLink, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(education.pdfLink, clickAndCatch(education.binding.backImage).getDataString());
        assertEquals(education.pdfLink, clickAndCatch(education.binding.logoImage).getStringExtra(Intent.EXTRA_TEXT));
    }
}
