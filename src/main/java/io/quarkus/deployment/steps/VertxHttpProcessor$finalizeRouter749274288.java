/*
 * Completes the router that initializeRouter stored under "proxykey92". It creates the graceful
 * shutdown filter and publishes it under "proxykey93". It then passes that filter to
 * finalizeRouter with the bean container ("proxykey80"), the Vert.x supplier ("proxykey26"), the
 * main executor ("proxykey20") and the live reload, HTTP and shutdown config roots, with root path
 * "/" in normal launch mode. It reads four keys other tasks publish, so it runs after
 * ArcProcessor, ThreadPoolSetup, VertxCoreProcessor.build and initializeRouter. It also runs
 * before the shutdown listener task, which needs "proxykey93".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Startup task that finishes the router stored under "proxykey92" as the root handler, with the
 * graceful shutdown filter it stores under "proxykey93".
 */
public class VertxHttpProcessor$finalizeRouter749274288 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] locals = new Object[5];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.LiveReloadConfig;
        locals[2] = Config.HttpConfiguration_2;
        locals[3] = Config.ShutdownConfig;
        // No filters; finalizeRouter adds those it collects itself.
        locals[4] = new ArrayList<>();
        locals[0] = new VertxHttpRecorder();
        // The filter is stored first and then read back from the context for finalizeRouter, so
        // the router and the shutdown listener task get the same instance.
        context.putValue("proxykey93", ((VertxHttpRecorder) locals[0]).createGracefulShutdownHandler());
        // No default route and no body handler.
        ((VertxHttpRecorder) locals[0]).finalizeRouter((
                (BeanContainer) context.getValue("proxykey80")),
                null,
                (
                (List) locals[4]),
                (
                (Supplier) context.getValue("proxykey26")),
                (
                (LiveReloadConfig) locals[1]),
                (
                (RuntimeValue) context.getValue("proxykey92")),
                "/",
                LaunchMode.NORMAL,
                false,
                null,
                (
                (HttpConfiguration) locals[2]),
                (
                (GracefulShutdownFilter) context.getValue("proxykey93")),
                (
                (ShutdownConfig) locals[3]),
                (
                (Executor) context.getValue("proxykey20")));}
}
