/*
 * Plays real rounds on a BlackjackTable painted into a Phone.Screen and reads the results from the
 * text each frame draws. bet waits for the bet prompt, sets the chips and presses the keys given.
 * It then plays on until a run up to the deck label shows no card faces. The payout test uses the
 * faces seen during the round to work out the coin total it expects.
 */
import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;

/** The table's bets and payouts, on a one-seat table driven a frame at a time. */
public class TableRulesTest {

    private Phone.Screen g;
    private BlackjackTable table;

    @Before
    public void table() {
        Phone.boot(new HashMap<String, String>());
        g = new Phone.Screen();
        TwentyOne.instance = new TwentyOne();
        GameScreen screen = new GameScreen(TwentyOne.instance);
        screen.paint(g);
        table = new BlackjackTable(screen, g);
        table.startRound(1);
    }

    /** Frames until the table shows text; keeps the card faces seen. */
    private String playUntil(String text, Map<Integer, Integer> faces) {
        for (int frame = 0; frame < 5000; frame++) {
            table.update();
            g.clear();
            table.paint();
            // Faces from every frame of the run collect in the same map, so an empty map means no
            // card was shown in that run.
            g.keepFaces(faces);
            if (g.text().contains(text)) {
                return g.text();
            }
        }
        fail("the table never showed " + text);
        return null;
    }

    private String bet(int chips, int... keys) {
        playUntil("HOT BET", new TreeMap<Integer, Integer>());
        table.setChips(chips);
        for (int key : keys) {
            table.handleKey(key);
        }
        Map<Integer, Integer> faces = new TreeMap<Integer, Integer>();
        do {
            faces.clear();
            playUntil(Strings.deckLabel, faces);
        } while (!faces.isEmpty());
        return g.text();
    }

    @Test
    public void hotBetsThreeQuartersAndOkayAQuarterOfTheChipsAndUnderFourChipsAllOrOne() {
        // FIRE takes the hot bet, three quarters of 1000, and RIGHT then FIRE takes the okay bet,
        // one quarter; with 3 chips these become all three and one.
        String hot = bet(1000, Phone.FIRE);
        assertTrue(hot, hot.contains("Coin:250\n(Bet $750)"));
        String okay = bet(1000, Phone.RIGHT, Phone.FIRE);
        assertTrue(okay, okay.contains("Coin:750\n(Bet $250)"));
        String allIn = bet(3, Phone.FIRE);
        assertTrue(allIn, allIn.contains("Coin:0\n(Bet $3)"));
        String one = bet(3, Phone.RIGHT, Phone.FIRE);
        assertTrue(one, one.contains("Coin:2\n(Bet $1)"));
        // LEFT picks the cold choice, which places no bet.
        String cold = bet(1000, Phone.LEFT, Phone.FIRE);
        assertFalse(cold, cold.contains("(Bet $"));
    }

    @Test
    public void aWinPaysTwiceTheBetAPushRefundsItALossKeepsIt() {
        Set<Integer> seen = new HashSet<Integer>();
        // Rounds go on until a win, a push and a loss have each been seen, or until 400 rounds
        // have passed.
        for (int round = 0; round < 400 && seen.size() < 3; round++) {
            bet(1000, Phone.FIRE);
            Map<Integer, Integer> faces = new TreeMap<Integer, Integer>();
            String settled = playUntil("HOT BET", faces);
            // The hands rebuilt from the faces decide the expected coins: 250 are left after the
            // 750 bet, plus 1500 on a win or 750 back on a push.
            int outcome = Phone.outcome(Phone.hand(faces, true), Phone.hand(faces, false));
            assertTrue(faces + "\n" + settled, settled.contains("Coin:" + (outcome > 0 ? 1750 : outcome == 0 ? 1000 : 250) + "\n"));
            seen.add(outcome);
        }
        assertEquals(3, seen.size());
    }
}
