/*
 * Describes one membership product: numeric id, name, price kept as a string, description and an
 * access token, all fixed by the constructor and exposed through read-only getters.
 */
package com.belvevan.study.user;

/**
 * 会员商品
 */
public class VipInfoData {
    private int id;
    private String name;
    /**
     * Price is a string, so any arithmetic on it needs parsing first.
     */
    private String price;
    private String description;
    private String access_token;

    public VipInfoData(int id, String name, String price, String description, String access_token) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.description = description;
        this.access_token = access_token;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getAccess_token() {
        return access_token;
    }
}
