/*
 * Holds one row of a goods list: id, name, coin price and cover image, all as strings.
 */
package com.common.data.response;

public class GoodsListItemRes {

    private String id;
    private String name;
    /**
     * A string here, unlike the int price in GoodsInfoRes. Numeric use needs parsing, which throws
     * NumberFormatException on non-numeric text.
     */
    private String priceCoin;
    private String coverImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceCoin() {
        return priceCoin;
    }

    public void setPriceCoin(String priceCoin) {
        this.priceCoin = priceCoin;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
