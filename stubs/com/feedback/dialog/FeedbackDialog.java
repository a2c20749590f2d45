// Replacement for a feedback-dialog library that no registry here serves: a dialog that asks for
// feedback and sends it as an email to the address given to setEmail.
package com.feedback.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

public class FeedbackDialog {
    private String email;
    private AlertDialog dialog;

    /** The dialog has one form, so the mode changes nothing. */
    public void setMode(int mode) {
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public FeedbackDialog build(final Activity activity) {
        final EditText feedbackText = new EditText(activity);
        feedbackText.setHint("Your feedback");
        dialog = new AlertDialog.Builder(activity)
                .setTitle("Feedback")
                .setMessage("Tell us what you think of this app.")
                .setView(feedbackText)
                .setPositiveButton("Send", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                        emailIntent.putExtra(Intent.EXTRA_TEXT, feedbackText.getText().toString());
                        activity.startActivity(emailIntent);
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
        return this;
    }

    public void show(Activity activity) {
        dialog.show();
    }
}
