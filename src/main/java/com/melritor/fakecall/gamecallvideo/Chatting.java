/*
 * Runs a scripted chat. setupChat builds the views, seeds the adapter with two opening messages
 * and fills a list of canned replies. Each send posts the user's text and, one second later, an
 * automatic reply. The first eight sends pick replies from the list using replyCount. Later sends
 * get a fixed closing line, whose delayed reply also swaps the chat area for a rating panel.
 * Reload and the avatar options restart the activity, which rebuilds the list, the counter and the
 * history. The menu's Call item opens Calling.
 */
package com.melritor.fakecall.gamecallvideo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class Chatting extends AppCompatActivity {
    /**
     * Each new activity instance starts with a fresh list, so the restarts from reload or the
     * avatar dialog don't append duplicate entries.
     */
    ArrayList<String> palabrasrecomendadas = new ArrayList<String>();
    private androidx.appcompat.app.ActionBar actionBar;
    private LinearLayout chatSpace;
    private LinearLayout rateSpace;
    private RecyclerView chatRecycler;
    private FloatingActionButton sendButton;
    private EditText messageInput;
    private MessageAdapter chatAdapter;
    private Button reloadButton;
    /**
     * Counts the sends answered from the list. It rises by one per send while below 8 and then
     * stays at 8, which switches sendMessage to the closing branch.
     */
    int replyCount = 0;
    AdHelper helper;
    /**
     * Shows the mic icon when the trimmed input is blank (for example three spaces) and the send
     * icon otherwise. sendButton must already be assigned before this watcher is attached, which
     * setupChat does.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().trim().length() == 0) {
                sendButton.setImageResource(R.drawable.ic_mic);
            } else {
                sendButton.setImageResource(R.drawable.ic_send);
            }
        }
    };

    /**
     * The window token comes from the focused view, so with no focused view the keyboard is left
     * as it is.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Each reply is built when its Runnable runs, so its position and every-fifth flag come from
     * the adapter count at that moment. With the two intro messages at 0 and 1, the first send
     * lands at 2 (flag false) and its reply at 3. The second send lands at 4, and its reply at 5
     * gets true.
     */
    private void sendMessage() {
        String message = messageInput.getText().toString();
        // Only a truly empty string returns here; a whitespace-only message is still sent.
        if (message.isEmpty()) {
            return;
        }
        if (replyCount < 8) {
            ChatMessage newMessage = new ChatMessage(chatAdapter.getCount(), message, true, (chatAdapter.getCount() % 5 == 0), ChatUtils.formatTime(System.currentTimeMillis()));
            chatAdapter.addMessage(newMessage);
            messageInput.setText("");
            chatRecycler.scrollToPosition(chatAdapter.getCount() - 1);
            // A final copy is taken because the Runnable runs after replyCount++ below. Reading
            // the field there would skip an entry.
            final int reply = replyCount + 1;

            // A Handler made with no argument binds to the calling thread's looper, here the main
            // thread, so the reply is added on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each send reads the entry after its own, even when sends come within a
                    // second: the first send gets the second entry and the eighth gets the ninth.
                    // The list must therefore hold at least nine entries.
                    ChatMessage auto = new ChatMessage(chatAdapter.getCount(), palabrasrecomendadas.get(reply), false, (chatAdapter.getCount() % 5 == 0), ChatUtils.formatTime(System.currentTimeMillis()));
                    chatAdapter.addMessage(auto);
                    chatRecycler.scrollToPosition(chatAdapter.getCount() - 1);
                }
            }, 1000);
            // The counter is incremented right after posting, so quick sends can leave several
            // list replies pending at once.
            replyCount++;
        } else {
            // From the ninth send on, every send gets the fixed closing reply. Each send posts its
            // own Runnable, so repeated sends add the closing line repeatedly.
            ChatMessage newMessage = new ChatMessage(chatAdapter.getCount(), message, true, (chatAdapter.getCount() % 5 == 0), ChatUtils.formatTime(System.currentTimeMillis()));
            chatAdapter.addMessage(newMessage);
            messageInput.setText("");
            chatRecycler.scrollToPosition(chatAdapter.getCount() - 1);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChatMessage auto = new ChatMessage(chatAdapter.getCount(), "Let's Call with me! LOVE YOU SO MUCH❤️ ❤️ ❤️!", false, (chatAdapter.getCount() % 5 == 0), ChatUtils.formatTime(System.currentTimeMillis()));
                    chatAdapter.addMessage(auto);
                    chatRecycler.scrollToPosition(chatAdapter.getCount() - 1);
                    rateSpace.setVisibility(View.VISIBLE);
                    chatSpace.setVisibility(View.GONE);
                }
            }, 1000);
        }


    }

    /**
     * Every avatar option sets the same CallerState.callerName and restarts this activity. That
     * rebuilds the chat from the start and resets replyCount to 0.
     */
    private void showAvatarDialog() {
        // Every option below except bt_action restarts the activity. bt_action only dismisses, and
        // setCancelable(true) also lets Back close the dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_change_avatar);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        dialog.findViewById(R.id.bt_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.changecat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallerState.callerName = "vlad";
                Intent callerIntent = new Intent(Chatting.this, Chatting.class);
                startActivity(callerIntent);
                finish();
            }
        });
        dialog.findViewById(R.id.changedog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallerState.callerName = "vlad";
                Intent callerIntent = new Intent(Chatting.this, Chatting.class);
                startActivity(callerIntent);
                finish();
            }
        });
        dialog.findViewById(R.id.changeparrot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallerState.callerName = "vlad";
                Intent callerIntent = new Intent(Chatting.this, Chatting.class);
                startActivity(callerIntent);
                finish();
            }
        });
        dialog.show();

    }

    /**
     * Must run after setContentView, since every view here is looked up by id. It assigns the
     * views and adapter that sendMessage and textWatcher use.
     */
    public void setupChat() {
        // sendMessage never reads index 0. Entries 1 through 8 serve as the eight list replies.
        palabrasrecomendadas.add("Are you fan of me 😀 ?");
        palabrasrecomendadas.add("So Cool  🙂 , What’s your favorite game to play ?");
        palabrasrecomendadas.add("Very very beautiful,What’s your favorite song");
        palabrasrecomendadas.add("What’s your favorite color?");
        palabrasrecomendadas.add("Where do you like to go in the car? ");
        palabrasrecomendadas.add("What is your favorite thing to do with a friend?");
        palabrasrecomendadas.add("Oh nice , What superhero would you want to be and why? ");
        palabrasrecomendadas.add("What’s your favorite cartoon? ");
        palabrasrecomendadas.add("If you could go anywhere, where would you go? ");

        chatSpace = findViewById(R.id.id_espacechat);
        rateSpace = findViewById(R.id.id_espacerate);
        // Hidden at start. Only the closing reply in sendMessage makes it visible.
        rateSpace.setVisibility(View.GONE);


        reloadButton = findViewById(R.id.btnreload);

        // Restarting gives a new adapter, list and replyCount, so the chat begins again from the
        // intro messages.
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callerIntent = new Intent(Chatting.this, Chatting.class);
                startActivity(callerIntent);
                finish();
            }
        });

        chatRecycler = findViewById(R.id.recyclerView);
        helper = new AdHelper(this);
        helper.showBanner(Constants.showBanner);
        helper.showInterstitial(Constants.showInterstitial);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        chatRecycler.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes don't alter the list's own bounds, so it can
        // skip a full relayout on each insert.
        chatRecycler.setHasFixedSize(true);

        chatAdapter = new MessageAdapter(this);
        chatRecycler.setAdapter(chatAdapter);

        // The intro messages take positions 0 and 1, so the first gets the every-fifth flag true
        // (0 % 5 == 0) and the second false.
        ChatMessage intro = new ChatMessage(chatAdapter.getCount(), "Hey !!", false, (chatAdapter.getCount() % 5 == 0), ChatUtils.formatTime(System.currentTimeMillis()));
        chatAdapter.addMessage(intro);
        ChatMessage intro2 = new ChatMessage(chatAdapter.getCount(), "Hello " + getString(R.string.caller_id), true, (chatAdapter.getCount() % 5 == 0), ChatUtils.formatTime(System.currentTimeMillis()));
        chatAdapter.addMessage(intro2);

        sendButton = findViewById(R.id.btn_send);
        messageInput = findViewById(R.id.text_content);
        // The button calls sendMessage whatever icon it shows; with an empty field sendMessage
        // returns at once.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
        messageInput.addTextChangedListener(textWatcher);

        findViewById(R.id.lyt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        findViewById(R.id.txtrate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                // Tries the store app's market: scheme first. If no activity handles it,
                // startActivity throws ActivityNotFoundException and the web store page opens
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

            }
        });

    }

    /**
     * Installs the layout's Toolbar as the action bar, so getSupportActionBar returns it for the
     * calls below. The title is cleared because onCreate puts the name into txtavatarchatting.
     */
    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(null);
        ChatUtils.setStatusBarColor(this, Color.parseColor("#054D44"));
    }

    /**
     * Unlike Calling and Dialing, Back here keeps the default handling.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_whatsapp);
        setupToolbar();
        setupChat();
        TextView avatarName = findViewById(R.id.txtavatarchatting);
        // The leading space pads the name. The text comes from the caller_id string resource, not
        // from CallerState.
        avatarName.setText(" " + getString(R.string.caller_id));


        findViewById(R.id.lyt_changeavatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAvatarDialog();
            }
        });

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat_whatsapp, menu);
        return true;
    }

    /**
     * Home finishes the activity. Other items are matched by their title text, so only an item
     * titled exactly Call opens Calling, and the rest show a toast. The super call still runs for
     * every item, and its result is returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getTitle().equals("Call")) {
            startActivity(new Intent(this, Calling.class));
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle() + " clicked", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onPause() {
        super.onPause();
    }

    public void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        hideKeyboard();
    }

    public void onResume() {
        super.onResume();
    }
}
