/*
 * Opens the investor requests screen through FragmentNavigator in the base class's logged-in
 * activity. It checks that the list is filled from the server's answer: exactly one request, with
 * fund order id 900, whose row text holds the amount written with thousands separators.
 */
package com.rh.fund.sections.user_requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rh.fund.LoggedInAgainstStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentNavigator;

/** The investor requests screen, from MainActivity after a login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserRequestFragmentTest extends LoggedInAgainstStandIn {
    @Test
    public void myRequestsComeFromTheServer() {
        FragmentNavigator.getInstance().go("user.request");
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof UserRequestFragment);
        UserRequestFragment requests = (UserRequestFragment) FragmentNavigator.getInstance().getCurrentFragment();
        // Waiting for the fragment alone is not enough; the test also waits until the list has an
        // adapter before it reads the requests.
        waitFor(() -> requests.listView.getAdapter() != null);
        assertEquals(1, requests.requests.size());
        assertEquals(900, requests.requests.get(0).getFundOrderId());
        assertTrue(requests.listView.getAdapter().getItem(0).toString().contains("2,010,000"));
    }
}
