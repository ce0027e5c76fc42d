/*
 * Each operation looks up an AccountMock through the cache interface, reads or changes it, and
 * returns a result object carrying a decision. Subscriptions and payment methods have no index of
 * their own and are found by scanning every cached account. Only createCustomerProfile stores an
 * account again; the other methods change the object the cache returned. A payment method is added
 * by initSubscriptionSession followed by finalizeSubscriptionSession, and both createSubscription
 * and upgradeSubscription need one on the account. Unknown ids mostly raise
 * ServiceRequestException, while broken state rules give REJECT or ERROR results.
 */
package com.calvitro.cis.api.subscription.mock.impl;

import com.calvitro.cis.api.model.AnnotationHashMap;
import com.calvitro.cis.api.model.CisDecision;
import com.calvitro.cis.api.subscription.mock.SubscriptionServiceMockCacheInterface;
import com.calvitro.cis.api.subscription.mock.data.AccountMock;
import com.calvitro.cis.api.subscription.mock.data.BillingInfoMock;
import com.calvitro.cis.api.subscription.mock.dataimport.BillingInfoMockWrapper;
import com.calvitro.cis.api.subscription.mock.dataimport.MockDataImporter;
import com.calvitro.cis.api.subscription.mock.dataimport.PaymentMethodMockWrapper;
import com.calvitro.cis.api.subscription.mock.util.BillingDateUtil;
import com.calvitro.cis.api.subscription.model.CisCustomerUsageRequest;
import com.calvitro.cis.api.subscription.model.CisCustomerUsageResult;
import com.calvitro.cis.api.subscription.model.CisFileStreamResult;
import com.calvitro.cis.api.subscription.model.CisPaymentMethod;
import com.calvitro.cis.api.subscription.model.CisPaymentMethodResult;
import com.calvitro.cis.api.subscription.model.CisPaymentMethodUpdateRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionBillingActivity;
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
import com.calvitro.cis.api.subscription.service.ServiceRequestException;
import com.calvitro.cis.api.subscription.service.SubscriptionService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.xml.bind.JAXBException;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * In-memory subscription service: accounts live in the cache, keyed by profile id; payment method
 * defaults and billings come from the mock data files.
 */
public class SubscriptionServiceMockImpl implements SubscriptionService {

    private static final String ACTIVE = "ACTIVE";

    private static final String CANCELLED = "CANCELLED";

    /**
     * These are the only states that changeSubscriptionState accepts. The match is exact and
     * case-sensitive, so "active" is not accepted.
     */
    private static final List<String> STATES = Arrays.asList(ACTIVE, "PAUSED", CANCELLED);

    private final SubscriptionServiceMockCacheInterface cache;

    /**
     * Only the first entry is read; it is the template for every payment method that
     * finalizeSubscriptionSession builds.
     */
    private final List<CisPaymentMethod> mockPaymentMethods;

    /**
     * The same billings are listed for every subscription, and the same list backs the billing
     * documents.
     */
    private final List<BillingInfoMock> mockBillings;

    /**
     * Open session tokens and the account each is bound to.
     */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    /**
     * Null until setHpfUrl is called; getHpfUrl returns it unchanged.
     */
    private String hpfUrl;

    public SubscriptionServiceMockImpl(SubscriptionServiceMockCacheInterface cache) throws JAXBException, IOException {
        this.cache = cache;
        // Both files are read once, here, so the service cannot be built without them: a missing
        // file gives IOException and a malformed one gives JAXBException.
        this.mockPaymentMethods = MockDataImporter.importMockData(PaymentMethodMockWrapper.class, "mockPaymentMethods.xml").getPaymentMethods();
        this.mockBillings = MockDataImporter.importMockData(BillingInfoMockWrapper.class, "mockBillings.xml").getBillings();
    }

    public void setHpfUrl(String hpfUrl) {
        this.hpfUrl = hpfUrl;
    }

    @Override
    public String getHpfUrl() {
        return hpfUrl;
    }

