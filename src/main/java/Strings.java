/**
 * Holds the user-visible text as public static strings, grouped by screen. The groups are
 * introductions and titles, help pages, game-mode labels, menu and command labels, demo prompts, a
 * character table and language names. The fields are public and non-final, so any code can replace
 * a value at run time. Several fields hold identical text but can still be changed independently.
 */
public final class Strings {

//------------------------------------------------------------------------------------- String Variables
    public static String emptyText = "";
    public static String blackJackIntro = "In Black Jack, there are card counting strategies that allow you to determine when you have a probability advantage so you can win against the dealer.";
    public static String vegasIntro = "They say, in Vegas, you can become anyone you want. If you know how to win, and you don't get caught...";
    public static String showTimeTitle = "Show Time";
    public static String blackListTitle = "Black List";
    public static String gameOptionTitle = "Game Option";
    public static String helpLabel = "Help";
    public static String aboutLabel = "About";
    public static String exitGameLabel = "Exit Game";
    public static String confirmExitPrompt = "Are you sure?";
    public static String moreGamesLabel = "More Zephyra Games";
    public static String chooseTableTitle = "CHOOSE TABLE";
    /**
     * Unlike chooseTableTitle, this value keeps a leading space.
     */
    public static String playerTableTitle = " PLAYER TABLE";
    public static String blackListHeader = "BLACKLIST";
    public static String bannedMessage = "Congratulations, you've just been banned from this casino.. that is, until you get yourself another identity and try again...";
    public static String unknownLabel = "Unknown";
    public static String currencySymbol = "$";
    /**
     * Repeats gameOptionTitle's words in uppercase, inside parentheses.
     */
    public static String gameOptionHeader = "( GAME OPTION )";
    public static String controlTitle = "CONTROL";
    public static String soundLabel = "SOUND";
    public static String leftHandLabel = "Left Hand";
    public static String rightHandLabel = "Right Hand";
    public static String languageLabel = "LANGUAGE";
    /* help */
    public static String helpHeader = "HELP";
    /**
     * helpHeader and helpTitle hold the same text. So do controlTitle and controlHeader, and
     * menuHeader and menuLabel.
     */
    public static String introHeader = "INTRODUCTION";
    public static String showTimeDescription = "It's Show Time, where you can try your hand at card counting in virtual casinos. Play smart, win big, and be careful not to get caught!";
    public static String controlHeader = "CONTROL";
    /**
     * Lines are split with "\n", and " \n " leaves an empty line between key groups. Each line
     * after a break starts with a space.
     */
    public static String controlsHelpText = "Move Left:\n left arrow / number 4\n \n Move Right:\n right arrow / number 6\n \n Move Up:\n up arrow / number 2\n \n Move Down:\n down arrow / number 8\n \n Confirm:\n select key / number 5\n \n  Refer to the individual game mode instructions for controls.";
    public static String showTimeHeader = "SHOW TIME";
    /**
     * States count thresholds of four, two and below zero. Their wording pairs with hotBetLabel,
     * okayBetLabel and coldStandLabel.
     */
    public static String showTimeHelpText = "First, select a table. Remember the shown strategy and start your count at zero. The trick to being successful in Show Time is knowing when and how much to bet. When the count reaches four, the deck is hot and it's safe to make big bets. When the count is two, you have an okay chance of winning and should bet carefully. When the count is below zero, you have a risky bet. You can change table or game mode at anytime you want in game play.";
    public static String aboutHeader = "ABOUT";

