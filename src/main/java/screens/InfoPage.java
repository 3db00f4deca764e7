/*
 * Keeps only the hosting activity, which listeners such as HomeClickListener reach through
 * page.activity.
 */
package screens;

import app.menu.BaseMenuActivity;

/**
 * The INFO page of an app, shown in activity; its buttons get the package and developer page.
 */
public class InfoPage {
    public final BaseMenuActivity activity;

    public InfoPage(BaseMenuActivity activity, String packageName, String developerUrl, String developerName) {
        this.activity = activity;
    }
}
