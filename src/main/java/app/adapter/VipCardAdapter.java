/*
 * Shows membership cards for the user to pick from. Each entry gets a label derived from its type
 * code, its name, a price formatted by FeeFormatter and a validity range built from two
 * timestamps, and the labels use a BebasNeue typeface loaded once from assets. Tapping a row hands
 * the whole card bean to OnCardSelectListener. setCards replaces the backing list with the
 * caller's list and redraws every row.
 */
package app.adapter;

import app.util.FeeFormatter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.QueryVipAreaCardByOrgIdBean;
import com.sysavex.xuanhua.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VipCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<QueryVipAreaCardByOrgIdBean.DataBean> cards = new ArrayList<>();
    public OnCardSelectListener listener;
    /**
     * One formatter is shared by all rows; it prints a four-digit year, month and day joined by
     * dots.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
    public Typeface typeface;
    public VipCardAdapter(Context context, OnCardSelectListener listener) {
        this.context = context;
        // The typeface is loaded once here and reused for both labels on every row.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
        this.listener = listener;
    }

    public void setCards(List<QueryVipAreaCardByOrgIdBean.DataBean> cards) {
        clearCards();
        this.cards = cards;
        notifyDataSetChanged();
    }

    public void clearCards() {
        cards.clear();
    }

    /**
     * Every row uses the same CardViewHolder type, so the cast in onBindViewHolder always holds.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_info_select_adapter_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CardViewHolder viewHolder = (CardViewHolder) holder;
        bindCard(viewHolder, position);
    }

    public final void bindCard(CardViewHolder holder, int position) {
        QueryVipAreaCardByOrgIdBean.DataBean dataBean = cards.get(position);


        holder.cardType.setTypeface(typeface);
        holder.cardName.setTypeface(typeface);

        // Type code "4" is labelled as a monthly card, "1" as yearly, "2" as half-year and "3" as
        // quarterly. Any other value, null included, is labelled as a day card.
        if("4".equals(dataBean.getCardType())){
            holder.cardType.setText("月卡");
        }else if("1".equals(dataBean.getCardType())){
            holder.cardType.setText("年卡");
        }else if("2".equals(dataBean.getCardType())){
            holder.cardType.setText("半年卡");
        }else if("3".equals(dataBean.getCardType())){
            holder.cardType.setText("季卡");
        }else {
            holder.cardType.setText("日卡");
        }

        holder.cardName.setText(dataBean.getCardName());
        // The value from FeeFormatter.formatPrice is prefixed with the yuan sign and a space.
        holder.price.setText("¥ " + FeeFormatter.formatPrice(dataBean.getPrice()));
        // The effective and expiry values are used as epoch milliseconds for java.util.Date. The
        // range is shown as start, a hyphen, then end, in the device's default time zone.
        holder.validity.setText(sdf.format(new Date(dataBean.getEffDate()))
                + "-" + sdf.format(new Date(dataBean.getExpDate())));

        // The click passes the bound bean itself, so the listener receives the full card record
        // rather than a position.
        holder.rootView.setOnClickListener(v -> onCardClick(dataBean, v));

    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    private void onCardClick(QueryVipAreaCardByOrgIdBean.DataBean card, View v) {
        listener.onCardSelected(card);
    }

    public interface OnCardSelectListener {
        void onCardSelected(QueryVipAreaCardByOrgIdBean.DataBean cardInfo);
    }

    /**
     * rootView is the whole row and serves as the click target that selects the card.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        public TextView cardType;
        public TextView cardName;
        public TextView price;
        public TextView validity;
        public View rootView;

        public CardViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;

            cardType = (TextView) itemView.findViewById(R.id.tv_card_type);
            cardName = (TextView) itemView.findViewById(R.id.tv_card_type2);
            price = (TextView) itemView.findViewById(R.id.tv_money);
            validity = (TextView) itemView.findViewById(R.id.tv_park_time);

        }
    }
}
