/*
 * One request's result, delivered on the main thread: either the data with its total, or the
 * exception that stopped the request.
 */
package com.quaravel.shoppingguide.network;

/**
 * 接口回调（主线程）
 */
public interface ApiCallback<T> {
    /**
     * @param data  接口返回的 data
     * @param total 数据总条数
     */
    void onSuccess(T data, int total);

    void onFailure(Exception e);
}
