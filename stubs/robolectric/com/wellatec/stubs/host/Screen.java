/*
 * Plays the device for tests under Robolectric. Each step runs scheduled jobs, hands the
 * connectivity broadcast to new receivers, advances the main looper by ten milliseconds, draws the
 * shown windows and then sleeps as long, so idle and idleUntil keep the looper's clock near the
 * real one. Activity switches hide and then show again the caller's windows, which COVERED_WINDOWS
 * keeps per started activity.
 */
package com.wellatec.stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in, not part of the app: what the device does for a user under Robolectric. It starts
 * the app's launcher activity as the manifest declares it, lets time pass on the main thread until
 * something shows, reads the texts of every window on screen (the activity and its dialogs), taps
 * views, and draws the screen into a PNG (with Robolectric's native graphics).
 */
public final class Screen {

    private static final long STEP_MILLIS = 10;
    private static final Map<Activity, List<View>> COVERED_WINDOWS = new WeakHashMap<>();
    private static final AtomicInteger BACKGROUND_TASKS = new AtomicInteger();
    private static final Set<BroadcastReceiver> TOLD_RECEIVERS = Collections.newSetFromMap(new WeakHashMap<>());
    private static final Map<Integer, JobInfo> STARTED_JOBS = new HashMap<>();
    private static final Map<Integer, JobService> RUNNING_JOBS = new HashMap<>();

    private Screen() {
    }

    /**
     * On a device connected to Wi-Fi (Robolectric's default network is a slow mobile one), builds,
     * creates, starts and resumes the activity that the manifest names for the launcher.
     *
     * @return The controller of the started activity.
     */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        final Context context = RuntimeEnvironment.getApplication();
        watchBackgroundTasks();
        STARTED_JOBS.clear();
        RUNNING_JOBS.clear();
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup();
    }

    /**
     * Starts the activity of this app that the running one asked for last, as the device does:
     * the caller is paused and stopped, the new one created, started and resumed.
     *
     * @return The controller of the started activity.
     */
    public static ActivityController<? extends Activity> startNextActivity(ActivityController<? extends Activity> caller)
            throws ClassNotFoundException {
        final Intent intent = shadowOf(caller.get()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            throw new AssertionError("No activity of the app was started: " + intent);
        }
        caller.pause();
        final List<View> covered = windows();
        final Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        final ActivityController<? extends Activity> started = Robolectric.buildActivity(activity, intent).setup();
        caller.stop();
        // the caller's windows (its own and its dialogs) are no longer on screen
        for (View window : covered) {
            window.setVisibility(View.INVISIBLE);
        }
        COVERED_WINDOWS.put(started.get(), covered);
        return started;
    }

    /**
     * Once the started activity finished, brings the caller back as the device does, handing it
     * the result if it asked for one.
     */
    public static void returnFrom(ActivityController<? extends Activity> started, ActivityController<? extends Activity> caller) {
        started.pause();
        final ShadowActivity finished = shadowOf(started.get());
        try {
            // The result arrives here before the caller restarts, while the device delivers
            // onActivityResult just before onResume.
            shadowOf(caller.get()).receiveResult(started.getIntent(), finished.getResultCode(), finished.getResultIntent());
        } catch (RuntimeException notForResult) {
            // started with startActivity(): no result to hand back
        }
        for (View window : COVERED_WINDOWS.remove(started.get())) {
            window.setVisibility(View.VISIBLE);
        }
        caller.restart().start().resume();
        started.stop().destroy();
    }

    /**
     * From now on (in this test) counts the app's AsyncTasks that are queued or running; they still
     * run one after the other on AsyncTask's serial executor, as the app starts them all.
     */
    public static void watchBackgroundTasks() {
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            BACKGROUND_TASKS.incrementAndGet();
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    BACKGROUND_TASKS.decrementAndGet();
                }
            });
        });
    }

    /**
     * @return Whether no watched AsyncTask is queued or running, and the main thread has handled the
     * results of those that ran.
     */
    public static boolean backgroundTasksDone() {
        if (BACKGROUND_TASKS.get() != 0) {
            return false;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return BACKGROUND_TASKS.get() == 0;
    }

    /**
     * Runs the main thread, its clock following the real one, for a while.
     */
    public static void idle(long millis) {
        final long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Runs the main thread, its clock following the real one, until the condition holds.
     *
     * @throws AssertionError if it does not hold within the timeout; the texts on screen are named.
     */
    public static void idleUntil(String what, long timeoutMillis, BooleanSupplier condition) {
        final long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what + "; on screen: " + texts());
            }
            step();
        }
    }

    private static void step() {
        runScheduledJobs();
        tellNewConnectivityReceivers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
        drawFrame();
        try {
            Thread.sleep(STEP_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Draws the windows on screen, as the device does for each frame (Robolectric does not), so that
     * what runs as frames are drawn goes on: view animations (the pull-to-refresh spinner, at whose
     * end the app hears of the refresh) and scrolling (the drawer sliding open).
     */
    private static void drawFrame() {
        for (View window : windows()) {
            if (window.getWidth() > 0 && window.getHeight() > 0) {
                ReflectionHelpers.setField(ReflectionHelpers.getField(window, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
                window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /**
     * Runs the jobs that the app scheduled, as the device's job scheduler does (Robolectric only
     * keeps them): each job's service is created and started; a job scheduled again under the same
     * id stops the running one first, and so does cancelling it. A started job keeps running (its
     * service returned true).
     */
    private static void runScheduledJobs() {
        // Constraints, delays and periods are ignored: every pending job starts on the next step.
        // The service gets null where the device passes JobParameters, and jobFinished is never
        // heard.
        final List<JobInfo> jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs();
        final Set<Integer> cancelled = new HashSet<>(RUNNING_JOBS.keySet());
        for (JobInfo job : jobs) {
            cancelled.remove(job.getId());
        }
        for (Integer id : cancelled) {
            STARTED_JOBS.remove(id);
            RUNNING_JOBS.remove(id).onStopJob(null);
        }
        for (JobInfo job : jobs) {
            if (STARTED_JOBS.get(job.getId()) == job) {
                continue;
            }
            final JobService running = RUNNING_JOBS.remove(job.getId());
            if (running != null) {
                running.onStopJob(null);
            }
            try {
                final JobService service = Robolectric.buildService(
                        Class.forName(job.getService().getClassName()).asSubclass(JobService.class)).create().get();
                STARTED_JOBS.put(job.getId(), job);
                RUNNING_JOBS.put(job.getId(), service);
                service.onStartJob(null);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Android keeps the last connectivity change as a sticky broadcast and hands it to each new
     * receiver of it soon after it registers (Robolectric does not, or at once inside the
     * registration): so does this, on the main thread.
     */
    private static void tellNewConnectivityReceivers() {
        // Each receiver object is told only once, while the device delivers the sticky broadcast
        // again on every registration. The device's intent also carries extras that this one
        // lacks.
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (registered.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION)
                    && TOLD_RECEIVERS.add(registered.getBroadcastReceiver())) {
                registered.getBroadcastReceiver().onReceive(registered.getContext(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
    }

    /**
     * @return The root views of the windows on screen, the top one last.
     */
    public static List<View> windows() {
        final List<View> roots = new ArrayList<>();
        final WindowManagerGlobal windowManager = WindowManagerGlobal.getInstance();
        for (String name : windowManager.getViewRootNames()) {
            final View root = windowManager.getRootView(name);
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        return roots;
    }

    /**
     * @return The texts of the text views shown, window by window, the top window last.
     */
    public static List<String> texts() {
        final List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            texts.addAll(texts(root));
        }
        return texts;
    }

    /**
     * @return The texts of the text views shown in the window (or view).
     */
    public static List<String> texts(View window) {
        final List<View> views = new ArrayList<>();
        collect(window, TextView.class, views);
        final List<String> texts = new ArrayList<>();
        for (View view : views) {
            final CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        return texts;
    }

    /**
     * @return Whether a shown view has this text or content description.
     */
    public static boolean shows(String text) {
        return find(text) != null;
    }

    /**
     * @return The shown view with this text or content description, in the top window first; or null.
     */
    public static View find(String text) {
        final List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            final List<View> views = new ArrayList<>();
            collect(roots.get(i), View.class, views);
            for (View view : views) {
                if (text.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                        || view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * @return The first shown view of the type, in the top window first; or null.
     */
    public static <T extends View> T find(Class<T> type) {
        final List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            final List<View> views = new ArrayList<>();
            collect(roots.get(i), type, views);
            if (!views.isEmpty()) {
                return type.cast(views.get(0));
            }
        }
        return null;
    }

    /**
     * Taps the shown view with this text or content description (or the clickable view around it).
     *
     * @throws AssertionError if no such view is shown.
     */
    public static void tap(String text) {
        View view = find(text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not on screen: " + texts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        step();
    }

    /**
     * Drags a finger down over the view, from its upper quarter by half its height (pull to
     * refresh).
     */
    public static void swipeDown(View view) {
        final int[] at = new int[2];
        view.getLocationInWindow(at);
        final float x = at[0] + view.getWidth() / 2f;
        final float top = at[1] + view.getHeight() / 4f;
        final View window = view.getRootView();
        final long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, top, 0));
        for (int move = 1; move <= 10; move++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + move * 20, MotionEvent.ACTION_MOVE, x,
                    top + move * view.getHeight() / 20f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, top + view.getHeight() / 2f, 0));
        // the next frame starts the spinner's animation, at whose end the app hears of the refresh
        drawFrame();
        step();
    }

    /**
     * Presses the device's back key.
     */
    public static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        step();
    }

    /**
     * Draws the windows on screen, the top one last, into a PNG file.
     */
    public static File screenshot(File file) throws IOException {
        // The first window is taken as the whole screen. Each window above it is dimmed by half
        // and centred, not placed by its window's gravity and dim amount.
        final List<View> roots = windows();
        final View screen = roots.get(0);
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (View window : roots.subList(1, roots.size())) {
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.save();
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void collect(View view, Class<? extends View> type, List<View> into) {
        if (!view.isShown()) {
            return;
        }
        if (type.isInstance(view)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, into);
            }
        }
    }
}
