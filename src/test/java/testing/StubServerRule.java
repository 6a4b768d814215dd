package testing;

import android.content.Context;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub API server on a free loopback port for one test and points the app's
 * {@code host} setting at it, as the start command does.
 */
public class StubServerRule extends ExternalResource {

    private final StubApiServer server;
    private String url;

    public StubServerRule() {
        this(new StubApiServer());
    }

    public StubServerRule(String dataResource) {
        this(new StubApiServer(dataResource));
    }

    private StubServerRule(StubApiServer server) {
        this.server = server;
    }

    public StubApiServer server() {
        return server;
    }

    @Override
    protected void before() throws Throwable {
        // Port 0 gives each test its own free port.
        url = server.start(0);
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("MoneyGovernor", Context.MODE_PRIVATE)
                .edit().putString("host", url).commit();
    }

    /** Starts the stopped server again on its port, as a network that comes back. */
    public void restart() throws IOException {
        // Reusing the stored port keeps the saved host valid. Binding fails while the server still
        // runs.
        server.start(URI.create(url).getPort());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as the device would while the user waits. */
    public static void await(BooleanSupplier condition) {
        // The limit is wall time, not the app's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, so the loop never runs past the deadline.
                fail("condition not reached in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag and returns without the condition having held.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Like {@link #await}, with the app's clock moving in 100 ms steps (animations, refreshes, countdowns). */
    public static void settle(BooleanSupplier condition) {
        await(() -> {
            // The clock moves before each check, so posts that come due are run by the next idle
            // in await.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
