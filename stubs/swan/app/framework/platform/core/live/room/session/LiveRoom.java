// Stand-in for the mini-app runtime: a live room session, as its room commands drive it. The
// runtime's live engine implements it.
package app.framework.platform.core.live.room.session;

import java.util.ArrayList;

import app.framework.platform.core.live.room.user.RemoteUser;

public interface LiveRoom {
    void goBackground();

    void goForeground();

    void kickOutUser(long userId);

    void onPageBack();

    void publishLocalStream();

    ArrayList<RemoteUser> getRemoteUsers();

    void release();

    void setBackgroundMute(boolean mute);

    void setBeautyBlur(int level);

    void setBeautyWhite(int level);

    void setFrontCamera(boolean front);

    void setCheekThin(int level);

    void setEnlargeEye(int level);

    void setRemoteAudioPlayState(long userId, boolean play);

    void setRemoteVideoPlayState(long userId, boolean play);
}
