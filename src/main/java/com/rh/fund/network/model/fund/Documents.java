/*
 * Describes one document entry: its name, type id and type name, link, a change timestamp and an
 * ordering value, as public fields with getters and setters and no logic.
 */
package com.rh.fund.network.model.fund;

public class Documents {

    /**
     * A long with no unit fixed here; this class never reads or converts it.
     */
    public long changeTimestamp;
    public String documentName;
    /**
     * Stored as text, so ordering by it compares strings, where "10" comes before "9" unless the
     * values are padded or parsed first.
     */
    public String documentOrder;
    public int documentTypeId;
    public String documentTypeName;
    public String documentUrl;

    public Documents() {
    }

    public long getChangeTimestamp() {
        return changeTimestamp;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getDocumentOrder() {
        return documentOrder;
    }

    public int getDocumentTypeId() {
        return documentTypeId;
    }

    public String getDocumentTypeName() {
        return documentTypeName;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public void setChangeTimestamp(long changeTimestamp) {
        this.changeTimestamp = changeTimestamp;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setDocumentOrder(String documentOrder) {
        this.documentOrder = documentOrder;
    }

    public void setDocumentTypeId(int documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public void setDocumentTypeName(String documentTypeName) {
        this.documentTypeName = documentTypeName;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }
}
