/*
 * RecyclerView adapter that lists a car's unpaid parking arrears, one item_pay_back row per entry.
 * setArrearages replaces the list and redraws everything. onBindViewHolder fills the car number,
 * order number and amounts, and shows the discount row only when the discount fee is above zero.
 * It also restyles each row by its position: the first row gets the top background with white
 * text, later rows the middle background with black text, and the last row drops its dashed
 * divider.
 */
package com.sysavex.tianshui.ui.adapter;

import app.util.FeeFormatter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.QueryArrearageStaBean;
import com.sysavex.tianshui.ui.view.DashLineView;

import java.util.ArrayList;
import java.util.List;

public class PayBackAdapter extends RecyclerView.Adapter<PayBackAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 until setArrearages is called.
     */
    public List<QueryArrearageStaBean.DataBean.CarArrearagesBean> arrearages = new ArrayList<>();
    /**
     * Used only to load the row background drawables.
     */
    public Context context;

    public PayBackAdapter(Context context) {
        this.context = context;
    }

    public void setArrearages(List<QueryArrearageStaBean.DataBean.CarArrearagesBean> arrearages) {
        // Empties the currently held list in place, then keeps the caller's list by reference.
        clearArrearages();
        this.arrearages = arrearages;
        this.notifyDataSetChanged();
    }

    public void clearArrearages() {
        arrearages.clear();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Fees come from the bean as strings and are passed to FeeFormatter for display, each
        // prefixed with "¥ ".
        QueryArrearageStaBean.DataBean.CarArrearagesBean carArrearagesBean = arrearages.get(i);
        //车牌
        viewHolder.tv_car.setText(carArrearagesBean.getCarNumber());
        //交易单号
        viewHolder.tv_num.setText(carArrearagesBean.getArrearageNum());
        //优惠金额
        viewHolder.tv_discout.setText("¥ " + FeeFormatter.formatFee(carArrearagesBean.getArrearageDiscFee()));
        //如果没有优惠，那么就隐藏
        if (Long.parseLong(carArrearagesBean.getArrearageDiscFee()) <= 0) {
            viewHolder.ll_discout.setVisibility(View.GONE);
            viewHolder.tv_discout_content.setVisibility(View.GONE);
            // The text is cleared as well as hidden because holders are recycled, and a stale
            // description would otherwise return if the view became visible.
            viewHolder.tv_discout_content.setText("");
        } else {
            viewHolder.ll_discout.setVisibility(View.VISIBLE);
            //优惠内容不为空的时候显示优惠详情
            if (TextUtils.isEmpty(carArrearagesBean.getDiscDesc())) {
                viewHolder.tv_discout_content.setVisibility(View.GONE);
                viewHolder.tv_discout_content.setText("");
            } else {
                viewHolder.tv_discout_content.setVisibility(View.VISIBLE);
                viewHolder.tv_discout_content.setText(carArrearagesBean.getDiscDesc());
            }
        }
        //实收金额
        viewHolder.tv_money.setText("¥ " + FeeFormatter.formatFee(carArrearagesBean.getArrearageActFee()));
        // With three entries, positions 0 and 1 show the dashed line and position 2 hides it. Both
        // branches set visibility because recycled holders keep what they had before.
        if (i == arrearages.size() - 1) {
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }
        // Each branch sets the same six text colours and the background, so a holder moved from
        // position 0 to another row loses its white text. Position 0 of a one-item list gets both
        // the top style here and the hidden divider above.
        if (i == 0) {
            viewHolder.fl_content.setBackground(context.getResources().getDrawable(R.drawable.back_pay_order_top));
            viewHolder.tv_car_title.setTextColor(Color.rgb(255, 255, 255));
            viewHolder.tv_car.setTextColor(Color.rgb(255, 255, 255));
            viewHolder.tv_num_title.setTextColor(Color.rgb(255, 255, 255));
            viewHolder.tv_num.setTextColor(Color.rgb(255, 255, 255));
            viewHolder.tv_money_title.setTextColor(Color.rgb(255, 255, 255));
            viewHolder.tv_money.setTextColor(Color.rgb(255, 255, 255));
        } else {
            viewHolder.fl_content.setBackground(context.getResources().getDrawable(R.drawable.back_pay_order_mid));
            viewHolder.tv_car_title.setTextColor(Color.rgb(0, 0, 0));
            viewHolder.tv_car.setTextColor(Color.rgb(0, 0, 0));
            viewHolder.tv_num_title.setTextColor(Color.rgb(0, 0, 0));
            viewHolder.tv_num.setTextColor(Color.rgb(0, 0, 0));
            viewHolder.tv_money_title.setTextColor(Color.rgb(0, 0, 0));
            viewHolder.tv_money.setTextColor(Color.rgb(0, 0, 0));
        }

    }

    @Override
    public int getItemCount() {
        return arrearages.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pay_back, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Inner class whose fields ButterKnife fills through PayBackAdapter$ViewHolder_ViewBinding.
     * Only tv_money takes its id from the xuanhua R class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_content)
        public LinearLayout fl_content;
        @BindView(R.id.tv_car)
        public TextView tv_car;
        @BindView(R.id.tv_car_title)
        public TextView tv_car_title;
        @BindView(R.id.tv_num)
        public TextView tv_num;
        @BindView(R.id.tv_num_title)
        public TextView tv_num_title;
        @BindView(R.id.tv_discout)
        public TextView tv_discout;
        @BindView(com.sysavex.xuanhua.R.id.tv_money)
        public TextView tv_money;
        @BindView(R.id.tv_money_title)
        public TextView tv_money_title;
        @BindView(R.id.ll_discout)
        public LinearLayout ll_discout;
        @BindView(R.id.line)
        public DashLineView line;
        @BindView(R.id.tv_discout_content)
        public TextView tv_discout_content;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
