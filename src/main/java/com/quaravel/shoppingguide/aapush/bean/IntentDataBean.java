/*
 * Serializable holder that pairs an int jump type with a target url for push data; both fields are
 * plain get/set pairs with no checks.
 */
package com.quaravel.shoppingguide.aapush.bean;

import java.io.Serializable;

/**
 * 推送跳转数据：type 跳转类型，url 跳转目标
 */
public class IntentDataBean implements Serializable {

    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
