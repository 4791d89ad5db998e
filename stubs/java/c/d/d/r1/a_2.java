/* Stand-in for the IronSource SDK's banner listener (the real SDK is an ad service this build cannot have),
 * under the obfuscated names the app calls: f is loaded, b is load failed, e is clicked. */
package c.d.d.r1;

import c.d.d.o1.c_2;

public interface a_2 {

    void f();

    void b(c_2 error);

    void e();
}