    /**
     * Creates the account or updates it. On an existing account the profile fields are
     * overwritten, and a null in the request clears a field, but its payment methods and
     * subscriptions are kept.
     */
    @Override
    public CisSubscriptionProfileResult createCustomerProfile(CisSubscriptionProfileRequest request) {
        String profileId = request.getProfileId();
        if (StringUtils.isBlank(profileId)) {
            throw new ServiceRequestException("No profile id given");
        }
        AccountMock account = cache.getAccountForId(profileId);
        if (account == null) {
            account = new AccountMock();
            account.setAccountId(profileId);
        }
        account.setCompany(request.getCompany());
        account.setCustomerName(request.getCustomerName());
        account.setEmailAddress(request.getEmailAddress());
        account.setEmailPreference(request.getEmailPreference());
        account.setLanguagePreference(request.getLanguagePreference());
        account.setShippingAddress(request.getShippingAddress());
        // Storing is needed for a new account to become visible to lookups; for an existing one it
        // puts the same object back.
        cache.addAccount(profileId, account);
        return profileResult(account);
    }

    @Override
    public CisSubscriptionProfileResult checkCustomerProfile(String profileId) {
        return profileResult(getAccount(profileId));
    }

    /**
     * Unlike checkCustomerProfile, an unknown or blank id does not throw here: it gives REJECT
     * with the id echoed and an empty subscription list.
     */
    @Override
    public CisSubscriptionProfileResult getCustomerProfileSubscriptionList(String profileId) {
        AccountMock account = findAccount(profileId);
        if (account != null) {
            return profileResult(account);
        }
        CisSubscriptionProfileResult result = new CisSubscriptionProfileResult();
        result.setDecision(CisDecision.REJECT);
        result.setProfileId(profileId);
        result.setSubscriptions(new ArrayList<>());
        return result;
    }

    @Override
    public CisSubscriptionTransactionResult initSubscriptionSession(CisSubscriptionSessionInitRequest request) {
        // getAccount throws for an unknown account, so no token is ever bound to a missing one.
        AccountMock account = getAccount(request.getMerchantAccountId());
        String token = UUID.randomUUID().toString();
        sessions.put(token, account.getAccountId());
        CisSubscriptionTransactionResult result = new CisSubscriptionTransactionResult();
        result.setDecision(CisDecision.ACCEPT);
        result.setSessionTransactionToken(token);
        return result;
    }

    /**
     * Adds a payment method made from the first mock payment method, overridden by the parameters
     * that name its properties. The token is used up.
     */
    @Override
    public CisSubscriptionTransactionResult finalizeSubscriptionSession(CisSubscriptionSessionFinalizeRequest request) {
        String token = request.getAuthorizationRequestToken();
        // Removing the token makes it single use, so a second finalize with the same token throws.
        // The null check comes first because ConcurrentHashMap.remove(null) throws
        // NullPointerException.
        String accountId = token == null ? null : sessions.remove(token);
        if (accountId == null) {
            throw new ServiceRequestException("Unknown subscription session: " + token);
        }
        // The token is already consumed here, so if the account has left the cache since init,
        // this throws and the session cannot be retried.
        AccountMock account = getAccount(accountId);

        // The template is copied so that it stays unchanged. An empty payment method file makes
        // get(0) throw IndexOutOfBoundsException.
        CisPaymentMethod paymentMethod = copy(mockPaymentMethods.get(0), new CisPaymentMethod());
        paymentMethod.setMerchantPaymentMethodId(UUID.randomUUID().toString());
        paymentMethod.setEnabled(true);
        BeanWrapper properties = new BeanWrapperImpl(paymentMethod);
        for (Map.Entry<String, String> parameter : request.getParameters().getMap().entrySet()) {
            // Keys that do not name a writable property are skipped silently. Values are converted
            // from text to the property type, so a parameter enabled=false clears the flag just
            // set; a value that cannot be converted makes setPropertyValue throw.
            if (properties.isWritableProperty(parameter.getKey())) {
                properties.setPropertyValue(parameter.getKey(), parameter.getValue());
            }
        }

        // Read back after the loop because a parameter may have replaced the generated id.
        String paymentMethodId = paymentMethod.getMerchantPaymentMethodId();
        CisSubscriptionTransactionResult result = new CisSubscriptionTransactionResult();
        result.setSessionTransactionToken(token);
        // The id is reported on both ACCEPT and REJECT.
        result.setVendorResponses(new AnnotationHashMap(Collections.singletonMap("merchantPaymentMethodId", paymentMethodId)));
        // A match can happen only when a parameter supplied an id already on the account; the
        // method is then not added, and the token is still used up.
        if (findPaymentMethod(account, paymentMethodId) != null) {
            result.setDecision(CisDecision.REJECT);
        } else {
            account.getPaymentMethods().add(paymentMethod);
            result.setDecision(CisDecision.ACCEPT);
        }
        return result;
    }

