/*
 * Wires AllSearchFragment's six view fields to views found under the given source, then clears
 * them again. bind looks each view up by resource id and casts it to the field's type; unbind sets
 * the same six fields back to null, and AllSearchFragment reaches it through ButterKnife.unbind in
 * onDestroyView.
 */
package com.quaravel.shoppingguide.page.search;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app475340.R;

public class AllSearchFragment$$ViewBinder<T extends AllSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description passed with each required lookup names the target field, so a missing view
    // fails with an error naming that field instead of leaving it null.
    View view;
    view = finder.findRequiredView(source, R.id.nq, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.nq, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.ps, "field 'linearSearchEditBac'");
    target.linearSearchEditBac = finder.castView(view, R.id.ps, "field 'linearSearchEditBac'");
    view = finder.findRequiredView(source, R.id.cr, "field 'edtSearchKeyword'");
    target.edtSearchKeyword = finder.castView(view, R.id.cr, "field 'edtSearchKeyword'");
    view = finder.findRequiredView(source, R.id.pt, "field 'linearSearchTvBac'");
    target.linearSearchTvBac = finder.castView(view, R.id.pt, "field 'linearSearchTvBac'");
    view = finder.findRequiredView(source, R.id.a1j, "field 'tvSearchKeyword'");
    target.tvSearchKeyword = finder.castView(view, R.id.a1j, "field 'tvSearchKeyword'");
    view = finder.findRequiredView(source, R.id.pl, "field 'linearRightIconSearchAll'");
    target.linearRightIconSearchAll = finder.castView(view, R.id.pl, "field 'linearRightIconSearchAll'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the old view tree once the fragment's view is
    // destroyed.
    target.linear_left_back = null;
    target.linearSearchEditBac = null;
    target.edtSearchKeyword = null;
    target.linearSearchTvBac = null;
    target.tvSearchKeyword = null;
    target.linearRightIconSearchAll = null;
  }
}
