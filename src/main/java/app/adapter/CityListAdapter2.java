/*
 * Lists provinces from CityBean entries in a RecyclerView. When a row is tapped, it passes that
 * entry's province code and province name to OnCityClickListener. setCities replaces the backing
 * list with the caller's own list and redraws all rows; the whole item view of each row is the
 * click target.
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

public class CityListAdapter2 extends RecyclerView.Adapter<CityListAdapter2.CityViewHolder> {

    public Context context;
    public List<CityBean> cities = new ArrayList<>();
    public OnCityClickListener listener;

    public CityListAdapter2(Context context, OnCityClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setCities(List<CityBean> cities) {
        clearCities();
        this.cities = cities;
        notifyDataSetChanged();
    }

    public void clearCities() {
        cities.clear();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.city_adapter_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        CityBean cb = cities.get(position);
        // The row shows the bean's province name, not a city name, even though the types are named
        // for cities.
        holder.name.setText(cb.getProvince());
        // The lambda captures the bound bean rather than the position, so a click reports the
        // entry that was bound to this row.
        holder.rootView.setOnClickListener(v -> onCityClick(cb, v));
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    private void onCityClick(CityBean cb, View v) {
        // The listener's cityCode parameter receives the province code, and its cityName parameter
        // receives the province name.
        listener.onCitySelected(cb.getProvince_code(), cb.getProvince());
    }

    public interface OnCityClickListener {
        void onCitySelected(String cityCode, String cityName);
    }

    /**
     * Keeps the item view as rootView so that a tap anywhere on the row counts as a selection.
     */
    public class CityViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public View rootView;

        public CityViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;
            name = (TextView) itemView.findViewById(R.id.tv_name);

        }
    }
}
