/*
 * Keyword methods for acceptance tests that drive the injected SubscriptionService: each one
 * builds a request from plain strings, calls the service and either returns the result or checks
 * it with JUnit assertions. A typical scenario registers a customer profile, opens a session to
 * get a token, finalizes it with payment data, pulls the payment method id out of the result,
 * creates a subscription and then updates, upgrades, cancels or verifies it. Addresses and payment
 * data are given as "key=value,key=value" strings and parsed by createMapFromString. The only
 * state held is the service reference, so results flow between steps only through what the caller
 * passes back in.
 */
package com.calvitro.atdd.subscriptionservicemock.keywords;

import com.calvitro.cis.api.model.AnnotationHashMap;
import com.calvitro.cis.api.model.CisAddress;
import com.calvitro.cis.api.model.CisDecision;
import com.calvitro.cis.api.model.CisLineItem;
import com.calvitro.cis.api.model.CisResult;
import com.calvitro.cis.api.subscription.mock.util.BillingDateUtil;
import com.calvitro.cis.api.subscription.model.CisChargeEntry;
import com.calvitro.cis.api.subscription.model.CisCustomerUsageRequest;
import com.calvitro.cis.api.subscription.model.CisCustomerUsageResult;
import com.calvitro.cis.api.subscription.model.CisFileStreamResult;
import com.calvitro.cis.api.subscription.model.CisPaymentMethod;
import com.calvitro.cis.api.subscription.model.CisPaymentMethodResult;
import com.calvitro.cis.api.subscription.model.CisPaymentMethodUpdateRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionBillingActivityList;
import com.calvitro.cis.api.subscription.model.CisSubscriptionChangeStateRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionCreateRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionData;
import com.calvitro.cis.api.subscription.model.CisSubscriptionItem;
import com.calvitro.cis.api.subscription.model.CisSubscriptionPayNowRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionPlan;
import com.calvitro.cis.api.subscription.model.CisSubscriptionProfileRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionProfileResult;
import com.calvitro.cis.api.subscription.model.CisSubscriptionSessionFinalizeRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionSessionInitRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionTransactionResult;
import com.calvitro.cis.api.subscription.model.CisSubscriptionUpdateRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionUpgradeRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionUpgradeResult;
import com.calvitro.cis.api.subscription.model.CisTermsOfService;
import com.calvitro.cis.api.subscription.model.CisUsageCharge;
import com.calvitro.cis.api.subscription.model.CisUsageChargeTier;
import com.calvitro.cis.api.subscription.service.SubscriptionService;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.junit.Assert;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.ConfigurableObject;

@SuppressWarnings("restriction")
@Configurable
public class SubscriptionServiceMockKeywordLibrary implements ConfigurableObject {

    /**
     * Every service call goes through this reference; if injection did not happen, the first
     * service call fails with a NullPointerException.
     */
    @Autowired
    private SubscriptionService subscriptionServiceMockImpl;

    /**
     * A fresh random UUID string per call, used for subscription ids, order ids and line item
     * codes so repeated runs do not collide.
     */
    public String generateRandomId() {
        return UUID.randomUUID().toString();
    }

    /**
     * shippingAddress uses the createAddress format, for example "firstName=Ann,city=Springfield";
     * the service result is returned unchecked, so pair it with verifyCustomerRegistered.
     */
    public CisSubscriptionProfileResult registerCustomer(String company, String customerName, String emailAddress,
                                                         String emailPreference, String languagePreference, String profileId, String shippingAddress) {

        CisSubscriptionProfileRequest request = createProfileRequest(company, customerName, emailAddress,
                emailPreference, languagePreference, profileId, shippingAddress);

        return this.subscriptionServiceMockImpl.createCustomerProfile(request);
    }

    private CisSubscriptionProfileRequest createProfileRequest(String company, String customerName, String emailAddress,
                                                               String emailPreference, String languagePreference, String profileId, String shippingAddress) {
        CisSubscriptionProfileRequest request = new CisSubscriptionProfileRequest();
        request.setCompany(company);
        request.setCustomerName(customerName);
        request.setEmailAddress(emailAddress);
        request.setEmailPreference(emailPreference);
        request.setLanguagePreference(languagePreference);
        request.setProfileId(profileId);
        // The emailAddress argument overwrites any email key given inside the shipping address
        // string.
        final CisAddress cisAddress = createAddress(shippingAddress);
        cisAddress.setEmail(emailAddress);
        request.setShippingAddress(cisAddress);

        return request;
    }

