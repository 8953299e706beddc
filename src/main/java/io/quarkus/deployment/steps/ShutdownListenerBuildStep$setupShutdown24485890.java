/*
 * Registers the graceful shutdown filter, which VertxHttpProcessor.finalizeRouter stored under
 * "proxykey93", as the only entry in the shutdown listener list, together with the shutdown config
 * root. It reads that key, so it must follow finalizeRouter in doStart, and ApplicationImpl runs
 * it straight after that task and before the socket opens.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Startup task that registers the graceful shutdown filter stored under "proxykey93" as the one
 * shutdown listener.
 */
public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] locals = new Object[3];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // The list is mutable and holds one element, and setListeners receives it in one call.
        locals[1] = new ArrayList<>();
        ((Collection) locals[1]).add(context.getValue("proxykey93"));
        locals[2] = Config.ShutdownConfig;
        locals[0] = new ShutdownRecorder();
        ((ShutdownRecorder) locals[0]).setListeners((
                (List) locals[1]),
                (
                (ShutdownConfig) locals[2]));}
}
