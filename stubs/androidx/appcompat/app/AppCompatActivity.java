package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for androidx.appcompat's AppCompatActivity (not served here), written from its callers:
 * the platform Activity is all they use.
 */
public class AppCompatActivity extends Activity {
}
