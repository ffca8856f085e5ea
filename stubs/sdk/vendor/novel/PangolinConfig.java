// Stand-in for the Pangle novel SDK configuration: the values are kept as given.
package vendor.novel;

/**
 * Only appName and jsonFileName are kept; the other builder values are dropped.
 */
public final class PangolinConfig {
    final String appName;
    final String jsonFileName;

    private PangolinConfig(Builder b) {
        appName = b.appName;
        jsonFileName = b.jsonFileName;
    }

    public static final class Builder {
        private String appName;
        private String jsonFileName;

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder versionName(String versionName) {
            return this;
        }

        public Builder versionCode(int versionCode) {
            return this;
        }

        public Builder channel(String channel) {
            return this;
        }

        public Builder jsonFileName(String jsonFileName) {
            this.jsonFileName = jsonFileName;
            return this;
        }

        public Builder textSize(String textSize) {
            return this;
        }

        public Builder readerMode(int readerMode) {
            return this;
        }

        public PangolinConfig build() {
            return new PangolinConfig(this);
        }
    }
}
