/*
 * Shows cities by name, each with a close icon, and reports taps on that icon to a
 * CityCloseListener as a row position. setCities swaps in the caller's list and redraws every row.
 * The listener is fixed at construction.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.City;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter2 extends RecyclerView.Adapter<CityAdapter2.CityViewHolder> {
    public List<City> cities = new ArrayList<>();

    public Context context;

    public CityCloseListener listener;

    public CityAdapter2(Context context, CityCloseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        City city = cities.get(position);
        holder.nameText.setText(city.getName());
        // The lambda captures the position of this bind, and the row reports that index until it
        // is bound again.
        holder.closeIcon.setOnClickListener(v -> {
            listener.onCloseClick(position);
        });
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_park_of_card, parent, false);
        return new CityViewHolder(view);
    }

    /**
     * Keeps the caller's list reference rather than a copy. notifyDataSetChanged rebinds every
     * visible row, which also refreshes the positions captured by the close-icon lambdas.
     */
    public void setCities(List<City> cityList) {
        cities = cityList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }


    public class CityViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView closeIcon;

        public CityViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            closeIcon = itemView.findViewById(R.id.img_close);
        }
    }

    /**
     * Receives the position, captured at bind time, of the row whose close icon was tapped.
     */
    public interface CityCloseListener {
        void onCloseClick(int position);
    }
}
