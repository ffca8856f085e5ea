// Example of the mini-app runtime's part (no stand-in of a runtime class): it registers the app's
// plug-in handlers as their annotations say and calls each kind once. @ServiceExtension+@AutoRegister:
// the one shared instance (its Holder) goes into the module registry under its service.
// @ServiceExtension alone: the runtime makes one and uses it as its type says (init task, API
// modules; prefetch tasks via PrefetchProviderRegistry). Room commands: the live component's table.
package host.example;

import android.app.Activity;

import com.baidu.swan.apps.api.SwanApi$$StorageV8Module;
import com.baidu.swan.facade.init.SwanAppInitHelper;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.framework.platform.core.live.RoomCommand;
import app.framework.platform.core.live.room.session.LiveRoom;
import app.http.method.OptionsMethod;
import app.live.room.command.*;
import app.platform.base.api.ApiRequest;
import app.platform.base.net.RequestContext;
import app.platform.client.core.api.context.SwanApiContext;
import app.platform.client.core.host.HostManager;
import app.platform.client.core.host.service.IdProvider;
import app.platform.client.core.host.service.InvoiceService;
import app.platform.client.core.host.service.ScanService;
import app.platform.client.core.scheme.ApiDispatcher;
import app.platform.client.core.scheme.action.BaseApiHandler;
import app.platform.client.extension.api.ApiModuleProvider;
import app.platform.client.extension.init.InitTask;
import app.platform.client.open.security.SofireInitializer;
import app.platform.client.open.security.id.SofireIdProviderHolder;
import app.platform.client.shell.impl.extension.ExtensionApiProvider;
import app.platform.client.shell.impl.invoice.InvoiceHandlerHolder;
import app.platform.client.shell.impl.scan.ScanCodeHandlerHolder;
import pay.stub.StubPayHolder;
import sdk.core.miniapp.apps.engine.loader.SessionListener;
import sdk.core.miniapp.apps.extension.api.PayChannel;
import sdk.core.miniapp.apps.extension.api.SocialShareService;
import sdk.core.miniapp.browser.kernel.so.adapter.AbstractSoAdapter;
import share.menu.SocialShareHolder;
import so.download.SoDownloadHolder;
import swan.prefetch.PrefetchHelper;
import swan.prefetch.request.PrefetchRequest;

public final class RuntimeExample {

    private static final List<RoomCommand<LiveRoom>> ROOM_COMMANDS = Arrays.asList(
            new GoBackgroundCommand(), new GoForegroundCommand(), new KickOutUserCommand(),
            new PageBackCommand(), new PublishLocalStreamCommand(), new RemoteUserListCommand(),
            new RoomReleaseCommand(), new SetBackgroundMuteCommand(), new SetBeautyBlurCommand(),
            new SetBeautyWhiteCommand(), new SetCameraFaceCommand(), new SetCheekThinCommand(),
            new SetEnlargeEyeCommand(), new SetRemoteAudioPlayStateCommand(),
            new SetRemoteVideoPlayStateCommand());

    private RuntimeExample() {
    }

    /** The @AutoRegister services; the Application has set up the registry (initModules). */
    public static void register() {
        SwanAppInitHelper.registerModule(IdProvider.class, SofireIdProviderHolder.getInstance());
        SwanAppInitHelper.registerModule(ScanService.class, ScanCodeHandlerHolder.getInstance());
        SwanAppInitHelper.registerModule(InvoiceService.class, InvoiceHandlerHolder.getInstance());
        SwanAppInitHelper.registerModule(SocialShareService.class, SocialShareHolder.getInstance());
        SwanAppInitHelper.registerModule(PayChannel.class, StubPayHolder.getInstance());
        SwanAppInitHelper.registerModule(AbstractSoAdapter.class, SoDownloadHolder.getInstance());
    }

    /** Runs the room command named what; its answer is the command's obj afterwards. */
    public static Object roomCommand(LiveRoom room, String what, Object payload) {
        for (RoomCommand<LiveRoom> command : ROOM_COMMANDS) {
            if (command.getCommandName().equals(what)) {
                ZeusPlugin.Command call = new ZeusPlugin.Command(what, payload);
                command.resetResult(call);
                command.handleCommand(call, room);
                return call.obj;
            }
        }
        return null;
    }

    /**
     * Calls each kind once for the mini-app appKey, in activity (which hosts the share menu);
     * room is the live engine's room. Returns what each call gave, by kind; "so" and "share" come
     * later (the download's thread, the user's choice).
     */
    public static Map<String, Object> run(Activity activity, String appKey, LiveRoom room)
            throws JSONException {
        final Map<String, Object> results = new ConcurrentHashMap<>();
        register();
        InitTask init = new SofireInitializer();
        init.init(activity);
        results.put("id", HostManager.getIdProvider().getId(activity));

        ApiModuleProvider apis = new ExtensionApiProvider();
        SwanApiContext apiContext = new SwanApiContext(activity) {
            @Override
            public String getSwanApp() {
                return appKey;
            }
        };
        results.put("storage", ((SwanApi$$StorageV8Module) apis.getV8Modules(apiContext).get("_naStorage"))
                .setStorage("{\"key\":\"example\",\"data\":1}"));
        final List<BaseApiHandler> handlers = new ArrayList<>();
        apis.registerHandlers(new ApiDispatcher() {
            @Override
            public void registerAction(BaseApiHandler handler) {
                super.registerAction(handler);
                handlers.add(handler);
            }
        });
        ApiRequest request = new ApiRequest(handlers.get(0).getPath(), "{\"cb\":\"done\"}");
        handlers.get(0).handle(activity, request, results::put, null);
        results.put("handler", request.result);

        results.put("room", roomCommand(room, "getRemoteUserList", null));
        results.put("request", new OptionsMethod.OptionsBuilder(new RequestContext())
                .url("http://localhost/").build().buildRequest(null));
        PrefetchHelper.getInstance().prefetch(PrefetchRequest.builder().setTypeName("test")
                .setRequestId(null).setUrl("http://localhost/").build());

        SwanAppInitHelper.getModule(SocialShareService.class).share(activity,
                new JSONObject().put("title", appKey), new SocialShareService.ShareListener() {
                    @Override
                    public void onCancel() {
                        results.put("share", "cancel");
                    }

                    @Override
                    public void onFail() {
                        results.put("share", "fail");
                    }
                });
        SwanAppInitHelper.getModule(AbstractSoAdapter.class).download(true, new SessionListener() {
            @Override
            public void onSuccess() {
                results.put("so", true);
            }

            @Override
            public void onFailure() {
                results.put("so", false);
            }
        });
        results.put("pay", SwanAppInitHelper.getModule(PayChannel.class).isAvailable(activity));
        return results;
    }
}
