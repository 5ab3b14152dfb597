/*
 * Lists feedback questions, each prefixed with "Q： ", and passes the tapped entry to the listener
 * given at construction. setSuggests swaps in a new list and redraws. Each bind sets the question
 * text and attaches a click handler to the card root.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.CustSuggestForAPP;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class SuggestAdapter extends RecyclerView.Adapter<SuggestAdapter.SuggestViewHolder> {

    /**
     * Holds the ArrayList given to setSuggests directly; empty until then.
     */
    public List<CustSuggestForAPP.DataBean> suggests;
    public OnSuggestClickListener listener;
    public Context context;

    public SuggestAdapter(Context context, OnSuggestClickListener listener) {
        suggests = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    /**
     * The current list is cleared in place before the reference is replaced, so a list passed in
     * earlier ends up empty.
     */
    public void setSuggests(ArrayList<CustSuggestForAPP.DataBean> suggests) {
        this.suggests.clear();
        this.suggests = suggests;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestViewHolder suggestViewHolder, int i) {
        CustSuggestForAPP.DataBean suggest = suggests.get(i);
        suggestViewHolder.tvQuestion.setText("Q： " + suggest.getSuggestDesc());
        // The handler captures the bean shown at bind time, so a recycled holder reports whichever
        // suggestion it currently displays.
        suggestViewHolder.rootCard.setOnClickListener(v -> onSuggestClick(suggest, v));
    }

    private void onSuggestClick(CustSuggestForAPP.DataBean suggestBean, View v) {
        listener.onSuggestClicked(suggestBean);
    }

    @Override
    public int getItemCount() {
        return suggests.size();
    }

    @NonNull
    @Override
    public SuggestViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.suggest_adapter_item_my, viewGroup, false);
        SuggestViewHolder viewHolder = new SuggestViewHolder(v);
        return viewHolder;
    }

    public class SuggestViewHolder extends RecyclerView.ViewHolder {
        public TextView tvQuestion;
        public CardView rootCard;

        public SuggestViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = (TextView) itemView.findViewById(R.id.tv_one);
            rootCard = (CardView) itemView.findViewById(R.id.root);
        }
    }

    public interface OnSuggestClickListener {
        void onSuggestClicked(CustSuggestForAPP.DataBean suggestBean);
    }
}
