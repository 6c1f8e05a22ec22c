/*
 * Binds goods rows (title, price, original price and coupon) for a RecyclerView. In checkable mode
 * it also tracks which rows are ticked, keyed by goods id. The checked set lives apart from the
 * goods list, so ticks survive rebinding, scrolling and replacing the list. Callers read and
 * change it through getCheckedIds.
 */
package com.quaravel.shoppingguide.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.model.NormGoodsBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 商品列表Adapter（商品列表页与我的收藏共用；收藏管理时显示勾选框）
 */
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsHolder> {
    /**
     * Held by reference, not copied: the caller's list is what is shown and what getGoodsList
     * returns.
     */
    private List<NormGoodsBean> goodsList = new ArrayList<>();
    /**
     * Keyed by id rather than position, so a tick stays with its goods item when rows are recycled
     * or the list is reordered.
     */
    private final Set<String> checkedIds = new HashSet<>();
    private boolean checkable;

    /**
     * Must not be null, since getItemCount calls size on it.
     */
    public void setGoodsList(List<NormGoodsBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public List<NormGoodsBean> getGoodsList() {
        return goodsList;
    }

    /**
     * 已勾选商品的 id，修改后需 notifyDataSetChanged
     */
    public Set<String> getCheckedIds() {
        return checkedIds;
    }

    /**
     * Rebinds every row so each checkbox shows or hides; existing ticks in checkedIds are kept.
     */
    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        notifyDataSetChanged();
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        final NormGoodsBean goods = goodsList.get(position);
        holder.title.setText(goods.getTitle());
        // For example, price 9.9 shows "¥9.9", original price 19.9 shows "原价¥19.9" and coupon
        // value 10 shows "10元券".
        holder.price.setText("¥" + goods.getPrice());
        holder.originalPrice.setText("原价¥" + goods.getOriginal_price());
        holder.coupon.setText(goods.getCoupon_value() + "元券");
        holder.check.setVisibility(checkable ? View.VISIBLE : View.GONE);
        // The checked state is set before the listener is attached, and setChecked does not fire
        // an OnClickListener, so binding never toggles the set.
        holder.check.setChecked(checkedIds.contains(goods.getId()));
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: remove returns false when the id was absent, and only then is the id
                // added.
                if (!checkedIds.remove(goods.getId())) {
                    checkedIds.add(goods.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * Looks up the row's views once per holder, so binding only sets values.
     */
    static class GoodsHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final TextView title;
        final TextView price;
        final TextView originalPrice;
        final TextView coupon;

        GoodsHolder(View itemView) {
            super(itemView);
            check = (CheckBox) itemView.findViewById(R.id.goods_check);
            title = (TextView) itemView.findViewById(R.id.goods_title);
            price = (TextView) itemView.findViewById(R.id.goods_price);
            originalPrice = (TextView) itemView.findViewById(R.id.goods_original_price);
            coupon = (TextView) itemView.findViewById(R.id.goods_coupon);
        }
    }
}
