/*
 * Input to upgradeSubscription, which returns a CisSubscriptionUpgradeResult: the account, the
 * subscription to upgrade from, when the upgrade takes effect, the currency, a preview flag, and
 * the payment method and item to move to.
 */
package com.calvitro.cis.api.subscription.model;

/**
 * Upgrades a subscription to another item or payment method.
 */
public class CisSubscriptionUpgradeRequest {

    private String merchantAccountId;

    /**
     * Identifies the subscription being upgraded from.
     */
    private String merchantSourceSubscriptionId;

    /**
     * A string, not a Date, unlike orderDate in CisSubscriptionCreateRequest; cancelSubscription
     * and replaceSubscriptionPaymentMethod also take effectiveFrom as a string.
     */
    private String effectiveFrom;

    private String currency;

    /**
     * Primitive boolean, false when never set.
     */
    private boolean preview;

    private String merchantPaymentMethodId;

    /**
     * Carries the new term and plan through CisSubscriptionItem, the same type createSubscription
     * uses.
     */
    private CisSubscriptionItem subscriptionItem;

    public String getMerchantAccountId() {
        return merchantAccountId;
    }

    public void setMerchantAccountId(String merchantAccountId) {
        this.merchantAccountId = merchantAccountId;
    }

    public String getMerchantSourceSubscriptionId() {
        return merchantSourceSubscriptionId;
    }

    public void setMerchantSourceSubscriptionId(String merchantSourceSubscriptionId) {
        this.merchantSourceSubscriptionId = merchantSourceSubscriptionId;
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    public void setEffectiveFrom(String effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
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
