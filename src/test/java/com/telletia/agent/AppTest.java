/*
 * Drives the app's activities under Robolectric against AgentServer, a local HTTP server started
 * once in this JVM before all tests. HttpHelper replies arrive on background threads and are
 * handed to the main looper, so each check of a network result goes through await. The server
 * keeps its accident data between tests, so a change made by one test, such as accident 4 becoming
 * completed, remains for the tests after it.
 */
package com.telletia.agent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Loaded by name through reflection because AgentServer is in the default package, which
        // this named package cannot import. Its main binds port 18080 and returns while the server
        // keeps serving.
        Class.forName("AgentServer").getMethod("main", String[].class).invoke(null, (Object) new String[]{"18080"});
    }

    /**
     * Polls up to 100 times at 50 ms each, about 5 s in all. The sleep lets the request thread
     * finish, and idleFor runs the runOnUiThread task that thread queued. The final assert fails
     * the test if the condition never became true.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> type, String uid, String... extras) {
        // A null uid removes the key, because SharedPreferences treats a null string as a removal,
        // so one test's login does not carry into the next. commit() writes before the activity
        // reads the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_login", 0).edit().putString("uid", uid).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start and resume, so ReportListActivity's
        // first load is already sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity activity, Class<?> type) {
        // Takes the next started intent off the shadow's queue, so successive calls check
        // successive launches.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void splashOpensLogin() throws Exception {
        SplashActivity splash = start(SplashActivity.class, null);
        Thread.sleep(2500);
        next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loginNeedsTheRightPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        login.email.setText("asha@rescue.test");
        // With an empty password the error is set and no request goes out. With the wrong password
        // the server answers success 0, and its message becomes the toast.
        login.onClick(null);
        assertNotNull(login.password.getError());
        login.password.setText("wrong");
        login.onClick(null);
        await(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        login.password.setText("secret1");
        login.onClick(null);
        // Success finishes the activity after saving the user, whose uid is "1" for this agent.
        await(login::isFinishing);
        assertEquals("1", login.getSharedPreferences("pref_login", 0).getString("uid", null));
        next(login, ReportListActivity.class);
    }

    @Test
    public void reportsListAndOpenTheDetail() throws Exception {
        ReportListActivity list = start(ReportListActivity.class, "1");
        // Agent 1 owns accidents 1, 2 and 3. Accidents 1 and 2 are pending, which gives two rows;
        // only 3 is completed.
        await(() -> list.recyclerView.getChildCount() == 2);
        list.onClick(list.findViewById(R.id.completed));
        await(() -> list.recyclerView.getChildCount() == 1);
        list.recyclerView.getChildAt(0).performClick();
        Intent detail = next(list, ReportDetailActivity.class);
        // Checks that clicking the row passes accident 3's description, its lng and the completed
        // source as extras.
        assertEquals("Truck overturned 77.59 completed", detail.getStringExtra("reporteDescripton") + " "
                + detail.getStringExtra("lng") + " " + detail.getStringExtra("from"));
    }

    @Test
    public void detailAnswersOnlyAPendingReport() {
        ReportDetailActivity detail = start(ReportDetailActivity.class, "1", "accId", "7", "lat", "1.5", "lng", "2", "from", "pending", "reporteDescripton", "Fire");
        // The map stub lists each marker as its title followed by lat,lng. The lng extra "2"
        // prints as 2.0 once read as a double.
        assertEquals("Fire 1.5,2.0\n", ((TextView) detail.findViewById(R.id.map)).getText().toString());
        detail.onClick(detail.repondBtn);
        assertEquals("7", next(detail, RespondActivity.class).getStringExtra("acc_id"));
        // When the report comes from the completed list, the respond button is hidden.
        detail = start(ReportDetailActivity.class, "1", "lat", "0", "lng", "0", "from", "completed");
        assertFalse(detail.repondBtn.isShown());
    }

    @Test
    public void responseCompletesTheReport() throws Exception {
        RespondActivity respond = start(RespondActivity.class, "2", "acc_id", "4", "u_id", "2");
        respond.onClick(null);
        assertNotNull(respond.description.getError());
        respond.description.setText("On the way");
        respond.onClick(null);
        await(respond::isFinishing);
        // Agent 2's only accident, 4, is now completed, so the pending list is empty. The test
        // waits for the adapter to appear, because a child count of 0 is already true before the
        // reply arrives.
        ReportListActivity list = start(ReportListActivity.class, "2");
        await(() -> list.recyclerView.getAdapter() != null);
        list.onClick(list.findViewById(R.id.completed));
        await(() -> list.recyclerView.getChildCount() == 1);
    }
}