    @Override
    public CisSubscriptionData createSubscription(CisSubscriptionCreateRequest request) {
        // Both the account and the payment method must exist, and the payment method must belong
        // to this same account; otherwise this throws.
        AccountMock account = getAccount(request.getMerchantAccountId());
        CisPaymentMethod paymentMethod = getPaymentMethod(account, request.getMerchantPaymentMethodId());

        CisSubscriptionData subscription = new CisSubscriptionData();
        subscription.setSubscriptionId(UUID.randomUUID().toString());
        subscription.setState(ACTIVE);
        // The subscription holds its own copy. Later changes to the account's payment method reach
        // it only through updatePaymentMethod with propagate, which matches copies by id.
        subscription.setPaymentMethod(copy(paymentMethod, new CisPaymentMethod()));
        applyItem(subscription, request.getSubscriptionItem());
        // The stored subscription is the live object; the caller receives a copy of it.
        account.getSubscriptions().add(subscription);
        return result(subscription, CisDecision.ACCEPT);
    }

    /**
     * A contract duration extension is added to the term's number; its time unit is not applied.
     */
    @Override
    public CisSubscriptionData updateSubscription(CisSubscriptionUpdateRequest request) {
        // The subscription is found by scanning every cached account.
        CisSubscriptionData subscription = getSubscription(request.getMerchantSubscriptionId());
        if (request.getAutoRenewal() != null) {
            // A null leaves the current value; only a given value replaces it.
            subscription.setAutoRenewal(request.getAutoRenewal());
        }
        if (request.getContractDurationExtension() != null) {
            CisTermsOfService term = subscription.getTermsOfService();
            // For example, a term number of 12 with an extension of 6 becomes 18.
            term.setNumber(term.getNumber() + request.getContractDurationExtension());
        }
        return result(subscription, CisDecision.ACCEPT);
    }

    /**
     * ACTIVE and PAUSED may move to any state; CANCELLED only to CANCELLED. Any other move leaves
     * the state as it is and gives ERROR.
     */
    @Override
    public CisSubscriptionData changeSubscriptionState(CisSubscriptionChangeStateRequest request) {
        String newState = request.getNewState();
        // The state is checked before the subscription lookup, so a blank state throws even when
        // the subscription id is unknown.
        if (StringUtils.isBlank(newState)) {
            throw new ServiceRequestException("No new state given");
        }
        CisSubscriptionData subscription = getSubscription(request.getMerchantSubscriptionId());
        // For example, ACTIVE to PAUSED is accepted, CANCELLED to ACTIVE gives ERROR, CANCELLED to
        // CANCELLED is accepted, and an unlisted name such as "DELETED" gives ERROR.
        if (!STATES.contains(newState) || (CANCELLED.equals(subscription.getState()) && !CANCELLED.equals(newState))) {
            return result(subscription, CisDecision.ERROR);
        }
        subscription.setState(newState);
        return result(subscription, CisDecision.ACCEPT);
    }

    /**
     * Sets CANCELLED from any state without the transition check of changeSubscriptionState, so
     * cancelling twice is also accepted.
     */
    @Override
    public CisSubscriptionData cancelSubscription(String subscriptionId, String effectiveFrom) {
        CisSubscriptionData subscription = getSubscription(subscriptionId);
        subscription.setState(CANCELLED);
        return result(subscription, CisDecision.ACCEPT);
    }

