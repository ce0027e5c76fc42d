/*
 * Input to initSubscriptionSession, which returns a CisSubscriptionTransactionResult: the account
 * and an IP address string.
 */
package com.calvitro.cis.api.subscription.model;

/**
 * Opens a subscription session for an account.
 */
public class CisSubscriptionSessionInitRequest {

    private String merchantAccountId;

    /**
     * Kept as a string; no address format is checked here.
     */
    private String ipAddress;

    public String getMerchantAccountId() {
        return merchantAccountId;
    }

    public void setMerchantAccountId(String merchantAccountId) {
        this.merchantAccountId = merchantAccountId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
