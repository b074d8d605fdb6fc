/*
 * Wraps an AccountStore created in the constructor and passes each add, remove, clear and get call
 * straight to it, returning the store's own results.
 */
package unnamed;

import com.rh.fund.network.model.orm_database.Account;

public class AccountHolder {
    public AccountStore store;


    public AccountHolder() {
        store = new AccountStore();
    }

    public boolean addAccount(Account account) {
        return store.addAccount(account);
    }

    public boolean removeAccount(Account account) {
        return store.removeAccount(account);
    }

    public void clear() {
        store.clear();
    }

    public Account getAccount() {
        return store.getAccount();
    }
}
