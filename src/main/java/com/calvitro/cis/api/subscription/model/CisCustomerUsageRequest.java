/*
 * Carries one usage report as a mutable bean: which customer and subscription it concerns, which
 * usage charge it counts, how many units and over what date range. It is the input to
 * passCustomerUsage, whose result is a CisCustomerUsageResult.
 */
package com.calvitro.cis.api.subscription.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Units of a usage charge that a customer consumed in a period.
 */
public class CisCustomerUsageRequest {

    private String customerId;

    private String subscriptionId;

    /**
     * Held as a plain name string, not as a reference to a CisUsageCharge object.
     */
    private String usageChargeName;

    /**
     * BigDecimal, so fractional unit counts stay exact.
     */
    private BigDecimal unitsConsumed;

    /**
     * The range is two independent dates; nothing here checks that either is set or that fromDate
     * comes before toDate.
     */
    private Date fromDate;

    private Date toDate;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getUsageChargeName() {
        return usageChargeName;
    }

    public void setUsageChargeName(String usageChargeName) {
        this.usageChargeName = usageChargeName;
    }

    public BigDecimal getUnitsConsumed() {
        return unitsConsumed;
    }

    public void setUnitsConsumed(BigDecimal unitsConsumed) {
        this.unitsConsumed = unitsConsumed;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }
}
