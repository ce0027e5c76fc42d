/*
 * Declares the subscription operations: customer profiles, session setup, the subscription
 * lifecycle, payment methods, payments, upgrades, billing history and usage. Each method takes a
 * request bean or plain ids and returns a model result, and most result types extend CisResult.
 */
package com.calvitro.cis.api.subscription.service;

import com.calvitro.cis.api.subscription.model.CisCustomerUsageRequest;
import com.calvitro.cis.api.subscription.model.CisCustomerUsageResult;
import com.calvitro.cis.api.subscription.model.CisFileStreamResult;
import com.calvitro.cis.api.subscription.model.CisPaymentMethodResult;
import com.calvitro.cis.api.subscription.model.CisPaymentMethodUpdateRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionBillingActivityList;
import com.calvitro.cis.api.subscription.model.CisSubscriptionChangeStateRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionCreateRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionData;
import com.calvitro.cis.api.subscription.model.CisSubscriptionPayNowRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionProfileRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionProfileResult;
import com.calvitro.cis.api.subscription.model.CisSubscriptionSessionFinalizeRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionSessionInitRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionTransactionResult;
import com.calvitro.cis.api.subscription.model.CisSubscriptionUpdateRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionUpgradeRequest;
import com.calvitro.cis.api.subscription.model.CisSubscriptionUpgradeResult;

import java.util.Date;

/**
 * Customer profiles, payment methods, subscriptions and their billing. A rejected request throws
 * {@link ServiceRequestException}.
 */
public interface SubscriptionService {

    CisSubscriptionProfileResult createCustomerProfile(CisSubscriptionProfileRequest request);

    /**
     * Takes only the profile id and returns a profile result, as
     * getCustomerProfileSubscriptionList does.
     */
    CisSubscriptionProfileResult checkCustomerProfile(String profileId);

    CisSubscriptionProfileResult getCustomerProfileSubscriptionList(String profileId);

    CisSubscriptionTransactionResult initSubscriptionSession(CisSubscriptionSessionInitRequest request);

    /**
     * Completes a session from the token and parameters in the request; the result has the same
     * type as that of initSubscriptionSession.
     */
    CisSubscriptionTransactionResult finalizeSubscriptionSession(CisSubscriptionSessionFinalizeRequest request);

    /**
     * Takes no arguments and returns a URL as a plain string.
     */
    String getHpfUrl();

    CisSubscriptionData createSubscription(CisSubscriptionCreateRequest request);

    CisSubscriptionData updateSubscription(CisSubscriptionUpdateRequest request);

    CisSubscriptionData changeSubscriptionState(CisSubscriptionChangeStateRequest request);

    /**
     * effectiveFrom is a string here, as in replaceSubscriptionPaymentMethod and
     * CisSubscriptionUpgradeRequest.
     */
    CisSubscriptionData cancelSubscription(String subscriptionId, String effectiveFrom);

    /**
     * Takes the subscription and payment method ids as separate strings rather than as a request
     * bean.
     */
    CisSubscriptionData replaceSubscriptionPaymentMethod(String subscriptionId, String paymentMethodId, String effectiveFrom);

    CisPaymentMethodResult updatePaymentMethod(CisPaymentMethodUpdateRequest request);

    CisSubscriptionTransactionResult processPayNowRequest(CisSubscriptionPayNowRequest request);

    CisSubscriptionUpgradeResult upgradeSubscription(CisSubscriptionUpgradeRequest request);

    /**
     * The range comes as two Date values; each returned activity has a billingId for
     * getBillingActivityDetail.
     */
    CisSubscriptionBillingActivityList getBillingActivityList(String subscriptionId, Date from, Date to);

    /**
     * Returns the billing's document as raw bytes in a CisFileStreamResult.
     */
    CisFileStreamResult getBillingActivityDetail(String billingId);

    /**
     * Sends one CisCustomerUsageRequest; the result type adds no fields to CisResult.
     */
    CisCustomerUsageResult passCustomerUsage(CisCustomerUsageRequest request);
}
