/*
 * Wraps one shared OkHttpClient behind a lazily created singleton to send GET, POST, form and
 * upload requests and to load images into views. Every request carries the static userAgent
 * header, so requests sent before initUserAgent runs carry the default value Android. Public
 * methods delegate to private builders and to two enqueue paths: ResponseCallback results stay on
 * OkHttp's worker thread, while StringCallback results are read there and posted through the
 * main-looper Handler. The synchronous methods block the calling thread and hand the open Response
 * to the caller.
 */
package app.ad.splash.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.AppLogger;
import app.ad.track.ImageUtils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

public class HttpClient {

    /**
     * Shared by every request builder in this class; initUserAgent overwrites userAgent, and the
     * value is read each time a request is built, so a change applies to later requests only.
     */
    public static String userAgentHeader = "User-Agent";
    public static String userAgent = "Android";
    /**
     * Applied separately to the connect, write and read phases.
     */
    private final long timeoutMillis = 15000;
    /**
     * Set to true only by initUserAgent, when the webconfig preferences hold a non-empty
     * custom_useragent; nothing here resets it to false.
     */
    private static boolean customUserAgent = false;
    /**
     * Bound to the main looper; every StringCallback delivery and every ImageView update in this
     * class is posted through it.
     */
    private final Handler mainHandler;
    /**
     * Created lazily by getInstance; the constructor is public too, so other instances with their
     * own OkHttpClient can exist.
     */
    private static HttpClient instance;
    private OkHttpClient okHttpClient;

    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain; charset=utf-8");
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType MULTIPART_TYPE = MediaType.parse("\"multipart/form-data; boundary=\" + \"---------------------------123821742118716\"");

    public static boolean isCustomUserAgent() {
        return customUserAgent;
    }

