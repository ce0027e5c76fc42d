/*
 * Returned by createCustomerProfile, checkCustomerProfile and getCustomerProfileSubscriptionList:
 * a profile id and address plus its payment methods and subscriptions, on top of what CisResult
 * carries.
 */
package com.calvitro.cis.api.subscription.model;

import com.calvitro.cis.api.model.CisAddress;
import com.calvitro.cis.api.model.CisResult;

import java.util.List;

/**
 * A customer profile with its payment methods and subscriptions.
 */
public class CisSubscriptionProfileResult extends CisResult {

    private String profileId;

    private CisAddress customerAddress;

    /**
     * Each list is stored and returned as the same reference and is null until set, so callers
     * cannot assume an empty list.
     */
    private List<CisPaymentMethod> paymentMethods;

    /**
     * Each CisSubscriptionData here also extends CisResult, so each entry carries its own result
     * fields.
     */
    private List<CisSubscriptionData> subscriptions;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public CisAddress getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(CisAddress customerAddress) {
        this.customerAddress = customerAddress;
    }

    public List<CisPaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<CisPaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<CisSubscriptionData> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<CisSubscriptionData> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
