/*
 * Runs a level-based arithmetic quiz through its screens. The main menu reads the highest unlocked
 * level from the "ocos" preferences, and the level grid opens any level up to it. Starting a level
 * wipes the question table and generates fresh questions, then the game screen loads them, so
 * prepareLevel must run before showGameScreen. During play, checkAnswer colours the buttons,
 * updates the shared QuestionQueue and hands off to AnswerFeedbackTask. One SoundTimer is shared
 * by tickTimer and gameController.timer, so navigating, pausing and answering all stop the same
 * countdown, and overlays route a lost or finished game back to a new attempt, the menu or a level
 * reset.
 */
package com.fentelix;

import org.greenrobot.greendao.query.QueryBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ads.popup.HouseAdPopup;
import app.menu.AnswerFeedbackTask;
import app.menu.BaseMenuActivity;
import app.menu.CountdownFinishedListener;
import app.menu.LocalizedText;
import app.menu.NextQuestionRunnable;
import app.menu.PlayStoreClickListener;
import app.menu.PopupActionClickListener;
import app.menu.PopupCloseClickListener;
import app.menu.PrivacyPolicyClickListener;
import app.menu.ProgressTickListener;

import generator.LevelSimulator;

import game.GameController;
import game.QuestionQueue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import storage.JsonStore;

import interstitial.InterstitialAdController;

import org.json.JSONObject;

import prefs.AdPrefs;

import quiz.greendao.Category;
import quiz.greendao.Level;
import quiz.greendao.Question;
import quiz.greendao.QuestionDao;

import lang.StringKey;

import sound.SoundTimer;

import ui.AppFlags;
import ui.ViewHelper;