    /**
     * Builds a new OkHttpClient with the shared timeout; Looper.getMainLooper() lets the Handler
     * be created from any thread.
     */
    public HttpClient() {
        this.okHttpClient = new OkHttpClient.Builder()
        .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
        .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .build();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Posts a file stream as the raw request body; the bytes are produced only when OkHttp writes
     * the request on its worker thread, and the text reply goes to syncCallback on the main
     * thread.
     */
    private void uploadFileInternal(String url, final FileInputStream fileInputStream, StringCallback syncCallback) {
        RequestBody requestBody = new RequestBody() {
            @Nullable
            @Override
            public MediaType contentType() {
                return MULTIPART_TYPE;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Copies in chunks of 1024*10 = 10240 bytes until read returns -1, then closes
                // both streams, so the caller hands ownership of fileInputStream to this body.
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
                int read;
                byte[] buffer = new byte[1024*10];
                while ((read = bufferedInputStream.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                }
                bufferedInputStream.close();
                fileInputStream.close();
            }
        };

        // Only this request adds Accept-Language, for example zh-CN, en-US; see getAcceptLanguage.
        Request request = new Request.Builder().url(url)
                .addHeader(userAgentHeader, userAgent)
                .addHeader("Accept-Language", getAcceptLanguage())
                .post(requestBody)
                .build();
        enqueueWithStringCallback(request, syncCallback);
    }

    /**
     * An empty url returns at once without calling resultCallback, so the caller hears nothing
     * back.
     */
    private void postFormInternal(String url, String data, MediaType contentType, final StringCallback resultCallback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Empty or null data gives a null body, and buildPostRequest then makes a GET instead of a
        // POST.
        final RequestBody requestBody = !TextUtils.isEmpty(data) ? RequestBody.create(contentType, data) : null;

        final Request request = buildPostRequest(url, requestBody);
        enqueueWithStringCallback(request, resultCallback);
    }


    private void postFormWithHeaders(String url, String data, MediaType contentType, Map<String, String> header, final StringCallback resultCallback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        final RequestBody requestBody = !TextUtils.isEmpty(data) ? RequestBody.create(contentType, data) : null;

        // With empty data the request becomes a GET built without the extra headers, since
        // buildRequestWithHeaders adds them only beside a body.
        final Request request = buildRequestWithHeaders(url, requestBody, header);
        enqueueWithStringCallback(request, resultCallback);
    }

    /**
     * Blocks the calling thread; an IOException is printed and turned into a null return, so
     * callers must check for null and close any Response they get.
     */
    private Response executeCall(String url, final FormParams form) {
        final Request request = buildFormRequest(url, form);
        final Call call = okHttpClient.newCall(request);
        Response response = null;
        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Both callback methods run on OkHttp's worker thread, not the main thread, and onResponse
     * receives the open Response, which the callback must close.
     */
    private void enqueueWithCallback(final Request request, final ResponseCallback callback) {
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(final Call call, final IOException e) {
                callback.onFailure(request, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                callback.onResponse(response);
            }
        });
    }

    /**
     * Runs on the main thread; the failure is dropped when either request or callback is null.
     */
    private void postFailure(final Request request, final IOException e, final StringCallback callback) {
        mainHandler.post(new Runnable() {
            public void run() {
                if (request != null && callback != null) {
                    callback.onFailure(request, e);
                }
            }
        });
    }

    /**
     * Runs on the main thread; with a null callback the text is discarded.
     */
    private void postSuccess(final String string, final StringCallback callback) {
        mainHandler.post(new Runnable() {
            public void run() {
                if (callback != null) {
                    callback.onSuccess(string);
                }
            }
        });
    }

    /**
     * Posted to the main thread because OkHttp callbacks run on worker threads and views may only
     * be touched from the main thread.
     */
    private void setImageResourceOnUi(final ImageView imageView, final int resId) {
        mainHandler.post(new Runnable() {
            public void run() {
                imageView.setImageResource(resId);
            }
        });
    }

    /**
     * Static forwarders that let the anonymous callbacks below reach the private instance methods
     * and the handler.
     */
    public static void setImageResourceAsync(HttpClient client, ImageView imageView, int resId) {
        client.setImageResourceOnUi(imageView, resId);
    }

    public static Handler getHandler(HttpClient client) {
        return client.mainHandler;
    }

    public static void notifyFailure(HttpClient client, Request request, IOException e, StringCallback callback) {
        client.postFailure(request, e, callback);
    }

    public static void notifySuccess(HttpClient client, String string, StringCallback callback) {
        client.postSuccess(string, callback);
    }

    /**
     * Appends the language, then a dash and the country, so zh and CN give zh-CN.
     */
    private void appendLocale(final StringBuilder builder, final Locale locale) {
        final String language = locale.getLanguage();
        if (language != null) {
            builder.append(language);
            final String country = locale.getCountry();
            if (country != null) {
                builder.append("-");
                builder.append(country);
            }
        }
    }

    /**
     * Sends the form fields as an application/x-www-form-urlencoded POST body, with only the
     * User-Agent header.
     */
    private Request buildFormRequest(final String url, final FormParams params) {
        final RequestBody formBody = params.toFormBody();
        if (formBody != null) {
            return new Request.Builder()
                    .addHeader(userAgentHeader, userAgent)
                    .url(url)
                    .post(formBody)
                    .build();
        }
        return new Request.Builder()
                .addHeader(userAgentHeader, userAgent)
                .url(url)
                .build();
    }

    private Request buildPostRequest(final String url, final RequestBody requestBody) {
        if (requestBody != null) {
            return new Request.Builder()
                    .addHeader(userAgentHeader, userAgent)
                    .url(url)
                    .post(requestBody)
                    .build();
        }
        return new Request.Builder()
                .addHeader(userAgentHeader, userAgent)
                .url(url)
                .build();
    }

    /**
     * Extra headers are added after User-Agent with addHeader, so an entry named User-Agent adds a
     * second value rather than replacing it; without a body the map is skipped and a plain GET is
     * returned.
     */
    private Request buildRequestWithHeaders(final String url, final RequestBody requestBody, Map<String, String> header) {
        if (requestBody != null) {
            Request.Builder builder = new Request.Builder();
            builder.addHeader(userAgentHeader, userAgent);

            if (header != null && !header.isEmpty()) {
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }

            builder.url(url);
            builder.post(requestBody);
            return builder.build();
        }
        return new Request.Builder()
                .addHeader(userAgentHeader, userAgent)
                .url(url)
                .build();
    }

    /**
     * The whole body is read on the worker thread, and only the text is passed to the main thread.
     * If reading throws, the failure is reported instead.
     */
    private void enqueueWithStringCallback(final Request request, final StringCallback callback) {
        okHttpClient.newCall(request).enqueue(new Callback() {
            //子线程
            public void onFailure(Call call, IOException e) {
                notifyFailure(HttpClient.this, request, e, callback);
            }
            // 子线程
            public void onResponse(Call call, final Response response) throws IOException {
                String string;
                try {
                    // string() loads the full body into memory, so this path suits text replies
                    // rather than large downloads.
                    string = response.body().string();
                } catch (IOException e) {
                    notifyFailure(HttpClient.this, request, e, callback);
                    return;
                }
                //回调到主线程
                notifySuccess(HttpClient.this, string, callback);
                response.close();
            }
        });
    }

    /**
     * Fetches an image asynchronously, decodes it downsampled to the view's size and posts the
     * Bitmap to the view; network errors and any exception while decoding show defaultResId
     * instead.
     */
    private void loadBitmap(final ImageView imageView, final String url, final int defaultResId) {
        final Request request = new Request.Builder()
                .addHeader(userAgentHeader, userAgent)
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HttpClient.setImageResourceAsync(HttpClient.this, imageView, defaultResId);
            }

            // 子线程中执行
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                try {
                    is = response.body().byteStream();
                    //根据图片与控件尺寸计算采样率
                    int inSampleSize = ImageUtils.computeSampleSize(ImageUtils.readImageSize(is), ImageUtils.getViewSize(imageView));
                    try {
                        // Reading the size may have advanced the stream, so it is rewound; when
                        // reset throws, a second, blocking GET on this worker thread supplies a
                        // fresh stream from the start.
                        is.reset();
                    } catch (IOException e) {
                        //解析地址 , 返回response  重新获取响应实体
                        response = executeGet(url);
                        is = response.body().byteStream();
                    }
                    //获取实际的Bitmap
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = false;
                    opts.inSampleSize = inSampleSize;
                    // decodeStream returns null when the data can't be decoded, and the view then
                    // receives a null bitmap rather than defaultResId.
                    final Bitmap bitmap = BitmapFactory.decodeStream(is, null, opts);
                    getHandler(HttpClient.this).post(new Runnable() {
                        @Override
                        public void run() {
                            AppLogger.logBitmapUsage("bm");
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    HttpClient.setImageResourceAsync(HttpClient.this, imageView, defaultResId);
                } finally {
                    // Closes whichever stream and response are current, including the ones from
                    // the second GET.
                    if (is != null) is.close();
                    if (response != null) response.close();
                }
            }
        });
    }

    /**
     * GET whose text reply reaches resultCallback on the main thread.
     */
    private void getWithCallback(String url, final StringCallback resultCallback) {
        final Request request = new Request.Builder()
                .addHeader(userAgentHeader, userAgent)
                .url(url)
                .build();
        enqueueWithStringCallback(request, resultCallback);
    }

    private void getAsync(String url, final ResponseCallback resultCallback) {
        enqueueWithCallback(buildGetRequest(url, null), resultCallback);
    }

    private void getAsyncWithHeaders(String url, final ResponseCallback resultCallback, Map<String, String> header) {
        enqueueWithCallback(buildGetRequest(url, header), resultCallback);
    }

    /**
     * Returns the part after the last slash: a/b/c.png gives c.png, and a path without a slash is
     * returned whole.
     */
    private String getFileName(String path) {
        int separatorIndex = path.lastIndexOf("/");
        return (separatorIndex < 0) ? path : path.substring(separatorIndex + 1, path.length());
    }

    /**
     * Lists the default locale first and adds en-US as a fallback unless the default already is
     * Locale.US: zh_CN gives zh-CN, en-US, while en_US gives just en-US.
     */
    private String getAcceptLanguage() {
        final Locale locale = Locale.getDefault();
        final StringBuilder builder = new StringBuilder();
        appendLocale(builder, locale);
        if (!locale.equals(Locale.US)) {
            if (builder.length() > 0) builder.append(", ");
            appendLocale(builder, Locale.US);
        }
        return builder.toString();
    }

    /**
     * Creates the shared instance on the first call, checking again inside the class lock so two
     * racing first calls don't each build one.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }

        return instance;
    }

    /**
     * When a non-empty header map is given, User-Agent is not added automatically, so the map must
     * carry it if it is wanted.
     */
    private Request buildGetRequest(final String url, final Map<String, String> header) {

        Request.Builder builder = new Request.Builder();

        if (header != null && !header.isEmpty()) {

            Set<Map.Entry<String, String>> entries = header.entrySet();

            for (Map.Entry<String, String> entry : entries) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }

        } else {
            builder.addHeader(userAgentHeader, userAgent);
        }
        builder.url(url);
        return builder.build();
    }

