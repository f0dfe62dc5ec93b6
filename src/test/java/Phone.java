import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.app.Headless;

/**
 * Test helper: one TwentyOne started on the headless MicroEmulator, painted
 * from the test thread into a Graphics that reads back the text and cards
 * it is given to draw (the art is blank, so pixels would show nothing).
 */
final class Phone {

    /**
     * The soft and clear keys use the emulator's negative codes. The arrows and FIRE are keypad
     * digits: UP is '2' (50) and FIRE is '5' (53).
     */
    static final int LEFT_SOFT = -1, RIGHT_SOFT = -4, CLEAR = -8;
    static final int UP = 50, LEFT = 52, FIRE = 53, RIGHT = 54, DOWN = 56;
    /**
     * The rows follow the glyph sheet's order, and the last row must match TextRenderer's
     * punctuation string character for character.
     */
    private static final String[] GLYPHS = {"0123456789", "ABCDEFGHIJKLMNOPQRSTUVWXYZ",
        "abcdefghijklmnopqrstuvwxyz", ".,?!%/_$:-'+()*#&\u00a9@;"};

    /**
     * Only brings the emulator up; each game is made by the Phone constructor.
     */
    public static class Boot extends MIDlet {
        protected void startApp() {}
        protected void pauseApp() {}
        protected void destroyApp(boolean unconditional) {}
    }

    final TwentyOne midlet;
    final GameScreen screen;
    final Screen g = new Screen();

