/*
 * Adds the updated payment method to what CisResult carries; updatePaymentMethod returns it.
 */
package com.calvitro.cis.api.subscription.model;

import com.calvitro.cis.api.model.CisResult;

/**
 * Result of a payment method update.
 */
public class CisPaymentMethodResult extends CisResult {

    /**
     * Null until set.
     */
    private CisPaymentMethod paymentMethod;

    public CisPaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(CisPaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
