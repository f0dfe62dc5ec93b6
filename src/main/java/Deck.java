/*
 * Simulates one 52-card deck dealt without replacement, and keeps a running card-counting total.
 * Every deal goes through drawCard. It picks a free slot within a rank range, marks the slot used,
 * adjusts the running count using the table chosen by the inherited countingSystem, and increments
 * the dealt counter. dealSpecial and dealAlternate try a narrower rank range first and fall back
 * to the whole deck when that range is used up. reset restores a full deck and zeroes both
 * counters.
 */
import java.util.Random;

public final class Deck extends DeckBase {

    private int countValue;
    /**
     * Seeded from the current time in the constructor, so the deal order differs between runs.
     */
    private Random randomGen;
    private int dealCount = 0;
    private int maxCards = 52;
    /**
     * One flag per card slot. Slot s holds rank s / 4 + 1, so slots 0-3 are rank 1 and slots 48-51
     * are rank 13.
     */
    private boolean[] usedFlags = new boolean[]{
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false,
        false, false
    };

    public Deck() {
        randomGen = new Random(System.currentTimeMillis());
    }

    /**
     * Returns the chosen slot (0-51), or -1 when every card of ranks minRank..maxRank is already
     * used. Ranks above 13 wrap to the start through the % maxCards step, so a maxRank of 14 also
     * covers rank 1.
     */
    private int drawCard(int minRank, int maxRank) {
        int offset, start, finish;
        // Example for ranks 10-14: offset is 20, finish is 56 and start is 36. Indices 52-55 wrap
        // to slots 0-3.
        offset = ((maxRank - minRank) + 1) << 2;
        finish = maxRank << 2;
        start = (minRank - 1) << 2;

        // -1: no free card in range, -2: several free cards, else the only free slot
        int validIndex = -1;
        int freeCount = 0;

        int idx = start;

        while (idx < finish) {
            int check = idx % maxCards;
            if (!usedFlags[check]) {
                freeCount++;
                validIndex = check;
                // The scan stops at the second free card, because the code only needs to know
                // whether there are none, one or several.
                if (freeCount > 1) {
                    validIndex = -2;
                    break;
                }
            }
            idx++;
        }

        int slot;

        if (freeCount == 0) {
            validIndex = -1;
        }

        slot = validIndex;
        // This loop ends only because at least two free slots lie in the range. Each try picks one
        // of the offset indices from start, wraps it into 0-51, and retries if that slot is used.
        if (validIndex == -2) {
            do {
                // nextInt() % offset always has a magnitude below offset, so Math.abs yields
                // 0..offset-1 without overflow.
                slot = (Math.abs(randomGen.nextInt() % offset) + start) % maxCards;
            } while (usedFlags[slot]);
        } else {
            if (validIndex == -1) {
                return -1;
            }
        }

        // The slot is marked before scoring, so every later scan treats it as dealt.
        usedFlags[slot] = true;
        int rank = (slot / 4) + 1;

        // Each case adds a fixed amount per rank. A countingSystem outside 0-3 deals the card
        // without changing the count.
        switch (countingSystem) {
            // These values match the rules in Strings.hiLoHelpText: 2-6 count +1, 7-9 count 0, and
            // ace and 10-K count -1.
            case 0:
                switch (rank) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        countValue++;
                        break;
                    case 7:
                    case 8:
                    case 9:
                        break;
                    case 1:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        countValue--;
                        break;
                }
                break;
            // Same as system 0, except that 7 also counts +1.
            case 1:
                switch (rank) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        countValue++;
                        break;
                    case 8:
                    case 9:
                        break;
                    case 1:
                    case 10:
                    case 11:
                    case 12:
                    case 13:

                        countValue--;
                        break;
                }
                break;
            // Ace, 2, 8 and 9 count 0; 3-7 count +1; 10-K count -1.
            case 2:
                switch (rank) {
                    case 1:
                    case 2:
                    case 8:
                    case 9:
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        countValue++;
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        countValue--;
                        break;
                }
                break;
            // The only table with weights of two: 4 and 5 add 2, and 10-K subtract 2, while 2, 3,
            // 6 and 7 add 1.
            case 3:
                switch (rank) {
                    case 1:
                    case 8:
                    case 9:
                        break;
                    case 2:
                    case 3:
                    case 6:
                    case 7:
                        countValue++;
                        break;
                    case 4:
                    case 5:
                        countValue += 2;
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        countValue -= 2;
                        break;
                }
                break;

            default:
                break;
        }
        // Incremented only on a successful deal; the -1 return skips it.
        dealCount++;
        return slot;
    }

    /**
     * Deals any free card, and returns -1 once all 52 are dealt.
     */
    public final int dealCard() {
        return drawCard(1, 13);
    }

    /**
     * Methods 2 and 3 prefer 10-K or aces, because rank 14 wraps to aces. Method 4 and above
     * prefers aces. Any other value deals from the whole deck. An exhausted preferred range also
     * falls back to the whole deck.
     */
    public final int dealSpecial(int method) {
        int slot;
        switch (method) {
            case 2:
            case 3:
                slot = drawCard(10, 14);
                if (slot >= 0) {
                    return slot;
                }
                break;
            default:
                if (method >= 4) {
                    slot = drawCard(1, 1);
                    if (slot >= 0) {
                        return slot;
                    }
                }
                break;
        }
        return drawCard(1, 13);
    }

    /**
     * Mode 3 prefers ranks 6-13, and modes 4 and above prefer ranks 11-13. Other modes, or an
     * exhausted preferred range, deal from the whole deck.
     */
    public final int dealAlternate(int mode) {
        int slot;
        switch (mode) {
            case 3:
                slot = drawCard(6, 13);
                if (slot >= 0) {
                    return slot;
                }
                break;
            default:
                if (mode >= 4) {
                    slot = drawCard(11, 13);
                    if (slot >= 0) {
                        return slot;
                    }
                }
                break;
        }
        return drawCard(1, 13);
    }

    public final int getRunningCount() {
        return countValue;
    }

    public final int getCardsDealt() {
        return dealCount;
    }

    /**
     * True only after exactly 52 successful deals. dealCount cannot pass 52, because each deal
     * uses a distinct slot.
     */
    public final boolean isShoeEmpty() {
        if (dealCount == maxCards) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Starts a new deck with all slots free and both counters at zero. countingSystem and the
     * random generator are kept.
     */
    public final void reset() {
        usedFlags = null;
        usedFlags = new boolean[]{
            false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false,
            false, false
        };
        countValue = 0;
        dealCount = 0;
    }
}