    /**
     * The text ends right after "V" with no number of its own.
     */
    public static String versionText = "TwentyOne\n V";
    /**
     * Opens with two line breaks and uses the same "\n " separators as the other long texts.
     */
    public static String creditsText = "\n \n TwentyOne, the mobile game © 2008 Larkspur Media Co.\n 21 © 2008 Bluefin Film Group. All rights reserved.\n \n Developed by \n Quillstone Interactive\n \n Produced by Harbor Lane Entertainment\n \n Support Email: support@quillstone.example";
    public static String strategyText = "Starting from zero, follow the above strategy to calculate the count as each card is shown. The higher your count, the better chance you have of winning.";
    public static String pressAnyKeyPrompt = "Press any key to continue...";
    public static String winGameMessage = "Congratulations! You made more than enough to go to M.I.T.!";
    public static String escapeMessage = "Forget the money, the guards are coming! Let's worry about getting outta here instead of getting caught!";
    /* game mode */
    public static String coinLabel = "Coin:";
    /**
     * betPrefix opens a parenthesis and betSuffix closes it, so any text placed between them ends
     * up enclosed.
     */
    public static String betPrefix = "(Bet $";
    public static String betSuffix = ")";
    public static String deckLabel = "Deck:";
    /**
     * "/52" matches the 52 card slots that Deck tracks.
     */
    public static String deckSizeSuffix = "/52";
    public static String hotBetLabel = "HOT BET";
    public static String okayBetLabel = "OKAY BET";
    public static String coldStandLabel = "COLD STAND";
    public static String hitLabel = "HIT";
    public static String standLabel = "STAND";
    public static String youWinLabel = "YOU WIN";
    public static String youLoseLabel = "YOU LOSE";
    /* menu */
    public static String menuHeader = "MENU";
    public static String changeTableLabel = "Change Table";
    public static String cardCountModeLabel = "Card Count Mode";
    public static String blackJackModeLabel = "Black Jack Mode";
    public static String leaveCasinoLabel = "Leave Casino";
    /**
     * pageOneLabel and pageTwoLabel hold the markers "1/2" and "2/2".
     */
    public static String pageOneLabel = "1/2";
    /* help */
    public static String helpTitle = "HELP";
    public static String soundTitle = "SOUND";
    public static String mainMenuLabel = "MAIN MENU";
    public static String pageTwoLabel = "2/2";
    /**
     * Describes the same per-card values that Deck.drawCard applies when countingSystem is 0.
     */
    public static String hiLoHelpText = "From a count of 0, calculate and memorize the count. In the Hi-Lo system, the cards 2 through 6 are assigned a value of +1. The Tens (meaning 10, J, Q, and K) through aces are assigned a value of -1. Cards 7 through 9 have a value of 0, so they can be ignored. The higher your count, the better chance you have of winning.";
    /* command */
    public static String selectLabel = "SELECT";
    public static String nextLabel = "NEXT";
    public static String skipLabel = "SKIP";
    public static String backLabel = "BACK";
    public static String enterLabel = "ENTER";
    public static String exitLabel = "EXIT";
    public static String yesLabel = "YES";
    public static String noLabel = "NO";
    public static String clearLabel = "CLEAR";
    public static String playLabel = "PLAY";
    public static String menuLabel = "MENU";
    public static String getGameLabel = "Get Game";
    /* demo */
    public static String trialOverTitle = "Trial Over";
    public static String trialEndedMessage = "You have reached the end of the demo.";
    public static String getGameButton = "GET THE GAME";
    public static String startTrialLabel = "Start Trial";
    public static String freeTrialLabel = "Free Trial";
    /**
     * Holds only the words; no number is part of the text.
     */
    public static String secondsRemainingLabel = "seconds remaining";
    public static String soundPrompt = "Do you want sound?";
    /**
     * Nineteen rows split by a newline and a space. Every row has seven characters except the row
     * of punctuation, which has six.
     */
    static public String charTable = "0123456\n 789ABCD\n EFGHIJK\n LMNOPQR\n STUVWXY\n Zabcdef\n ghijklm\n nopqrst\n uvwxyz.\n ,?!%/_\n $:-'+()\n *#&©@ÀÁ\n ÂÃÄÇÈÉÊ\n ËÌÍÎÏÒÓ\n ÔÕÖÙÚÛÜ\n Ñàáâãäç\n èéêëìíî\n ïòóôõöù\n úûüñ¿¡ß";
    /**
     * The language names are written in their own languages, and each accented letter they use
     * also appears in charTable.
     */
    static public String englishLabel = "English";
    static public String frenchLabel = "Français";
    static public String spanishLabel = "Español";
    static public String portugueseLabel = "Português";
    static public String italianLabel = "Italiano";
    static public String germanLabel = "Deutsch";
}
