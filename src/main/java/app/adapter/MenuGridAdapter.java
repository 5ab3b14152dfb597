/*
 * Draws a menu grid in which each GridViewItem from the inherited items list becomes a cell with
 * an icon and a label. The icon is resolved from the item's index by IconMapper. Cells are
 * recycled through a GridItemHolder kept in the view tag, so the findViewById lookups run only
 * when a cell is first inflated.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.IconMapper;

import com.sysavex.tianshui.bean.GridViewItem;
import com.sysavex.xuanhua.R;

public class MenuGridAdapter extends ArrayBaseAdapter<GridViewItem> {

    public LayoutInflater inflater;

    public MenuGridAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GridItemHolder holder;
        if (convertView == null) {
            holder = new GridItemHolder();
            // Inflated without a parent, so layout parameters declared on the layout's root are
            // dropped and the grid applies its own.
            convertView = inflater.inflate(R.layout.item_function, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.ItemImage);
            holder.text = (TextView) convertView.findViewById(R.id.ItemText);
            convertView.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }

        // IconMapper turns the item's index into a drawable resource; the label text is taken
        // directly from the item.
        holder.icon.setImageResource(IconMapper.getIconRes(this.items.get(position).getIndex()));
        holder.text.setText(this.items.get(position).getItemText());

        return convertView;
    }

    public class GridItemHolder {

        public ImageView icon;
        public TextView text;

    }
}
