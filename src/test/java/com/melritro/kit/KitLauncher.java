package com.melritro.kit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowService;

import com.unionpay.mobile.android.nocard.utils.PaymentServer;
import com.unionpay.uppay.PayActivity;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import app.model2.TextItemApi;
import app.payment.ApduResponse;
import app.payment.ApduUtils;
import app.payment.PaymentPlugin;
import app.payment.TaskCallback;
import standin.SmartCard;
import webbridge.ConfigServer;

/**
 * The start: the host's part around the real MainActivity. It starts the activity, then reads
 * the lines of the file named by -Dkit.script, each one thing the Dart side, the page or the user
 * does, and prints the replies and what the program then starts or finishes.
 *
 * <pre>
 * call CHANNEL METHOD [ARG]   the Dart side calls METHOD on CHANNEL; ARG is JSON, or 5000L for a Long
 * page URL                    the page in the top activity navigates to URL
 * js OBJECT.METHOD ARG        the page calls a JS interface method with the string ARG (a JSON
 *                             array of strings for a method of several)
 * back                        the user presses back
 * wait MS                     MS milliseconds pass
 * tap TEXT                    the user taps the view showing TEXT (on the newest dialog or popup,
 *                             or beneath a popup that lets touches through); not when disabled
 * type LABEL TEXT             the user types TEXT into the field labelled LABEL (its hint, or the
 *                             field beside the label); a LABEL with spaces is written in quotes
 * show                        prints the texts the top screen shows
 * card LABEL PAN              the user holds a chip card with that label and number to the phone
 * configs JSON                the config server serves the configuration array JSON from now on
 * </pre>
 *
 * The phone has NFC, switched on, and can emulate cards (HCE).
 */
@RunWith(RobolectricTestRunner.class)
public class KitLauncher {

    /** A running activity and, when it was started for a result, who asked. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity parent;
        final Intent request;

        Screen(ActivityController<? extends Activity> controller, Activity parent, Intent request) {
            this.controller = controller;
            this.parent = parent;
            this.request = request;
        }
    }

    private final Deque<Screen> screens = new ArrayDeque<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private final Map<Class<?>, Integer> lastStartIds = new HashMap<>();
    private final StringBuilder out = new StringBuilder();
    private final Map<WebView, String> scripts = new HashMap<>();
    private final Map<WebView, String> loads = new HashMap<>();
    private final Set<Thread> hostThreads = new HashSet<>();
    private boolean movedBack;

    @Test
    public void run() throws Exception {
        System.out.print(start());
        for (String line : Files.readAllLines(Paths.get(System.getProperty("kit.script")))) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                System.out.print("> " + line + "\n" + perform(line));
            }
        }
    }

    /** Starts MainActivity, as the launcher icon does, and says what its engine holds. */
    public String start() {
        return start(true);
    }

