/*
 * Checks that the mock-data importer turns each bundled XML resource into its wrapper type with a
 * non-empty list. Both tests catch the importer's JAXB or IO exception and turn it into a test
 * failure that carries the exception message.
 */
package com.calvitro.cis.api.subscription.mock.impl;

import com.calvitro.cis.api.subscription.mock.dataimport.BillingInfoMockWrapper;
import com.calvitro.cis.api.subscription.mock.dataimport.MockDataImporter;
import com.calvitro.cis.api.subscription.mock.dataimport.PaymentMethodMockWrapper;

import java.io.IOException;

import javax.xml.bind.JAXBException;

import org.apache.commons.collections.CollectionUtils;
import org.junit.Assert;
import org.junit.Test;

/**
 * Simple mock data import test
 */
public class MockDataImportTest {

    @Test
    public void testPaymentMethodImport() {
        try {
            PaymentMethodMockWrapper wrapper = MockDataImporter.importMockData(PaymentMethodMockWrapper.class, "mockPaymentMethods.xml");
            // isNotEmpty is false for a null list as well as an empty one, so a wrapper whose list
            // was never set also fails this assertion.
            Assert.assertTrue("No payment methods have been imported", CollectionUtils.isNotEmpty(wrapper.getPaymentMethods()));
        } catch (JAXBException | IOException e) {
            Assert.fail("Error importing mock payment methods:" + e.getMessage());
        }
    }

    @Test
    public void testBillingsImport() {
        try {
            BillingInfoMockWrapper wrapper = MockDataImporter.importMockData(BillingInfoMockWrapper.class, "mockBillings.xml");
            Assert.assertTrue("No billings have been imported", CollectionUtils.isNotEmpty(wrapper.getBillings()));
        } catch (JAXBException | IOException e) {
            Assert.fail("Error importing billings:" + e.getMessage());
        }
    }

}
