/*
 * Fills a grid with one city-name cell per City, using BaseAdapter view recycling. A new cell is
 * inflated only when no recycled view is offered, and its TextView is cached in a holder stored as
 * the view tag. A null city list counts as empty.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sysavex.tianshui.bean.City;
import com.sysavex.xuanhua.R;

import java.util.List;

public class CityGridAdapter extends BaseAdapter {

	public Context	context;
	public List<City>	cities;

	public CityGridAdapter(Context context, List<City> cities) {
		this.context = context;
		this.cities = cities;
	}

	@Override
	public int getCount() {
		// A null list yields zero cells, so getView is not asked for any position in that case.
		return cities == null ? 0 : cities.size();
	}

	@Override
	public City getItem(int position) {
		return cities == null ? null : cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HotCityViewHolder hotCityViewHolder;
		// Recycled views were built by this method and always carry the holder set below, which
		// makes the cast in the else branch hold.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.cp_item_hot_city_gridview, parent, false);
			hotCityViewHolder = new HotCityViewHolder();
			hotCityViewHolder.cityName = (TextView) convertView.findViewById(R.id.tv_hot_city_name);
			convertView.setTag(hotCityViewHolder);
		} else {
			hotCityViewHolder = (HotCityViewHolder) convertView.getTag();
		}

		City city = cities.get(position);

		hotCityViewHolder.cityName.setText(city.getName());

		return convertView;
	}

	public static class HotCityViewHolder {

		public TextView	cityName;
	}
}
