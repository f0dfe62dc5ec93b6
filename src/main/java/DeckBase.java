/**
 * Holds the counting-system selector that Deck.drawCard switches on to score each dealt card.
 */
public class DeckBase {

    byte countingSystem = 0;
}
