/*
 * Shows the messages of one kind in pages: setData starts over with the first page and addData
 * appends later pages to the same list. Each row shows title, text and time, and a tap passes its
 * entity to an optional listener checked at tap time.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.MessageDetialsListResponse.DataEntity.DataListEntity;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one kind: title, text and time. setData shows a first page, addData appends the
 * next one.
 */
public class MessageDetailAdapter extends RecyclerView.Adapter<MessageDetailAdapter.MessageViewHolder> {

    public Context context;
    public List<DataListEntity> messages = new ArrayList<>();
    public OnItemClickListener listener;

    public MessageDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<DataListEntity> list) {
        // Copies the page, so addData grows the adapter's own list and never the caller's; an
        // empty page gives an empty list.
        messages = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(List<DataListEntity> list) {
        // Example: setData with 10 entries, then addData with 10 more, gives 20 rows; adding the
        // same page twice shows it twice, since nothing removes duplicates. Called before setData,
        // it appends to the initial empty list. The whole list is rebound, not only the new range.
        messages.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_detail, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        DataListEntity entity = messages.get(position);
        holder.titleText.setText(entity.getMsgTitle());
        holder.contentText.setText(entity.getMsgContent());
        holder.dateText.setText(entity.getCreateDate());
        // The entity captured here is the one bound now; recycling rebinds and replaces this
        // listener.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView contentText;
        public TextView dateText;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_msg_title);
            contentText = itemView.findViewById(R.id.tv_msg_content);
            dateText = itemView.findViewById(R.id.tv_msg_date);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DataListEntity entity);
    }
}
