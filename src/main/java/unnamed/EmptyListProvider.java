/*
 * ItemProvider with no items: getItems returns null for every position and remove does nothing.
 */
package unnamed;

import java.util.List;

public class EmptyListProvider implements ItemProvider {

    @Override
    public List<ProvidedItem> getItems(int position) {
        return null;
    }

    @Override
    public void remove(int position) {

    }
}
