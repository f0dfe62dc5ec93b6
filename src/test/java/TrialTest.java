/*
 * Switches the trial on through the distributor's application properties, then checks both the
 * trial menu flow and how DemoSettings reads those properties. trial builds the property map, with
 * an optional duration in seconds. The @After method clears the static DemoSettings fields and
 * reboots with no properties, so later tests run without a trial.
 */
import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/** The trial, switched on here by the distributor's properties that the project's JAD leaves out. */
public class TrialTest {

    private static Map<String, String> trial(String duration) {
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("Glu-Wap-Type", "2");
        properties.put("Glu-Demo-URL", "http://localhost/get-twentyone");
        properties.put("Glu-Demo-Enabled", "true");
        if (duration != null) {
            properties.put("ms-demoDuration", duration);
        }
        return properties;
    }

    @After
    public void trialOff() {
        DemoSettings.demoActive = false;
        DemoSettings.upsellActive = false;
        DemoSettings.demoDuration = 0;
        DemoSettings.demoUrl = "";
        DemoSettings.upsellUrl = "";
        Phone.boot(new HashMap<String, String>());
    }

    @Test
    public void trialMenuOffersTheGameAndPlayEndsWhenTheTimeIsUsed() {
        Phone.boot(trial("1"));
        Phone phone = new Phone().toMenu("Get The Game");
        try {
            assertTrue(phone.paint().contains("Free Trial"));
            assertTrue(phone.press(Phone.RIGHT).contains("Start Trial"));
            phone.press(Phone.FIRE, Phone.FIRE);
            // The one-second duration set by trial("1") shows on the trial's start screen.
            assertTrue(phone.press(Phone.FIRE).contains("1 seconds remaining"));
            phone.press(Phone.FIRE);
            phone.waitFor("Trial Over", 30);
            // On the trial's end screen, the left soft key requests the demo address and ends the
            // midlet.
            phone.press(Phone.LEFT_SOFT);
            assertEquals("http://localhost/get-twentyone", Phone.calls().requests.get(0));
            assertTrue(Phone.calls().destroyed);
        } finally {
            phone.stop();
        }
    }

    @Test
    public void demoSettingsReadTheDistributorsPropertiesWithSixtySecondsByDefault() {
        TwentyOne.instance = new TwentyOne();
        Phone.boot(trial("45"));
        DemoSettings.loadDemoSettings();
        assertTrue(DemoSettings.demoActive);
        assertFalse(DemoSettings.upsellActive);
        assertEquals(45, DemoSettings.demoDuration);
        // A missing duration, and below it a negative one, both fall back to 60 seconds.
        Phone.boot(trial(null));
        DemoSettings.loadDemoSettings();
        assertEquals(60, DemoSettings.demoDuration);
        Phone.boot(trial("-5"));
        DemoSettings.loadDemoSettings();
        assertEquals(60, DemoSettings.demoDuration);
        // The flag is cleared first because the last load left it true, so the false asserted
        // below comes from wap type 1 alone.
        DemoSettings.demoActive = false;
        Map<String, String> other = trial("45");
        other.put("Glu-Wap-Type", "1");
        Phone.boot(other);
        DemoSettings.loadDemoSettings();
        assertFalse(DemoSettings.demoActive);
    }
}
