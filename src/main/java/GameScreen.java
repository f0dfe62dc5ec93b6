/*
 * Drives the whole game interface on one full-screen MIDP Canvas. A numbered screen state,
 * currentScreen, selects what paint draws, what keyPressed does and what the background thread
 * does on each tick in run. setScreen loads the images a screen needs and releaseScreenImages
 * drops them, so each transition calls releaseScreenImages while currentScreen still names the
 * screen being left, then calls setScreen for the next one. The first paint does all setup:
 * layout, the record stores for the blacklist and options, the fonts and the demo settings. Play
 * itself is handed to BlackjackTable, whose chip count returns through score into the five-entry
 * blacklist. loadStrings swaps the on-screen language by rewriting the static Strings fields.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Runnable so the same object serves as its own ticking thread. The Canvas callbacks run on the
 * platform event thread while run works on thread, and the two meet through repaintPending and the
 * shared screen fields.
 */
public final class GameScreen extends Canvas implements Runnable {
    
    /**
     * Owning MIDlet; it is used only by exitApp, to destroy and notify it.
     */
    private TwentyOne midlet;   
    
    /**
     * Screen map: 0 splash logos, 1 intro text, 2 main menu, 3 counting strategy, 5 round in play,
     * 6 end of game, 8 blacklist, 9 options, 10 table choice, 11 help, 12 about, 13 trial prompt,
     * 14 language choice, 15 sound prompt; 7 has no drawing or key handling. -1 means no screen
     * has been set yet.
     */
    private int currentScreen = -1;
    
    /**
     * Starts as the Canvas clip size on the first paint, then is replaced by Layout's working
     * width; the layout sums in paint are built on this value.
     */
    public int screenWidth;
   
    public int screenHeight;
    /**
     * Reference resolution of 132 by 176, handed to Layout.initLayout on the first paint; the two
     * design fields are not read anywhere else.
     */
    private int designWidth;
    
    private int designHeight;
    
    /**
     * Splash countdown in ticks. The first paint sets it to frameRate * 6, which is 120 at 20
     * ticks per second, and run decrements it on screen 0; reaching 0 moves on to screen 1.
     */
    private int timer;
    
    /**
     * General cursor shared by the screens: menu item, option row, table index 0..4, language 0..5
     * or help page. Its meaning changes with each screen, which is why most transitions reset it
     * to 0. Screen 1 uses -1 as a second-page flag, and showEndScreen stores 0 or 2 to pick the
     * ending.
     */
    private int selection;
    
    /**
     * Chips carried between rounds, or -1 for none. startGame seeds 1000 when it finds -1,
     * returnToTableSelect and showEndScreen store the latest count, and goToMainMenu resets it to
     * -1.
     */
    private int score = -1;

    /**
     * Blacklist amounts in descending order, parallel to playerNames by index; submitScore inserts
     * into it and the money store keeps its five values.
     */
    private int[] scores = {0, 0, 0, 0, 0};
    
    /**
     * Row of the entry just inserted by submitScore, or -1 for none. Screen 8 draws the highlight
     * image on this row, and a confirmed name is written to playerNames at this index.
     */
    private int highlightIndex = -1;
    
    /**
     * Saved in the option store as two ints. Only index 1 is read or written here: 1 means
     * left-handed control, 0 right-handed.
     */
    private int[] optionValues = {0, 0};
   
    /**
     * Table number 1..5, taken as selection + 1 on the table screens and handed to
     * BlackjackTable.startRound.
     */
    private int level;
    
    /**
     * Multiplied by 20 to get the player volume, so the value 2 set on the first paint gives 40.
     */
    private int volume;
   
    /**
     * Numeric suffix in the end-of-game image path; showEndScreen sets it to 0 before building the
     * name, giving for example endbest0.png.
     */
    private int endImageIndex;
    
    /**
     * Vertical scroll position for wrapped text. Key handlers move it by one line height plus 2,
     * and paint passes it to the font's scroll call and stores whatever that returns.
     */
    private int scrollOffset;

    /**
     * True until the first paint, which needs a Graphics clip to learn the screen size before the
     * layout, stores and fonts can be set up.
     */
    private boolean needsInit;
   
    /**
     * True while the name field on screen 8 takes keys; the digit keys then type into the field
     * instead of scrolling.
     */
    private boolean nameEntryActive = false;
   
    /**
     * Raised by setScreen while it loads images; keyPressed drops keys while it is set, and paint
     * will not arm readyForInput.
     */
    private boolean painting = false;
    /**
     * Cleared by setScreen and set again at the end of the next paint, so no key is handled until
     * the new screen has been drawn once. Screens entered by assigning currentScreen directly (13
     * and 15) keep the value they had before.
     */
    private boolean readyForInput = false;
  
    /**
     * Gate for paint: set on the first paint and by showNotify, cleared by hideNotify and exitApp.
     */
    private boolean visible = false;
    /**
     * Swaps the two soft-key codes in keyPressed and the sides of the soft-key labels in paint; it
     * is saved as optionValues[1] when the options screen is left.
     */
    private boolean leftHanded = false;
    /**
     * Checked by the play methods before any sound starts; screen 15 sets it from the sound prompt
     * and screen 9 toggles it.
     */
    public boolean muted = false;
    /**
     * Set when the exit item is chosen on the main menu. While it is set, left and right are
     * ignored, the prompt box shows the confirmation text with yes/no soft labels, confirm quits
     * and the back key clears it.
     */
    private boolean confirmingExit = false;
    private Image bufferImage = null;
    /**
     * Latest Graphics received by paint. BlackjackTable, TextEntryPanel and the three fonts are
     * handed it when they are constructed.
     */
    private Graphics graphics = null;
   
    /**
     * Splash images: setScreen(0) loads them and releaseScreenImages drops them once the splash
     * ends.
     */
    private Image logoImage;
    private Image sonyLogoImage;
    private Image gluLogoImage;
    
    /**
     * titleImage is loaded for screens 2 and 14, and releaseScreenImages does not drop it.
     * backgroundImage is drawn at 0,0 on most screens and is reloaded each time a screen needs it
     * again.
     */
    private Image titleImage;
    private Image backgroundImage;
    private Image cardsImage;
    
    /**
     * Glyph sheet in which each glyph is one fifth of the sheet's height; only the strategy screen
     * draws from it, to show the count values.
     */
    private Image fontImage;
    
    /**
     * Table artwork for screen 10; tablePeopleImage holds five equal frames side by side, one per
     * seat.
     */
    private Image tableImage;
   
    /**
     * Ending picture chosen by showEndScreen; it is dropped when screen 6 is left.
     */
    private Image endImage;
    
    /**
     * Drawn across the highlighted blacklist row in place of that row's name.
     */
    private Image blacklistImage;
    
    /**
     * Arrow sheet split into 2 by 2 frames. Screens clip to a frame-sized window and shift the
     * image so the wanted frame falls inside it.
     */
    private Image arrowsImage;
   
    private Image tablePeopleImage;
    /**
     * Sound-setting images for the options screen; which one is drawn follows muted.
     */
    private Image soundOnImage;
    private Image soundOffImage;
    
    /**
     * Names parallel to scores. The initial entries hold the placeholder label, and the first
     * paint replaces the array with the stored names when the money store already holds five
     * records.
     */
    private String[] playerNames = {Strings.unknownLabel, Strings.unknownLabel, Strings.unknownLabel, Strings.unknownLabel, Strings.unknownLabel};
    
    /**
     * Text for the current wrapped-text screen (intro, strategy, help, about, ending or blacklist
     * note). It is set before the transition and laid out again on each paint.
     */
    private String message;
    
    /**
     * Record stores opened on the first paint as "name", "money" and "option"; saveRecords writes
     * all three.
     */
    private IntRecordStore nameStore;
   
    private IntRecordStore moneyStore;
   
    private IntRecordStore optionStore;
   
    /**
     * The ticking thread. stopThread nulls it, so a running thread sees it is no longer current
     * and leaves run.
     */
    private Thread thread = null;
    private boolean running = false;
    /**
     * Ticks per second for run; each tick sleeps 1000 / frameRate ms, so 20 gives 50 ms and 2
     * gives 500 ms. run forces 20 on most screens but not on screen 5, where startGame sets 2 and
     * the first key press sets 20.
     */
    private int frameRate;
    /**
     * Language index 0..5 in the order English, Spanish, Italian, French, Portuguese, German. This
     * matches loadStrings and the labels drawn on screens 9 and 14.
     */
    private int optionIndex = 0;
    /**
     * Game table for screen 5, created by startGame. It is disposed by startGame,
     * returnToTableSelect, showEndScreen, goToMainMenu and exitApp; startGame and
     * returnToTableSelect copy its chip count into score first.
     */
    private BlackjackTable roundEngine;
    /**
     * whiteFont shows the intro text and is released when screen 1 is left. bodyFont loads the
     * same glyph image as a separate renderer for body text and soft labels, and blackFont draws
     * headings and prompt text.
     */
    private TextRenderer whiteFont;
    TextRenderer blackFont;
    TextRenderer bodyFont;
 
    /**
     * Name field shown on screen 8 after a new blacklist entry; keyReleased passes every release
     * to it while it exists.
     */
    private TextField nameInput;
   
    /**
     * Players by slot: 0 menu music, 1 city music, 2 the select sound. Each is created on first
     * play and released and nulled by its stop method.
     */
    private SoundPlayer[] sounds = new SoundPlayer[3];
   
    /**
     * Demo clock for screen 5: elapsedMs adds up real time between ticks and lastTickMs holds the
     * previous tick. Both use -1 for not started, and startGame resets them.
     */
    private long elapsedMs = -1L;
    private long lastTickMs = -1L;
    /**
     * Handshake between run and paint: run sets it before calling repaint and waits while it stays
     * true, and paint clears it in its finally block even when drawing throws.
     */
    private static volatile boolean repaintPending = false;
    /**
     * Recent key presses on the about screen, packed four bits each with the newest in the low
     * bits; matchCheat compares the low 24 bits, which hold the last six presses.
     */
    private static int keyBuffer;
    /**
     * Set by the two hidden sequences on the about screen. Each swaps the about text for
     * Strings.charTable drawn in a different font, and both are cleared when the screen is left
     * with the back key.
     */
    private boolean cheatA = false;
    private boolean cheatB = false;
    /**
     * Frame counter behind the blinking menu item; it counts 0..19 and is reset when it reaches
     * 20.
     */
    private static int animationTick;

    /**
     * Only records the MIDlet and switches to full screen; the rest of the setup waits for the
     * first paint, when the clip size is known.
     */
    public GameScreen(TwentyOne midlet) {
        this.midlet = midlet;
        this.needsInit = true;
        setFullScreenMode(true);
    }

    /**
     * Loads what the target screen needs, then makes it current. Images are loaded only when null,
     * so ones still held from the previous screen are reused; a failed load is swallowed and
     * leaves the field null. painting blocks keys during the load, and readyForInput stays false
     * until the next paint finishes. currentScreen is assigned last, so a later
     * releaseScreenImages acts on the new screen.
     */
    private void setScreen(int screen) {
        painting = true;
        readyForInput = false;
        try {
            switch (screen) {
  
            case 0:
                if (logoImage == null) {
                    logoImage = Image.createImage("/logo.png");
                }
                if (sonyLogoImage == null) {
                    sonyLogoImage = Image.createImage("/sonylogo.png");
                }
                if (gluLogoImage == null) {
                    gluLogoImage = Image.createImage("/glu.png");
                }
                // The intro text is laid out into whiteFont here, a screen early. Screen 1 then
                // only scrolls and flushes whiteFont without passing the text again.
                scrollOffset = 0;
                message = Strings.blackJackIntro;
                 whiteFont.drawWrapped( message, Layout.margin,  whiteFont.getLineHeight(),  screenWidth - Layout.margin * 5,  screenHeight - ( whiteFont.getLineHeight()<<1));
                break;
  
            case 1:
                break;
    
            case 2:
                if (backgroundImage == null) {
                    backgroundImage = Image.createImage("/ScreenShot/basic.png");
                }
                if (titleImage == null) {
                    titleImage = Image.createImage("/Menu/title.png");
                }
                if (arrowsImage == null) {
                    arrowsImage = Image.createImage("/training/arrows.png");
                }
                break;
              
            case 3:
                if (backgroundImage == null) {
                    backgroundImage = Image.createImage("/ScreenShot/basic.png");
                }
                if (cardsImage == null) {
                    cardsImage = Image.createImage("/Casino/cards-f.png");
                }
                if (fontImage == null) {
                    fontImage = Image.createImage("/font/font.png");
                }
                break;
              
            case 5:
                break;

            case 6:
                if (backgroundImage == null) {
                    backgroundImage = Image.createImage("/ScreenShot/basic.png");
                }
                break;
            case 7:
            case 13:
                break;
            case 8:
                if (backgroundImage == null) {
                    backgroundImage = Image.createImage("/ScreenShot/basic.png");
                }
                if (blacklistImage == null) {
                    blacklistImage = Image.createImage("/blacklistselect.png");
                }
                break;

            case 9:
                if (backgroundImage == null) {
                    backgroundImage = Image.createImage("/ScreenShot/basic.png");
                }
                if (arrowsImage == null) {
                    arrowsImage = Image.createImage("/training/arrows.png");
                }
                if (soundOnImage == null) {
                    soundOnImage = Image.createImage("/option/opt-sound.png");
                }
                if (soundOffImage == null) {
                    soundOffImage = Image.createImage("/option/opt-sound_1.png");
                }
                break;
            case 10:
                if (backgroundImage == null) {
                    backgroundImage = Image.createImage("/ScreenShot/basic.png");
                }
                if (tableImage == null) {
                    tableImage = Image.createImage("/Casino/tablething.png");
                }
                if (tablePeopleImage == null) {
                    tablePeopleImage = Image.createImage("/Casino/tablepeople.png");
                }
                if (arrowsImage == null) {
                    arrowsImage = Image.createImage("/training/arrows.png");
                }
                break;
            case 11:
                if (backgroundImage == null) {
                    backgroundImage = Image.createImage("/ScreenShot/basic.png");
                }
                if (arrowsImage == null) {
                    arrowsImage = Image.createImage("/training/arrows.png");
                }
                break;
            case 12:
                if (backgroundImage == null) {
                    backgroundImage = Image.createImage("/ScreenShot/basic.png");
                }
                break;
            case 14:
                // The language screen uses selection as the language index, so it always opens on
                // index 0.
                if ( selection != 0) {
                    selection = 0;
                }
                if (backgroundImage == null) {
                    backgroundImage = Image.createImage("/ScreenShot/basic.png");
                }
                if (titleImage == null) {
                    titleImage = Image.createImage("/Menu/title.png");
                }
                if (arrowsImage == null) {
                    arrowsImage = Image.createImage("/training/arrows.png");
                }
                break;
            case 15:
                break;
            }
        } catch (IOException e) {
        }
        painting = false;
        currentScreen = screen;
    }

    /**
     * Drops the images that belong to currentScreen, and for screen 1 the intro font. Callers must
     * therefore run it before setScreen changes the screen. Screen 2 keeps titleImage, and screens
     * 5, 7, 13 and 15 release nothing here.
     */
    private void releaseScreenImages() {
        switch (currentScreen) {
        case 0:
            if (logoImage != null) {
                logoImage = null;
            }
            if (sonyLogoImage != null) {
                sonyLogoImage = null;
            }
            if (gluLogoImage != null) {
                gluLogoImage = null;
            }
            break;
        case 2:
            if (backgroundImage != null) {
                backgroundImage = null;
            }
            if (arrowsImage != null) {
                arrowsImage = null;
            }
            break;
        case 3:
            if (backgroundImage != null) {
                backgroundImage = null;
            }
            if (cardsImage != null) {
                cardsImage = null;
            }
            if (fontImage != null) {
                fontImage = null;
            }
            break;
        case 6:
            if (backgroundImage != null) {
                backgroundImage = null;
            }
            if (endImage != null) {
                endImage = null;
            }
            break;
        case 8:
            if (backgroundImage != null) {
                backgroundImage = null;
            }
            if (blacklistImage != null) {
                blacklistImage = null;
            }
            break;
        case 9:
            if (backgroundImage != null) {
                backgroundImage = null;
            }
            if (soundOnImage != null) {
                soundOnImage = null;
            }
            if (soundOffImage != null) {
                soundOffImage = null;
            }
            break;
        case 10:
            if (backgroundImage != null) {
                backgroundImage = null;
            }
            if (tableImage != null) {
                tableImage = null;
            }
            if (tablePeopleImage != null) {
                tablePeopleImage = null;
            }
            if (arrowsImage != null) {
                arrowsImage = null;
            }
            break;
        case 11:
            if (backgroundImage != null) {
                backgroundImage = null;
            }
            if (arrowsImage != null) {
                arrowsImage = null;
            }
            break;
        case 12:
            if (backgroundImage != null) {
                backgroundImage = null;
            }
            break;
        case 14:
            if (backgroundImage != null) {
                backgroundImage = null;
            }
            if (arrowsImage != null) {
                arrowsImage = null;
            }
            break;
        // whiteFont is created only on the first paint, so once it is released here the intro
        // screens are not shown again in this session.
        case 1:
            if (whiteFont != null) {
                whiteFont.release();
                whiteFont = null;
            }
            break;
        case 7:
        case 13:
        case 15:
            break;
        }
    }

    /**
     * Writes all the saved state: the five names to records 1..5 of the name store, then the five
     * amounts and the two option ints.
     */
    private void saveRecords() {
        for (int i = 0; i < playerNames.length; i++) {
            nameStore.writeString(playerNames[i], i + 1);
        }
        moneyStore.saveInts(scores);
        optionStore.saveInts(optionValues);
    }

    /**
     * Leaves a round for the table screen, keeping the chip count in score so that the next
     * startGame resumes from it.
     */
    public final void returnToTableSelect() {
        if (roundEngine != null) {
            score = roundEngine.getChips();
            roundEngine.dispose();
            roundEngine = null;
        }
        // Runs before setScreen so that the images dropped are those of the screen being left.
        releaseScreenImages();
        selection = 0;
        setScreen(10);
    }

    /**
     * Replaces any running table with a new BlackjackTable for level and carries chips over: the
     * old table's count if one exists, otherwise the stored score, otherwise 1000. The demo timers
     * restart, and the tick rate drops to 2 per second until a key is pressed on screen 5.
     */
    private void startGame() {
        releaseScreenImages();
        if (roundEngine != null) {
            score = roundEngine.getChips();
            roundEngine.dispose();
            roundEngine = null;
        }
        roundEngine = new BlackjackTable(this, graphics);
        roundEngine.startRound(level);
        // A score of -1 means no chips are carried over, as after goToMainMenu, so a new game
        // starts with 1000.
        if (score == -1) {
            score = 1000;
        }
        roundEngine.setChips(score);
        this.frameRate = 2;
        selection = 0;
        lastTickMs = -1L;
        elapsedMs = -1L;
        setScreen(5);
    }

