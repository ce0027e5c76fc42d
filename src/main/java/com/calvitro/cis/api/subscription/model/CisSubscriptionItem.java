/*
 * Bundles a product's identity with the term and plan a subscription uses; both the create and the
 * upgrade requests carry one.
 */
package com.calvitro.cis.api.subscription.model;

/**
 * The product a subscription is for: its term and plan.
 */
public class CisSubscriptionItem {

    /**
     * id, name and code are three separate strings; none is checked against the others.
     */
    private String id;

    private String name;

    private String code;

    /**
     * Named subscriptionTerm but typed CisTermsOfService, the type CisSubscriptionData exposes as
     * termsOfService.
     */
    private CisTermsOfService subscriptionTerm;

    private CisSubscriptionPlan subscriptionPlan;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public CisTermsOfService getSubscriptionTerm() {
        return subscriptionTerm;
    }

    public void setSubscriptionTerm(CisTermsOfService subscriptionTerm) {
        this.subscriptionTerm = subscriptionTerm;
    }

    public CisSubscriptionPlan getSubscriptionPlan() {
        return subscriptionPlan;
    }

    public void setSubscriptionPlan(CisSubscriptionPlan subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
    }
}
