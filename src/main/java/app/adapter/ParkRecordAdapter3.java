/*
 * Lists unpaid parking records with checkboxes so the user can pick several records to pay
 * together. The picks are kept in a map from row position to checked flag, and that map is shared
 * with the owner through OnSelectionChangeListener. setRecords loads a page of records, resets the
 * selection on page 1 and fills in false for positions without a flag; checkbox changes write into
 * the same map and notify the listener. Each row shows the plate tinted by its colour code, the
 * park name, entry time, stay duration and fee; tapping the details view opens the order screen
 * with that record's data.
 */
package app.adapter;

import app.util.ParkDataMapper;
import app.util.FeeFormatter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.ParkDurationBean;
import com.sysavex.tianshui.bean.ParkingRecordResponse;
import com.sysavex.tianshui.ui.activity.OrderDetialsForBackActivity;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkRecordAdapter3 extends RecyclerView.Adapter<ParkRecordAdapter3.ParkRecordViewHolder> {

    public Context context;
    public List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();
    /**
     * Keys are adapter positions and values say whether the row is checked. The same map instance
     * is handed to the listener and returned by getSelection, so the owner sees later changes in
     * place until page 1 replaces the map.
     */
    public Map<Integer, Boolean> selection = new HashMap<>();
    public OnSelectionChangeListener listener;

    public ParkRecordAdapter3(Context context, OnSelectionChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setRecords(List<ParkingRecordResponse.DataEntity> records, int page) {
        // The records are cleared and then refilled by copying, so this list holds only the
        // records passed in the current call.
        clearRecords();
        // the first page starts a fresh selection
        if (page == 1) {
            selection = new HashMap<>();
            // The listener receives the new empty map right away, so it holds the new instance
            // rather than the discarded one.
            listener.onSelectionChanged(selection);
        }
        this.records.addAll(records);

        // Adds false for every position that has no entry and keeps existing flags. For example,
        // with keys 0 to 2 already present and 5 records loaded, keys 3 and 4 are added as false
        // while 0 to 2 keep their values.
        for (int i = 0; i < this.records.size(); i++) {
            if (!selection.containsKey(i)) {
                selection.put(i, false);
            }
        }

        notifyDataSetChanged();
    }

    public void clearRecords() {
        records.clear();
    }

    @Override
    public ParkRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();
        return new ParkRecordViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_park_record_back, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(ParkRecordViewHolder holder, int position) {
        ParkingRecordResponse.DataEntity record = records.get(position);

        // Plate colour codes "1" to "4" select the yellow, white, black and green backgrounds. Any
        // other value, null included, falls through to blue. Text is white on the black and blue
        // plates and black on the others.
        if ("4".equalsIgnoreCase(record.getCarNumberColor())) { // 绿牌
            holder.carNumber.setBackgroundResource(R.mipmap.icon_car_back_green);
            holder.carNumber.setTextColor(Color.BLACK);
        } else if ("3".equalsIgnoreCase(record.getCarNumberColor())) { // 黑牌
            holder.carNumber.setBackgroundResource(R.mipmap.icon_car_back_black);
            holder.carNumber.setTextColor(Color.WHITE);
        } else if ("2".equalsIgnoreCase(record.getCarNumberColor())) { // 白牌
            holder.carNumber.setBackgroundResource(R.mipmap.icon_car_back_white);
            holder.carNumber.setTextColor(Color.BLACK);
        } else if ("1".equalsIgnoreCase(record.getCarNumberColor())) { // 黄牌
            holder.carNumber.setBackgroundResource(R.mipmap.icon_car_back_yellow);
            holder.carNumber.setTextColor(Color.BLACK);
        } else { // 蓝牌
            holder.carNumber.setBackgroundResource(R.mipmap.icon_car_back_blue);
            holder.carNumber.setTextColor(Color.WHITE);
        }

        holder.carNumber.setText(record.getCarNumber());
        holder.parkName.setText(record.getParkName());
        holder.timeIn.setText(record.getParkInTime());

        // ParkDataMapper splits the duration string into a day part and a time part. A day part of
        // "0" shows only the time; otherwise the text is the day, then "天 ", then the time. For
        // example, day "2" with time T shows "2天 T".
        ParkDurationBean duration = ParkDataMapper
                .toParkDurationFromString(record.getParkDuration());
        String parkDurationText = "0".equals(duration.getDay()) ?
                duration.getTime() : duration.getDay() + "天 " + duration.getTime();

        holder.stayTime.setText(parkDurationText);

        // Records with source type "5" get no fee, click or checkbox binding; the fee, checked state
        // and listeners a recycled holder carries are cleared instead.
        if (!"5".equalsIgnoreCase(record.getOrderSourceType())) {
            holder.money.setText(FeeFormatter.formatFee(record.getUnPayFee()));
            holder.details.setOnClickListener(v -> openOrderDetail(record, v));
            // The listener is attached before setChecked. So when the restored state differs from
            // the state of the recycled checkbox, onItemChecked runs for this position, writes the
            // same value back and notifies the listener.
            holder.checkBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                onItemChecked(position, buttonView, isChecked);
            });
            // selection.get is unboxed to a boolean, so every bound position needs an entry in the
            // map; setRecords and setAllChecked provide these entries.
            holder.checkBox.setChecked(selection.get(position));

            // Tapping anywhere on the row toggles the checkbox, and that change reaches the
            // selection map through onItemChecked.
            holder.rootView.setOnClickListener(v -> toggleCheckBox(holder, v));
        } else {
            holder.money.setText("");
            holder.details.setOnClickListener(null);
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(false);
            holder.rootView.setOnClickListener(null);
        }
    }

    /**
     * Toggling fires the checkbox's change listener, which keeps the selection map and the owner
     * in step.
     */
    public static void toggleCheckBox(ParkRecordViewHolder holder, View v) {
        holder.checkBox.toggle();
    }

    /**
     * Writes into the shared map and passes that same map, not a copy, to the listener.
     */
    private void onItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
        selection.put(position, isChecked);
        listener.onSelectionChanged(selection);
    }

    /**
     * The row list shows the duration parsed by toParkDurationFromString, while the "stay" extra
     * carries it formatted by formatSecondsStrZh. The from, paySrcType, isBack and isParkPay
     * extras have the same literal values for every record.
     */
    private void openOrderDetail(ParkingRecordResponse.DataEntity dataEntity, View view) {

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
        intent.putExtra("stay", ParkDataMapper
                .formatSecondsStrZh(dataEntity.getParkDuration()));
        intent.putExtra("orgId", dataEntity.getOrgId());
        intent.putExtra("isParkPay", "yes");
        context.startActivity(intent);
    }

    /**
     * Sets the flag of every current row and rebinds all rows. It does not call the listener
     * itself, but rebinding a visible checkbox whose state changes runs onItemChecked, and that
     * call does.
     */
    public void setAllChecked(boolean isChecked) {
        for (int i = 0; i < records.size(); i++) {
            selection.put(i, isChecked);
        }
        notifyDataSetChanged();
    }

    public Map<Integer, Boolean> getSelection() {
        return selection;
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

    /**
     * Receives the live selection map after each checkbox change and when page 1 resets the map.
     */
    public interface OnSelectionChangeListener {
        void onSelectionChanged(Map<Integer, Boolean> selection);
    }

    /**
     * Holds the row views of layout_park_record_back. rootView is the whole row and serves as a
     * tap target that toggles the checkbox.
     */
    public class ParkRecordViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout payLayout;
        public CheckBox checkBox;
        public TextView carNumber;
        public TextView parkName;
        public TextView timeIn;
        public TextView stayTime;
        public TextView money;
        public TextView details;
        public View rootView;

        public ParkRecordViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_select);
            carNumber = (TextView) itemView.findViewById(R.id.tv_carNum);
            parkName = (TextView) itemView.findViewById(R.id.tv_park_name);
            timeIn = (TextView) itemView.findViewById(R.id.tv_time_in);
            stayTime = (TextView) itemView.findViewById(R.id.tv_time_stay);
            money = (TextView) itemView.findViewById(R.id.tv_momey);
            payLayout = (LinearLayout) itemView.findViewById(R.id.ll_pay);
            details = (TextView) itemView.findViewById(R.id.tv_detials);
        }
    }

}
