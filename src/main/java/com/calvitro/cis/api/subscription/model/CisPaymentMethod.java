/*
 * Describes a stored payment method as a mutable bean: its id, card details in masked form,
 * expiry, an enabled flag and a billing address. It appears inside CisPaymentMethodResult,
 * CisSubscriptionData and the payment method list of CisSubscriptionProfileResult.
 */
package com.calvitro.cis.api.subscription.model;

import com.calvitro.cis.api.model.CisAddress;

/**
 * A customer's payment method.
 */
public class CisPaymentMethod {

    /**
     * The create and update requests carry a field of the same name.
     */
    private String merchantPaymentMethodId;

    private String cardType;

    private String cardHolder;

    /**
     * Only a masked number is held; the bean has no field for a full card number.
     */
    private String maskedCardNumber;

    /**
     * Month and year are separate strings, not numbers, so their format is whatever the caller
     * supplies.
     */
    private String expirationMonth;

    private String expirationYear;

    /**
     * Primitive boolean, so an unset value reads as false.
     */
    private boolean enabled;

    private CisAddress billingAddress;

    public String getMerchantPaymentMethodId() {
        return merchantPaymentMethodId;
    }

    public void setMerchantPaymentMethodId(String merchantPaymentMethodId) {
        this.merchantPaymentMethodId = merchantPaymentMethodId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public CisAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(CisAddress billingAddress) {
        this.billingAddress = billingAddress;
    }
}
