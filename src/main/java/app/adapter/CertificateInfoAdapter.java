/*
 * Shows coupon rules in a scrolling list, one row per rule, each filled with the required points,
 * the card name and the full-cut description. setCoupons swaps in a new list and redraws every
 * row. Tapping a row compares the user's current points with the rule's required points. With
 * enough points it opens CertificateInfoActivity, passing the row's bean and animating six row
 * views as shared elements; otherwise it shows a short toast saying the points are too few.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.QueryCouponRuleListResponseBean;
import com.sysavex.tianshui.ui.activity.CertificateInfoActivity;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;

import androidx.core.util.Pair;
import androidx.core.app.ActivityOptionsCompat;

public class CertificateInfoAdapter extends RecyclerView.Adapter<CertificateInfoAdapter.CouponViewHolder> {

    /**
     * Replaced wholesale by setCoupons and read directly by onBindViewHolder and getItemCount, so
     * it must never be set to null.
     */
    public ArrayList<QueryCouponRuleListResponseBean.DataBean> coupons = new ArrayList<>();
    /**
     * Used to start the detail activity and to show toasts; exchangeCoupon casts it to Activity,
     * so it must be one.
     */
    public Context context;

    public CertificateInfoAdapter(Context context){
        this.context = context;
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.certificate_info_item, parent, false);
        return new CouponViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CouponViewHolder holder, int position) {
        final QueryCouponRuleListResponseBean.DataBean bean = coupons.get(position);
        holder.tvPoints.setText(bean.getNeedIntegral());
        holder.tvName.setText(bean.getCardName());
        holder.tvContent.setText(bean.getFullCutValueAllName());

        // The lambda captures this bind's bean and holder, so a recycled holder gets a fresh
        // listener on every bind.
        holder.rootView.setOnClickListener((view)-> {
            exchangeCoupon(bean, holder, view);
        });
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    public void setCoupons(ArrayList<QueryCouponRuleListResponseBean.DataBean> coupons){
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row views once per inflated row; imgTop, imgCenter and layoutContent are not
     * filled here but serve as shared elements for the transition.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder{
        public View rootView;
        public LinearLayout layoutContent;
        public TextView tvPoints, tvName,tvContent;
        public ImageView imgTop, imgCenter;

        public CouponViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            layoutContent = itemView.findViewById(R.id.ll_content);
            tvPoints = itemView.findViewById(R.id.tv_jifen);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            imgTop = itemView.findViewById(R.id.img_top);
            imgCenter = itemView.findViewById(R.id.img_center);

        }
    }

    private void exchangeCoupon(QueryCouponRuleListResponseBean.DataBean bean, CouponViewHolder holder, View view) {
        try {
            // Both counts are parsed from strings. A null or non-numeric value throws, the catch
            // below swallows it, and the tap does nothing. Example: current "120" and need "100"
            // opens the detail screen; current "80" shows the toast.
            int currentIntegral = Integer.parseInt(bean.getCurrentIntegral());
            int needIntegral = Integer.parseInt(bean.getNeedIntegral());

            if (currentIntegral >= needIntegral){
                // Each pair ties a row view to a transition name, and the detail screen's views
                // need the same names for the animation to match them. The Activity cast throws
                // into the catch if context is not an Activity.
                Intent intent = new Intent(context, CertificateInfoActivity.class).putExtra("data", bean);

                // 添加共享元素过渡动画
                context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,
                        Pair.create(holder.imgTop, "img_top"),
                        Pair.create(holder.layoutContent, "ll_content"),
                        Pair.create(holder.imgCenter, "img_center"),
                        Pair.create(holder.tvPoints, "tv_jifen"),
                        Pair.create(holder.tvName, "tv_name"),
                        Pair.create(holder.tvContent, "tv_content")
                ).toBundle());
            }else {
                Toast.makeText(context, "您的积分不足，不能兑换该类型卡券！", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
}
