/*
 * Cubic ease-out from 0 at t=0 to c at t=d; at t=d/2, t becomes -0.5 and the result is 0.875c.
 */
package com.mivorio.dev366762.app346564;

public final class Easing {

public static float easeOutCubic(float t, float c, float d) {
t = t / d - 1;
return (t * (t * t) + 1) * c;
}
}
