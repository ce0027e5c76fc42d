/*
 * Holds one customer account: profile fields that createCustomerProfile overwrites, plus three
 * lists that the service adds to through their getters. The lists are final and created empty, so
 * they are never null. The getters hand out the live lists rather than copies, and each change
 * made through them changes the account itself. The service stores the account in the cache under
 * its account id.
 */
package com.calvitro.cis.api.subscription.mock.data;

import com.calvitro.cis.api.model.CisAddress;
import com.calvitro.cis.api.subscription.model.CisCustomerUsageRequest;
import com.calvitro.cis.api.subscription.model.CisPaymentMethod;
import com.calvitro.cis.api.subscription.model.CisSubscriptionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A customer account of the mock: its profile, payment methods, subscriptions and passed usage.
 */
public class AccountMock {

    /**
     * Set to the profile id when createCustomerProfile creates the account, which is also the key
     * it is cached under.
     */
    private String accountId;

    private String customerName;

    private String company;

    private String emailAddress;

    private String emailPreference;

    private String languagePreference;

    private CisAddress shippingAddress;

    /**
     * The service finds entries here by merchantPaymentMethodId; finalizeSubscriptionSession
     * rejects a method whose id is already present.
     */
    private final List<CisPaymentMethod> paymentMethods = new ArrayList<>();

    /**
     * The live subscription objects that the service changes in place; its results carry copies of
     * them.
     */
    private final List<CisSubscriptionData> subscriptions = new ArrayList<>();

    /**
     * Each usage request that passCustomerUsage accepts is appended here as the request object
     * itself.
     */
    private final List<CisCustomerUsageRequest> customerUsages = new ArrayList<>();

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailPreference() {
        return emailPreference;
    }

    public void setEmailPreference(String emailPreference) {
        this.emailPreference = emailPreference;
    }

    public String getLanguagePreference() {
        return languagePreference;
    }

    public void setLanguagePreference(String languagePreference) {
        this.languagePreference = languagePreference;
    }

    public CisAddress getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(CisAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    /**
     * Returns the live list, so adding to it adds a payment method to the account.
     */
    public List<CisPaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public List<CisSubscriptionData> getSubscriptions() {
        return subscriptions;
    }

    public List<CisCustomerUsageRequest> getCustomerUsages() {
        return customerUsages;
    }
}
