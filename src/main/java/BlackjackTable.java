/*
 * Runs one blackjack table: a dealer (hand 0) and up to five seats, where seat 1 carries the
 * user's chip bet and is the only hand that can get hit/stand prompts. The host calls update()
 * once per frame to advance the post-bet pause, the dealing rotation, the dealer's draw and a
 * numbered step sequence that settles the bet and shows a result banner. handleKey() changes the
 * same flags from key presses, and paint() draws the table, prompts and overlays straight from
 * those fields. While roundOver is set, update() stops and the keys and painting serve the menu
 * pages, help text or the game-over box instead of the table.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Several fields carry state between frames. tick is reused by the post-bet pause, the deal
 * animation and the win marker, so these phases must not overlap. redraw makes update() wait for
 * one paint after each card lands.
 */
public final class BlackjackTable {
   /**
    * Host screen, used for frame rate, fonts, music, the muted flag and switching to other
    * screens.
    */
   private GameScreen game;
   private Graphics graphics;
   private int seatCount;
   /**
    * One row per hand (row 0 is the dealer) with five card slots each; -1 marks an empty slot.
    * Card values index the 4-by-13 face sheet, so they run 0 to 51.
    */
   private int[][] handCards = new int[6][5];
   /**
    * Written only when a hand finishes, or each frame for the dealer once all seats are done;
    * compareHand reads these totals.
    */
   private int[] handTotals = new int[6];
   /**
    * Hand the dealing rotation in update() is serving; 0 is the dealer.
    */
   private int currentHand;
   /**
    * End-of-round sequence counter: 0 to 4 add up playerScores, 5 settles the bet, 6 chooses a
    * path, 7 to 12 show the win banner, 14 to 21 show the loss banner, and 13 reopens betting.
    */
   private int step;
   /**
    * Running count taken when a bet is confirmed and passed to the shoe for seat 1's first two
    * cards; it is set back to 0 when the shoe is reset.
    */
   private int countAtBet;
   /**
    * Bet choice: 0 bets three quarters of the chips, 1 bets a quarter, 2 bets nothing. Settlement
    * and seat 1's special deals only apply when it is not 2.
    */
   private int selectedOption;
   private int cardsLeft;
   private int chips;
   private int bet;
   private int menuIndex;
   /**
    * Advances 0, 1, 2, 0 each time paint() consumes a redraw.
    */
   private int flashFrame;
   private int scrollOffset = 0;
   private int tableHeight;
   private int[][] cardPositions;
   /**
    * Shared frame counter; see the class comment for the three phases that use it.
    */
   private int tick;
   /**
    * Screen x and y of the card back currently flying from the shoe, set by dealCard.
    */
   private int[] dealPosition = new int[2];
   /**
    * Starts at 4 per seat, and steps 0 to 4 each add one compareHand result, so a value ends
    * between -1 and 9.
    */
   private int[] playerScores = new int[5];
   private boolean[] handDone = new boolean[6];
   /**
    * True from startRound until step 13; update() only runs round logic while it is set.
    */
   private boolean playing;
   private boolean betting;
   /**
    * When true, update() does nothing, handleKey() handles only overlay keys, and paint() draws
    * the overlay.
    */
   private boolean roundOver;
   /**
    * Set when a dealt card lands and cleared by paint(); update() skips its logic while it is set,
    * so each new card is drawn before the next decision.
    */
   private boolean redraw;
   private boolean dealing;
   private boolean waiting;
   private boolean showingWin;
   private boolean showingLoss;
   /**
    * True plays seat 1 automatically like the other seats. False, with a bet placed, stops at seat
    * 1 for hit/stand choices.
    */
   private boolean cardCountMode;
   /**
    * While true, update() deals nothing until a key chooses hit or stand.
    */
   private boolean awaitingAction;
   private boolean helpOpen;
   /**
    * Selects which overlay menu page is shown: true for the page with table and mode options,
    * false for the help, sound and exit page.
    */
   private boolean menuOpen;
   private boolean gameOver;
   private Image background;
   private Image tableImage;
   private Image cardFaces;
   private Image arrowImage;
   private Image cardBack;
   private Image barImage;
   private Image soundOnIcon;
   private Image soundOffIcon;
   /**
    * Shared evaluator. getTotal() returns the result of the most recent evaluate() call, whatever
    * hand that was, so the order of calls decides which hand a total belongs to.
    */
   private Hand hand = new Hand();
   private Deck shoe = new Deck();

   /**
    * Loads images, lays out the seats and sets the starting chips. A failed image load is
    * swallowed by the catch below, but the layout lines read the sizes of cardFaces and cardBack,
    * so those two images must load.
    */
   public BlackjackTable(GameScreen game, Graphics graphics) {
      this.game = game;
      this.graphics = graphics;

      try {
         this.background = Image.createImage("/ScreenShot/basic.png");
         this.tableImage = Image.createImage("/Casino/table-black.png");
         this.cardBack = Image.createImage("/Casino/cards-b.png");
         this.cardFaces = Image.createImage("/Casino/cards-f.png");
         this.arrowImage = Image.createImage("/training/arrows.png");
         this.barImage = Image.createImage("/training/bar-S.png");
         
         if(soundOnIcon == null) {
        	 soundOnIcon = Image.createImage("/option/opt-sound.png");
         }
         if(soundOffIcon == null) {
        	 soundOffIcon = Image.createImage("/option/opt-sound_1.png");
         }
      } catch (Exception ignored) {
      }

      // Height of the table band, which is also the area the seat layout is centred in.
      this.tableHeight = Layout.cardWidth + Layout.gap + Layout.chipY - Layout.margin;
      // Splits the usable width into five columns, one per seat.
      int colGap = (Layout.screenWidth - Layout.margin) / 5;
      // Centres the seat arc vertically: the band height less two margins, one face row (sheet
      // height / 13) and four thirds of a card height, halved. Seats 3, 2, 1, 5 and 4 then sit in
      // columns 0 to 4, from left to right. Seat 1 is lowest at four thirds of a card down, seats
      // 2 and 5 at three thirds, and seats 3 and 4 at two thirds.
      int rowY = (this.tableHeight - (Layout.margin << 1) - this.cardFaces.getHeight() / 13 - (this.cardBack.getHeight() << 2) / 3) / 2;
      
      // index 0 is the dealer, 1..5 are the player seats
      this.cardPositions = new int[][]{
    		  {(Layout.screenWidth - this.cardBack.getWidth()) / 2, Layout.headerHeight + Layout.margin},
    		  {Layout.margin + (colGap << 1), Layout.headerHeight + rowY + (this.cardBack.getHeight() / 3 << 2)}, 
    		  {Layout.margin + colGap, Layout.headerHeight + rowY + this.cardBack.getHeight() / 3 * 3}, 
    		  {Layout.margin, Layout.headerHeight + rowY + (this.cardBack.getHeight() / 3 << 1)}, 
    		  {Layout.margin + (colGap << 2), Layout.headerHeight + rowY + (this.cardBack.getHeight() / 3 << 1)}, 
    		  {Layout.margin + colGap * 3, Layout.headerHeight + rowY + this.cardBack.getHeight() / 3 * 3}
      };
      
      this.shoe.countingSystem = 0;
      this.playing = false;
      // A new table starts with 1000 chips, no bet chosen, and a full 52-card count for the deck
      // label.
      this.chips = 1000;
      this.bet = 0;
      this.selectedOption = 2;
      this.cardsLeft = 52;
      this.roundOver = false;
      this.helpOpen = false;
      this.menuOpen = false;
      this.menuIndex = 0;
      this.flashFrame = 0;
      this.redraw = false;
      // Seat 1 starts in automatic card-count play, with no hit/stand prompts.
      this.cardCountMode = true;
      this.gameOver = false;
   }

