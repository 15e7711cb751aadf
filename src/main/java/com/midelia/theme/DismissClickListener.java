package com.midelia.theme;

import android.view.View;

/**
 * Dismisses the dialog held in AdDialog.current when clicked.
 */
final class DismissClickListener implements View.OnClickListener {
    final AdDialog dialog;

    DismissClickListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Uses the static current dialog, not the dialog field.
        AdDialog.current.dismiss();
    }
}
