public final class Layout {

    public static int screenWidth;
    public static int screenHeight;
    public static int phase;
    public static int cardX;
    public static int cardWidth;
    public static int gap;
    public static int chipX;
    public static int chipY;
    public static int rankCount;
    public static int startX;
    public static int endX;
    public static int[][] hitTable;
    public static int[][] standTable;
    public static int leftOffset;
    public static int topOffset;
    public static int rightOffset;
    public static int selectedIndex;
    public static int menuItemGap;
    public static int focusIndex;
    public static int maxPlayers;
    public static int maxSeats;
    public static int rowHeight;
    public static int[] startingCoins;
    public static int betLimit;
    public static int highlightIndex;

    static {
        phase = 0;
        leftOffset = -1;
        topOffset = -1;
        rightOffset = 1;
        selectedIndex = -1;
        menuItemGap = 10;
        focusIndex = -1;
        startingCoins = new int[5];
    }

    public static void setPhase(int p) {
        phase = p;
    }

    public static void initLayout(int sw, int sh) {
        screenWidth = sw;
        screenHeight = sh;
        int[][] hit = new int[][]{
            {6, 4, 6, 6, 7, 6, 6, 6, 6, 6},
            {6, 6, 6, 6, 6, 5, 6, 6, 3, 4, 6, 3, 9, 6, 6, 6, 6, 6, 6, 5, 6, 6, 9, 5, 6, 5},
            {6, 6, 6, 6, 5, 5, 6, 6, 3, 6, 6, 5, 9, 6, 6, 6, 6, 6, 6, 5, 6, 6, 9, 6, 6, 5},
            {3, 3, 6, 3, 10, 3, 6, 4, 8, 3, 8, 4, 4, 6, 6, 6, 6, 5, 6, 9}
        };
        int[][] stand = new int[][]{
            {5, 3, 5, 5, 5, 4, 5, 5, 5, 5},
            {5, 5, 5, 5, 5, 4, 5, 5, 2, 5, 5, 2, 8, 5, 5, 5, 5, 4, 4, 4, 5, 6, 6, 4, 4, 4},
            {7, 5, 5, 5, 5, 5, 5, 5, 2, 5, 5, 5, 8, 6, 5, 5, 5, 5, 6, 6, 5, 6, 8, 6, 6, 6},
            {3, 3, 6, 3, 8, 3, 7, 5, 5, 3, 7, 3, 3, 6, 6, 8, 8, 5, 6, 8}
        };
        hitTable = hit;
        standTable = stand;
        maxPlayers = 2;
        betLimit = 100;
        maxSeats = 4;
        rowHeight = 18;
        startingCoins[0] = 49;
        startingCoins[1] = 25;
        startingCoins[2] = 73;
        startingCoins[3] = 3;
        startingCoins[4] = 99;
    }

    public static void setCardLayout(int[] arr) {
        cardX = arr[0];
        cardWidth = arr[1];
        // uses chipY from the previous call
        gap = screenHeight - ((cardWidth + chipY) << 1);
        chipX = arr[2];
        chipY = arr[3];
        rankCount = 13;
        startX = cardX;
        endX = startX + cardWidth;
    }

    public static void setLeftOffset(int size) {
        int palette = (screenWidth - size) / 2;
        leftOffset = palette;
    }

    public static void setTopOffset(int top) {
        topOffset = top;
    }

    public static void setRightOffset(int offset) {
        rightOffset = (screenWidth - offset) / 2;
    }

    public static void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public static void setMenuItemGap(int gap) {
        menuItemGap = gap;
    }

    public static void setFocusIndex(int index) {
        focusIndex = index;
    }

    public static void setHighlightIndex(int index) {
        highlightIndex = index;
    }
}
