/*
 * Each test gets a fresh activity and a context created by the extension, then calls functions by
 * name with arguments built from plain Java values. Results are read in three ways: boolean
 * returns of the is-style queries, the status events the context recorded, and the intents the
 * shadow activity saw started. Slider and widget state is also read straight from
 * MobileCore.getSlider().
 */
package com.lanvatia.plugin.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ironsource.mobilcore.MobileCore;
import com.lanvatia.plugin.air.extensions.LanvatiaAirExtension;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Calls the functions by name through the map of the context that the extension creates, as AIR does. */
@RunWith(RobolectricTestRunner.class)
public class LanvatiaContextTest {
    private Activity activity;
    private FREContext context;
    private Map<String, FREFunction> functions;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new LanvatiaAirExtension().createContext("");
        context.setActivity(activity);
        functions = context.getFunctions();
    }

    /**
     * Integer and Boolean map to the matching FREObject, and any other value is cast to String. So
     * another type throws ClassCastException, and an unmapped name throws NullPointerException at
     * the lookup.
     */
    private FREObject call(String name, Object... args) throws Exception {
        List<FREObject> objects = new ArrayList<FREObject>();
        for (Object arg : args) {
            objects.add(arg instanceof Integer ? FREObject.newObject((Integer) arg)
                    : arg instanceof Boolean ? FREObject.newObject((Boolean) arg) : FREObject.newObject((String) arg));
        }
        return functions.get(name).call(context, objects.toArray(new FREObject[0]));
    }

    /**
     * Unboxes a boolean result; if the function returns null, this throws NullPointerException.
     */
    private boolean is(String name) throws Exception {
        return call(name).getAsBool();
    }

    /**
     * Joins the newest event as code|level; it needs at least one recorded event.
     */
    private String lastEvent() {
        List<String[]> events = context.getStatusEvents();
        String[] event = events.get(events.size() - 1);
        return event[0] + "|" + event[1];
    }

    @Test
    public void initChoosesAdUnitsAndLogType() throws Exception {
        // Each row gives the third MCInit argument, then the expected offerwall, stickee and
        // direct-to-market readiness. 11, 12 and 13 each enable a single unit, while 99 or the
        // non-int x enables all three.
        Object[][] cases = { { 11, true, false, false }, { 12, false, true, false }, { 13, false, false, true },
                { 99, true, true, true }, { "x", true, true, true } };
        for (Object[] c : cases) {
            assertNull(call("MCInit", "token", 0, c[0]));
            assertEquals(c[1], is("MCisOfferwallReady"));
            assertEquals(c[2], is("MCisStickeeReady"));
            assertEquals(c[3], is("MCisDirectToMarketReady"));
        }
        // Clears the log so that only the three calls below are searched for logType= lines.
        ShadowLog.clear();
        call("MCInit", "token", 0, 11);
        call("MCInit", "token", 3, 11);
        call("MCInit", "token");
        List<String> logTypes = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AIR | MCInit")) {
            if (item.msg.contains("logType=")) {
                logTypes.add(item.msg.substring(item.msg.indexOf('=') + 1));
            }
        }
        // Log type 0 gives DEBUG, 3 gives PRODUCTION, and a call with only the token also gives
        // PRODUCTION.
        assertEquals(List.of("DEBUG", "PRODUCTION", "PRODUCTION"), logTypes);
        // The token-only call still initializes and leaves the stickee ready, as the rows with 99
        // and x do.
        assertTrue(is("MCisStickeeReady"));
    }

    @Test
    public void emptyTokenInitializesNothing() throws Exception {
        // An empty token does nothing: no preloader.zip is written. After a real init with 11,
        // another empty-token init leaves the offerwall-only setup in place.
        call("MCInit", "", 0, 12);
        assertFalse(new File(activity.getFilesDir(), "preloader.zip").exists());
        call("MCInit", "token", 0, 11);
        call("MCInit", "", 0, 12);
        assertTrue(is("MCisOfferwallReady"));
        assertFalse(is("MCisStickeeReady"));
    }

    @Test
    public void initUnpacksThePreloader() throws Exception {
        call("MCInit", "token", 0, 11);
        // Init writes preloader.zip into the files directory and unpacks it into a preloader
        // folder holding img/spinner.txt, index.html and config.json.
        File preloader = new File(activity.getFilesDir(), "preloader");
        assertTrue(new File(activity.getFilesDir(), "preloader.zip").isFile());
        assertEquals("spinner\n", new String(Files.readAllBytes(new File(preloader, "img/spinner.txt").toPath())));
        assertTrue(new File(preloader, "index.html").isFile());
        assertTrue(new File(preloader, "config.json").isFile());
    }

    @Test
    public void readyListenersDispatchTheirEvents() throws Exception {
        // Listeners are registered before any init. Each init then dispatches the ready event of
        // the unit it enabled, so the first init leaves exactly one event.
        call("MCsetOfferwallReadyListener");
        call("MCsetStickeezReadyListener");
        call("MCsetDirectToMarketReadyListener");
        call("MCInit", "token", 0, 13);
        assertEquals(1, context.getStatusEvents().size());
        assertEquals("Direct to market Ready|onDirectToMarketReady", lastEvent());
        call("MCInit", "token", 0, 12);
        assertEquals("Stickeez Ready|onStickeezReady", lastEvent());
        call("MCInit", "token", 0, 11);
        assertEquals("Offerwall Ready|onOfferwallReady", lastEvent());
        // With the offerwall unit on, refreshing offers adds one more event, making four in total.
        call("MCrefreshOffers");
        assertEquals(4, context.getStatusEvents().size());
    }

    @Test
    public void offerwallAnswersThroughCallbackReceived() throws Exception {
        // With only the stickee unit, MCOfferwall answers OFFERWALL_NOT_SHOWN in a Callback
        // Received event, while forcing with true shows it anyway.
        call("MCInit", "token", 0, 12);
        call("MCOfferwall");
        assertEquals("Callback Received|OFFERWALL_NOT_SHOWN", lastEvent());
        call("MCOfferwallForce", true);
        assertEquals("Callback Received|OFFERWALL_SHOWN", lastEvent());
        // A string where the flag is expected dispatches nothing, so the count stays at 2.
        call("MCOfferwallForce", "yes");
        assertEquals(2, context.getStatusEvents().size());
        // With the offerwall unit on, even a force of false shows it.
        call("MCInit", "token", 0, 11);
        call("MCOfferwallForce", false);
        assertEquals("Callback Received|OFFERWALL_SHOWN", lastEvent());
    }

    @Test
    public void stickeeShowsWhenReadyAndHides() throws Exception {
        call("MCInit", "token", 0, 12);
        call("MCshowStickee");
        assertTrue(is("MCisStickeeShowing"));
        // Tapping the stickee through the library makes it report showing offers; hiding clears
        // both the showing and showing-offers flags.
        MobileCore.tapStickee();
        assertTrue(is("MCisStickeeShowingOffers"));
        call("MChideStickee");
        assertFalse(is("MCisStickeeShowing"));
        assertFalse(is("MCisStickeeShowingOffers"));
        // With only the offerwall unit, showing the stickee has no effect.
        call("MCInit", "token", 0, 11);
        call("MCshowStickee");
        assertFalse(is("MCisStickeeShowing"));
    }

    @Test
    public void directToMarketAndOpenUrlStartAViewIntent() throws Exception {
        // With the direct-to-market unit, MCdirectToMarket starts an ACTION_VIEW intent for the
        // app's market details page.
        call("MCInit", "token", 0, 13);
        call("MCdirectToMarket");
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.lanvatia.plugin.air", market.getDataString());
        call("MCOpenUrl", "https://example.com/a", true);
        assertEquals("https://example.com/a", shadowOf(activity).getNextStartedActivity().getDataString());
        // The final assertNull covers both this empty-URL call and the direct-to-market call made
        // without its unit: neither starts an activity.
        call("MCOpenUrl", "", true);
        call("MCInit", "token", 0, 11);
        call("MCdirectToMarket");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sliderOpensClosesAndToggles() throws Exception {
        // Open, close and two toggles, each read back through MCisSliderMenuOpen; every toggle
        // flips the current state.
        call("MCopenSliderMenu");
        assertTrue(is("MCisSliderMenuOpen"));
        call("MCcloseSliderMenu");
        assertFalse(is("MCisSliderMenuOpen"));
        call("MCtoggleSliderMenu");
        assertTrue(is("MCisSliderMenuOpen"));
        call("MCtoggleSliderMenu");
        assertFalse(is("MCisSliderMenuOpen"));
    }

    @Test
    public void widgetsShowHideAndEmphasize() throws Exception {
        // Hiding a widget never shown leaves it hidden. The hide with no argument is only logged,
        // so coins stays shown.
        call("MChideWidget", "coins");
        assertFalse(MobileCore.getSlider().isWidgetShowing("coins"));
        call("MCshowWidget", "coins");
        call("MChideWidget");
        assertTrue(MobileCore.getSlider().isWidgetShowing("coins"));
        // The two-argument call fails the count check, so coins stays emphasized.
        call("MCsetEmphasizedWidget", "coins");
        call("MCsetEmphasizedWidget", "gems", "extra");
        assertEquals("coins", MobileCore.getSlider().getEmphasizedWidget());
    }

    @Test
    public void widgetTextIsReadBackAndUnknownPropertyGivesNull() throws Exception {
        // The lowercase badge call does not overwrite BADGE_TEXT, which still reads 3. An unset
        // property returns an FREObject holding null, while a call missing the property name
        // returns null itself.
        call("MCsetWidgetTextProperty", "coins", "BADGE_TEXT", "3");
        call("MCsetWidgetTextProperty", "coins", "badge", "4");
        assertEquals("3", call("MCgetWidgetTextProperty", "coins", "BADGE_TEXT").getAsString());
        assertNull(call("MCgetWidgetTextProperty", "coins", "TITLE").getAsString());
        assertNull(call("MCgetWidgetTextProperty", "coins"));
    }

    @Test
    public void widgetIconResourceIsResolvedByName() throws Exception {
        // The name carries the android: package prefix, so it resolves to the framework's star_on
        // drawable.
        call("MCsetWidgetIconResource", "coins", "android:drawable/star_on");
        assertEquals(Integer.valueOf(android.R.drawable.star_on), MobileCore.getSlider().getWidgetIconResource("coins"));
    }

    @Test
    public void everyFunctionIsMapped() throws Exception {
        // The map holds 28 functions; MCDropIcon and MCOfferwallOnExit are registered and return
        // null.
        assertEquals(28, functions.size());
        assertNull(call("MCDropIcon"));
        assertNull(call("MCOfferwallOnExit"));
    }
}
