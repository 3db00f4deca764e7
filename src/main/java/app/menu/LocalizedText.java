/*
 * Fills one shared key-to-text table with the interface strings for a chosen language and answers
 * lookups from it. loadLanguage empties StringKey.TEXTS and writes English values for a fixed set
 * of keys. It then uses the language's ordinal to overwrite entries with another language's text,
 * either inline or through a loader method on StringKey, and finally sets the loaded flag. getText
 * reads the same table, loading English first if no language has been loaded yet, and returns a
 * marked placeholder for any key that has no text. The loaded flag is the only state besides the
 * table, and it decides whether a lookup triggers that default load.
 */
package app.menu;

import java.util.HashMap;

import lang.Language;
import lang.StringKey;

/**
 * An enum with no constants, so no instance of it can ever exist; it only groups the static flag
 * and the two static methods.
 */
public enum LocalizedText {
    /**
     * The lone semicolon ends the empty constant list, which Java requires before an enum body can
     * declare any fields or methods.
     */
    ;
    /**
     * Stays false until a loadLanguage call gets through its switch, and getText checks it on
     * every lookup. Because the field is public, other code that sets it back to false makes the
     * next getText reload English, replacing whatever language was in the table.
     */
    public static boolean loaded;

    /**
     * The argument must not be null: language.ordinal() below would then throw a
     * NullPointerException after the English baseline has already been written, leaving the table
     * in English and loaded unchanged. Calling it again with another language rebuilds the whole
     * table for that language.
     */
    public static void loadLanguage(final Language language) {
        // StringKey.TEXTS is the same table getText reads, so every write here is visible to all
        // callers straight away.
        final HashMap<Enum, String> map = StringKey.TEXTS;
        // Emptying the table first means a key that an earlier language wrote, but this run does
        // not, is removed rather than left holding the earlier language's text.
        map.clear();
        // English baseline, written whatever language is requested. The switch below only
        // overwrites entries, so any key a case does not mention keeps its English text here. For
        // example, StringKey.gdpr still reads "Data" after loading the Turkish case, which never
        // writes it.
        map.put(StringKey.ADDITION,"Addition (+)");
        map.put(StringKey.MULTIPLICATION,"Multiplication (x)");
        map.put(StringKey.SUBTRACTION,"Subtraction (-)");
        map.put(StringKey.DIVISION,"Division (÷)");
        map.put(StringKey.MIX,"Mix (+, -, x, ÷)");
        // The superscript tags are part of the stored string and come back from getText exactly as
        // written, so whatever displays this value receives the markup too.
        map.put(StringKey.EXPONENTIATION,"Exponentiation (x<sup>y</sup>)");
        map.put(StringKey.SQUARE_ROOT,"Square Root (√x)");
        map.put(StringKey.CATEGORIES,"Categories");
        map.put(StringKey.OPTIONS,"Information");
        map.put(StringKey.SETTINGS,"Settings");
        map.put(StringKey.SCORE_TABLE,"SCORE\u00a0TABLE");
        map.put(StringKey.yourScores,"YOUR SCORES");
        map.put(StringKey.canDragGraph,"YOU CAN DRAG THE STATISTICS.");
        map.put(StringKey.noGraphData,"THERE IS NO DATA");
        map.put(StringKey.statistics, "Score Table");
        map.put(StringKey.timer, "Time");
        map.put(StringKey.point, "Score");
        map.put(StringKey.continueGame, "DO YOU WANT TO CONTINUE FROM THE LAST QUESTION?");
        map.put(StringKey.continueYes, "CONTINUE");
        map.put(StringKey.restart, "RESET THE QUIZ");
        map.put(StringKey.categoryTotal, "SCORE");
        map.put(StringKey.correctAnswer, "CORRECT ANSWERS");
        map.put(StringKey.wrongAnswer, "WRONG ANSWERS");
        map.put(StringKey.passAnswer, "UNANSWERED");
        map.put(StringKey.categoryFinished, "Congratulations!");
        map.put(StringKey.categoryFinishedAdditional, "YOU HAVE COMPLETED THIS QUIZ");
        map.put(StringKey.categoryGotoMain, "MENU");
        map.put(StringKey.categoryRestart, "NEW\u00a0QUIZ");
        map.put(StringKey.levelFinished, "Congratulations!");
        map.put(StringKey.levelFinishedAdditional, "Level complete");
        map.put(StringKey.gotoLevels,"Level");
        map.put(StringKey.continueLevel, "Continue");
        map.put(StringKey.questionWrongAnswer, "Wrong answer");
        map.put(StringKey.questionTimeupAnswer, "Time is up");
        map.put(StringKey.startGame, "Play");
        map.put(StringKey.levels, "Level");
        map.put(StringKey.level, "Level");
        map.put(StringKey.gameRestart, "Try\u00a0again");
        map.put(StringKey.gotoMain, "Menu");
        map.put(StringKey.gameOver, "GAME OVER");
        map.put(StringKey.gameFinished, "Game complete");
        map.put(StringKey.yes, "Yes");
        map.put(StringKey.no, "No");
        map.put(StringKey.resetLevels, "Reset progress");
        map.put(StringKey.areYouSure, "Are you sure?");
        map.put(StringKey.resetLevelsText, "Are you sure you want to reset progress?");
        map.put(StringKey.rate, "Write a review");
        map.put(StringKey.website, "Our Website");
        map.put(StringKey.moreApps, "More Games");
        map.put(StringKey.share, "Share");
        // shareTitle copies whatever share holds at this moment, so this put must stay after the
        // share put above it. Placed earlier, get would return null because the table was just
        // cleared, and getText would then treat shareTitle as missing and return the "*?* "
        // placeholder.
        map.put(StringKey.shareTitle, map.get(StringKey.share));
        map.put(StringKey.SHARE, "Share");
        map.put(StringKey.facebook, "Facebook");
        map.put(StringKey.settings, "Settings");
        map.put(StringKey.changeLanguage, "Language");
        map.put(StringKey.soundEffects, "Sound");
        map.put(StringKey.backgroundMusic, "Music");
        map.put(StringKey.showHint, "Show hint");
        map.put(StringKey.options, "Options");
        map.put(StringKey.shareText, "Would you like to recommend this game to your friends?");
        map.put(StringKey.rateText, "Would you like to rate our app?");
        map.put(StringKey.pressTwiceBackButton, "Press back button again to exit");
        // The duration in this message is plain text; nothing in this class sets or measures how
        // long a button is held.
        map.put(StringKey.pressLongToClick, "Please hold the button for 3 seconds");
        map.put(StringKey.appname_connectdots, "Connect The Dots Game");
        map.put(StringKey.appname_matchgame, "Matching Game");
        map.put(StringKey.appname_shapes, "Shadow Puzzle");
        map.put(StringKey.appname_animal_sounds, "Animal Sounds");
        map.put(StringKey.appname_coloring, "Coloring Book");
        map.put(StringKey.appname_kidsPuzzle, "Puzzle Game");
        map.put(StringKey.appname_kidsmemory, "Memory Game");
        map.put(StringKey.appname_shapes_puzzle, "Shape Puzzle");
        map.put(StringKey.testCompleted, "YOU HAVE FINISHED THE TEST");
        map.put(StringKey.correct, "Correct answers: ");
        map.put(StringKey.wrong, "Incorrect answers: ");
        map.put(StringKey.pass, "Unanswered: ");
        map.put(StringKey.testScore, "TEST SCORE");
        map.put(StringKey.totalScore, "TOTAL SCORE");
        map.put(StringKey.testNew, "NEW TEST");
        map.put(StringKey.gotoMenu, "MENU");
        map.put(StringKey.gotoCategories, "CATEGORIES");
        map.put(StringKey.close,"Close");
        map.put(StringKey.video,"Watch on YouTube");
        // A single symbol rather than words. None of the inline cases 1 to 3 overwrites it, so
        // those languages show the same symbol.
        map.put(StringKey.slide_ekran,"▼");
        // This key and the three privacy keys below are not written by the Turkish, French or
        // Spanish cases, so in those languages they keep these English values.
        map.put(StringKey.gdpr,"Data");
        map.put(StringKey.privacyPolicy,"Privacy Policy");
        map.put(StringKey.privacyClose,"Close (X)");
        map.put(StringKey.privacyWipeData,"Clear App Data");
        // language overwrite

        switch(language.ordinal()){
                // The case is chosen by the position of the constant in Language, not by its name.
                // A Language whose ordinal is 2 gets the French block, while ordinal 0 or any
                // ordinal above 9 matches no case and keeps the pure English baseline. Inserting
                // or reordering Language constants shifts these positions and would load the wrong
                // texts.
                case 1: // Turkish

                        // The non-ASCII letters in these literals, such as the dotted capital İ,
                        // are stored as raw source characters, so the file has to be compiled with
                        // the encoding it is saved in for these strings to come through intact.
                        map.put(StringKey.ADDITION,"Toplama (+)");
                        map.put(StringKey.MULTIPLICATION,"Çarpma (x)");
                        map.put(StringKey.SUBTRACTION,"Çıkarma (-)");
                        map.put(StringKey.DIVISION,"Bölme (÷)");
                        map.put(StringKey.MIX,"Karışık (+, -, x, ÷)");
                        map.put(StringKey.EXPONENTIATION,"Üslü Sayılar (x<sup>y</sup>)");
                        map.put(StringKey.SQUARE_ROOT,"Köklü Sayılar (√x)");
                        map.put(StringKey.CATEGORIES,"Kategoriler");
                        map.put(StringKey.OPTIONS,"Seçenekler");
                        map.put(StringKey.SETTINGS,"Ayarlar");
                        map.put(StringKey.SCORE_TABLE,"Puan Tablosu");
                        map.put(StringKey.yourScores,"PUAN TABLOSU");
                        map.put(StringKey.canDragGraph,"GRAFİĞİ SÜRÜKLEYEBİLİRSİNİZ.");
                        map.put(StringKey.noGraphData,"GRAFİK İÇİN HENÜZ PUAN YOK");
                        map.put(StringKey.statistics, "Puan Tablosu");
                        map.put(StringKey.timer, "Süre");
                        map.put(StringKey.point, "Puan");
                        // The embedded "\n" splits this message across two lines wherever the text
                        // is shown with newlines honoured; the English and Spanish versions are a
                        // single line.
                        map.put(StringKey.continueGame, "BIRAKTIĞINIZ YERDEN\nDEVAM ETMEK İSTER MİSİNİZ?");
                        map.put(StringKey.continueYes, "DEVAM ET");
                        map.put(StringKey.restart, "YENİDEN BAŞLAT");
                        map.put(StringKey.categoryTotal, "PUAN");
                        map.put(StringKey.correctAnswer, "DOĞRU CEVAP");
                        map.put(StringKey.wrongAnswer, "YANLIŞ CEVAP");
                        map.put(StringKey.passAnswer, "CEVAPLANMAYAN");
                        map.put(StringKey.categoryFinished, "TEBRİKLER");
                        map.put(StringKey.categoryFinishedAdditional, "BU TESTİ TAMAMLADINIZ");
                        map.put(StringKey.categoryGotoMain, "MENÜ");
                        map.put(StringKey.categoryRestart, "YENİ TEST");
                        map.put(StringKey.levelFinished, "TEBRİKLER");
                        map.put(StringKey.levelFinishedAdditional, "Seviye atladınız");
                        map.put(StringKey.gotoLevels, "Seviyeler");
                        map.put(StringKey.continueLevel, "Oyuna devam");
                        map.put(StringKey.questionWrongAnswer, "Yanlış cevap");
                        map.put(StringKey.questionTimeupAnswer, "Süre doldu");
                        map.put(StringKey.startGame, "Oyuna Başla");
                        map.put(StringKey.levels, "Seviyeler");
                        map.put(StringKey.level, "Seviye");
                        map.put(StringKey.gameRestart, "Tekrar dene");
                        map.put(StringKey.gotoMain, "Menü");
                        map.put(StringKey.gameOver, "OYUN BİTTİ");
                        map.put(StringKey.gameFinished, "Oyunu tamamladınız");
                        map.put(StringKey.yes, "Evet");
                        map.put(StringKey.no, "Hayır");
                        map.put(StringKey.resetLevels, "İlerlemeyi sil");
                        map.put(StringKey.areYouSure, "Emin misiniz?");
                        map.put(StringKey.resetLevelsText, "İlerlemeyi silmek istediğinizden emin misiniz?");
                        map.put(StringKey.rate, "Yorum Yaz");
                        map.put(StringKey.website, "Web Sitemiz");
                        map.put(StringKey.moreApps, "Oyunlarımız");
                        map.put(StringKey.share, "Paylaş");
                        // Reads the Turkish share value written just above, so shareTitle becomes
                        // "Paylaş". Without this line, shareTitle would keep the English "Share"
                        // copied during the baseline step.
                        map.put(StringKey.shareTitle, map.get(StringKey.share));
                        map.put(StringKey.SHARE, "Paylaş");
                        map.put(StringKey.facebook, "Facebook");
                        map.put(StringKey.settings, "Ayarlar");
                        map.put(StringKey.changeLanguage, "Diller");
                        map.put(StringKey.soundEffects, "Sesler");
                        map.put(StringKey.backgroundMusic, "Müzik");
                        map.put(StringKey.showHint, "İpucu göster");
                        map.put(StringKey.options, "Seçenekler");
                        map.put(StringKey.shareText, "Oyunumuzu arkadaşlarınıza önermek ister misiniz?");
                        map.put(StringKey.rateText, "Uygulamamıza oy vermek ister misiniz?");
                        map.put(StringKey.pressTwiceBackButton, "Çıkmak için geri tuşuna tekrar basın");
                        map.put(StringKey.pressLongToClick, "Butona 3 saniye basılı tutunuz");
                        map.put(StringKey.appname_connectdots, "Noktaları Birleştirme");
                        map.put(StringKey.appname_matchgame, "Eşleştirme Oyunu");
                        map.put(StringKey.appname_shapes, "Gölge Yapboz");
                        map.put(StringKey.appname_animal_sounds, "Hayvan Sesleri");
                        map.put(StringKey.appname_coloring,"Boyama Kitabı");
                        map.put(StringKey.appname_kidsPuzzle, "Yapboz Oyunu");
                        map.put(StringKey.appname_kidsmemory, "Hafıza Oyunu");
                        map.put(StringKey.appname_shapes_puzzle, "Şekil Bulmaca");
                        map.put(StringKey.testCompleted, "BU TESTİ TAMAMLADINIZ");
                        map.put(StringKey.correct, "Doğru cevap: ");
                        map.put(StringKey.wrong, "Yanlış cevap: ");
                        map.put(StringKey.pass, "Cevapsız: ");
                        // Uses a non-breaking space so "TEST" and "PUANI" stay on one line, like
                        // the baseline's SCORE_TABLE entry.
                        map.put(StringKey.testScore, "TEST\u00a0PUANI");
                        map.put(StringKey.totalScore, "TOPLAM PUAN");
                        map.put(StringKey.testNew, "YENİ TEST");
                        map.put(StringKey.gotoMenu, "MENÜ");
                        map.put(StringKey.gotoCategories, "KATEGORİLER");
                        map.put(StringKey.close, "Kapat");
                        map.put(StringKey.video,"YouTube Kanalımız");
                        // Without this break, control would fall into the French case and
                        // overwrite the Turkish texts with French ones.
                        break;
                case 2: // French

                    // Several values here, such as the ADDITION and DIVISION texts, are identical
                    // to the baseline; writing them again leaves those entries unchanged.
                    map.put(StringKey.ADDITION,"Addition (+)");
                    map.put(StringKey.MULTIPLICATION,"Multiplication (x)");
                    map.put(StringKey.SUBTRACTION,"Soustraction (-)");
                    map.put(StringKey.DIVISION,"Division (÷)");
                    map.put(StringKey.MIX,"Mix (+, -, x, ÷)");
                    map.put(StringKey.EXPONENTIATION,"Exponentiation (x<sup>y</sup>)");
                    map.put(StringKey.SQUARE_ROOT,"Racine Carrée (√x)");
                    map.put(StringKey.CATEGORIES,"Catégories");
                    map.put(StringKey.OPTIONS,"Informations");
                    map.put(StringKey.SETTINGS,"Paramètres");
                    map.put(StringKey.SCORE_TABLE,"Statistiques");
                    map.put(StringKey.yourScores,"VOS\u00a0SCORES");
                    map.put(StringKey.canDragGraph,"VOUS POUVEZ FAIRE\u00a0GLISSER LES STATISTIQUES.");
                    map.put(StringKey.noGraphData,"IL N'Y A PAS DE DONNÉES SUFFISANTES");
                    map.put(StringKey.statistics, "Statistiques");
                    map.put(StringKey.timer, "Temps");
                    map.put(StringKey.point, "Points");
                    map.put(StringKey.continueGame, "VOUS AVEZ QUITTÉ CETTE CATÉGORIE INACHEVÉE. VOULEZ-VOUS CONTINUER DE LA DERNIÈRE QUESTION ?");
                    map.put(StringKey.continueYes, "CONTINUER");
                    map.put(StringKey.restart, "REDÉMARRER");
                    map.put(StringKey.categoryTotal, "POINTS");
                    map.put(StringKey.correctAnswer, "BONNES RÉPONSES");
                    map.put(StringKey.wrongAnswer, "MAUVAISES RÉPONSES");
                    map.put(StringKey.passAnswer, "NON REPONDUS");
                    map.put(StringKey.categoryFinished, "Félicitations !");
                    map.put(StringKey.categoryFinishedAdditional, "VOUS AVEZ FINI CETTE CATÉGORIE");
                    map.put(StringKey.categoryGotoMain, "RETOUR AU MENU");
                    map.put(StringKey.categoryRestart, "JOUER ENCORE");
                    map.put(StringKey.levelFinished, "Félicitations !");
                    map.put(StringKey.levelFinishedAdditional, "Niveau complet");
                    map.put(StringKey.gotoLevels, "NIVEAUX");
                    map.put(StringKey.continueLevel, "Continuer");
                    map.put(StringKey.questionWrongAnswer, "Mauvaise réponse");
                    map.put(StringKey.questionTimeupAnswer, "Le temps est écoulé");
                    map.put(StringKey.startGame, "Jouer");
                    map.put(StringKey.levels, "Niveau");
                    map.put(StringKey.level, "Niveau");
                    map.put(StringKey.gameRestart, "Réessayer");
                    map.put(StringKey.gotoMain, "Menu");
                    map.put(StringKey.gameOver, "Jeu terminé");
                    map.put(StringKey.gameFinished, "Vous avez terminé le jeu");
                    map.put(StringKey.yes, "Oui");
                    map.put(StringKey.no, "Non");
                    map.put(StringKey.resetLevels, "Réinitialiser la progression");
                    map.put(StringKey.areYouSure, "Êtes-vous sûr ?");
                    map.put(StringKey.resetLevelsText, "Voulez-vous réinitialiser la progression ?");
                    map.put(StringKey.rate, "Rédiger un avis");
                    map.put(StringKey.website, "Notre site Web");
                    map.put(StringKey.moreApps, "Plus de jeux");
                    map.put(StringKey.share, "Partager");
                    // Same ordering rule as in the baseline: shareTitle picks up the French share
                    // value "Partager" only because this put comes after it.
                    map.put(StringKey.shareTitle, map.get(StringKey.share));
                    map.put(StringKey.SHARE, "Partager");
                    map.put(StringKey.facebook, "Facebook");
                    map.put(StringKey.settings, "Paramètres");
                    map.put(StringKey.changeLanguage, "Langue");
                    map.put(StringKey.soundEffects, "Son");
                    map.put(StringKey.backgroundMusic, "Musique de Fond");
                    map.put(StringKey.showHint, "Montrer l'indice");
                    map.put(StringKey.options, "Options");
                    map.put(StringKey.shareText, "Voudriez-vous partager notre application ?");
                    map.put(StringKey.rateText, "Voudriez-vous voter notre application ?");
                    map.put(StringKey.pressTwiceBackButton, "Appuyer à nouveau pour quitter !");
                    map.put(StringKey.pressLongToClick, "Appuyer longuement");
                    map.put(StringKey.appname_connectdots, "Relier les Points");
                    map.put(StringKey.appname_matchgame, "Jeu de Correspondance");
                    map.put(StringKey.appname_shapes, "Ombre Puzzle");
                    map.put(StringKey.appname_animal_sounds, "Sons d'animaux");
                    map.put(StringKey.appname_coloring,"Livre de Coloriage");
                    map.put(StringKey.appname_kidsPuzzle, "Jeu de Puzzle");
                    map.put(StringKey.appname_kidsmemory, "Jeu de Mémoire");
                    map.put(StringKey.appname_shapes_puzzle, "Formes Puzzle");
                    map.put(StringKey.testCompleted, "VOUS AVEZ FINI LE TEST");
                    map.put(StringKey.correct, "Réponses correctes: ");
                    map.put(StringKey.wrong, "Mauvaises réponses: ");
                    map.put(StringKey.pass, "Sans réponse: ");
                    map.put(StringKey.testScore, "POINTS");
                    map.put(StringKey.totalScore, "TOTAL SCORE");
                    map.put(StringKey.testNew, "NOUVEAU TEST");
                    map.put(StringKey.gotoMenu, "MENU");
                    map.put(StringKey.gotoCategories, "CATÉGORIES");
                    map.put(StringKey.close, "Annuler");
                    map.put(StringKey.video,"Watch on YouTube");
                    // Ends the French block so the Spanish writes below do not run for French.
                    break;
                case 3: // Spanish

                    // Some keys in this block, such as yourScores and continueGame, are written
                    // with the same English wording the baseline holds, so Spanish shows those
                    // texts in English.
                    map.put(StringKey.ADDITION,"Adición (+)");
                    map.put(StringKey.MULTIPLICATION,"Multiplicación (x)");
                    map.put(StringKey.SUBTRACTION,"Resta (-)");
                    map.put(StringKey.DIVISION,"Division (÷)");
                    map.put(StringKey.MIX,"Mix (+, -, x, ÷)");
                    map.put(StringKey.EXPONENTIATION,"Potenciación (x<sup>y</sup>)");
                    map.put(StringKey.SQUARE_ROOT,"Raíz Cuadrada (√x)");
                    map.put(StringKey.CATEGORIES,"Categorías");
                    map.put(StringKey.OPTIONS,"Información");
                    map.put(StringKey.SETTINGS,"Configuración");
                    map.put(StringKey.SCORE_TABLE,"Estadísticas");
                    map.put(StringKey.yourScores,"YOUR SCORES");
                    map.put(StringKey.canDragGraph,"YOU CAN DRAG THE STATISTICS.");
                    map.put(StringKey.noGraphData,"THERE IS NO DATA");
                    map.put(StringKey.statistics, "Estadísticas");
                    map.put(StringKey.timer, "Tiempo");
                    map.put(StringKey.point, "Puntuación");
                    map.put(StringKey.continueGame, "DO YOU WANT TO CONTINUE FROM THE LAST QUESTION?");
                    map.put(StringKey.continueYes, "CONTINUE");
                    map.put(StringKey.restart, "RESET THE QUIZ");
                    map.put(StringKey.categoryTotal, "SCORE");
                    map.put(StringKey.correctAnswer, "CORRECT ANSWERS");
                    map.put(StringKey.wrongAnswer, "WRONG ANSWERS");
                    map.put(StringKey.passAnswer, "UNANSWERED");
                    map.put(StringKey.categoryFinished, "¡Felicidades!");
                    map.put(StringKey.categoryFinishedAdditional, "YOU HAVE COMPLETED THIS QUIZ");
                    map.put(StringKey.categoryGotoMain, "MENU");
                    map.put(StringKey.categoryRestart, "NEW\u00a0QUIZ");
                    map.put(StringKey.levelFinished, "¡Felicidades!");
                    map.put(StringKey.levelFinishedAdditional, "Nivel completado");
                    map.put(StringKey.gotoLevels, "Nivel");
                    map.put(StringKey.continueLevel, "Continuar");
                    map.put(StringKey.questionWrongAnswer, "Respuesta incorrecta");
                    map.put(StringKey.questionTimeupAnswer, "El tiempo ha terminado");
                    map.put(StringKey.startGame, "Jugar");
                    map.put(StringKey.levels, "Nivel");
                    map.put(StringKey.level, "Nivel");
                    map.put(StringKey.gameRestart, "Volver a intentar");
                    map.put(StringKey.gotoMain, "Menú");
                    map.put(StringKey.gameOver, "Juego terminado");
                    map.put(StringKey.gameFinished, "Juego completado");
                    map.put(StringKey.yes, "Sí");
                    map.put(StringKey.no, "No");
                    map.put(StringKey.resetLevels, "Restablecer el progreso");
                    map.put(StringKey.areYouSure, "¿Estás seguro?");
                    map.put(StringKey.resetLevelsText, "¿Quieres restablecer el progreso?");
                    map.put(StringKey.rate, "Escribe una reseña");
                    map.put(StringKey.website, "Sitio Web");
                    map.put(StringKey.moreApps, "Más juegos");
                    map.put(StringKey.share, "Compartir");
                    // Copies the Spanish share value, so shareTitle becomes "Compartir" for this
                    // language.
                    map.put(StringKey.shareTitle, map.get(StringKey.share));
                    map.put(StringKey.SHARE, "Compartir");
                    map.put(StringKey.facebook, "Facebook");
                    map.put(StringKey.settings, "Configuración");
                    map.put(StringKey.changeLanguage, "Idioma");
                    map.put(StringKey.soundEffects, "Sonido");
                    map.put(StringKey.backgroundMusic, "Música");
                    map.put(StringKey.showHint, "Mostrar indicio");
                    map.put(StringKey.options, "Opciones");
                    map.put(StringKey.shareText, "Would you like to recommend this game to your friends?");
                    map.put(StringKey.rateText, "Would you like to rate our app?");
                    map.put(StringKey.pressTwiceBackButton, "Pulse de nuevo para salir");
                    map.put(StringKey.pressLongToClick, "Please hold the button for 3 seconds");
                    map.put(StringKey.appname_connectdots, "Unir los Puntos");
                    map.put(StringKey.appname_matchgame, "Juego de Correspondencias");
                    map.put(StringKey.appname_shapes, "Sombra Puzzle");
                    map.put(StringKey.appname_animal_sounds, "Sonidos de Animales");
                    map.put(StringKey.appname_coloring,"Libro para Colorear");
                    map.put(StringKey.appname_kidsPuzzle, "Rompecabezas");
                    map.put(StringKey.appname_kidsmemory, "Juego de Memoria");
                    map.put(StringKey.appname_shapes_puzzle, "Formas Puzzle");
                    map.put(StringKey.testCompleted, "HAS COMPLETADO EL TEST");
                    map.put(StringKey.correct, "Respuestas correctas: ");
                    map.put(StringKey.wrong, "Respuestas incorrectas: ");
                    map.put(StringKey.pass, "Sin respuesta: ");
                    map.put(StringKey.testScore, "PUNTUACIÓN");
                    map.put(StringKey.totalScore, "TOTAL SCORE");
                    map.put(StringKey.testNew, "NUEVO TEST");
                    map.put(StringKey.gotoMenu, "MENÚ");
                    map.put(StringKey.gotoCategories, "CATEGORÍAS");
                    map.put(StringKey.close, "Cerrar");
                    map.put(StringKey.video,"Watch on YouTube");
                    break;
                case 4:
                    // Cases 4 to 9 call a loader method on StringKey instead of writing inline.
                    // Each loader runs after the table has been cleared and filled with the
                    // English baseline, so it starts from the same state the inline cases do.
                    StringKey.loadGermanTexts();
                    break;
                case 5:
                    StringKey.loadItalianTexts();
                    break;
                case 6:
                    StringKey.loadRussianTexts();
                    break;
                case 7:
                    StringKey.loadCzechTexts();
                    break;
                case 8:
                    StringKey.loadPolishTexts();
                    break;
                case 9:
                    StringKey.loadPortugueseTexts();
                    break;
        }
        // Set only after the switch completes. If a loader or the ordinal call throws, the flag
        // keeps its previous value, and a false flag makes the next getText reload English.
        loaded = true;
    }

    /**
     * Accepts any Enum constant, because the table is keyed by Enum rather than by StringKey
     * alone; a lookup matches only the exact constant that was stored.
     */
    public static String getText(final Enum text) {
        // The first lookup made before any language has been chosen loads English, so callers that
        // never call loadLanguage still get readable text. Once a language is loaded, this branch
        // is skipped and that language stays in place.
        if (!loaded) {
            loadLanguage(Language.ENGLISH);
            loaded = true;
        }
        // For example, after loadLanguage with a Language of ordinal 1, getText(StringKey.yes)
        // returns "Evet"; with ordinal 0 it returns "Yes".
        final String s = StringKey.TEXTS.get(text);
        // HashMap.get returns null both for a key that has no entry and for a key mapped to a null
        // value, so this one check sends both cases to the placeholder.
        if (s != null) {
            return s;
        }
        // Builds the placeholder from the constant's toString, which for an enum is its name
        // unless that enum overrides it. A constant named FOO with no entry therefore yields "*?*
        // FOO". A null argument yields "*?* null" unless a null key has been stored.
        return "*?* " + text;
    }
}
