/*
 * Derives a supplier of the event loop thread count from the Vert.x config root and publishes it
 * under "proxykey27", which openSocket passes to startServer. It reads no other task's key, so its
 * only ordering need is to come before openSocket.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * Startup task that stores the supplier of the event loop thread count under "proxykey27".
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.VertxConfiguration;
        locals[0] = new VertxCoreRecorder();
        context.putValue("proxykey27", ((VertxCoreRecorder) locals[0]).calculateEventLoopThreads((
                (VertxConfiguration) locals[1])));}
}