    @Override
    public CisSubscriptionData replaceSubscriptionPaymentMethod(String subscriptionId, String paymentMethodId, String effectiveFrom) {
        // Here an unknown subscription, or a payment method missing from the same account, gives
        // an ERROR result carrying only the subscription id instead of throwing.
        AccountMock account = findAccount(candidate -> findSubscription(candidate, subscriptionId) != null);
        CisPaymentMethod paymentMethod = account == null ? null : findPaymentMethod(account, paymentMethodId);
        if (paymentMethod == null) {
            CisSubscriptionData result = new CisSubscriptionData();
            result.setSubscriptionId(subscriptionId);
            result.setDecision(CisDecision.ERROR);
            return result;
        }
        CisSubscriptionData subscription = findSubscription(account, subscriptionId);
        subscription.setPaymentMethod(copy(paymentMethod, new CisPaymentMethod()));
        return result(subscription, CisDecision.ACCEPT);
    }

    /**
     * Sets the enabled flag and the billing address that are given; with propagate, also on the
     * copies of the payment method that the account's subscriptions hold.
     */
    @Override
    public CisPaymentMethodResult updatePaymentMethod(CisPaymentMethodUpdateRequest request) {
        String paymentMethodId = request.getMerchantPaymentMethodId();
        // The account is the first one found holding this payment method id.
        AccountMock account = findAccount(candidate -> findPaymentMethod(candidate, paymentMethodId) != null);
        if (account == null) {
            throw new ServiceRequestException("Unknown payment method: " + paymentMethodId);
        }
        CisPaymentMethod paymentMethod = findPaymentMethod(account, paymentMethodId);
        // Only the enabled flag and billing address that are given are changed; nulls leave the
        // current values.
        update(paymentMethod, request);
        if (request.isPropagate()) {
            for (CisSubscriptionData subscription : account.getSubscriptions()) {
                // Subscription copies are matched by payment method id, because each holds its own
                // copy rather than the account's object.
                if (paymentMethodId.equals(subscription.getPaymentMethod().getMerchantPaymentMethodId())) {
                    update(subscription.getPaymentMethod(), request);
                }
            }
        }
        CisPaymentMethodResult result = new CisPaymentMethodResult();
        result.setDecision(CisDecision.ACCEPT);
        // A copy is returned, so changing the result does not change the account.
        result.setPaymentMethod(copy(paymentMethod, new CisPaymentMethod()));
        return result;
    }

    @Override
    public CisSubscriptionTransactionResult processPayNowRequest(CisSubscriptionPayNowRequest request) {
        // Called only to throw for an unknown account; the result carries no account data.
        getAccount(request.getProfileId());
        Map<String, String> vendorResponses = new HashMap<>();
        // toPlainString writes the amount without an exponent, so 1E+2 is reported as "100".
        vendorResponses.put("amount", request.getAmount().toPlainString());
        vendorResponses.put("transactionMode", request.getTransactionMode());
        CisSubscriptionTransactionResult result = new CisSubscriptionTransactionResult();
        result.setDecision(CisDecision.ACCEPT);
        result.setVendorResponses(new AnnotationHashMap(vendorResponses));
        return result;
    }

    /**
     * The item and the payment method, where given, replace the subscription's; a preview only
     * checks the request.
     */
    @Override
    public CisSubscriptionUpgradeResult upgradeSubscription(CisSubscriptionUpgradeRequest request) {
        // These lookups run in preview as well, so a preview throws on the same unknown account,
        // subscription or payment method; the subscription must belong to this account.
        AccountMock account = getAccount(request.getMerchantAccountId());
        CisSubscriptionData subscription = getSubscription(account, request.getMerchantSourceSubscriptionId());
        // A blank payment method id keeps the subscription's current payment method.
        CisPaymentMethod paymentMethod = StringUtils.isBlank(request.getMerchantPaymentMethodId()) ? null
                : getPaymentMethod(account, request.getMerchantPaymentMethodId());
        if (!request.isPreview()) {
            if (request.getSubscriptionItem() != null) {
                // Replaces the term, plan and auto renewal; the id, state and payment method are
                // not touched here.
                applyItem(subscription, request.getSubscriptionItem());
            }
            if (paymentMethod != null) {
                subscription.setPaymentMethod(copy(paymentMethod, new CisPaymentMethod()));
            }
        }
        // The result carries only the decision, not the changed subscription.
        CisSubscriptionUpgradeResult result = new CisSubscriptionUpgradeResult();
        result.setDecision(CisDecision.ACCEPT);
        return result;
    }

