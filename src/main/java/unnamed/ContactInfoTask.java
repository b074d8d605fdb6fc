package unnamed;

import com.rh.fund.network.model.fund.ContactInfo;
import com.rh.fund.sections.fund_members.FundMemberFragment;

/**
 * Binds the fund's contact info on FundMemberFragment, posted to the UI thread.
 */
public class ContactInfoTask implements Runnable {

    public final FundMemberFragment fragment;
    public final ContactInfo contactInfo;

    public ContactInfoTask(FundMemberFragment fragment, ContactInfo contactInfo) {
        this.fragment = fragment;
        this.contactInfo = contactInfo;
    }

    @Override
    public void run() {
        FundMemberFragment.pushContactInfo(fragment, contactInfo);
    }
}
