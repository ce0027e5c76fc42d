package com.calvitro.cis.api.subscription.mock.data;

/**
 * A mock billing: its id, how many months from the current one it is dated, and its document.
 */
public class BillingInfoMock {

    /**
     * Matched by exact, case-sensitive equality when a billing's document is looked up.
     */
    private String billingId;

    /**
     * Given to BillingDateUtil to derive both the billing date and its period each time billings
     * are listed.
     */
    private int monthOffset;

    /**
     * Returned as UTF-8 bytes by getBillingActivityDetail.
     */
    private String document;

    public String getBillingId() {
        return billingId;
    }

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    public int getMonthOffset() {
        return monthOffset;
    }

    public void setMonthOffset(int monthOffset) {
        this.monthOffset = monthOffset;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }
}
