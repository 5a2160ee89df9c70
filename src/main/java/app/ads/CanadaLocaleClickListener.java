package app.ads;

import android.app.AlertDialog;
import android.view.View;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.SettingActivity;

/**
 * Click listener that selects the Canadian locale and closes the dialog.
 */
public class CanadaLocaleClickListener implements View.OnClickListener {

    /**
     * Used instance of {@link SettingActivity}.
     */
    public final SettingActivity activity;

    /**
     * Used instance of {@link AlertDialog}.
     */
    public final AlertDialog dialog;

    /**
     * Initializes the listener with the given activity and dialog.
     *
     * @param activity - instance of {@link SettingActivity}.
     * @param dialog - instance of {@link AlertDialog}.
     */
    public CanadaLocaleClickListener(SettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.selectedLocaleText.setText(R.string.locale_canada);
        // 6 is this locale's number; the others use 4, 5, 7 and 8, so each choice stays
        // distinguishable.
        activity.settings.setTextToSpeech(6);
        // Dismissed last, after the label and the stored choice are updated.
        dialog.dismiss();
    }
}
