package app.ads;

import android.app.AlertDialog;
import android.view.View;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.SettingActivity;

/**
 * Click listener that selects the German locale and closes the dialog.
 */
public class GermanLocaleClickListener implements View.OnClickListener {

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
    public GermanLocaleClickListener(SettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.selectedLocaleText.setText(R.string.locale_ger);
        // Each locale listener passes its own fixed number: 4 here, 5 Chinese, 6 Canada, 7 Italy,
        // 8 Japan. Keep them distinct when adding a locale.
        activity.settings.setTextToSpeech(4);
        // Dismissed last, after the label and the stored choice are updated.
        dialog.dismiss();
    }
}
