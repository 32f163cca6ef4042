package android.support.v4.view;

/**
 * SDK 7 and up: no new call, so it keeps those of BaseViewCompatImpl.
 */
class EclairViewCompatImpl extends BaseViewCompatImpl {
}