    /** Boots the emulator once a JVM and clears RMS; installs the app properties a distributor's JAD would add. */
    static void boot(final Map<String, String> extraProperties) {
        // The emulator starts once per JVM, and later boots only rewrap it.
        if (MIDletBridge.getMicroEmulator() == null) {
            System.setProperty("java.awt.headless", "true");
            // The screen is 132 by 176, the same size as the Screen image and the clip it reports.
            Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "132", "176",
                "--propertiesjad", new File("TwentyOne.jad").getAbsolutePath(), Boot.class.getName()});
        }
        MicroEmulator emulator = MIDletBridge.getMicroEmulator();
        // Unwraps the proxies of earlier boots, so the new properties replace the old ones rather
        // than stacking on them.
        while (Proxy.isProxyClass(emulator.getClass())) {
            emulator = ((Calls) Proxy.getInvocationHandler(emulator)).real;
        }
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(Phone.class.getClassLoader(),
            new Class[] {MicroEmulator.class}, new Calls(emulator, extraProperties)));
        // Every boot starts with no saved records.
        MIDletBridge.getRecordStoreManager().deleteStores();
    }

    /** Starts a new game as the phone does: constructor, startApp, the screen it makes current. */
    Phone() {
        // Cleared here and in stop, so each game starts with no instance left over.
        TwentyOne.instance = null;
        midlet = new TwentyOne();
        midlet.startApp();
        GameScreen current = null;
        // Waits up to 2 s (200 times 10 ms); screen stays null if no GameScreen becomes current.
        for (int i = 0; i < 200 && current == null; i++) {
            sleep(10);
            current = (GameScreen) Display.getDisplay(midlet).getCurrent();
        }
        screen = current;
    }

    /** Walks the start, in English with sound on, to the main menu. */
    Phone toMenu() {
        return toMenu("Show Time");
    }

    Phone toMenu(String firstItem) {
        press(FIRE);
        waitFor("Do you want sound?", 5);
        press(FIRE);
        waitFor("In Black Jack", 60);
        press(FIRE, FIRE);
        waitFor(firstItem, 5);
        return this;
    }

    void stop() {
        midlet.pauseApp();
        midlet.destroyApp(true);
        TwentyOne.instance = null;
    }

    String paint() {
        g.clear();
        screen.paint(g);
        return g.text();
    }

    /** Each key pressed and released, as the emulator hands them on, with a paint between. */
    String press(int... keys) {
        for (int key : keys) {
            // A paint before each key stands for the frame the phone would show between presses.
            paint();
            screen.keyPressed(key);
            screen.keyReleased(key);
        }
        return paint();
    }

    /** Paints until the screen shows text, as the game's own thread moves on; fails after the given seconds. */
    String waitFor(String text, int seconds) {
        return waitFor(text, seconds, new TreeMap<Integer, Integer>());
    }

    /** The same, keeping every card face seen on the way by its position (x * 1000 + y). */
    String waitFor(String text, int seconds, Map<Integer, Integer> faces) {
        // The long keeps seconds * 1000 from overflowing an int.
        long end = System.currentTimeMillis() + seconds * 1000L;
        String shown = paint();
        while (true) {
            // Faces are kept from the frame that matches as well.
            g.keepFaces(faces);
            if (shown.contains(text)) {
                return shown;
            } else if (System.currentTimeMillis() > end) {
                fail("waited " + seconds + " s for \"" + text + "\"; the screen shows:\n" + shown);
            }
            sleep(20);
            shown = paint();
        }
    }

    /** Paints until the table shows no card face: the next round has begun. */
    void waitForNewRound(int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            paint();
            // This is also true when no card is drawn at all.
            if (onlyBacks()) {
                return;
            } else if (System.currentTimeMillis() > end) {
                fail("no new round in " + seconds + " s");
            }
            sleep(20);
        }
    }

    private boolean onlyBacks() {
        for (Integer slot : g.cards.values()) {
            if (slot.intValue() >= 0) {
                return false;
            }
        }
        return true;
    }

    /** The dealer's cards (the top row, y 9) or seat 1's (the column at x 54), from the faces seen. */
    static int[] hand(Map<Integer, Integer> faces, boolean dealer) {
        // Five slots, as Hand takes them. A sixth card seen would overflow the array.
        int[] cards = {-1, -1, -1, -1, -1};
        int count = 0;
        for (Map.Entry<Integer, Integer> card : faces.entrySet()) {
            int x = card.getKey() / 1000, y = card.getKey() % 1000;
            // Keys sort by x and then y, so seat cards come top to bottom; 54045 is x 54, y 45.
            if (dealer ? y == 9 : x == 54 && y != 9) {
                cards[count++] = card.getValue();
            }
        }
        return cards;
    }

    /** How the table must settle seat 1: 1 it wins, 0 both bust (a push), -1 the dealer wins. */
    static int outcome(int[] dealer, int[] seat) {
        Hand hand = new Hand();
        hand.evaluate(dealer);
        int dealerTotal = hand.getTotal();
        hand.evaluate(seat);
        int seatTotal = hand.getTotal();
        if (dealerTotal > 21 && seatTotal > 21) {
            return 0;
        } else if (dealerTotal == 21 && seatTotal == 21) {
            // With both at 21, the seat wins only if it holds two cards and the dealer three or
            // more.
            return dealer[2] == -1 || seat[2] != -1 ? -1 : 1;
        }
        // Otherwise the dealer wins ties and every seat bust, so 18 against 18 gives -1.
        return dealerTotal <= 21 && dealerTotal >= seatTotal || seatTotal > 21 ? -1 : 1;
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The phone's side: answers the app properties given, keeps the URLs asked for and the MIDlet's end, hands on the rest. */
    static final class Calls implements InvocationHandler {
        final MicroEmulator real;
        final Map<String, String> extra;
        final List<String> requests = new ArrayList<String>();
        boolean destroyed;

        Calls(MicroEmulator real, Map<String, String> extra) {
            this.real = real;
            this.extra = extra;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Given properties override the JAD's values; every other call reaches the real
            // emulator.
            if (method.getName().equals("getAppProperty") && extra.containsKey(args[0])) {
                return extra.get(args[0]);
            } else if (method.getName().equals("platformRequest")) {
                // URL requests are noted and answered false, and are not handed on.
                requests.add((String) args[0]);
                return Boolean.FALSE;
            } else if (method.getName().equals("notifyDestroyed")) {
                // The MIDlet's end is noted and not handed on.
                destroyed = true;
                return null;
            }
            return method.invoke(real, args);
        }
    }

    static Calls calls() {
        return (Calls) Proxy.getInvocationHandler(MIDletBridge.getMicroEmulator());
    }

    /** The emulator's media players that are playing. */
    static List<Player> playing() throws Exception {
        // Reads the emulator's private players list by reflection.
        Field players = MIDletBridge.class.getDeclaredField("players");
        players.setAccessible(true);
        List<Player> started = new ArrayList<Player>();
        for (Object player : (List<?>) players.get(null)) {
            if (((Player) player).getState() == Player.STARTED) {
                started.add((Player) player);
            }
        }
        return started;
    }

    /** Draws into an offscreen image and keeps the glyphs and card faces drawn, read back from their sheets. */
    static final class Screen extends Graphics {
        private final Graphics real = Image.createImage(132, 176).getGraphics();
        private final Map<Integer, TreeMap<Integer, int[]>> glyphs = new TreeMap<Integer, TreeMap<Integer, int[]>>();
        /** card slot (rank = slot / 4 + 1) by position x * 1000 + y; -1 for a card face down */
        final Map<Integer, Integer> cards = new TreeMap<Integer, Integer>();
        private int clipX, clipY, clipWidth;

        void clear() {
            glyphs.clear();
            cards.clear();
        }

        /** Adds the card faces drawn to faces, by position. */
        void keepFaces(Map<Integer, Integer> faces) {
            for (Map.Entry<Integer, Integer> card : cards.entrySet()) {
                if (card.getValue() >= 0) {
                    faces.put(card.getKey(), card.getValue());
                }
            }
        }

        /** The text drawn, a line for each row of glyphs, a space where glyphs stand 3 or more pixels apart. */
        String text() {
            StringBuilder all = new StringBuilder();
            for (TreeMap<Integer, int[]> line : glyphs.values()) {
                int end = line.firstKey();
                for (Map.Entry<Integer, int[]> glyph : line.entrySet()) {
                    // TextRenderer leaves 3 pixels for a space.
                    if (glyph.getKey() - end >= 3) {
                        all.append(' ');
                    }
                    all.append((char) glyph.getValue()[0]);
                    end = glyph.getKey() + glyph.getValue()[1];
                }
                all.append('\n');
            }
            return all.toString();
        }

        public void setClip(int x, int y, int width, int height) {
            clipX = x;
            clipY = y;
            clipWidth = width;
            real.setClip(x, y, width, height);
        }

        public void drawImage(Image img, int x, int y, int anchor) {
            real.drawImage(img, x, y, anchor);
            int w = img.getWidth(), h = img.getHeight();
            // Widths 142 and 154 pick out the white and black font sheets.
            if (w == 142 || w == 154) {
                int[][] widths = (w == 142) ? Layout.whiteFontWidths : Layout.blackFontWidths;
                // The clip top less the sheet's y, divided by a row's height, gives the glyph row.
                int row = (clipY - y) / (h / 4);
                for (int i = 0, offset = 0; i < widths[row].length; offset += widths[row][i++]) {
                    // The glyph is the one whose running offset equals the clip's x less the
                    // sheet's x, as TextRenderer places it.
                    if (offset == clipX - x) {
                        int top = y + row * (h / 4);
                        if (!glyphs.containsKey(top)) {
                            glyphs.put(top, new TreeMap<Integer, int[]>());
                        }
                        // Keyed by x so a line reads left to right, with the glyph's width kept
                        // for spacing.
                        glyphs.get(top).put(clipX, new int[] {GLYPHS[row].charAt(i), clipWidth});
                    }
                }
            } else if (w == 80 && h == 351) {
                // The 80 by 351 sheet is 4 columns of 20 and 13 rows of 27, which makes 52 faces.
                // A cut 20 across and 54 down is slot 1 + 2 * 4 = 9.
                cards.put(clipX * 1000 + clipY, (clipX - x) / 20 + (clipY - y) / 27 * 4);
            } else if (w == 20 && h == 27) {
                // A lone 20 by 27 image is a card back.
                cards.put(x * 1000 + y, -1);
            }
        }

        public void setColor(int rgb) {
            real.setColor(rgb);
        }

        public void setColor(int red, int green, int blue) {
            real.setColor(red, green, blue);
        }

        public void fillRect(int x, int y, int width, int height) {
            real.fillRect(x, y, width, height);
        }

        public void drawLine(int x1, int y1, int x2, int y2) {
            real.drawLine(x1, y1, x2, y2);
        }

        /**
         * Reports the full screen whatever the clip is.
         */
        public int getClipWidth() {
            return 132;
        }

        public int getClipHeight() {
            return 176;
        }
    }
}
