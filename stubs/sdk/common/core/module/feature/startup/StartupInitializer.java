// Stand-in for the host framework's start-up initializer, which no registry serves. The app calls initialize()
// once from Application.onCreate; the host's own start-up tasks are not part of this app, so there is nothing to run.
package common.core.module.feature.startup;

public final class StartupInitializer {
    private StartupInitializer() {}

    public static void initialize() {}
}
