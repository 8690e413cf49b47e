/*
 * Holds an optional LogSessionId so that callers can carry a session id object on any API level.
 * Below API 31 the no-argument constructor leaves the holder null. From API 31 the id sits in a
 * nested holder class, so LogSessionId is referenced only where it exists. getSessionId asserts
 * that a holder was set.
 */
package unnamed;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class SessionIdWrapper {

  /**
   * Keeping LogSessionId inside this API 31 class keeps the outer class loadable on older devices.
   */
  @RequiresApi(31)
  private static final class SessionIdHolder {
    public static final SessionIdHolder UNSET = new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);
    public final LogSessionId sessionId;

    public SessionIdHolder(LogSessionId sessionId) {
      this.sessionId = sessionId;
    }
  }

  @Nullable private final SessionIdHolder holder;

  public SessionIdWrapper() {
    this((SessionIdHolder) null);
    // This runs after the delegate constructor, so on API 31 and later it throws
    // IllegalStateException; callers there must pass an id instead.
    Assertions.checkState(Util.SDK_INT < 31);
  }

  @RequiresApi(31)
  public SessionIdWrapper(LogSessionId sessionId) {
    this(new SessionIdHolder(sessionId));
  }

  @RequiresApi(31)
  public LogSessionId getSessionId() {
    return Assertions.checkNotNull(holder).sessionId;
  }

  private SessionIdWrapper(@Nullable SessionIdHolder holder) {
    this.holder = holder;
  }

  static {
    if (Util.SDK_INT < 31) {
      new SessionIdWrapper();
    } else {
      SessionIdHolder unset = SessionIdHolder.UNSET;
    }
  }
}
