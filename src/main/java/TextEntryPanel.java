/*
 * Multi-tap text entry. Digit keys cycle the buffer's last character through a row of the
 * inherited keyTable. tick commits that character once 1.5 seconds have passed since the last key
 * release. The buffer always ends in the character being edited, shown as '_' when none is chosen,
 * so reset must add that slot before digit keys arrive. '#' switches between the two keyTable
 * sets, and finish strips a trailing '_' and stops further ticks.
 */
import javax.microedition.lcdui.Graphics;

final class TextEntryPanel extends TextField {

    private GameScreen owner;
    private Graphics graphics;
    private int leftCount = 0;
    private int rightCount = 0;
    private int repeatDelay = 0;
    private int lastDigit = 0;
    private int maxWidth = 0;
    private int mode = 0;
    private int maxLength = 0;
    private boolean started = false;
    private boolean shifted = false;
    private boolean keyHeld = false;
    private boolean active = false;
    private StringBuffer buffer;
    private char currentChar = '_';
    /**
     * Static, so every panel shares one release timestamp. A value of 0 means no release is
     * waiting to be committed.
     */
    private static long lastKeyTime = 0;

    public TextEntryPanel(GameScreen s, Graphics g, String p, int maxLen, int type, int locale, int maxW, int maxH) {
        owner = s;
        graphics = g;
        mode = 2;
        setPosition(0, 0);
        // Entry is capped at 8 characters, and the trailing '_' slot counts toward that limit.
        maxLength = 8;
        maxWidth = 800;
        if (maxWidth > s.getWidth()) {
            maxWidth = s.getWidth();
        }
        prefix = new StringBuffer(p + ":  ");
        // All counters start at 1000. pressKey and release set them back to that value, and tick
        // zeroes them after the idle time.
        leftCount = rightCount = repeatDelay = 1000;
        active = true;
        buffer = new StringBuffer();
    }

    public final void tick() {
        if (!active) {
            return;
        }
        // Counters drop to zero once 1500 ms have passed since the last release.
        if ((leftCount > 0) && (lastKeyTime != 0) && (System.currentTimeMillis() - lastKeyTime >= 1500)) {
            leftCount = 0;
        }
        if ((rightCount > 0) && (lastKeyTime != 0) && (System.currentTimeMillis() - lastKeyTime >= 1500)) {
            rightCount = 0;
        }
        // Commits only when a press armed keyHeld; '#' clears it, so a toggle never commits.
        // Setting lastKeyTime to 0 blocks further commits until the next release.
        if ((leftCount == 0) && keyHeld) {
            appendChar(currentChar);
            keyHeld = false;
            lastKeyTime = 0;
            return;
        }
        if ((rightCount == 0) && keyHeld) {
            appendChar(currentChar);
            keyHeld = false;
            lastKeyTime = 0;
        }
    }

    public final void setText(String string) {
        if (buffer.length() > 0) {
            buffer.delete(0, buffer.length());
        }
        buffer.append(string);
    }

    public final StringBuffer getText() {
        return buffer;
    }

    public final void pressKey(int keyCode) {
        // Only the first press after a release arms a commit; later presses while started just
        // cycle the character.
        if (!started && keyCode > 0) {
            started = true;
            keyHeld = true;
            rightCount = leftCount = repeatDelay;
        }
        switch (keyCode) {
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
                // '0'-'9' use keyTable rows 0-9, and '*' uses row 10.
                cycleChar(keyCode - '0');
                return;
            case '*':
                cycleChar(10);
                return;
            case '#':
                shifted = !shifted;
                keyHeld = false;
                return;

            case -4:
            case -8:

                // Example: "AB_" loses '_' to become "AB", then its last char is replaced to give
                // "A_". A full 8-character buffer with a committed last char skips the delete, so
                // "ABCDEFGH" becomes "ABCDEFG_". A lone "_" stays "_".
                if (buffer.length() > 1) {
                    if (!(buffer.length() == maxLength && buffer.charAt(buffer.length() - 1) != '_')) {
                        int p = 0;
                        if (buffer.length() - 1 >= 0) {
                            p = buffer.length() - 1;
                        }
                        buffer.deleteCharAt(p);
                    }
                }
                currentChar = '_';
                replaceLast(currentChar);
                break;
            default:
                break;
        }
    }

    public final void release() {
        started = false;
        rightCount = repeatDelay;
        lastKeyTime = System.currentTimeMillis();
    }

    private void cycleChar(int digit) {
        // Example with a row {x, y, z}: '_' or any character not in the row gives x, x gives y,
        // and z wraps to x. The loop has no break, so a character listed twice is judged by its
        // last match.
        int version = shifted ? 1 : 0;
        lastDigit = digit;
        char nextChar = keyTable[version][digit][0];
        if (mode == 2) {
            for (int index = 0; index < keyTable[version][digit].length; index++) {
                if (currentChar == keyTable[version][digit][index]) {
                    if (index == (keyTable[version][digit].length - 1)) {
                        nextChar = keyTable[version][digit][0];
                    } else {
                        nextChar = keyTable[version][digit][index + 1];
                    }
                }
            }
        } else {
            // Any mode other than 2 always takes the row's last entry.
            nextChar = keyTable[version][digit][keyTable[version][digit].length - 1];
        }
        currentChar = nextChar;
        replaceLast(currentChar);
    }

    public final void reset() {
        active = true;
        currentChar = '_';
        // Adds the '_' slot that the other methods edit. It must run before digit keys, because
        // replaceLast on an empty buffer throws.
        appendChar(currentChar);
    }

    public final void finish() {
        // Throws StringIndexOutOfBoundsException on an empty buffer.
        if (buffer.charAt(buffer.length() - 1) == '_') {
            int p = 0;
            if (buffer.length() - 1 >= 0) {
                p = buffer.length() - 1;
            }
            buffer.deleteCharAt(p);
        }
        active = false;
    }

    private void appendChar(char defaultChar) {
        if (buffer.length() < maxLength) {
            if (started) {
                int version = shifted ? 1 : 0;
                // Starting one position before the row's end makes cycleChar land on the row's
                // last entry, or on its only entry. So a commit while a key is held writes that
                // entry.
                currentChar = (keyTable[version][lastDigit].length < 2) ? keyTable[version][lastDigit][0] : keyTable[version][lastDigit][keyTable[version][lastDigit].length - 2];
                cycleChar(lastDigit);
            }
            currentChar = '_';
            // Once maxLength is reached nothing is appended, and the last character stays
            // editable.
            buffer.append('_');
        }
    }

    private void replaceLast(char ch) {
        int p = 0;
        if (buffer.length() - 1 >= 0) {
            p = buffer.length() - 1;
        }
        // With an empty buffer, p stays 0 and deleteCharAt throws.
        buffer.deleteCharAt(p);
        buffer.append(ch);
    }

    public final void paint(boolean printLiteral) {
        if (visible) {
            owner.bodyFont.draw(prefix, x, y, 100, 20);
            owner.bodyFont.flush();
            // Only a paint made while the cursor still sits at the field origin moves it past the
            // prefix; later paints keep that position.
            if (x == cursorX && y == cursorY) {
                int w = owner.bodyFont.textWidth();
                cursorX = x + w;
                cursorY = y;
            }
        }

        owner.bodyFont.draw(buffer, cursorX, cursorY, maxWidth, owner.screenHeight);
        owner.bodyFont.flush();
    }
}
