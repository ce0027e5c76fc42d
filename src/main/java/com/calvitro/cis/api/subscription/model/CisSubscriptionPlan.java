/*
 * Lists a plan's charges in two kinds: fixed CisChargeEntry items and CisUsageCharge items priced
 * by units consumed.
 */
package com.calvitro.cis.api.subscription.model;

import java.util.List;

/**
 * The charges of a subscription.
 */
public class CisSubscriptionPlan {

    /**
     * id and name identify the plan; nothing here checks either.
     */
    private String id;

    private String name;

    /**
     * Both lists are kept as the references given, not copied; either may be null or empty.
     */
    private List<CisChargeEntry> charges;

    private List<CisUsageCharge> usageCharges;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CisChargeEntry> getCharges() {
        return charges;
    }

    public void setCharges(List<CisChargeEntry> charges) {
        this.charges = charges;
    }

    public List<CisUsageCharge> getUsageCharges() {
        return usageCharges;
    }

    public void setUsageCharges(List<CisUsageCharge> usageCharges) {
        this.usageCharges = usageCharges;
    }
}
