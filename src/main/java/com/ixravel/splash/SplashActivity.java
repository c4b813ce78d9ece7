/*
 * Splash screen that drives app startup. On create, it asks for notification and exact-alarm
 * permissions, records a deep link from the launch extras, and moves stored credentials once from
 * older preference files into SecurePrefs and SessionPrefs. On resume, it reads flags from the
 * intent, draws the splash views and starts the zoom-in. It also starts a remote-settings fetch,
 * then either checks the device directly or loads content JSON on an IO thread for the
 * SplashPresenter. checkDeviceAndLoad stops on rooted devices; otherwise it registers the device
 * or customer and requests the application, and each response reaches the presenter through a
 * SplashResponseHandler with a numeric code. navigateNext then chooses and launches the language,
 * onboarding or main screen.
 */
package com.ixravel.splash;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.startup.AnimatedLaunchRunnable;
import app.startup.ExactAlarmDialogListener;
import app.startup.MediaCompletionListener;
import app.startup.ResponseMapper;
import app.startup.SplashNavigator;
import app.startup.SplashPresenter;
import app.startup.SplashResponseHandler;
import app.startup.StartupTask;
import app.startup.TranslationsConsumer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.Tasks;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.language.LanguageActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Loyalty;

import account.DialogDismissListener;

import app.actions.UiTask;

import analytics.AnalyticsParams;

import app.api.ApiHeaders;
import app.api.SessionPrefs;

import app.api2.SoloApi;
import app.api2.ResponseCallback;

import config.AppConfig;
import utils.ViewUtils;

import app.data.AppCache;
import app.data.AppHelper;
import app.data.SecurePrefs;

import jobs.TimedTask;

import app.util2.GsonProvider;

import network.ApiClient;

import d3.ClickListenerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.json.JSONObject;

import remote.TaskRunner;

import androidx.core.content.ContextCompat;

import security.RootChecker;

import api.ApplicationApi;

import settings.ConfigSettings;

import java.util.UUID;

public class SplashActivity extends BaseActivity implements SplashNavigator {

    public static final int DEFAULT_FLAG = 0;
    /** Where the content JSON files are served: the setting "solo.contentUrl" (runs and tests point it at the stand-in server), else the CDN. */
    public static final String CONTENT_URL = System.getProperty("solo.contentUrl", "https://cdn.vendor.example/");
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(org.koin.android.R.id.image)
    ImageView image;
    @BindView(R.id.vvSplash)
    VideoView vvSplash;
    @BindView(R.id.background)
    ImageView background;

    /**
     * Holds the SplashPresenter created in onCreate, typed as its base class; most uses cast it
     * back to SplashPresenter.
     */
    public ClickListenerAdapter presenter;
    public MediaController mediaController;
    /**
     * Set by navigateNext: true only when the chosen target is MainActivity.
     */
    public boolean openingMain;
    public boolean fromChangeLanguage = false;
    public boolean fromConcepts = false;
    /**
     * Read from the "recreate" extra in onResume. It changes both the resume and exit animations,
     * and it marks content as already loaded.
     */
    public boolean fromRecreate = false;
    public boolean fromRouter = false;
    public boolean splashSkipped = false;

