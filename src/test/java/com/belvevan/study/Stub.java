package com.belvevan.study;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * Test helper: one stub server for the test JVM, reached through the proxy setting as in the
 * README, and a wait that keeps the main looper running.
 */
public final class Stub {
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    private static StubServer server;

    private Stub() {
    }

    public static synchronized void start() {
        if (server == null) {
            try {
                server = new StubServer(0, Paths.get("stubs/data"), new PrintStream(LOG, true, "UTF-8"));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            server.clientProperties().forEach(System::setProperty);
        }
    }

    /** What the server has logged: each request, and the verification codes. */
    public static String log() {
        return new String(LOG.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The last verification code that the server logged for this email. */
    public static String codeFor(String email) {
        Matcher m = Pattern.compile("code for " + Pattern.quote(email) + " is (\\d+)").matcher(log());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Waits for the list's adapter, then binds every row and returns their item views. */
    public static List<View> rows(RecyclerView list) {
        waitFor("the list", () -> list.getAdapter() != null);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(new FrameLayout(list.getContext()), 0);
            list.getAdapter().bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what + "\n" + log());
    }
}
