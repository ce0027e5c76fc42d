/*
 * Input to updateSubscription: the subscription to change, a new auto-renewal value and an
 * extension of the contract duration.
 */
package com.calvitro.cis.api.subscription.model;

/**
 * Changes a subscription's auto-renewal or contract duration.
 */
public class CisSubscriptionUpdateRequest {

    private String merchantSubscriptionId;

    /**
     * Boxed Boolean, so null is a third value beside true and false.
     */
    private Boolean autoRenewal;

    /**
     * Boxed Integer, null until set; its unit is not given here.
     */
    private Integer contractDurationExtension;

    public String getMerchantSubscriptionId() {
        return merchantSubscriptionId;
    }

    public void setMerchantSubscriptionId(String merchantSubscriptionId) {
        this.merchantSubscriptionId = merchantSubscriptionId;
    }

    public Boolean getAutoRenewal() {
        return autoRenewal;
    }

    public void setAutoRenewal(Boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public Integer getContractDurationExtension() {
        return contractDurationExtension;
    }

    public void setContractDurationExtension(Integer contractDurationExtension) {
        this.contractDurationExtension = contractDurationExtension;
    }
}
