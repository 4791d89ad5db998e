/* Stand-in for the IronSource SDK's error (the real SDK is an ad service this build cannot have),
 * under the obfuscated name the app calls: c_2 holds an error code and message. */
package c.d.d.o1;

public class c_2 {

    private final int code;
    private final String message;

    public c_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
