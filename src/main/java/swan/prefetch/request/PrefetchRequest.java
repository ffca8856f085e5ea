/*
 * Carries one prefetch job's id, resource type, URL and optional string extras from callers to
 * PrefetchHelper. PrefetchHelper picks the task class by type and passes the whole request to the
 * task's runTask. Instances are made only through the nested builder, which copies its fields
 * through the private constructor.
 */
package swan.prefetch.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baidu.swan.apps.core.prefetch.resource.task.ResType;

import java.util.Map;
import java.util.UUID;

// Request of ahead downloading.
public class PrefetchRequest {

    public static PrefetchRequestBuilder builder() {
        return new PrefetchRequestBuilder();
    }

    private final String requestId;    // request id
    private final ResType type;         // type id of the task
    private String url;                 // url of the data to preload
    private Map<String, String> extras; // 可选字段

    private PrefetchRequest(PrefetchRequestBuilder builder) {
        requestId = builder.requestId;
        type = builder.type;
        url = builder.url;
        extras = builder.extras;
    }

    @NonNull
    @Override
    public String toString() {
        // Extras are left out of the text, and a null URL or id prints as the text null.
        return  "id-" + requestId +  "," +
                "type-" + type +  "," +
                "url-" + url;
    }

    public String getRequestId() {
        return requestId;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public String getUrl() {
        return url;
    }

    public ResType getType() {
        return type;
    }


    public static final class PrefetchRequestBuilder {

        private String requestId; // request id, 为空时自动生成
        private ResType type; // type id
        private Map<String, String> extras; // 可选字段
        private String url; // 需要下载的链接

        public PrefetchRequestBuilder setRequestId(String requestId) {
            // An empty or null id is replaced by a random UUID string. If setRequestId is never
            // called, the id stays null.
            this.requestId = TextUtils.isEmpty(requestId) ? UUID.randomUUID().toString() : requestId;
            return this;
        }

        public PrefetchRequestBuilder setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public PrefetchRequestBuilder setType(ResType type) {
            this.type = type;
            return this;
        }

        public PrefetchRequestBuilder setTypeName(String typeName) {
            // Resolves the type from its name through ResType.typeOf, so callers can give the type
            // as text.
            this.type = ResType.typeOf(typeName);
            return this;
        }

        public PrefetchRequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Any field that was not set stays null in the built request.
         */
        public PrefetchRequest build() {
            return new PrefetchRequest(this);
        }
    }
}
