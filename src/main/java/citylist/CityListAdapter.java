package citylist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.City;

import java.util.List;
import java.util.Locale;

import app.adapter.CityGridAdapter;

/**
 * The car park pickers' list: the hot car parks in a grid on top, then every car park in pinyin
 * order under the initial letter it starts a group of. A tap on either goes to the listener.
 */
public class CityListAdapter extends BaseAdapter {
    private static final int TYPE_HOT = 0;
    private static final int TYPE_CITY = 1;

    public Context context;
    public List<City> cities;
    public List<City> hotCities;
    public OnCityClickListener listener;

    public CityListAdapter(Context context, List<City> cities, List<City> hotCities) {
        this.context = context;
        this.cities = cities;
        this.hotCities = hotCities;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    /** The row of the first car park under letter, or -1 when none starts with it. */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < cities.size(); i++) {
            if (initial(cities.get(i)).equals(letter)) {
                return i + offset();
            }
        }
        return -1;
    }

    private int offset() {
        return hotCities.isEmpty() ? 0 : 1;
    }

    private static String initial(City city) {
        String pinyin = city.getPinyin();
        return TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < offset() ? TYPE_HOT : TYPE_CITY;
    }

    @Override
    public int getCount() {
        return cities.size() + offset();
    }

    @Override
    public City getItem(int position) {
        return position < offset() ? null : cities.get(position - offset());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_HOT) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.cp_view_hot_city, parent, false);
                GridView grid = convertView.findViewById(R.id.gridview_hot_city);
                grid.setAdapter(new CityGridAdapter(context, hotCities));
                grid.setOnItemClickListener((p, v, i, id) -> click(hotCities.get(i)));
            }
            return convertView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cp_item_city_listview, parent, false);
        }
        City city = getItem(position);
        TextView letter = convertView.findViewById(R.id.tv_item_city_letter);
        String initial = initial(city);
        // The letter heads its group: shown on the first car park whose name starts with it.
        boolean first = position == offset() || !initial(getItem(position - 1)).equals(initial);
        letter.setText(initial);
        letter.setVisibility(first ? View.VISIBLE : View.GONE);
        TextView name = convertView.findViewById(R.id.tv_item_city_name);
        name.setText(city.getName());
        name.setOnClickListener(v -> click(city));
        return convertView;
    }

    private void click(City city) {
        if (listener != null) {
            listener.onCityClick(city);
        }
    }

    public interface OnCityClickListener {
        void onCityClick(City city);
    }
}