    /**
     * Only the eight keys read below are used; unknown keys are ignored and missing ones stay
     * null, so "firstName=Ann,zipCode=1000" yields a first name and zip code with every other
     * field null.
     */
    public CisAddress createAddress(String address) {
        HashMap<String, String> attributes = createMapFromString(address);

        CisAddress cisAddress = new CisAddress();
        cisAddress.setFirstName(attributes.get("firstName"));
        cisAddress.setLastName(attributes.get("lastName"));
        cisAddress.setAddressLine1(attributes.get("addressLine1"));
        cisAddress.setAddressLine2(attributes.get("addressLine2"));
        cisAddress.setCity(attributes.get("city"));
        cisAddress.setZipCode(attributes.get("zipCode"));
        cisAddress.setCountry(attributes.get("country"));
        cisAddress.setEmail(attributes.get("email"));

        return cisAddress;
    }

    /**
     * Fails on a null result as well as on any decision other than ACCEPT.
     */
    public void verifyCustomerRegistered(CisSubscriptionProfileResult cisSubscriptionProfileResult) {
        Assert.assertNotNull(cisSubscriptionProfileResult);
        Assert.assertEquals(CisDecision.ACCEPT, cisSubscriptionProfileResult.getDecision());
    }

    public CisSubscriptionProfileResult getCustomerAccount(String profileId) {
        return this.subscriptionServiceMockImpl.checkCustomerProfile(profileId);
    }

    /**
     * For "paymentMethod" the lookup returns the expected id only when the profile holds it,
     * otherwise null, so this passes exactly when that payment method is present.
     */
    public void verifyAttribute(CisSubscriptionProfileResult cisResult, String attribute, String expected) {
        String actual = getActualValueFromCisSubscriptionProfileResult(cisResult, attribute, expected);
        Assert.assertEquals(expected, actual);
    }


    /**
     * For "paymentMethod" this passes when the id is absent; for an attribute the lookup does not
     * handle, actual is null, so it passes whenever expected is non-null.
     */
    public void verifyAttributeInequality(CisSubscriptionProfileResult cisResult, String attribute, String expected) {
        String actual = getActualValueFromCisSubscriptionProfileResult(cisResult, attribute, expected);
        Assert.assertNotEquals(expected, actual);
    }


    /**
     * Handles "emailAddress" and "paymentMethod"; any other attribute, or a null result or null
     * nested data, yields null. expected is only used to pick the matching payment method id.
     */
    public String getActualValueFromCisSubscriptionProfileResult(CisSubscriptionProfileResult cisResult, String attribute, String expected) {
        String actual = null;
        switch (attribute) {
            case "emailAddress":
                if (cisResult != null && cisResult.getCustomerAddress() != null) {
                    actual = cisResult.getCustomerAddress().getEmail();
                }
                break;
            case "paymentMethod":
                if (cisResult != null && cisResult.getPaymentMethods() != null) {
                    for (CisPaymentMethod paymentMethod : cisResult.getPaymentMethods()) {
                        if (StringUtils.equals(paymentMethod.getMerchantPaymentMethodId(), expected)) {
                            actual = paymentMethod.getMerchantPaymentMethodId();
                            break;
                        }
                    }
                }
                break;
        }

        return actual;
    }

    /**
     * Only checks that a token exists, not its content.
     */
    public void verifyValidityOfTransactionToken(String token) {
        Assert.assertNotNull(token);
    }

    /**
     * The request carries this machine's IP address; resolving the local host may throw
     * UnknownHostException. The returned token is what finalizeSubscriptionSession expects.
     */
    public String initializeSubscriptionTransaction(String profileId) throws UnknownHostException {
        CisSubscriptionSessionInitRequest request = new CisSubscriptionSessionInitRequest();
        request.setIpAddress(InetAddress.getLocalHost().getHostAddress());
        request.setMerchantAccountId(profileId);
        CisSubscriptionTransactionResult result = this.subscriptionServiceMockImpl.initSubscriptionSession(request);
        Assert.assertNotNull("SubscriptionService.initSubscriptionSession did not return a result.", result);
        return result.getSessionTransactionToken();
    }

    /**
     * paymentMethodData is parsed into key/value parameters by createMapFromString, so it must be
     * a comma separated list of key=value pairs.
     */
    public CisSubscriptionTransactionResult finalizeSubscriptionSession(String token, String paymentMethodData) {
        CisSubscriptionSessionFinalizeRequest request = new CisSubscriptionSessionFinalizeRequest();
        request.setAuthorizationRequestToken(token);
        request.setParameters(new AnnotationHashMap(createMapFromString(paymentMethodData)));

        CisSubscriptionTransactionResult result = this.subscriptionServiceMockImpl.finalizeSubscriptionSession(request);
        Assert.assertNotNull("SubscriptionService.finalizeSubscriptionSession did not return a result.", result);
        return result;
    }

