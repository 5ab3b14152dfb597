/*
 * Lists city names as RecyclerView rows and reports the tapped city entity to a listener. setData
 * replaces the list and redraws, and each bound row sets its own click handler.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.CityBean;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {

    public Context context;
    public List<CityBean.CitysEntity> cities = new ArrayList<>();
    public OnCityClickListener listener;

    public CityListAdapter(Context context, OnCityClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The list object passed in the previous call is emptied by clear() before the new reference
     * is taken.
     */
    public void setData(List<CityBean.CitysEntity> cityList) {
        clear();
        cities = cityList;
        notifyDataSetChanged();
    }

    public void clear() {
        cities.clear();
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        final CityBean.CitysEntity cityBean = cities.get(position);
        holder.tvName.setText(cityBean.getCity_name());
        // The handler captures this row's entity, so it is rebound on every bind, and a recycled
        // row reports its current city.
        holder.itemView.setOnClickListener(v -> onCityItemClick(cityBean, v));
    }

    private void onCityItemClick(CityBean.CitysEntity cityBean, View v) {
        // The listener is never null-checked, so it must be set before any tap.
        listener.onCityClick(cityBean);
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used for inflation here, not the stored context field.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_adapter_item, parent, false);
        return new CityViewHolder(itemView);
    }

    public interface OnCityClickListener {
        void onCityClick(final CityBean.CitysEntity city);
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView tvName;

        public CityViewHolder(View itemView) {
            super(itemView);
            // The item view is kept in a field of the same name as the inherited one and is
            // assigned the same view.
            this.itemView = itemView;
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
