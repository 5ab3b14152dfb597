/*
 * Lists the VIP cards available for selection as tappable names in a RecyclerView. Tapping a name
 * passes that row's position to the listener supplied at construction. Looking up the card for
 * that position is left to the listener. setData replaces the list and triggers a full rebind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.VipCardInfoByPlNoBean;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class VipCardSelectAdapter extends RecyclerView.Adapter<VipCardSelectAdapter.VipCardViewHolder> {

    public Context context;
    public VipCardSelectAdapter.VipCardSelectListener listener;
    /**
     * Starts empty so that clear and getItemCount work before the first setData; afterwards it is
     * the caller's list.
     */
    public List<com.sysavex.tianshui.bean.VipCardInfoByPlNoBean.DataBean.VipCardListBean> cards;

    public VipCardSelectAdapter(Context context, VipCardSelectAdapter.VipCardSelectListener listener) {
        cards = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    public class VipCardViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public VipCardViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
        }

    }


    public void setData(List<com.sysavex.tianshui.bean.VipCardInfoByPlNoBean.DataBean.VipCardListBean> list) {
        // Empties the held list in place before replacing it, so a list passed to an earlier
        // setData call is emptied as well.
        clear();
        cards = list;
        notifyDataSetChanged();
    }

    public void clear() {
        cards.clear();
    }


    @Override
    public void onBindViewHolder(VipCardSelectAdapter.VipCardViewHolder holder, int i) {
        final com.sysavex.tianshui.bean.VipCardInfoByPlNoBean.DataBean.VipCardListBean dataBean = cards.get(i);
        holder.nameText.setText(dataBean.getCardName());

        // The lambda captures the position given to this bind. The list changes only through
        // setData, which calls notifyDataSetChanged, so rows are bound again and the captured
        // position matches the new list.
        holder.nameText.setOnClickListener(view -> listener.onItemClick(i));
    }


    @Override
    public VipCardSelectAdapter.VipCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_select_item, viewGroup, false);
        VipCardSelectAdapter.VipCardViewHolder cvh = new VipCardSelectAdapter.VipCardViewHolder(v);
        return cvh;
    }


    @Override
    public int getItemCount() {
        return cards.size();
    }

    public interface VipCardSelectListener {
        void onItemClick(int i);
    }


}
