/*
 * Adjusts a CommonTipDialog's layout after its message text has been measured, narrowing short
 * messages and centring single-line ones.
 */
package com.welbelix.fusionsdk.util;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

final class DialogLayoutTask implements Runnable {
    final CommonTipDialog dialog;

    DialogLayoutTask(CommonTipDialog commonTipDialog) {
        this.dialog = commonTipDialog;
    }

    @Override
    public final void run() {
        // TextView.getLineCount returns 0 until the view has been laid out, so this must run after
        // layout; a zero count still takes the short-message branch.
        int lineCount = this.dialog.messageView.getLineCount();
        int width = Dimens.dip.toPx(320.0F);
        if (this.dialog.messageView.getText().toString().length() <= 10) {
            width = Dimens.dip.toPx(200.0F);
        }
        if (lineCount <= 4) {
            RelativeLayout.LayoutParams contentLayoutParams = CommonTipDialog.createContentLayoutParams(width);
            dialog.contentLayout.setLayoutParams(contentLayoutParams);
            LinearLayout.LayoutParams messageLayoutParams = CommonTipDialog.createMessageLayoutParams();
            // Weight 0 stops the message container from stretching to fill the content area for
            // short text.
            messageLayoutParams.weight = 0f;
            this.dialog.messageContainer.setLayoutParams(messageLayoutParams);
            if (lineCount == 1) {
                this.dialog.messageView.setGravity(Gravity.CENTER);
            }
        }
    }
}
