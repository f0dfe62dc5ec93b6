/**
 * Static store of screen geometry and layout values shared across the game. initLayout must run
 * first, because setLeftOffset and setRightOffset center items against screenWidth and
 * setCardLayout derives gap from screenHeight. The other setters only record a value.
 */
public final class Layout {

    public static int screenWidth;
    public static int screenHeight;
    public static int phase;
    public static int headerHeight;
    public static int cardWidth;
    public static int gap;
    public static int promptHeight;
    public static int chipY;
    public static int barHeight;
    public static int tableTop;
    public static int endX;
    public static int[][] blackFontWidths;
    public static int[][] whiteFontWidths;
    public static int leftOffset;
    public static int topOffset;
    public static int rightOffset;
    public static int promptY;
    public static int menuItemGap;
    public static int arrowInset;
    public static int margin;
    public static int endImageX;
    public static int rowHeight;
    public static int[] peopleX;
    public static int endTextY;
    public static int tableImageY;

    static {
        phase = 0;
        // The offsets and promptY start at -1, and rightOffset starts at 1, until their setters
        // run.
        leftOffset = -1;
        topOffset = -1;
        rightOffset = 1;
        promptY = -1;
        menuItemGap = 10;
        arrowInset = -1;
        // Five x positions, filled in by initLayout.
        peopleX = new int[5];
    }

    public static void setPhase(int p) {
        phase = p;
    }

    public static void initLayout(int sw, int sh) {
        screenWidth = sw;
        screenHeight = sh;
        // Four rows of 10, 26, 26 and 20 entries; whiteFontWidths has the same shape.
        blackFontWidths = new int[][]{
            {6, 4, 6, 6, 7, 6, 6, 6, 6, 6},
            {6, 6, 6, 6, 6, 5, 6, 6, 3, 4, 6, 3, 9, 6, 6, 6, 6, 6, 6, 5, 6, 6, 9, 5, 6, 5},
            {6, 6, 6, 6, 5, 5, 6, 6, 3, 6, 6, 5, 9, 6, 6, 6, 6, 6, 6, 5, 6, 6, 9, 6, 6, 5},
            {3, 3, 6, 3, 10, 3, 6, 4, 8, 3, 8, 4, 4, 6, 6, 6, 6, 5, 6, 9}
        };
        whiteFontWidths = new int[][]{
            {5, 3, 5, 5, 5, 4, 5, 5, 5, 5},
            {5, 5, 5, 5, 5, 4, 5, 5, 2, 5, 5, 2, 8, 5, 5, 5, 5, 4, 4, 4, 5, 6, 6, 4, 4, 4},
            {7, 5, 5, 5, 5, 5, 5, 5, 2, 5, 5, 5, 8, 6, 5, 5, 5, 5, 6, 6, 5, 6, 8, 6, 6, 6},
            {3, 3, 6, 3, 8, 3, 7, 5, 5, 3, 7, 3, 3, 6, 6, 8, 8, 5, 6, 8}
        };
        margin = 2;
        endTextY = 100;
        endImageX = 4;
        rowHeight = 18;
        peopleX[0] = 49;
        peopleX[1] = 25;
        peopleX[2] = 73;
        peopleX[3] = 3;
        peopleX[4] = 99;
    }

    public static void setCardLayout(int[] arr) {
        headerHeight = arr[0];
        cardWidth = arr[1];
        // uses chipY from the previous call
        gap = screenHeight - ((cardWidth + chipY) << 1);
        promptHeight = arr[2];
        chipY = arr[3];
        barHeight = 13;
        tableTop = headerHeight;
        // endX adds cardWidth to headerHeight by way of tableTop.
        endX = tableTop + cardWidth;
    }

    public static void setLeftOffset(int size) {
        // Centers an item of the given size. Integer division drops an odd pixel: width 176 and
        // size 101 give 37.
        leftOffset = (screenWidth - size) / 2;
    }

    public static void setTopOffset(int top) {
        topOffset = top;
    }

    public static void setRightOffset(int offset) {
        rightOffset = (screenWidth - offset) / 2;
    }

    public static void setPromptY(int y) {
        promptY = y;
    }

    public static void setMenuItemGap(int gap) {
        menuItemGap = gap;
    }

    public static void setArrowInset(int inset) {
        arrowInset = inset;
    }

    public static void setTableImageY(int y) {
        tableImageY = y;
    }
}
