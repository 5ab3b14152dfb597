/*
 * Shows past temporary-payment cars, each as plate text with a colour icon, from the inherited
 * items list. A tap on the plate reports its number and colour code to the CarSelectListener given
 * at construction. Rows are recycled through a holder kept in the view's tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysavex.tianshui.bean.TempPayHistoryBean;
import com.sysavex.xuanhua.R;

public class TempPayHistoryAdapter extends ArrayBaseAdapter<TempPayHistoryBean> {
   public CarSelectListener listener;
    public LayoutInflater inflater;

    public TempPayHistoryAdapter(Context context, CarSelectListener listener) {
        super(context);
        this.listener = listener;
        inflater = LayoutInflater.from(context);


    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TempPayHistoryViewHolder vh;
        if (convertView == null) {
            vh = new TempPayHistoryViewHolder();
            // Inflated with a null parent, so the root's layout params from the layout file are
            // not applied. The holder caches both views so recycled rows skip the lookups.
            convertView = inflater.inflate(R.layout.item_temp_pay_history, null);
            vh.carNbrText = (TextView) convertView
                    .findViewById(R.id.tv_msg_content);
            vh.colorImage = (ImageView) convertView.findViewById(R.id.img_color);
            convertView.setTag(vh);
        } else {
            vh = (TempPayHistoryViewHolder) convertView.getTag();
        }
        vh.carNbrText.setText(items.get(position).getCarNbr());

        // The listener is replaced on each getView call, so its captured position always matches
        // the row now shown.
        vh.carNbrText.setOnClickListener(v -> {
            onItemClicked(position, v);
        });

        // Colour codes "1" to "4" select the yellow, white, black and green icons. Any other
        // value, including null, gets the blue icon. Calling equalsIgnoreCase on the literal keeps
        // a null code from throwing.
        if("4".equalsIgnoreCase(items.get(position).getCarNumberColor())){
            vh.colorImage.setImageResource(R.mipmap.icon_car_color_green);
        }else if("3".equalsIgnoreCase(items.get(position).getCarNumberColor())){
            vh.colorImage.setImageResource(R.mipmap.icon_car_color_black);
        }else if("2".equalsIgnoreCase(items.get(position).getCarNumberColor())){
            vh.colorImage.setImageResource(R.mipmap.icon_car_color_white);
        }else if("1".equalsIgnoreCase(items.get(position).getCarNumberColor())){
            vh.colorImage.setImageResource(R.mipmap.icon_car_color_yellow);
        }else {
            vh.colorImage.setImageResource(R.mipmap.icon_car_color_blue);
        }

        return convertView;
    }

    private void onItemClicked(int position, View view) {
        // Looks the entry up again by position when tapped and passes both its plate number and
        // its raw colour code.
        listener.onCarSelected(items.get(position).getCarNbr(),items.get(position).getCarNumberColor());
    }

    public class TempPayHistoryViewHolder {
        public TextView carNbrText;
        public ImageView colorImage;
    }

    /**
     * Receives the plate number and the colour code exactly as stored in the entry.
     */
    public interface CarSelectListener{
        void onCarSelected(String carNbr,String carColor);
    }

}
