/*
 * Binds member cards, each with type, plate, park name, validity range and a look chosen by
 * status. Click listeners are attached once per holder in its constructor and read the holder's
 * card field at tap time, so onBindViewHolder must set holder.card on every bind. Row taps go to
 * the item listener and renew taps to the action listener; both are adapter fields read only at
 * tap time, so they must be set before the user can tap.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.QueryUserVipCardsResponse;
import com.sysavex.tianshui.ui.view.ChenllTextView;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's per-park member cards: one row per card, a tap on the row to the item listener and the
 * renew button to the action listener.
 */
public class CardAdapterOld extends RecyclerView.Adapter<CardAdapterOld.CardViewHolder> {

    public List<QueryUserVipCardsResponse.DataBean> cards = new ArrayList<>();
    public CardItemListener itemListener;
    public CardActionListener actionListener;

    public void setCards(List<QueryUserVipCardsResponse.DataBean> cards) {
        // Keeps the caller's list, not a copy; it must not be null because getItemCount reads its
        // size.
        this.cards = cards;
        notifyDataSetChanged();
    }

    public void setCardItemListener(CardItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setCardActionListener(CardActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_mine_cf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        QueryUserVipCardsResponse.DataBean card = cards.get(position);
        // Without this, a recycled holder's listeners would report the card previously shown in
        // it.
        holder.card = card;
        holder.tvCardType.setText(card.getCardName());
        holder.tvCardNum.setText(card.getCarNumber());
        holder.tvParkName.setText(card.getParkName());
        // The dates are shown as the server sends them, with no parsing or formatting.
        holder.tvParkTime.setText(card.getEffDate() + "至" + card.getExpDate());
        // Status "1" is a card in force, which can be renewed; any other status is shown as lapsed.
        boolean valid = "1".equals(card.getCardStatus());
        holder.cardLayout.setBackgroundResource(valid ? R.drawable.back_vip_my_yueka : R.drawable.back_vip_my_shixiao);
        holder.tvCardStatus.setText(valid ? "生效中" : "已失效");
        // Full-alpha ARGB ints: light blue for a card in force, grey otherwise.
        holder.tvCardStatus.setBeltColor(valid ? 0xFF61CAFE : 0xFF666666);
        // Only cards in force show the renew button; a lapsed card can still be tapped as a row.
        holder.btnRenew.setVisibility(valid ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public interface CardItemListener {
        void onCardSelected(QueryUserVipCardsResponse.DataBean card);
    }

    /**
     * The renew button; the card list fragment and the old card screen know it under two names.
     */
    public interface CardActionListener {
        /**
         * The default does nothing, so an implementer that overrides neither method gets no
         * reaction to the renew button.
         */
        default void startBuyCard(QueryUserVipCardsResponse.DataBean card) {
        }

        /**
         * The renew button calls this method; an implementer may override either name, because
         * this default forwards to startBuyCard, but overriding this one means startBuyCard is not
         * called.
         */
        default void openCardBuyPage(QueryUserVipCardsResponse.DataBean card) {
            startBuyCard(card);
        }
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCardType;
        public ChenllTextView tvCardStatus;
        public TextView tvCardNum;
        public TextView tvParkName;
        public TextView tvParkTime;
        public Button btnRenew;
        public FrameLayout cardLayout;
        public QueryUserVipCardsResponse.DataBean card;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCardType = itemView.findViewById(R.id.tv_card_type);
            tvCardStatus = itemView.findViewById(R.id.tv_card_status);
            tvCardNum = itemView.findViewById(R.id.tv_card_num);
            tvParkName = itemView.findViewById(R.id.tv_park_name);
            tvParkTime = itemView.findViewById(R.id.tv_park_time);
            btnRenew = itemView.findViewById(R.id.btn_quick_pay);
            cardLayout = itemView.findViewById(R.id.activity_card_mine);
            // Set once here rather than in onBindViewHolder; both lambdas read card and the
            // adapter's listener fields when tapped, not when created.
            cardLayout.setOnClickListener(v -> itemListener.onCardSelected(card));
            btnRenew.setOnClickListener(v -> actionListener.openCardBuyPage(card));
        }
    }
}
