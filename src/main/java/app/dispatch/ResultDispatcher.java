/*
 * Lazily created shared dispatcher whose handler is bound to the main looper, so its messages are
 * handled on the main thread. A message whose what is not 0 is left unhandled. For 0, the payload
 * is read as a Request and compared with current while holding lock.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public class ResultDispatcher {

    public static class Request {

    }

    public interface Listener {

    }

    public static ResultDispatcher instance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ResultDispatcher getInstance() {
        if (instance == null) {
            instance = new ResultDispatcher();
        }
        return instance;
    }

    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what != 0) {
                return false;
            }
            final Request request = (Request) msg.obj;
            synchronized (lock) {
                if (current == request || request == null) {
                    Objects.requireNonNull(request);
                    throw null;
                }
                return true;
            }
        }
    });

    public final Object lock = new Object();
    public Request current;

    public final boolean dispatch(Listener listener) {
        if (current != null && listener != null) {
            throw null;
        }
        return false;
    }
}
