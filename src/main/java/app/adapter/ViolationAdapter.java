/*
 * Shows traffic violation entries in a list, one row per entry. Each row holds the date, the city
 * and area joined as one address, the action, the fine with a 元 suffix and the points with a 分
 * suffix. setEntities replaces the list and redraws; the rows have no click handling.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.ViolatactionBean;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class ViolationAdapter extends RecyclerView.Adapter<ViolationAdapter.ViolationViewHolder> {

    public List<ViolatactionBean.ResultEntity.ListsEntity> entities = new ArrayList<>();
    public Context context;

    public ViolationAdapter(Context context) {
        this.context = context;
    }

    public void setEntities(List<ViolatactionBean.ResultEntity.ListsEntity> entities) {
        // clear() empties the list object held so far, so callers must pass a different list;
        // passing the same one leaves the adapter empty.
        clear();
        this.entities = entities;
        notifyDataSetChanged();
    }

    public void clear() {
        entities.clear();
    }

    @Override
    public void onBindViewHolder(ViolationViewHolder holder, int position) {
        final ViolatactionBean.ResultEntity.ListsEntity entity = entities.get(position);
        holder.tvTime.setText(entity.getDate());
        // City and area are concatenated with no separator; by Java string concatenation, a null
        // part appears as the text "null".
        holder.tvAddress.setText(entity.getWzcity() + entity.getArea());
        holder.tvAction.setText(entity.getAct());
        holder.tvMoney.setText(entity.getMoney() + "元");
        holder.tvFen.setText(entity.getFen() + "分");
    }

    @Override
    public ViolationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.violatction_adapter_item, parent, false);
        return new ViolationViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public class ViolationViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView tvTime, tvAddress, tvAction, tvMoney, tvFen;

        public ViolationViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvAction = (TextView) itemView.findViewById(R.id.tv_action);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            tvFen = (TextView) itemView.findViewById(R.id.tv_fen);
        }
    }
}
