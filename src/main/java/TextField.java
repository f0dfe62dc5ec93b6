/**
 * Base for the game's keypad text-entry fields: it keeps the field's origin, a cursor, a
 * visibility flag and a text prefix, and leaves editing, key handling, ticking and painting to
 * subclasses. The shared key table holds, for each key, the characters that repeated presses step
 * through, in an upper-case and a lower-case set.
 */
abstract class TextField {

    protected StringBuffer prefix;
    protected boolean visible;
    protected int x;
    protected int y;
    protected int cursorX;
    protected int cursorY;
    // characters that repeated presses of keys 0-9 and * (10) cycle through, without and with #
    protected static final char[][][] keyTable = {
        {
            {' ', '0'}, {'.', ',', '?', '!', '1'}, {'A', 'B', 'C', '2'}, {'D', 'E', 'F', '3'},
            {'G', 'H', 'I', '4'}, {'J', 'K', 'L', '5'}, {'M', 'N', 'O', '6'}, {'P', 'Q', 'R', 'S', '7'},
            {'T', 'U', 'V', '8'}, {'W', 'X', 'Y', 'Z', '9'}, {'*', '-', '\''}
        },
        {
            {' ', '0'}, {'.', ',', '?', '!', '1'}, {'a', 'b', 'c', '2'}, {'d', 'e', 'f', '3'},
            {'g', 'h', 'i', '4'}, {'j', 'k', 'l', '5'}, {'m', 'n', 'o', '6'}, {'p', 'q', 'r', 's', '7'},
            {'t', 'u', 'v', '8'}, {'w', 'x', 'y', 'z', '9'}, {'*', '-', '\''}
        }
    };

    /**
     * Moving the field also puts the cursor back at the new origin, so anything drawn after a move
     * starts from x, y.
     */
    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        cursorX = x;
        cursorY = y;
    }

    /**
     * Activation is kept only as the visible flag; nothing else changes here.
     */
    public void setActive(boolean active) {
        visible = active;
    }

    public abstract void setText(String text);

    public abstract StringBuffer getText();

    public abstract void reset();

    public abstract void tick();

    public abstract void pressKey(int keyCode);

    public abstract void release();

    public abstract void finish();

    public abstract void paint(boolean printLiteral);
}
