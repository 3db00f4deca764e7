/*
 * Re-shows the last loaded consent form in the controller's activity, with a listener that ignores
 * dismissal; if no form has loaded yet, the task does nothing.
 */
package app.consent;

import app.menu.BaseMenuActivity;
import consentapi.ConsentDialog;

public final class ShowFormTask implements Runnable {

    public final ConsentAdController outer;

    public ShowFormTask(ConsentAdController appState) {
        this.outer = appState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConsentDialog formInstance = ConsentAdController.formInstance;
        if (formInstance != null) {
            // The cast fails unless outer is a BaseMenuActivity.AppState.
            formInstance.show(((BaseMenuActivity.AppState) outer).outer, NoOpFormListener.INSTANCE);
        }
    }
}
