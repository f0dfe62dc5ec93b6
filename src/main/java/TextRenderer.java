/*
 * Draws text with a bitmap font: a sheet of four equal-height glyph rows, with per-row widths that
 * loadFont turns into x offsets. Each glyph is drawn by clipping to its cell and drawing the whole
 * sheet shifted under the clip. drawText draws a string at once, and appendText with setPosition
 * holds one for flush. drawWrapped splits text into lines that flush draws in a box, scrolled by
 * scroll and typed out by update.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TextRenderer {

    // row 3 of the glyph sheet; rows 0-2 hold 0-9, A-Z and a-z
    private static final String PUNCTUATION = ".,?!%/_$:-'+()*#&\u00a9@;";
    private static final int GAP = 2;
    private int screenWidth;
    private int screenHeight;
    private Graphics graphics;
    private Image sheet;
    private int[][] widths;
    private int[][] offsets;
    private int glyphHeight;
    private int textWidth;
    private String pending;
    private int pendingX;
    private int pendingY;
    private String[] lines = new String[0];
    private int blockX;
    private int blockY;
    private int blockHeight;
    private int scrollOffset;
    /**
     * Characters of the block shown so far; -1 shows it all, and update switches it to counting.
     */
    private int typed = -1;

    public TextRenderer(int screenWidth, int screenHeight, Graphics graphics) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.graphics = graphics;
    }

    public final void loadFont(String path, int[][] widths) {
        sheet = ImageLoader.loadImage(path);
        glyphHeight = sheet.getHeight() / 4;
        this.widths = widths;
        offsets = new int[widths.length][];
        for (int row = 0; row < widths.length; row++) {
            offsets[row] = new int[widths[row].length];
            // Offsets are running sums of the widths before each glyph: widths 3, 4, 5 give
            // offsets 0, 3, 7.
            for (int i = 1; i < widths[row].length; i++) {
                offsets[row][i] = offsets[row][i - 1] + widths[row][i - 1];
            }
        }
    }

    public final void setGraphics(Graphics g) {
        graphics = g;
    }

    public final void release() {
        sheet = null;
    }

    public final int getAscent() {
        return glyphHeight;
    }

    public final int getGap() {
        return GAP;
    }

    public final int getLineHeight() {
        return glyphHeight + GAP;
    }

    public final int getTextWidth() {
        return textWidth;
    }

    public final int getBlockHeight() {
        return lines.length * getLineHeight();
    }

    public final void drawText(String s, int x, int y) {
        textWidth = width(s, 0, s.length());
        drawGlyphs(s, x, y, 0, screenHeight);
    }

    public final void appendText(String s) {
        pending = s;
        textWidth = width(s, 0, s.length());
    }

    public final void setPosition(int x, int y) {
        pendingX = x;
        pendingY = y;
    }

    // lays text out in lines no wider than w, broken at spaces and at \n, in a box of height h
    public final void drawWrapped(String text, int x, int y, int w, int h) {
        Vector found = new Vector();
        int start = 0;
        int space = -1;
        int lineWidth = 0;
        // Example with every glyph 3 pixels wide and w 10: in "ab cd" the c brings the line to 12,
        // so it breaks at the space, giving "ab", and "cd" starts over with width 3.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                found.addElement(text.substring(start, i));
                start = i + 1;
                space = -1;
                lineWidth = 0;
                continue;
            }
            if (c == ' ') {
                space = i;
            }
            lineWidth += charWidth(c);
            // The i > start check keeps at least one character on each line, so a glyph wider than
            // w never leaves an empty line behind.
            if (lineWidth > w && i > start) {
                // With no space since the line start, a long word is cut before the character that
                // overflowed, and that character opens the next line.
                int end = (space > start) ? space : i;
                found.addElement(text.substring(start, end));
                start = (end == space) ? end + 1 : end;
                space = -1;
                lineWidth = width(text, start, i + 1);
            }
        }
        // The rest is always added, so empty text gives one empty line and a trailing newline
        // gives an empty last line.
        found.addElement(text.substring(start));
        lines = new String[found.size()];
        found.copyInto(lines);
        textWidth = 0;
        for (int i = 0; i < lines.length; i++) {
            textWidth = Math.max(textWidth, width(lines[i], 0, lines[i].length()));
        }
        blockX = x;
        blockY = y;
        blockHeight = h;
        scrollOffset = 0;
        // A typing effect already under way restarts from no characters; with typed at -1 the new
        // text shows whole.
        if (typed >= 0) {
            typed = 0;
        }
    }

    public final int scroll(int offset) {
        // Example: 10 lines of height 10 in a box 60 high give a limit of 40, so scroll(55)
        // returns 40 and scroll(-5) returns 0.
        int max = Math.max(getBlockHeight() - blockHeight, 0);
        scrollOffset = Math.max(0, Math.min(offset, max));
        return scrollOffset;
    }

    // types the block out one more character a call
    public final void update() {
        if (typed < 0) {
            typed = 0;
        }
        typed++;
    }

    // draws the pending text, or else the block, scrolled and cut at its box
    public final void flush() {
        if (pending != null) {
            drawGlyphs(pending, pendingX, pendingY, 0, screenHeight);
            pending = null;
            return;
        }
        // With left at -1 every line is drawn whole; with a count, each line takes its share until
        // it runs out: typed 7 over "abcde" and "fgh" shows "abcde" and "fg".
        int left = typed;
        for (int i = 0; i < lines.length && left != 0; i++) {
            String line = lines[i];
            if (left > 0) {
                line = line.substring(0, Math.min(left, line.length()));
                left = Math.max(left - lines[i].length(), 0);
            }
            int y = blockY + i * getLineHeight() - scrollOffset;
            // Lines wholly above or below the box after scrolling are skipped; the rest are
            // clipped to the box's rows.
            if (y + glyphHeight > blockY && y < blockY + blockHeight) {
                drawGlyphs(line, blockX, y, blockY, blockY + blockHeight);
            }
        }
    }

    public final void drawString(String s, int x, int y) {
        drawText(s, x, y);
    }

    public final void setString(String s) {
        appendText(s);
    }

    public final void drawAt(int x, int y) {
        setPosition(x, y);
    }

    public final int getHeight() {
        return getLineHeight();
    }

    public final int getWidth() {
        return getTextWidth();
    }

    public final int textWidth() {
        return getTextWidth();
    }

    public final int clampScroll(int offset) {
        return scroll(offset);
    }

    public final void draw(StringBuffer text, int x, int y, int w, int h) {
        drawWrapped(text.toString(), x, y, w, h);
    }

    // row << 8 | index of the glyph on the sheet, -1 where the sheet lacks it
    private static int glyph(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'A' && c <= 'Z') {
            return 1 << 8 | (c - 'A');
        } else if (c >= 'a' && c <= 'z') {
            return 2 << 8 | (c - 'a');
        }
        int i = PUNCTUATION.indexOf(c);
        return (i < 0) ? -1 : (3 << 8 | i);
    }

    private int charWidth(char c) {
        int g = glyph(c);
        // Characters with no glyph, the space among them, take 3 pixels and are never drawn.
        return (g < 0) ? 3 : widths[g >> 8][g & 0xff];
    }

    private int width(String s, int from, int to) {
        int w = 0;
        for (int i = from; i < to; i++) {
            w += charWidth(s.charAt(i));
        }
        return w;
    }

    // draws s from (x, y), cut to the rows top..bottom; past the screen's right edge it goes on at x a line lower
    private void drawGlyphs(String s, int x, int y, int top, int bottom) {
        int cx = x;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            int w = charWidth(c);
            // A wrap happens only after at least one glyph on the line, so a glyph wider than the
            // screen is still drawn.
            if (cx + w > screenWidth && cx > x) {
                cx = x;
                y += getLineHeight();
            }
            int g = glyph(c);
            int clipTop = Math.max(y, top);
            int clipBottom = Math.min(y + glyphHeight, bottom);
            if (g >= 0 && clipBottom > clipTop) {
                graphics.setClip(cx, clipTop, w, clipBottom - clipTop);
                // Shifting the sheet left by the glyph's offset and up by its row's height puts
                // that glyph inside the clip.
                graphics.drawImage(sheet, cx - offsets[g >> 8][g & 0xff], y - (g >> 8) * glyphHeight, Graphics.TOP | Graphics.LEFT);
            }
            cx += w;
        }
        // The clip is set back to the whole screen so later drawing is not cut to the last glyph.
        graphics.setClip(0, 0, screenWidth, screenHeight);
    }
}
