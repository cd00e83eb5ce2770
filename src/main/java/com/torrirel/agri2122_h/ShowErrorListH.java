package com.torrirel.agri2122_h;

/**
 * Schedule-H error list (rectify), opened by MasterSelect's Next with the same bundle as
 * MainActivityH. The list itself is not part of this code: the screen shows which village it was
 * opened for.
 */
public class ShowErrorListH extends MainActivityH {

    /**
     * Only the title differs; the bundle and layout are MainActivityH's.
     */
    @Override
    String screenTitle() {
        return "Schedule-H error list";
    }
}
