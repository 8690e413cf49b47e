/*
 * Keeps a process-wide registry of AdInstance objects by string key, creating them from
 * ConfigStore entries and forwarding load, show, value and listener calls to them. Most public
 * calls go through loadInstance, which first runs checkDebuggable, lets EventQueue rewrite the key
 * and, when asked to create, builds or rebuilds the instance if it is absent or outdated against
 * the current config entry. release starts the session, cache, config, consent and event-queue
 * singletons and sets the initialized flag; until it has run, any lookup in a debuggable app
 * throws. The last Activity passed to getInstance is held weakly as a fallback target for the show
 * methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.android.support.content.StringDecryptor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class InstanceManager {

   /**
    * Type tags that selectBestKey compares with the requested type; each tag pairs with one
    * AdInstance type check.
    */
   public static final String TYPE_PRIMARY = StringDecryptor.decrypt(""),
         TYPE_TERTIARY = StringDecryptor.decrypt(""),
         TYPE_SECONDARY = StringDecryptor.decrypt(""),
         TYPE_QUATERNARY = StringDecryptor.decrypt(""),
         TYPE_QUINARY = StringDecryptor.decrypt("");

   static {
      // The return values are discarded; only the calls themselves run during class
      // initialization.
      StringDecryptor.decrypt("");
      StringDecryptor.decrypt("");
      StringDecryptor.decrypt("");
      StringDecryptor.decrypt("");
   }

   /**
    * Created on first getInstance call and never replaced afterwards.
    */
   private static InstanceManager instance;

   /**
    * After EventQueue rewrites a key, the same instance can be stored under both the old and the
    * new key.
    */
   private Map<String, AdInstance> instances;

   private Context appContext;

   private WeakReference<Activity> activityRef;

   private EventProvider eventProvider;

   private ConfigProvider configProvider;

   private AdEventListener2 adListener;

   private final Map<String, String> reporters = new HashMap<String, String>();

   /**
    * Set to true only by release; while false, checkDebuggable runs its check on every lookup.
    */
   private AtomicBoolean initialized;

   /**
    * Stores the application context rather than the given one, so the singleton does not hold on
    * to an Activity.
    */
   private InstanceManager(Context context) {
      this.instances = new HashMap<String, AdInstance>();
      this.initialized = new AtomicBoolean(false);

      this.appContext = context.getApplicationContext();
   }

   /**
    * getInstance tests instance without the lock; re-testing it here inside the lock ensures only
    * one InstanceManager is built.
    */
   private static void initialize(Context context) {
      synchronized (InstanceManager.class) {
         if (instance == null) {
            instance = new InstanceManager(context);
         }
      }
   }

   /**
    * An explicitly passed entry wins; when none is passed and a snapshot exists, the entry comes
    * from the snapshot and isCachedConfig becomes false. Returns null when no entry is found, for
    * example with a null entry and a null snapshot.
    */
   private AdInstance createInstance(String key, ConfigEntry entry) {
      ConfigSnapshot configSnapshot = ConfigStore.getInstance(this.appContext).getSnapshot();

      AdInstance ad = null;
      boolean isCachedConfig = true;

      if (configSnapshot != null && entry == null) {
         entry = configSnapshot.getEntry(key);
         isCachedConfig = false;
      }

      Logger2.debug(StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("")
                  + entry);

      if (entry != null) {
         ad = new AdInstance(this.appContext);
         ad.setConfig(entry);

         ad.prepare();
      }

      Logger2.debug(StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("") + key
                  + StringDecryptor.decrypt("") + isCachedConfig);
      return ad;
   }

   public static InstanceManager getInstance(Context context) {
      if (instance == null) {
         initialize(context);
      }

      // Every Activity passed in replaces the remembered one, even when the instance already
      // existed.
      if (instance != null && context instanceof Activity) {
         instance.rememberActivity((Activity) context);
      }

      return instance;
   }

   /**
    * Returns the allowed key whose instance matches the type with the highest score, or null.
    * Non-matching instances keep score -1, which never beats the starting latestScore of -1, so
    * they are never chosen; ties keep the first key met in HashMap order.
    */
   private String selectBestKey(String type, List<String> allowedList, List<String> restrictList) {

      String bestKey = null;
      double latestScore = -1;

      // The loop walks a copy because getExistingInstance can add an entry under a rewritten key
      // while iterating, which would break a live iterator.
      if (this.instances != null && !this.instances.isEmpty()) {
         // Pick the allowed key with the highest score for the requested type.
         for (Map.Entry<String, AdInstance> instanceEntry : new HashMap<>(this.instances).entrySet()) {

            String key = instanceEntry.getKey();
            // This also runs checkDebuggable, so in a debuggable app before release it throws;
            // resolveKeyFiltered turns that into null.
            AdInstance adInstance = this.getExistingInstance(key);

            if (TextUtils.isEmpty(key) || adInstance == null
                  || !this.isAllowed(key, allowedList, restrictList))
               continue;

            double score = -1;

            if (TextUtils.equals(type, TYPE_PRIMARY) && adInstance.isPrimaryType())
               score = adInstance.getScore();
            else if (TextUtils.equals(type, TYPE_SECONDARY) && adInstance.isSecondaryType())
               score = adInstance.getScore();
            else if (TextUtils.equals(type, TYPE_QUINARY) && adInstance.isQuinaryType())
               score = adInstance.getScore();
            else if (TextUtils.equals(type, TYPE_QUATERNARY) && adInstance.isQuaternaryType())
               score = adInstance.getScore();
            else if (TextUtils.equals(type, TYPE_TERTIARY) && adInstance.isTertiaryType())
               score = adInstance.getScore();

            // Example: matching instances scoring 0.4 and 0.9 give the 0.9 key; a matching
            // instance scoring -1 or lower is never picked.
            if (score > latestScore) {
               latestScore = score;
               bestKey = key;
            }
         }
      }

      Logger2.debug(StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
                  + bestKey + StringDecryptor.decrypt("")
                  + latestScore);

      return bestKey;
   }

   private AdInstance getExistingInstance(String key) {
      return loadInstance(key, false);
   }

   /**
    * Resolves the key through EventQueue and returns the instance stored under the resolved key.
    * With createInstance false it never creates; with true it rebuilds from the ConfigStore entry
    * when no instance exists or isOutdated says so. If building yields null, null is returned
    * while any older instance stays in the map.
    */
   private AdInstance loadInstance(String key, boolean createInstance) {

      this.checkDebuggable();

      Logger2.debug(StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("") + createInstance);

      EventQueue eventQueue = EventQueue.getInstance(appContext);
      String newKey = eventQueue.resolveKey(key, createInstance);

      boolean keyChange = false;
      if (!TextUtils.equals(key, newKey)) {
         keyChange = true;

         // The instance moves to the rewritten key only when that key has none yet, so an existing
         // newKey entry is not overwritten; the old key's entry remains.
         if (this.instances.containsKey(key) && !this.instances.containsKey(newKey)) {
            this.instances.put(newKey, this.instances.get(key));
         }
      }

      AdInstance adInstance = this.instances.get(newKey);

      if (!createInstance)
         return adInstance;

      ConfigStore configStore = ConfigStore.getInstance(this.appContext);
      ConfigEntry configEntry = configStore.getEntry(newKey);

      if (adInstance == null || adInstance.isOutdated(configEntry)) {

         adInstance = this.createInstance(newKey, configEntry);

         if (adInstance != null) {
            this.instances.put(newKey, adInstance);

            if (keyChange && !this.instances.containsKey(newKey)) {
               this.instances.put(newKey, adInstance);
            }
         }
      }

      return adInstance;
   }

   /**
    * Returns at once after release has set initialized. Before that, throws IllegalStateException
    * when the application flags include FLAG_DEBUGGABLE; an exception while reading the flags
    * counts as not debuggable.
    */
   private void checkDebuggable() {
      if (this.initialized != null && this.initialized.get())
         return;

      boolean isDebuggable = false;
      try {
         isDebuggable = (0 != (this.appContext.getApplicationInfo().flags
               & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE));
      } catch (Exception e) {
         // Debug option sets false by default.
      }

      if (isDebuggable)
         throw new IllegalStateException(StringDecryptor.decrypt(""));

      Logger2.info(StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""));
   }

   /**
    * A non-empty allowed list decides alone and the restrict list is then ignored; otherwise a
    * non-empty restrict list excludes its keys; with both null or empty every key passes. Example:
    * allowed [a] and restrict [a] still allow a.
    */
   private boolean isAllowed(String key, List<String> allowedList, List<String> restrictList) {
      if ((allowedList == null || allowedList.isEmpty())
            && (restrictList == null || restrictList.isEmpty()))
         return true;

      if (allowedList != null && !allowedList.isEmpty()) {
         return allowedList.contains(key);
      } else if (restrictList != null && !restrictList.isEmpty()) {
         return !restrictList.contains(key);
      }

      return true;
   }

   /**
    * The weak reference lets the Activity be collected; a null argument keeps the previous one.
    */
   private void rememberActivity(Activity activity) {
      if (activity != null) {
         this.activityRef = new WeakReference<Activity>(activity);
      }
   }

   public void setEventProvider(EventProvider eventProvider) {
      this.eventProvider = eventProvider;
   }

   public void setConfigProvider(ConfigProvider configProvider) {
      this.configProvider = configProvider;
   }

   public void setAdListener(AdEventListener2 listener) {
      this.adListener = listener;
   }

   public AdEventListener2 getAdListener() {
      return this.adListener;
   }

   public void registerReporter(String name, String key) {
      this.reporters.put(name, key);
   }

   /**
    * Only attaches to an existing instance; for an unknown key the listener is dropped without
    * notice.
    */
   public void setListener(String key, AdListener2 listener) {
      AdInstance adInstance = this.loadInstance(key, false);
      if (adInstance != null) {
         adInstance.setListener(listener);
      }
   }

   public void showInto(String key, ViewGroup viewGroup) {
      this.showInView(key, null, viewGroup);
   }

   public void showInView(String key, ShowOptions options, ViewGroup viewGroup) {
      AdInstance adInstance = this.getExistingInstance(key);
      if (adInstance != null) {
         adInstance.showInView(viewGroup, options);
      }
   }

   public void setValue(String key, String value) {
      AdInstance adInstance = this.getExistingInstance(key);
      if (adInstance != null) {
         adInstance.setValue(value);
      }
   }

   public void detachFrom(String key, ViewGroup viewGroup) {
      AdInstance adInstance = this.getExistingInstance(key);
      if (adInstance != null) {
         adInstance.detachFrom(viewGroup);
      }
   }

   public String resolveKey(String type) {
      return this.resolveKeyFiltered(type, null, null);
   }

   /**
    * Any exception, including the debuggable check, becomes null, so callers cannot tell a failure
    * from no match.
    */
   public String resolveKeyFiltered(String type, List<String> allowedList, List<String> restrictList) {
      try {
         return this.selectBestKey(type, allowedList, restrictList);
      } catch (Exception e) {
         return null;
      }
   }

   public EventProvider getEventProvider() {
      return this.eventProvider;
   }

   public ConfigProvider getConfigProvider() {
      return this.configProvider;
   }

   /**
    * Unlike the show-in-view helpers, this creates the instance if needed before reading its
    * value.
    */
   public String getStringValue(String key) {
      AdInstance adInstance = this.loadInstance(key, true);
      if (adInstance != null) {
         return adInstance.getStringValue();
      }

      return null;
   }

   public String getVersionName() {
      return StringDecryptor.decrypt("");
   }

   /**
    * Runs the debuggable check, then reads the value straight from ConfigStore without touching
    * any AdInstance.
    */
   public String getStoredValue(String key) {
      this.checkDebuggable();

      ConfigStore configStore = ConfigStore.getInstance(this.appContext);
      return configStore.getValue(key);
   }

   /**
    * Starts the session tracker, cache, config store, consent manager and event queue, then sets
    * initialized, which disables later checkDebuggable checks.
    */
   public void release() {
      Logger2.debug(StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("") + this.getVersionName());

      SessionTracker sessionTracker = SessionTracker.getInstance(appContext);
      sessionTracker.register();

      CacheManager cacheManager = CacheManager.getInstance(this.appContext);
      cacheManager.init();

      ConfigStore configStore = ConfigStore.getInstance(this.appContext);
      configStore.init();

      ConsentManager consentManager = ConsentManager.getInstance();
      consentManager.init(this.appContext);

      EventQueue eventQueue = EventQueue.getInstance(appContext);
      eventQueue.init();

      this.initialized.set(true);
   }

   // Wrappers for AdInstance methods

   public boolean isEnabled(String key) {

      AdInstance adInstance = this.getExistingInstance(key);

      if (adInstance != null) {
         return adInstance.isEnabled();
      }

      return false;
   }

   /**
    * Reports only the primary-type check; false when no instance exists for the key.
    */
   public boolean isTypeSet(String key) {

      AdInstance adInstance = this.getExistingInstance(key);

      if (adInstance != null) {
         return adInstance.isPrimaryType();
      }

      return false;
   }

   /**
    * Creates or refreshes the instance before loading; when none can be built, the listener gets
    * onError with a null second argument.
    */
   public void load(String key, ShowOptions options, AdListener2 listener) {
      AdInstance adInstance = this.loadInstance(key, true);
      if (adInstance != null) {
         adInstance.setListener(listener);
         adInstance.load(options);
      } else if (listener != null) {
         listener.onError(key, null);
      }
   }

   public void showForActivity(Activity activity, String key) {
      this.showForActivityWithCallback(activity, key, null);
   }

   /**
    * The listener is replaced even when null, clearing an earlier one. The remembered Activity is
    * used only if it is still alive and not finishing; otherwise a null activity is passed on.
    */
   public void showForActivityWithCallback(Activity activity, String key, AdListener2 listener) {

      AdInstance adInstance = this.loadInstance(key, true);
      if (adInstance != null) {
         adInstance.setListener(listener);

         // Use the remembered activity if none is given and it is still running
         if (activity == null && activityRef != null && activityRef.get() != null
               && !activityRef.get().isFinishing()) {
            activity = activityRef.get();
         }

         adInstance.showForActivity(activity);
      } else if (listener != null) {
         listener.onError(key, null);
      }
   }

   public void showDefault(String key) {
      this.showForActivity(null, key);
   }

   // Aliases

   public void showWithCallback(String key, AdListener2 callback) {
      this.showForActivityWithCallback(null, key, callback);
   }

   /**
    * Same flow as showForActivityWithCallback, but it ends in AdInstance.showFromActivity.
    */
   public void showFromActivity(Activity activity, String key, AdListener2 listener) {

      AdInstance adInstance = this.loadInstance(key, true);
      if (adInstance != null) {
         adInstance.setListener(listener);

         // Use the remembered activity if none is given and it is still running
         if (activity == null && activityRef != null && activityRef.get() != null
               && !activityRef.get().isFinishing()) {
            activity = activityRef.get();
         }

         adInstance.showFromActivity(activity);
      } else if (listener != null) {
         listener.onError(key, null);
      }
   }

   public void showWithCallbackDefault(String key, AdListener2 listener) {
      this.showFromActivity(null, key, listener);
   }

   /**
    * Writes key and value to the default SharedPreferences under two fixed names; apply writes
    * asynchronously and any exception is swallowed, so failures go unreported.
    */
   public void storeValue(String key, String value) {
      try {
         PreferenceManager.getDefaultSharedPreferences(this.appContext).edit()
               .putString(StringDecryptor.decrypt(""),
                     key)
               .putString(StringDecryptor.decrypt(""),
                     value)
               .apply();
      } catch (Exception e) {
      }
   }
}
