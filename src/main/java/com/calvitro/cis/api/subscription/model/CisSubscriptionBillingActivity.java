/*
 * One entry of CisSubscriptionBillingActivityList: an id, a date and a period label.
 */
package com.calvitro.cis.api.subscription.model;

import java.util.Date;

/**
 * One billing of a subscription.
 */
public class CisSubscriptionBillingActivity {

    /**
     * The id that getBillingActivityDetail takes to fetch this billing's document bytes.
     */
    private String billingId;

    private Date billingDate;

    /**
     * A display string, not a date range; BillingDateUtil formats it as dd/MM/yyyy - dd/MM/yyyy.
     */
    private String billingPeriod;

    public String getBillingId() {
        return billingId;
    }

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    public Date getBillingDate() {
        return billingDate;
    }

    public void setBillingDate(Date billingDate) {
        this.billingDate = billingDate;
    }

    public String getBillingPeriod() {
        return billingPeriod;
    }

    public void setBillingPeriod(String billingPeriod) {
        this.billingPeriod = billingPeriod;
    }
}
