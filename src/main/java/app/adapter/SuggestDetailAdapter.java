/*
 * Shows a feedback conversation as chat-style rows, each row using either its left or its right
 * bubble. onBindViewHolder puts entries with user type 1 on the right and every other type on the
 * left. It hides the other side and blanks that side's texts, so recycled rows show nothing stale.
 * setData swaps in the new list and rebinds everything.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.CCustSuggestDetail;
import com.sysavex.xuanhua.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SuggestDetailAdapter extends RecyclerView.Adapter<SuggestDetailAdapter.SuggestViewHolder> {

    public Context context;
    /**
     * Created at declaration so that setData's clear and getItemCount work before any data
     * arrives; after setData it is the caller's list.
     */
    public List<com.sysavex.tianshui.bean.CCustSuggestDetail.DataBean> suggestions = new ArrayList<>();

    public class SuggestViewHolder extends RecyclerView.ViewHolder {
        public TextView leftText;
        public TextView rightText;
        public LinearLayout leftLayout;
        public LinearLayout rightLayout;
        public TextView leftTimeText;
        public TextView rightTimeText;

        public SuggestViewHolder(View view) {
            super(view);
            leftText = view.findViewById(R.id.tv_one);
            rightText = view.findViewById(R.id.tv_two);
            leftLayout = view.findViewById(R.id.ll_one);
            rightLayout = view.findViewById(R.id.ll_two);
            leftTimeText = view.findViewById(R.id.tv_time1);
            rightTimeText = view.findViewById(R.id.tv_time2);
        }

    }


    public void setData(ArrayList<com.sysavex.tianshui.bean.CCustSuggestDetail.DataBean> list) {
        // Empties the held list in place before the swap, so a list passed in an earlier call is
        // emptied too.
        suggestions.clear();
        suggestions = list;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(SuggestViewHolder holder, int i) {
        com.sysavex.tianshui.bean.CCustSuggestDetail.DataBean dataBean = suggestions.get(i);
        // User type 1 goes on the right and any other value on the left. For example, type 2 shows
        // the answer and its time in the left bubble.
        if (1 == dataBean.getUserType()) {
            holder.leftLayout.setVisibility(View.GONE);
            holder.leftText.setText("");
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.rightText.setText(dataBean.getSuggestAnswer());
            holder.leftTimeText.setText("");
            // The creation date is read as epoch milliseconds and formatted with the default
            // locale and time zone, using a new formatter on each bind.
            holder.rightTimeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dataBean.getCreateDate())));
        } else {
            holder.leftLayout.setVisibility(View.VISIBLE);
            holder.leftText.setText(dataBean.getSuggestAnswer());
            holder.rightLayout.setVisibility(View.GONE);
            holder.rightText.setText("");
            holder.leftTimeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dataBean.getCreateDate())));
            holder.rightTimeText.setText("");
        }
    }


    @Override
    public SuggestDetailAdapter.SuggestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.suggest_adapter_item_response, viewGroup, false);
        SuggestDetailAdapter.SuggestViewHolder cvh = new SuggestDetailAdapter.SuggestViewHolder(v);
        return cvh;
    }


    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public SuggestDetailAdapter(Context context) {
        this.context = context;
    }


}
