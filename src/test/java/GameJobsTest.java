/*
 * Drives one shared game through the phone helper, pressing keys and reading back painted text and
 * card faces, to check what the main menu leads to: betting rounds, the in-game menu, blacklist
 * naming, options, languages, help, about, music and pausing. The running game and its record
 * stores carry over between tests.
 */
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.microedition.media.Player;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The jobs that start from the main menu, on one game started in English with sound on. */
public class GameJobsTest {

    private static Phone game;

    /**
     * Booted once for the class, so every test shares one game and the record stores it writes.
     */
    @BeforeClass
    public static void startGame() {
        Phone.boot(new HashMap<String, String>());
        game = new Phone().toMenu();
    }

    @AfterClass
    public static void stopGame() {
        game.stop();
    }

    @Before
    public void backToMainMenu() {
        game.screen.goToMainMenu();
        game.waitFor("Show Time", 5);
    }

    /** Show Time up to the first betting prompt, at the one-player table. */
    private String toBetting() {
        // Three presses go from Show Time through table choice to the table with 1000 coins.
        assertTrue(game.press(Phone.FIRE).contains("Starting from zero"));
        assertTrue(game.press(Phone.FIRE).contains("1 PLAYER TABLE"));
        assertTrue(game.press(Phone.FIRE).contains("Coin:1000"));
        return game.waitFor("HOT BET", 120);
    }

    @Test
    public void cardCountRoundWithAHotBetIsSettledAsTheHandsCompare() {
        toBetting();
        // Betting leaves 250 of the 1000 coins, a stake of 750 that the table then shows.
        String bet = game.press(Phone.FIRE);
        assertTrue(bet, bet.contains("Coin:250"));
        game.waitForNewRound(30);
        assertTrue(game.paint().contains("(Bet $750)"));
        Map<Integer, Integer> faces = new TreeMap<Integer, Integer>();
        String next = game.waitFor("HOT BET", 120, faces);
        // Settlement: a win pays back the 750 stake plus 750 to reach 1750, a push returns it to
        // 1000, and a loss leaves 250.
        int outcome = Phone.outcome(Phone.hand(faces, true), Phone.hand(faces, false));
        assertTrue(next, next.contains("Coin:" + (outcome > 0 ? 1750 : outcome == 0 ? 1000 : 250)));
    }

    @Test
    public void blackJackModeHitAddsACardAndStandEndsTheHand() {
        toBetting();
        // The in-game menu is opened and moved down to the mode item, then closed again after
        // switching.
        game.press(Phone.RIGHT_SOFT, Phone.DOWN);
        assertTrue(game.press(Phone.FIRE).contains("Black Jack Mode"));
        game.press(Phone.RIGHT_SOFT);
        boolean hit = false;
        boolean stood = false;
        // Up to three rounds: a hit that busts or fills five cards ends the hand with no stand, so
        // standing is tried in a later round.
        for (int round = 0; round < 3 && !stood; round++) {
            game.waitFor("HOT BET", 120);
            game.press(Phone.RIGHT, Phone.FIRE);
            game.waitForNewRound(30);
            Map<Integer, Integer> faces = new TreeMap<Integer, Integer>();
            game.waitFor("HIT", 120, faces);
            int[] hand = Phone.hand(faces, false);
            if (!hit) {
                game.press(Phone.FIRE);
                int[] before = hand;
                // Polls up to 500 frames of 20 ms each until seat 1's hand changes after the hit.
                for (int frame = 0; frame < 500 && Arrays.equals(hand, before); frame++) {
                    game.waitFor("", 1, faces);
                    hand = Phone.hand(faces, false);
                    Phone.sleep(20);
                }
                assertEquals(count(before) + 1, count(hand));
                hit = true;
                Hand total = new Hand();
                total.evaluate(hand);
                // Totals come from Hand.evaluate, where an ace counts 11 while that keeps the
                // total at most 21.
                if (total.getTotal() > 21 || count(hand) == 5) {
                    continue;
                }
                game.waitFor("HIT", 30);
            }
            assertTrue(game.press(Phone.RIGHT).contains("STAND"));
            game.press(Phone.FIRE);
            game.waitFor("HOT BET", 120, faces);
            assertArrayEquals(hand, Phone.hand(faces, false));
            stood = true;
        }
        assertTrue(stood);
    }

