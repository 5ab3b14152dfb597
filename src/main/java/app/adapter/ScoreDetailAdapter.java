/*
 * Lists score history entries, each showing a description, the score value and a creation
 * timestamp. setScores replaces the held list and triggers a full rebind. Binding formats the date
 * with one SimpleDateFormat that is created in the constructor and shared by every row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.QueryCustScoreDetailResponse;
import com.sysavex.xuanhua.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScoreDetailAdapter extends RecyclerView.Adapter<ScoreDetailAdapter.ScoreDetailViewHolder> {

    public List<QueryCustScoreDetailResponse.DataBean.DataListBean> scores;
    /**
     * One formatter instance serves every bind. SimpleDateFormat is not thread-safe, so it has to
     * stay on the thread that binds rows.
     */
    public SimpleDateFormat dateFormat;
    public Context context;

    public ScoreDetailAdapter(Context context) {
        scores = new ArrayList<>();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.context = context;
    }

    /**
     * Clears the previously held list in place, then keeps the caller's list itself rather than a
     * copy.
     */
    public void setScores(List<QueryCustScoreDetailResponse.DataBean.DataListBean> scores) {
        clearScores();
        this.scores = scores;
        notifyDataSetChanged();
    }

    public void clearScores() {
        scores.clear();
    }

    /**
     * The shared view type changes whenever the list size does, so holders created under a
     * different size are not reused.
     */
    @Override
    public int getItemViewType(int position) {
        // the list size serves as the view type
        return scores.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreDetailAdapter.ScoreDetailViewHolder shopViewHolder, int i) {
        QueryCustScoreDetailResponse.DataBean.DataListBean shop = scores.get(i);

        shopViewHolder.tvMsgTitle.setText(shop.getScoreDesc());
        shopViewHolder.tvMsgContent.setText(shop.getScore());
        // The creation date is wrapped in a Date and printed as yyyy-MM-dd HH:mm:ss in the
        // device's time zone.
        shopViewHolder.tvMsgDate.setText(dateFormat.format(new Date(shop.getCreateDate())));

    }

    @Override
    public int getItemCount() {
        return scores.size();
    }

    @NonNull
    @Override
    public ScoreDetailAdapter.ScoreDetailViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.integraldetail_item, viewGroup, false);
        ScoreDetailAdapter.ScoreDetailViewHolder viewHolder = new ScoreDetailAdapter.ScoreDetailViewHolder(v);
        return viewHolder;
    }

    public class ScoreDetailViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgType;
        public TextView tvMsgTitle;
        public TextView tvMsgDate;
        public TextView tvMsgContent;

        public ScoreDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMsgTitle = (TextView) itemView.findViewById(R.id.tv_msg_title);
            tvMsgContent = (TextView) itemView.findViewById(R.id.tv_msg_content);
            tvMsgDate = (TextView) itemView.findViewById(R.id.tv_msg_date);
            imgType = (ImageView) itemView.findViewById(R.id.img_type);
        }
    }
}
