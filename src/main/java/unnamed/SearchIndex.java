package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Text search over a list of Searchable items (the fund list's search box). filter indexes the
 * items on a worker thread (SearchIndexTask); search then returns the items whose words start with
 * every word of the query.
 */
public class SearchIndex<T extends Searchable> {

    public volatile IndexState state = IndexState.NotIndexed;
    public List<T> items = new ArrayList<>();
    public List<Pair<Integer, List<String>>> itemTokens = new ArrayList<>();
    public List<Pair<String, List<Integer>>> reverseIndex = new ArrayList<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Indexes the items; done (may be null) runs on the UI thread when the index is ready. */
    public void filter(List<T> list, Runnable done) {
        executor.execute(new SearchIndexTask(this, new ArrayList<>(list), done == null ? null : done::run));
    }

    /** The indexed items matching the query in their list order; all of them for a blank query. */
    public synchronized List<T> search(String query) {
        List<T> result = new ArrayList<>();
        List<String> words = tokenize(this, query);
        if (words.isEmpty() || state != IndexState.Indexed) {
            result.addAll(items);
            return result;
        }
        for (Pair<Integer, List<String>> entry : itemTokens) {
            boolean all = true;
            for (String word : words) {
                boolean found = false;
                for (String token : entry.second) {
                    if (token.startsWith(word)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    all = false;
                    break;
                }
            }
            if (all) {
                result.add(items.get(entry.first));
            }
        }
        return result;
    }

    /** Lower-case words of the text, split at spaces, commas and dashes. */
    public static List<String> tokenize(SearchIndex owner, String text) {
        List<String> tokens = new ArrayList<>();
        if (text == null) {
            return tokens;
        }
        for (String token : text.toLowerCase(Locale.ROOT).split("[\\s,\\-]+")) {
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        return tokens;
    }

    public static void prepareIndexing(SearchIndex owner) {
        owner.state = IndexState.NotIndexed;
    }

    public static void completeIndexing(SearchIndex owner) {
        // The items hold no nulls from here on, so a token's positions are the item indexes.
        owner.items.removeAll(Collections.singleton(null));
    }

    public static void setState(SearchIndex owner, IndexState state) {
        owner.state = state;
    }

    public static List<Searchable> getItems(SearchIndex owner) {
        return owner.items;
    }

    public static void setItems(SearchIndex owner, List items) {
        owner.items = items;
    }

    public static List<Pair<Integer, List<String>>> getItemTokens(SearchIndex owner) {
        return owner.itemTokens;
    }

    public static void setItemTokens(SearchIndex owner, List<Pair<Integer, List<String>>> itemTokens) {
        owner.itemTokens = itemTokens;
    }

    public static List<Pair<String, List<Integer>>> getReverseIndex(SearchIndex owner) {
        return owner.reverseIndex;
    }

    public static void setReverseIndex(SearchIndex owner, List<Pair<String, List<Integer>>> reverseIndex) {
        owner.reverseIndex = reverseIndex;
    }
}
