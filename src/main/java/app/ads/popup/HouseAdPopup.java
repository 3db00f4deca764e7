package app.ads.popup;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.os.AsyncTask;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import text.StringUtil;

import events.AdEvent;
import events.AdListener;
import events.AdRegistry;

import houseads.R;

import prefs.AdPrefs;

import com.squareup.picasso.Picasso;

/**
 * The type House ad popup.
 */
public class HouseAdPopup implements AdListener {

  public static final int LOG_LEVEL;

  static {
    LOG_LEVEL = 0;
  }

  /**
   * The Activity.
   */
  public final AppCompatActivity activity;
  /**
   * The App context.
   */
  public final Context appContext;
  /**
   * The Shown count.
   */
  public final int shownCount;
  /**
   * The Parent.
   */
  public final ViewGroup parent;
  /**
   * The Max shows.
   */
  public int maxShows;
  /**
   * The Package name.
   */
  public String packageName;
  /**
   * The Landscape.
   */
  public boolean landscape;
  /**
   * The Should show.
   */
  public boolean shouldShow = true;
  /**
   * The Language.
   */
  public int language = 1;
  /**
   * The Ad layout.
   */
  public ViewGroup adLayout;
  /**
   * The Image click listener.
   */
  public View.OnClickListener imageClickListener;
  /**
   * The Close click listener.
   */
  public View.OnClickListener closeClickListener;
  /**
   * The Animate.
   */
  public boolean animate;
  /**
   * The Animation res.
   */
  public int animationRes;
  /**
   * The Auto close.
   */
  public boolean autoClose;
  /**
   * The Close task.
   */
  public CloseTimerTask closeTask;

  /**
   * Instantiates a new House ad popup.
   *
   * @param activity    the activity
   * @param packageName the package name
   * @param maxShows    the max shows
   * @param language    the language
   * @param parent      the parent
   */
  public HouseAdPopup(AppCompatActivity activity, String packageName, int maxShows, int language,
      ViewGroup parent) {
    this.activity = activity;
    appContext = activity.getApplicationContext();
    this.language = language;
    this.parent = parent;
    this.packageName = packageName;
    this.maxShows = maxShows;
    // Without a parent there is nowhere to inflate into, so the popup is ruled out from the start.
    if (parent == null) {
      shouldShow = false;
    }
    // Read once; canShow compares this snapshot, so shows counted later do not affect this
    // instance.
    shownCount = getShownCount(appContext, packageName);
    // Registered so any AdEvent can stop the auto-close timer; skipped when the registry has no
    // listener list.
    if (AdRegistry.listeners != null) {
      AdRegistry.listeners.add(this);
    }
  }

  /**
   * Is below limit boolean.
   *
   * @param appContext  the app context
   * @param packageName the package name
   * @param limit       the limit
   * @return the boolean
   */
  public static boolean isBelowLimit(Context appContext, String packageName, int limit) {
    // Strict comparison: with limit 3, a package shown 3 times is no longer below the limit.
    return getShownCount(appContext, packageName) < limit;
  }

  /**
   * Build asset path string.
   *
   * @param appContext  the app context
   * @param language    the language
   * @param packageName the package name
   * @return the string
   */
  public static String buildAssetPath(Context appContext, int language, String packageName) {
    String lc;
    // Codes outside 2 to 10, including the default 1, fall back to English.
    switch (language) {
      case 7:
        lc = "ru";
        break;
      case 3:
        lc = "fr";
        break;
      case 5:
        lc = "de";
        break;
      case 6:
        lc = "it";
        break;
      case 8:
        lc = "cs";
        break;
      case 9:
        lc = "pl";
        break;
      case 2:
        lc = "tr";
        break;
      case 4:
        lc = "es";
        break;
      case 10:
        lc = "pt";
        break;
      default:
        lc = "en";
        break;
    }
    // For example packageName "com.example.app" with language 3 gives
    // "HOUSE_ADS/com.example.app.fr.png".
    String path = String.format("%s%s.%s.png", "HOUSE_ADS/", packageName, lc);
    // A missing translation retries the English image; null is returned when that is absent too.
    if (!assetExists(appContext, path)) {
      path = String.format("%s%s.%s.png", "HOUSE_ADS/", packageName, "en");
    }
    if (assetExists(appContext, path)) {
      return StringUtil.join("file:///android_asset/", path);
    } else return null;
  }

  /**
   * Asset exists boolean.
   *
   * @param appContext the app context
   * @param path       the path
   * @return the boolean
   */
  static boolean assetExists(Context appContext, String path) {
    AssetFileDescriptor assetFileDescriptor;
    try {
      // openFd throws for missing assets and also for compressed ones, so a compressed asset reads
      // as absent.
      assetFileDescriptor = appContext.getAssets().openFd(path);
    } catch (IOException e) {
      return false;
    }
    if (assetFileDescriptor == null) {
      return false;
    }
    try {
      assetFileDescriptor.close();
    } catch (IOException e) {
      // the asset exists even if closing fails
    }
    return true;
  }

  /**
   * Gets shown count.
   *
   * @param appContext  the app context
   * @param packageName the package name
   * @return the shown count
   */
  public static int getShownCount(Context appContext, String packageName) {
    return AdPrefs.getInt(appContext, packageName, 0);
  }

  /**
   * Increment shown count.
   *
   * @param appContext  the app context
   * @param packageName the package name
   */
  public static void incrementShownCount(Context appContext, String packageName) {
    String key = StringUtil.join(packageName, "");
    AdPrefs.put(appContext, key, 3, getShownCount(appContext, key) + 1);
  }

