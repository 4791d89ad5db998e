package com.melritor.fakecall.gamecallvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat list adapter. View type 100 is for messages from me and 200 for the other side; both use
 * MessageViewHolder.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ChatMessage> messages = new ArrayList<ChatMessage>();

    private OnItemClickListener itemClickListener;

    public MessageAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public int getCount() {
        return getItemCount();
    }


    @Override
    public int getItemViewType(int position) {
        // These constants must match the check in onCreateViewHolder.
        ChatMessage message = messages.get(position);
        if (message.isFromMe()) {
            return 100;
        } else {
            return 200;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder vh;
        // Any type other than 100 gets the other-side layout.
        if (viewType == 100) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_whatsapp_me, parent, false);
            vh = new MessageViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_whatsapp_telegram_you, parent, false);
            vh = new MessageViewHolder(view);
        }

        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MessageViewHolder) {
            final ChatMessage message = messages.get(position);
            MessageViewHolder mvh = (MessageViewHolder) holder;
            mvh.textContent.setText(message.getContent());
            mvh.timeText.setText(message.getTime());

            // Each bind replaces the listener on the recycled row. position is captured at bind
            // time, which holds because messages are only appended, never inserted earlier.
            mvh.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored while no listener is set.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, message, position);
                    }
                }
            });
        }
    }

    public void addMessage(ChatMessage message) {
        messages.add(message);
        notifyItemInserted(getItemCount() - 1);
    }


    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView textContent;
        public TextView timeText;
        public View parentLayout;

        public MessageViewHolder(View itemView) {
            super(itemView);
            textContent = itemView.findViewById(R.id.text_content);
            timeText = itemView.findViewById(R.id.text_time);
            parentLayout = itemView.findViewById(R.id.lyt_parent);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ChatMessage obj, int pos);
    }
}
