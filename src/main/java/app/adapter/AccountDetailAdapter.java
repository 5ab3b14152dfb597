/*
 * Binds a list of account-detail entries to RecyclerView rows inflated from
 * accountdetail_item_new. Each row shows the entry's pay detail, its fee-change text in a font
 * loaded from assets, its operation time, and an icon chosen by pay type. setItems swaps in the
 * caller's list and asks for a full redraw. onBindViewHolder reads that list by position, and each
 * holder looks up its four views once per inflated row.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.AccountDetailResponse;
import com.sysavex.xuanhua.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AccountDetailAdapter extends RecyclerView.Adapter<AccountDetailAdapter.AccountDetailHolder> {

    public List<AccountDetailResponse.DataBean.DataListBean> items = new ArrayList<>();
    public Context context;
    /**
     * Pattern "0.0" keeps exactly one decimal place, so 12.34 formats as "12.3" and 5 as "5.0".
     */
    public DecimalFormat decFormat = new DecimalFormat("0.0");

    public AccountDetailAdapter(Context context) {
        this.context = context;
    }
    public void setItems(List<AccountDetailResponse.DataBean.DataListBean>list){
        // Empties the list held until now, then points the field at the caller's list, which is
        // kept as is rather than copied.
        clearItems();
        this.items=list;
        // The whole list was replaced, so every row must be rebound rather than notified item by
        // item.
        notifyDataSetChanged();
    }
    public void clearItems(){
        items.clear();
    }
    @Override
    public void onBindViewHolder(AccountDetailHolder holder, int position) {
        AccountDetailResponse.DataBean.DataListBean dataListBean = items.get(position);
        String payDetail = dataListBean.getPayDetail();
        holder.titleView.setText(payDetail);
        // The font is read from assets again on every bind, including for recycled rows.
        Typeface face=Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
        holder.contentView.setTypeface(face);
        holder.contentView.setText(dataListBean.getChangeFeeDetail());

        holder.dateView.setText(dataListBean.getOpTime());
        // Pay types 25, 2 and 1 each get their own icon; every other value, including 0, falls
        // back to the balance icon.
        if (25 == dataListBean.getPayType()) {
            holder.typeIcon.setImageResource(R.mipmap.icon_pay_yl);
        } else if (2 == dataListBean.getPayType()) {
            holder.typeIcon.setImageResource(R.mipmap.icon_pay_weixin);
        } else if (1 == dataListBean.getPayType()) {
            holder.typeIcon.setImageResource(R.mipmap.icon_li_alipay);
        } else {
            holder.typeIcon.setImageResource(R.mipmap.icon_balance);
        }
    }

    @Override
    public AccountDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.accountdetail_item_new, parent, false);
        return new AccountDetailHolder(root);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same value, the current list size, and onCreateViewHolder
        // ignores viewType, so all rows share one layout.
        return items.size();
    }


    public class AccountDetailHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView dateView;
        public ImageView typeIcon;
        public AccountDetailHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_msg_title);
            contentView = (TextView) itemView.findViewById(R.id.tv_msg_content);
            dateView = (TextView) itemView.findViewById(R.id.tv_msg_date);
            typeIcon = (ImageView) itemView.findViewById(R.id.img_type);
        }
    }

}
