/*
 * Shows payment accounts as rows, each with an icon, a name and an opening state, and passes a
 * tapped row's account to the listener given at construction. setAccounts swaps in the caller's
 * list and redraws the rows. RecyclerView then calls onCreateViewHolder to inflate rows and
 * onBindViewHolder to fill them by position. An open account in the first row gets its own
 * wording, so the order of the supplied list decides which account is labelled for contactless
 * payment.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.AcctNoSecretBean;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder> {

    /**
     * Holds the list passed to setAccounts itself, not a copy. It starts as an empty list, so
     * getItemCount returns 0 until data arrives.
     */
    public List<AcctNoSecretBean.DataEntity> accounts;
    public OnAccountSelectListener listener;
    public Context context;

    public AccountAdapter(Context context, OnAccountSelectListener listener) {
        accounts = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    /**
     * Empties the held list in place before replacing the reference, so a list handed in by an
     * earlier call is emptied too; notifyDataSetChanged then rebinds every visible row.
     */
    public void setAccounts(List<AcctNoSecretBean.DataEntity> accounts) {
        clearAccounts();
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    public void clearAccounts() {
        accounts.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder accountViewHolder, int i) {
        AcctNoSecretBean.DataEntity account = accounts.get(i);
        // Only account types 1, 2, 3 and 5 set the name and icon. Of these, only Alipay (type 1)
        // shows the account's own name; the others show a fixed label.
        if(account.getAcctType() == 1) {//支付宝
            accountViewHolder.tvName.setText(account.getAcctName());
            accountViewHolder.imgIcon.setImageResource(R.mipmap.icon_li_alipay);
        } else if(account.getAcctType() == 2) {//微信
            accountViewHolder.tvName.setText("微信");
            accountViewHolder.imgIcon.setImageResource(R.mipmap.icon_pay_weixin);
        } else if(account.getAcctType() == 3) {//银联
            accountViewHolder.tvName.setText("银联");
            accountViewHolder.imgIcon.setImageResource(R.mipmap.icon_mark);
        } else if(account.getAcctType() == 5) {//客户余额账户
            accountViewHolder.tvName.setText("账户余额");
            accountViewHolder.imgIcon.setImageResource(R.mipmap.icon_balance);
        }

        // The state text depends on both position and isOpen. An open account at index 0 reads as
        // contactless payment enabled, any other open account reads as enabled, and any account
        // with isOpen other than 1 reads as not enabled in grey. For example, with two open
        // accounts the first gets the contactless label and the second the plain one.
        if(i==0 && account.getIsOpen()==1) {
            accountViewHolder.tvState.setText("已开通无感支付");
            accountViewHolder.tvState.setTextColor(Color.rgb(223, 124, 20));//橙色

        } else if (account.getIsOpen()==1) {
            accountViewHolder.tvState.setText("已开通");
            accountViewHolder.tvState.setTextColor(Color.rgb(223, 124, 20));//橙色
        } else {
            accountViewHolder.tvState.setText("未开通");
            accountViewHolder.tvState.setTextColor(Color.rgb(82, 82, 82));//灰色
        }

        // The handler is reattached on every bind, so it always captures the account now shown at
        // this position, even in a recycled holder.
        accountViewHolder.rootView.setOnClickListener(v -> onAccountClick(account, v));
    }

    private void onAccountClick(AcctNoSecretBean.DataEntity account, View v) {

        listener.onAccountSelected(account);
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.acct_item, viewGroup, false);
        AccountViewHolder viewHolder = new AccountViewHolder(v);
        return viewHolder;
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgIcon;
        public TextView tvName;

        public TextView tvState;

        public View rootView;

        public AccountViewHolder(@NonNull View itemView) {

            super(itemView);
            rootView = itemView;
            imgIcon = (ImageView) itemView.findViewById(R.id.img_type);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
        }
    }

    public interface OnAccountSelectListener {
        void onAccountSelected(AcctNoSecretBean.DataEntity acctBean);
    }
}
