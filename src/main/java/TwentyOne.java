/*
 * Entry point that owns the single GameScreen. startApp records the static instance, shows the
 * screen and starts its thread. pauseApp stops the thread. destroyApp stops it and drops the
 * screen, so any later startApp call skips the screen.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class TwentyOne extends MIDlet {

    public static TwentyOne instance;
    private Display display = null;
    private GameScreen screen = new GameScreen(this);

    public TwentyOne() {
        display = Display.getDisplay(this);
    }

    public void startApp() {
        // Only the first started instance is recorded; DemoSettings.readAppProperty reads
        // properties through it.
        if (instance == null) {
            instance = this;
        }
        if (screen != null) {
            if (display.getCurrent() != screen) {
                display.setCurrent(screen);
            }
            screen.startThread();
        }
    }

    public void pauseApp() {
        if (screen != null) {
            screen.stopThread();
        }
    }

    public void destroyApp(boolean unconditional) {
        pauseApp();
        screen = null;
    }
}
