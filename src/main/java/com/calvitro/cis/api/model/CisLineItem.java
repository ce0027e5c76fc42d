/*
 * A mutable bean for one priced item: an int id, an item code, a description, an int quantity and
 * a BigDecimal unit price. Setters store values unchecked.
 */
package com.calvitro.cis.api.model;

import java.math.BigDecimal;

/**
 * One item of a pay now request.
 */
public class CisLineItem {

    private int id;

    private String itemCode;

    private String productDescription;

    /**
     * An int that defaults to 0; zero or negative values are accepted as given.
     */
    private int quantity;

    /**
     * BigDecimal keeps decimal amounts exact; it stays null until set.
     */
    private BigDecimal unitPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }
}
