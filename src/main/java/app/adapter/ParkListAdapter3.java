/*
 * Lists parking lots for navigation as RecyclerView rows. Each row shows the lot's name, its kind
 * (roadside or enclosed), its distance text and its free-space count in a font from assets.
 * setData replaces the list and redraws. Each holder remembers the lot it was last bound to, so
 * its "more info" tap reports that lot to the listener.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.PotInfo;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 停车导航
 */
public class ParkListAdapter3 extends RecyclerView.Adapter<ParkListAdapter3.ParkViewHolder> {


    public Context context;
    public OnParkClickListener listener;
    public List<PotInfo> parks = new ArrayList<>();


    public ParkListAdapter3(Context context, OnParkClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The previous list object is emptied before the new reference is taken.
     */
    public void setData(List<PotInfo> parkList, Double curLon, Double curLat) {
        clear();
        parks = parkList;
        notifyDataSetChanged();
    }


    public void clear() {
        parks.clear();
    }

    @Override
    public int getItemViewType(int position) {
        return parks.size();
    }

    @Override
    public void onBindViewHolder(ParkViewHolder holder, int position) {
        final PotInfo park = parks.get(position);
        // This is stored so the click handler set once in the constructor always reports the lot
        // currently shown by this holder.
        holder.park = park;
        holder.tvParkName.setText(park.getPotName());


        // A null type or "1" shows 路侧停车场, and any other non-null value shows 封闭停车场.
        if (park.getType() != null) {
            if ("1".equals(park.getType())) {
                holder.tvParkAddress.setText("路侧停车场");
            } else {
                holder.tvParkAddress.setText("封闭停车场");
            }

        } else {
            holder.tvParkAddress.setText("路侧停车场");
        }


        holder.tvDistance.setText(park.getDistanceMsg());

        // A null or empty count shows 0. A non-numeric string makes parseInt throw
        // NumberFormatException and fails the bind.
        int left = TextUtils.isEmpty(park.getLeft()) ? 0 : Integer.parseInt(park.getLeft());
        holder.tvLeft.setText(String.valueOf(left));
    }


    @Override
    public int getItemCount() {
        return parks.size();
    }

    @Override
    public ParkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pot_item_for_navi, parent, false);
        return new ParkViewHolder(itemView);
    }

    public interface OnParkClickListener {
        void onParkClick(final PotInfo park);
    }

    public class ParkViewHolder extends RecyclerView.ViewHolder {
        public TextView tvParkName;
        public TextView tvParkAddress;
        public TextView tvLeft;
        public TextView tvDistance;
        public LinearLayout llMoreInfo;
        public PotInfo park;

        public ParkViewHolder(View itemView) {
            super(itemView);
            tvParkName = itemView.findViewById(R.id.tv_park_name);
            tvParkAddress = itemView.findViewById(R.id.tv_park_address);
            tvLeft = itemView.findViewById(R.id.tv_left);
            tvDistance = itemView.findViewById(R.id.tv_distance);

            // The font is loaded from assets each time a holder is built, using the adapter's
            // context, which must be non-null.
            Typeface mTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
            tvLeft.setTypeface(mTypeFace);

            llMoreInfo = itemView.findViewById(R.id.ll_more_info);
            // The listener is set once per holder. It reads the park field at click time, not a
            // captured value.
            llMoreInfo.setOnClickListener(this::onMoreInfoClick);
        }

        private void onMoreInfoClick(View view) {
            listener.onParkClick(park);
        }
    }
}
