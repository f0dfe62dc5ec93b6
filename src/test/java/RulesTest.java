/*
 * Checks the game's rule classes on their own, without the game loop. The tests cover Hand totals
 * and draw decisions, Deck dealing and its hi-lo count, IntRecordStore records, TextRenderer
 * measuring, wrapping and scrolling, and TextEntryPanel name entry. Each test builds its objects
 * on a phone that boot has just set up, and the font tests read back what was drawn through a
 * Phone.Screen.
 */
import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/** The rules the jobs rest on: hands, the shoe, the record stores, the font and name entry. */
public class RulesTest {

    /**
     * Runs before each test, so every test starts from a phone booted with no application
     * properties and a 132 by 176 layout.
     */
    @Before
    public void boot() {
        Phone.boot(new HashMap<String, String>());
        Layout.initLayout(132, 176);
    }

    /** Deck slots of the ranks given (1 the ace, 11-13 the faces), -1 after. */
    private static int[] cards(int... ranks) {
        int[] cards = {-1, -1, -1, -1, -1};
        for (int i = 0; i < ranks.length; i++) {
            // There are four slots per rank, with rank 1 at slots 0-3; the i % 4 offset keeps
            // repeated ranks on different slots, so cards(2, 2, 2, 2, 3) gives 4, 5, 6, 7, 8.
            cards[i] = (ranks[i] - 1) * 4 + i % 4;
        }
        return cards;
    }

    @Test
    public void handCountsAnAceAsElevenWhereItFitsAndDrawsUnderSeventeenWithFewerThanFiveCards() {
        Hand hand = new Hand();
        // The ace counts eleven beside the six, making 17, so evaluate returns false and no card
        // is drawn.
        assertFalse(hand.evaluate(cards(1, 6)));
        assertEquals(17, hand.getTotal());
        assertTrue(hand.evaluate(cards(1, 5)));
        assertEquals(16, hand.getTotal());
        // Eleven would bust here, so the ace drops to one: 1 + 6 + 9 = 16, still a draw.
        assertTrue(hand.evaluate(cards(1, 6, 9)));
        assertEquals(16, hand.getTotal());
        // Only one of two aces can count eleven: 11 + 1 = 12.
        assertEquals(12, evaluated(hand, cards(1, 1)));
        assertEquals(21, evaluated(hand, cards(1, 13)));
        assertFalse(hand.evaluate(cards(13, 12, 5)));
        assertEquals(25, hand.getTotal());
        // These five cards total just 11, but evaluate still returns false because the hand
        // already holds five.
        assertFalse(hand.evaluate(cards(2, 2, 2, 2, 3)));
        assertEquals(11, hand.getTotal());
    }

    private static int evaluated(Hand hand, int[] cards) {
        hand.evaluate(cards);
        return hand.getTotal();
    }

    @Test
    public void deckDealsFiftyTwoDistinctCardsKeepingTheHiLoCountAndResets() {
        Deck deck = new Deck();
        Set<Integer> dealt = new HashSet<Integer>();
        int count = 0;
        for (int i = 0; i < 52; i++) {
            assertFalse(deck.isShoeEmpty());
            int slot = deck.dealCard();
            int rank = slot / 4 + 1;
            // This is the expected hi-lo count: +1 for ranks 2-6, 0 for 7-9, and -1 for tens,
            // faces and aces.
            count += (rank >= 2 && rank <= 6) ? 1 : (rank >= 7 && rank <= 9) ? 0 : -1;
            assertEquals(count, deck.getRunningCount());
            dealt.add(Integer.valueOf(slot));
        }
        assertEquals(52, dealt.size());
        assertTrue(deck.isShoeEmpty());
        // Over a full deck twenty cards count +1 and twenty count -1, so the count returns to
        // zero.
        assertEquals(0, deck.getRunningCount());
        // An empty shoe deals -1 instead of a slot.
        assertEquals(-1, deck.dealCard());
        deck.reset();
        assertEquals(0, deck.getCardsDealt());
        assertFalse(deck.isShoeEmpty());
        assertTrue(deck.dealCard() >= 0);
    }

    @Test
    public void dealSpecialGivesTensAndAcesWhileTheShoeHasThemThenAnyCard() {
        Deck deck = new Deck();
        Set<Integer> slots = new HashSet<Integer>();
        for (int i = 0; i < 20; i++) {
            int slot = deck.dealSpecial(2);
            // Slots 36 and up hold ranks 10 to 13 and slots 0-3 hold the aces, twenty cards in
            // all.
            assertTrue("slot " + slot, slot >= 36 || slot < 4);
            slots.add(Integer.valueOf(slot));
        }
        assertEquals(20, slots.size());
        // With every ten and ace already dealt, dealSpecial(3) must give a card of rank 2 to 9.
        int slot = deck.dealSpecial(3);
        assertTrue("slot " + slot, slot >= 4 && slot < 36);
        // A fresh deck answers dealSpecial(4) with an ace, since slot / 4 is 0.
        assertEquals(0, new Deck().dealSpecial(4) / 4);
    }

