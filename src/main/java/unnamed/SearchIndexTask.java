/*
 * Builds an inverted search index on a SearchIndex owner. After prepareIndexing it marks the owner
 * Indexing, copies the items into a CopyOnWriteArrayList, resets the item-token and reverse-index
 * lists, then tokenizes each item's searchable content. The reverse index holds one (token,
 * positions) pair per distinct token, found through the local termIndexes map, and itemTokens gets
 * one (position, tokens) pair per indexed item. It finishes with completeIndexing and the Indexed
 * state, then runs the callback on the UI thread when a current activity exists.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SearchIndexTask implements Runnable {
    public final SearchIndex owner;
    public final List items;
    public final FinishListener callback;

    public SearchIndexTask(SearchIndex owner, List items, FinishListener callback) {
        this.owner = owner;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void run() {
        SearchIndex.prepareIndexing(owner);

        synchronized (this) {
            SearchIndex.setState(owner, IndexState.Indexing);
            SearchIndex.setItems(owner, new CopyOnWriteArrayList<>(items));
            SearchIndex.setItemTokens(owner, Collections.synchronizedList(new ArrayList<>()));
            Map<String, Integer> termIndexes = new HashMap<>();

            //create reverseIndexes
            SearchIndex.setReverseIndex(owner, Collections.synchronizedList(new ArrayList<>()));

            // Positions count only non-null items, so for [a, null, b] the item b is recorded as
            // 1. A token repeated within one item adds that position again: tokens x, x in the
            // first item give [0, 0].
            int indexC = 0;
            for (Searchable item : SearchIndex.getItems(owner)) {
                if (item == null)
                    continue;
                List<String> tokens = SearchIndex.tokenize(owner, item.getSearchableContent());
                for (String token : tokens) {
                    if (termIndexes.containsKey(token) && termIndexes.get(token) < SearchIndex.getReverseIndex(owner).size()) {
                        int index = termIndexes.get(token);
                        try {
                            if (index < SearchIndex.getReverseIndex(owner).size() && SearchIndex.getReverseIndex(owner).get(index) != null)
                                SearchIndex.getReverseIndex(owner).get(index).second.add(indexC);
                        } catch (Exception e) {
                            CrashReporter.logException(e);
                        }
                    } else {
                        termIndexes.put(token, SearchIndex.getReverseIndex(owner).size());
                        List<Integer> tempList = new ArrayList<>();
                        tempList.add(indexC);
                        SearchIndex.getReverseIndex(owner).add(new Pair<>(token, tempList));
                    }
                }
                indexC++;

                SearchIndex.getItemTokens(owner).add(new Pair<>(indexC - 1, tokens));
            }

            SearchIndex.completeIndexing(owner);

            SearchIndex.setState(owner, IndexState.Indexed);

            // With no current activity the callback is skipped and onFinish is not called.
            if (callback != null && AppContextHolder.getCurrentActivity() != null)
                AppContextHolder.getCurrentActivity().runOnUiThread(callback::onFinish);
        }
    }
}
