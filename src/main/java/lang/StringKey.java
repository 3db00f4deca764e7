/*
 * Defines every text key the app looks up and one shared map from key to text, plus six loaders
 * that each overwrite the same 28 keys with one language's words. Several keys come in pairs that
 * differ only in case, such as SETTINGS and settings or SHARE and share, and each loader gives
 * both the same text. Keys a loader leaves out keep whatever text was there before; run without
 * the English fill, a loader leaves them missing, and get returns null for them.
 */
package lang;

import java.util.HashMap;

/**
 * Keys of the app's texts. TEXTS holds the texts of the loaded language; LocalizedText fills it
 * with English first, and for ordinals 4 to 9 calls the load methods below, which put the
 * translations of the texts the app shows over the English ones.
 */
public enum StringKey {
    /**
     * Constant names serve only as keys in TEXTS; the upper-case and camel-case spellings of one
     * word are two separate entries.
     */
    ADDITION, CATEGORIES, DIVISION, EXPONENTIATION, MIX, MULTIPLICATION, OPTIONS, SCORE_TABLE,
    SETTINGS, SHARE, SQUARE_ROOT, SUBTRACTION, appname_animal_sounds, appname_coloring,
    appname_connectdots, appname_kidsPuzzle, appname_kidsmemory, appname_matchgame, appname_shapes,
    appname_shapes_puzzle, areYouSure, backgroundMusic, canDragGraph, categoryFinished,
    categoryFinishedAdditional, categoryGotoMain, categoryRestart, categoryTotal, changeLanguage,
    close, continueGame, continueLevel, continueYes, correct, correctAnswer, facebook, gameFinished,
    gameOver, gameRestart, gdpr, gotoCategories, gotoLevels, gotoMain, gotoMenu, level,
    levelFinished, levelFinishedAdditional, levels, moreApps, no, noGraphData, options, pass,
    passAnswer, point, pressLongToClick, pressTwiceBackButton, privacyClose, privacyPolicy,
    privacyWipeData, questionTimeupAnswer, questionWrongAnswer, rate, rateText, resetLevels,
    resetLevelsText, restart, settings, share, shareText, shareTitle, showHint, slide_ekran,
    soundEffects, startGame, statistics, testCompleted, testNew, testScore, timer, totalScore,
    video, website, wrong, wrongAnswer, yes, yourScores;

    /**
     * Declared as HashMap<Enum, String>, so a constant of any enum type can be a key; put replaces
     * an earlier text, and get on a key no loader filled returns null. HashMap is not
     * synchronized, so loading and reading should stay on one thread.
     */
    public static final HashMap<Enum, String> TEXTS = new HashMap<>();

    /** German. */
    public static void loadGermanTexts() {
        // Matches DEUTSCH, ordinal 4 and stored code 5. It writes startGame through gameFinished
        // only, so keys such as categoryFinishedAdditional, correct or yourScores keep their
        // English text.
        TEXTS.put(startGame, "Spielen");
        // levels and level share one word in this language, so both keys get it.
        TEXTS.put(levels, "Level");
        TEXTS.put(level, "Level");
        // Both spellings are set; setting only one would leave the other in English.
        TEXTS.put(SETTINGS, "Einstellungen");
        TEXTS.put(settings, "Einstellungen");
        TEXTS.put(SHARE, "Teilen");
        TEXTS.put(share, "Teilen");
        // Copies the text share holds at this moment, so this put must stay below the put of
        // share; placed above it, the title would get the English text.
        TEXTS.put(shareTitle, TEXTS.get(share));
        TEXTS.put(rate, "Bewertung schreiben");
        TEXTS.put(moreApps, "Mehr Spiele");
        TEXTS.put(soundEffects, "Ton");
        TEXTS.put(changeLanguage, "Sprache");
        TEXTS.put(resetLevels, "Fortschritt zurücksetzen");
        TEXTS.put(areYouSure, "Bist du sicher?");
        TEXTS.put(resetLevelsText, "Möchtest du den Fortschritt wirklich zurücksetzen?");
        TEXTS.put(yes, "Ja");
        TEXTS.put(no, "Nein");
        TEXTS.put(close, "Schließen");
        TEXTS.put(gameOver, "SPIEL VORBEI");
        TEXTS.put(questionWrongAnswer, "Falsche Antwort");
        TEXTS.put(questionTimeupAnswer, "Die Zeit ist um");
        TEXTS.put(gameRestart, "Nochmal\u00a0versuchen");
        TEXTS.put(gotoMain, "Menü");
        TEXTS.put(levelFinished, "Glückwunsch!");
        TEXTS.put(levelFinishedAdditional, "Level geschafft");
        TEXTS.put(continueLevel, "Weiter");
        // categoryFinished repeats the levelFinished text. categoryFinishedAdditional is not set
        // here and stays English.
        TEXTS.put(categoryFinished, "Glückwunsch!");
        TEXTS.put(gameFinished, "Spiel geschafft");
    }

