/*
 * An interface for items that expose text to search in and a list of strings used to order
 * results.
 */
package unnamed;

import java.util.List;

public interface Searchable {
	String getSearchableContent();

	List<String> getSortPriorities();
}
