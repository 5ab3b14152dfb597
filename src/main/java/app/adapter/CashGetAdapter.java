/*
 * Lists score-detail groups, with each row showing a time and a nested vertical list of that
 * group's entries. setItems swaps the backing list and redraws. Each bind builds a new
 * ScoreDetailAdapter2 over the group's data list. The holder sets up the nested list's layout
 * manager and divider once, when it is created.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.QueryCustScoreDetailResponseBean;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

import decoration.ItemDividerDecoration;

public class CashGetAdapter extends RecyclerView.Adapter<CashGetAdapter.CashGetViewHolder> {
    public Context context;

    /**
     * Starts empty, so getItemCount returns 0 until setItems is called. setItems then keeps the
     * caller's list by reference.
     */
    public List<QueryCustScoreDetailResponseBean.DataBean> items = new ArrayList<>();

    public CashGetAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<QueryCustScoreDetailResponseBean.DataBean> infos) {
        // Empties the previously held list object in place before the reference is switched to the
        // caller's list.
        clearItems();
        items = infos;
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(CashGetViewHolder holder, int position) {
        QueryCustScoreDetailResponseBean.DataBean item = items.get(position);
        holder.dateText.setText(item.getTime());
        // A new child adapter is created on every bind, so a recycled row shows the current
        // group's entries instead of those of the group it last displayed.
        ScoreDetailAdapter2 adapter = new ScoreDetailAdapter2(holder.subRecycler.getContext(), item.getDataList());
        holder.subRecycler.setAdapter(adapter);
    }

    @Override
    public CashGetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.cash_get_adapter_item, parent, false);
        return new CashGetViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CashGetViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;
        public RecyclerView subRecycler;
        public View rootView;

        public CashGetViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            dateText = itemView.findViewById(R.id.tv_date);
            subRecycler = itemView.findViewById(R.id.rv);
            // The layout manager and divider are attached here, once per holder. Adding the
            // decoration in onBindViewHolder would stack another divider on each rebind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            // Auto-measure lets the nested list size itself to its content inside the outer row.
            linearLayoutManager.setAutoMeasureEnabled(true);
            subRecycler.setLayoutManager(linearLayoutManager);
            subRecycler.addItemDecoration(new ItemDividerDecoration(subRecycler.getContext()));
        }
    }
}
