/*
 * Pairs one home page module's settings (module_info) with its list of data items (module_data),
 * plus a name string and a type string. None of the four fields has an initializer, so each reads
 * null until its setter runs. getModule_data returns the stored list itself, so changes made
 * through it show up in this bean.
 */
package com.quaravel.shoppingguide.page.index.home.bean;

import java.util.List;

/**
 * Code reading a module should check both module_info and module_data for null before using them.
 */
public class HomePageModulesListBean {

    /**
     * module_info：模块的基本样式与样式（背景色，背景图，标题，树形等）
     */
    private HomePageModulesInfoBean module_info;
    /**
     * module_data：模块数据
     */
    private List<HomePageModulesDataBean> module_data;
    /**
     * 模块名称
     */
    private String module_name;
    /**
     * 模块类型
     */
    private String module_type;

    public List<HomePageModulesDataBean> getModule_data() {
        return module_data;
    }

    public HomePageModulesInfoBean getModule_info() {
        return module_info;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getModule_type() {
        return module_type;
    }

    public void setModule_data(List<HomePageModulesDataBean> module_data) {
        this.module_data = module_data;
    }

    public void setModule_info(HomePageModulesInfoBean module_info) {
        this.module_info = module_info;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }
}
