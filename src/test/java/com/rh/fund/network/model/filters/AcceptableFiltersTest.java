/*
 * Fills AcceptableFilters with four search fields out of order and checks the sorted list. Three
 * items remain, in the order startDate, endDate, isPurchase, and the "unknown" key is dropped.
 */
package com.rh.fund.network.model.filters;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AcceptableFiltersTest {
    @Test
    public void sortedItemsFollowTheOrderFileAndDropUnlistedKeys() {
        // The context holder is given the Robolectric application before AcceptableFilters is
        // created or sorted.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        AcceptableFilters filters = new AcceptableFilters();
        filters.addSearchField("isPurchase", new FilterItem("isPurchase", "SPINNER", null, 7, false));
        filters.addSearchField("endDate", new FilterItem("endDate", "DATE", null, 2, true));
        filters.addSearchField("unknown", new FilterItem("unknown", "STRING", null, 9, false));
        filters.addSearchField("startDate", new FilterItem("startDate", "DATE", null, 1, true));

        List<FilterItem> sorted = filters.getSortedFilterItems();
        // Four fields go in but only three come out; the field keyed "unknown" is absent from the
        // sorted list.
        assertEquals(3, sorted.size());
        assertEquals("startDate", sorted.get(0).getLabel());
        assertEquals("endDate", sorted.get(1).getLabel());
        assertEquals("isPurchase", sorted.get(2).getLabel());
    }
}
