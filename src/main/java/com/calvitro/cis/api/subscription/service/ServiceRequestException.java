package com.calvitro.cis.api.subscription.service;

/**
 * Thrown for a request that the subscription service rejects.
 */
public class ServiceRequestException extends RuntimeException {

    /**
     * RuntimeException is Serializable, so the id is pinned to keep the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so the service methods declare no throws clause.
     */
    public ServiceRequestException(String message) {
        super(message);
    }
}