    /**
     * Puts score into the blacklist if it ties or beats the lowest entry, then opens screen 8. An
     * insertion creates a name field for the new row; otherwise any earlier field is finished and
     * dropped.
     */
    private void submitScore() {
        releaseScreenImages();
        if (score != -1) {
            boolean inserted = false;
            // Walks up from the last row while score is at least that row's amount, moving each
            // passed entry down one row and writing score in its place; the old last entry falls
            // off. With 500, 400, 300, 200, 100 and a score of 350, the loop stops at 400 and
            // leaves 500, 400, 350, 300, 200 with highlightIndex 2. Ties place the new score above
            // the old one.
            for (int i = scores.length - 1; i >= 0 && score >= scores[i]; i--) {
                if (i != scores.length - 1) {
                    scores[i + 1] = scores[i];
                    playerNames[i + 1] = playerNames[i];
                }
                scores[i] = score;
                highlightIndex = i;
                inserted = true;
            }
            if (inserted) {
                nameEntryActive = true;
                // The panel starts empty and inactive; paint moves it onto the highlighted row on
                // every frame.
                nameInput = new TextEntryPanel(this, graphics, "name", 0, 0, 2, 100, 8);
                nameInput.setPosition(0, 0);
                nameInput.setText("");
                nameInput.setActive(false);
                nameInput.reset();
            } else {
                // No placement: nothing is highlighted, and a field left over from an earlier
                // visit is finished and dropped.
                highlightIndex = -1;
                nameEntryActive = false;
                if (nameInput != null) {
                    nameInput.finish();
                    nameInput = null;
                }
            }
        } else {
            // A score of -1 (no game played in this session) shows the list without a highlight.
            highlightIndex = -1;
        }
        // message is replaced only when a name field exists; screen 8 draws message only in that
        // case, so an older text left in message is not shown.
        if (nameInput != null) {
            scrollOffset = 0;
            message = Strings.bannedMessage;
        }
        // Placeholder names stored in any of the six languages are replaced by the current
        // language's label, so untouched entries follow a language change. A typed name equal to
        // one of these words is treated the same way.
        for (int i = 0; i < 5; i++) {
            if (playerNames[i].equals("Unknown") || playerNames[i].equals("Inconnu") ||
                playerNames[i].equals("Unbekannt") || playerNames[i].equals("Sconosciuto") ||
                playerNames[i].equals("Desconocido") || playerNames[i].equals("Desconhecido")) {
                playerNames[i] = Strings.unknownLabel;
            }
        }
        setScreen(8);
    }

    /**
     * Stops the tick thread, drops the held images, the table and the three fonts, then asks the
     * MIDlet to destroy itself; any exception during that shutdown is ignored.
     */
    public final void exitApp() {
        stopThread();
        visible = false;
        if ( graphics != null) {
            graphics = null;
        }
        if (logoImage != null) {
            logoImage = null;
        }
        if (sonyLogoImage != null) {
            sonyLogoImage = null;
        }
        if (gluLogoImage != null) {
            gluLogoImage = null;
        }
        if (titleImage != null) {
            titleImage = null;
        }
        if (backgroundImage != null) {
            backgroundImage = null;
        }
        if (tableImage != null) {
            tableImage = null;
        }
        if (tablePeopleImage != null) {
            tablePeopleImage = null;
        }
        if (cardsImage != null) {
            cardsImage = null;
        }
        if (fontImage != null) {
            fontImage = null;
        }
        if (endImage != null) {
            endImage = null;
        }
        if (blacklistImage != null) {
            blacklistImage = null;
        }
        if (arrowsImage != null) {
            arrowsImage = null;
        }
        if (roundEngine != null) {
            roundEngine.dispose();
            roundEngine = null;
        }
        if (whiteFont != null) {
            whiteFont.release();
            whiteFont = null;
        }
        if ( bodyFont != null) {
             bodyFont.release();
             bodyFont = null;
        }
        if (blackFont != null) {
            blackFont.release();
            blackFont = null;
        }
        if (nameInput != null) {
            nameInput = null;
        }
        visible = false;
        try {
            // destroyApp(false) runs before notifyDestroyed, and a throw from either is swallowed
            // so that exiting never fails back into the key handler.
            midlet.destroyApp(false);
            midlet.notifyDestroyed();
        } catch (Exception e) {
        }
    }

