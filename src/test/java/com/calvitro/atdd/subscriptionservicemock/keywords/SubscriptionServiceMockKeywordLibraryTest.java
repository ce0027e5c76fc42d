/*
 * Tests the subscription-service mock's keyword library directly under JUnit with a Spring test
 * context. Before each test, setUp registers a customer under a new random profile id, adds one
 * payment method and subscribes with it, keeping the three ids in fields that the tests and
 * addPaymentMethod share. Each test changes the account through keywords, then reads it back with
 * getCustomerAccount or getSubscription to check which changes reached the subscription.
 */
package com.calvitro.atdd.subscriptionservicemock.keywords;

import com.calvitro.cis.api.subscription.model.CisSubscriptionProfileResult;

import java.net.UnknownHostException;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The keywords that no Robot suite uses, with the library made by new as Robot makes it.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = { "/META-INF/atdd-subscriptionservicemock-test-spring.xml" })
public class SubscriptionServiceMockKeywordLibraryTest {

    private SubscriptionServiceMockKeywordLibrary keywords;

    private String profileId;

    private String paymentMethodId;

    private String subscriptionId;

    @Before
    public void setUp() throws UnknownHostException {
        keywords = new SubscriptionServiceMockKeywordLibrary();
        profileId = keywords.generateRandomId();
        keywords.registerCustomer("ACME", "John Doe", "john.doe@example.com", "EMAIL", "en", profileId, "city=Berlin");
        paymentMethodId = addPaymentMethod();
        // Needs the customer and payment method made just before, so these three steps must keep
        // this order.
        subscriptionId = keywords.createSubscriptionForCustomerWithPaymentMethodId(paymentMethodId, profileId).getSubscriptionId();
    }

    @Test
    public void testUpdatePaymentMethodPropagatesOnlyWhenAsked() {
        // With the last flag false, the new address lands on the account's payment method only,
        // and the subscription's copy keeps no billing address.
        keywords.verifyResultDecision(keywords.updatePaymentMethod(paymentMethodId, false, keywords.createAddress("city=Hamburg"), false), "ACCEPT");
        CisSubscriptionProfileResult account = keywords.getCustomerAccount(profileId);
        keywords.verifyPaymentMethodStatus(paymentMethodId, false, account);
        keywords.verifySubscriptionPaymentMethodStatus(paymentMethodId, account, true);
        // Index 0 works because setUp gave this customer exactly one payment method and one
        // subscription.
        Assert.assertEquals("Hamburg", account.getPaymentMethods().get(0).getBillingAddress().getCity());
        Assert.assertNull(account.getSubscriptions().get(0).getPaymentMethod().getBillingAddress());

        // With the flag true, the change also reaches the subscription's payment method, so Munich
        // shows there.
        keywords.updatePaymentMethod(paymentMethodId, false, keywords.createAddress("city=Munich"), true);
        // Read again after the update, since the earlier account result is not relied on to show
        // it.
        account = keywords.getCustomerAccount(profileId);
        keywords.verifySubscriptionPaymentMethodStatus(paymentMethodId, account, false);
        Assert.assertEquals("Munich", account.getSubscriptions().get(0).getPaymentMethod().getBillingAddress().getCity());
    }

    @Test
    public void testUpgradeSubscriptionAppliesOnlyWhenNoPreview() throws UnknownHostException {
        String newPaymentMethodId = addPaymentMethod();
        keywords.verifyResultDecision(keywords.upgradePreviewSubscription(profileId, subscriptionId, "basic", "premium", "TODAY", "USD"), "ACCEPT");
        // With the last flag true, the upgrade is accepted but the subscription keeps its original
        // payment method, as the next check shows.
        keywords.verifyResultDecision(keywords.upgradeSubscription(profileId, subscriptionId, "premium", newPaymentMethodId, true), "ACCEPT");
        keywords.verifySubscriptionHasPaymentMethod(subscriptionId, profileId, paymentMethodId);

        // With false, the upgrade applies: the new payment method is set and the plan name becomes
        // the mock's form "billingPlanName premium".
        keywords.verifyResultDecision(keywords.upgradeSubscription(profileId, subscriptionId, "premium", newPaymentMethodId, false), "ACCEPT");
        keywords.verifySubscriptionHasPaymentMethod(subscriptionId, profileId, newPaymentMethodId);
        Assert.assertEquals("billingPlanName premium", keywords.getSubscription(profileId, subscriptionId).getTermsOfService().getBillingPlanName());
    }

    // Opens a transaction for profileId, finalizes its session with a card holder and takes the
    // new payment method id from the result, so profileId must be set first.
    private String addPaymentMethod() throws UnknownHostException {
        String token = keywords.initializeSubscriptionTransaction(profileId);
        return keywords.extractPaymentMethodIdFromTransactionResult(keywords.finalizeSubscriptionSession(token, "cardHolder=John Doe"));
    }
}
