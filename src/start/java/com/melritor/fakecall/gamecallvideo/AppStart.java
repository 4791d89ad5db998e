/*
 * Drives the app's launcher activity headlessly under Robolectric, prints each screen as text,
 * then replays the scripted actions one at a time. start sets up the config server, media info and
 * a paused background executor, then hands the launch intent to open. settle repeatedly drains
 * that executor and the main looper, opens every activity the app started and destroys every one
 * that is finishing, keeping its own controller stack whose last entry is the top screen. act,
 * find and print all walk the visible views gathered by collect, scoped to the top dialog whenever
 * dialog finds one.
 */
package com.melritor.fakecall.gamecallvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.test.core.app.ApplicationProvider;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start on this machine, with Robolectric as its host: launches the manifest's launcher
 * activity through Myappl, with the stand-in config server from stubs/ serving the config, and
 * prints each screen. Properties: launch=push (the push extras) or launch=offline (no network);
 * actions="click:ID;type:ID=TEXT;back;menu:TITLE", each followed by the app's queued work and a
 * new print. A click takes a view's id name, or else its text or description.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Given to AsyncTask in start, so background work queues here and runs only when settle calls
     * runAll, in a fixed order.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    /**
     * Controllers of the open activities in the order they were opened; top, act and show all read
     * the last entry.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * ShadowToast and ShadowLog keep everything since the start, so these counts of what show has
     * already printed let it report only new toasts and new log lines.
     */
    private int toastsShown;
    private int logsSeen;

    @Test
    public void start() throws Exception {
        ConfigServer server = new ConfigServer(Paths.get(System.getProperty("config", "stubs/config.json")));
        // Set before open, so every screen opened afterwards fetches its config from the local
        // server.
        Constants.configUrl = server.pointAt(Constants.configUrl);
        // Every MediaPlayer source reports a 3000 ms duration and no preparation delay, so the
        // app's sounds prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowPausedAsyncTask.overrideExecutor(background);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String mode = System.getProperty("launch", "");
        if (mode.equals("push")) {
            // These extras make the launch activity route to the chat, as SplashTest checks.
            launch.putExtra("ispushnoti", true).putExtra("chat", true);
        } else if (mode.equals("offline")) {
            // A null active network makes the app see no connection, which leads to the retry
            // dialog that SplashTest covers.
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        open(launch);
        // Printing before settle shows the first screen as created, before any of its queued work
        // has run.
        show();
        settle();
        // The default empty property splits into one blank string, which is skipped.
        // "click:a;back" gives two rounds, each printed after its own settle.
        for (String action : System.getProperty("actions", "").split(";")) {
            if (!action.isBlank()) {
                System.out.println("> " + action.trim());
                act(action.trim());
                settle();
            }
        }
        server.stop();
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /**
     * The dialog on top of the top activity, if one shows.
     */
    private Dialog dialog() {
        // Keeps the last match in shown order, so the newest dialog wins. Contexts are unwrapped
        // through ContextWrapper layers (such as a theme wrapper) down to the activity, so dialogs
        // belonging to activities lower in the stack are ignored.
        Dialog shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context context = d.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (d.isShowing() && context == top()) {
                shown = d;
            }
        }
        return shown;
    }

    private void act(String action) {
        // Limit 2 keeps any ':' inside a text or menu title whole; "back" yields a single part.
        String[] parts = action.split(":", 2);
        Dialog dialog = dialog();
        // When a dialog shows, clicks and typing go to its window rather than to the activity
        // behind it.
        View root = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        switch (parts[0]) {
            case "back":
                if (dialog != null) {
                    // Back goes to the dialog first, so it dismisses before the activity sees the
                    // press.
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "click":
                find(root, parts[1], View.class).performClick();
                break;
            case "type":
                // Limit 2 keeps later '=' signs in the text: "type:x=a=b" sets "a=b".
                String[] field = parts[1].split("=", 2);
                find(root, field[0], EditText.class).setText(field[1]);
                break;
            case "menu":
                // The PopupMenu only supplies a Menu instance. The activity fills it, and every
                // item whose title equals the argument is selected through the options-panel path.
                Menu menu = new PopupMenu(top(), root).getMenu();
                top().onCreateOptionsMenu(menu);
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    if (parts[1].contentEquals(item.getTitle())) {
                        top().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
    }

    /**
     * The first visible view of the kind with the id name, or else with the text or description.
     */
    private <T extends View> T find(View root, String name, Class<T> kind) {
        // Two passes: the id-name pass covers all views before the text pass starts, so an id
        // match wins even when an earlier view carries that text. The kind filter lets a type
        // action skip a label that has the same text and reach the EditText.
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (boolean byId : new boolean[] {true, false}) {
            for (View view : views) {
                CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
                boolean named = byId ? name.equals(name(view.getId()))
                        : name.contentEquals(text) || name.contentEquals(view.getContentDescription() + "");
                if (named && kind.isInstance(view)) {
                    return kind.cast(view);
                }
            }
        }
        throw new IllegalArgumentException("no view " + name + " on this screen");
    }

    private void collect(View view, List<View> views) {
        // isShown is false when the view or any ancestor is not VISIBLE, so hidden subtrees are
        // skipped whole. The walk is depth-first in child order, which is what "first" means in
        // find.
        if (!view.isShown()) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /**
     * Opens the activity an intent names as the system would; an intent for another app is only
     * printed.
     */
    private void open(Intent intent) throws ClassNotFoundException {
        // An intent with no component, such as a store link or a chooser, is only printed. For a
        // chooser, the wrapped intent under EXTRA_INTENT supplies the shared text.
        if (intent.getComponent() == null) {
            Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("-- opens outside the app: " + intent.getAction() + " " + intent.getData()
                    + (chosen != null ? " " + chosen.getStringExtra(Intent.EXTRA_TEXT) : ""));
            return;
        }
        // CLEAR_TASK destroys every open activity before the new one is added, so it becomes the
        // only entry.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> controller : stack) {
                controller.destroy();
            }
            stack.clear();
        }
        if (!stack.isEmpty()) {
            // The previous top is paused but not stopped or destroyed; settle resumes it when the
            // activity above it finishes.
            stack.get(stack.size() - 1).pause();
        }
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, postCreate, resume and visible.
        stack.add(Robolectric.buildActivity(type, intent).setup());
        // Robolectric leaves the window's visibility GONE, where a device shows it (the call timer
        // ticks only while shown).
        top().getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
    }

    /**
     * Runs the queued work (background tasks, main looper, delayed posts), follows the activities
     * that start and finish, then prints the screen.
     */
    private void settle() throws ClassNotFoundException {
        // Up to 20 rounds. Another round runs while the last one changed the stack or left
        // background tasks queued, and moved starts true so the first round always runs. Example:
        // if the splash finishes and home starts in round 1, round 2 runs home's queued work; a
        // round with no change and an empty queue ends the loop.
        boolean moved = true;
        for (int round = 0; round < 20 && (moved || background.hasQueuedTasks()); round++) {
            background.runAll();
            // Advancing the clock by 2 s runs posts delayed up to that long, such as the chat's
            // reply one second after a send; longer delays wait for a later round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            moved = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                open(next);
                moved = true;
            }
            // The loop iterates over a copy because it removes from the stack.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    // Only a finishing top resumes the activity beneath it; a finishing lower
                    // activity is just dropped.
                    boolean wasTop = controller == stack.get(stack.size() - 1);
                    stack.remove(controller);
                    controller.destroy();
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).resume();
                    }
                    moved = true;
                }
            }
        }
        show();
    }

    private void show() {
        if (stack.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        System.out.println("== " + top().getClass().getSimpleName());
        print(top().getWindow().getDecorView());
        if (dialog() != null) {
            System.out.println("-- dialog");
            print(dialog().getWindow().getDecorView());
        }
        // Only the latest toast's text is printed, even if several appeared since the last print.
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // The subList from logsSeen covers only lines added since the previous show; logsSeen then
        // moves to the end.
        for (ShadowLog.LogItem log : logs.subList(logsSeen, logs.size())) {
            if (log.tag.equals("AdStub")) {
                System.out.println("-- stub: " + log.msg);
            }
        }
        logsSeen = logs.size();
    }

    /**
     * One line for each visible view that takes clicks or shows something: its id name, its text,
     * the image resource or the video it shows.
     */
    private void print(View root) {
        // A clickable button with id name x and text Go prints as `  x "Go"`. Views with no id
        // name print only what they show.
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View view : views) {
            String shows = "";
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                // An empty text yields an empty string, so a label with no text is printed only if
                // it is clickable.
                shows = text.length() > 0 ? "\"" + text + "\"" : "";
            } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                int res = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
                // Only positive ids are printed, so drawables not created from a resource show
                // nothing.
                shows = res > 0 ? "image " + app.getResources().getResourceEntryName(res) : "";
            } else if (view instanceof VideoView) {
                shows = "video " + shadowOf((VideoView) view).getVideoPath();
            }
            if (view.isClickable() || !shows.isEmpty()) {
                String id = name(view.getId());
                System.out.println("  " + (id != null ? id + " " : "") + shows);
            }
        }
    }

    private String name(int id) {
        try {
            // View.NO_ID and other non-positive ids give null. For ids outside the app's
            // resources, getResourceEntryName throws Resources.NotFoundException, a
            // RuntimeException, which also gives null.
            return id > 0 ? app.getResources().getResourceEntryName(id) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
