/*
 * Captures the generic type ArrayList<Long> for Gson through a TypeToken subclass, and holds the
 * MessageManager it is given.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.rh.fund.managers.MessageManager;

import java.util.ArrayList;

public class LongListTypeToken extends TypeToken<ArrayList<Long>> {
    public final MessageManager messageManager;

    public LongListTypeToken(MessageManager messageManager) {
        this.messageManager = messageManager;
    }
}
