/*
 * Names three account modes, active, delete and select, with no data or behavior attached.
 */
package com.rh.fund.network.model.orm_database;

public enum AccountStatus {
    ActiveMode,
    DeleteMode,
    SelectMode
}
