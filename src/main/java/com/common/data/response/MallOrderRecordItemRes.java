/*
 * Holds one row of a mall order list: id, product image and name, coin price, pay time and an
 * order status, stored as given.
 */
package com.common.data.response;

public class MallOrderRecordItemRes {

    private String id;
    private String productImage;
    private String productName;
    /**
     * An int here, unlike GoodsListItemRes, which keeps its coin price as text.
     */
    private int priceCoin;
    /**
     * Null until set; nothing here parses it.
     */
    private String payTime;
    /**
     * The status is a string code; nothing here validates or maps it.
     */
    private String orderStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPriceCoin() {
        return priceCoin;
    }

    public void setPriceCoin(int priceCoin) {
        this.priceCoin = priceCoin;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
