/*
 * Shows the bound cars as plate rows styled by their plate colour code, plus a trailing add row
 * while fewer than MAX_CARS cars are held. getItemCount and onBindViewHolder share one rule: the
 * position equal to cars.size() is the add row. Taps go only to the CarManagerListener given at
 * construction, which must be non-null before a row is tapped. setCars replaces the list and
 * redraws every row.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.CarQueryResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bound cars on the temporary-pay screen: a tap on a plate picks it for the query, and
 * while fewer than 3 cars are bound a last row offers to add one.
 */
public class CarManagerAdapter extends RecyclerView.Adapter<CarManagerAdapter.CarViewHolder> {

    /**
     * Only decides when the add row appears; setCars does not trim a longer list, so four cars
     * show as four rows with no add row.
     */
    private static final int MAX_CARS = 3;

    public Context context;
    public CarManagerListener listener;
    public List<CarQueryResponse.DataBean> cars = new ArrayList<>();

    public CarManagerAdapter(Context context, CarManagerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show only after another
     * notifyDataSetChanged; the list must not be null, since getItemCount reads its size.
     */
    public void setCars(List<CarQueryResponse.DataBean> cars) {
        this.cars = cars;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 2 cars this returns 3 and position 2 binds the add row; with 3 cars it returns 3
        // and no position reaches cars.size().
        return cars.size() < MAX_CARS ? cars.size() + 1 : cars.size();
    }

    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarViewHolder(LayoutInflater.from(context).inflate(R.layout.item_temp_pay_car, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {
        // The add row clears the plate background and sets its own text colour; every car branch
        // below sets both again, so a recycled holder never keeps the add-row look.
        if (position == cars.size()) {
            holder.tvCarNum.setText("+ 添加车辆");
            holder.tvCarNum.setBackgroundColor(Color.TRANSPARENT);
            holder.tvCarNum.setTextColor(Color.DKGRAY);
            holder.tvCarNum.setOnClickListener(v -> listener.onAddCarRequested());
            return;
        }
        CarQueryResponse.DataBean car = cars.get(position);
        holder.tvCarNum.setText(car.getCarNumber());
        // Plate colour codes as elsewhere: 1 yellow, 2 white, 3 black, 4 green, others blue.
        if ("4".equalsIgnoreCase(car.getCarNumberColor())) {
            holder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_green);
            holder.tvCarNum.setTextColor(Color.BLACK);
        } else if ("3".equalsIgnoreCase(car.getCarNumberColor())) {
            holder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_black);
            holder.tvCarNum.setTextColor(Color.WHITE);
        } else if ("2".equalsIgnoreCase(car.getCarNumberColor())) {
            holder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_white);
            holder.tvCarNum.setTextColor(Color.BLACK);
        } else if ("1".equalsIgnoreCase(car.getCarNumberColor())) {
            holder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_yellow);
            holder.tvCarNum.setTextColor(Color.BLACK);
        } else {
            holder.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_blue);
            holder.tvCarNum.setTextColor(Color.WHITE);
        }
        // The listener gets the plate and the colour code as stored, the same code that chose the
        // background above.
        holder.tvCarNum.setOnClickListener(v -> listener.onCarSelected(car.getCarNumber(), car.getCarNumberColor()));
    }

    public interface CarManagerListener {
        void onCarSelected(String carNbr, String carNumberColor);

        void onAddCarRequested();
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCarNum;

        public CarViewHolder(View itemView) {
            super(itemView);
            tvCarNum = itemView.findViewById(R.id.tv_car_num);
        }
    }
}
