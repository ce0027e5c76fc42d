/*
 * Result of getBillingActivityList: the billings of one subscription between two dates, on top of
 * what CisResult carries.
 */
package com.calvitro.cis.api.subscription.model;

import com.calvitro.cis.api.model.CisResult;

import java.util.List;

/**
 * The billings of a subscription.
 */
public class CisSubscriptionBillingActivityList extends CisResult {

    /**
     * Stored and returned as the same list reference; null until set.
     */
    private List<CisSubscriptionBillingActivity> billingActivities;

    public List<CisSubscriptionBillingActivity> getBillingActivities() {
        return billingActivities;
    }

    public void setBillingActivities(List<CisSubscriptionBillingActivity> billingActivities) {
        this.billingActivities = billingActivities;
    }
}