    /**
     * Sets the ticks per second. On screen 5 run keeps this value; on the other screens run
     * overwrites it with 20 on the next tick.
     */
    public final void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

   
    /**
     * Tick loop. Each pass does the per-screen work, sleeps 1000 / frameRate ms, then asks for a
     * repaint and waits for it. After paint clears repaintPending, each pass also sleeps 200 ms
     * more and calls serviceRepaints, so a pass at frameRate 20 takes at least 250 ms. An
     * exception in the tick or the sleep ends the thread.
     */
    public final void run() {
        // Leaves as soon as stopThread clears running or a newer thread has replaced this one.
        while (running && thread == Thread.currentThread()) {
            try {
                switch (currentScreen) {
                case 0:
                    frameRate = 20;
                    timer--;
                    // The splash ends only when timer hits exactly 0, after the 120 ticks set on
                    // the first paint.
                    if (timer == 0) {
                        releaseScreenImages();
                        setScreen(1);
                    }
                    break;
                case 1:
                    frameRate = 20;
                    whiteFont.update();
                    break;
                case 5:
                    if (roundEngine != null) {
                        roundEngine.update();
                    }
                    // the demo version ends the game once the allowed play time is used up
                    if (DemoSettings.demoActive && !roundEngine.isRoundOver()) {
                        // The clock runs only while the round is not over. The first tick just
                        // records the time; later ticks add the gap since the previous tick, but a
                        // gap of 3000 ms or more, such as after the app was hidden, is skipped.
                        // With a demo duration of 60, endGame fires once the total passes 60000
                        // ms.
                        if (lastTickMs != -1L) {
                            long delta = System.currentTimeMillis() - lastTickMs;
                            lastTickMs = System.currentTimeMillis();
                            if (delta < 3000L) {
                                elapsedMs += delta;
                                if (elapsedMs > DemoSettings.demoDuration * 1000) {
                                    roundEngine.endGame();
                                }
                            }
                        } else {
                            lastTickMs = System.currentTimeMillis();
                        }
                    }
                    break;
                case 8:
                    frameRate = 20;
                    // The name field is ticked only while screen 8 is up and a field exists.
                    if (nameInput != null) {
                        nameInput.tick();
                    }
                    break;
                default:
                    frameRate = 20;
                    break;
                }
                // frameRate must be positive: a zero would throw here, and the catch below would
                // end the thread.
                Thread.sleep(1000 / frameRate);
            } catch (Exception e) {
                return;
            }
            // paint clears repaintPending in its finally block; this loop polls every 10 ms until
            // then, or until the thread is replaced.
            repaintPending = true;
            repaint();
            while (repaintPending && thread == Thread.currentThread()) {
                try {
                    Thread.sleep(10L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!repaintPending) {
                try {
                    Thread.sleep(200L);
                    serviceRepaints();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Maps the soft keys for handedness, drops keys while a screen is loading or not yet drawn,
     * then dispatches on currentScreen. 50, 56, 52 and 54 (the digits 2, 8, 4, 6) are paired with
     * -59, -60, -61 and -62 for up, down, left and right. 53 (digit 5), -26 and -1 confirm, and -4
     * goes back.
     */
    public final void keyPressed(int keyCode) {
        int key = -1;
        // left-handed mode swaps the two soft keys
        if (leftHanded) {
            if (keyCode == -1) {
                key = -4;
            } else if (keyCode == -4) {
                key = -1;
            } else {
                key = keyCode;
            }
        } else {
            key = keyCode;
        }
        // Keys are dropped, not queued, while setScreen is running or before the current screen's
        // first frame.
        if (painting || !readyForInput) {
            return;
        }
        switch (currentScreen) {
        case 0:
        case 7:
            break;
        case 1:
            // Screen 1 shows two pages of intro text. Confirm on the first page lays out
            // vegasIntro and sets selection to -1; confirm on that page, or back at any time, goes
            // to the main menu and starts its music.
            switch (key) {
            default:
                break;
            case -60:
            case 56:
                // The scroll step is one whiteFont line plus 2 px; paint's scroll call turns it
                // into the offset actually shown.
                scrollOffset += whiteFont.getLineHeight() + 2;
                break;
            case -59:
            case 50:
                scrollOffset -= whiteFont.getLineHeight() + 2;
                break;
            case -26:
            case -1:
            case 53:
                // selection is -1 only after the first confirm here, so it acts as the page flag;
                // any other value left from earlier screens counts as the first page.
                if (selection != -1) {
                    selection = -1;
                    scrollOffset = 0;
                    message = Strings.vegasIntro;
                     whiteFont.drawWrapped( message, Layout.margin,  whiteFont.getLineHeight(),  screenWidth - (Layout.margin<<1),  screenHeight - ( whiteFont.getLineHeight()<<1));
                    break;
                }
                selection = 0;
                releaseScreenImages();
                setScreen(2);
                playMenuMusic();
                break;
            case -4:
                selection = 0;
                releaseScreenImages();
                setScreen(2);
                playMenuMusic();
                break;
            }
            break;
        // Main menu: left and right wrap through the items, and confirm acts on the current one.
        // The item list depends on the demo and upsell flags, giving 6, 7 or 8 items.
        case 2:
            switch (key) {
            default:
                break;
            case -61:
            case 52:
                if (confirmingExit) {
                    break;
                }
                selection--;
                if (selection >= 0) {
                    break;
                }
                // Wrapping below 0 lands on the last item: index 5 with neither flag, 6 with
                // exactly one, 7 with both.
                if (DemoSettings.upsellActive && !DemoSettings.demoActive || !DemoSettings.upsellActive && DemoSettings.demoActive) {
                    selection = 6;
                } else if (DemoSettings.upsellActive && DemoSettings.demoActive) {
                    selection = 7;
                } else {
                    selection = 5;
                }
                break;
            case -62:
            case 54:
                if (confirmingExit) {
                    break;
                }
                selection++;
                int itemCount;
                if (DemoSettings.upsellActive && !DemoSettings.demoActive || !DemoSettings.upsellActive && DemoSettings.demoActive) {
                    itemCount = 7;
                } else if (DemoSettings.upsellActive && DemoSettings.demoActive) {
                    itemCount = 8;
                } else {
                    itemCount = 6;
                }
                // Moving past the last item wraps to 0, using the same flag table for the item
                // count.
                if (selection >= itemCount) {
                    selection = 0;
                }
                break;
            case -26:
            case -1:
            case 53:
                // With the exit question open, confirm quits the app at once.
                if (confirmingExit) {
                    exitApp();
                }
                int exitItem;
                if (DemoSettings.upsellActive && !DemoSettings.demoActive || !DemoSettings.upsellActive && DemoSettings.demoActive) {
                    exitItem = 6;
                } else if (DemoSettings.upsellActive && DemoSettings.demoActive) {
                    exitItem = 7;
                } else {
                    exitItem = 5;
                }
                // Any item other than exit leaves the menu, so its images and music go now; the
                // exit item stays on this screen to ask for confirmation.
                if (selection != exitItem) {
                    releaseScreenImages();
                    stopMenuMusic();
                }
                // Exactly one block handles each flag combination, and each ends with break, so
                // the plain table at the end runs only when neither flag is set. Upsell only: Show
                // Time, the upsell link, blacklist, options, help, about, exit.
                if (DemoSettings.upsellActive && !DemoSettings.demoActive) {
                    switch (selection) {
                    default:
                        break;
                    case 0:
                        scrollOffset = 0;
                        message = Strings.strategyText;
                        releaseScreenImages();
                        setScreen(3);
                        playCityMusic();
                        break;
                    case 1:
                        // The link is handed to the platform through openUrl, and the app then
                        // exits.
                        openUrl(DemoSettings.upsellUrl);
                        exitApp();
                        break;
                    case 2:
                        submitScore();
                        break;
                    case 3:
                        selection = 0;
                        releaseScreenImages();
                        setScreen(9);
                        break;
                    case 4:
                        selection = 0;
                        scrollOffset = 0;
                        message = Strings.showTimeDescription;
                        setScreen(11);
                        break;
                    case 5: {
                        // An empty MIDlet-Version value is shown as 1.0.0; the about text is
                        // versionText, then that value, then creditsText.
                        String version = DemoSettings.readAppProperty("MIDlet-Version");
                        selection = 0;
                        scrollOffset = 0;
                        message = Strings.versionText + (version.equals("") ? "1.0.0" : version) + Strings.creditsText;
                        setScreen(12);
                        break;
                    }
                    case 6:
                        if (confirmingExit) {
                            confirmingExit = false;
                            break;
                        }
                        // Choosing exit the first time only opens the yes/no question; the confirm
                        // and back keys then decide.
                        confirmingExit = true;
                        break;
                    }
                    break;
                }
                // Demo without upsell: item 0 opens the demo link and exits, and item 1 starts
                // Show Time; items 2..6 match the upsell-only list.
                if (!DemoSettings.upsellActive && DemoSettings.demoActive) {
                    switch (selection) {
                    default:
                        break;
                    case 0:
                        openUrl(DemoSettings.demoUrl);
                        exitApp();
                        break;
                    case 1:
                        scrollOffset = 0;
                        message = Strings.strategyText;
                        releaseScreenImages();
                        setScreen(3);
                        playCityMusic();
                        break;
                    case 2:
                        submitScore();
                        break;
                    case 3:
                        selection = 0;
                        releaseScreenImages();
                        setScreen(9);
                        break;
                    case 4:
                        selection = 0;
                        scrollOffset = 0;
                        message = Strings.showTimeDescription;
                        setScreen(11);
                        break;
                    case 5: {
                        String version = DemoSettings.readAppProperty("MIDlet-Version");
                        selection = 0;
                        scrollOffset = 0;
                        message = Strings.versionText + (version.equals("") ? "1.0.0" : version) + Strings.creditsText;
                        setScreen(12);
                        break;
                    }
                    case 6:
                        if (confirmingExit) {
                            confirmingExit = false;
                            break;
                        }
                        confirmingExit = true;
                        break;
                    }
                    break;
                }
                // Both flags: the demo link, Show Time, then the upsell link at 2, which pushes
                // blacklist, options, help, about and exit to 3..7.
                if (DemoSettings.upsellActive && DemoSettings.demoActive) {
                    switch (selection) {
                    default:
                        break;
                    case 0:
                        openUrl(DemoSettings.demoUrl);
                        exitApp();
                        break;
                    case 1:
                        scrollOffset = 0;
                        message = Strings.strategyText;
                        releaseScreenImages();
                        setScreen(3);
                        playCityMusic();
                        break;
                    case 2:
                        openUrl(DemoSettings.upsellUrl);
                        exitApp();
                        break;
                    case 3:
                        submitScore();
                        break;
                    case 4:
                        selection = 0;
                        releaseScreenImages();
                        setScreen(9);
                        break;
                    case 5:
                        selection = 0;
                        scrollOffset = 0;
                        message = Strings.showTimeDescription;
                        setScreen(11);
                        break;
                    case 6: {
                        String version = DemoSettings.readAppProperty("MIDlet-Version");
                        selection = 0;
                        scrollOffset = 0;
                        message = Strings.versionText + (version.equals("") ? "1.0.0" : version) + Strings.creditsText;
                        setScreen(12);
                        break;
                    }
                    case 7:
                        if (confirmingExit) {
                            confirmingExit = false;
                            break;
                        }
                        confirmingExit = true;
                        break;
                    }
                    break;
                }
                // Neither flag: Show Time, blacklist, options, help, about and exit at 0..5.
                switch (selection) {
                default:
                    break;
                // Show Time first shows the counting strategy on screen 3 with the city music; the
                // table choice follows from there.
                case 0:
                    scrollOffset = 0;
                    message = Strings.strategyText;
                    releaseScreenImages();
                    setScreen(3);
                    playCityMusic();
                    break;
                case 1:
                    submitScore();
                    break;
                case 2:
                    selection = 0;
                    releaseScreenImages();
                    setScreen(9);
                    break;
                case 3:
                    selection = 0;
                    scrollOffset = 0;
                    message = Strings.showTimeDescription;
                    setScreen(11);
                    break;
                case 4: {
                    String version = TwentyOne.instance.getAppProperty("MIDlet-Version");
                    selection = 0;
                    scrollOffset = 0;
                    message = Strings.versionText + (version.equals("") ? "1.0.0" : version) + Strings.creditsText;
                    setScreen(12);
                    break;
                }
                case 5:
                    if (confirmingExit) {
                        confirmingExit = false;
                        break;
                    }
                    confirmingExit = true;
                    break;
                }
                break;
            // Back only closes the exit question; on the plain menu it does nothing.
            case -4:
                if (confirmingExit) {
                    confirmingExit = false;
                    break;
                }
                break;
            }
            break;
        // Strategy screen: up and down scroll by one body line plus 2 px, confirm goes on to table
        // choice, and back stops the city music and returns to the menu.
        case 3:
            switch (key) {
            default:
                break;
            case -60:
            case 56:
                scrollOffset += bodyFont.getLineHeight() + 2;
                break;
            case -59:
            case 50:
                scrollOffset -= bodyFont.getLineHeight() + 2;
                break;
            case -26:
            case -1:
            case 53:
                // returnToTableSelect releases again for the same screen and finds the fields
                // already null; with no table running, score is left as it is. The city music
                // started for screen 3 keeps playing on the table screen.
                releaseScreenImages();
                returnToTableSelect();
                break;
            case -4:
                stopCityMusic();
                goToMainMenu();
                break;
            }
            break;
        
        // During play every key goes to the table, and the tick rate returns to 20 per second
        // after the slow rate set by startGame.
        case 5:
            frameRate = 20;
            roundEngine.handleKey(key);
            break;
        // End screen: up and down scroll, and -26, -4 or 5 lead to the blacklist through
        // submitScore, using the score stored by showEndScreen.
        case 6:
            switch (key) {
            default:
                break;
            case -60:
            case 56:
                scrollOffset += bodyFont.getLineHeight() + 2;
                break;
            case -59:
            case 50:
                scrollOffset -= bodyFont.getLineHeight() + 2;
                break;
            case -26:
            case -4:
            case 53:
                selection = 0;
                releaseScreenImages();
                frameRate = 20;
                submitScore();
                break;
            }
            break;
        // With a name field up, the digit keys 2 and 8 scroll only once entry is over, because
        // they type while it is active; -59 and -60 always scroll.
        case 8:
            if (nameInput != null) {
                switch (key) {
                default:
                    break;
                case -60:
                case 56:
                    if (key == -60) {
                        scrollOffset += bodyFont.getLineHeight() + 2;
                    } else if (!nameEntryActive && key == 56) {
                        scrollOffset += bodyFont.getLineHeight() + 2;
                    }
                    break;
                case -59:
                case 50:
                    if (key == -59) {
                        scrollOffset -= bodyFont.getLineHeight() + 2;
                    } else if (!nameEntryActive && key == 50) {
                        scrollOffset -= bodyFont.getLineHeight() + 2;
                    }
                    break;
                case -26:
                case -1:
                    // Confirm ends entry: an empty field becomes the placeholder label, the name
                    // goes into the highlighted row, and names, amounts and options are all saved.
                    // nameEntryActive is set only after an insertion, so highlightIndex is a valid
                    // row here.
                    if (nameEntryActive) {
                        nameEntryActive = false;
                        nameInput.finish();
                        if (nameInput.getText().toString().equals(Strings.emptyText)) {
                            nameInput.setText(Strings.unknownLabel);
                        }
                        playerNames[highlightIndex] = nameInput.getText().toString();
                        saveRecords();
                    }
                    break;
                // Back is ignored while typing, so the name has to be confirmed first; after that,
                // back drops the field and leaves for the menu.
                case -4:
                    if (nameEntryActive) {
                        break;
                    }
                    if (nameInput != null) {
                        nameInput = null;
                    }
                    goToMainMenu();
                    break;
                }
                // While entry is active, every key is also passed to the field, including the
                // scroll keys handled above; a confirm has already ended entry and is not passed
                // on.
                if (nameEntryActive) {
                    nameInput.pressKey(key);
                }
            } else {
                switch (key) {
                default:
                    break;
                case -60:
                case 56:
                    if (key == -59) {
                        scrollOffset -= bodyFont.getLineHeight() + 2;
                    } else if (!nameEntryActive && key == 50) {
                        scrollOffset -= bodyFont.getLineHeight() + 2;
                    }
                    break;
                case -59:
                case 50:
                    if (key == -59) {
                        scrollOffset -= bodyFont.getLineHeight() + 2;
                    } else if (!nameEntryActive && key == 50) {
                        scrollOffset -= bodyFont.getLineHeight() + 2;
                    }
                    break;
                // Without a name field, back or 5 returns to the main menu.
                case -4:
                case 53:
                    goToMainMenu();
                    break;
                }
            }
            break;

        // Options: row 0 control, row 1 language, row 2 sound. Left and right change the current
        // row's value and return at once, skipping the rest of the handler.
        case 9:
            switch (key) {
            default:
                break;
            case -62:
            case 54:
                switch (selection) {
                case 0:
                    toggleLeftHanded();
                    return;
                case 1:
                    // Language cycles through 0..5 with wraparound and reloads the strings
                    // immediately, so the screen redraws in the new language on the next frame.
                    if (++optionIndex > 5) {
                        optionIndex = 0;
                    }
                    loadStrings(optionIndex);
                    return;
                case 2:
                    // Unmuting plays the select sound only after the flag is cleared, because the
                    // play methods check muted.
                    muted = !muted;
                    if (!muted) {
                        playSelectMusic();
                    }
                    return;
                default:
                    break;
                }
                break;
            case -61:
            case 52:
                switch (selection) {
                case 0:
                    toggleLeftHanded();
                    return;
                case 1:
                    if (--optionIndex < 0) {
                        optionIndex = 5;
                    }
                    loadStrings(optionIndex);
                    return;
                case 2:
                    muted = !muted;
                    if (!muted) {
                        playSelectMusic();
                    }
                    return;
                default:
                    break;
                }
                break;
            case -60:
            case 56:
                // Up and down stop at rows 0 and 2 instead of wrapping.
                if (++selection >= 2) {
                    selection = 2;
                    break;
                } else {
                    break;
                }
            case -59:
            case 50:
                if (--selection >= 0) {
                    break;
                }
                selection = 0;
                break;
            // Leaving stops the select sound and saves only the handedness flag into the option
            // store; language and mute stay in memory only.
            case -4:
                stopSelectMusic();
                if (leftHanded) {
                    optionValues[1] = 1;
                } else {
                    optionValues[1] = 0;
                }
                optionStore.saveInts(optionValues);
                goToMainMenu();
                break;
            }
            break;
        // Table choice: five tables, 0..4, wrapping both ways. Confirm starts at level selection +
        // 1, or in demo mode first shows the trial prompt.
        case 10:
            switch (key) {
            default:
                break;
            case -62:
            case 54:
                if (++selection >= 5) {
                    selection = 0;
                    break;
                } else {
                    break;
                }
            case -61:
            case 52:
                if (--selection >= 0) {
                    break;
                }
                selection = 4;
                break;
            case -26:
            case -1:
            case 53:
                if (DemoSettings.demoActive) {
                    // Assigning currentScreen directly skips setScreen and releaseScreenImages, so
                    // the table screen's images, backgroundImage included, stay loaded for screen
                    // 13 to draw. selection carries over as the table index.
                    currentScreen = 13;
                    stopCityMusic();
                    break;
                } else {
                    level = selection + 1;
                    releaseScreenImages();
                    startGame();
                    stopCityMusic();
                    break;
                }
            case -4:
                stopCityMusic();
                releaseScreenImages();
                goToMainMenu();
                break;
            }
            break;
        case 11:
            switch (key) {
            default:
                break;
            case -62:
            case 54:
                // Help pages wrap through 0..2, and each page change returns the text to the top.
                if (++selection > 2) {
                    selection = 0;
                }
                scrollOffset = 0;
                break;
            case -61:
            case 52:
                if (--selection < 0) {
                    selection = 2;
                }
                scrollOffset = 0;
                break;
            case -60:
            case 56:
                scrollOffset += bodyFont.getLineHeight() + 2;
                break;
            case -59:
            case 50:
                scrollOffset -= bodyFont.getLineHeight() + 2;
                break;
            case -4:
                goToMainMenu();
                break;
            }
            break;
        case 12:
            // collect key presses as hex digits for the hidden key sequences
            if (key >= 48 && key <= 57) {
                // Digit keys add their value as one four-bit nibble. Any non-digit code of 42 or
                // more (such as * at 42) adds 10, codes 35..41 (such as # at 35) add 11, and
                // negative codes are not recorded.
                keyBuffer = (keyBuffer << 4) | (key - 48);
            } else if (key >= 42) {
                keyBuffer = (keyBuffer << 4) | 10;
            } else if (key >= 35) {
                keyBuffer = (keyBuffer << 4) | 11;
            }
            // Both patterns are tested after each press; a match fills the buffer so that it
            // cannot match again without fresh presses.
            if (matchCheat(11213171)) {
                cheatA = true;
            }
            if (matchCheat(11220761)) {
                cheatB = true;
            }
            switch (key) {
            default:
                break;
            case -60:
            case 56:
                // The scroll step uses the font that is drawing the text: blackFont after the
                // second sequence, bodyFont otherwise.
                if (cheatB) {
                    scrollOffset += blackFont.getLineHeight() + 2;
                } else if (cheatA) {
                    scrollOffset += bodyFont.getLineHeight() + 2;
                } else {
                    scrollOffset += bodyFont.getLineHeight() + 2;
                }
                break;
            case -59:
            case 50:
                if (cheatB) {
                    scrollOffset -= blackFont.getLineHeight() + 2;
                } else if (cheatA) {
                    scrollOffset -= bodyFont.getLineHeight() + 2;
                } else {
                    scrollOffset -= bodyFont.getLineHeight() + 2;
                }
                break;
            // Leaving clears both flags and the buffer, so a sequence has to be entered again on
            // the next visit.
            case -4:
                goToMainMenu();
                if (cheatA) {
                    cheatA = false;
                }
                if (cheatB) {
                    cheatB = false;
                }
                keyBuffer = 0;
                break;
            }
            break;
        // Trial prompt: left and right move selection within 0..4 without wrapping, confirm starts
        // the game at level selection + 1, and back returns to the menu.
        case 13:
            switch (key) {
            default:
                break;
            case -62:
            case 54:
                if (++selection >= 5) {
                    selection = 4;
                }
                break;
            case -61:
            case 52:
                if (--selection < 0) {
                    selection = 0;
                }
                break;
            case -26:
            case -1:
            case 53:
                level = selection + 1;
                releaseScreenImages();
                startGame();
                break;
            case -4:
                releaseScreenImages();
                goToMainMenu();
                break;
            }
            break;
        // Language choice wraps through 0..5. Confirm loads the strings, keeps the index for the
        // options screen and moves straight to the sound prompt, keeping this screen's images for
        // it.
        case 14:
            switch (key) {
            default:
                break;
            case -62:
            case 54:
                selection++;
                if (selection > 5) {
                     selection = 0;
                 }
                        break;
            case -61:
            case 52:
                selection--;
                if ( selection < 0) {
                    selection = 5;
                }
                break;
            case -26:
            case -1:
            case 53:
                // The language is loaded before the index is stored; both take selection as the
                // language index.
                loadStrings( selection);
                optionIndex = selection;
                currentScreen = 15;
                break;
            }
            break;
        case 15:
            switch (key) {
            default:
                break;
            case -26:
            case -1:
            case 53:
                // Confirm turns sound on and back turns it off; either way the splash follows.
                muted = false;
                setScreen(0);
                break;
            case -4:
                muted = true;
                setScreen(0);
                break;
            }
            break;
        }
    }

    /**
     * Compares the last six recorded nibbles with pattern. On a match it sets the buffer to -1, so
     * every recorded nibble is all ones and no pattern made of key nibbles can match until six new
     * presses have shifted in.
     */
    private static boolean matchCheat(int pattern) {
        if ((keyBuffer & 0xFFFFFF) == pattern) {
            keyBuffer = -1;
            return true;
        }
        return false;
    }

    /**
     * Every key release reaches the name field while one exists, whatever the screen or entry
     * state.
     */
    public final void keyReleased(int keyCode) {
        if (nameInput != null) {
            nameInput.release();
        }
    }

   
    /**
     * On the first call, does the one-time setup. Then, while visible, clears the screen to black
     * for the main menu or white otherwise and draws the current screen. It ends by arming
     * readyForInput unless a screen load is in progress, and the finally block always clears
     * repaintPending so that run can continue.
     */
    public final void paint(Graphics g) {
        try {
            graphics = g;
            if (needsInit) {
                // The clip size is the canvas size at this point; Layout then supplies the working
                // width and height from the 132 by 176 design size.
                screenWidth = g.getClipWidth();
                screenHeight = g.getClipHeight();
                this.designWidth = 132;
                this.designHeight = 176;
                Layout.initLayout(designWidth, designHeight);
                Layout.setPhase(2);
                screenWidth = Layout.screenWidth;
                screenHeight = Layout.screenHeight;
                // The card layout takes the background image's height and four fixed numbers; the
                // image is loaded here only to read its height.
                Layout.setCardLayout(new int[]{
                    ImageLoader.loadImage("/ScreenShot/basic.png").getHeight(),
                    50, 22, 30, 9
                });   
                frameRate = 20;
                running = true;
                visible = true;
                // The splash length is six seconds' worth of ticks at the rate just set, 120.
                timer = frameRate * 6;
                // These start values do not last: setScreen(14) resets selection to 0, and level
                // is set again from the table choice before any game starts.
                selection = 125;
                level = 3;
                volume = 2;
                // The game opens on the language screen. The stores and fonts below are ready
                // before any key counts, because keys wait for this paint to finish.
                setScreen(14);
                optionIndex = 0;
                nameStore = new IntRecordStore("name", 10);
                moneyStore = new IntRecordStore("money", 5);
                optionStore = new IntRecordStore("option", 2);
                // A money store that does not hold exactly five records counts as a first run and
                // is filled with the defaults; otherwise names, amounts and options are read back.
                if (moneyStore.getRecordCount() != 5) {
                    saveRecords();
                } else {
                    for (int i = 0; i < 5; i++) {
                        // Reads every stored name, records 1 up to the record count, into a fresh
                        // array that replaces playerNames.
                        String[] names = new String[nameStore.getRecordCount()];
                        for (int j = 0; j < names.length; j++) {
                            names[j] = nameStore.readString(j + 1);
                        }
                        playerNames = names;
                    }
                    scores = moneyStore.loadInts();
                    optionValues = optionStore.loadInts();
                    volume = 2;
                    // optionValues[1] equal to 1 restores left-handed control; the language is not
                    // restored here.
                    if (optionValues[1] == 1) {
                        leftHanded = true;
                    } else {
                        leftHanded = false;
                    }
                }
               
                // All three renderers are built with the Layout size and this paint's Graphics.
                whiteFont = new TextRenderer(screenWidth,screenHeight,graphics);
                whiteFont.loadFont("/font/englishW.png",Layout.whiteFontWidths);
           
                blackFont = new TextRenderer(screenWidth,screenHeight,graphics);
                blackFont.loadFont("/font/englishB.png",Layout.blackFontWidths);
               
                // bodyFont uses the same glyph image and widths as whiteFont but is its own
                // renderer, so it survives the release of whiteFont after the intro.
                bodyFont = new TextRenderer(screenWidth,screenHeight,graphics);
                bodyFont.loadFont("/font/englishW.png",Layout.whiteFontWidths);
               
                // The demo and upsell flags are read last; the main menu and the table screen
                // consult them.
                DemoSettings.loadDemoSettings();
                needsInit = false;
            }
            // Nothing is drawn while the canvas is hidden, and readyForInput is left as it was.
            if (visible) {
                if (currentScreen == 2) {
                    graphics.setColor(0x000000);
                } else {
                    graphics.setColor(0xffffff);
                }
                graphics.fillRect(0, 0, screenWidth, screenHeight);
               
                switch (currentScreen) {
              
                case 0:
                // timer counts down from 120. From 120 to 80 the image in the last branch is
                // shown, from 79 to 40 the middle one, and below 40 logoImage, so each image lasts
                // about 40 ticks at frameRate 20.
                if (timer < frameRate<<1) {
                    graphics.drawImage(logoImage, (screenWidth-logoImage.getWidth())/2, (screenHeight - logoImage .getHeight())/2,Graphics.TOP | Graphics.LEFT);
                } else if (timer >= (frameRate<<1) && timer < (frameRate<<2)) {
                    graphics.drawImage(gluLogoImage, (screenWidth-gluLogoImage.getWidth())/2, (screenHeight - gluLogoImage .getHeight())/2,Graphics.TOP | Graphics.LEFT);
                } else {
                    graphics.drawImage(sonyLogoImage, (screenWidth-sonyLogoImage.getWidth())/2, (screenHeight - sonyLogoImage .getHeight())/2,Graphics.TOP | Graphics.LEFT);
                }
                break;
                
                case 1:
                  // The intro clears to black again over the white fill.
                  graphics.setColor(0,0,0);
                graphics.fillRect(0,0,screenWidth,screenHeight);
                      
                // scrollOffset is replaced by whatever scroll returns each frame, so any change
                // the font makes carries over to the next key press.
                scrollOffset = whiteFont.scroll(scrollOffset);
               
                whiteFont.flush();
                String nextLabel0;
                String nextLabel1;
                // Left-handed mode swaps which side each soft label sits on, matching the key swap
                // in keyPressed; here skip moves to the left.
                if (leftHanded) {
                    nextLabel0 = Strings.skipLabel;
                    nextLabel1 = Strings.nextLabel;
                } else {
                    nextLabel0= Strings.nextLabel;
                    nextLabel1 = Strings.skipLabel;
                }
                // Soft labels are centred in the bottom bar and nudged 2 px down: with
                // screenHeight 176, a 20 px bar and 12 px lines, y is 176 - 20 + 4 + 2 = 162. The
                // left label sits at the margin, and the right one is appended, measured and moved
                // flush against the right margin.
                int nextY0 = screenHeight - Layout.barHeight + (Layout.barHeight - bodyFont.getLineHeight())/2 + 2;
                bodyFont.drawText( nextLabel0, Layout.margin, nextY0);
                bodyFont.appendText( nextLabel1);
                bodyFont.setPosition(screenWidth -  bodyFont.getTextWidth() - Layout.margin, nextY0);
                bodyFont.flush();
                 break;
                
                // The main menu, the language screen and the sound prompt share one layout: title,
                // a framed prompt box with left and right arrows, the current item's text centred
                // in the box, and soft labels.
                case 2:
                case 14:
                case 15:
                graphics.drawImage(titleImage, 0, Layout.tableTop, Graphics.TOP | Graphics.LEFT);   
               
                // rightOffset and the other Layout values tested against -1 are filled in on the
                // first frame that needs them. Screen 10 computes the same screenWidth minus four
                // margins, so whichever screen runs first gives the same value.
                if (Layout.rightOffset == -1) {
                    Layout.setRightOffset(screenWidth - ((Layout.margin<<1)<<1));
                }
                // promptY is recomputed every frame from the bar height and Layout.chipY, 5 px
                // higher than their sum measured from the bottom.
                Layout.setPromptY(screenHeight - (Layout.barHeight + Layout.chipY) - 5);
                // The two fills make a 1 px light-blue border around a black box.
                graphics.setColor(0x7f7fff);
                graphics.fillRect(Layout.rightOffset,
                Layout.promptY,
                screenWidth - (Layout.rightOffset<<1),
                Layout.promptHeight);
                graphics.setColor(0x000000);
                graphics.fillRect(Layout.rightOffset + 1,
                Layout.promptY + 1,
                screenWidth - (Layout.rightOffset<<1) - 2,
                Layout.promptHeight - 2);
                // The arrows are hidden on the sound prompt and while the exit question is shown,
                // because left and right do nothing there.
                if (currentScreen != 15 && !confirmingExit) {
                
                    if (Layout.menuItemGap == -1) {
                    Layout.setMenuItemGap(arrowsImage.getWidth()/2);
                }
                    if (Layout.arrowInset == -1) {
                    // arrowInset centres one arrow frame vertically in the box: a 20 px box and a
                    // 10 px frame give 5.
                    Layout.setArrowInset((Layout.promptHeight - (arrowsImage.getHeight()/2))/2);
                }
                
                // Each arrow is one frame of the 2 by 2 sheet. With menuItemGap at half the sheet
                // width, the left arrow shows the sheet's left column and the right arrow its
                // right column, both from the bottom row, because the image is drawn half its
                // height above the clip.
                graphics.setClip(Layout.rightOffset + Layout.arrowInset,
                Layout.promptY + Layout.arrowInset,arrowsImage.getWidth()/2,arrowsImage.getHeight()/2);
                graphics.drawImage(arrowsImage,Layout.rightOffset + Layout.arrowInset + Layout.menuItemGap - (arrowsImage.getWidth()/2),Layout.promptY + Layout.arrowInset - (arrowsImage.getHeight()/2),Graphics.TOP | Graphics.LEFT);
                graphics.setClip(screenWidth - (Layout.rightOffset + Layout.arrowInset + Layout.menuItemGap),Layout.promptY + Layout.arrowInset,arrowsImage.getWidth()/2,arrowsImage.getHeight()/2);
                graphics.drawImage(arrowsImage,screenWidth - (Layout.rightOffset + Layout.arrowInset + Layout.menuItemGap) - (arrowsImage.getWidth()/2),Layout.promptY + Layout.arrowInset - (arrowsImage.getHeight()/2),Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0,0,screenWidth,screenHeight);
                }
                // The prompt text is appended per screen and item and centred below. These tables
                // follow the same item order that keyPressed uses for each flag combination.
                if (currentScreen == 14) {
                    switch (selection) {
                    case 0:
                        blackFont.appendText( Strings.englishLabel);
                        break;
                    case 1:
                        blackFont.appendText( Strings.spanishLabel);
                        break;
                    case 2:
                        blackFont.appendText( Strings.italianLabel);
                        break;
                    case 3:
                        blackFont.appendText( Strings.frenchLabel);
                        break;
                    case 4:
                        blackFont.appendText( Strings.portugueseLabel);
                        break;
                    case 5:
                        blackFont.appendText( Strings.germanLabel);
                        break;
                    default:
                        break;
                    }
                } else if (currentScreen == 15) {
                    blackFont.appendText( Strings.soundPrompt);
                } else if (DemoSettings.upsellActive && !DemoSettings.demoActive) {
                    switch (selection) {
                    case 0:
                        blackFont.appendText( Strings.showTimeTitle);
                        break;
                    case 1:
                        blackFont.appendText( Strings.moreGamesLabel);
                        break;
                    case 2:
                        blackFont.appendText( Strings.blackListTitle);
                        break;
                    case 3:
                        blackFont.appendText( Strings.gameOptionTitle);
                        break;
                    case 4:
                        blackFont.appendText( Strings.helpLabel);
                        break;
                    case 5:
                        blackFont.appendText( Strings.aboutLabel);
                        break;
                    case 6:
                        if (confirmingExit) {
                            blackFont.appendText( Strings.confirmExitPrompt);
                        } else {
                            blackFont.appendText( Strings.exitGameLabel);
                        }
                        break;
                    default:
                        break;
                    }
                } else if (DemoSettings.demoActive && !DemoSettings.upsellActive) {
                    switch (selection) {
                    case 0:
                        blackFont.appendText( Strings.getGameButton);
                        break;
                    case 1:
                        blackFont.appendText( Strings.startTrialLabel);
                        break;
                    case 2:
                        blackFont.appendText( Strings.blackListTitle);
                        break;
                    case 3:
                        blackFont.appendText( Strings.gameOptionTitle);
                        break;
                    case 4:
                        blackFont.appendText( Strings.helpLabel);
                        break;
                    case 5:
                        blackFont.appendText( Strings.aboutLabel);
                        break;
                    case 6:
                        if (confirmingExit) {
                            blackFont.appendText( Strings.confirmExitPrompt);
                        } else {
                            blackFont.appendText( Strings.exitGameLabel);
                        }
                        break;
                    default:
                        break;
                    }
                } else if (DemoSettings.demoActive && DemoSettings.upsellActive) {
                    switch (selection) {
                    case 0:
                        blackFont.appendText( Strings.getGameButton);
                        break;
                    case 1:
                        blackFont.appendText( Strings.startTrialLabel);
                        break;
                    case 2:
                        blackFont.appendText( Strings.moreGamesLabel);
                        break;
                    case 3:
                        blackFont.appendText( Strings.blackListTitle);
                        break;
                    case 4:
                        blackFont.appendText( Strings.gameOptionTitle);
                        break;
                    case 5:
                        blackFont.appendText( Strings.helpLabel);
                        break;
                    case 6:
                        blackFont.appendText( Strings.aboutLabel);
                        break;
                    case 7:
                        if (confirmingExit) {
                            blackFont.appendText( Strings.confirmExitPrompt);
                        } else {
                            blackFont.appendText( Strings.exitGameLabel);
                        }
                        break;
                    default:
                        break;
                    }
                } else {
                    switch (selection) {
                    case 0:
                        blackFont.appendText( Strings.showTimeTitle);
                        break;
                    case 1:
                        blackFont.appendText( Strings.blackListTitle);
                        break;
                    case 2:
                        blackFont.appendText( Strings.gameOptionTitle);
                        break;
                    case 3:
                        blackFont.appendText( Strings.helpLabel);
                        break;
                    case 4:
                        blackFont.appendText( Strings.aboutLabel);
                        break;
                    case 5:
                        if (confirmingExit) {
                            blackFont.appendText( Strings.confirmExitPrompt);
                        } else {
                            blackFont.appendText( Strings.exitGameLabel);
                        }
                        break;
                    default:
                        break;
                    }
                }
           
                // The text is centred in the prompt box both ways, plus 2 px down like the soft
                // labels.
                blackFont.setPosition((screenWidth -  blackFont.getTextWidth())/2, Layout.promptY + ( Layout.promptHeight -  blackFont.getLineHeight())/2 + 2);
               
                // the "more games" entry blinks
             if (currentScreen == 14) {
                blackFont.flush();
                } else if (currentScreen == 15) {
                blackFont.flush();
                } else if (DemoSettings.upsellActive && !DemoSettings.demoActive && selection == 1&& (animationTick++ % 20 > 10) || DemoSettings.upsellActive && DemoSettings.demoActive && selection == 2&& (animationTick++ % 20 > 10)) {
                blackFont.flush();
                } else if (DemoSettings.upsellActive && !DemoSettings.demoActive && selection != 1 || DemoSettings.upsellActive && DemoSettings.demoActive && selection != 2) {
              blackFont.flush();     
        } else if (!DemoSettings.upsellActive) {
                blackFont.flush();
            } 
           
            // The counter advances only on frames that evaluate the blink test, and wraps back to
            // 0 here.
            if (animationTick == 20) {
                animationTick = 0;
            }
           
                // The background image is drawn after the title and prompt box, then the grey
                // soft-key bar is filled over the bottom.
                graphics.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                graphics.setColor(0x404040);
                graphics.fillRect(0,screenHeight - Layout.barHeight,screenWidth,Layout.barHeight);
                String menuLeftLabel;
                String menuRightLabel;
                // Soft labels: OK on the language screen, select on the menu, and yes/no while the
                // exit question or the sound prompt is up; handedness swaps the sides.
                if (currentScreen != 15 && !confirmingExit) {
                    if (currentScreen == 14) {
                        if (leftHanded) {
                            menuLeftLabel = Strings.emptyText;
                            menuRightLabel = "OK";
                        } else {
                            menuLeftLabel = "OK";
                            menuRightLabel = Strings.emptyText;
                        }
                    } else if (leftHanded) {
                        menuLeftLabel = Strings.emptyText;
                        menuRightLabel = Strings.selectLabel;
                    } else {
                        menuLeftLabel = Strings.selectLabel;
                        menuRightLabel = Strings.emptyText;
                    }
                } else if (leftHanded) {
                    menuLeftLabel = Strings.noLabel;
                    menuRightLabel = Strings.yesLabel;
                } else {
                    menuLeftLabel = Strings.yesLabel;
                    menuRightLabel = Strings.noLabel;
                }
                int menuLabelY = screenHeight - Layout.barHeight + (Layout.barHeight - bodyFont.getLineHeight())/2 + 2;
                bodyFont.drawText( menuLeftLabel, Layout.margin, menuLabelY);
                bodyFont.appendText( menuRightLabel);
                bodyFont.setPosition(screenWidth -  bodyFont.getTextWidth() - Layout.margin, menuLabelY);
                bodyFont.flush();
                // In demo mode the trial note sits 12 px above the soft labels, on the menu only
                // and not on the language or sound screens.
                if (DemoSettings.demoActive && currentScreen != 14 && currentScreen != 15) {
                    bodyFont.appendText( Strings.freeTrialLabel);
                    bodyFont.setPosition((screenWidth -  bodyFont.getTextWidth())>>1, menuLabelY - 12);
                    bodyFont.flush();
                }
               
                break;
                
                // Strategy screen: a chart of card frames in three rows with a count value beside
                // each row, then the strategy text below it and the next/back labels.
                case 3:
                graphics.setColor(0x4a93b9);
                // A blue band from Layout.tableTop, cardWidth + gap + chipY high, sits behind the
                // content; most boxed screens draw the same band, and the end screen draws it in
                // grey.
                graphics.fillRect(0,Layout.tableTop,screenWidth,Layout.cardWidth+Layout.gap+Layout.chipY);
                graphics.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                graphics.setColor(0x404040);
            graphics.fillRect(0,screenHeight - Layout.barHeight,screenWidth,Layout.barHeight);
                
            // Card frames are a quarter of the sheet wide and a thirteenth of it tall; columns
            // step by a frame width plus 2 px, starting four margins in.
            int cardsInnerSpace = cardsImage.getWidth()/4+2;
            // cardRowGap spreads three frame rows and four equal gaps over Layout.cardWidth: with
            // cardWidth 100 and 20 px frames, the gap is (100 - 60) / 4 = 10. A negative result is
            // clamped to 0.
            int cardRowGap = (Layout.cardWidth -  (cardsImage.getHeight() * 3) / 13)/4;
            if ( cardRowGap < 0) {
                 cardRowGap = 0;
            }
            // valueInset centres one value glyph, a fifth of fontImage's height, within a card
            // row's height.
            int valueInset = (cardsImage.getHeight()/13 - fontImage.getHeight()/5)/2;
            // The rows hold 5, 3 and 5 frames, the same group sizes as the +1, 0 and -1 cards in
            // hiLoHelpText. They show sheet rows 1..5, then 6..8, then 9..12 followed by row 0,
            // each picked by shifting the sheet up by row times the frame height, always from its
            // first column.
            for (int card = 0;card < 5;card++) {
                 graphics.setClip((Layout.margin<<2) + card * cardsInnerSpace,cardRowGap + Layout.tableTop, cardsImage.getWidth()/4, cardsImage.getHeight()/13);
                 graphics.drawImage(cardsImage,(Layout.margin<<2) + card * cardsInnerSpace, cardRowGap + Layout.tableTop -   cardsImage.getHeight()/13 *(card+1), Graphics.TOP | Graphics.LEFT);
            }
            for (int card = 0;card < 3;card++) {
                 graphics.setClip((Layout.margin<<2) + card * cardsInnerSpace, cardRowGap + Layout.tableTop +(cardRowGap +  cardsImage.getHeight()/13), cardsImage.getWidth()/4, cardsImage.getHeight()/13 );
                 graphics.drawImage(cardsImage,(Layout.margin<<2) + card * cardsInnerSpace, cardRowGap + Layout.tableTop + (cardRowGap +  cardsImage.getHeight()/13) -  cardsImage.getHeight()/13 *(card+6), Graphics.TOP | Graphics.LEFT);
            }
            for (int card = 0;card < 5;card++) {
                 // The shift binds more loosely than +, so cardRowGap + frameHeight << 1 is twice
                 // their sum, and the third row sits two row pitches below the first.
                 graphics.setClip((Layout.margin<<2) + card * cardsInnerSpace, cardRowGap + Layout.tableTop + (cardRowGap +  cardsImage.getHeight()/13<<1), cardsImage.getWidth()/4, cardsImage.getHeight()/13);
                if (card != 4) {
                     graphics.drawImage(cardsImage,(Layout.margin<<2) + card * cardsInnerSpace, cardRowGap + Layout.tableTop + (cardRowGap +  cardsImage.getHeight()/13<<1) -  cardsImage.getHeight()/13 *(card+9), Graphics.TOP | Graphics.LEFT);
                } else {
                     graphics.drawImage(cardsImage,(Layout.margin<<2) + card * cardsInnerSpace, cardRowGap + Layout.tableTop + (cardRowGap +  cardsImage.getHeight()/13<<1) - ( cardsImage.getHeight()/13*0), Graphics.TOP | Graphics.LEFT);
                }
            } // cards stacking
                 // Value glyphs: each row gets one glyph at the right margin, from sheet rows 3, 2
                 // and 3. The first and third rows also get a second glyph one glyph width further
                 // left, from rows 0 and 1.
                 graphics.setClip(screenWidth - Layout.margin - fontImage.getWidth(), Layout.tableTop + cardRowGap + valueInset,fontImage.getWidth(),fontImage.getHeight()/5);
                 graphics.drawImage(fontImage,screenWidth - Layout.margin - fontImage.getWidth(), Layout.tableTop + cardRowGap + valueInset - (fontImage.getHeight()/5)*3 , Graphics.TOP | Graphics.LEFT);             
                 graphics.setClip(screenWidth -  Layout.margin - fontImage.getWidth(),Layout.tableTop+ valueInset +(cardRowGap+  cardsImage.getHeight()/13),fontImage.getWidth(),fontImage.getHeight()/5);
                 graphics.drawImage(fontImage, screenWidth - Layout.margin- fontImage.getWidth(),Layout.tableTop+ valueInset +(cardRowGap+  cardsImage.getHeight()/13)-(fontImage.getHeight()/5<<1), Graphics.TOP | Graphics.LEFT);                       
                 graphics.setClip(screenWidth - Layout.margin - fontImage.getWidth(), Layout.tableTop + valueInset +(cardRowGap+  cardsImage.getHeight()/13<<1),fontImage.getWidth(),fontImage.getHeight()/5);
                 graphics.drawImage(fontImage,screenWidth - Layout.margin - fontImage.getWidth(),Layout.tableTop + valueInset +(cardRowGap+  cardsImage.getHeight()/13<<1) - fontImage.getHeight()/5*3 , Graphics.TOP | Graphics.LEFT);                       
                 graphics.setClip(screenWidth - Layout.margin - (fontImage.getWidth()<<1), Layout.tableTop + cardRowGap + valueInset,fontImage.getWidth(),fontImage.getHeight()/5);
                 graphics.drawImage(fontImage,screenWidth - Layout.margin - (fontImage.getWidth()<<1), Layout.tableTop + cardRowGap + valueInset, Graphics.TOP | Graphics.LEFT);                       
                 graphics.setClip(screenWidth - Layout.margin - (fontImage.getWidth()<<1), Layout.tableTop + valueInset + (cardRowGap+  cardsImage.getHeight()/13<<1),fontImage.getWidth(),fontImage.getHeight()/5);
                 graphics.drawImage(fontImage,screenWidth - Layout.margin - (fontImage.getWidth()<<1), Layout.tableTop + valueInset + (cardRowGap+  cardsImage.getHeight()/13<<1)- fontImage.getHeight()/5, Graphics.TOP | Graphics.LEFT);                                             
                 // The clip has to be reset before the text, or the wrapped text would be cut to
                 // the last glyph window.
                 graphics.setClip(0,0,screenWidth,screenHeight);
                 
                 // The text starts 10 px below the three chart rows: 3 * (gap + frameHeight) + 10,
                 // which is 100 with a 10 px gap and 20 px frames.
                 int textTop = (cardRowGap+  cardsImage.getHeight()/13)*3+10;
                 bodyFont.drawWrapped(message,Layout.margin, textTop + Layout.tableTop, screenWidth - (Layout.margin * 3),screenHeight - textTop - Layout.tableTop - Layout.barHeight);
                 
            scrollOffset = bodyFont.scroll(scrollOffset);
            bodyFont.flush();
            String nextLabel2;
            String nextLabel3;
            if (leftHanded) {
                nextLabel2 = Strings.backLabel;
                nextLabel3= Strings.nextLabel;
            } else {
                nextLabel2 = Strings.nextLabel;
               nextLabel3 = Strings.backLabel;
            }
            int nextY1 = screenHeight - Layout.barHeight + (Layout.barHeight - bodyFont.getLineHeight())/2 + 2;
            bodyFont.drawText( nextLabel2, Layout.margin, nextY1);
            bodyFont.appendText( nextLabel3);
            bodyFont.setPosition(screenWidth -  bodyFont.getTextWidth() - Layout.margin, nextY1);
            bodyFont.flush();
                 
                 break;
                
                 // During play the table draws the whole screen itself.
                 case 5:
                 if (roundEngine != null) {
                    roundEngine.paint();
                } 
                 break;
                 
                 // End screen: grey band, the chosen ending picture at Layout.endImageX and
                 // rowHeight, and the ending text from 3 px below Layout.endTextY. Its single soft
                 // label sits on the right, or on the left for left-handed players.
                 case 6:
                 graphics.setColor(0x959595);
                 graphics.fillRect(0,Layout.tableTop,screenWidth,Layout.cardWidth+Layout.gap+Layout.chipY);
                 graphics.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                 graphics.setColor(0x404040);
            graphics.fillRect(0,screenHeight - Layout.barHeight,screenWidth,Layout.barHeight);
                 graphics.drawImage(endImage,Layout.endImageX, Layout.rowHeight , Graphics.TOP | Graphics.LEFT);
               
                 bodyFont.drawWrapped( message,Layout.margin, Layout.endTextY + 3,screenWidth - (Layout.margin * 3),screenHeight - Layout.endTextY - Layout.barHeight - 3);
               
                 scrollOffset = bodyFont.scroll(scrollOffset);
                 bodyFont.flush();
                 String nextLabel0EndScreen;
                String nextLabel1EndScreen;
               if (leftHanded) {
                 nextLabel0EndScreen = Strings.nextLabel;
                 nextLabel1EndScreen = Strings.emptyText;
               } else {
                   nextLabel0EndScreen = Strings.emptyText;
                 nextLabel1EndScreen = Strings.nextLabel;
               }
               int nextY2 = screenHeight - Layout.barHeight + (Layout.barHeight - bodyFont.getLineHeight())/2 + 2;
               bodyFont.drawText( nextLabel0EndScreen, Layout.margin, nextY2);
               bodyFont.appendText(nextLabel1EndScreen);
               bodyFont.setPosition(screenWidth -  bodyFont.getTextWidth() - Layout.margin, nextY2);
               bodyFont.flush();
                 break;
                
                 case 7:
                 break;
                 // Blacklist: a framed box of five rows with names at the left and amounts further
                 // right; the new entry's row shows the highlight image and the name field instead
                 // of a name.
                 case 8:
                 graphics.setColor(0x4a93b9);
                 graphics.fillRect(0,Layout.tableTop,screenWidth,Layout.cardWidth+Layout.gap+Layout.chipY);
                 graphics.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                 graphics.setColor(0x404040);
            graphics.fillRect(0,screenHeight - Layout.barHeight,screenWidth,Layout.barHeight);
                 
                 int boxWidth = (screenWidth - 2) ;
                 int boxHeight = ((screenHeight<<1) / 3) - 10;
                 // leftOffset is set once from the box width; screens 8, 9, 11 and 12 all compute
                 // screenWidth - 2, so whichever is drawn first sets the same value. topOffset is
                 // reset to Layout.rowHeight on each frame.
                 if (Layout.leftOffset == -1) {
                    Layout.setLeftOffset(boxWidth);
                }
                Layout.setTopOffset(Layout.rowHeight);
                 // rowGap shares the box height left over after five lines among six gaps: a 107
                 // px box and 12 px lines give (107 - 60) / 6 = 7. A negative result is clamped to
                 // 0.
                 int rowGap = ( boxHeight -  (bodyFont.getLineHeight()*5))/6;
                if (rowGap < 0) {
                     rowGap = 0;
                }
                 graphics.setColor(0x7f7fff);
                 graphics.fillRect(Layout.leftOffset,Layout.topOffset ,boxWidth,boxHeight);
                
                 graphics.setColor(0x000000);
                 graphics.fillRect(Layout.leftOffset + Layout.margin,Layout.topOffset + Layout.margin ,boxWidth - (Layout.margin<<1),boxHeight - (Layout.margin<<1));
                 blackFont.appendText( Strings.blackListHeader);
                 blackFont.setPosition(screenWidth - blackFont.getTextWidth() - Layout.margin, 2);
                 blackFont.flush();
                 
                 if (nameInput != null) {
                 
                 // The field follows the highlighted row, using the same y formula as the names
                 // and indented one line height from the box edge.
                 nameInput.setPosition(Layout.leftOffset + bodyFont.getLineHeight(),Layout.topOffset + 3+ rowGap + highlightIndex * ( bodyFont.getLineHeight() + rowGap));
                 
                 nameInput.paint(nameEntryActive);
                
                 // The banned note is placed so that its block ends at the soft-key bar, and it
                 // scrolls like the other texts.
                 bodyFont.drawWrapped( message,Layout.margin, screenHeight - Layout.barHeight -  bodyFont.getBlockHeight(),screenWidth - (Layout.margin * 3), bodyFont.getBlockHeight());
               
                 scrollOffset = bodyFont.scroll(scrollOffset);
                 bodyFont.flush();
               
                 }
                 // Every row draws its amount; the name is replaced by the highlight image only on
                 // highlightIndex, where the name field is drawn instead.
                 for (int row = 0;row < 5;row++) {
                if (row != highlightIndex)  {
                     bodyFont.drawText(playerNames[row] ,Layout.leftOffset + bodyFont.getLineHeight(),Layout.topOffset + rowGap + 3 + row * ( bodyFont.getLineHeight() + rowGap));
                } else {
                     graphics.drawImage(blacklistImage,(screenWidth-blacklistImage.getWidth())/2, Layout.topOffset + 3 + rowGap/2  + row * ( bodyFont.getLineHeight() + rowGap), Graphics.TOP | Graphics.LEFT);
                }
            
            bodyFont.appendText("WWWWWWWWWW"); // place name and scores apart in BlackList page
           
             // The amount's x is the box offset plus rowGap plus the width reported after the
             // appended run of W's, which keeps the amounts in one column whatever the name
             // lengths.
             bodyFont.drawText(Strings.currencySymbol + scores[row] ,Layout.leftOffset + rowGap + bodyFont.getTextWidth(),Layout.topOffset + rowGap+ 3 + row * (bodyFont.getLineHeight() + rowGap));
            }
            String nextLabel0BlacklistScreen;
            String nextLabel1BlacklistScreen;
            // While typing, the soft labels read enter and clear; afterwards only back is shown.
            if ( nameEntryActive) {
                if (leftHanded) {
                nextLabel0BlacklistScreen = Strings.clearLabel;
                nextLabel1BlacklistScreen= Strings.enterLabel;
            } else {
                nextLabel0BlacklistScreen = Strings.enterLabel;
                nextLabel1BlacklistScreen = Strings.clearLabel;
            }
} else if (leftHanded) {
                nextLabel0BlacklistScreen = Strings.backLabel;
                nextLabel1BlacklistScreen= Strings.emptyText;
            } else {
                nextLabel0BlacklistScreen = Strings.emptyText;
                nextLabel1BlacklistScreen = Strings.backLabel;
            }
            int nextY3 = screenHeight - Layout.barHeight + (Layout.barHeight - bodyFont.getLineHeight())/2 + 2;
            bodyFont.drawText( nextLabel0BlacklistScreen, Layout.margin, nextY3);
            bodyFont.appendText( nextLabel1BlacklistScreen);
            bodyFont.setPosition(screenWidth -  bodyFont.getTextWidth() - Layout.margin, nextY3);
            bodyFont.flush();
                 break;
                 
                 // Options: a framed box with a centred header and three labels two lines apart.
                 // The control and language values sit on the line below their labels, and the
                 // sound image sits level with its label, with arrows around the selected value.
                 case 9:
                 graphics.setColor(0x4a93b9);
                 graphics.fillRect(0,Layout.tableTop,screenWidth,Layout.cardWidth+Layout.gap+Layout.chipY);
                 graphics.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                 graphics.setColor(0x404040);
            graphics.fillRect(0,screenHeight - Layout.barHeight,screenWidth,Layout.barHeight);
                 
                 boxWidth = (screenWidth - 2) ;
                 boxHeight = ((screenHeight * 3) / 4) - 3;
                 if (Layout.leftOffset == -1) {
                    Layout.setLeftOffset(boxWidth);
                }
                Layout.setTopOffset(Layout.rowHeight);
                // Three header-font lines and four gaps share the box height; after the header,
                // lineY advances by one line plus an eighth of the gap.
                rowGap = ( boxHeight -  (blackFont.getLineHeight()*3))/4;
                if (rowGap < 0) {
                     rowGap = 0;
                }
                int labelX = Layout.leftOffset + bodyFont.getLineHeight();
                 int lineY = Layout.topOffset + rowGap / 2;
                 graphics.setColor(0x7f7fff);
                 graphics.fillRect(Layout.leftOffset,Layout.topOffset ,boxWidth,boxHeight);
                
                 graphics.setColor(0x000000);
                 graphics.fillRect(Layout.leftOffset + Layout.margin,Layout.topOffset + Layout.margin ,boxWidth - (Layout.margin<<1),boxHeight - (Layout.margin<<1));
                 blackFont.appendText( Strings.gameOptionHeader);
                
                 blackFont.setPosition((screenWidth - blackFont.getTextWidth())/2,lineY);
                 
                 blackFont.flush();
                 lineY += blackFont.getLineHeight()+ ((rowGap >>3));
                   
                 bodyFont.drawText( Strings.controlTitle,labelX,lineY);
                 bodyFont.drawText( Strings.languageLabel,labelX,lineY + (bodyFont.getLineHeight() << 1));
                 bodyFont.drawText( Strings.soundLabel,labelX,lineY + (bodyFont.getLineHeight() << 2));
                 
                    // Values start at the width reported after the labels are drawn, plus a third
                    // of the arrow sheet's width.
                    int settingX = labelX + (bodyFont.getTextWidth() + arrowsImage.getWidth() / 3);
                   
                      if (leftHanded) {
                     bodyFont.drawText( Strings.leftHandLabel,settingX,lineY + bodyFont.getLineHeight());
                 } else {
                     bodyFont.drawText( Strings.rightHandLabel,settingX,lineY + bodyFont.getLineHeight());
                 }
                
                // drawX holds each row's right-arrow offset from settingX: the hand label's width,
                // the language name's width, and the sound image's width plus 5. drawY holds the
                // line multiples 1, 3 and 4. selection indexes both and stays within 0..2 through
                // the up/down handling.
                int[] drawX = new int[3];
                drawX[0] = bodyFont.getTextWidth();
                 String languageName = new String();
                 switch (optionIndex) {
                 case 0 : 
                    languageName = Strings.englishLabel;
                    break;
                case 1 : 
                languageName = Strings.spanishLabel;
                break;
                case 2 : 
                    languageName = Strings.italianLabel;
                    break;
                case 3 : 
                languageName = Strings.frenchLabel;
                break;
                case 4 : 
                languageName = Strings.portugueseLabel;
                break;
                case 5 : 
                    languageName = Strings.germanLabel;
                    break;
                default :
                    break;
                 }
                
              bodyFont.drawText(languageName,settingX,lineY + bodyFont.getLineHeight() * 3);  
               
                 drawX[1] = bodyFont.getTextWidth();
              
                 // The image follows muted: soundOnImage when muted is true, soundOffImage
                 // otherwise.
                 if (muted) {
                     graphics.drawImage(soundOnImage, settingX, lineY + (bodyFont.getLineHeight() << 2), Graphics.TOP | Graphics.LEFT);
                 } else if (!muted) {
                    graphics.drawImage(soundOffImage, settingX, lineY + (bodyFont.getLineHeight() << 2), Graphics.TOP | Graphics.LEFT);
                 }
                drawX[2] = soundOffImage.getWidth() + 5;
                 
                if (Layout.menuItemGap == -1) {
                             Layout.setMenuItemGap(arrowsImage.getWidth()/2);
                         }
                 
                 int[] drawY = {1,3,4};
                 // The right arrow uses the sheet's right column beside the value. The left arrow
                 // uses the left column, menuItemGap + 3 px left of the labels. Both come from the
                 // bottom sheet row, 2 px above the value's line.
                 graphics.setClip(settingX + drawX[selection],lineY - 2+ bodyFont.getLineHeight() * drawY[selection],arrowsImage.getWidth()/2,arrowsImage.getHeight()/2);
                graphics.drawImage(arrowsImage,settingX + drawX[selection] - (arrowsImage.getWidth()/2),lineY - 2+ bodyFont.getLineHeight() * drawY[selection] - (arrowsImage.getHeight()/2),Graphics.TOP | Graphics.LEFT);
                graphics.setClip(labelX - 3 - Layout.menuItemGap,lineY - 2+ bodyFont.getLineHeight() * drawY[selection],arrowsImage.getWidth()/2,arrowsImage.getHeight()/2);
                graphics.drawImage(arrowsImage, labelX - 3 - Layout.menuItemGap,lineY- 2+ bodyFont.getLineHeight() * drawY[selection] - (arrowsImage.getHeight()/2),Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0,0,screenWidth,screenHeight);
         
                String nextLabel0GameOptionScreen;
                String nextLabel1GameOptionScreen;
                if (leftHanded) {
                     nextLabel0GameOptionScreen = Strings.backLabel;
                nextLabel1GameOptionScreen= Strings.emptyText;
            } else {
                nextLabel0GameOptionScreen = Strings.emptyText;
                nextLabel1GameOptionScreen = Strings.backLabel;
            }
                 int nextY4 = screenHeight - Layout.barHeight + (Layout.barHeight - bodyFont.getLineHeight())/2 + 2;
               
               bodyFont.drawText( nextLabel0GameOptionScreen, Layout.margin, nextY4);
               bodyFont.appendText(nextLabel1GameOptionScreen);
               bodyFont.setPosition(screenWidth -  bodyFont.getTextWidth() - Layout.margin, nextY4);
               bodyFont.flush();
                   
                 break;
                
                // Table choice: seated figures, the table image, a prompt box naming the table
                // size, and the heading at the top right.
                case 10:
                
                 if (Layout.rightOffset == -1) {
                     Layout.setRightOffset(screenWidth - (Layout.margin<<2));
                }
                // The table image ends at the prompt box, and the figures' bottom edge sits three
                // quarters of the way down the table image.
                Layout.setPromptY(Layout.endX + Layout.gap);          
                int tableImageY = Layout.promptY - tableImage.getHeight();
                int tablePeopleY = tableImageY + (tableImage.getHeight()*3)/4 - tablePeopleImage.getHeight();
                // order in which the players appear around the table
                int [] order = {0,2,4,3,1};
                graphics.setColor(0x4a93b9);
                graphics.fillRect(0,Layout.tableTop,screenWidth,Layout.cardWidth+Layout.gap+Layout.chipY);
                // Table n shows n figures (selection + 1), added in the order 0, 2, 4, 3, 1, so
                // with selection 2 frames 0, 2 and 4 are drawn. Each frame is a fifth of the sheet
                // wide, drawn at Layout.peopleX for its index with the sheet shifted left by that
                // many frames.
                for (int j = 0;j <= selection;j++)
                {
                     graphics.setClip(Layout.peopleX[order[j]], tablePeopleY, tablePeopleImage.getWidth()/5, tablePeopleImage.getHeight());
                     graphics.drawImage(tablePeopleImage,Layout.peopleX[order[j]] - (tablePeopleImage.getWidth()/5)*order[j], tablePeopleY, Graphics.TOP | Graphics.LEFT);
                }
                
                 graphics.setClip(0,0,screenWidth,screenHeight);
                 // The table image is drawn after the figures, over them.
                 graphics.drawImage(tableImage,(screenWidth - tableImage.getWidth())/2, tableImageY, Graphics.TOP | Graphics.LEFT);
                 
                graphics.setColor(0x7f7fff);
                 graphics.fillRect(Layout.rightOffset,
                Layout.promptY,
                screenWidth - (Layout.rightOffset<<1),
                Layout.promptHeight);
                 graphics.setColor(0x000000);
                 graphics.fillRect(Layout.rightOffset + 1,
                Layout.promptY + 1,
                screenWidth - (Layout.rightOffset<<1) - 2,
                Layout.promptHeight - 2);
                 if (Layout.menuItemGap == -1) {
                     Layout.setMenuItemGap(arrowsImage.getWidth()/2);
                }
                 if (Layout.arrowInset == -1) {
                     Layout.setArrowInset((Layout.promptHeight - (arrowsImage.getHeight()/2))/2);
                }
               
                 graphics.setClip(Layout.rightOffset + Layout.arrowInset,
                Layout.promptY + Layout.arrowInset,arrowsImage.getWidth()/2,arrowsImage.getHeight()/2);
                 graphics.drawImage(arrowsImage,Layout.rightOffset + Layout.arrowInset + Layout.menuItemGap - (arrowsImage.getWidth()/2),Layout.promptY + Layout.arrowInset - (arrowsImage.getHeight()/2),Graphics.TOP | Graphics.LEFT);
                 graphics.setClip(screenWidth - (Layout.rightOffset + Layout.arrowInset + Layout.menuItemGap),Layout.promptY + Layout.arrowInset,arrowsImage.getWidth()/2,arrowsImage.getHeight()/2);
                 graphics.drawImage(arrowsImage,screenWidth - (Layout.rightOffset + Layout.arrowInset + Layout.menuItemGap) - (arrowsImage.getWidth()/2),Layout.promptY + Layout.arrowInset - (arrowsImage.getHeight()/2),Graphics.TOP | Graphics.LEFT);
                 graphics.setClip(0,0,screenWidth,screenHeight);
                
                // The integer addition runs first, so selection 2 gives 3, followed by
                // playerTableTitle.
                blackFont.appendText( selection + 1  +  Strings.playerTableTitle);
                blackFont.setPosition((screenWidth - blackFont.getTextWidth())/2, Layout.promptY + ( Layout.promptHeight -  blackFont.getLineHeight())/2 + 2);
                blackFont.flush();
               
                graphics.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                graphics.setColor(0x404040);
            graphics.fillRect(0,screenHeight - Layout.barHeight,screenWidth,Layout.barHeight);
               
                 blackFont.appendText( Strings.chooseTableTitle);
                 blackFont.setPosition(screenWidth -  blackFont.getTextWidth() - Layout.margin, 2);
                 blackFont.flush();
                String nextLabel0TableSelectScreen;
                String nextLabel1TableSelectScreen;
              if (leftHanded) {
                 nextLabel0TableSelectScreen = Strings.exitLabel;
                nextLabel1TableSelectScreen= Strings.selectLabel;
              } else {
                  nextLabel0TableSelectScreen = Strings.selectLabel;
                nextLabel1TableSelectScreen = Strings.exitLabel;
              }
              int nextY5 = screenHeight - Layout.barHeight + (Layout.barHeight - bodyFont.getLineHeight())/2 + 2;
              bodyFont.drawText( nextLabel0TableSelectScreen, Layout.margin, nextY5);
              bodyFont.appendText( nextLabel1TableSelectScreen);
              bodyFont.setPosition(screenWidth -  bodyFont.getTextWidth() - Layout.margin, nextY5);
              bodyFont.flush();
               
                 break;
                
                 // Help: three pages (intro, controls, Show Time) chosen with left and right. The
                 // page also sets message on each frame, so the text follows the page without a
                 // transition.
                 case 11:
               
                 graphics.setColor(0x4a93b9);
                 graphics.fillRect(0,Layout.tableTop,screenWidth,Layout.cardWidth+Layout.gap+Layout.chipY);
                 graphics.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                 graphics.setColor(0x404040);
            graphics.fillRect(0,screenHeight - Layout.barHeight,screenWidth,Layout.barHeight);
                
                 boxWidth = (screenWidth - 2) ;
                 boxHeight = (screenHeight<<1) / 3;
                 
                 if (Layout.leftOffset == -1) {
                     Layout.setLeftOffset(boxWidth);
                }
                Layout.setTopOffset(Layout.rowHeight);
                
                 graphics.setColor(0x7f7fff);
                 graphics.fillRect(Layout.leftOffset,Layout.topOffset ,boxWidth,boxHeight);
                 graphics.setColor(0x000000);
                 graphics.fillRect(Layout.leftOffset + Layout.margin,Layout.topOffset + Layout.margin ,boxWidth - (Layout.margin<<1),boxHeight - (Layout.margin<<1));
                 blackFont.appendText( Strings.helpHeader);
                 
                 blackFont.setPosition(screenWidth - blackFont.getTextWidth() - Layout.margin, 2);
                 blackFont.flush();
               
                 // The arrows sit at the box's top corners: the left one from the sheet's
                 // bottom-left frame, the right one from the bottom-right frame. They use the
                 // arrowInset and menuItemGap values set by the language screen, which is always
                 // drawn earlier.
                 graphics.setClip(Layout.leftOffset + Layout.arrowInset,Layout.topOffset + Layout.arrowInset,arrowsImage.getWidth()/2,arrowsImage.getHeight()/2);
                graphics.drawImage(arrowsImage,Layout.leftOffset + Layout.arrowInset,Layout.topOffset + Layout.arrowInset - (arrowsImage.getHeight()/2),Graphics.TOP | Graphics.LEFT);
                graphics.setClip(screenWidth - (Layout.leftOffset + Layout.arrowInset + Layout.menuItemGap),Layout.topOffset + Layout.arrowInset,arrowsImage.getWidth()/2,arrowsImage.getHeight()/2);
                graphics.drawImage(arrowsImage,screenWidth - (Layout.leftOffset + Layout.arrowInset + Layout.menuItemGap) - (arrowsImage.getWidth()/2),Layout.topOffset + Layout.arrowInset - (arrowsImage.getHeight()/2),Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0,0,screenWidth,screenHeight);
                // There is no default case: selection stays within 0..2 through the wrapping in
                // keyPressed.
                switch (selection) {
                  case 0:
                blackFont.appendText( Strings.introHeader);
                     message = Strings.showTimeDescription;
                break;
                case 1:
           blackFont.appendText( Strings.controlHeader);
            message = Strings.controlsHelpText;
            break;
        case 2:
           blackFont.appendText( Strings.showTimeHeader);
            message = Strings.showTimeHelpText;
            break;
                }
                  blackFont.setPosition((screenWidth -  blackFont.getTextWidth())/2, Layout.topOffset + Layout.arrowInset);
                   blackFont.flush();
                
              // The help text starts one header line below the page title and stops one header
              // line short of the box bottom.
              bodyFont.drawWrapped( message,Layout.leftOffset + bodyFont.getLineHeight(), Layout.topOffset + Layout.arrowInset +  blackFont.getLineHeight(),screenWidth - ((Layout.leftOffset + bodyFont.getLineHeight())<<1), boxHeight - Layout.arrowInset -  ( blackFont.getLineHeight()<<1));
                                
               scrollOffset = bodyFont.scroll(scrollOffset);
               bodyFont.flush();
              
                String nextLabel0HelpScreen;
                String nextLabel1HelpScreen;
               if (leftHanded) {
                 nextLabel0HelpScreen = Strings.backLabel;
                nextLabel1HelpScreen= Strings.emptyText;
               } else {
                 nextLabel0HelpScreen = Strings.emptyText;
                nextLabel1HelpScreen = Strings.backLabel;
               }
               int nextY6 = screenHeight - Layout.barHeight + (Layout.barHeight - bodyFont.getLineHeight())/2 + 2;
               bodyFont.drawText( nextLabel0HelpScreen, Layout.margin, nextY6);
               bodyFont.appendText( nextLabel1HelpScreen);
               bodyFont.setPosition(screenWidth -  bodyFont.getTextWidth() - Layout.margin, nextY6);
               bodyFont.flush();
                   
                 break;
                
                 // About: the credits text by default, or Strings.charTable after a hidden
                 // sequence, drawn in bodyFont or blackFont depending on which sequence was
                 // entered.
                 case 12:
                    
                 graphics.setColor(0x4a93b9);
                 graphics.fillRect(0,Layout.tableTop,screenWidth,Layout.cardWidth+Layout.gap+Layout.chipY);
                 graphics.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                 graphics.setColor(0x404040);
            graphics.fillRect(0,screenHeight - Layout.barHeight,screenWidth,Layout.barHeight);
               
                 boxWidth = (screenWidth - 2) ;
                 boxHeight = (screenHeight<<1) / 3;
                 if (Layout.leftOffset == -1) {
                     Layout.setLeftOffset(boxWidth);
                }
                Layout.setTopOffset(Layout.rowHeight);
                graphics.setColor(0x7f7fff);
                 graphics.fillRect(Layout.leftOffset,Layout.topOffset ,boxWidth,boxHeight);
                 graphics.setColor(0x000000);
                 graphics.fillRect(Layout.leftOffset + Layout.margin,Layout.topOffset + Layout.margin ,boxWidth - (Layout.margin<<1),boxHeight - (Layout.margin<<1));
                 
                blackFont.appendText( Strings.aboutHeader);
                
                blackFont.setPosition(screenWidth - blackFont.getTextWidth() - Layout.margin, 2);
                blackFont.flush();
                 
                 if (!cheatA && !cheatB) {
                // The plain text is inset by bodyFont.getGap rather than by a line height as in
                // the other two branches.
                bodyFont.drawWrapped( message,Layout.leftOffset + bodyFont.getGap(), Layout.topOffset +  blackFont.getLineHeight(),screenWidth - ((Layout.leftOffset + bodyFont.getGap())<<1),boxHeight - ( blackFont.getLineHeight()<<1));
               
            scrollOffset = bodyFont.scroll(scrollOffset);
            bodyFont.flush();
                 } else if (cheatA) {
                    bodyFont.drawWrapped( Strings.charTable, Layout.leftOffset + bodyFont.getLineHeight(), Layout.topOffset + blackFont.getLineHeight(), screenWidth - ((Layout.leftOffset + bodyFont.getLineHeight())<<1), boxHeight - (blackFont.getLineHeight() << 1));
                   
                    scrollOffset = bodyFont.scroll(scrollOffset);
                    bodyFont.flush();
                 } else if (cheatB) {
                  blackFont.drawWrapped( Strings.charTable, Layout.leftOffset + blackFont.getLineHeight(), Layout.topOffset + blackFont.getLineHeight(), screenWidth - ((Layout.leftOffset + blackFont.getLineHeight())<<1), boxHeight - (blackFont.getLineHeight() << 1));
                    
                    scrollOffset = blackFont.scroll(scrollOffset);
                    blackFont.flush();
                 }
                
               String nextLabel0InfoScreen;
                String nextLabel1InfoScreen;
               if (leftHanded) {
                 nextLabel0InfoScreen = Strings.backLabel;
                nextLabel1InfoScreen= Strings.emptyText;
               } else {
                 nextLabel0InfoScreen = Strings.emptyText;
                nextLabel1InfoScreen = Strings.backLabel;
               }
               
               int nextY7 = screenHeight - Layout.barHeight + (Layout.barHeight - bodyFont.getLineHeight())/2 + 2;
               bodyFont.drawText( nextLabel0InfoScreen, Layout.margin, nextY7);
               bodyFont.appendText( nextLabel1InfoScreen);
               bodyFont.setPosition(screenWidth -  bodyFont.getTextWidth() - Layout.margin, nextY7);
               bodyFont.flush();
                   
                 break;
              
                 // Trial prompt: a box built from sixteenths and eighths of the screen; 132 wide
                 // gives x 8 and width 112, 176 high gives y 44 and height 88. It holds the trial
                 // title and the demo length.
                 case 13:
                 graphics.setColor(0x4a93b9);
                 graphics.fillRect(0,Layout.tableTop,screenWidth,Layout.cardWidth+Layout.gap+Layout.chipY);
                 graphics.setColor(0x7f7fff);
                 graphics.fillRect((screenWidth >>4), ((screenHeight >> 3)<<1), ((screenWidth >> 4) * 14), ((screenHeight >> 1)));
                 graphics.setColor(0x000000);
                 graphics.fillRect(((screenWidth >> 4) + 1), ((screenHeight >> 3)<<1) + 1, ((screenWidth >> 4) * 14) - 2, ((screenHeight >> 1) - 2));
                 
                 graphics.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                 graphics.setColor(0x404040);
            graphics.fillRect(0,screenHeight - Layout.barHeight,screenWidth,Layout.barHeight);
            
                 blackFont.appendText( Strings.freeTrialLabel);
                 // The title sits 15 px above the middle of the screen, and the seconds line at
                 // the middle.
                 blackFont.setPosition((( screenWidth - blackFont.getTextWidth())>>1), (( screenHeight >> 1) - 15));
                 blackFont.flush();
               
                 // The number shown is DemoSettings.demoDuration followed by the seconds label.
                 bodyFont.appendText("" +  DemoSettings.demoDuration + " " +  Strings.secondsRemainingLabel );
                 bodyFont.setPosition((( screenWidth - bodyFont.getTextWidth())>>1), ( screenHeight >> 1));
                 bodyFont.flush();
                 String nextLabel0SecondsRemainingScreen;
                String nextLabel1SecondsRemainingScreen;
               if (leftHanded) {
                 nextLabel0SecondsRemainingScreen = Strings.exitLabel;
                nextLabel1SecondsRemainingScreen= Strings.playLabel;
               } else {
                 nextLabel0SecondsRemainingScreen = Strings.playLabel;
                nextLabel1SecondsRemainingScreen = Strings.exitLabel;
               }
               int nextY8 = screenHeight - Layout.barHeight + (Layout.barHeight - bodyFont.getLineHeight())/2 + 2;
               bodyFont.drawText( nextLabel0SecondsRemainingScreen, Layout.margin, nextY8);
               bodyFont.appendText( nextLabel1SecondsRemainingScreen);
               bodyFont.setPosition(screenWidth -  bodyFont.getTextWidth() - Layout.margin, nextY8);
               bodyFont.flush();
                
                 break;
                }
                // A frame drawn while setScreen is still loading does not enable input.
                if (!painting) {
                    readyForInput = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Always cleared, so a paint that throws still releases run from its wait.
            repaintPending = false;
        }
    }

    /**
     * Asks the platform, through the MIDlet, to open url; any refusal or error is ignored, and the
     * callers exit the app straight after.
     */
    public static void openUrl(String url) {
        try {
            TwentyOne.instance.platformRequest(url);
        } catch (Exception e) {
        }
    }

    /**
     * Returns to the main menu from any screen: ends the table without keeping its chips (score
     * becomes -1), resets the cursor, swaps the images and starts the menu music.
     */
    public final void goToMainMenu() {
        if (roundEngine != null) {
            roundEngine.dispose();
            roundEngine = null;
        }
        selection = 0;
        score = -1;
        releaseScreenImages();
        setScreen(2);
        playMenuMusic();
    }

    /**
     * Disposes the table and shows the ending for finalScore. Up to 1000, the stake a new game
     * starts with, picks the escape picture and message (selection 2); anything higher picks the
     * winning ones (selection 0). For example, 1500 loads /ScreenShot/endbest0.png with
     * winGameMessage. score is updated only if a table was running.
     */
    public final void showEndScreen(int finalScore) {
        releaseScreenImages();
        if (roundEngine != null) {
            score = finalScore;
            roundEngine.dispose();
            roundEngine = null;
        }
        if (finalScore <= 1000) {
            selection = 2;
        } else if (finalScore > 1000) {
            selection = 0;
        }
        endImageIndex = 0;
        message = Strings.pressAnyKeyPrompt;
        // If the image fails to load, message stays at pressAnyKeyPrompt, because the load is
        // tried before the message is replaced.
        try {
            if (selection == 0) {
                endImage = Image.createImage("/ScreenShot/endbest" + endImageIndex + ".png");
                message = Strings.winGameMessage;
            } else if (selection == 2) {
                endImage = Image.createImage("/ScreenShot/endescape" + endImageIndex + ".png");
                message = Strings.escapeMessage;
            }
        } catch (IOException e) {
        }
        scrollOffset = 0;
        // The rate set here is replaced by 20 on the next tick, because screen 6 falls under run's
        // default case.
        frameRate = 1;
        releaseScreenImages();
        setScreen(6);
    }

    /**
     * Starts the menu track unless sound is muted or Layout.phase is 0. The player is created once
     * and reused until stopMenuMusic releases it, and its volume is volume * 20.
     */
    private void playMenuMusic() {
        if (Layout.phase != 0 && !muted) {
            if (sounds[0] == null) {
                sounds[0] = new SoundPlayer();
                sounds[0].setSource("/sound/menubg.mid", -1);
            }
            sounds[0].setVolume(volume * 20);
            sounds[0].play();
        }
    }

    /**
     * Same pattern in slot 1, for the track played on the strategy and table screens.
     */
    public final void playCityMusic() {
        if (Layout.phase != 0 && !muted) {
            if (sounds[1] == null) {
                sounds[1] = new SoundPlayer();
                sounds[1].setSource("/sound/citybg.mid", -1);
            }
            sounds[1].setVolume(volume * 20);
            sounds[1].play();
        }
    }

    /**
     * Same pattern in slot 2 for the select sound, whose source is set with 0 where the two music
     * tracks pass -1.
     */
    public final void playSelectMusic() {
        if (Layout.phase != 0 && !muted) {
            if (sounds[2] == null) {
                sounds[2] = new SoundPlayer();
                sounds[2].setSource("/sound/selecting_answer.mid", 0);
            }
            sounds[2].setVolume(volume * 20);
            sounds[2].play();
        }
    }

    /**
     * Releases and nulls the player, so the next play call builds a new one from the resource.
     */
    private void stopMenuMusic() {
        if (sounds[0] != null) {
            sounds[0].release();
            sounds[0] = null;
        }
    }

    private void stopCityMusic() {
        if (sounds[1] != null) {
            sounds[1].release();
            sounds[1] = null;
        }
    }

    public final void stopSelectMusic() {
        if (sounds[2] != null) {
            sounds[2].release();
            sounds[2] = null;
        }
    }

    private void toggleLeftHanded() {
        leftHanded = !leftHanded;
    }

    public final boolean isLeftHanded() {
        return leftHanded;
    }

    /**
     * Starts a new tick thread only when none is current. A thread dropped by stopThread leaves
     * run on its next check, because it is no longer thread.
     */
    public final void startThread() {
        if (thread == null) {
            running = true;
            thread = new Thread(this);
            thread.start();
        }
    }

    /**
     * Does not wait for the thread: it clears running and thread, and run's loop conditions end
     * the old thread after its current sleep.
     */
    public final void stopThread() {
        if (thread != null) {
            running = false;
            thread = null;
        }
    }

    /**
     * When the display is lost, stops the music that belongs to the current screen and the tick
     * thread; showNotify undoes both.
     */
    protected final void hideNotify() {
        if (currentScreen == 2 && !muted) {
            stopMenuMusic();
        } else if ((currentScreen == 3 || currentScreen == 10) && !muted) {
            stopCityMusic();
        }
        visible = false;
        stopThread();
    }

    protected final void showNotify() {
        // visible is set before the thread starts, so its first repaint draws. On screen 5,
        // roundEngine is not null because startGame creates it before entering that screen.
        visible = true;
        startThread();
        if (currentScreen == 5) {
            roundEngine.showMenu();
        } else if (currentScreen == 2) {
            playMenuMusic();
        } else if (currentScreen == 3 || currentScreen == 10) {
            playCityMusic();
        }
    }

    /**
     * Rewrites the static Strings fields for language 0..5 (English, Spanish, Italian, French,
     * Portuguese, German). Texts already copied elsewhere, such as message or stored player names,
     * keep the old language until they are reassigned, which is why submitScore re-localises
     * placeholder names.
     */
    private static void loadStrings(int language) {
        switch (language) {
        // Index 0, English, is the index optionIndex starts at.
        case 0:
            Strings.emptyText = "";
           
            // Game title and main menu
            Strings.blackJackIntro = "In Black Jack, there are card counting strategies that allow you to determine when you have a probability advantage so you can win against the dealer.";
            Strings.vegasIntro = "They say, in Vegas, you can become anyone you want. If you know how to win, and you don't get caught...";
            
            Strings.showTimeTitle = "Show Time";
            Strings.blackListTitle = "Black List";
            Strings.gameOptionTitle = "Game Option";
            Strings.helpLabel = "Help";
            Strings.aboutLabel = "About";
            Strings.exitGameLabel = "Exit Game";
            Strings.confirmExitPrompt = "Are you sure?";
            Strings.moreGamesLabel = "More Acme Games";
            
            // Table and game UI
            Strings.chooseTableTitle = "CHOOSE TABLE";
            // The leading space separates the table number that screen 10 puts in front, giving
            // for example "3 PLAYER TABLE".
            Strings.playerTableTitle = " PLAYER TABLE";
            Strings.blackListHeader = "BLACKLIST";
            Strings.bannedMessage = "Congratulations, you've just been banned from this casino.. that is, until you get yourself another identity and try again...";
            // Must stay one of the six words submitScore recognises, so that placeholder entries
            // switch language with the rest of the text.
            Strings.unknownLabel = "Unknown";
            // Placed in front of each amount on the blacklist.
            Strings.currencySymbol = "$";
            
            // Settings and options
            Strings.gameOptionHeader = "( GAME OPTION )";
            Strings.controlTitle = "CONTROL";
            Strings.soundLabel = "SOUND";
            Strings.leftHandLabel = "Left Hand";
            Strings.rightHandLabel = "Right Hand";
            Strings.languageLabel = "LANGUAGE";
            Strings.helpHeader = "HELP";
            Strings.introHeader = "INTRODUCTION";
            Strings.showTimeDescription = "It's Show Time, where you can try your hand at card counting in virtual casinos. Play smart, win big, and be careful not to get caught!";
            
            // Controls and instructions
            Strings.controlHeader = "CONTROL";
            Strings.controlsHelpText = "Move Left:\n left arrow / number 4\n \n Move Right:\n right arrow / number 6\n \n Move Up:\n up arrow / number 2\n \n Move Down:\n down arrow / number 8\n \n Confirm:\n select key / number 5\n \n  Refer to the individual game mode instructions for controls.";
            Strings.showTimeHeader = "SHOW TIME";
            Strings.showTimeHelpText = "First, select a table. Remember the shown strategy and start your count at zero. The trick to being successful in Show Time is knowing when and how much to bet. When the count reaches four, the deck is hot and it's safe to make big bets. When the count is two, you have an okay chance of winning and should bet carefully. When the count is below zero, you have a risky bet. You can change table or game mode at anytime you want in game play.";
            
            // About and credits
            Strings.aboutHeader = "ABOUT";
            // The about text is built as this label, then the MIDlet-Version value, then
            // creditsText.
            Strings.versionText = "TwentyOne\n V";
            Strings.creditsText = "\n \n TwentyOne, the mobile game \u00A9 2008 Example Rights Co.\n 21 \u00A9 2008 Example Film Co. All rights reserved.\n \n Developed by \n Example Studio\n \n Produced by Example Media Group\n \n Support Email: support@studio.example";
            
            // Game messages and feedback
            Strings.strategyText = "Starting from zero, follow the above strategy to calculate the count as each card is shown. The higher your count, the better chance you have of winning.";
           
            // Default ending text, kept when the ending image fails to load.
            Strings.pressAnyKeyPrompt = "Press any key to continue...";
            Strings.winGameMessage = "Congratulations! You made more than enough to go to M.I.T.!";
            Strings.escapeMessage = "Forget the money, the guards are coming! Let's worry about getting outta here instead of getting caught!";
             
            Strings.coinLabel = "Coin:";
            Strings.betPrefix = "(Bet $";
            Strings.betSuffix = ")";
            Strings.deckLabel = "Deck:";
            Strings.deckSizeSuffix = "/52";
            
            Strings.hotBetLabel = "HOT BET";
            Strings.okayBetLabel = "OKAY BET";
            Strings.coldStandLabel = "COLD STAND";
            
            // Game actions
            Strings.hitLabel = "HIT";
            Strings.standLabel = "STAND";
            Strings.youWinLabel = "YOU WIN";
            Strings.youLoseLabel = "YOU LOSE";
           
            Strings.menuHeader = "MENU";
            Strings.changeTableLabel = "Change Table";
            Strings.cardCountModeLabel = "Card Count Mode";
            Strings.blackJackModeLabel = "Black Jack Mode";
            Strings.leaveCasinoLabel = "Leave Casino";
           
            Strings.pageOneLabel = "1/2";
            Strings.helpTitle = "HELP";
            Strings.soundTitle = "SOUND";
            Strings.mainMenuLabel = "MAIN MENU";
            Strings.pageTwoLabel = "2/2";
              
            Strings.hiLoHelpText = "From a count of 0, calculate and memorize the count. In the Hi-Lo system, the cards 2 through 6 are assigned a value of +1. The Tens (meaning 10, J, Q, and K) through aces are assigned a value of -1. Cards 7 through 9 have a value of 0, so they can be ignored. The higher your count, the better chance you have of winning.";
            
            // Navigation and UI
            Strings.selectLabel = "SELECT";
            // Soft label on the intro, strategy and end screens.
            Strings.nextLabel = "NEXT";
            Strings.skipLabel = "SKIP";
            Strings.backLabel = "BACK";
            Strings.enterLabel = "ENTER";
            Strings.exitLabel = "EXIT";
            Strings.yesLabel = "YES";
            Strings.noLabel = "NO";
            // Soft label shown opposite enter while a name is being typed.
            Strings.clearLabel = "CLEAR";
            Strings.playLabel = "PLAY";
            Strings.menuLabel = "MENU";
            Strings.getGameLabel = "Get Game";
            
            // Demo and trial
            Strings.trialOverTitle = "Trial Over";
            Strings.trialEndedMessage = "You have reached the end of the demo.";
            Strings.getGameButton = "Get The Game";
            Strings.startTrialLabel = "Start Trial";
            // Shown above the main menu's soft labels in demo mode and as the trial screen's
            // title.
            Strings.freeTrialLabel = "Free Trial";
            // Follows the demo length number on the trial screen.
            Strings.secondsRemainingLabel = "seconds remaining";
            // Question on screen 15, answered with the yes/no soft keys.
            Strings.soundPrompt = "Do you want sound?";
           
            break;
           
        case 1:
            // Spanish language strings
            Strings.emptyText = "";
            
            // Game title and main menu
            Strings.blackJackIntro = "En la Veintiuna, hay estrategias de c\u00e1lculo de las cartas que te ayudar\u00e1n a determinar cu\u00e1ndo tienes una ventaja de probabilidades para poder ganar al repartidor de cartas.";
            Strings.vegasIntro = "Dicen que en Las Vegas puedes convertirte en qui\u00e9n quieras, pero s\u00f3lo si sabes c\u00f3mo ganar y no te pillan...";
           
            Strings.showTimeTitle = "Mostrar hora";
            Strings.blackListTitle = "Lista negra";
            Strings.gameOptionTitle = "Opciones del juego";
            Strings.helpLabel = "Ayuda";
            Strings.aboutLabel = "Sobre";
            Strings.exitGameLabel = "Dejar partida";
            Strings.confirmExitPrompt = "\u00bfEst\u00e1s seguro?";
            Strings.moreGamesLabel = "M\u00e1s juegos Acme";
            
            // Table and game UI
            Strings.chooseTableTitle = "ELEGIR MESA";
            Strings.playerTableTitle = "MESA DEL JUGADOR";
            Strings.blackListHeader = "LISTA NEGRA";
            Strings.bannedMessage = "Enhorabuena, te acaban de prohibir la entrada a este casino... Bueno, hasta que consigas otra identidad y vuelvas a intentarlo...";
            // submitScore matches this exact spelling when re-localising placeholder names.
            Strings.unknownLabel = "Desconocido";
            Strings.currencySymbol = "$";
            
            // Settings and options
            Strings.gameOptionHeader = "(OPCIONES DEL JUEGO)";
            Strings.controlTitle = "CONTROLES";
            Strings.soundLabel = "SONIDO";
            Strings.leftHandLabel = "Zurdo";
            Strings.rightHandLabel = "Diestro";
            Strings.languageLabel = "IDIOMA";
            Strings.helpHeader = "AYUDA";
            Strings.introHeader = "INTRODUCCI\u00d3N";
            Strings.showTimeDescription = "Es la hora del espect\u00e1culo, as\u00ed que podr\u00e1s probar en casinos virtuales qu\u00e9 tal se te da contar las cartas. \u00a1S\u00e9 listo, gana mucho y consigue que no te pillen!";
            
            // Controls and instructions
            Strings.controlHeader = "CONTROLES";
            Strings.controlsHelpText = "Mover a la izquierda:\n flecha izquierda / n\u00famero 4\n \n Mover a la derecha:\n flecha derecha / n\u00famero 6\n \n Mover arriba:\n flecha arriba / n\u00famero 2\n \n Mover abajo:\n flecha abajo / n\u00famero 8\n \n Confirmar:\n Tecla de selecci\u00f3n / n\u00famero 5\n \n V\u00e9ase las instrucciones del juego individual para obtener m\u00e1s instrucciones sobre los controles.";
            Strings.showTimeHeader = "MOSTRAR TEMNE";
            Strings.showTimeHelpText = "Lo primero de todo, elige una mesa. Acu\u00e9rdate de la estrategia de recuento y empieza a contar desde cero. El truco para triunfar en la Hora del espect\u00e1culo es saber cu\u00e1ndo apostar y por cu\u00e1nto hacerlo. Cuando la cuenta llegue a cuatro, el taco est\u00e1 a punto de caramelo y se pueden hacer apuestas grandes con seguridad. Si la cuenta es dos, la posibilidad de ganar es normal y deber\u00edas apostar con cuidado. Si la cuenta alcanza un n\u00famero menor a cero, las apuestas son arriesgadas. Puedes cambiar de casino, de mesa o de modo de juego en cualquier momento durante el juego.";
            
            // About and credits
            Strings.aboutHeader = "SOBRE";
            // Ends where the about screen appends the MIDlet-Version value.
            Strings.versionText = "La Veintiuna\n V";
            Strings.creditsText = "\n \n La Veintiuna, el videojuego \u00A9 2008 Example Rights Co.\n 21 \u00A9 2008 Example Film Co. Todos los derechos reservados.\n \n Desarrollado por \n Example Studio\n \n Producido por Example Media Group\n \n Correo de servicio al cliente: support@studio.example";
            
            // Game messages and feedback
            Strings.strategyText = "Empezando desde cero, sigue la estrategia de arriba para calcular la cantidad a medida que muestran cada carta. Cuanto mayor sea el recuento, m\u00e1s oportunidades tendr\u00e1s de ganar.";
            
            Strings.pressAnyKeyPrompt = "Pulsa cualquier tecla para continuar...";
            Strings.winGameMessage = "\u00a1Enhorabuena! \u00a1Has hecho m\u00e1s que suficiente para conseguir una plaza en el Instituto de Tecnolog\u00eda de Massachusetts!";
            Strings.escapeMessage = "Olv\u00eddate del dinero, \u00a1vienen los guardias! \u00a1Preocup\u00e9monos sobre c\u00f3mo salir de aqu\u00ed en vez de que nos pillen!";
            
            Strings.coinLabel = "Moneda:";
            Strings.betPrefix = "(Apuesta $";
            Strings.betSuffix = ")";
            Strings.deckLabel = "Taco:";
            Strings.deckSizeSuffix = "/52";
         
            Strings.hotBetLabel = "APUESTA GRANDE";
            Strings.okayBetLabel = "APUESTA NORMAL";
            Strings.coldStandLabel = "SIN APUESTA";
            
            // Game actions
            Strings.hitLabel = "ACIERTO";
            Strings.standLabel = "PARADA";
            Strings.youWinLabel = "HAS GANADO";
            Strings.youLoseLabel = "HAS PERDIDO";
           
            Strings.menuHeader = "MEN\u00da";
            Strings.changeTableLabel = "Cambiar mesa";
            Strings.cardCountModeLabel = "Modo de contar cartas";
            Strings.blackJackModeLabel = "Modo la Veintiuna";
            Strings.leaveCasinoLabel = "Abandonar Casino";
           
            // Help screen navigation
            Strings.pageOneLabel = "1/2";
            Strings.helpTitle = "AYUDA";
            Strings.soundTitle = "SONIDO";
            Strings.mainMenuLabel = "MEN\u00da PRINCIPAL";
            Strings.pageTwoLabel = "2/2";
            
            // Instructions and help text
            Strings.hiLoHelpText = "Empezando desde 0, calcula y memoriza el recuento. En el sistema Alto-Bajo, las cartas que van del 2 al 6 tienen asignado un valor de +1. Los dieces (es decir, 10, J, Q y K) y el as valen -1. Las cartas 7, 8 y 9 valen 0, as\u00ed que puedes ignorarlas. Cuanto mayor sea el recuento, m\u00e1s oportunidades tendr\u00e1s de ganar.";
            
            // Navigation and UI
            Strings.selectLabel = "ELEGIR";
            Strings.nextLabel = "SIGUIENTE";
            Strings.skipLabel = "OMITIR";
            Strings.backLabel = "ATR\u00c1S";
            Strings.enterLabel = "ENTRAR";
            Strings.exitLabel = "SALIR";
            Strings.yesLabel = "S\u00cd";
            Strings.noLabel = "NO";
            Strings.clearLabel = "BORRA";
            Strings.playLabel = "JUGAR";
            Strings.menuLabel = "MEN\u00da";
            Strings.getGameLabel = "CONS\u00cdGUELO";
            
            // Demo and trial
            Strings.trialOverTitle = "Fin De Demo";
            Strings.trialEndedMessage = "Has llegado al final de la demo.";
            Strings.getGameButton = "Consigue el juego!";
            Strings.startTrialLabel = "Iniciar Demo";
            Strings.freeTrialLabel = "Probar gratis";
            Strings.secondsRemainingLabel = "quedan segundos";
            Strings.soundPrompt = "\u00bfSonido?";
    
            break;
            
        case 2:
            // Italian language strings
            Strings.emptyText = "";
            
            // Game title and main menu
            Strings.blackJackIntro = "Nel Black Jack esistono sistemi di conteggio delle carte che ti permettono di determinare quando sei in vantaggio secondo il calcolo delle probabilit\u00e0, in modo da vincere contro il banco.";
            Strings.vegasIntro = "A Las Vegas, dicono che puoi diventare chiunque tu voglia. Se sai come si fa a vincere, e non ti fai beccare...";
            Strings.showTimeTitle = "Show Time";
            Strings.blackListTitle = "Lista Nera";
            Strings.gameOptionTitle = "Opzioni di Gioco";
            Strings.helpLabel = "Aiuto";
            Strings.aboutLabel = "Info";
            Strings.exitGameLabel = "Esci dal gioco";
            Strings.confirmExitPrompt = "Sei sicuro?";
            Strings.moreGamesLabel = "Giochi Acme";
            
            // Table and game UI
            Strings.chooseTableTitle = "SCEGLI TAVOLO";
            // The leading space separates the table number that screen 10 puts in front of this
            // title.
            Strings.playerTableTitle = " TAVOLO DA GIOCO";
            Strings.blackListHeader = "LISTA NERA";
            Strings.bannedMessage = "Congratulazioni, sei appena stato bandito da questo casin\u00f2... almeno finch\u00e9 non ti procuri una nuova identit\u00e0 e ci riprovi!";
            // submitScore matches this exact spelling when re-localising placeholder names.
            Strings.unknownLabel = "Sconosciuto";
            Strings.currencySymbol = "$";
            
            // Settings and options
            Strings.gameOptionHeader = "(OPZIONI DI GIOCO)";
            Strings.controlTitle = "COMANDI";
            Strings.soundLabel = "AUDIO";
            Strings.leftHandLabel = "Mano Sinistra";
            Strings.rightHandLabel = "Mano Destra";
            Strings.languageLabel = "LINGUA";
            Strings.helpHeader = "AIUTO";
            Strings.introHeader = "INTRODUZIONE";
            Strings.showTimeDescription = "Show Time, dove puoi cimentarti nel contare le carte nei casin\u00f2 virtuali. Gioca bene e vinci alla grande, ma fai attenzione a non farti beccare!";
            
            // Controls and instructions
            Strings.controlHeader = "COMANDI";
            Strings.controlsHelpText = "Vai a Sinistra:\n freccia sinistra / tasto 4\n Vai a Destra:\n freccia destra / tasto 6\n \n Vai Su:\n freccia su / tasto 2\n \n Vai Gi\u00f9:\n freccia gi\u00f9 / tasto 8\n \n Conferma:\n tasto seleziona / tasto5\n \n Consulta le istruzioni delle varie modalit\u00e0 di gioco per i comandi.";
            Strings.showTimeHeader = "SHOW TIME";
            Strings.showTimeHelpText = "Seleziona un tavolo. Ricorda il sistema mostrato in precedenza e conta partendo da zero. Il trucco per avere successo in Show Time sta nel sapere quando e quanto puntare. Quando il conteggio arriva a quattro, il mazzo \u00e8 caldo e si pu\u00f2 puntare tanto. Quando il calcolo d\u00e0 due, le probabilit\u00e0 di vincita sono medie e si dovrebbe puntare con cautela. Quando il calcolo d\u00e0 un numero inferiore a zero, la puntata \u00e8 rischiosa. Puoi cambiare tavolo o modalit\u00e0 in qualunque momento del gioco.";
            
            // About and credits
            Strings.aboutHeader = "INFO";
            // Ends where the about screen appends the MIDlet-Version value.
            Strings.versionText = "Ventuno\n V";
            Strings.creditsText = "\n \n Ventuno, il gioco per telefoni cellulari \u00A9 2008 Example Rights Co.\n 21 \u00A9 2008 Example Film Co. Tutti i diritti riservati.\n \n Sviluppato da \n Example Studio\n \n Prodotto da Example Media Group\n \n Assistenza: support@studio.example";
            
            // Game messages and feedback
            Strings.strategyText = "Partendo da zero, applica il sistema di calcolo seguente, a mano a mano che appaiono le carte. Pi\u00f9 alto \u00e8 il totale, pi\u00f9 probabilit\u00e0 hai di vincere.";
           
            Strings.pressAnyKeyPrompt = "Premi un tasto qualsiasi per continuare...";
            Strings.winGameMessage = "Congratulazioni! Questo \u00e8 pi\u00f9 che sufficiente per andare al M.I.T.!";
            Strings.escapeMessage = "Lascia perdere i soldi, arrivano le guardie! Pensa piuttosto a toglierti di qui e a non farti beccare!";
           
            Strings.coinLabel = "Moneta:";
            Strings.betPrefix = "(Puntata $";
            Strings.betSuffix = ")";
            Strings.deckLabel = "Mazzo:";
            Strings.deckSizeSuffix = "/52";
           
            Strings.hotBetLabel = "PUNTATA CALDA";
            Strings.okayBetLabel = "PUNTATA MEDIA";
            Strings.coldStandLabel = "MANO FREDDA";
            
            // Game actions
            Strings.hitLabel = "PESCARE";
            Strings.standLabel = "STARE";
            Strings.youWinLabel = "HAI VINTO";
            Strings.youLoseLabel = "HAI PERSO";
           
            Strings.menuHeader = "MENU";
            Strings.changeTableLabel = "Cambia tavolo";
            Strings.cardCountModeLabel = "Mod. conteggio carte";
            Strings.blackJackModeLabel = "Modalit\u00e0 Black Jack";
            Strings.leaveCasinoLabel = "Abbandona il casin\u00f2";
           
            Strings.pageOneLabel = "1/2";
            Strings.helpTitle = "AIUTO";
            Strings.soundTitle = "AUDIO";
            Strings.mainMenuLabel = "MENU PRINCIPALE";
            Strings.pageTwoLabel = "2/2";
            
            // Instructions and help text
            Strings.hiLoHelpText = "Partendo da 0, inizia a calcolare e memorizza il totale. Nel sistema Alta/Bassa, le carte da 2 a 6 valgono +1. Le figure (cio?10, J, Q e K) e gli assi valgono -1. Le carte dal 7 al 9 valgono 0 e possono essere ignorate. Pi?alto ?il totale, pi?probabilit?hai di vincere.";
            
            // Navigation and UI
            Strings.selectLabel = "SELEZ.";
            Strings.nextLabel = "AVANTI";
            Strings.skipLabel = "SALTA";
            Strings.backLabel = "IND.";
            Strings.enterLabel = "INVIO";
            Strings.exitLabel = "ESCI";
            Strings.yesLabel = "S\u00cc";
            Strings.noLabel = "NO";
            Strings.clearLabel = "CANC";
            Strings.playLabel = "GIOCA";
            Strings.menuLabel = "MENU";
            Strings.getGameLabel = "Compra";
            
            // Demo and trial
            Strings.trialOverTitle = "Prova finita";
            Strings.trialEndedMessage = "Hai raggiunto la fine della demo.";
            Strings.getGameButton = "Scarica il gioco";
            Strings.startTrialLabel = "Inizia prova";
            Strings.freeTrialLabel = "Demo Gratis";
            Strings.secondsRemainingLabel = "secondi rimasti";
            Strings.soundPrompt = "Audio attivo?";
            
            break;
            
        case 3:
            // French language strings
            Strings.emptyText = "";
           
            Strings.blackJackIntro = "Au Black Jack, il y a des strat\u00e9gies de comptage des cartes qui vous permettent de savoir lorsque vous avez la meilleure probabilit\u00e9 pour pouvoir gagner contre la banque.";
            Strings.vegasIntro = "\u00c0 Vegas, on dit que l'on peut devenir qui l'on veut. Si vous savez comment gagner, sans vous faire attraper...";
            Strings.showTimeTitle = "Faites vos jeux";
            Strings.blackListTitle = "Liste noire";
            Strings.gameOptionTitle = "Option de jeu";
            Strings.helpLabel = "Aide";
            Strings.aboutLabel = "L\u00e9gal";
            Strings.exitGameLabel = "Quitter le jeu";
            Strings.confirmExitPrompt = "Etes-vous s\u00fbr?";
            Strings.moreGamesLabel = "Plus De Jeux";
           
            Strings.chooseTableTitle = "CHOISIR TABLE";
            // The leading space separates the table number that screen 10 puts in front of this
            // title.
            Strings.playerTableTitle = " TABLE JOUEUR";
            Strings.blackListHeader = "Liste noire";
            Strings.bannedMessage = "F\u00e9licitations, vous venez d'\u00eatre banni de ce casino... enfin, jusqu'\u00e0 ce que vous ayez trouv\u00e9 une autre identit\u00e9 et r\u00e9essay\u00e9...";
            // submitScore matches this exact spelling when re-localising placeholder names.
            Strings.unknownLabel = "Inconnu";
            Strings.currencySymbol = "$";
            
            // Settings and options
            Strings.gameOptionHeader = "( OPTION DE JEU )";
            Strings.controlTitle = "COMMANDE";
            Strings.soundLabel = "SON";
            Strings.leftHandLabel = "Main gauche";
            Strings.rightHandLabel = "Main droite";
            Strings.languageLabel = "LANGUE";
            Strings.helpHeader = "AIDE";
            Strings.introHeader = "INTRODUCTION";
            Strings.showTimeDescription = "Faites vos jeux ! Faites-vous la main au comptage des cartes dans des casinos virtuels. Jouez malin, gagnez gros, et faites attention \u00e0 ne pas vous faire attraper!";
            
            // Controls and instructions
            Strings.controlHeader = "COMMANDE";
            Strings.controlsHelpText = "D\u00e9placer vers gauche : \n fl\u00e8che gauche / touche 4\n \n D\u00e9placer vers droite : \n fl\u00e8che droite / touche 6\n" +
                    " \n D\u00e9placer vers haut :\n fl\u00e8che haut / touche 2\n \n D\u00e9placer vers bas:\n fl\u00e8che bas / touche 8\n \n Valider :\n s\u00e9lectionner touche / touche 5\n \n " +
                    " Consultez le mode d'emploi du mode joueur seul pour en savoir plus sur les commandes.";
            Strings.showTimeHeader = "Faites vos jeux";
            Strings.showTimeHelpText = "D'abord, s\u00e9lectionnez une table. Souvenez-vous de votre entra\u00eenement dans la Salle de Classe et commencez votre compte \u00e0 z\u00e9ro. Pour r\u00e9ussir le d\u00e9but, il faut savoir quand et combien miser. Lorsque le compte atteint quatre, vous pouvez miser gros. Lorsqu'il est \u00e0 deux, votre chance de gagner est assez bonne mais il faut miser prudemment. Lorsque le compte est en-dessous de z\u00e9ro, la mise est risqu\u00e9e. Vous pouvez changer de casino, de table ou de mode de jeu \u00e0 tout moment durant une partie.";
            
            // About and credits
            Strings.aboutHeader = "INFOS";
            // Ends where the about screen appends the MIDlet-Version value.
            Strings.versionText = "Vingt-et-Un\n V";
            Strings.creditsText = "\n \n Vingt-et-Un, le jeu pour mobile \u00a9 2008 Example Rights Co.\n 21 \u00a9 2008 Example Film Co. Tous droits r\u00e9serv\u00e9s.\n \n D\u00e9velopp\u00e9 par \n Example Studio\n \n Produit par Example Media Group\n \n E-mail pour Assistance: support@studio.example";
            
            // Content and messages
            Strings.strategyText = "En commen\u00e7ant par z\u00e9ro, suivez la strat\u00e9gie ci-dessus pour calculer le compte \u00e0 mesure que les cartes s'affichent. Plus votre compte est \u00e9lev\u00e9 plus vous avez de chances de gagner.";
            Strings.pressAnyKeyPrompt = "Appuyez sur n'importe quelle touche pour continuer.";
            Strings.winGameMessage = "F\u00e9licitations ! Vous en avez gagn\u00e9 bien plus qu'assez pour rejoindre l'\u00e9quipe du MIT !";
            Strings.escapeMessage = "Oubliez l'argent, les gardiens arrivent ! Essayons de sortir d'ici avant de nous faire attraper!";
            
            Strings.coinLabel = "Pi\u00e8ce:";
            Strings.betPrefix = "(Mise $";
            Strings.betSuffix = ")";
            Strings.deckLabel = "Jeu:";
            Strings.deckSizeSuffix = "/52";
          
            Strings.hotBetLabel = "GROSSE MISE";
            Strings.okayBetLabel = "MISE PRUDENTE";
            Strings.coldStandLabel = "MISE RISQU\u00c9E";
            
            // Game actions
            Strings.hitLabel = "TIRER";
            Strings.standLabel = "S'ARR\u00caTER";
            Strings.youWinLabel = "VOUS AVEZ GAGN\u00c9";
            Strings.youLoseLabel = "VOUS AVEZ PERDU";
          
            Strings.menuHeader = "MENU";
            Strings.changeTableLabel = "Changer de Table";
            Strings.cardCountModeLabel = "Mode comptage cartes";
            Strings.blackJackModeLabel = "Mode Black Jack";
            Strings.leaveCasinoLabel = "Quitter le Casino";
           
            // Help screen navigation
            Strings.pageOneLabel = "1/2";
            Strings.helpTitle = "AIDE";
            Strings.soundTitle = "SON";
            Strings.mainMenuLabel = "MENU PRINCIPAL";
            Strings.pageTwoLabel = "2/2";
           
            // Instructions and help text
            Strings.hiLoHelpText = "En commen\u00e7ant par z\u00e9ro, calculez et m\u00e9morisez le compte. Dans le syst\u00e8me Hi-Lo, les cartes de 2 \u00e0 6 ont une valeur de +1. Les B\u00fbches (c'est-\u00e0-dire 10, Jack, Reine et Roi) jusqu'aux as ont une valeur de -1. Les cartes de 7 \u00e0 9 ont une valeur de 0, et peuvent donc \u00eatre ignor\u00e9es. Plus votre compte est \u00e9lev\u00e9, plus vous avez de chances de gagner.";
            
            // Navigation and UI
            Strings.selectLabel = "CHOIS.";
            Strings.nextLabel = "SUIVANT";
            Strings.skipLabel = "PASSER";
            Strings.backLabel = "RETOUR";
            Strings.enterLabel = "ENTRER";
            Strings.exitLabel = "QUITTER";
            Strings.yesLabel = "OUI";
            Strings.noLabel = "NON";
            Strings.clearLabel = "FINI";
            Strings.playLabel = "JOUER";
            Strings.menuLabel = "MENU";
            Strings.getGameLabel = "Acheter";
            
            // Demo and trial
            Strings.trialOverTitle = "D\u00e9mo termin\u00e9e";
            Strings.trialEndedMessage = "Vous avez atteint la fin de la d\u00e9mo.";
            Strings.getGameButton = "Obtenir le jeu";
            Strings.startTrialLabel = "D\u00e9but D\u00e9mo";
            Strings.freeTrialLabel = "D\u00e9mo Gratuite";
            Strings.secondsRemainingLabel = "seconde restante";
            Strings.soundPrompt = "Activer son?";

            break;
            
        case 4:
            // Portuguese language strings
            Strings.emptyText = "";
            
            // Game title and main menu
            Strings.blackJackIntro = "No Vinte e Um, h\u00e1 estrat\u00e9gias de contagem de cartas que te permitem perceber quando tens uma vantagem de probabilidades, para que possas ganhar ao croupier.";
            Strings.vegasIntro = "Dizem que em Las Vegas podes ser quem quiseres. Se souberes ganhar e n\u00e3o fores apanhado...";
            Strings.showTimeTitle = "Mostrar Tempo";
            Strings.blackListTitle = "Lista Negra";
            Strings.gameOptionTitle = "Op\u00e7\u00f5es do Jogo";
            Strings.helpLabel = "Ajuda";
            Strings.aboutLabel = "Sobre";
            Strings.exitGameLabel = "Sair do Jogo";
            Strings.confirmExitPrompt = "Tens a certeza?";
            Strings.moreGamesLabel = "Mais jogos ACME";
            
            // Table and game UI
            Strings.chooseTableTitle = "ESCOLHE A MESA";
            Strings.playerTableTitle = "MESA DO JOGADOR";
            Strings.blackListHeader = "LISTA NEGRA";
            Strings.bannedMessage = "Parab\u00e9ns, acabaste de ser banido deste casino... quero dizer, at\u00e9 obteres outra identidade e tentares outra vez...";
            // submitScore matches this exact spelling when re-localising placeholder names.
            Strings.unknownLabel = "Desconhecido";
            Strings.currencySymbol = "$";
            
            // Settings and options
            Strings.gameOptionHeader = "( OP\u00c7\u00d5ES DO JOGO )";
            Strings.controlTitle = "CONTROLO";
            Strings.soundLabel = "SOM";
            Strings.leftHandLabel = "M\u00e3o Esquerda";
            Strings.rightHandLabel = "M\u00e3o Direita";
            Strings.languageLabel = "IDIOMA";
            Strings.helpHeader = "AJUDA";
            Strings.introHeader = "INTRODU\u00c7\u00c3O";
            Strings.showTimeDescription = "\u00c9 o Show Time, onde podes tentar contar as cartas em casinos virtuais. Joga com intelig\u00eancia, aposta em grande e tem cuidado para n\u00e3o seres apanhado!";
            
            // Controls and instructions
            Strings.controlHeader = "CONTROLO";
            Strings.controlsHelpText = "Esquerda:\n seta para a esquerda / n\u00famero 4\n \n Direita:\n seta para direita / n\u00famero 6\n \n Para Cima:\n seta para cima / n\u00famero 2\n" +
                    " \n Para Baixo:\n seta para baixo / n\u00famero 8\n \n Confirmar:\n tecla de selec\u00e7\u00e3o / n\u00famero 5\n \n" +
                    "  Para conheceres os controlos, consulta as instru\u00e7\u00f5es de cada modo de jogo.";
            Strings.showTimeHeader = "MOSTRAR TEMPO";
            Strings.showTimeHelpText = "Primeiro escolhe uma mesa. Lembra-te da estrat\u00e9gia e come\u00e7a a contar do zero. O truque para teres sucesso no Show Time \u00e9 saberes quando e quanto apostares. Quando a contagem chegar a quatro, o baralho est\u00e1 quente e \u00e9 seguro fazeres apostas grandes. Quando a contagem \u00e9 dois, tens algumas hip\u00f3teses de ganhar e deves apostar com cuidado. Quando a contagem est\u00e1 abaixo de zero, \u00e9 uma aposta arriscada. Podes mudar de mesa ou de modo de jogo sempre que queiras.";
            
            // About and credits
            Strings.aboutHeader = "SOBRE";
            // Ends where the about screen appends the MIDlet-Version value.
            Strings.versionText = "Vinte e Um\n V";
            Strings.creditsText = "\n \n Vinte e Um, o jogo para telem\u00f3vel \u00A9 2008 Example Rights Co.\n 21 \u00A9 2008 Example Film Co. Todos os direitos reservados.\n \n Desenvolvido pela \n Example Studio\n \n Produzido pela Example Media Group\n \n Email de Suporte: support@studio.example";
           
            Strings.strategyText = "Come\u00e7ando do zero, segue a estrat\u00e9gia acima para calculares a contagem enquanto te s\u00e3o apresentadas cartas. Quanto mais alta a contagem, mais hip\u00f3teses ter\u00e1s de ganhar.";
            Strings.pressAnyKeyPrompt = "Prime qualquer tecla para continuar...";
            Strings.winGameMessage = "Parab\u00e9ns! Ganhaste mais do que suficiente para ires para o M.I.T.!";
            Strings.escapeMessage = "Esquece o dinheiro, os guardas est\u00e3o a chegar! Preocupa-te com sair daqui, para n\u00e3o sermos apanhados!";
         
            Strings.coinLabel = "Dinheiro:";
            Strings.betPrefix = "(Aposta $";
            Strings.betSuffix = ")";
            Strings.deckLabel = "Baralho:";
            Strings.deckSizeSuffix = "/52";
            
            Strings.hotBetLabel = "APOSTA QUENTE";
            Strings.okayBetLabel = "BOA APOSTA";
            Strings.coldStandLabel = "FICAR A FRIO";
            
            // Game actions
            Strings.hitLabel = "PEDIR";
            Strings.standLabel = "FICAR";
            Strings.youWinLabel = "GANHASTE";
            Strings.youLoseLabel = "PERDESTE";
            
            Strings.menuHeader = "MENU";
            Strings.changeTableLabel = "Mudar de Mesa";
            Strings.cardCountModeLabel = "Modo Cont. de Cartas";
            Strings.blackJackModeLabel = "Modo Vinte e Um";
            Strings.leaveCasinoLabel = "Sair do Casino";
           
            Strings.pageOneLabel = "1/2";
            Strings.helpTitle = "AJUDA";
            Strings.soundTitle = "SOM";
            Strings.mainMenuLabel = "SAIR JOGO";
            Strings.pageTwoLabel = "2/2";
           
            Strings.selectLabel = "SELEC.";
            Strings.nextLabel = "SEGUINTE";
            Strings.skipLabel = "AVAN\u00c7AR";
            Strings.backLabel = "VOLTAR";
            Strings.enterLabel = "ENTRAR";
            Strings.exitLabel = "SAIR";
            Strings.yesLabel = "SIM";
            Strings.noLabel = "N\u00c3O";
            Strings.clearLabel = "LIMPAR";
            Strings.playLabel = "JOGAR";
            Strings.menuLabel = "MENU";
            Strings.getGameLabel = "OBTER";
            
            // Demo and trial
            Strings.trialOverTitle = "Teste Terminado";
            Strings.trialEndedMessage = "Voc\u00ea chegou no final da demonstra\u00e7\u00e3o.";
            Strings.getGameButton = "Receba o jogo!";
            Strings.startTrialLabel = "Iniciar Demo";
            Strings.freeTrialLabel = "Avalia\u00e7\u00e3o";
            Strings.secondsRemainingLabel = "segundos restantes";
            Strings.soundPrompt = "Activar Som?";
            
            break;
            
        case 5:
            // German language strings
            Strings.emptyText = "";
            
            // Game title and main menu
            Strings.blackJackIntro = "Beim Black Jack gibt es Strategien f\u00fcr das Kartenz\u00e4hlen, anhand derer du feststellst, ob du einen Wahrscheinlichkeitsvorteil f\u00fcr einen Sieg gegen den Kartengeber hast.";
            Strings.vegasIntro = "Angeblich kann man in Vegas alles erreichen: Wenn man wei\u00df, wie man gewinnt, und man sich nicht erwischen l\u00e4sst...";
            Strings.showTimeTitle = "Showtime!";
            Strings.blackListTitle = "Schwarze Liste";
            Strings.gameOptionTitle = "Spieloption";
            Strings.helpLabel = "Hilfe";
            Strings.aboutLabel = "Infos";
            Strings.exitGameLabel = "Spiel beenden";
            Strings.confirmExitPrompt = "Bist du sicher?";
            Strings.moreGamesLabel = "Mehr Acme-games";
            
            // Table and game UI
            Strings.chooseTableTitle = "TISCH W\u00c4HLEN";
            // The leading space separates the table number that screen 10 puts in front of this
            // title.
            Strings.playerTableTitle = " SPIELERTISCH";
            Strings.blackListHeader = "SCHWARZE LISTE";
            Strings.bannedMessage = "Gl\u00fcckwunsch, du hast in diesem Casino gerade Hausverbot erteilt bekommen...Mit einer neuen Identit\u00e4t k\u00f6nntest du nat\u00fcrlich wiederkommen...";
            // submitScore matches this exact spelling when re-localising placeholder names.
            Strings.unknownLabel = "Unbekannt";
            Strings.currencySymbol = "$";
            
            // Settings and options
            Strings.gameOptionHeader = "( SPIELOPTION )";
            Strings.controlTitle = "STEUERUNG";
            Strings.soundLabel = "Ton";
            Strings.leftHandLabel = "Linke Hand";
            Strings.rightHandLabel = "Rechte Hand";
            Strings.languageLabel = "SPRACHE";
            Strings.helpHeader = "HILFE";
            Strings.introHeader = "EINF\u00dcHRUNG";
            Strings.showTimeDescription = "Showtime! Es geht los! Jetzt kannst du dein Talent im Kartenz\u00e4hlen in virtuellen Casinos auf die Probe stellen. Spiele intelligent, sacke hohe Gewinne ein und lass dich nicht erwischen!";
            
            // Controls and instructions
            Strings.controlHeader = "STEUERUNG";
            Strings.controlsHelpText = "Nach links:\n linker Pfeil / Ziffer 4\n \n Nach rechts:\n rechter Pfeil / Ziffer 6\n" +
                    " \n Nach oben:\n Pfeil nach oben / Ziffer 2\n \n Nach unten:\n Pfeil nach unten / Ziffer 8\n \n Best\u00e4tigen:\n Auswahltaste / Ziffer 5\n \n" +
                    "  In den Anleitungen zu den Spielmodi findest du weitere Steuerungshinweise.";
            Strings.showTimeHeader = "SHOW TIME";
            Strings.showTimeHelpText = "Suche dir zuerst einen Tisch aus. Denke an die dargelegte Strategie und fange bei null an zu z\u00e4hlen. Um bei Showtime! erfolgreich zu sein, musst du wissen, wie viel du wann setzt. Hat der Z\u00e4hler vier erreicht, ist das Deck hei\u00df, und du kannst ruhig eine hohe Summe riskieren. Liegt der Z\u00e4hler bei zwei, ist deine Gewinnchance ganz Ok; du solltest \u00fcberlegt setzen. Liegt der Z\u00e4hler unter null, ist der Einsatz riskant. Casino, Tisch oder Spielmodus k\u00f6nnen w\u00e4hrend des Spiels jederzeit gewechselt werden.";
            
            // About and credits
            Strings.aboutHeader = "INFO";
            // Ends where the about screen appends the MIDlet-Version value.
            Strings.versionText = "Einundzwanzig\n V";
            Strings.creditsText = "\n \n Das Handyspiel 'Einundzwanzig' \u00A9 2008 Example Rights Co.\n 21 \u00A9 2008 Example Film Co. Alle Rechte vorbehalten.\n \n Entwickelt von \n Example Studio\n \n Produziert von Example Media Group\n \n Support-E-Mails an: support@studio.example";
           
            Strings.strategyText = "Beginne bei null und verfolge die oben angezeigte Strategie, um den Wert bei jeder Karte zu berechnen. Je h\u00f6her der Wert, desto besser sind deine Gewinnchancen.";
            Strings.pressAnyKeyPrompt = "Zum Fortsetzen Taste dr\u00fccken...";
            Strings.winGameMessage = "Gl\u00fcckwunsch! Du hast mehr als genug Geld verdient, um aufs MIT zu gehen!";
            Strings.escapeMessage = "Vergiss das Geld, die Wachen kommen! Sieh zu, dass du hier verschwindest!";
            
            Strings.coinLabel = "M\u00fcnze:";
            Strings.betPrefix = "(Einsatz: $";
            Strings.betSuffix = ")";
            Strings.deckLabel = "Deck:";
            Strings.deckSizeSuffix = "/52";
            
            Strings.hotBetLabel = "HEISS";
            Strings.okayBetLabel = "OK.";
            Strings.coldStandLabel = "COLD STAND";
            
            // Game actions
            Strings.hitLabel = "HIT";
            Strings.standLabel = "STAND";
            Strings.youWinLabel = "GEWONNEN";
            Strings.youLoseLabel = "VERLOREN";
           
            Strings.menuHeader = "MEN\u00dc";
            Strings.changeTableLabel = "Tisch wechseln";
            Strings.cardCountModeLabel = "Kartenz\u00e4hlmodus";
            Strings.blackJackModeLabel = "Black-Jack-Modus";
            Strings.leaveCasinoLabel = "Casino verlassen";
           
            Strings.pageOneLabel = "1/2";
            Strings.helpTitle = "HILFE";
            Strings.soundTitle = "Ton";
            Strings.mainMenuLabel = "MEN\u00dc";
            Strings.pageTwoLabel = "2/2";
         
            Strings.hiLoHelpText = "Beginne bei 0 an zu z\u00e4hlen und merke dir den Wert. Im Hoch-Tief-System habe die Karten von 2 bis 6 einen Wert von +1. Die Zehner (also 10, Bube, Dame, K\u00f6nig) bis zu den Assen haben den Wert -1. Die Karten von 7 bis 9 haben einen Wert von 0, du kannst sie also ignorieren. Je h\u00f6her dein Wert, desto besser sind deine Gewinnchancen.";
          
            Strings.selectLabel = "W\u00c4HLEN";
            Strings.nextLabel = "N\u00c4CHST";
            Strings.skipLabel = "\u00dcBERSPR.";
            Strings.backLabel = "ZUR\u00dcCK";
            Strings.enterLabel = "EINGABE";
            Strings.exitLabel = "VERLASSEN";
            Strings.yesLabel = "JA";
            Strings.noLabel = "NEIN";
            Strings.clearLabel = "L\u00d6SCH";
            Strings.playLabel = "SPIELEN";
            Strings.menuLabel = "MEN\u00dc";
            Strings.getGameLabel = "Kaufen";
           
            Strings.trialOverTitle = "Demo-Ende";
            Strings.trialEndedMessage = "Sie haben am Ende der Demo.";
            Strings.getGameButton = "Hol dir das Spiel";
            Strings.startTrialLabel = "Demo starten";
            Strings.freeTrialLabel = "Kostenlose Demo";
            Strings.secondsRemainingLabel = "sekunden \u00fcbrig";
            Strings.soundPrompt = "Sound wollen?";
         
            break;

        // Any index outside 0..5 leaves the current texts untouched.
        default:
            break;
        }
    }

}
