package android.support.v4.view;

/**
 * SDK 17 and up: no new call, so it keeps those of JBViewCompatImpl.
 */
class JbMr1ViewCompatImpl extends JBViewCompatImpl {
}
