/*
 * Robolectric tests drive the app's screens through their lifecycles and check which intent each
 * screen starts, in order. The stub InterstitialAd answers loads on the main looper, so most tests
 * idle that looper before checking. Its static fill flag decides whether ads load, and it is
 * shared by every test until reset. Timed splash behaviour is checked by advancing the looper
 * clock.
 */
package com.brarovio.telugu.lalitha.sahasranamam;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The store links that the rate and share buttons and the two grid items are expected to open.
     */
    static final String STORE_PAGE = "market://details?id=com.brarovio.telugu.lalitha.sahasranamam";
    static final String PUBLISHER_SEARCH = "market://search?q=pub:Sample Publisher";

    /**
     * Pops the next intent from the shadow's queue of started activities, or returns null when
     * none is left, so each check consumes one start and checks must follow the order the starts
     * happened in.
     */
    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent assertStarted(Class<?> expected, Activity from) {
        Intent started = nextStarted(from);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    static void assertOpens(String link, Activity from) {
        Intent started = nextStarted(from);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(link, started.getDataString());
    }

    /**
     * setup runs create, start and resume, and the idle then delivers the stub ads' queued load
     * results before a test clicks anything.
     */
    static HomeScreen home() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /**
     * fill is static, so without this reset a test that sets it would make ads load in every later
     * test.
     */
    @After
    public void stopFilling() {
        InterstitialAd.fill = false;
    }

    /** The README's start command: the launcher entry, run to the home screen. */
    @Test
    public void launcherSplashOpensHomeOnceWhenTheAdFailsToLoad() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // With fill false the splash's ad load fails, and idling past 3.1 s afterwards proves no
        // delayed task starts the home screen a second time.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(getMainLooper()).idle();
        Intent home = assertStarted(HomeScreen.class, splash);
        assertTrue(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(nextStarted(splash));
        // Builds HomeScreen from the intent the splash sent, proving that intent can start it.
        Robolectric.buildActivity(HomeScreen.class, home).setup();
    }

    @Test
    public void splashLeftByBackBeforeTheDelayOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        // Back and destroy come before any delay elapses, and idling afterwards shows nothing is
        // started late.
        splash.get().onBackPressed();
        splash.destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(nextStarted(splash.get()));
    }

    @Test
    public void homeButtonsOpenReaderAndStorePagesAndBackOpensAppsGrid() {
        HomeScreen home = home();
        home.findViewById(R.id.start).performClick();
        assertStarted(PagerActivity.class, home);
        home.findViewById(R.id.rate).performClick();
        assertOpens(STORE_PAGE, home);
        home.findViewById(R.id.share).performClick();
        assertOpens(PUBLISHER_SEARCH, home);
        home.onBackPressed();
        assertStarted(AppsGrid.class, home);
        // Back opens the apps grid without finishing home, which is why the grid's exit button has
        // to use finishAffinity.
        assertFalse(home.isFinishing());
        // From here, starting an activity that nothing resolves throws ActivityNotFoundException,
        // and the market links do not resolve under Robolectric. The clicks that follow pass only
        // if the home screen catches that exception.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.rate).performClick();
        home.findViewById(R.id.share).performClick();
    }

    @Test
    public void appsGridOpensEachLinkAndExits() {
        HomeScreen home = home();
        home.onBackPressed();
        AppsGrid appsGrid = Robolectric.buildActivity(AppsGrid.class, nextStarted(home)).setup().get();
        GridView grid = appsGrid.findViewById(R.id.grid);
        // Two names map to positions 0 and 1, which open the store page and the publisher search
        // in that order.
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        assertOpens(STORE_PAGE, appsGrid);
        grid.performItemClick(null, 1, 1);
        assertOpens(PUBLISHER_SEARCH, appsGrid);
        shadowOf(appsGrid.getApplication()).checkActivities(true);
        // With activity checking on, this tap throws inside startActivity and passes only because
        // AppsGrid catches the exception.
        grid.performItemClick(null, 0, 0);
        appsGrid.findViewById(R.id.exit).performClick();
        assertTrue(appsGrid.isFinishing());
    }

    @Test
    public void readerShowsTheStotramOnOnePage() {
        // Runs the background step of any AsyncTask inline, so the following idle delivers its
        // result before the checks below.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        HomeScreen home = home();
        home.findViewById(R.id.start).performClick();
        PagerActivity reader = Robolectric.buildActivity(PagerActivity.class, nextStarted(home)).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals("లలితా సహస్రనామ స్తోత్రం", reader.appTitle.getText().toString());
        assertFalse(reader.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, reader.pager.getVisibility());
        assertEquals(1, reader.pager.getAdapter().getCount());
        TextView stotram = reader.pager.findViewById(R.id.stotram_text);
        assertEquals(reader.getString(R.string.stotram), stotram.getText().toString());
        // assertSame checks that the page holds the reader's own Typeface instance, not an equal
        // copy.
        assertSame(reader.typeface, stotram.getTypeface());
        assertEquals(View.INVISIBLE, reader.previousButton.getVisibility());
        assertEquals(View.INVISIBLE, reader.nextButton.getVisibility());
        assertEquals(View.GONE, reader.shareButton.getVisibility());
    }

    @Test
    public void splashShowsTheLoadedAdAndOpensHomeOnceOnClose() {
        InterstitialAd.fill = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // With fill true the ad loads, and the stub's show reports closed at once, so home is
        // started from that close. The clock advance then shows that the timer starts nothing
        // more.
        assertTrue(splash.adPending);
        assertStarted(HomeScreen.class, splash);
        assertTrue(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(nextStarted(splash));
    }

    @Test
    public void startButtonShowsPrimaryThenFallbackAndStartsEachTargetOnClose() {
        InterstitialAd.fill = true;
        HomeScreen home = home();
        ApplicationClass app = (ApplicationClass) home.getApplication();
        home.findViewById(R.id.start).performClick();
        // The start click consumed the primary ad, leaving the fallback loaded. Calling again with
        // true and false therefore shows the fallback, which the next check finds unloaded, and
        // starts AppsGrid once.
        assertFalse(app.interstitialAd.isLoaded());
        assertTrue(app.fallbackInterstitialAd.isLoaded());
        assertStarted(PagerActivity.class, home);
        app.showAdThenStart(home, new Intent(home, AppsGrid.class), true, false);
        assertFalse(app.fallbackInterstitialAd.isLoaded());
        assertStarted(AppsGrid.class, home);
        assertNull(nextStarted(home));
    }

    @Test
    public void withoutSkipIfAdNotLoadedInterstitialOnlyStartsNothingElseStartsAtOnce() {
        InterstitialAd.fill = true;
        HomeScreen home = home();
        ApplicationClass app = (ApplicationClass) home.getApplication();
        Intent reader = new Intent(home, PagerActivity.class);
        // With false and true nothing starts. With false and false the reader starts at once, and
        // the primary ad is still loaded afterwards.
        app.showAdThenStart(home, reader, false, true);
        assertNull(nextStarted(home));
        app.showAdThenStart(home, reader, false, false);
        assertStarted(PagerActivity.class, home);
        assertTrue(app.interstitialAd.isLoaded());
    }
}
