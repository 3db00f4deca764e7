/*
 * Base for the menu activities: screens open through the GameLogger navigator, and its history
 * list drives back navigation. Back pops two entries and reopens the earlier screen by its key
 * through navigateTo. The settings page builds one SettingsHolder that its button listeners share,
 * and they call back here for the language dialog, the level reset and the consent form. A
 * DaoSession is opened lazily, first from a background thread in onCreate, and onDestroy clears
 * the consent controller's shared flags. applyLanguage stores the chosen language and loads its
 * strings, so translate returns them for every label set afterwards.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.ads.popup.HouseAdPopup;
import base.BaseActivity;
import config.AppConsentConfig;
import app.consent.ConsentAdController;
import consentapi.ConsentInfo;
import host.ConsentConfig;
import host.MenuHost;
import lang.Language;
import lang.StringKey;
import prefs.AdPrefs;
import screens.GameLogger;
import screens.HomeClickListener;
import screens.InfoPage;
import screens.LanguageCloseListener;
import screens.LanguageExitListener;
import screens.LanguageItemListener;
import screens.MoreAppsClickListener;
import screens.PopupDialog;
import screens.RateClickListener;
import screens.ShareClickListener;
import session.GameSession;

import com.fentelix.R;

import quiz.greendao.DaoMaster;
import quiz.greendao.DaoSession;

/**
 * Base activity of the menu screens: keeps the screen history and shows
 * the settings, language and info pages.
 */