    /** Italian. */
    public static void loadItalianTexts() {
        // Matches ITALIANO, ordinal 5 and code 6, and writes the same 28 keys as the German
        // loader.
        TEXTS.put(startGame, "Gioca");
        TEXTS.put(levels, "Livello");
        TEXTS.put(level, "Livello");
        TEXTS.put(SETTINGS, "Impostazioni");
        TEXTS.put(settings, "Impostazioni");
        TEXTS.put(SHARE, "Condividi");
        TEXTS.put(share, "Condividi");
        // Same order rule: share must already hold the Italian word when it is copied.
        TEXTS.put(shareTitle, TEXTS.get(share));
        TEXTS.put(rate, "Scrivi una recensione");
        TEXTS.put(moreApps, "Altri giochi");
        TEXTS.put(soundEffects, "Suono");
        TEXTS.put(changeLanguage, "Lingua");
        TEXTS.put(resetLevels, "Azzera i progressi");
        TEXTS.put(areYouSure, "Sei sicuro?");
        TEXTS.put(resetLevelsText, "Vuoi davvero azzerare i progressi?");
        TEXTS.put(yes, "Sì");
        TEXTS.put(no, "No");
        TEXTS.put(close, "Chiudi");
        TEXTS.put(gameOver, "GAME OVER");
        TEXTS.put(questionWrongAnswer, "Risposta sbagliata");
        TEXTS.put(questionTimeupAnswer, "Tempo scaduto");
        // One word, so this text needs no no-break space.
        TEXTS.put(gameRestart, "Riprova");
        TEXTS.put(gotoMain, "Menu");
        TEXTS.put(levelFinished, "Congratulazioni!");
        TEXTS.put(levelFinishedAdditional, "Livello completato");
        TEXTS.put(continueLevel, "Continua");
        TEXTS.put(categoryFinished, "Congratulazioni!");
        TEXTS.put(gameFinished, "Gioco completato");
    }

    /** Russian. */
    public static void loadRussianTexts() {
        // Matches RUSSIAN, ordinal 6 and code 7. The non-ASCII texts depend on the source being
        // compiled with the encoding it was saved in, such as UTF-8.
        TEXTS.put(startGame, "Играть");
        TEXTS.put(levels, "Уровень");
        TEXTS.put(level, "Уровень");
        TEXTS.put(SETTINGS, "Настройки");
        TEXTS.put(settings, "Настройки");
        TEXTS.put(SHARE, "Поделиться");
        TEXTS.put(share, "Поделиться");
        // Copies the Russian share text, so it must follow the put of share above.
        TEXTS.put(shareTitle, TEXTS.get(share));
        TEXTS.put(rate, "Написать отзыв");
        TEXTS.put(moreApps, "Другие игры");
        TEXTS.put(soundEffects, "Звук");
        TEXTS.put(changeLanguage, "Язык");
        TEXTS.put(resetLevels, "Сбросить прогресс");
        TEXTS.put(areYouSure, "Вы уверены?");
        TEXTS.put(resetLevelsText, "Вы действительно хотите сбросить прогресс?");
        TEXTS.put(yes, "Да");
        TEXTS.put(no, "Нет");
        TEXTS.put(close, "Закрыть");
        TEXTS.put(gameOver, "ИГРА ОКОНЧЕНА");
        TEXTS.put(questionWrongAnswer, "Неверный ответ");
        TEXTS.put(questionTimeupAnswer, "Время вышло");
        // A no-break space again, joining the two words of the retry button.
        TEXTS.put(gameRestart, "Ещё\u00a0раз");
        TEXTS.put(gotoMain, "Меню");
        TEXTS.put(levelFinished, "Поздравляем!");
        TEXTS.put(levelFinishedAdditional, "Уровень пройден");
        TEXTS.put(continueLevel, "Продолжить");
        TEXTS.put(categoryFinished, "Поздравляем!");
        TEXTS.put(gameFinished, "Игра пройдена");
    }

