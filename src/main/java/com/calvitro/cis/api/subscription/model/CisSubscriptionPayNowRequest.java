/*
 * Input to processPayNowRequest, which returns a CisSubscriptionTransactionResult: a profile and
 * payment method to charge, a merchant transaction id, currency, mode, total amount and the line
 * items.
 */
package com.calvitro.cis.api.subscription.model;

import com.calvitro.cis.api.model.CisLineItem;

import java.math.BigDecimal;
import java.util.List;

/**
 * Pays for line items at once.
 */
public class CisSubscriptionPayNowRequest {

    /**
     * Named profileId here, while the create and upgrade requests name the account
     * merchantAccountId.
     */
    private String profileId;

    private String paymentMethodId;

    private String merchantTransactionId;

    private String currency;

    /**
     * Free-form string; this class defines no set of modes.
     */
    private String transactionMode;

    /**
     * The total is held apart from lineItems; this bean does not check that it equals their sum.
     */
    private BigDecimal amount;

    /**
     * Holds the caller's list reference as given; null until set.
     */
    private List<CisLineItem> lineItems;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getMerchantTransactionId() {
        return merchantTransactionId;
    }

    public void setMerchantTransactionId(String merchantTransactionId) {
        this.merchantTransactionId = merchantTransactionId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public List<CisLineItem> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<CisLineItem> lineItems) {
        this.lineItems = lineItems;
    }
}