    @Test
    public void recordStoreKeepsIntsAndStringsUpToItsLimit() {
        IntRecordStore store = new IntRecordStore("rules", 3);
        // A record that has not been written yet reads as the empty string.
        assertEquals("", store.readString(1));
        store.saveInts(new int[] {3, 1, 4});
        assertArrayEquals(new int[] {3, 1, 4}, store.loadInts());
        assertEquals("T", store.writeString("nine", 2));
        assertEquals("nine", store.readString(2));
        // Record 4 is past the store's limit of three, so the write reports "F" and the record
        // count stays 3.
        assertEquals("F", store.writeString("five", 4));
        assertEquals(3, store.getRecordCount());
        assertEquals("4", store.readString(7));
    }

    private static TextRenderer font(Phone.Screen g) {
        TextRenderer font = new TextRenderer(132, 176, g);
        font.loadFont("/font/englishW.png", Layout.whiteFontWidths);
        return font;
    }

    @Test
    public void fontMeasuresGlyphsAndDrawsTextAtOnceOrWhenFlushed() {
        Phone.Screen g = new Phone.Screen();
        TextRenderer font = font(g);
        font.drawText("Ab 1\u00e9", 0, 0);
        // These are the widths of A, b, space, 1 and é, 19 pixels in all; the é is measured even
        // though the screen's text shows only "Ab 1".
        assertEquals(5 + 5 + 3 + 3 + 3, font.getTextWidth());
        font.appendText("Hi!");
        font.appendText("Coin:7");
        font.setPosition(0, 20);
        // Appended text waits, so only the drawText call has reached the screen so far.
        assertEquals("Ab 1\n", g.text());
        font.flush();
        // The flush draws only "Coin:7" of the two appended strings.
        assertEquals("Ab 1\nCoin:7\n", g.text());
        assertEquals(9, font.getAscent());
        assertEquals(font.getAscent() + font.getGap(), font.getLineHeight());
    }

    @Test
    public void fontWrapsAtTheWidthAndAtNewlinesAndClampsTheScroll() {
        Phone.Screen g = new Phone.Screen();
        TextRenderer font = font(g);
        // A width of 39 fits "aaa bbb" exactly (a is 7 pixels wide, b is 5, space is 3), so "c"
        // wraps and the newline puts "d" on a third line.
        font.drawWrapped("aaa bbb c\nd", 0, 0, 21 + 3 + 15, 20);
        assertEquals(3 * font.getLineHeight(), font.getBlockHeight());
        assertEquals(21 + 3 + 15, font.getTextWidth());
        font.flush();
        // The 20-pixel view draws only the first two lines.
        assertEquals("aaa bbb\nc\n", g.text());
        // The three lines take 33 pixels, so the scroll clamps to at most 33 - 20 = 13 and at
        // least 0.
        assertEquals(33 - 20, font.scroll(100));
        assertEquals(0, font.scroll(-5));
        g.clear();
        font.scroll(13);
        font.flush();
        assertEquals("c\nd\n", g.text());
    }

    @Test
    public void nameEntryCyclesKeysSwitchesCaseWithHashAndClears() {
        TwentyOne.instance = new TwentyOne();
        TextEntryPanel name = new TextEntryPanel(new GameScreen(TwentyOne.instance), null, "name", 0, 0, 2, 100, 8);
        name.setText("");
        name.reset();
        // While a character is still open, each press of 2 steps through A, B, C, 2 and back to A.
        for (String shown : new String[] {"A", "B", "C", "2", "A"}) {
            press(name, '2');
            assertEquals(shown, name.getText().toString());
        }
        // The pause takes the A and opens the next position, which shows as _.
        commit(name);
        assertEquals("A_", name.getText().toString());
        press(name, '#');
        // After # switches the case, 3 gives a lowercase d.
        press(name, '3');
        assertEquals("Ad", name.getText().toString());
        commit(name);
        // Key -8 removes the last character, d, leaving the cursor after A.
        press(name, -8);
        assertEquals("A_", name.getText().toString());
        // finish drops the cursor mark.
        name.finish();
        assertEquals("A", name.getText().toString());
    }

    private static void press(TextEntryPanel name, int key) {
        name.pressKey(key);
        name.release();
    }

    /** The pause after which the name takes the character. */
    private static void commit(TextEntryPanel name) {
        Phone.sleep(1600);
        name.tick();
    }
}
