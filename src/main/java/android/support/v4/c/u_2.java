package android.support.v4.c;

/**
 * SDK 19 and up: no new call, so it keeps those of s.
 */
class u_2 extends s {
}
