/*
 * Wraps the fund's Documents; the constructor keeps the caller's list itself, so changes to one
 * are seen by the other.
 */
package com.rh.fund.network.model.fund;

import java.util.List;

/**
 * The fund's documents (prospectus, statute).
 */
public class DocumentsList {

    public List<Documents> documentsList;

    public DocumentsList(List<Documents> documentsList) {
        this.documentsList = documentsList;
    }

    public List<Documents> getDocumentsList() {
        return documentsList;
    }
}