    /** Czech. */
    public static void loadCzechTexts() {
        // Matches CZECH, ordinal 7 and code 8.
        TEXTS.put(startGame, "Hrát");
        TEXTS.put(levels, "Úroveň");
        TEXTS.put(level, "Úroveň");
        TEXTS.put(SETTINGS, "Nastavení");
        TEXTS.put(settings, "Nastavení");
        TEXTS.put(SHARE, "Sdílet");
        TEXTS.put(share, "Sdílet");
        // Taken from share after share is set, so both keys read the same.
        TEXTS.put(shareTitle, TEXTS.get(share));
        TEXTS.put(rate, "Napsat recenzi");
        TEXTS.put(moreApps, "Další hry");
        TEXTS.put(soundEffects, "Zvuk");
        TEXTS.put(changeLanguage, "Jazyk");
        TEXTS.put(resetLevels, "Obnovit postup");
        TEXTS.put(areYouSure, "Jste si jisti?");
        TEXTS.put(resetLevelsText, "Opravdu chcete obnovit postup?");
        TEXTS.put(yes, "Ano");
        TEXTS.put(no, "Ne");
        TEXTS.put(close, "Zavřít");
        TEXTS.put(gameOver, "KONEC HRY");
        TEXTS.put(questionWrongAnswer, "Špatná odpověď");
        TEXTS.put(questionTimeupAnswer, "Čas vypršel");
        // The no-break space keeps this two-word label on one line.
        TEXTS.put(gameRestart, "Zkusit\u00a0znovu");
        TEXTS.put(gotoMain, "Menu");
        TEXTS.put(levelFinished, "Gratulujeme!");
        TEXTS.put(levelFinishedAdditional, "Úroveň dokončena");
        TEXTS.put(continueLevel, "Pokračovat");
        TEXTS.put(categoryFinished, "Gratulujeme!");
        TEXTS.put(gameFinished, "Hra dokončena");
    }

    /** Polish. */
    public static void loadPolishTexts() {
        // Matches POLISH, ordinal 8 and code 9.
        TEXTS.put(startGame, "Graj");
        TEXTS.put(levels, "Poziom");
        TEXTS.put(level, "Poziom");
        TEXTS.put(SETTINGS, "Ustawienia");
        TEXTS.put(settings, "Ustawienia");
        TEXTS.put(SHARE, "Udostępnij");
        TEXTS.put(share, "Udostępnij");
        // Must follow the put of share, or the title stays in English.
        TEXTS.put(shareTitle, TEXTS.get(share));
        TEXTS.put(rate, "Napisz opinię");
        TEXTS.put(moreApps, "Więcej gier");
        TEXTS.put(soundEffects, "Dźwięk");
        TEXTS.put(changeLanguage, "Język");
        TEXTS.put(resetLevels, "Resetuj postęp");
        TEXTS.put(areYouSure, "Czy na pewno?");
        TEXTS.put(resetLevelsText, "Czy na pewno chcesz zresetować postęp?");
        TEXTS.put(yes, "Tak");
        TEXTS.put(no, "Nie");
        TEXTS.put(close, "Zamknij");
        TEXTS.put(gameOver, "KONIEC GRY");
        TEXTS.put(questionWrongAnswer, "Zła odpowiedź");
        TEXTS.put(questionTimeupAnswer, "Czas minął");
        // A no-break space between the two words, as in the other multi-word retry labels.
        TEXTS.put(gameRestart, "Spróbuj\u00a0ponownie");
        TEXTS.put(gotoMain, "Menu");
        TEXTS.put(levelFinished, "Gratulacje!");
        TEXTS.put(levelFinishedAdditional, "Poziom ukończony");
        TEXTS.put(continueLevel, "Dalej");
        TEXTS.put(categoryFinished, "Gratulacje!");
        TEXTS.put(gameFinished, "Gra ukończona");
    }

    /** Portuguese. */
    public static void loadPortugueseTexts() {
        // Matches PORTUGUESE, ordinal 9 and code 10, the last constant; it overwrites the same 28
        // keys.
        TEXTS.put(startGame, "Jogar");
        TEXTS.put(levels, "Nível");
        TEXTS.put(level, "Nível");
        TEXTS.put(SETTINGS, "Configurações");
        TEXTS.put(settings, "Configurações");
        TEXTS.put(SHARE, "Compartilhar");
        TEXTS.put(share, "Compartilhar");
        // Same order rule as above: share is set just before this.
        TEXTS.put(shareTitle, TEXTS.get(share));
        TEXTS.put(rate, "Escrever avaliação");
        TEXTS.put(moreApps, "Mais jogos");
        TEXTS.put(soundEffects, "Som");
        TEXTS.put(changeLanguage, "Idioma");
        TEXTS.put(resetLevels, "Redefinir progresso");
        TEXTS.put(areYouSure, "Tem certeza?");
        TEXTS.put(resetLevelsText, "Tem certeza de que deseja redefinir o progresso?");
        TEXTS.put(yes, "Sim");
        TEXTS.put(no, "Não");
        TEXTS.put(close, "Fechar");
        TEXTS.put(gameOver, "FIM DE JOGO");
        TEXTS.put(questionWrongAnswer, "Resposta errada");
        TEXTS.put(questionTimeupAnswer, "O tempo acabou");
        // The no-break space keeps the label's two words together.
        TEXTS.put(gameRestart, "Tentar\u00a0novamente");
        TEXTS.put(gotoMain, "Menu");
        TEXTS.put(levelFinished, "Parabéns!");
        TEXTS.put(levelFinishedAdditional, "Nível concluído");
        TEXTS.put(continueLevel, "Continuar");
        TEXTS.put(categoryFinished, "Parabéns!");
        // After this loader, keys such as correct or wrong still map to their English text.
        TEXTS.put(gameFinished, "Jogo concluído");
    }
}
