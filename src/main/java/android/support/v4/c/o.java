package android.support.v4.c;

/**
 * SDK 9 and up: no new call, so it keeps those of n.
 */
class o extends n {
}
