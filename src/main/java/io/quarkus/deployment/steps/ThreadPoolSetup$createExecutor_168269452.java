/*
 * Builds the main executor at runtime from the thread pool config root and the shutdown context,
 * in normal launch mode, and publishes it under "proxykey20". The router finalizer reads that key,
 * and the test checks that Mutiny's default executor is this same object.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that creates the main executor and stores it under "proxykey20".
 */
public class ThreadPoolSetup$createExecutor_168269452 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.ThreadPoolConfig;
        locals[0] = new ExecutorRecorder();
        // The shutdown context is stored under its fully qualified class name, not under a proxy
        // key.
        Object value0 = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey20", ((ExecutorRecorder) locals[0]).setupRunTime((
                (ShutdownContext) value0),
                (
                (ThreadPoolConfig) locals[1]),
                LaunchMode.NORMAL));}
}
