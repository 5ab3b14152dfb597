/*
 * Lists petty-payment plate numbers, each with a checked or unchecked icon taken from the entry's
 * selected flag. A tap on a row forwards that row's entry to a PettyPlateClickListener. The holder
 * keeps the entry from its last bind, so the handler attached once in its constructor always
 * reports the entry currently shown.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.PettyPayNum;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class PettyPlateAdapter extends RecyclerView.Adapter<PettyPlateAdapter.PettyPlateViewHolder> {
    public List<PettyPayNum> plates = new ArrayList<>();

    public Context context;

    public PettyPlateAdapter(Context context) {
        this.context = context;
    }

    public void setPlates(List<PettyPayNum> nums) {
        // The old list is emptied in place, then the caller's list replaces the reference without
        // being copied.
        plates.clear();
        plates = nums;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PettyPlateViewHolder holder, int position) {
        PettyPayNum plate = plates.get(position);
        // Stored so the click handler set at holder creation can report whichever entry this
        // recycled holder now shows.
        holder.plate = plate;
        holder.plateText.setText(plate.getPettyNumber());
        // Both branches set an icon, so a recycled row never keeps the previous entry's check
        // state. The adapter never changes isSelected itself, so a new selection appears only
        // after the entry changes and the adapter is notified.
        if (plate.isSelected()) {
            holder.checkIcon.setBackgroundResource(R.mipmap.checked);
        } else {
            holder.checkIcon.setBackgroundResource(R.mipmap.unchecked);
        }
    }

    @Override
    public PettyPlateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_petty_plate_choose, parent, false);
        return new PettyPlateViewHolder(view);
    }

    /**
     * Read at tap time, so it has to be set through setListener before rows are clicked.
     */
    public PettyPlateClickListener listener;

    public interface PettyPlateClickListener {
        void onPlateClick(PettyPayNum plate);
    }

    @Override
    public int getItemCount() {
        return plates.size();
    }

    public class PettyPlateViewHolder extends RecyclerView.ViewHolder {

        public TextView plateText;
        public RelativeLayout container;
        public PettyPayNum plate;
        public ImageView checkIcon;

        public PettyPlateViewHolder(View itemView) {
            super(itemView);
            plateText = itemView.findViewById(R.id.tv_car_plate);
            container = itemView.findViewById(R.id.rl_car_plate);
            checkIcon = itemView.findViewById(R.id.iv_check);
            // Attached once per holder rather than on each bind; the handler reads plate when the
            // tap happens.
            container.setOnClickListener(this::onPlateClicked);
        }

        private void onPlateClicked(View view) {
            listener.onPlateClick(plate);
        }
    }

    public void setListener(PettyPlateClickListener listener) {
        this.listener = listener;
    }
}
