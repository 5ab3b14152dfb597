/*
 * RecyclerView adapter that shows a list of coupon rules, one item_activity_home row per entry.
 * setCoupons swaps in a new list and redraws every row. onBindViewHolder copies the coupon's name,
 * type, validity, formatted value and content into the row and wires its right-hand area to the
 * listener. The callback carries no position, so the receiver is not told which row was tapped.
 */
package com.sysavex.tianshui.ui.adapter;

import app.util.FeeFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.UserPersoGetCouponAndOpenBean;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityAdapter extends RecyclerView.Adapter<HomeActivityAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before the first setCoupons call.
     */
    public List<UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean> coupons = new ArrayList<>();
    public Context context;
    /**
     * Called by every row's right-hand area; it must be non-null before any row is tapped.
     */
    public OnRightClickListener listener;


    public HomeActivityAdapter(Context context, OnRightClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setCoupons(List<UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean> coupons) {
        // clearCoupons empties the list object held so far, in place. The new list is then kept by
        // reference, not copied.
        clearCoupons();
        this.coupons = coupons;
        // Redraws every row, because no finer change is known.
        this.notifyDataSetChanged();
    }

    public void clearCoupons() {
        coupons.clear();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // i stays within the list because getItemCount reports coupons.size().
        UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean couponsBean = coupons.get(i);
        //优惠名称
        viewHolder.mTvName.setText(couponsBean.getCardName());
        //优惠类型
        viewHolder.mTvType.setText(couponsBean.getExtendReark());
        //有效期
        viewHolder.mTvTime.setText(couponsBean.getValidityMsg());
        //优惠价值
        viewHolder.mTvMoney.setText(FeeFormatter.formatFee(couponsBean.getDiscValue()));
        //优惠内容
        viewHolder.mTvContent.setText(couponsBean.getFullCutValueAllName());
        // The listener is set again on each bind, so a recycled holder never keeps a handler from
        // an earlier row.
        viewHolder.mLlRight.setOnClickListener(this::onRightClicked);
    }

    private void onRightClicked(View view) {
        listener.onRightClick();
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is passed only to supply layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_activity_home, viewGroup, false);
        return new ViewHolder(view);
    }

    public interface OnRightClickListener {
        void onRightClick();
    }


    /**
     * Inner, non-static class. ButterKnife fills its fields through
     * HomeActivityAdapter$ViewHolder_ViewBinding, and the ids mix the xuanhua and tianshui R
     * classes.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.sysavex.xuanhua.R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.ll_right)
        public LinearLayout mLlRight;
        @BindView(com.sysavex.xuanhua.R.id.tv_money)
        public TextView mTvMoney;
        @BindView(com.sysavex.xuanhua.R.id.tv_content)
        public TextView mTvContent;
        @BindView(com.sysavex.xuanhua.R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_type)
        public TextView mTvType;

        public ViewHolder(View view) {
            super(view);
            // Binds the annotated fields at construction time, so they are non-null by the time
            // onBindViewHolder runs.
            ButterKnife.bind(this, view);
        }
    }
}