    @Test
    public void inGameMenuHasTwoPagesChangeTableKeepsTheChipsAndLeaveCasinoEnds() {
        toBetting();
        game.press(Phone.FIRE);
        game.waitForNewRound(30);
        String first = game.press(Phone.RIGHT_SOFT);
        assertTrue(first, first.contains("Change Table\n") && first.contains("Leave Casino\n1/2"));
        // Three downs move onto the menu's second page; three ups come back to Change Table.
        String second = game.press(Phone.DOWN, Phone.DOWN, Phone.DOWN);
        assertTrue(second, second.contains("HELP\n") && second.contains("MAIN MENU\n2/2"));
        game.press(Phone.UP, Phone.UP, Phone.UP);
        assertTrue(game.press(Phone.FIRE).contains("CHOOSE TABLE"));
        // The new table shows the same 250 coins left after this round's bet.
        assertTrue(game.press(Phone.FIRE).contains("Coin:250"));
        // Opening the menu again and moving two down selects Leave Casino, which asks to forget
        // the money.
        game.press(Phone.RIGHT_SOFT, Phone.DOWN, Phone.DOWN);
        assertTrue(game.press(Phone.FIRE).contains("Forget the money"));
    }

    @Test
    public void endOfGameTakesANameOnTheBlackListAndSavesIt() {
        // The same three presses as toBetting, then the menu's Leave Casino and its confirmation,
        // lead to the blacklist.
        game.press(Phone.FIRE, Phone.FIRE, Phone.FIRE);
        game.press(Phone.RIGHT_SOFT, Phone.DOWN, Phone.DOWN, Phone.FIRE);
        String blackList = game.press(Phone.FIRE);
        assertTrue(blackList, blackList.contains("BLACKLIST") && blackList.contains("_ $1000"));
        // Key 2 twice gives A then B from the upper-case set of the key table; # then switches to
        // lower case, so 3 gives d.
        game.press('2', '2');
        game.waitFor("B_ $1000", 5);
        game.press('#', '3');
        game.waitFor("Bd_ $1000", 5);
        // CLEAR removes the d and key 4 adds g; the left soft key then enters the name Bg.
        game.press(Phone.CLEAR, '4');
        assertTrue(game.press(Phone.LEFT_SOFT).contains("Bg $1000"));
        int[] money = new IntRecordStore("money", 5).loadInts();
        IntRecordStore names = new IntRecordStore("name", 10);
        int rank = 0;
        // Names are stored at ranks from 1, so rank ends one below the record number and indexes
        // the money array from 0.
        while (!names.readString(rank + 1).equals("Bg")) {
            rank++;
        }
        assertEquals(1000, money[rank]);
    }

    @Test
    public void gameOptionSwapsTheSoftKeysSavesItSwitchesLanguageAndSound() {
        game.press(Phone.RIGHT, Phone.RIGHT);
        assertTrue(game.press(Phone.FIRE).contains("( GAME OPTION )"));
        // RIGHT on the first option row switches to left-handed play, which swaps the soft keys,
        // so the left one now leaves and saves.
        assertTrue(game.press(Phone.RIGHT).contains("Left Hand"));
        assertTrue(game.press(Phone.LEFT_SOFT).contains("Show Time"));
        assertEquals("1", new IntRecordStore("option", 2).readString(2));
        // Back in the options, RIGHT returns to right-handed play and DOWN reaches the language
        // row.
        game.press(Phone.RIGHT, Phone.RIGHT, Phone.FIRE, Phone.RIGHT, Phone.DOWN);
        assertTrue(game.press(Phone.RIGHT).contains("(OPCIONES DEL JUEGO)"));
        assertTrue(game.press(Phone.LEFT).contains("( GAME OPTION )"));
        boolean muted = game.screen.muted;
        // The row under language toggles sound with RIGHT; LEFT toggles it back before RIGHT_SOFT
        // saves and leaves.
        game.press(Phone.DOWN, Phone.RIGHT);
        assertEquals(!muted, game.screen.muted);
        game.press(Phone.LEFT, Phone.RIGHT_SOFT);
        assertEquals(muted, game.screen.muted);
        assertEquals("0", new IntRecordStore("option", 2).readString(2));
    }

