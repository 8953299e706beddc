/*
 * Publishes Vert.x's IO thread detector under "proxykey1" during static init, ahead of the
 * blocking operation control task that reads it. A new recorder serves this single call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Static init task that stores Vert.x's IO thread detector under "proxykey1".
 */
public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new VertxCoreRecorder();
        context.putValue("proxykey1", ((VertxCoreRecorder) locals[0]).detector());}
}
