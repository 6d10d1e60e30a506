/*
 * Gives the app tests a shared harness: a stub server started once per class on port 80, an
 * executor that queues the app's AsyncTasks and runs them one at a time from a main-looper idle
 * handler, and helpers that launch the app and poll for a condition. The executor is swapped in by
 * @Before, so it is in place before any test starts the app. startApp and waitFor both rely on the
 * main looper being idled, because that is the only point where queued tasks run.
 */
package com.jalnorix.player;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.jalnorix.player.qmsh.AppStart;
import com.jalnorix.player.ui.base.HomeActivity;

import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the server replacement (stubs/server), which the JVM's
 * hosts file (pom.xml) points the app's server names at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(80);
    }

    /**
     * Runs the app's AsyncTasks one at a time on the main thread, each once the main thread has
     * nothing left to do (the last result handled, the screen laid out). The app fills a list's
     * data in doInBackground and tells the list in onPostExecute; a layout in between stops it,
     * and with the server on this machine a worker thread often gets there first.
     */
    @Before
    public void runTasksWhenIdle() {
        final Queue<Runnable> tasks = new ConcurrentLinkedQueue<Runnable>();
        final Handler main = new Handler(Looper.getMainLooper());
        // The handler returns true, so it stays registered for every later idle. Each idle runs at
        // most one task, then posts an empty message so the looper wakes, handles what the task
        // posted (such as its onPostExecute), and goes idle again for the next task.
        Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            Runnable task = tasks.poll();
            if (task != null) {
                task.run();
                main.post(() -> { });
            }
            return true;
        });
        // The empty post wakes a looper that is already idle, so a task queued from a worker
        // thread still reaches the idle handler.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            tasks.add(task);
            main.post(() -> { });
        });
    }

    /** Starts the app as the launcher does: AppStart, then the screen it opens. */
    protected static HomeActivity startApp() {
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /** Lets the app's threads and the main looper run until the condition holds (10 s at most). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each pass runs the main looper's due messages, and with them the queued tasks,
            // before the condition is checked. A condition that is true at the deadline therefore
            // still passes. The 20 ms sleep gives the app's background threads time to move on.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