    @Test
    public void eachLanguageSwitchesTheMenuStrings() {
        game.press(Phone.RIGHT, Phone.RIGHT, Phone.FIRE, Phone.DOWN);
        Set<String> exits = new HashSet<String>();
        for (int language = 0; language < 6; language++) {
            game.press(Phone.RIGHT);
            exits.add(Strings.exitGameLabel);
        }
        // Six presses give six different labels and end back on English, so the row cycles through
        // six languages.
        assertEquals(6, exits.size());
        assertEquals("Exit Game", Strings.exitGameLabel);
    }

    @Test
    public void helpHasThreePagesAndScrollingStopsAtTheEnd() {
        game.press(Phone.RIGHT, Phone.RIGHT, Phone.RIGHT);
        assertTrue(game.press(Phone.FIRE).contains("INTRODUCTION"));
        assertTrue(game.press(Phone.RIGHT).contains("CONTROL"));
        String page = game.press(Phone.RIGHT);
        assertTrue(page, page.contains("SHOW TIME") && page.contains("First, select"));
        String end = page;
        for (int line = 0; line < 40; line++) {
            end = game.press(Phone.DOWN);
        }
        assertTrue(end, end.contains("play.\n") && !end.contains("First"));
        // One more DOWN changes nothing, as scrolling is held at the end.
        assertEquals(end, game.press(Phone.DOWN));
        assertTrue(game.press(Phone.RIGHT).contains("INTRODUCTION"));
    }

    @Test
    public void aboutShowsTheVersionFromTheJad() throws Exception {
        String jad = new String(Files.readAllBytes(Paths.get("TwentyOne.jad")), "UTF-8");
        String version = jad.replaceAll("(?s).*MIDlet-Version: *([^\\r\\n]*).*", "$1");
        game.press(Phone.RIGHT, Phone.RIGHT, Phone.RIGHT, Phone.RIGHT);
        String about = game.press(Phone.FIRE);
        assertTrue(about, about.contains("ABOUT") && about.contains("V" + version + "\n"));
    }

    @Test
    public void theMenuPlaysItsMusicUnlessSoundIsOff() throws Exception {
        assertEquals(1, Phone.playing().size());
        game.press(Phone.RIGHT, Phone.RIGHT, Phone.FIRE);
        assertEquals(0, Phone.playing().size());
        game.press(Phone.DOWN, Phone.DOWN, Phone.RIGHT, Phone.RIGHT_SOFT);
        assertTrue(game.screen.muted);
        assertEquals(0, Phone.playing().size());
        // Sound switched back on brings the menu music back when the options close.
        game.press(Phone.RIGHT, Phone.RIGHT, Phone.FIRE, Phone.DOWN, Phone.DOWN, Phone.RIGHT, Phone.RIGHT_SOFT);
        assertEquals(1, Phone.playing().size());
        // a player given a new file closes the one that played the last
        SoundPlayer sound = new SoundPlayer();
        sound.setSource("/sound/citybg.mid", -1);
        sound.play();
        List<Player> last = Phone.playing();
        sound.setSource("/sound/selecting_answer.mid", 0);
        sound.play();
        // After the second file starts, the first set of players is no longer all playing, while
        // the menu music and the new file make two.
        assertFalse(Phone.playing().containsAll(last));
        assertEquals(2, Phone.playing().size());
        sound.release();
    }

    @Test
    public void hidingAndShowingTheScreenDuringARoundOpensTheMenuAndPauseResumeGoesOn() {
        toBetting();
        game.screen.hideNotify();
        game.screen.showNotify();
        String shown = game.paint();
        assertTrue(shown, shown.contains("MENU\n") && shown.contains("Change Table"));
        // the emulator's window minimized, then restored
        game.midlet.pauseApp();
        game.midlet.startApp();
        game.press(Phone.RIGHT_SOFT);
        assertTrue(game.press(Phone.FIRE).contains("Coin:250"));
        game.waitFor("(Bet $750)", 30);
        // After pause and resume only one thread may be running GameScreen.run.
        int threads = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            threads += Arrays.asList(stack).toString().contains("GameScreen.run(") ? 1 : 0;
        }
        assertEquals(1, threads);
    }

    private static int count(int[] cards) {
        // Counts cards up to the first -1; Phone.hand fills slots from the front, so none follow
        // it.
        int n = 0;
        while (n < cards.length && cards[n] != -1) {
            n++;
        }
        return n;
    }
}
