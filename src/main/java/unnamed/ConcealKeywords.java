/*
 * A string list that starts with the single entry "conceal".
 */
package unnamed;

import java.util.ArrayList;

public final class ConcealKeywords extends ArrayList<String> {

    public ConcealKeywords() {
        add("conceal");
    }

}
