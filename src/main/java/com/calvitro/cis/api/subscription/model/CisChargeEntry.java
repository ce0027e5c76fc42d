/*
 * Holds one charge of a plan as a mutable bean: a price, a cycle count and a one-time charge time,
 * each set independently and null until set.
 */
package com.calvitro.cis.api.subscription.model;

import java.math.BigDecimal;

/**
 * A recurring or one-time charge of a subscription plan.
 */
public class CisChargeEntry {

    /**
     * BigDecimal keeps the amount at its exact decimal scale.
     */
    private BigDecimal chargePrice;

    private Integer numberOfCycles;

    private String oneTimeChargeTime;

    public BigDecimal getChargePrice() {
        return chargePrice;
    }

    public void setChargePrice(BigDecimal chargePrice) {
        this.chargePrice = chargePrice;
    }

    public Integer getNumberOfCycles() {
        return numberOfCycles;
    }

    public void setNumberOfCycles(Integer numberOfCycles) {
        this.numberOfCycles = numberOfCycles;
    }

    public String getOneTimeChargeTime() {
        return oneTimeChargeTime;
    }

    public void setOneTimeChargeTime(String oneTimeChargeTime) {
        this.oneTimeChargeTime = oneTimeChargeTime;
    }
}
