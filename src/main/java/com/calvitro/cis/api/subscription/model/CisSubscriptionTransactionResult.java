/*
 * Returned by initSubscriptionSession, finalizeSubscriptionSession and processPayNowRequest: a
 * session transaction token and a map of vendor responses, on top of what CisResult carries.
 */
package com.calvitro.cis.api.subscription.model;

import com.calvitro.cis.api.model.AnnotationHashMap;
import com.calvitro.cis.api.model.CisResult;

/**
 * Result of a session or payment transaction.
 */
public class CisSubscriptionTransactionResult extends CisResult {

    /**
     * Both fields stay null until set, so a caller reading them must handle null.
     */
    private String sessionTransactionToken;

    private AnnotationHashMap vendorResponses;

    public String getSessionTransactionToken() {
        return sessionTransactionToken;
    }

    public void setSessionTransactionToken(String sessionTransactionToken) {
        this.sessionTransactionToken = sessionTransactionToken;
    }

    public AnnotationHashMap getVendorResponses() {
        return vendorResponses;
    }

    public void setVendorResponses(AnnotationHashMap vendorResponses) {
        this.vendorResponses = vendorResponses;
    }
}
