/*
 * Lists unpaid parking records as RecyclerView rows with checkboxes for choosing which to pay.
 * checkedMap holds one flag per row index. setData and selectAll keep it filled, and each checkbox
 * change writes its flag and passes the whole map to the listener. Records with order source "5"
 * get no checkbox, fee or detail handler. For the rest, the detail link opens
 * OrderDetialsForBackActivity with the record's order and fee data.
 */
package app.adapter;

import app.util.ParkDataMapper;
import app.util.FeeFormatter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.ParkDurationBean;
import com.sysavex.tianshui.bean.ParkingRecordResponse;
import com.sysavex.tianshui.ui.activity.OrderDetialsForBackActivity;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 未支付
 * 停车记录
 */
public class ParkRecordAdapter2 extends RecyclerView.Adapter<ParkRecordAdapter2.ParkRecordViewHolder> {

    public Context context;
    public List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();
    public OnCheckedMapChangeListener listener;
    /**
     * Keys are row indices, not record ids, so a flag belongs to whichever record sits at that
     * index.
     */
    public Map<Integer, Boolean> checkedMap = new HashMap<>();

    public ParkRecordAdapter2(Context context, OnCheckedMapChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * records is cleared and then refilled, so recordList replaces the rows rather than adding to
     * them. Page 1 starts a fresh map; later pages keep the existing flags by index. Example: page
     * 1 with 10 records gives keys 0 to 9 set to false; page 2 with 25 records keeps those 10
     * flags and adds keys 10 to 24 as false.
     */
    public void setData(List<ParkingRecordResponse.DataEntity> recordList, int page) {
        clearRecords();
        if (page == 1) {
            checkedMap = new HashMap<>();
            // The listener gets the new map object, so anyone still holding the old map sees stale
            // flags.
            listener.onCheckedMapChanged(checkedMap);
        }

        records.addAll(recordList);
        // Filling every index with false lets the unboxing call checkedMap.get(position) in
        // onBindViewHolder run without a null.
        for (int i = 0; i < records.size(); i++) {
            if (!checkedMap.containsKey(i)) {
                checkedMap.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    public void clearRecords() {
        records.clear();
    }


    public interface OnCheckedMapChangeListener {
        void onCheckedMapChanged(final Map<Integer, Boolean> checkedMap);
    }

    public Map<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }

    @Override
    public int getItemViewType(int position) {
        new StringBuilder().append("size: ").append(records.size());
        return records.size();
    }

    /**
     * This also marks source "5" rows as checked in the map, even though their boxes show
     * unchecked. The listener is not notified here.
     */
    public void selectAll(boolean isChecked) {
        for (int i = 0; i < records.size(); i++) {
            checkedMap.put(i, isChecked);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ParkRecordViewHolder holder, int position) {
        final ParkingRecordResponse.DataEntity record = records.get(position);


        holder.tvCarNum.setText(record.getCarNumber());
        holder.tvParkName.setText(record.getParkName());
        holder.tvTimeIn.setText(record.getParkInTime());

        if ("4".equalsIgnoreCase(record.getCarNumberColor())) {
            holder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_green);
            holder.tvCarNum.setTextColor(Color.BLACK);
        } else if ("3".equalsIgnoreCase(record.getCarNumberColor())) {
            holder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_black);
            holder.tvCarNum.setTextColor(Color.WHITE);
        } else if ("2".equalsIgnoreCase(record.getCarNumberColor())) {
            holder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_white);
            holder.tvCarNum.setTextColor(Color.BLACK);
        } else if ("1".equalsIgnoreCase(record.getCarNumberColor())) {
            holder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_yellow);
            holder.tvCarNum.setTextColor(Color.BLACK);
        } else {
            holder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_blue);
            holder.tvCarNum.setTextColor(Color.WHITE);
        }

        // A day value of "0" shows only the time part; otherwise the text is days, then 天, then
        // the time.
        ParkDurationBean parkDurationBean = ParkDataMapper.toParkDurationFromString(record.getParkDuration());
        if ("0".equals(parkDurationBean.getDay())) {
            holder.tvTimeStay.setText(parkDurationBean.getTime());
        } else {
            holder.tvTimeStay.setText(parkDurationBean.getDay() + "天 " + parkDurationBean.getTime());
        }

