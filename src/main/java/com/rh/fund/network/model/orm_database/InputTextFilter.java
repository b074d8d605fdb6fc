/*
 * Stores one named input-validation rule as a Sugar ORM row and checks strings against it. The
 * rule is made of a regex, optional minimum and maximum lengths, a title used in messages and an
 * error message. checkString tests the maximum length, then the minimum length, then the regex,
 * and returns the first failure message it meets, or "OK" if all checks pass. matches reduces that
 * result to a boolean. PatternName gathers string constants whose values equal their own
 * identifiers.
 */
package com.rh.fund.network.model.orm_database;

import com.orm.dsl.Table;
import com.orm.SugarRecord;

@Table
public class InputTextFilter extends SugarRecord {
    public String name;
    /**
     * A null regex skips the pattern check; String.matches must match the whole input, not just
     * part of it.
     */
    public String regex;
    public String title;
    /**
     * Zero or a negative value turns the maximum-length check off in checkString.
     */
    public int maxLength;
    /**
     * Zero or a negative value turns the minimum-length check off in checkString.
     */
    public int minLength;
    /**
     * Returned unchanged when the regex fails, so a null here makes checkString return null and
     * matches return false.
     */
    public String errorMessage;

    public InputTextFilter() {

    }

    /**
     * Leaves both length limits at 0, so only the regex is checked until setMaxLength or
     * setMinLength is called.
     */
    public InputTextFilter(String name, String title, String regex, String errorMessage) {
        this.name = name;
        this.title = title;
        this.regex = regex;
        this.errorMessage = errorMessage;
    }


    public String getName() {
        return name;
    }

    public String getRegex() {
        return regex;
    }

    public String getTitle() {
        return title;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class PatternName {
        public static final String NAME = "NAME";
        public static final String USERNAME = "USERNAME";
        public static final String NORMAL = "NORMAL";
        public static final String PASSWORD = "PASSWORD";
        public static final String FAMILY = "FAMILY";
        public static final String FATHERS_NAME = "FATHERS_NAME";
        public static final String PERSIAN = "PERSIAN";
        public static final String NUN_NULL = "NUN_NULL";
        public static final String NATIONAL_IDENTITY_CODE = "NATIONAL_IDENTITY_CODE";
        public static final String REGISTER_NUMBER = "REGISTER_NUMBER";
        public static final String REGISTER_DATE = "REGISTER_DATE";
        public static final String REGISTER_LOCATION = "REGISTER_LOCATION";
        public static final String COMPANY_NAME = "COMPANY_NAME";
        public static final String NATIONAL_CODE = "NATIONAL_CODE";
        public static final String FOREIGNERS_CODE = "FOREIGNERS_CODE";
        public static final String PERSIAN_DATE = "PERSIAN_DATE";
        public static final String PERSIAN_NUMBER = "PERSIAN_NUMBER";
        public static final String PROFIT_RATE = "PROFIT_RATE";
        public static final String CELL_PHONE = "CELL_PHONE";
        public static final String PHONE = "PHONE";
        public static final String FAX = "FAX";
        public static final String ADDRESS = "ADDRESS";
        public static final String POSTAL_CODE = "POSTAL_CODE";
        public static final String ACCOUNT_NUMBER = "ACCOUNT_NUMBER";
        public static final String SHEBA_NUMBER = "SHEBA_NUMBER";
        public static final String BANK_BRANCH = "BANK_BRANCH";
        public static final String DIGITAL_BANK_BRANCH = "DIGITAL_BANK_BRANCH";
        public static final String INTRODUCER = "INTRODUCER";
        public static final String IDENTITY_SERIAL_CHARACTER = "IDENTITY_SERIAL_CHARACTER";
        public static final String IDENTITY_SERIAL_2_DIGIT_CODE = "IDENTITY_SERIAL_2_DIGIT_CODE";
        public static final String IDENTITY_SERIAL_6_DIGIT_CODE = "IDENTITY_SERIAL_6_DIGIT_CODE";
        public static final String IDENTITY_NUMBER = "IDENTITY_NUMBER";
        public static final String EMAIL = "EMAIL";
        public static final String PLACE_OF_ISSUE = "PLACE_OF_ISSUE";
    }

    /**
     * The order of checks matters: an input that is too long gets the maximum-length message even
     * if it also fails the regex. Example: with maxLength 10 and minLength 3, a 2-character input
     * passes the first check and fails the second, so the result is the minimum-length message
     * formatted with the title and 3. A null input returns "OK" when all checks are off, but
     * throws NullPointerException as soon as any check is active.
     */
    public String checkString(String input) {
        if (this.maxLength > 0) {
            if (input.length() > this.maxLength)
                return String.format("طول %s باید حداکثر %d کارکتر باشد", this.title, this.maxLength);
        }

        if (this.minLength > 0) {
            if (input.length() < this.minLength)
                return String.format("طول %s باید حداقل %d کارکتر باشد", this.title, this.minLength);
        }

        if (this.regex != null) {
            if (!input.matches(this.regex)) {
                return this.errorMessage;
            }
        }

        return "OK";
    }

    /**
     * Callers lose the reason for a failure here; call checkString when the message must be shown.
     */
    public boolean matches(String input) {
        return "OK".equals(checkString(input));
    }
}
