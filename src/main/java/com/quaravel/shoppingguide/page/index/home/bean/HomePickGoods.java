/*
 * Bundles a long saving value with a list of NormGoodsBean items. saving starts at 0, and list
 * stays null until setList is called.
 */
package com.quaravel.shoppingguide.page.index.home.bean;

import com.quaravel.shoppingguide.model.NormGoodsBean;

import java.util.List;

public class HomePickGoods {

    private long saving;
    private List<NormGoodsBean> list;

    public long getSaving() {
        return saving;
    }

    public void setSaving(long saving) {
        this.saving = saving;
    }

    public List<NormGoodsBean> getList() {
        return list;
    }

    public void setList(List<NormGoodsBean> list) {
        this.list = list;
    }

}
