/*
 * Wraps AlertDialog.Builder behind a smaller builder. Each setter forwards to the wrapped builder
 * and returns this for chaining, and create hands back the built dialog without showing it.
 */
package com.quaravel.shoppingguide.ui.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * 提示对话框
 */
public class CustomDialog {

    public static class Builder {
        /**
         * Owns the real builder; every setting made here is only stored until create.
         */
        private final AlertDialog.Builder builder;

        public Builder(Activity activity) {
            builder = new AlertDialog.Builder(activity);
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Dialog create() {
            return builder.create();
        }
    }
}
