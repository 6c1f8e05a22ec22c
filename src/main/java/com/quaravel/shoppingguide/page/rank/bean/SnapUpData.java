/*
 * Holds one snap-up response: a list of SnapUpGoodsBean items, a banner string and two long
 * values, server_time and deadline. Each field has a plain getter and setter that stores or
 * returns it unchanged, with no checks or derived values.
 */
package com.quaravel.shoppingguide.page.rank.bean;

import java.util.List;

public class SnapUpData {

    private List<SnapUpGoodsBean> data;
    private String banner;
    private long server_time;
    private long deadline;

    public String getBanner() {
        return banner;
    }

    public List<SnapUpGoodsBean> getData() {
        return data;
    }

    public long getDeadline() {
        return deadline;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setData(List<SnapUpGoodsBean> data) {
        this.data = data;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }
}