    /**
     * Counts exact id matches, so the check fails both when the id is missing and when it appears
     * more than once; the subscription list must not be null.
     */
    public void verifySubscriptionListContainsId(CisSubscriptionProfileResult profileResult, String subscriptionId) {
        int idCounter = 0;
        List<CisSubscriptionData> subscriptions = profileResult.getSubscriptions();
        for (CisSubscriptionData subscription : subscriptions) {
            if (subscriptionId.equals(subscription.getSubscriptionId())) {
                idCounter++;
            }
        }

        Assert.assertEquals(String.format("Found %s subscriptions for subscription id %s instead of 1.", idCounter, subscriptionId), 1, idCounter);
    }

    /**
     * Same count as verifySubscriptionListContainsId but expects zero matches; a null list is not
     * handled here either.
     */
    public void verifySubscriptionListNotContainsId(CisSubscriptionProfileResult profileResult, String subscriptionId) {
        int idCounter = 0;
        List<CisSubscriptionData> subscriptions = profileResult.getSubscriptions();
        for (CisSubscriptionData subscription : subscriptions) {
            if (subscriptionId.equals(subscription.getSubscriptionId())) {
                idCounter++;
            }
        }

        Assert.assertEquals(String.format("Found %s subscriptions for subscription id %s instead of 0.", idCounter, subscriptionId), 0, idCounter);
    }

    /**
     * A null subscription list counts as size 0, so expecting 0 passes for both null and empty
     * lists.
     */
    public void verifySubscriptionListHasExpectedSize(CisSubscriptionProfileResult subscriptionList, int expectedSize) {
        List<CisSubscriptionData> subscriptions = subscriptionList.getSubscriptions();
        int actualSize = subscriptions == null ? 0 : subscriptions.size();

        Assert.assertEquals(String.format("Found %s subscriptions in list instead of %s.", actualSize, expectedSize), expectedSize, actualSize);
    }

    /**
     * Passing nulls means the order date falls back to now and the default term (annually, 2) is
     * used.
     */
    public CisSubscriptionData createSubscriptionForCustomerWithPaymentMethodId(String paymentMethodId, String profileId) {
        return createSubscriptionForCustomer(paymentMethodId, profileId, null, null, null);
    }

    public CisSubscriptionPlan createSubscriptionPlan(String id, String name, List<CisChargeEntry> charges, List<CisUsageCharge> usageCharges) {
        CisSubscriptionPlan subscriptionPlan = new CisSubscriptionPlan();
        subscriptionPlan.setId(id);
        subscriptionPlan.setName(name);
        subscriptionPlan.setCharges(charges);
        subscriptionPlan.setUsageCharges(usageCharges);
        return subscriptionPlan;
    }

    public CisUsageCharge createUsageCharge(String name, String type, String unitId, List<CisUsageChargeTier> tiers) {
        CisUsageCharge usageCharge = new CisUsageCharge();
        usageCharge.setName(name);
        usageCharge.setType(type);
        usageCharge.setUnitId(unitId);
        usageCharge.setTiers(tiers);
        return usageCharge;
    }

    /**
     * Both numeric strings are parsed here, so a non-numeric value throws NumberFormatException
     * before any service call.
     */
    public CisChargeEntry createChargeEntry(String chargePrice, String numberOfCycles, String oneTimeChargeTime) {
        CisChargeEntry charge = new CisChargeEntry();
        charge.setChargePrice(new BigDecimal(chargePrice));
        charge.setNumberOfCycles(Integer.valueOf(numberOfCycles));
        charge.setOneTimeChargeTime(oneTimeChargeTime);
        return charge;
    }

    /**
     * chargePrice becomes an exact BigDecimal and numberOfUnits an Integer; malformed input throws
     * NumberFormatException.
     */
    public CisUsageChargeTier createUsageChargeTier(String chargePrice, String numberOfUnits) {
        CisUsageChargeTier usageChargeTier = new CisUsageChargeTier();
        usageChargeTier.setChargePrice(new BigDecimal(chargePrice));
        usageChargeTier.setNumberOfUnits(Integer.valueOf(numberOfUnits));
        return usageChargeTier;
    }

    public CisSubscriptionData createSubscriptionForCustomer(String paymentMethodId, String profileId, String orderDate, String termFrequency, String termNumber) {
        return createSubscriptionForCustomer(paymentMethodId, profileId, orderDate, termFrequency, termNumber, null);
    }

