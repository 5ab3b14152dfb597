/*
 * ListView adapter that shows each city's name in a row inflated from
 * cp_item_search_result_listview. getView uses the view-holder pattern. A row is inflated only
 * when no recycled view is passed in; its TextView is then looked up once and stored as the view's
 * tag. Later reuses read the holder back from the tag instead of searching the layout again.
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

public class CityAdapter extends BaseAdapter {

    public List<City> citys;
    public Context ctx;

    public CityAdapter(Context ctx,List<City> citys){
        this.citys = citys;
        this.ctx = ctx;
    }
    @Override
    public City getItem(int position) {
        // A null list counts as empty here and in getCount, so getView is never asked for a row in
        // that case.
        if (citys == null) {
            return null;
        }
        return citys.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so the same id can refer to a different city after the list
        // changes.
        return position;
    }

    @Override
    public int getCount() {
        return citys == null ? 0 : citys.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx)
                    .inflate(R.layout.cp_item_search_result_listview,
                            parent, false);
            holder = new CityViewHolder();
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.tv_item_result_listview_name);
            // Storing the holder as the tag is what lets the else branch skip findViewById on
            // reuse.
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        City city = citys.get(position);

        holder.nameView.setText(city.getName());

        return convertView;
    }

    public static class CityViewHolder {

        public TextView nameView;
    }

}
