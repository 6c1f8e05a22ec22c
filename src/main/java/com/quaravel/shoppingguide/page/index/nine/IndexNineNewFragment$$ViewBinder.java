/*
 * Binds the eight view fields of IndexNineNewFragment to views found by resource id in bind, and
 * sets them back to null in unbind. bind looks each view up with findRequiredView, whose
 * description string names the target field for error messages, then casts it to that field's type
 * with castView. ButterKnife finds this class by the $$ViewBinder suffix when the fragment calls
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.quaravel.shoppingguide.page.index.nine;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app475340.R;

/**
 * The fields it writes are package-private in the fragment, so this binder has to stay in the same
 * package.
 */
public class IndexNineNewFragment$$ViewBinder<T extends IndexNineNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup: each pair of lines finds a view and then casts it into its
        // field.
        View view;
        // findRequiredView throws instead of returning null when an id is absent from the inflated
        // tree, so a layout missing any of these ids makes binding fail.
        view = finder.findRequiredView(source, R.id.st, "field 'recyclerNineNewNavigation'");
        // castView takes its target type from the field. A view of a different class makes it
        // throw with the field description in the message.
        target.recyclerNineNewNavigation = finder.castView(view, R.id.st, "field 'recyclerNineNewNavigation'");
        view = finder.findRequiredView(source, R.id.vf, "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view, R.id.vf, "field 'indicatorBase'");
        view = finder.findRequiredView(source, R.id.a3u, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.a3u, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.nt, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.nt, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
        view = finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.x_, "field 'tvErrorReminder'");
        view = finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.ah, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.ly, "field 'linearErrorReload'");
    }

    /**
     * Nulls only the eight bound fields. The static views set in initContentView and initView are
     * left as they are.
     */
    @Override
    public void unbind(T target) {
        // Same order as bind. Once these are null, the fragment's NineNewView getters for them
        // return null.
        target.recyclerNineNewNavigation = null;
        target.indicatorBase = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
