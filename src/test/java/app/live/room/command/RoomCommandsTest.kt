/*
 * Drives two room commands against a LiveRoom built as a dynamic Proxy, which records each
 * LiveRoom call with its arguments and answers getRemoteUsers from the users field. Each command
 * goes through run(): reset the result, handle the command, then read its obj.
 */
package app.live.room.command

import app.framework.platform.core.live.RoomCommand
import app.framework.platform.core.live.room.session.LiveRoom
import app.framework.platform.core.live.room.user.RemoteUser
import com.baidu.webkit.sdk.plugin.ZeusPlugin
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class RoomCommandsTest {

    /**
     * Entries read like "setRemoteVideoPlayState[42, true]", the method name followed by the
     * argument list's toString.
     */
    private val calls = mutableListOf<String>()
    private var users: ArrayList<RemoteUser?>? = null
    /**
     * Calls declared by Object, such as toString, are not recorded because their declaring class
     * is not LiveRoom. Every method except getRemoteUsers answers null.
     */
    private val room = Proxy.newProxyInstance(LiveRoom::class.java.classLoader, arrayOf(LiveRoom::class.java)) { _, m, args ->
        if (m.declaringClass == LiveRoom::class.java) calls += m.name + (args?.toList() ?: emptyList<Any>())
        if (m.name == "getRemoteUsers") users else null
    } as LiveRoom

    /** As the runtime runs a command: clear the result slot, handle, read obj back. */
    private fun run(command: RoomCommand<LiveRoom>, payload: Any?): Any? {
        val call = ZeusPlugin.Command(command.commandName, payload)
        command.resetResult(call)
        command.handleCommand(call, room)
        return call.obj
    }

    @Test
    fun remoteVideoStateReachesTheRoomOnlyWithBothKeysAndAValidUser() {
        val command = SetRemoteVideoPlayStateCommand()
        // Of the five payloads, only this one reaches the room. A non-numeric userId, userId 0, a
        // missing status and a non-JSON payload are each dropped.
        run(command, JSONObject("""{"userId":"42","status":true}"""))
        run(command, JSONObject("""{"userId":"abc","status":true}"""))
        run(command, JSONObject("""{"userId":0,"status":true}"""))
        run(command, JSONObject("""{"userId":7}"""))
        run(command, "not json")
        assertEquals(listOf("setRemoteVideoPlayState[42, true]"), calls)
    }

    @Test
    fun remoteUserListAnswersInTheCommandSkippingNullUsers() {
        // The null entry is skipped, so the answer lists only users 7 and 9.
        users = arrayListOf(RemoteUser(7), null, RemoteUser(9))
        val answer = run(RemoteUserListCommand(), "incoming payload")
        assertEquals("""{"userList":[{"userId":7},{"userId":9}]}""", answer.toString())
        // A null user list still yields an empty userList array.
        users = null
        assertEquals("""{"userList":[]}""", run(RemoteUserListCommand(), null).toString())
    }
}
