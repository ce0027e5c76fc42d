/*
 * JAXB root type for the billings document: each billing child element becomes one BillingInfoMock
 * in the list that the service reads.
 */
package com.calvitro.cis.api.subscription.mock.dataimport;

import com.calvitro.cis.api.subscription.mock.data.BillingInfoMock;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The mock billings of mockBillings.xml.
 */
@XmlRootElement(name = "billings")
public class BillingInfoMockWrapper {

    private List<BillingInfoMock> billings;

    /**
     * Placed on the getter, this maps each repeated billing element to one list entry.
     */
    @XmlElement(name = "billing")
    public List<BillingInfoMock> getBillings() {
        return billings;
    }

    public void setBillings(List<BillingInfoMock> billings) {
        this.billings = billings;
    }
}
