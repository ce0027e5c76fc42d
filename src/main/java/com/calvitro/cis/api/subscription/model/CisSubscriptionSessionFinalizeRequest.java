/*
 * Input to finalizeSubscriptionSession: a token string and a parameter map, from which the class
 * comment says a payment method is added.
 */
package com.calvitro.cis.api.subscription.model;

import com.calvitro.cis.api.model.AnnotationHashMap;

/**
 * Ends a subscription session, adding a payment method from the parameters.
 */
public class CisSubscriptionSessionFinalizeRequest {

    private String authorizationRequestToken;

    /**
     * An AnnotationHashMap, the same type CisSubscriptionTransactionResult uses for
     * vendorResponses.
     */
    private AnnotationHashMap parameters;

    public String getAuthorizationRequestToken() {
        return authorizationRequestToken;
    }

    public void setAuthorizationRequestToken(String authorizationRequestToken) {
        this.authorizationRequestToken = authorizationRequestToken;
    }

    public AnnotationHashMap getParameters() {
        return parameters;
    }

    public void setParameters(AnnotationHashMap parameters) {
        this.parameters = parameters;
    }
}
