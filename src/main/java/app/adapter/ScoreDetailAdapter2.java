/*
 * Lists the entries of one score-detail group, showing a description, a formatted creation time, a
 * count and a score. Tapping an entry opens a detail screen for it. CashGetAdapter builds a new
 * instance for each group it binds. The list passed in is held directly and fixes the rows until
 * another adapter replaces this one.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.QueryCustScoreDetailResponseBean;
import com.sysavex.tianshui.ui.activity.CertificateInfoChangeDetialsActivity;
import com.sysavex.xuanhua.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScoreDetailAdapter2 extends RecyclerView.Adapter<ScoreDetailAdapter2.ScoreDetailViewHolder> {

    /**
     * Has no default value. The constructor's list is used as is, and both getItemCount and each
     * bind read it directly.
     */
    public List<QueryCustScoreDetailResponseBean.DataBean.DataListBean> items;

    public Context context;

    public ScoreDetailAdapter2(Context context, ArrayList<QueryCustScoreDetailResponseBean.DataBean.DataListBean> dataList) {
        this.context = context;
        items = dataList;
    }

    @Override
    public void onBindViewHolder(ScoreDetailViewHolder holder, int position) {
        QueryCustScoreDetailResponseBean.DataBean.DataListBean item = items.get(position);
        holder.cardName.setText(item.getScoreDesc());
        // Each bind sets a new click listener, so a recycled row opens the entry it now shows.
        holder.contentLayout.setOnClickListener(v -> {
            openDetail(item, v);
        });
        // The creation value is wrapped in a Date and printed in the device's default time zone.
        // HH is a 24-hour clock, so a mid-afternoon hour prints as 15 rather than 03. A new
        // SimpleDateFormat is built on every bind.
        holder.dateText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getCreateDate())));
        holder.countText.setText(item.getNum());
        holder.scoreText.setText(item.getScore());

    }

    private void openDetail(QueryCustScoreDetailResponseBean.DataBean.DataListBean item, View view) {
        Intent intent = new Intent(context, CertificateInfoChangeDetialsActivity.class);
        // Only the entry id is passed, under the "scoreDetailId" extra; the detail screen gets
        // nothing else from the row.
        intent.putExtra("scoreDetailId", item.getId());
        context.startActivity(intent);
    }

    @Override
    public ScoreDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.cash_get_adapter_item_sub, parent, false);
        return new ScoreDetailViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ScoreDetailViewHolder extends RecyclerView.ViewHolder {

        public TextView cardName;
        public TextView dateText;
        public TextView countText;
        public LinearLayout contentLayout;
        public TextView scoreText;

        public ScoreDetailViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_content);
            cardName = itemView.findViewById(R.id.tv_card_name);
            dateText = itemView.findViewById(R.id.tv_date);
            countText = itemView.findViewById(R.id.tv_count);
            // The score is shown in the tv_count2 view, separate from the count in tv_count.
            scoreText = itemView.findViewById(R.id.tv_count2);
        }
    }
}
