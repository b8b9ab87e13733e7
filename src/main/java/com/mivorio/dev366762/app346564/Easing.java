package com.mivorio.dev366762.app346564;

public final class Easing {

/**
 * Cubic ease-out, c·(1-(1-t/d)^3); e.g. t = d/2 gives 0.875c.
 */
public static float easeOutCubic(float t, float c, float d) {
t /= d;
float p1 = t - 1;
float p3 = p1 * (p1 * p1) + 1;
return p3 * c + 0;
}
}
