/*
 * Input to createSubscription, which returns a CisSubscriptionData: an order reference, currency
 * and date, the account and payment method to bill, and the item that carries the term and plan.
 */
package com.calvitro.cis.api.subscription.model;

import java.util.Date;

/**
 * Creates a subscription for an account and one of its payment methods.
 */
public class CisSubscriptionCreateRequest {

    private String orderId;

    /**
     * Plain string; no currency format is enforced here.
     */
    private String currency;

    /**
     * The setter stores the Date by reference, so changing the passed Date later also changes this
     * request.
     */
    private Date orderDate;

    private String merchantAccountId;

    private String merchantPaymentMethodId;

    /**
     * Holds the term and plan for the new subscription, by way of CisSubscriptionItem.
     */
    private CisSubscriptionItem subscriptionItem;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public String getMerchantAccountId() {
        return merchantAccountId;
    }

    public void setMerchantAccountId(String merchantAccountId) {
        this.merchantAccountId = merchantAccountId;
    }

    public String getMerchantPaymentMethodId() {
        return merchantPaymentMethodId;
    }

    public void setMerchantPaymentMethodId(String merchantPaymentMethodId) {
        this.merchantPaymentMethodId = merchantPaymentMethodId;
    }

    public CisSubscriptionItem getSubscriptionItem() {
        return subscriptionItem;
    }

    public void setSubscriptionItem(CisSubscriptionItem subscriptionItem) {
        this.subscriptionItem = subscriptionItem;
    }
}
