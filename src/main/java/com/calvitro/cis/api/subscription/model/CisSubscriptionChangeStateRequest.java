/*
 * Input to changeSubscriptionState: the subscription to change and its target state.
 */
package com.calvitro.cis.api.subscription.model;

/**
 * Moves a subscription to a new state.
 */
public class CisSubscriptionChangeStateRequest {

    private String merchantSubscriptionId;

    /**
     * A free-form string; this class does not restrict which states are allowed.
     */
    private String newState;

    public String getMerchantSubscriptionId() {
        return merchantSubscriptionId;
    }

    public void setMerchantSubscriptionId(String merchantSubscriptionId) {
        this.merchantSubscriptionId = merchantSubscriptionId;
    }

    public String getNewState() {
        return newState;
    }

    public void setNewState(String newState) {
        this.newState = newState;
    }
}