    /**
     * Registered as a field initializer so it exists before the activity starts. The exact-alarm
     * check runs only when notifications are granted, and a refusal ends the chain there.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    checkAlarmPermission();
                }
            });

    /**
     * Plays the zoom-in when isResume is true. Otherwise it plays the exit animation, whose
     * listener later launches the given intent through AnimatedLaunchRunnable.
     */
    public void startSplashAnimation(Intent intent, boolean isResume) {
        if (isFinishing() || isDestroyed() || this.getApplicationContext() == null) {
            return;
        }

        // After a recreate, onResume has already shown the logo at four times its size, so the
        // resume zoom is skipped and that state is kept.
        if (isResume && this.fromRecreate) {
            return;
        }

        // For this concept key no splash animation runs; navigateNext also launches directly for
        // the same key.
        if (AppCache.getInstance().getConceptKey().equalsIgnoreCase("CGqbTzpyKa9")) {
            return;
        }

        Context applicationContext = this.getApplicationContext();
        AnimationSet set = null;
        Animation animation = null;
        if (isResume) {
            animation = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_in);
        } else {
            animation = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_out);
            // On a recreated exit, the logo shrinks to 40% around its centre and fades to
            // transparent together over 1000 ms. The listener is attached to the fade rather than
            // to the set.
            if (this.fromRecreate) {
                set = new AnimationSet(true);
                Animation scale = new ScaleAnimation(1.0f, 0.4f, 1.0f, 0.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scale.setDuration(1000);
                scale.setFillAfter(true);
                set.addAnimation(scale);

                Animation fade = new AlphaAnimation(1.0f, 0.0f);
                fade.setDuration(1000);
                fade.setFillAfter(true);
                set.addAnimation(fade);
                animation = fade;
            }
        }
        // Keeps the last frame after the animation, so the logo does not snap back to full size
        // and opacity before the next screen or the listener takes over.
        animation.setFillAfter(true);
        animation.setAnimationListener(new AnimationEndListener(this, isResume, intent));
        View animated = image;
        if (set == null) {
            animated.startAnimation(animation);
        } else {
            animated.startAnimation(set);
        }
    }

    /**
     * On a rooted device, only the dialog is shown (listener code 1) and no network call is made.
     * Otherwise at most one device call is made, chosen by what SecurePrefs holds, and the
     * application request always follows.
     */
    public void checkDeviceAndLoad() {
        if (RootChecker.isRooted(this)) {
            showAlertDialog("",
                    AppCache.getInstance().translateOrDefault(
                            "rooted_device_message",
                            "This device appears to be rooted. This application is not supported on rooted devices."
                    ),
                    AppCache.getInstance().translate("ok"),
                    new ExactAlarmDialogListener(this, 1));
        } else {
            SplashPresenter splashPresenter = (SplashPresenter) presenter;
            // With a stored customer and a known device id, only the device language is updated
            // (handler code 7).
            if (SecurePrefs.getInstance().hasCustomer() && !SecurePrefs.getInstance().getDeviceId().isEmpty()) {
                SoloApi.createBannerApi().updateLanguage(SecurePrefs.getInstance().getDeviceId(),
                        AppHelper.getInstance().getStoredLanguageTag(), new SplashResponseHandler(splashPresenter, 7));
            } else if (!SecurePrefs.getInstance().getFirebase().isEmpty()) {
                String uniqueId = SecurePrefs.getInstance().getUniqueId();
                if (uniqueId.isEmpty()) {
                    // A generated id is saved right away, so later launches send the same unique
                    // id.
                    uniqueId = UUID.randomUUID().toString();
                    SecurePrefs.getInstance().setUniqueId(uniqueId);
                }
                String customerInfo;
                String mobile;
                // Customer id and mobile are sent only when a customer is stored; otherwise both
                // go as null.
                if (SecurePrefs.getInstance().hasCustomer()) {
                    customerInfo = SecurePrefs.getInstance().getCustomer().getId();
                    mobile = SecurePrefs.getInstance().getCustomer().getAttributes().getMobile();
                } else {
                    mobile = null;
                    customerInfo = null;
                }
                SoloApi.createBannerApi().loginCustomer(SecurePrefs.getInstance().getFirebase(), uniqueId, mobile,
                        customerInfo, new SplashResponseHandler(splashPresenter, 8));
            }

            SplashPresenter settingsPresenter = (SplashPresenter) presenter;
            // The application (with its concept) is requested on every path here, whether or not a
            // device call was made.
            ApplicationApi applicationApi = (ApplicationApi) ApiClient.retrofit.create(ApplicationApi.class);
            SplashResponseHandler settingsHandler = new SplashResponseHandler(settingsPresenter, 0);
            // The response reaches the presenter with code 0 through both the callback and the
            // handler.
            applicationApi.getApplications(ApiHeaders.instance.getJsonHeaders()).enqueue(new ResponseCallback(settingsHandler, 0));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        presenter = new SplashPresenter(this);

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, neither the
        // notification request nor the alarm check runs from onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else {
                this.checkAlarmPermission();
            }
        }

        Intent i = getIntent();

        Bundle bundle = i.getExtras();
        // A deep link is read only when none is recorded yet. Every other case, including a path
        // already set, clears both the referrer and the deep-link path.
        if (AnalyticsParams.deepLinkPath.isEmpty() && bundle != null && bundle.containsKey("deep-link")) {
            String deepLinkPayload = bundle.getString("deep-link");
            if (deepLinkPayload != null && !deepLinkPayload.isEmpty()) {
                // With at least one slash, the second segment has its hyphens turned into slashes
                // and is appended to a fixed link-domain prefix. For example, "x/a-b" becomes the
                // prefix plus "a/b". A payload with no slash is stored unchanged.
                String[] parts = deepLinkPayload.split("/");
                String resolvedUrl = deepLinkPayload;
                if (parts.length >= 2) {
                    String domainPrefix = "https://" + "YCRTJ1IQ2RAIRHs2".toLowerCase() + ".page.link/";
                    resolvedUrl = domainPrefix + parts[1].replace("-", "/");
                }
                AnalyticsParams.deepLinkPath = resolvedUrl;
            }
        } else {
            AnalyticsParams.referrer = "";
            AnalyticsParams.deepLinkPath = "";
        }


        // Runs once per install, guarded by this flag. The flag is written only after both
        // migration blocks finish, so an interrupted run repeats the whole migration on the next
        // launch and reads defaults for keys already removed.
        if (!AppCache.getInstance().prefs.getBoolean("isAuthCredentialMigrated", false)) {
            synchronized (SecurePrefs.getInstance()) {
                android.content.SharedPreferences legacyPrefs = SecurePrefs.appContext.getSharedPreferences("Generic_SharedPreferences", android.content.Context.MODE_PRIVATE);

                String legacyPassword = legacyPrefs.getString("password", "");
                String legacyUniqueId = legacyPrefs.getString("unique_id", "");
                String legacyDeviceId = legacyPrefs.getString("device_id", "");
                String legacyFirebase = legacyPrefs.getString("firebase", "");
                String legacyDevice = legacyPrefs.getString("device", "");
                int legacyProvider = legacyPrefs.getInt("provider", 0);
                String legacyToken = legacyPrefs.getString("token", "");

                // Loyalty and customer are copied only if stored as JSON, and they are parsed with
                // the app's Gson setup.
                String legacyLoyaltyJson = legacyPrefs.getString("customer_loyalty", null);
                if (legacyLoyaltyJson != null) {
                    Loyalty legacyLoyalty = GsonProvider.createGson().fromJson(legacyLoyaltyJson, Loyalty.class);
                    SecurePrefs.getInstance().setLoyalty(legacyLoyalty);
                }
                String legacyCustomerJson = legacyPrefs.getString("customer", null);
                if (legacyCustomerJson != null) {
                    Customer legacyCustomer = GsonProvider.createGson().fromJson(legacyCustomerJson, Customer.class);
                    SecurePrefs.getInstance().setCustomer(legacyCustomer);
                }

                // trigger clean
                legacyPrefs.edit().remove("password").commit();
                // Each removal is its own synchronous commit, so the legacy keys are gone from
                // disk before the new values are written.
                legacyPrefs.edit().remove("unique_id").commit();
                legacyPrefs.edit().remove("device_id").commit();
                legacyPrefs.edit().remove("customer_loyalty").commit();
                legacyPrefs.edit().remove("customer").commit();
                legacyPrefs.edit().remove("firebase").commit();
                legacyPrefs.edit().remove("device").commit();
                legacyPrefs.edit().remove("provider").commit();
                legacyPrefs.edit().remove("token").commit();

                // set in new SecurePrefs
                SecurePrefs.getInstance().setUniqueId(legacyUniqueId);
                SecurePrefs deviceIdPrefs = SecurePrefs.getInstance();
                synchronized (deviceIdPrefs) {
                    // Device id, Firebase token and device are written straight into SecurePrefs'
                    // underlying preferences with apply, which is asynchronous. Nesting a lock on
                    // the same instance is allowed because Java monitors are reentrant.
                    android.content.SharedPreferences.Editor editor = deviceIdPrefs.prefs.edit();
                    editor.putString("device_id", legacyDeviceId);
                    editor.apply();
                }
                SecurePrefs firebasePrefs = SecurePrefs.getInstance();
                synchronized (firebasePrefs) {
                    android.content.SharedPreferences.Editor editor = firebasePrefs.prefs.edit();
                    editor.putString("firebase", legacyFirebase);
                    editor.apply();
                }
                SecurePrefs devicePrefs = SecurePrefs.getInstance();
                synchronized (devicePrefs) {
                    android.content.SharedPreferences.Editor editor = devicePrefs.prefs.edit();
                    editor.putString("device", legacyDevice);
                    editor.apply();
                }
                // Provider, password and token go through SecurePrefs setters instead of direct
                // preference edits.
                SecurePrefs.getInstance().setProvider(legacyProvider);
                SecurePrefs.getInstance().setPassword(legacyPassword);
                SecurePrefs.getInstance().setToken(legacyToken);
            }

            synchronized (SessionPrefs.getInstance()) {
                android.content.SharedPreferences legacySessionPrefs = SessionPrefs.appContext.getSharedPreferences("Solo.Preferences", android.content.Context.MODE_PRIVATE);

                String legacyToken = legacySessionPrefs.getString("Solo.Token", "");

                // Users with no stored language are migrated with "ar-sa".
                String legacyLanguage = legacySessionPrefs.getString("Solo.Language", "ar-sa");

                legacySessionPrefs.edit().remove("Solo.Token").commit();
                legacySessionPrefs.edit().remove("Solo.Language").commit();

                SessionPrefs.getInstance().setToken(legacyToken);
                SessionPrefs.getInstance().setLanguage(legacyLanguage);
            }

            // Only this flag write marks the migration done; it is applied asynchronously.
            final android.content.SharedPreferences.Editor editor = AppCache.getInstance().prefs.edit();
            editor.putBoolean("isAuthCredentialMigrated", true);
            editor.apply();
        }
    }


    /**
     * Exact-alarm permission exists from API 31. Below that, or when the permission is already
     * allowed, nothing is shown. The dialog's OK button uses listener code 0, and Cancel dismisses
     * with code 6.
     */
    public void checkAlarmPermission() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !alarmManager.canScheduleExactAlarms()) {

            showAlertDialog(
                    AppCache.getInstance().translateOrDefault(
                            "enable_cart_notifications_title",
                            "Enable Cart Notifications"
                    ),
                    AppCache.getInstance().translateOrDefault(
                            "enable_cart_notifications_message",
                            "Please enable alarms and reminders for the app to receive cart notifications"
                    ),
                    AppCache.getInstance().translate("ok"),
                    new ExactAlarmDialogListener(this, 0),
                    AppCache.getInstance().translate("cancel"),
                    new DialogDismissListener(6)
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        setStatusBarColor();
        Intent i = getIntent();
        if (i.getExtras() != null) {
            //coming from change language
            Bundle b = i.getExtras();
            // Each flag changes only if its key is present, so a missing key keeps the value from
            // an earlier resume. "router" instead resets to false whenever extras exist.
            if (b.containsKey("fromChangeLanguage"))
                fromChangeLanguage = b.getBoolean("fromChangeLanguage");
            //if coming from change language, animate the rotation of the container
            if (fromChangeLanguage && !AppConfig.isVideoSplashEnabled()) {
                // The container turns from 90° back to 0° after a language change, except when the
                // video splash is used.
                ViewUtils.animateRotation(90f, 0f, false, findViewById(company.tap.gosellapi.R.id.container), getWindowManager(), null);
            }

            if (b.containsKey("concepts")) {
                fromConcepts = b.getBoolean("concepts");
            }

            if (b.containsKey("recreate")) {
                fromRecreate = b.getBoolean("recreate");
            }
            fromRouter = b.getBoolean("router", false);
        }

        // After a language change, the views are redrawn and the flag is reset. StartupTask then
        // runs 500 ms later, with no animation or content loading in this branch.
        if (fromChangeLanguage) {
            setupViews();
            fromChangeLanguage = false;
            new Handler(Looper.getMainLooper()).postDelayed(new StartupTask(this, 0), 500);
        } else {
            // The logo is pre-scaled to four times its size, matching the skipped zoom in
            // startSplashAnimation.
            if (fromRecreate) {
                image.setScaleX(4.0f);
                image.setScaleY(4.0f);
                image.setVisibility(View.VISIBLE);
            }
            SplashPresenter splashPresenter = (SplashPresenter) presenter;
            // A recreate marks content as already loaded, which allows the shortcut below.
            splashPresenter.loaded = fromRecreate;
            SplashActivity activity = (SplashActivity) splashPresenter.view;
            activity.setupViews();
            activity.startSplashAnimation(null, true);
            splashPresenter.listener = TaskRunner.getInstance();
            ConfigSettings settingsBuilder = new ConfigSettings(4);
            // A minimum fetch interval of 0 means the settings are fetched on every resume rather
            // than served from a cached window.
            settingsBuilder.setMinimumFetchInterval(0L);
            ConfigSettings configSettings = new ConfigSettings(settingsBuilder);
            TaskRunner taskRunner = splashPresenter.listener;
            TimedTask settingsTask = new TimedTask(1, taskRunner, configSettings);
            // The settings task runs on the task runner's executor, off the UI thread.
            Tasks.call(taskRunner.executor, settingsTask);
            // Posting delays this UI task until after onResume returns.
            new Handler().post(new UiTask(splashPresenter, 7));
            // translations already cached on recreate: skip loading the content files
            if (splashPresenter.loaded && AppCache.getInstance().prefs.getString("Translations", null) != null) {
                activity.checkDeviceAndLoad();
            } else {
                // The application's content URI wins when present. Otherwise the URL is built from
                // the content key: key "k" gives CONTENT_URL + "content/production/app-k.json".
                String contentUri;
                if (AppCache.getInstance().getApplication() != null) {
                    contentUri = AppCache.getInstance().getApplication().getAttributes().getContentUri();
                } else {
                    contentUri = "";
                }
                String contentUrl = contentUri.isEmpty()
                        ? CONTENT_URL + "content/production/app-" + AppConfig.getContentKey() + ".json" : contentUri;
                ResponseMapper baseContentLoader = new ResponseMapper(splashPresenter, CONTENT_URL + "content/production/vendor-app2.json");
                // The base content file loads first and the app-specific file follows, so app
                // values come after the shared ones. A failed base file leaves only the app values.
                Observable<JSONObject> mappedContent = Observable.fromCallable(baseContentLoader)
                        .onErrorReturnItem(new JSONObject());
                ResponseMapper appContentLoader = new ResponseMapper(splashPresenter, contentUrl);
                // The app file is fetched inside map, with the base JSON as input, so both
                // downloads run one after the other on the IO thread. A failure in the app file
                // goes to the error consumer (code 1).
                Observable<JSONObject> contentSource = mappedContent.map(appContentLoader);
                TranslationsConsumer onNext = new TranslationsConsumer(splashPresenter, 0);
                TranslationsConsumer onError = new TranslationsConsumer(splashPresenter, 1);
                Disposable subscriber = contentSource.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onNext, onError);
                // The subscription is kept in the presenter's queue.
                splashPresenter.queue.add(subscriber);
            }
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (ClickListenerAdapter) presenter;

    }

    @Override
    public void setupViews() {

        // screen background
        container.setBackgroundColor(Color.parseColor(AppCache.getInstance().getCountry() == null ? "#FAFBFC" : AppCache.getInstance().getCountry().splashColor));

        // The logo shows when no country is set or the country enables it. After a language
        // change, it starts at four times its size.
        if (AppCache.getInstance().getCountry() == null || AppCache.getInstance().getCountry().splashLogo) {
            if (fromChangeLanguage) {
                image.setScaleX(4);
                image.setScaleY(4);
            }
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }

        // A country splash background replaces the logo image. Otherwise the video or the static
        // splash drawable is used.
        if (AppCache.getInstance().getCountry() != null && AppCache.getInstance().getCountry().splashBackground) {
            image.setImageResource(android.R.color.transparent);
            background.setVisibility(View.VISIBLE);
        } else {
            if (AppConfig.isVideoSplashEnabled()) {
                vvSplash.setVisibility(View.VISIBLE);
                image.setVisibility(View.INVISIBLE);
                background.setVisibility(View.INVISIBLE);


                // The controller is created once and reused on later calls, such as after a
                // language change.
                if (mediaController == null) {
                    mediaController = new MediaController(this);

                    // anchor the mediaController to the vvSplash
                    mediaController.setAnchorView(vvSplash);
                }

                // The video is loaded through the android.resource scheme from this package.
                vvSplash.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131951645"));
                vvSplash.requestFocus();

                vvSplash.start();
                vvSplash.setOnCompletionListener(new MediaCompletionListener(this));
            } else {
                image.setImageResource(R.drawable.splash);
            }
        }

    }

    @Override
    public void setupTranslations() {
        throw new NullPointerException();
    }

    @Override
    public void setupFonts() {
        throw new NullPointerException();
    }

    /**
     * Back sends the user to the home screen instead of finishing, so the splash stays in its
     * task.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void navigateNext(boolean languageSet, boolean onboardingSet, boolean forceLocation) {

        // A pending link survives only when the splash was opened with the "router" extra.
        if (!this.fromRouter) {
            AnalyticsParams.pendingLink = null;
        }

        AppCache.getInstance().setModeKey(1);
        Intent intent = new Intent(this, MainActivity.class);
        openingMain = true;
        // No language set leads to LanguageActivity. Onboarding not done leads to
        // OnboardingActivity, unless the country disables it; with no country, onboarding counts
        // as enabled. Every other case opens MainActivity with "home" set.
        if (!languageSet) {
            openingMain = false;
            intent = new Intent(this, LanguageActivity.class);
        } else {
            if (!onboardingSet) {
                boolean onboardingEnabled = (AppCache.getInstance().getCountry() != null) ? AppCache.getInstance().getCountry().onboardingEnabled : true;
                if (onboardingEnabled) {
                    openingMain = false;
                    intent = new Intent(this, OnboardingActivity.class);
                } else {
                    intent.putExtra("home", true);
                }
            } else {
                intent.putExtra("home", true);
            }
        }
        // forceLocation is passed to whichever screen was chosen.
        intent.putExtra("forceLocation", forceLocation);

        // For this concept key, the target starts at once with a fade and the splash finishes.
        if (AppCache.getInstance().getConceptKey().equalsIgnoreCase("CGqbTzpyKa9")) {
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());

            finish();
        } else {
            // With a splash background or a skipped splash, the launch runs 500 ms later with no
            // logo animation. Otherwise the exit animation launches it, but when the video splash
            // is enabled, nothing is launched from this method.
            if ((AppCache.getInstance().getCountry() != null && AppCache.getInstance().getCountry().splashBackground) || splashSkipped) {
                Handler handler = new Handler();
                handler.postDelayed(new AnimatedLaunchRunnable(this, false, intent), 500);
            } else {
                if (!AppConfig.isVideoSplashEnabled()) {
                    startSplashAnimation(intent, false);
                }
            }
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the next onResume read the new extras.
        setIntent(intent);
    }

    @Override
    public void recreate() {
        // Restarts through a fresh SplashActivity marked "recreate" with the concept flag, so the
        // new instance takes the recreate path in onResume.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("concepts", fromConcepts);
        intent.putExtra("recreate", true);
        startActivity(intent);
        finish();
    }
}
