package com.quaderen.greathealth.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone around the app while it runs in Robolectric. It keeps the activity stack as the system's
 * activity manager does (it follows startActivity, startActivityForResult and finish, and hands results
 * back), runs the main looper until the app's background work has come back, and carries out the typed
 * commands of the start: screen, tap, longtap, type, item, back, wait, shot. Each command answers with
 * the screen.
 */
public final class Phone {

    /** How long a command waits, in real time, for the app's background work (network, disk). */
    private static final long SETTLE_MS = 3000;
    /** How far the clock may run after a command through the frames of an animation, and a frame's time. */
    private static final long FRAMES_MS = 1000;
    private static final long FRAME_MS = 20;

    /** Worker threads of RxJava, coroutines, OkHttp, Glide and plain executors: busy while RUNNABLE. */
    private static final Pattern WORKERS = Pattern.compile(
            "Rx(CachedThreadScheduler|ComputationThreadPool|NewThreadScheduler|SingleScheduler).*"
                    + "|DefaultDispatcher-worker.*|OkHttp.*|glide-.*|pool-.*|AsyncTask.*");

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity activity;
        final Entry requester;
        final int requestCode;
        final List<Object[]> results = new ArrayList<>();
        boolean resumed;
        boolean started;

        Entry(ActivityController<? extends Activity> controller, Entry requester, int requestCode) {
            this.controller = controller;
            this.activity = controller.get();
            this.requester = requester;
            this.requestCode = requestCode;
        }
    }

    /** A window on the screen: an activity, a dialog, a bottom sheet or a pop-up. */
    private static final class Win {
        final View root;
        final WindowManager.LayoutParams params;
        final int index;
        String label;

        Win(View root, WindowManager.LayoutParams params, int index) {
            this.root = root;
            this.params = params;
            this.index = index;
        }

        boolean focusable() {
            return (params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0;
        }

        boolean touchModal() {
            return focusable() && (params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0;
        }
    }

    /** RxJava tasks scheduled and not yet begun (when scheduled), and those running (since when). */
    private static final Map<Object, Long> RX_WAITING = new ConcurrentHashMap<>();
    private static final Map<Object, Long> RX_RUNNING = new ConcurrentHashMap<>();

    /**
     * A request for runtime permissions: the system's prompt, on top until it is answered. The answer goes
     * back by the request's own code and target (the activity, or the fragment that asked), not by its
     * intent: all such intents are alike but for their extras.
     */
    private static final class Ask {
        final Entry entry;
        final String target;
        final int requestCode;
        final String[] names;

        Ask(Entry entry, String target, int requestCode, String[] names) {
            this.entry = entry;
            this.target = target;
            this.requestCode = requestCode;
            this.names = names;
        }
    }

    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    /** The phone's camera app: it answers ACTION_IMAGE_CAPTURE (see takePhoto). */
    private static final ComponentName CAMERA = new ComponentName("com.android.camera", "com.android.camera.Camera");
    private static final String ALLOW = "允许";
    private static final String DENY = "拒绝";

    private final List<Entry> stack = new ArrayList<>();
    private final List<Ask> asks = new ArrayList<>();
    private final List<String> notes = new ArrayList<>();
    private int toastsSeen;
    /** The steps the phone's step counter has counted since the phone started. */
    private float stepsTaken;
    /** The app's own services (those of its manifest in its package) that the phone runs for it, by class name. */
    private final Map<String, Service> services = new HashMap<>();

    public Phone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        // the public folders (Pictures) on external storage, as on a phone (Robolectric keeps the two apart),
        // so that a FileProvider's external-path reaches them
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(CAMERA);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        guard(() -> packages.addIntentFilterForActivity(CAMERA, capture));
        guard(() -> {
            ServiceInfo[] declared = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : declared == null ? new ServiceInfo[0] : declared) {
                if (info.name.startsWith(app.getPackageName() + ".")) {
                    services.put(info.name, null);
                }
            }
        });
        RxJavaPlugins.setScheduleHandler(task -> {
            Object key = new Object();
            RX_WAITING.put(key, System.currentTimeMillis());
            return () -> {
                RX_WAITING.remove(key);
                Object run = new Object();
                RX_RUNNING.put(run, System.currentTimeMillis());
                try {
                    task.run();
                } finally {
                    RX_RUNNING.remove(run);
                }
            };
        });
    }

    /** Starts the manifest's launcher activity, as the phone's home screen does. */
    public void launchApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        if (info == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        launch.setClassName(app.getPackageName(), info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(launch);
    }

    /** Starts an activity by its intent (the launcher, or a test's own screen). */
    public void launch(Intent intent) {
        guard(this::runServices);
        guard(() -> open(intent, null, -1));
        settle();
    }

    public boolean closed() {
        return stack.isEmpty();
    }

    public Activity activity() {
        return stack.isEmpty() ? null : top().activity;
    }

    // ---------------------------------------------------------------- commands

    /** Carries out one typed command and answers with the screen (or a line saying what went wrong). */
    public String command(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String verb = words[0];
        String rest = words.length > 1 ? words[1].trim() : "";
        if (!asks.isEmpty() && !verb.matches("|screen|wait|shot")) {
            if (verb.equals("back") || verb.equals("tap") && (rest.equals(ALLOW) || rest.equals(DENY))) {
                guard(() -> answer(rest.equals(ALLOW)));
            } else {
                notes.add("the system asks for permissions first: tap " + ALLOW + " or " + DENY);
            }
            verb = "screen";
        }
        switch (verb) {
            case "":
            case "screen":
                break;
            case "tap":
                guard(() -> tap(rest, false));
                break;
            case "longtap":
                guard(() -> tap(rest, true));
                break;
            case "type": {
                String[] p = rest.split(" ", 2);
                guard(() -> type(p[0], p.length > 1 ? p[1] : ""));
                break;
            }
            case "item": {
                String[] p = rest.split("\\s+");
                if (p.length != 2 || !p[1].matches("\\d+")) {
                    notes.add("usage: item <list id> <row, from 0>");
                } else {
                    guard(() -> item(p[0], Integer.parseInt(p[1])));
                }
                break;
            }
            case "back":
                guard(this::back);
                break;
            case "wait":
                if (!rest.matches("\\d+")) {
                    notes.add("usage: wait <ms>");
                } else {
                    waitFor(Long.parseLong(rest));
                }
                break;
            case "walk":
                if (!rest.matches("\\d+")) {
                    notes.add("usage: walk <steps>");
                } else {
                    walk(Integer.parseInt(rest));
                }
                break;
            case "shot":
                if (rest.isEmpty()) {
                    notes.add("usage: shot <file.png>");
                } else {
                    guard(() -> shot(new File(rest)));
                }
                break;
            default:
                notes.add("unknown command: " + verb
                        + " (screen, tap, longtap, type, item, back, wait, walk, shot, quit)");
        }
        guard(this::runServices);
        settle();
        return screen();
    }

    /** The step counter reports its count (as it does to a new listener), then the count after walking. */
    private void walk(int steps) {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        for (float total : new float[] {stepsTaken, stepsTaken += steps}) {
            shadowOf(manager).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[] {total}).build());
        }
    }

    /**
     * The system's part for the app's own services: each one runs, so that binding to it connects at once;
     * one that stopped itself runs anew for the next binding.
     */
    private void runServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Map.Entry<String, Service> running : services.entrySet()) {
            if (running.getValue() != null && !shadowOf(running.getValue()).isStoppedBySelf()) {
                continue;
            }
            Class<? extends Service> type = Class.forName(running.getKey()).asSubclass(Service.class);
            Intent intent = new Intent(app, type);
            Service service = Robolectric.buildService(type, intent).create().get();
            running.setValue(service);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    intent, new ComponentName(app, type), service.onBind(intent));
        }
    }

    private void tap(String what, boolean longTap) {
        View view = find(what, null);
        if (view == null) {
            notes.add("nothing on the screen called \"" + what + "\"");
            return;
        }
        if (!longTap && view instanceof TextView && clickSpan((TextView) view, what)) {
            return;
        }
        View target = view;
        while (target != null && !(longTap ? target.isLongClickable() : target.isClickable())) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) {
            notes.add("\"" + what + "\" does not react to a " + (longTap ? "long tap" : "tap"));
            return;
        }
        if (!target.isEnabled()) {
            notes.add("\"" + what + "\" is disabled");
            return;
        }
        if (longTap) {
            target.performLongClick();
        } else {
            target.performClick();
        }
    }

    /** A tap on a link inside a text (a ClickableSpan whose words are the ones asked for). */
    private static boolean clickSpan(TextView view, String what) {
        if (!(view.getText() instanceof Spanned)) {
            return false;
        }
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            String words = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            if (words.contains(what) || (!words.isEmpty() && what.contains(words) && !text.toString().equals(what))) {
                span.onClick(view);
                return true;
            }
        }
        return false;
    }

    private void type(String id, String text) {
        // a wheel (NumberPicker) is scrolled to the number typed
        View wheel = find(id, NumberPicker.class);
        if (wheel instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) wheel;
            int value = Integer.parseInt(text.trim());
            if (value < picker.getMinValue() || value > picker.getMaxValue()) {
                notes.add("\"" + id + "\" goes from " + picker.getMinValue() + " to " + picker.getMaxValue());
                return;
            }
            picker.setValue(value);
            return;
        }
        View view = find(id, EditText.class);
        if (!(view instanceof EditText)) {
            notes.add("no text field called \"" + id + "\"");
            return;
        }
        if (!view.isEnabled()) {
            notes.add("\"" + id + "\" is disabled");
            return;
        }
        EditText edit = (EditText) view;
        edit.requestFocus();
        // "\n" typed is the Enter key: a new line in a text of several lines, else the keyboard's action key
        String typed = text.replace("\\n", "\n");
        boolean multiLine = (edit.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
        boolean action = !multiLine && typed.endsWith("\n");
        edit.setText(action ? typed.replace("\n", "") : typed);
        edit.setSelection(edit.length());
        if (action) {
            int code = edit.getImeOptions() & EditorInfo.IME_MASK_ACTION;
            edit.onEditorAction(code == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : code);
        }
    }

    private void item(String id, int row) {
        View view = find(id, null);
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (row >= count) {
                notes.add("\"" + id + "\" has " + count + " rows");
                return;
            }
            list.scrollToPosition(row);
            runMain();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
            if (holder == null) {
                notes.add("row " + row + " of \"" + id + "\" could not be shown");
                return;
            }
            holder.itemView.performClick();
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            Adapter adapter = list.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (row >= count) {
                notes.add("\"" + id + "\" has " + count + " rows");
                return;
            }
            list.setSelection(row);
            runMain();
            View child = list.getChildAt(row - list.getFirstVisiblePosition());
            if (child == null) {
                child = adapter.getView(row, null, list);
            }
            list.performItemClick(child, row, adapter.getItemId(row));
        } else {
            notes.add("no list called \"" + id + "\"");
        }
    }

    private void back() {
        List<Win> wins = windows();
        for (int i = wins.size() - 1; i >= 0; i--) {
            Win win = wins.get(i);
            if (win.focusable()) {
                long now = SystemClock.uptimeMillis();
                win.root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                win.root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                return;
            }
        }
        if (!stack.isEmpty()) {
            top().activity.onBackPressed();
        }
    }

    /** Lets time pass on the phone: the clock moves on and the main looper runs what falls due. */
    private void waitFor(long ms) {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + ms;
        while (SystemClock.uptimeMillis() < end && !stack.isEmpty()) {
            long step = Math.min(50, end - SystemClock.uptimeMillis());
            guard(() -> looper.idleFor(Duration.ofMillis(step)));
            runMain();
            if (busy()) {
                settle();
            }
        }
    }

    /** A picture of the screen: every shown window drawn where it lies, dimmed behind dialogs. */
    private void shot(File file) throws IOException {
        android.util.DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        Bitmap screen = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        canvas.drawColor(Color.BLACK);
        for (Win win : windows()) {
            if ((win.params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(255 * win.params.dimAmount), 0, 0, 0));
            }
            int[] at = new int[2];
            win.root.getLocationOnScreen(at);
            if (at[0] == 0 && at[1] == 0 && win.params.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                // Robolectric leaves every window at 0,0: place it by its gravity, as the window manager does
                Rect frame = new Rect();
                int gravity = win.params.gravity == 0 ? Gravity.CENTER : win.params.gravity;
                Gravity.apply(gravity, win.root.getWidth(), win.root.getHeight(),
                        new Rect(0, 0, metrics.widthPixels, metrics.heightPixels), win.params.x, win.params.y, frame);
                at[0] = frame.left;
                at[1] = frame.top;
            }
            Bitmap layer = Bitmap.createBitmap(win.root.getWidth(), win.root.getHeight(), Bitmap.Config.ARGB_8888);
            win.root.draw(new Canvas(layer));
            canvas.drawBitmap(layer, at[0], at[1], null);
            layer.recycle();
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        notes.add("saved " + file.getAbsolutePath());
    }

    // ---------------------------------------------------------------- finding views

    /** A name with the count of the view meant among those it fits: "赛事@2", the second. */
    private static final Pattern NTH = Pattern.compile("(.*\\S)\\s*@([1-9]\\d*)");

    /**
     * A shown view by its id's entry name (or "#" and the id, as the screen shows it; an id with no name
     * by its number only: "#2"), else a text view whose text (or a view whose content description) is the
     * words, else one whose text holds them; topmost window first, and no deeper than the first window
     * that takes all touches (a dialog covers the activity below it). A view on the page in sight comes
     * before one on a page beside it (a pager's other tabs, a closed drawer). "name@n" is the n-th (from 1)
     * view that the name fits in that order (the screen's order on each window); words that end so
     * literally are still found when there are not n such views.
     */
    private View find(String what, Class<?> kind) {
        Matcher nth = NTH.matcher(what);
        if (nth.matches()) {
            View hit = find(nth.group(1), kind, Integer.parseInt(nth.group(2)));
            if (hit != null) {
                return hit;
            }
        }
        return find(what, kind, 1);
    }

    private View find(String what, Class<?> kind, int n) {
        List<Win> wins = windows();
        List<Win> reachable = new ArrayList<>();
        for (int i = wins.size() - 1; i >= 0; i--) {
            reachable.add(wins.get(i));
            if (wins.get(i).touchModal()) {
                break;
            }
        }
        for (int pass = 0; pass < 3; pass++) {
            List<View> hits = new ArrayList<>();
            for (boolean beside : new boolean[] {false, true}) {
                for (Win win : reachable) {
                    find(win.root, what, kind, pass, beside, hits);
                }
            }
            if (!hits.isEmpty()) {
                return hits.size() >= n ? hits.get(n - 1) : null;
            }
        }
        return null;
    }

    private void find(View view, String what, Class<?> kind, int pass, boolean beside, List<View> hits) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (kind == null || kind.isInstance(view)) {
            String text = view instanceof TextView ? String.valueOf(((TextView) view).getText()).trim() : "";
            CharSequence desc = view.getContentDescription();
            String id = idLabel(view);
            boolean hit = pass == 0 ? id != null && (what.equals("#" + id) || what.equals(idName(view)))
                    : pass == 1 ? !text.isEmpty() && text.equals(what) || desc != null && what.contentEquals(desc)
                    : !text.isEmpty() && text.contains(what)
                            || view instanceof EditText && String.valueOf(((EditText) view).getHint()).contains(what);
            if (hit) {
                if (!hits.contains(view)) { // the pages beside come after those in sight, once
                    hits.add(view);
                }
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                int left = child.getLeft() - group.getScrollX();
                if (!beside && (left >= group.getWidth() || left + child.getWidth() <= 0)) {
                    continue; // wholly left or right of its parent: a page beside the one in sight
                }
                if (!hidden(group, i)) {
                    find(child, what, kind, pass, beside, hits);
                }
            }
        }
    }

    /** Wholly behind an opaque sibling drawn above it (a later child, not lower): out of sight and touch. */
    private static boolean hidden(ViewGroup group, int i) {
        View child = group.getChildAt(i);
        for (int j = i + 1; j < group.getChildCount(); j++) {
            View above = group.getChildAt(j);
            Drawable back = above.getBackground();
            if (above.isShown() && back != null && back.getOpacity() == PixelFormat.OPAQUE && above.getZ() >= child.getZ()
                    && above.getLeft() <= child.getLeft() && above.getTop() <= child.getTop()
                    && above.getRight() >= child.getRight() && above.getBottom() >= child.getBottom()) {
                return true;
            }
        }
        return false;
    }

    static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || (id & 0xFF000000) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The id as "#" shows it: its entry name, else its number (an id set in code), else null (no id). */
    static String idLabel(View view) {
        String name = idName(view);
        return name != null || view.getId() == View.NO_ID ? name : String.valueOf(view.getId());
    }

    // ---------------------------------------------------------------- windows

    /** The shown windows of the activity on top (and of those it lets show through), bottom first. */
    private List<Win> windows() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> views = new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
        List<WindowManager.LayoutParams> params =
                new ArrayList<>(ReflectionHelpers.<List<WindowManager.LayoutParams>>getField(global, "mParams"));
        List<Activity> visible = visibleActivities();
        List<Win> wins = new ArrayList<>();
        for (int i = 0; i < views.size() && i < params.size(); i++) {
            View root = views.get(i);
            WindowManager.LayoutParams p = params.get(i);
            if (p.type == WindowManager.LayoutParams.TYPE_TOAST || root.getVisibility() != View.VISIBLE
                    || root.getWidth() == 0 || root.getHeight() == 0) {
                continue;
            }
            Activity owner = owner(root, p);
            if (owner != null ? !visible.contains(owner) : p.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                continue;
            }
            Win win = new Win(root, p, i);
            win.label = label(win, owner);
            wins.add(win);
        }
        wins.sort(Comparator.<Win>comparingInt(w -> w.params.type).thenComparingInt(w -> w.index));
        return wins;
    }

    /** The activity on top and, while it is see-through, the ones it shows beneath it. */
    private List<Activity> visibleActivities() {
        List<Activity> list = new ArrayList<>();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).activity;
            list.add(activity);
            if (!translucent(activity)) {
                break;
            }
        }
        return list;
    }

    private static boolean translucent(Activity activity) {
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        try {
            return a.getBoolean(0, false) || activity.getWindow().isFloating();
        } finally {
            a.recycle();
        }
    }

    /**
     * The activity a window belongs to: its own window, or a dialog or pop-up whose window token is the
     * activity's (or its window's); else the activity its views were made with.
     */
    private Activity owner(View root, WindowManager.LayoutParams params) {
        for (Entry entry : stack) {
            View decor = entry.activity.getWindow().peekDecorView();
            if (decor == root || params.token != null && (decor != null && params.token == decor.getWindowToken()
                    || params.token == ReflectionHelpers.getField(entry.activity, "mToken"))) {
                return entry.activity;
            }
        }
        android.content.Context context = root.getContext();
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private String label(Win win, Activity owner) {
        if (owner != null && owner.getWindow().peekDecorView() == win.root) {
            return "activity " + owner.getClass().getName();
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == win.root) {
                return (isA(dialog.getClass(), "BottomSheet") ? "bottom sheet " : "dialog ") + dialog.getClass().getName();
            }
        }
        if (win.root.getClass().getName().endsWith("PopupDecorView")) {
            Object popup = ReflectionHelpers.getField(win.root, "this$0");
            return "pop-up " + popup.getClass().getName();
        }
        return "window " + win.root.getClass().getName();
    }

    private static boolean isA(Class<?> type, String part) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (c.getSimpleName().contains(part)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- the screen

    /** The screen: each window bottom first with its shown views, then the last toast and any notes. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        if (stack.isEmpty()) {
            out.append("(no activity: the app has closed)\n");
        } else {
            out.append("activity: ").append(top().activity.getClass().getName());
            if (stack.size() > 1) {
                out.append("   (below it:");
                for (int i = stack.size() - 2; i >= 0; i--) {
                    out.append(' ').append(stack.get(i).activity.getClass().getSimpleName());
                }
                out.append(')');
            }
            out.append('\n');
            for (Win win : windows()) {
                out.append("[").append(win.label).append("]\n");
                View content = win.root.findViewById(android.R.id.content);
                if (content instanceof ViewGroup && win.root != content) {
                    ViewGroup group = (ViewGroup) content;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        dump(group.getChildAt(i), 1, out, null);
                    }
                } else {
                    dump(win.root, 1, out, null);
                }
            }
        }
        for (Ask ask : asks) {
            out.append("[system: permission request]\n  TextView \"").append(String.join(", ", ask.names))
                    .append("\"\n  Button \"").append(ALLOW).append("\" [tap]\n  Button \"").append(DENY).append("\" [tap]\n");
        }
        int count = ShadowToast.shownToastCount();
        if (count > 0) {
            out.append("toast: \"").append(toastText()).append('"')
                    .append(count > toastsSeen ? " (new)" : "").append('\n');
            toastsSeen = count;
        }
        for (String note : notes) {
            out.append("! ").append(note).append('\n');
        }
        notes.clear();
        return out.toString();
    }

    private static String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        Toast toast = ShadowToast.getLatestToast();
        if ((text == null || text.isEmpty()) && toast != null && toast.getView() != null) {
            StringBuilder sb = new StringBuilder();
            collectText(toast.getView(), sb);
            text = sb.toString().trim();
        }
        return text == null ? "" : escape(text);
    }

    private static void collectText(View view, StringBuilder sb) {
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private static void dump(View view, int depth, StringBuilder out, String row) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String id = idName(view);
        String text = null;
        if (view instanceof TextView) {
            text = ((TextView) view).getText().toString();
        }
        if (id == null && (text == null || text.isEmpty())
                && !(view instanceof EditText && ((EditText) view).getHint() != null)
                && (view.getContentDescription() == null || view.getContentDescription().length() == 0)) {
            id = idLabel(view); // an id set in code, with no name, on a view with nothing else to be named by
        }
        boolean plainGroup = view instanceof ViewGroup && idName(view) == null && row == null && !view.isClickable()
                && view.getContentDescription() == null;
        int childDepth = depth;
        if (!plainGroup) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                line.append("  ");
            }
            if (row != null) {
                line.append(row).append(": ");
            }
            line.append(view.getClass().getSimpleName().isEmpty() ? view.getClass().getName() : view.getClass().getSimpleName());
            if (id != null) {
                line.append(" #").append(id);
            }
            if (text != null && !text.isEmpty()) {
                line.append(" \"").append(escape(text)).append('"');
            }
            if (view instanceof EditText && (text == null || text.isEmpty()) && ((EditText) view).getHint() != null) {
                line.append(" hint \"").append(escape(((EditText) view).getHint().toString())).append('"');
            }
            if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
                line.append(" desc \"").append(escape(view.getContentDescription().toString())).append('"');
            }
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                line.append(" (").append(((RecyclerView) view).getAdapter().getItemCount()).append(" rows)");
            } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
                line.append(" (").append(((AdapterView<?>) view).getAdapter().getCount()).append(" rows)");
            }
            List<String> flags = new ArrayList<>();
            if (view.isClickable()) {
                flags.add("tap");
            }
            if (view.isLongClickable() && view.hasOnLongClickListeners()) {
                flags.add("longtap");
            }
            if (view instanceof Checkable) {
                flags.add(((Checkable) view).isChecked() ? "checked" : "unchecked");
            }
            if (view.isSelected()) {
                flags.add("selected");
            }
            if (!view.isEnabled()) {
                flags.add("disabled");
            }
            if (!flags.isEmpty()) {
                line.append(" [").append(String.join(", ", flags)).append(']');
            }
            out.append(line).append('\n');
            childDepth = depth + 1;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                String childRow = null;
                if (view instanceof RecyclerView) {
                    int position = ((RecyclerView) view).getChildAdapterPosition(child);
                    childRow = position == RecyclerView.NO_POSITION ? null : "row " + position;
                } else if (view instanceof AbsListView) {
                    childRow = "row " + (((AbsListView) view).getFirstVisiblePosition() + i);
                }
                if (!hidden(group, i)) {
                    dump(child, childDepth, out, childRow);
                }
            }
        }
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\n", "\\n").replace("\"", "\\\"");
    }

    // ---------------------------------------------------------------- the activity manager

    private Entry top() {
        return stack.get(stack.size() - 1);
    }

    /** Runs the main looper and follows what it started and finished, until nothing more happens. */
    private void runMain() {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        for (int round = 0; round < 100; round++) {
            guard(looper::idle);
            guard(this::computeScrolls);
            boolean changed = false;
            try {
                changed = follow();
            } catch (RuntimeException e) {
                appError(e);
            }
            if (!changed && looper.isIdle()) {
                return;
            }
        }
    }

    /** What a drawn frame does for views that scroll by themselves (a pager sliding to a tab): none is drawn here. */
    private void computeScrolls() {
        for (Win win : windows()) {
            computeScroll(win.root);
        }
    }

    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Idles the main looper while the app's background work goes on (a request on its way, a file being
     * read) and comes back, for at most SETTLE_MS of real time; and lets the clock run through the frames
     * of what is moving on the screen (a bottom sheet sliding in), for at most FRAMES_MS.
     */
    public void settle() {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        long end = System.currentTimeMillis() + SETTLE_MS;
        long frames = SystemClock.uptimeMillis() + FRAMES_MS;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            runMain();
            long next = looper.getNextScheduledTaskTime().toMillis();
            if (next != 0 && next - SystemClock.uptimeMillis() <= FRAME_MS && next <= frames) {
                guard(() -> looper.idleFor(Duration.ofMillis(Math.max(1, next - SystemClock.uptimeMillis()))));
                quiet = 0;
                continue;
            }
            quiet = looper.isIdle() && !busy() ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        runMain();
    }

    /**
     * Whether the app's background work is under way: an RxJava task just scheduled or running (a
     * request), or a worker thread of RxJava, coroutines, OkHttp or Glide at work.
     */
    private static boolean busy() {
        long now = System.currentTimeMillis();
        RX_WAITING.values().removeIf(since -> now - since > 200);
        if (!RX_WAITING.isEmpty() || RX_RUNNING.values().stream().anyMatch(since -> now - since < 10_000)) {
            return true;
        }
        ThreadGroup group = Thread.currentThread().getThreadGroup();
        while (group.getParent() != null) {
            group = group.getParent();
        }
        Thread[] threads = new Thread[group.activeCount() + 16];
        int n = group.enumerate(threads, true);
        for (int i = 0; i < n; i++) {
            Thread t = threads[i];
            if (t != Thread.currentThread() && t.getState() == Thread.State.RUNNABLE
                    && WORKERS.matcher(t.getName()).matches()) {
                return true;
            }
        }
        return false;
    }

    /** Starts what was asked to start, then closes what finished. */
    private boolean follow() {
        ShadowInstrumentation instrumentation =
                shadowOf(androidx.test.platform.app.InstrumentationRegistry.getInstrumentation());
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        while ((next = ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult")) != null) {
            ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivity");
            ShadowActivity.IntentForResult started = next;
            Entry requester = stack.isEmpty() ? null : top();
            guard(() -> open(started.intent, requester, started.requestCode));
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && stack.get(i).activity.isFinishing()) {
                close(i);
                changed = true;
            }
        }
        return changed;
    }

    private void open(Intent intent, Entry requester, int requestCode) throws ReflectiveOperationException, IOException {
        Application app = RuntimeEnvironment.getApplication();
        if (REQUEST_PERMISSIONS.equals(intent.getAction()) && requester != null) {
            String[] names = intent.getStringArrayExtra(PERMISSION_NAMES);
            // who asked (the activity, or its fragment) as the instrumentation recorded it; it keeps one per
            // kind of intent, the latest: right while the prompts up at once come from one asker (the code is exact)
            Object sent = ReflectionHelpers.callInstanceMethod(
                    shadowOf(androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()),
                    "getTargetAndRequestCodeForIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
            String target = ReflectionHelpers.getField(sent, "target");
            asks.add(new Ask(requester, target, requestCode, names == null ? new String[0] : names));
            if (Arrays.stream(asks.get(asks.size() - 1).names).allMatch(
                    name -> app.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED)) {
                answer(true);
            }
            return;
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && requester != null) {
            takePhoto(intent, requester);
            return;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null) {
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            notes.add("the app asked the phone to open " + describe(intent) + ": no app here answers it");
            return;
        }
        Class<? extends Activity> type =
                Class.forName(component.getClassName(), false, Phone.class.getClassLoader()).asSubclass(Activity.class);
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = app.getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (Exception e) {
            // not in the manifest: a standard activity
        }
        int flags = intent.getFlags();
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                drop(stack.size() - 1);
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            int at = -1;
            for (int i = stack.size() - 1; i >= 0 && at < 0; i--) {
                if (stack.get(i).activity.getClass() == type) {
                    at = i;
                }
            }
            if (at >= 0) {
                while (stack.size() - 1 > at) {
                    drop(stack.size() - 1);
                }
                if (singleTop) {
                    renew(intent);
                    return;
                }
                drop(at);
            }
        } else if (singleTop && !stack.isEmpty() && top().activity.getClass() == type) {
            renew(intent);
            return;
        }

        Entry below = stack.isEmpty() ? null : top();
        if (below != null && below.resumed) {
            below.controller.pause();
            below.resumed = false;
        }
        Entry entry = new Entry(Robolectric.buildActivity(type, intent), requester, requestCode);
        stack.add(entry);
        entry.controller.create().start().postCreate(null);
        entry.started = true;
        entry.controller.resume().visible().topActivityResumed(true).windowFocusChanged(true);
        entry.resumed = true;
        if (below != null && below.started && !translucent(entry.activity)) {
            below.controller.windowFocusChanged(false).saveInstanceState(new Bundle()).stop();
            below.started = false;
        }
    }

    /**
     * The phone's camera app: its screen comes over the app's, takes a photo into the file the app named
     * (EXTRA_OUTPUT, through the content resolver) and closes with RESULT_OK, as a user's shot does.
     */
    private void takePhoto(Intent intent, Entry requester) throws IOException {
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                Gallery.photo("拍照", 0xFF5B6B7A).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        if (requester.resumed) {
            requester.controller.pause();
            requester.resumed = false;
        }
        if (requester.started) {
            requester.controller.windowFocusChanged(false).saveInstanceState(new Bundle()).stop();
            requester.started = false;
        }
        requester.results.add(new Object[] {-1, Activity.RESULT_OK, null, intent});
        if (requester == top()) {
            bringBack(requester, null);
        }
    }

    /** A single-top activity brought back to the top gets the intent through onNewIntent. */
    private void renew(Intent intent) {
        Entry entry = top();
        if (entry.resumed) {
            entry.controller.pause();
            entry.resumed = false;
        }
        bringBack(entry, intent);
    }

    private void bringBack(Entry entry, Intent intent) {
        if (!entry.started) {
            entry.controller.restart();
            entry.started = true;
        }
        if (intent != null) {
            entry.controller.newIntent(intent);
        }
        for (Object[] result : entry.results) {
            if (result.length > 3) { // to the activity or fragment that sent the request (result[3])
                shadowOf(entry.activity).receiveResult((Intent) result[3], (Integer) result[1], (Intent) result[2]);
            } else {
                shadowOf(entry.activity).internalCallDispatchActivityResult(
                        null, (Integer) result[0], (Integer) result[1], (Intent) result[2]);
            }
        }
        entry.results.clear();
        entry.controller.resume().topActivityResumed(true).windowFocusChanged(true);
        entry.resumed = true;
    }

    /** An activity that finished: it goes, its result goes to the one that asked, the one below comes back. */
    private void close(int index) {
        Entry entry = stack.get(index);
        boolean wasTop = index == stack.size() - 1;
        if (entry.requestCode >= 0 && entry.requester != null && stack.contains(entry.requester)) {
            ShadowActivity shadow = shadowOf(entry.activity);
            entry.requester.results.add(new Object[] {entry.requestCode, shadow.getResultCode(), shadow.getResultIntent()});
        }
        if (entry.resumed) {
            entry.controller.pause();
            entry.resumed = false;
        }
        stack.remove(index);
        if (wasTop && !stack.isEmpty() && !top().activity.isFinishing()) {
            bringBack(top(), null);
        }
        if (entry.started) {
            entry.controller.stop();
        }
        entry.controller.destroy();
    }

    /** An activity cleared away by a launch flag or launch mode. */
    private void drop(int index) {
        Entry entry = stack.remove(index);
        entry.activity.finish();
        if (entry.resumed) {
            entry.controller.pause();
        }
        if (entry.started) {
            entry.controller.stop();
        }
        entry.controller.destroy();
    }

    /** The permission prompt answered: the permissions granted or denied, and the answer to the app. */
    private void answer(boolean allow) {
        Ask ask = asks.remove(asks.size() - 1);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        if (allow) {
            app.grantPermissions(ask.names);
        } else {
            app.denyPermissions(ask.names);
        }
        int[] results = new int[ask.names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent data = new Intent().putExtra(PERMISSION_NAMES, ask.names).putExtra(PERMISSION_RESULTS, results);
        if (stack.contains(ask.entry)) {
            // to the activity or to the fragment that asked (the request's target), by the request's code
            shadowOf(ask.entry.activity).internalCallDispatchActivityResult(
                    ask.target, ask.requestCode, Activity.RESULT_OK, data);
        }
    }

    private static String describe(Intent intent) {
        StringBuilder sb = new StringBuilder();
        sb.append(intent.getAction() == null ? "an intent" : intent.getAction());
        if (intent.getData() != null) {
            sb.append(' ').append(intent.getData());
        }
        if (intent.getComponent() != null) {
            sb.append(' ').append(intent.getComponent().flattenToShortString());
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- errors

    private interface Step {
        void run() throws Exception;
    }

    private void guard(Step step) {
        try {
            step.run();
        } catch (Exception | LinkageError | AssertionError e) {
            appError(e);
        }
    }

    /** The app threw: say so with the app's own frames, and go on (the phone keeps running). */
    private void appError(Throwable e) {
        StringBuilder sb = new StringBuilder("the app threw ").append(e);
        Throwable cause = e;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
            sb.append("\n    caused by ").append(cause);
        }
        int shown = 0;
        for (StackTraceElement frame : cause.getStackTrace()) {
            String name = frame.getClassName();
            if (name.startsWith("com.quaderen") && !name.startsWith("com.quaderen.greathealth.start") && shown < 6) {
                sb.append("\n    at ").append(frame);
                shown++;
            }
        }
        notes.add(sb.toString());
    }
}
