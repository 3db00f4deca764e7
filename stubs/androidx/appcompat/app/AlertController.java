package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

/**
 * Stand-in for androidx.appcompat's AlertController, written from its callers: the list view of a
 * shown dialog and the parameters a dialog is built from.
 */
public class AlertController {
    public ListView mListView;

    /**
     * Unlike appcompat's, these params lack title, message, icon, view and most other fields.
     */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence[] mItems;
        public DialogInterface.OnClickListener mOnClickListener;
        public int mCheckedItem = -1;
        public boolean mIsSingleChoice;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public DialogInterface.OnDismissListener mOnDismissListener;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
