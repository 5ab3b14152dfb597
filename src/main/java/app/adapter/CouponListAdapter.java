/*
 * Shows the user's coupons as single-choice RecyclerView rows. selectedPosition holds the one
 * checked row, and every change to it redraws all rows. Each bound row takes its type label and
 * badge colour from the coupon type code, fills in the rule text and validity period, and shows
 * the validity period only for generic coupons. Tapping a row notifies the listener first, then
 * moves the selection and redraws.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.CertificateMyBean;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠劵列表
 */
public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponViewHolder> {


    public Context context;
    public List<CertificateMyBean.DataEntity> coupons = new ArrayList<>();
    public OnCouponPickListener listener;
    /**
     * Starts at 0, so the first row shows as checked before any tap. setData does not reset it, so
     * it can point past the end of a shorter new list.
     */
    public int selectedPosition = 0;

    public CouponListAdapter(Context context, OnCouponPickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The previous list object is emptied before the reference is replaced.
     */
    public void setData(List<CertificateMyBean.DataEntity> couponList) {
        clear();
        coupons = couponList;
        notifyDataSetChanged();
    }

    public void clear() {
        coupons.clear();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns the live list, so callers can pair it with getSelectedPosition to read the chosen
     * coupon.
     */
    public List<CertificateMyBean.DataEntity> getCoupons() {
        return coupons;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {

        bindCoupon(holder, position);

    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.conpou_person_item, parent, false);
        return new CouponViewHolder(itemView);
    }

    public interface OnCouponPickListener {
        void onCouponPicked();
    }


    /**
     * 绑定优惠券
     */
    public final void bindCoupon(@NonNull CouponViewHolder holder, int position) {
        // Type codes map as follows: "4" and "3" both give 折扣券 with a green badge, "2" gives 停车卡
        // with a green badge, and any other value, including null, gives 优惠券 with a red badge.
        // Only this last case shows the time line.
        if ("4".equalsIgnoreCase(coupons.get(position).getCouponType())) {
            holder.tvTypeName.setText("折扣券");
            holder.tvTypeName.setBackground(context.getResources().getDrawable(R.drawable.back_youhuiquan_type_green));
            holder.tvDiscValue.setText(coupons.get(position).getDiscValueAllName());
            holder.tvTime.setVisibility(View.INVISIBLE);
        } else if ("3".equalsIgnoreCase(coupons.get(position).getCouponType())) {
            holder.tvTypeName.setText("折扣券");
            holder.tvTypeName.setBackground(context.getResources().getDrawable(R.drawable.back_youhuiquan_type_green));
            holder.tvDiscValue.setText(coupons.get(position).getDiscValueAllName());
            holder.tvTime.setVisibility(View.INVISIBLE);
        } else if ("2".equalsIgnoreCase(coupons.get(position).getCouponType()))
        {
            holder.tvTypeName.setText("停车卡");
            holder.tvTypeName.setBackground(context.getResources().getDrawable(R.drawable.back_youhuiquan_type_green));
            holder.tvDiscValue.setText(coupons.get(position).getDiscValueAllName());
            holder.tvTime.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTypeName.setText("优惠券");
            holder.tvTypeName.setBackground(context.getResources().getDrawable(R.drawable.back_youhuiquan_type_red));
            holder.tvDiscValue.setText(coupons.get(position).getDiscValueAllName());
            holder.tvTime.setVisibility(View.VISIBLE);
        }

        holder.tvRule.setText(coupons.get(position).getCardContent());
        holder.tvRuleTwo.setText(coupons.get(position).getFullCutValueAllName());
        // The period is always written as begin, then "-", then end, even when the view is hidden.
        // Null parts appear as the text "null".
        holder.tvTime.setText(coupons.get(position).getBeginTime() + "-" + coupons.get(position).getEndTime());

        // The handler captures the bind-time position. It stays correct only because every
        // selection change redraws all rows.
        holder.llContent.setOnClickListener(view -> onCouponSelected(position, view));
        // Exactly one row, the one equal to selectedPosition, gets the checked icon. Every other
        // row is reset to unchecked, because the holder may be reused.
        if (selectedPosition == position) {
            holder.ivSelect.setImageResource(R.mipmap.checked);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.unchecked);
        }
    }

    /**
     * Calls notifyDataSetChanged so that both the old and the new checked rows redraw.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * The listener fires before selectedPosition is updated. A listener that calls
     * getSelectedPosition during the callback therefore sees the previous choice: tapping row 2
     * while row 0 is selected reports 0 inside onCouponPicked.
     */
    private void onCouponSelected(int position, View view) {
        listener.onCouponPicked();
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTypeName;
        public TextView tvDiscValue;
        public LinearLayout llContent;
        public TextView tvTime;
        public TextView tvRule;
        public TextView tvRuleTwo;
        public ImageView ivSelect;

        public CouponViewHolder(View itemView) {
            super(itemView);
            llContent = itemView.findViewById(R.id.ll_content);
            tvTypeName = itemView.findViewById(R.id.tv_type_name);
            tvRule = itemView.findViewById(R.id.tv_rule);
            tvRuleTwo = itemView.findViewById(R.id.tv_rule_two);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivSelect = itemView.findViewById(R.id.img_select);
            tvDiscValue = itemView.findViewById(R.id.tv_dis_value);
        }
    }
}