    public CisSubscriptionData createSubscriptionForCustomerWithPlan(final String paymentMethodId, final String profileId, final CisSubscriptionPlan subscriptionPlan) {
        return createSubscriptionForCustomer(paymentMethodId, profileId, null, null, null, subscriptionPlan);
    }

    /**
     * Name and code are fixed to "NewSub" and the item id to "0"; the locally built id (UUID plus
     * "_NewSub") only feeds the billing plan id of the term, while the service chooses the real
     * subscription id. The plan may be null and currency is always USD.
     */
    public CisSubscriptionData createSubscriptionForCustomer(String paymentMethodId, String profileId, String orderDate, String termFrequency, String termNumber, CisSubscriptionPlan subscriptionPlan) {
        String subscriptionName = "NewSub";
        String subscriptionCode = "NewSub";
        String subscriptionItemId = "0";

        String subscriptionId = generateRandomId() + "_" + subscriptionName;

        CisSubscriptionItem subscriptionItem = new CisSubscriptionItem();
        subscriptionItem.setSubscriptionTerm(buildSubscriptionTerm(subscriptionId, subscriptionName, termFrequency, termNumber));
        subscriptionItem.setSubscriptionPlan(subscriptionPlan);
        subscriptionItem.setName(subscriptionName);
        subscriptionItem.setCode(subscriptionCode);
        subscriptionItem.setId(subscriptionItemId);

        CisSubscriptionCreateRequest createRequest = new CisSubscriptionCreateRequest();
        createRequest.setOrderId(generateRandomId());
        createRequest.setCurrency("USD");
        createRequest.setOrderDate(buildOrderDate(orderDate));
        createRequest.setMerchantAccountId(profileId);
        createRequest.setMerchantPaymentMethodId(paymentMethodId);
        createRequest.setSubscriptionItem(subscriptionItem);

        CisSubscriptionData result = this.subscriptionServiceMockImpl.createSubscription(createRequest);
        Assert.assertNotNull(result);
        // Copies the service-assigned subscription id into the generic id field so later lookups
        // by either field agree.
        result.setId(result.getSubscriptionId());

        return result;
    }

