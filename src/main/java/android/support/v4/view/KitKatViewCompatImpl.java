package android.support.v4.view;

/**
 * SDK 19 and up: no new call, so it keeps those of JbMr1ViewCompatImpl.
 */
class KitKatViewCompatImpl extends JbMr1ViewCompatImpl {
}
