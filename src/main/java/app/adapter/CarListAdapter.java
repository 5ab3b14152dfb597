/*
 * Shows the user's cars as RecyclerView rows, each with a plate badge, a delete icon and a
 * certification action. setData swaps in a new list and redraws every row. When a row is bound,
 * its plate background and text colour come from the plate colour code, and the action text and
 * tap handler come from the examine state. The delete icon only reports the bound position to the
 * listener. For states "0" and "3", tapping the action starts ExamineActivity with the car's id,
 * plate colour and plate; state "3" also passes the stored examine message.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.CarQueryResponse;
import com.sysavex.tianshui.ui.activity.ExamineActivity;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理
 */
public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.CarViewHolder> {


    /**
     * Used to inflate rows and to start ExamineActivity, so it must be a Context that can start
     * activities.
     */
    public Context context;
    /**
     * Receives delete taps; it must be non-null before any row is bound and tapped.
     */
    public OnCarActionListener listener;
    public List<CarQueryResponse.DataBean> cars = new ArrayList<>();

    public CarListAdapter(Context context, OnCarActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The list object passed in the previous call is emptied before the reference is replaced, so
     * a caller still holding that old list will see it become empty.
     */
    public void setData(List<CarQueryResponse.DataBean> carBeanList) {
        cars.clear();
        cars = carBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    /**
     * The position passed is the adapter position captured when the row was last bound.
     */
    public interface OnCarActionListener {
        void onPositionClick(final int position);
    }


    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, final int position) {
        final CarQueryResponse.DataBean car = cars.get(position);

        holder.tvCarNum.setText(car.getCarNumber());
        holder.ivDelete.setVisibility(View.VISIBLE);
        // The lambda captures the bind-time position, so this handler is replaced on every rebind
        // to stay in step with recycled holders.
        holder.ivDelete.setOnClickListener(view -> {
            listener.onPositionClick(position);
        });

        // State codes map as follows: "0" gives 立即认证, "3" gives 重新认证, "1" gives 审核中, and anything
        // else gives 已认证, including null, because the literal is the receiver. Only the "3" branch
        // sets tvCopy visible.
        if ("0".equalsIgnoreCase(car.getExamineState())) {
            holder.tvCopy.setText("立即认证");
            holder.llCopy.setOnClickListener(v -> openExamine(car, v));
        } else if ("3".equalsIgnoreCase(car.getExamineState())) {
            holder.tvCopy.setText("重新认证");
            holder.tvCopy.setVisibility(View.VISIBLE);
            holder.llCopy.setOnClickListener(v -> openExamineWithMessage(car, v));
        } else if ("1".equalsIgnoreCase(car.getExamineState())) {
            holder.tvCopy.setText("审核中");
            // The click listener is cleared because a recycled holder may still carry a handler
            // from an earlier actionable row.
            holder.llCopy.setOnClickListener(null);
        } else {
            holder.tvCopy.setText("已认证");
            holder.llCopy.setOnClickListener(null);
        }


        // Plate colour codes map to backgrounds: "4" green, "3" black, "2" white and "1" yellow,
        // with black or white text as set below. Any other value, including null, falls to a blue
        // background with white text.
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
    }

    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_car_manager, parent, false);
        return new CarViewHolder(itemView);
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCarNum;
        public ImageView ivDelete;
        public TextView tvCopy;
        public LinearLayout llCopy;

        public CarViewHolder(View itemView) {
            super(itemView);
            tvCarNum = itemView.findViewById(R.id.tv_car_num);
            ivDelete = itemView.findViewById(R.id.img_car_delete);
            tvCopy = itemView.findViewById(R.id.tv_copy);
            llCopy = itemView.findViewById(R.id.ll_copy);
        }
    }


    /**
     * the user has not certificated
     */
    private void openExamine(CarQueryResponse.DataBean car, View v) {
        Intent intent = new Intent(context, ExamineActivity.class);
        // The id is turned into a String by concatenation, so ExamineActivity receives a string
        // extra even if getId returns a number.
        intent.putExtra("id", "" + car.getId());
        // A first certification has no prior message, so an empty string is sent rather than
        // leaving the extra unset.
        intent.putExtra("msg", "");
        intent.putExtra("carNumberColor", car.getCarNumberColor());
        intent.putExtra("car", car.getCarNumber());
        context.startActivity(intent);
    }

    /**
     * 重新认证, passing the examine state message
     */
    private void openExamineWithMessage(CarQueryResponse.DataBean car, View v) {
        Intent intent = new Intent(context, ExamineActivity.class);
        intent.putExtra("id", "" + car.getId());
        // This is the only difference from openExamine: the stored examine message is passed on
        // for re-certification.
        intent.putExtra("msg", car.getExamineStateMsg());
        intent.putExtra("carNumberColor", car.getCarNumberColor());
        intent.putExtra("car", car.getCarNumber());
        context.startActivity(intent);
    }
}
