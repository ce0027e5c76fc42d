/*
 * Wraps raw document bytes returned by getBillingActivityDetail; the array reference is stored and
 * handed back without copying.
 */
package com.calvitro.cis.api.subscription.model;

/**
 * A document as bytes.
 */
public class CisFileStreamResult {

    private byte[] bytes;

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
