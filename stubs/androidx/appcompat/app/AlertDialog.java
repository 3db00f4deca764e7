package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for androidx.appcompat's AlertDialog, written from its callers: a Builder whose
 * parameters P make a platform android.app.AlertDialog.
 */
public class AlertDialog {
    public final AlertController mAlert = new AlertController();
    public final android.app.AlertDialog dialog;

    AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
        mAlert.mListView = dialog.getListView();
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        /**
         * Unlike appcompat's, this create builds a platform dialog and copies only items, negative
         * button and dismiss listener from P.
         */
        public AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(P.mContext);
            if (P.mIsSingleChoice) {
                builder.setSingleChoiceItems(P.mItems, P.mCheckedItem, P.mOnClickListener);
            } else {
                builder.setItems(P.mItems, P.mOnClickListener);
            }
            if (P.mNegativeButtonText != null) {
                builder.setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            builder.setOnDismissListener(P.mOnDismissListener);
            return new AlertDialog(builder.create());
        }
    }
}