   /**
    * Opens the overlay on the first menu page. If help is already showing, menuOpen is cleared
    * again so the help text stays on screen.
    */
   public final void showMenu() {
      this.roundOver = true;
      this.menuOpen = true;
      if (this.helpOpen) {
         this.menuOpen = false;
      }

   }

   /**
    * Clears all six hands and totals and starts the dealing rotation. It does not touch the chip
    * count, the bet or awaitingAction.
    */
   public final void startRound(int seatCount) {
      this.seatCount = seatCount;

      for(int seat = 0; seat < 6; ++seat) {
         for(int card = 0; card < 5; ++card) {
            this.handCards[seat][card] = -1;
         }

         this.handDone[seat] = false;
         this.handTotals[seat] = 0;
      }

      this.step = 0;
      // With more than three seats, dealing begins at seat 4, the rightmost column. Either way the
      // first pass then runs right to left across the seats before reaching the dealer.
      if (seatCount <= 3) {
         this.currentHand = 1;
      } else {
         this.currentHand = 4;
      }

      this.playing = true;
      this.betting = false;
      this.dealing = false;
      this.waiting = false;
      this.showingWin = false;
      this.showingLoss = false;

      // Resets every seat's score to 4 before steps 0 to 4 add to it.
      for(int player = 0; player < 5; ++player) {
         this.playerScores[player] = 4;
      }

   }

   public final void setChips(int chips) {
      this.chips = chips;
   }

   public final int getChips() {
      return this.chips;
   }

