/*
 * Lists parking lots with name, address, distance from the user, berth counts, a foldable
 * charging-rule text and a lot-type label. updateParks must run before rows bind. It replaces the
 * list, builds each park's rule text from its charge details and stores the user's position.
 * onBindViewHolder then measures distances from that position with the map library's DistanceUtil.
 * Each holder keeps the park last bound to it, so its navigate and more-info taps report that park
 * to listeners registered through the two setters.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.sysavex.tianshui.bean.ChargeDetailModel;
import com.sysavex.tianshui.bean.ParkInfoResponse;
import com.sysavex.tianshui.ui.view.ExpandTextView;
import com.sysavex.xuanhua.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 车场部分adapter2
 */
public class ParkListAdapter2 extends RecyclerView.Adapter<ParkListAdapter2.ParkViewHolder> {

    public List<ParkInfoResponse.DataBean> parks = new ArrayList<>();
    /**
     * Stays null until updateParks runs; every bind measures the distance from it.
     */
    public LatLng currentLocation;
    /**
     * One decimal for metres and two for kilometres, chosen in onBindViewHolder by the 1000 m
     * threshold.
     */
    public DecimalFormat meterFormat = new DecimalFormat("0.0");
    public DecimalFormat kmFormat = new DecimalFormat("0.00");

    public NavigateListener navigateListener;
    public MoreInfoListener moreInfoListener;

    public Context context;

    public ParkListAdapter2(Context context) {
        this.context = context;
    }

    /**
     * clearParks empties the previously held list, so a new list object must be passed. Latitude
     * and longitude are unboxed for LatLng, so neither may be null.
     */
    public void updateParks(List<ParkInfoResponse.DataBean> parks, Double latitude, Double longitude) {
        clearParks();
        this.parks = parks;
        for (ParkInfoResponse.DataBean park : parks) {
            // Each non-empty standard and standard info is appended with a newline, and the
            // trailing newline is cut afterwards. Example: one detail with standard "A" and info
            // "B" gives "A\nB\n", which becomes "A\nB". A park with no non-empty entries keeps "".
            String ruleStr = "";
            List<ChargeDetailModel> BillingDetail = park.getChargeDetail();
            // The charge-detail list is iterated directly, so every park must carry a non-null
            // list; an empty list just yields an empty rule.
            for (ChargeDetailModel billingDetailModel : BillingDetail) {
                if (!"".equals(billingDetailModel.getStandard()))
                    ruleStr += billingDetailModel.getStandard() + "\n";
                if (!"".equals(billingDetailModel.getStandardInfo()))
                    ruleStr += billingDetailModel.getStandardInfo() + "\n";

            }

            if (!"".equals(ruleStr))
                ruleStr = ruleStr.substring(0, ruleStr.length() - 1);

            // Stored on the bean so onBindViewHolder can show or hide the rule view without
            // rebuilding the text on each bind.
            park.setRule(ruleStr);
        }

        currentLocation = new LatLng(latitude, longitude);
        notifyDataSetChanged();
    }

    public void clearParks() {
        parks.clear();
    }

