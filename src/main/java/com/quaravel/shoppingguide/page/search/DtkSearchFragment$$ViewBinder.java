/*
 * Looks up each of nineteen views in the fragment's inflated layout by resource id and stores it
 * in the matching package-visible field of a DtkSearchFragment. The fragment calls bind through
 * ButterKnife.bind once its root view exists. unbind nulls the same nineteen fields so the
 * fragment stops holding views after its view is destroyed. Adding or removing a @Bind field on
 * the fragment means adding or removing its pair of lines in both methods.
 */
package com.quaravel.shoppingguide.page.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DtkSearchFragment$$ViewBinder<T extends DtkSearchFragment> implements ButterKnife.ViewBinder<T>
{
	/**
	 * source is the root view passed to ButterKnife.bind, and every lookup runs against it, so all
	 * ids must belong to that layout.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		// Each field is filled in two steps: findRequiredView fails if the id is missing from the
		// layout, and castView then casts to the field's declared type. The quoted field name only
		// appears in the error message when either step fails.
		view = finder.findRequiredView(source, R.id.nq, "field 'linear_left_back'");
		target.linear_left_back = finder.castView (view, R.id.nq, "field 'linear_left_back'");
		view = finder.findRequiredView(source, R.id.ps, "field 'linearSearchEditBac'");
		target.linearSearchEditBac = finder.castView (view, R.id.ps, "field 'linearSearchEditBac'");
		// castView takes its type from the assignment, so this id must resolve to a
		// CleanableEditText; a plain EditText here would fail the cast at bind time rather than at
		// compile time.
		view = finder.findRequiredView(source, R.id.cr, "field 'edtSearchKeyword'");
		target.edtSearchKeyword = finder.castView (view, R.id.cr, "field 'edtSearchKeyword'");
		view = finder.findRequiredView(source, R.id.pt, "field 'linearSearchTvBac'");
		target.linearSearchTvBac = finder.castView (view, R.id.pt, "field 'linearSearchTvBac'");
		view = finder.findRequiredView(source, R.id.a1j, "field 'tvSearchKeyword'");
		target.tvSearchKeyword = finder.castView (view, R.id.a1j, "field 'tvSearchKeyword'");
		view = finder.findRequiredView(source, R.id.pk, "field 'linearRightIconSearch'");
		target.linearRightIconSearch = finder.castView (view, R.id.pk, "field 'linearRightIconSearch'");
		view = finder.findRequiredView(source, R.id.kt, "field 'layout_search_word_relative'");
		target.layout_search_word_relative = finder.castView (view, R.id.kt, "field 'layout_search_word_relative'");
		view = finder.findRequiredView(source, R.id.rh, "field 'list_relative_search_word'");
		target.list_relative_search_word = finder.castView (view, R.id.rh, "field 'list_relative_search_word'");
		view = finder.findRequiredView(source, R.id.uh, "field 'searchHistoryScrollview'");
		target.searchHistoryScrollview = finder.castView (view, R.id.uh, "field 'searchHistoryScrollview'");
		view = finder.findRequiredView(source, R.id.n6, "field 'linearHotList'");
		target.linearHotList = finder.castView (view, R.id.n6, "field 'linearHotList'");
		view = finder.findRequiredView(source, R.id.a1i, "field 'tvSearchHot'");
		target.tvSearchHot = finder.castView (view, R.id.a1i, "field 'tvSearchHot'");
		// The three TagFlowLayout fields for hot, category and history tags are each paired with a
		// LinearLayout container and a TextView title bound nearby. That lets the presenter hide a
		// whole section or fill its tags separately.
		view = finder.findRequiredView(source, R.id.di, "field 'flowlayoutSearchHot'");
		target.flowlayoutSearchHot = finder.castView (view, R.id.di, "field 'flowlayoutSearchHot'");
		view = finder.findRequiredView(source, R.id.lg, "field 'linearCategoryList'");
		target.linearCategoryList = finder.castView (view, R.id.lg, "field 'linearCategoryList'");
		view = finder.findRequiredView(source, R.id.a1g, "field 'tvSearchCategory'");
		target.tvSearchCategory = finder.castView (view, R.id.a1g, "field 'tvSearchCategory'");
		view = finder.findRequiredView(source, R.id.dg, "field 'flowlayoutSearchCategory'");
		target.flowlayoutSearchCategory = finder.castView (view, R.id.dg, "field 'flowlayoutSearchCategory'");
		view = finder.findRequiredView(source, R.id.mx, "field 'linearHistoryList'");
		target.linearHistoryList = finder.castView (view, R.id.mx, "field 'linearHistoryList'");
		view = finder.findRequiredView(source, R.id.a1h, "field 'tvSearchHistory'");
		target.tvSearchHistory = finder.castView (view, R.id.a1h, "field 'tvSearchHistory'");
		view = finder.findRequiredView(source, R.id.dh, "field 'flowlayoutSearchHistory'");
		target.flowlayoutSearchHistory = finder.castView (view, R.id.dh, "field 'flowlayoutSearchHistory'");
		view = finder.findRequiredView(source, R.id.lh, "field 'linearClearHistory'");
		target.linearClearHistory = finder.castView (view, R.id.lh, "field 'linearClearHistory'");
	}

	/**
	 * Clears fields only and leaves listeners set on the views. Getters on the fragment return
	 * null after this runs, so callers that outlive the view must check for null.
	 */
	@Override
	public void unbind(T target)
	{
		target.linear_left_back = null;
		target.linearSearchEditBac = null;
		target.edtSearchKeyword = null;
		target.linearSearchTvBac = null;
		target.tvSearchKeyword = null;
		target.linearRightIconSearch = null;
		target.layout_search_word_relative = null;
		target.list_relative_search_word = null;
		target.searchHistoryScrollview = null;
		target.linearHotList = null;
		target.tvSearchHot = null;
		target.flowlayoutSearchHot = null;
		target.linearCategoryList = null;
		target.tvSearchCategory = null;
		target.flowlayoutSearchCategory = null;
		target.linearHistoryList = null;
		target.tvSearchHistory = null;
		target.flowlayoutSearchHistory = null;
		target.linearClearHistory = null;
	}
}
