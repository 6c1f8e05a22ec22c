/*
 * Drives the favorites screen through CollectView. init attaches the list adapter and click
 * handlers, and loadData fetches the user's favorites and counts the expired ones. Manage mode
 * shows checkboxes and a bottom bar for select all, select expired and delete. The selection lives
 * in the adapter's checked-id set, which checkGoods rebuilds from scratch on every toggle, and a
 * delete posts the joined ids, then clears the selection and refreshes. init must run before
 * loadData because it sets the layout manager and adapter on the list.
 */
package com.quaravel.shoppingguide.page.favorite.presenter;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.quaravel.shoppingguide.model.NormGoodsBean;
import com.quaravel.shoppingguide.network.ApiCallback;
import com.quaravel.shoppingguide.network.ApiClient;
import com.quaravel.shoppingguide.page.favorite.CollectView;
import com.quaravel.shoppingguide.page.personal.login.UserLoginActivity;
import com.quaravel.shoppingguide.util.common.LoginChecker;

import java.util.List;

/**
 * 我的收藏-Presenter实现：收藏列表、管理（全部/失效/删除）与登录提示
 */
public class CollectPresenterImpl implements CollectPresenter {
    private final CollectView view;
    /**
     * True while manage mode is on; the manage label flips it, and it is passed to the adapter as
     * checkable.
     */
    private boolean managing;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.getRecyclerGoodsList().setLayoutManager(new LinearLayoutManager(view.getCurrentActivity()));
        view.getRecyclerGoodsList().setAdapter(view.getAdapter());
        view.getLinearCollectManage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setManaging(!managing);
            }
        });
        view.getLinearAllBase().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the checkbox before it changes, so a tap toggles: a checked select-all
                // clears everything, and an unchecked one selects every item.
                checkGoods(!view.getCheckboxCollectAll().isChecked(), false);
            }
        });
        view.getLinearInvalidBase().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same toggle for expired items only; selecting expired unchecks the
                // select-all box, because checkGoods keeps the two boxes exclusive.
                checkGoods(!view.getCheckboxCollectInvalid().isChecked(), true);
            }
        });
        view.getLinearCollectDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteChecked();
            }
        });
        view.getLinearNotLogin().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getCurrentActivity().startActivity(new Intent(view.getCurrentActivity(), UserLoginActivity.class));
            }
        });
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(CODE_FIRST_LOAD);
            }
        });
    }

    /**
     * 管理状态：显示每项的勾选框与底部操作栏
     */
    private void setManaging(boolean managing) {
        this.managing = managing;
        view.getTvCollectManage().setText(managing ? "完成" : "管理");
        view.getAdapter().setCheckable(managing);
        ((View) view.getLinearCollectDelete().getParent()).setVisibility(managing ? View.VISIBLE : View.GONE);
    }

    /**
     * 勾选全部或只勾选失效的收藏；check 为 false 时全部取消
     */
    private void checkGoods(boolean check, boolean invalidOnly) {
        // Clearing first makes every call a full rebuild. With three items of which one is
        // expired, select expired leaves one id, select all then leaves three, and check false
        // leaves none.
        view.getAdapter().getCheckedIds().clear();
        for (NormGoodsBean goods : view.getAdapter().getGoodsList()) {
            if (check && (!invalidOnly || isInvalid(goods))) {
                view.getAdapter().getCheckedIds().add(goods.getId());
            }
        }
        // At most one of the two boxes ends up checked, and both are cleared when check is false.
        view.getCheckboxCollectAll().setChecked(check && !invalidOnly);
        view.getCheckboxCollectInvalid().setChecked(check && invalidOnly);
        view.getAdapter().notifyDataSetChanged();
    }

    private void deleteChecked() {
        // With nothing selected, no request is sent.
        if (view.getAdapter().getCheckedIds().isEmpty()) {
            return;
        }
        // Checked ids are joined with commas, so two ids a and b give "a,b" in the set's iteration
        // order.
        String ids = TextUtils.join(",", view.getAdapter().getCheckedIds());
        ApiClient.post(view.getCurrentActivity(), "favorites/delete?user=" + Uri.encode(LoginChecker.getUser(view.getCurrentActivity()))
                + "&ids=" + ids, Object.class, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data, int total) {
                // On success the selection and both boxes are reset before the refresh, so ids of
                // removed goods do not linger.
                checkGoods(false, false);
                loadData(CODE_REFRESH);
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the reload layout is shown, and the selection and manage mode stay as
                // they were.
                view.getLinearErrorReload().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 优惠券已结束的收藏为失效
     */
    private static boolean isInvalid(NormGoodsBean goods) {
        // Compares the coupon end time in milliseconds with the device clock. A coupon that ended
        // one millisecond ago counts as expired, and an end time of 0 always does.
        return goods.getCoupon_end_time() < System.currentTimeMillis();
    }

    @Override
    public void loadData(int code) {
        // A logged-out user gets the prompt instead of the list, and any pull refresh is stopped
        // so the spinner does not hang.
        if (!LoginChecker.isLoggedIn(view.getCurrentActivity())) {
            view.getLinearNotLogin().setVisibility(View.VISIBLE);
            view.getRecyclerGoodsList().setVisibility(View.GONE);
            view.getSwipeToLoadLayout().setRefreshing(false);
            return;
        }
        view.getLinearNotLogin().setVisibility(View.GONE);
        view.getRecyclerGoodsList().setVisibility(View.VISIBLE);
        view.getLinearErrorReload().setVisibility(View.GONE);
        // Only the first load shows the loading layout; a refresh relies on the pull spinner,
        // which both callbacks stop.
        if (code == CODE_FIRST_LOAD) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        String path = "favorites?user=" + Uri.encode(LoginChecker.getUser(view.getCurrentActivity()));
        ApiClient.get(view.getCurrentActivity(), path, new TypeToken<List<NormGoodsBean>>() {
        }.getType(), new ApiCallback<List<NormGoodsBean>>() {
            @Override
            public void onSuccess(List<NormGoodsBean> goodsList, int total) {
                view.getLinearLoading().setVisibility(View.GONE);
                view.getSwipeToLoadLayout().setRefreshing(false);
                // The whole list is replaced. The all count is the list size and the invalid count
                // is how many items isInvalid accepts, so five favorites with two expired show 5
                // and 2.
                view.getAdapter().setGoodsList(goodsList);
                int invalid = 0;
                for (NormGoodsBean goods : goodsList) {
                    invalid += isInvalid(goods) ? 1 : 0;
                }
                view.getTvCollectAllNum().setText(String.valueOf(goodsList.size()));
                view.getTvCollectInvalidNum().setText(String.valueOf(invalid));
            }

            @Override
            public void onFailure(Exception e) {
                view.getLinearLoading().setVisibility(View.GONE);
                view.getSwipeToLoadLayout().setRefreshing(false);
                // A failure with either code shows the reload layout, whose button calls loadData
                // with the first-load code.
                view.getLinearErrorReload().setVisibility(View.VISIBLE);
            }
        });
    }
}
