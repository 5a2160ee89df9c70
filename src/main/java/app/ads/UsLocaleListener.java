/*
 * Click handler for the US choice in the settings locale dialog. It works like
 * DefaultLocaleListener but shows locale_us and stores 2.
 */
package app.ads;

import android.app.AlertDialog;
import android.view.View;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.SettingActivity;

public class UsLocaleListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final AlertDialog dialog;

    /**
     * Neither argument may be null, because onClick uses both without checks.
     */
    public UsLocaleListener(SettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Shows the locale_us label, stores 2 as the text-to-speech setting, then closes the dialog
     * this choice came from.
     */
    @Override
    public void onClick(View view) {
        activity.selectedLocaleText.setText(R.string.locale_us);
        activity.settings.setTextToSpeech(2);
        dialog.dismiss();
    }
}
