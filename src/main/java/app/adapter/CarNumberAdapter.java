/*
 * Shows car numbers in a RecyclerView, one text row per CarQueryResponse.DataBean, and reports
 * taps to the owner as a row position through OnCarClickListener. The owner supplies data with
 * setCars, which swaps in the new list and redraws every row. The listener is called directly on
 * each tap, so it has to be set before rows can be clicked.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.CarQueryResponse;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class CarNumberAdapter extends RecyclerView.Adapter<CarNumberAdapter.CarViewHolder> {

    public Context context;
    public List<CarQueryResponse.DataBean> cars = new ArrayList<>();
    public OnCarClickListener listener;

    public CarNumberAdapter(Context context, OnCarClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The caller's list itself becomes the backing list, so later changes the caller makes to it
     * show up in getItemCount and binding.
     */
    public void setCars(List<CarQueryResponse.DataBean> cars) {
        clearCars();
        this.cars = cars;
        notifyDataSetChanged();
    }

    public void clearCars() {
        cars.clear();
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.car_select_share_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, int position) {
        CarQueryResponse.DataBean databean = cars.get(position);
        holder.carNumber.setText(databean.getCarNumber());
        // Only the position is reported, so the receiver has to map it back to an entry of the
        // list it passed in.
        holder.carNumber.setOnClickListener(v -> {
            listener.onCarSelected(position);
        });
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    /**
     * Callback for a tapped row; position is the adapter index captured when the row was bound.
     */
    public interface OnCarClickListener {
        void onCarSelected(int position);
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {

        public TextView carNumber;

        public CarViewHolder(View itemView) {
            super(itemView);
            carNumber = (TextView) itemView.findViewById(R.id.tv_name);

        }
    }
}
