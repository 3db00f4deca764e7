/*
 * A dismissal listener for re-shown forms that does no work; its static reads at most trigger
 * ClassNameResolver's initialization on first use.
 */
package app.consent;

import java.util.concurrent.atomic.AtomicBoolean;

import consentapi.ConsentDialog;
import consentapi.ConsentError;

public final class NoOpFormListener implements ConsentDialog.DismissListener {

	/**
	 * One stateless instance serves each show call made by ShowFormTask.
	 */
	public static final NoOpFormListener INSTANCE = new NoOpFormListener();

    @Override
    public final void onFormDismissed(final ConsentError formError) {
        // Dismissal needs no further handling.
        AtomicBoolean isFirstCheck = ConsentAdController.isFirstCheck;
        ClassNameResolver resolver = ClassNameResolver.INSTANCE;
    }
}
