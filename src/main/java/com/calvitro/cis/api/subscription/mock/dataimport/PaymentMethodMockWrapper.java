package com.calvitro.cis.api.subscription.mock.dataimport;

import com.calvitro.cis.api.subscription.model.CisPaymentMethod;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The mock payment methods of mockPaymentMethods.xml; the first gives the defaults of a new one.
 */
@XmlRootElement(name = "paymentMethods")
public class PaymentMethodMockWrapper {

    private List<CisPaymentMethod> paymentMethods;

    /**
     * Entries keep file order. The service copies the first one as the template for new payment
     * methods, so the file needs at least one.
     */
    @XmlElement(name = "paymentMethod")
    public List<CisPaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<CisPaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
