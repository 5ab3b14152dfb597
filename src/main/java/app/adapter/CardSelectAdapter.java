/*
 * Lists card names and reports a tapped card by its position through the listener given at
 * construction. setCards replaces the held list and redraws. Each bind sets the name and a click
 * handler on the name view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.VipCardInfoByPlNoCFBean;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class CardSelectAdapter extends RecyclerView.Adapter<CardSelectAdapter.CardSelectViewHolder> {
    /**
     * Keeps the caller's list itself, not a copy; it stays empty until setCards is called.
     */
    public List<VipCardInfoByPlNoCFBean> cards;
    public OnCardSelectListener listener;
    public Context context;

    public CardSelectAdapter(Context context, OnCardSelectListener listener) {
        cards = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    /**
     * Empties the old list in place before storing the new reference, so a list passed earlier is
     * cleared as well.
     */
    public void setCards(List<VipCardInfoByPlNoCFBean> cards) {
        clearCards();
        this.cards = cards;
        notifyDataSetChanged();
    }

    public void clearCards() {
        cards.clear();
    }


    @Override
    public void onBindViewHolder(@NonNull CardSelectViewHolder cardSelectViewHolder, int i) {
        VipCardInfoByPlNoCFBean card = cards.get(i);
        cardSelectViewHolder.tvName.setText(card.getCardName());
        // Only the position, captured at bind time, is handed out, so the receiver has to resolve
        // it against the list given to setCards. Because notifyDataSetChanged rebinds all rows,
        // each captured index matches the current list after a replacement.
        cardSelectViewHolder.tvName.setOnClickListener((v)->listener.onCardSelected(i));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @NonNull
    @Override
    public CardSelectViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_select_item_cf, viewGroup, false);
        CardSelectViewHolder viewHolder = new CardSelectViewHolder(v);
        return viewHolder;
    }

    public class CardSelectViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public CardSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }

    }

    public interface OnCardSelectListener {
        void onCardSelected(int index);
    }
}
