/*
 * Runs a spoken-sentence practice screen: it loads one category record from the database by the
 * "id" extra, decrypts its content and splits it on "=" into sentences that are shown one at a
 * time with next and previous navigation. The speaker button reads the current sentence aloud with
 * a text-to-speech voice chosen in settings. Holding the speak button records the user, and the
 * recognition result is compared word by word with the current sentence to fill the wrong-word and
 * missing-word views. The fields sentence, recognizedText, matchedWords and missingWords are
 * shared between navigation, the recognizer callback and the comparison, and are reset on each new
 * attempt or sentence. The screen also requests microphone permission and, while the stored
 * counter is below 5, requests a native ad.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import c.b.b.a.a.a0.a.a3;
import c.b.b.a.a.a0.a.h2;
import c.b.b.a.a.a0.a.i2;
import c.b.b.a.a.a0.a.k0;
import c.b.b.a.a.a0.a.l;
import c.b.b.a.a.a0.a.r;
import c.b.b.a.a.a0.a.r3;
import c.b.b.a.a.a0.a.t;
import c.b.b.a.a.a0.a.u;
import c.b.b.a.a.a0.a.z2;
import c.b.b.a.a.a0.a.z3;
import c.b.b.a.g.a.iw;
import c.b.b.a.g.a.lf0;
import c.b.b.a.g.a.qu;
import c.b.b.a.g.a.w80;
import c.b.b.a.g.a.wf0;
import c.b.b.a.g.a.y50;
import c.b.b.a.g.a.yu;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import app.ads.EverydayPracticeAdListener;
import app.ads.EverydayPracticeNativeAdListener;
import app.database.DatabaseAccess;
import app.model.CategoryItem;
import app.model.CounterPrefs;
import app.model.SettingsPrefs;
import common.helper.AdHelpers;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Pattern;


@SuppressLint("SetTextI18n")
public class EveryDaySenPracticeActivity extends AppCompatActivity {

    /**
     * Set only in onRequestPermissionsResult; onCreate and every touch on the speak button check
     * it and request permission again while it is false.
     */
    public boolean permissionGranted = false;
    public ArrayList<String> allSentences = new ArrayList<>();
    /**
     * After onCreate this refers to the same list object as allSentences, so the two never differ.
     */
    public ArrayList<String> sentenceList = new ArrayList<>();
    /**
     * Kept between 0 and sentenceList.size() - 1 by setNextBtn and setPreviousBtn.
     */
    public int currentIndex = 0;
    public static final int DEFAULT_INDEX = 0;
    public TextView nextBtn, previousBtn, finishBtn;
    public TextView resultTv, wrongTv, sentenceTv, missingWordTv, titleTv;
    public TextToSpeech textToSpeech;
    public SpeechRecognizer speechRecognizer;
    public DatabaseAccess databaseAccess;
    public CategoryItem categoryItem;
    /**
     * Lowercased copy of the displayed sentence, read both by the speaker button and by
     * cententencCompare.
     */
    public String sentence;
    public HashSet<String> matchedWords = new HashSet<>();
    /**
     * Holds recognized words that do not occur in the sentence; cententencCompare shows them in
     * wrongTv.
     */
    public HashSet<String> missingWords = new HashSet<>();
    public ImageView speakerBtn;
    public NativeAd ad;
    public CounterPrefs counterPrefs;
    public int count;
    public SettingsPrefs settingsPrefs;
    /**
     * Lowercased text read back from resultTv after each recognition result.
     */
    public String recognizedText;
    public Chronometer chronometer;
    /**
     * Filled in onCreate from encryptedKey and used as the ad unit id for the native ad request.
     */
    public String decryptedKey = "";
    public String encryptedKey = "RRLGfVu6j5bDjCmgU1TZB5qsW3PmlPhmMv4FX6TuWjM6Ntyp1D2QwXTUQbJ2fdgr";

    /**
     * Uses request code 100, the same code onRequestPermissionsResult checks before updating
     * permissionGranted.
     */
    public final void requestRecordAudioPermission() {
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        // Reject null or empty permission names before requesting
        for (int i = 0; i < permissions.length; i++) {
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException("Permission request for permissions "
                        + Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }
        if (Build.VERSION.SDK_INT >= 23) {
            validateRequestPermissionsRequestCode(100);
            requestPermissions(permissions, 100);
        } else {
            // Below API 23 the request is handed to a runnable posted on the main looper instead
            // of the platform permission call.
            new Handler(Looper.getMainLooper()).post(new b.i.b.a_2(permissions, this, 100));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_every_day_sen_practice);

        settingsPrefs = new SettingsPrefs(this);
        if (!permissionGranted) {
            requestRecordAudioPermission();
        }
        chronometer = findViewById(R.id.chronometer);

        sentenceTv = findViewById(R.id.sentence_tv);
        wrongTv = findViewById(R.id.wrong_tv);
        titleTv = findViewById(R.id.title_tv);
        missingWordTv = findViewById(R.id.missing_word_tv);
        resultTv = findViewById(R.id.result_tv);
        nextBtn = findViewById(R.id.next_btn);
        previousBtn = findViewById(R.id.previous_btn);
        finishBtn = findViewById(R.id.finish);
        speakerBtn = findViewById(R.id.speaker_btn);
        counterPrefs = new CounterPrefs(this);
        if (settingsPrefs.isNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            speakerBtn.setImageResource(R.drawable.speakerright_white);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            speakerBtn.setImageResource(R.drawable.speakerright_black);
        }
        resultTv.setText(getResources().getString(R.string.result));
        wrongTv.setText(getResources().getString(R.string.wrong_pronounce));
        missingWordTv.setText(getResources().getString(R.string.missing_word));
        TextView titleTxtBar = findViewById(R.id.search_bar);
        ImageView backArrow = findViewById(R.id.back_arrow);
        databaseAccess = DatabaseAccess.getInstance(EveryDaySenPracticeActivity.this);
        databaseAccess.open();
        // A missing extra falls back to id 0.
        int id = getIntent().getIntExtra("id", 0);
        categoryItem = databaseAccess.getSentenceById(id);
        titleTxtBar.setText(categoryItem.title);
        // The stored content is decrypted with the same routine used for the ad key; then each "="
        // separates two sentences. For example "Hi=How are you=" splits into ["Hi", "How are you"]
        // because Pattern.split drops trailing empty strings.
        String content = ConversationSentenceAdapter.decrypt(categoryItem.content);
        String pattern = "=";
        Pattern p = Pattern.compile(pattern);
        String[] text = p.split(content);
        allSentences.addAll(Arrays.asList(text));
        sentenceList = allSentences;
        sentenceTv.setText(sentenceList.get(currentIndex));
        titleTv.setText("\"" + sentenceList.get(currentIndex) + "\" say");
        // Read back from the TextView so the spoken and compared text matches what is displayed.
        sentence = sentenceTv.getText().toString().toLowerCase();

        speakerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaking happens inside onInit because the engine cannot speak until it has
                // finished initializing. A new engine is created on each click and the one it
                // replaces is shut down.
                if (textToSpeech != null) textToSpeech.shutdown();
                textToSpeech = new TextToSpeech(EveryDaySenPracticeActivity.this.getApplicationContext(), new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status == TextToSpeech.SUCCESS) {
                            // Settings values 1 to 8 select a locale. Only 1, 2, 3 and 6 also slow
                            // the rate to 0.8; any other value keeps the engine's default locale
                            // and rate.
                            switch (settingsPrefs.getTextToSpeech()) {
                                case 1:
                                    textToSpeech.setLanguage(Locale.getDefault());
                                    textToSpeech.setSpeechRate(0.8f);
                                    break;
                                case 2:
                                    textToSpeech.setLanguage(Locale.US);
                                    textToSpeech.setSpeechRate(0.8f);
                                    break;
                                case 3:
                                    textToSpeech.setLanguage(Locale.UK);
                                    textToSpeech.setSpeechRate(0.8f);
                                    break;
                                case 4:
                                    textToSpeech.setLanguage(Locale.GERMAN);
                                    break;
                                case 5:
                                    textToSpeech.setLanguage(Locale.CHINA);
                                    break;
                                case 6:
                                    textToSpeech.setLanguage(Locale.CANADA);
                                    textToSpeech.setSpeechRate(0.8f);
                                    break;
                                case 7:
                                    textToSpeech.setLanguage(Locale.ITALY);
                                    break;
                                case 8:
                                    textToSpeech.setLanguage(Locale.JAPAN);
                                    break;
                            }
                            // QUEUE_FLUSH drops anything still queued, so repeated taps do not
                            // stack up speech.
                            textToSpeech.speak(sentence, TextToSpeech.QUEUE_FLUSH, null);
                        } else
                            Toast.makeText(EveryDaySenPracticeActivity.this, "Language is not available on your device", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(EveryDaySenPracticeActivity.this);
        final Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition language follows the device locale tag, for example "en-US", not the
        // text-to-speech setting.
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        speechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {

            }

            @Override
            public void onBeginningOfSpeech() {

            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }

            @Override
            public void onBufferReceived(byte[] buffer) {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onError(int error) {

            }

            @Override
            public void onResults(Bundle results) {
                ArrayList<String> result = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (result != null) {
                    // Only the first entry of the result list is shown; if the list is null
                    // resultTv keeps its text, which is empty after ACTION_DOWN.
                    resultTv.setText(result.get(DEFAULT_INDEX));
                }
                recognizedText = resultTv.getText().toString().toLowerCase();
                Log.e("Mainactivity", "onResults: " + result.get(DEFAULT_INDEX));


                // Runs after recognizedText is set, because the comparison reads it together with
                // sentence.
                cententencCompare();
            }

            @Override
            public void onPartialResults(Bundle partialResults) {

            }

            @Override
            public void onEvent(int eventType, Bundle params) {

            }
        });
        // ACTION_DOWN starts listening and clears the previous attempt's views and word sets.
        // ACTION_UP stops listening, after which the recognizer delivers its result to onResults.
        // Returning false leaves the event to the view's own handling.
        findViewById(R.id.speak_btn).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!permissionGranted) {
                    requestRecordAudioPermission();
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        speechRecognizer.startListening(speechRecognizerIntent);
                        resultTv.setText("");
                        resultTv.setHint("Listening...");
                        resultTv.setHintTextColor(getResources().getColor(R.color.black));
                        chronometer.setVisibility(View.VISIBLE);
                        // Setting the base to the current elapsed time makes the chronometer count
                        // from zero for each attempt.
                        chronometer.setBase(SystemClock.elapsedRealtime());
                        chronometer.start();
                        wrongTv.setText(" ");
                        missingWordTv.setText(" ");
                        missingWords.clear();
                        matchedWords.clear();
                        break;
                    case MotionEvent.ACTION_UP:
                        speechRecognizer.stopListening();
                        resultTv.setHint(getResources().getString(R.string.result));
                        resultTv.setTextColor(getResources().getColor(R.color.black));
                        chronometer.setVisibility(View.INVISIBLE);
                        chronometer.stop();
                        break;

                }
                return false;
            }
        });
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        decryptedKey = ConversationSentenceAdapter.decrypt(encryptedKey);
        OnInitializationCompleteListener initializationListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        };
        // The completion listener is empty, so nothing waits for initialization before the ad
        // request below.
        MobileAds.initialize(this, initializationListener);
        count = counterPrefs.getCount();
        // The native ad is requested only while the stored count is under 5; for example count 4
        // requests an ad and count 5 skips the whole block.
        if (count < 5) {
            // Build the native ad loader for the decrypted ad unit and request an ad
            String adUnitId = decryptedKey;
            Preconditions.checkNotNull(this, "context cannot be null");
            r clientApi = t.f.b;
            y50 adapterCreator = AdHelpers.newAdapterCreator(clientApi);
            k0 adLoaderBuilder = new l(clientApi, this, adUnitId, adapterCreator).d(this, false);
            EverydayPracticeNativeAdListener nativeAdListener = new EverydayPracticeNativeAdListener(this);
            // Each listener attachment is guarded on its own, so a failure is logged and building
            // continues.
            try {
                adLoaderBuilder.t2(new w80(nativeAdListener));
            } catch (RemoteException ex) {
                wf0.h("Failed to add google native ad listener", ex);
            }
            EverydayPracticeAdListener adLoadListener = new EverydayPracticeAdListener(this);
            try {
                adLoaderBuilder.A1(new r3(adLoadListener));
            } catch (RemoteException ex) {
                wf0.h("Failed to set AdListener.", ex);
            }
            AdLoader adLoader;
            try {
                // If building throws, a fallback loader is wrapped instead, so adLoader is always
                // assigned before the request is made.
                adLoader = new AdLoader(this, adLoaderBuilder.a(), z3.a);
            } catch (RemoteException ex) {
                a3 fallbackLoader = AdHelpers.logLoaderFailure("Failed to build AdLoader.", ex);
                adLoader = new AdLoader(this, new z2(fallbackLoader), z3.a);
            }
            h2 requestBuilder = new h2();
            i2 adRequest = AdHelpers.addTestDeviceAndBuild(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            yu.c(adLoader.b);
            // When both flags are true the load goes through AdHelpers on an executor and onCreate
            // returns; this block is last, so nothing is skipped by the return.
            if ((Boolean) iw.c_4.e()) {
                qu loadFlag = yu.Z7;
                if ((Boolean) u.d.c.a(loadFlag)) {
                    AdHelpers.loadAdOnExecutor(adLoader, adRequest, lf0.b);
                    return;
                }
            }
            try {
                // Otherwise the request is loaded directly here, and a failure is only logged.
                adLoader.c_4.q2(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException ex) {
                wf0.e("Failed to load ad.", ex);
            }
        }
    }

    /**
     * Both texts have every non-alphanumeric character replaced by a space before splitting on
     * single spaces, so adjacent punctuation and spaces can leave empty tokens. For example "how
     * are you?" gives ["how", "are", "you"] and a recognized "how is you" gives ["how", "is",
     * "you"]; matchedWords becomes {how, you}, wrongTv shows "is " and missingWordTv shows "are ".
     */
    private void cententencCompare() {

        try {
            String replace = sentence.replaceAll("[^a-zA-Z0-9]", " ").toLowerCase();
            String resultTxtLower = recognizedText.replaceAll("[^a-zA-Z0-9]", " ").toLowerCase();
            String[] s[] = new String[2][];
            s[0] = replace.split(" ");
            s[1] = resultTxtLower.split(" ");

            // Every recognized word starts as a candidate; words also found in the sentence are
            // removed below.
            for (int i = 0; i < s[1].length; i++) {
                missingWords.add(s[1][i]);

            }

            // Collects each sentence word that appears anywhere in the recognized text, in any
            // order.
            for (int i = 0; i < s[0].length; i++) {
                for (int j = 0; j < s[1].length; j++) {
                    if (s[0][i].equals(s[1][j])) {
                        matchedWords.add(s[0][i]);

                    }
                }
            }

            for (int i = 0; i < matchedWords.size(); i++) {
                missingWords.remove(matchedWords.toArray()[i]);
            }


            // Prints the matched words to standard output only; no view changes.
            for (int i = 0; i < matchedWords.size(); i++) {

                System.out.print(matchedWords.toArray()[i] + " ");

            }


            // Each pass rebuilds the same space-separated text from the whole set, so the view
            // ends up with all leftover words in HashSet order. When the set is empty the loop
            // does not run and wrongTv keeps its earlier text.
            for (int i = 0; i < missingWords.size(); i++) {
                System.out.print(missingWords.toArray()[i] + " ");
                StringBuilder findWord = new StringBuilder();
                for (String word : missingWords) {
                    findWord.append(word).append(" ");
                }

                wrongTv.setText(findWord);

            }
            ArrayList<String> findResultMissingWordsList = new ArrayList<>();
            // Walks the sentence in order while j points at the next expected recognized word. A
            // sentence word is listed as missing when it differs from that word. On a match j
            // advances, but it stays on the last recognized word once it gets there. With "how are
            // you" against "how you", only "are" is listed.
            int i = DEFAULT_INDEX, j = DEFAULT_INDEX;
            while (i < s[0].length) {
                if (!s[0][i].trim().equals(s[1][j].trim())) {
                    findResultMissingWordsList.add(s[0][i]);
                } else {
                    if (j < s[1].length - 1) {
                        j++;
                    }
                }
                i++;
            }
            StringBuilder findWord1 = new StringBuilder();
            for (String word : findResultMissingWordsList) {
                findWord1.append(word).append(" ");
            }
            missingWordTv.setText(findWord1);
        } catch (Exception e) {
            Log.e("everydaysentecepractice", "cententencCompare: ", e);
        }
    }

    /**
     * Calls onBackPressed and then finish, ending this screen.
     */
    public void finish(View view) {
        onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        // Text-to-speech, the native ad and the recognizer are all released before the superclass
        // teardown.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        if (ad != null) {
            ad.destroy();
        }
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty result array, as when the request is interrupted, is treated the same as a
            // denial.
            if (grantResults.length > 0 && grantResults[DEFAULT_INDEX] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            } else {
                Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show();
                permissionGranted = false;
            }
        }
    }

    /**
     * Past the last sentence it hides both navigation buttons and shows the finish button. For
     * example with 3 sentences, tapping at index 2 shows finish. Otherwise it moves forward and
     * resets the result views and word sets, so the next comparison starts empty.
     */
    public void setNextBtn(View view) {
        if (currentIndex < sentenceList.size() - 1) {
            currentIndex++;
            sentenceTv.setText(sentenceList.get(currentIndex));
            titleTv.setText("\"" + sentenceList.get(currentIndex) + "\" say");
            sentence = sentenceTv.getText().toString().toLowerCase();
            resultTv.setText(getResources().getString(R.string.result));
            wrongTv.setText(getResources().getString(R.string.wrong_pronounce));
            missingWordTv.setText(getResources().getString(R.string.missing_word));
            missingWords.clear();
            matchedWords.clear();
        } else {
            finishBtn.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.INVISIBLE);
            previousBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stops at index 0 and, unlike setNextBtn, never changes button visibility; the views and word
     * sets are reset as when moving forward.
     */
    public void setPreviousBtn(View view) {
        if (currentIndex > 0) {
            currentIndex--;
            sentenceTv.setText(sentenceList.get(currentIndex));
            titleTv.setText("\"" + sentenceList.get(currentIndex) + "\" say");
            sentence = sentenceTv.getText().toString().toLowerCase();
            resultTv.setText(getResources().getString(R.string.result));
            wrongTv.setText(getResources().getString(R.string.wrong_pronounce));
            missingWordTv.setText(getResources().getString(R.string.missing_word));
            missingWords.clear();
            matchedWords.clear();
        }
    }
}
