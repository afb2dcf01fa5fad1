/*
 * Holds the details of one goods entry: name, description, cover image, price in coins, stock
 * count and a list of spec name and value pairs. All accessors store or return fields directly
 * with no checks, and the specs list is kept by reference.
 */
package com.common.data.response;

import java.util.List;

public class GoodsInfoRes {

    private String name;
    private String description;
    private String coverImage;
    /**
     * An int here, while the list item type GoodsListItemRes keeps its price as a string, so the
     * two need different handling.
     */
    private int priceCoin;
    /**
     * No lower bound is enforced; unset, it reads 0.
     */
    private int stock;
    private List<SpecsBean> specs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getPriceCoin() {
        return priceCoin;
    }

    public void setPriceCoin(int priceCoin) {
        this.priceCoin = priceCoin;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public List<SpecsBean> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SpecsBean> specs) {
        this.specs = specs;
    }

    public static class SpecsBean {
        private String specName;
        private String specValue;

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getSpecValue() {
            return specValue;
        }

        public void setSpecValue(String specValue) {
            this.specValue = specValue;
        }
    }
}
