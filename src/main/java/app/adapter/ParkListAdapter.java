/*
 * Shows a numbered, read-only list of park names taken from a user's card data, with no click
 * handling. setParks replaces the held list and redraws, and each bind writes the row number and
 * the name into one text view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.QueryUserVipCardsResponse;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class ParkListAdapter extends RecyclerView.Adapter<ParkListAdapter.ParkViewHolder> {

    /**
     * Holds the caller's list directly; starts empty.
     */
    public List<QueryUserVipCardsResponse.DataBean.ParkListBean> parks;

    public ParkListAdapter() {
        parks = new ArrayList<>();
    }

    public void clearParks() {
        parks.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull ParkListAdapter.ParkViewHolder parkViewHolder, int i) {

        QueryUserVipCardsResponse.DataBean.ParkListBean park = parks.get(i);
        // Numbering is one-based, so position 0 with park name "A" shows "1、A".
        parkViewHolder.tvCarNum.setText((i + 1) + "、" + park.getParkName());
    }

    /**
     * Every position returns the same value, the current size, so all rows share one view type.
     * When the size changes, the type changes with it and RecyclerView inflates new holders
     * instead of reusing those created under the old size.
     */
    @Override
    public int getItemViewType(int position) {
        // the list size serves as the view type
        new StringBuilder().append("size: ").append(parks.size());
        return parks.size();
    }

    @Override
    public int getItemCount() {
        return parks.size();
    }

    @NonNull
    @Override
    public ParkListAdapter.ParkViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_more_park, viewGroup, false);
        ParkListAdapter.ParkViewHolder viewHolder = new ParkListAdapter.ParkViewHolder(v);
        return viewHolder;

    }

    /**
     * Clears the previously held list in place, then keeps the new reference.
     */
    public void setParks(List<QueryUserVipCardsResponse.DataBean.ParkListBean> carNums) {
        clearParks();
        this.parks = carNums;
        notifyDataSetChanged();
    }

    public class ParkViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCarNum;

        public View rootView;

        public ParkViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            tvCarNum = (TextView) rootView.findViewById(R.id.tv_carNum);
        }

    }
}