        // Order source "5" skips fee, checkbox and click setup; its holder gets cleared
        // listeners, an empty fee and an unchecked box instead.
        if (!"5".equalsIgnoreCase(record.getOrderSourceType())) {


            holder.tvMoney.setText(FeeFormatter.formatFee(record.getUnPayFee()));

            // The new listener is set before setChecked. The recycled holder's old handler is
            // therefore gone, and the setChecked call writes only to this position. It may also
            // fire onCheckChanged, which rewrites the same value and notifies the listener.
            holder.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> onCheckChanged(position, compoundButton, isChecked));
            holder.cbSelect.setChecked(checkedMap.get(position));

            // Tapping the row toggles the box, which goes through the checkbox listener and so
            // updates checkedMap.
            holder.itemView.setOnClickListener((View v) -> toggleCheckBox(holder, v));

            holder.tvDetails.setOnClickListener(v -> openOrderDetail(record, v));

        } else {
            // The listener is cleared before forcing the box off, so this reset does not write
            // false into checkedMap for the row.
            holder.cbSelect.setOnCheckedChangeListener(null);
            holder.cbSelect.setChecked(false);
            holder.itemView.setOnClickListener(null);
            holder.tvDetails.setOnClickListener(null);
            holder.tvMoney.setText("");
        }


    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ParkRecordViewHolder extends RecyclerView.ViewHolder {

        public CheckBox cbSelect;
        public TextView tvCarNum;
        public TextView tvParkName;
        public TextView tvTimeIn;
        public TextView tvTimeStay;
        public TextView tvMoney;
        public View itemView;
        public LinearLayout llPay;
        public TextView tvDetails;

        public ParkRecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            cbSelect = itemView.findViewById(R.id.cb_select);
            tvCarNum = itemView.findViewById(R.id.tv_carNum);
            tvParkName = itemView.findViewById(R.id.tv_park_name);
            tvTimeIn = itemView.findViewById(R.id.tv_time_in);
            tvTimeStay = itemView.findViewById(R.id.tv_time_stay);
            tvMoney = itemView.findViewById(R.id.tv_momey);
            llPay = itemView.findViewById(R.id.ll_pay);
            tvDetails = itemView.findViewById(R.id.tv_detials);
        }
    }

    @NonNull
    @Override
    public ParkRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_park_record_back, parent, false);
        return new ParkRecordViewHolder(itemView);
    }


    /**
     * The whole map is passed on each change, so the listener can recount selections from it.
     */
    private void onCheckChanged(int position, CompoundButton compoundButton, boolean isChecked) {
        checkedMap.put(position, isChecked);
        listener.onCheckedMapChanged(checkedMap);
    }


    /**
     * This is static because it only touches the holder's checkbox. The view argument is there to
     * fit the click-listener shape.
     */
    public static void toggleCheckBox(ParkRecordViewHolder holder, View v) {
        holder.cbSelect.toggle();
    }


    private void openOrderDetail(ParkingRecordResponse.DataEntity dataEntity, View v) {
        // The detail screen gets the record's identifiers, its fee and its formatted stay, plus
        // fixed flags: from "order", paySrcType "103", isBack true and isParkPay "yes".
        Intent intent = new Intent(context, OrderDetialsForBackActivity.class);
        intent.putExtra("from", "order");
        intent.putExtra("parkCode", dataEntity.getParkCode());
        intent.putExtra("carNum", dataEntity.getCarNumber());
        intent.putExtra("parkName", dataEntity.getParkName());
        intent.putExtra("inTime", dataEntity.getParkInTime());
        intent.putExtra("unPayFee", dataEntity.getUnPayFee());
        intent.putExtra("orderId", dataEntity.getOrderId());
        intent.putExtra("paySrcType", "103");
        intent.putExtra("isBack", true);
        intent.putExtra("stay", ParkDataMapper.formatSecondsStrZh(dataEntity.getParkDuration()));
        intent.putExtra("orgId", dataEntity.getOrgId());
        intent.putExtra("isParkPay", "yes");

        context.startActivity(intent);
    }
}
