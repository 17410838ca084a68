// Stand-in for the Amplituda library's linc.com.amplituda.callback.AmplitudaErrorListener.
package linc.com.amplituda.callback;

import linc.com.amplituda.exceptions.AmplitudaException;

/**
 * Told when a file cannot be decoded.
 */
public interface AmplitudaErrorListener {
    void onError(AmplitudaException exception);
}
