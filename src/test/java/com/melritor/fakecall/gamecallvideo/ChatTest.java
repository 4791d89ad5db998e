/*
 * Checks the chat screen. Each send appends the user's row (view type 100) at once and the next
 * scripted reply (type 200) one second later, and the send button's icon follows whether the input
 * holds text. After the script's last reply, the input area gives way to a rate area. It also
 * covers the avatar dialog, the options menu and MessageAdapter on its own. openChat builds a
 * fresh Chatting before each test and keeps its adapter, which starts with two rows.
 */
package com.melritor.fakecall.gamecallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class ChatTest extends AppTest {

    private Chatting chat;
    private MessageAdapter adapter;

    @Before
    public void openChat() {
        chat = Robolectric.buildActivity(Chatting.class).setup().get();
        adapter = (MessageAdapter) ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** The input; the rows use the same id. */
    private EditText input() {
        // The lookup is scoped to id_espacechat, because an unscoped findViewById(text_content)
        // could return a row's TextView.
        return chat.findViewById(R.id.id_espacechat).findViewById(R.id.text_content);
    }

    private void send(String text) {
        input().setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    /** The row's text as the adapter binds it, and its view type. */
    private String row(MessageAdapter rows, int position) {
        int type = rows.getItemViewType(position);
        // Creating and binding a holder in a throwaway FrameLayout reproduces what RecyclerView
        // would show without any layout pass. The result reads "type text time", for example "100
        // hi 10:00".
        RecyclerView.ViewHolder holder = rows.onCreateViewHolder(new FrameLayout(app), type);
        rows.onBindViewHolder(holder, position);
        return type + " " + ((TextView) holder.itemView.findViewById(R.id.text_content)).getText()
                + " " + ((TextView) holder.itemView.findViewById(R.id.text_time)).getText();
    }

    private int icon() {
        FloatingActionButton fab = chat.findViewById(R.id.btn_send);
        return shadowOf(fab.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sendAddsMineThenTheNextScriptedReplyASecondLater() {
        assertNotNull(chat.getSupportActionBar());
        assertEquals(2, adapter.getCount());
        input().setText("hi");
        // With text in the input the button shows the send icon; after the click it shows the mic
        // again.
        assertEquals(R.drawable.ic_send, icon());
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals(R.drawable.ic_mic, icon());
        // The user's row lands at position 2, after the two opening rows, stamped with the current
        // time.
        assertEquals("100 hi " + ChatUtils.formatTime(System.currentTimeMillis()), row(adapter, 2));
        // At 999 ms the reply is still pending; one more millisecond reaches the 1000 ms delay and
        // adds it as row 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(3, adapter.getCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(row(adapter, 3).startsWith("200 So Cool  🙂 , What’s your favorite game to play ? "));
        chat.findViewById(R.id.lyt_back).performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void emptyTextIsIgnoredAndTheReplyAfterTheScriptShowsTheRateArea() {
        send("");
        settle();
        // An empty send adds no row and no reply.
        assertEquals(2, adapter.getCount());
        for (int i = 1; i <= 8; i++) {
            send("m" + i);
            settle();
        }
        // Eight sends add a row and a reply each: 2 + 16 = 18 rows, so the eighth reply sits at
        // index 17.
        assertTrue(row(adapter, 17).startsWith("200 If you could go anywhere, where would you go? "));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.id_espacechat).getVisibility());
        send("m9");
        settle();
        // The ninth send puts the user's row at 18 and the reply after the script at 19; that
        // reply hides the input area and shows the rate area.
        assertTrue(row(adapter, 19).startsWith("200 Let's Call with me!"));
        assertEquals(View.GONE, chat.findViewById(R.id.id_espacechat).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.id_espacerate).getVisibility());
        chat.findViewById(R.id.txtrate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
        chat.findViewById(R.id.btnreload).performClick();
        // Reload starts a new Chatting and finishes this one.
        assertEquals(Chatting.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void avatarChoiceRenamesTheCallerAndRestartsTheChat() {
        chat.findViewById(R.id.lyt_changeavatar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // bt_action dismisses the dialog without changing the caller.
        dialog.findViewById(R.id.bt_action).performClick();
        assertFalse(dialog.isShowing());
        chat.findViewById(R.id.lyt_changeavatar).performClick();
        // changecat renames the caller and restarts the chat.
        ShadowDialog.getLatestDialog().findViewById(R.id.changecat).performClick();
        assertEquals("vlad", CallerState.callerName);
        assertEquals(Chatting.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void menuCallOpensTheCallOtherItemsToastAndHomeCloses() {
        // The PopupMenu only supplies a Menu for onCreateOptionsMenu to fill.
        Menu menu = new PopupMenu(chat, chat.findViewById(R.id.toolbar)).getMenu();
        chat.onCreateOptionsMenu(menu);
        chat.onOptionsItemSelected(menu.findItem(R.id.action_video_call));
        assertEquals("Video call clicked", ShadowToast.getTextOfLatestToast());
        chat.onOptionsItemSelected(menu.findItem(R.id.action_call));
        assertEquals(Calling.class.getName(), nextStarted().getComponent().getClassName());
        // The call item opens Calling but keeps the chat open; only the home item finishes it.
        assertFalse(chat.isFinishing());
        chat.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void adapterTypesRowsBySenderAndNotifiesTheAppendedRow() {
        MessageAdapter rows = new MessageAdapter(app);
        List<Integer> inserted = new ArrayList<>();
        rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });
        rows.addMessage(new ChatMessage(0, "mine", true, true, "10:00"));
        rows.addMessage(new ChatMessage(1, "theirs", false, false, "10:01"));
        // Each addMessage notifies an insert at the new last position, 0 then 1. The two messages
        // bind as types 100 and 200.
        assertEquals(List.of(0, 1), inserted);
        assertEquals("100 mine 10:00", row(rows, 0));
        assertEquals("200 theirs 10:01", row(rows, 1));
    }
}
