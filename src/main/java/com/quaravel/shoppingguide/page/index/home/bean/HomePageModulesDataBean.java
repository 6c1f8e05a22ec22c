package com.quaravel.shoppingguide.page.index.home.bean;

/**
 * 首页模块中的一条数据（module_data 的元素）
 */
public class HomePageModulesDataBean {
}