   /**
    * Called once per frame. It handles the shoe refill and the post-bet pause, then either the
    * dealer-and-settlement phase or one step of dealing to currentHand.
    */
   public final void update() {
      // Refills an empty shoe before anything else deals this frame. The stored count goes back to
      // zero with it.
      if (this.shoe.isShoeEmpty()) {
         this.shoe.reset();
         this.countAtBet = 0;
      }

      // Assumes a 52-card shoe for the label painted at the top right.
      this.cardsLeft = 52 - this.shoe.getCardsDealt();
      // Post-bet pause started by pauseDeal. Counting from tick 0, the 19th frame pushes tick to
      // 19, which is past 18, so the round starts; startRound then clears waiting.
      if (this.waiting) {
         ++this.tick;
         if (this.tick > 18) {
            this.tick = 0;
            this.game.setFrameRate(2);
            this.startRound(this.seatCount);
         }
      }

      // Logic halts while the overlay is open, between rounds, and while a newly dealt card waits
      // to be painted.
      if (!this.roundOver && this.playing && !this.redraw) {
         if (allHandsDone()) {
            // dealer draws until reaching 16 or holding five cards
            this.hand.evaluate(this.handCards[0]);
            // The dealer's total is stored every frame, so compareHand always sees the current
            // dealer hand.
            this.handTotals[0] = this.hand.getTotal();
            // dealCard only returns once per animation frame, so returning here keeps the step
            // sequence on hold until the dealer stops. For example, a dealer on 12 draws again,
            // while one on 19 moves on to the steps.
            if (this.handCards[0][4] == -1 && this.handTotals[0] < 16) {
               this.dealCard(0);
               return;
            }

            switch(this.step) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
               // Runs on each of steps 0 to 4, so each seat is compared five times. Seats beyond
               // seatCount still have a total of 0 and are scored as well.
               for(int player = 0; player < 5; ++player) {
                  this.playerScores[player] += this.compareHand(player + 1);
               }

               ++this.step;
               return;
            case 5:
               // Settles only when a bet was placed. The stake was already taken at bet time, so a
               // win adds back twice the bet: 250 chips left after a 750 bet become 1750. A push
               // returns the stake, and a loss returns nothing. ++tick on a win is the marker that
               // step 6 reads.
               if (this.selectedOption != 2) {
                  if (this.compareHand(1) > 0) {
                     if (this.bet > 0) {
                        this.chips += this.bet << 1;
                        this.bet = 0;
                     }

                     ++this.tick;
                  } else if (this.compareHand(1) == 0 && this.bet > 0) {
                     this.chips += this.bet;
                     this.bet = 0;
                  }
               }

               ++this.step;
               return;
            case 6:
               // tick is back at zero after each finished deal animation, so a non-zero value here
               // means step 5 recorded a win.
               if (this.tick != 0) {
                  ++this.step;
                  return;
               }

               if (this.selectedOption != 2) {
                  this.step = 14;
                  return;
               }

               this.step = 13;
               return;
            case 7:
            case 8:
            case 9:
               // Win banner. tick goes from 1 after step 5 to 2, 3 and 4, then wraps to 0 at step
               // 9, so it is zero again by step 13. Steps 10 to 12 pass through the default case
               // with the banner still up.
               this.showingWin = true;
               ++this.tick;
               if (this.tick > 3) {
                  this.tick = 0;
               }

               ++this.step;
               return;
            // Ends the round: playing goes false, so update() does no more work until startRound.
            // step stays 13, which also hides the bet label in paint(). With no chips left, a demo
            // ends through endGame and other builds show the end screen.
            case 13:
               this.showingWin = false;
               this.showingLoss = false;
               this.playing = false;
               this.betting = true;
               this.selectedOption = 0;
               if (this.chips == 0 && DemoSettings.demoActive) {
                  this.endGame();
                  return;
               }

               if (this.chips == 0) {
                  this.game.showEndScreen(0);
                  return;
               }
               break;
            // Loss banner at a slower frame rate. Steps 15 to 19 pass through the default case, 20
            // restores the frame rate and 21 jumps to 13.
            case 14:
               this.showingLoss = true;
               this.game.setFrameRate(5);
               ++this.step;
               return;
            case 20:
               this.game.setFrameRate(2);
               ++this.step;
               return;
            case 21:
               this.step = 13;
               return;
            // Delay steps: 10 to 12 and 15 to 19 only count up while a banner stays on screen.
            default:
               ++this.step;
               return;
            }

            // Reached only through step 13's break.
            return;
         }

         // A pending hit/stand prompt freezes dealing here until handleKey() clears it.
         if (!this.awaitingAction) {
            // In blackjack mode with a bet, seat 1 draws only through this branch: the first two
            // cards on its turns, and later cards after a hit. dealCard is called every frame to
            // move the animation along. The hand is finished once it passes 21 or fills its fifth
            // slot.
            if (!this.cardCountMode && this.selectedOption != 2 && this.currentHand == 1) {
               this.dealCard(this.currentHand);
               this.hand.evaluate(this.handCards[1]);
               if (this.hand.getTotal() > 21 || this.handCards[this.currentHand][4] != -1) {
                  this.handTotals[this.currentHand] = this.hand.getTotal();
                  this.handDone[this.currentHand] = true;
               }
            } else if (this.handCards[this.currentHand][1] == -1 || this.hand.evaluate(this.handCards[this.currentHand])) {
               // Every other case draws the first two cards without checking, then keeps drawing
               // while hand.evaluate returns true for the hand. Once it returns false, the total
               // from that evaluate is stored and the hand is marked done.
               this.dealCard(this.currentHand);
            } else {
               this.handTotals[this.currentHand] = this.hand.getTotal();
               this.handDone[this.currentHand] = true;
            }

            // The turn moves only after a card has landed, so each visit to a hand deals at most
            // one card.
            if (!this.dealing) {
               // Advances to the next hand, skipping finished ones. The loop also stops once every
               // seat is done, because otherwise it would never find an unfinished hand.
               do {
                  // In a do-while, continue jumps to the loop test. So a hand that has a third
                  // card and is not done keeps the turn, and the test ends the loop because
                  // handDone is false. Such a hand draws again and again before the turn moves on.
                  if (this.handCards[this.currentHand][2] != -1 && !this.handDone[this.currentHand]) {
                     continue;
                  }

                  // With three or fewer seats, the first pass for seatCount 3 runs 1, 2, 3, 0, 1,
                  // 2, 3, 0. After the dealer holds two cards, it cycles 1, 2, 3.
                  if (this.seatCount <= 3) {
                     ++this.currentHand;
                     if (this.currentHand > this.seatCount) {
                        if (this.handCards[0][1] == -1) {
                           this.currentHand = 0;
                        } else {
                           this.currentHand = 1;
                        }
                     }
                  } else if (this.handCards[0][1] != -1) {
                     // With four or five seats and the dealer holding two cards, the turn goes 4,
                     // 5, 1, 2, 3 and wraps past seatCount back to 1; a turn that starts at 0 goes
                     // to 4.
                     if (this.currentHand == 0) {
                        this.currentHand = 4;
                     } else {
                        ++this.currentHand;
                        if (this.currentHand > this.seatCount) {
                           this.currentHand = 1;
                        }
                     }
                  } else {
                     // Before the dealer has two cards, seat 3 hands over to the dealer and the
                     // dealer to seat 4. For seatCount 5 the order is 4, 5, 1, 2, 3, 0; for
                     // seatCount 4, seat 5 wraps straight to 1.
                     ++this.currentHand;
                     if (this.currentHand == 4) {
                        this.currentHand = 0;
                     } else if (this.currentHand == 1) {
                        this.currentHand = 4;
                     } else if (this.currentHand > this.seatCount) {
                        // Wraps past the last seat.
                        this.currentHand = 1;
                     }
                  }
               } while(this.handDone[this.currentHand] && !allHandsDone());

               // Prompts seat 1 as soon as it has two cards in blackjack mode with a bet. Seat 1
               // is evaluated again because the shared evaluator may hold another hand's result. A
               // hand already over 21 gets no prompt.
               if (!this.cardCountMode && this.selectedOption != 2 && this.currentHand == 1 && !this.handDone[this.currentHand] && this.handCards[this.currentHand][1] != -1) {
                  this.hand.evaluate(this.handCards[1]);
                  if (this.hand.getTotal() <= 21) {
                     this.awaitingAction = true;
                     this.menuIndex = 0;
                  }
               }

            }
         }
      }
   }

   /**
    * Drops the image, evaluator and shoe references. update() and paint() use these, so this must
    * be the last call on the table.
    */
   public final void dispose() {
      if (this.background != null) {
         this.background = null;
      }

      if (this.tableImage != null) {
         this.tableImage = null;
      }

      if (this.cardFaces != null) {
         this.cardFaces = null;
      }

      if (this.cardBack != null) {
         this.cardBack = null;
      }

      if (this.arrowImage != null) {
         this.arrowImage = null;
      }

      if (this.barImage != null) {
         this.barImage = null;
      }

      if (this.hand != null) {
         this.hand = null;
      }

      if (this.shoe != null) {
         this.shoe = null;
      }
      if(soundOnIcon != null) {
    	  soundOnIcon = null;
      }
      if(soundOffIcon != null) {
    	  soundOffIcon = null;
      }

   }

   public final boolean isRoundOver() {
      if (this.roundOver) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Shows the game-over box. After this, handleKey() only accepts the keys that open the demo
    * link and exit, or that go to the main menu.
    */
   public final void endGame() {
      this.roundOver = true;
      this.gameOver = true;
   }

   /**
    * Routes keys. With the overlay open they go, in order, to the game-over box, the first menu
    * page, help, or the second menu page. Otherwise they drive betting, opening the menu and the
    * hit/stand prompt.
    */
   public final void handleKey(int key) {
      if (this.roundOver) {
         if (this.gameOver) {
            switch(key) {
            case -26:
            case -1:
            case 53:
               // Opens the demo link and then exits the application.
               GameScreen.openUrl(DemoSettings.demoUrl);
               this.game.exitApp();
               return;
            case -4:
               this.game.goToMainMenu();
               return;
            default:
               return;
            }
         } else if (this.menuOpen) {
            // The demo's first page has a single row, the mode toggle.
            if (DemoSettings.demoActive) {
               switch(key) {
               case -60:
               case 56:
                  // Moving down past the last row switches to the second page at its index 0.
                  ++this.menuIndex;
                  if (this.menuIndex > 0) {
                     this.menuIndex = 0;
                     this.menuOpen = false;
                  }

                  return;
               case -59:
               case 50:
                  --this.menuIndex;
                  if (this.menuIndex < 0) {
                     this.menuIndex = 0;
                  }

                  return;
               case -26:
               case -1:
               case 53:
                  // Toggles the play mode. Switching back to card-count play also clears any
                  // pending hit/stand prompt.
                  switch(this.menuIndex) {
                  case 0:
                     if (this.cardCountMode) {
                        this.cardCountMode = false;
                     } else {
                        this.cardCountMode = true;
                        this.awaitingAction = false;
                     }
                  default:
                     return;
                  }
               case -4:
                  // Closes the overlay and returns to the table, leaving menuOpen as it was.
                  this.menuIndex = 0;
                  this.roundOver = false;
               default:
                  return;
               }
            } else {
               // The full first page has three rows: change table, play mode and leave casino.
               switch(key) {
               case -60:
               case 56:
                  // Moving past row 2 switches to the second page at row 0.
                  ++this.menuIndex;
                  if (this.menuIndex > 2) {
                     this.menuIndex = 0;
                     this.menuOpen = false;
                  }

                  return;
               case -59:
               case 50:
                  --this.menuIndex;
                  if (this.menuIndex < 0) {
                     this.menuIndex = 0;
                  }

                  return;
               case -26:
               case -1:
               case 53:
                  switch(this.menuIndex) {
                  case 0:
                     // Stops the menu music before leaving for table selection, then starts the
                     // city music.
                     this.game.stopSelectMusic();
                     this.game.returnToTableSelect();
                     this.game.playCityMusic();
                     return;
                  case 1:
                     if (this.cardCountMode) {
                        this.cardCountMode = false;
                     } else {
                        this.cardCountMode = true;
                        this.awaitingAction = false;
                     }
                  default:
                     return;
                  case 2:
                     // Leaves the casino with the current chip count.
                     this.game.stopSelectMusic();
                     this.game.showEndScreen(this.chips);
                     return;
                  }
               case -4:
                  this.menuIndex = 0;
                  this.roundOver = false;
               default:
                  return;
               }
            }
         } else if (this.helpOpen) {
            // Scrolls the help text by one line (font height plus 2). paint() clamps the offset to
            // the text's range.
            switch(key) {
            case -60:
            case 56:
               this.scrollOffset += this.game.bodyFont.getHeight() + 2;
               return;
            case -59:
            case 50:
               this.scrollOffset -= this.game.bodyFont.getHeight() + 2;
               return;
            case -4:
               this.helpOpen = false;
               this.scrollOffset = 0;
            default:
               return;
            }
         } else {
            // Second page, with rows 0 to 2: help, sound and the exit row.
            switch(key) {
            case -60:
            case 56:
               // Moving down is capped at 2: from 1 or from 2 it ends at 2.
               ++this.menuIndex;
               if (this.menuIndex > 1) {
                  this.menuIndex = 2;
               }

               return;
            case -59:
            case 50:
               // Moving up above row 0 flips to the first page, landing on its last row: 2, or 0
               // in the demo.
               --this.menuIndex;
               if (this.menuIndex < 0) {
                  if (DemoSettings.demoActive) {
                     this.menuIndex = 0;
                  } else {
                     this.menuIndex = 2;
                  }

                  this.menuOpen = true;
               }

               return;
            case -26:
            case -1:
            case 53:
               switch(this.menuIndex) {
               case 0:
                  this.helpOpen = true;
                  return;
               case 1:
                  // Toggles sound and restarts the menu music when it is turned back on.
                  this.game.muted = !this.game.muted;
                  if (!this.game.muted) {
                	  this.game.playSelectMusic();
                  }
                  break;
               case 2:
                  // In the demo, the exit row shows the game-over box instead of the main menu.
                  this.game.stopSelectMusic();
                  if(DemoSettings.demoActive) {
                	  this.endGame();
                  } else {
                	  this.game.goToMainMenu();
                  }
               }

               return;
            case -4:
               // Closing from the second page also stops the menu music.
               this.menuIndex = 0;
               this.roundOver = false;
               this.game.stopSelectMusic();
            default:
               return;
            }
         }
      } else {
         // Table keys are ignored during the pause after a bet.
         if (!this.waiting) {
            if (this.betting) {
               betKeys:
               switch(key) {
               // Left and right cycle the three bet choices, wrapping 2 to 0 and 0 to 2.
               case -62:
               case 54:
                  ++this.selectedOption;
                  if (this.selectedOption >= 3) {
                     this.selectedOption = 0;
                  }
                  break;
               case -61:
               case 52:
                  --this.selectedOption;
                  if (this.selectedOption < 0) {
                     this.selectedOption = 2;
                  }
                  break;
               case -26:
               case -1:
               case 53:
                  // The running count is taken before the choice is applied, so it reflects the
                  // cards seen before this round.
                  this.countAtBet = this.shoe.getRunningCount();
                  switch(this.selectedOption) {
                  case 0:
                     // bet three quarters of the chips
                     if (this.chips > 0) {
                        // Below 4 chips the whole stack is bet. With 1000 chips the formula gives
                        // 1000000 / 4 = 250000, times 3 = 750000, divided by 1000 = 750 bet and
                        // 250 kept. With 7 chips it gives 5. The intermediate chips * 1000 fits in
                        // an int for chips up to 2,147,483.
                        if (this.chips < 4) {
                           this.bet = this.chips;
                           this.chips = 0;
                        } else {
                           this.bet = this.chips * 1000 / 4 * 3 / 1000;
                           this.chips -= this.bet;
                        }

                        this.pauseDeal();
                        break betKeys;
                     }

                     // With no chips, this falls into case 1, which finds none either and falls
                     // into case 2. Any choice then starts the round without a bet.
                     this.selectedOption = 2;
                  case 1:
                     // bet a quarter of the chips
                     if (this.chips > 0) {
                        // With 1 to 3 chips, the bet is 1. With 1000 chips the formula gives 250;
                        // with 7 chips it gives 1.
                        if (this.chips < 4) {
                           this.bet = 1;
                           --this.chips;
                        } else {
                           this.bet = this.chips * 1000 / 4 / 1000;
                           this.chips -= this.bet;
                        }

                        // The round starts after the pause, once update() has counted it out.
                        this.pauseDeal();
                        break betKeys;
                     }

                     this.selectedOption = 2;
                  case 2:
                     // No bet: the round starts at once, with no pause.
                     this.startRound(this.seatCount);
                  default:
                     break betKeys;
                  }
               default:
                  break betKeys;
               }
            }

            // -4 opens the menu from the table at any time except the pause, including mid-deal
            // and during the prompt.
            if (key == -4) {
               this.roundOver = true;
               this.menuOpen = true;
               this.menuIndex = 0;
            }
         }

         // Left and right toggle between hit (0) and stand (1).
         if (this.awaitingAction) {
            switch(key) {
            case -62:
            case 54:
               ++this.menuIndex;
               if (this.menuIndex > 1) {
                  this.menuIndex = 0;
               }

               return;
            case -61:
            case 52:
               --this.menuIndex;
               if (this.menuIndex < 0) {
                  this.menuIndex = 1;
               }

               return;
            case -26:
            case -1:
            case 53:
               switch(this.menuIndex) {
               case 0:
                  // Hit runs the first animation frame. Once awaitingAction is cleared, update()
                  // finishes the deal through its seat 1 branch.
                  this.dealCard(this.currentHand);
                  break;
               case 1:
                  // Stand stores seat 1's total from the shared evaluator, last run on seat 1 just
                  // before the prompt. The turn moves to the next seat.
                  this.handTotals[this.currentHand] = this.hand.getTotal();
                  this.handDone[this.currentHand] = true;
                  ++this.currentHand;
               }

               this.awaitingAction = false;
            default:
               return;
            }
         }

      }
   }

   /**
    * Draws the whole frame in layers. Later layers cover earlier ones: the table band, cards,
    * flying card, banners, frame image, bottom bar, prompts, overlay, and finally the soft key
    * labels.
    */
   public final void paint() {
      this.graphics.setColor(0, 0, 0);
      this.graphics.fillRect(0, 0, this.game.screenWidth, this.game.screenHeight);
      // Fills the table band, then bottom-aligns the table image with it.
      this.graphics.setColor(0x4a93b9);
      this.graphics.fillRect(0, Layout.tableTop, this.game.screenWidth, this.tableHeight);
      Layout.setTableImageY(Layout.headerHeight + this.tableHeight - this.tableImage.getHeight());
      this.graphics.drawImage(this.tableImage, 0, Layout.tableImageY, Graphics.LEFT | Graphics.TOP);
      this.game.bodyFont.drawString(Strings.coinLabel + this.chips, Layout.margin, Layout.headerHeight + 1);
      // Shows the bet only during a round before step 5, and only when a bet choice was made.
      if (!this.betting && this.step < 5) {
         if (this.selectedOption == 0) {
        	 this.game.bodyFont.drawString(Strings.betPrefix + this.bet + Strings.betSuffix, Layout.margin, this.game.bodyFont.getHeight() + 11 + Layout.headerHeight);
         } else if (this.selectedOption == 1) {
        	 this.game.bodyFont.drawString(Strings.betPrefix + this.bet + Strings.betSuffix, Layout.margin, this.game.bodyFont.getHeight() + 11 + Layout.headerHeight);
         }
      }

      // dealer cards: the hole card stays face down until all players are done
      for(int card = 0; card < 5; ++card) {
         if (this.handCards[0][card] != -1) {
            // The dealer's first card stays face down until the second is dealt, and the second
            // until every seat is done.
            if (card == 0 && this.handCards[0][1] == -1 || card == 1 && !allHandsDone()) {
               // Dealer cards overlap side by side, each shifted by three fifths of a card width.
               this.graphics.drawImage(this.cardBack, this.cardPositions[0][0] + card * this.cardBack.getWidth() * 3 / 5, this.cardPositions[0][1], Graphics.LEFT | Graphics.TOP);
            } else {
               // The face sheet has 4 columns and 13 rows. The clip covers one cell, and the sheet
               // is drawn shifted so that card c's cell lands there: column c % 4 and row c / 4,
               // so card 9 is column 1, row 2.
               this.graphics.setClip(this.cardPositions[0][0] + card * this.cardBack.getWidth() * 3 / 5, this.cardPositions[0][1], this.cardFaces.getWidth() / 4, this.cardFaces.getHeight() / 13);
               this.graphics.drawImage(this.cardFaces, this.cardPositions[0][0] + card * this.cardBack.getWidth() * 3 / 5 - this.cardFaces.getWidth() / 4 * (this.handCards[0][card] % 4), this.cardPositions[0][1] - this.cardFaces.getHeight() / 13 * (this.handCards[0][card] / 4), Graphics.LEFT | Graphics.TOP);
               this.graphics.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
            }
         }
      }

      for(int seat = 1; seat < 6; ++seat) {
         for(int card = 0; card < 5; ++card) {
            // From step 5 on, seats that lose or push are shown face down, so only winning hands
            // stay face up.
            if (this.step > 4 && this.compareHand(seat) <= 0) {
               if (this.handCards[seat][card] != -1) {
                  this.graphics.drawImage(this.cardBack, this.cardPositions[seat][0], this.cardPositions[seat][1] + card * this.cardBack.getHeight() / 3, Graphics.LEFT | Graphics.TOP);
               }
            } else if (this.handCards[seat][card] != -1) {
               this.graphics.setClip(this.cardPositions[seat][0], this.cardPositions[seat][1] + card * this.cardBack.getHeight() / 3, this.cardFaces.getWidth() / 4, this.cardFaces.getHeight() / 13);
               this.graphics.drawImage(this.cardFaces, this.cardPositions[seat][0] - this.cardFaces.getWidth() / 4 * (this.handCards[seat][card] % 4), this.cardPositions[seat][1] + card * this.cardBack.getHeight() / 3 - this.cardFaces.getHeight() / 13 * (this.handCards[seat][card] / 4), Graphics.LEFT | Graphics.TOP);
               this.graphics.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
            }
         }
      }

      // Marks seat 1 with the top-right cell of the 2-by-2 arrow sheet. The clip is one cell, and
      // the sheet is shifted left by half its width.
      this.graphics.setClip(this.cardPositions[1][0] + (this.cardFaces.getWidth() / 4 - this.arrowImage.getWidth() / 2) / 2, this.cardPositions[1][1] - Layout.margin - this.arrowImage.getHeight() / 2, this.arrowImage.getWidth() / 2, this.arrowImage.getHeight() / 2);
      this.graphics.drawImage(this.arrowImage, this.cardPositions[1][0] + (this.cardFaces.getWidth() / 4 - this.arrowImage.getWidth() / 2) / 2 - this.arrowImage.getWidth() / 2, this.cardPositions[1][1] - Layout.margin - this.arrowImage.getHeight() / 2, Graphics.LEFT | Graphics.TOP);
      this.graphics.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
      // The card back in flight, at the position dealCard set this frame.
      if (this.dealing) {
         this.graphics.drawImage(this.cardBack, this.dealPosition[0], this.dealPosition[1], Graphics.LEFT | Graphics.TOP);
      }

      // Consuming redraw here lets update() resume on the next frame.
      if (this.redraw) {
         this.redraw = false;
         ++this.flashFrame;
         if (this.flashFrame > 2) {
            this.flashFrame = 0;
         }
      }

      // Result banners are centred in the screen. They set promptY to the middle, and it is reset
      // to the bottom row further down.
      if (this.showingWin) {
         Layout.setPromptY((this.game.screenHeight - Layout.gap) / 2);
         this.graphics.setColor(0x7f7fff);
         this.graphics.fillRect(Layout.rightOffset, Layout.promptY, this.game.screenWidth - (Layout.rightOffset << 1), Layout.rowHeight);
         this.graphics.setColor(0);
         this.graphics.fillRect(Layout.rightOffset + 1, Layout.promptY + 1, this.game.screenWidth - (Layout.rightOffset << 1) - 2, Layout.rowHeight - 2);
         this.game.blackFont.setString(Strings.youWinLabel);
         this.game.blackFont.drawAt((this.game.screenWidth - this.game.blackFont.getWidth()) / 2, Layout.promptY + (Layout.rowHeight - this.game.blackFont.getHeight()) / 2 + 2);
         this.game.blackFont.flush();
      }

      if (this.showingLoss) {
         Layout.setPromptY((this.game.screenHeight - Layout.gap) / 2);
         this.graphics.setColor(0x7f7fff);
         this.graphics.fillRect(Layout.rightOffset, Layout.promptY, this.game.screenWidth - (Layout.rightOffset << 1), Layout.rowHeight);
         this.graphics.setColor(0);
         this.graphics.fillRect(Layout.rightOffset + 1, Layout.promptY + 1, this.game.screenWidth - (Layout.rightOffset << 1) - 2, Layout.rowHeight - 2);
         this.game.blackFont.setString(Strings.youLoseLabel);
         this.game.blackFont.drawAt((this.game.screenWidth - this.game.blackFont.getWidth()) / 2, Layout.promptY + (Layout.rowHeight - this.game.blackFont.getHeight()) / 2 + 2);
         this.game.blackFont.flush();
      }

      // The frame image is drawn over the table and banners.
      this.graphics.drawImage(this.background, 0, 0, Graphics.LEFT | Graphics.TOP);
      this.graphics.setColor(0x404040);
      this.graphics.fillRect(0, this.game.screenHeight - Layout.barHeight, this.game.screenWidth, Layout.barHeight);
      this.game.blackFont.setString(Strings.deckLabel + this.cardsLeft + Strings.deckSizeSuffix);
      this.game.blackFont.drawAt(this.game.screenWidth - this.game.blackFont.getWidth() - Layout.margin, 2);
      this.game.blackFont.flush();
      // The overlay offsets are set once, on the first paint, and only when still -1.
      if (Layout.leftOffset == -1) {
         Layout.setLeftOffset(126);
      }

      Layout.setTopOffset(Layout.rowHeight);
      if (Layout.rightOffset == -1) {
         Layout.setRightOffset(this.game.screenWidth - (Layout.margin << 2));
      }

      // The prompt row sits just above the bottom bar.
      Layout.setPromptY(this.game.screenHeight - (Layout.barHeight + Layout.chipY));
      if (this.betting && !this.roundOver) {
         this.graphics.setColor(0x7f7fff);
         this.graphics.fillRect(Layout.rightOffset, Layout.promptY, this.game.screenWidth - (Layout.rightOffset << 1), Layout.rowHeight);
         this.graphics.setColor(0);
         this.graphics.fillRect(Layout.rightOffset + 1, Layout.promptY + 1, this.game.screenWidth - (Layout.rightOffset << 1) - 2, Layout.rowHeight - 2);
         // The left arrow shows the bottom-left cell of the arrow sheet, and the right arrow the
         // bottom-right cell.
         this.graphics.setClip(Layout.rightOffset + Layout.arrowInset, Layout.promptY + Layout.arrowInset, this.arrowImage.getWidth() / 2, this.arrowImage.getHeight() / 2);
         this.graphics.drawImage(this.arrowImage, Layout.rightOffset + Layout.arrowInset, Layout.promptY + Layout.arrowInset - this.arrowImage.getHeight() / 2, Graphics.LEFT | Graphics.TOP);
         this.graphics.setClip(Layout.screenWidth - (Layout.rightOffset + Layout.arrowInset + Layout.menuItemGap), Layout.promptY + Layout.arrowInset, this.arrowImage.getWidth() / 2, this.arrowImage.getHeight() / 2);
         this.graphics.drawImage(this.arrowImage, Layout.screenWidth - (Layout.rightOffset + Layout.arrowInset + Layout.menuItemGap) - this.arrowImage.getWidth() / 2, Layout.promptY + Layout.arrowInset - this.arrowImage.getHeight() / 2, Graphics.LEFT | Graphics.TOP);
         this.graphics.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
         switch(this.selectedOption) {
         case 0:
            this.game.blackFont.setString(Strings.hotBetLabel);
            break;
         case 1:
            this.game.blackFont.setString(Strings.okayBetLabel);
            break;
         case 2:
            this.game.blackFont.setString(Strings.coldStandLabel);
         }

         this.game.blackFont.drawAt((this.game.screenWidth - this.game.blackFont.getWidth()) / 2, Layout.promptY + (Layout.rowHeight - this.game.blackFont.getHeight()) / 2 + 2);
         this.game.blackFont.flush();
      }

      // The hit/stand prompt reuses the bet prompt's row and arrows, with menuIndex picking the
      // label.
      if (this.awaitingAction && !this.roundOver) {
         this.graphics.setColor(0x7f7fff);
         this.graphics.fillRect(Layout.rightOffset, Layout.promptY, this.game.screenWidth - (Layout.rightOffset << 1), Layout.rowHeight);
         this.graphics.setColor(0);
         this.graphics.fillRect(Layout.rightOffset + 1, Layout.promptY + 1, this.game.screenWidth - (Layout.rightOffset << 1) - 2, Layout.rowHeight - 2);
         this.graphics.setClip(Layout.rightOffset + Layout.arrowInset, Layout.promptY + Layout.arrowInset, this.arrowImage.getWidth() / 2, this.arrowImage.getHeight() / 2);
         this.graphics.drawImage(this.arrowImage, Layout.rightOffset + Layout.arrowInset, Layout.promptY + Layout.arrowInset - this.arrowImage.getHeight() / 2, Graphics.LEFT | Graphics.TOP);
         this.graphics.setClip(Layout.screenWidth - (Layout.rightOffset + Layout.arrowInset + Layout.menuItemGap), Layout.promptY + Layout.arrowInset, this.arrowImage.getWidth() / 2, this.arrowImage.getHeight() / 2);
         this.graphics.drawImage(this.arrowImage, Layout.screenWidth - (Layout.rightOffset + Layout.arrowInset + Layout.menuItemGap) - this.arrowImage.getWidth() / 2, Layout.promptY + Layout.arrowInset - this.arrowImage.getHeight() / 2, Graphics.LEFT | Graphics.TOP);
         this.graphics.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
         switch(this.menuIndex) {
         case 0:
            this.game.blackFont.setString(Strings.hitLabel);
            break;
         case 1:
            this.game.blackFont.setString(Strings.standLabel);
         }

         this.game.blackFont.drawAt((this.game.screenWidth - this.game.blackFont.getWidth()) / 2, Layout.promptY + (Layout.rowHeight - this.game.blackFont.getHeight()) / 2 + 2);
         this.game.blackFont.flush();
      }

      // Overlay: dims the table with a line on every other row, then draws a 126-wide box.
      if (this.roundOver) {
         this.graphics.setColor(40, 60, 90);

         for(int line = 0; line <= this.game.screenHeight; line += 2) {
            this.graphics.drawLine(0, line, this.game.screenWidth, line);
         }

         int boxLeft = Layout.leftOffset;
         int boxTop = Layout.topOffset;
         // Shares the spare height of an 80-pixel box into five gaps. For example, a 12-pixel
         // title and 10-pixel rows give (80 - 12 - 30) / 5 = 7. A negative result is clamped to 0.
         int spacing = (80 - this.game.blackFont.getHeight() - this.game.bodyFont.getHeight() * 3) / 5;
         if (spacing < 0) {
            spacing = 0;
         }

         // The demo box is 90 tall so that its four-row list fits.
         if (DemoSettings.demoActive) {
            this.graphics.setColor(0x7f7fff);
            this.graphics.fillRect(Layout.leftOffset, Layout.topOffset, 126, 90);
            this.graphics.setColor(0);
            this.graphics.fillRect(Layout.leftOffset + Layout.margin, Layout.topOffset + Layout.margin, 126 - (Layout.margin << 1), 90 - (Layout.margin << 1));
         } else {
            this.graphics.setColor(0x7f7fff);
            this.graphics.fillRect(Layout.leftOffset, Layout.topOffset, 126, 80);
            this.graphics.setColor(0);
            this.graphics.fillRect(Layout.leftOffset + Layout.margin, Layout.topOffset + Layout.margin, 126 - (Layout.margin << 1), 80 - (Layout.margin << 1));
         }

         if (this.gameOver) {
            int textTop = Layout.topOffset + 20 + (this.game.blackFont.getHeight() << 1);
            this.game.blackFont.setString(Strings.trialOverTitle);
            this.game.blackFont.drawAt((Layout.screenWidth - this.game.blackFont.getWidth()) / 2, (textTop >> 1) - 10);
            this.game.blackFont.flush();
            this.game.bodyFont.setString(Strings.trialEndedMessage);
            this.game.bodyFont.drawAt(Layout.leftOffset + 3, (textTop >> 1) + this.game.bodyFont.getAscent() / 2);
            this.game.bodyFont.flush();
         } else {
            if (DemoSettings.demoActive) {
               // In the demo, help replaces the list only when the menu page is not open.
               if (!this.menuOpen && this.helpOpen) {
                  if (this.helpOpen) {
                     this.game.bodyFont.setGraphics(this.graphics);
                     this.game.bodyFont.drawWrapped(Strings.hiLoHelpText, boxLeft + (Layout.margin << 1), boxTop + (Layout.margin << 1), 126 - Layout.margin * 6, 80 - Layout.margin * 6 + 8);
                     this.scrollOffset = this.game.bodyFont.clampScroll(this.scrollOffset);
                     this.game.bodyFont.flush();
                  }
               } else {
                  // The demo draws both pages as one four-row list. First-page index n highlights
                  // row n, and second-page index n highlights row n + 1, so help, sound and the
                  // exit row line up under the mode row.
                  if (this.menuOpen) {
                     this.graphics.drawImage(this.barImage, (Layout.screenWidth - this.barImage.getWidth()) / 2, boxTop + spacing + this.game.blackFont.getHeight() + (spacing + this.game.bodyFont.getHeight()) * this.menuIndex + 6, Graphics.LEFT | Graphics.TOP);
                  } else {
                	  this.graphics.drawImage(this.barImage, (Layout.screenWidth - this.barImage.getWidth()) / 2, boxTop + spacing + this.game.blackFont.getHeight() + (spacing + this.game.bodyFont.getHeight()) * (this.menuIndex + 1) + 6, Graphics.LEFT | Graphics.TOP);
                  }

                  int y = boxTop + spacing + 2;
                  this.game.blackFont.setGraphics(this.graphics);
                  this.game.blackFont.setString(Strings.menuHeader);
                  this.game.blackFont.drawAt((Layout.screenWidth - this.game.blackFont.getWidth()) / 2, y);
                  this.game.blackFont.flush();
                  String[] items = new String[4];
                  if (this.cardCountMode) {
                	  items[0] = Strings.cardCountModeLabel;
                  } else {
                	  items[0] = Strings.blackJackModeLabel;
                  }

                  items[1] = Strings.helpTitle;
                  items[2] = Strings.soundTitle;
                  items[3] = Strings.mainMenuLabel;

                  for(int item = 0; item < items.length; ++item) {
                     y += this.game.bodyFont.getHeight() + spacing;
                     this.game.bodyFont.setString(items[item]);
                     // Identity comparison works here because items[2] holds the same string
                     // reference.
                     if (items[item] == Strings.soundTitle) {
                        this.game.bodyFont.drawAt((Layout.screenWidth - 20 - this.game.bodyFont.getWidth()) / 2, y);
                        // The icon beside the sound row is chosen by the muted flag.
                        if (this.game.muted) {
                           this.graphics.drawImage(this.soundOnIcon, (Layout.screenWidth - this.game.bodyFont.getWidth()) / 2 + 20, y - 3, Graphics.LEFT | Graphics.TOP);
                        } else if (!this.game.muted) {
                           this.graphics.drawImage(this.soundOffIcon, (Layout.screenWidth - this.game.bodyFont.getWidth()) / 2 + 20, y - 3, Graphics.LEFT | Graphics.TOP);
                        }
                     } else {
                        this.game.bodyFont.drawAt((Layout.screenWidth - this.game.bodyFont.getWidth()) / 2, y);
                     }

                     this.game.bodyFont.flush();
                  }
               }
            } else if (this.menuOpen) {
               // Non-demo first page: change table, play mode, leave casino, and a page marker in
               // the box's lower right.
               this.graphics.drawImage(this.barImage, (Layout.screenWidth - this.barImage.getWidth()) / 2, boxTop + spacing + this.game.blackFont.getHeight() + (spacing + this.game.bodyFont.getHeight()) * this.menuIndex + 6, Graphics.LEFT | Graphics.TOP);
               int y = boxTop + spacing + 2;
               this.game.blackFont.setGraphics(this.graphics);
               this.game.blackFont.setString(Strings.menuHeader);
               this.game.blackFont.drawAt((Layout.screenWidth - this.game.blackFont.getWidth()) / 2, y);
               this.game.blackFont.flush();
               // The top-right arrow cell near the box's lower left.
               this.graphics.setClip(boxLeft + 3, Layout.tableTop + 80 - this.arrowImage.getHeight() / 2, this.arrowImage.getWidth() / 2, this.arrowImage.getHeight() / 2);
               this.graphics.drawImage(this.arrowImage, boxLeft + 3 - this.arrowImage.getWidth() / 2, Layout.tableTop + 80 - this.arrowImage.getHeight() / 2, Graphics.LEFT | Graphics.TOP);
               this.graphics.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
               y += this.game.bodyFont.getHeight() + spacing;
               this.game.bodyFont.setString(Strings.changeTableLabel);
               this.game.bodyFont.drawAt((Layout.screenWidth - this.game.bodyFont.getWidth()) / 2, y);
               this.game.bodyFont.flush();
               y += this.game.bodyFont.getHeight() + spacing;
               if (this.cardCountMode) {
                  this.game.bodyFont.setString(Strings.cardCountModeLabel);
               } else {
                  this.game.bodyFont.setString(Strings.blackJackModeLabel);
               }

               this.game.bodyFont.drawAt((Layout.screenWidth - this.game.bodyFont.getWidth()) / 2, y);
               this.game.bodyFont.flush();
               y += this.game.bodyFont.getHeight() + spacing;
               this.game.bodyFont.setString(Strings.leaveCasinoLabel);
               this.game.bodyFont.drawAt((Layout.screenWidth - this.game.bodyFont.getWidth()) / 2, y);
               this.game.bodyFont.flush();
               this.game.bodyFont.setString(Strings.pageOneLabel);
               this.game.bodyFont.drawAt(boxLeft + 126 - this.game.bodyFont.getWidth() - 10, boxTop + 80 - this.game.bodyFont.getHeight() - 2);
               this.game.bodyFont.flush();
            } else if (this.helpOpen) {
               this.game.bodyFont.setGraphics(this.graphics);
               this.game.bodyFont.drawWrapped(Strings.hiLoHelpText, boxLeft + (Layout.margin << 1), boxTop + (Layout.margin << 1), 126 - Layout.margin * 6, 80 - Layout.margin * 6 + 8);
               this.scrollOffset = this.game.bodyFont.clampScroll(this.scrollOffset);
               this.game.bodyFont.flush();
            } else {
               // Non-demo second page: help, sound and main menu. The top-left arrow cell marks
               // the help row.
               this.graphics.drawImage(this.barImage, (Layout.screenWidth - this.barImage.getWidth()) / 2, boxTop + spacing + this.game.blackFont.getHeight() + (spacing + this.game.bodyFont.getHeight()) * this.menuIndex + 6, Graphics.LEFT | Graphics.TOP);
               int y = boxTop + spacing + 2;
               this.game.blackFont.setGraphics(this.graphics);
               this.game.blackFont.setString(Strings.menuHeader);
               this.game.blackFont.drawAt((Layout.screenWidth - this.game.blackFont.getWidth()) / 2, y);
               this.game.blackFont.flush();
               y += this.game.bodyFont.getHeight() + spacing;
               this.graphics.setClip(boxLeft + 3, y, this.arrowImage.getWidth() / 2, this.arrowImage.getHeight() / 2);
               this.graphics.drawImage(this.arrowImage, boxLeft + 3, y, Graphics.LEFT | Graphics.TOP);
               this.graphics.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
               this.game.bodyFont.setString(Strings.helpTitle);
               this.game.bodyFont.drawAt((Layout.screenWidth - this.game.bodyFont.getWidth()) / 2, y);
               this.game.bodyFont.flush();
               y += this.game.bodyFont.getHeight() + spacing;
               this.game.bodyFont.setString(Strings.soundTitle);
               this.game.bodyFont.drawAt((Layout.screenWidth - this.game.bodyFont.getWidth()) / 2 - 20, y);
               this.game.bodyFont.flush();
               if (this.game.muted) {
                  this.graphics.drawImage(this.soundOnIcon, (Layout.screenWidth - this.game.bodyFont.getWidth()) / 2 + 20, y, Graphics.LEFT | Graphics.TOP);
               } else if (!this.game.muted) {
                  this.graphics.drawImage(this.soundOffIcon, (Layout.screenWidth - this.game.bodyFont.getWidth()) / 2 + 20, y, Graphics.LEFT | Graphics.TOP);
               }

               y += this.game.bodyFont.getHeight() + spacing;
               this.game.bodyFont.setString(Strings.mainMenuLabel);
               this.game.bodyFont.drawAt((Layout.screenWidth - this.game.bodyFont.getWidth()) / 2, y);
               this.game.bodyFont.flush();
               this.game.bodyFont.setString(Strings.pageTwoLabel);
               this.game.bodyFont.drawAt(boxLeft + 126 - this.game.bodyFont.getWidth() - 10, boxTop + 80 - this.game.bodyFont.getHeight() - 2);
               this.game.bodyFont.flush();
            }
         }
      }

      // soft key labels, swapped for left-handed layout
      String leftKey;
      // Label order depends on the screen state: overlay first, then betting, then the hit/stand
      // prompt, then plain play, where only the menu key is labelled.
      String rightKey;
      int keyY;
      if (this.roundOver) {
         if (this.gameOver) {
            if (this.game.isLeftHanded()) {
               leftKey = Strings.menuLabel;
               rightKey = Strings.getGameLabel;
            } else {
               leftKey = Strings.getGameLabel;
               rightKey = Strings.menuLabel;
            }
         } else if (this.menuOpen) {
            if (this.game.isLeftHanded()) {
               leftKey = Strings.backLabel;
               rightKey = Strings.selectLabel;
            } else {
               leftKey = Strings.selectLabel;
               rightKey = Strings.backLabel;
            }
         } else if (this.helpOpen) {
            if (this.game.isLeftHanded()) {
               leftKey = Strings.backLabel;
               rightKey = Strings.emptyText;
            } else {
               leftKey = Strings.emptyText;
               rightKey = Strings.backLabel;
            }
         } else if (this.game.isLeftHanded()) {
            leftKey = Strings.backLabel;
            rightKey = Strings.selectLabel;
         } else {
            leftKey = Strings.selectLabel;
            rightKey = Strings.backLabel;
         }

         // Centres the labels vertically in the bottom bar.
         keyY = Layout.screenHeight - Layout.barHeight + (Layout.barHeight - this.game.bodyFont.getHeight()) / 2 + 2;
         this.game.bodyFont.drawString(leftKey, Layout.margin, keyY);
         this.game.bodyFont.setString(rightKey);
         this.game.bodyFont.drawAt(Layout.screenWidth - this.game.bodyFont.getWidth() - Layout.margin, keyY);
         this.game.bodyFont.flush();
      } else if (this.betting) {
         if (this.game.isLeftHanded()) {
            leftKey = Strings.menuLabel;
            rightKey = Strings.selectLabel;
         } else {
            leftKey = Strings.selectLabel;
            rightKey = Strings.menuLabel;
         }

         keyY = Layout.screenHeight - Layout.barHeight + (Layout.barHeight - this.game.bodyFont.getHeight()) / 2 + 2;
         this.game.bodyFont.drawString(leftKey, Layout.margin, keyY);
         this.game.bodyFont.setString(rightKey);
         this.game.bodyFont.drawAt(Layout.screenWidth - this.game.bodyFont.getWidth() - Layout.margin, keyY);
         this.game.bodyFont.flush();
      } else if (this.awaitingAction) {
         if (this.game.isLeftHanded()) {
            leftKey = Strings.menuLabel;
            rightKey = Strings.selectLabel;
         } else {
            leftKey = Strings.selectLabel;
            rightKey = Strings.menuLabel;
         }

         keyY = Layout.screenHeight - Layout.barHeight + (Layout.barHeight - this.game.bodyFont.getHeight()) / 2 + 2;
         this.game.bodyFont.drawString(leftKey, Layout.margin, keyY);
         this.game.bodyFont.setString(rightKey);
         this.game.bodyFont.drawAt(Layout.screenWidth - this.game.bodyFont.getWidth() - Layout.margin, keyY);
         this.game.bodyFont.flush();
      } else {
         if (this.game.isLeftHanded()) {
            leftKey = Strings.menuLabel;
            rightKey = Strings.emptyText;
         } else {
            leftKey = Strings.emptyText;
            rightKey = Strings.menuLabel;
         }

         keyY = Layout.screenHeight - Layout.barHeight + (Layout.barHeight - this.game.bodyFont.getHeight()) / 2 + 2;
         this.game.bodyFont.drawString(leftKey, Layout.margin, keyY);
         this.game.bodyFont.setString(rightKey);
         this.game.bodyFont.drawAt(Layout.screenWidth - this.game.bodyFont.getWidth() - Layout.margin, keyY);
         this.game.bodyFont.flush();
      }

   }

   /**
    * The dealer is not included, and only seats 1 to seatCount are checked. With seatCount 0 this
    * returns true right away.
    */
   private boolean allHandsDone() {
      boolean done = true;

      for(int seat = 1; seat <= this.seatCount; ++seat) {
         if (!this.handDone[seat]) {
            done = false;
         }
      }

      return done;
   }

   /**
    * Called once per frame for each card. Each call moves the flying card one step, and the last
    * call takes the card from the shoe and places it.
    */
   private void dealCard(int handIndex) {
      this.dealing = true;
      this.game.setFrameRate(10);

      int slot;
      // Finds the first empty slot. The search stops at the last index, so a full hand gives slot
      // 4.
      for(slot = 0; slot != this.handCards[handIndex].length - 1 && this.handCards[handIndex][slot] != -1; ++slot) {
      }

      // the card flies from the shoe towards its slot; it is only dealt once the animation ends
      int targetX;
      int targetY;
      // The flight targets dealer cards 12 pixels apart sideways and seat cards 9 pixels apart
      // downwards.
      if (handIndex == 0) {
         targetX = this.cardPositions[handIndex][0] + slot * 12;
         targetY = this.cardPositions[handIndex][1];
      } else {
         targetX = this.cardPositions[handIndex][0];
         targetY = this.cardPositions[handIndex][1] + slot * 9;
      }

      // Moves linearly from the shoe point (146, 7) towards the target in fifths. For a targetX of
      // 46 at tick 2: -100 * 1000 / 5 * 2 / 1000 = -40, giving x = 106.
      this.dealPosition[0] = 146 + (targetX - 146) * 1000 / 5 * this.tick / 1000;
      this.dealPosition[1] = 7 + (targetY - 7) * 1000 / 5 * this.tick / 1000;
      ++this.tick;
      // Calls at ticks 0 to 5 draw the flight; the call at tick 5 raises tick to 6 and finishes.
      // So each card takes six calls and leaves tick at 0.
      if (this.tick > 5) {
         this.tick = 0;
         this.dealing = false;
         this.game.setFrameRate(2);
      }

      if (!this.dealing) {
         this.redraw = true;
         // Seat 1 with a bet gets its first card from dealSpecial and its second from
         // dealAlternate, both given the count taken at bet time. Its later cards and every other
         // hand's cards use dealCard.
         if (handIndex == 1 && this.selectedOption != 2) {
            if (this.handCards[handIndex][0] == -1) {
               this.handCards[handIndex][slot] = this.shoe.dealSpecial(this.countAtBet);
            } else if (this.handCards[handIndex][1] == -1) {
               this.handCards[handIndex][slot] = this.shoe.dealAlternate(this.countAtBet);
            } else {
               this.handCards[handIndex][slot] = this.shoe.dealCard();
            }
         } else {
            this.handCards[handIndex][slot] = this.shoe.dealCard();
         }

      }
   }

   /**
    * Starts the post-bet pause that update() counts out before calling startRound. It raises the
    * frame rate for the pause.
    */
   private void pauseDeal() {
      this.waiting = true;
      this.game.setFrameRate(10);
   }

   // 1 if the seat beats the dealer, 0 if both bust, -1 otherwise
   private int compareHand(int seat) {
      // Returns a push only when both hands are over 21. A seat over 21 loses even when the dealer
      // is under 21.
      if (this.handTotals[0] > 21 && this.handTotals[seat] > 21) {
         return 0;
      } else if (this.handTotals[0] == this.handTotals[seat] && this.handTotals[seat] == 21) {
         // When both hands total 21, a dealer with exactly two cards wins. Otherwise the seat wins
         // only when it also has exactly two cards.
         if (this.handCards[0][2] == -1) {
            return -1;
         } else {
            return this.handCards[seat][2] == -1 ? 1 : -1;
         }
      } else {
         // Any other tie goes to the dealer: dealer 18 against seat 18 gives -1, while dealer 22
         // against seat 18 gives 1.
         return this.handTotals[0] <= 21 && this.handTotals[0] >= this.handTotals[seat] || this.handTotals[seat] > 21 ? -1 : 1;
      }
   }
}
