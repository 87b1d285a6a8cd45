/*
 * Builds a modal tip dialog entirely in code: a white, padded vertical box holds a centred title,
 * the message inside its own container, and an OK button that dismisses the dialog. The box sits
 * at a fixed 480dp width, centred in a RelativeLayout root. Showing the dialog posts a
 * DialogLayoutTask, given this dialog, to the message view's queue.
 */
package com.welbelix.fusionsdk.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * FusionSDK's tip dialog, built in code: a title, the message and one button that closes it. Once
 * shown, DialogLayoutTask fits the box to the measured message.
 */
public class CommonTipDialog extends Dialog {
    /**
     * These three are package-visible, unlike the title view and the button, so other classes in
     * this package can reach them after construction.
     */
    final TextView messageView;
    final LinearLayout contentLayout;
    final LinearLayout messageContainer;

    public CommonTipDialog(Context context, String title, String message) {
        super(context);
        // Android requires window features to be requested before setContentView. This one drops
        // the platform title bar, so only the built-in title view shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The padding is 12dp on all four sides; at density 2.0 that is Math.round(12 × 2.0) = 24
        // px.
        int padding = Dimens.dip.toPx(12.0F);

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(Color.WHITE);
        contentLayout.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        contentLayout.addView(titleView);

        messageContainer = new LinearLayout(context);
        messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.DKGRAY);
        messageContainer.addView(messageView);
        // Weight 1 lets the message container take any height the box has beyond what its children
        // need.
        contentLayout.addView(messageContainer, createMessageLayoutParams());

        Button button = new Button(context);
        button.setText("OK");
        button.setOnClickListener(v -> dismiss());
        contentLayout.addView(button);

        RelativeLayout root = new RelativeLayout(context);
        // The box is 480dp wide, which is 960 px at density 2.0, and its height follows its
        // content.
        root.addView(contentLayout, createContentLayoutParams(Dimens.dip.toPx(480.0F)));
        setContentView(root);
    }

    @Override
    public void show() {
        super.show();
        // The task runs later on the UI thread, after show() has returned, so it sees a dialog
        // that is already in its window.
        messageView.post(new DialogLayoutTask(this));
    }

    static RelativeLayout.LayoutParams createContentLayoutParams(int width) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        return params;
    }

    static LinearLayout.LayoutParams createMessageLayoutParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
    }
}
