package unnamed;

import com.orm.SugarRecord;
import com.rh.fund.network.model.orm_database.Account;

import java.util.List;

/**
 * Keeps the saved accounts in the Sugar ORM table of Account; AccountHolder forwards to it.
 */
public class AccountStore {

    public boolean addAccount(Account account) {
        return account.save() > 0;
    }

    public boolean removeAccount(Account account) {
        return account.delete();
    }

    public void clear() {
        SugarRecord.deleteAll(Account.class);
    }

    public Account getAccount() {
        List<Account> accounts = SugarRecord.find(Account.class, "is_active = ?", "1");
        return accounts.isEmpty() ? null : accounts.get(0);
    }
}
