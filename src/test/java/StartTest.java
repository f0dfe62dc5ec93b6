/*
 * Drives the game through the Phone harness from a fresh boot. The first test goes through picking
 * Spanish, the sound question, the logos and the typed intro to the main menu; the second leaves
 * the game through the menu's confirmation. Each test gets its own Phone, which is stopped
 * afterwards.
 */
import static org.junit.Assert.*;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The start of a new game, and its end from the main menu. */
public class StartTest {

    private Phone phone;

    @Before
    public void newGame() {
        Phone.boot(new HashMap<String, String>());
        phone = new Phone();
    }

    @After
    public void stopGame() {
        phone.stop();
    }

    @Test
    public void startsThroughLanguageSoundLogosAndIntroToTheMenu() {
        assertTrue(phone.paint().contains("English"));
        // RIGHT moves the choice from English to Spanish.
        assertTrue(phone.press(Phone.RIGHT).contains("Espa"));
        String sound = phone.press(Phone.FIRE);
        assertTrue(sound, sound.contains("Sonido?"));
        assertEquals("S\u00cd", Strings.yesLabel);
        // Once the sound question is answered, the logos show no text.
        assertEquals("", phone.press(Phone.FIRE));
        phone.waitFor("En la", 60);
        String typing = phone.paint();
        // This polls every 20 ms, up to 500 times, until the intro text no longer holds
        // "repartidor".
        for (int frame = 0; frame < 500 && typing.contains("repartidor"); frame++) {
            Phone.sleep(20);
            typing = phone.paint();
        }
        assertTrue(typing, typing.startsWith("E") && !typing.contains("repartidor"));
        phone.press(Phone.FIRE);
        phone.waitFor("Dicen que", 10);
        assertTrue(phone.press(Phone.FIRE).contains("Mostrar hora"));
    }

    @Test
    public void exitGameAsksFirstThenEndsTheMidlet() {
        phone.toMenu();
        phone.press(Phone.LEFT);
        assertTrue(phone.press(Phone.FIRE).contains("Are you sure?"));
        // The right soft key backs out to the menu without ending the midlet.
        assertTrue(phone.press(Phone.RIGHT_SOFT).contains("Exit Game"));
        assertFalse(Phone.calls().destroyed);
        phone.press(Phone.FIRE, Phone.FIRE);
        // Choosing the entry again and confirming ends the midlet.
        assertTrue(Phone.calls().destroyed);
    }
}
