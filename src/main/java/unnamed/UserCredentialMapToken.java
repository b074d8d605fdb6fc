/*
 * Subclassing Gson's TypeToken fixes Map<String, UserCredential> in the superclass, so getType()
 * returns that parameterized type; accountManager is simply carried alongside.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.UserCredential;

import java.util.Map;

public class UserCredentialMapToken extends TypeToken<Map<String, UserCredential>> {
            public final AccountManager accountManager;

            public UserCredentialMapToken(AccountManager accountManager) {
                this.accountManager = accountManager;
            }
        }
