/*
 * Shows suggestion chips styled by each model's checked flag and hands a tapped chip's model to a
 * SuggestChooseListener. The holder keeps the model from its last bind, so the click handler
 * attached once at creation reports the chip now shown. The adapter never flips the checked flag
 * itself, so a new choice appears only after the models change and the list is refreshed.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.SuggestModel;
import com.sysavex.xuanhua.R;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SuggestAdapter2 extends RecyclerView.Adapter<SuggestAdapter2.SuggestViewHolder> {
    public List<SuggestModel> suggestions = new ArrayList<>();
    public Context context;

    public SuggestAdapter2(Context context) {
        this.context = context;
    }

    public void setSuggestions(List<SuggestModel> suggestions) {
        // The old list is emptied in place, then the caller's list is kept by reference.
        // clearSuggestions is final, so a subclass cannot change that step.
        clearSuggestions();
        this.suggestions = suggestions;
        notifyDataSetChanged();
    }

    public final void clearSuggestions() {
        suggestions.clear();
    }

    @Override
    public void onBindViewHolder(SuggestViewHolder holder, int position) {
        SuggestModel model = suggestions.get(position);
        holder.suggest = model;
        holder.chipText.setText(model.getName());
        // Checked chips get the filled background with white text, and unchecked ones the second
        // background with the text_six_seven colour. Both branches set both properties, so a
        // recycled chip loses its previous style.
        if (model.isChecked()){
            holder.chipText.setBackgroundResource(R.drawable.btn_rect_theme_full_suggest);
            // ContextCompat resolves the colour resource through the adapter's context the same
            // way on every API level.
            holder.chipText.setTextColor(ContextCompat.getColor(context, R.color.white));
        }else{
            holder.chipText.setBackgroundResource(R.drawable.btn_rect_theme_full_suggest2);
            holder.chipText.setTextColor(ContextCompat.getColor(context, R.color.text_six_seven));
        }
    }

    @Override
    public SuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number, parent, false);
        return new SuggestViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }


    public class SuggestViewHolder extends RecyclerView.ViewHolder {

        public TextView chipText;

        public SuggestModel suggest;

        public SuggestViewHolder(View itemView) {
            super(itemView);
            chipText = itemView.findViewById(R.id.tv_choose_title);
            // Attached once per holder; the tap reads suggest at the moment it happens.
            chipText.setOnClickListener(this::onChipClicked);
        }

        private void onChipClicked(View view) {
            listener.onSuggestChosen(suggest);
        }
    }

    /**
     * Read at tap time, so it has to be set through setListener before chips are tapped.
     */
    public SuggestChooseListener listener;

    public void setListener(SuggestChooseListener listener) {
        this.listener = listener;
    }

    public interface SuggestChooseListener {
        void onSuggestChosen(SuggestModel suggestModel);
    }
}
