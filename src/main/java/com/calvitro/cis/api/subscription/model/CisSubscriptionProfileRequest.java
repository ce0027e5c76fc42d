/*
 * Input to createCustomerProfile, which returns a CisSubscriptionProfileResult: the profile id,
 * company and customer names, email and language preferences, and a shipping address.
 */
package com.calvitro.cis.api.subscription.model;

import com.calvitro.cis.api.model.CisAddress;

/**
 * Creates or replaces a customer profile.
 */
public class CisSubscriptionProfileRequest {

    /**
     * The same id that checkCustomerProfile and getCustomerProfileSubscriptionList take as their
     * argument.
     */
    private String profileId;

    private String company;

    private String customerName;

    /**
     * Address and preference are separate strings; no email format is checked here.
     */
    private String emailAddress;

    private String emailPreference;

    /**
     * Free-form string; this class defines no set of language values.
     */
    private String languagePreference;

    /**
     * Only a shipping address is sent, while the result carries a customerAddress field, so the
     * names differ between request and result.
     */
    private CisAddress shippingAddress;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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
}
