/*
 * Builds AccountInfoFragment2 without an activity: the binding is inflated by hand under the light
 * theme, and AccountManager's shared instance is given a new CustomerInfo. loadAccountInfo must
 * copy saved values into the fields. Once fillEditTexts has run and a text watcher is attached,
 * text set on the phone and email fields must be written into that same CustomerInfo object, while
 * the postal code already there stays.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.CustomerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The contact step of registration (AccountInfoFragment2 on fragment_contact_info): what the user
 * types is kept in the customer info as it is typed; saved entries are shown when the step opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoStepTest {

    @Test
    public void savedEntriesShowAndTypedOnesAreKept() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        AccountManager manager = AccountManager.getInstance();
        manager.addObserver((o, arg) -> { });
        CustomerInfo info = new CustomerInfo();
        manager.customerInfo = info;

        AccountInfoFragment2 fragment = new AccountInfoFragment2();
        fragment.binding = FragmentContactInfoBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.LightTheme)));
        info.setPostalCode("1234567890");
        fragment.loadAccountInfo();
        assertEquals("1234567890", fragment.binding.postalCode.getText().toString());

        fragment.fillEditTexts();
        // Only the phone field gets this watcher, yet the email is still expected in the info, so
        // a listener added before this line must carry the email field.
        fragment.binding.phone.addTextChangedListener(new AccountInfoTextWatcher(fragment));
        fragment.binding.email.setText("a@b.c");
        fragment.binding.phone.setText("02188776655");
        assertEquals("02188776655", info.getPhone());
        assertEquals("a@b.c", info.getEmail());
        assertEquals("1234567890", info.getPostalCode());
    }
}
