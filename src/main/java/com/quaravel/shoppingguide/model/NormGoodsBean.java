/*
 * Goods record with no setters, so only Gson deserialization fills it, and the snake_case field
 * names must match the JSON keys it maps by name. The coupon end time is in milliseconds and is
 * compared with the current clock to mark expired favorites.
 */
package com.quaravel.shoppingguide.model;

/**
 * 商品（列表展示用），字段名与接口 JSON 一致
 */
public class NormGoodsBean {

    private String id;
    private String title;
    private double price;
    private double original_price;
    /**
     * 优惠券面额
     */
    private int coupon_value;
    /**
     * 优惠券结束时间（毫秒）
     */
    private long coupon_end_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public int getCoupon_value() {
        return coupon_value;
    }

    public long getCoupon_end_time() {
        return coupon_end_time;
    }
}