    /**
     * The mock billings dated between from and to, both included; a null bound is open.
     */
    @Override
    public CisSubscriptionBillingActivityList getBillingActivityList(String subscriptionId, Date from, Date to) {
        // Called only to throw for an unknown subscription; the billings listed do not depend on
        // it.
        getSubscription(subscriptionId);
        List<CisSubscriptionBillingActivity> activities = new ArrayList<>();
        for (BillingInfoMock billing : mockBillings) {
            Date billingDate = BillingDateUtil.getBillingDateForSpecificBillingMock(billing.getMonthOffset());
            // Both bounds are inclusive: a billing dated exactly at from passes because it is not
            // before from, and likewise at to.
            if ((from == null || !billingDate.before(from)) && (to == null || !billingDate.after(to))) {
                CisSubscriptionBillingActivity activity = new CisSubscriptionBillingActivity();
                activity.setBillingId(billing.getBillingId());
                activity.setBillingDate(billingDate);
                activity.setBillingPeriod(BillingDateUtil.getBillingPeriodForSpecificBillingMock(billing.getMonthOffset()));
                activities.add(activity);
            }
        }
        CisSubscriptionBillingActivityList result = new CisSubscriptionBillingActivityList();
        result.setDecision(CisDecision.ACCEPT);
        result.setBillingActivities(activities);
        return result;
    }

