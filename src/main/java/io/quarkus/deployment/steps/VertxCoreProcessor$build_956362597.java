/*
 * Configures Vert.x from the Vert.x config root in normal launch mode, with the shutdown context
 * and an empty customizer list, and publishes the supplier it returns under "proxykey26". Router
 * creation, router finalization and the socket task all read that key, so this task comes before
 * them in doStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that configures Vert.x and stores its supplier under "proxykey26".
 */
public class VertxCoreProcessor$build_956362597 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] locals = new Object[3];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // Config.readConfig fills the config roots during static init, so this field is set by the
        // time doStart runs.
        locals[1] = Config.VertxConfiguration;
        // No Vert.x option customizers.
        locals[2] = new ArrayList<>();
        locals[0] = new VertxCoreRecorder();
        Object value0 = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey26", ((VertxCoreRecorder) locals[0]).configureVertx((
                (VertxConfiguration) locals[1]),
                LaunchMode.NORMAL,
                (
                (ShutdownContext) value0),
                (
                (List) locals[2])));}
}