    /**
     * Expects yyyy-MM-dd; null, empty or unparseable input silently falls back to the current time
     * instead of failing.
     */
    private Date buildOrderDate(String orderDate) {
        if (null != orderDate && !orderDate.isEmpty()) {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                return df.parse(orderDate);
            } catch (ParseException e) {
                return new Date();
            }
        }
        return new Date();
    }

    /**
     * Uses dd/MM/yyyy, unlike buildOrderDate, with the same silent fallback to the current time.
     */
    private Date buildCustomerUsageDate(String usageDate) {
        if (null != usageDate && !usageDate.isEmpty()) {
            DateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
            try {
                return dateFormatter.parse(usageDate);
            } catch (ParseException e) {
                return new Date();
            }
        }
        return new Date();
    }

    /**
     * Both values must be non-empty to be used; if either is missing both fall back, so frequency
     * "monthly" with an empty number still gives annually and 2.
     */
    private CisTermsOfService buildSubscriptionTerm(final String subscriptionId, final String subscriptionName, final String termFrequency, final String termNumber) {
        if (null != termFrequency && null != termNumber && !termFrequency.isEmpty() && !termNumber.isEmpty()) {
            return createTermOfServiceWithParams(subscriptionId, subscriptionName, termFrequency, termNumber);
        }
        return createTermOfServiceWithParams(subscriptionId, subscriptionName, null, null);
    }

    /**
     * Every term auto-renews, is cancellable, bills monthly on day 1; a null frequency becomes
     * "annually" and a null number becomes 2, while a non-numeric number throws
     * NumberFormatException.
     */
    private CisTermsOfService createTermOfServiceWithParams(String subscriptionId, String subscriptionName,
                                                            String termFrequency, String termNumber) {
        CisTermsOfService termsOfService = new CisTermsOfService();
        termsOfService.setAutoRenewal(Boolean.TRUE);
        termsOfService.setBillingCycleDay(1);
        termsOfService.setBillingPlanId("billingPlanId for " + subscriptionId);
        termsOfService.setBillingPlanName("billingPlanName " + subscriptionName);
        termsOfService.setBillingFrequency("monthly");
        termsOfService.setCancellable(Boolean.TRUE);
        termsOfService.setFrequency(termFrequency != null ? termFrequency : "annually");
        termsOfService.setNumber(termNumber != null ? Integer.valueOf(termNumber) : 2);
        return termsOfService;
    }

    /**
     * Returns the "merchantPaymentMethodId" vendor response, or null when the key is absent; only
     * a missing response map fails the test.
     */
    public String extractPaymentMethodIdFromTransactionResult(CisSubscriptionTransactionResult result) {
        AnnotationHashMap vendorResponses = result.getVendorResponses();
        Assert.assertNotNull(vendorResponses);

        if (vendorResponses.getMap().containsKey("merchantPaymentMethodId")) {
            return vendorResponses.getMap().get("merchantPaymentMethodId");
        }

        return null;
    }

    /**
     * When expectedEqual is false, any decision other than ACCEPT passes, including null.
     */
    public void verifyValidityOfSubscriptionSession(CisSubscriptionTransactionResult result, boolean expectedEqual) {
        if (expectedEqual) {
            Assert.assertEquals(CisDecision.ACCEPT, result.getDecision());
        } else {
            Assert.assertNotEquals(CisDecision.ACCEPT, result.getDecision());
        }
    }

    public CisSubscriptionData changeSubscriptionState(String subscriptionId, String newState) {
        CisSubscriptionChangeStateRequest request = new CisSubscriptionChangeStateRequest();
        request.setMerchantSubscriptionId(subscriptionId);
        request.setNewState(newState);
        CisSubscriptionData result = this.subscriptionServiceMockImpl.changeSubscriptionState(request);
        Assert.assertNotNull("SubscriptionService.changeSubscriptionState did not return a result", result);
        return result;
    }

    /**
     * updates are alternating field name and value strings, for example "autoRenewal", "false";
     * see createUpdateRequest for the accepted names.
     */
    public CisSubscriptionData updateSubscription(String subscriptionId, Object... updates) {
        CisSubscriptionData result = this.subscriptionServiceMockImpl.updateSubscription(createUpdateRequest(subscriptionId, updates));
        Assert.assertNotNull("SubscriptionService.updateSubscription did not return a result", result);
        return result;
    }

    /**
     * CisDecision.valueOf throws IllegalArgumentException when expectedDecision is not an exact
     * constant name.
     */
    public void verifyResultDecision(CisResult result, String expectedDecision) {
        Assert.assertEquals("Result decision does not match the expected value", CisDecision.valueOf(expectedDecision), result.getDecision());
    }

    /**
     * Pairs are read in order and every element must be a String or a ClassCastException is
     * thrown. "amount" depends on an earlier "action": action extend with amount 3 gives +3,
     * reduce with 3 gives -3, and no action or any other action gives 0.
     */
    private CisSubscriptionUpdateRequest createUpdateRequest(String subscriptionId, Object[] updates) {
        CisSubscriptionUpdateRequest request = new CisSubscriptionUpdateRequest();
        request.setMerchantSubscriptionId(subscriptionId);

        // Assert.fail throws, so an odd-length list never reaches the loop.
        if (updates.length % 2 != 0) {
            Assert.fail("Length of the list of updates must be divisible by 2");
        }

        Map<String, String> params = new HashMap<>();

        // With an even length, stopping before the last index still visits every pair, as i + 1
        // stays in range.
        for (int i = 0;
             i < updates.length - 1;
             i += 2) {
            final String fieldName = (String) updates[i];
            final String newValue = (String) updates[i + 1];

            switch (fieldName) {
                case "autoRenewal":
                    request.setAutoRenewal(Boolean.valueOf(newValue));
                    continue;
                case "action":
                    params.put("action", newValue);
                    continue;
                case "amount":
                    if ("extend".equals(params.get("action"))) {
                        request.setContractDurationExtension(Integer.valueOf(newValue));
                    } else if ("reduce".equals(params.get("action"))) {
                        request.setContractDurationExtension(-Integer.valueOf(newValue));
                    } else {
                        request.setContractDurationExtension(0);
                    }

                    continue;
                case "timeUnit":
                    // timeUnit is accepted but not applied to the request
                    continue;
                // Any unrecognised field name fails the test immediately, so typos are not
                // ignored.
                default:
                    Assert.fail(String.format("CisSubscriptionUpdateRequest or its sub elements do not have a field named %s or handling this field has not been implemented yet.", fieldName));
            }
        }
        return request;
    }

    /**
     * Reads a fresh subscription list from the service rather than a result the caller holds, and
     * requires an ACCEPT decision before searching.
     */
    public void verifySubscriptionHasPaymentMethod(String subscriptionId, String profileId, String paymentMethodId) {
        // Find the subscription
        CisSubscriptionProfileResult profileResult = this.subscriptionServiceMockImpl.getCustomerProfileSubscriptionList(profileId);
        Assert.assertEquals(CisDecision.ACCEPT, profileResult.getDecision());
        for (CisSubscriptionData subscriptionData : profileResult.getSubscriptions()) {
            if (subscriptionData.getSubscriptionId().equals(subscriptionId)) {
                Assert.assertEquals(paymentMethodId, subscriptionData.getPaymentMethod().getMerchantPaymentMethodId());
                return;
            }
        }
        // Reached only when no subscription in the list has the given id.
        Assert.fail("Account " + profileId + " doesn't have subscription " + subscriptionId);
    }

    /**
     * The replacement is requested with "NOW" and its result is returned without any assertion.
     */
    public CisSubscriptionData replacePaymentMethodForSubscription(String subscriptionId, String paymentMethodId) {
        return this.subscriptionServiceMockImpl.replaceSubscriptionPaymentMethod(subscriptionId, paymentMethodId, "NOW");
    }

    public String getHostedPaymentFormUrl() {
        return this.subscriptionServiceMockImpl.getHpfUrl();
    }

    /**
     * Returns null when the id is absent instead of failing, so callers must check it themselves.
     */
    public CisSubscriptionData getSubscription(String profileId, String subscriptionId) {
        CisSubscriptionProfileResult profileResult = this.subscriptionServiceMockImpl.getCustomerProfileSubscriptionList(profileId);
        for (CisSubscriptionData subscription : profileResult.getSubscriptions()) {
            if (subscriptionId.equals(subscription.getSubscriptionId())) {
                return subscription;
            }
        }
        return null;
    }

    /**
     * Cancels with "NOW" and only asserts that the service returned something.
     */
    public CisSubscriptionData cancelSubscription(String subscriptionId) {
        CisSubscriptionData result = this.subscriptionServiceMockImpl.cancelSubscription(subscriptionId, "NOW");
        Assert.assertNotNull("SubscriptionService.cancelSubscription did not return a result", result);
        return result;
    }

    /**
     * status is a Boolean and may be null; propagate and the billing address are passed through as
     * given.
     */
    public CisPaymentMethodResult updatePaymentMethod(String paymentMethodId, Boolean status, CisAddress billingAddress, boolean propagate) {

        final CisPaymentMethodUpdateRequest updateRequest = new CisPaymentMethodUpdateRequest();

        updateRequest.setMerchantPaymentMethodId(paymentMethodId);
        updateRequest.setPropagate(propagate);
        updateRequest.setBillingAddress(billingAddress);
        updateRequest.setEnabled(status);

        return this.subscriptionServiceMockImpl.updatePaymentMethod(updateRequest);
    }

    /**
     * Only the first payment method with a matching id is checked; the test fails if none matches.
     */
    public void verifyPaymentMethodStatus(String paymentMethodId, boolean expected, CisSubscriptionProfileResult cisProfile) {
        Assert.assertNotNull(paymentMethodId);
        for (CisPaymentMethod cisPaymentMethod : cisProfile.getPaymentMethods()) {
            final String profileMerchantPaymentMethodId = cisPaymentMethod.getMerchantPaymentMethodId();
            if (StringUtils.equals(paymentMethodId, profileMerchantPaymentMethodId)) {
                Assert.assertEquals(expected, cisPaymentMethod.isEnabled());
                return;
            }
        }
        Assert.fail(String.format("Profile [%s] doesn't have payment method with id [%s]", cisProfile.getProfileId(), paymentMethodId));
    }

    /**
     * Searches payment methods attached to subscriptions rather than the profile's own list; the
     * first subscription using that id decides the result.
     */
    public void verifySubscriptionPaymentMethodStatus(String merchantPaymentMethodId, CisSubscriptionProfileResult cisProfile, boolean expectedStatus) {
        Assert.assertNotNull(merchantPaymentMethodId);

        for (CisSubscriptionData cisSubscription : cisProfile.getSubscriptions()) {
            final CisPaymentMethod subscriptionPaymentMethod = cisSubscription.getPaymentMethod();
            if (StringUtils.equals(merchantPaymentMethodId, subscriptionPaymentMethod.getMerchantPaymentMethodId())) {
                Assert.assertEquals(expectedStatus, subscriptionPaymentMethod.isEnabled());
                return;
            }
        }
        Assert.fail(String.format("Profile [%s] doesn't have payment method with id [%s]", cisProfile.getProfileId(), merchantPaymentMethodId));
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, so an amount of 9.99 stays
     * exactly 9.99; the item code is a fresh UUID.
     */
    public CisLineItem createLineItem(int id, int quantity, double amount, String productDescription) {
        CisLineItem lineItem = new CisLineItem();
        lineItem.setId(id);
        lineItem.setItemCode(generateRandomId());
        lineItem.setProductDescription(productDescription);
        lineItem.setQuantity(quantity);
        lineItem.setUnitPrice(BigDecimal.valueOf(amount));
        return lineItem;
    }

    /**
     * The request amount is the sum of quantity times unit price, for example 2 × 9.99 plus 1 × 5
     * gives 24.98; an empty list gives zero.
     */
    public CisSubscriptionTransactionResult purchaseItems(List<CisLineItem> lineItems, String profileId,
                                                          String currency, String mode, final String pm, final String transactionId) {
        CisSubscriptionPayNowRequest request = new CisSubscriptionPayNowRequest();
        request.setLineItems(lineItems);
        request.setCurrency(currency);
        request.setProfileId(profileId);
        request.setTransactionMode(mode);
        request.setPaymentMethodId(pm);
        request.setMerchantTransactionId(transactionId);

        BigDecimal totalAmount = BigDecimal.ZERO;
        for (CisLineItem lineItem : lineItems) {
            totalAmount = totalAmount.add(BigDecimal.valueOf(lineItem.getQuantity()).multiply(lineItem.getUnitPrice()));
        }
        request.setAmount(totalAmount);

        return this.subscriptionServiceMockImpl.processPayNowRequest(request);
    }

    /**
     * Always sends a preview request, carrying the caller's effective date and currency.
     */
    public CisSubscriptionUpgradeResult upgradePreviewSubscription(String accountId, String subscriptionId, String fromProductId, String toProductId, String effectiveFrom, String currency) {

        final CisSubscriptionUpgradeRequest request = new CisSubscriptionUpgradeRequest();
        request.setMerchantAccountId(accountId);
        request.setMerchantSourceSubscriptionId(subscriptionId);
        request.setEffectiveFrom(effectiveFrom);
        request.setCurrency(currency);
        request.setPreview(true);

        return subscriptionServiceMockImpl.upgradeSubscription(request);
    }

    /**
     * Effective date is "TODAY" and currency USD. A non-blank originalProductId adds a
     * subscription item that uses the product id as name and code, the subscription id as item id,
     * and the default term; otherwise the request has no item.
     */
    public CisSubscriptionUpgradeResult upgradeSubscription(final String profileId, final String subscriptionId, final String originalProductId, final String paymentMethodId, final boolean isPreview) {
        final CisSubscriptionUpgradeRequest request = new CisSubscriptionUpgradeRequest();

        request.setMerchantAccountId(profileId);
        request.setMerchantSourceSubscriptionId(subscriptionId);
        request.setEffectiveFrom("TODAY");
        request.setCurrency("USD");
        request.setPreview(isPreview);
        request.setMerchantPaymentMethodId(paymentMethodId);

        if (StringUtils.isNotBlank(originalProductId)) {
            final CisSubscriptionItem subscriptionItem = new CisSubscriptionItem();
            subscriptionItem.setSubscriptionTerm(createTermOfServiceWithParams(subscriptionId, originalProductId, null, null));
            subscriptionItem.setName(originalProductId);
            subscriptionItem.setCode(originalProductId);
            subscriptionItem.setId(subscriptionId);
            request.setSubscriptionItem(subscriptionItem);
        }
        return subscriptionServiceMockImpl.upgradeSubscription(request);
    }

    /**
     * A null payment method list is treated as holding zero methods.
     */
    public void verifyNumberOfPM(CisSubscriptionProfileResult customerProfile, int number) {
        if (customerProfile.getPaymentMethods() != null) {
            Assert.assertEquals(number, customerProfile.getPaymentMethods().size());
        } else {
            Assert.assertEquals(number, 0);
        }
    }

    /**
     * Dates use dd/MM/yyyy; blank values are sent as null, while a non-blank unparseable value
     * throws ParseException instead of falling back like buildCustomerUsageDate.
     */
    public CisSubscriptionBillingActivityList getBillingActivityList(final String subscriptionId, final String fromDate, final String toDate) throws ParseException {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date from = null;
        Date to = null;
        if (StringUtils.isNotBlank(fromDate)) {
            from = dateFormat.parse(fromDate);
        }
        if (StringUtils.isNotBlank(toDate)) {
            to = dateFormat.parse(toDate);
        }

        return subscriptionServiceMockImpl.getBillingActivityList(subscriptionId, from, to);
    }

    /**
     * The pairs are listed with action before amount, which createUpdateRequest needs to give the
     * amount its sign.
     */
    public CisSubscriptionData updateContractDurationForSubscription(String subscriptionId, String action, String timeUnit, String amount) {
        //TODO: 'timeUnit' parameter still needs to be implemented
        Object[] updates = { "action", action, "timeUnit", timeUnit, "amount", amount };

        CisSubscriptionData result = this.subscriptionServiceMockImpl.updateSubscription(createUpdateRequest(subscriptionId, updates));
        Assert.assertNotNull("SubscriptionService.updateSubscription did not return a result", result);
        return result;
    }

    /**
     * Same as createSubscriptionForCustomer with no plan.
     */
    public CisSubscriptionData createSubscriptionWithTermOfService(String paymentMethodId, String profileId, String orderDate, String termFrequency, String termNumber) {
        return createSubscriptionForCustomer(paymentMethodId, profileId, orderDate, termFrequency, termNumber);
    }

    /**
     * Returns the service result unchecked; verifyBillingActivityIsEmpty can inspect its bytes.
     */
    public CisFileStreamResult getBillingActivityDetailsByBillingId(String billingId) {
        return subscriptionServiceMockImpl.getBillingActivityDetail(billingId);
    }

    /**
     * unitsConsumed must be a decimal string or BigDecimal throws NumberFormatException; the dates
     * use dd/MM/yyyy and fall back to now when empty or unparseable.
     */
    public CisCustomerUsageResult passCustomerUsage(String customerId, String subscriptionId, String usageCharge, String unitsConsumed, String fromDate, String toDate) {
        CisCustomerUsageRequest customerUsageRequest = new CisCustomerUsageRequest();
        customerUsageRequest.setCustomerId(customerId);
        customerUsageRequest.setSubscriptionId(subscriptionId);
        customerUsageRequest.setUsageChargeName(usageCharge);
        customerUsageRequest.setUnitsConsumed(new BigDecimal(unitsConsumed));
        customerUsageRequest.setFromDate(buildCustomerUsageDate(fromDate));
        customerUsageRequest.setToDate(buildCustomerUsageDate(toDate));

        return subscriptionServiceMockImpl.passCustomerUsage(customerUsageRequest);
    }

    /**
     * Returns true for null or zero-length content and asserts nothing, so the caller has to check
     * the returned flag.
     */
    public boolean verifyBillingActivityIsEmpty(CisFileStreamResult billingActivityDetailResult) {
        return ArrayUtils.isEmpty(billingActivityDetailResult.getBytes());
    }

    /**
     * The expected date and period both come from BillingDateUtil for the given month offset, and
     * billingDate is parsed with the Date(String) constructor.
     */
    public void verifyBillingDateAndPeriod(String billingDate, String billingPeriod, String monthlyOffsetStr) {
        int monthlyOffset = Integer.valueOf(monthlyOffsetStr);
        Date generatedBillingDate = BillingDateUtil.getBillingDateForSpecificBillingMock(monthlyOffset);
        String generatedBillingPeriod = BillingDateUtil.getBillingPeriodForSpecificBillingMock(monthlyOffset);

        if (!DateUtils.isSameDay(generatedBillingDate, new Date(billingDate)) && !generatedBillingPeriod.equals(billingPeriod)) {
            Assert.fail(String.format("Billing date [%s] is not the same as the offset billing date [%s]", billingDate, generatedBillingDate));
        }
    }

    /**
     * Output uses dd/MM/yyyy, the same format getBillingActivityList and passCustomerUsage parse,
     * so the result can be fed straight back into them.
     */
    public String createDate(String dateOffsetStr) {
        int dateOffset = Integer.valueOf(dateOffsetStr);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
        return dateFormatter.format(BillingDateUtil.getBillingDateForSpecificBillingMock(dateOffset));
    }

    /**
     * Splits on commas, then on "="; a pair without exactly one "=" is dropped, so
     * "a=1,b,c=2=3,d=" gives only a=1. Nothing is trimmed, later duplicate keys overwrite earlier
     * ones, and null data throws NullPointerException.
     */
    private HashMap<String, String> createMapFromString(String data) {
        final String[] pairs = data.split(",");
        HashMap<String, String> attributes = new HashMap<>();
        for (String pair : pairs) {
            final String[] keyValue = pair.split("=");
            if (keyValue.length == 2) {
                attributes.put(keyValue[0], keyValue[1]);
            }
        }
        return attributes;
    }

}
