package com.calvitro.cis.api.model;

/**
 * The decision taken on a request.
 */
public enum CisDecision {
    /**
     * Results carry REJECT or ERROR, but many unknown ids throw ServiceRequestException instead.
     */
    ACCEPT, REJECT, ERROR
}
