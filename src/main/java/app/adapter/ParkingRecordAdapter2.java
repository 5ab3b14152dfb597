/*
 * Shows parking records as cards with plate, park name, entry and exit times, stay length and fee,
 * and decides for each record what a tap or long press does. onBindViewHolder first picks the
 * plate's background and text color from the plate color code. It then branches on order source
 * type and order state. Unpaid orders (state "2") open the payment screen and arrears (state "5")
 * open it in back-payment mode; both do nothing when the unpaid fee is not above zero. Other
 * orders show the paid fee and report a long press to the listener.
 */
package app.adapter;

import app.util.FeeFormatter;
import app.util.ParkDataMapper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.ParkingRecordResponse;
import com.sysavex.tianshui.ui.activity.PayOrderActivity;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class ParkingRecordAdapter2 extends RecyclerView.Adapter<ParkingRecordAdapter2.ParkingRecordViewHolder> {

    public Context context;
    /**
     * Starts empty so that clear and getItemCount work before setData; afterwards it holds the
     * caller's list.
     */
    public List<com.sysavex.tianshui.bean.ParkingRecordResponse.DataEntity> records;
    /**
     * Receives the position of a completed record that was long-pressed.
     */
    public ParkingRecordListener listener;

    public ParkingRecordAdapter2(Context context, ParkingRecordListener listener) {
        records = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    public class ParkingRecordViewHolder extends RecyclerView.ViewHolder {

        public TextView carNumText;
        public TextView parkNameText;
        public TextView timeInText;
        public TextView timeOutText;
        public TextView stayText;
        public TextView moneyText;
        public TextView parkTypeText;

        public TextView stateText;
        public LinearLayout parkInfoLayout;
        public RelativeLayout cardContent;

        public ParkingRecordViewHolder(View view) {
            super(view);
            cardContent = view.findViewById(R.id.card_content);
            carNumText = view.findViewById(R.id.tv_carNum);
            parkNameText = view.findViewById(R.id.tv_park_name);
            timeInText = view.findViewById(R.id.tv_time_in);
            timeOutText = view.findViewById(R.id.tv_time_out);
            stayText = view.findViewById(R.id.tv_time_stay);
            moneyText = view.findViewById(R.id.tv_money);
            parkTypeText = view.findViewById(R.id.tv_park_type);
            stateText = view.findViewById(R.id.tv_state);
            parkInfoLayout = view.findViewById(R.id.ll_parkinfo);
        }

    }

    /**
     * Returning false leaves the long press unconsumed, so the view can still run its default
     * long-press handling.
     */
    private boolean onItemLongClick(int i, View view) {
        listener.onItemClick(i);
        return false;
    }

    /**
     * Opens payment only when the unpaid fee parses above zero: "0.00" does nothing and "3.5"
     * opens the screen. The fee string must be numeric text for parseDouble. The extras tag the
     * request with source type "101" and carry the stay as formatted by formatSecondsStrZh.
     */
    private void openPayOrder(ParkingRecordResponse.DataEntity dataBean, View view) {
        if (Double.parseDouble(dataBean.getUnPayFee()) > 0) {
            Intent intent = new Intent(context, PayOrderActivity.class);
            intent.putExtra("from", "order");
            intent.putExtra("parkCode", dataBean.getParkCode());
            intent.putExtra("carNum", dataBean.getCarNumber());
            intent.putExtra("parkName", dataBean.getParkName());
            intent.putExtra("inTime", dataBean.getParkInTime());
            intent.putExtra("orderId", dataBean.getOrderId());
            intent.putExtra("paySrcType", "101");
            intent.putExtra("stay", ParkDataMapper.formatSecondsStrZh(dataBean.getParkDuration()));
            intent.putExtra("orgId", dataBean.getOrgId());
            context.startActivity(intent);
        }
    }

    /**
     * Uses the same fee check as openPayOrder. It also sends the unpaid fee and isBack=true, and
     * tags the request with source type "103".
     */
    private void openPayOrderWithBack(ParkingRecordResponse.DataEntity dataBean, View view) {
        if (Double.parseDouble(dataBean.getUnPayFee()) > 0) {
            Intent intent = new Intent(context, PayOrderActivity.class);
            intent.putExtra("from", "order");
            intent.putExtra("parkCode", dataBean.getParkCode());
            intent.putExtra("carNum", dataBean.getCarNumber());
            intent.putExtra("parkName", dataBean.getParkName());
            intent.putExtra("inTime", dataBean.getParkInTime());
            intent.putExtra("unPayFee", dataBean.getUnPayFee());
            intent.putExtra("orderId", dataBean.getOrderId());
            intent.putExtra("paySrcType", "103");
            intent.putExtra("isBack", true);
            intent.putExtra("stay", ParkDataMapper.formatSecondsStrZh(dataBean.getParkDuration()));
            intent.putExtra("orgId", dataBean.getOrgId());
            context.startActivity(intent);
        }
    }

    public void setData(List<ParkingRecordResponse.DataEntity> list) {
        clear();
        this.records = list;
        notifyDataSetChanged();
    }

    public void clear() {
        records.clear();
    }


    @Override
    public void onBindViewHolder(ParkingRecordViewHolder holder, int i) {
        final ParkingRecordResponse.DataEntity dataBean = records.get(i);
        holder.carNumText.setText(dataBean.getCarNumber());
        holder.parkNameText.setText(dataBean.getParkName());
        holder.timeInText.setText(dataBean.getParkInTime());
        holder.timeOutText.setText(dataBean.getParkOutTime());
        // The card uses formatLongSecondsStrZh, while the payment extras use formatSecondsStrZh
        // for the same duration.
        holder.stayText.setText(ParkDataMapper.formatLongSecondsStrZh(dataBean.getParkDuration()));

        // Plate color codes "4", "3", "2" and "1" each pick their own background and a matching
        // text color. Any other code, null included, falls through to blue with white text.
        // Calling equalsIgnoreCase on the literal means a null code does not throw.
        if ("4".equalsIgnoreCase(dataBean.getCarNumberColor())) {
            holder.carNumText.setBackgroundResource(R.mipmap.icon_car_back_green);
            holder.carNumText.setTextColor(Color.BLACK);
        } else if ("3".equalsIgnoreCase(dataBean.getCarNumberColor())) {
            holder.carNumText.setBackgroundResource(R.mipmap.icon_car_back_black);
            holder.carNumText.setTextColor(Color.WHITE);
        } else if ("2".equalsIgnoreCase(dataBean.getCarNumberColor())) {
            holder.carNumText.setBackgroundResource(R.mipmap.icon_car_back_white);
            holder.carNumText.setTextColor(Color.BLACK);
        } else if ("1".equalsIgnoreCase(dataBean.getCarNumberColor())) {
            holder.carNumText.setBackgroundResource(R.mipmap.icon_car_back_yellow);
            holder.carNumText.setTextColor(Color.BLACK);
        } else {
            holder.carNumText.setBackgroundResource(R.mipmap.icon_car_back_blue);
            holder.carNumText.setTextColor(Color.WHITE);
        }

        // The font is loaded from the app assets again on every bind.
        Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
        holder.moneyText.setTypeface(type);

        // Source type 5 makes the state badge visible and clears the text, money and listeners a
        // recycled holder may carry.
        if ("5".equalsIgnoreCase(dataBean.getOrderSourceType())) {
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateText.setText("");
            holder.moneyText.setText("");
            holder.cardContent.setOnClickListener(null);
            holder.cardContent.setOnLongClickListener(null);
        } else {
            // Only this branch touches the park type label, and it hides it; nothing in this
            // adapter shows it again.
            holder.parkTypeText.setVisibility(View.GONE);
            // State "2" shows the pending badge and the unpaid fee, then hides the badge when the
            // fee is zero or less. For example, "0" hides it and "5" keeps it. A tap goes to
            // openPayOrder, which applies the same fee check.
            if ("2".equals(dataBean.getOrderState())){
                holder.stateText.setText("待支付");
                holder.stateText.setBackgroundResource(R.drawable.drawable_inctegral_new);
                holder.stateText.setVisibility(View.VISIBLE);
                holder.moneyText.setText(FeeFormatter.formatFee(dataBean.getUnPayFee()));

                if (Double.parseDouble(dataBean.getUnPayFee()) <= 0){
                    holder.stateText.setVisibility(View.GONE);
                }else {
                    holder.stateText.setVisibility(View.VISIBLE);
                }
                holder.cardContent.setOnClickListener(view -> openPayOrder(dataBean, view));
                holder.cardContent.setOnLongClickListener(null);
            }else if ("5".equals(dataBean.getOrderState())){
                holder.stateText.setVisibility(View.VISIBLE);
                holder.stateText.setText("欠费");
                holder.stateText.setBackgroundResource(R.drawable.back_temp_pay_list_back);
                holder.stateText.setVisibility(View.VISIBLE);
                holder.moneyText.setText(FeeFormatter.formatFee(dataBean.getUnPayFee()));
                holder.cardContent.setOnClickListener(view -> openPayOrderWithBack(dataBean, view));
                holder.cardContent.setOnLongClickListener(null);
            }else {
                holder.stateText.setVisibility(View.VISIBLE);
                holder.stateText.setText("已完成");
                holder.stateText.setBackgroundResource(R.drawable.drawable_inctegral_new);
                holder.stateText.setVisibility(View.GONE);
                holder.moneyText.setText(FeeFormatter.formatFee(dataBean.getPayFee()));
                holder.cardContent.setOnClickListener(null);
                holder.cardContent.setOnLongClickListener(view -> onItemLongClick(i, view));
            }

        }

        // The park info block is visible only when isCarNumberOwner is true. Both branches set
        // visibility, so recycled rows keep no stale state.
        if (dataBean.isCarNumberOwner()) {
            holder.parkInfoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.parkInfoLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public ParkingRecordAdapter2.ParkingRecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_park_record_temp_pay, viewGroup, false);
        ParkingRecordAdapter2.ParkingRecordViewHolder cvh = new ParkingRecordAdapter2.ParkingRecordViewHolder(v);
        return cvh;
    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int i) {
        // size message is built but not used
        new StringBuilder().append("size: ").append(records.size());
        return records.size();
    }


    public interface ParkingRecordListener {
        void onItemClick(int i);
    }
}
