/*
 * Seeds the name, money and option stores as an earlier game would leave them, Ace holding $5000
 * at rank 1 and four Unknown rows at $0, then opens the blacklist from the main menu and checks
 * the rows appear in rank order.
 */
import static org.junit.Assert.*;

import java.util.HashMap;

import org.junit.Test;

public class BlackListTest {

    @Test
    public void blackListShowsWhatAnEarlierGameSaved() {
        Phone.boot(new HashMap<String, String>());
        IntRecordStore names = new IntRecordStore("name", 10);
        for (int rank = 1; rank <= 5; rank++) {
            names.writeString(rank == 1 ? "Ace" : "Unknown", rank);
        }
        new IntRecordStore("money", 5).saveInts(new int[] {5000, 0, 0, 0, 0});
        new IntRecordStore("option", 2).saveInts(new int[] {0, 0});
        Phone phone = new Phone().toMenu();
        try {
            phone.press(Phone.RIGHT);
            String shown = phone.press(Phone.FIRE);
            assertTrue(shown, shown.contains("BLACKLIST") && shown.contains("Ace $5000\nUnknown $0\n"));
        } finally {
            phone.stop();
        }
    }
}
