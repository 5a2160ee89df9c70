/*
 * Runs a four-choice grammar quiz screen: onCreate picks a question source from the levelName
 * extra, either a level-filtered set from DatabaseAccess or one row chosen at random by id, and
 * copies each CategoryItem into six parallel lists indexed by currentIndex. showCurrentQuestion
 * copies the entry at that index into the views. onClick compares the tapped letter with the
 * current correct letter and styles the choice, while setNextBtn advances the index or, in random
 * mode, replaces the lists with a new random question. Outside random mode, only answers that are
 * right on the first tap add to the score. While a stored counter is below 5, onCreate also
 * requests a native ad, and onDestroy releases any ad held in the ad field.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import c.b.b.a.a.a0.a.h2;
import c.b.b.a.a.a0.a.i2;
import c.b.b.a.a.a0.a.k0;
import c.b.b.a.a.a0.a.l;
import c.b.b.a.a.a0.a.r;
import c.b.b.a.a.a0.a.r3;
import c.b.b.a.a.a0.a.t;
import c.b.b.a.a.a0.a.z2;
import c.b.b.a.a.a0.a.z3;
import c.b.b.a.g.a.iw;
import c.b.b.a.g.a.lf0;
import c.b.b.a.g.a.qu;
import c.b.b.a.g.a.w80;
import c.b.b.a.g.a.wf0;
import c.b.b.a.g.a.yu;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import app.ads.GrammarQuizPracticeAdListener;
import app.ads.GrammarQuizPracticeNativeAdListener;
import app.database.DatabaseAccess;
import app.model.CategoryItem;
import app.model.CounterPrefs;
import common.helper.AdHelpers;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

import java.util.ArrayList;

public class GrammarQuizPracticeActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView score, answerTv1, answerTv2, answerTv3, answerTv4, questionTv, finish, progressBarRange;
    /**
     * Position in the parallel lists below that the screen currently shows; it starts at 0 and
     * only setNextBtn moves it, and only in non-random mode.
     */
    public int currentIndex = 0;
    /**
     * questions, answerA to answerD and correctAnswers are kept index-aligned by fillLists, so the
     * same index always refers to one quiz item across all six lists.
     */
    public ArrayList<String> questions = new ArrayList<>();
    public ArrayList<String> answerA = new ArrayList<>();
    public ArrayList<String> answerB = new ArrayList<>();
    public ArrayList<String> answerC = new ArrayList<>();
    public ArrayList<String> answerD = new ArrayList<>();
    public ArrayList<String> correctAnswers = new ArrayList<>();
    public ProgressBar progressBar;
    public String correctAnswer, selectedAnswer;
    public boolean isRandom = false;
    public ImageView rightImage, warningImg;
    public DatabaseAccess databaseAccess;
    public ArrayList<CategoryItem> categoryItems;
    /**
     * Taps on answers for the current question, reset to 0 when moving to the next one; random
     * mode never increments it.
     */
    public int attempts = 0;
    /**
     * Number of questions answered correctly on the first tap, shown against questions.size().
     */
    public int scoreValue  = 0;
    public CounterPrefs counterPrefs;
    public String adUnitId = "";
    /**
     * Decoded into adUnitId at the start of the ad setup in onCreate.
     */
    public String encryptedAdUnitId = "RRLGfVu6j5bDjCmgU1TZB9sfRlzqEDxf94GVDR/L/UGQ51jRTVjpTkntTzY3yr60";
    public NativeAd ad;
    public int count;
    /**
     * Sets the theme, binds views, loads questions for the requested level, shows the first one,
     * then optionally starts a native ad request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The night-mode choice is applied before super.onCreate so the layout inflated below is
        // built with the stored mode.
        String PREFS_NAME = "filename";
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        boolean night_mode_nable = settings.getBoolean("night_mode", false);
        if (night_mode_nable) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_quiz_practice);
        //db handler
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        counterPrefs = new CounterPrefs(GrammarQuizPracticeActivity.this);
        TextView tv = findViewById(R.id.search_bar);
        Intent intent = getIntent();
        questionTv = findViewById(R.id.question_tv);
        answerTv1 = findViewById(R.id.answer_tv1);
        answerTv2 = findViewById(R.id.answer_tv2);
        answerTv3 = findViewById(R.id.answer_tv3);
        answerTv4 = findViewById(R.id.answer_tv4);
        warningImg = findViewById(R.id.warnign_img);
        rightImage = findViewById(R.id.right_img);
        progressBarRange = findViewById(R.id.progress_bar_range);
        score = findViewById(R.id.score);
        progressBar = findViewById(R.id.progress_bar);
        finish = findViewById(R.id.finish);
        ImageView imageView = findViewById(R.id.back_arrow);
        answerTv1.setOnClickListener(this);
        answerTv2.setOnClickListener(this);
        answerTv3.setOnClickListener(this);
        answerTv4.setOnClickListener(this);
        // Falls back to 0 when the caller passes no "id" extra.
        int categoryId = intent.getIntExtra("id",0);

        String quizLevel = intent.getStringExtra("levelName");
        // Levels map to database level numbers easy=1, intermediate=2, advanced=3, all filtered by
        // categoryId; "random" ignores the category and hides the progress views, since a random
        // quiz has no fixed length. Any other value leaves the lists empty.
        switch (quizLevel) {
            case "random":
                loadRandomQuiz();
                progressBar.setVisibility(View.INVISIBLE);
                progressBarRange.setVisibility(View.INVISIBLE);
                isRandom = true;
                tv.setText(getResources().getString(R.string.random));
                break;

            case "easy":
                categoryItems = databaseAccess.getSportsQuestions(1, categoryId);
                fillLists();
                tv.setText(getResources().getString(R.string.elementary));
                break;

            case "intermediate":
                categoryItems = databaseAccess.getSportsQuestions(2, categoryId);
                fillLists();
                tv.setText(getResources().getString(R.string.intermediate));
                break;

            case "advanced":
                categoryItems = databaseAccess.getSportsQuestions(3, categoryId);
                fillLists();
                tv.setText(getResources().getString(R.string.advanced));
                break;
        }
        // With 20 loaded questions this shows "1 of 20" and progress 0.
        progressBar.setProgress(currentIndex);
        progressBarRange.setText(String.valueOf(currentIndex + 1)+" of "+questions.size());
        showCurrentQuestion();
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        adUnitId = ConversationSentenceAdapter.decrypt(encryptedAdUnitId);
        MobileAds.initialize(GrammarQuizPracticeActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus b) {
            }
        });
        // count comes from CounterPrefs, read once per onCreate.
        count = counterPrefs.getCount();
        // a native ad is only requested while the stored counter is below 5
        if (count < 5) {

            Preconditions.checkNotNull(GrammarQuizPracticeActivity.this, "context cannot be null");

            r adClient = t.f.b;

            l loaderFactory = new l(adClient, GrammarQuizPracticeActivity.this, adUnitId, AdHelpers.newAdapterCreator(adClient));
            k0 loaderBuilder = loaderFactory.d(GrammarQuizPracticeActivity.this, false);

            // Each listener attachment that throws RemoteException is only logged, so the request
            // still goes ahead without that listener.
            try {
                loaderBuilder.t2(new w80(new GrammarQuizPracticeNativeAdListener(this)));
            } catch (RemoteException e) {
                wf0.h("Failed to add google native ad listener", e);
            }

            try {
                loaderBuilder.A1(new r3(new GrammarQuizPracticeAdListener(GrammarQuizPracticeActivity.this)));
            } catch (RemoteException e) {
                wf0.h("Failed to set AdListener.", e);
            }

            // If building fails, a fallback AdLoader is made from the logged failure, so adLoader
            // is never left unassigned before the load below.
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(GrammarQuizPracticeActivity.this, loaderBuilder.a(), z3.a);
            } catch (RemoteException e2) {
                adLoader = new AdLoader(GrammarQuizPracticeActivity.this, new z2(AdHelpers.logLoaderFailure("Failed to build AdLoader.", e2)), z3.a);
            }

            h2 requestBuilder = new h2();

            // The request is built with one registered test device id added.
            i2 adRequest = AdHelpers.addTestDeviceAndBuild(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);

            yu.c(adLoader.b);

            // When both flags are true the load is handed to AdHelpers.loadAdOnExecutor and the
            // early return skips the direct load below; otherwise the ad is loaded directly and a
            // RemoteException is only logged.
            if (((Boolean) iw.c_4.e()).booleanValue()) {
                qu adFlag = yu.Z7;
                if (((Boolean) c.b.b.a.a.a0.a.u.d.c.a(adFlag)).booleanValue()) {
                    AdHelpers.loadAdOnExecutor(adLoader, adRequest, lf0.b);
                    return;
                }
            }

            try {
                adLoader.c_4.q2(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e3) {
                wf0.e("Failed to load ad.", e3);
            }
        }
    }

    /**
     * Releases the native ad if one has been stored in ad, before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        NativeAd currentAd = this.ad;
        if (currentAd != null) {
            currentAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Picks one quiz id and replaces the current question with it; callers must clear the lists
     * first when reusing them, because fillLists appends and currentIndex stays 0.
     */
    public final void loadRandomQuiz() {
        int maxQuizId = 15261;
        int minQuizId = 1;
        // Math.random() is in [0,1), so the result covers 1 to 15261 inclusive; for example 0.5
        // gives floor(0.5*15261 + 1) = floor(7631.5) = 7631.
        int quizId = (int)Math.floor(Math.random() * (maxQuizId - minQuizId + 1) + minQuizId);
        categoryItems = getSportsQuestionsById(quizId);
        fillLists();
        showCurrentQuestion();
    }

    /**
     * Reads every row of sports_qdetails with the given id into CategoryItem objects; an id with
     * no row yields an empty list.
     */
    private ArrayList<CategoryItem> getSportsQuestionsById(int quizId) {
        Log.e("Databaseaccess", "quizid: " + quizId);
        ArrayList<CategoryItem> list = new ArrayList<>();
        String query = "SELECT question, answera, answerb, answerc, answerd, correctanswer from sports_qdetails WHERE id =" + quizId;
        Cursor cursor = databaseAccess.database.rawQuery(query, null);
        // On an empty cursor moveToFirst leaves it after the last row, so the loop is skipped and
        // the cursor is still closed.
        if (cursor!=null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String que = cursor.getString(cursor.getColumnIndexOrThrow("question"));
                String an1 = cursor.getString(cursor.getColumnIndexOrThrow("answera"));
                String an2 = cursor.getString(cursor.getColumnIndexOrThrow("answerb"));
                String an3 = cursor.getString(cursor.getColumnIndexOrThrow("answerc"));
                String an4 = cursor.getString(cursor.getColumnIndexOrThrow("answerd"));
                String correctAnswer = cursor.getString(cursor.getColumnIndexOrThrow("correctanswer"));
                CategoryItem task = new CategoryItem(que, an1, an2, an3, an4, correctAnswer);
                list.add(task);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Appends rather than replaces, so calling it twice without clearing doubles the lists.
     */
    public final void fillLists() {
        for (CategoryItem categoryClass : categoryItems) {
            try {
                questions.add(categoryClass.question);
                answerA.add(categoryClass.answerA);
                answerB.add(categoryClass.answerB);
                answerC.add(categoryClass.answerC);
                answerD.add(categoryClass.answerD);
                correctAnswers.add(categoryClass.correctAnswer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If currentIndex is past the end of the lists, for example when nothing was loaded, the
     * exception is printed and the views and correctAnswer keep their previous values.
     */
    public final void showCurrentQuestion() {
        try {
            questionTv.setText(questions.get(currentIndex));
            answerTv1.setText(answerA.get(currentIndex));
            answerTv2.setText(answerB.get(currentIndex));
            answerTv3.setText(answerC.get(currentIndex));
            answerTv4.setText(answerD.get(currentIndex));
            correctAnswer = correctAnswers.get(currentIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All four branches follow one pattern: count the attempt outside random mode, clear old
     * highlighting, then compare the tapped letter "a" to "d" with correctAnswer ignoring case.
     */
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.answer_tv1){
            if (!isRandom){
                attempts += 1;
            }
            resetAnswerStyles();
            selectedAnswer = "a";
            if ((selectedAnswer.toLowerCase()).equals(correctAnswer.toLowerCase())){
                // Only a correct answer locks the choices; after a wrong one the other answers
                // stay clickable so the user can try again.
                disableAnswers();
                markCorrect(answerTv1);
            }else {
                markWrong(answerTv1);
            }
        }else if (v.getId()==R.id.answer_tv2){
            if (!isRandom){
                attempts += 1;
            }
            resetAnswerStyles();
            selectedAnswer = "b";
            if ((selectedAnswer.toLowerCase()).equals(correctAnswer.toLowerCase())){
                disableAnswers();
                markCorrect(answerTv2);
            }else {
                markWrong(answerTv2);
            }
        }else if (v.getId()==R.id.answer_tv3){
            if (!isRandom){
                attempts += 1;
            }
            resetAnswerStyles();
            selectedAnswer = "c";
            if ((selectedAnswer.toLowerCase()).equals(correctAnswer.toLowerCase())){
                disableAnswers();
                markCorrect(answerTv3);
            }else {
                markWrong(answerTv3);
            }
        }else if (v.getId()==R.id.answer_tv4){
            if (!isRandom){
                attempts += 1;
            }
            resetAnswerStyles();
            selectedAnswer = "d";
            if ((selectedAnswer.toLowerCase()).equals(correctAnswer.toLowerCase())){
                disableAnswers();
                markCorrect(answerTv4);
            }else {
                markWrong(answerTv4);
            }
        }
    }

    /**
     * Its View parameter is not used; answers are re-enabled first because a correct answer
     * disabled them.
     */
    public void setNextBtn(View view) {

        //enable buttons first
        answerTv1.setClickable(true);
        answerTv2.setClickable(true);
        answerTv3.setClickable(true);
        answerTv4.setClickable(true);

        // At the last question nothing advances; only the clicks are re-enabled and the current
        // styling stays. With 10 questions, index 8 moves to 9, max becomes 9 and the text reads
        // "10 of 10".
        if (!isRandom){
            if (currentIndex < questions.size() - 1) {
                resetAnswerStyles();
                currentIndex += 1;
                showCurrentQuestion();
                progressBar.setProgress(currentIndex);
                progressBar.setMax(questions.size() - 1);
                progressBarRange.setText(String.valueOf(currentIndex + 1)+" of "+questions.size());
                attempts = 0;
            }
        }else {
            // The lists are cleared so the fresh random item lands at index 0, which is where
            // currentIndex still points.
            resetAnswerStyles();
            questions.clear();
            answerA.clear();
            answerB.clear();
            answerC.clear();
            answerD.clear();
            correctAnswers.clear();
            loadRandomQuiz();
        }
    }

    public final void disableAnswers(){
        answerTv1.setClickable(false);
        answerTv2.setClickable(false);
        answerTv3.setClickable(false);
        answerTv4.setClickable(false);
    }

    /**
     * Restores the neutral background and black text on all four answers and hides both result
     * icons.
     */
    public final void resetAnswerStyles() {
        answerTv1.setBackgroundResource(R.drawable.quiz_answer_bg);
        answerTv2.setBackgroundResource(R.drawable.quiz_answer_bg);
        answerTv3.setBackgroundResource(R.drawable.quiz_answer_bg);
        answerTv4.setBackgroundResource(R.drawable.quiz_answer_bg);
        answerTv1.setTextColor(getResources().getColor(R.color.black));
        answerTv2.setTextColor(getResources().getColor(R.color.black));
        answerTv3.setTextColor(getResources().getColor(R.color.black));
        answerTv4.setTextColor(getResources().getColor(R.color.black));
        rightImage.setVisibility(View.GONE);
        warningImg.setVisibility(View.INVISIBLE);
    }

    /**
     * Highlights the chosen answer and shows the right icon.
     */
    public final void markCorrect(TextView selected) {
        selected.setBackgroundResource(R.drawable.quiz_right_bg);
        selected.setTextColor(getResources().getColor(R.color.text_color_white));
        rightImage.setVisibility(View.VISIBLE);
        warningImg.setVisibility(View.GONE);
        if (!isRandom){
            // attempts already counts the current tap, so attempts < 2 means right on the first
            // try: wrong then right gives attempts 2 and no point.
            if (attempts<2){
                scoreValue += 1;
                score.setText("Your Score : "+scoreValue+" / " + questions.size());
            }
        }
    }

    /**
     * Highlights the chosen answer as wrong and shows the warning icon; the score and attempts are
     * not changed here.
     */
    public final void markWrong(TextView selected) {
        selected.setBackgroundResource(R.drawable.quiz_wrong_bg);
        selected.setTextColor(getResources().getColor(R.color.black));
        warningImg.setVisibility(View.VISIBLE);
        rightImage.setVisibility(View.GONE);
    }
}