    /**
     * The same, on a phone with or without the other apps the pay binds (StandInApps), with a new
     * run's payment and config servers.
     */
    public String start(boolean otherApps) {
        hostThreads.addAll(Thread.getAllStackTraces().keySet());
        PaymentServer.reset();
        ConfigServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        if (otherApps) {
            StandInApps.install(app);
        }
        open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), null);
        print("engine plugins: " + main().getFlutterEngine().getPlugins());
        return flush();
    }

    /** Does one line of the script and returns what it printed. */
    public String perform(String line) throws Exception {
        String[] words = line.trim().split(" ", 4);
        switch (words[0]) {
            case "call":
                call(words[1], words[2], words.length > 3 ? decode(words[3]) : null);
                break;
            case "page":
                navigate(words[1]);
                break;
            case "js":
                js(words[1], line.trim().split(" ", 3)[2]);
                break;
            case "back":
                View focused = focusable();
                focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "tap":
                tap(line.trim().split(" ", 2)[1]);
                break;
            case "type":
                String[] field = labelled(line.trim().substring(5));
                type(field[0], field[1]);
                break;
            case "show":
                print("shows: " + String.join(" | ", texts(windows().get(0), new ArrayList<String>())));
                break;
            case "card":
                String[] card = labelled(line.trim().substring(5));
                hold(card[0], card[1]);
                break;
            case "configs":
                ConfigServer.serve(line.trim().split(" ", 2)[1], "");
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(words[1])));
                break;
            default:
                throw new IllegalArgumentException("unknown verb: " + words[0]);
        }
        settle();
        return flush();
    }

    public FlutterActivity main() {
        return (FlutterActivity) screens.getLast().controller.get();
    }

    public Activity top() {
        return screens.getFirst().controller.get();
    }

    /**
     * The windows the user sees, the newest first: the dialogs and popups opened over the top
     * activity, then the activity.
     */
    private List<View> windows() {
        View activity = top().getWindow().getDecorView();
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> shown = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && all.get(i) != activity; i--) {
            if (all.get(i).getVisibility() == View.VISIBLE) {
                shown.add(all.get(i));
            }
        }
        shown.add(activity);
        return shown;
    }

    /** The newest shown window that takes focus, which gets the keys: a dialog, a popup or the activity. */
    private View focusable() {
        for (View window : windows()) {
            if ((((WindowManager.LayoutParams) window.getLayoutParams()).flags
                    & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                return window;
            }
        }
        return top().getWindow().getDecorView();
    }

    /**
     * The view showing text where the user can touch it: on the newest window, or on one beneath
     * windows that let touches outside them through (a popup that takes no focus, as a keypad).
     * Of several views showing text on a window, the one a tap acts on.
     */
    private View reachable(String text) {
        for (View window : windows()) {
            View view = null;
            for (View shown : withText(window, text, new ArrayList<View>())) {
                if (view == null || !acts(view) && acts(shown)) {
                    view = shown;
                }
            }
            int flags = ((WindowManager.LayoutParams) window.getLayoutParams()).flags;
            if (view != null || (flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                return view;
            }
        }
        return null;
    }

    /** LABEL REST, where a LABEL with spaces is written in quotes. */
    private static String[] labelled(String text) {
        String[] parts = text.split(text.charAt(0) == '"' ? "\" " : " ", 2);
        parts[0] = parts[0].replace("\"", "");
        return parts;
    }

    private void tap(String text) {
        View view = reachable(text);
        if (view == null) {
            throw new IllegalStateException("nothing shows " + text);
        }
        for (View inside = view; inside != null;
                inside = inside.getParent() instanceof View ? (View) inside.getParent() : null) {
            if (!inside.isEnabled()) {
                print(text + " is disabled");
                return;
            }
        }
        View target = view;
        while (!target.hasOnClickListeners() && !(target instanceof CompoundButton) && target.getParent() instanceof View
                && !(target.getParent() instanceof AdapterView)) {
            target = (View) target.getParent();
        }
        if (!target.hasOnClickListeners() && target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else {
            target.performClick();
        }
    }

    private void type(String label, String text) {
        View view = reachable(label);
        EditText field = view instanceof EditText ? (EditText) view : null;
        while (field == null && view != null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            field = find(view, EditText.class);
        }
        if (field == null) {
            throw new IllegalStateException("no field labelled " + label);
        }
        field.requestFocus();
        field.setText(text);
        print(label + " holds " + field.getText());
    }

    /** Whether a tap acts on view: it is clickable, has a click listener or is a row of a list. */
    private static boolean acts(View view) {
        return view.isClickable() || view.hasOnClickListeners() || view.getParent() instanceof AdapterView;
    }

    /** The shown views whose text or hint is text, in layout order. */
    private static List<View> withText(View view, String text, List<View> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString().trim())
                || ((TextView) view).getHint() != null && text.equals(((TextView) view).getHint().toString()))) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                withText(group.getChildAt(i), text, into);
            }
        }
        return into;
    }

    /** The texts of the shown views, in layout order. */
    private static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (text.isEmpty() && ((TextView) view).getHint() != null) {
                text = "[" + ((TextView) view).getHint() + "]";
            }
            if (!text.isEmpty()) {
                into.add(text.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), into);
            }
        }
        return into;
    }

    private void call(String channel, final String method, Object argument) {
        final boolean[] answered = new boolean[1];
        main().getFlutterEngine().getDartExecutor().getBinaryMessenger().send(channel,
                new MethodCall(method, argument), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answered[0] = true;
                        print("reply " + method + ": " + text(result));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        answered[0] = true;
                        print("reply " + method + ": error " + errorCode + " " + errorMessage);
                    }

                    @Override
                    public void notImplemented() {
                        answered[0] = true;
                        print("reply " + method + ": not implemented");
                    }
                });
        if (!answered[0]) {
            print("no reply yet to " + method);
        }
    }

    /** The page navigates: the web view's client may take the URL over, else it loads. */
    private void navigate(String url) {
        WebView webView = webView();
        if (!shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url)) {
            webView.loadUrl(url);
            print("page loads " + url);
        }
    }

    /** A method of several strings takes ARG as a JSON array of them (null for a missing one). */
    private void js(String name, String argument) throws Exception {
        String[] parts = name.split("\\.", 2);
        Object bridge = shadowOf(webView()).getJavascriptInterface(parts[0]);
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(parts[1]) && method.getParameterCount() == 1) {
                method.invoke(bridge, argument);
            } else if (method.getName().equals(parts[1])) {
                JSONArray values = new JSONArray(argument);
                Object[] strings = new Object[values.length()];
                for (int i = 0; i < strings.length; i++) {
                    strings[i] = values.isNull(i) ? null : values.getString(i);
                }
                method.invoke(bridge, strings);
            }
        }
    }

    /**
     * A chip card is held to the phone's NFC area: the pay reads it as a tapped card. A number
     * starting with 62 carries the debit application the pay takes, any other an international one.
     */
    private void hold(String label, String pan) {
        SmartCard card = new SmartCard(pan.startsWith("62") ? "A000000333010101" : "A0000000041010", label, pan,
                "281231", "ZHANG/SAN");
        if (top() instanceof PayActivity) {
            ((PayActivity) top()).readCard(new CardReader(card));
        }
    }

    /** A card held to the phone: answers the directory of its one application, then as the card. */
    private static final class CardReader implements PaymentPlugin {
        private final SmartCard card;

        CardReader(SmartCard card) {
            this.card = card;
        }

        @Override
        public byte[] processBytes(byte[] data, int timeout) {
            String apdu = ApduUtils.bytesToHex(data);
            return ApduUtils.hexToBytes(apdu.contains(SmartCard.PPSE)
                    ? SmartCard.directory(Collections.singletonList(card)) : card.process(apdu));
        }

        @Override public void close() { }
        @Override public void initialize(TaskCallback callback, Context context) { }
        @Override public void open() { }
        @Override public ArrayList<TextItemApi> parseApplications(ApduResponse response) { return null; }
        @Override public void release() { }
        @Override public void reset() { }
        @Override public String transformString(String value) { return value; }
    }

    private WebView webView() {
        return find(top().getWindow().getDecorView(), WebView.class);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs what the program posted and plays the system's part until nothing more happens: no
     * thread of the program has work outstanding (for a minute at the most) and nothing has
     * started or finished for a few rounds in a row.
     */
    private void settle() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        int quiet = 0;
        long deadline = System.currentTimeMillis() + 60000;
        while (quiet < 5) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean working = false;
            for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                working |= thread.getKey() != Thread.currentThread() && !hostThreads.contains(thread.getKey())
                        && outstanding(thread.getKey().getState(), thread.getValue());
            }
            quiet = working && System.currentTimeMillis() < deadline ? 0 : quiet + 1;
            Thread.sleep(10);
            for (Screen screen : screens) {
                WebView page = find(screen.controller.get().getWindow().getDecorView(), WebView.class);
                String script = page == null ? null : shadowOf(page).getLastEvaluatedJavascript();
                if (script != null && !script.equals(scripts.put(page, script))) {
                    print("page runs " + script);
                }
                String loaded = page == null ? null : shadowOf(page).getLastLoadedUrl();
                if (loaded != null && loaded.startsWith("javascript:") && !loaded.equals(loads.put(page, loaded))) {
                    print("page runs " + loaded);
                }
            }
            if (!movedBack && !screens.isEmpty() && shadowOf(main()).isTaskMovedToBack()) {
                movedBack = true;
                print("moved task to back");
            }
            ShadowActivity.IntentForResult started;
            while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
                quiet = 0;
                Class<?> type = ownClass(started.intent);
                if (type == null) {
                    print("asked the system for " + started.intent.getAction());
                } else {
                    open(type.asSubclass(Activity.class), started.intent, started.requestCode >= 0 ? top() : null);
                }
            }
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                quiet = 0;
                startService(service);
            }
            Iterator<Map.Entry<Class<?>, ServiceController<? extends Service>>> running =
                    services.entrySet().iterator();
            while (running.hasNext()) {
                Map.Entry<Class<?>, ServiceController<? extends Service>> entry = running.next();
                ShadowService shadow = shadowOf(entry.getValue().get());
                int stopId = shadow.getStopSelfId();
                if (shadow.isStoppedBySelf() && (stopId == 0 || stopId == lastStartIds.get(entry.getKey()))) {
                    entry.getValue().destroy();
                    running.remove();
                    print("stopped service " + entry.getKey().getName());
                }
            }
            if (!screens.isEmpty() && top().isFinishing()) {
                quiet = 0;
                finishTop();
            }
        }
    }

    /**
     * Whether a thread has work outstanding: it runs, or waits for an answer (a bound service's,
     * a lock's, another thread's). One that sleeps (a countdown) or waits for new work (an idle
     * looper, pool or timer) has none.
     */
    private static boolean outstanding(Thread.State state, StackTraceElement[] stack) {
        if (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED || state == Thread.State.NEW) {
            return true;
        }
        if (stack.length == 0 || stack[0].getClassName().equals("java.lang.Thread") && stack[0].getMethodName().equals("sleep")) {
            return false;
        }
        for (StackTraceElement frame : stack) {
            if (IDLE.contains(frame.getClassName() + "." + frame.getMethodName())) {
                return false;
            }
        }
        return true;
    }

    /** Where a thread waits for new work. */
    private static final Set<String> IDLE = Set.of("android.os.MessageQueue.next",
            "java.util.concurrent.ThreadPoolExecutor.getTask", "java.util.TimerThread.mainLoop",
            "java.lang.ref.ReferenceQueue.remove");

    private void open(Class<? extends Activity> type, Intent intent, Activity parent) {
        print("started activity " + type.getName() + " " + extras(intent.getExtras()));
        screens.push(new Screen(Robolectric.buildActivity(type, intent).setup(), parent, intent));
    }

    private void finishTop() {
        Screen screen = screens.pop();
        Activity activity = screen.controller.get();
        ShadowActivity shadow = shadowOf(activity);
        Intent result = shadow.getResultIntent();
        print("finished activity " + activity.getClass().getName() + " "
                + (shadow.getResultCode() == Activity.RESULT_OK ? "RESULT_OK" : "RESULT_CANCELED")
                + " " + extras(result == null ? null : result.getExtras()));
        screen.controller.pause().stop().destroy();
        if (screen.parent != null) {
            shadowOf(screen.parent).receiveResult(screen.request, shadow.getResultCode(), result);
        }
    }

    private void startService(Intent intent) {
        Class<?> component = ownClass(intent);
        if (component == null) {
            print("asked the system for service " + intent);
            return;
        }
        Class<? extends Service> type = component.asSubclass(Service.class);
        print("started service " + type.getName() + " " + extras(intent.getExtras()));
        ServiceController<? extends Service> controller = services.get(type);
        if (controller == null) {
            controller = Robolectric.buildService(type, intent).create();
            services.put(type, controller);
        }
        int startId = lastStartIds.getOrDefault(type, 0) + 1;
        lastStartIds.put(type, startId);
        controller.withIntent(intent).startCommand(0, startId);
    }

    /** The app's own class an intent names, or null when it is meant for another app. */
    private static Class<?> ownClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException | NullPointerException e) {
            return null;
        }
    }

    /** A script argument: JSON, or digits followed by L for a Long. */
    private static Object decode(String text) throws Exception {
        if (text.matches("-?\\d+L")) {
            return Long.parseLong(text.substring(0, text.length() - 1));
        }
        return plain(new JSONTokener(text).nextValue());
    }

    /** JSON objects and arrays become maps and lists, as the channel codec delivers them. */
    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    private static String text(Object value) {
        if (value == null) {
            return "null";
        }
        return value instanceof String ? JSONObject.quote((String) value) : JSONObject.wrap(value).toString();
    }

    private static String extras(Bundle bundle) {
        StringBuilder text = new StringBuilder("{");
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                text.append(text.length() > 1 ? ", " : "").append(key).append('=').append(
                        value == null || value instanceof String || value instanceof Number
                                ? value : value.getClass().getSimpleName());
            }
        }
        return text.append('}').toString();
    }

    private void print(String line) {
        out.append(line).append('\n');
    }

    private String flush() {
        String text = out.toString();
        out.setLength(0);
        return text;
    }
}
