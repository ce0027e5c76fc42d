/*
 * One price tier of a CisUsageCharge: a price and the count of units it covers.
 */
package com.calvitro.cis.api.subscription.model;

import java.math.BigDecimal;

/**
 * The price of a number of units of a usage charge.
 */
public class CisUsageChargeTier {

    /**
     * BigDecimal keeps the price's decimal scale exact; numberOfUnits is a boxed Integer, null
     * until set.
     */
    private BigDecimal chargePrice;

    private Integer numberOfUnits;

    public BigDecimal getChargePrice() {
        return chargePrice;
    }

    public void setChargePrice(BigDecimal chargePrice) {
        this.chargePrice = chargePrice;
    }

    public Integer getNumberOfUnits() {
        return numberOfUnits;
    }

    public void setNumberOfUnits(Integer numberOfUnits) {
        this.numberOfUnits = numberOfUnits;
    }
}
