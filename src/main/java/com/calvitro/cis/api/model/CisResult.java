package com.calvitro.cis.api.model;

/**
 * Base of every service result: the decision taken on the request.
 */
public class CisResult {

    /**
     * Null until the setter runs, so a result built without one carries no decision.
     */
    private CisDecision decision;

    public CisDecision getDecision() {
        return decision;
    }

    public void setDecision(CisDecision decision) {
        this.decision = decision;
    }
}
