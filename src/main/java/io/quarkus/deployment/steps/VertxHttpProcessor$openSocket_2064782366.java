/*
 * Starts the HTTP server with the Vert.x supplier from "proxykey26", the event loop count supplier
 * from "proxykey27", the shutdown context, and the HTTP build-time and runtime config roots, in
 * normal launch mode. ApplicationImpl runs it after the router is finalized and the shutdown
 * listener is registered, so the server opens with its routes and shutdown handling in place.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Supplier;

/**
 * Startup task that starts the HTTP server on a socket, not a virtual channel.
 */
public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] locals = new Object[3];
        try {
            deploy_0(context, locals);
        } catch (IOException e) {
            // The checked IOException from starting the server becomes an UncheckedIOException so
            // deploy fits StartupTask. ApplicationImpl.run then logs it, closes the context and
            // rethrows.
            throw new UncheckedIOException(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] locals) throws IOException {
        locals[1] = Config.HttpBuildTimeConfig;
        locals[2] = Config.HttpConfiguration_2;
        locals[0] = new VertxHttpRecorder();
        ((VertxHttpRecorder) locals[0]).startServer((
                (Supplier) context.getValue("proxykey26")),
                (
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                (
                (HttpBuildTimeConfig) locals[1]),
                (
                (HttpConfiguration) locals[2]),
                LaunchMode.NORMAL,
                false,
                true,
                (
                (Supplier) context.getValue("proxykey27")),
                null);}
}
