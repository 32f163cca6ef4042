package android.support.v4.view;

/**
 * SDK 9 and up: no new call, so it keeps those of EclairViewCompatImpl.
 */
class GBViewCompatImpl extends EclairViewCompatImpl {
}
