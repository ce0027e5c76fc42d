/*
 * Describes a subscription's term as a mutable bean: a billing plan id and name, a billing
 * frequency and cycle day, a term frequency and count, and whether the term renews automatically
 * and can be cancelled.
 */
package com.calvitro.cis.api.subscription.model;

/**
 * The term of a subscription: its length, billing and renewal.
 */
public class CisTermsOfService {

    private String billingPlanId;

    private String billingPlanName;

    /**
     * billingFrequency and frequency are two separate strings; nothing here links the billing
     * frequency to the term length.
     */
    private String billingFrequency;

    /**
     * Boxed Integer, null until set; this class puts no range on the day.
     */
    private Integer billingCycleDay;

    private String frequency;

    /**
     * Boxed Integer kept beside frequency; neither is validated here.
     */
    private Integer number;

    /**
     * Both flags are boxed Booleans, so null is possible beside true and false.
     */
    private Boolean autoRenewal;

    private Boolean cancellable;

    public String getBillingPlanId() {
        return billingPlanId;
    }

    public void setBillingPlanId(String billingPlanId) {
        this.billingPlanId = billingPlanId;
    }

    public String getBillingPlanName() {
        return billingPlanName;
    }

    public void setBillingPlanName(String billingPlanName) {
        this.billingPlanName = billingPlanName;
    }

    public String getBillingFrequency() {
        return billingFrequency;
    }

    public void setBillingFrequency(String billingFrequency) {
        this.billingFrequency = billingFrequency;
    }

    public Integer getBillingCycleDay() {
        return billingCycleDay;
    }

    public void setBillingCycleDay(Integer billingCycleDay) {
        this.billingCycleDay = billingCycleDay;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Boolean getAutoRenewal() {
        return autoRenewal;
    }

    public void setAutoRenewal(Boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public Boolean getCancellable() {
        return cancellable;
    }

    public void setCancellable(Boolean cancellable) {
        this.cancellable = cancellable;
    }
}