public abstract class BaseMenuActivity extends BaseActivity
        implements MenuHost {

    /**
     * Self reference, used where the listener, popup and page constructors take this activity.
     */
    public final BaseMenuActivity activity = this;
    /**
     * Opens screens and keeps their keys in history, which onBackPressed reads and trims.
     */
    public final GameLogger navigator = new GameLogger(this);
    /**
     * Consent state that the settings page's GDPR button hands to the consent form task.
     */
    public AppState state = new AppState();

    public DaoSession daoSession;
    /**
     * Paused in onPause only when it is not null.
     */
    public GameSession adController;

    /**
     * Consent controller bound to this activity; consent is always reported as required, and as
     * given only when the status equals OBTAINED.
     */
    public class AppState extends ConsentAdController {
        public final BaseMenuActivity outer = BaseMenuActivity.this;
        public ConsentConfig helper = new AppConsentConfig();

        @Override
        public boolean isConsentRequired() { return true; }

        /**
         * True once the user answered the consent form.
         */
        @Override
        public boolean hasUserConsent() {
            return getConsentInformation(outer).getConsentStatus() == ConsentInfo.OBTAINED;
        }
    }

    /**
     * This opens a screen by its key and layout, as in
     * navigator.open("SETTINGS", R.layout.activity_settings). showLanguageDialog passes -1 with
     * "POPUP". Always returns true.
     */
    @Override
    public boolean openScreen(Activity currentActivity, int layout, String screenKey) {
        navigator.open(screenKey, layout);
        return true;
    }

    /**
     * Sends the store link as plain text through a chooser titled with the translated share title,
     * and starts it through AdPrefs with the activity context.
     */
    @Override public void shareApp(){
        String shareText = translate(StringKey.shareTitle);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.fentelix");
        intent.setType("text/plain");
        AdPrefs.startActivity(context, Intent.createChooser(intent, shareText));
    }

    /**
     * Uses whatever language applyLanguage last gave LocalizedText.
     */
    @Override public String translate(Enum key) {
        return LocalizedText.getText(key);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the database off the main thread.
        new Thread(this::getSession).start();
    }

    /**
     * On the first call this opens a writable database through the QuizDatabase helper, builds a
     * session from it and caches it, so later calls return the same DaoSession; onCreate's
     * background thread normally makes that first call.
     */
    public DaoSession getSession() {
        if (daoSession == null) {
            QuizDatabase.UpgradableHelper helper = new QuizDatabase.UpgradableHelper(context, "fenteLix-db", null);
            SQLiteDatabase db = helper.getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset the shared consent state.
        ConsentAdController.destroyed.set(true);
        // These fields are reached through the class, so they outlive this instance; clearing them
        // stops a later instance from seeing this one's ad or consent flags.
        ConsentAdController.current = null;
        ConsentAdController.initialized.set(false);
        ConsentAdController.consentTierAnyAd.set(false);
        ConsentAdController.isShowingAd.set(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key only triggers the hook; the event still goes on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            onMenuKeyPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty hook for subclasses that react to the menu key.
     */
    public void onMenuKeyPressed() { }

    @Override
    public void onPause() {
        if (adController != null) {
            adController.pause(activity);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if (navigator == null) {
            return;
        }
        // With one history entry or none, back leaves through the superclass; if the popup counter
        // for that key is still below its limit of 4, it is bumped first.
        int historyCount = navigator.history != null ? navigator.history.size() : 0;
        if (historyCount <= 1) {
            if (HouseAdPopup.isBelowLimit(context, "quiz.bilgiyarismasi", 4)) {
                HouseAdPopup.incrementShownCount(context, "quiz.bilgiyarismasi");
            }
            super.onBackPressed();
            return;
        }
        // Drop the current and the previous screen, then reopen the previous one.
        int index = historyCount - 2;
        // Example: history [MAIN, SETTINGS, LANGUAGE] gives previousScreen SETTINGS; index 2 is
        // removed before index 1, so the second removal still hits the right entry, leaving [MAIN]
        // before SETTINGS is reopened.
        String previousScreen = navigator.history != null
                && navigator.history.size() >= index ? navigator.history.get(index) : null;
        index = historyCount - 1;
        if (navigator.history != null
                && navigator.history.size() >= index) {
            navigator.history.remove(index);
        }
        index = historyCount - 2;
        if (navigator.history != null
                && navigator.history.size() >= index) {
            navigator.history.remove(index);
        }
        navigateTo(previousScreen);
    }

    /**
     * Reopens a screen by the key stored in history; a key not listed here does nothing.
     */
    public void navigateTo(String key) {
        switch (key) {
            case "SETTINGS":
                showSettings();
                break;
            case "LANGUAGE":
                showLanguageDialog();
                break;
            case "GAME":
                showGameScreen();
                break;
            case "INFO": {
                // The info page's buttons get translated labels and click listeners; each label
                // and button is looked up and skipped when the layout lacks it.
                InfoPage page = new InfoPage(activity,
                        "com.fentelix",
                        "https://play.google.com/store/apps/developer?id=Sample+Studio",
                        "Sample+Studio");
                BaseMenuActivity host = page.activity;
                host.openScreen(host, R.layout.page_options, "INFO");
                ((ImageView) host.findViewById(R.id.homeBtn)).setOnClickListener(new HomeClickListener(page));

                Context applicationContext = host.getApplicationContext();
                String moreApps = host.translate(StringKey.moreApps);
                TextView text = (TextView) host.findViewById(R.id.btnMoreAppsText);
                if (text != null) text.setText(moreApps);
                View btn = host.findViewById(R.id.btnMoreApps);
                if (btn != null) btn.setOnClickListener(new MoreAppsClickListener(applicationContext,
                        "https://play.google.com/store/apps/developer?id=Sample+Studio",
                        "Sample+Studio"));

                String share = host.translate(StringKey.share);
                text = (TextView) host.findViewById(R.id.btnShareText);
                if (text != null) text.setText(share);
                btn = host.findViewById(R.id.btnShare);
                if (btn != null) btn.setOnClickListener(new ShareClickListener(host));

                String rate = host.translate(StringKey.rate);
                text = (TextView) host.findViewById(R.id.btnRateText);
                if (text != null) text.setText(rate);
                btn = host.findViewById(R.id.btnRate);
                if (btn != null) btn.setOnClickListener(new RateClickListener(host, "com.fentelix"));
                break;
            }
            case "LOAD":
                // When no house popup is shown, this falls back to onBackPressed to step further
                // back in history.
                if (!showInterstitial()) {
                    onBackPressed();
                }
                break;
            case "MAIN":
                showMainScreen();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isAdsEnabled() {
        return false;
    }

    /**
     * Returns true only when the popup for this key is below its shown limit of 4, reports that it
     * can show, and show itself returns true; otherwise it returns false and nothing is shown.
     */
    public boolean showInterstitial() {
        if (HouseAdPopup.isBelowLimit(context, "quiz.bilgiyarismasi", 4)) {
            HouseAdPopup popup = new HouseAdPopup(activity,
                    "quiz.bilgiyarismasi",
                    4,
                    currentLanguage.code,
                    (ViewGroup) activity.findViewById(R.id.screenMain));
            popup.landscape = true;
            if (popup.canShow()) {
                popup.inflatePopup();
                return popup.show();
            }
        }
        return false;
    }

    @Override
    public void applyLanguage(Language language) {
        String languageKey = "LANGUAGE";
        // The code is stored and then read back, so currentLanguage matches the stored value.
        // LocalizedText is updated last so translate uses the new language.
        AdPrefs.put(context, languageKey, 3, language.code);
        currentLanguage = Language.fromCode(AdPrefs.getInt(context, languageKey, 1));
        LocalizedText.loadLanguage(currentLanguage);
    }

    @Override
    public void showSettings() {
        // One holder is shared by all the settings listeners so they can reach this activity and
        // its application context.
        final SettingsHolder holder = new SettingsHolder(this);
        navigator.open("SETTINGS", R.layout.activity_settings);

        String effectsSound = translate(StringKey.soundEffects);
        TextView text = findViewById(R.id.btnEffectsText);
        if (text != null) text.setText(effectsSound);

        String changeLanguage = translate(StringKey.changeLanguage);
        text = findViewById(R.id.btnChangeLanguageText);
        if (text != null) text.setText(changeLanguage);

        ImageView btn = findViewById(R.id.btnChangeLanguage);
        if (btn != null) btn.setOnClickListener(new LanguageClickListener(holder));

        btn = findViewById(R.id.btnEffectsSound);
        if (btn != null) btn.setOnClickListener(new SoundEffectClickListener(holder));

        // Called after the listeners are set, so the icon matches the stored sound setting when
        // the page opens.
        holder.updateEffectsButton();

        String btnResetLevels = translate(StringKey.resetLevels);
        text = findViewById(R.id.btnResetLevelsText);
        if (text != null) text.setText(btnResetLevels);

        btn = findViewById(R.id.btnResetLevels);
        if (btn != null) btn.setOnClickListener(new ResetLevelsClickListener(holder));

        // The GDPR button is only shown when the consent state allows it.
        final View layoutResetGdpr = findViewById(R.id.layoutGdprButton);
        if (ConsentAdController.consentTierAnyAd.get()) {
            layoutResetGdpr.setVisibility(View.VISIBLE);
            TextView btnResetGdprText = findViewById(R.id.textResetGdpr);
            btnResetGdprText.setText(translate(StringKey.gdpr));
            ImageView resetGdpr = findViewById(R.id.btnResetGdpr);
            resetGdpr.setOnClickListener(new GdprResetClickListener(holder));
        } else {
            // INVISIBLE hides the button but keeps its space in the layout.
            layoutResetGdpr.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called when the user taps the reset levels button on the settings page.
     */
    public abstract void resetLevels();

    /**
     * Builds a single-choice dialog of language names, with the current language checked and
     * scrolled to, and records a POPUP entry through openScreen before showing it.
     */
    public void showLanguageDialog() {
        PopupDialog dialog = new PopupDialog(activity,
                LanguageList.LANGUAGES,
                currentLanguage,
                R.dimen.languageOptionMargin,
                R.dimen.settingsBtn,
                R.dimen.textPadding,
                R.dimen.optionTextSize);
        activity.openScreen(activity, -1, "POPUP");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        String[] names = new String[dialog.languages.size()];
        int selected = 0;
        int index = 0;
        for (Language language : dialog.languages) {
            String name;
            // The display name is chosen by the enum's position; position 0 and any position above
            // 9 fall back to English.
            switch (language.ordinal()) {
                case 1:
                    name = "T\u00fcrk\u00e7e";
                    break;
                case 2:
                    name = "Fran\u00e7ais";
                    break;
                case 3:
                    name = "Espa\u00f1ol";
                    break;
                case 4:
                    name = "Deutsch";
                    break;
                case 5:
                    name = "Italiano";
                    break;
                case 6:
                    name = "P\u0443\u0301\u0441\u0441\u043a\u0438\u0439";
                    break;
                case 7:
                    name = "\u010ce\u0161tina";
                    break;
                case 8:
                    name = "Polski";
                    break;
                case 9:
                    name = "Portugu\u00eas";
                    break;
                default:
                    name = "English";
                    break;
            }
            // selected ends as the index of dialog.current, or stays 0 when that language is not
            // in the list.
            if (language == dialog.current) {
                selected = index;
            }
            names[index] = name;
            index++;
        }

        // Single choice list with the current language checked.
        AlertController.AlertParams params = builder.P;
        // Filling the builder's params directly sets the items, the checked item, the close button
        // and the dismiss listener; the item, close and dismiss listeners all share the same
        // PopupDialog.
        params.mItems = names;
        params.mOnClickListener = new LanguageItemListener(dialog);
        params.mCheckedItem = selected;
        params.mIsSingleChoice = true;
        String closeText = dialog.activity.translate(StringKey.close);
        params.mNegativeButtonText = closeText;
        params.mNegativeButtonListener = new LanguageCloseListener(dialog);
        params.mOnDismissListener = new LanguageExitListener(dialog);
        AlertDialog alert = builder.create();
        alert.show();
        // Runs after show, when the list view exists, so the checked language is scrolled into
        // view.
        alert.mAlert.mListView.setSelection(selected);
    }
}
