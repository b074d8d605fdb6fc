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
import com.rh.fund.sections.fund_members.FundMemberFragment;
import com.rh.fund.sections.prospectus_statute.ProspectusFragment;
import com.rh.fund.sections.prospectus_statute.StatuteFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.EducationFragment;
import unnamed.FragmentNavigator;
import unnamed.ProspectusFragments;

/** The fund's information screens of the more tab, against the stand-in server's params and data. */
public class FundInfoScreensTest extends LoggedInAgainstStandIn {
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
        waitFor(() -> "021-00000000".equals(contact.binding.phoneTextView.getText().toString()));
        Intent dial = clickAndCatch(contact.binding.dialButton);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-00000000", dial.getDataString());
        Intent social = clickAndCatch(contact.binding.socialNetworkLinkView);
        assertEquals(Intent.ACTION_VIEW, social.getAction());
        assertEquals("http://t.me/samplefund", social.getDataString());
        contact.binding.branchInfoButton.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("1 Sample Street", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void fundMembersShowTheFundsPeopleAndInvestmentManagers() {
        FundMemberFragment members = (FundMemberFragment) open("fund.member");
        waitFor(() -> "A. Manager\n\nB. Analyst\n\n".equals(members.binding.investmentManagerNamesText.getText().toString()));
        waitFor(() -> members.binding.proctorLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, members.binding.auditorLayout.getVisibility());
    }

    @Test
    public void prospectusAndStatuteOpenTheFundsDocuments() {
        ProspectusFragments tabs = (ProspectusFragments) open("prospectus.statute");
        idle(500);
        ProspectusFragment prospectus = (ProspectusFragment) tabs.pagerAdapter.getItem(0);
        StatuteFragment statute = (StatuteFragment) tabs.pagerAdapter.getItem(1);
        assertTrue(clickAndCatch(prospectus.binding.first).getDataString().endsWith("customer/mobile/pdfs?dsCode=11049&fundMobInfoTypeId=1"));
        assertTrue(clickAndCatch(statute.binding.final1).getDataString().endsWith("customer/mobile/pdfs?dsCode=11049&fundMobInfoTypeId=5"));
    }

    @Test
    public void educationOpensAndSharesTheTutorialVideoAndPdf() {
        EducationFragment education = (EducationFragment) open("education");
        waitFor(() -> "https://fund.example.org/learning.mp4".equals(education.videoLink));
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
