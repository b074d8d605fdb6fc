/*
 * Pairs an int id with a display name, set either through the two-argument constructor or through
 * the setters.
 */
package com.rh.fund.network.model.fund;

public class SpinnerType {
    public int valueTypeId;
    public String valueTypeName;
    public SpinnerType(int id, String name){
        this.valueTypeId = id;
        this.valueTypeName = name;
    }
    public int getValueTypeId() {
        return valueTypeId;
    }

    public String getValueTypeName() {
        return valueTypeName;
    }

    public void setValueTypeId(int valueTypeId) {
        this.valueTypeId = valueTypeId;
    }

    public void setValueTypeName(String valueTypeName) {
        this.valueTypeName = valueTypeName;
    }

    /**
     * Leaves the id at 0 and the name null until the setters fill them.
     */
    public SpinnerType(){

    }
}
