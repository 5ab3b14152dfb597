/*
 * Renders current parking records as cards: the plate on a colour-coded background, park name,
 * entry time, stay duration, unpaid fee and an action label. The caller hands in records through
 * setRecords, and each bind maps one record's fields to its views, using ParkDataMapper for the
 * duration and FeeFormatter for the fee. The label comes from comparing the time elapsed since
 * entry with the record's free duration. Tapping a card sends its position to the item click
 * listener, while the header listener is only stored.
 */
package app.adapter;

import app.util.FeeFormatter;
import app.util.ParkDataMapper;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.ParkDurationBean;
import com.sysavex.tianshui.bean.ParkingRecordResponse;
import com.sysavex.xuanhua.R;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ParkingRecordAdapter extends RecyclerView.Adapter<ParkingRecordAdapter.ParkingRecordViewHolder> {
    /**
     * Holds the list passed to setRecords directly; starts empty.
     */
    public List<ParkingRecordResponse.DataEntity> records;
    public OnRecordItemClickListener itemClickListener;
    public ParkingRecordListener headerListener;
    public Context context;
    public int selectedIndex = -2;

    public ParkingRecordAdapter(Context context, ParkingRecordListener headerListener, OnRecordItemClickListener itemClickListener) {
        records = new ArrayList<>();
        this.context = context;
        this.headerListener = headerListener;
        this.itemClickListener = itemClickListener;

    }


    public void clearRecords() {
        records.clear();
    }

    /**
     * Like the other lists here, all rows share one view type equal to the current size, so a
     * change in size forces fresh holders.
     */
    @Override
    public int getItemViewType(int position) {
        // the list size serves as the view type
        new StringBuilder().append("size: ").append(records.size());
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ParkingRecordAdapter.ParkingRecordViewHolder billViewHolder, int i) {
        ParkingRecordResponse.DataEntity record = records.get(i);

        // Plate colour codes are "1" yellow, "2" white, "3" black and "4" green. Any other value,
        // including null (the literal is the receiver), falls through to the blue plate with white
        // text.
        if ("4".equalsIgnoreCase(record.getCarNumberColor())) {//绿色
            billViewHolder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_green);
            billViewHolder.tvCarNum.setTextColor(Color.BLACK);
        } else if ("3".equalsIgnoreCase(record.getCarNumberColor())) {//黑牌
            billViewHolder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_black);
            billViewHolder.tvCarNum.setTextColor(Color.WHITE);
        } else if ("2".equalsIgnoreCase(record.getCarNumberColor())) {//白牌
            billViewHolder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_white);
            billViewHolder.tvCarNum.setTextColor(Color.BLACK);
        } else if ("1".equalsIgnoreCase(record.getCarNumberColor())) {//黄牌
            billViewHolder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_yellow);
            billViewHolder.tvCarNum.setTextColor(Color.BLACK);
        } else {
            //蓝牌
            billViewHolder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_blue);
            billViewHolder.tvCarNum.setTextColor(Color.WHITE);
        }
        billViewHolder.tvCarNum.setText(record.getCarNumber());
        billViewHolder.tvParkName.setText(record.getParkName());
        billViewHolder.tvTimeIn.setText(record.getParkInTime());
        ParkDurationBean durationBean = ParkDataMapper.toParkDurationFromString(record.getParkDuration());
        // A day count of "0" shows only the time part; otherwise the days are prefixed, so day "2"
        // with time "03:15" becomes "2天 03:15".
        if("0".equals(durationBean.getDay())) {
            billViewHolder.tvTimeStay.setText(durationBean.getTime());
        } else {
            billViewHolder.tvTimeStay.setText(durationBean.getDay()+"天 "+durationBean.getTime());
        }

        billViewHolder.tvMoney.setText(FeeFormatter.formatFee(record.getUnPayFee()));

        // Only the position, captured at bind time, is passed to the click listener.
        billViewHolder.cardContent.setOnClickListener((v) -> {
            itemClickListener.onItemClick(i);
        });

        // The entry time is parsed with the pattern yyyy-MM-dd HH:mm:ss in the device's default
        // time zone.
        Date inTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(record.getParkInTime(), new ParsePosition(0));
        // Gives the elapsed stay in whole seconds: entry at 10:00:00 with the clock at 10:05:30
        // gives 330.
        long l = (new Date().getTime() - inTime.getTime()) / 1000;
        // The free duration is compared as seconds. A shorter stay offers leaving; a stay at or
        // past it offers ending the parking. With a free duration of 600, a stay of 330 seconds
        // shows 申请离场 and 600 shows 结束停车.
        if(l < record.getOrderFreeDuration()) {
            billViewHolder.tvState.setText("申请离场");
        } else {
            billViewHolder.tvState.setText("结束停车");
        }

        // no long-press action
        billViewHolder.cardContent.setOnLongClickListener(null);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public ParkingRecordAdapter.ParkingRecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_park_record_parking, viewGroup, false);
        ParkingRecordViewHolder viewHolder = new ParkingRecordViewHolder(v);
        return viewHolder;
    }

    /**
     * Empties the held list in place, stores the new reference and redraws.
     */
    public void setRecords(List<ParkingRecordResponse.DataEntity> records) {
        clearRecords();
        this.records = records;
        notifyDataSetChanged();
    }

    public class ParkingRecordViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout cardContent;
        public TextView tvCarNum;
        public TextView tvState;
        public TextView tvParkName;
        public TextView tvTimeIn;
        public TextView tvTimeStay;
        public TextView tvMoney;

        public ParkingRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            cardContent = (LinearLayout) itemView.findViewById(R.id.card_content);
            tvCarNum = (TextView) itemView.findViewById(R.id.tv_carNum);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
            tvParkName = (TextView) itemView.findViewById(R.id.tv_park_name);
            tvTimeIn = (TextView) itemView.findViewById(R.id.tv_time_in);
            tvTimeStay = (TextView) itemView.findViewById(R.id.tv_time_stay);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_momey);
        }

    }

    public interface OnRecordItemClickListener {
        void onItemClick(int position);
    }

    public interface ParkingRecordListener {
    }
}
