/*
 * Shows a user's area parking cards, each styled by card type and by whether it is still valid,
 * with an optional quick-pay button. setCards replaces the list, and onBindViewHolder stores the
 * bound card on the holder and sets every view. The holder's click handlers are attached once,
 * when the holder is built, and read that stored card. The card and pay listeners come from
 * setters rather than the constructor, so they need to be set before rows are tapped.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.QueryVipAreaCardInfoBean;
import com.sysavex.tianshui.ui.view.ChenllTextView;
import com.sysavex.xuanhua.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VipAreaCardAdapter extends RecyclerView.Adapter<VipAreaCardAdapter.VipCardViewHolder> {

    /**
     * Holds the caller's list itself; empty until setCards is called.
     */
    public List<QueryVipAreaCardInfoBean.DataBean> cards;
    public OnPayClickListener payClickListener;
    public OnCardClickListener cardClickListener;

    public VipAreaCardAdapter() {
        cards = new ArrayList<>();
    }

    public void setCardClickListener(OnCardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    public interface OnCardClickListener {
        void onCardClicked(QueryVipAreaCardInfoBean.DataBean card);
    }

    public void setPayClickListener(OnPayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    public interface OnPayClickListener {
        void onPayClicked(QueryVipAreaCardInfoBean.DataBean card);
    }

    /**
     * Clears the previously held list in place, then stores the new reference and rebinds every
     * row.
     */
    public void setCards(List<QueryVipAreaCardInfoBean.DataBean> cards) {
        clearCards();
        this.cards = cards;
        notifyDataSetChanged();
    }

    public void clearCards() {
        cards.clear();
    }

    /**
     * Returns the size as the shared view type, so a change in size makes RecyclerView inflate new
     * holders.
     */
    @Override
    public int getItemViewType(int position) {
        // the list size serves as the view type
        return cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VipAreaCardAdapter.VipCardViewHolder vipCardViewHolder, int i) {
        QueryVipAreaCardInfoBean.DataBean card = cards.get(i);
        // Storing the card on the holder lets the click handlers set in the constructor report the
        // right card after the holder is recycled.
        vipCardViewHolder.card = card;
        vipCardViewHolder.tvCardNum.setText(card.getCarNumber());
        // Area card type 10 covers every car park, so a fixed label replaces the list of park
        // names.
        if(card.getAreaCardType()==10){//全部停车场卡
            vipCardViewHolder.tvParkName.setText("全部停车场");
        }else{
            vipCardViewHolder.tvParkName.setText(card.getPlNamesStr());
        }
        // Validity reads as start 至 end, both as yyyy-MM-dd dates in the device's time zone; a new
        // formatter is built for each date.
        vipCardViewHolder.tvParkTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(card.getEffDate()))
                + "至" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(card.getExpDate())));
        // A positive appDueDate counts as an active card; zero or negative counts as expired. Type
        // codes are "1" year, "2" half year, "3" quarter and "4" month, and any other value is
        // treated as a day card. Both branches set the background, status text, belt colour and
        // button visibility, so a recycled holder keeps none of the previous card's styling.
        if (card.getAppDueDate() > 0) {
            if ("4".equals(card.getCardType())) {


                vipCardViewHolder.cardLayout.setBackgroundResource(R.drawable.back_vip_my_yueka);
                vipCardViewHolder.btnQuickPay.setBackgroundResource(R.drawable.back_vip_my_yueka_btn);
                vipCardViewHolder.tvCardStatus.setText("月卡生效中");
                vipCardViewHolder.tvCardStatus.setBeltColor(Color.rgb(97, 202, 254));
            } else if ("1".equals(card.getCardType())) {
                vipCardViewHolder.cardLayout.setBackgroundResource(R.drawable.back_vip_my_nianka);
                vipCardViewHolder.btnQuickPay.setBackgroundResource(R.drawable.back_vip_my_nianka_btn);
                vipCardViewHolder.tvCardStatus.setText("年卡生效中");
                vipCardViewHolder.tvCardStatus.setBeltColor(Color.rgb(244, 155, 28));
            } else if ("2".equals(card.getCardType())) {
                vipCardViewHolder.cardLayout.setBackgroundResource(R.drawable.back_vip_my_bannianka);
                vipCardViewHolder.btnQuickPay.setBackgroundResource(R.drawable.back_vip_my_bannianka_btn);
                vipCardViewHolder.tvCardStatus.setText("半年卡生效中");
                vipCardViewHolder.tvCardStatus.setBeltColor(Color.rgb(66, 0, 209));
            } else if ("3".equals(card.getCardType())) {
                vipCardViewHolder.cardLayout.setBackgroundResource(R.drawable.back_vip_my_jika);
                vipCardViewHolder.btnQuickPay.setBackgroundResource(R.drawable.back_vip_my_jika_btn);
                vipCardViewHolder.tvCardStatus.setText("季卡生效中");
                vipCardViewHolder.tvCardStatus.setBeltColor(Color.rgb(213, 108, 39));
            } else {
                vipCardViewHolder.cardLayout.setBackgroundResource(R.drawable.back_vip_my_rika);
                vipCardViewHolder.btnQuickPay.setBackgroundResource(R.drawable.back_vip_my_rika_btn);
                vipCardViewHolder.tvCardStatus.setText("日卡生效中");
                vipCardViewHolder.tvCardStatus.setBeltColor(Color.rgb(78, 138, 20));
            }


            // Quick pay shows only on an active card whose status is "1"; an expired card always
            // hides it.
            if ("1".equalsIgnoreCase(card.getCardStatus())) {
                vipCardViewHolder.btnQuickPay.setVisibility(View.VISIBLE);
            } else {
                vipCardViewHolder.btnQuickPay.setVisibility(View.GONE);
            }
        } else {
            // Expired cards of every type share one grey background and belt colour and differ
            // only in text. The button background is left unchanged here because the button is
            // hidden.
            vipCardViewHolder.cardLayout.setBackgroundResource(R.drawable.back_vip_my_shixiao);
            vipCardViewHolder.tvCardStatus.setBeltColor(Color.rgb(102, 102, 102));
            vipCardViewHolder.btnQuickPay.setVisibility(View.GONE);
            if ("4".equals(card.getCardType())) {
                vipCardViewHolder.tvCardStatus.setText("月卡已失效");
            } else if ("1".equals(card.getCardType())) {
                vipCardViewHolder.tvCardStatus.setText("年卡已失效");
            } else if ("2".equals(card.getCardType())) {
                vipCardViewHolder.tvCardStatus.setText("半年卡已失效");
            } else if ("3".equals(card.getCardType())) {
                vipCardViewHolder.tvCardStatus.setText("季卡已失效");
            } else {
                vipCardViewHolder.tvCardStatus.setText("日卡已失效");
            }
        }
        // The type label is set whether the card is active or expired, so a month card reads
        // 月卡-区域卡 in both cases.
        if ("4".equals(card.getCardType())) {
            vipCardViewHolder.tvCardType.setText("月卡-区域卡");
        } else if ("1".equals(card.getCardType())) {
            vipCardViewHolder.tvCardType.setText("年卡-区域卡");
        } else if ("2".equals(card.getCardType())) {
            vipCardViewHolder.tvCardType.setText("半年卡-区域卡");
        } else if ("3".equals(card.getCardType())) {
            vipCardViewHolder.tvCardType.setText("季卡-区域卡");
        }else{
            vipCardViewHolder.tvCardType.setText("日卡-区域卡");
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @NonNull
    @Override
    public VipCardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_mine_cf, viewGroup, false);
        VipCardViewHolder viewHolder = new VipCardViewHolder(v);
        return viewHolder;
    }

    public class VipCardViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCardType;
        public TextView tvCardNum;
        public TextView tvParkName;
        public TextView tvParkTime;
        public Button btnQuickPay;
        public ChenllTextView tvCardStatus;
        public FrameLayout cardLayout;

        public QueryVipAreaCardInfoBean.DataBean card;

        /**
         * Uses the card from the last bind. The listener is read at click time, so
         * setPayClickListener can still take effect after rows exist.
         */
        private void onQuickPayClick(View view) {
            payClickListener.onPayClicked(card);
        }

        private void onCardClick(View view) {
            cardClickListener.onCardClicked(card);
        }


        public VipCardViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCardType = (TextView) itemView.findViewById(R.id.tv_card_type);
            tvCardNum = (TextView) itemView.findViewById(R.id.tv_card_num);
            tvParkName = (TextView) itemView.findViewById(R.id.tv_park_name);
            tvParkTime = (TextView) itemView.findViewById(R.id.tv_park_time);
            btnQuickPay = (Button) itemView.findViewById(R.id.btn_quick_pay);
            tvCardStatus = (ChenllTextView) itemView.findViewById(R.id.tv_card_status);
            cardLayout = (FrameLayout) itemView.findViewById(R.id.activity_card_mine);
            // Handlers are attached once per holder rather than on every bind because they read
            // the holder's card field instead of a captured value.
            btnQuickPay.setOnClickListener(VipAreaCardAdapter.VipCardViewHolder.this::onQuickPayClick);
            cardLayout.setOnClickListener(VipAreaCardAdapter.VipCardViewHolder.this::onCardClick);
        }
    }
}
