/* Stand-in for the IronSource SDK's banner size (the real SDK is an ad service this build cannot have),
 * under the obfuscated names the app calls: a0 is the banner size class, d the standard 320x50 banner. */
package c.d.d;

public class a0 {

    public static final a0 d = new a0(320, 50);

    private final int width;
    private final int height;

    private a0(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
