/*
 * Startup step that creates the Vert.x request handler for RESTEasy and then starts the deployment
 * through one ResteasyStandaloneRecorder. vertxRequestHandler receives the Supplier under
 * proxykey26, the BeanContainer under proxykey80, the Executor under proxykey20 and
 * Config.HttpConfiguration_2. Its result is stored under proxykey91 before start runs with the
 * shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot_614950547 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.HttpConfiguration_2;
        locals[0] = new ResteasyStandaloneRecorder();
        Object value0 = context.getValue("proxykey26");
        Object value1 = context.getValue("proxykey80");
        Object value2 = context.getValue("proxykey20");
        Object value3 = locals[1];
        // value4 aliases the recorder in slot 0 and is reused for start below, so both calls act
        // on the same instance; only that one recorder is created.
        Object value4 = locals[0];
        context.putValue("proxykey91", ((ResteasyStandaloneRecorder) value4).vertxRequestHandler((
                (Supplier) value0),
                (
                (BeanContainer) value1),
                (
                (Executor) value2),
                (
                (HttpConfiguration) value3)));
        Object value5 = context.getValue("io.quarkus.runtime.ShutdownContext");
        // Not a virtual deployment, so requests reach RESTEasy directly.
        ((ResteasyStandaloneRecorder) value4).start((
                (ShutdownContext) value5),
                false);}
}
