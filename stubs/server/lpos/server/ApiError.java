package lpos.server;

/**
 * A refused request: HEAD CODE (not "000") and the MSG the app shows. CODE "001" sends the app back
 * to its login screen.
 */
public class ApiError extends Exception {

    public final String code;

    public ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
