/*
 * Holds a response with paging fields (page, size, total), a status int, a long server_time, a
 * cac_id string and a data object. The data object's single list holds TotalSavingBean entries,
 * each a long time and a long coupon_num. No field has an initializer, so data and total_saving
 * read null and every number reads 0 until set.
 */
package com.quaravel.shoppingguide.page.index.home.bean;

import java.util.List;

public class ResponseGetCouponTimes {

    private String cac_id;
    private DataBean data;
    private int total;
    /**
     * A long, like time and coupon_num below, so values beyond the int range fit.
     */
    private long server_time;
    private int page;
    private int size;
    private int status;

    public String getCac_id() {
        return cac_id;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * DataBean is only a wrapper. getData().getTotal_saving() reaches the entries, and either step
     * can return null. Both nested classes are static, so a JSON mapper or caller can create them
     * without an outer instance.
     */
    public static class DataBean {
        private List<TotalSavingBean> total_saving;

        public List<TotalSavingBean> getTotal_saving() {
            return total_saving;
        }

        public void setTotal_saving(List<TotalSavingBean> total_saving) {
            this.total_saving = total_saving;
        }

        public static class TotalSavingBean {

            /**
             * No unit or epoch is applied here; time is stored and returned as received.
             */
            private long time;
            private long coupon_num;

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public long getCoupon_num() {
                return coupon_num;
            }

            public void setCoupon_num(long coupon_num) {
                this.coupon_num = coupon_num;
            }
        }
    }
}