  /**
   * Preload images.
   *
   * @param appContext the app context
   * @param language   the language
   * @param packages   the packages
   */
  public static void preloadImages(Context appContext, int language, String... packages) {
    for (String pkg : packages) {
      String path = buildAssetPath(appContext, language, pkg);
      // Fetches into Picasso's cache; a null path (no image) fetches nothing.
      Picasso.with(appContext).load(path).fetch();
    }
  }

  @Override
  public void onEvent(AdEvent event) {
    if (autoClose) {
      // Only a started timer is cancelled. The flag is set first because cancel(true) interrupts
      // the sleep, which is swallowed, and the task then checks cancelled before closing.
      if (closeTask != null) {
        closeTask.cancelled = true;
        closeTask.cancel(true);
        // Cleared so a later show() does not start another timer.
        autoClose = false;
      }
    }
  }

  /**
   * Can show boolean.
   *
   * @return the boolean
   */
  public boolean canShow() {
    // This method only clears shouldShow; once a check fails, later calls stay false.
    if (shownCount >= maxShows) {
      shouldShow = false;
    }
    PackageManager packageManager = appContext.getPackageManager();
    boolean installed = true;
    try {
      packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
    } catch (PackageManager.NameNotFoundException e) {
      installed = false;
    }
    if (installed) {
      // Already installed: use up the remaining shows
      AdPrefs.put(appContext, packageName, 3, maxShows);
      shouldShow = false;
    }
    // An ad with no image in the chosen language or English is not shown.
    if (buildAssetPath(appContext, language, packageName) == null) shouldShow = false;
    return shouldShow;
  }

  /**
   * Gets ad image view.
   *
   * @return the ad image view
   */
  public final ImageView getAdImageView() {
    // Null until inflatePopup has found the popup layout.
    if (adLayout == null) return null;
    return (ImageView) adLayout.findViewById(R.id.AdImage);
  }

  /**
   * Gets close view.
   *
   * @return the close view
   */
  public final ImageView getCloseView() {
    if (adLayout == null) return null;
    return (ImageView) adLayout.findViewById(R.id.AdClose);
  }

  /**
   * Inflate popup.
   */
  public void inflatePopup() {
    LayoutInflater inflater = activity.getLayoutInflater();
    // Inflating with a root attaches the layout to parent and returns parent, so the popup is
    // looked up inside it.
    View v = inflater.inflate(R.layout.activity_ad_popup, parent);
    if (v == null) {
      shouldShow = false;
      return;
    }
    adLayout = (ViewGroup) v.findViewById(R.id.AdPopupLayout);
    if (adLayout != null) {
      // Kept hidden until show() makes it visible.
      adLayout.setVisibility(View.GONE);
      ImageView closeView = getCloseView();
      if (closeView != null) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
        // Sizes scale with the display: on a 1080x1920 portrait screen, width is 1080*100/960 =
        // 112 and height 1920*100/600 = 320, truncated.
        int width = landscape ? 600 : 960, height = landscape ? 960 : 600;
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x * 100 / width;
        height = size.y * 100 / height;
        lp.width = width;
        lp.height = height;
        // With those numbers the left margin is 968 and the bottom margin 1600, the space left
        // over after the button.
        lp.setMargins(size.x - lp.width, 0, 0, size.y - lp.height);
      }
      ImageView adImageView = getAdImageView();
      if (adImageView != null) {
        String path = buildAssetPath(appContext, language, packageName);
        if (path != null) {
          Picasso.with(appContext).load(path).error(R.drawable.ic_picasso_error_placeholder)
              .into(adImageView);
        } else {
          // No image to load means nothing to show.
          shouldShow = false;
        }
      }
    }
  }

  /**
   * Show boolean.
   *
   * @return the boolean
   */
  public boolean show() {
    if (shouldShow) {
      // Default listeners are attached only when the matching field is null; else the field's.
      if (imageClickListener == null) {
        ImageView imageView = getAdImageView();
        if (imageView != null) {
          imageView.setOnClickListener(new AdClickListener(this));
        }
      } else if (getAdImageView() != null) {
        getAdImageView().setOnClickListener(imageClickListener);
      }
      if (closeClickListener == null) {
        ImageView closeView = getCloseView();
        if (closeView != null) {
          closeView.setOnClickListener(new CloseClickListener(this));
        }
      } else if (getCloseView() != null) {
        getCloseView().setOnClickListener(closeClickListener);
      }
      // adLayout must be non-null here, so inflatePopup has to run first.
      adLayout.setVisibility(View.VISIBLE);
      if (animate) {
        Animation animation = AnimationUtils.loadAnimation(appContext, animationRes);
        adLayout.startAnimation(animation);
      }
      if (autoClose) {
        // A fresh task each time, since an AsyncTask instance can execute only once.
        closeTask = new CloseTimerTask();
        closeTask.execute((Void) null);
      }
      return true;
    }
    return false;
  }

  /**
   * The type Close timer task.
   */
  public class CloseTimerTask extends AsyncTask<Void, Integer, Void> {
    /**
     * The Cancelled.
     */
    public boolean cancelled;
    /**
     * The popup this task belongs to.
     */
    final HouseAdPopup outer = HouseAdPopup.this;

    @Override
    protected Void doInBackground(Void... params) {
      try {
        // Closes after 8 seconds unless cancelled; an interrupt from cancel(true) ends the sleep
        // early.
        Thread.sleep(8000);
      } catch (InterruptedException e) {
      }
      if (cancelled) {
        return null;
      }
      // The click touches views, so it has to run on the UI thread.
      this.outer.activity.runOnUiThread(new AutoCloseRunnable(this));
      return null;
    }
  }
}
