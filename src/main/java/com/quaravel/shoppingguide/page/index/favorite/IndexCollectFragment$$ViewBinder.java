package com.quaravel.shoppingguide.page.index.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app475340.R;

public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every view is required: findRequiredView throws if the id is missing from the inflated
        // layout, so removing a view from the layout means removing its field and its line here.
        // The quoted field name appears in that exception message and in the one castView throws
        // when the view has the wrong type.
        target.tvGoodsListTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xw, "field 'tvGoodsListTitle'"), R.id.xw, "field 'tvGoodsListTitle'");
        target.linearRightBack = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nq, "field 'linearRightBack'"), R.id.nq, "field 'linearRightBack'");
        target.linear_collect_manage = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lj, "field 'linear_collect_manage'"), R.id.lj, "field 'linear_collect_manage'");
        target.tv_collect_manage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wp, "field 'tv_collect_manage'"), R.id.wp, "field 'tv_collect_manage'");
        target.linear_invalid_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.n_, "field 'linear_invalid_base'"), R.id.n_, "field 'linear_invalid_base'");
        target.linear_invalid_cbx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.na, "field 'linear_invalid_cbx'"), R.id.na, "field 'linear_invalid_cbx'");
        target.checkbox_collect_invalid = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.ax, "field 'checkbox_collect_invalid'"), R.id.ax, "field 'checkbox_collect_invalid'");
        target.tv_collect_invalid_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wo, "field 'tv_collect_invalid_remind'"), R.id.wo, "field 'tv_collect_invalid_remind'");
        target.tv_collect_invalid_bracket1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wl, "field 'tv_collect_invalid_bracket1'"), R.id.wl, "field 'tv_collect_invalid_bracket1'");
        target.tv_collect_invalid_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wn, "field 'tv_collect_invalid_num'"), R.id.wn, "field 'tv_collect_invalid_num'");
        target.tv_collect_invalid_bracket2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wm, "field 'tv_collect_invalid_bracket2'"), R.id.wm, "field 'tv_collect_invalid_bracket2'");
        target.linear_all_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.l9, "field 'linear_all_base'"), R.id.l9, "field 'linear_all_base'");
        target.linear_all_cbx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.l_, "field 'linear_all_cbx'"), R.id.l_, "field 'linear_all_cbx'");
        target.checkbox_collect_all = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.aw, "field 'checkbox_collect_all'"), R.id.aw, "field 'checkbox_collect_all'");
        target.tv_collect_all_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wk, "field 'tv_collect_all_remind'"), R.id.wk, "field 'tv_collect_all_remind'");
        target.tv_collect_all_bracket1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wh, "field 'tv_collect_all_bracket1'"), R.id.wh, "field 'tv_collect_all_bracket1'");
        target.tv_collect_all_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wj, "field 'tv_collect_all_num'"), R.id.wj, "field 'tv_collect_all_num'");
        target.tv_collect_all_bracket2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wi, "field 'tv_collect_all_bracket2'"), R.id.wi, "field 'tv_collect_all_bracket2'");
        target.linear_collect_delete = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.li, "field 'linear_collect_delete'"), R.id.li, "field 'linear_collect_delete'");
        // The list and the refresh layout are read through getters by the presenter and by
        // initView, so both must be bound before initView runs.
        target.recyclerGoodsList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ve, "field 'recyclerGoodsList'"), R.id.ve, "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.vb, "field 'mSwipeToLoadLayout'"), R.id.vb, "field 'mSwipeToLoadLayout'");
        target.relativeFloatBtn = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.sz, "field 'relativeFloatBtn'"), R.id.sz, "field 'relativeFloatBtn'");
        target.linearFloatBtnNum = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.m2, "field 'linearFloatBtnNum'"), R.id.m2, "field 'linearFloatBtnNum'");
        target.tvFloatBtnNumCurrent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xg, "field 'tvFloatBtnNumCurrent'"), R.id.xg, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xh, "field 'tvFloatBtnNumTotal'"), R.id.xh, "field 'tvFloatBtnNumTotal'");
        target.linearFloatBtnToTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.m3, "field 'linearFloatBtnToTop'"), R.id.m3, "field 'linearFloatBtnToTop'");
        target.imageErrorReminder = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'"), R.id.eh, "field 'imageErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'"), R.id.x_, "field 'tvErrorReminder'");
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'"), R.id.ah, "field 'btnErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'"), R.id.ly, "field 'linearErrorReload'");
        target.linearLoading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nt, "field 'linearLoading'"), R.id.nt, "field 'linearLoading'");
        target.tvLoadingMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.br, "field 'tvLoadingMessage'"), R.id.br, "field 'tvLoadingMessage'");
        target.linear_not_login = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.o1, "field 'linear_not_login'"), R.id.o1, "field 'linear_not_login'");
        // The field is declared as TextView, so the view under this id may be a TextView or any
        // subclass such as Button; any other type makes castView throw.
        target.btn_to_login = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.am, "field 'btn_to_login'"), R.id.am, "field 'btn_to_login'");
    }

    /**
     * Called through ButterKnife.unbind in onDestroyView. It nulls every field so the fragment
     * keeps no view references after its view is destroyed. This list must name the same fields as
     * bind.
     */
    @Override
    public void unbind(T target) {
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;
        target.linear_collect_manage = null;
        target.tv_collect_manage = null;
        target.linear_invalid_base = null;
        target.linear_invalid_cbx = null;
        target.checkbox_collect_invalid = null;
        target.tv_collect_invalid_remind = null;
        target.tv_collect_invalid_bracket1 = null;
        target.tv_collect_invalid_num = null;
        target.tv_collect_invalid_bracket2 = null;
        target.linear_all_base = null;
        target.linear_all_cbx = null;
        target.checkbox_collect_all = null;
        target.tv_collect_all_remind = null;
        target.tv_collect_all_bracket1 = null;
        target.tv_collect_all_num = null;
        target.tv_collect_all_bracket2 = null;
        target.linear_collect_delete = null;
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        target.linear_not_login = null;
        target.btn_to_login = null;
    }
}
