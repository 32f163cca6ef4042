package android.support.v4.c;

/**
 * Adds no members, so on SDK 21 and up it behaves exactly as u_2.
 */
class v extends u_2 {
    v() {
    }
}