    @Override
    public CisFileStreamResult getBillingActivityDetail(String billingId) {
        CisFileStreamResult result = new CisFileStreamResult();
        // Starts as an empty array, so an unknown or null id gives zero bytes instead of an error.
        result.setBytes(new byte[0]);
        // The loop does not stop at a match, so if two billings share an id, the later one's
        // document is returned.
        for (BillingInfoMock billing : mockBillings) {
            if (billing.getBillingId().equals(billingId)) {
                // The document text is encoded as UTF-8.
                result.setBytes(billing.getDocument().getBytes(StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    @Override
    public CisCustomerUsageResult passCustomerUsage(CisCustomerUsageRequest request) {
        AccountMock account = getAccount(request.getCustomerId());
        // The subscription must belong to this customer's account; otherwise this throws.
        CisSubscriptionPlan plan = getSubscription(account, request.getSubscriptionId()).getSubscriptionPlan();
        boolean charged = false;
        if (plan != null && plan.getUsageCharges() != null) {
            for (CisUsageCharge usageCharge : plan.getUsageCharges()) {
                // The name must match exactly and case-sensitively; the loop runs over all charges
                // and a single match is enough.
                charged |= usageCharge.getName().equals(request.getUsageChargeName());
            }
        }
        // Having no plan, no charges or no matching name throws instead of giving a REJECT result.
        if (!charged) {
            throw new ServiceRequestException("Subscription " + request.getSubscriptionId() + " has no usage charge " + request.getUsageChargeName());
        }
        account.getCustomerUsages().add(request);
        CisCustomerUsageResult result = new CisCustomerUsageResult();
        result.setDecision(CisDecision.ACCEPT);
        return result;
    }

    /**
     * The lists are new, but their entries are the account's own payment method and subscription
     * objects.
     */
    private CisSubscriptionProfileResult profileResult(AccountMock account) {
        CisSubscriptionProfileResult result = new CisSubscriptionProfileResult();
        result.setDecision(CisDecision.ACCEPT);
        result.setProfileId(account.getAccountId());
        result.setCustomerAddress(account.getShippingAddress());
        result.setPaymentMethods(new ArrayList<>(account.getPaymentMethods()));
        result.setSubscriptions(new ArrayList<>(account.getSubscriptions()));
        return result;
    }

    private AccountMock findAccount(String profileId) {
        // A blank id gives null without consulting the cache.
        return StringUtils.isBlank(profileId) ? null : cache.getAccountForId(profileId);
    }

    /**
     * Returns the first cached account that matches, so each search costs one cache read per
     * account.
     */
    private AccountMock findAccount(Predicate<AccountMock> predicate) {
        for (Object key : cache.getCache().getKeys()) {
            AccountMock account = cache.getAccountForId((String) key);
            // A listed key whose value is no longer in the cache comes back as null and is
            // skipped.
            if (account != null && predicate.test(account)) {
                return account;
            }
        }
        return null;
    }

    private AccountMock getAccount(String profileId) {
        AccountMock account = findAccount(profileId);
        if (account == null) {
            throw new ServiceRequestException("Unknown account: " + profileId);
        }
        return account;
    }

    /**
     * A null subscriptionId matches nothing and gives null.
     */
    private static CisSubscriptionData findSubscription(AccountMock account, String subscriptionId) {
        for (CisSubscriptionData subscription : account.getSubscriptions()) {
            if (subscription.getSubscriptionId().equals(subscriptionId)) {
                return subscription;
            }
        }
        return null;
    }

    private CisSubscriptionData getSubscription(String subscriptionId) {
        // A subscription that no account holds and a missing account both end in the same "Unknown
        // subscription" exception.
        return getSubscription(findAccount(candidate -> findSubscription(candidate, subscriptionId) != null), subscriptionId);
    }

    private static CisSubscriptionData getSubscription(AccountMock account, String subscriptionId) {
        CisSubscriptionData subscription = account == null ? null : findSubscription(account, subscriptionId);
        if (subscription == null) {
            throw new ServiceRequestException("Unknown subscription: " + subscriptionId);
        }
        return subscription;
    }

    /**
     * Returns null when nothing matches, while getPaymentMethod throws instead.
     */
    private static CisPaymentMethod findPaymentMethod(AccountMock account, String paymentMethodId) {
        for (CisPaymentMethod paymentMethod : account.getPaymentMethods()) {
            if (paymentMethod.getMerchantPaymentMethodId().equals(paymentMethodId)) {
                return paymentMethod;
            }
        }
        return null;
    }

    private static CisPaymentMethod getPaymentMethod(AccountMock account, String paymentMethodId) {
        CisPaymentMethod paymentMethod = findPaymentMethod(account, paymentMethodId);
        if (paymentMethod == null) {
            throw new ServiceRequestException("Account " + account.getAccountId() + " has no payment method " + paymentMethodId);
        }
        return paymentMethod;
    }

    /**
     * The item and its term must not be null: the auto renewal flag is read from the term.
     */
    private static void applyItem(CisSubscriptionData subscription, CisSubscriptionItem item) {
        subscription.setTermsOfService(item.getSubscriptionTerm());
        subscription.setSubscriptionPlan(item.getSubscriptionPlan());
        subscription.setAutoRenewal(item.getSubscriptionTerm().getAutoRenewal());
    }

    /**
     * Shared by updatePaymentMethod for the account's payment method and for each propagated
     * subscription copy.
     */
    private static void update(CisPaymentMethod paymentMethod, CisPaymentMethodUpdateRequest request) {
        if (request.getEnabled() != null) {
            paymentMethod.setEnabled(request.getEnabled());
        }
        if (request.getBillingAddress() != null) {
            paymentMethod.setBillingAddress(request.getBillingAddress());
        }
    }

    /**
     * A copy, so that a result or a subscription does not share the account's object.
     */
    private static <T> T copy(T source, T target) {
        // copyProperties copies property values by reference, so nested objects such as the term,
        // plan or address stay shared with the source.
        BeanUtils.copyProperties(source, target);
        return target;
    }

    private static CisSubscriptionData result(CisSubscriptionData subscription, CisDecision decision) {
        // The decision is set on the copy, so the stored subscription's own decision field is not
        // changed.
        CisSubscriptionData result = copy(subscription, new CisSubscriptionData());
        result.setDecision(decision);
        return result;
    }
}
