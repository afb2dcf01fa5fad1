/*
 * Holds an address as six strings: receiver, phone, province, city, district and detailAddress,
 * each stored and returned unchanged.
 */
package com.common.data.response;

public class UserAddressRes {

    private String receiver;
    /**
     * phone is kept as text, so leading zeros and symbols survive.
     */
    private String phone;
    /**
     * Address parts stay separate; nothing here joins them into one line or checks that city lies
     * within province, so any combination, including null parts, is kept.
     */
    private String province;
    private String city;
    private String district;
    private String detailAddress;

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
}
