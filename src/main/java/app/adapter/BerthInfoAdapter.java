/*
 * Renders each berth from the inherited items list as a single text cell that shows its berth
 * number and is styled by its occupancy value. Row views are recycled through a holder stored in
 * the view's tag.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.tianshui.bean.QueryBerthByBerthForPageBean;
import com.sysavex.xuanhua.R;

public class BerthInfoAdapter extends ArrayBaseAdapter<QueryBerthByBerthForPageBean.DataBean.BerthListBean> {

    /**
     * Built once from the constructor context and reused for every row inflation.
     */
    public LayoutInflater inflater;

    public BerthInfoAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BerthViewHolder vh;
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // stored as the tag. Otherwise the tag already holds the TextView, which skips a repeat
        // lookup.
        if (convertView == null) {
            vh = new BerthViewHolder();
            convertView = inflater.inflate(R.layout.berth_info_item_new, null);
            vh.text = (TextView) convertView
                    .findViewById(R.id.tv_msg_content);
            convertView.setTag(vh);
        } else {
            vh = (BerthViewHolder) convertView.getTag();
        }
        vh.text.setText(items.get(position).getBerthNo());
        // Only an occupancy value of exactly "2" selects the no-use background with blue text (53,
        // 135, 209). Null or any other value gets the use background with white text. Both
        // branches set both properties, so a recycled row never keeps the previous berth's style.
        if("2".equals(items.get(position).getIsOccupy())){
            vh.text.setBackgroundResource(R.drawable.back_btn_berth_no_use);
            vh.text.setTextColor(Color.rgb(53, 135, 209));
        }else{
            vh.text.setBackgroundResource(R.drawable.back_btn_berth_use);
            vh.text.setTextColor(Color.rgb(255,255,255));
        }
        return convertView;
    }

    public class BerthViewHolder {
        public TextView text;
    }

}
