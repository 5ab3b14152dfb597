/*
 * Builds the list's rows from two lists: an optional hot row at position 0 that holds a
 * three-column grid of hotCities, then one row per entry of cities. Those rows move down by one
 * when the hot row exists. The constructor records, for each first letter, the first row that uses
 * it, and getView reads the same map to show a letter header only on that row. The map is filled
 * only at construction, so replacing cities or hotCities afterwards leaves it out of date. Taps on
 * a grid cell and taps on a row's name both go to the one listener.
 */
package citylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.sysavex.tianshui.bean.City;
import com.sysavex.xuanhua.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.adapter.CityGridAdapter;

/**
 * The A-Z list of the park pickers: the hot car parks first, as a grid (when there are any), then
 * every car park under the first letter of its pinyin, in the order given (already sorted).
 * getLetterPosition gives the row where a letter of the side bar starts; a letter that no car park
 * starts with has none, and asking for it throws.
 */
public class CityListAdapter extends BaseAdapter {

    public interface OnCityClickListener {
        void onCityClick(City city);
    }

    /**
     * Two view types give each layout its own recycle pool, so the grid is never handed back to a
     * name row.
     */
    private static final int TYPE_HOT = 0, TYPE_CITY = 1;

    public Context context;
    public List<City> cities;
    public List<City> hotCities;
    public Map<String, Integer> letterPositions = new HashMap<>();
    public OnCityClickListener listener;

    public CityListAdapter(Context context, List<City> cities, List<City> hotCities) {
        this.context = context;
        this.cities = cities;
        this.hotCities = hotCities;
        // The rows of cities start at 1 when the hot row takes position 0, and at 0 otherwise.
        int offset = hasHot() ? 1 : 0;
        if (hasHot()) {
            // The hot row is stored under "热" so the side bar can jump to it the same way it jumps
            // to a letter.
            letterPositions.put("热", 0);
        }
        // Walking backwards lets earlier entries overwrite later ones, so each letter ends up on
        // its first row. For example, with a hot row and the pinyin anshan, anyang, beijing, i=2
        // puts B→3, i=1 puts A→2, and i=0 puts A→1.
        for (int i = cities.size() - 1; i >= 0; i--) {
            letterPositions.put(letterOf(cities.get(i)), i + offset);
        }
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    public int getLetterPosition(String letter) {
        // A letter that isn't in the map gives null, and unboxing that null to int throws
        // NullPointerException.
        return letterPositions.get(letter);
    }

    private boolean hasHot() {
        return hotCities != null && !hotCities.isEmpty();
    }

    private static String letterOf(City city) {
        String pinyin = city.getPinyin();
        // A null or empty pinyin is grouped under "#". Otherwise the first character is
        // upper-cased with the ROOT locale, so "anshan" gives "A" whatever the device language.
        return pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return hasHot() && position == 0 ? TYPE_HOT : TYPE_CITY;
    }

    @Override
    public int getCount() {
        return cities.size() + (hasHot() ? 1 : 0);
    }

    @Override
    public City getItem(int position) {
        // The hot row has no single City, so it gives null; the other rows subtract the hot row's
        // offset.
        return getItemViewType(position) == TYPE_HOT ? null : cities.get(position - (hasHot() ? 1 : 0));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_HOT) {
            // A recycled hot view is already the configured grid, so it is returned unchanged.
            if (convertView == null) {
                GridView grid = new GridView(context) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        // As tall as all its rows, since the list around it does the scrolling.
                        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
                    }
                };
                grid.setNumColumns(3);
                grid.setAdapter(new CityGridAdapter(context, hotCities));
                // The cell index i matches hotCities because the grid's adapter was built from
                // that same list.
                grid.setOnItemClickListener((p, v, i, id) -> listener.onCityClick(hotCities.get(i)));
                convertView = grid;
            }
            return convertView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cp_item_city_listview, parent, false);
        }
        City city = getItem(position);
        String letter = letterOf(city);
        TextView letterView = convertView.findViewById(R.id.tv_item_city_listview_letter);
        // The letter heads only the first car park that starts with it.
        letterView.setVisibility(letterPositions.get(letter) == position ? View.VISIBLE : View.GONE);
        letterView.setText(letter);
        TextView nameView = convertView.findViewById(R.id.tv_item_city_listview_name);
        nameView.setText(city.getName());
        // Only the name text takes the tap, not the letter header.
        nameView.setOnClickListener(v -> listener.onCityClick(city));
        return convertView;
    }
}
