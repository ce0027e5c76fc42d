/*
 * A usage charge: a name, a type, a unit id and a list of price tiers.
 */
package com.calvitro.cis.api.subscription.model;

import java.util.List;

/**
 * A charge by units consumed.
 */
public class CisUsageCharge {

    private String name;

    /**
     * Free-form string; this class defines no set of types.
     */
    private String type;

    private String unitId;

    /**
     * Tiers keep the list order given; the bean neither sorts nor checks them.
     */
    private List<CisUsageChargeTier> tiers;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public List<CisUsageChargeTier> getTiers() {
        return tiers;
    }

    public void setTiers(List<CisUsageChargeTier> tiers) {
        this.tiers = tiers;
    }
}
