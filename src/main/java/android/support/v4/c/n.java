package android.support.v4.c;

/**
 * SDK 7 and up: no new call, so it keeps those of m.
 */
class n extends m {
}
