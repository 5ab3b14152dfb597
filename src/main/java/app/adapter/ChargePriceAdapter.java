/*
 * Lists charge price options as tappable text buttons in a RecyclerView. Each holder keeps the
 * model it was last bound to, so a tap reports that model to the listener registered with
 * setListener. Each model's checked flag picks a filled or outlined look. The adapter never
 * changes that flag itself, so a row restyles only when it is bound again.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.ChargePriceModel;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class ChargePriceAdapter extends RecyclerView.Adapter<ChargePriceAdapter.ChargePriceViewHolder> {

    public Context context;
    public List<ChargePriceModel> prices;
    public ChargePriceSelectListener listener;


    public class ChargePriceViewHolder extends RecyclerView.ViewHolder {


        public TextView titleText;
        /**
         * Set in onBindViewHolder so that the click handler, created once per holder, always
         * reports the model currently shown.
         */
        public ChargePriceModel model;

        public ChargePriceViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.tv_choose_title);
            // Registered once when the holder is built, not on each bind. A tap calls the
            // listener, so setListener must run before rows can be tapped.
            titleText.setOnClickListener(view1 -> onTitleClick(view1));
        }

        private void onTitleClick(View view) {
            listener.onPriceSelected(model);
        }
    }


    public ChargePriceAdapter(Context context) {
        prices = new ArrayList<>();
        this.context = context;
    }


    public void setData(List<ChargePriceModel> list) {
        clear();
        prices = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place, and that list is whatever the caller passed to the last
     * setData call.
     */
    public final void clear() {
        prices.clear();
    }


    @Override
    public void onBindViewHolder(ChargePriceViewHolder holder, int i) {
        final ChargePriceModel dataBean = prices.get(i);
        holder.model = dataBean;

        holder.titleText.setText(dataBean.getName());

        // Checked rows get the filled background with white text, and unchecked rows get the
        // second background with the main color. Both branches set background and color, so a
        // recycled view keeps no style from its previous row.
        if (dataBean.isChecked()) {
            holder.titleText.setBackgroundResource(R.drawable.btn_rect_theme_full_suggest);
            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.titleText.setBackgroundResource(R.drawable.btn_rect_theme_full_suggest2);
            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.color_main));
        }

    }


    @Override
    public ChargePriceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_number, viewGroup, false);
        ChargePriceViewHolder cvh = new ChargePriceViewHolder(v);
        return cvh;
    }


    @Override
    public int getItemCount() {
        return prices.size();
    }

    public void setListener(ChargePriceSelectListener listener) {
        this.listener = listener;
    }

    public interface ChargePriceSelectListener {
        void onPriceSelected(ChargePriceModel model);
    }
}
