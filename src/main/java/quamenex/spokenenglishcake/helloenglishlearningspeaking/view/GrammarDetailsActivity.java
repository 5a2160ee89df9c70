/*
 * Shows one grammar lesson as a bundled HTML page inside a WebView, chosen by the integer "id"
 * extra, with the "item_name" extra as the header text. onCreate first reads the "night_mode" flag
 * and applies the app-wide night mode before the layout is inflated. It then loads the page and
 * attaches a WebViewClient that recolours the page's body text once loading finishes. Last, it
 * initialises the Mobile Ads SDK and requests an interstitial whose ad unit id is decodedKey,
 * sending the result to GrammarDetailsAdLoader.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.GrammarDetailsAdLoader;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

public class GrammarDetailsActivity extends AppCompatActivity {

    /**
     * Never used directly as an ad unit id; onCreate passes it through
     * ConversationSentenceAdapter.decrypt and uses the returned string.
     */
    public String encodedKey = "RRLGfVu6j5bDjCmgU1TZB+jmrBh8Yqy/aykwoFeaXVfGiVYVtrjQ3XNbpOb4eWgj";
    /**
     * Stays empty until onCreate assigns the decrypted value, just before the interstitial request
     * reads it.
     */
    public String decodedKey="";



    /**
     * The lint warning is suppressed because JavaScript is switched on for the WebView, and the
     * text recolouring in onPageFinished depends on it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The preference file "filename" holds the "night_mode" flag, which defaults to false
        // (light mode) when it has never been written.
        SharedPreferences sharedPreference = getSharedPreferences("filename",MODE_PRIVATE);
        boolean   nightMode = sharedPreference.getBoolean("night_mode", false);

        // This runs before super.onCreate so the layout inflated below already uses the chosen day
        // or night resources.
        if (nightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_details);

        TextView search_bar = findViewById(R.id.search_bar);
        ImageView back = findViewById(R.id.back_arrow);
        Intent intent = getIntent();
        // A missing "id" extra gives 0, which matches no case, so the WebView is left empty.
        int itemId = intent.getIntExtra("id",0);
        String itemName = intent.getStringExtra("item_name");
        SharedPreferences sh = getSharedPreferences("Counter", MODE_PRIVATE);

        search_bar.setText(itemName);

        WebView gd = findViewById(R.id.grammar_details);
        // JavaScript is needed only for the "javascript:" URLs loaded from onPageFinished below.
        gd.getSettings().setJavaScriptEnabled(true);

        // Each known id maps to one asset file under android_asset/icon; for example, id 9 loads
        // comparison_of_adjectives.html. The mapped ids are 1 to 43, and ids 25 and 41 share a
        // page.
        switch (itemId){

            case 1: gd.loadUrl("file:///android_asset/icon/word.html");
                break;

            case 2:
                gd.loadUrl("file:///android_asset/icon/parts_of_speech.html");
                break;

            case 3: gd.loadUrl("file:///android_asset/icon/noun_and_its_classification.html");
                break;

            case 4:gd.loadUrl("file:///android_asset/icon/countable_uncountable_noun.html");
                break;

            case 5: gd.loadUrl("file:///android_asset/icon/number.html");
                break;
            case 6: gd.loadUrl("file:///android_asset/icon/gender.html");
                break;
            case 7: gd.loadUrl("file:///android_asset/icon/pronoun_and_its_classification.html");
                break;
            case 8: gd.loadUrl("file:///android_asset/icon/adjective.html");
                break;
            case 9: gd.loadUrl("file:///android_asset/icon/comparison_of_adjectives.html");
                break;
            case 10: gd.loadUrl("file:///android_asset/icon/verb_and_its_classification.html");
                break;
            case 11: gd.loadUrl("file:///android_asset/icon/auxiliary_verb.html");
                break;
            case 12: gd.loadUrl("file:///android_asset/icon/when_and_while.html");
                break;
            case 13: gd.loadUrl("file:///android_asset/icon/right_form_of_verb.html");
                break;
            case 14: gd.loadUrl("file:///android_asset/icon/finite_non_finite.html");
                break;
            case 15: gd.loadUrl("file:///android_asset/icon/modal_aux_verb.html");
                break;
            case 16: gd.loadUrl("file:///android_asset/icon/modal_verbs.html");
                break;
            case 17: gd.loadUrl("file:///android_asset/icon/adverb_and_its_classification.html");
                break;
            case 18: gd.loadUrl("file:///android_asset/icon/preposition.html");
                break;
            case 19: gd.loadUrl("file:///android_asset/icon/appropr_preposition.html");
                break;
            case 20: gd.loadUrl("file:///android_asset/icon/conjunction.html");
                break;
            case 21: gd.loadUrl("file:///android_asset/icon/interjection.html");
                break;
            case 22: gd.loadUrl("file:///android_asset/icon/sentence.html");
                break;
            case 23: gd.loadUrl("file:///android_asset/icon/parts_of_sentences.html");
                break;
            // Case 42 sits among the lower ids, but a switch matches by value, so its position has
            // no effect.
            case 42: gd.loadUrl("file:///android_asset/icon/simple_complex_compund.html");
                break;
            case 24: gd.loadUrl("file:///android_asset/icon/kind_of_sentences.html");
                break;
            // Ids 25 and 41 fall through to the same sentence-structure page.
            case 25:
            case 41:
                gd.loadUrl("file:///android_asset/icon/sentences_structure.html");
                break;
            case 26: gd.loadUrl("file:///android_asset/icon/the_clause.html");
                break;
            case 27: gd.loadUrl("file:///android_asset/icon/kinds_of_article.html");
                break;
            case 28: gd.loadUrl("file:///android_asset/icon/the_case.html");
                break;
            case 29: gd.loadUrl("file:///android_asset/icon/person.html");
                break;
            case 30:gd.loadUrl("file:///android_asset/icon/subject_verb.html");
                break;
            case 31:gd.loadUrl("file:///android_asset/icon/conditional_sentences.html");
                break;
            case 32:gd.loadUrl("file:///android_asset/icon/linking_word.html");
                break;
            case 33:gd.loadUrl("file:///android_asset/icon/tense.html");
                break;
            case 34:gd.loadUrl("file:///android_asset/icon/sequence_of_tense.html");
                break;
            case 35: gd.loadUrl("file:///android_asset/icon/completeing_sentences.html");
                break;
            case 36: gd.loadUrl("file:///android_asset/icon/voice.html");
                break;
            case 37: gd.loadUrl("file:///android_asset/icon/narration.html");
                break;
            case 38: gd.loadUrl("file:///android_asset/icon/transformation_of_sentences.html");
                break;
            case 39: gd.loadUrl("file:///android_asset/icon/tag_question.html");
                break;
            case 40: gd.loadUrl("file:///android_asset/icon/mood.html");
                break;

            case 43:gd.loadUrl("file:///android_asset/icon/punctuation.html");
                break;
            // unknown ids load no page
            default:
                break;

        }

        // The page load started above finishes asynchronously, so its onPageFinished still reaches
        // the client attached here.
        if (nightMode){


            gd.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs a script in the loaded page that sets the body's text colour to the
                    // light shade used in night mode.
                    view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"#E4E6EB\");");
                }
            });


        }else {

            gd.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs a script in the loaded page that sets the body's text colour to the
                    // dark shade used in day mode.
                    view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"#424040\");");
                }
            });


        }

        // Gives the WebView the app's backgroundcolor resource so any page area without its own
        // background matches the screen.
        gd.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow behaves like the system back button.
                onBackPressed();
            }
        });

        // Initialize the Mobile Ads SDK.
        decodedKey =  ConversationSentenceAdapter.decrypt(encodedKey);
        // The completion callback is empty, and the interstitial request below does not wait for
        // initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();

        // The ad unit id is the decrypted key. Loading is asynchronous, and whatever happens with
        // the ad is handled by GrammarDetailsAdLoader, which receives this activity.
        InterstitialAd.load(this, decodedKey, adRequest, new GrammarDetailsAdLoader(this));

    }
}
