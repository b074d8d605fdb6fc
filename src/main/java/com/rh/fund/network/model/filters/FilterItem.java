/*
 * Describes one filter field: its label, a data type drawn from the DATA_TYPE_ constants, a
 * default value, a position, whether it is required or shows a title, and an optional lov map from
 * codes to display text. getLovKeys and getLovValues flatten that map into two lists for widgets
 * that take parallel key and value lists.
 */
package com.rh.fund.network.model.filters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterItem implements Serializable {

    /**
     * dataType is a plain String, so it must be compared to these constants with equals, and any
     * other text matches none of them.
     */
    public static final String DATA_TYPE_STRING = "STRING";
    public static final String DATA_TYPE_NUMBER = "NUMBER";
    public static final String DATA_TYPE_DATE = "DATE";
    public static final String DATA_TYPE_COMBO_BOX = "COMBO_BOX";
    public static final String DATA_TYPE_SPINNER = "SPINNER";
    public static final String DATA_TYPE_BOOLEAN = "BOOLEAN";

    public String label;
    public String applicableCondition;
    public Map<String, String> lov;
    public String defaultValue;
    public String dataType;
    public int filterPosition;
    public boolean mandatory, hasTitle;

    /**
     * hasTitle starts true only here; the five-argument constructor leaves it at false.
     */
    public FilterItem() {
        hasTitle = true;
    }

    public FilterItem(String label, String dataType, String defaultValue, int filterPosition, boolean mandatory) {
        this.label = label;
        this.dataType = dataType;
        this.defaultValue = defaultValue;
        this.filterPosition = filterPosition;
        this.mandatory = mandatory;
    }

    public String getApplicableCondition() {
        return applicableCondition;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public int getFilterPosition() {
        return filterPosition;
    }

    public String getLabel() {
        return label;
    }

    public Map<String, String> getLov() {
        return lov;
    }

    /**
     * Returns an empty list when lov is null. This and getLovValues walk the same keySet, so index
     * i of one matches index i of the other as long as lov is not changed between the calls; the
     * order itself is the map's iteration order.
     */
    public List<String> getLovKeys() {
        List<String> lovKeys = new ArrayList<>();
        if (lov != null) {
            for (Object o : lov.keySet())
                lovKeys.add((String) o);
        }
        return lovKeys;
    }

    public List<String> getLovValues() {
        List<String> lovValues = new ArrayList<>();
        if (lov != null) {
            for (String lovKey : lov.keySet())
                lovValues.add(lov.get(lovKey));
        }
        return lovValues;
    }

    public boolean isHasTitle() {
        return hasTitle;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setApplicableCondition(String applicableCondition) {
        this.applicableCondition = applicableCondition;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setFilterPosition(int filterPosition) {
        this.filterPosition = filterPosition;
    }

    public void setHasTitle(boolean hasTitle) {
        this.hasTitle = hasTitle;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLov(Map<String, String> lov) {
        this.lov = lov;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }
}
