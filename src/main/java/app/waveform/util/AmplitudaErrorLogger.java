/*
 * Shared stateless Amplituda error listener that only prints each exception's stack trace, so its
 * single instance can serve every caller.
 */
package app.waveform.util;

import linc.com.amplituda.callback.AmplitudaErrorListener;
import linc.com.amplituda.exceptions.AmplitudaException;

public final class AmplitudaErrorLogger implements AmplitudaErrorListener {
    public static final AmplitudaErrorLogger instance = new AmplitudaErrorLogger();

    @Override
    public final void onError(AmplitudaException exception) {
        exception.printStackTrace();
    }
}
