/*
 * Lists message kinds from MessageListResponse rows: the kind name, latest text, time and an
 * unread badge shown only for a positive count. The click listener is optional and is looked up at
 * tap time, so setOnMessageClickListener can come before or after setData. The adapter only
 * displays; the caller gets the whole bean back and decides what to open.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.bean.MessageListResponse;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per message kind: its name, latest message, time and unread count. A tap hands the kind
 * to the listener.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    public Context context;
    public List<MessageListResponse.DataBean> messages = new ArrayList<>();
    public OnMessageClickListener listener;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MessageListResponse.DataBean> messages) {
        // Keeps the caller's list rather than a copy, and it must not be null because getItemCount
        // reads its size.
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MessageListResponse.DataBean bean = messages.get(position);
        holder.typeText.setText(bean.getMsgTypeName());
        holder.contentText.setText(bean.getMsgContent());
        holder.dateText.setText(bean.getCreateDate());
        // Zero or a negative count hides the badge; the text below is still set, so a row that
        // later has unread messages shows the fresh number once the badge is visible again.
        holder.unreadText.setVisibility(bean.getUnReadNum() > 0 ? View.VISIBLE : View.GONE);
        holder.unreadText.setText(String.valueOf(bean.getUnReadNum()));
        // Captures the bean of this bind; recycling rebinds and replaces this listener, so a tap
        // always reports the row currently shown.
        holder.itemView.setOnClickListener(v -> {
            // Without a listener a tap is simply ignored.
            if (listener != null) {
                listener.onMessageClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public TextView contentText;
        public TextView dateText;
        public TextView unreadText;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.tv_msg_title);
            contentText = itemView.findViewById(R.id.tv_msg_content);
            dateText = itemView.findViewById(R.id.tv_msg_date);
            unreadText = itemView.findViewById(R.id.tv_unread);
        }
    }

    public interface OnMessageClickListener {
        void onMessageClick(MessageListResponse.DataBean bean);
    }
}
