/*
 * Shows license plates as RecyclerView rows with a check icon, and reports the tapped plate to a
 * listener. Rows display each CarNum's own selected flag. The adapter never changes that flag or
 * refreshes itself, so the caller updates the plates list and triggers the redraw.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.CarNum;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车辆
 */
public class PlateChooseAdapter extends RecyclerView.Adapter<PlateChooseAdapter.PlateViewHolder> {

    public Context context;
    /**
     * The constructor leaves this null, so it must be assigned directly before any plate is
     * tapped.
     */
    public OnPlateSelectListener listener;
    /**
     * There is no setter, so callers fill or replace this public list and then notify the adapter.
     */
    public List<CarNum> plates = new ArrayList<>();

    public PlateChooseAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull PlateViewHolder holder, int position) {
        final CarNum plate = plates.get(position);
        // The bound plate is stored so the click handler set in the constructor reports the plate
        // currently shown.
        holder.plate = plate;
        holder.tvPlate.setText(plate.getCarNumber());
        // The icon mirrors the plate's selected flag only. Each bind resets it, so recycled rows
        // show the right state.
        if (plate.isSelected()) {
            holder.ivCheck.setBackgroundResource(R.mipmap.checked);
        } else {
            holder.ivCheck.setBackgroundResource(R.mipmap.unchecked);
        }
    }


    @NonNull
    @Override
    public PlateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_plate_choose, parent, false);
        return new PlateViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return plates.size();
    }

    public class PlateViewHolder extends RecyclerView.ViewHolder {

        public CarNum plate;
        public TextView tvPlate;
        public RelativeLayout rlPlate;
        public ImageView ivCheck;

        public PlateViewHolder(View itemView) {
            super(itemView);
            tvPlate = itemView.findViewById(R.id.tv_car_plate);
            rlPlate = itemView.findViewById(R.id.rl_car_plate);
            ivCheck = itemView.findViewById(R.id.iv_check);
            // The handler is attached once per holder and reads the plate field at tap time.
            rlPlate.setOnClickListener(this::onPlateClick);
        }

        private void onPlateClick(View view) {
            listener.onPlateSelected(plate);
        }
    }

    public interface OnPlateSelectListener {
        void onPlateSelected(final CarNum carNum);
    }
}
