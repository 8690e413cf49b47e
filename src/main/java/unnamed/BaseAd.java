/*
 * Shared base for ad adapters. init stores the context and config, picks the tracker and builds a
 * main-looper Handler; until it runs, handler is null and no show timeout is armed. updateState
 * marks the ad active and arms message 1000 with the show timeout. When that message fires,
 * onAdExpired sets state 4, notifies the factory callback and tracks the event. A static map
 * shared by all instances keeps elapsed-realtime show times per key, which shouldRefresh compares
 * with the cache timeout. Price, placement and load-result helpers feed the factory callback and
 * the tracker.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.support.content.StringDecryptor;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseAd implements AdInterface {
    /**
     * Shared by every instance and thread: maps a caller-supplied key to the
     * SystemClock.elapsedRealtime() of its last recorded show; recordShowTime writes it,
     * shouldRefresh reads it and removeShowTime clears it.
     */
    private static Map<Object, Long> showTimes = new ConcurrentHashMap<>();
    /**
     * 上下文对象
     */
    protected Context context;
    /**
     * ad config
     */
    protected AdConfig adConfig;
    /**
     * getCallback calls createCallback(this) on each use rather than storing a result; while this
     * is null, every callback notification is skipped.
     */
    protected AdFactory adFactory;
    /**
     * Set in init from ConfigurableTracker; receives load results and the expiry tracking event.
     */
    protected AdEventListener eventListener;
    /**
     * 计时器：用于控制展示超时及延时任务
     */
    protected Handler handler = null;
    /**
     * 记录展示上报ecpm
     */
    private double ecpm;
    /**
     * 广告是否在展示周期内
     */
    private boolean active = false;
    /**
     * 广告状态
     */
    private int state = 0;
    /**
     * 超时定时任务
     */
    private Runnable callbackTask = new Runnable() {
        @Override
        public void run() {
            // Reached only through scheduleTimeout and postWithDelay, which decide whether it runs
            // inline or through the handler.
            onTimeout();
        }
    };

    /**
     * 获取缓存超时时长
     */
    private long getCacheTimeout() {
        // A missing config or non-positive value falls back to 30 minutes; for example a
        // configured 0 yields 1,800,000 ms.
        long timeout = adConfig != null ? adConfig.getCacheTimeout() : 0;
        if (timeout <= 0) {
            timeout = 30 * 60 * 1000;  //默认30分钟
        }
        return timeout;
    }

    /**
     * 获取展示超时时长
     */
    private long getShowTimeout() {
        // Same fallback rule with 60 seconds: a config of -5 or no config gives 60,000 ms, which
        // updateState uses as the expiry delay.
        long timeout = adConfig != null ? adConfig.getShowTimeout() : 0;
        if (timeout <= 0) {
            timeout = 60 * 1000; //默认60秒
        }
        return timeout;
    }

    /**
     * 是否阻塞广告加载
     */
    private boolean isLoadBlocked() {
        // Blocks when the ad name matches one value and the type matches any of three, or when the
        // name alone matches a second value; shouldRefresh reports false whenever this is true.
        if (TextUtils.equals(StringDecryptor.decrypt(""), getAdName())
                && (TextUtils.equals(StringDecryptor.decrypt(""), getAdType())
                || TextUtils.equals(StringDecryptor.decrypt(""), getAdType())
                || TextUtils.equals(StringDecryptor.decrypt(""), getAdType())
        )) {
            return true;
        }
        return TextUtils.equals(StringDecryptor.decrypt(""), getAdName());
    }

    /**
     * 获取延迟时长
     *
     * @return 延迟时长
     */
    private long getDelay(boolean cacheFirst) {
        // Returns 0 whatever cacheFirst is, so postWithDelay takes its immediate-run path.
        return 0;
    }

    /**
     * 超时处理
     */
    private void onTimeout() {
        // With no factory set, nothing happens; otherwise the factory's callback is told this ad's
        // load timed out.
        if (getCallback() != null) {
            getCallback().onLoadTimeout(this);
        }
    }

    /**
     * 设置是否在展示周期
     *
     * @param active true:广告正在显示
     */
    protected synchronized void updateState(boolean active, int status) {
        // Only entering the active state with status 1 clears the stored ecpm, so that show cycle
        // starts from zero until updatePrice sets it.
        if (active && status == 1) {
            resetPrice();//重置ecpm
        }
        this.state = status;
        this.active = active;
        if (active) {
            if (handler != null) {
                // Removing any pending message 1000 first keeps one timeout armed; re-activating
                // restarts the full show timeout instead of stacking expiries.
                handler.removeMessages(1000);
                handler.sendEmptyMessageDelayed(1000, getShowTimeout());
                Logger4.debug(StringDecryptor.decrypt(""), getAdName() + StringDecryptor.decrypt("") + getAdType() + StringDecryptor.decrypt("") + adConfig.getUnitId() + StringDecryptor.decrypt("") + getShowTimeout());
            }
        } else {
            //移除超时检查
            if (handler != null) {
                // Leaving the active state cancels the pending expiry, so onAdExpired will not
                // fire for this cycle.
                handler.removeMessages(1000);
                Logger4.debug(StringDecryptor.decrypt(""), getAdName() + StringDecryptor.decrypt("") + getAdType() + StringDecryptor.decrypt("") + adConfig.getUnitId() + StringDecryptor.decrypt(""));
            }
        }
    }

    /**
     * 带延时的执行函数
     *
     * @param callbackTask 执行任务
     */
    private void postWithDelay(Runnable callbackTask, boolean cacheFirst) {
        // A delay of 0 runs the task synchronously on the calling thread; a positive delay would
        // replace any pending post of the same task on the handler.
        long delay = getDelay(cacheFirst);
        Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + delay);
        if (delay <= 0) {
            if (callbackTask != null) {
                callbackTask.run();
            }
        } else {
            if (handler != null) {
                handler.removeCallbacks(callbackTask);
                handler.postDelayed(callbackTask, delay);
            }
        }
    }

    /**
     * 构建标记
     *
     * @param content 标记内容
     * @return 标记
     */
    protected String buildTag(String content) {
        return buildDetailTag(content, false);
    }

    protected String buildDetailTag(String content, boolean detail) {
        // Joins getName(), the ad name and the type with separator strings; detail appends the
        // slot id, and the content is wrapped between further separators.
        String tag = getName() + StringDecryptor.decrypt("") + getAdName() + StringDecryptor.decrypt("") + getAdType();
        if (detail) {
            tag += StringDecryptor.decrypt("") + getSlotId(); //添加广告位
        }
        StringBuilder fullTag = new StringBuilder();
        return fullTag.append(StringDecryptor.decrypt("")).append(tag).append(StringDecryptor.decrypt("")).append(content).append(StringDecryptor.decrypt("")).toString();
    }

    /**
     * 生成Uuid
     *
     * @return uuid
     */
    protected String generateUuid() {
        // A fresh random UUID on each call.
        return UUID.randomUUID().toString();
    }

    /**
     * 模块回调对象
     */
    protected AdCallback getCallback() {
        return adFactory != null ? adFactory.createCallback(this) : null;
    }

    /**
     * 优先级
     */
    protected int getPriority() {
        return adConfig != null ? adConfig.getPriority() : 0;
    }

    /**
     * 上下文对象
     */
    public Context getContext() {
        return context;
    }

    /**
     * 状态变化回调
     */
    protected void onStatusChanged(int status) {
    }

    /**
     * 默认ecpm
     */
    protected double getDefaultEcpm() {
        return adConfig != null ? adConfig.getDefaultEcpm() : 0.0;
    }

    /**
     * 是否需要刷新
     *
     * @return true: 没有展示记录或已超过缓存超时时间
     */
    protected boolean shouldRefresh(Object key) {
        // Checked before the show-time map, so a blocked ad gets no refresh even if it has never
        // been shown.
        boolean isLoadBlocked = isLoadBlocked();
        if (isLoadBlocked) {
            Logger4.debug(StringDecryptor.decrypt(""), buildTag(StringDecryptor.decrypt("")));
            return false;
        }
        try {
            Long recorded = showTimes.get(key);
            long timeStamp = recorded != null ? recorded : 0;
            // A missing key or a stored 0 counts as never shown.
            if (timeStamp <= 0) {
                return true;//没有记录展示时间
            }
            long now = SystemClock.elapsedRealtime();
            // Example: shown at 1,000,000 ms, now 2,900,000 ms, default timeout 1,800,000: elapsed
            // 1,900,000 exceeds it, so true; at 2,700,000 it would be false. elapsedRealtime keeps
            // counting through deep sleep and ignores wall-clock changes.
            return now - timeStamp > getCacheTimeout(); //当前时间-记录展示时间 > 缓存超时时间
        } catch (Exception e) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
            // Any failure errs toward refreshing.
            return true;
        }
    }

    /**
     * 广告位ID
     */
    protected String getSlotId() {
        return adConfig != null ? adConfig.getSlotId() : null;
    }

    /**
     * 获取placementId
     */
    protected String getPlacementId() {
        // Passing null means the id comes only from the config or the prefix rule.
        return resolvePlacementId(null);
    }

    /**
     * 解析placementId，未配置时使用前缀+名称
     */
    protected String resolvePlacementId(String placementId) {
        // A non-empty explicit id wins and skips both the config lookup and the log.
        if (!TextUtils.isEmpty(placementId)) {
            return placementId;
        }
        String legacyCodeId = null;
        if (adConfig != null) {
            legacyCodeId = adConfig.getPlacementId();
        }
        if (TextUtils.isEmpty(legacyCodeId)) {
            // Example: prefix "p_" and name "X" give "p_X"; an empty prefix gives just "X".
            String prefix = AdSettings.getInstance(context).getKeyPrefix();
            legacyCodeId = !TextUtils.isEmpty(prefix) ? (prefix + getName()) : getName();
        }
        // The log line dereferences adConfig, so the catch keeps a null config from stopping the
        // id from being returned.
        try {
            Logger4.debug(StringDecryptor.decrypt(""), getAdName() + StringDecryptor.decrypt("")
                    + getAdType() + StringDecryptor.decrypt("") + adConfig.getUnitId() + StringDecryptor.decrypt("") + legacyCodeId + StringDecryptor.decrypt(""));
        } catch (Exception ie) {
            // ignore
        }
        return legacyCodeId;
    }

    /**
     * 是否允许广告展示
     *
     * @return true: 允许广告展示
     */
    protected boolean canShow() {
        // Showing is allowed only when the manager has an event provider and it approves this
        // unit, network and type; a missing provider denies it, and a null config passes nulls for
        // all three.
        MaxAdManager manager = MaxAdManager.getInstance(context);
        AdChecker checker = manager.getEventProvider();
        return checker != null && checker.isEventAllowed(
                adConfig != null ? adConfig.getUnitId() : null,
                adConfig != null ? adConfig.getNetworkName() : null,
                adConfig != null ? adConfig.getType() : null);
    }

    /**
     * 广告是否加载完成
     *
     * @return 加载状态
     */
    protected boolean isLoaded() {
        // Only status 2 from updateState counts as loaded; expiry sets 4, which clears it.
        return state == 2;
    }

    /**
     * 是否在展示周期内
     */
    protected synchronized boolean isActive() {
        return active;
    }

    /**
     * 移除展示时间
     */
    protected void removeShowTime(Object key) {
        // A null key makes ConcurrentHashMap throw; the catch swallows that and any Error so
        // callers never see a failure.
        try {
            showTimes.remove(key);
        } catch (Exception | Error e) {
            //ignore exception
        }
    }

    /**
     * 设置广告结束/超时，控制下次重载
     */
    protected void scheduleTimeout(boolean report) {
        // The report flag reaches getDelay as cacheFirst, where it has no effect, so the timeout
        // callback runs right away.
        postWithDelay(callbackTask, report);
    }

    /**
     * 广告过期处理
     */
    protected void onAdExpired() {
        Logger4.debug(StringDecryptor.decrypt(""), getAdName() + StringDecryptor.decrypt("") + getAdType() + StringDecryptor.decrypt("") + adConfig.getUnitId() + StringDecryptor.decrypt(""));
        // Status 4 with active false also cancels any remaining message 1000 and makes isLoaded
        // false.
        updateState(false, 4);
        // Both type pairs lead to the same status 5 notification; other types get no callback
        // notification but are still tracked below.
        if (TextUtils.equals(getAdType(), StringDecryptor.decrypt("")) || TextUtils.equals(getAdType(), StringDecryptor.decrypt(""))) {
            if (getCallback() != null) {
                getCallback().notifyStatus(5);
            }
        } else if (TextUtils.equals(getAdType(), StringDecryptor.decrypt("")) || TextUtils.equals(getAdType(), StringDecryptor.decrypt(""))) {
            if (getCallback() != null) {
                getCallback().notifyStatus(5);
            }
        }
        if (eventListener != null) {
            eventListener.onAdTracked(context, getName(), getAdName(), getAdType()
                    , StringDecryptor.decrypt(""), null);
        }
    }

    protected void recordShowTime(Object key) {
        try {
            // A repeat call for the same key overwrites the earlier time, restarting the cache
            // window checked by shouldRefresh.
            showTimes.put(key, SystemClock.elapsedRealtime());
        } catch (Exception e) {
            //ignore exception
        }
    }

    /**
     * 用新View替换旧View,并沿用其内边距、ID和布局参数
     *
     * @param oldView old view container
     * @param newView new view container
     */
    protected void replaceView(View oldView, View newView) {
        Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (oldView == null || newView == null) {
            return;
        }
        // Copies relative start/end padding, so right-to-left layouts keep their sides.
        newView.setPadding(oldView.getPaddingStart(), oldView.getPaddingTop()
                , oldView.getPaddingEnd(), oldView.getPaddingBottom());
        newView.setId(oldView.getId());
        ViewGroup.LayoutParams layoutParams = oldView.getLayoutParams();
        // An old view with no params gets WRAP_CONTENT in both directions instead.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewGroup parent = (ViewGroup) oldView.getParent();
        // With no parent, the new view receives padding and id but is attached nowhere.
        if (parent != null) {
            // The index is read before removal so the new view takes the old one's place in
            // sibling order.
            int index = parent.indexOfChild(oldView);
            parent.removeView(oldView);
            parent.addView(newView, index, layoutParams);
        }
    }

    /**
     * 事件通知：Banner加载
     *
     * @param message Message内容
     */
    protected void onBannerLoaded(String eventType, BannerResult bannerResult, String message) {
        // The message is set first so both the tracker and the callback see it.
        if (bannerResult != null) {
            bannerResult.setMessage(message);
        }
        try {
            // Pretty-prints with indent 2; any failure, including a null result, is swallowed so
            // notification still goes ahead.
            Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + bannerResult.getJson().toString(2));
        } catch (Exception e) {
        }
        // Tracker first, then the factory callback.
        if (eventListener != null) {
            eventListener.onBannerResult(context, eventType, bannerResult);
        }
        if (getCallback() != null) {
            getCallback().onResult(bannerResult);
        }
    }

    /**
     * 事件通知: 插屏加载
     *
     * @param message Message内容
     */
    protected void onInterstitialLoaded(String eventType, InterstitialResult interResult, String message) {
        if (interResult != null) {
            interResult.setMessage(message);
        }
        try {
            // Same logging rule as for banners: failures here do not stop the notifications.
            Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + interResult.getJson().toString(2));
        } catch (Exception e) {
        }
        if (eventListener != null) {
            eventListener.onInterstitialResult(context, eventType, interResult);
        }
        if (getCallback() != null) {
            getCallback().onResult(interResult);
        }
    }

    /**
     * 事件通知: Splash加载
     *
     * @param message Message内容
     */
    protected void onSplashLoaded(String eventType, BannerAdEvent bannerEvent, String message) {
        if (bannerEvent != null) {
            bannerEvent.setMessage(message);
        }
        try {
            Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + bannerEvent.getJson().toString(2));
        } catch (Exception e) {
        }
        if (eventListener != null) {
            // Splash results go through the tracker's banner-event path.
            eventListener.onBannerEvent(context, eventType, bannerEvent);
        }
        if (getCallback() != null) {
            getCallback().onResult(bannerEvent);
        }
    }

    /**
     * 重置ECPM
     */
    protected void resetPrice() {
        ecpm = 0.0d;
    }

    /**
     * 更新ECPM价格
     *
     * @param value ecpm
     */
    protected void updatePrice(double value) {
        // Example: value 0 with default 2.5 queries EventStore by slot and priority; if that gives
        // 0, ecpm becomes 2.5 / 1000 = 0.0025. With default 0 the store is skipped and ecpm ends
        // as 0; a positive value is kept unchanged.
        double defaultEcpm = getDefaultEcpm();
        if (value <= 0 && defaultEcpm > 0) {
            value = EventStore.getInstance(context).queryValue(getSlotId(), getPriority());
        }
        ecpm = value > 0 ? value : defaultEcpm / 1000;
        Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + getAdName() + StringDecryptor.decrypt("") + getAdType() + StringDecryptor.decrypt("") + ecpm);
    }

    @Override
    public AdConfig getAdConfig() {
        return adConfig;
    }

    /**
     * 广告类型 由AdConfig配置传递
     */
    @Override
    public String getAdType() {
        return adConfig != null ? adConfig.getType() : null;
    }

    @Override
    public abstract String getAdName();

    /**
     * 是否支持竞价
     */
    @Override
    public boolean isBidding() {
        return false;
    }

    /**
     * 是否支持跳过(默认值false)
     *
     * @return true: 广告允许跳过
     */
    @Override
    public boolean isSkippable() {
        return false;
    }

    /**
     * Each isTypeX compares the configured type with its own fixed string; no config gives false.
     */
    @Override
    public boolean isTypeA() {
        if (adConfig != null) {
            return TextUtils.equals(StringDecryptor.decrypt(""), adConfig.getType());
        }
        return false;
    }

    @Override
    public boolean isTypeB() {
        if (adConfig != null) {
            return TextUtils.equals(StringDecryptor.decrypt(""), adConfig.getType());
        }
        return false;
    }

    @Override
    public boolean isTypeC() {
        if (adConfig != null) {
            return TextUtils.equals(StringDecryptor.decrypt(""), adConfig.getType());
        }
        return false;
    }

    @Override
    public boolean isTypeD() {
        if (adConfig != null) {
            return TextUtils.equals(StringDecryptor.decrypt(""), adConfig.getType());
        }
        return false;
    }

    @Override
    public boolean isTypeE() {
        if (adConfig != null) {
            return TextUtils.equals(StringDecryptor.decrypt(""), adConfig.getType());
        }
        return false;
    }

    /**
     * 获取Ecpm
     */
    @Override
    public double getEcpm() {
        return ecpm;
    }

    @Override
    public void init(Context context, AdConfig adConfig) {
        this.context = context;
        this.adConfig = adConfig;
        this.eventListener = ConfigurableTracker.getInstance();
        // Bound to the main looper, so the timeout and onAdExpired run on the UI thread whichever
        // thread called updateState.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // 展示超时消息
                if (msg != null && msg.what == 1000) {
                    onAdExpired();
                    return true;
                }
                return false;
            }
        });
        //SDK初始化
        boolean autoInit = AdSettings.getInstance(context).isAutoInit();
        if (autoInit) {
            AdSdkInitializer.initialize(context);
        }
    }

    @Override
    public void setAdFactory(AdFactory factory) {
        this.adFactory = factory;
    }

    protected boolean isConfigValid() {
        // Requires a config with a non-empty slot id; each failure logs an error and returns
        // false.
        if (this.adConfig == null) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return false;
        } else if (TextUtils.isEmpty(adConfig.getSlotId())) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return false;
        }
        return true;
    }

}
