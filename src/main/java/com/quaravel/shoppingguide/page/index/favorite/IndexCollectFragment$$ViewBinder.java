/*
 * Connects each view field of the favorites fragment to a view in its inflated layout, and later
 * drops those references. bind looks up one resource id per field with findRequiredView, then
 * castView converts the found view to the field's declared type. Both calls take the same id and a
 * description naming the field, which is what an error reports when the view is absent or of the
 * wrong type. unbind sets the same fields, in the same order, back to null. The fragment calls
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so the fields hold
 * views only between those two calls.
 */
package com.quaravel.shoppingguide.page.index.favorite;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app475340.R;

/**
 * T is bounded by IndexCollectFragment, so the binder accepts that fragment or a subclass of it.
 * It writes the fields directly, which works because they are package-private and this class
 * shares their package.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Lookups run one at a time in field order. If a view is missing, findRequiredView throws,
        // leaving the fields before it assigned and the fields after it unset. Adding a field to
        // the fragment means adding a matching line here and a matching null assignment in unbind.
        target.tvGoodsListTitle = finder.castView(finder.findRequiredView(source, R.id.xw, "field 'tvGoodsListTitle'"), R.id.xw, "field 'tvGoodsListTitle'");
        target.linearRightBack = finder.castView(finder.findRequiredView(source, R.id.nq, "field 'linearRightBack'"), R.id.nq, "field 'linearRightBack'");
        target.linear_collect_manage = finder.castView(finder.findRequiredView(source, R.id.lj, "field 'linear_collect_manage'"), R.id.lj, "field 'linear_collect_manage'");
        target.tv_collect_manage = finder.castView(finder.findRequiredView(source, R.id.wp, "field 'tv_collect_manage'"), R.id.wp, "field 'tv_collect_manage'");
        // The invalid-item row: its base, checkbox container, checkbox and reminder text, then the
        // count split into a bracket, a number and a bracket. The fragment exposes each of these
        // through its CollectView getters.
        target.linear_invalid_base = finder.castView(finder.findRequiredView(source, R.id.n_, "field 'linear_invalid_base'"), R.id.n_, "field 'linear_invalid_base'");
        target.linear_invalid_cbx = finder.castView(finder.findRequiredView(source, R.id.na, "field 'linear_invalid_cbx'"), R.id.na, "field 'linear_invalid_cbx'");
        target.checkbox_collect_invalid = finder.castView(finder.findRequiredView(source, R.id.ax, "field 'checkbox_collect_invalid'"), R.id.ax, "field 'checkbox_collect_invalid'");
        target.tv_collect_invalid_remind = finder.castView(finder.findRequiredView(source, R.id.wo, "field 'tv_collect_invalid_remind'"), R.id.wo, "field 'tv_collect_invalid_remind'");
        target.tv_collect_invalid_bracket1 = finder.castView(finder.findRequiredView(source, R.id.wl, "field 'tv_collect_invalid_bracket1'"), R.id.wl, "field 'tv_collect_invalid_bracket1'");
        target.tv_collect_invalid_num = finder.castView(finder.findRequiredView(source, R.id.wn, "field 'tv_collect_invalid_num'"), R.id.wn, "field 'tv_collect_invalid_num'");
        target.tv_collect_invalid_bracket2 = finder.castView(finder.findRequiredView(source, R.id.wm, "field 'tv_collect_invalid_bracket2'"), R.id.wm, "field 'tv_collect_invalid_bracket2'");
        // The same grouping repeats for the all-items row, followed by the delete container.
        target.linear_all_base = finder.castView(finder.findRequiredView(source, R.id.l9, "field 'linear_all_base'"), R.id.l9, "field 'linear_all_base'");
        target.linear_all_cbx = finder.castView(finder.findRequiredView(source, R.id.l_, "field 'linear_all_cbx'"), R.id.l_, "field 'linear_all_cbx'");
        target.checkbox_collect_all = finder.castView(finder.findRequiredView(source, R.id.aw, "field 'checkbox_collect_all'"), R.id.aw, "field 'checkbox_collect_all'");
        target.tv_collect_all_remind = finder.castView(finder.findRequiredView(source, R.id.wk, "field 'tv_collect_all_remind'"), R.id.wk, "field 'tv_collect_all_remind'");
        target.tv_collect_all_bracket1 = finder.castView(finder.findRequiredView(source, R.id.wh, "field 'tv_collect_all_bracket1'"), R.id.wh, "field 'tv_collect_all_bracket1'");
        target.tv_collect_all_num = finder.castView(finder.findRequiredView(source, R.id.wj, "field 'tv_collect_all_num'"), R.id.wj, "field 'tv_collect_all_num'");
        target.tv_collect_all_bracket2 = finder.castView(finder.findRequiredView(source, R.id.wi, "field 'tv_collect_all_bracket2'"), R.id.wi, "field 'tv_collect_all_bracket2'");
        target.linear_collect_delete = finder.castView(finder.findRequiredView(source, R.id.li, "field 'linear_collect_delete'"), R.id.li, "field 'linear_collect_delete'");
        // The list and the refresh layout are read through getters by the presenter and by
        // initView, so both must be bound before initView runs.
        target.recyclerGoodsList = finder.castView(finder.findRequiredView(source, R.id.ve, "field 'recyclerGoodsList'"), R.id.ve, "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.vb, "field 'mSwipeToLoadLayout'"), R.id.vb, "field 'mSwipeToLoadLayout'");
        // None of these floating-button views has a CollectView getter in the fragment.
        target.relativeFloatBtn = finder.castView(finder.findRequiredView(source, R.id.sz, "field 'relativeFloatBtn'"), R.id.sz, "field 'relativeFloatBtn'");
        target.linearFloatBtnNum = finder.castView(finder.findRequiredView(source, R.id.m2, "field 'linearFloatBtnNum'"), R.id.m2, "field 'linearFloatBtnNum'");
        target.tvFloatBtnNumCurrent = finder.castView(finder.findRequiredView(source, R.id.xg, "field 'tvFloatBtnNumCurrent'"), R.id.xg, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumTotal = finder.castView(finder.findRequiredView(source, R.id.xh, "field 'tvFloatBtnNumTotal'"), R.id.xh, "field 'tvFloatBtnNumTotal'");
        target.linearFloatBtnToTop = finder.castView(finder.findRequiredView(source, R.id.m3, "field 'linearFloatBtnToTop'"), R.id.m3, "field 'linearFloatBtnToTop'");
        // Of the error panel views, the fragment has getters only for linearErrorReload and
        // btnErrorReload, not for the image or the text.
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'"), R.id.eh, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'"), R.id.x_, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'"), R.id.ah, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'"), R.id.ly, "field 'linearErrorReload'");
        // The loading panel and its message both have getters in the fragment.
        target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.nt, "field 'linearLoading'"), R.id.nt, "field 'linearLoading'");
        target.tvLoadingMessage = finder.castView(finder.findRequiredView(source, R.id.br, "field 'tvLoadingMessage'"), R.id.br, "field 'tvLoadingMessage'");
        // The not-logged-in panel has a getter. btn_to_login is declared as a TextView in the
        // fragment, so castView casts it to TextView here.
        target.linear_not_login = finder.castView(finder.findRequiredView(source, R.id.o1, "field 'linear_not_login'"), R.id.o1, "field 'linear_not_login'");
        target.btn_to_login = finder.castView(finder.findRequiredView(source, R.id.am, "field 'btn_to_login'"), R.id.am, "field 'btn_to_login'");
    }

    /**
     * Reached through ButterKnife.unbind in onDestroyView. Afterwards, every fragment getter that
     * returns a bound view yields null until the next bind.
     */
    @Override
    public void unbind(T target) {
        // Each field bound above is cleared, so the fragment keeps no reference to the destroyed
        // view hierarchy. A field added to bind but not cleared here would keep its old view
        // reachable.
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
