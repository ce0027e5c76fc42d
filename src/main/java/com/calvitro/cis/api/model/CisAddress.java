/*
 * A mutable bean holding a person's name, two address lines, city, zip code, country and email.
 * Every field starts as null and each getter returns exactly what its setter stored, with no
 * checks, trimming or formatting. AccountMock keeps one as its shipping address.
 */
package com.calvitro.cis.api.model;

/**
 * A postal address with an email.
 */
public class CisAddress {

    private String firstName;

    private String lastName;

    private String addressLine1;

    private String addressLine2;

    private String city;

    /**
     * Kept as text, so the value is stored as given and no numeric parsing or rounding applies.
     */
    private String zipCode;

    private String country;

    /**
     * No format check is made on this value.
     */
    private String email;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
