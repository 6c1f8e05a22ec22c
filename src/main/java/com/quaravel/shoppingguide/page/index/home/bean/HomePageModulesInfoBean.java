/*
 * Holds the display settings of one home page module: title text and whether it shows, background
 * colour and image, outer margins and inner padding on each side, a width unit, module size, items
 * per row, a logo and three more ints. Every field is read and written only through its own getter
 * and setter, with no checks, conversions or derived values. A fresh instance has empty strings
 * rather than null in its String fields and 0 in every int.
 */
package com.quaravel.shoppingguide.page.index.home.bean;

/**
 * HomePageModulesListBean keeps one of these as module_info, next to that module's list of data
 * items.
 */
public class HomePageModulesInfoBean {

    /**
     * 模块标题
     */
    private String title = "";
    /**
     * 模块副标题
     */
    private String subtitle = "";
    /**
     * 标题选项
     */
    private int title_visible = 0;
    /**
     * 模块背景色
     */
    private String bg_color = "";
    /**
     * 模块背景图
     */
    private String bg_image = "";
    /**
     * 模块与其他元素间距，上间距
     */
    private int margin_top = 0;
    /**
     * 下间距
     */
    private int margin_bottom = 0;
    /**
     * 左间距
     */
    private int margin_left = 0;
    /**
     * 右间距
     */
    private int margin_right = 0;
    /**
     * 左内边距
     */
    private int padding_left = 0;
    /**
     * 右内边距
     */
    private int padding_right = 0;
    /**
     * 上内边距
     */
    private int padding_top = 0;
    /**
     * 下内边距
     */
    private int padding_bottom = 0;
    /**
     *  宽度单位
     */
    private int width_unit = 0;
    /**
     * 模块宽度
     */
    private int module_width = 0;
    /**
     * 模块高度
     */
    private int module_height = 0;
    /**
     * 每行数量
     */
    private int row_quantity = 0;
    /**
     * logo
     */
    private String logo = "";

    /**
     * Unlike the fields above, btn_interval, close_btn and after_close have no initializer, but as
     * ints they still start at 0.
     */
    private int btn_interval;
    /**
     * 关闭按钮
     */
    private int close_btn;
    /**
     * 关闭后执行
     */
    private int after_close;

    /**
     * Getters come first, sorted alphabetically by field name, and the setters follow in the same
     * order. Each one returns or stores the field exactly as it is.
     */
    public int getAfter_close() {
        return after_close;
    }

    /**
     * Like the other String getters (bg_image, logo, subtitle, title), this returns an empty
     * string on a fresh instance. It returns null if setBg_color(null) was called, because the
     * setter stores its argument unchecked.
     */
    public String getBg_color() {
        return bg_color;
    }

    public String getBg_image() {
        return bg_image;
    }

    public int getBtn_interval() {
        return btn_interval;
    }

    public int getClose_btn() {
        return close_btn;
    }

    public String getLogo() {
        return logo;
    }

    public int getMargin_bottom() {
        return margin_bottom;
    }

    public int getMargin_left() {
        return margin_left;
    }

    public int getMargin_right() {
        return margin_right;
    }

    public int getMargin_top() {
        return margin_top;
    }

    public int getModule_height() {
        return module_height;
    }

    public int getModule_width() {
        return module_width;
    }

    public int getPadding_bottom() {
        return padding_bottom;
    }

    public int getPadding_left() {
        return padding_left;
    }

    public int getPadding_right() {
        return padding_right;
    }

    public int getPadding_top() {
        return padding_top;
    }

    public int getRow_quantity() {
        return row_quantity;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTitle_visible() {
        return title_visible;
    }

    /**
     * Only the unit value is kept here. module_width and the margin and padding ints are stored as
     * given and are never converted between units in this class.
     */
    public int getWidth_unit() {
        return width_unit;
    }

    /**
     * Setters accept any value: negative sizes, margins or counts, and null for Strings. Any range
     * check has to happen before the call.
     */
    public void setAfter_close(int after_close) {
        this.after_close = after_close;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public void setBtn_interval(int btn_interval) {
        this.btn_interval = btn_interval;
    }

    public void setClose_btn(int close_btn) {
        this.close_btn = close_btn;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMargin_bottom(int margin_bottom) {
        this.margin_bottom = margin_bottom;
    }

    public void setMargin_left(int margin_left) {
        this.margin_left = margin_left;
    }

    public void setMargin_right(int margin_right) {
        this.margin_right = margin_right;
    }

    public void setMargin_top(int margin_top) {
        this.margin_top = margin_top;
    }

    public void setModule_height(int module_height) {
        this.module_height = module_height;
    }

    public void setModule_width(int module_width) {
        this.module_width = module_width;
    }

    public void setPadding_bottom(int padding_bottom) {
        this.padding_bottom = padding_bottom;
    }

    public void setPadding_left(int padding_left) {
        this.padding_left = padding_left;
    }

    public void setPadding_right(int padding_right) {
        this.padding_right = padding_right;
    }

    public void setPadding_top(int padding_top) {
        this.padding_top = padding_top;
    }

    /**
     * The count is stored as given. 0, the default, is accepted like any other value.
     */
    public void setRow_quantity(int row_quantity) {
        this.row_quantity = row_quantity;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_visible(int title_visible) {
        this.title_visible = title_visible;
    }

    public void setWidth_unit(int width_unit) {
        this.width_unit = width_unit;
    }
}
