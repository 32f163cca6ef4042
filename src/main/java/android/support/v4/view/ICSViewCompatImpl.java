package android.support.v4.view;

/**
 * SDK 14 and up: no new call, so it keeps those of HCViewCompatImpl.
 */
class ICSViewCompatImpl extends HCViewCompatImpl {
}
