package android.support.v4.c;

/**
 * SDK 14 and up: no new call, so it keeps those of p.
 */
class q extends p {
}