    /**
     * Throws on network errors; string() reads the body fully before returning.
     */
    private String getBodyOrThrow(final String url) throws IOException {
        Response response = executeGet(url);
        return response.body().string();
    }

    /**
     * Takes the custom agent from preferences, or else the platform http.agent property, then
     * escapes every character outside printable ASCII, because OkHttp rejects header values
     * containing such characters.
     */
    public static void initUserAgent(Context context) {
        String ua = context.getSharedPreferences("webconfig", Context.MODE_PRIVATE).getString("custom_useragent", "");
        Log.i("okhttpclientmanager", "ua =" + ua);
        if (TextUtils.isEmpty(ua)) {
            ua = System.getProperty("http.agent");
        } else {
            customUserAgent = true;
        }

        if (!TextUtils.isEmpty(ua)) {
            StringBuffer sb = new StringBuffer();
            int i = 0;
            int length = ua.length();

            while (true) {
                if (i >= length) {
                    break;
                }
                char c = ua.charAt(i);
                // Keeps codes 0x20 to 0x7E; any other character becomes a backslash, the letter u
                // and four lowercase hex digits, so the character with code 0xE9 turns into six
                // characters ending in u00e9.
                if (c > '\u001f' && c < '\u007f') {
                    sb.append(c);
                } else {
                    sb.append(String.format("\\u%04x", Integer.valueOf(c)));
                }
                i++;
            }
            userAgent = sb.toString();
        } else {
            // Here ua is empty or null, and userAgent takes that value as it is.
            userAgent = ua;
        }
    }

