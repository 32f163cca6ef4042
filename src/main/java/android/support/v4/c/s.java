package android.support.v4.c;

/**
 * SDK 17 and up: no new call, so it keeps those of r.
 */
class s extends r {
}
