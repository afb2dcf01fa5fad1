/*
 * Holds one mall order in detail: order number, product name and image, total coins, pay time, the
 * receiver's name and phone, and an address split into province, city, district and detail. It
 * also holds an optional delivery block with a status, carrier, tracking number, trail URL and a
 * list of track entries. Each track entry has a time, a status and a context string. Everything is
 * stored and returned as given, and nested objects and lists are shared by reference.
 */
package com.common.data.response;

import java.util.List;

public class MallOrderInfoRes {

    private String orderNo;
    private String productName;
    private String productImage;
    /**
     * Primitive int that reads 0 if unset, so a zero total and a missing total look the same.
     */
    private int totalCoin;
    /**
     * A raw string; nothing here parses it, and it stays null until set.
     */
    private String payTime;
    private String receiver;
    private String phone;
    /**
     * Address parts are kept separately, and nothing here joins them.
     */
    private String province;
    private String city;
    private String district;
    private String detailAddress;
    /**
     * Null until set, so callers must check it before reading delivery fields.
     */
    private OrderDeliveryBean orderDelivery;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public int getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(int totalCoin) {
        this.totalCoin = totalCoin;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public OrderDeliveryBean getOrderDelivery() {
        return orderDelivery;
    }

    public void setOrderDelivery(OrderDeliveryBean orderDelivery) {
        this.orderDelivery = orderDelivery;
    }

    public static class OrderDeliveryBean {
        /**
         * Boxed Integer, so it can be null as well as a number; unboxing it while null, for
         * example in a switch, throws NullPointerException.
         */
        private Integer deliveryStatus;
        private String deliveryCompany;
        private String deliveryTrackingNo;
        /**
         * Stored as text with no URL check.
         */
        private String trailUrl;
        /**
         * Stored as given and may be null. Nothing here sorts the entries, so their order is
         * whatever the setter received.
         */
        private List<TrackDataBean> trackData;

        public Integer getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(Integer deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public void setDeliveryCompany(String deliveryCompany) {
            this.deliveryCompany = deliveryCompany;
        }

        public String getDeliveryTrackingNo() {
            return deliveryTrackingNo;
        }

        public void setDeliveryTrackingNo(String deliveryTrackingNo) {
            this.deliveryTrackingNo = deliveryTrackingNo;
        }

        public String getTrailUrl() {
            return trailUrl;
        }

        public void setTrailUrl(String trailUrl) {
            this.trailUrl = trailUrl;
        }

        public List<TrackDataBean> getTrackData() {
            return trackData;
        }

        public void setTrackData(List<TrackDataBean> trackData) {
            this.trackData = trackData;
        }

        /**
         * One track step; all three fields are strings, so ordering by time needs parsing.
         */
        public static class TrackDataBean {
            private String time;
            private String status;
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
