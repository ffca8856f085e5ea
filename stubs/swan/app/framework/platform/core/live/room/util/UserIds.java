// Stand-in for the mini-app runtime: live-room user ids are positive numbers.
package app.framework.platform.core.live.room.util;

public final class UserIds {

    private UserIds() {
    }

    public static boolean isValid(long userId) {
        return userId > 0;
    }
}
