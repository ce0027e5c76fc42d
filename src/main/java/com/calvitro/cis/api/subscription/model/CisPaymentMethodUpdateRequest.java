/*
 * Selects a payment method by id and carries the changes to apply to it.
 */
package com.calvitro.cis.api.subscription.model;

import com.calvitro.cis.api.model.CisAddress;

/**
 * Changes a payment method; with propagate, also the copies the subscriptions hold.
 */
public class CisPaymentMethodUpdateRequest {

    private String merchantPaymentMethodId;

    /**
     * Boxed Boolean, so null can stand apart from true and false, unlike the primitive propagate
     * field.
     */
    private Boolean enabled;

    private CisAddress billingAddress;

    /**
     * Primitive boolean, so it reads as false when a request is built without setting it.
     */
    private boolean propagate;

    public String getMerchantPaymentMethodId() {
        return merchantPaymentMethodId;
    }

    public void setMerchantPaymentMethodId(String merchantPaymentMethodId) {
        this.merchantPaymentMethodId = merchantPaymentMethodId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public CisAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(CisAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public boolean isPropagate() {
        return propagate;
    }

    public void setPropagate(boolean propagate) {
        this.propagate = propagate;
    }
}
