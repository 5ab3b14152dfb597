/*
 * Lists the area cards of a card type as tappable names in a RecyclerView. Tapping a name hands
 * that row's position to the listener given at construction. Looking up the card for that position
 * is left to the listener. setData replaces the list and rebinds every row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.VipAreaCardByCardType;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class VipAreaCardAdapter2 extends RecyclerView.Adapter<VipAreaCardAdapter2.CardViewHolder> {

    public Context context;
    public VipAreaCardAdapter2.CardSelectListener listener;
    /**
     * Starts empty so that clear and getItemCount work before setData; afterwards it holds the
     * caller's list.
     */
    public List<com.sysavex.tianshui.bean.VipAreaCardByCardType.DataBean> cards;

    public VipAreaCardAdapter2(Context context, VipAreaCardAdapter2.CardSelectListener listener) {
        cards = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public CardViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
        }

    }


    public void setData(List<com.sysavex.tianshui.bean.VipAreaCardByCardType.DataBean> list) {
        // Empties the held list in place before the swap, so a list passed to an earlier setData
        // call is emptied too.
        clear();
        cards = list;
        notifyDataSetChanged();
    }

    public void clear() {
        cards.clear();
    }


    @Override
    public void onBindViewHolder(VipAreaCardAdapter2.CardViewHolder holder, int i) {
        final com.sysavex.tianshui.bean.VipAreaCardByCardType.DataBean dataBean = cards.get(i);
        holder.nameText.setText(dataBean.getCardName());
        // The lambda captures the position from this bind. The list changes only through setData,
        // which calls notifyDataSetChanged, so rows are bound again and the captured position
        // matches the new list.
        holder.nameText.setOnClickListener(view -> listener.onItemClick(i));
    }


    @Override
    public VipAreaCardAdapter2.CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_select_item_cf2, viewGroup, false);
        VipAreaCardAdapter2.CardViewHolder cvh = new VipAreaCardAdapter2.CardViewHolder(v);
        return cvh;
    }


    @Override
    public int getItemCount() {
        return cards.size();
    }

    public interface CardSelectListener {
        void onItemClick(int i);
    }


}
