/*
 * Collects the filter fields a screen can offer, keyed by name, and hands them back in one of
 * three orders. filterKeys records first-insertion order beside the map. getSortedFilterItems
 * reorders by a comma-separated key list in the bundled asset filter_orders.txt and falls back to
 * insertion order when that asset can't be read. The remaining list getters follow the map's own
 * iteration order.
 */
package com.rh.fund.network.model.filters;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContextHolder;

public class AcceptableFilters implements Serializable {

    /**
     * Must stay in step with filterKeys: add entries through addSearchField, because a direct put
     * leaves the key out of the default order.
     */
    public Map<String, FilterItem> filterItemMap = new HashMap<>();
    public List<String> filterKeys = new ArrayList<>();
    public String report;

    public AcceptableFilters() {
    }

    /**
     * A repeated key replaces the item but keeps its first position; adding "a", "b", then "a"
     * again leaves keys [a, b] with the newer "a" item.
     */
    public void addSearchField(String key, FilterItem filterItem) {
        if (!filterItemMap.containsKey(key))
            filterKeys.add(key);
        filterItemMap.put(key, filterItem);
    }

    public FilterItem getFilterItem(String key) {
        return filterItemMap.get(key);
    }

    public Map<String, FilterItem> getFilterItemMap() {
        return filterItemMap;
    }

    public List<FilterItem> getFilterItems() {
        List<FilterItem> filterItems = new ArrayList<>();
        for (String fieldAlias : filterItemMap.keySet())
            filterItems.add(filterItemMap.get(fieldAlias));
        return filterItems;
    }

    public List<FilterItem> getFilterItemsWithDefaultSort() {
        List<FilterItem> filterItems = new ArrayList<>();
        for (String key : filterKeys)
            filterItems.add(filterItemMap.get(key));
        return filterItems;
    }

    public String getReport() {
        return report;
    }

    public List<String> getSearchFields() {
        List<String> fields = new ArrayList<>();
        for (Object o : filterItemMap.keySet())
            fields.add((String) o);
        return fields;
    }

    public List<FilterItem> getSortedFilterItems() {
        List<FilterItem> filterItems = new ArrayList<>();
        // Lines are joined with no separator, so a key broken across two lines is read as one
        // word; keys the map lacks are skipped, and map entries the file never names are left out.
        try (InputStream in = AppContextHolder.getContext().getAssets().open("filter_orders.txt");
             Reader reader = new InputStreamReader(in);
             BufferedReader bufferedReader = new BufferedReader(reader)) {
            String line;
            String data = "";
            while ((line = bufferedReader.readLine()) != null)
                data += line;
            String[] orderKeys = data.split(",");
            for (String orderKey : orderKeys)
                if (filterItemMap.containsKey(orderKey))
                    filterItems.add(filterItemMap.get(orderKey));
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure the whole insertion-ordered list is returned instead of a partial
            // one.
            return getFilterItemsWithDefaultSort();
        }
        return filterItems;
    }

    public void setReport(String report) {
        this.report = report;
    }
}
