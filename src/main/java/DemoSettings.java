/*
 * Reads demo and upsell settings from the application descriptor properties into static fields,
 * and does so only when the wap-type property equals "2". readAppProperty turns a missing property
 * into an empty string and trims present ones, so every check compares plain strings without null
 * tests.
 */
import javax.microedition.midlet.MIDlet;

public final class DemoSettings {

    static boolean demoActive = false;
    static boolean upsellActive = false;
    static int demoDuration;
    static String demoUrl = "";
    static String upsellUrl = "";

    static void loadDemoSettings() {
        String wapType;
        wapType = readAppProperty("Glu-Wap-Type");
        if (wapType.equals("2")) {

            demoUrl = readAppProperty("Glu-Demo-URL");
            upsellUrl = readAppProperty("Glu-Upsell-URL");

            // Demo mode needs both a non-empty URL and an enabled flag spelled exactly "true"
            // after trimming.
            if (demoUrl.length() > 0 && readAppProperty("Glu-Demo-Enabled").equals("true")) {
                demoActive = true;

                String duration;
                duration = readAppProperty("ms-demoDuration");
                if (duration.length() > 0) {
                    // A non-numeric value makes parseInt throw NumberFormatException, which is not
                    // caught here. A zero or negative value is replaced by 60.
                    demoDuration = Integer.parseInt(duration);
                    if (demoDuration <= 0) {
                        demoDuration = 60;
                    }
                } else if (duration == "") {
                    demoDuration = 60;
                }
            }

            if (upsellUrl.length() > 0 && readAppProperty("Glu-Upsell-Enabled").equals("true")) {
                upsellActive = true;
            }
        }
    }

    static String readAppProperty(String property) {
        // TwentyOne.instance is set in startApp, so this method must run after it; a null instance
        // throws NullPointerException at the call.
        String ret = ((MIDlet) TwentyOne.instance).getAppProperty(property);
        if (ret == null) {
            return "";
        } else {
            return ret.trim();
        }
    }
}
