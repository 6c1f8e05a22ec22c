/*
 * Fills the view fields of an IndexHomeFragment from its inflated layout and empties them again.
 * bind looks up each id through ButterKnife's Finder, which rejects a missing required view and
 * reports the quoted field name, then casts the view to the field's declared type. unbind sets the
 * same sixteen fields back to null. bind needs a finished root view, so
 * IndexHomeFragment.onCreateView calls it only after super.onCreateView has returned one, and
 * calls unbind from onDestroyView.
 */
package com.quaravel.shoppingguide.page.index.home;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app475340.R;

public class IndexHomeFragment$$ViewBinder<T extends IndexHomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The description string travels with each lookup so that a missing view or a failed cast
        // names the field that could not be filled, not just a numeric id.
        target.linearTitleSearchBac = finder.castView(finder.findRequiredView(source, R.id.qj,
                "field 'linearTitleSearchBac'"), R.id.qj, "field 'linearTitleSearchBac'");
        target.tvTitleSearchDesc = finder.castView(finder.findRequiredView(source, R.id.a1j,
                "field 'tvTitleSearchDesc'"), R.id.a1j, "field 'tvTitleSearchDesc'");
        target.linearTitleFoot = finder.castView(finder.findRequiredView(source, R.id.qg,
                "field 'linearTitleFoot'"), R.id.qg, "field 'linearTitleFoot'");
        target.linearTodayDeploy = finder.castView(finder.findRequiredView(source, R.id.qs,
                "field 'linearTodayDeploy'"), R.id.qs, "field 'linearTodayDeploy'");
        target.tab = finder.castView(finder.findRequiredView(source, R.id.vf,
                "field 'tab'"), R.id.vf, "field 'tab'");
        target.linearTab = finder.castView(finder.findRequiredView(source, R.id.qb,
                "field 'linearTab'"), R.id.qb, "field 'linearTab'");
        target.linear_tab_pick = finder.castView(finder.findRequiredView(source, R.id.qc,
                "field 'linear_tab_pick'"), R.id.qc, "field 'linear_tab_pick'");
        target.tv_tab_pick = finder.castView(finder.findRequiredView(source, R.id.a24,
                "field 'tv_tab_pick'"), R.id.a24, "field 'tv_tab_pick'");
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.eh,
                "field 'imageErrorReminder'"), R.id.eh, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.x_,
                "field 'tvErrorReminder'"), R.id.x_, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.ah,
                "field 'btnErrorReload'"), R.id.ah, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.ly,
                "field 'linearErrorReload'"), R.id.ly, "field 'linearErrorReload'");
        target.dragFloatViewBase = finder.castView(finder.findRequiredView(source, R.id.c_,
                "field 'dragFloatViewBase'"), R.id.c_, "field 'dragFloatViewBase'");
        target.linearFloatClose = finder.castView(finder.findRequiredView(source, R.id.m4,
                "field 'linearFloatClose'"), R.id.m4, "field 'linearFloatClose'");
        target.imageFloatContent = finder.castView(finder.findRequiredView(source, R.id.ei,
                "field 'imageFloatContent'"), R.id.ei, "field 'imageFloatContent'");
        // This field is declared as a plain View, so the found view is assigned without castView.
        target.viewCutLineIndicator = finder.findRequiredView(source, R.id.a3e,
                "field 'viewCutLineIndicator'");
    }

    /**
     * unbind must clear every field that bind sets, so that a fragment whose view is destroyed
     * holds no views from the old hierarchy; a field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.linearTitleSearchBac = null;
        target.tvTitleSearchDesc = null;
        target.linearTitleFoot = null;
        target.linearTodayDeploy = null;
        target.tab = null;
        target.linearTab = null;
        target.linear_tab_pick = null;
        target.tv_tab_pick = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.dragFloatViewBase = null;
        target.linearFloatClose = null;
        target.imageFloatContent = null;
        target.viewCutLineIndicator = null;
    }
}
