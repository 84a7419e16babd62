package run;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.obberix.gbjy.mine.model.bean.UserInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import app.util.RequestSigner;
import app.util.UserSession;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import server.PortalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * One stand-in server for the whole test JVM, and the app pointed at it through the setting that
 * ApiClient reads. Also lets the app's background requests and delayed starts run their course.
 */
public final class TestServer {

    private TestServer() {
    }

    /** Starts the server on a free port the first time; later calls reuse it. */
    public static synchronized String url() {
        String url = System.getProperty("gbjy.api.host");
        if (url == null) {
            PortalServer server = PortalServer.start(0);
            url = server.baseUrl();
            System.getProperties().put("gbjy.server", server);
            System.setProperty("gbjy.api.host", url);
        }
        return url;
    }

    /**
     * A public field of the running server's Store (e.g. "runStates"), for tests that check what
     * the server received. The server is started by the listener outside Robolectric's class
     * loader, so it is reached by reflection; read its values as JSON text through toString.
     */
    public static Object stored(String field) {
        return field(field(server(), "store"), field);
    }

    /**
     * Takes the running server's handler for path away (handler null) or puts one back, and
     * returns the one it had. A path without a handler answers 404, so its requests fail.
     */
    public static Object route(String path, Object handler) {
        @SuppressWarnings("unchecked")
        Map<String, Object> routes = (Map<String, Object>) field(server(), "routes");
        return handler == null ? routes.remove(path) : routes.put(path, handler);
    }

    /** The running server, which lives outside Robolectric's class loader. */
    private static Object server() {
        url();
        return System.getProperties().get("gbjy.server");
    }

    /** A field, public or private, of an object reached by reflection. */
    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs in through the app's own API as a user the server holds (any non-empty password), and
     * keeps the user in UserSession as the login screen does.
     */
    public static UserInfoBean signIn(String loginName) {
        url();
        Map<String, Object> params = new HashMap<>();
        params.put("username", loginName);
        params.put("password", "secret");
        UserInfoBean user = ApiClient.getService().userLogin(RequestSigner.sign(params)).blockingFirst().getData();
        UserSession.saveUser(user);
        return user;
    }

    /**
     * Lets replies and frames reach the main looper until done holds (at most ms milliseconds of
     * real time), then checks that it holds.
     */
    public static void until(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) {
            throw new AssertionError("condition not reached in " + ms + " ms");
        }
    }

    /** A pull down (refresh) or up (load more) through the layout, once its last one has ended. */
    public static void pull(SmartRefreshLayout layout, boolean up) throws InterruptedException {
        until(() -> layout.getState() == RefreshState.None, 6000);
        if (up) {
            layout.autoLoadMore();
        } else {
            layout.autoRefresh();
        }
    }

    /**
     * Once a screen's pager holds the page at position, ends the screen as the system does when it
     * ends the process, starts it again from its saved state, and returns that page as rebuilt.
     */
    public static Fragment restoredPage(ActivityController<? extends FragmentActivity> screen, int position) throws InterruptedException {
        until(() -> screen.get().getSupportFragmentManager().findFragmentByTag("f" + position) != null, 8000);
        Bundle saved = new Bundle();
        screen.pause().stop().saveInstanceState(saved).destroy();
        FragmentActivity again = Robolectric.buildActivity(screen.get().getClass(), screen.getIntent()).setup(saved).get();
        return again.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Requests (the app's tasks on RxJava's io scheduler) started and not yet ended. */
    private static final AtomicInteger REQUESTS = new AtomicInteger();

    /**
     * Counts the app's requests from now on, so that settle also waits for those still running. A
     * request is counted from its start until it ends, or until it is dropped before it ran.
     */
    private static void countRequests() {
        if (RxJavaPlugins.getIoSchedulerHandler() != null) {
            return;
        }
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                List<AtomicBoolean> open = new CopyOnWriteArrayList<>();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable task, long delay, TimeUnit unit) {
                        AtomicBoolean running = new AtomicBoolean(true);
                        open.add(running);
                        REQUESTS.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                task.run();
                            } finally {
                                end(running);
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                        open.forEach(TestServer::end);
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    private static void end(AtomicBoolean running) {
        if (running.compareAndSet(true, false)) {
            REQUESTS.decrementAndGet();
        }
    }

    /**
     * Runs the main looper for about ms milliseconds of real time, and on while a request the app
     * started is still running (8 s more at most), so replies from the server reach the screen;
     * follows the activities the app starts on the way and returns the last one.
     */
    public static Activity settle(Activity activity, long ms) throws InterruptedException {
        countRequests();
        long end = System.currentTimeMillis() + ms;
        long last = end + 8000;
        while (true) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            looper.idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    activity = Robolectric.buildActivity(type, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            long now = System.currentTimeMillis();
            if (now >= end && (REQUESTS.get() == 0 || now >= last)) {
                break;
            }
            Thread.sleep(50);
        }
        return activity;
    }
}
