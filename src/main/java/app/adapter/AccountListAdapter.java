/*
 * Shows a reorderable list of account entries, each labelled by its account type. It implements
 * ItemTouchCallback's listener so that drag gestures reorder the backing list. A drag reports
 * onItemMove, which shifts the entry with adjacent swaps and then tells the RecyclerView about the
 * move, so the new order lives in entities. replaceEntities installs a new list and redraws
 * everything.
 */
package app.adapter;

import app.util.ItemTouchCallback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.AcctNoSecretBean;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountViewHolder> implements ItemTouchCallback.ItemTouchListener {

    public List<AcctNoSecretBean.DataEntity> entities = new ArrayList<>();
    public Context context;

    public AccountListAdapter(Context context) {
        this.context = context;
    }

    public void replaceEntities(List<AcctNoSecretBean.DataEntity>entities){
        clearEntities();
        this.entities=entities;
        notifyDataSetChanged();
    }
    public void clearEntities(){
        entities.clear();
    }
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        //位置等于列表长度时不处理
        if (fromPosition == entities.size() || toPosition == entities.size()){
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(entities, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(entities, i, i - 1);
            }
        }
        // Notifies only after the list is reordered, so the move animation matches the data it
        // rebinds from.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.acct_order_item, parent, false);
        return new AccountViewHolder(root);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        AcctNoSecretBean.DataEntity entity = entities.get(position);
        // Types 1, 2, 3 and 5 map to fixed labels; any other type sets no text, so a recycled row
        // keeps the label of its previous entry.
        if (entity.getAcctType() == 1){
            holder.nameView.setText("支付宝");
        }else if (entity.getAcctType() == 2){
            holder.nameView.setText("微信");
        }else if (entity.getAcctType() == 3){
            holder.nameView.setText("银联");
        }else if (entity.getAcctType() == 5){
            holder.nameView.setText("账户余额");
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }


    public class AccountViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public AccountViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

}
