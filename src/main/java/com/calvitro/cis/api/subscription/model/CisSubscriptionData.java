/*
 * Describes one subscription and is what createSubscription, updateSubscription,
 * changeSubscriptionState, cancelSubscription and replaceSubscriptionPaymentMethod return;
 * CisSubscriptionProfileResult lists these too. It adds state, renewal, payment method, term and
 * plan to what CisResult carries.
 */
package com.calvitro.cis.api.subscription.model;

import com.calvitro.cis.api.model.CisResult;

/**
 * A subscription.
 */
public class CisSubscriptionData extends CisResult {

    /**
     * Two separate identifiers, id and subscriptionId, are kept; nothing here ties one to the
     * other.
     */
    private String id;

    private String subscriptionId;

    private String state;

    /**
     * Boxed so it can be null, and kept apart from the autoRenewal inside termsOfService.
     */
    private Boolean autoRenewal;

    /**
     * The subscription's own copy of a payment method, which the propagate flag of
     * CisPaymentMethodUpdateRequest refers to.
     */
    private CisPaymentMethod paymentMethod;

    private CisTermsOfService termsOfService;

    private CisSubscriptionPlan subscriptionPlan;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Boolean getAutoRenewal() {
        return autoRenewal;
    }

    public void setAutoRenewal(Boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public CisPaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(CisPaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public CisTermsOfService getTermsOfService() {
        return termsOfService;
    }

    public void setTermsOfService(CisTermsOfService termsOfService) {
        this.termsOfService = termsOfService;
    }

    public CisSubscriptionPlan getSubscriptionPlan() {
        return subscriptionPlan;
    }

    public void setSubscriptionPlan(CisSubscriptionPlan subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
    }
}