    /**
     * The stream is consumed and closed when the body is written.
     */
    public void uploadFile(String url, FileInputStream fis, StringCallback syncCallback) {
        uploadFileInternal(url, fis, syncCallback);
    }

    public void postText(final String url, final String data, final StringCallback resultCallback) {
        postFormInternal(url, data, TEXT_PLAIN, resultCallback);
    }

    public void postJson(final String url, final String data, final StringCallback resultCallback) {
        postFormInternal(url, data, JSON_TYPE, resultCallback);
    }

    public void postJsonWithHeaders(final String url, final String data, Map<String, String> header, final StringCallback resultCallback) {
        postFormWithHeaders(url, data, JSON_TYPE, header, resultCallback);
    }

    /**
     * Blocking form POST; returns null on network failure, and the caller must close a non-null
     * Response.
     */
    public Response executeForm(String url, final FormParams form) {
        return executeCall(url, form);
    }

    public void loadImage(final ImageView imageView, final String url, final int defaultResId) {
        loadBitmap(imageView, url, defaultResId);
    }

    /**
     * Raw-response GET; see enqueueWithCallback for the thread and closing rules.
     */
    public void getAsyncCallback(final String url, final ResponseCallback callback) {
        getAsync(url, callback);
    }

    public void getAsyncWithHeadersCallback(final String url, final ResponseCallback callback, Map<String, String> header) {
        getAsyncWithHeaders(url, callback, header);
    }

    public void getStringCallback(String url, StringCallback resultCallback) {
        getWithCallback(url, resultCallback);
    }

    /**
     * Blocking GET that propagates IOException; it must not run on the main thread, where Android
     * throws NetworkOnMainThreadException.
     */
    public Response executeGet(String url) throws IOException {
        Request request = new Request.Builder()
                .addHeader(userAgentHeader, userAgent)
                .url(url)
                .build();
        final Call call = okHttpClient.newCall(request);
        return call.execute();
    }

    /**
     * Returns null instead of throwing when the request fails.
     */
    public String getBodyString(String url) {
        String bodyString = null;
        try {
            bodyString = getBodyOrThrow(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bodyString;
    }

    /**
     * Returns null instead of throwing; the caller must close a non-null Response.
     */
    public Response getResponse(String url) {
        Response response = null;
        try {
            response = executeGet(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }
}