    @Override
    public ParkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pot_item, parent, false);
        return new ParkViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ParkViewHolder holder, int position) {
        ParkInfoResponse.DataBean park = parks.get(position);
        // Coordinates arrive as strings and are parsed on each bind; a non-numeric value throws
        // here.
        LatLng parkLatLng = new LatLng(Double.valueOf(park.getLatitude()), Double.valueOf(park.getLongitude()));
        // Updated on every bind, so the click handlers report the park now shown rather than one
        // bound before recycling.
        holder.park = park;
        holder.tvParkName.setText(park.getName());
        holder.tvParkAddress.setText(park.getAddress());
        // Distances under 1 km show in metres, the rest in kilometres. Example: 850 m gives 0.85 <
        // 1 and shows "850.0m"; 1234 m gives 1.234 and shows "1.23km".
        if (DistanceUtil.getDistance(currentLocation, parkLatLng) / 1000 < 1) {
            holder.tvDistance.setText(meterFormat.format(DistanceUtil.getDistance(currentLocation, parkLatLng)) + "m");
        } else {
            holder.tvDistance.setText(kmFormat.format(DistanceUtil.getDistance(currentLocation, parkLatLng) / 1000) + "km");
        }

        // Type "3" hides the left-count layout and shows only the total berths in tvLeft; other
        // types show the idle count followed by 空, plus the total in tvAll. An empty count is
        // treated as 0, while any other value must parse as an integer.
        if ("3".equals(park.getType())) {
            holder.leftLayout.setVisibility(View.GONE);
            int berthsTotal = TextUtils.isEmpty(park.getTotalberths()) ? 0 : Integer.parseInt(park.getTotalberths());
            holder.tvLeft.setText(String.valueOf(berthsTotal));
        } else {
            holder.leftLayout.setVisibility(View.VISIBLE);
            int berthsTotal = TextUtils.isEmpty(park.getIdleberths()) ? 0 : Integer.parseInt(park.getIdleberths());

            holder.tvLeft.setText(String.valueOf(berthsTotal) + "空");
            holder.tvAll.setText(park.getTotalberths());
        }

        // The text is also reset when hidden, so a recycled holder does not keep the previous
        // park's rules.
        if (!"".equals(park.getRule())) {
            holder.ruleView.setText(park.getRule());
            holder.ruleView.setVisibility(View.VISIBLE);
        } else {
            holder.ruleView.setVisibility(View.GONE);
            holder.ruleView.setText("");
        }

        // Lot type "1" and "2" get their own labels; anything else, including null, shows 未知.
        if ("1".equals(park.getPlType()))
            holder.tvType.setText("路侧停车场");
        else if ("2".equals(park.getPlType()))
            holder.tvType.setText("封闭停车场");
        else
            holder.tvType.setText("未知");
    }

    @Override
    public int getItemCount() {
        return parks.size();
    }

    public int getItemViewType(int position) {
        return parks.size();
    }

    public class ParkViewHolder extends RecyclerView.ViewHolder {

        public TextView tvParkName, tvDistance, tvParkAddress;
        public LinearLayout naviLayout, moreInfoLayout;
        public TextView tvLeft, tvAll, tvType;
        public LinearLayout leftLayout;
        public ExpandTextView ruleView;

        public ParkInfoResponse.DataBean park;

        public ParkViewHolder(View itemView) {
            super(itemView);
            tvParkName = (TextView) itemView.findViewById(R.id.tv_park_name);
            tvDistance = (TextView) itemView.findViewById(R.id.tv_distance);
            tvParkAddress = (TextView) itemView.findViewById(R.id.tv_park_address);
            naviLayout = (LinearLayout) itemView.findViewById(R.id.ll_navi);
            moreInfoLayout = (LinearLayout) itemView.findViewById(R.id.ll_more_info);
            tvLeft = itemView.findViewById(R.id.tv_left);
            leftLayout = itemView.findViewById(R.id.ll_left);
            tvAll = itemView.findViewById(R.id.tv_all);
            tvType = itemView.findViewById(R.id.tv_type);

            ruleView = itemView.findViewById(R.id.etv);

            // Both listeners are read only at click time, so they must be set through the setters
            // before the user taps a row.
            naviLayout.setOnClickListener(this::onNaviClick);
            moreInfoLayout.setOnClickListener(this::onMoreInfoClick);
        }

        private void onNaviClick(View view) {
            navigateListener.onNavigateClick(park);
        }

        private void onMoreInfoClick(View view) {
            moreInfoListener.onMoreInfoClick(park);
        }

    }

    public void setNavigateListener(NavigateListener navigateListener) {
        this.navigateListener = navigateListener;
    }

    public void setMoreInfoListener(MoreInfoListener moreInfoListener) {
        this.moreInfoListener = moreInfoListener;
    }

    public interface NavigateListener {
        void onNavigateClick(ParkInfoResponse.DataBean park);
    }

    public interface MoreInfoListener {
        void onMoreInfoClick(ParkInfoResponse.DataBean park);
    }

}
