/*
 * Lists the user's cards and coupons, one row per entry, each filled by bindCard. A row shows a
 * type label picked from the card type, then either a split money amount in an asset font or a
 * full discount name, then the rule texts and the validity period. Its left background also
 * changes when the card is marked used. setCards replaces the list and redraws.
 * setSelectedPosition followed by removeSelected deletes one row with a removal animation. The
 * stored listener's interface declares no methods.
 */
package app.adapter;

import app.util.FeeFormatter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.CertificateMyBean;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class CertificateMyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CertificateMyBean.DataEntity> cards = new ArrayList<>();
    public Context context;
    public Typeface typeface;
    /**
     * -2 means nothing is selected; removeSelected needs a valid index set through
     * setSelectedPosition first, or the list removal throws.
     */
    public int selectedPosition = -2;
    public CardListener listener;

    public CertificateMyAdapter(Context context, CardListener listener) {
        this.context = context;
        // Loaded once per adapter and reused for both money views on every bind; nothing here
        // catches a failure to load the asset.
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
        this.listener = listener;
    }

    public void setCards(List<CertificateMyBean.DataEntity> cards) {
        // clear() empties the list object held so far, so callers must pass a different list;
        // passing the one returned by getCards() leaves the adapter empty.
        clear();
        this.cards = cards;
        notifyDataSetChanged();
    }

    public void clear() {
        cards.clear();
    }

    public List<CertificateMyBean.DataEntity> getCards() {
        return cards;
    }

    public void removeSelected() {
        // notifyItemRemoved animates the gap, and notifyItemRangeChanged rebinds each later row so
        // it shows the data now at its position. Example: with 5 cards and selectedPosition 1, 4
        // remain and rows 1 to 3 are rebound (4 - 1 = 3).
        cards.remove(selectedPosition);
        notifyItemRemoved(selectedPosition);
        notifyItemRangeChanged(selectedPosition, getItemCount() - selectedPosition);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Used cards get ITEM_TYPE_NULL. Both types inflate the same layout and bind the same way,
        // so the type only keeps used and unused rows in separate recycling pools.
        if ("1".equalsIgnoreCase(cards.get(position).getIsUesed())) {
            return CardItemType.ITEM_TYPE_NULL.ordinal();
        } else {
            return CardItemType.ITEM_TYPE.ordinal();
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public final void bindCard(CardViewHolder cardHolder, final int position) {
        cardHolder.tvMoney.setTypeface(typeface);
        cardHolder.tvMoney2.setTypeface(typeface);

        // Calling equalsIgnoreCase on the literal means a null type does not throw; any type other
        // than "1" or "2" gets the recharge-card label.
        if ("2".equalsIgnoreCase(cards.get(position).getCardType())) {
            cardHolder.tvTypeName.setText("停车券");
        } else if ("1".equalsIgnoreCase(cards.get(position).getCardType())) {
            cardHolder.tvTypeName.setText("优惠券");
        } else {
            cardHolder.tvTypeName.setText("充值卡");
        }

        // Coupon type "3" shows the full discount name in the second layout and hides the numeric
        // amount layout.
        if ("3".equalsIgnoreCase(cards.get(position).getCouponsType())) {
            cardHolder.tvMoney3.setText(cards.get(position).getDiscValueAllName());
            cardHolder.typeLayout1.setVisibility(View.GONE);
            cardHolder.typeLayout2.setVisibility(View.VISIBLE);
        } else {
            // The formatted amount is split at the decimal point into a large integer part and a
            // smaller fraction; for example, "12.50" becomes "12" and ".50". tvMoney2 is only set
            // when a fraction exists.
            String prices = FeeFormatter.format(cards.get(position).getDiscValue());
            String[] price = prices.split("\\.");
            cardHolder.tvMoney.setText(price[0]);
            if (price.length > 1) {
                cardHolder.tvMoney2.setText("." + price[1]);
            }
            cardHolder.typeLayout1.setVisibility(View.VISIBLE);
            cardHolder.typeLayout2.setVisibility(View.GONE);
        }

        cardHolder.tvRule.setText(cards.get(position).getCardContent());
        cardHolder.tvRuleTwo.setText(cards.get(position).getFullCutValueAllName());
        cardHolder.tvTime.setText(cards.get(position).getBeginTime() + "-" + cards.get(position).getEndTime());

        // Used cards get the second left background, all others the first; this is rechecked on
        // every bind, so recycled rows switch correctly.
        if ("1".equalsIgnoreCase(cards.get(position).getIsUesed())) {
            cardHolder.leftLayout.setBackgroundResource(R.mipmap.certifivcate_adapter_item_my_left2);
        } else {
            cardHolder.leftLayout.setBackgroundResource(R.mipmap.certifivcate_adapter_item_my_left1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds CardViewHolder, so the
        // cast holds for both view types.
        bindCard((CardViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.certifivcate_adapter_item_my, parent, false);
        return new CardViewHolder(v);
    }

    /**
     * Only the ordinals are used, as view type ids 0 and 1.
     */
    public enum CardItemType {
        ITEM_TYPE,
        ITEM_TYPE_NULL
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout leftLayout, rightLayout, contentLayout;
        public LinearLayout typeLayout1, typeLayout2;
        public TextView tvTypeName, tvMoney, tvMoney2,tvMoney3, tvRule, tvRuleTwo,tvTime;
        public LinearLayout jumpLayout;
        public CardViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_content);
            tvTypeName = itemView.findViewById(R.id.tv_type_name);
            leftLayout = itemView.findViewById(R.id.ll_left);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvMoney2 = itemView.findViewById(R.id.tv_money2);
            tvMoney3 = itemView.findViewById(R.id.tv_money3);
            tvRule = itemView.findViewById(R.id.tv_rule);
            tvRuleTwo = itemView.findViewById(R.id.tv_rule_two);
            tvTime = itemView.findViewById(R.id.tv_time);
            rightLayout = itemView.findViewById(R.id.ll_right);
            typeLayout1 = itemView.findViewById(R.id.ll_type1);
            typeLayout2 = itemView.findViewById(R.id.ll_type2);
            jumpLayout = itemView.findViewById(R.id.ll_jump);
        }
    }

    public interface CardListener {
    }

}
