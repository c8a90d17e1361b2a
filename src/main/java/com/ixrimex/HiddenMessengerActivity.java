/*
 * Hosts the hidden messenger screens in a navigation graph and connects them to a translator and
 * an ad configuration. start() puts an EdgeAd into the launch intent, and onCreate reads it back.
 * onCreate then shows its native ad in adContainer, builds the translator with this activity as
 * its listener, and moves past the tutorial destination once the tutorial is done. Fragments call
 * translateWithCallback and downloadDictionaries, and they watch loadingState and
 * upgradeButtonVisible. The translator callbacks, onResume and the paywall update those two
 * values.
 */
package com.ixrimex;

import com.landelor.reader.app2023.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrimex.ui.chat.ChatAdapter;
import com.raltevo.ITranslator;

import app.network.ActivityMatcher;
import app.edge.EdgeAd;
import databinding.HiddenMessengerBinding;
import androidx.navigation.Navigation;
import settings.AppSettings;
import util.Subscription;
import app.subscription.SubscriptionScreenKt;

public class HiddenMessengerActivity extends AppCompatActivity implements ITranslator.TranslationListener {

    public static final String HIDDEN_MESSENGER_CONFIGURE = "HIDDEN_MESSENGER_CONFIGURE";
    /**
     * Starts as true and is written with postValue, so translator callbacks can set it from any
     * thread; each translator callback that gets past its checks posts true.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>(true);
    /**
     * Null when the activity was started without the extra, so onCreate and setConfigVisible check
     * it before use.
     */
    private EdgeAd configuration;
    private HiddenMessengerBinding binding;
    private ITranslator translator;
    /**
     * Null until downloadDictionaries runs; updateLoadingState treats null as the true case.
     */
    private Task<Void> dictionaryTask;
    /**
     * Never cleared: it stays after each result and is replaced only by the next
     * translateWithCallback, so every later onTranslated goes to the last callback given.
     */
    private ChatAdapter.TranslationCallback pendingCallback;
    public static void start(Context context, EdgeAd configuration) {
        Intent intent = new Intent(context, HiddenMessengerActivity.class);
        intent.putExtra(HIDDEN_MESSENGER_CONFIGURE, configuration);
        context.startActivity(intent);
    }

    public boolean isCurrentDestination(int target) {
        NavController navController = getNavController();
        // Returns false while the graph has no current destination, rather than reading the id of
        // a null destination.
        return navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == target;
    }

    public void updateLoadingState() {
        if (dictionaryTask != null) {
            // A download that is still running or has failed posts false; only a finished,
            // successful task posts true.
            setLoading(dictionaryTask.isComplete() && dictionaryTask.isSuccessful());
        } else {
            setLoading(true);
        }
    }

    public NavController getNavController() {
        // Finds the controller through the nav host view id, so it works only after setContentView
        // has placed that view.
        return Navigation.findNavController(this, R.id.hm_nav_host_fragment);
    }

    public void downloadDictionaries() {
        dictionaryTask = translator.downloadDictionaries();
    }

    public void setLoading(boolean loading) {
        loadingState.postValue(loading);
    }

    public void setConfigVisible(boolean visible) {
        if (configuration != null) {
            configuration.updateResumeAd(visible);
        }
    }

    public void translateWithCallback(String text, ChatAdapter.TranslationCallback pentCallback) {
        translator.prepareTranslation(text, null, null);
        // The callback is stored after prepareTranslation returns, so a result delivered during
        // that call reaches the callback stored before.
        this.pendingCallback = pentCallback;
    }

    @Override
    public void onTranslated(String translation) {
        if (pendingCallback != null) {
            // Null or empty results never reach the callback, but loading is still posted.
            if (!TextUtils.isEmpty(translation)) {
                pendingCallback.onTranslated(translation);
            }
        }
        setLoading(true);
    }

    @Override
    public void onCanceled() {
        // The toast and the loading update happen only when ActivityMatcher reports this activity
        // active; otherwise the cancel changes nothing.
        if (!ActivityMatcher.INSTANCE.isActive(this)) {
            return;
        }
        Toast.makeText(this, R.string.hm_model_dwonload_canceled, Toast.LENGTH_SHORT).show();
        setLoading(true);
    }

    @Override
    public void translateFailed(@Nullable String translation) {
        if (!ActivityMatcher.INSTANCE.isActive(this)) {
            return;
        }
        Toast.makeText(this, R.string.hm_translation_error, Toast.LENGTH_SHORT).show();
        setLoading(true);
        if (translation != null) {
            // The event name is the prefix plus the given text, e.g. a translation of "abc" logs
            // "tf_abc"; a null text logs nothing.
            FirebaseAnalytics.getInstance(this).logEvent("tf_" + translation, null);
        }

    }

    @Override
    public void onPrepared() {
        setLoading(true);
    }

    @Override
    public void onPrepareFailed() {
        Toast.makeText(this, getString(R.string.utils_error),
                Toast.LENGTH_SHORT).show();
        setLoading(true);
    }

    @Override
    public void onBackPressed() {
        // On the home destination, back closes the activity; on other destinations the default
        // back handling runs.
        if (isCurrentDestination(R.id.hmHomeFragment)) {
            finish();
        } else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the intent lacks the extra, e.g. a launch that did not go through start().
        configuration = (EdgeAd) getIntent().getSerializableExtra(HIDDEN_MESSENGER_CONFIGURE);
        binding = HiddenMessengerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (configuration != null) {
            configuration.showNative(this, binding.adContainer);
        }
        AppSettings settings = AppSettings.getInstance(this);
        // Passing this activity as the listener sends each translator result to the callbacks
        // above.
        translator = ITranslator.instance(this, this);
        final NavController navController = getNavController();
        // Skip the tutorial screen once it has been completed
        if (settings.isTutorialCompleted() && isCurrentDestination(R.id.hmTutFragment)) {
            navController.navigate(R.id.action_hmTutFragment_to_hmHomeFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the ad configuration is told it is visible each time the user
        // comes back to this screen.
        setConfigVisible(true);
        // The field is set at construction, so it exists here even though it is declared below;
        // setValue requires the main thread, and onResume runs on it.
        upgradeButtonVisible.setValue(!Subscription.getInstance(this).isActive());
    }

    /**
     * The chat screen's upgrade button: shown while the user has not paid.
     */
    public final MutableLiveData<Boolean> upgradeButtonVisible = new MutableLiveData<>(true);

    /**
     * The chat screen's Upgrade: the app's paywall; when it ends, the button follows the paid state.
     */
    public void launchPurchase() {
        SubscriptionScreenKt.openSubscriptionScreen(this, "hidden_messenger",
                () -> upgradeButtonVisible.setValue(!Subscription.getInstance(this).isActive()));
    }

    /**
     * Called by the chat screen each time its view is made; nothing is tied to it here.
     */
    public void onChatOpened() {
    }

}
