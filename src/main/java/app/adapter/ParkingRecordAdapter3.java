/*
 * Lists parking records with plate, park name, entry time, stay duration and an amount. For each
 * record it chooses which fee, state label and touch handling the row gets, and the plate colour
 * code picks a background and text colour. Unpaid records in state "2" pass taps to the
 * ItemClickListener. Those in state "5" open PayOrderActivity directly when a positive fee is due,
 * and finished records report long presses to the RecordListener. removeRecord deletes a row and
 * tells the RecordListener when none remain.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.ParkingRecordResponse;
import com.sysavex.tianshui.ui.activity.PayOrderActivity;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class ParkingRecordAdapter3 extends RecyclerView.Adapter<ParkingRecordAdapter3.RecordViewHolder> {

    public List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();
    public Context context;
    /**
     * Stays null if loading the font asset throws, since the constructor only logs the error.
     */
    public Typeface typeface;
    public RecordListener listener;
    public ItemClickListener clickListener;

    public ParkingRecordAdapter3(Context context, RecordListener listener, ItemClickListener clickListener) {
        this.context = context;
        this.listener = listener;
        this.clickListener = clickListener;
        try {
            this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_park_record, parent, false);
        return new RecordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecordViewHolder holder, final int position) {
        final ParkingRecordResponse.DataEntity dataEntity = records.get(position);
        holder.tvCarNumber.setText(dataEntity.getCarNumber());
        holder.tvParkName.setText(dataEntity.getParkName());
        holder.tvTimeIn.setText(dataEntity.getParkInTime());
        holder.tvMoney.setTypeface(typeface);
        holder.tvTimeStay.setText(ParkDataMapper.formatLongSecondsStrZh(dataEntity.getParkDuration()));
        // Each colour code is compared through the literal, so a null or unknown code falls to the
        // last branch.
        if ("4".equalsIgnoreCase(dataEntity.getCarNumberColor())) {  //绿色
            holder.tvCarNumber.setBackgroundResource(R.mipmap.icon_car_back_green);
            holder.tvCarNumber.setTextColor(Color.BLACK);
        } else if ("3".equalsIgnoreCase(dataEntity.getCarNumberColor())) {  //黑色
            holder.tvCarNumber.setBackgroundResource(R.mipmap.icon_car_back_black);
            holder.tvCarNumber.setTextColor(Color.WHITE);
        } else if ("2".equalsIgnoreCase(dataEntity.getCarNumberColor())) {  //白色
            holder.tvCarNumber.setBackgroundResource(R.mipmap.icon_car_back_white);
            holder.tvCarNumber.setTextColor(Color.BLACK);
        } else if ("1".equalsIgnoreCase(dataEntity.getCarNumberColor())) {  //黄色
            holder.tvCarNumber.setBackgroundResource(R.mipmap.icon_car_back_yellow);
            holder.tvCarNumber.setTextColor(Color.BLACK);
        } else {  //蓝色
            holder.tvCarNumber.setBackgroundResource(R.mipmap.icon_car_back_blue);
            holder.tvCarNumber.setTextColor(Color.WHITE);
        }
        // Source "5" forces the state label visible and clears money, text and listeners left by
        // a recycled holder.
        if ("5".equalsIgnoreCase(dataEntity.getOrderSourceType())) {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvMoney.setText("");
            holder.tvState.setText("");
            holder.cardLayout.setOnClickListener(null);
            holder.cardLayout.setOnLongClickListener(null);
        } else if ("2".equals(dataEntity.getOrderState())) {
            holder.tvMoney.setText(FeeFormatter.format(dataEntity.getUnPayFee()));
            holder.tvState.setText("待支付");
            holder.tvState.setTextColor(Color.rgb(255, 255, 255));
            holder.tvState.setBackgroundResource(R.drawable.drawable_inctegral_new);
            if (Double.parseDouble(dataEntity.getUnPayFee()) <= 0) {
                holder.tvState.setVisibility(View.GONE);
            } else {
                holder.tvState.setVisibility(View.VISIBLE);
            }
            // The position is captured at bind time; removeRecord rebinds every row, so these
            // captured positions stay current after a deletion.
            holder.cardLayout.setOnClickListener((view) -> {
                clickListener.onItemClick(position);
            });

            // Each branch sets or clears both listeners, so a recycled holder never keeps a
            // handler from a record in another state.
            holder.cardLayout.setOnLongClickListener(null);
        } else if ("5".equals(dataEntity.getOrderState())) {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvMoney.setText(FeeFormatter.format(dataEntity.getUnPayFee()));
            holder.tvState.setText("待支付");
            holder.tvState.setTextColor(Color.rgb(255, 255, 255));
            holder.tvState.setBackgroundResource(R.drawable.drawable_inctegral_new);

            holder.cardLayout.setOnClickListener((view) -> {
                openPayOrder(dataEntity, view);
            });

            holder.cardLayout.setOnLongClickListener(null);
        } else {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvMoney.setText(FeeFormatter.format(dataEntity.getPayFee()));
            holder.tvState.setText("已完成");
            holder.tvState.setBackgroundResource(R.mipmap.icon_park_record_finish_state);
            holder.tvState.setTextColor(Color.rgb(117, 117, 117));

            holder.cardLayout.setOnClickListener(null);
            holder.cardLayout.setOnLongClickListener((view) -> onRecordLongClick(position, view));
        }
    }

    private void openPayOrder(ParkingRecordResponse.DataEntity bean, View view) {
        // Only a positive unpaid fee opens the payment screen; for example, "3.5" opens it and "0"
        // leaves the tap with no effect. The extras carry the order's details, and paySrcType is
        // always "103".
        if (Double.parseDouble(bean.getUnPayFee()) > 0) {
            Intent intent = new Intent(context, PayOrderActivity.class);
            intent.putExtra("from", "order");
            intent.putExtra("parkCode", bean.getParkCode());
            intent.putExtra("carNum", bean.getCarNumber());
            intent.putExtra("parkName", bean.getParkName());
            intent.putExtra("inTime", bean.getParkInTime());
            intent.putExtra("unPayFee", bean.getUnPayFee());
            intent.putExtra("orderId", bean.getOrderId());
            intent.putExtra("paySrcType", "103");
            intent.putExtra("isBack", true);
            intent.putExtra("stay", ParkDataMapper.formatSecondsStrZh(bean.getParkDuration()));
            intent.putExtra("orgId", bean.getOrgId());
            context.startActivity(intent);
        }
    }

    private boolean onRecordLongClick(int position, View view) {
        // Returns false, so the long press is reported as not consumed.
        listener.onItemLongClick(position);
        return false;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        new StringBuilder().append("size: ").append(records.size());
        return records.size();
    }

    public void clearRecords() {
        this.records.clear();
    }

    public void removeRecord(int position) {
        // A full notifyDataSetChanged rebinds all rows, refreshing the positions that the click
        // and long-press lambdas captured.
        records.remove(position);
        notifyDataSetChanged();
        try {
            // onRecordsEmpty fires after each removal that leaves the list empty; an exception
            // from that call is logged and not passed on.
            if (records.size() <= 0) {
                listener.onRecordsEmpty();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRecords(List<ParkingRecordResponse.DataEntity> records) {
        // clearRecords empties the list held so far, so the caller must pass a different list
        // object or the adapter ends up empty.
        clearRecords();
        this.records = records;
        notifyDataSetChanged();
    }

    public interface RecordListener {
        void onItemLongClick(int position);

        void onRecordsEmpty();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout cardLayout;
        public TextView tvCarNumber, tvState, tvParkName, tvTimeIn, tvTimeStay, tvMoney;

        public RecordViewHolder(View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.card_content);
            tvCarNumber = itemView.findViewById(R.id.tv_carNum);
            tvState = itemView.findViewById(R.id.tv_state);
            tvParkName = itemView.findViewById(R.id.tv_park_name);
            tvTimeIn = itemView.findViewById(R.id.tv_time_in);
            tvTimeStay = itemView.findViewById(R.id.tv_time_stay);
            tvMoney = itemView.findViewById(R.id.tv_momey);
        }
    }

}
