/*
 * Keeps the consent form cycling. Each dismissal posts a new ShowFormRunnable to the UI thread,
 * which reloads the form. The loop ends when FormLoadSuccessHandler finds the status no longer
 * REQUIRED and starts ads, or when loading fails.
 */
package app.consent;

import app.menu.BaseMenuActivity;
import consentapi.ConsentDialog;
import consentapi.ConsentError;

public final class ReopenFormListener implements ConsentDialog.DismissListener {

    public final ConsentAdController appState;

    public ReopenFormListener(ConsentAdController consentAdController) {
        this.appState = consentAdController;
    }

    @Override
    public final void onFormDismissed(final ConsentError formError) {
        ClassNameResolver resolver = ClassNameResolver.INSTANCE;
        BaseMenuActivity activity = ((BaseMenuActivity.AppState) appState).outer;
        activity.runOnUiThread(new ShowFormRunnable(activity, appState));
    }

}
