// Stand-in for the Amplituda library's linc.com.amplituda.exceptions.AmplitudaException.
package linc.com.amplituda.exceptions;

/**
 * A decoding failure.
 */
public class AmplitudaException extends Exception {

    public AmplitudaException(String message, Throwable cause) {
        super(message, cause);
    }
}
