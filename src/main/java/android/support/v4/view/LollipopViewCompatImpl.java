package android.support.v4.view;

/**
 * Adds no members, so on SDK 21 and up it behaves exactly as KitKatViewCompatImpl.
 */
class LollipopViewCompatImpl extends KitKatViewCompatImpl {
    LollipopViewCompatImpl() {
    }
}
