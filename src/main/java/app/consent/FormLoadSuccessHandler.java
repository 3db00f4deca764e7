package app.consent;

import androidx.appcompat.app.AppCompatActivity;

import consentapi.ConsentDialog;
import consentapi.ConsentInfo;
import consentapi.FormLoadSuccessListener;

/**
 * Handles on a consent form load success.
 */
public final class FormLoadSuccessHandler implements FormLoadSuccessListener {
  /**
  * Main object.
  */
  public final ConsentAdController outer;

  /**
  * Activity the form is shown in.
  */
  public final AppCompatActivity activity;

  public FormLoadSuccessHandler(ConsentAdController appState, AppCompatActivity activity) {
      this.outer = appState;
      this.activity = activity;
  }

  @Override
  public final void onConsentFormLoadSuccess(ConsentDialog formInstance) {
          // Stored statically before the status check, so ShowFormTask can show this form again
          // later.
          ConsentAdController.formInstance = formInstance;
          ConsentInfo consentInformation = outer.getConsentInformation(activity);
          // Reading INSTANCE runs ClassNameResolver's static block on first use; the value read is
          // null.
          ClassNameResolver resolver = ClassNameResolver.INSTANCE;
          // A REQUIRED status shows the form, and its ReopenFormListener reloads it on dismissal;
          // any other status starts ads.
          if (consentInformation.getConsentStatus() == ConsentInfo.REQUIRED) {
              formInstance.show(activity, new ReopenFormListener(outer));
          } else {
              outer.loadAndShowAd();
          }
	}

}
