/*
 * Lists parking records, each with a plate styled by its colour code, the lot name, the entry
 * time, the stay duration and the fee, plus a selection checkbox. Selection lives in
 * selectionStates and is keyed by row position, not by record. setRecords fills any missing keys
 * with false. Each checkbox change writes its own position and reports the whole map to the
 * SelectionListener. setAllSelected and setSelectionMode change state and then rebind every row.
 * Rows whose order source type is "5" show no fee and cannot be selected.
 */
package app.adapter;

import app.util.FeeFormatter;
import app.util.ParkDataMapper;

import android.content.Context;
import android.graphics.Color;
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
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkRecordAdapter extends RecyclerView.Adapter<ParkRecordAdapter.ParkRecordHolder> {

    public List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();
    /** 存储每条记录的选中状态，key为记录位置 */
    public Map<Integer, Boolean> selectionStates = new HashMap<>();
    /**
     * Controls only checkbox visibility; a row click still toggles the hidden checkbox and changes
     * selection.
     */
    public boolean selectionMode = false;
    public Context context;
    public SelectionListener listener;

    public ParkRecordAdapter(Context context,SelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ParkRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_park_record_finish, parent, false);
        return new ParkRecordHolder(root);
    }

    @Override
    public void onBindViewHolder(ParkRecordHolder holder, int position) {
        ParkingRecordResponse.DataEntity record = records.get(position);
        holder.plateView.setText(record.getCarNumber());
        holder.parkNameView.setText(record.getParkName());
        holder.inTimeView.setText(record.getParkInTime());
        // Colour codes "4", "3", "2" and "1" pick green, black, white and yellow plate backgrounds
        // with contrasting text; any other value, null included, gets blue with white text.
        if ("4".equalsIgnoreCase(record.getCarNumberColor())){
            holder.plateView.setBackgroundResource(R.mipmap.icon_car_back_green);
            holder.plateView.setTextColor(Color.BLACK);
        }else if ("3".equalsIgnoreCase(record.getCarNumberColor())){
            holder.plateView.setBackgroundResource(R.mipmap.icon_car_back_black);
            holder.plateView.setTextColor(Color.WHITE);
        }else if ("2".equalsIgnoreCase(record.getCarNumberColor())){
            holder.plateView.setBackgroundResource(R.mipmap.icon_car_back_white);
            holder.plateView.setTextColor(Color.BLACK);
        }else if ("1".equalsIgnoreCase(record.getCarNumberColor())){
            holder.plateView.setBackgroundResource(R.mipmap.icon_car_back_yellow);
            holder.plateView.setTextColor(Color.BLACK);
        }else {
            holder.plateView.setBackgroundResource(R.mipmap.icon_car_back_blue);
            holder.plateView.setTextColor(Color.WHITE);
        }
        ParkDurationBean parkDurationBean = ParkDataMapper.toParkDurationFromString(record.getParkDuration());

        // A day count of "0" shows only the time; otherwise the text is the day count, "天", a
        // space, then the time, so day "2" gives "2天 " followed by the time string.
        if ("0".equals(parkDurationBean.getDay())) {
            String times = parkDurationBean.getTime();
            holder.stayView.setText(times);
        } else {
            String times = parkDurationBean.getDay() + "天" + " "
                    + parkDurationBean.getTime();
            holder.stayView.setText(times);
        }
        // Records with order source type "5" get no fee, no checkbox listener and no row click;
        // all other records are selectable.
        if(!"5".equalsIgnoreCase(record.getOrderSourceType())&&!"5".equalsIgnoreCase(record.getOrderSourceType())){
            String fee = FeeFormatter.formatFee(record.getTotalFee());
            holder.feeView.setText(fee);
            // The new listener is installed before setChecked, so restoring a state that differs
            // from what the recycled box showed fires onItemChecked, which rewrites the same value
            // and reports the map again.
            CheckBox.OnCheckedChangeListener listener1 = (buttonView, isChecked) -> onItemChecked(position, buttonView, isChecked);
            holder.checkBox.setOnCheckedChangeListener(listener1);
            // Unboxing requires an entry for this position; setRecords and setAllSelected put one
            // for every index.
            boolean checked = selectionStates.get(position);
            holder.checkBox.setChecked(checked);
            // A row click toggles the checkbox, so state and callback go through the same
            // checked-change path as a direct tap.
            holder.root.setOnClickListener(v -> toggleCheckBox(holder, v));
        } else {
            holder.feeView.setText("");
            // The listener is cleared first so that resetting a recycled box to false cannot write
            // into the state of the position it last showed.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(false);
            holder.root.setOnClickListener(null);
        }
        if (selectionMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    private void onItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
        selectionStates.put(position, isChecked);
        // The listener receives the adapter's own map, not a snapshot, so later changes show
        // through it.
        listener.onSelectionChanged(selectionStates);
    }

    public static void toggleCheckBox(ParkRecordHolder holder, View v) {
        holder.checkBox.toggle();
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
     * Type 1 starts a new empty map and reports it. Other types keep the existing entries, so with
     * {0:true} and three new records position 0 stays checked for whatever record now sits there,
     * and 1 and 2 are added as false.
     */
    public void setRecords(List<ParkingRecordResponse.DataEntity> records, int type) {
        clearRecords();
        if (type == 1) {
            this.selectionStates = new HashMap<>();
            listener.onSelectionChanged(selectionStates);
        }
        // Records are copied into the adapter's own list, so the caller's list is left untouched
        // by clearRecords.
        this.records.addAll(records);
        for (int index = 0; index < this.records.size(); index++) {
            if (!selectionStates.containsKey(index)) {
                selectionStates.put(index, false);
            }
        }
        notifyDataSetChanged();
    }

    public void clearRecords() {
        records.clear();
    }

    /**
     * Writes every index without calling the listener; the rebind that follows reports, through
     * onItemChecked, only those visible boxes whose shown state actually changes.
     */
    public void setAllSelected(boolean selected) {
        for (int index = 0; index < records.size(); index++) {
            selectionStates.put(index, selected);
        }
        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean mode) {
        this.selectionMode = mode;
        notifyDataSetChanged();
    }

    public Map<Integer, Boolean> getSelectionStates() {
        // Returns the live map, so callers see, and can alter, the adapter's state.
        return selectionStates;
    }

    public class ParkRecordHolder extends RecyclerView.ViewHolder {
        public View root;
        public CheckBox checkBox;
        public TextView plateView;
        public TextView parkNameView;
        public TextView inTimeView;
        public TextView stayView;
        public TextView feeView;
        public LinearLayout payLayout;

        public ParkRecordHolder(View itemView) {
            super(itemView);
            root = itemView;
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_select);
            plateView = (TextView) itemView.findViewById(R.id.tv_carNum);
            parkNameView = (TextView) itemView.findViewById(R.id.tv_park_name);
            inTimeView = (TextView) itemView.findViewById(R.id.tv_time_in);
            stayView = (TextView) itemView.findViewById(R.id.tv_time_stay);
            feeView = (TextView) itemView.findViewById(R.id.tv_momey);
            payLayout = (LinearLayout) itemView.findViewById(R.id.ll_pay);
        }
    }

    public interface SelectionListener {
        /**
         * 监听记录选择状态改变
         *
         * @param state 当前选择状态
         */
        void onSelectionChanged(Map<Integer, Boolean> state);
    }
}
