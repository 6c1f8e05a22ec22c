/*
 * Carries the fields of one item in a snap-up goods list, as held by SnapUpData. Every field is
 * private and reached through a getter and setter that store or return the value unchanged, with
 * no checks or conversions.
 */
package com.quaravel.shoppingguide.page.rank.bean;

/**
 * No constructor or setter supplies defaults, so an unset string field reads back as null and an
 * unset numeric field as 0.
 */
public class SnapUpGoodsBean {


    /**
     * The prices and the coupon value are kept as strings, so a caller that compares or computes
     * with them must parse them first; nothing here rejects a non-numeric value.
     */
    private String original_price;

    /**
     * id and goods_id are two separate fields, and nothing in this class ties one to the other or
     * checks that either is set.
     */
    private String id;

    private String title;

    private String image;

    private String goods_tag_icon;

    private int huodong_type;

    /**
     * The is_ flags are ints rather than booleans, so any value, not only 0 or 1, is stored as
     * given; callers decide which values count as set.
     */
    private int is_new;

    private int is_video;

    private int is_tmall;

    private String goods_id;

    private String coupon_value;

    private int ci;

    /**
     * start_time is a long, the same type as server_time and deadline in SnapUpData; this class
     * does no time conversion.
     */
    private long start_time;

    private int sell_num;

    private String price;

    private String coupon_id;

    private int cn;

    private String price_tag;

    public int getCi() {
        return ci;
    }

    public int getCn() {
        return cn;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_tag_icon() {
        return goods_tag_icon;
    }

    public int getHuodong_type() {
        return huodong_type;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public int getSell_num() {
        return sell_num;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public void setCi(int ci) {
        this.ci = ci;
    }

    public void setCn(int cn) {
        this.cn = cn;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_tag_icon(String goods_tag_icon) {
        this.goods_tag_icon = goods_tag_icon;
    }

    public void setHuodong_type(int huodong_type) {
        this.huodong_type = huodong_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
