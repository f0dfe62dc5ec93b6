public final class Hand {

    private int total;

    // cards hold Deck slots (rank = slot / 4 + 1), -1 is no card; true while the hand draws again
    public final boolean evaluate(int[] cards) {
        int count = 0;
        boolean ace = false;
        total = 0;
        for (int i = 0; i < cards.length; i++) {
            if (cards[i] != -1) {
                int rank = cards[i] / 4 + 1;
                if (rank == 1) {
                    ace = true;
                }
                total += (rank > 10) ? 10 : rank;
                count++;
            }
        }
        // An ace counts 11 only if that keeps the total at 21 or under, so an ace and a 6 give 17.
        if (ace && total + 10 <= 21) {
            total += 10;
        }
        // A fifth card stops the drawing even under 17.
        return count < 5 && total < 17;
    }

    public final int getTotal() {
        return total;
    }
}