import org.greenrobot.greendao.Property;

 /**
  * The screen ids passed to openScreen ("MAIN", "LEVEL", "GAME") are the same strings navigateTo
  * switches on and onResume compares with navigator.currentScreen.
  */
 public class AppActivity extends BaseMenuActivity {

	
	public static final int DEFAULT_INDEX = 0;

	/**
	 * Self references used inside the anonymous listeners and runnables below, where this would
	 * name the inner object.
	 */
	public final AppActivity appActivity = this;
	public final Context appContext = this;

	/**
	 * Highest level id the player may open; a level whose id is at most this value counts as
	 * unlocked in showLevels and levelClick. It is overwritten from the "last_finished_level"
	 * preference each time showMainScreen runs, with 1 as the default.
	 */
	public long unlockedLevel = 1;
	
	public long timeBonus;
	public long answerPoints;
	
	/**
	 * A new controller is created in each showGameScreen call, and its timer field holds the same
	 * SoundTimer object as tickTimer.
	 */
	public GameController gameController;
	public TextView questionView;
	/**
	 * Holds the loaded questions and answer progress. prepareLevel and showGameScreen set it to
	 * null, so the next loadQuestions call builds a fresh queue.
	 */
	public QuestionQueue quizState;
	
	public Level currentLevel; 					// Üzerinde işlem yapılan seviyeyi tutar.
	public Category currentCategory; 				// Üzerinde işlem yapılan kategoriyi tutar.
	/**
	 * checkAnswer indexes this list with the 1-based choice minus one.
	 */
	public List<TextView> answerButtons; 			// Cevap seçeneklerini görüntüleyen buton listesi
	
	public SoundTimer tickTimer;
	/**
	 * checkAnswer reads this under a lock on the activity, and while it is true, answer taps are
	 * dropped.
	 */
	public boolean isBusy; // Uygulamanın yoğun olup olmadığını bildirir.
	
	/**
	 * Records why the last game ended. checkAnswer sets 2 for a wrong answer, the same code that
	 * showGameStatus maps to the wrong-answer text.
	 */
	public int gameOverStatus = 2;
	public long score = 0;
	
	public long pointsPerAnswer = 100;
	
	public long levelTries = 1;

	/**
	 * Loaded in showGameScreen from the "playEffectSound" preference, which defaults to true when
	 * unset.
	 */
	public boolean playEffectSound = false; 
	
	/**
	 * Id of the level last passed to prepareLevel, stored as an int.
	 */
	public int selectedLevelId = 0;
	
	public int pendingCount = 0;
	
 	
	/**
	 * The countdown is stopped before every screen change, so the tick sound does not go on after
	 * the game screen is left. For "LOAD", the base navigation runs only when showInterstitial
	 * reports that no ad was shown.
	 */
	@Override
	public void navigateTo(String screenId) {
		if(tickTimer != null)
			tickTimer.stop();
		switch(screenId) {
			case "LOAD":
				boolean adShown = showInterstitial();
				if(!adShown)
					super.navigateTo(screenId);
			break;
				
			case "LEVEL":
				showLevels();
				break;
				
			default:
				super.navigateTo(screenId);
		}
	}
	
	/**
	 * Reuses the shared popup as a yes/no confirmation, and nothing changes until a button is
	 * pressed. Yes sets unlockedLevel back to 1, stores it under "last_finished_level" and redraws
	 * the grid with only level 1 open. No returns to the settings screen.
	 */
	@Override
	public void resetLevels() {
		LinearLayout overlay = (LinearLayout)findViewById(R.id.overlay);
		LinearLayout popupLayout = (LinearLayout)findViewById(R.id.popupLayout);
		
		if(overlay != null && popupLayout != null) {
			overlay.setVisibility(View.VISIBLE);
			popupLayout.setVisibility(View.VISIBLE);
				
			String popupTitle = LocalizedText.getText(StringKey.areYouSure);
			TextView popupTitleView = (TextView)findViewById(R.id.popupTitle);
			if(popupTitleView != null)
				popupTitleView.setText(popupTitle);
			
			String popupText = LocalizedText.getText(StringKey.resetLevelsText);
			TextView popupContentView = (TextView)findViewById(R.id.popupText);
			if(popupContentView != null)
				popupContentView.setText(popupText);

			String btnText = LocalizedText.getText(StringKey.yes);
			Button btn1 = (Button)findViewById(R.id.popupBtn1);
			if(btn1 != null)
				btn1.setText(btnText);
			btn1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					unlockedLevel = 1;
					AdPrefs.put(appActivity, "last_finished_level", 1, unlockedLevel);
					showLevels();
				}
			});
			

			btnText = LocalizedText.getText(StringKey.no);
			Button btn2 = (Button)findViewById(R.id.popupBtn2);
			if(btn2 != null)
				btn2.setText(btnText);
			btn2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					showSettings();
				}
			});
		}
	}
	
	/**
	 * Shows or hides the category status box together with the dimming overlay, and does nothing
	 * if the current layout has no such box.
	 */
	public final void setCategoryStatusVisible(boolean visible) {
		LinearLayout statusContainer1 = (LinearLayout)findViewById(R.id.categoryStatusContainer);
		if(statusContainer1 != null) {
			ViewHelper.setOverlay(appActivity, visible, R.id.overlay);
			statusContainer1.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

 	/**
 	 * Reads the stored score from the "ocos" preferences key "SCORE_PLUS" and falls back to 0 when
 	 * the key is missing.
 	 */
 	public final void loadScore() {
		SharedPreferences sharedPreferences = appContext.getSharedPreferences("ocos", Context.MODE_PRIVATE);
		this.score = sharedPreferences != null ? sharedPreferences.getLong("SCORE_PLUS", 0) : 0;
	}

	/**
	 * Only the countdown is stopped here, and onResume decides how the game is restored.
	 */
	@Override
	public void onPause() {
		if(gameController != null)
			if(gameController.timer != null)
				gameController.timer.stop();
		super.onPause();
	}
	
	@Override
 	public void onResume() {
		super.onResume();
    	this.loadScore();

		// The restore below applies only while the GAME screen is current.
		boolean inGame = false;
		if(navigator != null) {
			String current = navigator.currentScreen;
			if(current != null && current.equals("GAME"))
				inGame = true;
		}
    	
       	// When neither the category box nor the game status box is open, a queue whose phase is
       	// not 1 gets the status box with status 3, which selects the time-up text. In phase 1,
       	// gameController.showStep redraws the current step instead.
       	if(inGame) {
       		LinearLayout statusContainer1 = (LinearLayout)findViewById(R.id.categoryStatusContainer);
       		if(statusContainer1 == null || statusContainer1.getVisibility() != View.VISIBLE) {
    			LinearLayout statusContainer = (LinearLayout)findViewById(R.id.gameStatusContainer);
    			if(statusContainer == null || statusContainer.getVisibility() != View.VISIBLE) {
    				if(quizState.phase != 1)
    					showGameStatus(true, 3);
    				else if(gameController != null)
        				gameController.showStep(quizState.current);
    			}
    		}
		}
	}
	
 	/**
 	 * Opens the menu, reloads unlockedLevel, picks the stored level with that id as currentLevel,
 	 * then labels and wires the buttons. If no stored level has that id, currentLevel keeps its
 	 * previous value.
 	 */
 	@Override
	public void showMainScreen() {
		openScreen(this.appActivity, R.layout.activity_main, "MAIN");

		currentCategory = new Category(1L);
		SharedPreferences sharedPreferences = getSharedPreferences("ocos", Context.MODE_PRIVATE);
		unlockedLevel = sharedPreferences != null ? sharedPreferences.getLong("last_finished_level", 1) : 1;
		
		List<Level> levels = getSession().getLevelDao().loadAll();
		for (Level level : levels)
			if(unlockedLevel == level.getId()) {
				currentLevel = level;
				break;
			}
		
		String btnText = LocalizedText.getText(StringKey.startGame);
		TextView startView = (TextView)findViewById(R.id.btnStartGame);
		if(startView != null)
			startView.setText(btnText);

		btnText = LocalizedText.getText(StringKey.levels);
		TextView levelsView = (TextView)findViewById(R.id.btnLevels);
		if(levelsView != null)
			levelsView.setText(btnText);

		btnText = LocalizedText.getText(StringKey.SETTINGS);
		TextView settingsView = (TextView)findViewById(R.id.btnSettings);
		if(settingsView != null)
			settingsView.setText(btnText);

		btnText = LocalizedText.getText(StringKey.SHARE);
		TextView shareView = (TextView)findViewById(R.id.btnShare);
		if(shareView != null)
			shareView.setText(btnText);


		Button btn1 = (Button)findViewById(R.id.btnStartGame);
		Button btn2 = (Button)findViewById(R.id.btnLevels);
		Button btn3 = (Button)findViewById(R.id.btnSettings);
		Button btn4 = (Button)findViewById(R.id.btnShare);

		btn1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) { 
				// Generation must come first, because loadQuestions inside showGameScreen only
				// reads the question rows that prepareLevel writes.
				prepareLevel(currentLevel);
				showGameScreen();
			}
		});
		
		// Levels
		btn2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				showLevels();
			}
		});
		
		// SETTINGS
		btn3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				showSettings();
			}
		});
		
		// SHARE
		btn4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				appActivity.shareApp();
			}
		});
		
		// The Play Store and privacy-policy actions live in the listener classes; here only their
		// labels are set.
		TextView rateButton = (TextView)findViewById(R.id.btnMoreApps);
		btnText = LocalizedText.getText(StringKey.rate);
		rateButton.setText(btnText);
		OnClickListener rateListener = new PlayStoreClickListener(this);
		rateButton.setOnClickListener(rateListener);

		TextView privacyPolicyButton = (TextView)findViewById(R.id.btnPrivacyPolicy);
		btnText = LocalizedText.getText(StringKey.privacyPolicy);
		privacyPolicyButton.setText(btnText);
		OnClickListener privacyPolicyListener = new PrivacyPolicyClickListener(this);
		privacyPolicyButton.setOnClickListener(privacyPolicyListener);

	}
	
	
	/**
	 * Draws the 30-tile level grid. Each stored level whose id is at most unlockedLevel gets the
	 * unlocked icon and its number, and the other tiles keep the look given by the layout. For
	 * example, with unlockedLevel 4, tiles 1 to 4 are drawn as open.
	 */
	public void showLevels() {
		
		openScreen(this.appActivity, R.layout.activity_levels, "LEVEL");
		
	  	findViewById(R.id.btnBack).setOnClickListener(new OnClickListener() {

	  	  @Override
	  	  public void onClick(View view) {
	  	    onBackPressed();
	  	  }
	  	});
		
        
		// Maps each level id from 1 to 30 to its tile view in activity_levels, and levelClick
		// performs the reverse mapping.
		Map<Long, Integer> levelMap = new HashMap<Long, Integer>();
		
		levelMap.put(1L, R.id.level1);
		levelMap.put(2L, R.id.level2);
		levelMap.put(3L, R.id.level3);
		levelMap.put(4L, R.id.level4);
		levelMap.put(5L, R.id.level5);
		levelMap.put(6L, R.id.level6);
		levelMap.put(7L, R.id.level7);
		levelMap.put(8L, R.id.level8);
		levelMap.put(9L, R.id.level9);
		levelMap.put(10L, R.id.level10);
		levelMap.put(11L, R.id.level11);
		levelMap.put(12L, R.id.level12);
		levelMap.put(13L, R.id.level13);
		levelMap.put(14L, R.id.level14);
		levelMap.put(15L, R.id.level15);
		levelMap.put(16L, R.id.level16);
		levelMap.put(17L, R.id.level17);
		levelMap.put(18L, R.id.level18);
		levelMap.put(19L, R.id.level19);
		levelMap.put(20L, R.id.level20);
		levelMap.put(21L, R.id.level21);
		levelMap.put(22L, R.id.level22);
		levelMap.put(23L, R.id.level23);
		levelMap.put(24L, R.id.level24);
		levelMap.put(25L, R.id.level25);
		levelMap.put(26L, R.id.level26);
		levelMap.put(27L, R.id.level27);
		levelMap.put(28L, R.id.level28);
		levelMap.put(29L, R.id.level29);
		levelMap.put(30L, R.id.level30);

		// Kilidi açılmış seviyelerin ikonu ve numarası gösterilir.
		List<Level> levels = getSession().getLevelDao().loadAll();
		
		for (Level level : levels) {
			Long levelId = level.getId();
			if(unlockedLevel >= levelId) {
				int elementId = levelMap.get(levelId);
				
				TextView levelView = (TextView)findViewById(elementId);
				if (levelView != null) {
	   				levelView.setBackgroundResource(R.drawable.ic_level);
	   				levelView.setText(String.valueOf(levelId));
				}
			}
		}
	}
	
	/**
	 * Click handler for the level tiles. It turns the tile's view id back into a level id, loads
	 * that level and starts it only if it is unlocked. With unlockedLevel 3, tapping tile 5 loads
	 * level 5 and then stops, because 3 >= 5 is false.
	 */
	public void levelClick(View view) {
		int id = view.getId();
		long levelId = 0;
    	if (id == R.id.level1) levelId = 1;
    	else if (id == R.id.level2) levelId = 2;
    	else if (id == R.id.level3) levelId = 3;
    	else if (id == R.id.level4) levelId = 4;
    	else if (id == R.id.level5) levelId = 5;
    	else if (id == R.id.level6) levelId = 6;
    	else if (id == R.id.level7) levelId = 7;
    	else if (id == R.id.level8) levelId = 8;
    	else if (id == R.id.level9) levelId = 9;
    	else if (id == R.id.level10) levelId = 10;
    	else if (id == R.id.level11) levelId = 11;
    	else if (id == R.id.level12) levelId = 12;
    	else if (id == R.id.level13) levelId = 13;
    	else if (id == R.id.level14) levelId = 14;
    	else if (id == R.id.level15) levelId = 15;
    	else if (id == R.id.level16) levelId = 16;
    	else if (id == R.id.level17) levelId = 17;
    	else if (id == R.id.level18) levelId = 18;
    	else if (id == R.id.level19) levelId = 19;
    	else if (id == R.id.level20) levelId = 20;
    	else if (id == R.id.level21) levelId = 21;
    	else if (id == R.id.level22) levelId = 22;
    	else if (id == R.id.level23) levelId = 23;
    	else if (id == R.id.level24) levelId = 24;
    	else if (id == R.id.level25) levelId = 25;
    	else if (id == R.id.level26) levelId = 26;
    	else if (id == R.id.level27) levelId = 27;
    	else if (id == R.id.level28) levelId = 28;
    	else if (id == R.id.level29) levelId = 29;
    	else if (id == R.id.level30) levelId = 30;
    	
    	Level level = getSession().getLevelDao().load(levelId);
     	if(unlockedLevel >= level.getId()) {
     		prepareLevel(level);
	     	showGameScreen();
	  	}
	}
	
	/**
	 * Regenerates the question set for one level by asking LevelSimulator for one question of each
	 * type from 1 to 4, using that type's parameter row for the level. A null level leaves
	 * everything unchanged, and resetting quizState at the end makes the next loadQuestions start
	 * a new queue.
	 */
	public void prepareLevel(Level level) {
		if(level != null) {

			selectedLevelId = level.getId().intValue();
			long levelId = level.getId();
			
			// Every question row is deleted, not only this level's, so the rows read afterwards
			// are the ones generated below.
			getSession().getDatabase().execSQL("delete from question");
			LevelSimulator simulator = new LevelSimulator(appActivity);
			// Every parameter table has 30 rows and is indexed by level id minus one. Level 3
			// reads row 2, for example {5, 10, 10, 25} from ADDITION_PARAMETERS. An id outside 1 to
			// 30 has no row.
			int key = (int) (levelId - 1);
			// Her soru türü için bir soru üretilir; 50'den fazla başarısız denemede vazgeçilir.
			for (int type = 1; type < 5; type++) {
				int failures = 0;
				int[] par = null;
				switch(type) {
					case 1: par = ADDITION_PARAMETERS[key]; break;
					case 2: par = SUBTRACTION_PARAMETERS[key]; break;
					case 3: par = MULTIPLICATION_PARAMETERS[key]; break;
					case 4: par = DIVISION_PARAMETERS[key]; break;
				}
				int created = 0;
				// Each false result from simulate counts as a failure. The loop ends after one
				// success or once failures reaches 51, and in the second case that type gets no
				// question.
				while(created < 1) {
					try {
						if(simulator.simulate(par, type))
							created++;
						else
							failures++;
					} catch(Exception e1) {
						
					}
					if(failures > 50)
						break;
				}
			}
			currentLevel = level;
			quizState = null;
		}
	};
	
	/**
	 * Fills quizState with the level's questions ordered by Sequence, then posts
	 * NextQuestionRunnable to the UI thread to show one. An existing queue is reused with its
	 * progress reset to 0.
	 */
	public final void loadQuestions(Level level) {
		
		if(quizState == null)
			quizState = new QuestionQueue(10000L);
		quizState.progress = 0;
		
		QueryBuilder<Question> qb = getSession().getQuestionDao().queryBuilder();
		
		qb.where(QuestionDao.Properties.LevelId.eq(level.getId()));
        
	    Property[] properties = new Property[] { QuestionDao.Properties.Sequence };
    
	    // Her sütun için artan sıralama ifadesi eklenir.
	    for (Property prop : properties) {
	        qb.orderAsc(prop);
	    }

		quizState.questions = qb.build().list();
		
		runOnUiThread(new NextQuestionRunnable(this));
	}

	/**
	 * Handles a tap on a 1-based answer choice. The static AppFlags lock stops a second tap from
	 * being handled while the first is in progress. On the normal path this method sets the lock
	 * and leaves it set, and it releases the lock itself only when the activity is busy.
	 */
	public void checkAnswer(int choice) {
		boolean locked;
		synchronized(AppFlags.class) {
			locked = AppFlags.locked;
		}
		if(locked)
			return;
		AppFlags.setLocked(true);
		 // ikinci tık engellendi..
		boolean busy;
		synchronized(appActivity) {
			busy = isBusy;
		}
		if(busy) {
			
			AppFlags.setLocked(false);
			
			return;
		}
	
		// Tik tak sesi çalan sayaç durdurulur.
		if(gameController.timer != null)
			gameController.timer.stop(); 

		
		boolean correct; 
		boolean goAhead;
		
		
		// Incremented before the correctness check, so for a wrong answer the overwrite to 5 below
		// replaces this count.
		quizState.progress++;
		
		// Example: choice 2 with correctIndex 2 calls update(1, 1) and turns answerButtons[1]
		// green. With choice 1 and correctIndex 2, button 0 turns red and button 1 turns green.
		if(quizState.correctIndex == choice) {
			correct = true;
			goAhead = true;
			quizState.update(1, 1);
			
			answerButtons.get(choice - 1).setBackgroundResource((R.drawable.btn_green));
			answerButtons.get(choice - 1).setTextColor(Color.WHITE);
		} else {
			
			correct = false;
			goAhead = false;
			answerButtons.get(choice - 1).setBackgroundResource(R.drawable.btn_red);
			answerButtons.get(choice - 1).setTextColor(Color.WHITE);
			answerButtons.get(quizState.correctIndex - 1).setBackgroundResource(R.drawable.btn_green);
			answerButtons.get(quizState.correctIndex - 1).setTextColor(Color.WHITE);
			// A wrong answer sets progress to 5 and gameOverStatus to 2 (wrong answer), whatever their
			// values were before.
			quizState.progress = 5;
			quizState.update(2, 1);
			
			gameOverStatus = 2;
		}
		
		// The feedback task receives both outcome flags, which are both true for a correct answer
		// and both false for a wrong one.
		AnswerFeedbackTask answerFeedback = new AnswerFeedbackTask(AppActivity.this, true, correct, goAhead);
 		answerFeedback.execute((Void)null);
	};
	
	/**
	 * Shows or hides the game-over box together with the overlay. Status 2 selects the
	 * wrong-answer text, and any other value selects the time-up text. The continue button is
	 * labelled as a restart and the restart button as going to the menu, which matches what
	 * choseGameStatus does with them.
	 */
	public final void showGameStatus(boolean visible, int status) {
		
		String str = 2 == status ? LocalizedText.getText(StringKey.questionWrongAnswer) : LocalizedText.getText(StringKey.questionTimeupAnswer);
		
		LinearLayout statusView = (LinearLayout)findViewById(R.id.gameStatusContainer);
		if(statusView != null) {
			ViewHelper.setOverlay(appActivity, visible, R.id.overlay);
			statusView.setVisibility(visible ? View.VISIBLE : View.GONE);
			if(visible) {
				ViewHelper.setText(appActivity, R.id.gameStatusText, str);
				ViewHelper.setText(appActivity, R.id.gameStatusTitle, LocalizedText.getText(StringKey.gameOver));
				ViewHelper.setButtonText(appActivity, R.id.btnGameContinue, LocalizedText.getText(StringKey.gameRestart));
				ViewHelper.setButtonText(appActivity, R.id.btnGameRestart, LocalizedText.getText(StringKey.gotoMain));
			}
		}
	}
	
	/**
	 * Continue regenerates the current level's questions and reloads them on the same game screen.
	 * Restart stops the ad controller, clears it if it still reports running, and returns to the
	 * menu. In both cases the status box is hidden afterwards, and the status argument matters
	 * only for the text shown when the box is visible.
	 */
	public void choseGameStatus(View view) {
		int id = view.getId();
		if (id == R.id.btnGameContinue) {
			prepareLevel(currentLevel);
			loadQuestions(currentLevel);
		} else if (id == R.id.btnGameRestart) {
			
			if(this.adController != null) {
				this.adController.stop();
				if(this.adController.isRunning())
					this.adController.clear();
			}

			showMainScreen();

		}
		this.showGameStatus(false, 2);
	}
	
	/**
	 * Shows or hides the end-of-game box. Its reset button opens settings first and then raises
	 * the reset confirmation on top, so answering No lands on settings.
	 */
	public final void showGameFinished(boolean visible) {
		LinearLayout finishedView = (LinearLayout)findViewById(R.id.gameFinishedContainer);
		if(finishedView != null) {
			ViewHelper.setOverlay(appActivity, visible, R.id.overlay);
			finishedView.setVisibility(visible ? View.VISIBLE : View.GONE);
			if(visible) {
				ViewHelper.setText(appActivity, R.id.gameFinishedText, LocalizedText.getText(StringKey.gameFinished));
				ViewHelper.setText(appActivity, R.id.gameFinishedTitle, LocalizedText.getText(StringKey.categoryFinished));
				ViewHelper.setButtonText(appActivity, R.id.btnGameRestart2, LocalizedText.getText(StringKey.gotoMain));
				View v = ViewHelper.setButtonText(appActivity, R.id.btnGameFinishedResetLevels, LocalizedText.getText(StringKey.resetLevels));
				v.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(final View view) {
						showSettings();
						resetLevels();
					}
				});
			}
		}
	}
	
	/**
	 * The box is hidden for every button, and only btnGameRestart2 also navigates to the menu.
	 */
	public void choseGameFinished(View view) {
		int id = view.getId();
		
		this.showGameFinished(false);

		if (id == R.id.btnGameRestart2) {
			showMainScreen();
		}
	}


	/**
	 * Shows the main menu on every call, and when an opening ad was shown, a house-ad popup may
	 * follow. A background thread sleeps 800 ms so the UI thread is not blocked, then switches
	 * back with runOnUiThread, because the popup's views must be built on the UI thread.
	 */
	@Override
	public void showOpeningAd(boolean adShown) {
		showMainScreen();
		if(adShown) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(800L);
					} catch (InterruptedException ex) {
						
					}
					appActivity
						.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								AppActivity activity = AppActivity.this;

								// Counts calls in the "OPENING_AD_NAME" preference. The first call
								// raises it from 0 to 1 and returns; the second raises it to 2 and
								// goes on, and so does every later call.
								int tryCount = AdPrefs.getInt(context, "OPENING_AD_NAME", 0);
								tryCount++;
								AdPrefs.put(context, "OPENING_AD_NAME", 3, tryCount);
								
								if(tryCount < 2)
									return;
								
								// The popup is also capped by HouseAdPopup's shown-count check
								// with limit 4, keyed by the same string that incrementShownCount
								// receives below.
								boolean belowLimit = HouseAdPopup.isBelowLimit(context, "quiz.bilgiyarismasi", 4);
								if(!belowLimit)
									return;

								HouseAdPopup ad = new HouseAdPopup(activity.activity
									, "quiz.bilgiyarismasi", 4, activity.currentLanguage.code
									, (ViewGroup)activity.activity.findViewById(R.id.screenMain));
								ad.landscape = true;
								if(ad.canShow()) {
									ad.inflatePopup();
									
									ad.autoClose = false;
									ad.animationRes = R.anim.ads_opening;
									ad.animate = true;

									ad.closeClickListener = new PopupCloseClickListener(activity, ad);

									ImageView close = ad.getCloseView();
									if(close != null) {
										close.setOnClickListener(ad.closeClickListener);
									}

									ad.imageClickListener = new PopupActionClickListener(activity, ad);

									ImageView img1 = ad.getAdImageView();
									if(img1 != null) {
										img1.setOnClickListener(ad.imageClickListener);
									}

									// Only a popup that actually appeared is opened as the POPUP
									// screen and added to the shown count.
									if(ad.show()) {
										if(navigator != null) {
											navigator.open("POPUP", 0);
										}
										HouseAdPopup.incrementShownCount(context, "quiz.bilgiyarismasi");
									}
								}
							}
						});
					}
				}).start();
		}
	}
	
	@Override
	public void onMenuKeyPressed() {}	

	/**
	 * adController is cast to InterstitialAdController without a check. An empty JSONObject is
	 * written to the "ocos" store under the controller's key, write errors are ignored so
	 * finishing still proceeds, and the reference is dropped.
	 */
	@Override
	public void finish() {
		if(adController != null) {
			((InterstitialAdController)adController).activity = appActivity;
			try {
				JsonStore.write(appActivity.getApplicationContext(), "ocos", ((InterstitialAdController)adController).key, new JSONObject());
			} catch(Exception e1) {
			}
			adController = null;
		}
		super.finish();
	} 
	
	
	/**
	 * Shared handler for navigation buttons: back and home both go to the main menu, settings
	 * opens settings, and other ids do nothing.
	 */
	public void onClick(View view) {
		int id = view.getId();
		if (R.id.btnBack == id) {
			showMainScreen();
		}
		if (R.id.btnSettings == id) {
			showSettings();
		}
		if (R.id.btnHome == id) {
			showMainScreen();
		}
	}


	/**
	 * Builds the game screen state: a new GameController, a new SoundTimer playing
	 * sound/ticking.ogg once, and a fresh question queue. The timer drives the time bar through
	 * its tick and finished listeners, and the same object is stored in both tickTimer and
	 * gameController.timer.
	 */
	@Override
	public void showGameScreen() {
		
		openScreen(this.appActivity, R.layout.activity_game, "GAME");

		questionView = ViewHelper.findTextView(appActivity, R.id.questionText);
	     
	    this.playEffectSound = AdPrefs.getBoolean(appContext, "playEffectSound", true);
	    
	    gameController = new GameController(this);
	    tickTimer = null;
		
		ProgressBar timeBar = (ProgressBar)findViewById(R.id.timebar);
		
		if(tickTimer == null) {
			SoundTimer t = new SoundTimer(appContext, "ticker", "sound/ticking.ogg", 0);
			this.tickTimer = t;
			t.finishedListener = new CountdownFinishedListener(this, timeBar);
			t.tickListener = new ProgressTickListener(this, timeBar);
			t.loopCount = 1;
		}
		gameController.timer = tickTimer;
		
		// Clearing the queue makes loadQuestions start a new one with progress 0.
		quizState = null;
		
		loadQuestions(currentLevel);
	}
	
	
	/**
	 * Holds four values for each of levels 1 to 30, passed unchanged to LevelSimulator.simulate
	 * with type 4. Rows come in identical pairs, so levels 1 and 2, 3 and 4, and so on, generate
	 * questions from the same values.
	 */
	private static final int[][] DIVISION_PARAMETERS = new int[][] {
		{5, 10, 2, 5},
		{5, 10, 2, 5},
		{10, 25, 2, 5},
		{10, 25, 2, 5},
		{25, 50, 2, 5},
		{25, 50, 2, 5},
		{25, 50, 2, 5},
		{25, 50, 2, 5},
		{25, 50, 2, 10},
		{25, 50, 2, 10},
		
		{25, 50, 2, 10},
		{25, 50, 2, 10},
		{50, 100, 2, 10},
		{50, 100, 2, 10},
		{50, 100, 2, 10},
		{50, 100, 2, 10},
		{50, 100, 2, 10},
		{50, 100, 2, 10},
		{50, 100, 2, 10},
		{50, 100, 2, 10},
		
		{50, 100, 10, 25},
		{50, 100, 10, 25},
		{50, 100, 10, 25},
		{50, 100, 10, 25},
		{100, 250, 2, 10},
		{100, 250, 2, 10},
		{100, 250, 10, 25},
		{100, 250, 10, 25},
		{250, 500, 25, 50},
		{250, 500, 25, 50}
	};
	
	
	/**
	 * Same layout as the division table, used for type 1; level 9 reads row 8, {25, 50, 50, 75}.
	 */
	private static final int[][] ADDITION_PARAMETERS = new int[][] {
		{1, 5, 5, 10},
		{1, 5, 5, 10},
		{5, 10, 10, 25},
		{5, 10, 10, 25},
		{10, 25, 25, 50},
		{10, 25, 25, 50},
		{10, 25, 25, 50},
		{10, 25, 25, 50},
		{25, 50, 50, 75},
		{25, 50, 50, 75},
		
		{25, 50, 50, 75},
		{25, 50, 50, 75},
		{50, 75, 75, 100},
		{50, 75, 75, 100},
		{50, 75, 75, 100},
		{50, 75, 75, 100},
		{50, 75, 75, 100},
		{50, 75, 75, 100},
		{50, 75, 75, 100},
		{50, 75, 75, 100},
		
		{75, 100, 100, 125},
		{75, 100, 100, 125},
		{75, 100, 100, 125},
		{75, 100, 100, 125},
		{100, 125, 125, 150},
		{100, 125, 125, 150},
		{125, 150, 150, 250},
		{125, 150, 150, 250},
		{150, 250, 250, 500},
		{150, 250, 250, 500}
	};
	
	
	/**
	 * Same layout, used for type 2; level 13 reads row 12, {75, 100, 50, 75}.
	 */
	private static final int[][] SUBTRACTION_PARAMETERS = new int[][] {
		{5, 10, 1, 5},
		{5, 10, 1, 5},
		{10, 25, 5, 10},
		{10, 25, 5, 10},
		{25, 50, 10, 25},
		{25, 50, 10, 25},
		{25, 50, 10, 25},
		{25, 50, 10, 25},
		{50, 75, 25, 50},
		{50, 75, 25, 50},
		
		{50, 75, 25, 50},
		{50, 75, 25, 50},
		{75, 100, 50, 75},
		{75, 100, 50, 75},
		{75, 100, 50, 75},
		{75, 100, 50, 75},
		{75, 100, 50, 75},
		{75, 100, 50, 75},
		{75, 100, 50, 75},
		{75, 100, 50, 75},
		
		{100, 125, 75, 100},
		{100, 125, 75, 100},
		{100, 125, 75, 100},
		{100, 125, 75, 100},
		{125, 150, 100, 125},
		{125, 150, 100, 125},
		{150, 250, 125, 150},
		{150, 250, 125, 150},
		{250, 500, 150, 250},
		{250, 500, 150, 250}
	};

	
	/**
	 * Same layout, used for type 3; level 29 reads row 28, {25, 50, 25, 50}.
	 */
	private static final int[][] MULTIPLICATION_PARAMETERS = new int[][] {
		{2, 5, 5, 10},
		{2, 5, 5, 10},
		{2, 5, 10, 25},
		{2, 5, 10, 25},
		{5, 10, 5, 10},
		{5, 10, 5, 10},
		{5, 10, 5, 10},
		{5, 10, 5, 10},
		{5, 10, 10, 25},
		{5, 10, 10, 25},
		
		{5, 10, 10, 25},
		{5, 10, 10, 25},
		{5, 10, 25, 50},
		{5, 10, 25, 50},
		{5, 10, 25, 50},
		{5, 10, 25, 50},
		{5, 10, 25, 50},
		{5, 10, 25, 50},
		{5, 10, 25, 50},
		{5, 10, 25, 50},
		
		{10, 25, 10, 25},
		{10, 25, 10, 25},
		{10, 25, 10, 25},
		{10, 25, 10, 25},
		{10, 25, 25, 50},
		{10, 25, 25, 50},
		{10, 25, 50, 100},
		{10, 25, 50, 100},
		{25, 50, 25, 50},
		{25, 50, 25, 50}
	};

}
